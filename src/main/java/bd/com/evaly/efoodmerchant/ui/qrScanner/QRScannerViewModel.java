/*
 * Sends the hand-over request for one invoice and reports the outcome through two events that the
 * scanner fragment observes: the server's message on success, the failure text otherwise.
 */
package bd.com.evaly.efoodmerchant.ui.qrScanner;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.listener.ResponseListenerAuth;
import bd.com.evaly.efoodmerchant.models.common.CommonSuccessResponse;
import bd.com.evaly.efoodmerchant.utils.SingleLiveEvent;

public class QRScannerViewModel extends ViewModel {

    MutableLiveData<String> onOrderStatusUpdateSuccess = new SingleLiveEvent<>();
    MutableLiveData<String> onOrderStatusUpdateError = new SingleLiveEvent<>();

    public void handOverFood(String invoiceId, String usedFrom){

        ApiHelper.handover(invoiceId, new ResponseListenerAuth<CommonSuccessResponse, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse response, int statusCode) {

                onOrderStatusUpdateSuccess.setValue(response.getMessage());

            }

            @Override
            public void onFailed(String response, int statusCode) {
                onOrderStatusUpdateError.setValue(response);
            }

            @Override
            public void onAuthError(boolean authFailed) {
                // An auth error that did not fail outright repeats the same call; when it did
                // fail, neither event is posted.
                if(!authFailed)
                    handOverFood(invoiceId, usedFrom);

            }

        });

    }

}
