/*
 * Wraps the cuisine list row model so an Epoxy controller can build it with chained setters, bind
 * it to the item_cuisine_list layout and report lifecycle events. Each setter calls onMutation
 * before it stores a value, so Epoxy can reject edits made after the model was added to a
 * controller. addTo turns on that validation, and the bind hooks check the state again before and
 * after binding. Four optional listener fields hold the bound, unbound and visibility callbacks,
 * and each is run from the matching lifecycle method. equals and hashCode compare the cuisine data
 * by value but compare listeners only by whether they are set.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu.model;

import android.view.View;

import androidx.annotation.LayoutRes;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.listener.StatusClickListener;
import bd.com.evaly.efoodmerchant.models.cuisine.CuisineResponse;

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

/**
 * The model, clickListener and statusClickListener fields assigned here are inherited from
 * CuisineListModel; this class declares only the four lifecycle listener fields.
 */
public class CuisineListModel_ extends CuisineListModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CuisineListModelBuilder {
  /**
   * Called after each bind; null means no callback. All four listener fields are cleared by reset.
   */
  private OnModelBoundListener<CuisineListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CuisineListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CuisineListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CuisineListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model first; addWithDebugValidation then records its state, as
    // seen by hashCode, for the later bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
    // Runs before the holder is bound; if the state differs from what was recorded at addTo, Epoxy
    // reports it with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs after the view is bound, and the state is checked afterwards, so a
    // bind or listener that edits the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CuisineListModel_ onBind(
      OnModelBoundListener<CuisineListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    // onMutation runs before the field changes, so an edit to a model that is already added is
    // rejected before any state is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The parent's unbind work finishes before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public CuisineListModel_ onUnbind(
      OnModelUnboundListener<CuisineListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    // Here the listener is told before the parent handles the new visibility state, which is the
    // reverse of unbind's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public CuisineListModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CuisineListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public CuisineListModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CuisineListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public CuisineListModel_ model(CuisineResponse model) {
    // Replacing the data changes equals and hashCode, because model is compared by value.
    onMutation();
    this.model = model;
    return this;
  }

  public CuisineResponse model() {
    return model;
  }

  @Override
  public CuisineListModel_ clickListener(OnModelClickListener<CuisineListModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // A null listener clears the row click. Otherwise it is wrapped so the single
    // View.OnClickListener field can hold a listener that also receives this model and its holder.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public CuisineListModel_ clickListener(View.OnClickListener clickListener) {
    // Stores the plain listener as given and replaces any wrapped one set by the other overload.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public CuisineListModel_ statusClickListener(StatusClickListener statusClickListener) {
    onMutation();
    this.statusClickListener = statusClickListener;
    return this;
  }

  public StatusClickListener statusClickListener() {
    return statusClickListener;
  }

  /**
   * The id, layout, span and show/hide overloads pass straight to EpoxyModel and return this as
   * CuisineListModel_, so a chain keeps this type.
   */
  @Override
  public CuisineListModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CuisineListModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CuisineListModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CuisineListModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CuisineListModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CuisineListModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CuisineListModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CuisineListModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CuisineListModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CuisineListModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CuisineListModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CuisineListModel_ reset() {
    // Every attribute and listener of this class is cleared before the parent's reset, so a reset
    // model has no cuisine data and no callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.clickListener = null;
    this.statusClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CuisineListModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CuisineListModel_ that = (CuisineListModel_) o;
    // Listeners take part only by whether each is set, so two models with different non-null click
    // listeners still count as equal.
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
    // Cuisine data is compared with CuisineResponse.equals, and two nulls count as equal.
    if ((model != null ? !model.equals(that.model) : that.model != null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((statusClickListener == null) != (that.statusClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0. For example, with parent hash h, no listeners and
    // a null model, the result is h times 31 to the 7th. Setting only the click listener adds 31
    // more, because its 1 is multiplied once again by the status listener step. Because of this,
    // swapping one non-null listener for another leaves the hash unchanged.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (statusClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three data attributes and then the parent's string; the lifecycle listeners are
    // left out.
    return "CuisineListModel_{"
        + "model=" + model
        + ", clickListener=" + clickListener
        + ", statusClickListener=" + statusClickListener
        + "}"
        + super.toString();
  }

  /**
   * Used when no layout has been set through layout(int).
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_cuisine_list;
  }
}
