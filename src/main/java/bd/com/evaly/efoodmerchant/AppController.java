package bd.com.evaly.efoodmerchant;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.ui.auth.LoginNewActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The application: keeps the application context for code that has none of its own (null until
 * onCreate has run) and signs the user out.
 */
public class AppController extends Application {

    /**
     * Holds the application context, not an activity, so the static field keeps no screen alive.
     * It is set once in onCreate.
     */
    private static Context mContext;

    public static Context getmContext() {
        return mContext;
    }

    /**
     * Forgets the stored account, stops the push topics MainActivity subscribed to, and opens
     * sign-in as a new task in place of the given activity.
     */
    public static void logout(Activity activity) {
        // The topic name is built before the stored user name is cleared, in the same way
        // MainActivity built it when subscribing.
        String userName = CredentialManager.getUserName().replaceAll("[^A-Za-z0-9]", "");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("prod_efood_merchant_all");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("prod_efood_merchant_" + userName);

        CredentialManager.clear();

        Intent intent = new Intent(activity, LoginNewActivity.class);
        // CLEAR_TASK works only together with NEW_TASK. The pair removes every activity of the
        // task, so Back cannot return to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
