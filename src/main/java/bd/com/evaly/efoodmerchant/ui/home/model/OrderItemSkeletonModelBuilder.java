/*
 * Chained setter contract for the placeholder row model, with the same setters as the order row
 * builder; each returns the builder so calls can be chained before the model is added.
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

public interface OrderItemSkeletonModelBuilder {

    OrderItemSkeletonModelBuilder model(OrderItemModel model);
    /**
     * There are two click overloads: one takes a callback that receives the model, holder, clicked
     * view and position, and the other takes a plain View listener.
     */
    OrderItemSkeletonModelBuilder clickListener(OnModelClickListener<OrderItemSkeletonModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);
    OrderItemSkeletonModelBuilder clickListener(View.OnClickListener clickListener);
    /**
     * The id overloads derive the stable id used to match this row between rebuilds, from numbers,
     * strings or both.
     */
    OrderItemSkeletonModelBuilder id(long id);
    OrderItemSkeletonModelBuilder id(long id1, long id2);
    OrderItemSkeletonModelBuilder id(CharSequence key);
    OrderItemSkeletonModelBuilder id(CharSequence key, long id);
    OrderItemSkeletonModelBuilder id(CharSequence key, CharSequence... otherKeys);
    OrderItemSkeletonModelBuilder id(Number... ids);

    /**
     * layout replaces the model's default layout, and spanSizeOverride decides how many grid spans
     * the row takes.
     */
    OrderItemSkeletonModelBuilder layout(int layoutRes);
    OrderItemSkeletonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    /**
     * The remaining setters register optional callbacks for bind, unbind and visibility events.
     */
    OrderItemSkeletonModelBuilder onBind(OnModelBoundListener<OrderItemSkeletonModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);
    OrderItemSkeletonModelBuilder onUnbind(OnModelUnboundListener<OrderItemSkeletonModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);
    OrderItemSkeletonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderItemSkeletonModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);
    OrderItemSkeletonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderItemSkeletonModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);
}
