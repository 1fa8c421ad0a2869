/*
 * Stand-in for UMeng's game analytics, which no registry here serves: it logs each call with its
 * arguments (tag UMeng).
 */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

/**
 * Nothing is recorded or sent here, unlike UMeng's game analytics, which reports these levels,
 * purchases and sessions to its service.
 */
public class UMGameAgent {

	public static void setDebugMode(boolean debug) {
		Log.i("UMeng", "setDebugMode " + debug);
	}

	public static void init(Context context) {
		Log.i("UMeng", "init");
	}

	public static void onPause(Context context) {
		Log.i("UMeng", "onPause");
	}

	public static void onResume(Context context) {
		Log.i("UMeng", "onResume");
	}

	public static void startLevel(String level) {
		Log.i("UMeng", "startLevel " + level);
	}

	public static void failLevel(String level) {
		Log.i("UMeng", "failLevel " + level);
	}

	public static void finishLevel(String level) {
		Log.i("UMeng", "finishLevel " + level);
	}

	public static void pay(Double cash, String item, int amount, double price, int source) {
		Log.i("UMeng", "pay " + cash + " " + item + " " + amount + " " + price + " " + source);
	}

	public static void use(String item, int number, double price) {
		Log.i("UMeng", "use " + item + " " + number + " " + price);
	}

	public static void buy(String item, int number, double price) {
		Log.i("UMeng", "buy " + item + " " + number + " " + price);
	}
}
