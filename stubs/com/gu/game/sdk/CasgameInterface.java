/*
 * Stand-in for the carrier billing SDK, which can't be had here. It logs each call (tag
 * Casgame); an order is answered unpaid: the Handler gets what 1 (what 0 once a test sets paid).
 */
package com.gu.game.sdk;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

public class CasgameInterface {

	public static boolean paid;

	public static void init(Activity activity, boolean landscape) {
		Log.i("Casgame", "init");
	}

	public static void payReg(Activity activity, Handler handler) {
		Log.i("Casgame", "payReg");
	}

	public static void orderView(Activity activity, String name, int price, String appName, String company,
			String phone, Handler handler, int a, int b, int c, int d, int e, int f) {
		Log.i("Casgame", "orderView " + name + " " + price + " " + appName + " " + company + " " + phone);
		handler.sendEmptyMessage(paid ? 0 : 1);
	}
}
