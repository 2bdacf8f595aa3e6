/*
 * Screen listing either the restaurant's weekly opening schedule or its menu hours, chosen by
 * whether the KEY_FOR_MENU_HOUR argument is present. It owns the ScheduleViewModel, hands it to
 * the ScheduleController that builds the list, and handles the controller's click callbacks.
 * Schedule entries are edited in a BottomSheetDialog built here, while menu hours are edited in
 * ScheduleEditBottomSheet, which uses the same view model. Pull-to-refresh, schedule changes and
 * menu-hour edits reload the list through the view model's refreshPage event. A confirmed
 * menu-hour delete removes the row locally instead.
 */
package bd.com.evaly.efoodmerchant.ui.schedule;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.databinding.DialogEditScheduleBinding;
import bd.com.evaly.efoodmerchant.databinding.FragmentScheduleBinding;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.restaurant.MenuHour;
import bd.com.evaly.efoodmerchant.models.schedule.ScheduleRequest;
import bd.com.evaly.efoodmerchant.models.schedule.SchedulesItem;
import bd.com.evaly.efoodmerchant.ui.schedule.controller.ScheduleController;
import bd.com.evaly.efoodmerchant.utils.AppConstants;
import bd.com.evaly.efoodmerchant.utils.ToastUtils;
import bd.com.evaly.efoodmerchant.utils.Utils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.Calendar;

public class ScheduleFragment extends Fragment implements ScheduleController.ClickListeners, SwipeRefreshLayout.OnRefreshListener {

