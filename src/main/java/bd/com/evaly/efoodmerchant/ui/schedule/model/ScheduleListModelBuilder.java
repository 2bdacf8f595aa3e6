/*
 * Lists the chainable setters of ScheduleListModel_; besides the usual id, layout, listener and
 * span setters it adds two data setters, model for the day's SchedulesModel and addClick for the
 * add button.
 */
package bd.com.evaly.efoodmerchant.ui.schedule.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import bd.com.evaly.efoodmerchant.models.schedule.SchedulesModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for ScheduleListModel_; each returns the builder so calls can be strung
 * together.
 */
public interface ScheduleListModelBuilder {
    /**
     * The id overloads hash their arguments into one stable id used to match this row across
     * model rebuilds, so it must be unique within the controller.
     */
    ScheduleListModelBuilder id(long id);

    ScheduleListModelBuilder id(long id1, long id2);

    ScheduleListModelBuilder id(@Nullable CharSequence key);

    ScheduleListModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ScheduleListModelBuilder id(@Nullable CharSequence key, long id);

    ScheduleListModelBuilder id(@Nullable Number... ids);

    ScheduleListModelBuilder layout(@LayoutRes int layoutRes);

    ScheduleListModelBuilder onBind(OnModelBoundListener<ScheduleListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ScheduleListModelBuilder onUnbind(OnModelUnboundListener<ScheduleListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ScheduleListModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ScheduleListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ScheduleListModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ScheduleListModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ScheduleListModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The value takes part in equals and hashCode, so handing in a SchedulesModel that is not
     * equal to the last one makes the row count as changed and be bound again.
     */
    ScheduleListModelBuilder model(SchedulesModel model);

    /**
     * This form wraps the listener so a click passes it the model, its holder, the clicked view
     * and the adapter position; passing null clears the click handler instead of wrapping.
     */
    ScheduleListModelBuilder addClick(OnModelClickListener<ScheduleListModel_, DataBindingEpoxyModel.DataBindingHolder> addClick);

    /**
     * The plain form is stored as given and receives only the clicked view; both forms write the
     * same field, so whichever is called last wins.
     */
    ScheduleListModelBuilder addClick(View.OnClickListener addClick);
}
