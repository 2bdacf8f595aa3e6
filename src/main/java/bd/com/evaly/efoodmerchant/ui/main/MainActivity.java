/*
 * Hosts the merchant's main screen. onCreate gets the shared MainViewModel and checks the stored
 * login: with no token or no user data it opens LoginNewActivity and finishes, otherwise it
 * subscribes to push topics. It then inflates the layout, ties the bottom navigation to the nav
 * controller and observes the view model's logout event. Each onResume fetches Remote Config,
 * which can open the maintenance screen or show an update dialog.
 */
package bd.com.evaly.efoodmerchant.ui.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import bd.com.evaly.efoodmerchant.AppController;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.databinding.ActivityMainBinding;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.ui.auth.LoginNewActivity;
import bd.com.evaly.efoodmerchant.ui.networkError.UnderMaintenanceActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class MainActivity extends AppCompatActivity{

    private NavController navController;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private ActivityMainBinding binding;
    private MainViewModel viewModel;

    /**
     * Sets or clears bits in the window's flags and writes the attributes back. With flags 0b110
     * and bits 0b100, off gives 0b010 and on leaves 0b110.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        checkForLogin();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_container);
        // Creates a badge on the fourth menu item; the item-selected listener removes it when
        // QRScannerFragment is chosen.
        binding.bottomNavigation.getOrCreateBadge(binding.bottomNavigation.getMenu().getItem(3).getItemId());
        setTransparentStatusbar();
        darkStatusBar();
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController);
        // This must come after setupWithNavController, because it replaces that listener; that is
        // why it still calls onNavDestinationSelected itself.
        setBottomNavigationListener();
        liveEventObservers();
    }

    private void setTransparentStatusbar(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MainActivity.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void setBottomNavigationListener() {
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            // Removing the badge does not block navigation: the selection result is still
            // returned.
            if (item.getItemId() == R.id.QRScannerFragment)
                binding.bottomNavigation.removeBadge(binding.bottomNavigation.getMenu().getItem(3).getItemId());
            return NavigationUI.onNavDestinationSelected(item, navController);
        });
    }

    private void checkForLogin() {
        // An empty token or missing user data sends the user to login.
        if (CredentialManager.getToken().equals("") || CredentialManager.getUserData() == null) {
            startActivity(new Intent(this, LoginNewActivity.class));
            finish();
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic("prod_efood_merchant_all");
            // Non-alphanumeric characters are stripped to form a per-merchant topic, so
            // "shop.one-2" becomes "shopone2".
            String userName = CredentialManager.getUserName().replaceAll("[^A-Za-z0-9]", "");
            FirebaseMessaging.getInstance().subscribeToTopic("prod_efood_merchant_" + userName);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so config changes are picked up when the user returns to the app.
        setupRemoteConfig();
    }

    private void liveEventObservers() {
        viewModel.logoutLiveData.observe(this, v -> {
            AppController.logout(this);
        });
    }

    private void darkStatusBar() {
        if (getWindow() != null) {
            // From API 23 the light status bar flag is ORed into the current flags to get dark
            // icons. Lollipop-only devices get a black bar instead, since that flag needs API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                getWindow().setStatusBarColor(Color.BLACK);
        }
    }

    private void setupRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(800)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        checkRemoteConfig();
    }

    private void checkRemoteConfig() {
        // The activity-scoped listener is removed once the activity stops, so a late result does
        // not act on a stopped screen.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                boolean forceUpdate = mFirebaseRemoteConfig.getBoolean("force_update");
                boolean logoutForceUpdate = mFirebaseRemoteConfig.getBoolean("logout_on_force_update");
                boolean underMaintenance = mFirebaseRemoteConfig.getBoolean("under_maintenance");
                boolean isCloseAppOnUnderMaintenance = mFirebaseRemoteConfig.getBoolean("under_maintenance_close_app");
                String message = mFirebaseRemoteConfig.getString("under_maintenance_message");
                int version = (int) mFirebaseRemoteConfig.getLong("latest_version");

                // Maintenance wins over any update check: the method returns before the version is
                // compared.
                if (underMaintenance) {
                    Intent intent = new Intent(this, UnderMaintenanceActivity.class);
                    intent.putExtra("text", message);
                    startActivity(intent);
                    if (isCloseAppOnUnderMaintenance) {
                        finishAffinity();
                    }
                    return;
                }

                // 129 is this build's version code
                if (129 < version && forceUpdate) {
                    // With latest_version 130 and force_update on, the user may be logged out and
                    // sees a dialog that cannot be cancelled. With force_update off they get a
                    // dismissible one; a latest_version of 129 or less shows nothing.
                    if (logoutForceUpdate)
                        AppController.logout(this);
                    update(false);
                } else if (129 < version) {
                    update(true);
                }
            }
        });
    }

    private void update(boolean isTerminable) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("New update available!");
        alertDialogBuilder.setMessage("Please update your app");
        // Back and outside taps dismiss the dialog only when it is optional.
        alertDialogBuilder.setCancelable(isTerminable);

        alertDialogBuilder.setPositiveButton("Update", (dialog, id) -> {
            dialog.dismiss();
            finish();
            String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });

        if (isTerminable)
            alertDialogBuilder.setNegativeButton("No", (dialog, id) -> dialog.dismiss());

        AlertDialog alertDialog = alertDialogBuilder.create();
        // The config callback is asynchronous, so the activity may already be gone when the dialog
        // is ready.
        if (!this.isFinishing() && !this.isDestroyed()) {
            alertDialog.show();
        }
    }

}
