package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_food_list_skeleton: a static row, so no view fields.
 */
public abstract class ItemFoodListSkeletonBinding extends ViewDataBinding {

    /**
     * Only the root view is held. Nothing else is reachable through this binding.
     */
    protected ItemFoodListSkeletonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
