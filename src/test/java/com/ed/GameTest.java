package com.ed;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.Button;

import com.dorsaren.launch.Activity;
import com.dorsaren.launch.StartActivity;
import com.qihoo.openapi.OpenApiServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as Android does, StartActivity first, and waits for the 360 sign-in that the
 * game's Activity begins, so that no test's background work runs into another's.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	protected ActivityController<? extends android.app.Activity> controller;
	protected Activity game;

	@Before
	public void startGame() throws Exception {
		OpenApiServer.start();
		SDK_qihoo.TOKEN = null;
		SDK_qihoo.QIHOO_USER_ID = null;
		controller = follow(Robolectric.buildActivity(StartActivity.class).setup().get());
		game = (Activity) controller.get();
		for (int i = 0; i < 100 && SDK_qihoo.QIHOO_USER_ID == null; i++) {
			run(100);
		}
		shadowOf(game).clearNextStartedActivities(); // the sign-in's screen
	}

	/** Creates the activity that from started last. */
	public static ActivityController<? extends android.app.Activity> follow(android.app.Activity from) throws Exception {
		Intent next = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
				.asSubclass(android.app.Activity.class), next).setup();
	}

	/** The buttons a dialog shows: positive, negative, neutral. */
	public static List<Button> buttons(AlertDialog dialog) {
		List<Button> shown = new ArrayList<Button>();
		for (int which = -1; which >= -3; which--) {
			Button button = dialog.getButton(which);
			if (button != null && button.getText().length() > 0) {
				shown.add(button);
			}
		}
		return shown;
	}

	/** Clicks the button of the dialog on screen that shows text. */
	public static void press(String text) {
		for (Button button : buttons((AlertDialog) ShadowDialog.getLatestDialog())) {
			if (text.contentEquals(button.getText())) {
				button.performClick();
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new IllegalArgumentException("no button " + text);
	}

	/** Lets background threads and the main looper run for ms. */
	public static void run(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		} while (System.currentTimeMillis() < end);
	}

	public static void sim(String imsi) {
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
				.setSubscriberId(imsi);
	}

	/** What a stand-in logged under tag, one line each. */
	protected static String logged(String tag) {
		StringBuilder lines = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.append(item.msg).append('\n');
		}
		return lines.toString();
	}
}
