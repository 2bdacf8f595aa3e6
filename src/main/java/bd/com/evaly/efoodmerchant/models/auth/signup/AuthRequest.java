package bd.com.evaly.efoodmerchant.models.auth.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of the account calls: set-password sends the phone, the request id of the forgot-
 * password answer, the OTP and the new password; change-password sends the old and new passwords.
 * Fields left null are dropped from the JSON.
 */
public class AuthRequest {

    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    /**
     * Must be the id stored by CredentialManager.setRequestId from the forgot-password answer.
     */
    @Expose
    @SerializedName("request_id")
    private String requestId;

    @Expose
    @SerializedName("otp")
    private String otp;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("old_password")
    private String oldPassword;

    @Expose
    @SerializedName("new_password")
    private String newPassword;

    /**
     * Set only for set-password. Change-password leaves it null so it is dropped.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Set only for change-password, together with newPassword.
     */
    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
