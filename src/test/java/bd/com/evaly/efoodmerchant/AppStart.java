package bd.com.evaly.efoodmerchant;

import android.app.Activity;

import org.junit.Test;

/**
 * The README's start command (not part of `mvn test`): the app's launcher activity opened by its
 * launch intent against the API stand-in, and what the screen then shows.
 */
public class AppStart extends AppTest {

    @Test
    public void start() {
        Activity activity = launch();
        // The launcher activity may finish at once and start another; the one it starts is what
        // the user sees.
        if (activity.isFinishing())
            activity = next(activity);
        System.out.println("On screen: " + activity.getClass().getName());
        for (String text : texts(activity.getWindow().getDecorView()))
            System.out.println("  " + text);
    }
}
