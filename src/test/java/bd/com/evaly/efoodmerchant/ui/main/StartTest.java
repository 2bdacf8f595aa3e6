package bd.com.evaly.efoodmerchant.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import bd.com.evaly.efoodmerchant.AppTest;
import bd.com.evaly.efoodmerchant.ui.auth.LoginNewActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void withNoAccountTheLauncherOpensSignInAndFinishes() {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        assertTrue(main.isFinishing());
        assertEquals(LoginNewActivity.class, next(main).getClass());
    }
}
