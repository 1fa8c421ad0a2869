package com.dorsaren.launch;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * The game's settings as SDKInfo gives them; GetConfig hands them to the game as JSON.
 */
public class Config
{
	public boolean UseSDKExitUI;
	public boolean IsGiftPropup;
	public boolean IsReceiveBtn;
	public boolean IsNeedMoreGame;
	public boolean UseSecondDetermine;
	public String umengChannel;
	public int paySource;
	public boolean AboutGame;
	public HashMap<String, Object> priceList;
	public String GameInfo;
	public String StateMent;
	public int MMversion;
	public int Channelversion;

	/**
	 * Every field under its own name, priceList as an object.
	 */
	public String ToJsonStr()
	{
		JSONObject json = new JSONObject();
		try
		{
			for (Field field : Config.class.getFields())
			{
				json.put(field.getName(), field.get(this));
			}
			json.put("priceList", new JSONObject(priceList));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return json.toString();
	}
}
