/*
 * Turns RestaurantListModel into a concrete Epoxy model: it holds four optional lifecycle
 * callbacks beside the inherited restaurant and click fields. When the model is added to a
 * controller its state is recorded, and the adapter checks that record before binding and again
 * after the bound callback. equals and hashCode cover the restaurant by value and each listener
 * only by presence, and Epoxy compares them to decide whether a row must be rebound. reset clears
 * everything so the instance can be filled again.
 */
package bd.com.evaly.efoodmerchant.ui.home.model;

import android.view.View;

import androidx.annotation.LayoutRes;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.models.RestaurantModel;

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
 * Epoxy model for one restaurant row of the switch-restaurant list; setters call onMutation()
 * first so a change made after the model was added to a controller is caught.
 */
public class RestaurantListModel_ extends RestaurantListModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RestaurantListModelBuilder {
    /**
     * Optional callbacks, null until set; only the matching hook below calls each one, and equals
     * looks only at whether it is set.
     */
    private OnModelBoundListener<RestaurantListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RestaurantListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RestaurantListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RestaurantListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo puts the model into the controller; the debug validation then records the
        // model's state as of now, which the bind-time checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
            final int position) {
        // Runs before bind; if a setter ran after addTo, the state no longer matches the record
        // and the check fails with this message and position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Called only when set, after the row was bound, with this model, its holder and the
        // position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checked after the callback too, so a callback that changes this model is caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public RestaurantListModel_ onBind(OnModelBoundListener<RestaurantListModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base class unbinds first and the callback is told afterwards, with the same holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public RestaurantListModel_ onUnbind(OnModelUnboundListener<RestaurantListModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        // The listener is told first, then the base class handles the state change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public RestaurantListModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RestaurantListModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        // The listener gets the visible percentage and pixel size of the row in both directions.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public RestaurantListModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<RestaurantListModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RestaurantListModel_ model(RestaurantModel model) {
        // Stored as given; bind() reads it without a null check, so a row must not be bound with
        // this left null.
        onMutation();
        this.model = model;
        return this;
    }

    /**
     * Plain getter; reading does not mark a mutation.
     */
    public RestaurantModel model() {
        return this.model;
    }

    @Override
    public RestaurantListModel_ clickListener(OnModelClickListener<RestaurantListModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
        onMutation();
        // Null clears the field instead of being wrapped, so the row gets no click handler at
        // bind.
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            // The wrapper adapts the model-aware listener to View.OnClickListener; on a click it
            // passes this model, the bound holder and the position to the listener.
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public RestaurantListModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        // Shares the field with the wrapped overload; whichever call comes last wins.
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return this.clickListener;
    }

    @Override
    public RestaurantListModel_ id(long id) {
        // Each id overload delegates to the base and returns this type so a chain can go on to
        // model or clickListener; no onMutation call is made here.
        super.id(id);
        return this;
    }

    @Override
    public RestaurantListModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RestaurantListModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RestaurantListModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RestaurantListModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RestaurantListModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RestaurantListModel_ layout(@LayoutRes int layoutRes) {
        // Goes through the base as well; if it is never called, getDefaultLayout below decides.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RestaurantListModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public RestaurantListModel_ show() {
        // show, show(boolean) and hide toggle visibility through the base class; a hidden model
        // stays in the controller's list but is not drawn.
        super.show();
        return this;
    }

    @Override
    public RestaurantListModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RestaurantListModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RestaurantListModel_ reset() {
        // Every attribute is cleared before super.reset(), so a reused model carries no stale
        // listener or data.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.model = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // The base comparison covers the fields the base class owns, such as the id.
        if (o == this) return true;
        if (!(o instanceof RestaurantListModel_)) return false;
        if (!super.equals(o)) return false;
        RestaurantListModel_ that = (RestaurantListModel_) o;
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
        // Handles null: two null restaurants match and a null never matches a non-null; otherwise
        // RestaurantModel.equals decides whether the row changed.
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: listeners add 1 if set, 0 if not.
        int result = super.hashCode();
        // Each step multiplies by 31 before adding, so order matters: with a base hash of 2 and
        // every field null, the six steps give 2·31^6 = 1775007362.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners print through their own toString; the bound and visibility callbacks are left
        // out.
        return "RestaurantListModel_{" +
                "model=" + model +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when layout() was never called; the binding cast in bind() expects this layout.
        return R.layout.item_restaurant;
    }
}
