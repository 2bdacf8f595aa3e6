/*
 * Holds a typed reference to the one list view of a dialog layout; the subclass constructor sets
 * it once, and callers read it through the public final field.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of dialog_restaurant_list: one field per view the code reaches.
 */
public abstract class DialogRestaurantListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected DialogRestaurantListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
