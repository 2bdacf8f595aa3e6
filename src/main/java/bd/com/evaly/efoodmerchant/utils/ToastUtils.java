/*
 * Shows short or long toasts through the application context held by AppController, and does
 * nothing when that context is null; the resource-id overloads resolve the text and pass it to the
 * string overloads.
 */
package bd.com.evaly.efoodmerchant.utils;

import android.widget.Toast;

import bd.com.evaly.efoodmerchant.AppController;

public class ToastUtils {

    public static void show(String message) {
        if (AppController.getmContext() != null)
            Toast.makeText(AppController.getmContext(), message, Toast.LENGTH_SHORT).show();
    }

    // The flag only selects this overload; the toast is always long.
    public static void show(String message, boolean isLong) {
        if (AppController.getmContext() != null)
            Toast.makeText(AppController.getmContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void show(int messageId) {
        if (AppController.getmContext() != null)
            show(AppController.getmContext().getText(messageId).toString());
    }

    public static void show(int messageId, boolean isLong) {
        // This passes through to the two-argument string overload, so the toast is long no matter
        // what isLong holds.
        if (AppController.getmContext() != null)
            show(AppController.getmContext().getText(messageId).toString(), isLong);
    }
}
