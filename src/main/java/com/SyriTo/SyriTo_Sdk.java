/*
 * Links the game to the SDK_qihoo wrapper for login and purchase. Login must have run before
 * order, because doSdkPay fails the purchase and restarts login while no token is held.
 */
package com.SyriTo;

import android.app.Activity;
import android.util.Log;

import com.ed.SDK_qihoo;

public class SyriTo_Sdk {       
	
	public static boolean useSdkPay = true;
	
	public  static void onCreate(Activity activity){
	}
	
	public static void onClicklogin(final Activity activity, final SDK_qihoo.QihooCallback callback) {
    	
        // The 2.5-second wait runs on a background thread, so the caller returns at once; an
        // interrupt only cuts the wait short.
        new Thread(new Runnable() {
			@Override
				public void run() {

				
				try {
					Thread.sleep(2500);
				} catch (InterruptedException e) {
				}
				// init and doSdkLogin open SDK screens, so they run on the UI thread; any
				// exception they throw is only logged.
				activity.runOnUiThread(new Runnable() {
					public void run() {
						try {
						SDK_qihoo.init(activity, callback);
						SDK_qihoo.doSdkLogin(activity);
						} catch (Exception e) {
							Log.i("", "apple-360-init-Login-exception = "+e);
							e.printStackTrace();
						}
					}
					});
			}
			}).start();
	}
	
	  public interface SdkCallback {
	    void buySuccess();
	    void buyFaid();
	  }
	/**
	 * The three QihooCallback methods are folded into SdkCallback's two outcomes, so the caller
	 * sees just success or failure.
	 */
	public static  void order(Activity activity,String code, final SdkCallback sdkCallback) {
					SDK_qihoo.doSdkPay(activity, code, new SDK_qihoo.QihooCallback() {
					
						@Override
						public void buySuccess() {
							sdkCallback.buySuccess();
						}
					
						@Override
						public void buyFaid() {
							sdkCallback.buyFaid();
						}
					
						// doSdkPay never calls exitCancel in this code; it maps to buyFaid so that
						// every method ends in one of the two outcomes.
						@Override
						public void exitCancel() {
							sdkCallback.buyFaid();
						}
					});

	}
}
