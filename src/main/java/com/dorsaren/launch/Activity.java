/*
 * Hosts Unity and forwards lifecycle events to the SDK wrappers. onCreate first installs an
 * SDKInfo as Bridge's agent. It then starts analytics, carrier billing, the Ed SDK and the 360
 * SDK, and begins the 360 sign-in with callbacks that do nothing. Each later lifecycle call
 * reaches Ed_Sdk after the Unity superclass has handled it, and resume and pause also reach
 * UMeng_SDK.
 */
package com.dorsaren.launch;

import android.content.Intent;
import android.os.Bundle;

import com.SyriTo.SDK_LC;
import com.SyriTo.SyriTo_Sdk;
import com.ed.Ed_Sdk;
import com.ed.SDK_qihoo;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's Activity: Unity runs in it, and it sets the SDKs going.
 */
public class Activity extends UnityPlayerActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bridge.Instance().SetAgent(new SDKInfo(this));
		UMeng_SDK.init(this);
		SDK_LC.onCreate(this);
		Ed_Sdk.onCreate(this);
		SyriTo_Sdk.onCreate(this);
		SyriTo_Sdk.onClicklogin(this, new SDK_qihoo.QihooCallback() {
			public void buySuccess() {
			}

			public void buyFaid() {
			}

			// 继续游戏
			public void exitCancel() {
			}
		});
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Ed_Sdk.onRestart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Ed_Sdk.onResume(this);
		UMeng_SDK.OnResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Ed_Sdk.onPause(this);
		UMeng_SDK.OnPause(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Ed_Sdk.onNewIntent(intent);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Ed_Sdk.onStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Ed_Sdk.onDestroy(this);
	}
}
