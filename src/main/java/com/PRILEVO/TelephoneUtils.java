/*
 * Wraps TelephonyManager and PackageManager lookups: the device and subscriber ids, one meta-data
 * value, and a carrier code taken from the IMSI prefix. getProvidersType reads the same subscriber
 * id that getIMSI returns.
 */
package com.PRILEVO;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public class TelephoneUtils {

	private static TelephonyManager telephony(Context context) {
		return (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static String getIMEI(Context context) {
		return telephony(context).getDeviceId();
	}

	public static String getIMSI(Context context) {
		return telephony(context).getSubscriberId();
	}

	/**
	 * The application's meta-data value under key.
	 */
	public static String getChannelID(Context context, String key) {
		try {
			// String.valueOf turns a missing key into the text "null"; a real null comes back only
			// when the package itself can't be found.
			return String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get(key));
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 any other or no SIM.
	 */
	public static int getProvidersType(Context context) {
		String imsi = getIMSI(context);
		// With no SIM, or no subscriber id, the result is 0.
		if (imsi == null) {
			return 0;
		}
		// An IMSI starts with country code 460 and a two-digit network code; for example,
		// 460011234567890 starts with 46001 and gives 2.
		if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")) {
			return 1;
		}
		if (imsi.startsWith("46001")) {
			return 2;
		}
		if (imsi.startsWith("46003")) {
			return 3;
		}
		return 0;
	}
}
