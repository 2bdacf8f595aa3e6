/*
 * Declares the eight views of the dialog_date_filter layout as public final fields and an inflate
 * factory that inflates the layout unparented through ViewDataBinding.inflateInternal, for a
 * caller that places the root itself.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.R;

/**
 * Binding of dialog_date_filter: one field per view the code reaches.
 */
public abstract class DialogDateFilterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView startDate;

    @NonNull
    public final TextView endDate;

    @NonNull
    public final TextView lastMonth;

    @NonNull
    public final TextView last3Months;

    @NonNull
    public final TextView thisYear;

    @NonNull
    public final TextView lifeTime;

    @NonNull
    public final Button submit;

    /**
     * Six of the parameters are TextView, so swapping two of them still compiles; the subclass
     * must pass views in this same order.
     */
    protected DialogDateFilterBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView closeBtn, TextView startDate, TextView endDate, TextView lastMonth,
            TextView last3Months, TextView thisYear, TextView lifeTime, Button submit) {
        super(bindingComponent, root, localFieldCount);
        this.closeBtn = closeBtn;
        this.startDate = startDate;
        this.endDate = endDate;
        this.lastMonth = lastMonth;
        this.last3Months = last3Months;
        this.thisYear = thisYear;
        this.lifeTime = lifeTime;
        this.submit = submit;
    }

    @NonNull
    public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null root and false leaves the view detached and drops the layout_ attributes
        // on its root element, so the caller must add it to a window or container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_filter, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
