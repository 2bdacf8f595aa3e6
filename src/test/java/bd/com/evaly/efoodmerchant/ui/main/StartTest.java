/*
 * Checks where the launcher leads. Without a signed-in account, the main screen finishes and opens
 * sign-in. With one, it stays open and shows the home fragment's order list filled from the test
 * server.
 */
package bd.com.evaly.efoodmerchant.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.ui.auth.LoginNewActivity;
import bd.com.evaly.efoodmerchant.ui.home.HomeFragment;

import java.util.List;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void withNoAccountTheLauncherOpensSignInAndFinishes() {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        assertTrue(main.isFinishing());
        assertEquals(LoginNewActivity.class, next(main).getClass());
    }

    @Test
    public void withAnAccountTheMainScreenOpensOnTheOrderList() {
        signIn().finish();
        Activity main = launch();
        assertFalse(main.isFinishing());
        // current(...) gives the fragment on screen, here the home fragment that holds the order
        // list.
        assertTrue(current((MainActivity) main) instanceof HomeFragment);
        View screen = main.getWindow().getDecorView();
        // the first stored restaurant's newest placed order heads the list
        waitFor("the order list", () -> texts(screen).contains("EVF1000000003"));
        // The same row also carries the restaurant name and the order's status.
        assertTrue(texts(screen).containsAll(List.of("Biryani Yard", "Placed")));
    }
}
