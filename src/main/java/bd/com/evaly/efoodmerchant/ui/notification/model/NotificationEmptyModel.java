package bd.com.evaly.efoodmerchant.ui.notification.model;

import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.databinding.NotificationEmptyLayoutBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

/**
 * Static empty-state row; it binds no data.
 */
public abstract class NotificationEmptyModel extends DataBindingEpoxyModel {

    @Override
    public void bind(DataBindingHolder holder) {
        super.bind(holder);
        NotificationEmptyLayoutBinding binding = (NotificationEmptyLayoutBinding) holder.getDataBinding();

    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }
}
