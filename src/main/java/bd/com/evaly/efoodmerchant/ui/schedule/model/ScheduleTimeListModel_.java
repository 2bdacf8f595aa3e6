/*
 * Epoxy list model for one schedule time row: it holds a SchedulesItem plus edit and delete click
 * handlers, binds to the item_schedule_time layout by default, and offers chained setters that
 * return this same type. Each setter calls onMutation before it assigns, so Epoxy can catch edits
 * made after the model was added to a controller. addTo, handlePreBind and handlePostBind work as
 * a set: addTo records the model's hash code, and the two bind hooks check that it has not changed
 * since. The four optional lifecycle listeners are stored here and called from the bind, unbind
 * and visibility callbacks.
 */
package bd.com.evaly.efoodmerchant.ui.schedule.model;

import android.view.View;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.models.schedule.SchedulesItem;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * The only fields this class declares are the four listener slots; model, editClick and
 * deleteClick are inherited and assigned directly by the setters below.
 */
public class ScheduleTimeListModel_ extends ScheduleTimeListModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        ScheduleTimeListModelBuilder {
    /**
     * Optional listener slots, where null means no callback; reset clears them, and equals and
     * hashCode look only at whether each one is set.
     */
    private OnModelBoundListener<ScheduleTimeListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ScheduleTimeListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ScheduleTimeListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ScheduleTimeListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Runs after super.addTo so that the hash code recorded for later validation is taken from
        // the model as it was added.
        addWithDebugValidation(epoxyController);
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // With debug validation on, this throws if the hash code differs from the one recorded in
        // addTo, meaning a setter ran after the model was handed to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
            final int position) {
        // The bound listener runs before the second check, so a listener that mutates the model is
        // reported with the message about the bind call.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public ScheduleTimeListModel_ onBind(
            OnModelBoundListener<ScheduleTimeListModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // onMutation comes before the assignment, so a change to a model already added to a
        // controller is flagged before it takes effect.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The parent's unbind runs before the listener is told, the reverse of the order used by
        // the visibility callbacks.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ScheduleTimeListModel_ onUnbind(
            OnModelUnboundListener<ScheduleTimeListModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            DataBindingEpoxyModel.DataBindingHolder object) {
        // The listener is notified first, then the parent handler receives the same state and
        // holder.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ScheduleTimeListModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ScheduleTimeListModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            DataBindingEpoxyModel.DataBindingHolder object) {
        // Same order as onVisibilityStateChanged: the listener first, then the parent with
        // unchanged arguments.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ScheduleTimeListModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ScheduleTimeListModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ScheduleTimeListModel_ model(SchedulesItem model) {
        // This is the only field equals and hashCode compare by value, so the item's own equals
        // decides whether Epoxy treats a rebuilt model as changed.
        onMutation();
        this.model = model;
        return this;
    }

    public SchedulesItem model() {
        return this.model;
    }

    @Override
    public ScheduleTimeListModel_ editClick(
            OnModelClickListener<ScheduleTimeListModel_, DataBindingEpoxyModel.DataBindingHolder> editClick) {
        onMutation();
        // Null clears the handler; otherwise the model-aware listener is wrapped as a
        // View.OnClickListener so both overloads share one field.
        if (editClick == null) {
            this.editClick = null;
        } else{
            this.editClick = new WrappedEpoxyModelClickListener<>(editClick);
        }
        return this;
    }

    @Override
    public ScheduleTimeListModel_ editClick(View.OnClickListener editClick) {
        // A plain View listener is stored as it is, replacing any wrapper set through the other
        // overload.
        onMutation();
        this.editClick = editClick;
        return this;
    }

    /**
     * Returns whatever the last setter stored, which may be a wrapper rather than the listener
     * passed in.
     */
    public View.OnClickListener editClick() {
        return this.editClick;
    }

    @Override
    public ScheduleTimeListModel_ deleteClick(
            OnModelClickListener<ScheduleTimeListModel_, DataBindingEpoxyModel.DataBindingHolder> deleteClick) {
        onMutation();
        // Same null and wrapping rules as the editClick overload.
        if (deleteClick == null) {
            this.deleteClick = null;
        } else{
            this.deleteClick = new WrappedEpoxyModelClickListener<>(deleteClick);
        }
        return this;
    }

    @Override
    public ScheduleTimeListModel_ deleteClick(View.OnClickListener deleteClick) {
        onMutation();
        this.deleteClick = deleteClick;
        return this;
    }

    public View.OnClickListener deleteClick() {
        return this.deleteClick;
    }

    @Override
    public ScheduleTimeListModel_ id(long id) {
        // The id, layout, spanSizeOverride, show and hide overrides only narrow the return type,
        // so chained calls keep the schedule setters in reach; the parent does the work.
        super.id(id);
        return this;
    }

    @Override
    public ScheduleTimeListModel_ id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public ScheduleTimeListModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ScheduleTimeListModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ScheduleTimeListModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ScheduleTimeListModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ScheduleTimeListModel_ layout(int layoutRes) {
        // A layout set here takes the place of the one from getDefaultLayout.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ScheduleTimeListModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ScheduleTimeListModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ScheduleTimeListModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ScheduleTimeListModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ScheduleTimeListModel_ reset() {
        // Every listener slot and data field is cleared before the parent's reset runs.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.model = null;
        this.editClick = null;
        this.deleteClick = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // After the parent's checks, listeners and click handlers are compared only by whether
        // they are set, so replacing one lambda with another leaves two models equal and a diff
        // sees no change.
        if (o == this) return true;
        if (!(o instanceof ScheduleTimeListModel_)) return false;
        if (!super.equals(o)) return false;
        ScheduleTimeListModel_ that = (ScheduleTimeListModel_) o;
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
        // Null-safe: two null items match, while one null and one non-null do not.
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        if ((editClick == null) != (that.editClick == null)) {
            return false;
        }
        if ((deleteClick == null) != (that.deleteClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, with each listener adding 1 or 0; with a parent hash of 7 and only the
        // bound listener set, the first step gives 7*31+1 = 218, and each later step multiplies by
        // 31 and adds its term, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (editClick != null ? 1 : 0);
        result = 31 * result + (deleteClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The four lifecycle listeners are left out, and the parent's text is appended after the
        // closing brace.
        return "ScheduleTimeListModel_{" +
                "model=" + model +
                ", editClick=" + editClick +
                ", deleteClick=" + deleteClick +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is used when layout() was never called.
        return R.layout.item_schedule_time;
    }
}
