package bd.com.evaly.efoodmerchant.models.common;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body that turns a food or a cuisine on or off. is_active is boxed, so a request that never
 * sets it (the cuisine one) leaves it out of the JSON.
 */
public class UpdateStatusRequest {

    @SerializedName("is_active")
    private Boolean isActive;

    /**
     * A null status is also left out of the JSON, so the food request sends only is_active.
     */
    @SerializedName("status")
    private String status;

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
