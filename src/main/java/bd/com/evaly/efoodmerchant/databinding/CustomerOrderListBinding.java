/*
 * Declares five text views of the customer_order_list layout as public final fields filled by the
 * constructor; it has no inflate factory of its own, so an instance comes from the subclass
 * constructor.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of customer_order_list: one field per view the code reaches.
 */
public abstract class CustomerOrderListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPaymentStatus;

    @NonNull
    public final TextView tvAmount;

    /**
     * All five views are TextView, so only keeping this order in step with the subclass call puts
     * each field on the right view.
     */
    protected CustomerOrderListBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvOrderId, TextView tvStatus, TextView tvDate, TextView tvPaymentStatus,
            TextView tvAmount) {
        super(bindingComponent, root, localFieldCount);
        this.tvOrderId = tvOrderId;
        this.tvStatus = tvStatus;
        this.tvDate = tvDate;
        this.tvPaymentStatus = tvPaymentStatus;
        this.tvAmount = tvAmount;
    }
}
