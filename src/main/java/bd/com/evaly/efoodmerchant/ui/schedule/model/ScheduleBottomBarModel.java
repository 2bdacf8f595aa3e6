package bd.com.evaly.efoodmerchant.ui.schedule.model;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

/**
 * The footer row that closes a weekday block; it binds nothing.
 */
public abstract class ScheduleBottomBarModel extends DataBindingEpoxyModel {

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }
}
