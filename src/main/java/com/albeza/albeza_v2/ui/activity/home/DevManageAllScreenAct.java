/*
 * A filter screen for the device list. On open it restores earlier filter values from the launch
 * bundle and requests the hardware type list; the presenter's reply is stored by
 * showHardwareTypeList. The user sets a deposit type and a device status from two grids, a device
 * type and its activity from dialogs built on that stored list, a date range, and an SN that is
 * typed or scanned with the camera. Confirm writes every value back under the same bundle keys
 * with RESULT_OK. Tapping tab 0 or 1 returns RESULT_CANCELED with only the tab index.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter3;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.ui.view.MyGridView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 全部机具筛选页面
 */
@Route(path = "/home/DevManageAllScreenAct")
@RequiresPresenter(presenter = HardwareTypeListPresenter.class)
public class DevManageAllScreenAct extends AbstractCommonTabLayout3 implements HardwareTypeListView, EasyPermissions.PermissionCallbacks {

    /**
     * Request code given to EasyPermissions; onPermissionsGranted and onPermissionsDenied act only
     * when the callback carries this value.
     */
    private final int PERMISSION_REQUEST_CAMERA = 10; // 相机权限请求
    private final int secondaryRequestCode = 100 / 5;

    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    @InjectPresenter
    HardwareTypeListPresenter presenter;

    private ArrayList<ArrayList<DevPickerinfo>> optionGroups;

    private OptionsPickerView optionsPicker;
    /**
     * Labels for the deposit-type grid, filled in initData; list order must match the position
     * codes in the grid's click handler.
     */
    private List<String> frozenTypeLabels = new ArrayList<>();
    private List<String> devStatusLabels = new ArrayList<>();

