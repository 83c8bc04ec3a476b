/*
 * Runs a two-tab check screen: one tab queries by an identity card number, the other by a device
 * serial typed in or filled from a scanned code. Both paths fill a shared parameter map with a
 * type of "1" or "2" and a searchKey, then hand it to the injected presenter. The answer arrives
 * in showPromoteCheck, which picks the result dialog by currentTabIndex. initView reads stored
 * user data to decide whether the tab bar is shown, which tab starts, and whether each tab's
 * bottom help area shows a web page or a text. Scanning needs the camera permission, requested
 * through EasyPermissions, and the scan result returns through onActivityResult under request code
 * 100.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.BankCardUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PromoteCheckRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.presenter.mine.PromoteCheckPresenter;
import com.albeza.albeza_v2.presenter.mine.PromoteCheckView;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import com.orhanobut.logger.Logger;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/me/PromoteCheckAct")
@RequiresPresenter(presenter = PromoteCheckPresenter.class)
public class PromoteCheckAct extends AbstractCommonTabLayout3 implements PromoteCheckView, EasyPermissions.PermissionCallbacks {

	/**
	 * Sent as the type parameter for queries from the first tab; TYPE_DEV marks device queries.
	 */
	private static final String TYPE_ACTIVE = "1";

	private static final String TYPE_DEV = "2";

	@BindView(R.id.rl_tablayout_container)
	RelativeLayout rlTablayoutContainer;
	@BindView(R.id.tab_layout)
	CommonTabLayout tabLayout;
	@BindView(R.id.ll_all_container)
	LinearLayout llAllContainer;

	/**
	 * Index of the tab whose result dialog showPromoteCheck builds: 0 for the first,
	 * identity-number tab and 1 for the device tab. It is updated by selectTab and by the tab
	 * callback.
	 */
	private int currentTabIndex = 0;

	/**
	 * Its length sets the size of both icon arrays, so adding a title also adds an icon slot.
	 */
	private String[] tabTitles = new String[]{"激活校验", "验证机具"};

	@BindView(R.id.tv_top_active_title)
	TextView tvTopActiveTitle;
	@BindView(R.id.et_active_check)
	EditText etActiveCheck;
	@BindView(R.id.ctn_active_query)
	CustomButton ctnActiveQuery;
	@BindView(R.id.tv_checkactive_bottom_title)
	TextView tvCheckactiveBottomTitle;
	@BindView(R.id.ll_checkactive_bottom_content)
	LinearLayout llCheckactiveBottomContent;
	@BindView(R.id.ll_active_content)
	LinearLayout llActiveContent;

	@BindView(R.id.tv_top_dev_title)
	TextView tvTopDevTitle;
	@BindView(R.id.et_dev_check)
	EditText etDevCheck;
	@BindView(R.id.ctn_dev_query)
	CustomButton ctnDevQuery;
	@BindView(R.id.tv_checkdev_bottom_title)
	TextView tvCheckdevBottomTitle;
	@BindView(R.id.ll_checkdev_bottom_content)
	LinearLayout llCheckdevBottomContent;
	/**
	 * 关联数据
	 */
	@BindView(R.id.owv_check_active)
	OriginalWebView owvCheckActive;

	@BindView(R.id.tv_checkdev_bottom_msg)
	TextView tvCheckdevBottomMsg;
	@BindView(R.id.ll_dev_content)
	LinearLayout llDevContent;

	/**
	 * Copied from stored user data in initView; when false, the tab bar is hidden and the screen
	 * opens on the device tab.
	 */
	private boolean showCheckMerchantRepeatFlag = false;

	private String promoteCheckUrl = "";

	private String checkSnStr = "";

	/**
	 * Reused for every query: it is cleared and refilled with type and searchKey before each call
	 * to the presenter.
	 */
	private Map<String, Object> queryParams = new HashMap<String, Object>();

	private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

	/**
	 * Matches the permission callbacks to the camera request made in openScanner.
	 */
	private final int cameraRequestCode = 10;

	private final int spareRequestCode = 20;

	@InjectPresenter
	PromoteCheckPresenter presenter;

	private CustomShowDialog progressDialog = null;

	/**
	 * 查询结果弹框
	 */
	private CommonNormalDialog devResultDialog = null;

	/**
	 * 查询结果弹框
	 */
	private CommonNormalDialog activeResultDialog = null;

	/**
	 * 打开扫描二维码
	 */
	private void openScanner() {
		// Without camera access the scanner is not opened here. The grant arrives in
		// onPermissionsGranted, which opens it with the same bundle and request code.
		if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
			EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), cameraRequestCode, CAMERA_PERMISSIONS);
		} else {
			Bundle bundle = new Bundle();
			bundle.putBoolean("isReqScanCode", false);
			// Request code 100 is the one onActivityResult handles to read the scanned text.
			goActivityForResult("/me/CaptureActivity", bundle, 100);
		}
	}


	private void selectTab(int position) {
		// Only records the index; panel visibility is set separately by the caller.
		this.currentTabIndex = position;
	}

	private void queryCheck(Map<String, Object> params) {
		// Every query, from either tab or from a scan, goes through this single call to the
		// presenter's load.
		presenter.load(params);
	}

	/**
	 * Used after a scan fills the device field. It checks only for empty text and, unlike the
	 * button path, has no click guard.
	 */
	private void queryDevice() {
		String deviceSn = etDevCheck.getText().toString();
		if (ValueUtils.isEmpty(deviceSn)) {
			showError("输入内容不能为空");
			return;
		}
		queryParams.clear();
		queryParams.put("type", TYPE_DEV);
		queryParams.put("searchKey", deviceSn);
		queryCheck(queryParams);
	}

	@Override
	public void showPromoteCheck(final PromoteCheckRsBean bean) {
		// A null bean is ignored. An unsuccessful bean shows its message as an error instead of a
		// dialog.
		if (bean == null) {
			return;
		}
		if (bean.isSuccess()) {
			// The dialog is chosen by currentTabIndex at the time the result arrives, not by the
			// type sent with the query.
			if (currentTabIndex == 0) {
				String tipsStr = bean.getMessage();
				// Any earlier result dialog is dismissed and dropped, so each result gets a
				// freshly built dialog and at most one is on screen for this tab.
				if (activeResultDialog != null) {
					if (activeResultDialog.isShowing()) {
						activeResultDialog.dismiss();
					}
					activeResultDialog = null;
				}
				if (activeResultDialog == null) {
					activeResultDialog = CommonNormalDialog.with(mContext)
							.setTitles("查询结果")
							.setMessage(tipsStr, getResColor(R.color.unify_txt_gravy))
							.setOneButton("确定", new View.OnClickListener() {
								@Override
								@SensorsDataInstrumented
								public void onClick(View v) {
									activeResultDialog.dismiss();
									SensorsDataAutoTrackHelper.trackViewOnClick(v);
								}
							});
					activeResultDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
				}
				if (activeResultDialog != null && !activeResultDialog.isShowing()) {
					activeResultDialog.show();
				}
			} else if (currentTabIndex == 1) {

				String tipsStr = bean.getMessage();
				if (devResultDialog != null) {
					if (devResultDialog.isShowing()) {
						devResultDialog.dismiss();
					}
					devResultDialog = null;
				}
				// A merchant number in the data adds a second button that opens merchant details.
				// Without it, the dialog has only a confirm button.
				if (bean.getData() != null && ValueUtils.isNotEmpty(bean.getData().getMerchantNo())) {
					devResultDialog = CommonNormalDialog.with(mContext)
							.setTitles("查询结果")
							.setMessage(tipsStr, getResColor(R.color.unify_txt_gravy))
							.setNegativeButton("查看机具", new View.OnClickListener() {
								@Override
								@SensorsDataInstrumented
								public void onClick(View v) {
									devResultDialog.dismiss();
									Bundle bundle = new Bundle();
									// The serial is read from the device field when the button is
									// tapped, so any text edited after the query is what gets
									// passed.
									bundle.putString("merchantNo", bean.getData().getMerchantNo());
									bundle.putString("sn", etDevCheck.getText().toString());
									// AppVariant.isSpecial() picks between two detail routes; both
									// receive the same merchantNo and sn bundle.
									if (AppVariant.isSpecial()) {
										goActivity("/datasanalysis/MerchantManagerDetailSpecialAct", bundle);
									} else {
										goActivity("/datasanalysis/MerchantManagerDetail", bundle);
									}
									SensorsDataAutoTrackHelper.trackViewOnClick(v);
								}
							})
							.setPositiveButton("确定", new View.OnClickListener() {
								@Override
								@SensorsDataInstrumented
								public void onClick(View v) {
									devResultDialog.dismiss();
									SensorsDataAutoTrackHelper.trackViewOnClick(v);
								}
							});
				} else {
					devResultDialog = CommonNormalDialog.with(mContext)
							.setTitles("查询结果")
							.setMessage(tipsStr, getResColor(R.color.unify_txt_gravy))
							.setOneButton("确定", new View.OnClickListener() {
								@Override
								@SensorsDataInstrumented
								public void onClick(View v) {
									devResultDialog.dismiss();
									SensorsDataAutoTrackHelper.trackViewOnClick(v);
								}
							});
					devResultDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
				}
				if (devResultDialog != null && !devResultDialog.isShowing()) {
					devResultDialog.show();
				}
			}
		} else {
			showError(bean.getMessage());
		}
	}

	@Override
	protected String setTitle() {
		return "展业校验";
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_promote_check;
	}

	@Override
	protected void initData() {

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The @BindView fields stay null until this bind call returns.
		ButterKnife.bind(this);
	}

	@Override
	protected void eventOnClick() {
	}

	@Override
	protected int getCommonTabLayout() {
		return R.id.tab_layout;
	}

	@Override
	protected String[] getTitles() {
		return tabTitles;
	}

	@Override
	protected int setCurrentTab() {
		return currentTabIndex;
	}

	@Override
	protected int[] getIconUnselectIds() {
		// Returns one zero entry per title, two here, keeping the array length equal to getTitles.
		int[] iconUnselectIds = new int[tabTitles.length];
		return iconUnselectIds;
	}

	@Override
	protected int[] getIconSelectIds() {
		int[] iconSelectIds = new int[tabTitles.length];
		return iconSelectIds;
	}

	@Override
	protected void getCurrentTab(int position) {
		// Called with the tapped tab position. Positions other than 0 and 1 update the index but
		// leave both panels as they were.
		currentTabIndex = position;

		switch (position) {
			case 0:
				llActiveContent.setVisibility(View.VISIBLE);
				llDevContent.setVisibility(View.GONE);
				break;
			case 1:
				llActiveContent.setVisibility(View.GONE);
				llDevContent.setVisibility(View.VISIBLE);
				break;
		}
	}

	@Override
	protected void initView() {
		tvTopActiveTitle.getPaint().setFakeBoldText(true);
		tvTopDevTitle.getPaint().setFakeBoldText(true);
		tvCheckactiveBottomTitle.getPaint().setFakeBoldText(true);
		tvCheckdevBottomTitle.getPaint().setFakeBoldText(true);
		etActiveCheck.clearFocus();
		etDevCheck.clearFocus();

		// Each query button starts disabled and is enabled only while its field holds text after
		// trimming; for example, "  " keeps it disabled.
		ctnActiveQuery.setEnabled(false);
		etActiveCheck.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (ValueUtils.isEmpty(etActiveCheck.getText().toString().trim())) {
					ctnActiveQuery.setEnabled(false);
				} else {
					ctnActiveQuery.setEnabled(true);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		ctnDevQuery.setEnabled(false);
		etDevCheck.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (ValueUtils.isEmpty(etDevCheck.getText().toString().trim())) {
					ctnDevQuery.setEnabled(false);
				} else {
					ctnDevQuery.setEnabled(true);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// When no public data bean is stored, none of the following runs: the index stays 0, and
		// the bottom areas and tab bar keep their layout visibility.
		UserData userData = UserData.getUserDataInSP();
		PubDataInfo.DataBean pubDataBean = userData.getPubDataBean();
		if (pubDataBean != null) {
			showCheckMerchantRepeatFlag = pubDataBean.isShowCheckMerchantRepeatFlag();
			promoteCheckUrl = pubDataBean.getPromoteCheckUrl();
			Logger.d("=========promoteCheckUrl::" + promoteCheckUrl);

			checkSnStr = pubDataBean.getCheckSnStr();

			// An empty URL hides the web area of the first tab; otherwise the page is loaded into
			// it.
			if (ValueUtils.isEmpty(promoteCheckUrl)) {
				llCheckactiveBottomContent.setVisibility(View.GONE);
			} else {
				llCheckactiveBottomContent.setVisibility(View.VISIBLE);
				//激活校验的关联内容是h5
				owvCheckActive.loadUrl(promoteCheckUrl);
				JSHookAop.loadUrl(owvCheckActive, promoteCheckUrl);
			}

			// The device tab's bottom text comes from checkSnStr and is hidden when that string is
			// empty.
			if (ValueUtils.isEmpty(checkSnStr)) {
				llCheckdevBottomContent.setVisibility(View.GONE);
			} else {
				llCheckdevBottomContent.setVisibility(View.VISIBLE);
				tvCheckdevBottomMsg.setText(checkSnStr);
			}

			// Visibility is set directly here because selectTab only stores the index.
			if (showCheckMerchantRepeatFlag) {
				rlTablayoutContainer.setVisibility(View.VISIBLE);
				selectTab(0);
				llActiveContent.setVisibility(View.VISIBLE);
				llDevContent.setVisibility(View.GONE);
			} else {
				rlTablayoutContainer.setVisibility(View.GONE);
				selectTab(1);
				llActiveContent.setVisibility(View.GONE);
				llDevContent.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * 回调
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		switch (requestCode) {
			// Code 100 is the scanner request. A cancelled scan is ignored, and an empty result
			// shows an error instead of querying.
			case 100:
				if (resultCode == RESULT_OK) {
					String codedContent = intent.getStringExtra("codedContent");
					if (!TextUtils.isEmpty(codedContent)) {
						// The scanned text replaces the device field, which also fires its watcher
						// and enables the query button; the query is then sent at once.
						etDevCheck.setText(codedContent);
						queryDevice();
					} else {
						showError("数据异常,请重试");
					}
				}
				break;
		}
	}

	@OnClick({R.id.ctn_active_query, R.id.ctn_dev_query, R.id.iv_scan_sn_select, R.id.rl_scan_sn_select})
	public void onViewClicked(View view) {
		// Both query branches stop at the first failed check with an error message and send
		// nothing.
		switch (view.getId()) {
			case R.id.rl_scan_sn_select:
				openScanner();
				break;
			case R.id.ctn_active_query:
				// Returns early when ClickGuard.canClick() is false, before any input is read or
				// sent.
				if (!ClickGuard.canClick()) {
					return;
				}
				String activeCheck = etActiveCheck.getText().toString();
				if (ValueUtils.isEmpty(activeCheck)) {
					showError("输入内容不能为空");
					return;
				}
				// Only the first tab validates the format; the device tab sends any non-empty
				// text.
				if (BankCardUtils.getInstance().isInvalidIdCard(activeCheck)) {
					showError("请输入有效的身份证号码");
					return;
				}
				queryParams.clear();
				queryParams.put("type", TYPE_ACTIVE);
				queryParams.put("searchKey", activeCheck);
				queryCheck(queryParams);
				break;
			case R.id.ctn_dev_query:
				if (!ClickGuard.canClick()) {
					return;
				}
				String checkDev = etDevCheck.getText().toString();
				if (ValueUtils.isEmpty(checkDev)) {
					showError("输入内容不能为空");
					return;
				}
				queryParams.clear();
				queryParams.put("type", TYPE_DEV);
				queryParams.put("searchKey", checkDev);
				queryCheck(queryParams);
				break;
		}
	}


	@Override
	public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
		// Only denials of the camera request show the permission explanation dialog, which puts
		// the app name into its hint text.
		if (requestCode == cameraRequestCode) {
			DialogUtils.showPermissionDialog(mContext,
					getString(R.string.permission_camera_title),
					String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name))
			);
		}
	}

	@Override
	public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
		// Opens the scanner the same way openScanner's granted branch does, so the result reaches
		// onActivityResult under code 100.
		if (requestCode == cameraRequestCode) {
			Bundle bundle = new Bundle();
			bundle.putBoolean("isReqScanCode", false);
			goActivityForResult("/me/CaptureActivity", bundle, 100);
		}
	}
}
