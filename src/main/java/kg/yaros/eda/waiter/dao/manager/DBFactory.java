/*
 * Holds one process-wide DatabaseManager: initManager creates it only once, getManager returns it
 * or null before init and after release, and releaseManager closes and clears it.
 */
package kg.yaros.eda.waiter.dao.manager;

import android.content.Context;

public class DBFactory {
    private static DatabaseManager databaseManager;

    public static DatabaseManager getManager() {
        return databaseManager;
    }

    public static void initManager(Context context) {
        if (databaseManager == null) {
            databaseManager = new DatabaseManager(context);
        }
    }

    public static void releaseManager() {
        if (databaseManager != null) {
            databaseManager.close();
            databaseManager = null;
        }
    }
}
