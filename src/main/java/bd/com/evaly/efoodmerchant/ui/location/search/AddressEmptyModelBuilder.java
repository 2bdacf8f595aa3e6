/*
 * Chainable setter contract that AddressEmptyModel_ implements; every method returns the builder,
 * so an id, a layout, lifecycle listeners, the image and text values and a span override can all
 * be set in one expression before the model is added to a controller.
 */
package bd.com.evaly.efoodmerchant.ui.location.search;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Epoxy model builder that builds a {@link AddressEmptyModel_} with a fluent API.
 */
public interface AddressEmptyModelBuilder {

    AddressEmptyModelBuilder id(long id);

    AddressEmptyModelBuilder id(long id1, long id2);

    AddressEmptyModelBuilder id(CharSequence key);

    AddressEmptyModelBuilder id(CharSequence key, long id);

    /**
     * Several keys combine into one id, so a row can be keyed by more than one string.
     */
    AddressEmptyModelBuilder id(CharSequence key, CharSequence... keys);

    AddressEmptyModelBuilder id(Number... ids);

    AddressEmptyModelBuilder layout(int layoutRes);

    AddressEmptyModelBuilder onBind(OnModelBoundListener<AddressEmptyModel_, ConstraintLayout> listener);

    AddressEmptyModelBuilder onUnbind(OnModelUnboundListener<AddressEmptyModel_, ConstraintLayout> listener);

    AddressEmptyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddressEmptyModel_, ConstraintLayout> listener);

    AddressEmptyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddressEmptyModel_, ConstraintLayout> listener);

    /**
     * A drawable resource id; 0 makes bind skip the Glide load.
     */
    AddressEmptyModelBuilder image(int image);

    /**
     * Null makes bind leave the text view as the layout defines it.
     */
    AddressEmptyModelBuilder text(String text);

    AddressEmptyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
