package com.dorsaren.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.PRILEVO.LoadingProgressDialog;
import com.SyriTo.SyriTo_Sdk;
import com.ed.GameTest;
import com.gu.game.sdk.CasgameInterface;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderTest extends GameTest {

	@After
	public void backToDefaults() {
		// These static flags outlive a test, so each is put back after every test.
		Matrix.paid = false;
		CasgameInterface.paid = false;
		SyriTo_Sdk.useSdkPay = true;
	}

	@Test
	public void orderGoesTo360AndTheGameHearsTheOutcome() throws Exception {
		Bridge.Instance().Order("2");
		Intent pay = shadowOf(game).getNextStartedActivity();
		// Paycode 2's price-list value, 1500, is passed to 360's pay screen as the amount.
		assertEquals("1500", pay.getStringExtra("amount"));
		assertEquals("钻石礼盒", pay.getStringExtra("product_name"));
		assertEquals("2", pay.getStringExtra("product_id"));
		// With Matrix.paid false, 360's pay reports failure at once.
		assertTrue(logged("Unity").contains("UICommunicator.OnFail(2)"));

		Matrix.paid = true;
		Bridge.Instance().Order("2");
		assertTrue(logged("Unity").contains("UICommunicator.OnSuccess(2)"));
	}

	@Test
	public void carrierOrderShowsProgressUntilAnswered() throws Exception {
		SyriTo_Sdk.useSdkPay = false;
		// The prefix 46000 makes this a China Mobile SIM, so the order goes to carrier billing.
		sim("460001234567890");
		Bridge.Instance().Order("2");
		Dialog progress = ShadowDialog.getLatestDialog();
		// The progress dialog stays up while the carrier answer is pending.
		assertTrue(progress instanceof LoadingProgressDialog && progress.isShowing());
		assertTrue(logged("Casgame").contains("orderView 钻石礼盒 1501 猪猪侠之五灵酷跑 示例企业甲 4000000000\n"));
		// Running the main looper delivers the answer; the dialog is dismissed and a failure toast
		// appears.
		run(0);
		assertFalse(progress.isShowing());
		assertEquals("支付失败!!", ShadowToast.getTextOfLatestToast());
		assertTrue(logged("Unity").contains("UICommunicator.OnFail(2)"));

		CasgameInterface.paid = true;
		Bridge.Instance().Order("2");
		progress = ShadowDialog.getLatestDialog();
		run(0);
		assertFalse(progress.isShowing());
		assertTrue(logged("Unity").contains("UICommunicator.OnSuccess(2)"));
	}

	@Test
	public void telecomOrderOfflineFailsWithoutOrdering() throws Exception {
		SyriTo_Sdk.useSdkPay = false;
		// The prefix 46003 makes this a China Telecom SIM, and the network is removed below.
		sim("460031234567890");
		shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Bridge.Instance().Order("2");
		assertEquals("支付失败，请检查联网配置！", ShadowToast.getTextOfLatestToast());
		assertTrue(logged("Unity").contains("UICommunicator.OnFail(2)"));
		// No orderView line appears, so the order never reached carrier billing.
		assertFalse(logged("Casgame").contains("orderView"));
	}

	@Test
	public void exitFinishesAndMusicIsOn() throws Exception {
		// Bridge reports music as on with the value 1.
		assertEquals(1, Bridge.Instance().IsMusicEnable());
		Bridge.Instance().Exit();
		assertTrue(game.isFinishing());
	}
}
