/*
 * Checks the start-up path. The game's Activity must become Unity's current activity, and the
 * config must reach the game as JSON. A China Mobile SIM changes the price of paycode 15, and with
 * a signature the game doesn't recognise it sends StartActivity to the purchase screen.
 */
package com.dorsaren.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cn.cmgame.billing.api.GameOpenActivity;

import com.ed.GameTest;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends GameTest {

	@Test
	public void startsTheGameAndAnswersTheConfig() throws Exception {
		assertEquals(game, UnityPlayer.currentActivity);
		JSONObject config = new JSONObject(Bridge.Instance().GetConfig());
		assertTrue(config.getBoolean("UseSDKExitUI"));
		assertEquals("1500", config.getJSONObject("priceList").get("2"));
		assertEquals("10", config.getJSONObject("priceList").get("15"));
	}

	@Test
	public void chinaMobileGetsItsOwnPrice() throws Exception {
		// The prefix 46002 also counts as China Mobile. The agent is rebuilt so that its config is
		// read with this SIM.
		sim("460021234567890");
		Bridge.Instance().SetAgent(new SDKInfo(game));
		assertEquals("2", new JSONObject(Bridge.Instance().GetConfig()).getJSONObject("priceList").get("15"));
	}

	@Test
	public void chinaMobileWithAnUnknownSignatureGoesToPurchase() throws Exception {
		sim("460071234567890");
		// StartActivity is built again so that its launch check sees the China Mobile SIM set
		// above.
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		assertEquals(GameOpenActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		// After about 1.3 seconds of looper time, the start screen is finishing.
		run(1300);
		assertTrue(start.isFinishing());
	}
}
