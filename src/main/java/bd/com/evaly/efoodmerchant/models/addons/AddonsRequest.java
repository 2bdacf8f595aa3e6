/*
 * Bundles two lists of integers that Gson writes under addons_optional and addons_required. The
 * setters store the caller's list reference rather than a copy, so later changes to that list show
 * up here and in any JSON produced afterwards.
 */
package bd.com.evaly.efoodmerchant.models.addons;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddonsRequest {

    public void setAddonsOptional(List<Integer> addonsOptional) {
        this.addonsOptional = addonsOptional;
    }

    public List<Integer> getAddonsOptional() {
        return addonsOptional;
    }

    public void setAddonsRequired(List<Integer> addonsRequired) {
        this.addonsRequired = addonsRequired;
    }

    public List<Integer> getAddonsRequired() {
        return addonsRequired;
    }

    @SerializedName("addons_optional")
    private List<Integer> addonsOptional;

    @SerializedName("addons_required")
    private List<Integer> addonsRequired;

    /**
     * Each list appears through List.toString inside quotes, for example '[3, 7]'. A list that was
     * never set prints as 'null'.
     */
    @Override
    public String toString() {
        return
                "AddonsRequest{" +
                        "addons_optional = '" + addonsOptional + '\'' +
                        ",addons_required = '" + addonsRequired + '\'' +
                        "}";
    }
}
