/*
 * Declares the two inputs of a weekday's header row, a SchedulesModel and a click listener for the
 * add button, as package fields that ScheduleListModel_ sets. Binding wires only the button; model
 * is not passed to the data binding here.
 */
package bd.com.evaly.efoodmerchant.ui.schedule.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.databinding.ItemScheduleBinding;
import bd.com.evaly.efoodmerchant.models.schedule.SchedulesModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;

/**
 * Header row of one weekday with its add button; the controller's onBind fills the day.
 */
public abstract class ScheduleListModel extends DataBindingEpoxyModel {

    SchedulesModel model;

    View.OnClickListener addClick;

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        ItemScheduleBinding binding = (ItemScheduleBinding) holder.getDataBinding();
        binding.addBtn.setOnClickListener(addClick);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }
}
