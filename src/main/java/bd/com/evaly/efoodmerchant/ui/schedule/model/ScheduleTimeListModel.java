/*
 * Binds one weekday time slot row in an Epoxy list: each bind runs the base data-binding step,
 * then attaches the edit and delete listeners held in its fields to the row's two buttons.
 */
package bd.com.evaly.efoodmerchant.ui.schedule.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.databinding.ItemScheduleTimeBinding;
import bd.com.evaly.efoodmerchant.models.schedule.SchedulesItem;

import com.airbnb.epoxy.DataBindingEpoxyModel;

/**
 * One opening-closing time slot of a weekday, with edit and delete buttons; the controller's onBind
 * fills the time.
 */
public abstract class ScheduleTimeListModel extends DataBindingEpoxyModel {

    SchedulesItem model;

    View.OnClickListener editClick;

    View.OnClickListener deleteClick;

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        // The cast holds only while the row inflates the item_schedule_time layout; another layout
        // set through the builder would throw a ClassCastException here.
        ItemScheduleTimeBinding binding = (ItemScheduleTimeBinding) holder.getDataBinding();
        // Set on every bind, so a recycled view never keeps the previous row's listeners; a null
        // field leaves that button with none.
        binding.editBtn.setOnClickListener(editClick);
        binding.deleteBtn.setOnClickListener(deleteClick);
    }

    /**
     * Left empty, so the layout's binding variables get nothing from this model.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }
}
