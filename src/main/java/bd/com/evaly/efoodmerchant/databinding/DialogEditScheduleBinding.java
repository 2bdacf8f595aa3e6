/*
 * Declares seven views of the dialog_edit_schedule layout as public final fields, one of them the
 * LinearLayout layoutName, and two inflate factories; the one-argument form calls the
 * three-argument one with no parent and no attach.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.R;

/**
 * Binding of dialog_edit_schedule: one field per view the code reaches.
 */
public abstract class DialogEditScheduleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView openingTime;

    @NonNull
    public final TextView closingTime;

    @NonNull
    public final Button submit;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final EditText etName;

    /**
     * Typed LinearLayout, so the layout's view with this id must be a LinearLayout or the subclass
     * cast fails.
     */
    @NonNull
    public final LinearLayout layoutName;

    /**
     * titleText, openingTime and closingTime share the type TextView, so their order must match
     * the subclass call exactly; a swap would still compile.
     */
    protected DialogEditScheduleBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView openingTime, TextView closingTime, Button submit,
            ImageView closeBtn, EditText etName, LinearLayout layoutName) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.openingTime = openingTime;
        this.closingTime = closingTime;
        this.submit = submit;
        this.closeBtn = closeBtn;
        this.etName = etName;
        this.layoutName = layoutName;
    }

    @NonNull
    public static DialogEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaching happens only when root is non-null and attachToRoot is true; the binding is
        // then made for the child just added.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_schedule, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEditScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
