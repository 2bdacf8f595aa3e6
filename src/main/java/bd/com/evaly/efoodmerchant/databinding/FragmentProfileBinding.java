/*
 * Holds nine views of one layout: a toolbar, seven linear containers and a labeled switch from an
 * external toggle library. The subclass constructor supplies each view, and the static inflate
 * creates the layout and its binding together. Callers attach behaviour through the public final
 * fields.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.R;

import com.github.angads25.toggle.widget.LabeledSwitch;

/**
 * Binding of fragment_profile: one field per view the code reaches.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout llChangePassword;

    @NonNull
    public final LinearLayout llLogout;

    @NonNull
    public final LinearLayout restaurantInfoFragment;

    @NonNull
    public final LinearLayout address;

    @NonNull
    public final LinearLayout scheduleFragment;

    @NonNull
    public final LinearLayout layoutMenuHour;

    @NonNull
    public final LinearLayout layoutNotification;

    @NonNull
    public final LabeledSwitch status;

    /**
     * Seven arguments are LinearLayout and are matched only by position, so the subclass must pass
     * them in this order; a swap compiles but binds the wrong containers.
     */
    protected FragmentProfileBinding(Object bindingComponent, View root, int localFieldCount,
            Toolbar toolbar, LinearLayout llChangePassword, LinearLayout llLogout,
            LinearLayout restaurantInfoFragment, LinearLayout address,
            LinearLayout scheduleFragment, LinearLayout layoutMenuHour,
            LinearLayout layoutNotification, LabeledSwitch status) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.llChangePassword = llChangePassword;
        this.llLogout = llLogout;
        this.restaurantInfoFragment = restaurantInfoFragment;
        this.address = address;
        this.scheduleFragment = scheduleFragment;
        this.layoutMenuHour = layoutMenuHour;
        this.layoutNotification = layoutNotification;
        this.status = status;
    }

    /**
     * Inflates the layout with the library's default component and returns its binding;
     * attachToRoot true adds the new views to root, and a null root attaches nothing.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
