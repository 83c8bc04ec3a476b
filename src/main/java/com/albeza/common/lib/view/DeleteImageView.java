/*
 * A frame holding a center-cropped image with a delete button over it. Pressing the button calls
 * the registered listener with the view's tag as the path. The image is filled from a bitmap or a
 * URI, or reached directly through getImageView.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.albeza.common.lib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DeleteImageView extends RelativeLayout implements View.OnClickListener {
	private Context mContext;
	
	private ImageView imageView; 
	
	private ImageView iv_delete;
	
	private OnDeleteClickListener listener;
	
	public DeleteImageView(Context context) {
		super(context);
		mContext=context;
		init();
		// Must run after init, which inflates the layout and finds the delete button that this
		// wires to onClick.
		setWidget();
	}
	
	private void init(){
		LayoutInflater.from(mContext).inflate(R.layout.layout_image_view, this, true);
		imageView = findViewById(R.id.iv_image);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		iv_delete = findViewById(R.id.iv_image_delete);
	}
	
	private void setWidget(){
		iv_delete.setOnClickListener(this);
	}
	
	public ImageView getImageView(){
		return imageView;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		if(listener != null){
			// The tag must be a String or null, because it is cast and handed on as the path. With
			// no listener set, the press is only tracked.
			listener.onDelete((String)getTag());
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
	
	public void setImageViewBitmap(Bitmap bitMap){
		imageView.setImageBitmap(bitMap);
	}
	
	public void setImageViewUri(Uri uri){
		imageView.setImageURI(uri);
	}
	
	public void setOnDeleteClickListener(OnDeleteClickListener listener){
		this.listener = listener;
	}
	
	public interface OnDeleteClickListener{
		public void onDelete(String path);
	}
}
