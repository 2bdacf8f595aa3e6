/*
 * Declares six views of the dialog_edit_addons layout as public final fields and one inflate
 * factory that inflates the layout with no parent via ViewDataBinding.inflateInternal.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.R;

/**
 * Binding of dialog_edit_addons: one field per view the code reaches.
 */
public abstract class DialogEditAddonsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final EditText etAddOnName;

    @NonNull
    public final TextView txtItemPrice;

    @NonNull
    public final EditText etItemPrice;

    @NonNull
    public final EditText etItemName;

    @NonNull
    public final Button submit;

    /**
     * Three parameters are EditText, so swapping any two of them compiles; their order must match
     * the subclass call.
     */
    protected DialogEditAddonsBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView closeBtn, EditText etAddOnName, TextView txtItemPrice, EditText etItemPrice,
            EditText etItemName, Button submit) {
        super(bindingComponent, root, localFieldCount);
        this.closeBtn = closeBtn;
        this.etAddOnName = etAddOnName;
        this.txtItemPrice = txtItemPrice;
        this.etItemPrice = etItemPrice;
        this.etItemName = etItemName;
        this.submit = submit;
    }

    @NonNull
    public static DialogEditAddonsBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root is not attached and keeps no layout params from a parent, so the
        // caller must place it in a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_addons, null,
                false, DataBindingUtil.getDefaultComponent());
    }
}
