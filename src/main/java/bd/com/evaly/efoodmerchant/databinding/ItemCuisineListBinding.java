/*
 * Keeps the cuisine row's name label and its LabeledSwitch as final fields, set once by the
 * subclass constructor.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;

/**
 * Binding of item_cuisine_list: one field per view the code reaches.
 */
public abstract class ItemCuisineListBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;

    /**
     * status uses the LabeledSwitch widget from the angads25 toggle library rather than a platform
     * switch.
     */
    @NonNull
    public final LabeledSwitch status;

    protected ItemCuisineListBinding(Object bindingComponent, View root, int localFieldCount,
            TextView name, LabeledSwitch status) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.status = status;
    }
}
