/*
 * Lists the chainable setters a controller uses to configure one restaurant row before adding it:
 * identity, layout, lifecycle and visibility callbacks, span size, the restaurant data and the row
 * click. RestaurantListModel_ implements each one by storing the value and returning itself, so a
 * whole row can be built in a single expression.
 */
package bd.com.evaly.efoodmerchant.ui.home.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import bd.com.evaly.efoodmerchant.models.RestaurantModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for RestaurantListModel_; each returns the builder so calls can be strung
 * together.
 */
public interface RestaurantListModelBuilder {
    /**
     * The id overloads hash their arguments into one stable id used to match this row across
     * model rebuilds, so it must be unique within the controller.
     */
    RestaurantListModelBuilder id(long id);

    RestaurantListModelBuilder id(long id1, long id2);

    RestaurantListModelBuilder id(@Nullable CharSequence key);

    RestaurantListModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RestaurantListModelBuilder id(@Nullable CharSequence key, long id);

    RestaurantListModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the default item_restaurant layout; the replacement must still produce the binding
     * class that bind() casts to.
     */
    RestaurantListModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Called after each bind with the model, the holder and the adapter position.
     */
    RestaurantListModelBuilder onBind(OnModelBoundListener<RestaurantListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    RestaurantListModelBuilder onUnbind(OnModelUnboundListener<RestaurantListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    RestaurantListModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RestaurantListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    RestaurantListModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RestaurantListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    RestaurantListModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    RestaurantListModelBuilder model(RestaurantModel model);

    /**
     * Takes a listener that also receives the model, holder and position; the implementation wraps
     * it into a plain View.OnClickListener, and null clears it.
     */
    RestaurantListModelBuilder clickListener(OnModelClickListener<RestaurantListModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

    /**
     * The plain variant is stored as is and replaces any listener set through the other overload,
     * since both write the same field.
     */
    RestaurantListModelBuilder clickListener(View.OnClickListener clickListener);
}
