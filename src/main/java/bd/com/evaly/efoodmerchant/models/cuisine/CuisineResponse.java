package bd.com.evaly.efoodmerchant.models.cuisine;

import bd.com.evaly.efoodmerchant.models.common.RestaurantMenuModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A cuisine (menu section) of the menu list; status is "active" or "inactive". Serializable
 * because a food's cuisine travels in a Bundle with its FoodResponse.
 */
public class CuisineResponse extends RestaurantMenuModel implements Serializable {

    /**
     * This is a primitive, so ids compare with ==.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * Compare with equals, since the value is a String.
     */
    @SerializedName("status")
    private String status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
