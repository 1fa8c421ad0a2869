/*
 * Stand-in for the Unity engine's UnityPlayer, which can't run here: it keeps the current
 * Activity and logs each message sent to the game (tag Unity).
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

	public static Activity currentActivity;

	public static void UnitySendMessage(String object, String method, String message) {
		Log.i("Unity", object + "." + method + "(" + message + ")");
	}
}
