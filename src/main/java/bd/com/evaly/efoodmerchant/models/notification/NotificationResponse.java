package bd.com.evaly.efoodmerchant.models.notification;

import com.google.gson.annotations.SerializedName;

/**
 * One notification of the list. The id is a string; resource_id holds the order invoice for order
 * notifications; status is "unread" until marked read; timestamp looks like
 * 2024-01-01T09:30:05.000.
 */
public class NotificationResponse {

    /**
     * This is a String, so compare it with equals and not ==.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("body")
    private String body;

    @SerializedName("resource_id")
    private String resourceId;

    @SerializedName("status")
    private String status;

    @SerializedName("timestamp")
    private String timestamp;

    public String getId() {
        return id;
    }

    public String getBody() {
        return body;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
