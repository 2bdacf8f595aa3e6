package bd.com.evaly.efoodmerchant.ui.restaurantMenu.foodModal.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import bd.com.evaly.efoodmerchant.models.food.ItemVariantsItem;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link VariantListModel}.
 */
public interface VariantListModelBuilder {

    /**
     * Model ID.
     *
     * @param key model key
     * @return this
     */
    VariantListModelBuilder id(@Nullable CharSequence key);

    /**
     * Model ID.
     *
     * @param key       One key in a series of keys used to create a composite key
     * @param otherKeys Other keys in the series used to create the composite key
     * @return this
     */
    VariantListModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Model ID.
     *
     * @param id An ID for this model
     * @return this
     */
    VariantListModelBuilder id(long id);

    /**
     * Model ID.
     *
     * @param key One key in a series of keys used to create a composite key
     * @param id  An ID for this model
     * @return this
     */
    VariantListModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Model ID.
     *
     * @param key1 One key in a series of keys used to create a composite key
     * @param key2 Another key in the series used to create the composite key
     * @return this
     */
    VariantListModelBuilder id(long key1, long key2);

    /**
     * Model ID.
     *
     * @param ids hashcode combination seed
     * @return this
     */
    VariantListModelBuilder id(@Nullable Number... ids);

    /**
     * Add a model to a layout specification.
     *
     * @param layoutRes model layout id
     * @return this
     */
    VariantListModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Register a listener for when this model is bound to a view.
     *
     * @param listener called when this is bound
     * @return this
     */
    VariantListModelBuilder onBind(
            OnModelBoundListener<VariantListModel_, DataBindingEpoxyModel.DataBindingHolder>
                    listener);

    /**
     * Register a listener for when this model is unbound from a view.
     *
     * @param listener called when this is unbound
     * @return this
     */
    VariantListModelBuilder onUnbind(
            OnModelUnboundListener<VariantListModel_, DataBindingEpoxyModel.DataBindingHolder>
                    listener);

    /**
     * Register a listener that is called when the state of this model's visibility changes. Note
     * that this visibility refers to whether or not the view, as a unit, is visible. It does not
     * register partial visibilty. If you need that, use {@link #onVisibilityChanged} instead.
     *
     * @param listener called when this is visible or invisible
     * @return this
     */
    VariantListModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<VariantListModel_,
                    DataBindingEpoxyModel.DataBindingHolder>
                    listener);

    /**
     * Register a listener that is called when the visibility of this model changes.
     *
     * @param listener called when the percentage of this view that is visible changes
     * @return this
     */
    VariantListModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<VariantListModel_, DataBindingEpoxyModel.DataBindingHolder>
                    listener);

    /**
     * Set an override span size lookup for this model to control how much span size it uses.
     * See {@link EpoxyModel#getSpanSize(int, int, int)}.
     *
     * @param spanSizeCallback The span size override to register
     * @return this
     */
    VariantListModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @param model Default: null
     * @return this
     */
    VariantListModelBuilder model(@Nullable ItemVariantsItem model);

    /**
     * @param editClick Default: null
     * @return this
     */
    VariantListModelBuilder editClick(@Nullable View.OnClickListener editClick);

    /**
     * Same as {@link #editClick(View.OnClickListener)}, but uses an extended listener that
     * provides more info in the callback.
     */
    VariantListModelBuilder editClick(
            @Nullable OnModelClickListener<VariantListModel_, DataBindingEpoxyModel.DataBindingHolder> editClick);

    /**
     * @param deleteClick Default: null
     * @return this
     */
    VariantListModelBuilder deleteClick(@Nullable View.OnClickListener deleteClick);

    /**
     * Same as {@link #deleteClick(View.OnClickListener)}, but uses an extended listener that
     * provides more info in the callback.
     */
    VariantListModelBuilder deleteClick(
            @Nullable OnModelClickListener<VariantListModel_, DataBindingEpoxyModel.DataBindingHolder> deleteClick);

}
