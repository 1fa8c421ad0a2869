/*
 * Stand-in for the 360 game SDK's callback type, which can't be had here.
 */
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {

	void onFinished(String data);
}
