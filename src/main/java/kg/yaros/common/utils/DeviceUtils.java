/*
 * Reads device and SIM identity values for the running device; the telephony getters return an
 * empty string when no TelephonyManager is available.
 */
package kg.yaros.common.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceUtils {

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Case-sensitive check that avoids repeating the maker: manufacturer "samsung" with model
        // "SM-G900" gives "Samsung SM-G900".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Uppercases the first letter at the start or after any whitespace; a non-letter does not
     * clear the flag, so "1st gen" becomes "1St Gen".
     */
    private static String capitalize(String s) {
        // Null and empty input are returned unchanged.
        if (s == null || s.isEmpty()) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }

    public static String getDeviceId(Context context) {
        // ANDROID_ID from secure settings, passed through GeneralUtils.getNotNull.
        return GeneralUtils.getNotNull(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static String getDeviceImei(Context context) {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        // TelephonyManager.getDeviceId needs the READ_PHONE_STATE permission.
        return (telephonyManager == null) ? "" : GeneralUtils.getNotNull(telephonyManager.getDeviceId());
    }

    public static String getSimOperatorName(Context context) {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        return (telephonyManager == null) ? "" : GeneralUtils.getNotNull(telephonyManager.getSimOperatorName());
    }

    public static String getSimCountryIso(Context context) {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        return (telephonyManager == null) ? "" : GeneralUtils.getNotNull(telephonyManager.getSimCountryIso());
    }

    /**
     * getSystemService may return null, which the callers above check.
     */
    private static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
