package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of notification_empty_layout: the code reaches none of its views, so no view fields.
 */
public abstract class NotificationEmptyLayoutBinding extends ViewDataBinding {

    protected NotificationEmptyLayoutBinding(Object bindingComponent, View root,
            int localFieldCount) {
        // The Impl passes zero local fields because nothing is observed.
        super(bindingComponent, root, localFieldCount);
    }
}
