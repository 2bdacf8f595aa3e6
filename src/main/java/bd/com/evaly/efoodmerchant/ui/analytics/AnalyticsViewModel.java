package bd.com.evaly.efoodmerchant.ui.analytics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.listener.ResponseListenerAuth;
import bd.com.evaly.efoodmerchant.models.CommonDataResponse;
import bd.com.evaly.efoodmerchant.models.analytics.AnalyticsResponse;

/**
 * Holds the selected date range (yyyy-MM-dd) and the analytics loaded for it; the fragment sets the
 * range and calls loadFromApi itself.
 */
public class AnalyticsViewModel extends ViewModel {

    /**
     * Holds only the latest result. A new range replaces it only once its answer arrives, and
     * nothing is posted while loading.
     */
    private MutableLiveData<AnalyticsResponse> liveData = new MutableLiveData<>();
    private String startDate;
    private String endDate;

    public LiveData<AnalyticsResponse> getLiveData() {
        return liveData;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Reads startDate and endDate as they are at call time. If either was never set, null is
     * passed to the call unchanged.
     */
    public void loadFromApi() {

        ApiHelper.getAnalytics(startDate, endDate, new ResponseListenerAuth<CommonDataResponse<AnalyticsResponse>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<AnalyticsResponse> response, int statusCode) {
                // The observer reads the counts without a null check, so an empty answer is not
                // posted.
                if (response.getData() != null)
                    liveData.setValue(response.getData());
            }

            @Override
            public void onFailed(String error, int statusCode) {

            }

            // A refreshed session retries with whatever range is set at that moment. When the user
            // is being logged out, nothing more happens here.
            @Override
            public void onAuthError(boolean logout) {
                if (!logout)
                    loadFromApi();
            }
        });
    }
}
