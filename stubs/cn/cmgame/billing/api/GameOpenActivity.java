/*
 * Stand-in for China Mobile's purchase screen, which can't be had here. It answers unpaid, so
 * the game never opens from it.
 */
package cn.cmgame.billing.api;

import android.app.Activity;

public class GameOpenActivity extends Activity {
}
