/*
 * Tests the restaurant profile screen. Its status switch sends active or inactive to the server
 * and stores the flag in the saved user data, and each row opens its screen. Logout clears the
 * stored user and returns to sign-in. A second test expires both tokens so the status change fails
 * and the switch is put back.
 */
package bd.com.evaly.efoodmerchant.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.ui.auth.LoginNewActivity;
import bd.com.evaly.efoodmerchant.ui.auth.changePassword.ChangePasswordActivity;
import bd.com.evaly.efoodmerchant.ui.location.LocationPickerMapActivity;
import bd.com.evaly.efoodmerchant.ui.main.MainActivity;
import bd.com.evaly.efoodmerchant.ui.notification.NotificationFragment;
import bd.com.evaly.efoodmerchant.ui.restaurantInfo.RestaurantInfoFragment;
import bd.com.evaly.efoodmerchant.ui.schedule.ScheduleFragment;
import bd.com.evaly.efoodmerchant.utils.AppConstants;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ProfileTest extends AppTest {

    /**
     * Looks up a restaurant by slug in the server's stored state; an unknown slug fails the test.
     */
    private static JsonObject restaurant(String slug) {
        for (var e : server.state().getAsJsonArray("restaurants"))
            if (e.getAsJsonObject().get("slug").getAsString().equals(slug))
                return e.getAsJsonObject();
        throw new AssertionError(slug);
    }

    @Test
    public void switchSendsStatusAndRowsOpenTheirScreens() {
        MainActivity main = signIn();
        View root = open(main, R.id.restaurantFragment).requireView();
        String slug = CredentialManager.getUserData().getSlug();

        // Each click toggles: first to inactive, then back to active; the server receives both the
        // status word and the is_active flag.
        click(root, R.id.status);
        waitFor("inactive stored", () -> !CredentialManager.getUserData().getIsActive());
        assertEquals("inactive", restaurant(slug).get("status").getAsString());
        assertFalse(restaurant(slug).get("is_active").getAsBoolean());
        click(root, R.id.status);
        waitFor("active stored", () -> CredentialManager.getUserData().getIsActive());
        assertEquals("active", restaurant(slug).get("status").getAsString());

        // Parallel arrays: the menu-hour row opens the schedule screen just as the schedule row
        // does, but with a KEY_FOR_MENU_HOUR argument, which the loop expects only for that row.
        int[] rows = {R.id.restaurantInfoFragment, R.id.scheduleFragment, R.id.layoutMenuHour, R.id.layoutNotification};
        Class<?>[] screens = {RestaurantInfoFragment.class, ScheduleFragment.class, ScheduleFragment.class, NotificationFragment.class};
        for (int i = 0; i < rows.length; i++) {
            click(current(main).requireView(), rows[i]);
            Fragment screen = current(main);
            assertEquals(screens[i], screen.getClass());
            assertEquals(rows[i] == R.id.layoutMenuHour, screen.getArguments() != null
                    && screen.getArguments().getString(AppConstants.KEY_FOR_MENU_HOUR) != null);
            // Back returns to the profile each time, so the next row is clicked on the view
            // current at that moment.
            main.onBackPressed();
            idle();
        }
        // The profile view is fetched again after the back navigations.
        root = current(main).requireView();
        click(root, R.id.address);
        // The address and password rows start other activities rather than navigating inside the
        // main screen.
        assertEquals(LocationPickerMapActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(root, R.id.llChangePassword);
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        click(root, R.id.llLogout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(LoginNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(CredentialManager.getUserData());
    }

    @Test
    public void aStatusTheServerDoesNotTakePutsTheSwitchBack() {
        MainActivity main = signIn();
        View root = open(main, R.id.restaurantFragment).requireView();
        String slug = CredentialManager.getUserData().getSlug();
        // With both tokens expired the token can't be renewed, so the status request fails.
        server.expireAccessTokens();
        server.expireRefreshTokens();
        click(root, R.id.status);
        waitForToast("Couldn't update restaurant status");
        // The switch is turned back on, and both the stored flag and the server stay active.
        assertTrue(((LabeledSwitch) root.findViewById(R.id.status)).isOn());
        assertTrue(CredentialManager.getUserData().getIsActive());
        assertEquals("active", restaurant(slug).get("status").getAsString());
    }
}
