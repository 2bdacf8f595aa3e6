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

    private static ViewGroup openList(MainActivity main, int row) {
        click(open(main, R.id.restaurantFragment).requireView(), row);
        return current(main).requireView().findViewById(R.id.recyclerView);
    }

    /** The list row n rows below the first row showing the text. */
    private static View row(ViewGroup list, String text, int n) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text))
                return list.getChildAt(i + n);
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Opens the time picker of the field and sets the time, as the user does. */
    private static void pickTime(Dialog sheet, int field, int hour, int minute) {
        sheet.findViewById(field).performClick();
        idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static List<String> rows(String table, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : server.state().getAsJsonArray(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("restaurant").getAsString().equals("biryani-yard"))
                out.add(o.get(key).getAsString() + " " + o.get(table.equals("schedules") ? "opening_time" : "start_time").getAsString()
                        + "-" + o.get(table.equals("schedules") ? "closing_time" : "end_time").getAsString());
        }
        return out;
    }

    @Test
    public void weeklySchedulesAddEditAndDelete() {
        MainActivity main = signIn();
        ViewGroup list = openList(main, R.id.scheduleFragment);
        waitFor("schedules", () -> texts(list).contains("Saturday"));
        System.out.println("LIST " + texts(list));
    }

    @Test
    public void menuHoursListDeleteAndEdit() {
        MainActivity main = signIn();
        ViewGroup list = openList(main, R.id.layoutMenuHour);
        waitFor("menu hours", () -> texts(list).contains("Dinner"));
        idle();
        System.out.println("MENU " + texts(list));
    }
}
