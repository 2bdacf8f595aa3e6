/*
 * Builds a DialogEditScheduleBinding from an inflated root by finding its seven views by id, then
 * tags the root; with nothing bound, the remaining overrides do nothing.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bd.com.evaly.efoodmerchant.R;

/**
 * Looks the views up by id; the layout has no variables, so there is nothing to execute.
 */
public class DialogEditScheduleBindingImpl extends DialogEditScheduleBinding {

    public DialogEditScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // If layoutName is not a LinearLayout, or any other id names a view of a different type,
        // construction throws ClassCastException here; an absent id yields null.
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.titleText),
                (TextView) root.findViewById(R.id.openingTime),
                (TextView) root.findViewById(R.id.closingTime),
                (Button) root.findViewById(R.id.submit),
                (ImageView) root.findViewById(R.id.closeBtn),
                (EditText) root.findViewById(R.id.etName),
                (LinearLayout) root.findViewById(R.id.layoutName));
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No bindings are ever queued, so executePendingBindings has nothing to run.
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
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }
}
