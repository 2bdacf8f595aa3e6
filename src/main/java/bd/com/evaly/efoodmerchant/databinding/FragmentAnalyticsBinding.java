/*
 * Holds typed references to sixteen views of one layout: a toolbar, a tab strip, a progress bar, a
 * pull-to-refresh container and twelve text views. The concrete subclass looks each view up and
 * hands it to the constructor. The static inflate method creates the layout and its binding in one
 * call. Callers then read and change the views through the public final fields.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.efoodmerchant.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_analytics: one field per view the code reaches.
 */
public abstract class FragmentAnalyticsBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView totalOrders;

    @NonNull
    public final TextView placed;

    @NonNull
    public final TextView confirmed;

    @NonNull
    public final TextView assigned;

    @NonNull
    public final TextView accepted;

    @NonNull
    public final TextView pickedUp;

    @NonNull
    public final TextView delivered;

    @NonNull
    public final TextView canceled;

    @NonNull
    public final TextView orderedAmount;

    @NonNull
    public final TextView deliveredAmount;

    @NonNull
    public final TextView paidWithCash;

    @NonNull
    public final TextView paidWithBalance;

    /**
     * Arguments are stored by position, and twelve of them are TextView, so swapping two in the
     * subclass call still compiles but points fields at the wrong views.
     */
    protected FragmentAnalyticsBinding(Object bindingComponent, View root, int localFieldCount,
            Toolbar toolbar, TabLayout tabLayout, ProgressBar progressBar,
            SwipeRefreshLayout swipeRefresh, TextView totalOrders, TextView placed,
            TextView confirmed, TextView assigned, TextView accepted, TextView pickedUp,
            TextView delivered, TextView canceled, TextView orderedAmount, TextView deliveredAmount,
            TextView paidWithCash, TextView paidWithBalance) {
        // localFieldCount goes to the base class as the number of observable fields it tracks; the
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.totalOrders = totalOrders;
        this.placed = placed;
        this.confirmed = confirmed;
        this.assigned = assigned;
        this.accepted = accepted;
        this.pickedUp = pickedUp;
        this.delivered = delivered;
        this.canceled = canceled;
        this.orderedAmount = orderedAmount;
        this.deliveredAmount = deliveredAmount;
        this.paidWithCash = paidWithCash;
        this.paidWithBalance = paidWithBalance;
    }

    /**
     * Inflates the layout through the data binding library, which builds the matching binding for
     * the new views; with attachToRoot true the views are added to root, and a null root attaches
     * nothing.
     */
    @NonNull
    public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component set with DataBindingUtil.setDefaultComponent, which is null if none
        // was set; the result type is inferred from the declared return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_analytics, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
