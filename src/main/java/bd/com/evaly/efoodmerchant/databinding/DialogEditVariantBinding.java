/*
 * Declares five views of the dialog_edit_variant layout as public final fields and an inflate
 * factory that inflates the layout unattached through ViewDataBinding.inflateInternal.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.R;

/**
 * Binding of dialog_edit_variant: one field per view the code reaches.
 */
public abstract class DialogEditVariantBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final EditText name;

    @NonNull
    public final EditText value;

    @NonNull
    public final EditText price;

    @NonNull
    public final Button submit;

    /**
     * name, value and price are all EditText, so only keeping this order in step with the subclass
     * call keeps each field on its view.
     */
    protected DialogEditVariantBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView closeBtn, EditText name, EditText value, EditText price, Button submit) {
        super(bindingComponent, root, localFieldCount);
        this.closeBtn = closeBtn;
        this.name = name;
        this.value = value;
        this.price = price;
        this.submit = submit;
    }

    @NonNull
    public static DialogEditVariantBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not turned into
        // layout params, so the container the caller adds it to decides its size.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_variant, null,
                false, DataBindingUtil.getDefaultComponent());
    }
}
