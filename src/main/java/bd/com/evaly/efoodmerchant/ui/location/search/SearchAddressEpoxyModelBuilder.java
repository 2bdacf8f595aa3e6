/*
 * Chainable setter contract implemented by SearchAddressEpoxyModel_. It covers the id, the layout,
 * lifecycle and visibility listeners typed to the data-binding holder, the prediction shown in the
 * row, its click handler and the span size, and each method returns the builder for chaining.
 */
package bd.com.evaly.efoodmerchant.ui.location.search;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

/**
 * A Epoxy model builder that builds a {@link SearchAddressEpoxyModel_} with a fluent API.
 */
public interface SearchAddressEpoxyModelBuilder {

    SearchAddressEpoxyModelBuilder id(long id);

    SearchAddressEpoxyModelBuilder id(long id1, long id2);

    SearchAddressEpoxyModelBuilder id(CharSequence key);

    SearchAddressEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * Extra keys join the first key to form one id.
     */
    SearchAddressEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

    SearchAddressEpoxyModelBuilder id(Number... ids);

    SearchAddressEpoxyModelBuilder layout(int layoutRes);

    SearchAddressEpoxyModelBuilder onBind(OnModelBoundListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    SearchAddressEpoxyModelBuilder onUnbind(OnModelUnboundListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    SearchAddressEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    SearchAddressEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * The prediction whose full text bind writes to the row; it must be set before the model is
     * bound.
     */
    SearchAddressEpoxyModelBuilder myAddress(AutocompletePrediction myAddress);

    /**
     * Plain view listener that bind attaches to the row layout.
     */
    SearchAddressEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Model-aware variant; the controller uses it to receive the clicked model, its parent view,
     * the clicked view and the position, then reads the prediction from the model.
     */
    SearchAddressEpoxyModelBuilder clickListener(
            OnModelClickListener<SearchAddressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

    SearchAddressEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
