/*
 * Fluent interface that NoItemModel_ implements, so callers can chain the image, text, width,
 * tint, listeners and ids, and each call returns the builder. NoItemModel_ calls onMutation before
 * it stores each model field or listener.
 */
package bd.com.evaly.efoodmerchant.ui.common;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface NoItemModelBuilder {
  /**
   * @param layoutRes The layout resource ID of the layout for this model, or 0 to use the default
   * layout.
   */
  NoItemModelBuilder layout(int layoutRes);

  NoItemModelBuilder image(int image);

  NoItemModelBuilder text(String text);

  /**
   * Image width in dp. Zero or less falls back to 80 dp when bound.
   */
  NoItemModelBuilder width(int width);

  /**
   * Colour string for the image filter, or null to clear any filter on bind.
   */
  NoItemModelBuilder imageTint(String imageTint);

  NoItemModelBuilder onBind(
      OnModelBoundListener<NoItemModel_, ConstraintLayout> listener);

  NoItemModelBuilder onUnbind(
      OnModelUnboundListener<NoItemModel_, ConstraintLayout> listener);

  NoItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NoItemModel_, ConstraintLayout> listener);

  NoItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoItemModel_, ConstraintLayout> listener);

  NoItemModelBuilder id(long id);

  NoItemModelBuilder id(CharSequence key);

  NoItemModelBuilder id(long id1, long id2);

  NoItemModelBuilder id(CharSequence key, long id);

  /**
   * The keys combine into a single id for the model.
   */
  NoItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NoItemModelBuilder id(Number... ids);

  NoItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
      );
}
