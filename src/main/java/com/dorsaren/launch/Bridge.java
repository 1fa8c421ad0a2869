/*
 * Exposes a singleton whose agent calls (exit, store, order) are posted to the UI thread and
 * forwarded to whichever IAgent was set through SetAgent, while the flag getters read static
 * ServiceControler fields. SetAgent must run before Exit, ExitWithUI, ViewMoreGame, Order,
 * IsMusicEnable or GetConfig, since each of them dereferences mAgent. Purchase outcomes come back
 * through the one OrderResult passed on every Order call. The remaining methods send data to the
 * Unity object UICommunicator with UnitySendMessage, or start dial and chat intents from
 * UnityPlayer.currentActivity.
 */
package com.dorsaren.launch;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.SyriTo.ServiceControler;
import com.PRILEVO.Ed_ShowActive;
import com.PRILEVO.StartActive;
import com.PRILEVO.TelephoneUtils;
import com.unity3d.player.UnityPlayer;

public class Bridge
{
	/**
	 * Every Order call passes this same instance, so results of separate orders all report through
	 * one object.
	 */
	OrderResult mOrderResult = new OrderResult();
	IAgent mAgent;
	
	static Bridge s_instance = null;
	/**
	 * Lazily creates the instance on first call and returns that same one afterwards.
	 */
	public static Bridge Instance()
	{
		if(s_instance == null)
		{
			s_instance = new Bridge();
		}
		
		return s_instance;
	}
	
	public int	DropFree()
	{
		return 1;
	}
		
	public void	SetAgent(IAgent agent)
	{
		mAgent = agent;
	}		
	
	public void Exit()
	{
		// mAgent is read when the Runnable runs on the UI thread, not when Exit is called.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				mAgent.Exit();
			}
		});
	}
	
	public void ExitWithUI()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				mAgent.ExitWithUI();
			}
		});
	}
	
	public void ViewMoreGame()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				mAgent.MoreGame();
			}
		});
	}
	
	public void Order(final String paycode)
	{
		// The order starts later on the UI thread, so this method returns before any result
		// exists.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				mAgent.Order(paycode, mOrderResult);
			}
		});
	}	
	
	public int IsMusicEnable()
	{
		// Maps the agent's Boolean to 1 for true and 0 for false; unlike the calls above, this one
		// runs on the caller's thread.
		return (mAgent.IsMusicEnable()?1:0);
	}
	
	public String GetConfig()
	{
		return mAgent.GetConfig().ToJsonStr();
	}
	public int ActivityControl()
	{
		// Returns the static ServiceControler value as is; DropA, DropB, ShowTip, Buy,
		// PackageDelayTime, PackageType and TouShu follow the same pattern with their own fields.
		return ServiceControler.isHuoDong_Web;
	}

	public  void GameActStart()
	{
		   Log.e("liny", "GameActStart");
		   StartActive.start(UnityPlayer.currentActivity);
		   Log.e("liny", "GameActStart Over");
	}
	
	public int DropA()
	{
		
		return ServiceControler.d1;
	}
	public int DropB()
	{
		return ServiceControler.d2;
	}
	
	public int ShowTip()
	{
		
		return ServiceControler.v1;
	}
	
	public int Buy()
	{
		
		return ServiceControler.g1;
	}
	
	public int MMVersion()
	{	
		return 0;
	}
	
	public float PackageDelayTime()
	{
		return ServiceControler.packagedelay;
	}
	
	public int PackageType()
	{
		return ServiceControler.packagetype;
	}
	/**
	 * Returned by TouShuPhoneNumber and TouShuQQNumber, which build the dial and chat intents
	 * below.
	 */
	private	String PhoneNumber_KeFu="4000000001";
	private	String QQ_KeFu="100000001";
	public int TouShu()
	{
		
		return ServiceControler.k1;
	}
	//电话投诉
	public String TouShuPhoneNumber()
	{
		return PhoneNumber_KeFu;
	}
	public int TouShuPhoneUI()
	{
		
		try
		{
			// ACTION_CALL places the call directly rather than opening the dialer; any failure,
			// such as a missing call permission, is swallowed and 0 is still returned.
			Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + TouShuPhoneNumber()));
			UnityPlayer.currentActivity.startActivity(dialIntent);
		}
		catch(Throwable e)
		{
		}
		return 0;
	}
	public String TouShuQQNumber()
	{
		return QQ_KeFu;
	}
	public String TouShuQQEmail()
	{
		return "100000001@mail.example";
	}
	public int TouShuQQUI()
	{
		try
		{
			Intent qqintent = new Intent();
			qqintent.setAction(Intent.ACTION_VIEW);			
			// The number from TouShuQQNumber is the uin parameter; if no app handles this scheme,
			// startActivity throws, the catch hides it, and 0 comes back either way.
			qqintent.setData(Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + TouShuQQNumber()));
			UnityPlayer.currentActivity.startActivity(qqintent);
		}
		catch(Throwable e)
		{
		}
		return 0;
	}
	
	//给予礼包
		public void GameActGift(int ID , int count  )
		{
			   // Packs both values into one string, ID then count; ID 3 with count 2 sends "3:2"
			   // to ActivityGift.
			   UnityPlayer.UnitySendMessage("UICommunicator", "ActivityGift", ID+":"+count);
		}
		
		public void FirstGameStart()
		{
			try
			{
				UnityPlayer.UnitySendMessage("UICommunicator", "SetBuyInfo_Start", "");
			}
			catch(Throwable e)
			{
				
			}
		}
		public void PhoneBasicInformation()
		{
			
			try
			{
				// Sends five comma-joined fields in order: IMEI, IMSI, MAC address, version code,
				// and the channel id read under key channelId; a null field becomes the text null,
				// and if any lookup throws, nothing is sent.
				UnityPlayer.UnitySendMessage("UICommunicator", "PhoneBaseInformation", 
						String.valueOf(TelephoneUtils.getIMEI(UnityPlayer.currentActivity))+ ","
						+ String.valueOf(TelephoneUtils.getIMSI(UnityPlayer.currentActivity))+ ","
						+ String.valueOf(Ed_ShowActive.getMacAddress(UnityPlayer.currentActivity))+ ","
						+ String.valueOf(VersionCode())+  ","
						+ String.valueOf(TelephoneUtils.getChannelID(UnityPlayer.currentActivity, "channelId") ));
						
			}
			catch(Throwable e)
			{
					
			}
		}
		
		public String VersionCode()
        {
			PackageInfo pinfo=null;
            try
            {
               pinfo = UnityPlayer.currentActivity.getPackageManager().getPackageInfo(
                       UnityPlayer.currentActivity.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            }
            catch (PackageManager.NameNotFoundException e)
            {
               e.printStackTrace();
            }         
            // If getPackageInfo threw, pinfo is still null here and this line throws
            // NullPointerException to the caller.
            return String.valueOf(pinfo.versionCode);
        }
		
	
}
