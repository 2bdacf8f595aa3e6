/*
 * Fluent setter contract for the empty-screen row, implemented by ItemEmpty_, whose overrides
 * return ItemEmpty_ so chains keep the concrete type. It offers the id overloads, layout, the
 * bound, unbound and visibility listeners, span size, and the text and imageId values that
 * ItemEmpty.bind reads.
 */
package bd.com.evaly.efoodmerchant.ui.schedule.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ItemEmptyBuilder {
    ItemEmptyBuilder id(long id);

    ItemEmptyBuilder id(CharSequence key, long value);

    ItemEmptyBuilder id(CharSequence id);

    ItemEmptyBuilder id(CharSequence key, CharSequence... otherKeys);

    ItemEmptyBuilder id(long id1, long id2);

    /**
     * Several numbers combine into one id; a null array is allowed by the annotation.
     */
    ItemEmptyBuilder id(@Nullable Number... ids);

    ItemEmptyBuilder layout(@LayoutRes int layoutRes);

    ItemEmptyBuilder onBind(OnModelBoundListener<ItemEmpty_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemEmptyBuilder onUnbind(OnModelUnboundListener<ItemEmpty_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemEmptyBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemEmpty_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemEmptyBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemEmpty_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemEmptyBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ItemEmptyBuilder text(String text);

    /**
     * Passing -1 keeps the layout's own image, because ItemEmpty.bind skips -1.
     */
    ItemEmptyBuilder imageId(int imageId);
}
