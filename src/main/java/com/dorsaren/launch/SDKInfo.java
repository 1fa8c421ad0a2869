/*
 * Implements IAgent with a fixed Config and hands purchases to SDKControler.pay_LC. Order stores
 * the result callback and paycode in static fields, and the static SDK_Success, SDK_Fail and
 * SDK_Cancel report to that stored pair, so they must follow an Order call and speak only for the
 * latest paycode. The constructor builds a price table keyed by paycode, where one entry depends
 * on the carrier type.
 */
package com.dorsaren.launch;

import com.SyriTo.SDKControler;
import com.PRILEVO.TelephoneUtils;
import com.ed.SDK_qihoo;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

public class SDKInfo implements IAgent
{
	android.app.Activity mactivity;	
	Config config;
	/**
	 * Null until the first Order, so an SDK_ callback before that throws NullPointerException.
	 */
	static OrderResult SDK_m_result = null;
	static String SDK_m_paycode="";
	public SDKInfo(android.app.Activity activity)
	{
		mactivity = activity;	
		config = new Config();	
		config.UseSDKExitUI = true;
		config.IsGiftPropup = true;
		config.IsReceiveBtn = false;
		config.IsNeedMoreGame = false;
		config.UseSecondDetermine = false;
		config.umengChannel = "";
		
		config.paySource = 0;
		config.AboutGame = false;
		// Prices are strings keyed "1" to "15"; each is a hundred times the UMeng_SDK.umeng_price
		// amount, e.g. "600" against 6.00, except paycode 15 when the carrier type is 1.
		HashMap<String, Object> list = new HashMap<String, Object>();
		//钻石
		list.put("1", "600");
		list.put("2", "1500");
		list.put("3", "3000");
		//无敌大招
		list.put("4", "600");
		//复活
		list.put("5", "300");
		
		
		list.put("6", "1000");
		list.put("7", "1000");
		list.put("8", "2000");
		
		
		list.put("9", "1500");
		//超值
		list.put("10", "1500");
		list.put("11", "800");
		list.put("12", "2000");
		
		list.put("13", "300");
		list.put("14", "3000");
		// Paycode 15 costs 2 when getProvidersType returns 1 and 10 for any other value.
		if (1 == TelephoneUtils.getProvidersType(mactivity))
		{
			list.put("15", "2");
		}
		else
		{
			list.put("15", "10");
		}
		
		config.priceList = list;
		
		config.GameInfo = 
			"游戏名称：猪猪侠之五灵酷跑\n"+
			"游戏版本：1.0.1\n"+
			"客服电话：4000000002\n";
		
		config.StateMent = 
			""
			;
		
		config.MMversion = 0;
		config.Channelversion=0;		
	}
	
	@Override
	public void Exit()
	{
		// Finishes the activity at once, with no confirmation UI, unlike ExitWithUI.
		UnityPlayer.currentActivity.finish();
	}

	@Override
	public void ExitWithUI() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				SDK_qihoo.doSdkQuit(UnityPlayer.currentActivity);
			}
		});			
	}

	@Override
	public void MoreGame() {
		
	}

	@Override
	public void Order(String paycode, OrderResult result)
	{
		// Overwrites any pending result and paycode, so a later Order redirects the callbacks of
		// an earlier one.
		SDK_m_result = result;
		SDK_m_paycode=paycode;
		SDKControler.pay_LC(UnityPlayer.currentActivity, paycode);
	}

	@Override
	public Config GetConfig() {
		return	config;
	}

	@Override
	public Boolean IsMusicEnable() {
		
		return true;
	}
	
	public static void SDK_Success()
	{
		SDK_m_result.OnSuccess(SDK_m_paycode);
	}
	
	public static void SDK_Fail()
	{
		SDK_m_result.OnFail(SDK_m_paycode);
	}
	public static void SDK_Cancel()
	{
		SDK_m_result.OnCancle(SDK_m_paycode);
	}
}
