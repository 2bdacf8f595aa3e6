/*
 * Keeps the restaurant row's logo image and name text as final fields, set once by the subclass
 * constructor.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_restaurant: one field per view the code reaches.
 */
public abstract class ItemRestaurantBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView name;

    /**
     * logo precedes name, the same order the subclass uses for its lookups.
     */
    protected ItemRestaurantBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView logo, TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.logo = logo;
        this.name = name;
    }
}
