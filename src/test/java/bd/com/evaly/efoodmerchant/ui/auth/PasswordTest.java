/*
 * Tests of the two password flows against the fake server: the forgotten-password path from
 * sign-in through the OTP screen back to sign-in, and the change from the profile screen. Each
 * flow first triggers the screen's warning toasts one missing field at a time. The tests then read
 * the server's stored password, which a refused request must leave unchanged and an accepted one
 * must replace.
 */
package bd.com.evaly.efoodmerchant.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.ui.auth.changePassword.ChangePasswordActivity;
import bd.com.evaly.efoodmerchant.ui.auth.password.PasswordActivity;
import bd.com.evaly.efoodmerchant.ui.main.MainActivity;

import com.google.gson.JsonElement;

import org.junit.Test;

public class PasswordTest extends AppTest {

    /**
     * Looks up a user by username in the server state and returns the stored password. It fails
     * the test when no user has that phone.
     */
    private static String passwordOnServer(String phone) {
        for (JsonElement u : server.state().getAsJsonArray("users"))
            if (u.getAsJsonObject().get("username").getAsString().equals(phone))
                return u.getAsJsonObject().get("password").getAsString();
        // A missing user fails the test at once instead of returning null.
        throw new AssertionError("no user " + phone);
    }

    /** The sign-in screen's "forgot password", with the phone typed and sent. */
    private static Activity forgot(String phone) {
        Activity login = next(launch());
        click(login.getWindow().getDecorView(), R.id.forgetpassword);
        Activity forgot = next(login);
        type(forgot, R.id.phone, phone);
        click(forgot.getWindow().getDecorView(), R.id.reset);
        return forgot;
    }

    @Test
    public void forgotPasswordWarnsAndOpensTheNewPasswordScreenForAKnownPhone() {
        // An empty phone is sent first, so the first answer is the missing-number warning.
        Activity forgot = forgot("");
        View screen = forgot.getWindow().getDecorView();
        waitForToast("Please enter number");
        // Ten digits trigger the length warning, because 11 are required.
        type(forgot, R.id.phone, "0170000000");
        click(screen, R.id.reset);
        waitForToast("The length of number must be 11");
        type(forgot, R.id.phone, "01900000009");
        click(screen, R.id.reset);
        waitForToast("This phone number is not registered yet");
        // No OTP is recorded for an unregistered number.
        assertNull(server.otpSentTo("01900000009"));

        type(forgot, R.id.phone, OWNER_PHONE);
        click(screen, R.id.reset);
        Activity password = next(forgot);
        assertTrue(password instanceof PasswordActivity);
        assertTrue(forgot.isFinishing());
        assertTrue(texts(password.getWindow().getDecorView()).contains("Enter the OTP sent to " + OWNER_PHONE));
        // The reset leaves a request id in CredentialManager for the following screen.
        assertNotEquals("", CredentialManager.getRequestId());
        assertTrue(server.otpSentTo(OWNER_PHONE) != null);
    }

    @Test
    public void aNewPasswordIsSetWithTheRequestAndSignInThenTakesIt() {
        Activity screen = next(forgot(OWNER_PHONE));
        View view = screen.getWindow().getDecorView();
        click(view, R.id.submit);
        waitForToast("Please enter the OTP");
        // Letters as the OTP pass the screen's own checks once a password is typed, so the refusal
        // comes from the server and the stored password stays as before.
        type(screen, R.id.otp, "abcdef");
        click(view, R.id.submit);
        waitForToast("Please enter a new password");
        type(screen, R.id.password, "fresh-pass");
        click(view, R.id.submit);
        waitForToast("The OTP is incorrect");
        assertEquals(PASSWORD, passwordOnServer(OWNER_PHONE));

        // The OTP the server recorded for this phone is the one that succeeds.
        type(screen, R.id.otp, server.otpSentTo(OWNER_PHONE));
        click(view, R.id.submit);
        Activity login = next(screen);
        assertTrue(login instanceof LoginNewActivity);
        assertEquals("fresh-pass", passwordOnServer(OWNER_PHONE));
        // Signing in with the new password reaches the main screen.
        type(login, R.id.etPhoneNumber, OWNER_PHONE);
        type(login, R.id.etPassword, "fresh-pass");
        click(login.getWindow().getDecorView(), R.id.login);
        assertTrue(next(login) instanceof MainActivity);
    }

    @Test
    public void theProfileChangesThePasswordAndAWrongOldOneShowsTheServersMessage() {
        MainActivity main = signIn();
        click(open(main, R.id.restaurantFragment).getView(), R.id.llChangePassword);
        Activity screen = next(main);
        assertTrue(screen instanceof ChangePasswordActivity);
        View view = screen.getWindow().getDecorView();
        click(view, R.id.submit);
        waitForToast("Please enter your current password");
        // A wrong current password passes the screen's checks, so the incorrect-password message
        // is the server's answer.
        type(screen, R.id.oldPassword, "secret124");
        click(view, R.id.submit);
        waitForToast("Please enter a new password");
        type(screen, R.id.newPassword, "fresh-pass");
        click(view, R.id.submit);
        waitForToast("Your current password is incorrect");
        assertEquals(PASSWORD, passwordOnServer(OWNER_PHONE));

        type(screen, R.id.oldPassword, PASSWORD);
        click(view, R.id.submit);
        waitForToast("Password changed successfully");
        // Success closes the change screen and replaces the stored password.
        assertTrue(screen.isFinishing());
        assertEquals("fresh-pass", passwordOnServer(OWNER_PHONE));
    }
}
