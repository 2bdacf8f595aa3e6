/*
 * Chained setter contract for the order row model; each call returns the builder, so a row can be
 * configured in one expression before it is added to a controller.
 */
package bd.com.evaly.efoodmerchant.ui.home.model;

import android.view.View;

import bd.com.evaly.efoodmerchant.models.OrderItemModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface OrderItemEpoxyModelBuilder {

    OrderItemEpoxyModelBuilder model(OrderItemModel model);
    /**
     * Takes a callback that also receives the model, its holder, the clicked view and the adapter
     * position; it fills the same click field as the plain View overload below, so whichever is
     * called last wins.
     */
    OrderItemEpoxyModelBuilder clickListener(OnModelClickListener<OrderItemEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);
    OrderItemEpoxyModelBuilder clickListener(View.OnClickListener clickListener);
    /**
     * Each id overload derives the stable id Epoxy uses to match this row across rebuilds, from
     * numbers, strings or a mix of both.
     */
    OrderItemEpoxyModelBuilder id(long id);
    OrderItemEpoxyModelBuilder id(long id1, long id2);
    OrderItemEpoxyModelBuilder id(CharSequence key);
    OrderItemEpoxyModelBuilder id(CharSequence key, long id);
    OrderItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);
    OrderItemEpoxyModelBuilder id(Number... ids);

    OrderItemEpoxyModelBuilder layout(int layoutRes);
    OrderItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    /**
     * Optional callbacks for bind, unbind and visibility changes, each given the model and its
     * holder.
     */
    OrderItemEpoxyModelBuilder onBind(OnModelBoundListener<OrderItemEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);
    OrderItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<OrderItemEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);
    OrderItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderItemEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);
    OrderItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderItemEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);
}
