package bd.com.evaly.efoodmerchant.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope of most answers; data keeps the payload typed by T, while success and message
 * can be read on the raw type too.
 */
public class CommonDataResponse<T> {

    /**
     * This is a primitive, so a missing key reads as false.
     */
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    /**
     * Null when the answer has no data key.
     */
    @SerializedName("data")
    private T data;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
