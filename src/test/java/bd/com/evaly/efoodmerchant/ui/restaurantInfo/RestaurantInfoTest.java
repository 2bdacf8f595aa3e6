/*
 * Drives the signed-in owner's restaurant information screen against the stub server and checks
 * both what the form shows and what the server stores. Each test opens the screen through
 * openInfo, changes fields or picks images, and then reads the server's record through
 * restaurant(), which looks the record up again on every call so it reflects the latest save.
 * Along the way it meets validation warnings, a value the server refuses and an expired access
 * token. crop acts out the image-cropping screen, including a turn of the phone that recreates the
 * activity while the crop screen is open.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.stubserver.ApiServer;
import bd.com.evaly.efoodmerchant.ui.main.MainActivity;

import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RestaurantInfoTest extends AppTest {

    /**
     * Scans the server's restaurants for the slug biryani-yard and fails with an AssertionError if
     * none matches; callers ask again after each save instead of keeping an old object.
     */
    private static JsonObject restaurant() {
        for (var e : server.state().getAsJsonArray("restaurants"))
            if (e.getAsJsonObject().get("slug").getAsString().equals("biryani-yard"))
                return e.getAsJsonObject();
        throw new AssertionError();
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * isShown is true only when the view and each of its ancestors are visible and the view is
     * attached, so a field inside a hidden container also counts as not shown.
     */
    private static boolean shown(View root, int id) {
        return root.findViewById(id).isShown();
    }

    /**
     * Opens the restaurant screen, taps its info entry, and returns the view of whichever fragment
     * is current afterwards, which is the info screen.
     */
    private static View openInfo(MainActivity main) {
        click(open(main, R.id.restaurantFragment).requireView(), R.id.restaurantInfoFragment);
        return current(main).requireView();
    }

    /** Taps Update and waits for the server's answer. */
    private static void submit(View root) {
        // Clearing the recorded toasts keeps the wait from being met by the same success message
        // left over from an earlier submit.
        ShadowToast.reset();
        click(root, R.id.submit);
        waitForToast("Restaurant information has been updated");
    }

    @Test
    public void editsNamePhoneAndDiscountTypes() {
        MainActivity main = signIn();
        View root = openInfo(main);
        assertEquals("Biryani Yard", text(root, R.id.name));
        assertEquals("01711111111", text(root, R.id.phone));
        assertEquals("Percentage", text(root, R.id.discountType));
        assertEquals("10", text(root, R.id.discount));
        assertEquals("100", text(root, R.id.discountCap));
        assertTrue(shown(root, R.id.discountCap));

        // Both this short name and the short phone below are turned down in the app, as the
        // unchanged server name confirms.
        type(root, R.id.name, "Yard");
        click(root, R.id.submit);
        waitForToast("Please enter restaurant name");
        type(root, R.id.name, "Biryani Yard Dhanmondi");
        type(root, R.id.phone, "017111");
        click(root, R.id.submit);
        waitForToast("Please enter phone number");
        assertEquals("Biryani Yard", restaurant().get("name").getAsString());

        // the server refuses a lone decimal point: the loading dialog goes and nothing is saved
        type(root, R.id.phone, "01719999999");
        type(root, R.id.discount, ".");
        click(root, R.id.submit);
        waitForToast("Couldn't update restaurant information");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Biryani Yard", restaurant().get("name").getAsString());

        // the access token has run out meanwhile: it is renewed and the update goes through
        server.expireAccessTokens();
        type(root, R.id.discount, "15");
        type(root, R.id.discountCap, "80");
        submit(root);
        JsonObject saved = restaurant();
        assertEquals("Biryani Yard Dhanmondi", saved.get("name").getAsString());
        assertEquals("01719999999", saved.get("phone").getAsString());
        // The "Percentage" label is stored as the lowercase key "percentage"; "Flat" is stored as
        // "flat" below.
        assertEquals("percentage", saved.get("discount_type").getAsString());
        assertEquals(15.0, saved.get("discount").getAsDouble(), 0);
        assertEquals(80.0, saved.get("discount_cap").getAsDouble(), 0);

        type(root, R.id.discountType, "Flat");
        type(root, R.id.discount, "50");
        submit(root);
        saved = restaurant();
        assertEquals("flat", saved.get("discount_type").getAsString());
        assertEquals(50.0, saved.get("discount").getAsDouble(), 0);
        // Switching to Flat keeps the stored cap of 80 even though the cap field is no longer
        // shown.
        assertEquals(80.0, saved.get("discount_cap").getAsDouble(), 0);
        assertEquals("Flat", text(root, R.id.discountType));
        assertEquals("50", text(root, R.id.discount));
        assertFalse(shown(root, R.id.discountCap));

        type(root, R.id.discountType, "None");
        submit(root);
        saved = restaurant();
        // With None the server stores 0 for both discount and cap, and the discount field is
        // hidden as well.
        assertEquals(0.0, saved.get("discount").getAsDouble(), 0);
        assertEquals(0.0, saved.get("discount_cap").getAsDouble(), 0);
        assertEquals("None", text(root, R.id.discountType));
        assertFalse(shown(root, R.id.discount));
        // The saved name is also copied into the signed-in user's data held by CredentialManager.
        assertEquals("Biryani Yard Dhanmondi", CredentialManager.getUserData().getName());
    }

    /**
     * Picks the logo or banner through the crop screen and gives its result back to the app, to
     * the activity made anew when the phone turns meanwhile; gives the activity.
     */
    private static MainActivity crop(MainActivity main, View root, int button, boolean turn) throws Exception {
        // The request is taken from the activity the app started for a result, so the same intent
        // later carries the answer back.
        click(root, button);
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        // A bundled PNG is copied into the app's cache so the picker result can point at it
        // through a file Uri.
        File photo = new File(main.getCacheDir(), "photo.png");
        try (InputStream in = ApiServer.class.getResourceAsStream("media/yard-banner.png")) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        // The crop activity is built from the app's own request intent, so it runs with the
        // options the app asked for.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, request).setup().get();
        // the user picks the photo in the picker the crop screen opens
        shadowOf(cropper).receiveResult(shadowOf(cropper).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        ArrayList<View> done = new ArrayList<>();
        // The Done control is found by its text; get(0) throws if the crop screen shows none.
        cropper.getWindow().getDecorView().findViewsWithText(done, "Done", View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();
        // After recreate the old activity is gone, so the result is delivered to the new instance
        // and that instance is returned; callers must carry on with the returned activity.
        if (turn)
            main = (MainActivity) recreate(main);
        shadowOf(main).receiveResult(request, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        return main;
    }

    @Test
    public void uploadsCroppedLogoAndBanner() throws Exception {
        MainActivity main = signIn();
        View root = openInfo(main);
        // the access token has run out, and the phone turns while the logo is cropped
        server.expireAccessTokens();
        main = crop(main, root, R.id.editLogo, true);
        waitForToast("Restaurant logo has been uploaded");
        // root is fetched again because the earlier view belonged to the activity destroyed by the
        // turn.
        root = current(main).requireView();
        crop(main, root, R.id.editCover, false);
        waitForToast("Restaurant banner has been uploaded");
        // Uploading alone leaves the saved logo unchanged; the new image URLs are stored only by
        // the submit below.
        assertTrue(restaurant().get("logo").getAsString().endsWith("/media/yard-logo.png"));

        submit(root);
        JsonObject saved = restaurant();
        String logo = saved.get("logo").getAsString(), banner = saved.get("banner").getAsString();
        // Both URLs must name a new upload file of digits and .jpg, e.g. .../media/upload-17.jpg.
        assertTrue(logo.matches(".*/media/upload-\\d+\\.jpg") && banner.matches(".*/media/upload-\\d+\\.jpg"));
        assertEquals(logo, CredentialManager.getUserData().getLogo());
        assertEquals(banner, CredentialManager.getUserData().getBanner());
        for (String url : new String[]{logo, banner})
            try (InputStream in = new URL(url).openStream()) {
                byte[] jpeg = in.readAllBytes();
                // Each file must be over 100 bytes and start with 0xFF 0xD8, the JPEG
                // start-of-image marker; masking with 0xff turns Java's signed bytes into 0 to 255
                // so the comparison can hold.
                assertTrue(jpeg.length > 100 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
            }
    }
}
