/*
 * Extends UnicomApplicationWrapper, installing Helper as soon as the base context is attached,
 * then in onCreate loading two native libraries before handing the application to
 * Ed_Sdk.onAppCreate.
 */
package com.dorsaren.launch;

import android.content.Context;
import android.util.Log;

import com.ed.Ed_Sdk;
import com.secneo.mmb.Helper;
import com.unicom.shield.UnicomApplicationWrapper;

public class StartApplication extends UnicomApplicationWrapper {

	protected void attachBaseContext(Context base) {
		// super runs first so the base context exists before Helper.install receives this
		// application.
		super.attachBaseContext(base);
		//mm包
		Helper.install(this);
		
	};
	@Override
	public void onCreate() {
		//add sdk
            super.onCreate();
            Log.i("", "apple-进入StartApplication:onCreate函数");

            // If either library is missing, loadLibrary throws UnsatisfiedLinkError and
            // Ed_Sdk.onAppCreate is never reached.
            System.loadLibrary("gugame164");
            System.loadLibrary("megjb");
            Ed_Sdk.onAppCreate(this); 
            Log.i("", "apple-StartApplication:onCreate函数结束");

            }
}
