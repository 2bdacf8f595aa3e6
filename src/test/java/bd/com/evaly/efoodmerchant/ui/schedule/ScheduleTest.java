/*
 * Robolectric tests that drive the restaurant's weekly schedule and menu-hours screens of
 * MainActivity against the test server inherited from AppTest. Each test signs in, opens a list
 * through openList, and then acts as the user does: it taps row buttons, fills the bottom sheet
 * with pickTime or typing, and confirms dialogs. It then checks two things, the texts the list
 * shows and the rows the server stored (read through stored), so a change must hold both in the UI
 * and on the server.
 */
package bd.com.evaly.efoodmerchant.ui.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.ui.main.MainActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A tall screen, so every row of the list is laid out. */
@Config(qualifiers = "h4000dp")
public class ScheduleTest extends AppTest {

    /**
     * The row argument is the view id of the entry tapped on the restaurant screen, such as
     * R.id.scheduleFragment or R.id.layoutMenuHour. The list is looked up in whichever fragment is
     * current after that tap.
     */
    private static ViewGroup openList(MainActivity main, int row) {
        click(open(main, R.id.restaurantFragment).requireView(), row);
        return current(main).requireView().findViewById(R.id.recyclerView);
    }

    /** The list row n rows below the first row showing the text. */
    private static View row(ViewGroup list, String text, int n) {
        // Children are scanned in layout order, so the first row showing the text wins. An n of 1
        // from "Monday" gives Monday's first slot. Only laid-out children exist here, which is why
        // the class asks for a tall screen.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text))
                return list.getChildAt(i + n);
        // The message lists every text of the list, to show what was there instead.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Opens the time picker of the field and sets the time, as the user does. */
    private static void pickTime(Dialog sheet, int field, int hour, int minute) {
        // Each idle lets the main looper run: the first so the picker dialog is shown, the second
        // so the time-set callback updates the sheet's field.
        sheet.findViewById(field).performClick();
        idle();
        // This assumes the click opened a picker and that it is the newest dialog.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The server's rows of the restaurant in the table, as "<first key> <second>-<third>". */
    private static List<String> stored(String table, String... keys) {
        List<String> out = new ArrayList<>();
        // The server's table is a JSON array of objects, and only rows of "biryani-yard" are kept.
        // Times stay in the server's 24-hour form, e.g. "Saturday 09:30:00-16:00:00".
        for (JsonElement e : server.state().getAsJsonArray(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("restaurant").getAsString().equals("biryani-yard"))
                out.add(o.get(keys[0]).getAsString() + " " + o.get(keys[1]).getAsString() + "-" + o.get(keys[2]).getAsString());
        }
        return out;
    }

    private static List<String> schedules() {
        return stored("schedules", "day", "opening_time", "closing_time");
    }

    private static List<String> menuHours() {
        return stored("menu_hours", "name", "start_time", "end_time");
    }

    @Test
    public void weeklySchedulesAddEditAndDelete() {
        MainActivity main = signIn();
        ViewGroup list = openList(main, R.id.scheduleFragment);
        // Saturday is the last day, so once it shows, every day row has been bound.
        waitFor("schedules", () -> texts(list).contains("Saturday"));
        // Each day gives its name, its "+ Add" button and one text per slot. A day with no slot
        // shows the closed text instead.
        assertEquals(List.of("Sunday", "+ Add", "11:00 AM - 03:00 PM", "06:00 PM - 11:00 PM", "Monday", "+ Add",
                "11:00 AM - 11:00 PM", "Tuesday", "+ Add", "11:00 AM - 11:00 PM", "Wednesday", "+ Add",
                "11:00 AM - 11:00 PM", "Thursday", "+ Add", "11:00 AM - 11:00 PM", "Friday", "+ Add",
                "02:00 PM - 11:30 PM", "Saturday", "+ Add", "Closed, no schedule added"), texts(list));

        // a new Saturday slot: closing not after opening warns and keeps the sheet open
        click(row(list, "Saturday", 0), R.id.addBtn);
        // The add button opens the sheet as the newest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // A new slot starts at 11:00 AM to 10:00 PM.
        assertEquals(List.of("Saturday", "Opening time", "11:00 AM", "Closing time", "10:00 PM", "Save"), texts(sheet.getWindow().getDecorView()));
        // A closing time of 11:00 AM equals the opening time, and equal times are refused as well
        // as earlier ones.
        pickTime(sheet, R.id.closingTime, 11, 0);
        click(sheet.getWindow().getDecorView(), R.id.submit);
        waitForToast("Please set closing time after ending time");
        // The refusal must not dismiss the sheet, so the user can correct it.
        assertTrue(sheet.isShowing());
        pickTime(sheet, R.id.openingTime, 9, 30);
        pickTime(sheet, R.id.closingTime, 16, 0);
        click(sheet.getWindow().getDecorView(), R.id.submit);
        waitFor("Saturday's slot", () -> texts(list).contains("09:30 AM - 04:00 PM"));
        // The sheet's 12-hour times reach the server as 24-hour times with seconds.
        assertTrue(schedules().contains("Saturday 09:30:00-16:00:00"));

        // Sunday up to five slots; a sixth is refused
        for (int n = 3; n <= 5; n++) {
            // Sunday starts with two slots, so the loop adds the third to fifth.
            click(row(list, "Sunday", 0), R.id.addBtn);
            // Submitting untouched keeps the default 11:00 AM to 10:00 PM.
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.submit);
            // The lambda needs an effectively final copy of the loop counter.
            int slots = n;
            // Monday's index is Sunday's name and "+ Add" plus the slot count. With n = 3, Sunday
            // is at 0, "+ Add" at 1, the slots at 2 to 4 and Monday at 5.
            waitFor(n + " Sunday slots", () -> texts(list).indexOf("Monday") == 2 + slots);
        }
        // The sixth tap must open no new sheet, so the newest dialog before it is kept for the
        // check below.
        Dialog last = ShadowDialog.getLatestDialog();
        click(row(list, "Sunday", 0), R.id.addBtn);
        waitForToast("Can't add more than 5 schedules");
        assertSame(last, ShadowDialog.getLatestDialog());
        // Five slots on the server confirms the refused tap sent nothing.
        assertEquals(5, schedules().stream().filter(r -> r.startsWith("Sunday")).count());

        // Monday's slot opens later
        click(row(list, "Monday", 1), R.id.editBtn);
        // The edit sheet opens filled with the slot's current times, so only the opening time is
        // changed.
        sheet = ShadowDialog.getLatestDialog();
        pickTime(sheet, R.id.openingTime, 12, 30);
        click(sheet.getWindow().getDecorView(), R.id.submit);
        // The row is found again on each poll, because the list may rebind its views after the
        // update.
        waitFor("Monday's new time", () -> texts(row(list, "Monday", 1)).contains("12:30 PM - 11:00 PM"));
        assertTrue(schedules().contains("Monday 12:30:00-23:00:00"));
        // The edit replaces the stored slot rather than adding a second one.
        assertFalse(schedules().contains("Monday 11:00:00-23:00:00"));

        // Friday's slot is deleted after confirming
        click(row(list, "Friday", 1), R.id.deleteBtn);
        // The delete button asks first, through an AlertDialog.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("Are you sure to delete the schedule?"));
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // With Friday's only slot gone, the row below Friday shows the closed text.
        waitFor("Friday closed", () -> texts(row(list, "Friday", 1)).contains("Closed, no schedule added"));
        assertTrue(schedules().stream().noneMatch(r -> r.startsWith("Friday")));
    }

    /** Taps a menu hour's button and gives the dialog it opens. */
    private static Dialog tap(ViewGroup list, String name, int button) {
        // The row is the first one showing the name, not a row below it.
        click(row(list, name, 0), button);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void menuHoursListDeleteAndEdit() {
        MainActivity main = signIn();
        ViewGroup list = openList(main, R.id.layoutMenuHour);
        waitFor("menu hours", () -> texts(list).contains("Dinner"));
        // Menu-hour rows join the times with "-" and no spaces, unlike schedule slots.
        assertEquals(List.of("Breakfast", "07:00 AM-10:30 AM", "Lunch", "12:00 PM-04:00 PM", "Dinner", "06:00 PM-11:00 PM"), texts(list));

        AlertDialog confirm = (AlertDialog) tap(list, "Lunch", R.id.deleteBtn);
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("Do you want to delete?"));
        // Cancelling keeps Lunch, which the next tap relies on, since row throws when no row shows
        // the text.
        confirm.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        ((AlertDialog) tap(list, "Lunch", R.id.deleteBtn)).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor("Lunch gone", () -> !texts(list).contains("Lunch"));
        // Only Lunch is removed on the server; the other two keep their order and times.
        assertEquals(List.of("Breakfast 07:00:00-10:30:00", "Dinner 18:00:00-23:00:00"), menuHours());

        Dialog sheet = tap(list, "Breakfast", R.id.editBtn);
        assertEquals(List.of("Menu Hours", "Name", "Breakfast", "Opening time", "07:00 AM", "Closing time", "10:30 AM", "Save"),
                texts(sheet.getWindow().getDecorView()));
        // An empty name is refused before anything is sent, and the sheet stays open.
        type(sheet.getWindow().getDecorView(), R.id.etName, "");
        click(sheet.getWindow().getDecorView(), R.id.submit);
        waitForToast("Please provide a valid name");
        assertTrue(sheet.isShowing());
        type(sheet.getWindow().getDecorView(), R.id.etName, "Early Breakfast");
        // Name and closing time change in the same submit: 11:00 AM is after 07:00 AM.
        pickTime(sheet, R.id.closingTime, 11, 0);
        click(sheet.getWindow().getDecorView(), R.id.submit);
        // A successful save dismisses the sheet.
        waitFor("the sheet closed", () -> !sheet.isShowing());
        waitFor("the new name", () -> texts(list).contains("Early Breakfast"));

        // A second edit sheet must open once the first has closed.
        Dialog second = tap(list, "Dinner", R.id.editBtn);
        assertTrue(second.isShowing());
        pickTime(second, R.id.openingTime, 19, 0);
        click(second.getWindow().getDecorView(), R.id.submit);
        waitFor("Dinner's new time", () -> texts(list).contains("07:00 PM-11:00 PM"));
        assertFalse(second.isShowing());
        assertEquals(List.of("Early Breakfast", "07:00 AM-11:00 AM", "Dinner", "07:00 PM-11:00 PM"), texts(list));
        // Breakfast was renamed in place, and Dinner's start moved to 19:00:00.
        assertEquals(List.of("Early Breakfast 07:00:00-11:00:00", "Dinner 19:00:00-23:00:00"), menuHours());
    }

    @Test
    public void menuHourEditTheServerRefusesKeepsTheSheetOpen() {
        MainActivity main = signIn();
        ViewGroup list = openList(main, R.id.layoutMenuHour);
        waitFor("menu hours", () -> texts(list).contains("Dinner"));
        // Lunch runs 12:00 PM to 04:00 PM, so a closing time of 11:00 AM comes before its start.
        Dialog sheet = tap(list, "Lunch", R.id.editBtn);
        pickTime(sheet, R.id.closingTime, 11, 0);
        click(sheet.getWindow().getDecorView(), R.id.submit);
        // The newest dialog right after submitting is the one shown while the request runs. It
        // must be dismissed when the request fails.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitForToast("End time must be after start time");
        assertTrue(sheet.isShowing());
        assertFalse(progress.isShowing());
        // The refused edit changes neither the stored row nor the list.
        assertTrue(menuHours().contains("Lunch 12:00:00-16:00:00"));
        assertTrue(texts(list).contains("12:00 PM-04:00 PM"));
    }

    @Test
    public void aScheduleListThatDoesNotLoadStopsTheSpinnerAndSaysSo() {
        MainActivity main = signIn();
        // With both tokens expired the session cannot be renewed, so loading the list fails.
        server.expireAccessTokens();
        server.expireRefreshTokens();
        openList(main, R.id.scheduleFragment);
        waitForToast("Something went wrong");
        // The pull-to-refresh spinner must stop after the failure, not keep turning.
        assertFalse(((SwipeRefreshLayout) current(main).requireView().findViewById(R.id.swipeRefresh)).isRefreshing());
    }
}
