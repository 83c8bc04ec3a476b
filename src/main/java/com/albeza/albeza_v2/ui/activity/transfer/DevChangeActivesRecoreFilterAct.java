/*
 * Filter screen for the change-activity records. initView fills the fields from the incoming
 * bundle, pre-fills the views and builds a three-entry status grid, restoring the selection made
 * on the previous visit. The device type comes from a selection dialog built from the presenter's
 * hardware list. The serial number is typed or scanned (request 100, after the camera permission
 * check), and the dates come from pickers. Confirm reads the texts back from the views and returns
 * every value under the keys the list screen expects, with RESULT_OK, then closes. Reset clears
 * all values and views.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter3;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.util.SelectDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 自定义机具活动记录筛选页
 */

@Route(path = "/transfer/DevChangeActivesRecoreFilterAct")
@RequiresPresenter(presenter = {HardwareTypeListPresenter.class})
public class DevChangeActivesRecoreFilterAct extends BaseMvpActivity implements HardwareTypeListView {

    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.et_dev_sn)
    EditText etDevSn;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.gv_status)
    MyGridView gvStatus;

    @InjectPresenter
    HardwareTypeListPresenter devPresenter;

    private String devType = "";  //设备类型
    private String devTypeName = "";  //设备类型名称
    private String devSn = "";  //设备序列号
    private String beginTime = "";
    private String endTime = "";

    private int statusTypeIndex=-1;   //全部，成功，失败
    private String statusType = "";     //设备状态类型
    private String statusName = "";     //设备状态名称

    // Grid labels in position order: 0 means all, 1 means success and 2 means failure, matching
    // the cases in the click listener.
    private List<String> statusNames = new ArrayList<>();     //设备状态名称列表

    private ProfitTypeGridAdapter3 statusAdapter = null;

    private static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    // Passed to EasyPermissions when the camera permission is requested.
    private final int permissionRequestCode = 10;
    private final int defaultCode = 20;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_manage_allchange_screen;
    }

    @Override
    protected String setTitle() {
        return "自定义机具活动记录";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {
        // The keys match those the list screen puts in its request bundle. A missing string key
        // gives null, which the TextUtils.isEmpty checks below treat as empty.
        devType = bundle.getString("devType");
        devTypeName = bundle.getString("devTypeName");
        devSn = bundle.getString("devSnNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        statusTypeIndex = bundle.getInt("devStatusTypeIndex");
        statusType = bundle.getString("devStatusType");
        statusName = bundle.getString("devStatusName");

        bundle.putString("devType",devType);

        Logger.d("===========initView: devTypeName::"+devTypeName);


        if (!TextUtils.isEmpty(devTypeName)) {
            tvDevType.setText("" + devTypeName);
        }
        if (!TextUtils.isEmpty(devSn)) {
            etDevSn.setText("" + devSn);
        }
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText("" + beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText("" + endTime);
        }
        // Added in initView, so the list is built once for each activity instance.
        statusNames.add("全部");
        statusNames.add("成功");
        statusNames.add("失败");
        statusAdapter = new ProfitTypeGridAdapter3(mContext, statusNames);
        gvStatus.setAdapter(statusAdapter);
        gvStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection is highlighted first, then the status code and name are set from
                // the position.
                statusAdapter.setSelectedPosition(position);
                // Example: tapping position 1 sets statusType "1", which the list screen sends as
                // the status parameter. Position 0 sends an empty status, which means all.
                switch (position) {
                    case 0:
                        statusType = "";
                        statusName = "全部";
                        break;
                    case 1:
                        statusType = "1";
                        statusName = "成功";
                        break;
                    case 2:
                        statusType = "2";
                        statusName = "失败";
                        break;
                    case 3:
                        statusType = "3";
                        statusName = "处理异常";
                        break;
                    default:
                        statusType = "";
                        statusName = "全部";
                        break;
                }
                statusTypeIndex=position;  //根据该index判断，必须传，否则重新进入筛选页面状态不显示
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // -1 means no status was chosen, so no cell is highlighted on entry.
        if(statusTypeIndex!=-1){
            statusAdapter.setSelectedPosition(statusTypeIndex);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code openScanner uses for the capture screen.
        if (100 == requestCode && RESULT_OK == resultCode) {
            //处理扫描结果（在界面上显示）
            String result = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(result)) {
                etDevSn.setText(result);
            } else {
                // An empty scan result leaves the serial field as it was.
                showError("数据异常,请重试");
            }
        }
    }

    @OnClick({R.id.rl_dev_type, R.id.iv_scan_sn_select, R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_dev_type:
                // An empty map asks for the whole hardware list. The selection dialog opens only
                // when the presenter answers through showHardwareTypeList.
                Map<String, Object> params = new HashMap<>();
                devPresenter.reqHardwareTypeList(params);
                break;
            case R.id.iv_scan_sn_select:
                openScanner();
                break;
            case R.id.rl_begin_time:
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is stored as year-month-day text, and the same text is
                        // returned to the list screen.
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            // Reset only clears the fields and views. It does not return a result or close the
            // screen.
            case R.id.btn_reset:
                devType = "";
                devTypeName = "";
                devSn = "";
                beginTime = "";
                endTime = "";
                statusType = "";
                statusName = "";
                statusTypeIndex = -1;

                tvDevType.setText("");
                etDevSn.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");

                // -1 is the same value initView treats as no selection.
                statusAdapter.setSelectedPosition(statusTypeIndex);
                break;
            case R.id.btn_confirm:
                // Reading the views picks up a serial number typed by hand after a scan or a
                // restore.
                devTypeName = tvDevType.getText().toString().trim();
                devSn = etDevSn.getText().toString().trim();
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // devType is not shown in any view; only the selection dialog sets it.
                bundle.putString("devType", devType);
                bundle.putString("devTypeName", devTypeName);
                Logger.d("===========R.id.btn_confirm: devTypeName::"+devTypeName);
                bundle.putString("devSnNo", devSn);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("devStatusTypeIndex",statusTypeIndex);
                bundle.putString("devStatusType", statusType);
                bundle.putString("devStatusName", statusName);
                intent.putExtras(bundle);

                setResult(Activity.RESULT_OK, intent);
                finish();
                // Passing 0 and 0 closes the screen with no exit animation.
                this.overridePendingTransition(0, 0);
                break;
        }
    }

    // Reused each time the dialog opens.
    private List<SelectItem> deviceTypeItems = new ArrayList<>();

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> data) {
        // Cleared so that opening the dialog again does not duplicate items.
        deviceTypeItems.clear();
        for (ComHardwareTypeListRsBean.DataBean bean : data) {
            SelectItem selectItem = new SelectItem(bean.getHardwareModel(), bean.getHardwareNo(),bean.getCompanyName(),bean.getCompanyNo(), "",bean.getHaveDeposit());
            deviceTypeItems.add(selectItem);
        }
        // The dialog is anchored to the device-type text view.
        SelectDialog.newBuilder(mContext).setItems(deviceTypeItems).build().show(tvDevType, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem selectItem) {
                String valueName = selectItem.getName();
                String value = selectItem.getValue();
                tvDevType.setText("" + valueName);
                devTypeName = valueName;
                // The chosen value becomes devType, which the list screen sends as hardwareNo.
                devType = value;
            }
        });
    }

    /**
     * 开启扫码
     */
    private void openScanner() {
        // 校验权限
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            // When the permission is missing, this branch only requests it and does not open the
            // scanner, so the user must tap scan again.
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), permissionRequestCode, cameraPermissions);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            // The flag tells the capture screen to return its result. The scanned text comes back
            // under codedContent in onActivityResult.
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

}
