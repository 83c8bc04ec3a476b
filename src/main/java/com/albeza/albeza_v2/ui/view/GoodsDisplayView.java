/*
 * Pairs an image pager with a row of radio buttons that serve as its page indicator, kept in step
 * both ways. Selecting a page checks the button at that index, and checking a button moves the
 * pager to the page equal to the button's id. setAdapter has to come first: it adds one button per
 * page when there is more than one page, installs the adapter and passes the pager's reported
 * height on to the listener. setDatas later hands the adapter a new image list and rebuilds the
 * buttons.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.GoodsImagePagerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GoodsDisplayView extends RelativeLayout{
	
	private CustomViewPager disPager;
	private RadioGroup vpRadioGroup;
	private GoodsImagePagerAdapter adapter;
	private View view;
	/**
	 * Page count, refreshed by setAdapter and setDatas.
	 */
	private int countPager;
	
	private onGetViewHeightListener listener;

	public GoodsDisplayView(Context context) {
		super(context);
		
		InitView(context);
	}

	private void InitListener() {
		disPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}

			@Override
			public void onPageSelected(int arg0) {
				// Button index matches page index because the buttons are added in page order.
				RadioButton childAt = (RadioButton) vpRadioGroup.getChildAt(arg0);
				childAt.setChecked(true);
			}
		});
		
		vpRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			@SensorsDataInstrumented
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// checkedId works as a page index because each button's id is set to its position.
				disPager.setCurrentItem(checkedId);
				SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
			}
		});
	}

	private void InitView(Context context) {
		view = View.inflate(getContext(), R.layout.sale_viewpager, this);
		disPager = view.findViewById(R.id.display_viewpager);
		vpRadioGroup = view.findViewById(R.id.vp_radiogroup);
		InitListener();
	}

	private void SwitchViewPager() {
		final Handler handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				Integer idx = (Integer) msg.obj;
				disPager.setCurrentItem(idx);
			}
		};
		new Thread(new Runnable() {
			@Override
			public void run() {
				int index = 0;
				while (true) {
					Message message = Message.obtain();
					message.obj = index++;
					if(index >= countPager){
						index=0;
					}
					handler.sendMessage(message);
					try {
						Thread.sleep(3000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
	}
	
	public CustomViewPager getDisPager() {
		return disPager;
	}
	
	public void setAdapter(GoodsImagePagerAdapter adapter) {
		this.adapter = adapter;
		this.countPager = adapter.getCount();
		// A single page gets no indicator buttons.
		if(countPager > 1){
			for (int i = 0; i < countPager; i++) {
				RadioButton radioButton = new RadioButton(getContext());
				radioButton.setButtonDrawable(R.drawable.radio_selector);
				// Id equal to position, which the checked-change listener relies on.
				radioButton.setId(i);
				radioButton.setPadding(3, 0, 3, 0);
				vpRadioGroup.addView(radioButton);
			}
		}
		// Checks the button with id 0, the first page.
		vpRadioGroup.check(0);
		disPager.setAdapter(adapter);
		// listener is read when a height arrives, so setOnGetViewHeightListener may be called
		// before or after setAdapter.
		disPager.setIGetViewHeight(new CustomViewPager.IGetViewHeightListener() {
			@Override
			public void getViewHeight(int height) {
				if(listener != null){
					listener.getHeight(height);
				}
			}
		});
	}

	/**
	 * Relies on adapter set by setAdapter. Unlike setAdapter, it creates a button even for a
	 * single item.
	 */
	public void setDatas(List<String> datas) {
		vpRadioGroup.removeAllViews();
		for (int i = 0; i < datas.size(); i++) {
			RadioButton radioButton = new RadioButton(getContext());
			radioButton.setButtonDrawable(R.drawable.radio_selector);
			radioButton.setId(i);
			radioButton.setPadding(3, 0, 3, 0);
			vpRadioGroup.addView(radioButton);
		}
		vpRadioGroup.check(0);
		adapter.setImages(datas);
		// Recounted from the adapter after setImages, so countPager follows the new list.
		countPager = adapter.getCount();
	}
	
	public void setOnGetViewHeightListener(onGetViewHeightListener listener) {
		this.listener = listener;
	}
	public interface onGetViewHeightListener{
		public void getHeight(int height);
	}
}
