package bd.com.evaly.efoodmerchant.models.schedule;

import java.util.ArrayList;
import java.util.List;

/**
 * One weekday of the schedule screen with its slots; built in the app, not read from JSON. The
 * slot list is never null and is changed in place.
 */
public class SchedulesModel {

    private String day;
    /**
     * Opening and closing times are stored but have no getter; only the day and the slot list are
     * read back.
     */
    private String openingTime;
    private String closingTime;
    private final List<SchedulesItem> schedules = new ArrayList<>();

    public SchedulesModel(String day, String openingTime, String closingTime) {
        this.day = day;
        this.openingTime = openingTime;
        this.closingTime = closingTime;
    }

    public String getDay() {
        return day;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show up in this model.
     */
    public List<SchedulesItem> getSchedules() {
        return schedules;
    }

    public void addSchedule(SchedulesItem item) {
        schedules.add(item);
    }
}
