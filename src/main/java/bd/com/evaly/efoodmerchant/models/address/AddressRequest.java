package bd.com.evaly.efoodmerchant.models.address;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body of the restaurant address update: the address text and the picked map position.
 */
public class AddressRequest {

    @SerializedName("address")
    private String address;

    /**
     * Primitives are always written, so an unset latitude or longitude is sent as 0.0.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
