package bd.com.evaly.efoodmerchant.ui.restaurantMenu.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for FoodListSkeletonModel_; each returns the builder so calls can be strung
 * together.
 */
public interface FoodListSkeletonModelBuilder {
    /**
     * The id overloads hash their arguments into one stable id used to match this row across
     * model rebuilds, so it must be unique within the controller.
     */
    FoodListSkeletonModelBuilder id(long id);

    FoodListSkeletonModelBuilder id(long id1, long id2);

    FoodListSkeletonModelBuilder id(@Nullable CharSequence key);

    FoodListSkeletonModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    FoodListSkeletonModelBuilder id(@Nullable CharSequence key, long id);

    FoodListSkeletonModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces item_food_list_skeleton for this row only; without a call the default layout is
     * used.
     */
    FoodListSkeletonModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Only whether a listener is set counts toward equality, so passing a new lambda on each build
     * does not cause a rebind.
     */
    FoodListSkeletonModelBuilder onBind(OnModelBoundListener<FoodListSkeletonModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    FoodListSkeletonModelBuilder onUnbind(OnModelUnboundListener<FoodListSkeletonModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    FoodListSkeletonModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FoodListSkeletonModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * The listener runs before the base class's own visibility handling.
     */
    FoodListSkeletonModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FoodListSkeletonModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Lets the placeholder take a chosen number of grid columns rather than the default span.
     */
    FoodListSkeletonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
