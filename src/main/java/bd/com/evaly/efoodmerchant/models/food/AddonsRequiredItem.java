package bd.com.evaly.efoodmerchant.models.food;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An add-on attached to a food (required or optional list). Serializable because FoodResponse
 * travels in a Bundle; the id is a primitive so it compares by value with ==.
 */
public class AddonsRequiredItem implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("addon_name")
    private String addonName;

    @SerializedName("item_name")
    private String itemName;

    @SerializedName("price")
    private double price;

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
}
