/*
 * Describes a placeholder row for the notification list, bound through data binding to the
 * item_notification_skeleton layout. It extends NotificationSkeletonModel and adds four optional
 * listener slots for bind, unbind and two kinds of visibility change. Every setter returns this,
 * so calls chain without losing the subtype. After addTo puts the model in a controller,
 * handlePreBind and handlePostBind check that its state has not changed since then, and each
 * listener setter calls onMutation first so such changes are tracked. Equality and hashing look
 * only at whether each listener is set, not at which listener it is.
 */
package bd.com.evaly.efoodmerchant.ui.notification.model;

import bd.com.evaly.efoodmerchant.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class NotificationSkeletonModel_ extends NotificationSkeletonModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NotificationSkeletonModelBuilder {

    /**
     * Each of these four listener fields is null until its setter is called; reset() puts all four
     * back to null, and equals/hashCode look only at whether each is null.
     */
    private OnModelBoundListener<NotificationSkeletonModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NotificationSkeletonModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NotificationSkeletonModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NotificationSkeletonModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The super call comes first, so the model is in the controller before
        // addWithDebugValidation records the state that the bind-time checks later compare
        // against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object, final int position) {
        // Runs before binding, so a change made between adding and binding is caught here rather
        // than drawn on screen.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingHolder object, int position) {
        // The bound listener fires before the post-bind check, so a listener that changes the
        // model during the callback is caught by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) { onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position); }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NotificationSkeletonModel_ onBind(OnModelBoundListener<NotificationSkeletonModel_, DataBindingHolder> listener) {
        // onMutation() runs before the field is written, so Epoxy sees the change even on a model
        // already added to a controller; the other three listener setters follow the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder object) {
        super.unbind(object);
        // Base unbind runs first, then the optional listener gets the holder it was bound to.
        if (onModelUnboundListener_epoxyGeneratedModel != null) { onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object); }
    }
    @Override
    public NotificationSkeletonModel_ onUnbind(OnModelUnboundListener<NotificationSkeletonModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
        // The listener is told before the base handling runs; the same order holds for
        // onVisibilityChanged below.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState); }
        super.onVisibilityStateChanged(visibilityState, object);
    }
    @Override
    public NotificationSkeletonModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NotificationSkeletonModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) { onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth); }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
    @Override
    public NotificationSkeletonModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NotificationSkeletonModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NotificationSkeletonModel_ id(long id) {
        // Each id overload only passes its arguments to the base class and returns this, so a
        // chain such as id(...).layout(...) keeps this type.
        super.id(id);
        return this;
    }

    @Override
    public NotificationSkeletonModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NotificationSkeletonModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NotificationSkeletonModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NotificationSkeletonModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public NotificationSkeletonModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NotificationSkeletonModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NotificationSkeletonModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public NotificationSkeletonModel_ show() {
        super.show();
        return this;
    }


    @Override
    public NotificationSkeletonModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NotificationSkeletonModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public NotificationSkeletonModel_ reset() {
        // All listener slots are cleared before super.reset(), so a reused model keeps no
        // callbacks from its previous use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) { return true; }
        if (!(o instanceof NotificationSkeletonModel_)) { return false; }
        if (!super.equals(o)) { return false; }
        NotificationSkeletonModel_ that = (NotificationSkeletonModel_) o;
        // Only presence is compared: two models holding different bound listeners are still equal
        // if both have one.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Each listener adds 1 if set and 0 if not, matching equals; with base hash h and only the
        // bound listener set, the result is (((h*31+1)*31+0)*31+0)*31+0.
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // No fields of this type are printed, so the text is the fixed prefix followed by the base
        // class string.
        return "NotificationSkeletonModel_{}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when layout(int) has not been called.
        return R.layout.item_notification_skeleton;
    }



}
