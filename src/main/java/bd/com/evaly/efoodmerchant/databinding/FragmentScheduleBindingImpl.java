/*
 * Finds the toolbar, SwipeRefreshLayout and RecyclerView under the root by id and hands them to
 * the parent in its parameter order, then tags the root. With nothing to apply, executeBindings is
 * empty, and the other overrides report nothing pending or handled.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.efoodmerchant.R;

/**
 * Looks the views up by id; the layout has no variables, so there is nothing to execute.
 */
public class FragmentScheduleBindingImpl extends FragmentScheduleBinding {

    public FragmentScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // A local field count of zero means no observable objects are registered for this binding.
        super(bindingComponent, root, 0,
                (Toolbar) root.findViewById(R.id.toolbar),
                (SwipeRefreshLayout) root.findViewById(R.id.swipeRefresh),
                (RecyclerView) root.findViewById(R.id.recyclerView));
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns false because executeBindings has nothing to apply.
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
