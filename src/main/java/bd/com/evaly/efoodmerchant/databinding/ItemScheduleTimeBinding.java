/*
 * Holds the time text and the edit and delete icons of one row. The subclass constructor passes
 * them in already found, and because the fields are final they stay fixed for the life of the
 * binding.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_schedule_time: one field per view the code reaches.
 */
public abstract class ItemScheduleTimeBinding extends ViewDataBinding {

    @NonNull
    public final TextView time;

    @NonNull
    public final ImageView editBtn;

    @NonNull
    public final ImageView deleteBtn;

    protected ItemScheduleTimeBinding(Object bindingComponent, View root, int localFieldCount,
            TextView time, ImageView editBtn, ImageView deleteBtn) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes zero.
        super(bindingComponent, root, localFieldCount);
        this.time = time;
        this.editBtn = editBtn;
        this.deleteBtn = deleteBtn;
    }
}
