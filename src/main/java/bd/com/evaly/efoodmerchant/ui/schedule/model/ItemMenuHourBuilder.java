/*
 * Fluent setter contract for the menu hour row that ScheduleController uses through ItemMenuHour_.
 * Each method returns the builder so calls chain. It covers the id overloads, layout, the bound,
 * unbound and visibility listeners, span size, and the MenuHour that ItemMenuHour.bind displays.
 */
package bd.com.evaly.efoodmerchant.ui.schedule.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import bd.com.evaly.efoodmerchant.models.restaurant.MenuHour;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ItemMenuHourBuilder {
    /**
     * ScheduleController passes the menu hour id as an int, which widens to this overload.
     */
    ItemMenuHourBuilder id(long id);

    ItemMenuHourBuilder id(CharSequence key, long value);

    ItemMenuHourBuilder id(CharSequence id);

    ItemMenuHourBuilder id(CharSequence key, CharSequence... otherKeys);

    ItemMenuHourBuilder id(long id1, long id2);

    ItemMenuHourBuilder id(@Nullable Number... ids);

    ItemMenuHourBuilder layout(@LayoutRes int layoutRes);

    ItemMenuHourBuilder onBind(OnModelBoundListener<ItemMenuHour_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemMenuHourBuilder onUnbind(OnModelUnboundListener<ItemMenuHour_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemMenuHourBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemMenuHour_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemMenuHourBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemMenuHour_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemMenuHourBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Must be set before binding, since ItemMenuHour.bind reads it directly.
     */
    ItemMenuHourBuilder model(MenuHour model);
}
