/*
 * Menu hour row showing the start and end times, converted from 24-hour to 12-hour form and joined
 * by "-", plus the menu name. bind reads the model without a null check, so the model must be set
 * first.
 */
package bd.com.evaly.efoodmerchant.ui.schedule.model;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.databinding.ItemMenuHourBinding;
import bd.com.evaly.efoodmerchant.models.restaurant.MenuHour;
import bd.com.evaly.efoodmerchant.utils.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public abstract class ItemMenuHour extends DataBindingEpoxyModel {

    /**
     * Set through ItemMenuHourBuilder.model and read only in bind.
     */
    MenuHour model;

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        ItemMenuHourBinding binding = (ItemMenuHourBinding) holder.getDataBinding();
        String startTime = Utils.covert24to12hours(model.getStartTime());
        String endTime = Utils.covert24to12hours(model.getEndTime());
        binding.time.setText(startTime + "-" + endTime);
        binding.txtMenuName.setText(model.getName());
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }
}
