/*
 * Holds the main screen's bottom navigation view as its single field, set by the concrete subclass
 * through the constructor.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of activity_main: one field per view the code reaches.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;

    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
            BottomNavigationView bottomNavigation) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
    }
}
