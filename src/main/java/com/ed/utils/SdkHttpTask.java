package com.ed.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;

/**
 * Fetches a URL on a background thread and hands the body to its listener on the UI thread.
 */
public class SdkHttpTask extends AsyncTask<String, Void, String> {

	private SdkHttpListener mListener;

	public SdkHttpTask(Context context) {
	}

	public void doGet(SdkHttpListener listener, String url) {
		mListener = listener;
		execute(url);
	}

	@Override
	protected String doInBackground(String... urls) {
		try (InputStream in = new URL(urls[0]).openStream()) {
			return new String(in.readAllBytes(), "UTF-8");
		} catch (Exception e) {
			Log.i("EDLOG", "http-e=" + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(String response) {
		if (response != null) {
			mListener.onResponse(response);
		}
	}
}
