/*
 * Holds the home screen's order filter (status and delivery method), the page cursor and the
 * accumulated order list, and publishes results through LiveData. loadOrders requests one page
 * with the current filter and appends it to arrayList. clear must be called before the filter
 * changes so paging restarts at page 1 with an empty list. The same object serves order-detail
 * actions: a hand-over or a status update posts a message to handoverSuccess or handoverFailed,
 * then reloads that order into orderDetails. On an auth error that is not a forbidden one,
 * loadOrders, handOverFood and updateOrderStatus each repeat the same call.
 */
package bd.com.evaly.efoodmerchant.ui.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.efoodmerchant.AppController;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.listener.ResponseListenerAuth;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.OrderItemModel;
import bd.com.evaly.efoodmerchant.models.common.CommonSuccessResponse;
import bd.com.evaly.efoodmerchant.models.order.OrderDetailsModel;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends ViewModel {

    /**
     * Each result posts the same arrayList instance, which keeps growing across pages until clear
     * empties it.
     */
    public MutableLiveData<List<OrderItemModel>> orderItemModelList = new MutableLiveData<>();
    public MutableLiveData<Integer> totalItem = new MutableLiveData<>();
    public MutableLiveData<OrderDetailsModel> orderDetails = new MutableLiveData<>();
    public MutableLiveData<String> handoverSuccess = new MutableLiveData<>();
    public MutableLiveData<String> handoverFailed = new MutableLiveData<>();
    /**
     * Null means no delivery method filter is sent.
     */
    private String deliveryMethod = null;
    private final List<OrderItemModel> arrayList = new ArrayList<>();
    /**
     * Starts as "placed", which matches tab 0 in the fragment; null means all statuses.
     */
    private String status = "placed";
    private String search = null;
    private int page = 1;
    /**
     * The total from the last response; 0 means no response since the last clear.
     */
    private int totalCount = 0;

    /**
     * Starts page 1 as soon as the object is created for a signed-in user, so the first observer
     * gets data without asking for it.
     */
    public HomeViewModel() {
        if (CredentialManager.getUserData() != null)
            loadOrders();
    }

    public String getDeliveryMethod() {
        return this.deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void clear() {
        arrayList.clear();
        page = 1;
        totalCount = 0;
    }

    public int getPage() {
        return page;
    }

    public void loadOrders() {

        if (CredentialManager.getUserData() == null)
            return;

        // Sends the current page, status and delivery method; changing any of them between a
        // request and its reply changes only the next request.
        ApiHelper.loadOrders(CredentialManager.getToken(), CredentialManager.getUserData().getSlug(), page, status, deliveryMethod, new ResponseListenerAuth<CommonSuccessResponse<List<OrderItemModel>>, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse<List<OrderItemModel>> response, int statusCode) {
                List<OrderItemModel> data = response.getData();
                // Example: with a total of 25 and pages of 10 orders, the list grows to 10, 20 and
                // then 25 while page goes 2, 3 and stays at 3.
                if (totalCount == 0 || totalCount > arrayList.size())
                    arrayList.addAll(data);
                orderItemModelList.setValue(arrayList);
                totalItem.setValue(response.getMeta().getCount());
                totalCount = response.getMeta().getCount();
                // The page is only advanced when more remain, so scrolling at the end re-requests
                // the last page; its orders, already in the list, are not added again above.
                if (totalCount > arrayList.size())
                    page++;
            }

            @Override
            public void onFailed(String errorBody, int statusCode) {
            }

            @Override
            public void onAuthError(boolean isForbidden) {
                // Repeats with the same page and filter.
                if (!isForbidden)
                    loadOrders();
            }
        });
    }

    public void loadOrderDetails(String invoice) {

        // Only a non-null body is posted; failures and auth errors post nothing.
        ApiHelper.loadOrderDetails(invoice, new ResponseListenerAuth<CommonSuccessResponse<OrderDetailsModel>, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse<OrderDetailsModel> response, int statusCode) {
                if (response.getData() != null) {
                    orderDetails.setValue(response.getData());
                }
            }

            @Override
            public void onFailed(String errorBody, int statusCode) {
            }

            @Override
            public void onAuthError(boolean isForbidden) {
            }
        });
    }

    public void handOverFood(String invoice, String source) {

        ApiHelper.handover(invoice, new ResponseListenerAuth<CommonSuccessResponse, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse response, int statusCode) {
                // The success text comes from a string resource, and the details are reloaded so
                // the screen shows the order's new state.
                handoverSuccess.setValue(AppController.getmContext().getString(R.string.successfully_handed_over));
                loadOrderDetails(invoice);
            }

            @Override
            public void onFailed(String errorBody, int statusCode) {
                // On failure the raw error body is posted, and the details are still reloaded.
                handoverFailed.setValue(errorBody);
                loadOrderDetails(invoice);
            }

            @Override
            public void onAuthError(boolean isForbidden) {
                if (!isForbidden)
                    handOverFood(invoice, source);
            }
        });

    }

    public void updateOrderStatus(String invoice, String status, String actionVia) {

        // ApiHelper takes actionVia before status, the reverse of this method's parameter order.
        ApiHelper.updateOrderStatus(invoice, actionVia, status, new ResponseListenerAuth<CommonSuccessResponse<JsonObject>, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse<JsonObject> response, int statusCode) {
                // Reuses handoverSuccess, carrying the server's own message rather than a fixed
                // string.
                handoverSuccess.setValue(response.getMessage());
                loadOrderDetails(invoice);
            }

            @Override
            public void onFailed(String errorBody, int statusCode) {
                handoverFailed.setValue(errorBody);
                loadOrderDetails(invoice);
            }

            @Override
            public void onAuthError(boolean isForbidden) {
                // as with a hand-over: a renewed token sends the same status again
                if (!isForbidden)
                    updateOrderStatus(invoice, status, actionVia);
            }
        });

    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSearch() {
        return this.search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

}
