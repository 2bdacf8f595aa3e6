/*
 * Base activity with shared helpers: hiding the keyboard, showing an indefinite no-internet
 * snackbar and a loading dialog, and forcing font scale and density when the activity is created.
 * onCreate hands the current resources configuration to adjustFontScale. The snackbar and the
 * dialog are kept in fields, so the hide calls act on the same instances that the show calls
 * created.
 */
package bd.com.evaly.efoodmerchant.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.evaly.efoodmerchant.utils.Utils;

import com.google.android.material.snackbar.Snackbar;

public class BaseActivity extends AppCompatActivity {

    private Snackbar snackbar;
    private AlertDialog alertDialog;
    private Dialog dialog;

    /**
     * Does nothing unless some view has focus, because that view's window token is needed to hide
     * the keyboard.
     */
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Forces fontScale to 1.1 whatever the user's setting, so scaledDensity becomes 1.1 × density;
     * for example, density 2.0 gives 2.2. densityDpi is set to the horizontal physical dpi unless
     * the manufacturer string contains the checked brand. If reading the manufacturer throws,
     * densityDpi is set anyway. An exception anywhere in the method is swallowed, so the activity
     * still opens with its current configuration.
     */
    public void adjustFontScale(Configuration configuration) {
        try{
            configuration.fontScale = 1.1f;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;

            try {
                final String brand = Build.MANUFACTURER;
                if (!brand.toLowerCase().contains("meizu"))
                    configuration.densityDpi = (int) getResources().getDisplayMetrics().xdpi;
            } catch (Exception e) {
                configuration.densityDpi = (int) getResources().getDisplayMetrics().xdpi;
            }

            getBaseContext().getResources().updateConfiguration(configuration, metrics);

            // The status bar is made black only on API levels 21 and 22.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Color.BLACK);
            }
        }catch (Exception e){
        }
    }


    public void hideInternetDialog() {
        // Nothing to hide until showInternetDialog has made the snackbar.
        if (snackbar != null)
            snackbar.dismiss();
    }

    /**
     * The snackbar is created once on the content root and then reused; with LENGTH_INDEFINITE it
     * stays until hideInternetDialog dismisses it.
     */
    public void showInternetDialog() {
        if (snackbar == null)
            snackbar = Snackbar.make(findViewById(android.R.id.content), "No internet connection", Snackbar.LENGTH_INDEFINITE);
        snackbar.show();
    }

    private void scheduleJob() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration configuration = getResources().getConfiguration();
        adjustFontScale(configuration);

    }


    /**
     * Any dialog already showing is hidden first, and the field then holds only the newest dialog.
     * The new dialog is shown only while the activity is not finishing, and exceptions are printed
     * rather than thrown.
     */
    public void showLoading() {
        hideLoading();
        dialog = Utils.showDialog(this);
        try {
            if (!isFinishing() && dialog != null) {
                dialog.dismiss();
                dialog.cancel();
                dialog.show();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void hideLoading(){
        // Each of the three checks must pass before the dialog is dismissed: not finishing, not
        // null and currently showing.
        if (!isFinishing() && dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

}
