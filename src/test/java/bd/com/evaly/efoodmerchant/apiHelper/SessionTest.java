/*
 * Checks the app's token handling end to end against the test API server. A session outlives an
 * expired access token by refreshing it, and the server's error messages reach the view models. A
 * refused refresh clears the stored credentials and returns to sign-in. status reads an order's
 * state from the server itself, so assertions check what the server recorded rather than what the
 * screen shows.
 */
package bd.com.evaly.efoodmerchant.apiHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.ui.auth.LoginNewActivity;
import bd.com.evaly.efoodmerchant.ui.home.HomeViewModel;

import com.google.gson.JsonElement;

import org.junit.Test;

public class SessionTest extends AppTest {

    /**
     * Scans the server's orders for the invoice and returns its status; an invoice the server
     * doesn't hold fails the test.
     */
    private static String status(String invoice) {
        for (JsonElement o : server.state().getAsJsonArray("orders"))
            if (o.getAsJsonObject().get("invoice_no").getAsString().equals(invoice))
                return o.getAsJsonObject().get("status").getAsString();
        throw new AssertionError("no order " + invoice);
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheOrderListStillLoads() {
        // Finishing the main screen lets the later launch start afresh with only the stored
        // credentials.
        signIn().finish();
        String token = CredentialManager.getToken(), refresh = CredentialManager.getRefreshToken();
        server.expireAccessTokens();
        Activity main = launch();
        View screen = main.getWindow().getDecorView();
        // The invoice appears only once the order request has gone through after the refresh.
        waitFor("the order list", () -> texts(screen).contains("EVF1000000003"));
        // A new access token proves the refresh ran, and the unchanged refresh token shows that
        // only the access token was replaced.
        assertNotEquals(token, CredentialManager.getToken());
        assertEquals(refresh, CredentialManager.getRefreshToken());
    }

    /** ApiHelper's rules, through HomeViewModel and MainViewModel against the server. */
    @Test
    public void errorsReachTheCallerAndARefusedRefreshSignsOut() {
        signIn().finish();
        HomeViewModel orders = new HomeViewModel();
        // an error answer's message reaches onFailed
        orders.handOverFood("EVF1000000001", "details");
        waitFor("the refusal", () -> orders.handoverFailed.getValue() != null);
        assertEquals("Order EVF1000000001 can't be handed over while it is placed", orders.handoverFailed.getValue());
        // The refusal left the order in its placed state on the server.
        assertEquals("placed", status("EVF1000000001"));

        // a 401 is refreshed and the caller's retry goes through
        server.expireAccessTokens();
        orders.handOverFood("EVF1000000005", "details");
        waitFor("the hand-over", () -> orders.handoverSuccess.getValue() != null);
        assertEquals("handover", status("EVF1000000005"));

        // a refused refresh gives onAuthError(true): the main screen's MainViewModel signs out
        server.expireAccessTokens();
        server.expireRefreshTokens();
        Activity main = launch();
        // With both tokens expired, the launcher goes straight on to the sign-in screen.
        assertEquals(LoginNewActivity.class, next(main).getClass());
        // Signing out leaves an empty token and no stored user.
        assertEquals("", CredentialManager.getToken());
        assertNull(CredentialManager.getUserData());
    }
}
