package bd.com.evaly.efoodmerchant.models.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A restaurant's weekly schedule: every time slot of every day in one list.
 */
public class ScheduleResponse {

    @SerializedName("schedules")
    private List<SchedulesItem> schedules;

    /**
     * Null, not empty, when the JSON has no schedules key.
     */
    public List<SchedulesItem> getSchedules() {
        return schedules;
    }
}
