/*
 * Drives the app's messaging service with data messages as FCM delivers them and checks the
 * notification it posts: its channel and sound, its title and text, and what a tap opens. deliver
 * sets up a fresh service for each message and returns the notification posted under id 1, or null
 * when none was posted. opened takes the last intent of the notification's pending intent, and
 * start launches that activity as the system would. Both tests sign in first, so MainActivity
 * opens on a signed-in account.
 */
package bd.com.evaly.efoodmerchant.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.ui.home.HomeFragment;
import bd.com.evaly.efoodmerchant.ui.main.MainActivity;
import bd.com.evaly.efoodmerchant.ui.order.orderDetails.OrderDetailsFragment;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

public class PushMessageTest extends AppTest {

    /**
     * Taken from the application context; its shadow records every posted notification and created
     * channel.
     */
    private final NotificationManager manager = (NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void aPlacedOrderMessageRingsOnTheOrderChannelAndOpensTheOrder() {
        signIn();
        Notification shown = deliver(Map.of("title", "New order", "body", "Order EVF1000000002 has been placed",
                "type", "order_status_placed", "resource_id", "EVF1000000002"));
        // A placed-order message goes to the second channel, whose sound is the app's own
        // order_placed_sound resource.
        assertEquals("efood_merchant_notification_ch_2", shown.getChannelId());
        assertEquals("android.resource://bd.com.evaly.efoodmerchant/" + R.raw.order_placed_sound,
                manager.getNotificationChannel(shown.getChannelId()).getSound().toString());
        assertEquals("New order", shown.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Order EVF1000000002 has been placed", shown.extras.getString(NotificationCompat.EXTRA_TEXT));

        MainActivity main = (MainActivity) start(opened(shown));
        Fragment order = current(main);
        assertTrue(order instanceof OrderDetailsFragment);
        // The order details screen shows the invoice from the message's resource_id.
        assertEquals("EVF1000000002", ((TextView) order.requireView().findViewById(R.id.tvOrderId)).getText().toString());
    }

    @Test
    public void otherMessagesUseTheDefaultChannelAndOpenHomeAndEmptyOnesShowNothing() {
        signIn();
        // A message with no data posts no notification.
        deliver(Map.of());
        assertEquals(0, shadowOf(manager).size());

        Notification shown = deliver(Map.of("title", "Menu hours", "body", "Check your menu hours", "type", "general_notification",
                "resource_id", "menu-54"));
        // Any other type uses the first channel with the device's default notification sound.
        assertEquals("efood_merchant_notification_ch_1", shown.getChannelId());
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                manager.getNotificationChannel(shown.getChannelId()).getSound());
        assertTrue(current((MainActivity) start(opened(shown))) instanceof HomeFragment);

        // a later message takes the place of the one shown; any type opens its invoice
        shown = deliver(Map.of("title", "Order canceled", "body", "Order EVF1000000015 was canceled", "type", "order_status_cancel",
                "resource_id", "EVF1000000015"));
        // One notification remains because each message is posted under the same id 1.
        assertEquals(1, shadowOf(manager).size());
        assertEquals("efood_merchant_notification_ch_1", shown.getChannelId());
        // Even a cancel message opens a screen whose invoice argument is the message's
        // resource_id.
        assertEquals("EVF1000000015", current((MainActivity) start(opened(shown))).requireArguments().getString("invoice"));
    }

    /** Hands the data message to the service as FCM does, and gives what it posted. */
    private Notification deliver(Map<String, String> data) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("merchant@fcm.example").setData(data).build());
        ShadowNotificationManager shadow = shadowOf(manager);
        return shadow.size() == 0 ? null : shadow.getNotification(1);
    }

    /** The activity intent behind a tap on the notification. */
    private static Intent opened(Notification notification) {
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        // A pending intent can carry a back stack of intents; the last one is the activity the tap
        // brings to the front.
        return intents[intents.length - 1];
    }
}
