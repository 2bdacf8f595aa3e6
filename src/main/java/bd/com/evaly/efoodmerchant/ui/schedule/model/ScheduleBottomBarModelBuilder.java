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
 * Chainable setters for ScheduleBottomBarModel_; each returns the builder so calls can be strung
 * together.
 */
public interface ScheduleBottomBarModelBuilder {
    /**
     * The id overloads hash their arguments into one stable id used to match this row across
     * model rebuilds, so it must be unique within the controller.
     */
    ScheduleBottomBarModelBuilder id(long id);

    /**
     * The two longs are combined into one id, so the same pair always gives the same row identity.
     */
    ScheduleBottomBarModelBuilder id(long id1, long id2);

    ScheduleBottomBarModelBuilder id(@Nullable CharSequence key);

    ScheduleBottomBarModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ScheduleBottomBarModelBuilder id(@Nullable CharSequence key, long id);

    ScheduleBottomBarModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces item_schedule_bottom_bar for this row only; without a call the default layout is
     * used.
     */
    ScheduleBottomBarModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listeners count toward equality only by being set or not, so a new lambda on each build does
     * not rebind the footer.
     */
    ScheduleBottomBarModelBuilder onBind(OnModelBoundListener<ScheduleBottomBarModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ScheduleBottomBarModelBuilder onUnbind(OnModelUnboundListener<ScheduleBottomBarModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ScheduleBottomBarModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ScheduleBottomBarModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ScheduleBottomBarModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ScheduleBottomBarModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Lets the footer take a chosen number of grid columns, for example the full row width in a
     * grid.
     */
    ScheduleBottomBarModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
