package bd.com.evaly.efoodmerchant.ui.schedule.model;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

/**
 * The "no schedule" row under a weekday that has no time slot; its text is fixed in the layout.
 */
public abstract class ScheduleEmptyModel extends DataBindingEpoxyModel {

    /**
     * No variables are set, because the layout has nothing to bind.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }
}
