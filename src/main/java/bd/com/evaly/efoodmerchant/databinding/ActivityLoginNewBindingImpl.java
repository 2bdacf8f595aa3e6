/*
 * Fills the login binding's fields by looking each view up by id under the root, then tags the
 * root with this binding. The layout has no variables, so every update hook does nothing.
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
public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding {

    public ActivityLoginNewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // A localFieldCount of 0, because no observable fields exist. A missing id yields a null
        // field, and a view of another type makes its cast throw.
        super(bindingComponent, root, 0,
                (EditText) root.findViewById(R.id.etPhoneNumber),
                (EditText) root.findViewById(R.id.etPassword),
                (ImageView) root.findViewById(R.id.ivShowPassword),
                (TextView) root.findViewById(R.id.forgetpassword),
                (Button) root.findViewById(R.id.login));
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No variable or observable can change, so no rebind is ever pending.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, because none is declared in the layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change callback never asks for a rebind.
        return false;
    }
}
