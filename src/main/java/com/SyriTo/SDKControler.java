package com.SyriTo;

import android.app.Activity;

import com.PRILEVO.TelephoneUtils;
import com.dorsaren.launch.SDKInfo;

/**
 * Sends an order to 360's pay while SyriTo_Sdk.useSdkPay, to the carrier's billing otherwise,
 * and hands the outcome to SDKInfo.
 */
public class SDKControler {

	public static void pay_LC(Activity activity, final String paycode) {
		if (SyriTo_Sdk.useSdkPay) {
			SyriTo_Sdk.order(activity, paycode, new SyriTo_Sdk.SdkCallback() {
				public void buySuccess() {
					SDKControler.buySuccess(paycode);
				}

				public void buyFaid() {
					buyFailed();
				}
			});
		} else {
			SDK_LC.CPAorder(activity, paycode, TelephoneUtils.getProvidersType(activity));
		}
	}

	public static void buySuccess(String paycode) {
		SDKInfo.SDK_Success();
	}

	public static void buyFailed() {
		SDKInfo.SDK_Fail();
	}
}
