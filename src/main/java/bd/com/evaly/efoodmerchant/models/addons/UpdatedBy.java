/*
 * Declares no fields, so Gson ignores every key of any JSON object mapped to it, and toString
 * always returns UpdatedBy{}.
 */
package bd.com.evaly.efoodmerchant.models.addons;

public class UpdatedBy {
    @Override
    public String toString() {
        return
                "UpdatedBy{" +
                        "}";
    }
}
