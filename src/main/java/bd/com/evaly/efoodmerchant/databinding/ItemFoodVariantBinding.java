/*
 * Holds the variant row's add-on text, price text, and edit and delete icons as final fields, set
 * once by the subclass constructor.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_food_variant: one field per view the code reaches.
 */
public abstract class ItemFoodVariantBinding extends ViewDataBinding {

    @NonNull
    public final TextView addon;

    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView editBtn;

    @NonNull
    public final ImageView deleteBtn;

    /**
     * There are two TextView and two ImageView parameters. The subclass must keep this order, or
     * add-on and price, or edit and delete, would swap unnoticed.
     */
    protected ItemFoodVariantBinding(Object bindingComponent, View root, int localFieldCount,
            TextView addon, TextView price, ImageView editBtn, ImageView deleteBtn) {
        super(bindingComponent, root, localFieldCount);
        this.addon = addon;
        this.price = price;
        this.editBtn = editBtn;
        this.deleteBtn = deleteBtn;
    }
}
