/*
 * Keeps the waiter app's user, organization and position settings in a private SharedPreferences
 * file named "waiter", behind one static instance. createInstance must run first: it builds the
 * instance, stores the context and opens the preferences. Until then getInstance returns null.
 * Getters fall back to an empty string or empty set when a key is absent. Each write goes through
 * an editor and commit(), which writes synchronously.
 */
package kg.yaros.eda.waiter.view.waiter.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class SettingsManager {
    /**
     * Only createInstance sets this, and getInstance returns it as is, so it stays null until the
     * first createInstance call.
     */
    private static SettingsManager settingsManager = null;
    private static SharedPreferences sp = null;
    /**
     * Kept for the life of the process and used to resolve the cache and data directory paths.
     */
    private static Context context = null;

    private static String SP_USER_NAME = "userName";
    private static String SP_USER_FIO = "userFio";
    private static String SP_USER_PASSWORD = "userPassword";
    private static String SP_USER_ID = "userId";
    private static String SP_USER_TOKEN = "userToken";
    private static String SP_ORG_NAME = "orgName";
    private static String SP_ORG_TOKEN = "orgToken";
    private static String SP_POSITION_LIST = "positionList";
    private static String SP_LAST_APP_VERSION = "lastAppVersion";
    private static String SP_GCM_TOKEN_SENDED = "gcmTokenSended";

    private double APPROXIMATION_RADIUS = 20;
    /**
     * One minute: 1 * 60 * 1000 = 60000 milliseconds.
     */
    private long APPROXIMATION_TIME_MS = 1*60*1000;

    private String orgToken;

    public static SettingsManager getInstance() {
        return settingsManager;
    }

    /**
     * Later calls ignore their context argument and return the first instance, so the preferences
     * file and stored context never change after the first call.
     */
    public static SettingsManager createInstance(Context context) {
        if (settingsManager == null) {
            settingsManager = new SettingsManager();
            SettingsManager.context = context;
            sp = context.getSharedPreferences("waiter", Context.MODE_PRIVATE);
        }

        return settingsManager;
    }

    public String getUserName() {
        return sp.getString(SP_USER_NAME, "");
    }

    public String getOrgName() {
        return sp.getString(SP_ORG_NAME, "");
    }

    public String getUserPassword() {
        return sp.getString(SP_USER_PASSWORD, "");
    }

    public String getUserToken() {
        return sp.getString(SP_USER_TOKEN, "");
    }

    public String getUserFio() {
        return sp.getString(SP_USER_FIO, "");
    }

    public String getOrgToken() {
        return sp.getString(SP_ORG_TOKEN, "");
    }

    public void setOrgToken(String orgToken) {
        SharedPreferences.Editor spe = sp.edit();
        spe.putString(SP_ORG_TOKEN, orgToken);
        spe.commit();
    }

    public void setOrgName(String orgName) {
        SharedPreferences.Editor spe = sp.edit();
        spe.putString(SP_ORG_NAME, orgName);
        spe.commit();
    }

    public String getLastAppVersion() {
        return sp.getString(SP_LAST_APP_VERSION, "");
    }


    /**
     * Passing null to putString removes that key, so this erases name, token, organization name
     * and full name as well as the password.
     */
    public void clearUser() {
        putUser(null, null, null, null, null);
    }

    /**
     * All keys are changed in one editor and committed together; a null argument removes its key
     * instead of storing a value.
     */
    public void putUser(String userName, String password, String userToken, String orgName, String userFIO) {
        SharedPreferences.Editor spe = sp.edit();
        spe.putString(SP_USER_NAME, userName);
        // the password is not kept on the device: only the token keeps the waiter logged in
        spe.remove(SP_USER_PASSWORD);
        spe.putString(SP_USER_TOKEN, userToken);
        spe.putString(SP_ORG_NAME, orgName);
        spe.putString(SP_USER_FIO, userFIO);
        spe.commit();
    }

    public void putNewPosition(String position) {
        // Trimming comes first, so "  Bar " is stored as "Bar"; a null position throws here.
        position = position.trim();
        // copy: the set returned by SharedPreferences must not be modified in place
        Set<String> strings = new HashSet<String>(sp.getStringSet(SP_POSITION_LIST, new HashSet<String>()));
        String pos = position.toLowerCase();

        // Duplicates are found case-insensitively while the stored entry keeps its first casing:
        // with "Bar" stored, "bar" returns before anything is written.
        for (String s : strings) {
            if (s.toLowerCase().equals(pos))
                return;
        }

        strings.add(position);

        SharedPreferences.Editor spe = sp.edit();
        spe.putStringSet(SP_POSITION_LIST, strings);
        spe.commit();
    }

    public Set<String> getPositionList() {
        return sp.getStringSet(SP_POSITION_LIST, new HashSet<String>());
    }

    public String getCacheDirectoryPath() {
        File file = context.getCacheDir();
        if (!file.exists())
            file.mkdirs();

        // The trailing slash lets callers append a file name directly.
        return file.getAbsolutePath() + "/";
    }

    public String getDataDirectoryPath() {

        // The path is built under the application data directory, and mkdirs creates it on first
        // use.
        String path =  context.getApplicationInfo().dataDir + "/files/";

        File file = new File(path);

        if (!file.exists()) {
            file.mkdirs();
        }

        return path;
    }


    public void setLastAppVersion(String ver) {
        SharedPreferences.Editor spe = sp.edit();
        spe.putString(SP_LAST_APP_VERSION, ver);
        spe.commit();
    }

    public double getRadiusDistance() {
        return 0.3;
    }

    public double getLocationApproximationRadius() {
        return APPROXIMATION_RADIUS;
    }

    public long getLocationApproximationTime() {
        return APPROXIMATION_TIME_MS;
    }

    /**
     * Despite its name this stores the flag; a null argument throws when it is unboxed for
     * putBoolean.
     */
    public void isGcmTokenSended(Boolean sended) {
        SharedPreferences.Editor spe = sp.edit();
        spe.putBoolean(SP_GCM_TOKEN_SENDED, sended);
        spe.commit();
    }
}
