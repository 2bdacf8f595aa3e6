package bd.com.evaly.efoodmerchant.ui.notification.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent setters for the empty-state model; each returns the builder so calls can be chained.
 */
public interface NotificationEmptyModelBuilder {
  NotificationEmptyModelBuilder id(long id);

  NotificationEmptyModelBuilder id(long id1, long id2);

  NotificationEmptyModelBuilder id(CharSequence key);

  NotificationEmptyModelBuilder id(CharSequence key, long id);

  NotificationEmptyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Several numbers are combined into a single id.
   */
  NotificationEmptyModelBuilder id(Number... ids);

  NotificationEmptyModelBuilder layout(@LayoutRes int layoutRes);

  NotificationEmptyModelBuilder onBind(
      OnModelBoundListener<NotificationEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  NotificationEmptyModelBuilder onUnbind(
      OnModelUnboundListener<NotificationEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  NotificationEmptyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  NotificationEmptyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  NotificationEmptyModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
