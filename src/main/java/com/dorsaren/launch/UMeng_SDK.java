/*
 * Static wrappers forward level progress, payments, item use and custom events to the Umeng game
 * analytics agents. Most calls return early when ServiceControler.u1 is 0, and init decides
 * whether UMGameAgent is set up; the five-argument PayMent, Use, Buy, Purchase, Showshop,
 * Interrupt and Useract skip that check. StartLevel stores the level in ServiceControler.level,
 * which OnPause later parses as an integer. Paycodes map to a price and a display name through the
 * two static tables.
 */
package com.dorsaren.launch;

import android.util.Log;

import com.SyriTo.ServiceControler;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

public class UMeng_SDK {

	/**
	 * Double-brace initialization fills the map inside an anonymous subclass; the keys match
	 * SDKInfo's paycodes and the values are what PayMent(String, int) reports as cash.
	 */
	public static HashMap<String, Double> umeng_price = new HashMap<String, Double>(){
		{
			put("1", 6.00);
			put("2", 15.00);
			put("3", 30.00);
			put("4", 6.00);
			put("5", 3.00);
			put("6", 10.00);
			put("7", 10.00);
			put("8", 20.00);
			put("9", 15.00);
			put("10", 15.00);
			put("11", 8.00);
			put("12", 20.00);
			put("13", 3.00);
			put("14", 30.00);
			put("15", 0.10);
		}
		};			
	/**
	 * Item names per paycode, sent as the item of a payment.
	 */
	public static HashMap<String, String> umeng_name = new HashMap<String, String>(){
{
		put("1","小钻石");
		put("2","钻石礼盒");
		put("3","钻石宝盒");
		put("4","无敌大招");
		put("5","复活礼包");
		put("6","体力大支援");
		put("7","无敌超人强");
		put("8","可爱菲菲");
		put("9","召唤小呆呆");
		put("10","超值礼包");
		put("11","一键满级");
		put("12","道具大礼盒");
		put("13","关卡解锁");
		put("14","通关精英礼盒");
		put("15","新手礼包");
		
	}
};
	/**
	 * Set by init, whatever u1 holds. It must be set before FailLevel, FinishLevel or OnEvent use
	 * it.
	 */
	public static android.app.Activity m_activity;

	public static void init(android.app.Activity activity)
	{
		m_activity=activity;
		if (0 == ServiceControler.u1)
		{
			return;
		}
		else
		{
			// Debug mode is switched on whenever analytics is enabled.
			UMGameAgent.setDebugMode(true);
			UMGameAgent.init(activity);
		}
	}
	public static void OnPause(android.app.Activity activity)
	{
		// ServiceControler.level must hold a decimal integer, as StartLevel stores it; otherwise
		// parseInt throws NumberFormatException before the u1 check is reached.
		if(Integer.parseInt(ServiceControler.level)>=103)
		{
			activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run() {		
				}
			});
		}
		if (0==ServiceControler.u1)
		{
			return;
		}
		else
		{
			UMGameAgent.onPause(activity);
		}
		
	}
	public static void OnResume(android.app.Activity activity)
	{
		if (0==ServiceControler.u1)
		{
			return;
		}
		else
		{
			UMGameAgent.onResume(activity);
		}
	}
	public static void StartLevel(String level)
	{
		// Stored before the u1 check, so OnPause can parse it even with analytics off.
		ServiceControler.level=level;
		if (0==ServiceControler.u1)
		{
			return;
		}
		else
		{
			UMGameAgent.startLevel(level);
		}
	}
	public static void FailLevel(String level)
	{
		// level must parse as an integer; "abc" throws NumberFormatException even when u1 is 0,
		// and the same holds in FinishLevel.
		if(Integer.parseInt(level)>=102)
		{
			m_activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run() {		
				}
			});
		}
		
		if (0==ServiceControler.u1)
		{
			return;
		}
		else
		{
			UMGameAgent.failLevel(level);
		}
	}
	public static void FinishLevel(String level)
	{
		if(Integer.parseInt(level)>=102)
		{
			m_activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run() {		
				}
			});
		}
		if (0==ServiceControler.u1)
		{
			return;
		}
		else
		{
			UMGameAgent.finishLevel(level);
		}
	}
	public static void PayMent(String level, int source)
	{
		if (0==ServiceControler.u1)
		{
			return;
		}
		else
		{
		
			// Looks up cash and name by paycode; "5" sends 3.00 with its name, amount 1 and price
			// 0.00. An unknown key yields null, and unboxing that price throws
			// NullPointerException.
			UMGameAgent.pay(umeng_price.get(level), umeng_name.get(level), 1, 0.00  , source);
		}
	}
	public static void PayMent(double cash,String item,int amount,double price ,int source)
	{
		// Reports the values as given, without the u1 check.
		UMGameAgent.pay(cash, item, amount, price, source);
	}
	public static void Use(String item,int number,double price) 
	{
		Log.e("liny", "item="+item+" number="+number+" price="+price);
		UMGameAgent.use(item, number, price);
	}
	public static void Buy(String item,int number,double price)
	{
		Log.e("liny", "item="+item+" number="+number+" price="+price);
		UMGameAgent.buy(item, number, price);
	}
	public static void OnEvent(String name, String key, String value)
	{
		// A pause interrupt goes to OnPause instead of being sent as an event; name and key must
		// be non-null or equals throws.
		if (name.equals("interrupt")&&key.equals("pause"))
		{
			Log.e("liny", "interrupt");
			OnPause(m_activity);
		}
		else if (0==ServiceControler.u1)
		{
			return;
		}
		else
		{
			// Each event carries key as type and value as quantity; Purchase, Showshop, Interrupt
			// and Useract build the same map under fixed event names.
			HashMap<String,String> hashMap=new HashMap<String,String>();
			hashMap.put("type", key);
			hashMap.put("quantity", value);
			MobclickAgent.onEvent(m_activity, name, hashMap);
		}
	}
	
	public static void Purchase(android.app.Activity activity ,String Key,String Value)
	{
		HashMap<String,String> hashMap=new HashMap<String,String>();
		hashMap.put("type", Key);
		hashMap.put("quantity", Value);
		MobclickAgent.onEvent(activity, "purchase", hashMap);
	}
	
	public static void Showshop(android.app.Activity activity,String Key,String Value)
	{
		HashMap<String,String> hashMap=new HashMap<String,String>();
		hashMap.put("type", Key);
		hashMap.put("quantity", Value);
		MobclickAgent.onEvent(activity, "showshop", hashMap);
	}
	
	public static void Interrupt(android.app.Activity activity,String Key,String Value)
	{
		
			HashMap<String,String> hashMap=new HashMap<String,String>();
			hashMap.put("type", Key);
			hashMap.put("quantity", Value);
			MobclickAgent.onEvent(activity, "interrupt", hashMap);
	
	}
	public static void Useract(android.app.Activity activity,String Key,String Value)
	{
			HashMap<String,String> hashMap=new HashMap<String,String>();
			hashMap.put("type", Key);
			hashMap.put("quantity", Value);
			MobclickAgent.onEvent(activity, "useract", hashMap);
	}
}
