package bd.com.evaly.efoodmerchant.ui.schedule.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for ScheduleEmptyModel_; each returns the builder so calls can be strung
 * together.
 */
public interface ScheduleEmptyModelBuilder {
    /**
     * The id overloads hash their arguments into one stable id used to match this row across
     * model rebuilds, so it must be unique within the controller.
     */
    ScheduleEmptyModelBuilder id(long id);

    ScheduleEmptyModelBuilder id(long id1, long id2);

    ScheduleEmptyModelBuilder id(@Nullable CharSequence key);

    ScheduleEmptyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ScheduleEmptyModelBuilder id(@Nullable CharSequence key, long id);

    ScheduleEmptyModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the default item_schedule_empty layout for this row only.
     */
    ScheduleEmptyModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The bound listener runs after the bind and before the post-bind state check, so it must not
     * change this model.
     */
    ScheduleEmptyModelBuilder onBind(OnModelBoundListener<ScheduleEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ScheduleEmptyModelBuilder onUnbind(OnModelUnboundListener<ScheduleEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ScheduleEmptyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ScheduleEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ScheduleEmptyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ScheduleEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Lets a grid give this row a span other than its default.
     */
    ScheduleEmptyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
