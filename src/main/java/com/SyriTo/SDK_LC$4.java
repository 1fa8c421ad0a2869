package com.SyriTo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.PRILEVO.LoadingProgressDialog;

class SDK_LC$4 extends Handler
{
        private final Activity actInstance;
        private final LoadingProgressDialog loadingDialog;
        private final String paycode;

        SDK_LC$4(Looper looper,Activity activity,LoadingProgressDialog dialog,String code)
        {
            super(looper);actInstance=activity;loadingDialog=dialog;paycode=code;
        }

        public void handleMessage(Message msg)
        {
          final int what = msg.what;
          actInstance.runOnUiThread(new Runnable(){
          public void run(){
            if (what != 0) {
            //如果 输出的代码值 不等于0
        loadingDialog.cancel();// 隐藏进度加载 的显示
        }
        Log.i("", "apple-4-回调 paycode="+paycode+" flag="+what);
        if (what == 0) {
             loadingDialog.cancel();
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
