/*
 * Holds the change-password screen's views as final fields and inflates that layout through the
 * data binding runtime. inflateInternal inflates R.layout.activity_change_password and asks
 * DataBindingUtil's mapper for the binding, so the mapper decides which concrete class comes back.
 * A concrete subclass looks the views up and passes them to the constructor, which sets each field
 * once.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.R;

/**
 * Binding of activity_change_password: one field per view with an id.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText oldPassword;

    @NonNull
    public final EditText newPassword;

    @NonNull
    public final Button submit;

    protected ActivityChangePasswordBinding(Object bindingComponent, View root,
            int localFieldCount, Toolbar toolbar, EditText oldPassword, EditText newPassword,
            Button submit) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.submit = submit;
    }

    /**
     * root supplies the layout parameters for the inflated view, and when attachToRoot is true the
     * view is also added to root.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view's layout attributes from the XML are not applied until the
        // view is attached somewhere.
        return inflate(inflater, null, false);
    }
}
