package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_schedule_empty: a static row, so no view fields.
 */
public abstract class ItemScheduleEmptyBinding extends ViewDataBinding {

    protected ItemScheduleEmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        // The Impl passes zero because the row observes nothing.
        super(bindingComponent, root, localFieldCount);
    }
}
