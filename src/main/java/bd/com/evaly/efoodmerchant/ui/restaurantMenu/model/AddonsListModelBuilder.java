/*
 * Lists what a list controller can set on an add-on row before adding it: identity, layout,
 * lifecycle and visibility callbacks, span size, the row's name and data, and the edit and delete
 * handlers, with AddonsListModel_ as the class that stores each value.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import bd.com.evaly.efoodmerchant.models.addons.AddonsResponse;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for AddonsListModel_; each returns the builder so calls can be strung
 * together.
 */
public interface AddonsListModelBuilder {
    /**
     * The id overloads hash their arguments into one stable id used to match this row across
     * model rebuilds, so it must be unique within the controller.
     */
    AddonsListModelBuilder id(long id);

    AddonsListModelBuilder id(long id1, long id2);

    AddonsListModelBuilder id(@Nullable CharSequence key);

    AddonsListModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    AddonsListModelBuilder id(@Nullable CharSequence key, long id);

    AddonsListModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the layout resource; without it AddonsListModel_ inflates item_addons_list.
     */
    AddonsListModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Called after the row binds, with the model, its holder and the adapter position.
     */
    AddonsListModelBuilder onBind(OnModelBoundListener<AddonsListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AddonsListModelBuilder onUnbind(OnModelUnboundListener<AddonsListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AddonsListModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AddonsListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AddonsListModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AddonsListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Lets the row span a custom number of columns in a grid.
     */
    AddonsListModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    AddonsListModelBuilder name(String name);

    AddonsListModelBuilder model(AddonsResponse model);

    /**
     * This form is given the model, holder, clicked view and position; AddonsListModel_ wraps it,
     * and null clears the handler.
     */
    AddonsListModelBuilder editClick(OnModelClickListener<AddonsListModel_, DataBindingEpoxyModel.DataBindingHolder> editClick);

    /**
     * A plain view listener is stored as is; whichever edit overload is called last wins.
     */
    AddonsListModelBuilder editClick(View.OnClickListener editClick);

    AddonsListModelBuilder deleteClick(OnModelClickListener<AddonsListModel_, DataBindingEpoxyModel.DataBindingHolder> deleteClick);

    /**
     * Delete handlers follow the same two forms and the same last-call-wins rule as the edit ones.
     */
    AddonsListModelBuilder deleteClick(View.OnClickListener deleteClick);
}
