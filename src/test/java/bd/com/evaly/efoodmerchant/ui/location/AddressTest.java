/*
 * Tests of the restaurant address screen opened from the profile, run under Robolectric where
 * Google Play services are absent. The shadow replaces the fused location client, so a granted
 * permission yields a fixed position whose address the screen then shows. The tests drive the
 * permission answer, the address search and saving. They read the outcome back from the server's
 * first restaurant and from CredentialManager.
 */
package bd.com.evaly.efoodmerchant.ui.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.ui.main.MainActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Applies the shadow below to every FusedLocationProviderClient in these tests.
 */
@Config(shadows = AddressTest.ShadowFusedLocationProviderClient.class)
public class AddressTest extends AppTest {

    /** Play services' device location, which isn't here: a fix in Gulshan. */
    @Implements(FusedLocationProviderClient.class)
    public static class ShadowFusedLocationProviderClient {
        @Implementation
        protected Task<Location> getLastLocation() {
            // Returns an already completed task, so listeners on it get the fix without waiting.
            Location fix = new Location("fused");
            fix.setLatitude(23.7808);
            fix.setLongitude(90.4167);
            return Tasks.forResult(fix);
        }
    }

    /**
     * Both location permissions, which the tests grant or deny together.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private static LocationPickerMapActivity openAddress(MainActivity main) {
        click(open(main, R.id.restaurantFragment).requireView(), R.id.address);
        return (LocationPickerMapActivity) next(main);
    }

    /** The user allows location in the permission dialog. */
    private static void allowLocation(LocationPickerMapActivity map) {
        // Grants on the application first, then delivers the result with request code 1, as the
        // system would after the user allows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        map.onRequestPermissionsResult(1, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
    }

    /** The address field of the bottom sheet (the search rows hold views of the same id). */
    private static View sheet(LocationPickerMapActivity map) {
        return map.findViewById(R.id.bottom_sheet);
    }

    private static String address(LocationPickerMapActivity map) {
        return ((TextView) sheet(map).findViewById(R.id.txtAddress)).getText().toString();
    }

    /**
     * The first restaurant in the server state, the one these tests edit.
     */
    private static JsonObject restaurant() {
        return server.state().getAsJsonArray("restaurants").get(0).getAsJsonObject();
    }

    @Test
    public void opensWithoutPlayServicesSearchesAndSavesAddress() {
        MainActivity main = signIn();
        LocationPickerMapActivity map = openAddress(main);
        // The first text on screen names Google Play services, and the address field starts empty.
        assertTrue(texts(map.getWindow().getDecorView()).get(0).contains("Google Play services"));
        assertEquals("", address(map));
        allowLocation(map);
        // With the permission granted, the fixed position fills the address field.
        assertEquals("House 12, Road 5, Dhanmondi, Dhaka", address(map));

        type(map, R.id.etSearchAddress, "road dhaka");
        // Advancing the main looper 300 ms lets the delayed search run before its results are
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ViewGroup list = map.findViewById(R.id.recycleAddress);
        waitFor("search results", () -> list.isShown() && list.getChildCount() == 2);
        assertEquals("Road 11, Banani, Dhaka 1213, Bangladesh", texts(list).get(0));
        assertEquals("Road 27, Dhanmondi, Dhaka 1209, Bangladesh", texts(list).get(1));
        list.getChildAt(1).performClick();
        idle();
        // Picking a result hides the results list.
        assertFalse(list.isShown());

        // The latest dialog is kept so the check below can show that the refused address opens no
        // new one.
        Dialog shown = ShadowDialog.getLatestDialog();
        // This padded short text is refused with a warning.
        type(sheet(map), R.id.txtAddress, " Road 27  ");
        click(sheet(map), R.id.btnSelectLocation);
        waitForToast("Please enter correct address");
        assertSame(shown, ShadowDialog.getLatestDialog());

        type(sheet(map), R.id.txtAddress, "House 9, Road 27, Dhanmondi, Dhaka");
        click(sheet(map), R.id.btnSelectLocation);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitForToast("Restaurant address has been successfully updated");
        assertTrue(map.isFinishing());
        JsonObject saved = restaurant();
        assertEquals("House 9, Road 27, Dhanmondi, Dhaka", saved.get("address").getAsString());
        // The saved point differs from the device fix, so it comes from the chosen search result.
        assertEquals(23.7465, saved.get("latitude").getAsDouble(), 1e-6);
        assertEquals(90.376, saved.get("longitude").getAsDouble(), 1e-6);
        assertEquals("House 9, Road 27, Dhanmondi, Dhaka", CredentialManager.getUserData().getAddress());
    }

    @Test
    public void deniedLocationIsNotAskedAgainAndNoAddressIsSavedWithoutAPoint() {
        LocationPickerMapActivity map = openAddress(signIn());
        // The last permission request is kept to show that a denial does not trigger another one.
        ShadowActivity.PermissionsRequest asked = shadowOf(map).getLastRequestedPermission();
        map.onRequestPermissionsResult(1, LOCATION, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertSame(asked, shadowOf(map).getLastRequestedPermission());

        // The address before the attempt, which must be unchanged afterwards.
        String address = restaurant().get("address").getAsString();
        type(sheet(map), R.id.txtAddress, "House 9, Road 27, Dhanmondi, Dhaka");
        click(sheet(map), R.id.btnSelectLocation);
        // Without a granted location there is no point, so saving is refused and the screen stays
        // open.
        waitForToast("Please select a location");
        assertFalse(map.isFinishing());
        assertEquals(address, restaurant().get("address").getAsString());
    }
}
