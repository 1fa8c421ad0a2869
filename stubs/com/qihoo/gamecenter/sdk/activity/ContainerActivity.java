/*
 * Stand-in for the 360 game SDK's screen, which can't be had here: the target of its intents.
 */
package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
