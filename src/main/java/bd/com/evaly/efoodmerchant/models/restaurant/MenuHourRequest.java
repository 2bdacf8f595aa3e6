package bd.com.evaly.efoodmerchant.models.restaurant;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body that adds or edits a menu hour; times are 24-hour text and restaurant is the
 * restaurant's slug.
 */
public class MenuHourRequest {

    @SerializedName("name")
    private String name;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_time")
    private String endTime;

    /**
     * A slug, not a numeric id. Any field left unset is omitted from the JSON, because Gson skips
     * null fields by default.
     */
    @SerializedName("restaurant")
    private String restaurant;

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRestaurant(String restaurant) {
        this.restaurant = restaurant;
    }
}
