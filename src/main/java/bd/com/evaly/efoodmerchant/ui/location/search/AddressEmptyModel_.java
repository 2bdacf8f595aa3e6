/*
 * Concrete AddressEmptyModel with fluent setters, optional bind, unbind and visibility callbacks,
 * and the equality Epoxy uses to diff rows. Each setter calls onMutation before writing. At
 * pre-bind and post-bind, Epoxy compares the model's hashCode against the value captured in addTo
 * and throws if image, text or listener presence changed after the model entered a controller.
 * Listeners are stored here and invoked from the lifecycle overrides around the parent's own work,
 * and reset returns every field to its default.
 */
package bd.com.evaly.efoodmerchant.ui.location.search;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class AddressEmptyModel_ extends AddressEmptyModel implements GeneratedModel<ConstraintLayout>, AddressEmptyModelBuilder {
  /**
   * Optional callbacks where null means no call; only their presence, not their identity, counts
   * in equals and hashCode.
   */
  private OnModelBoundListener<AddressEmptyModel_, ConstraintLayout> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AddressEmptyModel_, ConstraintLayout> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AddressEmptyModel_, ConstraintLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AddressEmptyModel_, ConstraintLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's state so that later validateStateHasNotChangedSinceAdded checks have a
    // baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ConstraintLayout object, final int position) {
    // Runs before bind; a setter called after addTo changes hashCode and makes this check throw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ConstraintLayout object, int position) {
    // Runs after AddressEmptyModel.bind, so the listener sees the view already filled.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This second check catches changes made inside bind or inside the bound listener itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddressEmptyModel_ onBind(
      OnModelBoundListener<AddressEmptyModel_, ConstraintLayout> listener) {
    // onMutation lets Epoxy flag a setter call on a model that has already been added to a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ConstraintLayout object) {
    // The parent unbind runs first, then the listener is told the view is released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AddressEmptyModel_ onUnbind(
      OnModelUnboundListener<AddressEmptyModel_, ConstraintLayout> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ConstraintLayout object) {
    // Here the listener runs before the parent handler, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AddressEmptyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddressEmptyModel_, ConstraintLayout> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ConstraintLayout object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AddressEmptyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddressEmptyModel_, ConstraintLayout> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AddressEmptyModel_ image(int image) {
    // Setting this after addTo alters hashCode through image and trips the bind-time validation.
    onMutation();
    this.image = image;
    return this;
  }

  public int image() {
    return this.image;
  }

  @Override
  public AddressEmptyModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return this.text;
  }

  @Override
  public AddressEmptyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddressEmptyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddressEmptyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddressEmptyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddressEmptyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AddressEmptyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AddressEmptyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddressEmptyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AddressEmptyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AddressEmptyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddressEmptyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AddressEmptyModel_ reset() {
    // Clears listeners and fields to their declared defaults, so a reused instance binds with no
    // Glide load and no text change.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    image = 0;

    text = null;

    // The parent reset runs last to clear the base model's own settings.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof admits only this class or a subclass, and super.equals compares the base model's
    // state before any field here.
    if (!(o instanceof AddressEmptyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AddressEmptyModel_ that = (AddressEmptyModel_) o;
    // Listeners compare by null-ness only: swapping one lambda for another keeps two models equal,
    // so a new listener alone does not count as a change.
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
    if (image != that.image) {
      return false;
    }
    // Null-safe text comparison where two nulls are equal and null against non-null is not.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set, mirroring equals; for example, with only onBind set, image 0
    // and text null, the result is super.hashCode() times 31^6 plus 31^5.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + image;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and super.toString() appends the base model's details.
    return "AddressEmptyModel_{"
        + "image=" + image
        + ", text=" + text
        + "}"
        + super.toString();
  }
}
