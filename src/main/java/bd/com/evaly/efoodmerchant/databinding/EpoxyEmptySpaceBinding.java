package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of epoxy_empty_space: the code reaches none of its views, so no view fields.
 */
public abstract class EpoxyEmptySpaceBinding extends ViewDataBinding {

    /**
     * Passes only the root, so the binding exposes no other view.
     */
    protected EpoxyEmptySpaceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
