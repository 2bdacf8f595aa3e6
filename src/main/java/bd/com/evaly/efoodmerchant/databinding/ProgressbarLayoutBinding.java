package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of progressbar_layout: the code reaches none of its views, so no view fields.
 */
public abstract class ProgressbarLayoutBinding extends ViewDataBinding {

    protected ProgressbarLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        // The Impl passes zero because the layout observes nothing.
        super(bindingComponent, root, localFieldCount);
    }
}
