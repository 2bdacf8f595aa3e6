/*
 * Declares the chained calls a controller uses to configure one schedule time row before adding
 * it. Each setter returns the builder, so the id, layout, lifecycle listeners, the slot and both
 * click handlers can be set in one expression.
 */
package bd.com.evaly.efoodmerchant.ui.schedule.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import bd.com.evaly.efoodmerchant.models.schedule.SchedulesItem;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for ScheduleTimeListModel_, one opening-closing time slot of a weekday.
 */
public interface ScheduleTimeListModelBuilder {
    /**
     * The id overloads hash their arguments into one stable id used to match this row across
     * model rebuilds, so it must be unique within the controller.
     */
    ScheduleTimeListModelBuilder id(long id);

    ScheduleTimeListModelBuilder id(long id1, long id2);

    ScheduleTimeListModelBuilder id(@Nullable CharSequence key);

    ScheduleTimeListModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ScheduleTimeListModelBuilder id(@Nullable CharSequence key, long id);

    ScheduleTimeListModelBuilder id(@Nullable Number... ids);

    /**
     * Any layout given here must inflate to ItemScheduleTimeBinding, because
     * ScheduleTimeListModel.bind casts the holder's binding to that type.
     */
    ScheduleTimeListModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener receives the model and its holder, and the holder's binding reaches every view
     * of the row.
     */
    ScheduleTimeListModelBuilder onBind(OnModelBoundListener<ScheduleTimeListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ScheduleTimeListModelBuilder onUnbind(OnModelUnboundListener<ScheduleTimeListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ScheduleTimeListModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ScheduleTimeListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ScheduleTimeListModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ScheduleTimeListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * In a grid, the callback decides how many columns this row spans.
     */
    ScheduleTimeListModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The time slot this row stands for.
     */
    ScheduleTimeListModelBuilder model(SchedulesItem model);

    /**
     * This form also hands the handler the model, its holder, the clicked view and the position,
     * so it can tell which slot was tapped without capturing it itself.
     */
    ScheduleTimeListModelBuilder editClick(OnModelClickListener<ScheduleTimeListModel_, DataBindingEpoxyModel.DataBindingHolder> editClick);

    ScheduleTimeListModelBuilder editClick(View.OnClickListener editClick);

    /**
     * The two delete forms differ in the same way as the two edit forms.
     */
    ScheduleTimeListModelBuilder deleteClick(OnModelClickListener<ScheduleTimeListModel_, DataBindingEpoxyModel.DataBindingHolder> deleteClick);

    ScheduleTimeListModelBuilder deleteClick(View.OnClickListener deleteClick);
}
