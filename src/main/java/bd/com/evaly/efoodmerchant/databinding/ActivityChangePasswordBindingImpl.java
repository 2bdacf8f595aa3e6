/*
 * Fills the abstract binding's fields by looking each view up under the root, then tags the root
 * so the binding can be found from the view again. Every data-binding hook is a no-op because the
 * layout binds nothing.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import bd.com.evaly.efoodmerchant.R;

/**
 * Looks the views up by id; the layout has no variables, so there is nothing to execute.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // A localFieldCount of 0 means no observable fields are watched. Each cast throws
        // ClassCastException if the layout changes a view's type.
        super(bindingComponent, root, 0,
                (Toolbar) root.findViewById(R.id.toolbar),
                (EditText) root.findViewById(R.id.oldPassword),
                (EditText) root.findViewById(R.id.newPassword),
                (Button) root.findViewById(R.id.submit));
        // Tags the root with this binding, which is what DataBindingUtil.getBinding reads.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing can go stale, so there is never work to flush.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells the caller that this layout declares no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
