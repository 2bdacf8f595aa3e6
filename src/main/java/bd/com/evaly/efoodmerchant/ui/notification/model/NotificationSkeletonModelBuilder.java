package bd.com.evaly.efoodmerchant.ui.notification.model;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for {@link bd.com.evaly.efoodmerchant.ui.notification.model.NotificationSkeletonModel_} instances.
 */
public interface NotificationSkeletonModelBuilder {

    /**
     * Identifier for this item in the EpoxyController. If not set explicitly the id will be generated
     * using the position of this model in its group. This default approach requires that the models
     * are added to the controller the same order each time.
     */
    @SuppressWarnings("unused")
    NotificationSkeletonModelBuilder id(long id);

    /**
     * Identifier for this item in the EpoxyController. If not set explicitly the id will be generated
     * using the position of this model in its group. This default approach requires that the models
     * are added to the controller the same order each time.
     */
    @SuppressWarnings("unused")
    NotificationSkeletonModelBuilder id(long id1, long id2);

    /**
     * Identifier for this item in the EpoxyController. If not set explicitly the id will be generated
     * using the position of this model in its group. This default approach requires that the models
     * are added to the controller the same order each time.
     */
    @SuppressWarnings("unused")
    NotificationSkeletonModelBuilder id(CharSequence key);

    /**
     * Identifier for this item in the EpoxyController. If not set explicitly the id will be generated
     * using the position of this model in its group. This default approach requires that the models
     * are added to the controller the same order each time.
     */
    @SuppressWarnings("unused")
    NotificationSkeletonModelBuilder id(CharSequence key, long id);

    /**
     * Identifier for this item in the EpoxyController. If not set explicitly the id will be generated
     * using the position of this model in its group. This default approach requires that the models
     * are added to the controller the same order each time.
     */
    @SuppressWarnings("unused")
    NotificationSkeletonModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Identifier for this item in the EpoxyController. If not set explicitly the id will be generated
     * using the position of this model in its group. This default approach requires that the models
     * are added to the controller the same order each time.
     */
    @SuppressWarnings("unused")
    NotificationSkeletonModelBuilder id(Number... ids);

    /**
     * Changes which layout the skeleton row inflates, in place of its default.
     */
    @SuppressWarnings("unused")
    NotificationSkeletonModelBuilder layout(int layoutRes);

    /**
     * The listener runs after the model has been bound. Like every setter, it has to be called
     * before the model is added to the controller.
     */
    @SuppressWarnings("unused")
    NotificationSkeletonModelBuilder onBind(OnModelBoundListener<NotificationSkeletonModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * The listener runs once the row has been unbound. Passing null removes it.
     */
    @SuppressWarnings("unused")
    NotificationSkeletonModelBuilder onUnbind(OnModelUnboundListener<NotificationSkeletonModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * The listener receives the row's visibility state changes, before the base model handles
     * them.
     */
    @SuppressWarnings("unused")
    NotificationSkeletonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NotificationSkeletonModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * The listener receives the visible percentages and pixel sizes, before the base model handles
     * them.
     */
    @SuppressWarnings("unused")
    NotificationSkeletonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NotificationSkeletonModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Specifies the number of columns that this model should span.
     * This applies only when using a {@link androidx.recyclerview.widget.GridLayoutManager}.
     * <p>
     * You can provide an optional callback to determine the span dynamically based on
     * the span count of the view this item is binding to.
     * <p>
     * The default behavior is to use the value from
     * {@link androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup#getSpanSize(int)}, and
     * this override shouldn't be specified unless you need to use it to specify a span size which
     * depends on the span count.
     */
    @SuppressWarnings("unused")
    NotificationSkeletonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
