package bd.com.evaly.efoodmerchant.ui.order.orderDetails;

import static bd.com.evaly.efoodmerchant.ui.home.OrdersTest.rows;
import static bd.com.evaly.efoodmerchant.ui.home.OrdersTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.ui.main.MainActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@Config(qualifiers = "w400dp-h1600dp")
public class OrderDetailsTest extends AppTest {

    @Test
    public void detailsShowItemsTotalsCustomerStepAndAllowedButtons() {
        MainActivity main = signIn();
        View home = current(main).requireView();
        waitForRows(home, "EVF1000000003", "EVF1000000002", "EVF1000000001", "EVF1000000016");

        View details = open(main, home, "EVF1000000001");
        assertEquals(Arrays.asList(Arrays.asList("1", "Mutton Kacchi (Size: Full)", "Quantity: 1",
                "Required Addons: Extra Rice, \nOptional Addons: Egg, ")), items(details));
        // 650 + 40 + 20; 5% VAT; 10% discount; total with the 60 delivery fee
        assertTrue(texts(details).containsAll(Arrays.asList("EVF1000000001", "Biryani Yard", "Home delivery",
                "৳ 710", "৳ 35.5", "৳ 71", "৳ 734.5", "Karim Hasan", "01800000002", "House 4, Road 2, Dhanmondi, Dhaka")));
        assertEquals(734.5, order("EVF1000000001").get("total_amount").getAsDouble(), 0);
        assertEquals(1, step(details, R.id.indicator));
        assertEquals(Arrays.asList(true, true, false), buttons(details));

        back(details);
        details = open(main, current(main).requireView(), "EVF1000000002");
        assertEquals(Arrays.asList(
                Arrays.asList("1", "Chicken Biryani", "Quantity: 2", "Required Addons: Salad, \nOptional Addons: None"),
                Arrays.asList("2", "Borhani", "Quantity: 2", "Required Addons: None\nOptional Addons: None")), items(details));
        assertTrue(texts(details).containsAll(Arrays.asList("Dine in", "৳ 560", "৳ 28", "৳ 56", "৳ 532", "Nadia Islam")));
    }

    /** Accept, reject and hand-over shown, in that order. */
    static List<Boolean> buttons(View details) {
        return Arrays.asList(details.findViewById(R.id.tvAccept).getVisibility() == View.VISIBLE,
                details.findViewById(R.id.tvReject).getVisibility() == View.VISIBLE,
                details.findViewById(R.id.tvHandover).getVisibility() == View.VISIBLE);
    }

    /** The step the indicator marks (the stand-in draws it; it keeps no other trace). */
    static int step(View details, int id) {
        return ReflectionHelpers.getField(details.findViewById(id), "currentStep");
    }

    /** The toolbar's back arrow. */
    static void back(View details) {
        Toolbar toolbar = details.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        idle();
    }

    /** Taps the order's row in the list and waits for its details. */
    static View open(MainActivity main, View home, String invoice) {
        RecyclerView list = home.findViewById(R.id.rvOrders);
        list.getChildAt(rows(home).indexOf(invoice)).performClick();
        View details = current(main).requireView();
        waitFor("details of " + invoice, () -> ((TextView) details.findViewById(R.id.restaurantName)).length() > 0);
        return details;
    }

    static List<List<String>> items(View details) {
        RecyclerView list = details.findViewById(R.id.rvProductList);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            out.add(texts(list.getChildAt(i)));
        return out;
    }

    static JsonObject order(String invoice) {
        for (JsonElement o : server.state().getAsJsonArray("orders"))
            if (o.getAsJsonObject().get("invoice_no").getAsString().equals(invoice))
                return o.getAsJsonObject();
        throw new AssertionError(invoice);
    }
}
