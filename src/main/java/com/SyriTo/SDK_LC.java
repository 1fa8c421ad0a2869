/*
 * Wraps a carrier billing library to handle in-game purchases. onCreate initialises and registers
 * the library. order shows a waiting dialog and opens the billing order view for a paycode.
 * OrderResultHandler then reports the result to SDKControler as a success or a failure. The two
 * maps share the paycode keys "1" to "15", which give each item's name and price. Separate dialog
 * helpers send the player to network settings when offline, or exit the game.
 */
package com.SyriTo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.PRILEVO.LoadingProgressDialog;
import com.PRILEVO.NetStateManager;
import com.gu.game.sdk.CasgameInterface;

import java.util.HashMap;
import java.util.Map;

public class SDK_LC {

	/**
	 * Item names keyed by paycode. order passes the name for its paycode, so a paycode outside "1"
	 * to "15" yields null here.
	 */
	public static Map<String,String> goodNames = new HashMap<String,String>(){{
		put("1","小钻石");
		put("2","钻石礼盒");
		put("3","钻石宝盒");
		put("4","无敌大招");
		put("5","复活");
		put("6","体力大支援");
		put("7","无敌超人强");
		put("8","可爱菲菲");
		put("9","召唤小呆呆");
		put("10","超值宝盒");
		put("11","一键满级");
		put("12","道具大礼盒");
		put("13","关卡解锁");
		put("14","通关精英礼盒");
		put("15","新手礼包");
	}};
	/**
	 * Prices keyed by the same paycodes as goodNames. An absent key gives null, and CPAorder's
	 * comparison with 1 unboxes that null, so it throws NullPointerException there.
	 */
	public static Map<String,Integer> prices = new HashMap<String,Integer>(){{
		put("1",601);
		put("2",1501);
		put("3",3000);
		put("4",600);
		put("5",300);
		put("6",1001);
		put("7",1000);
		put("8",2001);
		put("9",1500);
		put("10",1502);
		put("11",800);
		put("12",2000);
		put("13",301);
		put("14",3001);
		put("15",1);
	}};

	public static void onCreate(final Activity actInstance) {
		Log.i("", "apple-初始化4");
		// Any Throwable from init or registration is only logged, so a failed setup shows up only
		// later, when an order is made.
		try{	
			CasgameInterface.init(actInstance, true);	
			CasgameInterface.payReg(actInstance, null);	
		} catch (Throwable e) {
			Log.i("", "apple-4-init异常Throwable="+e);
		}
	}	
          
	public static void order(final Activity actInstance, final String paycode,int flag) {		
		Log.i("", "apple-执行4");
		// Only flag 3 checks connectivity first. Flags 1 and 2 go straight to the order view even
		// when offline, and the billing result then reports the problem.
		if (flag == 3 && ! NetStateManager.isOnline(actInstance)) {
			actInstance.runOnUiThread(new Runnable(){
				@Override
				public void run() {
					SDKControler.buyFailed();
					Toast.makeText(actInstance, "支付失败，请检查联网配置！", Toast.LENGTH_SHORT).show();
					Log.i("", "apple-4-获取失败="+prices.get(paycode));
				}
			});
		}else{
			// The dialog stays up until OrderResultHandler cancels it when a result message
			// arrives.
			final LoadingProgressDialog loadingDialog = new LoadingProgressDialog(actInstance);
			loadingDialog.show();

			// Binding the handler to the main looper makes its messages run on the UI thread.
			Looper looper = Looper.getMainLooper();
			CasgameInterface.orderView(actInstance, goodNames.get(paycode), prices.get(paycode), appname(flag), company(flag), "4000000000", 
				new OrderResultHandler(looper, actInstance, loadingDialog, paycode), 1, 1, 1, 0, 3, 1);
		}		
	}

	public static String company(int flag) {
		// Any flag other than 1, 2 or 3 yields an empty string, and flags 2 and 3 give the same
		// company.
		String company = "";
		if (flag == 1) 
			company = "示例企业甲";
		else if (flag == 2) 
			company = "示例企业乙";		
		else if (flag == 3) 
			company = "示例企业乙";
		return company;
	}

