package bd.com.evaly.efoodmerchant.models.schedule;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body that creates a time slot of a weekday ("Sunday"…"Saturday"); times are 24-hour text
 * and restaurant is the restaurant's slug.
 */
public class ScheduleRequest {

    /**
     * Sent as the exact text set here, e.g. "Monday". A field left unset is omitted from the JSON
     * by Gson's default.
     */
    @SerializedName("day")
    private String day;

    @SerializedName("opening_time")
    private String openingTime;

    @SerializedName("closing_time")
    private String closingTime;

    @SerializedName("restaurant")
    private String restaurant;

    public void setDay(String day) {
        this.day = day;
    }

    public void setOpeningTime(String openingTime) {
        this.openingTime = openingTime;
    }

    public void setClosingTime(String closingTime) {
        this.closingTime = closingTime;
    }

    public void setRestaurant(String restaurant) {
        this.restaurant = restaurant;
    }
}
