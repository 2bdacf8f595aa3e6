/*
 * An Epoxy model for one row in the address search list. It extends SearchAddressEpoxyModel with
 * chainable setters for the AutocompletePrediction and the click listener, and it keeps optional
 * bind, unbind and visibility listeners. Every setter calls onMutation before writing, so Epoxy
 * can catch a change made after the model was added to a controller. handlePreBind and
 * handlePostBind then check that the state still matches what addTo recorded. equals and hashCode
 * compare the address by value but each listener only by whether it is set, so replacing one
 * non-null listener with another does not count as a change.
 */
package bd.com.evaly.efoodmerchant.ui.location.search;

import android.view.View;

import bd.com.evaly.efoodmerchant.R;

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
import com.google.android.libraries.places.api.model.AutocompletePrediction;

public class SearchAddressEpoxyModel_ extends SearchAddressEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SearchAddressEpoxyModelBuilder {
  /**
   * Invoked from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, which the later validateStateHasNotChangedSinceAdded
    // calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Runs before binding, so a model mutated after addTo fails here, before any view receives its
    // data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // The bound listener runs before the second check, so a listener that mutates this model also
    // fails that validation.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchAddressEpoxyModel_ onBind(
      OnModelBoundListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes first so that a write to an already-added model is caught before the field
    // changes.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The superclass unbinds the holder first, and only then is the listener told.
    super.unbind(dataBindingHolder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public SearchAddressEpoxyModel_ onUnbind(
      OnModelUnboundListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The listener is told before the superclass handles the new visibility state.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public SearchAddressEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The listener gets the same four measures in a different order: the holder comes before the
    // percentages and pixel sizes.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public SearchAddressEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public SearchAddressEpoxyModel_ myAddress(AutocompletePrediction myAddress) {
    onMutation();
    this.myAddress = myAddress;
    return this;
  }

  public AutocompletePrediction myAddress() {
    return myAddress;
  }

  @Override
  public SearchAddressEpoxyModel_ clickListener(
      OnModelClickListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // The typed listener is wrapped into a View.OnClickListener, so both overloads share the one
    // clickListener field; passing null clears it.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SearchAddressEpoxyModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // A plain View.OnClickListener is stored as given, without wrapping.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public SearchAddressEpoxyModel_ id(long id) {
    // The id and layout overloads only delegate and return this, so calls can be chained on the
    // concrete type.
    super.id(id);
    return this;
  }

  @Override
  public SearchAddressEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchAddressEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchAddressEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchAddressEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SearchAddressEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchAddressEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchAddressEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SearchAddressEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchAddressEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchAddressEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SearchAddressEpoxyModel_ reset() {
    // Every field this class adds is cleared before super.reset restores the base state.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.myAddress = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchAddressEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchAddressEpoxyModel_ that = (SearchAddressEpoxyModel_) o;
    // Listeners count as equal whenever both are set or both are null, so a new lambda on each
    // rebuild does not force a rebind.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Address equality uses equals; two null addresses are equal.
    if (myAddress != null ? !myAddress.equals(that.myAddress) : that.myAddress != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to mirror equals, so equal models always hash alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (myAddress != null ? myAddress.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Of the listener fields, only clickListener is printed; the superclass string is appended
    // after the closing brace.
    return "SearchAddressEpoxyModel_{" +
        "myAddress=" + myAddress +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no layout() call sets one.
    return R.layout.row_item_address;
  }
}
