package bd.com.evaly.efoodmerchant.ui.notification.controller;

import android.graphics.Color;
import android.os.Bundle;

import androidx.navigation.NavController;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.databinding.ItemNotificationBinding;
import bd.com.evaly.efoodmerchant.models.notification.NotificationResponse;
import bd.com.evaly.efoodmerchant.ui.notification.model.NotificationEmptyModel_;
import bd.com.evaly.efoodmerchant.ui.notification.model.NotificationModel_;
import bd.com.evaly.efoodmerchant.ui.notification.model.NotificationSkeletonModel_;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the notification rows: a skeleton while loading, one row per notification, and an empty
 * state once loading ends with no items.
 */
public class NotificationController extends EpoxyController {

    /**
     * Fills up as unread rows are bound and is never cleared, so ids gathered across rebuilds all
     * go into one request.
     */
    private List<String> viewedNotificationList = new ArrayList<>();
    private List<NotificationResponse> list = new ArrayList<>();
    private boolean isLoading = true;
    private NavController navController;

    // Created and given ids by NotificationController_EpoxyHelper
    NotificationSkeletonModel_ notificationSkeletonModel_;
    NotificationEmptyModel_ notificationEmptyModel_;


    public void setNavController(NavController navController) {
        this.navController = navController;
    }

    @Override
    protected void buildModels() {

        // Shown only while no list has arrived yet.
        notificationSkeletonModel_.addIf(isLoading, this);

        for (NotificationResponse item : list) {
            new NotificationModel_()
                    .notificationResponse(item)
                    .id(item.getId())
                    .itemClickListener((model, holder, click, position) -> {

                        Bundle bundle = new Bundle();
                        bundle.putString("invoice", model.notificationResponse().getResourceId());

                        // only order invoices open the order details
                        if (model.notificationResponse().getResourceId() != null && model.notificationResponse().getResourceId().contains("EVF"))
                            navController.navigate(R.id.orderDetailsFragment, bundle);

                    })
                    .onBind((model, holder, position) -> {

                        ItemNotificationBinding binding = (ItemNotificationBinding) holder.getDataBinding();
                        NotificationResponse response = model.notificationResponse();

                        // A null status would throw here, since equals is called on it.
                        if (response.getStatus().equals("unread"))
                            binding.layoutNotification.setBackgroundColor(Color.parseColor("#fafafafa"));
                        else
                            binding.layoutNotification.setBackgroundColor(Color.parseColor("#ffffff"));

                        // remember shown unread notifications so they can be marked as read later
                        if (!(viewedNotificationList.contains(response.getId())) && (response.getStatus().equals("unread")))
                            viewedNotificationList.add(response.getId());

                    }).addTo(this);

        }

        // Needs both conditions so the empty state never shows together with the skeleton.
        notificationEmptyModel_.addIf((list.size() == 0 && !isLoading), this);

    }

    public void setNotificationList(List<NotificationResponse> list) {
        this.list = list;
    }

    public void setLoadingStatus(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public List<String> getViewedNotificationList() {
        return viewedNotificationList;
    }
}
