/*
 * Robolectric tests of the analytics screen. Each test drives the date-range tabs and the
 * custom-range sheet, then polls the twelve figure views until they match counts and amounts that
 * expected computes on its own from the fake server's orders for the same dates. waitForFigures
 * reads FIGURES in order and compares them with the list expected builds in the same order, so the
 * two must stay aligned. Each test sets the root field right after the fragment opens, and every
 * view helper reads it, so it must be assigned before tab, tabs or waitForFigures run.
 */
package bd.com.evaly.efoodmerchant.ui.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.ui.main.MainActivity;
import bd.com.evaly.efoodmerchant.utils.Utils;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AnalyticsTest extends AppTest {

    /**
     * Views read by waitForFigures, in the exact order expected fills its list: the total, then
     * one count per entry of STATUSES, then the four amounts. Adding or moving an id here without
     * the same change in expected makes every comparison fail.
     */
    private static final int[] FIGURES = {R.id.totalOrders, R.id.placed, R.id.confirmed, R.id.assigned, R.id.accepted,
            R.id.pickedUp, R.id.delivered, R.id.canceled, R.id.orderedAmount, R.id.deliveredAmount, R.id.paidWithCash,
            R.id.paidWithBalance};
    /**
     * Status strings counted by expected. Their order must match the seven count views in FIGURES
     * from placed to canceled, so index 0 feeds R.id.placed and index 6 feeds R.id.canceled.
     */
    private static final String[] STATUSES = {"placed", "confirmed", "assigned", "accepted", "picked_up", "delivered", "canceled"};

    /**
     * View of the open analytics fragment, assigned at the start of each test and read by tabs and
     * waitForFigures.
     */
    private View root;

    @Test
    public void eachRangeShowsTheServersFiguresForIt() {
        MainActivity main = signIn();
        root = open(main, R.id.analyticsFragment).requireView();
        LocalDate today = LocalDate.now();
        // The screen opens on tab 0, whose range is today alone.
        waitForFigures(today, today);

        tab(1);
        waitForFigures(today.minusDays(1), today.minusDays(1));
        tab(2);
        // Tab 2 covers today minus seven days through today with both ends inclusive, which is
        // eight calendar days.
        waitForFigures(today.minusDays(7), today);
        tab(3);
        waitForFigures(today.minusMonths(1), today);

        // Custom loads the range on screen meanwhile; closing the sheet unchanged goes back to Today
        tab(4);
        // Opening Custom leaves tab 3's figures on screen, and the sheet's fields start from that
        // same range.
        waitForFigures(today.minusMonths(1), today);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(today.minusMonths(1).toString(), field(sheet, R.id.startDate));
        assertEquals(today.toString(), field(sheet, R.id.endDate));
        sheet.findViewById(R.id.closeBtn).performClick();
        assertTrue(!sheet.isShowing() && tabs().getSelectedTabPosition() == 0);
        waitForFigures(today, today);

        tab(4);
        waitForFigures(today, today);
        sheet = ShadowDialog.getLatestDialog();
        // First day of the previous month. For a today of 15 March this is 1 February, and the
        // expected end is that month's last day, 28 or 29 February.
        LocalDate lastMonth = today.withDayOfMonth(1).minusMonths(1);
        sheet.findViewById(R.id.lastMonth).performClick();
        assertEquals(lastMonth + " " + lastMonth.withDayOfMonth(lastMonth.lengthOfMonth()),
                field(sheet, R.id.startDate) + " " + field(sheet, R.id.endDate));
        sheet.findViewById(R.id.last3Months).performClick();
        // Last 3 months is checked only for its start, the first of the month three months back.
        assertEquals(today.withDayOfMonth(1).minusMonths(3).toString(), field(sheet, R.id.startDate));
        sheet.findViewById(R.id.thisYear).performClick();
        // This year runs from 1 January through today.
        assertEquals(today.withDayOfYear(1) + " " + today, field(sheet, R.id.startDate) + " " + field(sheet, R.id.endDate));
        sheet.findViewById(R.id.lifeTime).performClick();
        // Lifetime sets a fixed start date; its end field is not checked.
        assertEquals("2020-07-07", field(sheet, R.id.startDate));

        // the pickers: From five days back, To three days back
        pick(sheet, R.id.startDate, today.minusDays(5));
        pick(sheet, R.id.endDate, today.minusDays(3));
        // Submitting applies the picked range and leaves the Custom tab, index 4, selected.
        // Closing an unchanged sheet instead returns to tab 0.
        sheet.findViewById(R.id.submit).performClick();
        waitForFigures(today.minusDays(5), today.minusDays(3));
        assertEquals(4, tabs().getSelectedTabPosition());
    }

    @Test
    public void anExpiredSignInIsRenewedAndCustomKeepsAChangedRangeClosedUnapplied() {
        MainActivity main = signIn();
        root = open(main, R.id.analyticsFragment).requireView();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        waitForFigures(LocalDate.now(), LocalDate.now());
        // After the tokens expire, the yesterday figures can appear only if the next request still
        // gets through.
        server.expireAccessTokens();
        tab(1);
        waitForFigures(yesterday, yesterday);

        tab(4);
        waitForFigures(yesterday, yesterday);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.lifeTime).performClick();
        // The sheet is closed after Lifetime changed its fields but without submit. Tab 4 stays
        // selected, and the figures stay those of yesterday.
        sheet.findViewById(R.id.closeBtn).performClick();
        idle();
        assertEquals(4, tabs().getSelectedTabPosition());
        waitForFigures(yesterday, yesterday);

        // tapping Custom again reopens the sheet on the range shown
        tab(4);
        Dialog again = ShadowDialog.getLatestDialog();
        // Each tap builds a new dialog. Its fields show the range on screen, not the lifetime
        // choice left in the closed sheet.
        assertTrue(again != sheet && again.isShowing());
        assertEquals(yesterday + " " + yesterday, field(again, R.id.startDate) + " " + field(again, R.id.endDate));
    }

    @Test
    public void aLanguageWithItsOwnDigitsStillAsksForTheRange() {
        // The default locale is saved here and restored in finally, so later tests run in their
        // usual locale.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("bn-BD"));
        try {
            root = open(signIn(), R.id.analyticsFragment).requireView();
            // %d formats with the default locale, so under bn-BD the expected total is written in
            // that locale's digits. A match shows the request for today's range succeeded while
            // that locale is in force.
            String total = String.format("%d", Integer.parseInt(expected(LocalDate.now(), LocalDate.now()).get(0)));
            waitFor("today's total " + total, () -> ((TextView) root.findViewById(R.id.totalOrders)).getText().toString().equals(total));
        } finally {
            Locale.setDefault(locale);
        }
    }

    private TabLayout tabs() {
        return root.findViewById(R.id.tabLayout);
    }

    /**
     * Clicks the tab's own view, as a tap would.
     */
    private void tab(int index) {
        tabs().getTabAt(index).view.performClick();
    }

    private static String field(Dialog sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    /**
     * Clicking a date field opens a DatePickerDialog, which is taken as the latest dialog. Its
     * months are zero-based, so March, month 3, is passed as 2. After OK and idling, the sheet
     * must show the date in ISO form.
     */
    private static void pick(Dialog sheet, int id, LocalDate date) {
        sheet.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(date.toString(), field(sheet, id));
    }

    /** Waits until the screen shows the counts and amounts of the owner's orders created from..to. */
    private void waitForFigures(LocalDate from, LocalDate to) {
        List<String> expected = expected(from, to);
        List<String> shown = new ArrayList<>();
        waitFor(from + ".." + to + " = " + expected + " (shown " + shown + ")", () -> {
            shown.clear();
            for (int id : FIGURES)
                shown.add(((TextView) root.findViewById(id)).getText().toString());
            // The progress bar must also be gone, so figures that already equal the expected
            // values during a load don't end the wait early.
            return root.findViewById(R.id.progressBar).getVisibility() == View.GONE && shown.equals(expected);
        });
    }

    /**
     * Recomputes the twelve figures from the server state. It counts orders whose owner is
     * OWNER_PHONE and whose creation day lies in from..to, both ends inclusive.
     */
    private static List<String> expected(LocalDate from, LocalDate to) {
        int total = 0;
        int[] counts = new int[STATUSES.length];
        double ordered = 0, delivered = 0, cash = 0, balance = 0;
        for (JsonElement e : server.state().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            // The first ten characters of created_at are the ISO date, so the time of day plays no
            // part in the range test.
            LocalDate day = LocalDate.parse(o.get("created_at").getAsString().substring(0, 10));
            String owner = o.getAsJsonObject("restaurant_details").getAsJsonObject("owner").get("username").getAsString();
            if (!owner.equals(OWNER_PHONE) || day.isBefore(from) || day.isAfter(to))
                continue;
            String status = o.get("status").getAsString(), payment = o.get("payment_method").getAsString();
            double amount = o.get("total_amount").getAsDouble();
            // Every order in range adds to the total and the ordered amount whatever its status. A
            // status outside STATUSES adds to no count.
            total++;
            ordered += amount;
            for (int i = 0; i < STATUSES.length; i++)
                if (STATUSES[i].equals(status))
                    counts[i]++;
            // Canceled orders stay in the total and ordered amount but add nothing to the
            // delivered, cash or balance amounts. For example, a canceled cod order of 500 adds
            // 500 to ordered and 0 to cash.
            if (status.equals("canceled"))
                continue;
            delivered += status.equals("delivered") ? amount : 0;
            // cod adds to cash and the other listed method adds to balance. Any other payment
            // method adds to neither.
            cash += payment.equals("cod") ? amount : 0;
            balance += payment.equals("evaly_pay") ? amount : 0;
        }
        List<String> out = new ArrayList<>();
        out.add(String.valueOf(total));
        for (int c : counts)
            out.add(String.valueOf(c));
        for (double amount : new double[]{ordered, delivered, cash, balance})
            out.add(Utils.formatPriceSymbol(amount));
        return out;
    }
}
