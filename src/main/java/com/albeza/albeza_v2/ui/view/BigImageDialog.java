/*
 * Shows one image, loaded from a URL, in a dialog that uses the full-screen dialog style, through
 * a fluent API where each setter returns this. Calls must go constructor, then builder(), then the
 * setters and show(), because builder() creates the Dialog and ImageView that every later method
 * uses.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BigImageDialog {
	private Context context;
	private Display display;
	private Dialog dialog;
	
	private ImageView imageView;
	
	public BigImageDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}
	
	/**
	 * Inflates the layout and sizes the window to the full display width and 80% of its height, so
	 * a 2000 px tall display gives a 1600 px window, centred.
	 */
	public BigImageDialog builder() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_image_enlarge, null);
		view.setMinimumWidth(display.getWidth());
		imageView = view.findViewById(R.id.imageView);
		dialog = new Dialog(context, R.style.Dialog_FullScreen);
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = window.getAttributes();
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		lp.height = (int) (displayMetrics.heightPixels * 0.8);
		lp.width = displayMetrics.widthPixels;
		window.setAttributes(lp);
		return this;
	}
	
	public BigImageDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}
	
	public BigImageDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}
	
	/**
	 * Glide loads asynchronously into the view, so this can run before or after show().
	 */
	public BigImageDialog setImageByUrl(String url) {
		Glide.with(context).load(url).into(imageView);
		return this;
	}
	
	/**
	 * Only true installs a listener that dismisses on a tap on the image; false leaves the image
	 * as it is.
	 */
	public BigImageDialog setImgClickCancel(boolean isBoolean) {
		if (isBoolean) {
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					dialog.dismiss();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		return this;
	}
	
	public void show() {
		dialog.show();
	}
}
