/*
 * Holds the data and network calls for the schedule and menu-hour screens, and is shared by
 * ScheduleFragment and the edit bottom sheet it opens. Each operation calls an ApiHelper method
 * with a ResponseListenerAuth callback. It publishes the result through a LiveData field: list
 * data, error strings or one-shot events. Schedules are merged into baseList, seven default days,
 * and that same list instance is posted through liveData. Schedule writes are reported by toasts
 * and by refreshPage, which the fragment observes to reload.
 */
package bd.com.evaly.efoodmerchant.ui.schedule;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.efoodmerchant.AppController;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.listener.ResponseListenerAuth;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.CommonDataResponse;
import bd.com.evaly.efoodmerchant.models.restaurant.MenuHour;
import bd.com.evaly.efoodmerchant.models.restaurant.MenuHourRequest;
import bd.com.evaly.efoodmerchant.models.schedule.ScheduleRequest;
import bd.com.evaly.efoodmerchant.models.schedule.ScheduleResponse;
import bd.com.evaly.efoodmerchant.models.schedule.SchedulesItem;
import bd.com.evaly.efoodmerchant.models.schedule.SchedulesModel;
import bd.com.evaly.efoodmerchant.utils.SingleLiveEvent;
import bd.com.evaly.efoodmerchant.utils.ToastUtils;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ScheduleViewModel extends ViewModel {

    /**
     * Always set to the baseList instance itself, so observers receive the same mutated list on
     * each load.
     */
    private final MutableLiveData<List<SchedulesModel>> liveData = new MutableLiveData<>();
    /**
     * Carries no value: observers only react to the fact that it fired, from setRefreshPage or
     * after schedule writes and menu-hour edits.
     */
    private final SingleLiveEvent<Void> refreshPage = new SingleLiveEvent<>();
    /**
     * One SchedulesModel per weekday from Sunday to Saturday, to which server schedules are
     * attached by day name.
     */
    private final List<SchedulesModel> baseList = new ArrayList<>();
    /**
     * Package-private so the fragment and bottom sheet in this package can observe these fields
     * directly.
     */
    MutableLiveData<List<MenuHour>> menuHoursListMutable = new MutableLiveData<>();
    MutableLiveData<String> menuHourListError = new MutableLiveData<>();
    MutableLiveData<String> scheduleListError = new SingleLiveEvent<>();
    MutableLiveData<String> onMenuDeleteSuccess = new MutableLiveData<>();
    MutableLiveData<String> onMenuDeleteError = new MutableLiveData<>();
    // One-shot, so a bottom sheet opened later does not receive the previous edit's outcome.
    MutableLiveData<String> onScheduleUpdateSuccess = new SingleLiveEvent<>();
    MutableLiveData<String> onScheduleUpdateError = new SingleLiveEvent<>();

    /**
     * The schedule load starts as soon as the view model is created, whatever the screen's mode.
     * resetBase must run first so loadFromApi has days to fill.
     */
    public ScheduleViewModel() {
        resetBase();
        loadFromApi();
    }

    public void getMenuHourList() {
        ApiHelper.getAllMenuHours(CredentialManager.getUserData().getSlug(), new ResponseListenerAuth<CommonDataResponse<List<MenuHour>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<MenuHour>> response, int statusCode) {
                menuHoursListMutable.setValue(response.getData());
            }

            @Override
            public void onFailed(String response, int statusCode) {
                menuHourListError.setValue(response);
            }

            @Override
            public void onAuthError(boolean error) {
                // An auth error carries no message, so a generic string from resources is posted
                // instead.
                menuHourListError.setValue(AppController.getmContext().getString(R.string.something_wrong));
            }
        });
    }

    public void deleteMenuHour(int id) {
        ApiHelper.deleteMenuHour(id, new ResponseListenerAuth<CommonDataResponse, String>() {
            @Override
            public void onDataFetched(CommonDataResponse response, int statusCode) {
                // A 200 reply still counts as a failure unless its success flag is true; the
                // server's message is forwarded either way.
                if (statusCode == 200 && response.getSuccess()) onMenuDeleteSuccess.setValue(response.getMessage());
                else onMenuDeleteError.setValue(response.getMessage());
            }

            @Override
            public void onFailed(String response, int statusCode) {
                onMenuDeleteError.setValue(response);
            }

            @Override
            public void onAuthError(boolean error) {
                onMenuDeleteError.setValue(AppController.getmContext().getString(R.string.something_wrong));
            }
        });
    }

    public void editMenuHour(int id, MenuHourRequest request) {
        ApiHelper.editMenuHour(id, request, new ResponseListenerAuth<CommonDataResponse, String>() {
            @Override
            public void onDataFetched(CommonDataResponse response, int statusCode) {
                // Success signals the bottom sheet to close and also reloads the current list
                // through refreshPage.
                onScheduleUpdateSuccess.setValue(response.getMessage());
                refreshPage.call();
            }

            @Override
            public void onFailed(String response, int statusCode) {
                onScheduleUpdateError.setValue(response);
            }

            @Override
            public void onAuthError(boolean error) {
                onScheduleUpdateError.setValue(AppController.getmContext().getString(R.string.something_wrong));
            }
        });
    }

    public void resetBase() {
        // Clearing first keeps the list at exactly seven days across repeated resets; every day
        // defaults to 11:00:00 to 21:00:00.
        baseList.clear();
        baseList.add(new SchedulesModel("Sunday", "11:00:00", "21:00:00"));
        baseList.add(new SchedulesModel("Monday", "11:00:00", "21:00:00"));
        baseList.add(new SchedulesModel("Tuesday", "11:00:00", "21:00:00"));
        baseList.add(new SchedulesModel("Wednesday", "11:00:00", "21:00:00"));
        baseList.add(new SchedulesModel("Thursday", "11:00:00", "21:00:00"));
        baseList.add(new SchedulesModel("Friday", "11:00:00", "21:00:00"));
        baseList.add(new SchedulesModel("Saturday", "11:00:00", "21:00:00"));
    }

    public SingleLiveEvent<Void> getRefreshPage() {
        return refreshPage;
    }

    public LiveData<List<SchedulesModel>> getLiveData() {
        return liveData;
    }

    public void setRefreshPage() {
        refreshPage.call();
    }

    public void loadFromApi() {
        ApiHelper.getSchedules(CredentialManager.getUserData().getSlug(), new ResponseListenerAuth<CommonDataResponse<ScheduleResponse>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<ScheduleResponse> response, int statusCode) {
                // For each default day, its schedules are cleared only when it holds exactly one.
                // Then every server entry for that day is appended, so a day holding one entry
                // from an earlier load is emptied before its new entry is added.
                for (SchedulesModel item : baseList) {
                    if (item.getSchedules().size() == 1)
                        item.getSchedules().clear();
                    for (SchedulesItem schedule : response.getData().getSchedules()) {
                        // Server day strings must equal the English day names in baseList exactly,
                        // since equals is case-sensitive.
                        if (schedule.getDay().equals(item.getDay()))
                            item.addSchedule(schedule);
                    }
                }
                // The same list instance is posted each time, with its contents changed in place.
                liveData.setValue(baseList);
            }

            @Override
            public void onFailed(String response, int statusCode) {
                scheduleListError.setValue(response);
            }

            @Override
            public void onAuthError(boolean error) {
                scheduleListError.setValue(AppController.getmContext().getString(R.string.something_wrong));
            }
        });
    }

    public void deleteSchedule(int id) {
        ApiHelper.deleteSchedule(id, new ResponseListenerAuth<CommonDataResponse<JsonObject>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<JsonObject> response, int statusCode) {
                ToastUtils.show("Schedule deleted");
                refreshPage.call();
            }

            @Override
            public void onFailed(String response, int statusCode) {
                // When onFailed reports status 204, it is still announced as a deletion; the list
                // is reloaded after any failure.
                if (statusCode == 204)
                    ToastUtils.show("Schedule deleted");
                refreshPage.call();
            }

            @Override
            public void onAuthError(boolean error) {
            }
        });
    }

    /**
     * Replaces an entry by deleting it and then creating the request. The create runs whether the
     * delete succeeded or failed, but not after an auth error.
     */
    public void deleteAndUpdateSchedule(int id, ScheduleRequest requestBody) {
        ApiHelper.deleteSchedule(id, new ResponseListenerAuth<CommonDataResponse<JsonObject>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<JsonObject> response, int statusCode) {
                createSchedule(requestBody);
            }

            @Override
            public void onFailed(String response, int statusCode) {
                createSchedule(requestBody);
            }

            @Override
            public void onAuthError(boolean error) {

            }

        });
    }

    public void createSchedule(ScheduleRequest requestBody) {
        // Success requests a reload so the fragment shows the new entry. Failure shows the server
        // text as a toast and reloads nothing.
        ApiHelper.createSchedule(requestBody, new ResponseListenerAuth<CommonDataResponse<JsonObject>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<JsonObject> response, int statusCode) {
                refreshPage.call();
                ToastUtils.show("Schedules successfully updated");
            }

            @Override
            public void onFailed(String response, int statusCode) {
                ToastUtils.show(response);
            }

            @Override
            public void onAuthError(boolean error) {

            }
        });
    }

}
