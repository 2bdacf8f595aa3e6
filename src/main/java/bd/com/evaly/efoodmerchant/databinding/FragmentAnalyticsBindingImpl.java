/*
 * Creates the binding for an already inflated root: the constructor looks up sixteen views by id,
 * hands them to the parent, then tags the root. All binding hooks do nothing or report no work,
 * since nothing is observed.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.efoodmerchant.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Looks the views up by id; the layout has no variables, so there is nothing to execute.
 */
public class FragmentAnalyticsBindingImpl extends FragmentAnalyticsBinding {

    public FragmentAnalyticsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Each findViewById runs in argument order, before the parent constructor body; a missing
        // id yields null for that field, and a view of another class throws ClassCastException at
        // the cast.
        super(bindingComponent, root, 0,
                (Toolbar) root.findViewById(R.id.toolbar),
                (TabLayout) root.findViewById(R.id.tabLayout),
                (ProgressBar) root.findViewById(R.id.progressBar),
                (SwipeRefreshLayout) root.findViewById(R.id.swipeRefresh),
                (TextView) root.findViewById(R.id.totalOrders),
                (TextView) root.findViewById(R.id.placed),
                (TextView) root.findViewById(R.id.confirmed),
                (TextView) root.findViewById(R.id.assigned),
                (TextView) root.findViewById(R.id.accepted),
                (TextView) root.findViewById(R.id.pickedUp),
                (TextView) root.findViewById(R.id.delivered),
                (TextView) root.findViewById(R.id.canceled),
                (TextView) root.findViewById(R.id.orderedAmount),
                (TextView) root.findViewById(R.id.deliveredAmount),
                (TextView) root.findViewById(R.id.paidWithCash),
                (TextView) root.findViewById(R.id.paidWithBalance));
        // Tagging lets the library map the root view back to this binding; it must follow super,
        // as Java allows no statement before it.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports that no bound value is stale, since the layout binds no variables.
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
        return false;
    }
}
