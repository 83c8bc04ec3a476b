/*
 * Filter screen for device blockchain records. It shows the incoming record total and date range,
 * lets the user pick a start and end date with a date picker or clear them, and hands its choice
 * back to the caller through setResult. Tab titles come from a string array loaded in initView,
 * and the tab index read from the launching bundle selects the starting tab. Confirm returns
 * RESULT_OK with both dates and the tab index, while getCurrentTab reporting position 0 or 1
 * returns result code 0 with only the tab index. Every close in the class goes through
 * finishScreen, which suppresses the transition animation.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;

import java.util.Date;

@Route(path = "/blockchain/BlockChainDevRecordScreenAct")
public class BlockChainDevRecordScreenAct extends AbstractCommonTabLayout3 {

	@BindView(R.id.iv_back)
	TextView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_rightCenterTitle)
	TextView tvRightCenterTitle;
	@BindView(R.id.tv_rightTitle)
	TextView tvRightTitle;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tab_layout)
	CommonTabLayout tabLayout;

	@BindView(R.id.tv_begin_time)
	TextView tvBeginTime;
	@BindView(R.id.iv_begin_time)
	ImageView ivBeginTime;
	@BindView(R.id.rl_begin_time)
	RelativeLayout rlBeginTime;
	@BindView(R.id.tv_end_time)
	TextView tvEndTime;
	@BindView(R.id.iv_end_time)
	ImageView ivEndTime;
	@BindView(R.id.rl_end_time)
	RelativeLayout rlEndTime;
	@BindView(R.id.btn_reset)
	Button btnReset;
	@BindView(R.id.btn_confirm)
	Button btnConfirm;
	@BindView(R.id.rl_bottom_confim)
	RelativeLayout rlBottomConfim;
	@BindView(R.id.tv_blockchain_totalnum)
	TextView tvBlockchainTotalnum;
	@BindView(R.id.iv_select_icon)
	ImageView ivSelectIcon;
	@BindView(R.id.ll_select)
	LinearLayout llSelect;
	@BindView(R.id.rl_top_count_num)
	RelativeLayout rlTopCountNum;

	/**
	 * Empty until initView fills it. The icon-id arrays below take their length from it, so if
	 * they were read before initView they would be empty too.
	 */
	private String[] screenTitles = new String[] {};
	private String beginTime = "";
	private String endTime = "";
	private int tabIndex = 0;
	private int totalCount = 0;

	@Override
	protected int getCommonTabLayout() {
		return R.id.tab_layout;
	}

	@Override
	protected String setTitle() {
		return "机具区块链记录";
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_blockchain_dev_record_screen;
	}

	/**
	 * Position 0 or 1 ends the screen at once with result code 0, the value of RESULT_CANCELED,
	 * carrying only the tab index, so any dates picked here are not returned. Any other position
	 * only records the index.
	 */
	@Override
	protected void getCurrentTab(int position) {
		tabIndex = position;
		if(position == 0 || position == 1){
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putInt("tabLayoutIndex", tabIndex);
			intent.putExtras(bundle);
			setResult(0, intent);
			finishScreen();
		}
	}

	/**
	 * Returns an all-zero array with one entry per tab title; for example, three titles give {0,
	 * 0, 0}.
	 */
	@Override
	protected int[] getIconSelectIds() {
		return new int[screenTitles.length];
	}

	@Override
	protected int[] getIconUnselectIds() {
		return new int[screenTitles.length];
	}

	@Override
	protected String[] getTitles() {
		return screenTitles;
	}

	@Override
	protected void eventOnClick() {

	}

	/**
	 * Reads the bundle field supplied by the base class. totalCount defaults to 0, so a missing
	 * value shows a total of 0. A date is written to its label only when it is non-empty;
	 * otherwise the label keeps its layout text.
	 */
	@Override
	protected void initData() {
		beginTime = bundle.getString("beginTime");
		endTime = bundle.getString("endTime");
		totalCount = bundle.getInt("totalCount",0);
		tvBlockchainTotalnum.setText("共计"+totalCount+"条");
		// setCurrentTab returns this value, so the starting tab follows the caller's index, or 0
		// when the key is absent.
		tabIndex = bundle.getInt("tabLayoutIndex");
		if (!TextUtils.isEmpty(beginTime)) {
			tvBeginTime.setText(beginTime);
		}
		if (!TextUtils.isEmpty(endTime)) {
			tvEndTime.setText(endTime);
		}
	}

	@Override
	protected int setCurrentTab() {
		return tabIndex;
	}

	@Override
	protected void initView() {
		screenTitles = getResources().getStringArray(R.array.blockchain_screen);
	}

	@OnClick({R.id.iv_back, R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_reset, R.id.btn_confirm, R.id.ll_select})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// ll_select falls through to the back case, so both close the screen without setting a
			// result here.
			case R.id.ll_select:
			case R.id.iv_back:
				finishScreen();
				break;
			case R.id.rl_begin_time:
				// The picked date is formatted as yyyy-MM-dd and written to both the field and the
				// label. Nothing here checks it against the end date.
				PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
					@Override
					public void onTimeSelect(Date date, View v) {
						//选中事件回调
						beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
						tvBeginTime.setText(beginTime);
					}
				});
				break;
			case R.id.rl_end_time:
				PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
					@Override
					public void onTimeSelect(Date date, View v) {
						//选中事件回调
						endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
						tvEndTime.setText(endTime);
					}
				});
				break;
			// Clearing the labels matters because confirm reads the dates back from the labels, so
			// reset followed by confirm returns two empty strings.
			case R.id.btn_reset:
				beginTime = "";
				endTime = "";
				tvBeginTime.setText("");
				tvEndTime.setText("");
				break;
			case R.id.btn_confirm:
				// The labels, not the fields, decide what is returned, so a date shown from the
				// launching bundle is sent back even if it was never picked again.
				beginTime = tvBeginTime.getText().toString();
				endTime = tvEndTime.getText().toString();
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("beginTime",beginTime);
				bundle.putString("endTime",endTime);
				bundle.putInt("tabLayoutIndex", tabIndex);
				intent.putExtras(bundle);
				setResult(RESULT_OK, intent);
	            finishScreen();
				break;
		}
	}

	/**
	 * finish followed by overridePendingTransition(0, 0) closes the screen without an exit
	 * animation.
	 */
	private void finishScreen(){
		finish();
		overridePendingTransition(0, 0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Suppresses the transition again as part of destruction.
		overridePendingTransition(0, 0);
	}

	/**
	 * Only the first back-key event, with repeat count 0, is consumed; it closes through
	 * finishScreen without setting a result. Held-key repeats and other keys go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finishScreen();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
