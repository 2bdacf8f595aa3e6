/*
 * Declares the five views of the bottomsheet_login layout as public final fields and a single
 * inflate factory that defers to ViewDataBinding.inflateInternal with the default binding
 * component. Callers get the binding from inflate and use the fields.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.R;

/**
 * Binding of bottomsheet_login: one field per view the code reaches.
 */
public abstract class BottomsheetLoginBinding extends ViewDataBinding {

    @NonNull
    public final EditText phoneNumber;

    @NonNull
    public final EditText password;

    @NonNull
    public final ImageView showPass;

    @NonNull
    public final TextView forgot;

    @NonNull
    public final Button signIn;

    /**
     * phoneNumber and password are both EditText, so their order is kept only by matching the
     * subclass call; the compiler cannot catch a swap.
     */
    protected BottomsheetLoginBinding(Object bindingComponent, View root, int localFieldCount,
            EditText phoneNumber, EditText password, ImageView showPass, TextView forgot,
            Button signIn) {
        super(bindingComponent, root, localFieldCount);
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.showPass = showPass;
        this.forgot = forgot;
        this.signIn = signIn;
    }

    @NonNull
    public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null
        // if none was set.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_login, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
