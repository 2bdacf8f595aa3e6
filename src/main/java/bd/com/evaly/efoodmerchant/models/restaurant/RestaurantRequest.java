package bd.com.evaly.efoodmerchant.models.restaurant;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body of the restaurant info update. The discount and cap are sent as the text typed in;
 * a null discount type (no discount) is left out of the JSON.
 */
public class RestaurantRequest {

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    @SerializedName("logo")
    private String logo;

    @SerializedName("banner")
    private String banner;

    @SerializedName("discount_type")
    private String discountType;

    /**
     * Plain text, so whatever was typed, including an empty string, is sent unchanged; no number
     * check happens here.
     */
    @SerializedName("discount")
    private String discount;

    @SerializedName("discount_cap")
    private String discountCap;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Only logo and banner can be read back; every other field can only be set, and its value goes
     * only into the JSON.
     */
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountCap(String discountCap) {
        this.discountCap = discountCap;
    }
}
