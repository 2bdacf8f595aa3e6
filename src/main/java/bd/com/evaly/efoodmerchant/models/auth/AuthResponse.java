/*
 * Extends AuthRequest with two response-only strings, test_otp and username. Gson also reads and
 * writes the fields inherited from AuthRequest, so one object carries both sets.
 */
package bd.com.evaly.efoodmerchant.models.auth;

import bd.com.evaly.efoodmerchant.models.auth.signup.AuthRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthResponse extends AuthRequest {

    /**
     * Expose filters fields only when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; otherwise it has no effect.
     */
    @Expose
    @SerializedName("test_otp")
    private String testOtp;

    public String getTestOtp() {
        return testOtp;
    }

    public void setTestOtp(String testOtp) {
        this.testOtp = testOtp;
    }

    @Expose
    @SerializedName("username")
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
