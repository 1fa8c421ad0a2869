/*
 * Shows the event dialog on the UI thread, but only while Ed_Sdk.isshowActiveUI is set. Its single
 * button gives the game GIFT_COUNT of gift GIFT_ID through Bridge.
 */
package com.PRILEVO;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dorsaren.launch.Bridge;
import com.ed.Ed_Sdk;

/**
 * The game's event screen: the event's gift, given to the game at a touch.
 */
public class StartActive {

	static final int GIFT_ID = 1;
	static final int GIFT_COUNT = 5;

	public static void start(final Activity activity) {
		// With the flag off, the method returns without posting anything.
		if (!Ed_Sdk.isshowActiveUI) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(activity).setTitle("活动").setMessage("活动礼包：小钻石 x" + GIFT_COUNT)
				.setPositiveButton("领取", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Bridge.Instance().GameActGift(GIFT_ID, GIFT_COUNT);
					}
				}).show();
			}
		});
	}
}
