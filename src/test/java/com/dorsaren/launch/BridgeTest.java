package com.dorsaren.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.SyriTo.SDK_LC;
import com.SyriTo.ServiceControler;
import com.ed.Ed_Sdk;
import com.ed.GameTest;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class BridgeTest extends GameTest {

	private final Bridge bridge = Bridge.Instance();

	@Test
	public void phoneInformationAndVersion() {
		// The IMSI prefix 46001 makes this a China Unicom SIM.
		sim("460011234567890");
		bridge.PhoneBasicInformation();
		// The pattern fixes the IMSI set above and accepts any 17-character lowercase hex MAC with
		// colons.
		assertTrue(logged("Unity").matches("(?s).*UICommunicator.PhoneBaseInformation\\(null,460011234567890,[0-9a-f:]{17},101,360\\).*"));
		assertEquals("101", bridge.VersionCode());
	}

	@Test
	public void switchesAnswerTheirValues() {
		ServiceControler.isHuoDong_Web = 2;
		ServiceControler.d1 = 3;
		ServiceControler.d2 = 4;
		ServiceControler.v1 = 5;
		ServiceControler.g1 = 6;
		ServiceControler.k1 = 7;
		ServiceControler.packagetype = 8;
		ServiceControler.packagedelay = 1.5f;
		// The values are read in the same order as the assignments above; DropFree and MMVersion
		// aren't set here, so 1 and 0 are the values they already hold.
		assertEquals("2 3 4 5 6 7 8 1.5 1 0", bridge.ActivityControl() + " " + bridge.DropA() + " " + bridge.DropB() + " "
				+ bridge.ShowTip() + " " + bridge.Buy() + " " + bridge.TouShu() + " " + bridge.PackageType() + " "
				+ bridge.PackageDelayTime() + " " + bridge.DropFree() + " " + bridge.MMVersion());
	}

	@Test
	public void complaintsCallAndChat() {
		// TouShuPhoneUI returns 0 and starts a call intent to the complaint number.
		assertEquals(0, bridge.TouShuPhoneUI());
		Intent call = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL + " tel:4000000001", call.getAction() + " " + call.getData());
		bridge.TouShuQQUI();
		assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=100000001", shadowOf(game).getNextStartedActivity().getDataString());
		assertEquals("100000001@mail.example", bridge.TouShuQQEmail());
	}

	@Test
	public void eventScreenGivesItsGift() throws Exception {
		// Pressing 领取 gives gift 1 x5, and the direct call gives gift 3 x5. That makes two
		// ActivityGift lines, followed by FirstGameStart's SetBuyInfo_Start.
		bridge.GameActStart();
		press("领取");
		bridge.GameActGift(3, 5);
		bridge.FirstGameStart();
		assertTrue(logged("Unity").endsWith("UICommunicator.ActivityGift(1:5)\nUICommunicator.ActivityGift(3:5)\n"
				+ "UICommunicator.SetBuyInfo_Start()\n"));
		// The flag is restored before the assertion, so a failure doesn't leave it off for other
		// tests.
		Ed_Sdk.isshowActiveUI = false;
		ShadowAlertDialog.reset();
		bridge.GameActStart();
		Ed_Sdk.isshowActiveUI = true;
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void analyticsReportEachCall() throws Exception {
		UMeng_SDK.StartLevel("101");
		assertEquals("101", ServiceControler.level);
		UMeng_SDK.FailLevel("102");
		UMeng_SDK.FinishLevel("103");
		// Paycode 2 is logged as 15.0 for 钻石礼盒, with count 1.
		UMeng_SDK.PayMent("2", 0);
		UMeng_SDK.PayMent(6.0, "小钻石", 2, 3.0, 1);
		UMeng_SDK.Use("复活", 1, 3.0);
		UMeng_SDK.Buy("复活", 2, 3.0);
		// The interrupt/pause event is logged as onPause rather than as an onEvent line.
		UMeng_SDK.OnEvent("interrupt", "pause", "");
		UMeng_SDK.OnEvent("level", "boss", "3");
		UMeng_SDK.Purchase(game, "a", "1");
		UMeng_SDK.Showshop(game, "b", "2");
		UMeng_SDK.Interrupt(game, "c", "3");
		UMeng_SDK.Useract(game, "d", "4");
		assertTrue(logged("UMeng").endsWith("startLevel 101\nfailLevel 102\nfinishLevel 103\npay 15.0 钻石礼盒 1 0.0 0\n"
				+ "pay 6.0 小钻石 2 3.0 1\nuse 复活 1 3.0\nbuy 复活 2 3.0\nonPause\n"
				+ "onEvent level {quantity=3, type=boss}\nonEvent purchase {quantity=1, type=a}\n"
				+ "onEvent showshop {quantity=2, type=b}\nonEvent interrupt {quantity=3, type=c}\n"
				+ "onEvent useract {quantity=4, type=d}\n"));

		// For each paycode from 1 to 14, the config's price string must equal the analytics price
		// times 100; for example, "1500" matches 15.0.
		HashMap<?, ?> prices = Bridge.Instance().mAgent.GetConfig().priceList;
		for (int code = 1; code <= 14; code++) {
			assertEquals(Double.parseDouble((String) prices.get("" + code)),
					UMeng_SDK.umeng_price.get("" + code) * 100, 0.001);
		}
	}

	@Test
	public void analyticsOffReportsNothingSwitched() {
		ServiceControler.u1 = 0;
		// Clearing m_activity before init makes UMeng_SDK start up as it would with analytics off
		// from the beginning.
		UMeng_SDK.m_activity = null; // as when the game starts with analytics off
		UMeng_SDK.init(game);
		try {
			String before = logged("UMeng");
			UMeng_SDK.StartLevel("104");
			UMeng_SDK.FailLevel("104");
			UMeng_SDK.FinishLevel("104");
			UMeng_SDK.PayMent("2", 0);
			UMeng_SDK.OnEvent("interrupt", "pause", "");
			UMeng_SDK.OnEvent("level", "boss", "3");
			// Nothing is logged with analytics off, yet StartLevel still records the level.
			assertEquals(before, logged("UMeng"));
			assertEquals("104", ServiceControler.level);
		} finally {
			// The static switch and level outlive the test, so they are reset even on failure.
			ServiceControler.u1 = 1;
			ServiceControler.level = "0";
		}
	}

	@Test
	public void offlineAsksForTheNetworkAndWithoutSimToQuit() {
		shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		SDK_LC.show_DialogCheckNet(game);
		assertEquals("请联网:", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// 确定 opens the wireless settings. 取消 then asks whether to quit, and 返回 goes back to the
		// network dialog.
		press("确定");
		assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(game).getNextStartedActivity().getAction());
		press("取消");
		assertEquals("您将退出游戏？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		press("返回");
		assertEquals("请联网:", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

		SDK_LC.showExit_WithoutSim(game);
		AlertDialog noSim = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("检测不到SIM卡，请插卡再试！", shadowOf(noSim).getMessage());
		// The no-SIM dialog's only way forward is its 退出 button.
		assertEquals("退出", noSim.getButton(AlertDialog.BUTTON_POSITIVE).getText());
	}
}
