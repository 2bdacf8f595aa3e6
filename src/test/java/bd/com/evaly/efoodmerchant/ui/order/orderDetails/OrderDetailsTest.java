/*
 * Tests the order details screen. It covers what the screen shows for an order, which status step
 * and buttons each status allows, and how accept, reject and hand-over change the order on the
 * test server. It also covers refusals when the order has moved on elsewhere, and renewal of an
 * expired access token. The static helpers open details from the home list or by navigation with
 * an invoice argument, read the step and button visibility, and answer dialogs; other test classes
 * import them. Every check on server data goes through order(), which reads server.state().
 */
package bd.com.evaly.efoodmerchant.ui.order.orderDetails;

import static bd.com.evaly.efoodmerchant.ui.home.OrdersTest.rows;
import static bd.com.evaly.efoodmerchant.ui.home.OrdersTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.ui.home.OrdersTest;
import bd.com.evaly.efoodmerchant.ui.main.MainActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs at 400 by 1600 dp; a RecyclerView only has child views for the rows it lays out, so a tall
 * screen lets items() and the list helpers reach every row.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class OrderDetailsTest extends AppTest {

    @Test
    public void detailsShowItemsTotalsCustomerStepAndAllowedButtons() {
        MainActivity main = signIn();
        View home = current(main).requireView();
        // Before any details open, the home list holds these four rows in this order.
        waitForRows(home, "EVF1000000003", "EVF1000000002", "EVF1000000001", "EVF1000000016");

        View details = open(main, home, "EVF1000000001");
        assertEquals(Arrays.asList(Arrays.asList("1", "Mutton Kacchi (Size: Full)", "Quantity: 1",
                "Required Addons: Extra Rice, \nOptional Addons: Egg, ")), items(details));
        // 650 + 40 + 20; 5% VAT; 10% discount; total with the 60 delivery fee
        assertTrue(texts(details).containsAll(Arrays.asList("EVF1000000001", "Biryani Yard", "Home delivery",
                "৳ 710", "৳ 35.5", "৳ 71", "৳ 734.5", "Karim Hasan", "01800000002", "House 4, Road 2, Dhanmondi, Dhaka")));
        // The server stores the same total the screen shows: 710 + 35.5 - 71 + 60 = 734.5.
        assertEquals(734.5, order("EVF1000000001").get("total_amount").getAsDouble(), 0);
        // A placed order marks step 1 and allows accept and reject but not hand-over.
        assertEquals(1, step(details, R.id.indicator));
        assertEquals(Arrays.asList(true, true, false), buttons(details));

        back(details);
        // After back(), the home view is looked up again rather than reusing the earlier one.
        details = open(main, current(main).requireView(), "EVF1000000002");
        assertEquals(Arrays.asList(
                Arrays.asList("1", "Chicken Biryani", "Quantity: 2", "Required Addons: Salad, \nOptional Addons: None"),
                Arrays.asList("2", "Borhani", "Quantity: 2", "Required Addons: None\nOptional Addons: None")), items(details));
        // The subtotal is 560, VAT is 28 at 5% and the discount is 56 at 10%; the total is 560 +
        // 28 - 56 = 532, with no delivery fee for dine in.
        assertTrue(texts(details).containsAll(Arrays.asList("Dine in", "৳ 560", "৳ 28", "৳ 56", "৳ 532", "Nadia Islam")));
    }

    @Test
    public void eachStatusShowsItsStepAndOnlyTheButtonsItAllows() {
        MainActivity main = signIn();
        // {invoice, step, accept, reject, hand over}
        Object[][] cases = {
                {"EVF1000000005", 2, false, false, false}, // confirmed, home delivery: waits for a rider
                {"EVF1000000006", 2, false, false, true},  // confirmed, dine in
                {"EVF1000000008", 3, false, false, true},
                {"EVF1000000009", 4, false, false, true},
                {"EVF1000000011", 5, false, false, false},
                {"EVF1000000012", 6, false, false, false},
                {"EVF1000000013", 7, false, false, false}};
        // show() opens each order by navigation, so one signed-in main screen serves every case;
        // the invoice is the assertion message, so a failure names its order.
        for (Object[] c : cases) {
            View details = show(main, (String) c[0]);
            assertEquals(c[0].toString(), c[1], step(details, R.id.indicator));
            assertEquals(c[0].toString(), Arrays.asList(c[2], c[3], c[4]), buttons(details));
        }
        // The same button reads differently for dine-in order 6 and for order 8.
        assertEquals("Handover to customer", ((TextView) show(main, "EVF1000000006").findViewById(R.id.tvHandover)).getText().toString());
        assertEquals("Handover to delivery hero", ((TextView) show(main, "EVF1000000008").findViewById(R.id.tvHandover)).getText().toString());

        // A canceled order hides the step indicator, shows the pending indicator in its place and
        // offers no buttons.
        View canceled = show(main, "EVF1000000015");
        assertEquals(View.GONE, canceled.findViewById(R.id.indicator).getVisibility());
        assertEquals(View.VISIBLE, canceled.findViewById(R.id.pendingIndicator).getVisibility());
        assertEquals(Arrays.asList(false, false, false), buttons(canceled));
    }

    @Test
    public void acceptConfirmsTheOrderAndTheListRefreshesOnReturn() {
        MainActivity main = signIn();
        View details = open(main, current(main).requireView(), "EVF1000000003");
        // the access token has run out meanwhile: it is renewed and the status goes through
        server.expireAccessTokens();
        click(details, R.id.tvAccept);
        // yes() checks the dialog's message before pressing its positive button.
        yes("Are you sure to confirm this order?");
        waitForToast("Order status updated to confirmed");
        assertEquals("confirmed", order("EVF1000000003").get("status").getAsString());
        // The details reload after the change, reaching step 2 with only hand-over left.
        waitFor("confirmed details", () -> step(details, R.id.indicator) == 2);
        assertEquals(Arrays.asList(false, false, true), buttons(details));

        back(details);
        // On return the list is loaded again without EVF1000000003, and the other three rows keep
        // their order.
        waitForRows(current(main).requireView(), "EVF1000000002", "EVF1000000001", "EVF1000000016");
    }

    @Test
    public void rejectNeedsAReasonAndCancelsWithIt() {
        MainActivity main = signIn();
        View details = open(main, current(main).requireView(), "EVF1000000001");
        click(details, R.id.tvReject);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RadioGroup reasons = sheet.findViewById(R.id.radioGroup);
        // The reasons fill in later, so the test waits for all four labels.
        waitFor("reasons", () -> texts(reasons).equals(Arrays.asList("Item out of stock", "Restaurant is closed", "Too busy to take the order", "Others")));

        // Submitting with no reason chosen only shows a toast.
        sheet.findViewById(R.id.btn).performClick();
        waitForToast("Please select cancellation reason");
        // The fourth reason, Others, shows the free-text field, and submitting with it empty is
        // refused too.
        reasons.getChildAt(3).performClick();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.reason).getVisibility());
        sheet.findViewById(R.id.btn).performClick();
        waitForToast("Please write cancellation reason");
        // Neither refused attempt reached the server: the order is still placed.
        assertEquals("placed", order("EVF1000000001").get("status").getAsString());

        ((EditText) sheet.findViewById(R.id.reason)).setText("Gas line under repair");
        sheet.findViewById(R.id.btn).performClick();
        waitFor("sheet closed", () -> !sheet.isShowing());
        // The typed text, not the Others label, is stored as the cancellation reason.
        assertEquals("canceled", order("EVF1000000001").get("status").getAsString());
        assertEquals("Gas line under repair", order("EVF1000000001").get("cancellation_reason").getAsString());
        waitFor("canceled details", () -> details.findViewById(R.id.pendingIndicator).getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList(false, false, false), buttons(details));
    }

    @Test
    public void handOverUsesTheDeliveryMethodsWay() {
        MainActivity main = signIn();
        View home = current(main).requireView();
        // The second tab of the home list holds EVF1000000009 and EVF1000000010.
        OrdersTest.tab(home, 1);
        waitForRows(home, "EVF1000000009", "EVF1000000010");
        View details = open(main, home, "EVF1000000009");
        assertEquals("Handover to delivery hero", ((TextView) details.findViewById(R.id.tvHandover)).getText().toString());
        click(details, R.id.tvHandover);
        yes("Are you sure to hand over the food?");
        // This order gets "Successfully handed over", while dine-in order 6 below gets a
        // status-update toast, so the two orders take different paths.
        waitForToast("Successfully handed over");
        assertEquals("handover", order("EVF1000000009").get("status").getAsString());
        // Handover is step 5 and leaves no buttons.
        waitFor("handed over details", () -> step(details, R.id.indicator) == 5);
        assertEquals(Arrays.asList(false, false, false), buttons(details));

        View dineIn = show(main, "EVF1000000006");
        click(dineIn, R.id.tvHandover);
        yes("Are you sure to hand over the food?");
        waitForToast("Order status updated to handover");
        assertEquals("handover", order("EVF1000000006").get("status").getAsString());
        waitFor("handed over details", () -> step(dineIn, R.id.indicator) == 5);
    }

    @Test
    public void aReasonOtherThanOthersNeedsNoTextAndRefusalsAreShown() throws Exception {
        MainActivity main = signIn();
        View details = show(main, "EVF1000000003");
        // Picking the first reason keeps the text field hidden, and the reason's label is stored
        // as the cancellation reason.
        Dialog sheet = reject(details, 0);
        assertEquals(View.GONE, sheet.findViewById(R.id.reason).getVisibility());
        sheet.findViewById(R.id.btn).performClick();
        waitFor("sheet closed", () -> !sheet.isShowing());
        assertEquals("canceled", order("EVF1000000003").get("status").getAsString());
        assertEquals("Item out of stock", order("EVF1000000003").get("cancellation_reason").getAsString());

        // Another device of the owner moves the order on meanwhile; the server refuses.
        View placed = show(main, "EVF1000000002");
        // The sheet is open and a reason chosen before the order changes elsewhere, so the submit
        // below meets a status the server refuses.
        Dialog refused = reject(placed, 1);
        // OrdersTest.patch changes the order on the server directly, bypassing this screen.
        assertEquals(200, OrdersTest.patch("EVF1000000002", "{\"status\":\"confirmed\"}"));
        assertEquals(200, OrdersTest.patch("EVF1000000002", "{\"status\":\"handover\"}"));
        refused.findViewById(R.id.btn).performClick();
        waitForToast("An order that is handover can't be set to canceled");
        // After the refusal the sheet stays open and the server's message appears as the toast.
        assertTrue(refused.isShowing());
        assertEquals("handover", order("EVF1000000002").get("status").getAsString());

        View accepted = show(main, "EVF1000000010");
        // The order reaches handover without the screen knowing, so the screen still offers
        // hand-over.
        assertEquals(200, OrdersTest.patch("EVF1000000010", "{\"status\":\"handover\"}"));
        click(accepted, R.id.tvHandover);
        yes("Are you sure to hand over the food?");
        waitForToast("Order EVF1000000010 can't be handed over while it is handover");
        // After the refusal the details reload and show step 5 with no buttons.
        waitFor("reloaded details", () -> step(accepted, R.id.indicator) == 5);
        assertEquals(Arrays.asList(false, false, false), buttons(accepted));
    }

    @Test
    public void rejectRenewsAnExpiredSignIn() {
        // The sheet is ready before the token expires, so only the submit request meets the
        // expired token; the token is renewed and the cancel goes through.
        Dialog sheet = reject(show(signIn(), "EVF1000000003"), 1);
        server.expireAccessTokens();
        sheet.findViewById(R.id.btn).performClick();
        waitFor("sheet closed", () -> !sheet.isShowing());
        assertEquals("canceled", order("EVF1000000003").get("status").getAsString());
    }

    /** Opens the reject sheet and picks the reason at the position once the reasons are there. */
    static Dialog reject(View details, int reason) {
        click(details, R.id.tvReject);
        // The sheet is the latest dialog, since tvReject opens it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RadioGroup reasons = sheet.findViewById(R.id.radioGroup);
        // The reason index is only valid once all four buttons exist; position 3 is Others, which
        // needs typed text.
        waitFor("reasons", () -> reasons.getChildCount() == 4);
        reasons.getChildAt(reason).performClick();
        return sheet;
    }

    /** Opens an order's details the way the app does from outside the list (notification, QR). */
    public static View show(MainActivity main, String invoice) {
        Bundle bundle = new Bundle();
        // The details fragment takes its order from the "invoice" argument instead of a tapped
        // row.
        bundle.putString("invoice", invoice);
        Navigation.findNavController(main, R.id.nav_host_fragment_container).navigate(R.id.orderDetailsFragment, bundle);
        View details = current(main).requireView();
        // A non-empty restaurant name shows the order has loaded into the view taken right after
        // navigation.
        waitFor("details of " + invoice, () -> ((TextView) details.findViewById(R.id.restaurantName)).length() > 0);
        return details;
    }

    /** Answers yes in the confirmation dialog on screen. */
    public static void yes(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message check catches a wrong or missing confirmation before anything is pressed.
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Accept, reject and hand-over shown, in that order. */
    public static List<Boolean> buttons(View details) {
        // An entry is true only for VISIBLE; INVISIBLE and GONE both count as hidden.
        return Arrays.asList(details.findViewById(R.id.tvAccept).getVisibility() == View.VISIBLE,
                details.findViewById(R.id.tvReject).getVisibility() == View.VISIBLE,
                details.findViewById(R.id.tvHandover).getVisibility() == View.VISIBLE);
    }

    /** The step the indicator marks (the stand-in draws it; it keeps no other trace). */
    public static int step(View details, int id) {
        // The field is read by name through reflection, so renaming it in the indicator class
        // breaks every step check.
        return ReflectionHelpers.getField(details.findViewById(id), "currentStep");
    }

    /** The toolbar's back arrow. */
    public static void back(View details) {
        Toolbar toolbar = details.findViewById(R.id.toolbar);
        // Clicks every ImageButton child of the toolbar; the navigation icon is one, and any other
        // ImageButton there would be clicked too.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        idle();
    }

    /** Taps the order's row in the list and waits for its details. */
    public static View open(MainActivity main, View home, String invoice) {
        RecyclerView list = home.findViewById(R.id.rvOrders);
        // rows(home) lists invoices in on-screen order, so its index picks the child; an invoice
        // not on the list gives -1, getChildAt returns null and the click throws.
        list.getChildAt(rows(home).indexOf(invoice)).performClick();
        View details = current(main).requireView();
        waitFor("details of " + invoice, () -> ((TextView) details.findViewById(R.id.restaurantName)).length() > 0);
        return details;
    }

    /**
     * Gives one list of texts per item row, in row order; only rows present as child views count.
     */
    public static List<List<String>> items(View details) {
        RecyclerView list = details.findViewById(R.id.rvProductList);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            out.add(texts(list.getChildAt(i)));
        return out;
    }

    public static JsonObject order(String invoice) {
        // Matches on invoice_no in the server's stored orders; an unknown invoice fails the test
        // with the invoice as the message.
        for (JsonElement o : server.state().getAsJsonArray("orders"))
            if (o.getAsJsonObject().get("invoice_no").getAsString().equals(invoice))
                return o.getAsJsonObject();
        throw new AssertionError(invoice);
    }
}
