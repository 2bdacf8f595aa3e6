package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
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

    protected ItemMenuHourBinding(Object bindingComponent, View root, int localFieldCount,
            TextView time, TextView txtMenuName) {
        super(bindingComponent, root, localFieldCount);
        this.time = time;
        this.txtMenuName = txtMenuName;
    }
}
