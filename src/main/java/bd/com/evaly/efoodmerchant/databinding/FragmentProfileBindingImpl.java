/*
 * Builds the nine-view binding from an inflated root by looking each view up by id, passing them
 * to the parent and tagging the root; its binding hooks do nothing.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import bd.com.evaly.efoodmerchant.R;

import com.github.angads25.toggle.widget.LabeledSwitch;

/**
 * Looks the views up by id; the layout has no variables, so there is nothing to execute.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Lookups happen in argument order before the parent stores them; an absent id leaves that
        // field null, and a mismatched view class throws at its cast.
        super(bindingComponent, root, 0,
                (Toolbar) root.findViewById(R.id.toolbar),
                (LinearLayout) root.findViewById(R.id.llChangePassword),
                (LinearLayout) root.findViewById(R.id.llLogout),
                (LinearLayout) root.findViewById(R.id.restaurantInfoFragment),
                (LinearLayout) root.findViewById(R.id.address),
                (LinearLayout) root.findViewById(R.id.scheduleFragment),
                (LinearLayout) root.findViewById(R.id.layoutMenuHour),
                (LinearLayout) root.findViewById(R.id.layoutNotification),
                (LabeledSwitch) root.findViewById(R.id.status));
        // Lets the library find this binding again from the root view.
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
        // Returning false tells the library that this binding accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
