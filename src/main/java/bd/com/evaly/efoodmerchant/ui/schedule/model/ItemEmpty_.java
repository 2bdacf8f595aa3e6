/*
 * Concrete empty-screen row used by ScheduleController. It holds the optional bound, unbound and
 * visibility listeners and the text and imageId values, and every setter returns the same instance
 * so calls chain. Each setter calls onMutation first, so Epoxy can reject changes to a model it
 * already holds. Binding runs in three steps: handlePreBind checks the model is unchanged since
 * addTo, ItemEmpty.bind fills the views, and handlePostBind runs the bound listener and checks
 * again. equals and hashCode cover the values but only whether each listener is set, and Epoxy
 * compares these to decide whether a row must be rebound.
 */
package bd.com.evaly.efoodmerchant.ui.schedule.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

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

public class ItemEmpty_ extends ItemEmpty
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemEmptyBuilder {
    /**
     * Listener fields count in equals and hashCode only by presence, so swapping one listener for
     * another is not seen as a change.
     */
    private OnModelBoundListener<ItemEmpty_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ItemEmpty_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ItemEmpty_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ItemEmpty_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers with the controller, then records the add so later binds can verify the model
        // was not changed since.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder,
                              final DataBindingEpoxyModel.DataBindingHolder dataBinding,
                              final int position) {
        // Throws with this message if any value changed after addTo, for example text set after
        // the controller already held the model.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The bound listener runs after ItemEmpty.bind, so it can override the text or image set
        // there.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // This second check catches changes made by the listener itself during binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public ItemEmpty_ onBind(
            OnModelBoundListener<ItemEmpty_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(@NonNull DataBindingEpoxyModel.DataBindingHolder object) {
        // Base unbind runs first, then the unbound listener.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ItemEmpty_ onUnbind(
            OnModelUnboundListener<ItemEmpty_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         @NonNull DataBindingEpoxyModel.DataBindingHolder object) {
        // The listener is told before the base class, the reverse of the unbind order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ItemEmpty_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ItemEmpty_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    @NonNull DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public ItemEmpty_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ItemEmpty_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * onMutation comes before the write, so a change to a model already added is rejected before
     * the field changes.
     */
    public ItemEmpty_ text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public String text() {
        return this.text;
    }

    public ItemEmpty_ imageId(int imageId) {
        onMutation();
        this.imageId = imageId;
        return this;
    }

    public int imageId() {
        return this.imageId;
    }

    @Override
    public ItemEmpty_ id(long id) {
        // Each id overload delegates to EpoxyModel and returns this typed as ItemEmpty_, which
        // keeps chains on the concrete class.
        super.id(id);
        return this;
    }

    @Override
    public ItemEmpty_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ItemEmpty_ id(long id0, long id1) {
        super.id(id0, id1);
        return this;
    }

    @Override
    public ItemEmpty_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ItemEmpty_ id(CharSequence id0, CharSequence... ids) {
        super.id(id0, ids);
        return this;
    }

    @Override
    public ItemEmpty_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ItemEmpty_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ItemEmpty_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ItemEmpty_ show() {
        super.show();
        return this;
    }

    @Override
    public ItemEmpty_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ItemEmpty_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears listeners and properties so the instance can be reused; imageId goes back to the -1
     * sentinel.
     */
    public ItemEmpty_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.text = null;
        this.imageId = -1;
        super.reset();
        return this;
    }

    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof ItemEmpty_)) {
            return false;
        }
        if (!super.equals(another)) {
            return false;
        }
        ItemEmpty_ that = (ItemEmpty_) another;
        // Two models with different non-null bound listeners still compare equal here.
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
        // Null-safe text comparison in which two nulls count as equal.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (imageId != that.imageId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, matching equals. For example, with only a bound listener set,
        // the four steps fold in 1, 0, 0, 0, each after multiplying the running result by 31.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        // With the default imageId of -1 this step adds -1, so a reset model hashes like a fresh
        // one whose base state is equal.
        result = 31 * result + imageId;
        return result;
    }

    @Override
    public String toString() {
        // Lists text and imageId before the base description and leaves the listeners out.
        return "ItemEmpty_{"
                + "text=" + text
                + ", imageId=" + imageId
                + "}"
                + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout() sets another resource.
        return R.layout.item_empty_screen;
    }
}
