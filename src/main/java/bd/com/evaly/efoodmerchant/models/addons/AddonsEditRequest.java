/*
 * Holds three strings that Gson writes under the keys addon_name, item_name and price. The caller
 * fills them through the setters. There is no price getter, so price is read back only through
 * serialization or toString.
 */
package bd.com.evaly.efoodmerchant.models.addons;

import com.google.gson.annotations.SerializedName;

public class AddonsEditRequest {
    public void setAddonName(String addonName) {
        this.addonName = addonName;
    }

    public String getAddonName() {
        return addonName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @SerializedName("addon_name")
    private String addonName;

    @SerializedName("item_name")
    private String itemName;

    /**
     * The price as typed; the server reads it as a number. Null, and so left out, for a free addon.
     */
    @SerializedName("price")
    private String price;

    /**
     * Prints every value wrapped in single quotes, so a field that was never set shows as 'null'
     * rather than being left out.
     */
    @Override
    public String toString() {
        return
                "AddonsEditRequest{" +
                        "addon_name = '" + addonName + '\'' +
                        ",item_name = '" + itemName + '\'' +
                        ",price = '" + price + '\'' +
                        "}";
    }
}
