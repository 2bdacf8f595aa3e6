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

    @SerializedName("price")
    private double price;

    @SerializedName("updated_by")
    private UpdatedBy updatedBy;

    private transient boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddonName() {
        return addonName;
    }

    public void setAddonName(String addonName) {
        this.addonName = addonName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public UpdatedBy getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(UpdatedBy updatedBy) {
        this.updatedBy = updatedBy;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
