/*
 * Holds the cancellation reason list and the result of a cancel request for the bottom sheet, both
 * as LiveData. Creating the ViewModel starts fetching the reasons. cancelOrder sends the status
 * update and publishes the server response, or null if the request fails.
 */
package bd.com.evaly.efoodmerchant.ui.order.orderDetails.cancelModal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.listener.ResponseListenerAuth;
import bd.com.evaly.efoodmerchant.models.common.CommonSuccessResponse;
import bd.com.evaly.efoodmerchant.models.order.CancelReasonItem;
import bd.com.evaly.efoodmerchant.utils.ToastUtils;

import com.google.gson.JsonObject;

import java.util.List;

public class CancelOrderViewModel extends ViewModel {


    MutableLiveData<List<CancelReasonItem>> reasonsLiveData = new MutableLiveData<>();
    MutableLiveData<CommonSuccessResponse> cancelResponse = new MutableLiveData<>();


    public CancelOrderViewModel() {
        // Runs once per ViewModel instance, so recreating the observing view while the instance
        // lives does not fetch the reasons again.
        getReasons();
    }

    public void getReasons() {
        ApiHelper.getCancellationReasons(new ResponseListenerAuth<CommonSuccessResponse<List<CancelReasonItem>>, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse<List<CancelReasonItem>> response, int statusCode) {
                reasonsLiveData.setValue(response.getData());
            }

            // Auth errors and other failures are ignored here, which leaves reasonsLiveData
            // unchanged, so the sheet shows no reasons.
            @Override
            public void onAuthError(boolean logout) {

            }

            @Override
            public void onFailed(String response, int statusCode) {

            }
        });
    }


    public void cancelOrder(String invoiceId, String status, String actionVia, String reasonCode, String reason) {

        ApiHelper.updateOrderStatus(invoiceId, actionVia, status, reasonCode, reason, new ResponseListenerAuth<CommonSuccessResponse<JsonObject>, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse<JsonObject> response, int statusCode) {
                cancelResponse.setValue(response);
            }

            // If the user is not logged out, the same request is sent again with the same
            // arguments. On logout it is reported as a failure with code 401.
            @Override
            public void onAuthError(boolean logout) {
                if (!logout)
                    cancelOrder(invoiceId, status, actionVia, reasonCode, reason);
                else
                    onFailed("Couldn't cancel the order", 401);
            }

            @Override
            public void onFailed(String response, int statusCode) {
                // Publishing null lets the observer hide its loading dialog, while the toast shows
                // the failure message.
                cancelResponse.setValue(null);
                ToastUtils.show(response);

            }
        });

    }

}
