/*
 * Builds a BottomsheetFoodBinding from an inflated root by finding eleven views by id in the
 * superclass's parameter order; the remaining overrides report nothing pending and accept no
 * variables.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.efoodmerchant.R;

/**
 * Looks the views up by id; the layout has no variables, so there is nothing to execute.
 */
public class BottomsheetFoodBindingImpl extends BottomsheetFoodBinding {

    public BottomsheetFoodBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Each lookup runs once here; a missing id leaves that field null rather than failing,
        // while a view of another type throws ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.editAddonsRequired),
                (TextView) root.findViewById(R.id.editAddonsOptional),
                (TextView) root.findViewById(R.id.tvFoodName),
                (TextView) root.findViewById(R.id.tvFoodInfo),
                (TextView) root.findViewById(R.id.etFoodPrice),
                (ImageView) root.findViewById(R.id.foodImage),
                (TextView) root.findViewById(R.id.addonsRequired),
                (TextView) root.findViewById(R.id.addonsAdditional),
                (TextView) root.findViewById(R.id.noVariant),
                (RecyclerView) root.findViewById(R.id.rvVariant),
                (TextView) root.findViewById(R.id.txtMenuHours));
        // Stores this binding as the root view's tag, which DataBindingUtil reads to return an
        // existing binding for the view.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so no change can arrive here
        // to trigger a rebind.
        return false;
    }
}
