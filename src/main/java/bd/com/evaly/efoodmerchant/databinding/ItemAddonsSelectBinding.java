/*
 * Holds the add-on picker row's label and check box as final fields, assigned once in the
 * constructor after the base class takes the root.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_addons_select: one field per view the code reaches.
 */
public abstract class ItemAddonsSelectBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;

    @NonNull
    public final CheckBox checkBox;

    /**
     * checkBox is typed as CheckBox, so callers reach its checked state without a cast.
     */
    protected ItemAddonsSelectBinding(Object bindingComponent, View root, int localFieldCount,
            TextView name, CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.checkBox = checkBox;
    }
}
