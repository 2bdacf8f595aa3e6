package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The code reaches no view of the layout and it has no variables, so there is nothing to look up
 * or execute.
 */
public class QrReaderViewBindingImpl extends QrReaderViewBinding {

    public QrReaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Nothing is tracked, so the local field count is zero.
        super(bindingComponent, root, 0);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
