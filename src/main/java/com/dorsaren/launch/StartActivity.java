/*
 * Checks the app signature hash from MD5.getSign against a fixed value, then starts
 * GameOpenActivity or the game Activity and finishes itself about a second later. GameOpenActivity
 * is chosen only when getProvidersType returns 1 and the hash does not match; every other case
 * goes straight to the game.
 */
package com.dorsaren.launch;

import android.content.Intent;
import android.os.Bundle;

import cn.cmgame.billing.api.GameOpenActivity;

import com.PRILEVO.MD5;
import com.PRILEVO.TelephoneUtils;

public class StartActivity extends android.app.Activity {

	/**
	 * Static, so once set true it stays true for later launches in the same process.
	 */
	private static boolean isMd5Right = false;
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
 
		if ("85da1595be580a74dbd797418079e6b4".equals(MD5.getSign(this))) {
			isMd5Right = true;
		}
		if (TelephoneUtils.getProvidersType(this) == 1 && !isMd5Right) {
			// 运营商类型为1，并且SIGN不匹配，则显示购买界面
			Intent intentMigu = new Intent(this, GameOpenActivity.class);
			startActivity(intentMigu);
		} else {
			// 其他情况，直接进入游戏
			Intent intentGame = new Intent(this, Activity.class);
			startActivity(intentGame);
		}

		// 延迟一秒后在关闭当前的Activity
	new Thread() {
			public void run() {
				try {
					sleep(1000);
				} catch (Exception e) {
				}
				StartActivity.this.finish();
			}
		}.start();
	}
}
