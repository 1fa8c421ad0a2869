package com.dorsaren.launch;

import com.unity3d.player.UnityPlayer;

/**
 * Tells the game how an order ended: the message is the method's own name, with the paycode.
 */
public class OrderResult
{
	public void OnSuccess(String paycode)
	{
		UnityPlayer.UnitySendMessage("UICommunicator", "OnSuccess", paycode);
	}

	public void OnFail(String paycode)
	{
		UnityPlayer.UnitySendMessage("UICommunicator", "OnFail", paycode);
	}

	public void OnCancle(String paycode)
	{
		UnityPlayer.UnitySendMessage("UICommunicator", "OnCancle", paycode);
	}
}
