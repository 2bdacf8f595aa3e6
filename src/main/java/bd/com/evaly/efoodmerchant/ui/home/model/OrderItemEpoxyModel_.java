/*
 * Concrete order row model that a controller instantiates. Its chained setters store the order,
 * the click listener and four optional lifecycle listeners, and each calls onMutation first so the
 * base class can reject edits once the model is in a controller. Bind, unbind and visibility calls
 * are passed to those listeners around the base behaviour, and equals and hashCode decide whether
 * Epoxy treats a row as changed. Setters belong before addTo, and reset clears every field so the
 * instance can be reused.
 */
package bd.com.evaly.efoodmerchant.ui.home.model;

import android.view.View;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.models.OrderItemModel;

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

public class OrderItemEpoxyModel_ extends OrderItemEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, OrderItemEpoxyModelBuilder {
  /**
   * Each lifecycle listener stays null until its setter is called, and the matching hook below
   * then skips the callback.
   */
  private OnModelBoundListener<OrderItemEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderItemEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderItemEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderItemEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After adding, debug validation records the model's state so that later changes can be caught
    // before and during binding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    // Compares the current state with what was recorded at addTo; a setter called in between makes
    // this fail with the message shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the base bind, and the check that follows catches any change
      // that it or bind made to the model's fields.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderItemEpoxyModel_ onBind(
      OnModelBoundListener<OrderItemEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // Here the listener runs after the base unbind has finished.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);

    }
  }

  @Override
  public OrderItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<OrderItemEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Unlike unbind, the listener is called before the base method here, and the same holds for
      // onVisibilityChanged below.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);

    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderItemEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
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
  public OrderItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderItemEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderItemEpoxyModel_ model(OrderItemModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public OrderItemModel model() {
    return model;
  }

  @Override
  public OrderItemEpoxyModel_ clickListener(
      OnModelClickListener<OrderItemEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // A null callback clears the click field; otherwise the callback is wrapped so bind can set it
    // as an ordinary View.OnClickListener, and the wrapper supplies the clicked row's model,
    // holder and position.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public OrderItemEpoxyModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  protected int getDefaultLayout() {
    // Matches the CustomerOrderListBinding cast in OrderItemEpoxyModel.bind; any other layout
    // would need a different binding class there.
    return R.layout.customer_order_list;
  }

  @Override
  public OrderItemEpoxyModel_ id(long id) {
    // Each id, layout and span override only calls the base method and returns this typed as the
    // subclass, so chaining can continue to model() and the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public OrderItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OrderItemEpoxyModel_ show() {
    // The show and hide overrides keep the subclass return type in the same way, so visibility can
    // be set mid-chain.
    super.show();
    return this;
  }

  @Override
  public OrderItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderItemEpoxyModel_ reset() {
    // Every field, the listeners included, is cleared before the base reset, so no callback from
    // the previous configuration survives reuse.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    OrderItemEpoxyModel_ that = (OrderItemEpoxyModel_) o;
    // Listeners are compared only by whether they are set, so a rebuild that passes a fresh lambda
    // in the same slot does not count as a change and does not force a rebind.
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
    // The order is compared with its own equals, so the row counts as changed only when that
    // reports the data differs.
    if (model != null ? !model.equals(that.model) : that.model != null) {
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
    // Each listener contributes 1 or 0, matching the null-only comparison in equals, so models
    // that are equal always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the order and the click listener but none of the four lifecycle listeners.
    return "OrderItemEpoxyModel_{" +
        "model=" + model +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
