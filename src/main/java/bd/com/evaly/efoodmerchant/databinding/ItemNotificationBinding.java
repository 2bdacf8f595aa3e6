/*
 * Holds the notification row's container layout, description text and time text as final fields,
 * assigned once by the subclass constructor.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_notification: one field per view the code reaches.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutNotification;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtTime;

    /**
     * The container comes first, followed by the two TextView fields. Description before time must
     * match the subclass lookups.
     */
    protected ItemNotificationBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout layoutNotification, TextView txtDescription, TextView txtTime) {
        super(bindingComponent, root, localFieldCount);
        this.layoutNotification = layoutNotification;
        this.txtDescription = txtDescription;
        this.txtTime = txtTime;
    }
}
