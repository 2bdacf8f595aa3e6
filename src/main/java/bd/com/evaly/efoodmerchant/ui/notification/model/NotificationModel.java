package bd.com.evaly.efoodmerchant.ui.notification.model;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.databinding.ItemNotificationBinding;
import bd.com.evaly.efoodmerchant.models.notification.NotificationResponse;
import bd.com.evaly.efoodmerchant.utils.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;

/**
 * The controller sets both attributes before adding the model; bind reads them with no null check.
 */
@EpoxyModelClass(layout = R.layout.item_notification)
public abstract class NotificationModel extends DataBindingEpoxyModel {

    @EpoxyAttribute
    View.OnClickListener itemClickListener;
    @EpoxyAttribute
    NotificationResponse notificationResponse;

    @Override
    public void bind(DataBindingHolder holder) {
        super.bind(holder);
        ItemNotificationBinding binding = (ItemNotificationBinding) holder.getDataBinding();

        binding.txtDescription.setText(notificationResponse.getBody());
        // The timestamp is parsed with this fixed pattern, millisecond precision and no zone,
        // before it is turned into a relative time.
        binding.txtTime.setText(Utils.timeAgoFromString("yyyy-MM-dd'T'HH:mm:ss.SSS", notificationResponse.getTimestamp()));

        // The listener is set again on every bind, so a recycled view never keeps the previous
        // row's click handler.
        binding.layoutNotification.setOnClickListener(itemClickListener);

    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

}
