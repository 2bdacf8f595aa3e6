/*
 * Tests the bottom sheet a food row opens from the menu: the details it shows, picking required
 * and optional addons, editing and deleting variants, and the screen's answer when the server
 * refuses because data was removed elsewhere. openSheet taps a row through the menu test's helpers
 * and returns the sheet's view. Pickers and edit forms are then taken as the latest dialog, and
 * results are checked against the stub server's foods through food(id). ticks and tap read and
 * toggle a picker's checkbox rows in the order the picker lists them.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu.foodModal;

import static bd.com.evaly.efoodmerchant.ui.restaurantMenu.RestaurantMenuFragmentTest.list;
import static bd.com.evaly.efoodmerchant.ui.restaurantMenu.RestaurantMenuFragmentTest.openMenu;
import static bd.com.evaly.efoodmerchant.ui.restaurantMenu.RestaurantMenuFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.models.food.FoodResponse;
import bd.com.evaly.efoodmerchant.ui.restaurantMenu.RestaurantMenuFragment;
import bd.com.evaly.efoodmerchant.ui.restaurantMenu.RestaurantMenuFragmentTest;
import bd.com.evaly.efoodmerchant.ui.restaurantMenu.RestaurantMenuViewModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FoodBottomSheetTest extends AppTest {

    /** Taps the food's row in the menu list; gives the sheet's view once it is up. */
    static View openSheet(RestaurantMenuFragment menu, String food) {
        // row finds only laid-out rows, so a food further down must be scrolled into view first,
        // as the Borhani test does.
        row(list(menu), food).performClick();
        idle();
        // The sheet is looked up among the fragments of the menu's parent manager; orElseThrow
        // fails the test if no FoodBottomSheet is there.
        FoodBottomSheet sheet = (FoodBottomSheet) menu.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FoodBottomSheet).findFirst().orElseThrow();
        assertTrue(sheet.requireDialog().isShowing());
        return sheet.requireView();
    }

    static JsonObject food(int id) {
        for (JsonElement e : server.state().getAsJsonArray("foods"))
            if (e.getAsJsonObject().get("id").getAsInt() == id)
                return e.getAsJsonObject();
        throw new AssertionError("no food " + id);
    }

    @Test
    public void aFoodRowOpensItsDetails() {
        View sheet = openSheet(openMenu(), "Mutton Kacchi");
        // Each addon name is followed by ", ", trailing one included, and the two menu hours share
        // one text separated by a newline.
        assertEquals(List.of("Mutton Kacchi", "Slow cooked mutton with fragrant rice", "৳ 350", "Variants",
                "Size: Half", "৳ 350", "Size: Full", "৳ 650",
                "Required Addons", "Edit", "Extra Rice, Salad, Raita, ",
                "Optional Addons", "Edit", "Egg, Jali Kebab, ",
                "Menu Hours", "12:00 PM - 04:00 PM (Lunch)\n06:00 PM - 11:00 PM (Dinner)"), texts(sheet));
        ImageView image = sheet.findViewById(R.id.foodImage);
        // The image arrives after the sheet is up, so the test waits for a drawable instead of
        // checking at once.
        waitFor("food image", () -> image.getDrawable() != null);
    }

    @Test
    public void requiredThenOptionalAddonsArePickedFromTheRestaurantsWithTheFoodsOwnTicked() {
        RestaurantMenuFragment menu = openMenu();
        View sheet = openSheet(menu, "Chicken Biryani");

        click(sheet, R.id.editAddonsRequired);
        waitFor("required picker", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Raita"));
        Dialog picker = ShadowDialog.getLatestDialog();
        View form = picker.getWindow().getDecorView();
        assertEquals(List.of("Select required addons", "Extra Rice", "Salad", "Raita", "Save"), texts(form));
        // Chicken Biryani starts with Extra Rice and Salad required; tapping Salad off and Raita
        // on gives ticks true, false, true and saves ids [41,43].
        assertEquals(List.of(true, true, false), ticks(form));
        tap(form, "Salad");
        tap(form, "Raita");
        assertEquals(List.of(true, false, true), ticks(form));
        click(form, R.id.submit);
        waitFor("saved", () -> !picker.isShowing());
        assertEquals("[41,43]", food(22).get("addons_required").toString());
        // The sheet's summary follows the saved list without being reopened.
        assertTrue(texts(sheet).contains("Extra Rice, Raita, "));

        click(sheet, R.id.editAddonsOptional);
        waitFor("optional picker", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Mint Sauce"));
        View optional = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(List.of("Select optional addons", "Egg", "Jali Kebab", "Mint Sauce", "Save"), texts(optional));
        // Only Egg starts ticked; adding Jali Kebab and Mint Sauce saves [44,45,46].
        assertEquals(List.of(true, false, false), ticks(optional));
        tap(optional, "Jali Kebab");
        tap(optional, "Mint Sauce");
        click(optional, R.id.submit);
        waitFor("saved", () -> texts(sheet).contains("Egg, Jali Kebab, Mint Sauce, "));
        assertEquals("[44,45,46]", food(22).get("addons_optional").toString());
        // Saving optional addons must leave the required list from the previous step unchanged.
        assertEquals("[41,43]", food(22).get("addons_required").toString());
    }

    @Test
    public void editingAVariantWarnsOfBadFieldsThenSavesAndDeletingOneAsksFirst() {
        RestaurantMenuFragment menu = openMenu();
        View sheet = openSheet(menu, "Mutton Kacchi");
        RecyclerView variants = sheet.findViewById(R.id.rvVariant);
        // The menu test's row works on any RecyclerView, here the sheet's variant list.
        click(row(variants, "Size: Half"), R.id.editBtn);
        Dialog edit = ShadowDialog.getLatestDialog();
        View form = edit.getWindow().getDecorView();
        assertEquals(List.of("Edit Variant", "Attribute name", "Size", "Attribute value", "Half", "Price", "350", "Update"), texts(form));

        submitWith(form, "", "Half", "350", "Please enter attribute name");
        submitWith(form, "Size", "", "350", "Please enter attribute value");
        // An empty price and a non-number such as "3x0" both get the same warning.
        submitWith(form, "Size", "Half", "", "Please enter valid price");
        submitWith(form, "Size", "Half", "3x0", "Please enter valid price");
        submitWith(form, "Size", "Regular", "375.5", "Variant has been successfully edited");
        // A saved variant closes the whole sheet, not just the edit dialog.
        waitFor("sheet closed", () -> !sheet.isAttachedToWindow());
        assertFalse(edit.isShowing());
        // Index 0 is the Half variant edited above, now Regular at 375.5.
        JsonObject half = food(21).getAsJsonArray("item_variants").get(0).getAsJsonObject();
        assertEquals("Regular", half.get("attribute_value").getAsString());
        assertEquals(375.5, half.get("price").getAsDouble(), 0);

        // the menu list was reloaded: the row opens the saved variant
        RestaurantMenuViewModel menuList = new ViewModelProvider(menu).get(RestaurantMenuViewModel.class);
        // The ViewModel is asked for with the menu fragment as owner; the cast assumes the first
        // entry is a food, and the wait ends once its first variant reads Regular, which shows the
        // list came back from the server.
        waitFor("menu reloaded", () -> !menuList.getLiveList().getValue().isEmpty() && "Regular".equals(
                ((FoodResponse) menuList.getLiveList().getValue().get(0)).getItemVariants().get(0).getAttributeValue()));
        // The sheet is opened again so it shows the reloaded food rather than the earlier copy.
        View again = openSheet(menu, "Mutton Kacchi");
        assertTrue(texts(again).containsAll(List.of("Size: Regular", "৳ 375.5")));
        click(row(again.findViewById(R.id.rvVariant), "Size: Full"), R.id.deleteBtn);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to delete this variant?", texts(confirm.getWindow().getDecorView()).get(0));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("Variant has been successfully deleted");
        waitFor("sheet closed", () -> !again.isAttachedToWindow());
        // Deleting Full leaves only variant 31, the Half one edited above.
        assertEquals(1, food(21).getAsJsonArray("item_variants").size());
        assertEquals(31, food(21).getAsJsonArray("item_variants").get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void aBareFoodShowsPlaceholdersAndARefusedPickIsKept() throws Exception {
        RestaurantMenuFragment menu = openMenu();
        // Borhani lies further down; scrolling to position 3 lays its row out so row can find it.
        list(menu).scrollToPosition(3);
        idle();
        View sheet = openSheet(menu, "Borhani");
        // A food without variants, addons or hours shows one placeholder line for each.
        assertEquals(List.of("Borhani", "Spiced yogurt drink", "৳ 60", "Variants", "No variant added",
                "Required Addons", "Edit", "No required addons added", "Optional Addons", "Edit", "No optional addons added",
                "Menu Hours", "No menu hour added"), texts(sheet));

        // closing the picker asks first and saves nothing
        click(sheet, R.id.editAddonsRequired);
        waitFor("required picker", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Raita"));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Borhani has no addons, so nothing starts ticked.
        assertEquals(List.of(false, false, false), ticks(picker.getWindow().getDecorView()));
        tap(picker.getWindow().getDecorView(), "Salad");
        click(picker.getWindow().getDecorView(), R.id.closeBtn);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to close this page?", texts(confirm.getWindow().getDecorView()).get(0));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(picker.isShowing());

        // an addon deleted on another device meanwhile: the server refuses, the picker stays
        click(sheet, R.id.editAddonsOptional);
        waitFor("optional picker", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Mint Sauce"));
        View optional = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(optional, "Egg");
        // Egg, id 44, is deleted on the server after being ticked, so the save names an addon that
        // no longer exists.
        RestaurantMenuFragmentTest.serverCall("DELETE", "/efood/api/v1.0.0/items/merchant/addons_optional/44");
        click(optional, R.id.submit);
        waitForToast("Couldn't update addons");
        assertTrue(optional.isAttachedToWindow());
        // The tick on Egg survives the refusal, ready for another try.
        assertEquals(List.of(true, false, false), ticks(optional));
        // The empty lists cover both pickers: the closed one and the refused one sent nothing that
        // stuck.
        assertEquals("[]", food(24).get("addons_optional").toString());
        assertEquals("[]", food(24).get("addons_required").toString());
        assertTrue(texts(sheet).contains("No optional addons added"));
    }

    @Test
    public void aVariantGoneFromTheServerIsNeitherEditedNorDeleted() throws Exception {
        View sheet = openSheet(openMenu(), "Mutton Kacchi");
        // Variant 32 is the Full one; the sheet still lists it because nothing reloads after the
        // server call.
        RestaurantMenuFragmentTest.serverCall("DELETE", "/efood/api/v1.0.0/items/merchant/item_variant/32");
        RecyclerView variants = sheet.findViewById(R.id.rvVariant);
        click(row(variants, "Size: Full"), R.id.editBtn);
        Dialog edit = ShadowDialog.getLatestDialog();
        click(edit.getWindow().getDecorView(), R.id.submit);
        waitForToast("Couldn't edit variant");
        assertTrue(edit.isShowing());
        // Unlike the addon form, closing the variant form asks for confirmation, which is accepted
        // on the next line.
        click(edit.getWindow().getDecorView(), R.id.closeBtn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(edit.isShowing());

        click(row(variants, "Size: Full"), R.id.deleteBtn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("Couldn't delete variant");
        // The refused delete leaves the sheet open, and food 21 keeps one variant because the
        // server call already removed the other.
        assertTrue(sheet.isAttachedToWindow());
        assertEquals(1, food(21).getAsJsonArray("item_variants").size());
    }

    private static void submitWith(View form, String name, String value, String price, String toast) {
        type(form, R.id.name, name);
        type(form, R.id.value, value);
        type(form, R.id.price, price);
        click(form, R.id.submit);
        waitForToast(toast);
    }

    /**
     * Reads the checkbox of each laid-out picker row in order, so the list lines up with the names
     * the picker shows.
     */
    private static List<Boolean> ticks(View picker) {
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        List<Boolean> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++)
            out.add(((CheckBox) rows.getChildAt(i).findViewById(R.id.checkBox)).isChecked());
        return out;
    }

    private static void tap(View picker, String addon) {
        // Clicking the row, not the checkbox itself, toggles the tick; idling afterwards lets the
        // change show before ticks reads it.
        row(picker.findViewById(R.id.recyclerView), addon).performClick();
        idle();
    }
}
