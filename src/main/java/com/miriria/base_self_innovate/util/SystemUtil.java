package com.miriria.base_self_innovate.util;

import android.content.Context;
import android.net.wifi.WifiManager;

public class SystemUtil {

    /**
     * The Wi-Fi MAC address as the system reports it (a fixed placeholder on current Android).
     */
    public static String getMacAddress(Context context) {
        // The application context is used so the service does not hold on to this activity.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo().getMacAddress();
    }
}