	public static String appname(int flag) {
		String appname = "";
		if (flag == 1) 
			appname = "猪猪侠之五灵酷跑";
		else if (flag == 2) 
			appname = "猪猪侠之五灵酷跑";
		else if (flag == 3) 
			appname = "猪猪侠之五灵酷跑";		
		return appname;
	}

	public static void CPAorder(final Activity activity,final String payCode,final int Flag) {
		Log.e("sdkdev", "EgCPA CPAorder");

		float mylocalprice = 0;
		if(prices.get(payCode) == 1){
			mylocalprice = 0.1f;
		}else{
			mylocalprice = (float)(prices.get(payCode)/10)*0.1f;
		}

		// The order runs on the UI thread because order creates and shows a dialog.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SDK_LC.order(activity, payCode, Flag);
			}
		});		
	}

	public static void show_DialogCheckNet(final Context context) {
		// When the device is already online, nothing is shown.
		if (!NetStateManager.isOnline(context)) {
			new AlertDialog.Builder(context).setTitle("请联网:")
			.setMessage("    "
					+ "为了更好的游戏体验，请联网!")
			.setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface arg0, int arg1) {
					// Pressing OK rechecks the network. While still offline it opens wireless
					// settings and shows this dialog again, so play cannot go on until the device
					// connects or the player quits.
					if (NetStateManager.isOnline(context)) return;
					context.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
					show_DialogCheckNet(context);
				}
			}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface arg0, int arg1) {
					// Cancel leads to the exit prompt, whose back button returns here, so the two
					// dialogs alternate until the network comes up or the game exits.
					showExit(context);
				}
			}).show();
		}
	}

	private static void showExit(final Context context) {
		new AlertDialog.Builder(context).setMessage("您将退出游戏？").setCancelable(false)
		.setPositiveButton("退出", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				// System.exit ends the whole process without finishing any activity.
				System.exit(0);
			}
		}).setNegativeButton("返回", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				show_DialogCheckNet(context);
			}
		}).show();
	}

	/**
	 * The dialog cannot be cancelled and offers only an exit button, so the game cannot continue
	 * past it.
	 */
	public static void showExit_WithoutSim(Context context) {
		new AlertDialog.Builder(context)
		.setMessage("检测不到SIM卡，请插卡再试！")
		.setCancelable(false).setPositiveButton("退出", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				System.exit(0);
			}
		}).show();
	}

	/**
	 * Gets the carrier billing's answer to an order: 0 paid, 1 or -1 failed, -2 no network.
	 */
	static class OrderResultHandler extends Handler
	{
		private final Activity actInstance;
		private final LoadingProgressDialog loadingDialog;
		private final String paycode;

		OrderResultHandler(Looper looper,Activity activity,LoadingProgressDialog dialog,String code)
		{
			super(looper);actInstance=activity;loadingDialog=dialog;paycode=code;
		}

		public void handleMessage(Message msg)
		{
			// what is copied into a final local so the Runnable can read it after handleMessage
			// returns.
			final int what = msg.what;
			actInstance.runOnUiThread(new Runnable(){
				public void run(){
					loadingDialog.cancel();// 隐藏进度加载 的显示
					Log.i("", "apple-4-回调 paycode="+paycode+" flag="+what);
					// Any code other than 0, 1, -1 or -2 only hides the dialog and reports nothing
					// to SDKControler.
					if (what == 0) {
						SDKControler.buySuccess(paycode);
					} else if ((what == 1) || (what == -1)) {
						SDKControler.buyFailed();
						Toast.makeText(actInstance, "支付失败!!", Toast.LENGTH_LONG).show();
					} else if (what == -2) {
						Toast.makeText(actInstance, "您的网络异常，请检查过后重试！", Toast.LENGTH_LONG).show();
						SDKControler.buyFailed();
					}
				}
			});
		}
	}
}
