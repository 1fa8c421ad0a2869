/*
 * Reads the Wi-Fi MAC address through the application context's WifiManager, as the current
 * connection info reports it.
 */
package com.PRILEVO;

import android.content.Context;
import android.net.wifi.WifiManager;

public class Ed_ShowActive {

	public static String getMacAddress(Context context) {
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wifi.getConnectionInfo().getMacAddress();
	}
}
