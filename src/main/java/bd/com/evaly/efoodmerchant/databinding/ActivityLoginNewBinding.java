/*
 * Holds the login screen's views as final fields: two text inputs, a show-password image, a
 * forgotten-password text and the login button. A concrete subclass finds the views and passes
 * them to the constructor, which sets each field once.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_login_new: one field per view the code reaches.
 */
public abstract class ActivityLoginNewBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivShowPassword;

    /**
     * The field name matches the view id used in the subclass's lookup.
     */
    @NonNull
    public final TextView forgetpassword;

    @NonNull
    public final Button login;

    protected ActivityLoginNewBinding(Object bindingComponent, View root, int localFieldCount,
            EditText etPhoneNumber, EditText etPassword, ImageView ivShowPassword,
            TextView forgetpassword, Button login) {
        super(bindingComponent, root, localFieldCount);
        this.etPhoneNumber = etPhoneNumber;
        this.etPassword = etPassword;
        this.ivShowPassword = ivShowPassword;
        this.forgetpassword = forgetpassword;
        this.login = login;
    }
}
