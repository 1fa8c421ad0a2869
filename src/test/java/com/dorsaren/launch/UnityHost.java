/*
 * Sets the SIM and network from system properties, starts the local 360 server, launches
 * StartActivity and follows it to the activity it starts. The run stops there unless that activity
 * is the game's Activity. Each line of the calls file then goes to wait, press or call, and show
 * prints what changed. The toast and dialog fields hold what was printed last, so show reports
 * only what is new.
 */
package com.dorsaren.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.Toast;

import com.ed.GameTest;
import com.qihoo.openapi.OpenApiServer;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start. Unity can't run here, so this plays its part:
 * mvn test -Dtest=UnityHost -Dcalls=FILE [-Dimsi=IMSI] [-Donline=false]
 * starts the app as Android does, then runs FILE's lines: "Bridge.NAME args", "CLASS.NAME args"
 * (UMeng_SDK, SDK_LC, Ed_Sdk...), "press TEXT" (a button of the dialog on screen), "wait MS".
 * After each it prints what the call returned and what the screen now shows.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

	private Application app;
	private android.app.Activity game;
	private Toast toast;
	private Dialog dialog;

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		app = RuntimeEnvironment.getApplication();
		// When the imsi property is unset, the subscriber id is set to null, which
		// getProvidersType treats as no SIM.
		GameTest.sim(System.getProperty("imsi"));
		// The network is removed only for the exact value false.
		if ("false".equals(System.getProperty("online"))) {
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		}
		OpenApiServer.start();
		game = GameTest.follow(Robolectric.buildActivity(StartActivity.class).setup().get()).get();
		System.out.println("> " + game.getClass().getName());
		if (!(game instanceof Activity)) {
			return; // the launch check kept the game closed
		}
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			String[] words = line.trim().split("\\s+");
			// A blank line splits to a single empty word and is skipped.
			if (words[0].isEmpty()) {
				continue;
			}
			System.out.println("< " + line);
			if (words[0].equals("wait")) {
				GameTest.run(Long.parseLong(words[1]));
			} else if (words[0].equals("press")) {
				// The rest of the line after "press " is kept whole, so button texts with spaces
				// work.
				GameTest.press(line.trim().substring("press ".length()));
			} else {
				System.out.println("= " + call(words));
			}
			show();
		}
	}

	private Object call(String[] words) throws Exception {
		String[] name = words[0].split("\\.");
		Class<?> type = null;
		// The package prefixes are tried in order, and the first class found is used.
		for (String pkg : new String[] {"com.dorsaren.launch.", "com.SyriTo.", "com.ed."}) {
			try {
				type = Class.forName(pkg + name[0]);
				break;
			} catch (ClassNotFoundException e) {
			}
		}
		for (Method method : type.getMethods()) {
			Class<?>[] types = method.getParameterTypes();
			int given = 0;
			for (Class<?> t : types) {
				// Context parameters are filled with the game, so only the other parameters
				// consume words; for example, UMeng_SDK.Purchase(Context, String, String) takes
				// two words.
				given += Context.class.isAssignableFrom(t) ? 0 : 1;
			}
			// Overloads are told apart only by name and that count, and the first match in
			// getMethods order wins; for example, PayMent with 2 words versus PayMent with 5.
			if (!method.getName().equals(name[1]) || given != words.length - 1) {
				continue;
			}
			Object[] args = new Object[types.length];
			for (int i = 0, w = 1; i < types.length; i++) {
				args[i] = Context.class.isAssignableFrom(types[i]) ? game : parse(types[i], words[w++]);
			}
			// Bridge methods are called on its singleton; all other methods are called as statics
			// with a null target.
			return method.invoke(name[0].equals("Bridge") ? Bridge.Instance() : null, args);
		}
		// Reached when no method matches both the name and the word count.
		throw new NoSuchMethodException(words[0]);
	}

	private static Object parse(Class<?> type, String word) {
		if (type == int.class) {
			return Integer.parseInt(word);
		}
		if (type == float.class) {
			return Float.parseFloat(word);
		}
		if (type == double.class) {
			return Double.parseDouble(word);
		}
		// Any other parameter type gets the word unchanged, which suits String parameters.
		return type == boolean.class ? (Object) Boolean.parseBoolean(word) : word;
	}

	/** What the screen shows since the last line: a toast, a dialog, an activity started. */
	private void show() throws Exception {
		// The main looper runs first, so posted dialogs and toasts are on screen before they are
		// read.
		GameTest.run(0);
		if (ShadowToast.getLatestToast() != toast) {
			toast = ShadowToast.getLatestToast();
			System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		}
		Dialog latest = ShadowDialog.getLatestDialog();
		// A dialog is printed once: only while it is showing and is not the one printed last.
		if (latest != null && latest.isShowing() && latest != dialog) {
			StringBuilder texts = new StringBuilder();
			if (latest instanceof AlertDialog) {
				texts.append(shadowOf((AlertDialog) latest).getTitle()).append(" | ").append(shadowOf((AlertDialog) latest).getMessage());
				for (Button button : GameTest.buttons((AlertDialog) latest)) {
					texts.append(" [").append(button.getText()).append("]");
				}
			}
			System.out.println("  dialog: " + latest.getClass().getSimpleName() + " " + texts);
		}
		// The field keeps the dialog that is showing, or null, so a dialog that closes and later
		// reopens is printed again.
		dialog = latest != null && latest.isShowing() ? latest : null;
		LinkedList<Intent> started = new LinkedList<Intent>();
		// Each intent is added at the front, so the printed order is the reverse of the order
		// getNextStartedActivity hands them out.
		for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null;) {
			started.addFirst(next);
		}
		for (Intent next : started) {
			// The intent's data is printed when it has any, and its extras otherwise.
			System.out.println("  activity: " + next + " " + (next.getData() != null ? next.getData() : next.getExtras()));
		}
		if (game.isFinishing()) {
			System.out.println("  the game has finished");
		}
	}
}
