/*
 * Holds the paged list for the menu screen and runs its API calls through ApiHelper with the
 * logged-in user's slug. type picks the source: food, cuisines, or one of two addon kinds. page is
 * the next page to ask for, and arrayList gathers every page loaded since the last reset; each
 * success posts that same list through liveList and then advances page. Failed list loads fire
 * hideLoadBar, while addon edits and deletes report a message through addonUpdate. Every call
 * handles onAuthError the same way: when isExpired is false it repeats itself with the same
 * arguments, otherwise it reports failure.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.listener.ResponseListenerAuth;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.CommonDataResponse;
import bd.com.evaly.efoodmerchant.models.addons.AddonsEditRequest;
import bd.com.evaly.efoodmerchant.models.addons.AddonsResponse;
import bd.com.evaly.efoodmerchant.models.common.RestaurantMenuModel;
import bd.com.evaly.efoodmerchant.models.common.UpdateStatusRequest;
import bd.com.evaly.efoodmerchant.models.cuisine.CuisineResponse;
import bd.com.evaly.efoodmerchant.models.food.FoodResponse;
import bd.com.evaly.efoodmerchant.utils.SingleLiveEvent;
import bd.com.evaly.efoodmerchant.utils.ToastUtils;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class RestaurantMenuViewModel extends ViewModel {

    /**
     * Always given arrayList itself, so observers receive the full accumulated list.
     */
    private MutableLiveData<List<RestaurantMenuModel>> liveList = new MutableLiveData<>();
    private SingleLiveEvent<Void> hideLoadBar = new SingleLiveEvent<>();
    private SingleLiveEvent<String> addonUpdate = new SingleLiveEvent<>();
    /**
     * Grows by one page per successful load and is emptied by clearList and clear.
     */
    private List<RestaurantMenuModel> arrayList = new ArrayList<>();
    /**
     * null means the food list; the fragment's tab selection sets it right after clear().
     */
    private String type = null;
    /**
     * page starts at 1 and rises only after data arrives, so a page that failed is asked for again
     * on the next load.
     */
    private int page = 1, totalCount = 0;

    /**
     * Starts the first food page at creation, since type is still null. The result is kept in
     * liveList until the fragment observes it.
     */
    public RestaurantMenuViewModel() {
        loadFromApi();
    }

    public void loadFromApi() {
        // null, "food" and any unknown type all load food. Both addon types share loadAddons,
        // which passes type on to tell them apart.
        if (type != null && !type.equals("food")) {

            if (type.equals("cuisines"))
                loadCuisineList();
            else if (type.equals("addons_required"))
                loadAddons();
            else if (type.equals("addons_optional"))
                loadAddons();
            else
                loadFoodList();

        } else {
            loadFoodList();
        }
    }

    public SingleLiveEvent<Void> getHideLoadBar() {
        return hideLoadBar;
    }

    /**
     * Resets paging but keeps type, for reloading the current tab.
     */
    public void clearList() {
        page = 1;
        totalCount = 0;
        arrayList.clear();
    }

    /**
     * Also drops type, so setType must follow unless the food list is wanted.
     */
    public void clear() {
        type = null;
        page = 1;
        totalCount = 0;
        arrayList.clear();
    }

    public int getPage() {
        return page;
    }

    public LiveData<List<RestaurantMenuModel>> getLiveList() {
        return liveList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void loadFoodList() {

        if (CredentialManager.getUserData() == null) {
            hideLoadBar.call();
            return;
        }

        ApiHelper.getFoodList(CredentialManager.getUserData().getSlug(), page, new ResponseListenerAuth<CommonDataResponse<List<FoodResponse>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<FoodResponse>> response, int statusCode) {
                // For example, on page 2 a response of 10 items grows arrayList from 10 to 20 and
                // moves page to 3.
                arrayList.addAll(response.getData());
                liveList.setValue(arrayList);

                page++;
            }

            @Override
            public void onFailed(String message, int statusCode) {
                hideLoadBar.call();
            }

            @Override
            public void onAuthError(boolean isExpired) {
                // a renewed token asks for the same page again; else the footer spinner stops
                if (!isExpired)
                    loadFoodList();
                else
                    hideLoadBar.call();
            }
        });
    }

    public void loadCuisineList() {
        // Reads the user's slug directly, so user data must be present before this runs.
        ApiHelper.getCuisineList(CredentialManager.getUserData().getSlug(), page, new ResponseListenerAuth<CommonDataResponse<List<CuisineResponse>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<CuisineResponse>> response, int statusCode) {
                arrayList.addAll(response.getData());
                liveList.setValue(arrayList);

                page++;
            }

            @Override
            public void onFailed(String message, int statusCode) {
                hideLoadBar.call();
            }

            @Override
            public void onAuthError(boolean isExpired) {
                if (!isExpired)
                    loadCuisineList();
                else
                    hideLoadBar.call();
            }
        });
    }

    public void loadAddons() {
        // type, either addons_required or addons_optional, is passed through so the same call
        // serves both addon tabs.
        ApiHelper.getAddonsList(CredentialManager.getUserData().getSlug(), type, page, new ResponseListenerAuth<CommonDataResponse<List<AddonsResponse>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<AddonsResponse>> response, int statusCode) {
                arrayList.addAll(response.getData());
                liveList.setValue(arrayList);

                page++;
            }

            @Override
            public void onFailed(String message, int statusCode) {
                hideLoadBar.call();
            }

            @Override
            public void onAuthError(boolean isExpired) {
                if (!isExpired)
                    loadAddons();
                else
                    hideLoadBar.call();
            }
        });
    }

    public void updateFoodStatus(int id, boolean isActive) {
        // Sends both the isActive flag and the matching status string; a success posts nothing.
        UpdateStatusRequest requestData = new UpdateStatusRequest();
        requestData.setIsActive(isActive);
        if (isActive)
            requestData.setStatus("active");
        else
            requestData.setStatus("inactive");

        ApiHelper.updateFoodStatus(id, requestData, new ResponseListenerAuth<CommonDataResponse<JsonObject>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<JsonObject> response, int statusCode) {
            }

            @Override
            public void onFailed(String message, int statusCode) {
                // the row's switch shows the status that failed: the tab is loaded again
                ToastUtils.show(message);
                clearList();
                loadFromApi();
            }

            @Override
            public void onAuthError(boolean isExpired) {
                // With isExpired true this goes through onFailed with a 401, so the toast and the
                // reload happen as for any other failure.
                if (!isExpired)
                    updateFoodStatus(id, isActive);
                else
                    onFailed("Couldn't update status", 401);
            }
        });
    }

    public void updateCuisineStatus(int id, boolean isActive) {

        // Unlike updateFoodStatus, only the status string is set.
        UpdateStatusRequest requestData = new UpdateStatusRequest();
        if (isActive)
            requestData.setStatus("active");
        else
            requestData.setStatus("inactive");

        ApiHelper.updateCuisineStatus(id, requestData, new ResponseListenerAuth<CommonDataResponse<JsonObject>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<JsonObject> response, int statusCode) {
            }

            @Override
            public void onFailed(String message, int statusCode) {
                // the row's switch shows the status that failed: the tab is loaded again
                ToastUtils.show(message);
                clearList();
                loadFromApi();
            }

            @Override
            public void onAuthError(boolean isExpired) {
                if (!isExpired)
                    updateCuisineStatus(id, isActive);
                else
                    onFailed("Couldn't update status", 401);
            }
        });
    }

    public void deleteAddons(int id) {
        // type must already be an addon type, since it is read here. The flag is true only for
        // addons_required.
        ApiHelper.deleteAddons(id, type.equals("addons_required"), new ResponseListenerAuth<CommonDataResponse<JsonObject>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<JsonObject> response, int statusCode) {
                addonUpdate.setValue("Addon has been successfully deleted");
            }

            @Override
            public void onFailed(String message, int statusCode) {

                // A failure callback with a status below 400 is still reported as a deletion. For
                // example, 204 reaching here gives the success message and a reload, while 404
                // gives "Couldn't delete Addon".
                if (statusCode < 400)
                    addonUpdate.setValue("Addon has been successfully deleted");
                else
                    addonUpdate.setValue("Couldn't delete Addon");
            }

            @Override
            public void onAuthError(boolean isExpired) {
                if (!isExpired)
                    deleteAddons(id);
                else
                    addonUpdate.setValue("Couldn't delete Addon");
            }
        });
    }

    public void updateAddons(int id, AddonsEditRequest body) {
        // Uses the same required flag as deleteAddons; body carries the price only when the edit
        // form showed the price field.
        ApiHelper.updateAddons(id, type.equals("addons_required"), body, new ResponseListenerAuth<CommonDataResponse<JsonObject>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<JsonObject> response, int statusCode) {
                addonUpdate.setValue("Addon has been successfully edited");
            }

            @Override
            public void onFailed(String message, int statusCode) {
                // Any failure gives this one message, which lacks "success", so the fragment keeps
                // the edit dialog open.
                addonUpdate.setValue("Couldn't edit Addon");
            }

            @Override
            public void onAuthError(boolean isExpired) {
                if (!isExpired)
                    updateAddons(id, body);
                else
                    addonUpdate.setValue("Couldn't edit Addon");
            }
        });
    }

    /**
     * Read-only view of the result message; the fragment checks it for "success" to decide whether
     * to reload.
     */
    public LiveData<String> getAddonUpdate() {
        return addonUpdate;
    }
}
