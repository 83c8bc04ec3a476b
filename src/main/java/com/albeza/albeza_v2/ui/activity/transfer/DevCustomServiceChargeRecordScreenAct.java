/*
 * Filter screen for the service charge records. It shows the same two tab titles over empty
 * fragments and preselects the second tab, fills its inputs from the incoming bundle, and returns
 * the chosen filters to its caller through setResult. The device type comes from a picker built in
 * showHardwareTypeList. Serial numbers are typed or scanned through a camera screen behind an
 * EasyPermissions check, and dates come from time pickers. Every exit sends RESULT_OK with a
 * selectTab of -1, 0 or 1, which DevCustomServiceChargeAct.onActivityResult reads.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter3;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/transfer/DevCustomServiceChargeRecordScreenAct")
@RequiresPresenter(presenter = HardwareTypeListPresenter.class)
public class DevCustomServiceChargeRecordScreenAct extends BaseMvpActivity implements HardwareTypeListView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.tv_devchangerate_total_count)
    TextView tvDevchangerateTotalCount;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.et_changerate_merchantname)
    EditText etChangerateMerchantname;
    @BindView(R.id.et_changerate_merchantid)
    EditText etChangerateMerchantid;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.et_dev_sn)
    EditText etDevSn;
    @BindView(R.id.rl_sn)
    RelativeLayout rlSn;
    @BindView(R.id.iv_scan_sn_select)
    ImageView ivScanSnSelect;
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
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    private RecordPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private String[] tabTitles = {"自定义服务费", "自定义服务费记录"};
    /**
     * Used only for the total count label, which initView hides again right after setting its
     * text.
     */
    private String totalCount = "";
    private String businessName = "";
    private String merchantId = "";
    /**
     * Set only by a picker selection or by reset, never read from a view, so confirm returns the
     * last device type picked.
     */
    private String devType = "";
    private String devTypeName = "";
    private String companyName = "";
    /**
     * Like devType, companyName and companyNo are filled only from the selected picker item.
     */
    private String companyNo = "";
    private String devSnNo = "";
    private String beginTime = "";
    private String endTime = "";

    /**
     * -1 means no status is highlighted. Values 0 to 2 index into statusLabels and the switch in
     * the grid click listener.
     */
    private int devStatusTypeIndex = -1; //设备状态
    private String devStatusType = "";
    private String devStatusName = "";
    private List<String> statusLabels = new ArrayList<>();
    private ProfitTypeGridAdapter3 statusAdapter = null;

    /**
     * Matched in both permission callbacks to recognise the camera request made in openScanner.
     */
    private final int permissionRequestCode = 10;
    private final int scanRequestCode = 20;
    /**
     * The one permission checked and requested before the scanner opens.
     */
    private static final String[] cameraPermissions = { Manifest.permission.CAMERA};


    /**
     * Ends the screen without a transition animation and returns only selectTab. The caller then
     * closes for -1, switches to its first tab for 0, and leaves its own tab alone for 1.
     */
    private void finishWithTab(int selectTab) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("selectTab", selectTab);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_dev_custom_service_charge_screen;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The two fragments are empty; they exist only so the pager has two pages and the tab
        // strip can show both titles.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(new Fragment());
        fragments.add(new Fragment());
        pagerAdapter = new RecordPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);

        // The missing-key defaults apply here: totalCount falls back to "0", and the other strings
        // become null. The isEmpty checks below treat null as empty, so those fields leave their
        // views untouched.
        totalCount = bundle.getString("totalCount", "0");
        businessName = bundle.getString("businessName");
        merchantId = bundle.getString("merchantID");
        devType = bundle.getString("devType");
        devTypeName = bundle.getString("devTypeName");
        companyName = bundle.getString("companyName");
        companyNo = bundle.getString("companyNo");
        devSnNo = bundle.getString("devSnNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        // Bundle.getInt yields 0 when the key is absent, so with no saved index the first status
        // label is highlighted, not none.
        devStatusTypeIndex = bundle.getInt("devStatusTypeIndex");
        devStatusType = bundle.getString("devStatusType");
        devStatusName = bundle.getString("devStatusName");

        tvDevchangerateTotalCount.setText("共计" + totalCount + "条");
        tvDevchangerateTotalCount.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(businessName)) {
            etChangerateMerchantname.setText(businessName);
        }
        if (!TextUtils.isEmpty(merchantId)) {
            etChangerateMerchantid.setText(merchantId);
        }
        if (!TextUtils.isEmpty(devTypeName)) {
            tvDevType.setText(devTypeName);
        }
        if (!TextUtils.isEmpty(devSnNo)) {
            etDevSn.setText(devSnNo);
        }
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
        // The label order defines the positions used in the click switch below: 0 all, 1 success,
        // 2 failure.
        statusLabels.add("全部");
        statusLabels.add("成功");
        statusLabels.add("失败");
        statusAdapter = new ProfitTypeGridAdapter3(mContext, statusLabels);
        gvStatus.setAdapter(statusAdapter);
        gvStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                statusAdapter.setSelectedPosition(i);
                // Maps the tapped position to the value sent back. For example, tapping position 2
                // stores type "0" and index 2, and the next time the screen opens the caller
                // passes index 2 back, which highlights the same cell again.
                switch (i) {
                    case 0:
                        devStatusType = "";
                        devStatusName = "全部";
                        break;
                    case 1:
                        devStatusType = "1";
                        devStatusName = "成功";
                        break;
                    case 2:
                        devStatusType = "0";
                        devStatusName = "失败";
                        break;
                    default:
                        break;
                }
                devStatusTypeIndex = i;
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
        // Restores the highlight after the adapter is attached. For -1 the adapter is left as
        // constructed.
        if (devStatusTypeIndex != -1) {
            statusAdapter.setSelectedPosition(devStatusTypeIndex);
        }
    }

    @Override
    protected void eventOnClick() {
        // The back control returns -1, which makes DevCustomServiceChargeAct finish as well.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finishWithTab(-1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Choosing the first tab closes this screen and lets the caller show its first
                // page. Choosing the record tab keeps the screen open.
                if (position == 0) {
                    finishWithTab(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Selects the record tab, because this screen belongs to it. The listener set above is
        // already in place when this runs.
        slidingTabLayout.setCurrentTab(1);
    }

    @Override
    protected String setTitle() {
        return "自定义服务费";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫设备码
        if (100 == requestCode && RESULT_OK == resultCode) {
            // Request code 100 is the one used to launch the capture screen in openScanner and
            // onPermissionsGranted. The scanned text comes back under codedContent.
            String formatName = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(formatName)) {
                etDevSn.setText(formatName);
            } else {
                showError("数据异常,请重试");
            }
        }
    }

    @OnClick({R.id.rl_dev_type, R.id.iv_scan_sn_select, R.id.rl_begin_time, R.id.rl_end_time, R.id.ll_select, R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_dev_type:
                // Sends an empty parameter map. The device type list is then shown by the
                // showHardwareTypeList view method.
                HashMap<String, Object> param = new HashMap<>();
                presenter.reqHardwareTypeList(param);
                break;
            case R.id.iv_scan_sn_select:
                openScanner();
                break;
            case R.id.rl_begin_time:
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen date is stored as a year-month-day string and also shown. The
                        // confirm button later reads it back from the text view, not from this
                        // field.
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
            case R.id.ll_select:
                // Returns selectTab 1 without a filter bundle, so none of the filter values are
                // passed back.
                finishWithTab(1);
                break;
            case R.id.btn_reset:
                // Clears both the stored fields and their views, including the picker-only values
                // devType, companyName and companyNo. Passing -1 to the adapter matches the
                // no-status state.
                businessName = "";
                merchantId = "";
                devType = "";
                devTypeName = "";
                companyName = "";
                companyNo = "";
                devSnNo = "";
                beginTime = "";
                endTime = "";
                devStatusTypeIndex = -1;
                devStatusType = "";
                devStatusName = "";

                etChangerateMerchantname.setText("");
                etChangerateMerchantid.setText("");
                tvDevType.setText("");
                etDevSn.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                statusAdapter.setSelectedPosition(devStatusTypeIndex);
                break;
            case R.id.btn_confirm:
                // Typed values are read back from the views, so edits replace the values loaded in
                // initView. devType, the company values and the status values come from their
                // fields. selectTab 1 keeps the caller on the record tab.
                businessName = etChangerateMerchantname.getText().toString().trim();
                merchantId = etChangerateMerchantid.getText().toString().trim();
                devTypeName = tvDevType.getText().toString().trim();
                devSnNo = etDevSn.getText().toString().trim();
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("businessName", businessName);
                bundle.putString("merchantID", merchantId);
                bundle.putString("devType", devType);
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("companyName", companyName);
                bundle.putString("companyNo", companyNo);
                bundle.putString("devSnNo", devSnNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("devStatusTypeIndex", devStatusTypeIndex);
                bundle.putString("devStatusType", devStatusType);
                bundle.putString("devStatusName", devStatusName);
                bundle.putInt("selectTab", 1);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Pages over the two empty fragments only to give the tab strip its count and titles.
     */
    private class RecordPagerAdapter extends FragmentPagerAdapter {

        public RecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * Injected from the RequiresPresenter declaration on the class and used for the device type
     * request.
     */
    @InjectPresenter
    HardwareTypeListPresenter presenter;
    @BindView(R.id.gv_status)
    MyGridView gvStatus;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;

    /**
     * Reused for every picker opening and cleared at the start of each list callback, so repeated
     * taps do not pile up entries.
     */
    private List<SelectItem> selectItems = new ArrayList<>();

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // Rebuilds the items from each response; an empty response opens the dialog with no items.
        selectItems.clear();
        for (ComHardwareTypeListRsBean.DataBean dataBean : dataBeans) {
            SelectItem selectItem = new SelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo(), dataBean.getCompanyName(), dataBean.getCompanyNo(), "", dataBean.getHaveDeposit());
            selectItems.add(selectItem);
        }
        // Anchored at tvDevType. The selection copies getName into the label and devTypeName,
        // getValue into devType, getName2 into companyName, and getValue2 into companyNo.
        SelectDialog.newBuilder(mContext).setItems(selectItems).build().show(tvDevType, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem selectItem) {
                String itemName = selectItem.getName();
                String itemValue = selectItem.getValue();
                String itemName2 = selectItem.getName2();
                String itemValue2 = selectItem.getValue2();
                tvDevType.setText("" + itemName);
                devTypeName = itemName;
                devType = itemValue;
                companyName = itemName2;
                companyNo = itemValue2;
            }
        });
    }

    /**
     * 打开扫码,判读打开相机权限是否获取
     */
    private void openScanner() {
        // Without camera permission the request goes to EasyPermissions with
        // permissionRequestCode, and scanning continues in onPermissionsGranted. With permission
        // the capture screen opens at once.
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            String permission = getString(R.string.permission_camera_before);
            EasyPermissions.requestPermissions(this, permission, permissionRequestCode, cameraPermissions); //请求拍照权限
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle,100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only the camera request shows the dialog explaining the permission, with the app name
        // formatted into the hint text.
        if (requestCode == permissionRequestCode) {
            String title  = getString(R.string.permission_camera_title);
            String hint = String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name));
            DialogUtils.showPermissionDialog(mContext, title, hint);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        //请求成功,跳转到相机扫码
        if (requestCode == permissionRequestCode) {
            // Opens the same capture route with the same extras and request code 100 as
            // openScanner, so onActivityResult handles both paths alike.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle,100);
        }
    }
}
