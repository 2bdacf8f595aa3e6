package bd.com.evaly.efoodmerchant.ui.notification.model;

import android.view.View;

import bd.com.evaly.efoodmerchant.models.notification.NotificationResponse;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for {@link bd.com.evaly.efoodmerchant.ui.notification.model.NotificationModel_} instances.
 */
public interface NotificationModelBuilder {

    /**
     * Identifier for this item in the EpoxyController. If not set explicitly the id will be generated
     * using the position of this model in its group. This default approach requires that the models
     * are added to the controller the same order each time.
     */
    @SuppressWarnings("unused")
    NotificationModelBuilder id(long id);

    /**
     * Identifier for this item in the EpoxyController. If not set explicitly the id will be generated
     * using the position of this model in its group. This default approach requires that the models
     * are added to the controller the same order each time.
     */
    @SuppressWarnings("unused")
    NotificationModelBuilder id(long id1, long id2);

    /**
     * Identifier for this item in the EpoxyController. If not set explicitly the id will be generated
     * using the position of this model in its group. This default approach requires that the models
     * are added to the controller the same order each time.
     */
    @SuppressWarnings("unused")
    NotificationModelBuilder id(CharSequence key);

    /**
     * Identifier for this item in the EpoxyController. If not set explicitly the id will be generated
     * using the position of this model in its group. This default approach requires that the models
     * are added to the controller the same order each time.
     */
    @SuppressWarnings("unused")
    NotificationModelBuilder id(CharSequence key, long id);

    /**
     * Identifier for this item in the EpoxyController. If not set explicitly the id will be generated
     * using the position of this model in its group. This default approach requires that the models
     * are added to the controller the same order each time.
     */
    @SuppressWarnings("unused")
    NotificationModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Identifier for this item in the EpoxyController. If not set explicitly the id will be generated
     * using the position of this model in its group. This default approach requires that the models
     * are added to the controller the same order each time.
     */
    @SuppressWarnings("unused")
    NotificationModelBuilder id(Number... ids);

    /**
     * Replaces the layout resource that this model inflates; when it is not set, the model falls
     * back to its default layout.
     */
    @SuppressWarnings("unused")
    NotificationModelBuilder layout(int layoutRes);

    /**
     * The listener runs after the model has been bound. Setting it counts as a change to the
     * model, so it must happen before the model is added to the controller.
     */
    @SuppressWarnings("unused")
    NotificationModelBuilder onBind(OnModelBoundListener<NotificationModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * The listener runs after the base unbind has finished. Passing null removes the current
     * listener.
     */
    @SuppressWarnings("unused")
    NotificationModelBuilder onUnbind(OnModelUnboundListener<NotificationModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * The listener receives the visibility state before the base model handles it.
     */
    @SuppressWarnings("unused")
    NotificationModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NotificationModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * The listener receives the visible percentages and pixel sizes before the base model handles
     * them.
     */
    @SuppressWarnings("unused")
    NotificationModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NotificationModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * This is the only data field whose value takes part in equals and hashCode, so changing it is
     * what makes the controller rebind the item.
     */
    @SuppressWarnings("unused")
    NotificationModelBuilder notificationResponse(NotificationResponse notificationResponse);

    /**
     * A model-aware click listener gets wrapped so that it can be stored as a plain view click
     * listener. Passing null clears it.
     */
    @SuppressWarnings("unused")
    NotificationModelBuilder itemClickListener(OnModelClickListener<NotificationModel_, DataBindingEpoxyModel.DataBindingHolder> itemClickListener);

    /**
     * For equality, only whether a listener is set matters, so swapping one non-null listener for
     * another does not trigger a rebind.
     */
    @SuppressWarnings("unused")
    NotificationModelBuilder itemClickListener(View.OnClickListener itemClickListener);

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
    NotificationModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
