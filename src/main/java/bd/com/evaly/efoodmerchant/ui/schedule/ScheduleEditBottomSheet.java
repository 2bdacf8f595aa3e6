/*
 * Bottom sheet that edits either one day's schedule entry or one menu hour, depending on which of
 * schedulesItem or menuHour the caller set. The caller must set the view model and at least one
 * item before showing the sheet, because onViewCreated reads them directly. The sheet fills the
 * title, the two time fields and, for a menu hour, the name field from that object. It then wires
 * the buttons and observes the shared ScheduleViewModel. Submit turns the displayed times back
 * through Utils.covert12to24hours into a request for the view model; in menu-hour mode the sheet
 * waits for the view model's update events before closing.
 */
package bd.com.evaly.efoodmerchant.ui.schedule;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import bd.com.evaly.efoodmerchant.AppController;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.databinding.DialogEditScheduleBinding;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.restaurant.MenuHour;
import bd.com.evaly.efoodmerchant.models.restaurant.MenuHourRequest;
import bd.com.evaly.efoodmerchant.models.schedule.ScheduleRequest;
import bd.com.evaly.efoodmerchant.models.schedule.SchedulesItem;
import bd.com.evaly.efoodmerchant.utils.Utils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.Calendar;
import java.util.Date;

public class ScheduleEditBottomSheet extends BottomSheetDialogFragment {

    private ScheduleViewModel viewModel;
    /**
     * When non-null, this wins over menuHour for the title and the times shown, but the submit
     * button checks menuHour first.
     */
    private SchedulesItem schedulesItem;
    /**
     * Non-null selects menu-hour mode: the name row is shown and submit sends a menu-hour edit
     * instead of a schedule replacement.
     */
    private MenuHour menuHour;
    private DialogEditScheduleBinding binding;

    public static ScheduleEditBottomSheet newInstance() {
        return new ScheduleEditBottomSheet();
    }

    public void setMenuHour(MenuHour menuHour) {
        this.menuHour = menuHour;
    }

    public void setViewModel(ScheduleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setSchedulesItem(SchedulesItem schedulesItem) {
        this.schedulesItem = schedulesItem;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, for the transparent input
        // theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentInputBottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogEditScheduleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fields are filled before the listeners are attached. The observers are tied to the
        // view lifecycle, so they stop when the sheet's view is destroyed.
        setViewData();
        setClickListener();
        subscribeLiveDataEvent();

    }

    private void subscribeLiveDataEvent() {
        // An error leaves the sheet open so the user can retry, and clears the progress dialog
        // that createMenuEditReqeust showed.
        viewModel.onScheduleUpdateError.observe(getViewLifecycleOwner(), s -> {
            Utils.hideProgressDialog();
            FancyToast.makeText(getActivity(), s,
                    FancyToast.LENGTH_LONG, FancyToast.ERROR,
                    false).show();
        });

        // Success clears the progress dialog and closes the sheet.
        viewModel.onScheduleUpdateSuccess.observe(getViewLifecycleOwner(), s -> {
            Utils.hideProgressDialog();
            dismiss();
        });
    }

    private void setClickListener() {
        binding.openingTime.setOnClickListener(view -> {

            // The picker is seeded from the stored time, not the field's current text, so
            // reopening it after a pick starts from the stored value again.
            showPicker(Utils.covert24to12hoursDate(schedulesItem != null ? schedulesItem.getOpeningTime() : menuHour.getStartTime()), true);
        });

        binding.closingTime.setOnClickListener(view -> {
            showPicker(Utils.covert24to12hoursDate(schedulesItem != null ? schedulesItem.getClosingTime() : menuHour.getEndTime()), false);
        });

        binding.submit.setOnClickListener(view -> {
            // Menu-hour mode is checked first, so if both items were set, a menu-hour edit is sent
            // even though the fields showed the schedule item.
            if (menuHour != null)
                createMenuEditReqeust();
            else
                createScheduleRequest();
        });
        binding.closeBtn.setOnClickListener(view -> dismiss());
    }

    private void createScheduleRequest() {

        // Schedule path: the entry is replaced through deleteAndUpdateSchedule, and the sheet
        // closes at once without waiting; the view model reports the result with toasts.
        ScheduleRequest request = new ScheduleRequest();
        request.setDay(schedulesItem.getDay());
        request.setOpeningTime(Utils.covert12to24hours(binding.openingTime.getText().toString().trim()));
        request.setClosingTime(Utils.covert12to24hours(binding.closingTime.getText().toString().trim()));
        request.setRestaurant(CredentialManager.getUserData().getSlug());
        viewModel.deleteAndUpdateSchedule(schedulesItem.getId(), request);
        dismiss();

    }

    private void createMenuEditReqeust() {
        // The name is used untrimmed; only a completely empty field is rejected.
        String name = binding.etName.getText().toString();

        if (name.isEmpty()) {
            FancyToast.makeText(getActivity(), AppController.getmContext().getString(R.string.please_provide_valid_name),
                    FancyToast.LENGTH_SHORT, FancyToast.WARNING,
                    false).show();
            return;
        }
        MenuHourRequest menuHourRequest = new MenuHourRequest();
        menuHourRequest.setName(name);
        // Both times come from the displayed text, so whatever the picker last wrote into the
        // fields is what gets sent.
        menuHourRequest.setStartTime(Utils.covert12to24hours(binding.openingTime.getText().toString().trim()));
        menuHourRequest.setEndTime(Utils.covert12to24hours(binding.closingTime.getText().toString().trim()));
        menuHourRequest.setRestaurant(CredentialManager.getUserData().getSlug());
        // The progress dialog stays up until the view model reports the outcome.
        Utils.showProgressDialog(getActivity());
        viewModel.editMenuHour(menuHour.getId(), menuHourRequest);
    }

    private void showPicker(Date date, boolean isOpening) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // HOUR_OF_DAY gives 0 to 23, matching the hour argument the picker expects; a Date at 9:00
        // PM seeds hour 21, minute 0.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // The final false shows the picker in 12-hour mode, but the callback still receives the
        // hour as 0 to 23.
        TimePickerDialog mTimePicker = new TimePickerDialog(getContext(), R.style.DatePickerTheme,
                (timePicker, seletedHour, selectedMinute) -> {

                    if (isOpening)
                        binding.openingTime.setText(Utils.covert24to12hours(String.format("%s:%s", seletedHour, selectedMinute)));
                    else
                        binding.closingTime.setText(Utils.covert24to12hours(String.format("%s:%s", seletedHour, selectedMinute)));
                }, hour, minute, false);

        mTimePicker.show();

    }

    private void setViewData() {
        // The title is the weekday for a schedule item, and the generic menu-hours string
        // otherwise.
        binding.titleText.setText(schedulesItem != null ? schedulesItem.getDay() :
                AppController.getmContext().getString(R.string.menu_hours));
        String openingTime = Utils.covert24to12hours(schedulesItem != null ? schedulesItem.getOpeningTime() : menuHour.getStartTime());
        String closingTime = Utils.covert24to12hours(schedulesItem != null ? schedulesItem.getClosingTime() : menuHour.getEndTime());

        binding.openingTime.setText(openingTime);
        binding.closingTime.setText(closingTime);

        // Only menu hours have a name, so the name row is made visible and prefilled only in that
        // mode.
        if (menuHour != null) {
            binding.layoutName.setVisibility(View.VISIBLE);
            binding.etName.setText(menuHour.getName());
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
