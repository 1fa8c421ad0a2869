/*
 * Receives the body that SdkHttpTask fetched; it is called only when the fetch produced a
 * response.
 */
package com.ed.utils;

public interface SdkHttpListener {

	void onResponse(String response);
}
