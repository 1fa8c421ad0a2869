/*
 * Checks the 360 sign-in and what depends on it. Covered are the token and the user id derived
 * from it, an order made with no id or with a token that pay refuses, the exit dialog, and
 * destruction reaching the SDK. Every test starts signed in, because GameTest waits for the id.
 */
package com.ed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dorsaren.launch.Bridge;

import org.junit.Test;

public class QihooTest extends GameTest {

	@Test
	public void signsInAtStart() {
		assertNotNull(SDK_qihoo.TOKEN);
		// The id must be the token's hash with the sign bit cleared, so it is never negative; for
		// example, a hash of -5 gives 2147483643.
		assertEquals(String.valueOf(SDK_qihoo.TOKEN.hashCode() & 0x7fffffff), SDK_qihoo.QIHOO_USER_ID);
	}

	@Test
	public void aRefusedTokenLeavesTheIdUnset() throws Exception {
		SDK_qihoo.QIHOO_USER_ID = null;
		// The sign-in answer carries an empty access token.
		new LoginDispatcherCallback(game).onFinished("{\"data\":{\"access_token\":\"\"}}");
		run(1000);
		assertNull(SDK_qihoo.QIHOO_USER_ID);
	}

	@Test
	public void anOrderBeforeSignInFailsAndSignsInAgain() throws Exception {
		SDK_qihoo.QIHOO_USER_ID = null;
		Bridge.Instance().Order("2");
		assertTrue(logged("Unity").contains("UICommunicator.OnFail(2)"));
		// The failed order starts exactly one intent, with function code 257.
		assertEquals(257, shadowOf(game).getNextStartedActivity().getIntExtra("function_code", 0));
		assertNull(shadowOf(game).getNextStartedActivity());
		// During the wait, the sign-in started again completes and sets the id.
		run(1000);
		assertNotNull(SDK_qihoo.QIHOO_USER_ID);
	}

	@Test
	public void aTokenPayRefusesIsDroppedAndSignInStartsAgain() throws Exception {
		SDK_qihoo.TOKEN = "stale";
		Bridge.Instance().Order("2");
		assertTrue(logged("Unity").contains("UICommunicator.OnFail(2)"));
		assertEquals(257, shadowOf(game).getNextStartedActivity().getIntExtra("function_code", 0));
		// Two intents follow in order, with codes 257 and then 1025, and the stale token is
		// replaced.
		assertEquals(1025, shadowOf(game).getNextStartedActivity().getIntExtra("function_code", 0));
		assertNotEquals("stale", SDK_qihoo.TOKEN);
	}

	@Test
	public void exitWithUiContinuesOrQuits() throws Exception {
		Bridge.Instance().ExitWithUI();
		press("继续游戏");
		assertFalse(game.isFinishing());
		Bridge.Instance().ExitWithUI();
		press("退出");
		assertTrue(game.isFinishing());
		// The 360 exit path logs nothing under cmgame.
		assertEquals("", logged("cmgame"));
	}

	@Test
	public void exitWithChinaMobileGoesThroughItsBilling() throws Exception {
		// With a China Mobile SIM, exiting goes through the carrier billing, which logs exit.
		sim("460001234567890");
		Ed_Sdk.exitGame(game);
		press("退出");
		assertEquals("exit\n", logged("cmgame"));
		assertTrue(game.isFinishing());
	}

	@Test
	public void destroyingTheGameReachesTheSdk() {
		controller.pause().stop().destroy();
		assertTrue(logged("Matrix").contains("destroy"));
	}
}
