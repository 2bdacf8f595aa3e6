/*
 * Turns incoming push messages that carry a data payload into a status-bar notification.
 * onMessageReceived reads title, body, type and resource_id from the payload and passes them to
 * sendNotification. sendNotification picks a sound and channel from the type and registers that
 * channel on Android O and later. It then builds a tap action that opens either the order details
 * screen or the home screen of the main navigation graph. Every notification is posted under the
 * same id, so a new one replaces any earlier one still showing.
 */
package bd.com.evaly.efoodmerchant.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.navigation.NavDeepLinkBuilder;

import bd.com.evaly.efoodmerchant.R;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        try {
            // Messages with an empty data map are ignored; a missing key comes through as null and
            // is passed on as null.
            if (message.getData().size() > 0) {
                String title = message.getData().get("title");
                String body = message.getData().get("body");
                String notType = message.getData().get("type");
                String resource_id = message.getData().get("resource_id");


                sendNotification(body, title, resource_id, notType);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void sendNotification(String body, String title, String resource_id, String notificationType) {
        String CHANNEL_ID;
        PendingIntent pendingIntent;


        Uri soundUri;

        // The "order_status_placed" type gets a bundled sound on its own channel; every other
        // type, null included, uses the default notification sound on the first channel. On O and
        // later the sound belongs to the channel, so each sound needs its own channel id.
        if (notificationType != null && notificationType.equals("order_status_placed")) {
            // Builds an android.resource URI from the package name and the raw resource id.
            soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + R.raw.order_placed_sound);
            CHANNEL_ID = "efood_merchant_notification_ch_2";

        } else {
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            CHANNEL_ID = "efood_merchant_notification_ch_1";

        }



        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // This runs for every notification. Creating a channel whose id already exists keeps that
        // channel's existing sound and vibration.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "eFood Merchant Notifications", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("Get important notifications from eFood Merchant App");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            // Vibration pattern: wait 0 ms, vibrate 500 ms, then pause 250 ms.
            mChannel.setVibrationPattern(new long[]{0, 500, 250});
            mChannel.enableVibration(true);

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

            mChannel.setSound(soundUri, audioAttributes);
            notificationManager.createNotificationChannel(mChannel);
        }
        
        // A resource_id containing "EVF" is passed as the "invoice" argument to the order details
        // destination; a null id or any other id opens the home destination.
        if (resource_id != null && resource_id.contains("EVF")) {

            Bundle bundle = new Bundle();
            bundle.putString("invoice", resource_id);

            pendingIntent = new NavDeepLinkBuilder(getApplicationContext())
                    .setGraph(R.navigation.nav_graph_main)
                    .setDestination(R.id.orderDetailsFragment)
                    .setArguments(bundle)
                    .createPendingIntent();

        } else {

            pendingIntent = new NavDeepLinkBuilder(getApplicationContext())
                    .setGraph(R.navigation.nav_graph_main)
                    .setDestination(R.id.homeFragment)
                    .createPendingIntent();

        }


        // Sound and priority are also set on the builder because Android versions before O ignore
        // channel settings.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_status_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(pendingIntent);

        notificationManager.notify(1, builder.build());
    }


}
