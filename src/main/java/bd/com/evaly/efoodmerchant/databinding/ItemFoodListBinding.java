/*
 * Keeps the five views of a food row as final fields: name, image, status switch, price and
 * cuisine. The subclass fills each field once.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;

/**
 * Binding of item_food_list: one field per view the code reaches.
 */
public abstract class ItemFoodListBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LabeledSwitch status;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView cuisine;

    /**
     * Three of the parameters (name, price and cuisine) are TextView. The subclass must pass its
     * lookups in exactly this order, or the texts land in the wrong fields without a compile
     * error.
     */
    protected ItemFoodListBinding(Object bindingComponent, View root, int localFieldCount,
            TextView name, ImageView image, LabeledSwitch status, TextView price,
            TextView cuisine) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.image = image;
        this.status = status;
        this.price = price;
        this.cuisine = cuisine;
    }
}
