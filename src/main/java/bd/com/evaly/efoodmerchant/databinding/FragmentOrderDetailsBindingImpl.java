/*
 * Creates the twenty-five-view binding from an already inflated root: the constructor looks each
 * view up by id and passes them in the parent's parameter order, then tags the root. The binding
 * hooks hold no state, accept no variables and report no pending work.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.efoodmerchant.R;

import com.stepview.StepIndicator;

/**
 * Looks the views up by id; the layout has no variables, so there is nothing to execute.
 */
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding {

    public FragmentOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // All lookups run before the parent constructor body; a missing id yields null for that
        // field, and a view of another class makes its cast throw ClassCastException, which aborts
        // construction.
        super(bindingComponent, root, 0,
                (Toolbar) root.findViewById(R.id.toolbar),
                (TextView) root.findViewById(R.id.tvOrderId),
                (TextView) root.findViewById(R.id.txtOrderSerial),
                (TextView) root.findViewById(R.id.tvDate),
                (TextView) root.findViewById(R.id.restaurantName),
                (TextView) root.findViewById(R.id.deliveryMethod),
                (StepIndicator) root.findViewById(R.id.indicator),
                (StepIndicator) root.findViewById(R.id.pendingIndicator),
                (RecyclerView) root.findViewById(R.id.rvProductList),
                (TextView) root.findViewById(R.id.subTotal),
                (TextView) root.findViewById(R.id.vatAmount),
                (TextView) root.findViewById(R.id.serviceCharge),
                (TextView) root.findViewById(R.id.discount),
                (LinearLayout) root.findViewById(R.id.sdAmountHolder),
                (TextView) root.findViewById(R.id.sdAmount),
                (LinearLayout) root.findViewById(R.id.promoAmountHolder),
                (TextView) root.findViewById(R.id.promoAmount),
                (TextView) root.findViewById(R.id.total),
                (LinearLayout) root.findViewById(R.id.llUserInfo),
                (TextView) root.findViewById(R.id.tvName),
                (TextView) root.findViewById(R.id.tvPhoneNumber),
                (TextView) root.findViewById(R.id.tvAddress),
                (TextView) root.findViewById(R.id.tvReject),
                (TextView) root.findViewById(R.id.tvAccept),
                (TextView) root.findViewById(R.id.tvHandover));
        // Tags the root so the library can map it back to this binding; it follows super because
        // Java requires super first.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: the layout binds no variables, so no value can become stale.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false; with a field count of 0 passed to the parent, no observable is registered
        // that could trigger it.
        return false;
    }
}
