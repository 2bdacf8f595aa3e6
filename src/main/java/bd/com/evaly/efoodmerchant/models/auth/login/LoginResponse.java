package bd.com.evaly.efoodmerchant.models.auth.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The tokens of a sign-in. The access token is a JWT whose claims carry groups and username; the
 * refresh token is kept to renew it.
 */
public class LoginResponse {

    @Expose
    @SerializedName("access_token")
    private String accessToken;

    /**
     * The JSON key is "refresh", unlike the access token's "access_token".
     */
    @Expose
    @SerializedName("refresh")
    private String refresh;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefresh() {
        return refresh;
    }
}
