/*
 * Stand-in for the 360 game SDK (sign-in, pay, quit), which can't be had here. It opens the
 * SDK's screen and answers by the intent's function_code: sign-in with a newly issued token,
 * pay as unpaid (tests alone set paid), an unknown token with 4010201, quit with a dialog.
 */
package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class Matrix {

	public static boolean paid = false;
	private static final Set<String> tokens = new HashSet<String>();

	public static void init(Activity activity) {
		Log.i("Matrix", "init");
	}

	public static void invokeActivity(Activity activity, Intent intent, final IDispatcherCallback callback) {
		activity.startActivity(intent);
		switch (intent.getIntExtra("function_code", 0)) {
		case 257:
			String token = UUID.randomUUID().toString();
			tokens.add(token);
			callback.onFinished("{\"data\":{\"access_token\":\"" + token + "\"}}");
			break;
		case 1025:
			if (!tokens.contains(intent.getStringExtra("access_token"))) {
				callback.onFinished("{\"error_code\":4010201}");
			} else {
				callback.onFinished("{\"error_code\":" + (paid ? 0 : 1) + "}");
			}
			break;
		case 2050:
			DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					callback.onFinished("{\"which\":" + (which == DialogInterface.BUTTON_POSITIVE ? 0 : 1) + "}");
				}
			};
			new AlertDialog.Builder(activity).setMessage("确定退出游戏？").setCancelable(false)
			.setPositiveButton("继续游戏", answer).setNegativeButton("退出", answer).show();
			break;
		}
	}

	public static void destroy(Activity activity) {
		tokens.clear();
		Log.i("Matrix", "destroy");
	}
}
