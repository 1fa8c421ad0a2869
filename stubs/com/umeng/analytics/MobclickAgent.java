/*
 * Stand-in for UMeng's analytics, which no registry here serves: it logs each event (tag UMeng).
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

	public static void onEvent(Context context, String name, Map<String, String> attributes) {
		Log.i("UMeng", "onEvent " + name + " " + attributes);
	}
}
