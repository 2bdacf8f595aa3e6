/*
 * Holds state shared across the main screen. If user data is stored, the constructor refreshes the
 * restaurant info, saving the matching restaurant and the full list through CredentialManager. It
 * also exposes a notification list as LiveData, one-shot events for logout, menu refresh and order
 * details, and a plain flag telling screens whether to reload the order list.
 */
package bd.com.evaly.efoodmerchant.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.listener.ResponseListenerAuth;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.CommonDataResponse;
import bd.com.evaly.efoodmerchant.models.RestaurantModel;
import bd.com.evaly.efoodmerchant.models.notification.NotificationResponse;
import bd.com.evaly.efoodmerchant.utils.SingleLiveEvent;

import com.google.gson.Gson;

import java.util.List;

public class MainViewModel extends ViewModel {

    public MutableLiveData<List<NotificationResponse>> notificationList = new MutableLiveData<>();

    private SingleLiveEvent<Void> refreshRestaurantMenu = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> logoutLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshOrderDetails = new SingleLiveEvent<>();

    /**
     * A plain field rather than LiveData: readers must check it themselves and reset it through
     * the setter.
     */
    private boolean isShouldRefreshOrderList = false;

    public MainViewModel() {
        // The refresh is skipped when no user is stored, since matching needs the saved
        // restaurant's slug.
        if (CredentialManager.getUserData() != null) loadRestaurantInfo();
    }

    public boolean isShouldRefreshOrderList() {
        return isShouldRefreshOrderList;
    }

    public void setShouldRefreshOrderList(boolean shouldRefreshOrderList) {
        this.isShouldRefreshOrderList = shouldRefreshOrderList;
    }

    public LiveData<List<NotificationResponse>> getNotificationList() {
        return notificationList;
    }

    public void setNotificationList(List<NotificationResponse> notificationList) {
        this.notificationList.setValue(notificationList);
    }

    private void loadRestaurantInfo() {
        ApiHelper.getRestaurantList(new ResponseListenerAuth<CommonDataResponse<List<RestaurantModel>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<RestaurantModel>> response, int statusCode) {
                // The stored restaurant is replaced by the response entry with the same slug, and
                // the last match wins. The whole list is saved as JSON even when nothing matches.
                if (response.getData().size() > 0) {
                    RestaurantModel restaurant = CredentialManager.getUserData(), updateRestaurant = null;

                    for (RestaurantModel restaurantResponse : response.getData()) {
                        if (restaurantResponse != null && restaurantResponse.getSlug() != null && restaurantResponse.getSlug().equals(restaurant.getSlug())) {
                            updateRestaurant = restaurantResponse;
                        }
                    }

                    if (updateRestaurant != null)
                        CredentialManager.saveUserData(updateRestaurant);

                    CredentialManager.saveRestaurantList(new Gson().toJson(response.getData()));
                }
            }

            @Override
            public void onAuthError(boolean signinRequired) {
                // When sign-in is not required, the request is simply repeated. Otherwise
                // logoutLiveData fires, and MainActivity observes it to log out.
                if (!signinRequired)
                    loadRestaurantInfo();
                else logoutLiveData.call();
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
            }
        });
    }

    public void loadNotification() {

        ApiHelper.getNotifications(new ResponseListenerAuth<CommonDataResponse<List<NotificationResponse>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<NotificationResponse>> response, int statusCode) {
                // Replaces the list on success; failures and auth errors leave the current value
                // untouched.
                notificationList.setValue(response.getData());
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {

            }

            @Override
            public void onAuthError(boolean signinRequired) {

            }
        });
    }

    public void setRefreshRestaurantMenu() {
        // Fires the one-shot menu refresh event for its observers.
        refreshRestaurantMenu.call();
    }

    public SingleLiveEvent<Void> getRefreshRestaurantMenu() {
        return refreshRestaurantMenu;
    }
}
