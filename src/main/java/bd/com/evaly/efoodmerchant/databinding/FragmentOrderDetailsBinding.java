/*
 * Holds twenty-five views of one layout: a toolbar, two step indicators, one list, three linear
 * containers and eighteen text views. The concrete subclass looks each view up and hands it to the
 * constructor by position. The static inflate creates the layout and its binding in one call.
 * Callers then work with the views through the public final fields.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.efoodmerchant.R;

import com.stepview.StepIndicator;

/**
 * Binding of fragment_order_details: one field per view the code reaches.
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView txtOrderSerial;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView restaurantName;

    @NonNull
    public final TextView deliveryMethod;

    @NonNull
    public final StepIndicator indicator;

    /**
     * Both step indicators share a type, so only their position in the constructor call decides
     * which view lands in which field.
     */
    @NonNull
    public final StepIndicator pendingIndicator;

    @NonNull
    public final RecyclerView rvProductList;

    @NonNull
    public final TextView subTotal;

    @NonNull
    public final TextView vatAmount;

    @NonNull
    public final TextView serviceCharge;

    @NonNull
    public final TextView discount;

    @NonNull
    public final LinearLayout sdAmountHolder;

    @NonNull
    public final TextView sdAmount;

    @NonNull
    public final LinearLayout promoAmountHolder;

    @NonNull
    public final TextView promoAmount;

    @NonNull
    public final TextView total;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvReject;

    @NonNull
    public final TextView tvAccept;

    @NonNull
    public final TextView tvHandover;

    /**
     * Eighteen of the arguments are TextView and are matched only by position, so the subclass
     * call must list them in this same order, or fields will point at the wrong views without any
     * compile error.
     */
    protected FragmentOrderDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            Toolbar toolbar, TextView tvOrderId, TextView txtOrderSerial, TextView tvDate,
            TextView restaurantName, TextView deliveryMethod, StepIndicator indicator,
            StepIndicator pendingIndicator, RecyclerView rvProductList, TextView subTotal,
            TextView vatAmount, TextView serviceCharge, TextView discount,
            LinearLayout sdAmountHolder, TextView sdAmount, LinearLayout promoAmountHolder,
            TextView promoAmount, TextView total, LinearLayout llUserInfo, TextView tvName,
            TextView tvPhoneNumber, TextView tvAddress, TextView tvReject, TextView tvAccept,
            TextView tvHandover) {
        // The base class takes the root and the count of observable fields it must track; the
        // views are stored only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.tvOrderId = tvOrderId;
        this.txtOrderSerial = txtOrderSerial;
        this.tvDate = tvDate;
        this.restaurantName = restaurantName;
        this.deliveryMethod = deliveryMethod;
        this.indicator = indicator;
        this.pendingIndicator = pendingIndicator;
        this.rvProductList = rvProductList;
        this.subTotal = subTotal;
        this.vatAmount = vatAmount;
        this.serviceCharge = serviceCharge;
        this.discount = discount;
        this.sdAmountHolder = sdAmountHolder;
        this.sdAmount = sdAmount;
        this.promoAmountHolder = promoAmountHolder;
        this.promoAmount = promoAmount;
        this.total = total;
        this.llUserInfo = llUserInfo;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvAddress = tvAddress;
        this.tvReject = tvReject;
        this.tvAccept = tvAccept;
        this.tvHandover = tvHandover;
    }

    /**
     * inflateInternal inflates the layout and lets the library build the matching binding; with
     * attachToRoot false and a non-null root, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none was set.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
