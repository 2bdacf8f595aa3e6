/*
 * Tests of phone-and-password sign-in, both on the full sign-in screen and in the login bottom
 * sheet. They are checked against the fake server's users and restaurants and against what
 * CredentialManager stores. A success must store the token, the owner's restaurants in server
 * order and the first restaurant as the current one. A refusal must leave the token empty, no user
 * data and no next activity.
 */
package bd.com.evaly.efoodmerchant.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.RestaurantModel;
import bd.com.evaly.efoodmerchant.ui.auth.bottomsheet.LoginBottomSheet;
import bd.com.evaly.efoodmerchant.ui.main.MainActivity;

import com.auth0.android.jwt.JWT;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class SignInTest extends AppTest {

    @Test
    public void anOwnerSignsInWithTheRestaurantsLoadedAndTheFirstStored() {
        Activity login = next(launch());
        View screen = login.getWindow().getDecorView();
        EditText password = login.findViewById(R.id.etPassword);
        type(login, R.id.etPhoneNumber, OWNER_PHONE);
        type(login, R.id.etPassword, PASSWORD);
        click(screen, R.id.ivShowPassword);
        // The eye button switches the field between plain text and the password variation; a
        // second tap hides it again.
        assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType());
        click(screen, R.id.ivShowPassword);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());

        click(screen, R.id.login);
        Activity main = next(login);
        assertTrue(main instanceof MainActivity);
        assertTrue(login.isFinishing());
        List<String> owned = new ArrayList<>();
        for (JsonElement r : server.state().getAsJsonArray("restaurants"))
            if (r.getAsJsonObject().getAsJsonObject("owner").get("username").getAsString().equals(OWNER_PHONE))
                owned.add(r.getAsJsonObject().get("slug").getAsString());
        // Pins the fixture to these two restaurants in this order, so the stored list and the
        // current-restaurant checks below have a known answer.
        assertEquals(List.of("biryani-yard", "pizza-loft"), owned);
        // The stored list must hold the same slugs in the same order as the server.
        assertEquals(owned, CredentialManager.getRestaurantList().stream().map(RestaurantModel::getSlug).collect(Collectors.toList()));
        // The first owned restaurant becomes the current one.
        assertEquals("biryani-yard", CredentialManager.getUserData().getSlug());
        waitFor("the restaurant's name", () -> texts(main.getWindow().getDecorView()).contains("Biryani Yard"));
    }

    @Test
    public void aWrongPasswordOrAnAccountOfNoOwnerIsRefused() {
        Activity login = next(launch());
        type(login, R.id.etPhoneNumber, OWNER_PHONE);
        type(login, R.id.etPassword, "secret124");
        click(login.getWindow().getDecorView(), R.id.login);
        waitForToast("Incorrect phone number or password. Please try again!");

        // a right password of an account whose groups lack RestaurantOwner
        type(login, R.id.etPhoneNumber, "01800000002");
        type(login, R.id.etPassword, PASSWORD);
        click(login.getWindow().getDecorView(), R.id.login);
        waitForToast("No restaurant found under this account");
        // Neither refusal leaves a token, user data or a started activity behind.
        assertEquals("", CredentialManager.getToken());
        assertNull(CredentialManager.getUserData());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Nothing in the app shows LoginBottomSheet: it is shown here as a screen of the app would, with
     * the sign-in screen's fragment manager.
     */
    @Test
    public void theLoginSheetWarnsOfEachMistakeThenStoresTheTokensAndCloses() {
        LoginNewActivity login = (LoginNewActivity) next(launch());
        LoginBottomSheet sheet = LoginBottomSheet.newInstance();
        sheet.show(login.getSupportFragmentManager(), "login");
        idle();
        View view = sheet.getView();
        click(view, R.id.signIn);
        waitForToast("Please enter your phone number");
        // Each tap fixes one mistake, so the warnings come in order: empty phone, empty password,
        // a ten-digit phone, then a wrong password refused by the server.
        type(view, R.id.phoneNumber, "0170000000");
        click(view, R.id.signIn);
        waitForToast("Please enter your password");
        type(view, R.id.password, "secret124");
        click(view, R.id.signIn);
        waitForToast("Please enter a valid phone number");
        type(view, R.id.phoneNumber, OWNER_PHONE);
        click(view, R.id.signIn);
        waitForToast("Incorrect phone number or password. Please try again!");
        assertEquals("", CredentialManager.getToken());

        type(view, R.id.password, PASSWORD);
        click(view, R.id.signIn);
        waitFor("the stored token", () -> !CredentialManager.getToken().isEmpty());
        // The stored access token is a JWT whose username claim is the phone that signed in.
        assertEquals(OWNER_PHONE, new JWT(CredentialManager.getToken()).getClaim("username").asString());
        // A refresh token and the username are stored alongside the access token.
        assertTrue(!CredentialManager.getRefreshToken().isEmpty());
        assertEquals(OWNER_PHONE, CredentialManager.getUserName());
        idle();
        // After idling, the sheet is gone from the fragment manager under its tag.
        assertNull(login.getSupportFragmentManager().findFragmentByTag("login"));
    }
}
