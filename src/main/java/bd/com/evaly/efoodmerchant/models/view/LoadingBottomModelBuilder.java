package bd.com.evaly.efoodmerchant.models.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for LoadingBottomModel_; each returns the builder so calls can be strung
 * together.
 */
public interface LoadingBottomModelBuilder {
    /**
     * The id overloads hash their arguments into one stable id used to match this row across
     * model rebuilds, so it must be unique within the controller.
     */
    LoadingBottomModelBuilder id(long id);

    LoadingBottomModelBuilder id(long id1, long id2);

    LoadingBottomModelBuilder id(@Nullable CharSequence key);

    LoadingBottomModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LoadingBottomModelBuilder id(@Nullable CharSequence key, long id);

    LoadingBottomModelBuilder id(@Nullable Number... ids);

    /**
     * A layout set here replaces progressbar_layout, which LoadingBottomModel_ returns as its
     * default.
     */
    LoadingBottomModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * A listener set here changes equality only by being present or absent, so swapping one
     * listener for another does not cause a rebind.
     */
    LoadingBottomModelBuilder onBind(OnModelBoundListener<LoadingBottomModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    LoadingBottomModelBuilder onUnbind(OnModelUnboundListener<LoadingBottomModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    LoadingBottomModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoadingBottomModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    LoadingBottomModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LoadingBottomModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Lets the footer span as many grid columns as the callback returns, e.g. the full row in a
     * grid.
     */
    LoadingBottomModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
