/*
 * Declares the five views of the activity_password layout as public final fields and offers
 * inflate factories that hand the layout id to ViewDataBinding.inflateInternal, so DataBindingUtil
 * creates the binding object. Callers inflate first, then reach the views through the fields.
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
 * Binding of activity_password: one field per view with an id.
 */
public abstract class ActivityPasswordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView phone;

    @NonNull
    public final EditText otp;

    @NonNull
    public final EditText password;

    @NonNull
    public final Button submit;

    /**
     * Views arrive already found; the parameter order must match the subclass call, since otp and
     * password are both EditText and a swap would still compile.
     */
    protected ActivityPasswordBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView closeBtn, TextView phone, EditText otp, EditText password, Button submit) {
        super(bindingComponent, root, localFieldCount);
        this.closeBtn = closeBtn;
        this.phone = phone;
        this.otp = otp;
        this.password = password;
        this.submit = submit;
    }

    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_password, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, so the layout_
        // attributes on its root element are not applied.
        return inflate(inflater, null, false);
    }
}
