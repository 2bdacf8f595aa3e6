package bd.com.evaly.efoodmerchant.ui.notification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.listener.ResponseListenerAuth;
import bd.com.evaly.efoodmerchant.models.CommonDataResponse;
import bd.com.evaly.efoodmerchant.models.notification.NotificationRequest;
import bd.com.evaly.efoodmerchant.models.notification.NotificationResponse;
import bd.com.evaly.efoodmerchant.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the notification list across configuration changes and starts the first fetch as soon as
 * it is created.
 */
public class NotificationViewModel extends ViewModel {


    private MutableLiveData<List<NotificationResponse>> liveData = new MutableLiveData<>();

    public NotificationViewModel() {
        super();

        // Fetching in the constructor means the list is requested once per view model, not once
        // per recreated view.
        loadNotification();

    }

    public LiveData<List<NotificationResponse>> getLiveData() {
        return liveData;
    }

    public void loadNotification() {

        ApiHelper.getNotifications(new ResponseListenerAuth<CommonDataResponse<List<NotificationResponse>>, String>() {
            @Override
            public void onAuthError(boolean isAuthError) {
                if (!isAuthError)
                    loadNotification();
                else
                    onFailed("Couldn't load notifications", 401);
            }

            @Override
            public void onDataFetched(CommonDataResponse<List<NotificationResponse>> response, int statusCode) {
                // setValue is used, so this callback must run on the main thread; a new list
                // replaces the old one whole.
                liveData.setValue(response.getData());
            }

            @Override
            public void onFailed(String error, int statusCode) {
                // A failed first load ends the skeleton with an empty list; a failed refresh
                // keeps the list shown. The reason is shown either way.
                if (liveData.getValue() == null)
                    liveData.setValue(new ArrayList<>());
                ToastUtils.show(error);
            }
        });

    }

    /**
     * Fire-and-forget: neither success nor failure changes any state here.
     */
    public void markAsReadNotification(NotificationRequest request) {

        ApiHelper.markAsReadNotifications(request, new ResponseListenerAuth<CommonDataResponse<List<NotificationResponse>>, String>() {
            @Override
            public void onAuthError(boolean isAuthError) {

            }

            @Override
            public void onDataFetched(CommonDataResponse<List<NotificationResponse>> response, int statusCode) {

            }

            @Override
            public void onFailed(String error, int statusCode) {

            }
        });

    }
}
