/*
 * Builds a modal "please wait" dialog entirely in code. The dialog uses a fullscreen theme dimmed
 * to half strength, holds a spinner above a fixed text, and sits on a drawable background. The
 * constructor does all the work, and the static getScreenDensity helper supplies the display
 * metrics it uses for sizing. Back presses and outside touches don't close the dialog, so the code
 * that shows it must also dismiss it.
 */
package com.PRILEVO;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shhxz.zhuzhuxiawulinkupao.qihu.R;

public class LoadingProgressDialog extends Dialog {
	private WindowManager.LayoutParams lp;
	private Context mContext;

	/**
	 * Fills a fresh DisplayMetrics from the default display of the context's WindowManager, in
	 * pixels for the current orientation.
	 */
	public static DisplayMetrics getScreenDensity(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(dm);
		return dm;
	}

	public LoadingProgressDialog(Context context) {
		super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.mContext = context;
		this.lp = this.getWindow().getAttributes();
		this.lp.gravity = Gravity.CENTER;
		this.lp.dimAmount = 0.5F;
		this.lp.alpha = 1.0F;
		this.getWindow().setAttributes(this.lp);
		DisplayMetrics dm = getScreenDensity(this.mContext);
		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		// Takes the shorter screen side so that the square fits in either orientation; for
		// example, a 1080x1920 screen gives a 1080x1080 dialog.
		int w = dm.widthPixels > dm.heightPixels ? dm.heightPixels : dm.widthPixels;
		params.width = w;
		params.height = w;
		// Neither back nor a touch outside closes the dialog; only a dismiss call does.
		this.setCancelable(false);
		this.setCanceledOnTouchOutside(false);
		// Any exception while building the views is swallowed, and the dialog keeps whatever
		// content was added before the failure.
		try{
		RelativeLayout mainLayout = new RelativeLayout(this.mContext);
		mainLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		this.setContentView(mainLayout);
                mainLayout.setBackgroundResource(R.drawable.dialog_cm);
		LinearLayout progressLayout = new LinearLayout(this.mContext);
		RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Centres the vertical column of spinner and text inside the full-size layout.
		progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		progressLayout.setLayoutParams(progressParams);
		progressLayout.setOrientation(LinearLayout.VERTICAL);
		progressLayout.setGravity(Gravity.CENTER);
		mainLayout.addView(progressLayout);
		ProgressBar pBar = new ProgressBar(this.mContext);
		pBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		progressLayout.addView(pBar);
		TextView tv = new TextView(this.mContext);
		RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		tv.setLayoutParams(textParams);
		tv.setText("处理中，请稍等");
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20.0F);
		progressLayout.addView(tv);
	}catch(Exception e){}
	}
}
