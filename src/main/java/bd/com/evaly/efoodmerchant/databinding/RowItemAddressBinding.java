/*
 * Exposes the address text and its enclosing layout as final fields, set once by the subclass
 * constructor from views it has already found.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_item_address: one field per view the code reaches.
 */
public abstract class RowItemAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final LinearLayout layoutAddress;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged; the subclass passes zero.
     */
    protected RowItemAddressBinding(Object bindingComponent, View root, int localFieldCount,
            TextView txtAddress, LinearLayout layoutAddress) {
        super(bindingComponent, root, localFieldCount);
        this.txtAddress = txtAddress;
        this.layoutAddress = layoutAddress;
    }
}
