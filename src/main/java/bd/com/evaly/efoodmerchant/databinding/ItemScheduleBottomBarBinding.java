package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_schedule_bottom_bar: a static row, so no view fields.
 */
public abstract class ItemScheduleBottomBarBinding extends ViewDataBinding {

    protected ItemScheduleBottomBarBinding(Object bindingComponent, View root,
            int localFieldCount) {
        // The Impl passes zero local fields because nothing is observed.
        super(bindingComponent, root, localFieldCount);
    }
}
