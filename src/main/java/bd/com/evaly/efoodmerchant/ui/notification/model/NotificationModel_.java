/*
 * Extends NotificationModel with chainable setters for the notification data, the item click
 * listener, the id, the layout and four lifecycle listeners, so an EpoxyController can build it in
 * one expression. Every setter that changes this class's state calls onMutation before writing,
 * and the bind hooks compare the model's state with the state recorded in addTo. This lets Epoxy's
 * debug validation catch a model that was changed after being added. equals and hashCode compare
 * notificationResponse by value but the listeners only by whether they are set. Epoxy's diffing
 * therefore rebinds an item when its data changes, not when a listener instance is replaced. The
 * layout is item_notification unless layout(int) sets another.
 */
package bd.com.evaly.efoodmerchant.ui.notification.model;

import android.view.View;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.models.notification.NotificationResponse;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class NotificationModel_ extends NotificationModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NotificationModelBuilder {
  /**
   * Each of the four listener fields is optional; a null field means the matching callback is
   * skipped, and reset sets all four back to null.
   */
  private OnModelBoundListener<NotificationModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NotificationModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NotificationModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NotificationModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model must be added before its state is recorded, since the recorded state is what
    // handlePreBind and handlePostBind later check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Throws with the given message, naming the position, if any state taken into account by the
    // check changed after addTo; this is how a setter called after adding is detected.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // The bound listener runs after the base binding and before the second check, so a listener
    // that mutates the model is caught on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NotificationModel_ onBind(
      OnModelBoundListener<NotificationModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation must come before the assignment so the change is checked against the model's
    // state as added, not after it.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // Base unbinding runs first, so the unbound listener sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NotificationModel_ onUnbind(
      OnModelUnboundListener<NotificationModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    // Unlike unbind, the user's listener runs before the base class's handler here and in
    // onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NotificationModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NotificationModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NotificationModel_ notificationResponse(NotificationResponse notificationResponse) {
    onMutation();
    this.notificationResponse = notificationResponse;
    return this;
  }

  /**
   * Plain getter without onMutation, so reading the value is allowed at any time, even after the
   * model is added.
   */
  public NotificationResponse notificationResponse() {
    return this.notificationResponse;
  }

  @Override
  public NotificationModel_ itemClickListener(
      OnModelClickListener<NotificationModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // A null listener clears the click handler instead of wrapping null.
    if (listener == null) {
      this.itemClickListener = null;
    } else {
      // The wrapper adapts the model-aware listener to a View.OnClickListener, so it can share one
      // field with the other overload.
      this.itemClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public NotificationModel_ itemClickListener(View.OnClickListener listener) {
    onMutation();
    // A plain view listener is stored as given, with no wrapping.
    this.itemClickListener = listener;
    return this;
  }

  public View.OnClickListener itemClickListener() {
    return this.itemClickListener;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate to EpoxyModel and
   * return this as NotificationModel_, so a chain keeps its concrete type.
   */
  @Override
  public NotificationModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotificationModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotificationModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotificationModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotificationModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NotificationModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NotificationModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NotificationModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public NotificationModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NotificationModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NotificationModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NotificationModel_ reset() {
    // Fields of this class are cleared before super.reset so the base defaults are restored last.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.notificationResponse = null;
    this.itemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NotificationModel_)) {
      return false;
    }
    // super.equals compares the base model's own state first; only then are this class's fields
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    NotificationModel_ that = (NotificationModel_) o;
    // Listeners are compared only by null-ness: two models with different bound listeners, both
    // non-null, are still equal here.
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
    // Two null responses count as equal; otherwise NotificationResponse.equals decides.
    if (notificationResponse != null ? !notificationResponse.equals(that.notificationResponse) : that.notificationResponse != null) {
      return false;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not. Starting from h, with only the
    // bound listener set, the first step gives 31*h+1 and the next three unset listeners each
    // multiply by 31 and add 0.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (notificationResponse != null ? notificationResponse.hashCode() : 0);
    _result = 31 * _result + (itemClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the response and click listener are printed; the four lifecycle listeners are left out.
    return "NotificationModel_{" +
        "notificationResponse=" + notificationResponse +
        ", itemClickListener=" + itemClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) has not been called.
    return R.layout.item_notification;
  }
}
