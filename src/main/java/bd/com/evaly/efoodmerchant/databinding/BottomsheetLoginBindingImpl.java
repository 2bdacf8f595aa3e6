/*
 * Builds a BottomsheetLoginBinding from an inflated root by finding its five views by id, and
 * answers every binding hook with no work, since nothing is bound.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bd.com.evaly.efoodmerchant.R;

/**
 * Looks the views up by id; the layout has no variables, so there is nothing to execute.
 */
public class BottomsheetLoginBindingImpl extends BottomsheetLoginBinding {

    public BottomsheetLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The local field count of 0 means no observables are tracked, which is why onFieldChange
        // below never sees a change.
        super(bindingComponent, root, 0,
                (EditText) root.findViewById(R.id.phoneNumber),
                (EditText) root.findViewById(R.id.password),
                (ImageView) root.findViewById(R.id.showPass),
                (TextView) root.findViewById(R.id.forgot),
                (Button) root.findViewById(R.id.signIn));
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
        // False signals that the variable id is not handled, so setting any variable on this
        // binding has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
