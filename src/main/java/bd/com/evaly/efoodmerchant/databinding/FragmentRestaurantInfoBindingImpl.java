/*
 * Creates the restaurant info binding by finding fourteen views under the root by id and casting
 * each to the parent's declared type. It passes them in the parent constructor's parameter order,
 * then tags the root. Every binding override is an empty body or returns false.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import bd.com.evaly.efoodmerchant.R;

/**
 * Looks the views up by id; the layout has no variables, so there is nothing to execute.
 */
public class FragmentRestaurantInfoBindingImpl extends FragmentRestaurantInfoBinding {

    public FragmentRestaurantInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The lookups follow the parent's parameter order. Because the five inputs are all
        // EditText, reordering them here would compile but bind the wrong view to each field.
        super(bindingComponent, root, 0,
                (Toolbar) root.findViewById(R.id.toolbar),
                (TextView) root.findViewById(R.id.editLogo),
                (TextView) root.findViewById(R.id.editCover),
                (Button) root.findViewById(R.id.submit),
                (EditText) root.findViewById(R.id.name),
                (EditText) root.findViewById(R.id.phone),
                (EditText) root.findViewById(R.id.discountType),
                (EditText) root.findViewById(R.id.discount),
                (EditText) root.findViewById(R.id.discountCap),
                (ImageView) root.findViewById(R.id.logo),
                (ImageView) root.findViewById(R.id.cover),
                (LinearLayout) root.findViewById(R.id.discountInputHolder),
                (LinearLayout) root.findViewById(R.id.restaurantCapHolder),
                (TextView) root.findViewById(R.id.vat));
        // Stores this binding on the root view so it can later be fetched from that view.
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
