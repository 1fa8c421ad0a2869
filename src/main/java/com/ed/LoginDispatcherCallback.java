/*
 * Handles the result of the SDK login screen. It reads access_token from the JSON "data" object
 * into SDK_qihoo.TOKEN, then fetches the user's id over HTTP and stores it in
 * SDK_qihoo.QIHOO_USER_ID. These two shared fields together decide whether SDK_qihoo.doSdkPay may
 * start a payment.
 */
package com.ed;

import android.app.Activity;
import android.util.Log;

import com.ed.utils.SdkHttpListener;
import com.ed.utils.SdkHttpTask;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONException;
import org.json.JSONObject;

class LoginDispatcherCallback implements IDispatcherCallback {
    private final Activity activity;

    LoginDispatcherCallback(Activity activity) {
        this.activity = activity;
    }

    public void onFinished(String data) {
        Log.i("EDLOG", "apple-360登录 "+data);
        try {
            JSONObject loginData = new JSONObject(data).getJSONObject("data");
            SDK_qihoo.TOKEN = loginData.getString("access_token");
            Log.i("EDLOG", "TOKEN set = "+ (SDK_qihoo.TOKEN != null));

            //仅仅用于校验token是否正确
            //获取qihoo_user_id
            String url = "https://openapi.360.cn/user/me.json?access_token="+ SDK_qihoo.TOKEN + "&fields=id";
            // Only one HTTP task is kept in the shared field, so a pending request from an earlier
            // login is cancelled before the new one replaces it.
            if(SDK_qihoo.sSdkHttpTask != null) SDK_qihoo.sSdkHttpTask.cancel(true);
            SDK_qihoo.sSdkHttpTask = new SdkHttpTask(activity);
            SDK_qihoo.sSdkHttpTask.doGet(new SdkHttpListener() {
                public void onResponse(String data) {
                    try {
                        JSONObject obj = new JSONObject(data);
                        // Until this response arrives, QIHOO_USER_ID keeps its old value, so a
                        // purchase tried in between still sees login as incomplete if the id was
                        // null.
                        SDK_qihoo.QIHOO_USER_ID = obj.getString("id");
                        Log.i("EDLOG", "QIHOO_USER_ID = "+ SDK_qihoo.QIHOO_USER_ID);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }, url);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.i("", "apple-360登录-e="+e);
        }
    }
}
