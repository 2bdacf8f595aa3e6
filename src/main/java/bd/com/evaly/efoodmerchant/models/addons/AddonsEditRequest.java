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

    @SerializedName("addon_name")
    private String addonName;

    @SerializedName("item_name")
    private String itemName;

    /**
     * The printed keys copy the JSON names, not the field names, and a null field prints as the
     * text null.
     */
    @Override
    public String toString() {
        return
                "AddonsEditRequest{" +
                        "addon_name = '" + addonName + '\'' +
                        ",item_name = '" + itemName + '\'' +
                        "}";
    }
}
