/*
 * Reads details of the current Wi-Fi connection and checks whether any network is connected,
 * through Android system services. The three Wi-Fi getters share getWifiInfo and return an empty
 * string when no WifiManager is available; otherwise the field goes through
 * GeneralUtils.getNotNull.
 */
package kg.yaros.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class NetworkUtils {

    public static String getDeviceWifiMacAddress(Context context) {
        WifiInfo wInfo = getWifiInfo(context);
        return wInfo == null ? "" : GeneralUtils.getNotNull(wInfo.getMacAddress());
    }

    public static String getRemoteWifiMacAddress(Context context) {
        WifiInfo wInfo = getWifiInfo(context);
        // BSSID is the address of the access point the device is joined to, unlike the device's
        // own MAC returned above.
        return wInfo == null ? "" : GeneralUtils.getNotNull(wInfo.getBSSID());
    }

    public static String getWifiNetworkName(Context context) {
        WifiInfo wInfo = getWifiInfo(context);
        return wInfo == null ? "" : GeneralUtils.getNotNull(wInfo.getSSID());
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // False when there is no active network, or when one exists but is not yet connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private static WifiInfo getWifiInfo(Context context) {
        WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifiMan == null ? null : wifiMan.getConnectionInfo();
    }
}
