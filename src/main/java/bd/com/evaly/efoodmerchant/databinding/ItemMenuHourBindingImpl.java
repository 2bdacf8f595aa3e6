/*
 * Builds the menu hour row binding by finding four views under the root by id, casting them to the
 * parent's types, and tagging the root. executeBindings is empty, and the other overrides report
 * nothing.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bd.com.evaly.efoodmerchant.R;

/**
 * Looks the views up by id; the layout has no variables, so there is nothing to execute.
 */
public class ItemMenuHourBindingImpl extends ItemMenuHourBinding {

    public ItemMenuHourBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // A local field count of zero means no observable data is registered with this binding.
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.time),
                (TextView) root.findViewById(R.id.txtMenuName),
                (ImageView) root.findViewById(R.id.editBtn),
                (ImageView) root.findViewById(R.id.deleteBtn));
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
        // Refuses any variable id by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
