package bd.com.evaly.efoodmerchant.models.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson body that marks the listed notifications as read.
 */
public class NotificationRequest {

    /**
     * Takes the string ids of NotificationResponse.getId.
     */
    @SerializedName("ids")
    private List<String> ids;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
