/*
 * Builds the ActivityMapsBinding for an inflated root by finding six views by id, casting each to
 * the type the superclass constructor expects, and registering zero observed fields.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.efoodmerchant.R;

/**
 * Looks the views up by id; the layout has no variables, so there is nothing to execute.
 */
public class ActivityMapsBindingImpl extends ActivityMapsBinding {

    public ActivityMapsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The casts run once, at construction: an id the layout lacks leaves that field null,
        // while an id on a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0,
                (EditText) root.findViewById(R.id.txtAddress),
                (Button) root.findViewById(R.id.btnSelectLocation),
                (ImageView) root.findViewById(R.id.clear),
                (EditText) root.findViewById(R.id.etSearchAddress),
                (RecyclerView) root.findViewById(R.id.recycleAddress),
                (ProgressBar) root.findViewById(R.id.progressCircular));
        // Tags the root with this binding so DataBindingUtil can return it for the same view later
        // instead of binding again.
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
        return false;
    }
}