    @BindView(R.id.gv_frozen)
    MyGridView gvFrozen;
    @BindView(R.id.gv_type)
    MyGridView gvType;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;

    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;   // 开始时间
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;     // 结束时间
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.rl_sn)
    RelativeLayout rlSn;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;

    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;

    @BindView(R.id.et_dev_sn)
    EditText etDevSn;       // 机具sn
    @BindView(R.id.iv_scan_sn_select)
    ImageView ivScanSnSelect;   // 扫描机具sn


    @BindView(R.id.rl_dev_active_container)
    RelativeLayout rlDevActiveContainer;
    @BindView(R.id.tv_dev_actives_value)
    TextView tvDevActivesValue;
    @BindView(R.id.tv_dev_actives_title)
    TextView tvDevActivesTitle;

    @BindView(R.id.ll_dev_status_container)
    LinearLayout llDevStatusContainer;  // 机具状态容器
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;

    /**
     * -1 means no grid cell is highlighted. initData only restores a highlight when the value is
     * not -1, and reset puts it back to -1. An absent bundle key reads as 0, which highlights
     * "all".
     */
    private int frozenTypeIndex = -1;     // 全部0 ,还是冻结1，非冻结2

    /**
     * Code sent to the caller: grid position 1 gives "1", position 2 gives "0", position 0 gives a
     * single space, and reset gives an empty string.
     */
    private String frozenType = "";
    /**
     * Grid position 1 maps devStatus to "0" and position 2 maps it to "1"; position 0 and reset
     * leave it empty.
     */
    private int devStatusIndex = -1;         // 机具状态标识，全部0，未使用1，已使用2

    private String devStatus = "";           // 0 未使用  1 已使用
    private String devType = "";             // 机具类型
    /**
     * Hardware number of the chosen device type. It gates the activity picker and is the key used
     * to find the matching entry in devTypeList.
     */
    private String devTypeTag = "";

    private String beginTime = "";
    private String endTime = "";
    private String tagValue = "";
    private String remark = "";
    private String devSn = "";
    /**
     * Company number of the chosen device type, taken from the selected dialog item's second
     * value.
     */
    private String belongCompanyNo = "";

    private String activityNo = "";             // 活动编号
    private String activityName = "";           // 活动名称
    private String changeActivity = "";

    /**
     * Filled from a resource array in initView; both icon-id arrays are sized to its length.
     */
    private String[] statusTitles = new String[]{};
    private int tabIndex = 0;

    private ProfitTypeGridAdapter3 frozenAdapter = null;
    private ProfitTypeGridAdapter3 devTypeAdapter = null;

    /**
     * Full entry for the chosen device type. Its activity list feeds the activity picker.
     */
    ComHardwareTypeListRsBean.DataBean selectedDevType = null;      // 机具信息
    /**
     * Replaced wholesale by showHardwareTypeList. It stays empty until the presenter answers the
     * request made in initData.
     */
    private List<ComHardwareTypeListRsBean.DataBean> devTypeList = new ArrayList<>();       // 保存实体
    /**
     * One buffer shared by both pickers; each picker clears it before filling it.
     */
    private List<SelectItem> selectItems = new ArrayList<>();    // 存入选项


    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    /**
     * 关闭页面时不需要动画
     */
    private void closeWithoutAnimation() {
        // Passing 0 and 0 after finish suppresses the exit transition.
        finish();
        overridePendingTransition(0, 0);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_dev_manage_all_screen;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Returns a zero-filled array with one slot per tab title, so three titles give {0, 0, 0}.
        int num = statusTitles.length;
        int[] iconSelectIds = new int[num];
        return iconSelectIds;
    }

    @Override
    protected int[] getIconUnselectIds() {
        int num = statusTitles.length;
        int[] iconUnselectIds = new int[num];
        return iconUnselectIds;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "全部机具";
    }

    private void loadStatusTitles() {
        statusTitles = getResources().getStringArray(R.array.all_dev_status);

    }

    @Override
    protected int setCurrentTab() {
        return tabIndex;
    }

    @Override
    protected String[] getTitles() {
        return statusTitles;
    }

    private void requestHardwareTypes() {
        // Sends an empty parameter map. The reply comes back through showHardwareTypeList rather
        // than as a return value.
        HashMap<String, Object> map = new HashMap<>();
        presenter.reqHardwareTypeList(map);
    }

    private void openScanner() {
        // Without camera permission, this asks for it and stops; onPermissionsGranted then
        // launches the scanner. With permission, it opens the capture route with request code 100,
        // which onActivityResult handles.
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), PERMISSION_REQUEST_CAMERA, CAMERA_PERMISSIONS);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);// 请求扫描条码
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }


    private void showDevTypePicker(final TextView textView, List<ComHardwareTypeListRsBean.DataBean> data) {
        // An empty list shows an error and returns without opening a dialog.
        if (data.isEmpty() || data.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }
        selectItems.clear();
        for (ComHardwareTypeListRsBean.DataBean clibean : data) {
            // Each dialog item carries the model as its display name and the hardware number as
            // its value, plus the company fields and the changeActivity flag. The callback reads
            // these back through SelectItem's getters.
            SelectItem selectItem = new SelectItem(clibean.getHardwareModel(), clibean.getHardwareNo(), clibean.getCompanyName(), clibean.getCompanyNo(), "", clibean.getChangeActivity());
            selectItems.add(selectItem);
        }

        SelectDialog.newBuilder(mContext)
                .setItems(selectItems)
                .build()
                .show(textView, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String value = item.getValue();
                        String name2 = item.getName2();
                        String value2 = item.getValue2();
                        String value3 = item.getValue3();

                        textView.setText("" + name);
                        // Picking a type also clears the chosen activity name, number and label
                        // below, because activities belong to a specific device type.
                        devTypeTag = value;
                        belongCompanyNo = value2;
                        changeActivity = value3;

                        activityName = "";            // 活动名称
                        activityNo = "";

                        tvDevActivesValue.setText("");     // 清空选中的活动
                        selectedDevType = null;

                        // Finds the full entry by hardware number so its activity list is at hand
                        // when the activity picker opens.
                        for (ComHardwareTypeListRsBean.DataBean clibean : data) {
                            if (clibean.getHardwareNo().equals(value)) {
                                selectedDevType = clibean;
                                break;
                            }
                        }
                    }
                });
    }

    private void showActivePicker(final TextView textView) {
        // 是否已经有机具种类
        if (TextUtils.isEmpty(devTypeTag)) {
            showError("请先选择机具种类");
            return;
        }

        if (devTypeList.isEmpty() || devTypeList.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }

        // Resolves selectedDevType again from the current list by devTypeTag. This is needed when
        // the tag came from the launch bundle rather than a dialog pick. If nothing matches, the
        // field keeps its earlier value, so the null check below only catches the case where no
        // entry was ever resolved.
        for (ComHardwareTypeListRsBean.DataBean clibean : devTypeList) {
            if (clibean.getHardwareNo().equals(devTypeTag)) {
                selectedDevType = clibean;
                break;
            }
        }
        if (selectedDevType == null) {
            showError("请先选择机具种类");
            return;
        }

        //  活动类型集合
        selectItems.clear();
        //  激活配置
        List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activelist = selectedDevType.getActiveConfigList();

        // A device type with a null or empty activity list shows an error instead of an empty
        // dialog.
        if (activelist == null || activelist.isEmpty() || activelist.size() == 0) {
            showError("此机具种类无对应机具活动");
            return;
        }

        for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean acbean : activelist) {
            // Each item's name is the activity name and its value the activity number; the
            // callback stores both.
            SelectItem selectItem = new SelectItem(acbean.getActivityName(), acbean.getActivityNo());
            selectItems.add(selectItem);
        }

        SelectDialog.newBuilder(mContext)
                .setItems(selectItems)
                .build()
                .show(textView, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String value = item.getValue();
                        activityName = name;
                        activityNo = value;
                        textView.setText("" + name);
                    }
                });

    }

    @Override
    protected void initData() {

        // The request is sent before the bundle is read. The list arrives later, so the type and
        // activity pickers may find it empty on an early tap.
        requestHardwareTypes();// 查询机具种类 包含活动

        // Bundle.getString returns null for absent keys, so these fields may be null.
        // TextUtils.isEmpty below treats null as empty.
        frozenTypeIndex = bundle.getInt("frozenTypeIndex");      // 0是全部 1是冻结  2是非冻结
        frozenType = bundle.getString("frozenType");

        devStatusIndex = bundle.getInt("devMachineStatusIndex");     // 0是全部  1是未使用  2是已使用
        devStatus = bundle.getString("devMachineStatus");            // 0 未使用  1 已使用
        devType = bundle.getString("devMachineType");
        devTypeTag = bundle.getString("devMachineTypeTag");
        belongCompanyNo = bundle.getString("belongCompanyNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        tabIndex = bundle.getInt("tabLayoutIndex");

        // On tab 0 the status grid is hidden and devStatus is forced to "0", the same code that
        // grid position 1 produces.
        if (tabIndex == 0) {
            llDevStatusContainer.setVisibility(View.GONE);
            devStatus = "0";
        } else {
            llDevStatusContainer.setVisibility(View.VISIBLE);
        }

        // 活动
        activityNo = bundle.getString("activityNo");
        activityName = bundle.getString("activityName");
        changeActivity = bundle.getString("changeActivity");
        devSn = bundle.getString("devSn");

        // Order fixes the positions used by the listener below: 0 is all, 1 is deposit, 2 is
        // non-deposit.
        frozenTypeLabels.add("全部");
        frozenTypeLabels.add("押金版");
        frozenTypeLabels.add("非押版");

        devStatusLabels.add("全部");
        devStatusLabels.add("未使用");
        devStatusLabels.add("已使用");

        frozenAdapter = new ProfitTypeGridAdapter3(mContext, frozenTypeLabels);
        devTypeAdapter = new ProfitTypeGridAdapter3(mContext, devStatusLabels);
        gvFrozen.setAdapter(frozenAdapter);
        gvType.setAdapter(devTypeAdapter);

        gvFrozen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                frozenAdapter.setSelectedPosition(position);
                // For example, tapping the third cell (position 2) sets frozenType to "0" and
                // frozenTypeIndex to 2.
                if (1 == position) {
                    frozenType = "1"; // 冻结
                } else if (2 == position) {
                    frozenType = "0"; //非冻结
                } else {
                    frozenType = " ";
                }
                frozenTypeIndex = position;
            }
        });

        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                devTypeAdapter.setSelectedPosition(position);
                // Tapping the second cell (position 1) sets devStatus to "0" and devStatusIndex to
                // 1.
                if (1 == position) {
                    devStatus = "0";
                } else if (2 == position) {
                    devStatus = "1";
                } else {
                    devStatus = "";
                }
                devStatusIndex = position;
            }
        });

        if (!TextUtils.isEmpty(devType)) {
            tvDevType.setText(devType);
        }

        if (!TextUtils.isEmpty(activityName)) {
            tvDevActivesValue.setText(activityName);
        }

        // Restores the highlighted cells saved by a previous confirm.
        if (frozenTypeIndex != -1) {
            frozenAdapter.setSelectedPosition(frozenTypeIndex);
        }

        if (devStatusIndex != -1) {
            devTypeAdapter.setSelectedPosition(devStatusIndex);
        }

        // The dates are set without an empty check, so a null or empty string simply shows blank.
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);

        if (!TextUtils.isEmpty(devSn)) {
            etDevSn.setText(devSn);
        }

    }


    @Override
    protected void initView() {
        loadStatusTitles();
        // PorterDuff DST mode keeps the destination pixels, so this filter leaves the icon looking
        // as drawn.
        ivScanSnSelect.setColorFilter(Color.parseColor("#F22020"), android.graphics.PorterDuff.Mode.DST);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used to launch the capture route. The scanned text arrives
        // under "codedContent" and replaces both the field and devSn.
        if (100 == requestCode) {
            if (RESULT_OK == resultCode) {
                devSn = data.getStringExtra("codedContent");
                etDevSn.setText(devSn);
            }
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            // Explains the denied camera permission in a dialog whose hint text is formatted with
            // the app name.
            DialogUtils.createDefaultDialog(mContext, getString(R.string.permission_camera_title), String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 权限已被用户同意，可以安全地执行相应方法。
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            // Same launch as the granted branch of openScanner, so a scan starts right after the
            // user grants permission.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);// 请求扫描条码
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also suppresses the transition when the activity is torn down.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event closes the screen; held-key repeats fall through. No result is
        // set here, so the caller receives the default RESULT_CANCELED with no data.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            closeWithoutAnimation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> data) {
        // Also fills the list that the type and activity pickers read on later taps.
        devTypeList = data;
    }

    @Override
    protected void getCurrentTab(int position) {
        // Tabs 0 and 1 close the screen at once with RESULT_CANCELED and an intent holding only
        // tabLayoutIndex; tapping tab 1 returns {tabLayoutIndex: 1}. Any other position only
        // updates tabIndex for the next confirm.
        tabIndex = position;
        if (0 == tabIndex || 1 == tabIndex) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", tabIndex);
            intent.putExtras(bundle);
            DevManageAllScreenAct.this.setResult(RESULT_CANCELED, intent);
            closeWithoutAnimation();
            return;
        }

    }


    @OnClick({R.id.btn_confirm, R.id.btn_reset, R.id.iv_back, R.id.ll_select, R.id.iv_scan_sn_select, R.id.rl_end_time,
            R.id.rl_begin_time, R.id.rl_dev_type, R.id.rl_dev_active_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Reads the final values from the views, because the SN can be typed by hand and
                // the dates live in their labels.
                devType = tvDevType.getText().toString();
                devSn = etDevSn.getText().toString().trim();
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Keys mirror those read in initData, so the caller can reopen this screen with
                // the same bundle and get the same selections back.
                bundle.putInt("frozenTypeIndex", frozenTypeIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putInt("devMachineStatusIndex", devStatusIndex);
                bundle.putString("devMachineStatus", devStatus);
                bundle.putString("devMachineType", devType);
                bundle.putString("devMachineTypeTag", devTypeTag);
                bundle.putString("belongCompanyNo", belongCompanyNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("activityName", activityName);
                bundle.putString("activityNo", activityNo);
                bundle.putString("changeActivity", changeActivity);
                bundle.putString("devSn", devSn);
                bundle.putInt("tabLayoutIndex", tabIndex);
                intent.putExtras(bundle);
                DevManageAllScreenAct.this.setResult(RESULT_OK, intent);
                closeWithoutAnimation();
                break;
            case R.id.btn_reset:
                // Reset clears the filter values but not tabIndex. An empty frozenType here
                // differs from the single space that grid position 0 sets.
                frozenType = "";
                devStatus = "";
                devType = "";
                devTypeTag = "";
                belongCompanyNo = "";
                beginTime = "";
                endTime = "";
                devSn = "";
                activityName = "";
                activityNo = "";
                changeActivity = "";

                frozenTypeIndex = -1;
                devStatusIndex = -1;

                // Both grids lose their highlight; devStatusIndex was set to -1 just above.
                frozenAdapter.setSelectedPosition(-1);
                devTypeAdapter.setSelectedPosition(devStatusIndex);

                tvBeginTime.setText("");
                tvEndTime.setText("");
                etDevSn.setText("");
                tvDevType.setText("");      //  清空机具种类
                tvDevActivesValue.setText(""); // 清空机具活动

                break;
            case R.id.iv_back:
            case R.id.ll_select:
                closeWithoutAnimation();
                break;
            case R.id.iv_scan_sn_select:
                openScanner();
                break;
            case R.id.rl_begin_time:
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen date is stored as yyyy-MM-dd text and shown in its label;
                        // confirm later reads it back from that label.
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
            case R.id.rl_dev_type:
                // When the list is not loaded yet, a tap only sends the request, and the user must
                // tap again after the reply arrives.
                if (null == devTypeList || devTypeList.isEmpty()) {
                    requestHardwareTypes();
                } else {
                    showDevTypePicker(tvDevType, devTypeList);
                }
                break;
            case R.id.rl_dev_active_container:
                // The activity picker needs a device type first, because activities are listed per
                // hardware number.
                if (TextUtils.isEmpty(devTypeTag)) {
                    showError("请先选择机具种类");
                    return;
                }
                if (null == devTypeList || devTypeList.isEmpty()) {
                    requestHardwareTypes();
                } else {
                    showActivePicker(tvDevActivesValue);
                }
                break;
        }
    }
}
