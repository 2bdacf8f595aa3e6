/*
 * Tests the restaurant menu screen: its food, cuisine and addon tabs, paging and refresh, the
 * on/off switches on rows, and the addon edit and delete dialogs. Each test starts from openMenu,
 * acts on rows found by text among those the RecyclerView has laid out, and then checks the stub
 * server's tables through row(table, id) or food(id). serverCall stands in for a change made on
 * another device, so tests can remove server data the screen still shows and check how the screen
 * handles the refusal. The public helpers are also used by the food bottom-sheet tests.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RestaurantMenuFragmentTest extends AppTest {

    /** The menu screen of the signed-in owner, with its first page of food on screen. */
    public static RestaurantMenuFragment openMenu() {
        // Waiting for Mutton Kacchi makes sure the first page has arrived before any test looks at
        // the list.
        RestaurantMenuFragment menu = (RestaurantMenuFragment) open(signIn(), R.id.restaurantMenuFragment);
        waitFor("food rows", () -> texts(list(menu)).contains("Mutton Kacchi"));
        return menu;
    }

    public static RecyclerView list(RestaurantMenuFragment menu) {
        return menu.requireView().findViewById(R.id.recyclerView);
    }

    /** The row on screen that shows the text. */
    public static View row(RecyclerView list, String text) {
        // Only rows the RecyclerView has laid out are searched, so a row scrolled out of view is
        // not found until the list is scrolled to it.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text))
                return list.getChildAt(i);
        // The failure message lists every text on screen, which shows which tab or page is
        // displayed.
        throw new AssertionError("no row \"" + text + "\" in " + texts(list));
    }

    static void tab(RestaurantMenuFragment menu, int position, String... rows) {
        TabLayout tabs = menu.requireView().findViewById(R.id.tabLayout);
        // getTabAt gives null for a position past the last tab, which would throw here.
        tabs.getTabAt(position).select();
        // The wait passes only when the on-screen texts equal the given rows exactly and in order,
        // so rows left over from the previous tab keep it waiting.
        waitFor("tab rows " + List.of(rows), () -> texts(list(menu)).equals(List.of(rows)));
    }

    /** What another device of the owner does meanwhile, straight to the server. */
    public static void serverCall(String method, String path) throws Exception {
        // Sends the signed-in owner's current access token; the call must answer 204 No Content,
        // so a refused call fails the test right here.
        HttpURLConnection c = (HttpURLConnection) new URL(server.origin() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + CredentialManager.getToken());
        assertEquals(204, c.getResponseCode());
    }

    @Test
    public void menuListsFoodCuisinesAndAddonsByTabWithPagingRefreshAndEmptyState() throws Exception {
        RestaurantMenuFragment menu = openMenu();
        RecyclerView list = list(menu);
        // Three on-screen rows each show name, cuisine and price, giving these nine texts.
        assertEquals(List.of("Mutton Kacchi", "Biryani", "৳ 350", "Chicken Biryani", "Biryani", "৳ 220",
                "Beef Seekh Kebab", "Kebab", "৳ 180"), texts(list));

        // ten foods a page: the eleventh comes on scrolling to the end, asked again when the
        // connection drops while it loads
        assertFalse(texts(list).contains("Mango Lassi"));
        // The scroll and the drop count run while the test holds the server object's monitor, so
        // any server code synchronized on that object waits until both are done.
        synchronized (server) {
            list.scrollBy(0, 100000);
            assertEquals(1, dropCalls());
        }
        // Each check nudges the list up one pixel and back to the end, giving it a fresh scroll
        // that can ask for page two again after the dropped try.
        waitFor("page 2", () -> {
            list.scrollBy(0, -1);
            list.scrollBy(0, 100000);
            return texts(list).contains("Mango Lassi");
        });
        // Ten foods from page one plus Mango Lassi from page two make 11.
        assertEquals(11, list.getAdapter().getItemCount());

        // Tabs 1 to 3 hold cuisines, required addons and optional addons, each expected to show
        // exactly these rows.
        tab(menu, 1, "Biryani", "Kebab", "Drinks");
        tab(menu, 2, "Extra Rice", "Salad", "Raita");
        tab(menu, 3, "Egg", "Jali Kebab", "Mint Sauce");

        // the optional addons go elsewhere; a pull to refresh shows the empty list
        for (String id : new String[]{"44", "45", "46"})
            serverCall("DELETE", "/efood/api/v1.0.0/items/merchant/addons_optional/" + id);
        // Calling onRefresh directly stands in for the pull gesture; the three deleted ids are all
        // the optional addons the tab showed.
        menu.onRefresh();
        waitFor("empty state", () -> texts(list).contains("No items found"));
        assertEquals(List.of("No items found"), texts(list));
    }

    @Test
    public void aFoodAndACuisineTurnOffAndOnFromTheirRowsAndBindingSendsNothing() {
        RestaurantMenuFragment menu = openMenu();
        RecyclerView list = list(menu);
        LabeledSwitch kacchi = row(list, "Mutton Kacchi").findViewById(R.id.status);
        assertTrue(kacchi.isOn());
        // rows were bound: no status went to the server (a food update would also write is_active)
        assertFalse(food(21).has("is_active"));

        kacchi.performClick();
        waitFor("Kacchi off", () -> "inactive".equals(food(21).get("status").getAsString()));
        assertFalse(kacchi.isOn());
        // Turning a food off sets both status "inactive" and is_active false on the server.
        assertFalse(food(21).get("is_active").getAsBoolean());
        kacchi.performClick();
        waitFor("Kacchi on", () -> "active".equals(food(21).get("status").getAsString()));
        assertTrue(food(21).get("is_active").getAsBoolean());

        tab(menu, 1, "Biryani", "Kebab", "Drinks");
        LabeledSwitch drinks = row(list, "Drinks").findViewById(R.id.status);
        LabeledSwitch kebab = row(list, "Kebab").findViewById(R.id.status);
        assertFalse(drinks.isOn());
        assertTrue(kebab.isOn());
        drinks.performClick();
        kebab.performClick();
        // Both cuisine switches are clicked before waiting, so the two requests may be under way
        // at once; the wait needs both rows changed.
        waitFor("Drinks on, Kebab off", () -> "active".equals(row("cuisines", 13).get("status").getAsString())
                && "inactive".equals(row("cuisines", 12).get("status").getAsString()));
        // Cuisine 11, Biryani, was not touched and must still be active.
        assertEquals("active", row("cuisines", 11).get("status").getAsString());

        // a status the server doesn't take is told
        settle();
        // With both access and refresh tokens expired, a renewal cannot rescue the call, so the
        // click must end in the failure toast with cuisine 12 still inactive.
        server.expireAccessTokens();
        server.expireRefreshTokens();
        kebab.performClick();
        waitForToast("Couldn't update status");
        assertEquals("inactive", row("cuisines", 12).get("status").getAsString());
    }

    @Test
    public void editingAnAddonWarnsOfEachEmptyFieldThenSavesAndDeletingOneAsksFirst() {
        RestaurantMenuFragment menu = openMenu();
        RecyclerView list = list(menu);
        tab(menu, 2, "Extra Rice", "Salad", "Raita");
        click(row(list, "Extra Rice"), R.id.editBtn);
        Dialog edit = ShadowDialog.getLatestDialog();
        // The stored price of 40 appears in the form as "40.0".
        View form = edit.getWindow().getDecorView();
        assertEquals(List.of("Edit Addon", "Addon name", "Extra Rice", "Item name", "Plain polao", "Item price", "40.0", "Update"),
                texts(form));

        // Each of the first three calls leaves one field empty and must be met by its own warning
        // before the valid save.
        submitWith(form, "", "Plain polao", "40", "Please enter addon name");
        submitWith(form, "Extra Rice", "", "40", "Please enter item name");
        submitWith(form, "Extra Rice", "Plain polao", "", "Please enter item price");
        // 32.5 is saved, and the dialog is opened again below to check that the fraction comes
        // back as typed.
        submitWith(form, "Kacchi Rice", "Kacchi polao", "32.5", "Addon has been successfully edited");
        waitFor("renamed row", () -> texts(list).contains("Kacchi Rice"));
        assertFalse(edit.isShowing());
        assertEquals(List.of("Kacchi Rice", "Salad", "Raita"), texts(list));
        JsonObject addon = row("addons", 41);
        assertEquals("Kacchi Rice", addon.get("addon_name").getAsString());
        assertEquals("Kacchi polao", addon.get("item_name").getAsString());
        assertEquals(32.5, addon.get("price").getAsDouble(), 0);
        click(row(list, "Kacchi Rice"), R.id.editBtn);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("32.5"));

        click(row(list, "Raita"), R.id.deleteBtn);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(List.of("Are you sure to delete this addon?", "Cancel", "OK"), texts(confirm.getWindow().getDecorView()));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("Addon has been successfully deleted");
        waitFor("row gone", () -> !texts(list).contains("Raita"));
        assertEquals(List.of("Kacchi Rice", "Salad"), texts(list));
        // Deleting an addon removes its server row and its id from the food, which leaves Mutton
        // Kacchi's required list as [41,42].
        assertNull(row("addons", 43));
        assertEquals("[41,42]", food(21).get("addons_required").toString());
    }

    @Test
    public void aFreeAddonNeedsNoPriceAndAnAddonGoneFromTheServerIsNeitherEditedNorDeleted() throws Exception {
        RestaurantMenuFragment menu = openMenu();
        RecyclerView list = list(menu);
        tab(menu, 2, "Extra Rice", "Salad", "Raita");
        click(row(list, "Salad"), R.id.editBtn);
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A free addon shows no price field, so the form has no "Item price" label or value.
        assertEquals(List.of("Edit Addon", "Addon name", "Salad", "Item name", "Green salad", "Update"), texts(form));
        type(form, R.id.etItemName, "Garden salad");
        // the access token has run out meanwhile: it is renewed and the edit goes through
        server.expireAccessTokens();
        click(form, R.id.submit);
        waitForToast("Addon has been successfully edited");
        assertEquals("Garden salad", row("addons", 42).get("item_name").getAsString());
        // The free addon keeps a price of 0 after the save.
        assertEquals(0.0, row("addons", 42).get("price").getAsDouble(), 0);

        // Raita is deleted on another device: edit and delete fail, the dialog stays for another try
        settle();
        // Raita stays on screen because nothing reloads the list after this server call.
        serverCall("DELETE", "/efood/api/v1.0.0/items/merchant/addons_required/43");
        click(row(list, "Raita"), R.id.editBtn);
        Dialog edit = ShadowDialog.getLatestDialog();
        type(edit.getWindow().getDecorView(), R.id.etAddOnName, "Raita Bowl");
        click(edit.getWindow().getDecorView(), R.id.submit);
        waitForToast("Couldn't edit Addon");
        // The close button then shuts the edit dialog without asking for confirmation.
        assertTrue(edit.isShowing());
        click(edit.getWindow().getDecorView(), R.id.closeBtn);
        assertFalse(edit.isShowing());

        click(row(list, "Raita"), R.id.deleteBtn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("Couldn't delete Addon");
        idle();
        // The refused delete leaves all three rows in the list.
        assertEquals(List.of("Extra Rice", "Salad", "Raita"), texts(list));
    }

    /**
     * All three fields are typed on each call, so every call sets the whole form, not just the
     * field under test.
     */
    private static void submitWith(View form, String name, String itemName, String price, String toast) {
        type(form, R.id.etAddOnName, name);
        type(form, R.id.etItemName, itemName);
        type(form, R.id.etItemPrice, price);
        click(form, R.id.submit);
        waitForToast(toast);
    }

    static JsonObject food(int id) {
        return row("foods", id);
    }

    /** The server's row of the table with the id, or null. */
    static JsonObject row(String table, int id) {
        for (JsonElement e : server.state().getAsJsonArray(table))
            if (e.getAsJsonObject().get("id").getAsInt() == id)
                return e.getAsJsonObject();
        return null;
    }
}
