package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of customer_order_list_skeleton: the code reaches none of its views, so no view fields.
 */
public abstract class CustomerOrderListSkeletonBinding extends ViewDataBinding {

    /**
     * Only the root is held; localFieldCount still sizes the base class's observer table.
     */
    protected CustomerOrderListSkeletonBinding(Object bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