    private FragmentScheduleBinding binding;
    private ScheduleViewModel viewModel;
    private NavController navController;
    private ScheduleController controller;
    /**
     * Set once from the arguments. It filters which view model events this screen reacts to,
     * because the view model's constructor always loads the schedules.
     */
    private boolean forMenuHours = false;
    /**
     * The menu hour last clicked for edit or delete, so the delete confirmation and its success
     * handler know which one to act on.
     */
    private MenuHour selectedMenuHour;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment. The edit bottom sheet, shown as a child, gets this same
        // instance through setViewModel, so its updates reach this screen.
        viewModel = new ViewModelProvider(this).get(ScheduleViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentScheduleBinding.inflate(inflater, container, false);
        navController = NavHostFragment.findNavController(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(view1 -> {
            requireActivity().onBackPressed();
        });
        binding.swipeRefresh.setOnRefreshListener(this);
        // The spinner starts on because the view model's constructor has already started the
        // schedule request; the list and error observers turn it off.
        binding.swipeRefresh.setRefreshing(true);

        // Arguments are read before observing, so forMenuHours is already set when LiveData
        // delivers its current value. setupAdapter must run before liveEvents because the
        // observers call the controller.
        getArgumentForView();
        setupAdapter();
        liveEvents();


    }

    private void getArgumentForView() {
        if (getArguments() != null) {
            if (getArguments().getString(AppConstants.KEY_TITLE) != null)
                binding.toolbar.setTitle(getArguments().getString(AppConstants.KEY_TITLE));
            // Only the key's presence matters: any non-null string turns on menu-hour mode and
            // starts that request.
            if (getArguments().getString(AppConstants.KEY_FOR_MENU_HOUR) != null) {
                forMenuHours = true;
                viewModel.getMenuHourList();
            }
        }
    }

    private void liveEvents() {

        viewModel.getLiveData().observe(getViewLifecycleOwner(), list -> {
            // The view model loads the schedules in menu-hour mode too; they belong to the
            // schedule screen only.
            if (forMenuHours) return;
            binding.swipeRefresh.setRefreshing(false);
            controller.setItemList(list);
            controller.requestModelBuild();
        });

        // Shared reload path for swipe and for view model writes. resetBase restores the seven
        // default days before reloading, so the merge in loadFromApi starts from a fresh list.
        viewModel.getRefreshPage().observe(getViewLifecycleOwner(), unused -> {

            if (!forMenuHours) {
                viewModel.resetBase();
                viewModel.loadFromApi();
            } else
                viewModel.getMenuHourList();

        });

        viewModel.scheduleListError.observe(getViewLifecycleOwner(), msg -> {
            // Same filter as the list observer: schedule load errors are not shown on the
            // menu-hour screen.
            if (forMenuHours) return;
            binding.swipeRefresh.setRefreshing(false);
            FancyToast.makeText(getActivity(), msg,
                    FancyToast.LENGTH_SHORT, FancyToast.ERROR,
                    false).show();
        });

        // No mode check is needed here, because menu hours are only requested when forMenuHours is
        // true.
        viewModel.menuHoursListMutable.observe(getViewLifecycleOwner(), menuHours -> {
            binding.swipeRefresh.setRefreshing(false);
            controller.setMenuHours(menuHours);
            controller.requestModelBuild();
        });

        viewModel.menuHourListError.observe(getViewLifecycleOwner(), msg -> {
            binding.swipeRefresh.setRefreshing(false);
            FancyToast.makeText(getActivity(), msg,
                    FancyToast.LENGTH_SHORT, FancyToast.ERROR,
                    false).show();
        });

        viewModel.onMenuDeleteError.observe(getViewLifecycleOwner(), msg -> {
            Utils.hideProgressDialog();
            FancyToast.makeText(getActivity(), msg,
                    FancyToast.LENGTH_SHORT, FancyToast.ERROR,
                    false).show();
        });

        // On success, the row is removed from the controller's data instead of reloading, using
        // the selectedMenuHour captured in onMenuHourDelete.
        viewModel.onMenuDeleteSuccess.observe(getViewLifecycleOwner(), msg -> {
            Utils.hideProgressDialog();
            controller.deleteMenuHour(selectedMenuHour);
            controller.requestModelBuild();
        });

    }

    private void setupAdapter() {
        controller = new ScheduleController();
        controller.setClickListeners(this);
        controller.setViewModel(viewModel);
        controller.setActivity((AppCompatActivity) getActivity());
        binding.recyclerView.setAdapter(controller.getAdapter());

    }

    @Override
    public void onCreate(SchedulesItem schedulesItem) {

    }

    @Override
    public void onDelete(SchedulesItem schedulesItem) {
        // No progress dialog is shown here; the view model toasts the outcome and triggers a
        // refresh.
        viewModel.deleteSchedule(schedulesItem.getId());
    }

    @Override
    public void onEditClick(SchedulesItem schedulesItem) {
        openScheduleEditDialog(schedulesItem);
    }

    /**
     * Builds a one-off dialog whose local binding shadows the fragment's binding field inside this
     * method. Items with a negative id are created rather than replaced when submitted.
     */
    private void openScheduleEditDialog(SchedulesItem item) {

        final BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.TransparentInputBottomSheetDialog);
        DialogEditScheduleBinding binding = DialogEditScheduleBinding.inflate(LayoutInflater.from(getActivity()));
        dialog.setContentView(binding.getRoot());

        binding.titleText.setText(item.getDay());
        String openingTime = Utils.covert24to12hours(item.getOpeningTime());
        String closingTime = Utils.covert24to12hours(item.getClosingTime());

        binding.openingTime.setText(openingTime);
        binding.closingTime.setText(closingTime);

        binding.openingTime.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            // If the stored time cannot be turned into a Date, the calendar keeps the current
            // time, so the picker opens at now.
            if (Utils.covert24to12hoursDate(item.getOpeningTime()) != null)
                calendar.setTime(Utils.covert24to12hoursDate(item.getOpeningTime()));
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            TimePickerDialog mTimePicker = new TimePickerDialog(getContext(), R.style.DatePickerTheme,
                    (timePicker, selectedHour, selectedMinute) -> binding.openingTime.setText(Utils.covert24to12hours(String.format("%s:%s", selectedHour, selectedMinute))), hour, minute, false);
            mTimePicker.show();
        });

        binding.closingTime.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            if (Utils.covert24to12hoursDate(item.getClosingTime()) != null)
                calendar.setTime(Utils.covert24to12hoursDate(item.getClosingTime()));
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            TimePickerDialog mTimePicker = new TimePickerDialog(getContext(), R.style.DatePickerTheme,
                    (timePicker, selectedHour, selectedMinute) -> binding.closingTime.setText(Utils.covert24to12hours(String.format("%s:%s", selectedHour, selectedMinute))), hour, minute, false);
            mTimePicker.show();
        });

        binding.submit.setOnClickListener(view -> {
            ScheduleRequest request = new ScheduleRequest();
            request.setDay(item.getDay());
            // Both times are read from the field text, so the values picked in the dialogs are
            // what is sent.
            request.setOpeningTime(Utils.covert12to24hours(binding.openingTime.getText().toString().trim()));
            request.setClosingTime(Utils.covert12to24hours(binding.closingTime.getText().toString().trim()));

            // When Utils.isAfter12Hours returns true for the two displayed times, a toast is
            // shown, the request built above is discarded and the dialog stays open.
            if (Utils.isAfter12Hours(binding.openingTime.getText().toString().trim(), binding.closingTime.getText().toString().trim())) {
                ToastUtils.show("Please set closing time after ending time");
                return;
            }

            request.setRestaurant(CredentialManager.getUserData().getSlug());

            // A negative id creates a new entry; otherwise the old entry is deleted and the
            // request recreated through deleteAndUpdateSchedule.
            if (item.getId() < 0)
                viewModel.createSchedule(request);
            else
                viewModel.deleteAndUpdateSchedule(item.getId(), request);

            // The dialog closes without waiting; results arrive later as toasts and a refresh from
            // the view model.
            dialog.dismiss();
        });

        binding.closeBtn.setOnClickListener(view -> dialog.dismiss());

        dialog.show();

    }

    @Override
    public void onEdit(SchedulesItem schedulesItem) {
        openScheduleEditDialog(schedulesItem);
    }

    @Override
    public void onMenuHourDelete(MenuHour menuHour) {
        this.selectedMenuHour = menuHour;
        showDeleteConfirmationDialog();
    }

    @Override
    public void onMenuHourEdit(MenuHour menuHour) {
        this.selectedMenuHour = menuHour;
        // No schedule item is set, so the sheet runs in menu-hour mode. It shares this fragment's
        // view model, so the refresh after a successful edit reloads this screen.
        ScheduleEditBottomSheet bottomSheet = ScheduleEditBottomSheet.newInstance();
        bottomSheet.setViewModel(viewModel);
        bottomSheet.setMenuHour(menuHour);
        bottomSheet.show(getChildFragmentManager(), "ScheduleEditBottomSheet");
    }

    private void showDeleteConfirmationDialog() {
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE: {
                    dialog.dismiss();
                    // The onMenuDeleteSuccess or onMenuDeleteError observer hides this progress
                    // dialog, and auth failures arrive through the error event too.
                    Utils.showProgressDialog(getActivity());
                    viewModel.deleteMenuHour(selectedMenuHour.getId());
                    break;
                }
                case DialogInterface.BUTTON_NEGATIVE: {
                    dialog.dismiss();
                    break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.todoDialogLight);
        builder.setMessage("Do you want to delete?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    @Override
    public void onRefresh() {
        // Fires refreshPage, whose observer uses forMenuHours to pick which list to reload.
        viewModel.setRefreshPage();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
