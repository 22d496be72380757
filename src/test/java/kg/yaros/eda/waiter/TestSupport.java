package kg.yaros.eda.waiter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import kg.yaros.eda.waiter.dao.manager.DBFactory;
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

    /** Lets the next test's Application start afresh: the app keeps its first context statically. */
    public static void reset() throws Exception {
        DBFactory.releaseManager();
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
}
