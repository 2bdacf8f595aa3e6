/*
 * Creates the ten-view binding from an inflated root by looking each view up by id, passing the
 * views to the parent constructor and tagging the root; its binding hooks keep no state and report
 * no work.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.efoodmerchant.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Looks the views up by id; the layout has no variables, so there is nothing to execute.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // If a view with the id exists but is of another class, its cast throws ClassCastException
        // and no binding is created.
        super(bindingComponent, root, 0,
                (ImageView) root.findViewById(R.id.ivShopBanner),
                (ImageView) root.findViewById(R.id.ivShopLogo),
                (TextView) root.findViewById(R.id.tvShopTitle),
                (TextView) root.findViewById(R.id.tvShopStatus),
                (TextView) root.findViewById(R.id.switchBtn),
                (TabLayout) root.findViewById(R.id.tabLayout),
                (LinearLayout) root.findViewById(R.id.statusFilter),
                (TextView) root.findViewById(R.id.statusText),
                (SwipeRefreshLayout) root.findViewById(R.id.swipeRefresh),
                (RecyclerView) root.findViewById(R.id.rvOrders));
        // Without this tag the library could not find this binding again from the root view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Returns false; the parent got a field count of 0, so no observable is registered and no
        // change can mark the binding dirty.
        return false;
    }
}
