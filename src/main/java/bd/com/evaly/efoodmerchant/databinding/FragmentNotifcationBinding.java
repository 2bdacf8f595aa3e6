/*
 * Holds three views of one layout: a toolbar, a pull-to-refresh container and a list. The subclass
 * supplies them, and inflate creates the layout and its binding together.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.efoodmerchant.R;

/**
 * Binding of fragment_notifcation: one field per view the code reaches.
 */
public abstract class FragmentNotifcationBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each argument is stored unchanged; the three have distinct types, so a swapped order in the
     * subclass call would fail to compile.
     */
    protected FragmentNotifcationBinding(Object bindingComponent, View root, int localFieldCount,
            Toolbar toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentNotifcationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The resource id passed here decides which layout is inflated and so which binding class
        // the library builds.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifcation, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
