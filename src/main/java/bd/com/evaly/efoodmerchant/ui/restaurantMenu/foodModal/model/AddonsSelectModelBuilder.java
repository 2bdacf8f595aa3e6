package bd.com.evaly.efoodmerchant.ui.restaurantMenu.foodModal.model;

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
 * A builder interface for creating {@link AddonsSelectModel}.
 */
public interface AddonsSelectModelBuilder {

    /**
     * Model ID.
     *
     * @param key model key
     * @return this
     */
    AddonsSelectModelBuilder id(@Nullable CharSequence key);

    /**
     * Model ID.
     *
     * @param key       One key in a series of keys used to create a composite key
     * @param otherKeys Other keys in the series used to create the composite key
     * @return this
     */
    AddonsSelectModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Model ID.
     *
     * @param id An ID for this model
     * @return this
     */
    AddonsSelectModelBuilder id(long id);

    /**
     * Model ID.
     *
     * @param key One key in a series of keys used to create a composite key
     * @param id  An ID for this model
     * @return this
     */
    AddonsSelectModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Model ID.
     *
     * @param key1 One key in a series of keys used to create a composite key
     * @param key2 Another key in the series used to create the composite key
     * @return this
     */
    AddonsSelectModelBuilder id(long key1, long key2);

    /**
     * Model ID.
     *
     * @param ids hashcode combination seed
     * @return this
     */
    AddonsSelectModelBuilder id(@Nullable Number... ids);

    /**
     * Add a model to a layout specification.
     *
     * @param layoutRes model layout id
     * @return this
     */
    AddonsSelectModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Register a listener for when this model is bound to a view.
     *
     * @param listener called when this is bound
     * @return this
     */
    AddonsSelectModelBuilder onBind(
            OnModelBoundListener<AddonsSelectModel_, DataBindingEpoxyModel.DataBindingHolder>
                    listener);

    /**
     * Register a listener for when this model is unbound from a view.
     *
     * @param listener called when this is unbound
     * @return this
     */
    AddonsSelectModelBuilder onUnbind(
            OnModelUnboundListener<AddonsSelectModel_, DataBindingEpoxyModel.DataBindingHolder>
                    listener);

    /**
     * Register a listener that is called when the state of this model's visibility changes. Note
     * that this visibility refers to whether or not the view, as a unit, is visible. It does not
     * register partial visibilty. If you need that, use {@link #onVisibilityChanged} instead.
     *
     * @param listener called when this is visible or invisible
     * @return this
     */
    AddonsSelectModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AddonsSelectModel_,
                    DataBindingEpoxyModel.DataBindingHolder>
                    listener);

    /**
     * Register a listener that is called when the visibility of this model changes.
     *
     * @param listener called when the percentage of this view that is visible changes
     * @return this
     */
    AddonsSelectModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AddonsSelectModel_, DataBindingEpoxyModel.DataBindingHolder>
                    listener);

    /**
     * Set a normal View.OnClickListener.
     *
     * @param clickListener The click listener to set on the view
     * @return this
     */
    AddonsSelectModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Same as {@link #clickListener(View.OnClickListener)}, but uses an extended listener that
     * provides more info in the callback.
     */
    AddonsSelectModelBuilder clickListener(
            @Nullable OnModelClickListener<AddonsSelectModel_, DataBindingEpoxyModel.DataBindingHolder>
                    clickListener);

    /**
     * Set an override span size lookup for this model to control how much span size it uses. See
     * {@link EpoxyModel#getSpanSize(int, int, int)}.
     *
     * @param spanSizeCallback The span size override to register
     * @return this
     */
    AddonsSelectModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @param name Default: null
     * @return this
     */
    AddonsSelectModelBuilder name(@Nullable String name);

    /**
     * @param valueModel Default: null
     * @return this
     */
    AddonsSelectModelBuilder valueModel(@Nullable AddonsResponse valueModel);

    /**
     * @param selected Default: false
     * @return this
     */
    AddonsSelectModelBuilder selected(boolean selected);

    /**
     * @param valueInt Default: `0`
     * @return this
     */
    AddonsSelectModelBuilder valueInt(int valueInt);

    /**
     * @param valueString Default: null
     * @return this
     */
    AddonsSelectModelBuilder valueString(@Nullable String valueString);

    /**
     * @param valueBoolean Default: false
     * @return this
     */
    AddonsSelectModelBuilder valueBoolean(boolean valueBoolean);

}
