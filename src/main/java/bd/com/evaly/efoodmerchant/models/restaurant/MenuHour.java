package bd.com.evaly.efoodmerchant.models.restaurant;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A named time span in which part of the menu is served; times are 24-hour text such as
 * "11:00:00". The id is boxed: callers use it both as an Integer and as an int. Serializable
 * because a food's menu hours travel in a Bundle.
 */
public class MenuHour implements Serializable {

    /**
     * Null when the JSON has no id; unboxing it into an int then throws a NullPointerException.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    /**
     * Kept as the server's text; nothing here parses or checks the time.
     */
    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_time")
    private String endTime;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
