package bd.com.evaly.efoodmerchant.models.image;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of an image upload: where the stored image can be loaded from.
 */
public class ImageDataModel {

    @SerializedName("url")
    private String url;

    /**
     * Null when the upload answer carries no url.
     */
    public String getUrl() {
        return url;
    }
}
