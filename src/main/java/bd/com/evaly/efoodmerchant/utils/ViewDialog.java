package bd.com.evaly.efoodmerchant.utils;

import android.app.Activity;
import android.app.Dialog;

/**
 * A loading spinner over an activity while a request runs. hideDialog may be called when nothing
 * is showing, or more than once.
 */
public class ViewDialog {

    private final Activity activity;
    /**
     * The dialog is built once in the constructor. showDialog reuses it and never puts up a second
     * copy.
     */
    private final Dialog dialog;

    public ViewDialog(Activity activity) {
        this.activity = activity;
        this.dialog = Utils.showDialog(activity);
    }

    public void showDialog() {
        if (!activity.isFinishing() && !dialog.isShowing())
            dialog.show();
    }

    public void hideDialog() {
        if (dialog.isShowing())
            dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
