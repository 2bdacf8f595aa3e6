/*
 * Holds the empty-state row's message text and image as final fields, assigned by the subclass
 * constructor after the base class is set up.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_empty_screen: one field per view the code reaches.
 */
public abstract class ItemEmptyScreenBinding extends ViewDataBinding {

    @NonNull
    public final TextView text;

    @NonNull
    public final ImageView image;

    /**
     * text comes before image here, matching the subclass's lookup order.
     */
    protected ItemEmptyScreenBinding(Object bindingComponent, View root, int localFieldCount,
            TextView text, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
        this.image = image;
    }
}
