/*
 * Lists what a controller sets on a cuisine row: identity, layout, lifecycle and visibility
 * callbacks, span size, the cuisine data, a row click handler and a handler for the status switch.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import bd.com.evaly.efoodmerchant.listener.StatusClickListener;
import bd.com.evaly.efoodmerchant.models.cuisine.CuisineResponse;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for CuisineListModel_, used inside an EpoxyController to describe one cuisine
 * row.
 */
public interface CuisineListModelBuilder {
    /**
     * The id overloads hash their arguments into one stable id used to match this row across
     * model rebuilds, so it must be unique within the controller.
     */
    CuisineListModelBuilder id(long id);

    CuisineListModelBuilder id(long id1, long id2);

    CuisineListModelBuilder id(@Nullable CharSequence key);

    CuisineListModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CuisineListModelBuilder id(@Nullable CharSequence key, long id);

    CuisineListModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the layout resource the row would otherwise inflate.
     */
    CuisineListModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Called after the row binds, with the model, its holder and the adapter position.
     */
    CuisineListModelBuilder onBind(OnModelBoundListener<CuisineListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CuisineListModelBuilder onUnbind(OnModelUnboundListener<CuisineListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CuisineListModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CuisineListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CuisineListModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CuisineListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CuisineListModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * bind reads the name, id and status from this object without a null check, so it must be set
     * before the row binds.
     */
    CuisineListModelBuilder model(CuisineResponse model);

    /**
     * This form is given the model as well as the clicked view; the plain form below matches the
     * field type that bind puts on the row's root view.
     */
    CuisineListModelBuilder clickListener(OnModelClickListener<CuisineListModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

    CuisineListModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Called with the cuisine id and the switch's new on state on each toggle; bind calls it with
     * no null check, so any row whose switch can toggle needs one.
     */
    CuisineListModelBuilder statusClickListener(StatusClickListener statusClickListener);
}
