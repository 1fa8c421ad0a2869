package com.dorsaren.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cn.cmgame.billing.api.GameOpenActivity;

import com.ed.GameTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends GameTest {

	@Test
	public void startsTheGameAndAnswersTheConfig() throws Exception {
		assertEquals(game, com.unity3d.player.UnityPlayer.currentActivity);
		assertEquals("10", new JSONObject(Bridge.Instance().GetConfig()).getJSONObject("priceList").get("15"));
	}

	@Test
	public void chinaMobileWithAnUnknownSignatureGoesToPurchase() throws Exception {
		sim("460001234567890");
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		assertEquals(GameOpenActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		run(1300);
		assertTrue(start.isFinishing());
	}
}
