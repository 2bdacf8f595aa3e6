/*
 * Placeholder row model that holds an order and a click listener like the order row, but its bind
 * adds nothing to the base binding, so the row shows only what its layout draws.
 */
package bd.com.evaly.efoodmerchant.ui.home.model;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.models.OrderItemModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public abstract class OrderItemSkeletonModel extends DataBindingEpoxyModel {

    OrderItemModel model;

    View.OnClickListener clickListener;

    public OrderItemModel getModel() {
        return model;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {

    }

    @Override
    public void bind(DataBindingHolder holder) {
        super.bind(holder);

    }

}
