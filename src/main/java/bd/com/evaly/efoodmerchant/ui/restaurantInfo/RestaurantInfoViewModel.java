/*
 * Runs the restaurant update and image upload calls and exposes each result as read-only LiveData
 * for RestaurantInfoFragment. Success posts the response, or its data for uploads. A failure, or
 * an auth error that failed outright, posts an empty response or null, so the fragment's observers
 * can hide the loading dialog and show a failure toast. An auth error that did not fail outright
 * repeats the same call.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantInfo;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.listener.ResponseListenerAuth;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.CommonDataResponse;
import bd.com.evaly.efoodmerchant.models.RestaurantModel;
import bd.com.evaly.efoodmerchant.models.image.ImageDataModel;
import bd.com.evaly.efoodmerchant.models.restaurant.RestaurantRequest;

public class RestaurantInfoViewModel extends ViewModel {

    /**
     * Holds the last update result; the fragment reads getSuccess() and getData() from it.
     */
    private MutableLiveData<CommonDataResponse<RestaurantModel>> responseLiveData = new MutableLiveData<>();
    private MutableLiveData<ImageDataModel> imageResponse = new MutableLiveData<>();

    public LiveData<CommonDataResponse<RestaurantModel>> getResponseLiveData() {
        return responseLiveData;
    }

    public LiveData<ImageDataModel> getImageResponse() {
        return imageResponse;
    }

    public void updateRestaurantInfo(RestaurantRequest restaurantRequest){

        // The slug is read from the stored profile on each call, retries included.
        ApiHelper.updateRestaurant(CredentialManager.getUserData().getSlug(), restaurantRequest, new ResponseListenerAuth<CommonDataResponse<RestaurantModel>, String>() {
            // A failure posts an empty response: not a success, and no data to replace the form.
            @Override
            public void onDataFetched(CommonDataResponse<RestaurantModel> response, int statusCode) {
                responseLiveData.setValue(response);
            }

            @Override
            public void onAuthError(boolean authFailed) {
                if (!authFailed)
                    updateRestaurantInfo(restaurantRequest);
                else
                    responseLiveData.setValue(new CommonDataResponse<>());
            }

            @Override
            public void onFailed(String response, int statusCode) {
                responseLiveData.setValue(new CommonDataResponse<>());
            }
        });
    }

    public void uploadImage(Bitmap bitmap){
        ApiHelper.uploadImage(bitmap, new ResponseListenerAuth<CommonDataResponse<ImageDataModel>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<ImageDataModel> response, int statusCode) {
                // The response's data may itself be null, and the fragment treats that the same as
                // a failure.
                imageResponse.setValue(response.getData());
            }

            @Override
            public void onFailed(String response, int statusCode) {
                imageResponse.setValue(null);
            }

            @Override
            public void onAuthError(boolean authFailed) {
                // Retries with the same bitmap; a failed auth posts null instead.
                if (!authFailed)
                    uploadImage(bitmap);
                else
                    imageResponse.setValue(null);
            }
        });
    }

}
