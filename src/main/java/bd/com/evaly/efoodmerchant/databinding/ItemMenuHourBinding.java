/*
 * Keeps the menu hour row's time text, menu name text, and edit and delete icons as final fields,
 * assigned once after the base class records the root.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_menu_hour: one field per view the code reaches.
 */
public abstract class ItemMenuHourBinding extends ViewDataBinding {

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView txtMenuName;

    @NonNull
    public final ImageView editBtn;

    @NonNull
    public final ImageView deleteBtn;

    /**
     * time and txtMenuName are both TextView, so swapping them in the subclass call would compile
     * yet show each value in the other's field.
     */
    protected ItemMenuHourBinding(Object bindingComponent, View root, int localFieldCount,
            TextView time, TextView txtMenuName, ImageView editBtn, ImageView deleteBtn) {
        super(bindingComponent, root, localFieldCount);
        this.time = time;
        this.txtMenuName = txtMenuName;
        this.editBtn = editBtn;
        this.deleteBtn = deleteBtn;
    }
}
