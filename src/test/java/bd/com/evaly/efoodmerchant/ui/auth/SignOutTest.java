/*
 * Checks the profile's logout confirmation. No closes the dialog and keeps the main screen. Yes
 * opens sign-in, finishes the main screen and clears the token, user data and restaurant list in
 * CredentialManager.
 */
package bd.com.evaly.efoodmerchant.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SignOutTest extends AppTest {

    @Test
    public void profileLogoutYesForgetsTheAccountAndOpensSignIn() {
        MainActivity main = signIn();
        View profile = open(main, R.id.restaurantFragment).getView();
        click(profile, R.id.llLogout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Do you want to logout?"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // The same profile view is clicked again, because it is still on screen after No.
        click(profile, R.id.llLogout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginNewActivity.class, next(main).getClass());
        assertTrue(main.isFinishing());
        assertEquals("", CredentialManager.getToken());
        assertNull(CredentialManager.getUserData());
        assertNull(CredentialManager.getRestaurantList());
    }
}
