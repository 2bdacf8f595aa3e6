/*
 * Sets no data-binding variables, so its layout shows only what the layout defines itself; bind
 * just defers to the base class.
 */
package bd.com.evaly.efoodmerchant.ui.notification.model;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public abstract class NotificationSkeletonModel extends DataBindingEpoxyModel {

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public void bind(DataBindingHolder holder) {
        super.bind(holder);
    }

}
