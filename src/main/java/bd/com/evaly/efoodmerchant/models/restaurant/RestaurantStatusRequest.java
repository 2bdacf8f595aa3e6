package bd.com.evaly.efoodmerchant.models.restaurant;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body that opens or closes the restaurant: the flag and the matching "active"/"inactive"
 * status text.
 */
public class RestaurantStatusRequest {

    /**
     * Set together with status; nothing here keeps true paired with "active", so callers must set
     * both.
     */
    @SerializedName("is_active")
    private boolean isActive;

    @SerializedName("status")
    private String status;

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
