/*
 * Keeps the add-on row's name label and its edit and delete icons as final fields, set by the
 * subclass. Unlike the screen bindings, this class has no inflate method of its own.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_addons_list: one field per view the code reaches.
 */
public abstract class ItemAddonsListBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView editBtn;

    @NonNull
    public final ImageView deleteBtn;

    /**
     * The parameter order name, editBtn, deleteBtn must match the subclass lookups.
     */
    protected ItemAddonsListBinding(Object bindingComponent, View root, int localFieldCount,
            TextView name, ImageView editBtn, ImageView deleteBtn) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.editBtn = editBtn;
        this.deleteBtn = deleteBtn;
    }
}
