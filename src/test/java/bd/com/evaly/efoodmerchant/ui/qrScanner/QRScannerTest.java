/*
 * Tests the QR scanner screen. An invoice, typed or read by the camera, is checked for format,
 * confirmed in a dialog and handed over on the server, and then that order's details open. The
 * @Before method gives the shadowed device the camera permission, the camera features and media
 * for the beep, so the reader view and sound can be set up. scan() feeds codes straight into the
 * fragment's read callback. The tests check that bad codes raise a toast, that only one dialog
 * shows at a time, and that the server's refusals are shown.
 */
package bd.com.evaly.efoodmerchant.ui.qrScanner;

import static bd.com.evaly.efoodmerchant.ui.order.orderDetails.OrderDetailsTest.back;
import static bd.com.evaly.efoodmerchant.ui.order.orderDetails.OrderDetailsTest.order;
import static bd.com.evaly.efoodmerchant.ui.order.orderDetails.OrderDetailsTest.step;
import static bd.com.evaly.efoodmerchant.ui.order.orderDetails.OrderDetailsTest.yes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.ui.main.MainActivity;
import bd.com.evaly.efoodmerchant.ui.order.orderDetails.OrderDetailsFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@Config(qualifiers = "w400dp-h1600dp")
public class QRScannerTest extends AppTest {

    /** What the device gives: a camera the app may use, and the beep sound's media. */
    @Before
    public void device() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Both camera features are reported present, whichever of them the fragment checks.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // Registers empty media info for the beep's resource URI, so a MediaPlayer created for it
        // can be prepared and started under the shadow.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.beep),
                new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void typedOrScannedInvoiceIsHandedOverAndItsDetailsOpen() {
        MainActivity main = signIn();
        QRScannerFragment qr = (QRScannerFragment) open(main, R.id.QRScannerFragment);
        // with the camera permission the reader view is put in its frame
        assertEquals(1, ((ViewGroup) qr.requireView().findViewById(R.id.qrReaderViewFrame)).getChildCount());
        // type() fills the invoice field; btnNext checks it and asks for confirmation.
        type(qr.requireView(), R.id.etQrCode, "EVF1000000009");
        click(qr.requireView(), R.id.btnNext);
        yes("Are you sure to hand over the food?");
        waitForToast("Successfully handed over");
        assertEquals("handover", order("EVF1000000009").get("status").getAsString());
        View details = current(main).requireView();
        // After a successful hand-over the screen moves on to that order's details.
        waitFor("details", () -> texts(details).contains("EVF1000000009") && texts(details).contains("Biryani Yard"));
        assertEquals(5, step(details, R.id.indicator));
        // Back from those details returns to the scanner.
        back(details);
        assertTrue(current(main) instanceof QRScannerFragment);

        qr = (QRScannerFragment) open(main, R.id.QRScannerFragment);
        scan(qr, "EVF1000000010");
        // A scanned code plays the beep: the fragment's mediaPlayer field is read by reflection,
        // and its shadow reports STARTED.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf((MediaPlayer) ReflectionHelpers.getField(qr, "mediaPlayer")).getState());
        // The scanned code is also written into the text field before the dialog opens.
        assertEquals("EVF1000000010", ((EditText) qr.requireView().findViewById(R.id.etQrCode)).getText().toString());
        yes("Are you sure to hand over the food?");
        waitFor("details", () -> current(main) instanceof OrderDetailsFragment
                && texts(current(main).requireView()).contains("EVF1000000010"));
        assertEquals("handover", order("EVF1000000010").get("status").getAsString());
    }

    @Test
    public void badCodesAreRefusedAndOneDialogAtATime() {
        MainActivity main = signIn();
        QRScannerFragment qr = (QRScannerFragment) open(main, R.id.QRScannerFragment);
        // Three refused inputs: one digit short, a wrong prefix, and empty; each adds exactly one
        // toast saying the ID is invalid.
        for (String code : new String[]{"EVF100000001", "ABC1000000009", ""}) {
            int toasts = ShadowToast.shownToastCount();
            type(qr.requireView(), R.id.etQrCode, code);
            click(qr.requireView(), R.id.btnNext);
            assertEquals(code, toasts + 1, ShadowToast.shownToastCount());
            assertEquals("Invalid invoice ID", ShadowToast.getTextOfLatestToast());
        }

        // While the dialog is open, further reads, good or bad, are dropped.
        scan(qr, "EVF1000000001");
        Dialog dialog = ShadowDialog.getLatestDialog();
        int toasts = ShadowToast.shownToastCount();
        scan(qr, "EVF1000000002");
        scan(qr, "not an invoice");
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(toasts, ShadowToast.shownToastCount());
        // The field still holds the first code, so the dropped reads did not overwrite it.
        assertEquals("EVF1000000001", ((EditText) qr.requireView().findViewById(R.id.etQrCode)).getText().toString());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        scan(qr, "not an invoice");
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // A placed order can't be handed over: the server's refusal is shown, the screen stays.
        scan(qr, "EVF1000000001");
        yes("Are you sure to hand over the food?");
        waitForToast("Order EVF1000000001 can't be handed over while it is placed");
        // The scanner stays on screen and the order remains placed.
        assertSame(qr, current(main));
        assertEquals("placed", order("EVF1000000001").get("status").getAsString());

        // While a confirmed hand-over is on its way, the code still in view opens no dialog again.
        scan(qr, "EVF1000000009");
        // Holding the server's monitor keeps the confirmed hand-over from completing while the
        // same code is read again.
        synchronized (server) {
            yes("Are you sure to hand over the food?");
            int dialogs = ShadowDialog.getShownDialogs().size();
            scan(qr, "EVF1000000009");
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        }
        // Once the monitor is released, the hand-over completes and the details open.
        waitFor("details", () -> current(main) instanceof OrderDetailsFragment);
    }

    /** The camera's reader hands a decoded code to the fragment. */
    static void scan(QRScannerFragment qr, String code) {
        // Passes the code straight to the reader callback with a single point at (10, 10); the
        // tests only depend on the code.
        qr.onQRCodeRead(code, new PointF[]{new PointF(10, 10)});
        idle();
    }
}
