/*
 * Holds ten views of one layout: two image views, four text views, a tab strip, a linear
 * container, a pull-to-refresh container and a list. The subclass constructor supplies each view,
 * and the static inflate creates the layout and its binding in one call. Callers then read and
 * change the views through the public final fields.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.efoodmerchant.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_home: one field per view the code reaches.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivShopBanner;

    @NonNull
    public final ImageView ivShopLogo;

    @NonNull
    public final TextView tvShopTitle;

    @NonNull
    public final TextView tvShopStatus;

    @NonNull
    public final TextView switchBtn;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout statusFilter;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView rvOrders;

    /**
     * Arguments that share a type (two ImageView, four TextView) are matched only by position, so
     * the subclass call must keep this order; the compiler cannot catch a swap between them.
     */
    protected FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivShopBanner, ImageView ivShopLogo, TextView tvShopTitle,
            TextView tvShopStatus, TextView switchBtn, TabLayout tabLayout,
            LinearLayout statusFilter, TextView statusText, SwipeRefreshLayout swipeRefresh,
            RecyclerView rvOrders) {
        super(bindingComponent, root, localFieldCount);
        this.ivShopBanner = ivShopBanner;
        this.ivShopLogo = ivShopLogo;
        this.tvShopTitle = tvShopTitle;
        this.tvShopStatus = tvShopStatus;
        this.switchBtn = switchBtn;
        this.tabLayout = tabLayout;
        this.statusFilter = statusFilter;
        this.statusText = statusText;
        this.swipeRefresh = swipeRefresh;
        this.rvOrders = rvOrders;
    }

    /**
     * Delegates to the library's internal inflate with this layout's resource id and the default
     * component; the cast to this type is inferred from the return type.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
