/*
 * Exercises the notification list reached from the profile screen. Rows show their text and a
 * background colour by read state, and leaving the list marks every unread notification read on
 * the server. Rows with an invoice open that order's details, while an empty or failed load ends
 * on a single placeholder row. What the app sent is checked by reading server.state() back.
 */
package bd.com.evaly.efoodmerchant.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.ui.main.MainActivity;
import bd.com.evaly.efoodmerchant.ui.order.orderDetails.OrderDetailsFragment;
import bd.com.evaly.efoodmerchant.ui.profile.RestaurantFragment;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class NotificationsTest extends AppTest {

    /**
     * Row background colours that rows() appends; only equality with these two values is checked.
     */
    private static final int UNREAD = 0xfafafafa, READ = 0xffffffff;

    @Test
    public void unreadRowsAreHighlightedMarkedReadOnLeavingAndInvoicesOpenTheirOrder() {
        MainActivity main = signIn();
        RecyclerView list = openList(main);
        waitFor("4 rows", () -> list.getChildCount() == 4);
        // Rows 0 and 2 start unread and rows 1 and 3 read, listed in the order the list draws
        // them.
        assertEquals(List.of("Order EVF1000000001 has been placed " + UNREAD, "Order EVF1000000013 has been delivered " + READ,
                "Order EVF1000000015 was canceled by the customer " + UNREAD, "Check your menu hours before the holidays " + READ),
                rows(list));

        // a row without an invoice stays on the list
        row(list, 3).performClick();
        idle();
        assertTrue(current(main) instanceof NotificationFragment);

        // Going back to the profile screen is what has the unread rows marked read, which is
        // checked on the server below.
        main.onBackPressed();
        assertTrue(current(main) instanceof RestaurantFragment);
        waitFor("the unread ones read on the server", () -> statuses().equals(List.of("read", "read", "read", "read")));

        RecyclerView again = openList(main);
        // The reopened list loads again, so row 2 now carries the read colour.
        waitFor("rows read", () -> again.getChildCount() == 4 && rows(again).get(2).endsWith(" " + READ));
        // Row 2 has an invoice, so tapping it moves on to that order's details.
        row(again, 2).performClick();
        Fragment order = current(main);
        assertTrue(order instanceof OrderDetailsFragment);
        assertEquals("EVF1000000015", ((TextView) order.requireView().findViewById(R.id.tvOrderId)).getText().toString());
    }

    @Test
    public void anOwnerWithoutNotificationsSeesTheEmptyRow() {
        // This phone's account has no notifications, so the list holds only the placeholder text.
        MainActivity main = signIn("01700000004");
        RecyclerView list = openList(main);
        waitFor("the empty row", () -> texts(list).equals(List.of("No notifications yet")));
    }

    @Test
    public void aFailedLoadEndsTheSkeletonAndSaysWhy() {
        MainActivity main = signIn();
        View profile = open(main, R.id.restaurantFragment).requireView();
        settle();
        RecyclerView list;
        // The tap and the drop both happen while this thread holds the server's monitor, and
        // exactly one pending call is dropped, so the load ends in failure with the Canceled
        // toast.
        synchronized (server) {
            click(profile, R.id.layoutNotification);
            list = current(main).requireView().findViewById(R.id.recyclerView);
            assertEquals(1, dropCalls());
        }
        waitForToast("Canceled");
        waitFor("the empty row", () -> texts(list).equals(List.of("No notifications yet")));
    }

    /**
     * Opens the profile screen, taps its notification row and returns the recycler view of the
     * notification fragment; it fails if another screen comes up.
     */
    private static RecyclerView openList(MainActivity main) {
        View profile = open(main, R.id.restaurantFragment).requireView();
        click(profile, R.id.layoutNotification);
        Fragment screen = current(main);
        assertTrue(screen instanceof NotificationFragment);
        return screen.requireView().findViewById(R.id.recyclerView);
    }

    /**
     * The index counts attached child views, not adapter positions; it returns the clickable row
     * layout inside that child.
     */
    private static View row(RecyclerView list, int index) {
        return list.getChildAt(index).findViewById(R.id.layoutNotification);
    }

    /** Each row's text and background colour. */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = row(list, i);
            // The background is cast to ColorDrawable and its colour int is appended after a
            // space, giving text + " " + READ for a read row.
            out.add(((TextView) row.findViewById(R.id.txtDescription)).getText() + " "
                    + ((ColorDrawable) row.getBackground()).getColor());
        }
        return out;
    }

    /** The statuses of the seed owner's notifications on the server, by id. */
    private static List<String> statuses() {
        List<String> out = new ArrayList<>();
        // Keeps the stored array's order and filters by OWNER_PHONE, so the list lines up with the
        // seed owner's notifications as the server holds them.
        for (JsonElement n : server.state().getAsJsonArray("notifications"))
            if (n.getAsJsonObject().get("username").getAsString().equals(OWNER_PHONE))
                out.add(n.getAsJsonObject().get("status").getAsString());
        return out;
    }
}
