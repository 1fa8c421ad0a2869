/*
 * Wraps the Matrix SDK for login, payment and quit. init must run first: it initialises Matrix and
 * stores the callback that the quit flow uses. Login results reach the shared TOKEN and
 * QIHOO_USER_ID fields through LoginDispatcherCallback. doSdkPay reads those fields, and when
 * either is missing or the SDK reports an invalid token it fails the purchase and starts login
 * again. Product ids map to names and amounts through the goodNames and prices tables.
 */
package com.ed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.PRILEVO.TelephoneUtils;
import com.ed.utils.QihooUserInfo;
import com.ed.utils.QihooUserInfoTask;
import com.ed.utils.SdkHttpTask;
import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SDK_qihoo {

static final  QihooUserInfoTask mUserInfoTask = QihooUserInfoTask.newInstance();
	static QihooUserInfo mUserInfo;
	/**
	 * Shared with LoginDispatcherCallback, which cancels and replaces it on each login result.
	 */
	static SdkHttpTask sSdkHttpTask;
	
	/**
	 * Sent as screen_orientation to every SDK screen; per the comments below, false is portrait
	 * and true is landscape.
	 */
	static boolean isLandScape = false;
	
	private static final String APP_SERVER_URL_GET_USER = "https://openapi.360.cn/user/me.json?access_token=";
	static String GAME_NAME = "猪猪侠之五灵酷跑";
	static String GAME_ENG_NAME = "zzzzwlkp";
	/**
	 * 支付回调通知
	 */
	static String NOTIFY_URI = "http://203.0.113.10:8890/sync/s60.php";
	/**
	 * Set by init; doSdkQuit calls exitCancel on it when the player chooses to keep playing.
	 */
	public static QihooCallback cb_qihoo;
	public static void init(Activity activity,QihooCallback callback){
		Log.i("", "apple-360-init");
		Matrix.init(activity);//sdk初始化
		cb_qihoo=callback;
	}
	
	/**
	 * sdk登录
	 */
	static String TOKEN = null;
	static String QIHOO_USER_ID = null;
	public static void doSdkLogin(final Activity activity){
		Log.i("", "apple-360-Login");
		// The login screen opens only while either value is missing, so once both are set a repeat
		// call does nothing; doSdkPay clears TOKEN to force a new login.
		if(TOKEN==null||QIHOO_USER_ID==null){
			final Intent intent = new Intent(activity, ContainerActivity.class);
			Bundle bundle = new Bundle();
			//设置SDK的Title栏是否为横屏模式
			bundle.putBoolean("screen_orientation", isLandScape);
			//登录接口功能号
			bundle.putInt("function_code", 257);
			//设置SDK登录界面中关闭按钮的可见性
			bundle.putBoolean("login_show_close_icon", true);   
			//设置SDK登录界面是否支持离线登录
			bundle.putBoolean("support_offline", false);
			//设置SDK登录界面是否支持进行账号切换
			bundle.putBoolean("show_autologin_switch", true);
			//设置是否隐藏SDK登录界面登录成功后的欢迎界面
			bundle.putBoolean("hide_wellcom", false);
			intent.putExtras(bundle);
			try {
				// The pause happens on the calling thread, before the launch is posted to the UI
				// thread.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Posting keeps the launch on the UI thread even when doSdkLogin is called from an SDK
			// callback in doSdkPay.
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Matrix.invokeActivity(activity, intent, new LoginDispatcherCallback(activity));
				}
			});
			
		}
	}

    /**
     * 退出游戏方法
     */
    public static void doSdkQuit(final Activity activity) {
    	Log.i("", "apple-360退出1");
    	Bundle bundle = new Bundle();
            bundle.putBoolean("screen_orientation", isLandScape);//false=竖屏  true=横屏
            bundle.putInt("function_code", 2050);
            bundle.putString("ui_background_pictrue", "");
            Intent intent = new Intent(activity, ContainerActivity.class);
            intent.putExtras(bundle);
	        Matrix.invokeActivity(activity, intent, new IDispatcherCallback() {
	            @Override
	            public void onFinished(String data) {
	            	Log.i("EDLOG", "360退出 "+data);
	            	try {
						JSONObject json = new JSONObject(data);
						// A missing "which" gives -1, which falls to the default branch and exits.
						int which = json.optInt("which", -1);
						json.optString("label");
						switch (which) {
			            //用户选择继续游戏
			            case 0:
			            	cb_qihoo.exitCancel();
			                break;
			            default:
			            	// When TelephoneUtils reports provider type 1, the exit goes through
			            	// GameInterface.exit; any other type just finishes the activity.
			            	int type = TelephoneUtils.getProvidersType(activity);
			    			if (type == 1) {
			    				GameInterface.exit(activity);
			    			}else{
			    				activity.finish();
			    				
			    			}
			                break;
						}
					} catch (Throwable e) {
		            	Log.i("", "apple-360退出-e="+e);
						e.printStackTrace();
					}
	            }
	        });
    }

    public static void destroy(Activity activity){
        Matrix.destroy(activity);//清理内存,退出sdk
	}
	
	
	/**
	 * sdk支付
	 */
	public static void doSdkPay(final Activity activity,String atPoint,final QihooCallback cb){
		Log.i("EDLOG", "TOKEN set = "+(TOKEN != null));
		Log.i("EDLOG", "QIHOO_USER_ID = "+QIHOO_USER_ID);
		// Payment needs both values to be non-empty. Otherwise login restarts and the caller gets
		// buyFaid at once, so the player has to buy again after logging in.
		if(TOKEN==null||"".equals(TOKEN)||QIHOO_USER_ID==null||"".equals(QIHOO_USER_ID)){
			doSdkLogin(activity);
			cb.buyFaid();
			return;
		}
		
		TelephonyManager telphonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// machineUser is the game's short name followed by the device id. It serves as both user
		// name and user id, and with the current time in milliseconds appended it becomes the
		// order id, so two orders from one device differ only by time.
		String machineUser =  GAME_ENG_NAME+telphonyManager.getDeviceId();
		Log.i("machineUser",machineUser);

		Bundle bundle = new Bundle();
	    bundle.putBoolean("screen_orientation", isLandScape);//false=竖屏  true=横屏
	    bundle.putString("access_token", TOKEN);//登录时返回的access_token
	    bundle.putString("qihoo_user_id", QIHOO_USER_ID);//登录时返回的qihoo_user_id，与TOKEN是成对的
	    // An atPoint missing from the tables puts a null amount and name into the bundle.
	    bundle.putString("amount", prices.get(atPoint));//计费点金额
	    bundle.putString("product_name", goodNames.get(atPoint));//商品名称
	    bundle.putString("product_id", atPoint);//商品的id
	    bundle.putString("notify_uri", NOTIFY_URI);//服务器回调通知地址
	    bundle.putString("app_name", GAME_NAME);//游戏名称
	    bundle.putString("app_user_name", machineUser);//游戏角色名
	    bundle.putString("app_user_id", machineUser);//游戏用户id
	    bundle.putString("app_order_id", machineUser+System.currentTimeMillis());//游戏内自定义订单号
	    bundle.putString("app_ext_1", null);//透传参数1
	    bundle.putString("app_ext_2", null);//透传参数2

	    Intent intent = new Intent(activity, ContainerActivity.class);
	    intent.putExtras(bundle);
	    intent.putExtra("function_code", 1025);
        Matrix.invokeActivity(activity, intent, new IDispatcherCallback() {
            @Override
            public void onFinished(String data) {
            	Log.i("EDLOG", "360支付 "+data);
        		// An empty or null result calls neither callback, so the caller gets no answer.
        		if (!TextUtils.isEmpty(data)) {  
           		 
        		  try {
					JSONObject jb = new JSONObject(data);
					//error_code int  -1说明是取消购买,0说明是购买成功  1说明购买失败 -2说明是未支付
					switch (jb.optInt("error_code")) {
					case 0://成功
						cb.buySuccess();
						Log.i("EDLOG", "360支付成功");
						break;
					case -1://取消
						cb.buyFaid();
						Log.i("EDLOG", "360支付取消");
						break;
					// For -2 no callback runs; the purchase stays unanswered for the caller.
					case -2://支付中
						Log.i("EDLOG", "360支付进行中");
						break;	
					case 1://失败
						cb.buyFaid();
						Log.i("EDLOG", "360支付失败");
						break;						
					// For both invalid-token codes the purchase fails and TOKEN is cleared so that
					// doSdkLogin's check lets login start again.
					case 4010201://ACCESS_TOKEN无效  重新登录
						Log.i("EDLOG", "360支付4010201");
						cb.buyFaid();
						TOKEN = null;
						doSdkLogin(activity);
						break;
					case 4009911://ACCESS_TOKEN无效  重新登录
						Log.i("EDLOG", "360支付4009911");
						cb.buyFaid();
						TOKEN = null;
						doSdkLogin(activity);
						break;
					default:
						cb.buyFaid();
						break;
					};
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
    		}
            }
        });
	}
	
	 /**
	  * Keyed by the same product id strings as prices; an id must be in both tables for its name
	  * and amount to be filled.
	  */
	 public static Map<String,String> goodNames = new HashMap<String,String>(){{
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
		}};
	 /**
	  * Each amount is sent as the string listed here in the bundle's amount field.
	  */
	 public static Map<String,String> prices = new HashMap<String,String>(){{
		    put("1", "600");//小钻石
			put("2", "1500");//钻石礼盒
			put("3", "3000");//钻石宝盒
			put("4", "600");//无敌大招
			put("5", "300");//复活礼包
			put("6", "1000");//体力大支援
			put("7", "1000");//无敌超人强
			put("8", "2000");//可爱菲菲
			put("9", "1500");//召唤小呆呆
			put("10", "1500");//超值礼包
			put("11", "800");//一键满级
			put("12", "2000");//道具大礼盒
			put("13", "300");//关卡解锁
			put("14", "3000");//通关精英礼盒
			put("15", "1");//新手礼包
		    
		}};
		
		

		/**
		 * Implemented in SyriTo_Sdk: buySuccess and buyFaid come from doSdkPay, and exitCancel
		 * comes from the quit dialog.
		 */
		public static interface QihooCallback {

			void buySuccess();

			void buyFaid();

			void exitCancel();

		}
}
