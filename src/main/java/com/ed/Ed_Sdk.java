/*
 * Lifecycle hooks for the host activity and application; most are empty. Only onDestroy and
 * exitGame act, passing the activity to SDK_qihoo to release the SDK or to show its quit dialog.
 */
package com.ed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

//调用360
public class Ed_Sdk{

	public static boolean isshowActiveUI = true;
	
	public static void onCreate(final Activity activity) {

	}

	public static void onAppCreate(Application application) {

	}


	public static void onRestart(final Activity activity) {

	}

	public static void onResume(final Activity activity) {

	}
	public static void onPause(final Activity activity){

	}

	public static void onNewIntent(final Intent intent) {

	}

	public static void onStop(Activity activity) {

	}

    public static  void onDestroy(Activity activity){
        SDK_qihoo.destroy(activity);
	}
	
	public static void exitGame(Activity activity) {
		// The quit dialog decides whether the activity ends; choosing to continue calls
		// cb_qihoo.exitCancel, so init must have run first.
		SDK_qihoo.doSdkQuit(activity);
	}

	public static void orderRequire(String orderId, String order,int price,String randomNumBerStr) {
		
	}

	public static void orderSuccess() {
		
	}
	
	
}
