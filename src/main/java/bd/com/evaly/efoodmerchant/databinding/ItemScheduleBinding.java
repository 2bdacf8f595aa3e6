/*
 * Holds the schedule row's day label and add button as final fields, set once when the subclass
 * calls this constructor.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_schedule: one field per view the code reaches.
 */
public abstract class ItemScheduleBinding extends ViewDataBinding {

    @NonNull
    public final TextView day;

    @NonNull
    public final TextView addBtn;

    /**
     * day and addBtn are both TextView, so their order must match the subclass call.
     */
    protected ItemScheduleBinding(Object bindingComponent, View root, int localFieldCount,
            TextView day, TextView addBtn) {
        super(bindingComponent, root, localFieldCount);
        this.day = day;
        this.addBtn = addBtn;
    }
}
