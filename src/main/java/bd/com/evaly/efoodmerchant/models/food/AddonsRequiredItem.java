package bd.com.evaly.efoodmerchant.models.food;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An add-on attached to a food (required or optional list). Serializable because FoodResponse
 * travels in a Bundle; the id is a primitive so it compares by value with ==.
 */
public class AddonsRequiredItem implements Serializable {

    /**
     * The same id as AddonsResponse.getId, so the two can be matched with ==.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("addon_name")
    private String addonName;

    public int getId() {
        return id;
    }

    public String getAddonName() {
        return addonName;
    }
}
