/*
 * Holds the state behind the food bottom sheet and runs its network calls through ApiHelper,
 * turning each callback into a LiveData value that the sheet observes. The food model must be set
 * before loadAddons runs, because the loaded addons are compared against it. The type passed to
 * loadAddons is kept so the sheet can read it for its title and its request. Variant deletes and
 * edits share one String stream, and the sheet inspects that text for the word "success".
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu.foodModal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.listener.ResponseListenerAuth;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.CommonDataResponse;
import bd.com.evaly.efoodmerchant.models.addons.AddonsRequest;
import bd.com.evaly.efoodmerchant.models.addons.AddonsResponse;
import bd.com.evaly.efoodmerchant.models.food.AddonsRequiredItem;
import bd.com.evaly.efoodmerchant.models.food.FoodResponse;
import bd.com.evaly.efoodmerchant.models.variant.VariantRequest;
import bd.com.evaly.efoodmerchant.utils.ToastUtils;

import com.google.gson.JsonObject;

import java.util.List;

public class FoodBottomSheetViewModel extends ViewModel {

    /**
     * Holds the merchant's full addon list, with selection flags set for the last requested type.
     */
    private MutableLiveData<List<AddonsResponse>> liveData = new MutableLiveData<>();

    private MutableLiveData<String> variantUpdate = new MutableLiveData<>();

    private FoodResponse foodModel;

    private MutableLiveData<CommonDataResponse<FoodResponse>> addonsResponse = new MutableLiveData<>();

    /**
     * Stays null until the first loadAddons call.
     */
    private String type = null;

    public void loadAddons(String type){
        this.type = type;
        // Always requests page 1 of the list, using the logged-in user's slug.
        ApiHelper.getAddonsList(CredentialManager.getUserData().getSlug(), type, 1, new ResponseListenerAuth<CommonDataResponse<List<AddonsResponse>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<AddonsResponse>> response, int statusCode) {
                List<AddonsResponse> list = response.getData();
                for (AddonsResponse addon : list){
                    // An addon ends up selected when its id appears in the food's list for this
                    // type: each mismatch before a match sets false, and a match sets true and
                    // stops the loop. If the food's list is empty, the inner loop never runs and
                    // the addon's flag stays as the server sent it.
                    for (AddonsRequiredItem item : type.equals("addons_required") ? foodModel.getAddonsRequired() : foodModel.getAddonsOptional()){
                        if (item.getId() == addon.getId()){
                            addon.setSelected(true);
                            break;
                        } else {
                            addon.setSelected(false);
                        }
                    }
                }
                liveData.setValue(list);
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                // No list value is posted on failure, so the sheet shows only the toast and no
                // dialog.
                ToastUtils.show(errorBody);
            }

            @Override
            public void onAuthError(boolean logout) {

            }
        });
    }

    public void updateAddons(int foodId, AddonsRequest request){

        ApiHelper.updateFoodAddons(foodId, request, new ResponseListenerAuth<CommonDataResponse<FoodResponse>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<FoodResponse> response, int statusCode) {
                addonsResponse.setValue(response);
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                // Null tells the sheet's observer that the update failed.
                addonsResponse.setValue(null);
            }

            @Override
            public void onAuthError(boolean logout) {

            }
        });

    }

    public void deleteVariant(int id){
        ApiHelper.deleteVariant(id, new ResponseListenerAuth<CommonDataResponse<JsonObject>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<JsonObject> response, int statusCode) {
                variantUpdate.setValue("Variant has been successfully deleted");
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                // Error codes below 400 are reported as a successful delete, so an error code of
                // 204 still posts the success text and the sheet then closes.
                if (errorCode < 400){
                    variantUpdate.setValue("Variant has been successfully deleted");
                } else {
                    variantUpdate.setValue("Couldn't delete variant");
                }
            }

            @Override
            public void onAuthError(boolean logout) {

            }
        });
    }

    public void updateVariant(int id, VariantRequest request){
        ApiHelper.updateVariant(id, request, new ResponseListenerAuth<CommonDataResponse<JsonObject>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<JsonObject> response, int statusCode) {
                // This message goes to the same stream as the delete results; the sheet tells
                // outcomes apart only by the words they contain.
                variantUpdate.setValue("Variant has been successfully edited");
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                variantUpdate.setValue("Couldn't edit variant");
            }

            @Override
            public void onAuthError(boolean logout) {

            }
        });
    }

    public LiveData<String> getVariantUpdate() {
        return variantUpdate;
    }

    public LiveData<CommonDataResponse<FoodResponse>> getAddonsResponse() {
        return addonsResponse;
    }

    /**
     * The sheet calls this again after each addon update, so selection matching uses the server's
     * latest lists.
     */
    public void setFoodModel(FoodResponse foodModel) {
        this.foodModel = foodModel;
    }

    public String getType() {
        return type;
    }

    public LiveData<List<AddonsResponse>> getLiveData() {
        return liveData;
    }
}
