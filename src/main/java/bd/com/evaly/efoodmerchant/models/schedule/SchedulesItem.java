package bd.com.evaly.efoodmerchant.models.schedule;

import com.google.gson.annotations.SerializedName;

/**
 * One time slot of a weekday; times are 24-hour text such as "11:00:00". A negative id marks a
 * slot that is not on the server yet.
 */
public class SchedulesItem {

    /**
     * Primitive, so a JSON object without an id gives 0. By the negative-id rule, 0 does not mark
     * a local slot.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("day")
    private String day;

    /**
     * Opening and closing are independent text; nothing here checks that closing comes after
     * opening.
     */
    @SerializedName("opening_time")
    private String openingTime;

    @SerializedName("closing_time")
    private String closingTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getOpeningTime() {
        return openingTime;
    }

    public void setOpeningTime(String openingTime) {
        this.openingTime = openingTime;
    }

    public String getClosingTime() {
        return closingTime;
    }

    public void setClosingTime(String closingTime) {
        this.closingTime = closingTime;
    }
}
