package bd.com.evaly.efoodmerchant.models.food;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The cuisine a food belongs to; Serializable because FoodResponse travels in a Bundle.
 */
public class Cuisine implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("status")
    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
