package bd.com.evaly.efoodmerchant.models.food;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A variant of a food, for example attribute "Size" with value "Large" at its own price.
 * Serializable because FoodResponse travels in a Bundle.
 */
public class ItemVariantsItem implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("attribute_name")
    private String attributeName;

    @SerializedName("attribute_value")
    private String attributeValue;

    /**
     * This is the variant's own price, and a missing key reads as 0.0.
     */
    @SerializedName("price")
    private double price;

    public int getId() {
        return id;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public double getPrice() {
        return price;
    }
}
