package kg.yaros.eda.waiter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

import kg.yaros.eda.common.api.WaiterApi;
import kg.yaros.eda.common.model.WaiterLogin;
import kg.yaros.eda.waiter.dao.WaiterMenuProductDao;
import kg.yaros.eda.waiter.dao.manager.DBFactory;
import kg.yaros.eda.waiter.observer.Observer;
import kg.yaros.eda.waiter.util.KaraokeCartHolder;
import kg.yaros.eda.waiter.view.MainActivity;
import kg.yaros.eda.waiter.view.waiter.utils.SettingsManager;

import stubs.server.StubServer;

/**
 * Starts the stand-in server once per JVM and points the app's hosts at it; waits for the app's
 * background tasks the way a user waits for the screen to change.
 */
public final class TestSupport {
    private static StubServer server;

    private TestSupport() {
    }

    public static synchronized void startServer() {
        if (System.getProperty("waiter.api.host") == null) {
            server = StubServer.start(0);
            System.setProperty("waiter.api.host", server.url());
            System.setProperty("portal.api.host", server.url());
        }
    }

    /**
     * A waiter already activated and logged in (as after an earlier run of the app): the app opens
     * on its order tabs, runs its first sync and shows the order list.
     */
    public static MainActivity startLoggedIn(String login, String password) throws Exception {
        startServer();
        WaiterApi api = new WaiterApi();
        WaiterLogin organization = api.getOrgToken(1234L, "Тест", "(+996)555 123-456");
        WaiterLogin waiter = api.loginWaiter(login, password, organization.getOrgToken());
        SettingsManager.getInstance().setOrgToken(organization.getOrgToken());
        SettingsManager.getInstance().putUser(login, password, waiter.getWaiterToken(), organization.getOrgName(), waiter.getWaiterName());
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> WaiterMenuProductDao.getInstance().countOf() > 0
                && activity.findViewById(R.id.fro_pbProgress).getVisibility() != View.VISIBLE);
        return activity;
    }

    /**
     * Lets the next test's Application start afresh: the app keeps its first context statically,
     * and activities of earlier tests, never destroyed, stay subscribed to its static bus.
     */
    public static void reset() throws Exception {
        DBFactory.releaseManager();
        Field observer = Observer.class.getDeclaredField("observer");
        observer.setAccessible(true);
        observer.set(null, null);
        KaraokeCartHolder.getInstance().setDefaults();
        Field settings = SettingsManager.class.getDeclaredField("settingsManager");
        settings.setAccessible(true);
        settings.set(null, null);
    }

    /** Runs the main looper until the condition holds, 15 seconds at most. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Taps the middle of the word shown on a button inside root, as a finger does. */
    public static void tap(View root, String word) {
        press(root, word, 0);
    }

    /** Holds a finger on the word as long as a long press takes, then lifts it. */
    public static void longPress(View root, String word) {
        press(root, word, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void press(View root, String word, long hold) {
        TextView label = word(root, word);
        if (label == null || !label.isShown() || label.getWidth() == 0) {
            throw new AssertionError("\"" + word + "\" is not shown");
        }
        int[] at = new int[2];
        int[] origin = new int[2];
        label.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        float x = at[0] - origin[0] + label.getWidth() / 2f;
        float y = at[1] - origin[1] + label.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50 + hold, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text view inside root that shows just that word, or null. */
    public static TextView word(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (word.equals(((TextView) view).getText().toString())) {
                return (TextView) view;
            }
        }
        return null;
    }
}
