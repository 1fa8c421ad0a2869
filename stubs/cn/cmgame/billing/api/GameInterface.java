/*
 * Stand-in for China Mobile's billing SDK, which can't be had here: exit closes the game.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.util.Log;

public class GameInterface {

	public static void exit(Activity activity) {
		Log.i("cmgame", "exit");
		activity.finish();
	}
}
