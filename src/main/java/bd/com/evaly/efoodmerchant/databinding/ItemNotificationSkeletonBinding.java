package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_notification_skeleton: the code reaches none of its views, so no view fields.
 */
public abstract class ItemNotificationSkeletonBinding extends ViewDataBinding {

    /**
     * Holds only the root. No child view is reachable through this binding.
     */
    protected ItemNotificationSkeletonBinding(Object bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
