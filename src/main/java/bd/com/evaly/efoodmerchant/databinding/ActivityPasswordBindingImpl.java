/*
 * Creates the ActivityPasswordBinding for an inflated root by looking up its five views by id;
 * with no variables or observed fields, every binding hook does nothing or returns false.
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
public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {

    public ActivityPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (ImageView) root.findViewById(R.id.closeBtn),
                (TextView) root.findViewById(R.id.phone),
                (EditText) root.findViewById(R.id.otp),
                (EditText) root.findViewById(R.id.password),
                (Button) root.findViewById(R.id.submit));
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // False means executePendingBindings finds nothing to run for this layout and returns at
        // once.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller the variable id is not one this layout declares, so any
        // value passed is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
