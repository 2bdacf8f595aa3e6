/*
 * Tests of the home screen's order list against the fake server's orders: tabs, the status filter
 * dialog, paging, pull-to-refresh, switching restaurant and the one-restaurant case. Rows are
 * compared by the invoice numbers laid out on screen, so the tall screen set by @Config must hold
 * each whole expected list. The public static helpers drive the same controls a user would. patch
 * changes an order over HTTP outside the app, and the refresh test then checks that the list picks
 * the change up.
 */
package bd.com.evaly.efoodmerchant.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.ui.main.MainActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A tall portrait screen, because rows reads only the children the list has laid out.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class OrdersTest extends AppTest {

    @Test
    public void orderListShowsTabsFiltersRefreshesAndPages() throws Exception {
        Fragment fragment = current(signIn());
        View home = fragment.requireView();
        waitForRows(home, "EVF1000000003", "EVF1000000002", "EVF1000000001", "EVF1000000016");
        assertTrue(texts(home).containsAll(Arrays.asList("Biryani Yard", "ACTIVE", "Placed")));
        ImageView logo = home.findViewById(R.id.ivShopLogo), banner = home.findViewById(R.id.ivShopBanner);
        // Polls until both images have a drawable set.
        waitFor("logo and banner", () -> logo.getDrawable() != null && banner.getDrawable() != null);

        tab(home, 1);
        waitForRows(home, "EVF1000000009", "EVF1000000010");
        tab(home, 2);
        waitForRows(home, "EVF1000000016", "EVF1000000017");
        tab(home, 0);
        waitForRows(home, "EVF1000000003", "EVF1000000002", "EVF1000000001", "EVF1000000016");

        filter(home, "Picked Up");
        waitForRows(home, "EVF1000000012");
        assertEquals("Picked Up", ((TextView) home.findViewById(R.id.statusText)).getText().toString());

        // "All": the first page holds 10 of the 18 orders; scrolling down loads the rest.
        filter(home, "All");
        RecyclerView list = home.findViewById(R.id.rvOrders);
        // The count and the first invoice are checked together, so an earlier list cannot end the
        // wait.
        waitFor("first page", () -> list.getAdapter().getItemCount() == 10 && rows(home).get(0).equals("EVF1000000006"));
        waitFor("second page", () -> {
            // Each poll scrolls a further 400 px until reaching the end loads the next page and
            // the last invoice appears.
            list.scrollBy(0, 400);
            return rows(home).contains("EVF1000000018");
        });
        assertEquals(18, list.getAdapter().getItemCount());
        // scrolling at the end asks for the last page again; its orders are not added twice
        list.scrollBy(0, -200);
        list.scrollBy(0, 400);
        settle();
        // Checks the view model's list, which must still hold 18 orders after the last page is
        // requested again.
        assertEquals(18, new ViewModelProvider(fragment).get(HomeViewModel.class).orderItemModelList.getValue().size());

        // Another device of the owner confirms an order; pulling the list down shows it.
        filter(home, "Placed");
        waitForRows(home, "EVF1000000003", "EVF1000000002", "EVF1000000001", "EVF1000000016");
        // Sent with the app's stored token. A 200 shows the server took the change before the list
        // is refreshed.
        assertEquals(200, patch("EVF1000000002", "{\"status\":\"confirmed\",\"action_via\":\"app_input\"}"));
        pullToRefresh(fragment);
        // EVF1000000002 drops out of the Placed list once the refresh reloads it.
        waitForRows(home, "EVF1000000003", "EVF1000000001", "EVF1000000016");
    }

    @Test
    public void switchRestaurantStoresItAndReloadsTheList() {
        MainActivity main = signIn();
        View home = current(main).requireView();
        waitForRows(home, "EVF1000000003", "EVF1000000002", "EVF1000000001", "EVF1000000016");

        click(home, R.id.switchBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView restaurants = dialog.findViewById(R.id.recyclerView);
        waitFor("restaurant rows", () -> texts(restaurants).equals(Arrays.asList("Biryani Yard", "Pizza Loft")));
        // The second row is Pizza Loft.
        restaurants.getChildAt(1).performClick();
        idle();

        assertFalse(dialog.isShowing());
        // The choice is stored as the current restaurant before the list reloads.
        assertEquals("pizza-loft", CredentialManager.getUserData().getSlug());
        View loft = current(main).requireView();
        waitForRows(loft, "EVF2000000001");
        assertTrue(texts(loft).containsAll(Arrays.asList("Pizza Loft", "INACTIVE")));
        // pizza-loft has no accepted order
        tab(loft, 1);
        waitFor("empty list", () -> texts(loft).contains("No orders found"));
        assertTrue(rows(loft).isEmpty());
    }

    @Test
    public void withOneRestaurantThereIsNoSwitch() {
        Activity login = next(launch());
        // This account owns a single restaurant, and its home list shows no orders.
        type(login, R.id.etPhoneNumber, "01700000004");
        type(login, R.id.etPassword, PASSWORD);
        login.findViewById(R.id.login).performClick();
        View home = current((MainActivity) next(login)).requireView();
        waitFor("empty list", () -> texts(home).contains("No orders found"));
        assertTrue(texts(home).contains("Tea Corner"));
        // With one restaurant the switch button is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.switchBtn).getVisibility());
    }

    /**
     * A finger pulls the list down and lets go; the spinner starts. The layout then calls its
     * refresh listener when the spinner's move ends, which needs a draw pass Robolectric doesn't
     * make, so the test calls that listener (the fragment) itself.
     */
    public static void pullToRefresh(Fragment fragment) {
        SwipeRefreshLayout layout = fragment.requireView().findViewById(R.id.swipeRefresh);
        long time = SystemClock.uptimeMillis();
        // The touch starts at y=10 and moves in 40 px steps from 50 to 410 with rising event
        // times. It lifts at 410, a pull of 400 px, which must start the spinner.
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 50; y <= 410; y += 40)
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_UP, 100, 410, 0));
        assertTrue(layout.isRefreshing());
        ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
        // The fragment's onRefresh must have turned the spinner off by the time it returns.
        assertFalse(layout.isRefreshing());
    }

    public static int patch(String invoice, String json) throws Exception {
        // PATCH of one order on the server's merchant orders path, carrying the bearer token the
        // app stored and a JSON body.
        Request request = new Request.Builder().url(server.origin() + "/efood/api/v1.0.0/orders/merchant/" + invoice)
                .header("Authorization", "Bearer " + CredentialManager.getToken())
                .patch(RequestBody.create(MediaType.get("application/json"), json)).build();
        // try-with-resources closes the response; only the status code is returned.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    /** The invoice numbers of the order rows on screen, top to bottom. */
    public static List<String> rows(View home) {
        RecyclerView list = home.findViewById(R.id.rvOrders);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without a tvOrderId view are skipped.
            TextView invoice = list.getChildAt(i).findViewById(R.id.tvOrderId);
            if (invoice != null)
                out.add(invoice.getText().toString());
        }
        return out;
    }

    public static void waitForRows(View home, String... invoices) {
        try {
            waitFor("rows " + Arrays.toString(invoices), () -> rows(home).equals(Arrays.asList(invoices)));
        } catch (AssertionError e) {
            // On timeout, the rows on screen at that moment are added to the message.
            throw new AssertionError(e.getMessage() + ", on screen: " + rows(home));
        }
    }

    public static void tab(View home, int position) {
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(position).view.performClick();
        idle();
    }

    /** Picks a status in the filter dialog. */
    public static void filter(View home, String status) {
        click(home, R.id.statusFilter);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Walks the dialog's items until one's label equals status. A label that isn't listed runs
        // past the adapter's end and fails there.
        int position = 0;
        while (!dialog.getListView().getAdapter().getItem(position).toString().equals(status))
            position++;
        // A null view still makes the list call the dialog's item listener with this position.
        dialog.getListView().performItemClick(null, position, position);
        idle();
    }
}
