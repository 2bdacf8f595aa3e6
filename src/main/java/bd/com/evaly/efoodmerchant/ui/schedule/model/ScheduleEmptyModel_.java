/*
 * Renders the empty-schedule row of a weekday as an Epoxy model with no data of its own, so the
 * item_schedule_empty layout is drawn exactly as inflated. Four optional listeners (bound,
 * unbound, visibility state, visibility) are kept here and called from the matching lifecycle
 * hooks. Each setter calls onMutation and returns this so calls chain. addTo records the model
 * against its controller, and the pre- and post-bind hooks compare the current state with that
 * record, so all setters belong before the model is added. Equality and hash code use the base
 * fields plus only whether each listener is set.
 */
package bd.com.evaly.efoodmerchant.ui.schedule.model;

import androidx.annotation.LayoutRes;

import bd.com.evaly.efoodmerchant.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for the "no schedule" row of a weekday; it has no attributes, so only the
 * listeners and the id take part in equality.
 */
public class ScheduleEmptyModel_ extends ScheduleEmptyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ScheduleEmptyModelBuilder {
    /**
     * Null until onBind supplies one; handlePostBind calls it after each bind, and only its
     * presence, not which object it is, enters equals and hashCode.
     */
    private OnModelBoundListener<ScheduleEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Called from unbind once the base class has done its own unbind work; null means nothing
     * extra happens.
     */
    private OnModelUnboundListener<ScheduleEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Receives the raw visibility state int from onVisibilityStateChanged, ahead of the base class
     * handling.
     */
    private OnModelVisibilityStateChangedListener<ScheduleEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Receives the visible percentages and pixel sizes from onVisibilityChanged, ahead of the base
     * class handling.
     */
    private OnModelVisibilityChangedListener<ScheduleEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added to the controller first; addWithDebugValidation then ties it to that
        // controller so later mutation and bind checks have a baseline to compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
            final int position) {
        // Compares the current state with the state recorded in addTo and throws with this message
        // if they differ, which means a setter ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The bound listener runs before the second validation, so a listener that changes this
        // model inside its callback is caught by the check that follows.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public ScheduleEmptyModel_ onBind(OnModelBoundListener<ScheduleEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // onMutation runs before the write, so setting a listener on a model already added to a
        // controller is reported instead of silently changing its hash code.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind work happens first, so the unbound listener runs after it rather than
        // before.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ScheduleEmptyModel_ onUnbind(OnModelUnboundListener<ScheduleEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        // The listener is told first, then the base class handles the state change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener gets the model, the holder and then the state, an argument order
            // different from this method's own.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ScheduleEmptyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ScheduleEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Unlike the setters, these lifecycle hooks change no field and so do not call onMutation.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ScheduleEmptyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ScheduleEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ScheduleEmptyModel_ id(long id) {
        // Each id overload only delegates to the base class and narrows the return type, so a
        // chain such as id(...).onBind(...) keeps the ScheduleEmptyModel_ type.
        super.id(id);
        return this;
    }

    @Override
    public ScheduleEmptyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ScheduleEmptyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ScheduleEmptyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ScheduleEmptyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ScheduleEmptyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ScheduleEmptyModel_ layout(@LayoutRes int layoutRes) {
        // Replaces the item_schedule_empty default from getDefaultLayout for this model only; the
        // layout also serves as the view type, so a different layout gets its own view holders.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ScheduleEmptyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Delegates to the base class and returns this so the chain keeps the concrete type.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ScheduleEmptyModel_ show() {
        // show, show(boolean) and hide only set the base shown flag; that flag is part of the base
        // equality, so toggling it makes the row count as changed.
        super.show();
        return this;
    }

    @Override
    public ScheduleEmptyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ScheduleEmptyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ScheduleEmptyModel_ reset() {
        // Every attribute is cleared before super.reset(), so a reused model carries no stale
        // listener or data.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ScheduleEmptyModel_)) return false;
        // The base comparison runs first, so a different id, view type or shown flag ends the
        // check before any listener field is looked at.
        if (!super.equals(o)) return false;
        ScheduleEmptyModel_ that = (ScheduleEmptyModel_) o;
        // Listeners count only by being set or not, so a fresh lambda on every build does not make
        // the models unequal and does not force a rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: listeners add 1 if set, 0 if not.
        int result = super.hashCode();
        // Worked example: with base hash h and only the bound listener set, the four steps give
        // 31h+1, 961h+31, 29791h+961, 923521h+29791, so that listener adds 29791 over having none.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // There are no attributes to print, so the braces stay empty and the base class text
        // follows.
        return "ScheduleEmptyModel_{}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used whenever layout() was not called on this model.
        return R.layout.item_schedule_empty;
    }
}
