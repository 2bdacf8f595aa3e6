/*
 * Holds the chosen variant and two add-on lists for one order line. Gson fills each field from the
 * JSON key named in its annotation.
 */
package bd.com.evaly.efoodmerchant.models.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemDetails{

    @SerializedName("variant")
    private Variant variant;

    @SerializedName("addons_required")
    private List<AddonsRequiredItem> addonsRequired;

    /**
     * Shares the element type of the required list. Like the other fields, it stays null when its
     * JSON key is missing rather than becoming an empty list.
     */
    @SerializedName("addons_optional")
    private List<AddonsRequiredItem> addonsOptional;

    public void setVariant(Variant variant){
        this.variant = variant;
    }

    public Variant getVariant(){
        return variant;
    }

    public void setAddonsRequired(List<AddonsRequiredItem> addonsRequired){
        this.addonsRequired = addonsRequired;
    }

    public List<AddonsRequiredItem> getAddonsRequired(){
        return addonsRequired;
    }

    public void setAddonsOptional(List<AddonsRequiredItem> addonsOptional){
        this.addonsOptional = addonsOptional;
    }

    public List<AddonsRequiredItem> getAddonsOptional(){
        return addonsOptional;
    }

    @Override
    public String toString(){
        // Prints the variant and the required add-ons only, so optional add-ons never appear in
        // this text.
        return
                "ItemDetails{" +
                        "variant = '" + variant + '\'' +
                        ",addons_required = '" + addonsRequired + '\'' +
                        "}";
    }
}
