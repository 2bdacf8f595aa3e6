/*
 * JSON body for editing a food variant: the caller sets the attribute name, its value and the
 * price, and Gson writes the fields under their JSON names.
 */
package bd.com.evaly.efoodmerchant.models.variant;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body that edits a food's variant.
 */
public class VariantRequest {

    @SerializedName("attribute_name")
    private String attributeName;

    @SerializedName("attribute_value")
    private String attributeValue;

    /**
     * A primitive, so an unset price is sent as 0.0.
     */
    @SerializedName("price")
    private double price;

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
