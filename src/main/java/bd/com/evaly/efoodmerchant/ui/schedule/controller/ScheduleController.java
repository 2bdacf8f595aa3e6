/*
 * Builds the schedule screen's list from two inputs, per-day schedules and menu hours. For each
 * day it adds a header row whose add button opens an editor, then one time row per schedule with
 * edit and delete actions, then an empty row if the day has none, and then a bottom bar. Menu hour
 * rows follow, and a single empty-screen row appears only when both lists are empty. Clicks go to
 * the ClickListeners set by the host, and the delete dialog needs the activity, so setActivity and
 * setClickListeners must be called before any row is clicked.
 */
package bd.com.evaly.efoodmerchant.ui.schedule.controller;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.databinding.ItemMenuHourBinding;
import bd.com.evaly.efoodmerchant.databinding.ItemScheduleBinding;
import bd.com.evaly.efoodmerchant.databinding.ItemScheduleTimeBinding;
import bd.com.evaly.efoodmerchant.models.restaurant.MenuHour;
import bd.com.evaly.efoodmerchant.models.schedule.SchedulesItem;
import bd.com.evaly.efoodmerchant.models.schedule.SchedulesModel;
import bd.com.evaly.efoodmerchant.ui.schedule.ScheduleViewModel;
import bd.com.evaly.efoodmerchant.ui.schedule.model.ItemEmpty_;
import bd.com.evaly.efoodmerchant.ui.schedule.model.ItemMenuHour_;
import bd.com.evaly.efoodmerchant.ui.schedule.model.ScheduleBottomBarModel_;
import bd.com.evaly.efoodmerchant.ui.schedule.model.ScheduleEmptyModel_;
import bd.com.evaly.efoodmerchant.ui.schedule.model.ScheduleListModel_;
import bd.com.evaly.efoodmerchant.ui.schedule.model.ScheduleTimeListModel_;
import bd.com.evaly.efoodmerchant.utils.ToastUtils;
import bd.com.evaly.efoodmerchant.utils.Utils;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class ScheduleController extends EpoxyController {

    /**
     * Days in display order; setItemList swaps this reference without copying it.
     */
    private List<SchedulesModel> itemList = new ArrayList<>();
    /**
     * Shown after all days; deleteMenuHour removes from this same list.
     */
    private List<MenuHour> menuHours = new ArrayList<>();
    private AppCompatActivity activity;
    private ScheduleViewModel viewModel;
    private NavController navController;
    private ClickListeners clickListeners;

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setViewModel(ScheduleViewModel viewModel) {
        this.viewModel = viewModel;
    }


    public void setNavController(NavController navController) {
        this.navController = navController;
    }


    public void setClickListeners(ClickListeners clickListeners) {
        this.clickListeners = clickListeners;
    }

    @Override
    protected void buildModels() {
        for (SchedulesModel schedules : itemList) {

            // The day string is the header's id, so each day in itemList needs a distinct value.
            new ScheduleListModel_()
                    .id(schedules.getDay())
                    .model(schedules)
                    .onBind((model, view, p) -> {

                        ItemScheduleBinding binding = (ItemScheduleBinding) view.getDataBinding();
                        binding.day.setText(model.model().getDay());

                    })
                    .addClick((model, parentView, clickedView, p) -> {
                        // Adding is refused once the day already holds five schedules.
                        if (model.model().getSchedules().size() == 5) {
                            ToastUtils.show("Can't add more than 5 schedules");
                            return;
                        }
                        // Prefills a new schedule for this day from 11:00 AM to 10:00 PM,
                        // converted to 24-hour strings, and gives it id -999 rather than an id
                        // from the list. It then goes down the same onEdit path that existing rows
                        // use.
                        SchedulesItem item = new SchedulesItem();
                        item.setDay(model.model().getDay());
                        item.setOpeningTime(Utils.covert12to24hours("11:00 AM"));
                        item.setClosingTime(Utils.covert12to24hours("10:00 PM"));
                        item.setId(-999);
                        clickListeners.onEdit(item);
                    })

                    .addTo(this);
            for (SchedulesItem item : schedules.getSchedules()) {
                // The id pairs the day with the schedule id, so time rows stay distinct across
                // days even when schedule ids repeat between them.
                new ScheduleTimeListModel_()
                        .id(schedules.getDay(), item.getId())
                        .model(item)
                        .editClick((model, parentView, clickedView, p) -> {
                            clickListeners.onEdit(model.model());
                        })
                        .deleteClick((model, parentView, clickedView, p) -> {
                            // onDelete fires only from the positive button; the negative button
                            // has no handler and just closes the dialog.
                            new AlertDialog.Builder(activity, R.style.todoDialogLight)
                                    .setMessage("Are you sure to delete the schedule?")

                                    .setNegativeButton(android.R.string.no, null)
                                    .setPositiveButton(android.R.string.yes,
                                            (dialog, which) -> clickListeners.onDelete(model.model())).show();
                        })
                        .onBind((model, view, p) -> {
                            ItemScheduleTimeBinding binding = (ItemScheduleTimeBinding) view.getDataBinding();
                            // Stored times are 24-hour; they are shown as 12-hour text joined by "
                            // - ".
                            String openingTime = Utils.covert24to12hours(model.model().getOpeningTime());
                            String closingTime = Utils.covert24to12hours(model.model().getClosingTime());

                            binding.time.setText(openingTime + " - " + closingTime);
                        })
                        .addTo(this);
            }
            // Placeholder under a day with no schedules; the day in its id keeps it distinct per
            // day.
            new ScheduleEmptyModel_()
                    .id(schedules.getDay(), "empty_model")
                    .addIf(schedules.getSchedules().size() == 0, this);

            new ScheduleBottomBarModel_()
                    .id(schedules.getDay(), "bottombar")
                    .addTo(this);


        }

        for (MenuHour menu : menuHours) {
            new ItemMenuHour_()
                    .id(menu.getId().intValue())
                    .model(menu)
                    .onBind((model, view, p) -> {
                        // Sets the same time and name text that ItemMenuHour.bind sets, and wires
                        // the edit and delete buttons to this loop's menu hour.
                        ItemMenuHourBinding binding = (ItemMenuHourBinding) view.getDataBinding();
                        String startTime = Utils.covert24to12hours(menu.getStartTime());
                        String endTime = Utils.covert24to12hours(menu.getEndTime());

                        binding.time.setText(startTime + "-" + endTime);
                        binding.txtMenuName.setText(menu.getName());
                        binding.editBtn.setOnClickListener(v -> clickListeners.onMenuHourEdit(menu));
                        binding.deleteBtn.setOnClickListener(v -> clickListeners.onMenuHourDelete(menu));
                    })
                    .addTo(this);
        }

        // One empty-screen row, added only when there are no days and no menu hours.
        new ItemEmpty_()
                .id("empty_001")
                .addIf(menuHours.size() == 0 && itemList.size() == 0, this);

    }

    /**
     * Only the reference changes; rows update on the next model build.
     */
    public void setItemList(List<SchedulesModel> itemList) {
        this.itemList = itemList;
    }

    public void setMenuHours(List<MenuHour> menuHours) {
        this.menuHours = menuHours;
    }

    /**
     * Removes by equals from the current list; nothing is redrawn until models are rebuilt.
     */
    public void deleteMenuHour(MenuHour menuHour) {
        this.menuHours.remove(menuHour);
    }

    /**
     * Both the header add button and the time-row edit go through onEdit; a schedule delete
     * arrives only after the dialog is confirmed.
     */
    public interface ClickListeners {
        void onEditClick(SchedulesItem item);
        void onMenuHourEdit(MenuHour menu);
        void onMenuHourDelete(MenuHour menu);
        void onEdit(SchedulesItem item);
        void onCreate(SchedulesItem item);
        void onDelete(SchedulesItem item);
    }
}
