/*
 * Filter screen for an activation query that is opened with the current filter values in its
 * launch bundle and hands the edited values back to the caller. initData copies the bundle into
 * string fields and views and starts an asynchronous request for hardware types, which the
 * presenter delivers to showHardwareTypeList. The pickers, the scanner result and the date pickers
 * then overwrite those fields. The query button returns every filter as a RESULT_OK bundle under
 * the same keys initData reads. Tapping tab 0, 1 or 2 instead returns result code 32 with the tab
 * index, and back or tv_tofilter close the screen without setting a result.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.DateUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.SelectDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The caller is expected to fill the bundle keys read in initData, and it gets the same keys back
 * from the query button, so keys on both sides must match exactly as spelled.
 */
@Route(path = "/limit/ActivateQueryLimitToolFilterAct")//激活查询之机具筛选
@RequiresPresenter(presenter = HardwareTypeListPresenter.class)
public class ActivateQueryLimitToolFilterAct extends AbstractCommonTabLayout3 implements HardwareTypeListView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.et_dev_sn)
    EditText etDevSn;
    @BindView(R.id.iv_scan_sn_select)
    ImageView ivScanSnSelect;
    @BindView(R.id.rl_sn)
    RelativeLayout rlSn;
    @BindView(R.id.tv_reward_type)
    TextView tvRewardType;
    @BindView(R.id.rl_reward_type)
    RelativeLayout rlRewardType;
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
    @BindView(R.id.btn_toreset)
    Button btnToreset;
    @BindView(R.id.btn_toquery)
    Button btnToquery;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.tv_tool_dbreward_status_type)
    TextView tvToolDbrewardStatusType;
    @BindView(R.id.rl_tool_dbreward_status_type)
    RelativeLayout rlToolDbrewardStatusType;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;

    /**
     * Tab titles taken from the "mTitles" bundle entry and copied into tabTitles by syncTabTitles.
     */
    private String[] bundleTitles;
    ComHardwareTypeListRsBean.DataBean selectedDevType = null;//机具类型
    /**
     * Filled by showHardwareTypeList; while it is null or empty, tapping the device type row
     * requests the list again instead of opening the picker.
     */
    private List<ComHardwareTypeListRsBean.DataBean> devTypeList = new ArrayList<>();
    private String devTypeName = "";//机具型号
    /**
     * devTypeValue, companyName and companyNo are set only from the bundle or the device type
     * picker, and the query sends them as stored rather than reading any view.
     */
    private String devTypeValue = "";//机具型号
    private String companyName = "";//选中的厂家
    private String companyNo = "";//厂家编号
    private String sn = "";//机具SN
    private String devDbRewardStatusName = "";//可兑换豆的奖励显示
    private String devDbRewardStatusValue = "";//可兑换豆的奖励
    private String rewardStatusName = "";//奖励状态显示
    private String rewardStatusValue = "";//奖励状态
    private String beginTime = "";//开始时间
    private String endTime = "";//结束时间
    private int totalCount = 0;
    /**
     * Request code that routes both EasyPermissions callbacks to the camera branch.
     */
    private final int cameraRequestCode = 10;
    private final int unusedLimit = 0x0014;
    /**
     * Shared by the device type picker and the reward status picker; each clears it before
     * refilling, so it holds whichever list was opened last.
     */
    private List<SelectItem> rewardItems = new ArrayList<>();
    private List<SelectItem> dbRewardStatusItems = new ArrayList<>();
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.iv_back)
    TextView ivBack;
    /**
     * Stays empty until syncTabTitles runs, so the icon arrays built from its length are empty
     * before then.
     */
    private String[] tabTitles = new String[0];
    private int currentTab = 2;
    @InjectPresenter
    HardwareTypeListPresenter presenter;
    private static final String[] CAMERA_PERMISSIONS = {//声明相机权限
            Manifest.permission.CAMERA
    };

    /**
     * Passing 0 and 0 after finish turns off the exit transition; the query and tv_tofilter
     * branches repeat these two calls inline.
     */
    private void finishWithAnimation() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Shares the array reference from the bundle rather than copying its elements.
     */
    private void syncTabTitles() {
        tabTitles = bundleTitles;
    }

    /**
     * Sends an empty parameter map; the list comes back later through showHardwareTypeList, so the
     * caller cannot use devTypeList straight after this call.
     */
    private void loadHardwareTypes() {
        HashMap<String, Object> map = new HashMap<>();
        presenter.reqHardwareTypeList(map);
    }

    /**
     * Without camera permission, it requests the permission and leaves the scanner launch to
     * onPermissionsGranted. Either path starts the scanner with request code 100, which
     * onActivityResult matches.
     */
    private void startScanCode() {
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), cameraRequestCode, CAMERA_PERMISSIONS);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    /**
     * An empty list shows an error and opens no dialog. Otherwise each entry becomes a SelectItem
     * carrying model, hardware number, company name and company number, in the order the selection
     * callback reads them back.
     */
    private void showDevTypePicker(final TextView textView, List<ComHardwareTypeListRsBean.DataBean> mListDatas) {
        if (mListDatas.isEmpty() || mListDatas.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }
        rewardItems.clear();
        for (ComHardwareTypeListRsBean.DataBean dataBean : mListDatas) {//型号,型号编号,厂家名称,厂家编号,空,changeActivity字段
            SelectItem item = new SelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo(), dataBean.getCompanyName(),
                    dataBean.getCompanyNo(), "", dataBean.getChangeActivity());
            rewardItems.add(item);
        }
        SelectDialog
                .newBuilder(mContext)
                .setItems(rewardItems)//设置数据源
                .build()
                .show(textView, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        // Worked case: choosing an item built from model "X", number "7", company
                        // "C" and company number "3" puts "X" in the view and stores devTypeValue
                        // "7", companyName "C" and companyNo "3".
                        final String plateNumber = item.getName();//返回第一个为名称，第二个为value值
                        final String value = item.getValue();
                        final String plateNumber2 = item.getName2();
                        final String value2 = item.getValue2();
                        final String v3 = item.getValue3();

                        textView.setText(plateNumber + "");
                        devTypeName = plateNumber;
                        devTypeValue = value;
                        companyName = plateNumber2;
                        companyNo = value2;
                    }
                });
    }

    /**
     * 显示选择奖励状态
     */
    private void showRewardStatusPicker(final TextView textView) {
        // Fixed options "全部", "未奖励" and "已奖励" carry the values "", "0" and "1"; the empty value is
        // what the query sends for "全部".
        rewardItems.clear();
        rewardItems.add(new SelectItem("全部", ""));
        rewardItems.add(new SelectItem("未奖励", "0"));
        rewardItems.add(new SelectItem("已奖励", "1"));
        SelectDialog.newBuilder(mContext)
                .setItems(rewardItems)
                .build().show(textView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                final String plateNumber = item.getName();
                final String value = item.getValue();
                textView.setText(plateNumber);
                // The value is also kept as the view's tag, but the query reads rewardStatusValue
                // from the field.
                textView.setTag(value);
                rewardStatusName = plateNumber;
                rewardStatusValue = value;
            }
        });
    }

    /**
     * 显示可兑换豆的奖励
     */
    private void showDbRewardStatusPicker(final TextView textView) {
        dbRewardStatusItems.clear();
        dbRewardStatusItems.clear();
        // Fixed options carry the values "", "0", "1" and "2", with "" standing for "全部", matching
        // what initData stores when no name was passed in.
        dbRewardStatusItems.add(new SelectItem("全部", ""));
        dbRewardStatusItems.add(new SelectItem("考核中", "0"));
        dbRewardStatusItems.add(new SelectItem("已达标", "1"));
        dbRewardStatusItems.add(new SelectItem("未达标", "2"));
        SelectDialog.newBuilder(mContext)
                .setItems(dbRewardStatusItems)
                .build().show(textView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                final String plateNumber = item.getName();
                final String value = item.getValue();
                textView.setText(plateNumber);
                textView.setTag(value);
                devDbRewardStatusName = plateNumber;
                devDbRewardStatusValue = value;
            }
        });
    }

    /**
     * No setup here; views are filled from the bundle in initData.
     */
    @Override
    protected void initView() {

    }

    /**
     * For the camera request it shows a dialog whose hint is formatted with the app name; other
     * request codes are ignored.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case cameraRequestCode:
                DialogUtils.showPermissionDialog(mContext, getString(R.string.permission_camera_title),
                        String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
                break;
        }
    }

    /**
     * Starts the scanner exactly as startScanCode does once permission is present, using the same
     * request code 100.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case cameraRequestCode:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isReqScanCode", true);
                goActivityForResult("/me/CaptureActivity", bundle, 100);
                break;
        }
    }

    /**
     * Only replaces the list; the picker opens on the next tap of the device type row.
     */
    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> mListDatas) {
        devTypeList = mListDatas;
    }

    /**
     * The back view finishes without calling setResult, so the caller receives RESULT_CANCELED and
     * no filter data.
     */
    @Override
    protected void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithAnimation();
            }
        });
    }

    /**
     * Positions 0 to 2 return immediately: tapping position 1 stores currentTab 1, puts
     * tabLayoutIndex 1 in the result and finishes with result code 32. Any other position only
     * updates currentTab.
     */
    @Override
    protected void getCurrentTab(int position) {
        currentTab = position;
        if (position == 0 || position == 1 || position == 2) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", currentTab);
            intent.putExtras(bundle);
            setResult(32, intent);
            finishWithAnimation();
        }
    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activates_limit_tool_filter;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    /**
     * Arrays of zeros sized to the titles, so each tab has an entry but no icon resource.
     */
    @Override
    protected int[] getIconSelectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    protected int setCurrentTab() {
        return currentTab;
    }

    @Override
    protected void initData() {
        // Started first so the hardware list has time to arrive before the user taps the device
        // type row.
        loadHardwareTypes();
        devTypeName = bundle.getString("devTypeName");
        devTypeValue = bundle.getString("devTypeValue");
        companyName = bundle.getString("companyName");
        companyNo = bundle.getString("companyNo");
        sn = bundle.getString("sn");//SN设备号
        devDbRewardStatusName = bundle.getString("devDbRewardStatusName");//设备是否兑换豆的奖励
        devDbRewardStatusValue = bundle.getString("devDbRewardStatusValue");//设备是否兑换豆的奖励
        rewardStatusName = bundle.getString("rewardSatatueName");//奖励状态 中文
        rewardStatusValue = bundle.getString("rewardSatatueValue");//奖励状态 数字
        beginTime = bundle.getString("beginTime");//激活开始时间
        endTime = bundle.getString("endTime");//激活结束时间
        bundleTitles = bundle.getStringArray("mTitles");//tab切换条的标题
        // Defaults to 0 when the caller passes no count.
        totalCount = bundle.getInt("totalCount", 0);//总数
        tvTotalValue.setText("总数：" + totalCount + "台");
        tvDevType.setText(devTypeName);
        etDevSn.setText(sn);
        // An empty status name is shown as "全部" and its value is cleared, so the query sends ""
        // for that status even if the bundle held a value. The reward status below follows the
        // same rule.
        if (TextUtils.isEmpty(devDbRewardStatusName)) {
            tvToolDbrewardStatusType.setText("全部");
            devDbRewardStatusValue = "";//全部时置空
        } else {
            tvToolDbrewardStatusType.setText(devDbRewardStatusName);
        }
        if (TextUtils.isEmpty(rewardStatusName)) {
            tvRewardType.setText("全部");
            rewardStatusValue = "";
        } else {
            tvRewardType.setText(rewardStatusName);
        }
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
        // Runs last, after the bundle has been read, so tabTitles takes the caller's titles.
        syncTabTitles();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with request code 100 is used: the "codedContent" extra becomes
        // both sn and the SN field text.
        if (100 == requestCode && RESULT_OK == resultCode) {
            sn = data.getStringExtra("codedContent");
            etDevSn.setText(sn);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler to the listed views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_tofilter, R.id.rl_dev_type, R.id.iv_scan_sn_select, R.id.rl_tool_dbreward_status_type, R.id.rl_reward_type, R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_toreset, R.id.btn_toquery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes like the back view, with no result for the caller.
            case R.id.tv_tofilter:
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.rl_dev_type:
                // This tap only starts loading; the user must tap again once the list has arrived.
                if (devTypeList == null || devTypeList.isEmpty()) {
                    loadHardwareTypes();
                } else {
                    showDevTypePicker(tvDevType, devTypeList);
                }
                break;
            case R.id.iv_scan_sn_select:
                startScanCode();
                break;
            case R.id.rl_tool_dbreward_status_type:
                showDbRewardStatusPicker(tvToolDbrewardStatusType);
                break;
            case R.id.rl_reward_type:
                showRewardStatusPicker(tvRewardType);
                break;
            case R.id.rl_begin_time:
                // The chosen day is stored as yyyy-MM-dd text and shown in the begin time view;
                // the end time case works the same way.
                DateUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        beginTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                DateUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            // Clears every field and view to empty text. Unlike initData it does not show "全部", so
            // a query right after a reset sends empty names and values.
            case R.id.btn_toreset: {//清除数据
                devTypeName = "";
                devTypeValue = "";
                companyNo = "";
                companyName = "";
                sn = "";
                devDbRewardStatusName = "";
                devDbRewardStatusValue = "";
                rewardStatusName = "";
                rewardStatusValue = "";
                beginTime = "";
                endTime = "";
                tvDevType.setText("");
                etDevSn.setText("");
                tvToolDbrewardStatusType.setText("");
                tvRewardType.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;
            }
            // Names are re-read from the views and trimmed, which picks up an SN typed by hand.
            // The code values come from the fields. The keys match those initData reads, so
            // reopening the screen with this bundle restores the same filters. totalCount and the
            // tab titles are not returned.
            case R.id.btn_toquery: {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                devTypeName = tvDevType.getText().toString().trim();
                sn = etDevSn.getText().toString().trim();
                devDbRewardStatusName = tvToolDbrewardStatusType.getText().toString().trim();
                rewardStatusName = tvRewardType.getText().toString().trim();
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("devTypeValue", devTypeValue);
                bundle.putString("companyName", companyName);
                bundle.putString("companyNo", companyNo);
                bundle.putString("sn", sn);
                bundle.putString("devDbRewardStatusName", devDbRewardStatusName);
                bundle.putString("devDbRewardStatusValue", devDbRewardStatusValue);
                bundle.putString("rewardSatatueName", rewardStatusName);
                bundle.putString("rewardSatatueValue", rewardStatusValue);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(0, 0);
                break;
            }
        }
    }
}
