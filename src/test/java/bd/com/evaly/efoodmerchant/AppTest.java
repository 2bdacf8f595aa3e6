package bd.com.evaly.efoodmerchant;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.stubserver.ApiServer;
import bd.com.evaly.efoodmerchant.ui.auth.LoginNewActivity;
import bd.com.evaly.efoodmerchant.ui.main.MainActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Runs the app as a user would: the API stand-in of stubs/server on a loopback port (one per test
 * JVM, back to its seed before each test), activities started from their intents, the main
 * looper run until what the user waits for is on screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String OWNER_PHONE = "01700000001";
    public static final String PASSWORD = "secret123";

    protected static ApiServer server;
    /**
     * Maps each activity started here to its controller so that recreate can drive its lifecycle;
     * the map is cleared before each test.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    @Before
    public void startServer() {
        // The server is started once per JVM, and its origin is published before any test starts
        // the app. Later tests only put its data back to the seed.
        if (server == null) {
            server = ApiServer.start();
            System.setProperty("efood.api.origin", server.origin());
        } else {
            server.reset();
        }
        controllers.clear();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        // On a device the manifest's FirebaseInitProvider does this; Robolectric starts no providers.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    /**
     * Lets the app's calls in flight come back and their answers run before the test ends, as they
     * would in the app, so none of them is delivered into the next test.
     */
    @After
    public void settle() {
        // The loop repeats because an answer run by idle can start a further call. It ends only
        // when idling leaves no call running.
        do {
            waitFor("the app's calls in flight", () -> runningCalls() == 0);
            idle();
        } while (runningCalls() > 0);
    }

    /** ApiHelper's HTTP client's dispatcher; null before the app's first call. */
    private static Dispatcher dispatcher() {
        Object api = ReflectionHelpers.getStaticField(ApiHelper.class, "apiClient");
        if (api == null)
            return null;
        // The handler of the Retrofit.create proxy is an inner class, so its synthetic this$0
        // field holds the Retrofit instance.
        Retrofit retrofit = ReflectionHelpers.getField(Proxy.getInvocationHandler(api), "this$0");
        return ((OkHttpClient) retrofit.callFactory()).dispatcher();
    }

    /** The calls that ApiHelper's HTTP client has not yet handed to the main looper. */
    private static int runningCalls() {
        return dispatcher() == null ? 0 : dispatcher().runningCallsCount();
    }

    /** Drops the app's calls in flight, as a lost connection does; gives how many there were. */
    public static int dropCalls() {
        int running = runningCalls();
        // dispatcher() is null before the app's first call, so this may only be used after the app
        // has made one.
        dispatcher().cancelAll();
        return running;
    }

    /** Runs the main looper until the condition holds (network answers come in meanwhile). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The limit is 15 seconds. The short sleep lets the server and OkHttp threads answer
        // between looper runs.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Under Robolectric the main looper runs posted work only when idled.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher activity, started by the package's launch intent. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // The intent must name its component explicitly; an implicit intent has no component
            // to read here.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            controllers.put(controller.get(), controller);
            // As on a device, an activity that finishes in onCreate is neither started nor resumed.
            if (!controller.get().isFinishing())
                controller.start().postCreate(null).resume().visible();
            // Runs what the activity posted while starting, so the test sees its first state.
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity as the system makes it anew after a configuration change, such as a rotation. */
    public static Activity recreate(Activity activity) {
        // The activity must have been started through start or recreate, or it has no controller
        // here. The new activity replaces the old one as key.
        ActivityController<? extends Activity> controller = controllers.remove(activity).recreate();
        controllers.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** Waits for the activity that the given one starts, and starts it. */
    public static Activity next(Activity from) {
        Intent[] intent = new Intent[1];
        waitFor("an activity started by " + from.getClass().getSimpleName(), () -> {
            // Both are checked because an activity started from a non-activity context is recorded
            // on the application.
            intent[0] = shadowOf(from).getNextStartedActivity();
            if (intent[0] == null)
                intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return intent[0] != null;
        });
        return start(intent[0]);
    }

    /** Signs in through the sign-in screen, as the app joins it from its start; gives the main screen. */
    public static MainActivity signIn() {
        return signIn(OWNER_PHONE);
    }

    /** Signs in the given owner account (password PASSWORD) in the same way. */
    public static MainActivity signIn(String phone) {
        // After a launch with no session, the next activity must be the sign-in screen.
        Activity login = next(launch());
        if (!(login instanceof LoginNewActivity))
            throw new AssertionError("sign-in did not open: " + login);
        type(login, R.id.etPhoneNumber, phone);
        type(login, R.id.etPassword, PASSWORD);
        login.findViewById(R.id.login).performClick();
        return (MainActivity) next(login);
    }

    public static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        assertNotNull(field);
        field.setText(text);
    }

    public static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        assertNotNull(field);
        field.setText(text);
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** The fragment on screen in the activity's NavHostFragment. */
    public static Fragment current(FragmentActivity activity) {
        // Idling first lets pending fragment transactions commit.
        idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        // The destination on screen is the primary navigation fragment of the NavHostFragment's
        // child manager.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Picks a bottom menu item, as a tap on it does. */
    public static Fragment open(MainActivity activity, int itemId) {
        click(activity.getWindow().getDecorView(), itemId);
        return current(activity);
    }

    /** The texts of the visible text views under the root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is invisible or gone is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** Waits until a toast with exactly this text is shown; the next wait needs a new one. */
    public static void waitForToast(String text) {
        waitFor("toast \"" + text + "\" (latest: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> ShadowToast.showedToast(text));
        // The reset keeps an earlier toast with the same text from satisfying the next wait.
        ShadowToast.reset();
    }
}
