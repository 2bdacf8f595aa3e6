/*
 * Drives the launcher screen against values set as Firebase Remote Config defaults. It checks that
 * maintenance sends the user to the notice screen, and that latest_version 129 raises nothing
 * while 130 raises the update dialog. Each test first signs in and finishes that activity, so
 * every launch() starts a fresh main screen that reads the values just set. The optional and
 * forced dialogs differ in whether they can be cancelled, whether they offer a No button, and what
 * their Update button leads to.
 */
package bd.com.evaly.efoodmerchant.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.ui.auth.LoginNewActivity;
import bd.com.evaly.efoodmerchant.ui.networkError.UnderMaintenanceActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class NoticeTest extends AppTest {

    /**
     * The map becomes the remote-config defaults, so the next launch() reads these values without
     * any fetch.
     */
    private static void config(Map<String, Object> values) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
    }

    @Test
    public void underMaintenanceTheMainScreenOpensTheNoticeWithItsMessage() {
        signIn().finish();
        // maintenance goes before a newer version's update
        config(Map.of("under_maintenance", true, "under_maintenance_message", "Back at 5 pm", "latest_version", 140));
        Activity main = launch();
        Activity notice = next(main);
        assertTrue(notice instanceof UnderMaintenanceActivity);
        assertTrue(texts(notice.getWindow().getDecorView()).contains("Back at 5 pm"));
        // The main screen stays alive under the notice, and no update AlertDialog appears even
        // though version 140 was set.
        assertFalse(main.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // Adding under_maintenance_close_app makes the main screen finish once the notice is
        // opened.
        config(Map.of("under_maintenance", true, "under_maintenance_close_app", true));
        Activity again = launch();
        assertEquals(UnderMaintenanceActivity.class, next(again).getClass());
        assertTrue(again.isFinishing());
    }

    @Test
    public void aVersionAbove129AsksForTheUpdateCancellableUnlessForced() {
        signIn().finish();
        // Version 129 does not count as newer, so no dialog shows even with force_update set.
        config(Map.of("latest_version", 129, "force_update", true));
        launch();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        config(Map.of("latest_version", 130));
        launch();
        Dialog optional = ShadowDialog.getLatestDialog();
        assertTrue(optional.isShowing());
        assertTrue(shadowOf(optional).isCancelable());
        assertTrue(texts(optional.getWindow().getDecorView()).containsAll(List.of("New update available!", "Update", "No")));

        // force_update gives a new dialog that can't be cancelled and has no No button; its Update
        // button finishes the main screen and opens the store listing.
        config(Map.of("latest_version", 130, "force_update", true));
        Activity main = launch();
        AlertDialog forced = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(forced != optional && forced.isShowing());
        assertFalse(shadowOf(forced).isCancelable());
        assertFalse(texts(forced.getWindow().getDecorView()).contains("No"));
        forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=bd.com.evaly.efoodmerchant", store.getDataString());

        // With logout_on_force_update the forced path instead clears the stored token and leads to
        // sign-in.
        config(Map.of("latest_version", 130, "force_update", true, "logout_on_force_update", true));
        assertEquals(LoginNewActivity.class, next(launch()).getClass());
        assertEquals("", CredentialManager.getToken());
    }
}
