package bd.com.evaly.efoodmerchant.models.addons;

import bd.com.evaly.efoodmerchant.models.common.RestaurantMenuModel;

import com.google.gson.annotations.SerializedName;

/**
 * A required or optional add-on of the menu list. The selected flag is the picker's own state:
 * transient, so Gson neither reads nor writes it.
 */
public class AddonsResponse extends RestaurantMenuModel {

    /**
     * A primitive, so ids compare by value with ==.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("addon_name")
    private String addonName;

    @SerializedName("item_name")
    private String itemName;

    /**
     * A missing price reads as 0.0.
     */
    @SerializedName("price")
    private double price;

    /**
     * Resets to false on every parse, so a reloaded list starts unselected.
     */
    private transient boolean selected;

    public int getId() {
        return id;
    }

    public String getAddonName() {
        return addonName;
    }

    public String getItemName() {
        return itemName;
    }

    public double getPrice() {
        return price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
