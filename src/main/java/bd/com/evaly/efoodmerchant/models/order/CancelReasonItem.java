package bd.com.evaly.efoodmerchant.models.order;

import com.google.gson.annotations.SerializedName;

/**
 * A reason the restaurant may give for rejecting an order: the code sent back and the text shown.
 */
public class CancelReasonItem {

    /**
     * The code is what is sent back. The text is only for display.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("text")
    private String text;

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
