/*
 * A trade-query filter form that restores the previous filter from its incoming bundle, lets the
 * user change it, and hands every value back to the caller in a result intent. Filter values live
 * in string fields. Grid taps, date pickers, the scanner and two selection dialogs update them as
 * the user picks; text inputs are read only when Query is pressed. The two dialogs draw on
 * hardware-type data that initData requests from the presenter and that arrives later through
 * showHardwareTypeList. devStateTag links the two dialogs: the hardware choice sets it, and the
 * activity dialog needs it to find its entries. The returned keys match the ones initData reads,
 * so reopening the screen with the last result shows the same filter again.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter3;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.HardwareTypeListRsBean;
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
 * @Description: 自定义筛选条件
 */
@RequiresPresenter(presenter = HardwareTypeListPresenter.class)
@Route(path = "/home/TradeQueryFilterAct")
public class TradeQueryFilterAct extends BaseMvpActivity implements HardwareTypeListView, com.albeza.albeza_v2.hardware.HardwareTypeListView, EasyPermissions.PermissionCallbacks {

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
    @BindView(R.id.gv_trade_frozen)
    MyGridView gvTradeFrozen;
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
    @BindView(R.id.et_trade_ordernum)
    EditText etTradeOrdernum;
    @BindView(R.id.et_trade_sn_num)
    EditText etTradeSnNum;
    @BindView(R.id.iv_scan_trade_sn_select)
    ImageView ivScanTradeSnSelect;
    @BindView(R.id.tv_trades_type)
    TextView tvTradesType;
    @BindView(R.id.iv_trades_type)
    ImageView ivTradesType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.tv_machineActivities_type)
    TextView tvMachineActivitiesType;
    @BindView(R.id.iv_machineActivities_type)
    ImageView ivMachineActivitiesType;
    @BindView(R.id.rl_machineActivities_type)
    RelativeLayout rlMachineActivitiesType;
    @BindView(R.id.et_trade_merchantname)
    EditText etTradeMerchantname;
    @BindView(R.id.et_trade_merchantphone)
    EditText etTradeMerchantphone;
    @BindView(R.id.rl_trade_bottom)
    RelativeLayout rlTradeBottom;
    @BindView(R.id.btn_trade_toreset)
    Button btnTradeToreset;
    @BindView(R.id.btn_trade_toquery)
    Button btnTradeToquery;
    @BindView(R.id.tv_trade_tofilter)
    TextView tvTradeTofilter;

    /**
     * Grid labels in display order. The grid click handler in initData turns a position into a
     * frozenType code, so changing this order changes which code each label sends.
     */
    private List<String> frozenTypeList = new ArrayList<>();
    private ProfitTypeGridAdapter3 frozenTypeAdapter = null;
    /**
     * Position of the highlighted grid cell. The value -1 means no cell is marked. It goes back to
     * the caller as frozenTypeIndex and is restored from there.
     */
    private int selectedFrozenIndex = -1;

    /**
     * The frozenType code is "" for position 0, "1" for position 1 and "0" for position 2, as set
     * by the grid listener in initData.
     */
    private String frozenType = "";             //封帐类型
    private String tradeState = "";      //交易状态
    /**
     * Holds the hardware number picked in showHardwareTypePicker, or the id picked in the
     * two-level picker. showActivityPicker refuses to open while this is empty.
     */
    private String devStateTag = "";          //机具状态
    private String beginTime = "";
    private String endTime = "";
    private String tradeSn = "";
    private String tradeNo = "";
    private String outMerchantName = "";
    private String outMobileNo = "";
    /**
     * The hardware dialog sets devCompanyNo and changeActivity, and the reset button clears them;
     * both go back in the result.
     */
    private String devCompanyNo = "";
    private String activityNo = "";
    private String activityName = "";
    private String changeActivity = "";

    //机器二级连动选择器
    private ArrayList<DevPickerinfo> devItems;
    /**
     * Entry i of devItemGroups holds the second-level choices for devItems entry i. The picker and
     * buildPickerText index both lists with the same first-level position.
     */
    private ArrayList<ArrayList<DevPickerinfo>> devItemGroups;
    /**
     * Working list that showHardwareTypes refills for each type before adding it to devItemGroups.
     */
    private ArrayList<DevPickerinfo> devItemGroup;
    private com.bigkoo.pickerview.view.OptionsPickerView devPicker;

    /**
     * Only the camera is requested before the scanner is launched.
     */
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};     //相机权限
    /**
     * Lets the EasyPermissions callbacks tell the camera request apart from other permission
     * requests.
     */
    private final int cameraRequestCode = 10;
    private final int scanRequestCode = 20;

    @InjectPresenter
    HardwareTypeListPresenter presenter;
    @Override
    protected void initView() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_trades_filter;
    }

    @Override
    protected String setTitle() {
        return "交易查询";
    }

    /**
     * Builds a fresh two-level options picker on each call and shows it. When the user confirms,
     * buildPickerText writes the chosen pair into tvTradesType, shows it as a toast and sets
     * devStateTag. The outside-tap setting is false, so the user can leave only through the
     * picker's own buttons.
     */
    private void showDevPicker() {
        //二级连动效果
        devPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mContext, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = buildPickerText(options1, options2);
                ToastUtils.showToast(tx);
                tvTradesType.setText(tx);
            }
        }).setDividerColor(mContext.getResources().getColor(R.color.color_EFEFEF))
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(mContext.getResources().getColor(R.color.unify_title_bg))
                .setCancelColor(mContext.getResources().getColor(R.color.unify_text_02))
                .setTitleBgColor(Color.WHITE).setOutSideCancelable(false).setContentTextSize(20)
                .setLineSpacingMultiplier(2.5F)
                .isRestoreItem(true).isDialog(false)
                .build();
        // Both lists must already be filled by showHardwareTypes, and their first-level sizes must
        // match.
        devPicker.setPicker(devItems, devItemGroups);
        devPicker.show();
    }

    /**
     * Joins the first-level and second-level labels with a dash and stores the second-level id in
     * devStateTag as a side effect. For example, option1 = 1 and option2 = 0, with labels "A" and
     * "B", returns "A-B" and sets devStateTag to the id of devItemGroups[1][0]. Both indices must
     * be inside the current lists.
     */
    public String buildPickerText(int option1, int option2) {
        StringBuffer tx = new StringBuffer(devItems.get(option1).getPickerViewText());
        tx.append("-").append(devItemGroups.get(option1).get(option2).getPickerViewText());
        devStateTag = devItemGroups.get(option1).get(option2).getId();
        return tx.toString();
    }

    @Override
    public void showHardwareTypes(List<HardwareTypeListRsBean.DataBean> dataList) {
        // A null response is ignored, so the previous picker data, if any, stays.
        if(null == dataList) return;
        // Both lists are rebuilt from nothing on every response, so data from an earlier response
        // is dropped.
        devItems = new ArrayList<>();
        devItemGroups = new ArrayList<>();
        for (HardwareTypeListRsBean.DataBean type : dataList) {
            List<HardwareTypeListRsBean.DataBean.HardWaresBean> hardWares = type.getHardWares();
            // A type and its group are added only when the type has hardware, so the two levels
            // stay aligned and a type with none is not offered.
            if (null != hardWares && hardWares.size() > 0) {
                devItems.add(new DevPickerinfo(type.getValue(), type.getText()));
                devItemGroup = new ArrayList<>();
                for (HardwareTypeListRsBean.DataBean.HardWaresBean hardware : hardWares) {
                    devItemGroup.add(new DevPickerinfo(hardware.getValue(), hardware.getText()));
                }
                devItemGroups.add(devItemGroup);
            }
        }
        // The picker opens only if at least one type had hardware.
        if (null != devItems && devItems.size() > 0 && null != devItemGroups && devItemGroups.size() > 0) {
            showDevPicker();
        }
    }


    /**
     * Stores the list used by both selection dialogs. A null or empty response keeps any list
     * already loaded, so a failed reload does not wipe working data.
     */
    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> data) {
        if (data != null && !data.isEmpty()) {
            hardwareTypeList = data;
        }
    }

    /**
     * Cached hardware entry that matches devStateTag. The reset button and each new hardware
     * choice set it back to null, and the activity dialog looks it up again.
     */
    ComHardwareTypeListRsBean.DataBean selectedHardwareType = null;
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList = new ArrayList<>();

    /**
     * Sends an empty parameter map. The result comes back later through a view callback, so a tap
     * that starts this load does not open a dialog; the user must tap again once data has arrived.
     */
    private void loadHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        presenter.reqHardwareTypeList(params);
    }

    /**
     * Launches the scanner directly when the camera is already granted. Otherwise it asks for the
     * permission, and onPermissionsGranted does the same launch. Request code 100 is the one
     * onActivityResult checks for the scanned text.
     */
    private void openScanner() {
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {//如果没有相应权限则会进入此处请求
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), cameraRequestCode, cameraPermissions);
        } else {//已有相机权限
            Bundle bunlde = new Bundle();
            bunlde.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bunlde, 100);
        }
    }

    @Override
    protected void initData() {
        // The request starts before the restore steps so the dialog data can arrive while the form
        // is being filled.
        loadHardwareTypes();

        // getInt gives 0 when the key is absent, so on a first open the "全部" cell at position 0 is
        // highlighted, not none. The bundle read here is not the local one built when Query is
        // pressed.
        selectedFrozenIndex = bundle.getInt("frozenTypeIndex");
        // getString gives null for a missing key, so these fields can be null until reset or Query
        // overwrites them. The isEmpty checks below treat null and "" the same.
        frozenType = bundle.getString("frozenType");        //封账类型
        tradeState = bundle.getString("tradeState"); //交易状态
        devStateTag = bundle.getString("devStateTag");   //机具状态
        devCompanyNo = bundle.getString("devCompanyNo");
        activityNo = bundle.getString("activityNo");                    //活动编码
        activityName = bundle.getString("activityName");                //活动名称
        changeActivity = bundle.getString("changeActivity");
        beginTime = bundle.getString("beginTime");       //开始时间
        endTime = bundle.getString("endTime");           //结束时间
        tradeNo = bundle.getString("tradeNo");                //订单编号
        tradeSn = bundle.getString("tradeSn");                //签购单编号
        outMerchantName = bundle.getString("outMerchantName");
        outMobileNo = bundle.getString("outMobileNo");

        frozenTypeList.add("全部");
        frozenTypeList.add("押金版");
        frozenTypeList.add("非押版");
        frozenTypeAdapter = new ProfitTypeGridAdapter3(mContext, frozenTypeList);
        gvTradeFrozen.setAdapter(frozenTypeAdapter);
        // Worked case: tapping position 1 sets frozenType to "1", and tapping position 0 sets it
        // to "". The index is kept too, so the highlight can be restored.
        gvTradeFrozen.setOnItemClickListener((parent, view, position, id) -> {
            frozenTypeAdapter.setSelectedPosition(position);
            if (1 == position) {             //押金版
                frozenType = "1";
            } else if (2 == position) {         //非押版
                frozenType = "0";
            } else {                     //全部
                frozenType = "";
            }
            selectedFrozenIndex=position;
        });

        // The tag restores the hardware code beside its label, but only when a label was passed
        // back.
        if (!TextUtils.isEmpty(tradeState)) {
            tvTradesType.setText(tradeState);
            tvTradesType.setTag(devStateTag);
        }
        if (!TextUtils.isEmpty(activityName)) {
            tvMachineActivitiesType.setText(activityName);
        }
        if (selectedFrozenIndex != -1) {
            frozenTypeAdapter.setSelectedPosition(selectedFrozenIndex);
        }
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
        if (!TextUtils.isEmpty(tradeSn)) {
            etTradeSnNum.setText(tradeSn);
        }
        if (!TextUtils.isEmpty(tradeNo)) {
            etTradeOrdernum.setText(tradeNo);
        }
        if (!TextUtils.isEmpty(outMerchantName)) {
            etTradeMerchantname.setText(outMerchantName);
        }
        if (!TextUtils.isEmpty(outMobileNo)) {
            etTradeMerchantphone.setText(outMobileNo);
        }
    }


    /**
     * Code 100 matches the scanner launch, and -1 is the platform's RESULT_OK. The scanned text
     * replaces both tradeSn and the SN field, overwriting anything typed there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (100 == requestCode && -1 == resultCode) {
            tradeSn = data.getStringExtra("codedContent");
            etTradeSnNum.setText(tradeSn);
        }
    }

    /**
     * After a camera denial, a dialog built from the app name and the permission hint strings
     * explains the need, and the scanner stays closed.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == cameraRequestCode) {
            DialogUtils.showPermissionDialog(mContext, getString(R.string.permission_camera_title), String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
        }
    }

    /**
     * Repeats the granted branch of openScanner, so the scan starts right after the user grants
     * access.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == cameraRequestCode) {
            Bundle bunlde = new Bundle();
            bunlde.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bunlde, 100);
        }
    }


    @OnClick({R.id.btn_trade_toquery, R.id.iv_scan_trade_sn_select,R.id.rl_dev_type, R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_trade_toreset,R.id.rl_machineActivities_type,R.id.tv_trade_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears every filter field and its view, and passes -1 so no grid cell keeps the
            // highlight. hardwareTypeList is kept, so the dialogs can reopen without a new
            // request.
            case R.id.btn_trade_toreset:
                frozenType = "";             //封账类型
                tradeState = "";      //交易状态
                devStateTag = "";          //机具状态
                selectedHardwareType = null;
                devCompanyNo = "";
                beginTime = "";
                endTime = "";
                tradeSn = "";
                tradeNo = "";
                outMerchantName = "";
                outMobileNo = "";
                activityName = "";          //活动名称
                activityNo = "";            //活动编号
                changeActivity = "";
                selectedFrozenIndex = -1;   //清除封账条件
                frozenTypeAdapter.setSelectedPosition(selectedFrozenIndex);

                tvBeginTime.setText("");
                tvEndTime.setText("");
                etTradeOrdernum.setText("");
                etTradeSnNum.setText("");
                tvTradesType.setText("");
                tvTradesType.setTag("");
                tvMachineActivitiesType.setText("");
                tvMachineActivitiesType.setTag("");
                etTradeMerchantname.setText("");
                etTradeMerchantphone.setText("");
                break;
            // Text values are read from the views now, so typed input wins over field values.
            // tradeState takes the visible hardware label. The frozen type, hardware code,
            // company, activity and changeActivity come from fields that the pickers set.
            case R.id.btn_trade_toquery:
                //按查询时获取EditText控件中的值
                tradeState = tvTradesType.getText().toString();
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                tradeNo = etTradeOrdernum.getText().toString().trim();
                tradeSn = etTradeSnNum.getText().toString().trim();
                outMerchantName = etTradeMerchantname.getText().toString().trim();
                outMobileNo = etTradeMerchantphone.getText().toString().trim();
                //准备返回数据
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("frozenTypeIndex", selectedFrozenIndex);
                bundle.putString("frozenType", frozenType);        //封账类型
                bundle.putString("tradeState", tradeState); //交易状态
                bundle.putString("devStateTag", devStateTag);   //机具状态
                bundle.putString("devCompanyNo", devCompanyNo);
                bundle.putString("beginTime", beginTime);       //开始时间
                bundle.putString("endTime", endTime);           //结束时间
                bundle.putString("tradeSn", tradeSn);           //签购单编号
                bundle.putString("tradeNo", tradeNo);            //订单编号
                bundle.putString("outMerchantName",outMerchantName);
                bundle.putString("outMobileNo",outMobileNo);
                bundle.putString("activityName",activityName);
                bundle.putString("activityNo",activityNo);
                bundle.putString("changeActivity",changeActivity);
                intent.putExtras(bundle);
                // Sends the same keys initData reads, so passing this result back on the next open
                // restores the form. The zero transition closes the screen with no animation.
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.iv_scan_trade_sn_select:
                openScanner();
                break;
            // With no data loaded yet, this tap only starts a request; the dialog opens on a later
            // tap.
            case R.id.rl_dev_type:
                if (hardwareTypeList != null && !hardwareTypeList.isEmpty()) {
                    showHardwareTypePicker(tvTradesType, hardwareTypeList);
                } else {
                    loadHardwareTypes();
                }
                break;
            // The activity dialog also needs a hardware choice first; showActivityPicker checks
            // that.
            case R.id.rl_machineActivities_type:
                if (hardwareTypeList != null && !hardwareTypeList.isEmpty()) {
                    showActivityPicker(tvMachineActivitiesType);
                } else {
                    loadHardwareTypes();
                }
                break;
            // Both date rows keep only the day, in yyyy-MM-dd form, in the field and the label.
            case R.id.rl_begin_time:
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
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
            // Closes without setting a result, so the caller gets no filter back from this path.
            case R.id.tv_trade_tofilter:
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * Turns each hardware entry into a dialog row that carries model and number, company name and
     * number, and changeActivity. Choosing a row stores the hardware number, company number and
     * changeActivity, then clears the activity choice, since activities belong to one hardware
     * type.
     */
    private void showHardwareTypePicker(TextView tvInfoName, List<ComHardwareTypeListRsBean.DataBean> dataList) {
        if (dataList.isEmpty() || dataList.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }
        // selectItems is shared with the activity dialog, so it is cleared before refilling to
        // drop the other dialog's rows.
        selectItems.clear();
        for (ComHardwareTypeListRsBean.DataBean type : dataList) {
            SelectItem selectItem = new SelectItem(type.getHardwareModel(), type.getHardwareNo(), type.getCompanyName(), type.getCompanyNo(), "", type.getChangeActivity());
            selectItems.add(selectItem);
        }
        SelectDialog.newBuilder(mContext).setItems(selectItems).build().show(tvInfoName, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String selectTag = item.getValue();
                String companyName = item.getName2();
                String companyNo = item.getValue2();
                String changeActivity = item.getValue3();
                tvInfoName.setText(name + "");

                devStateTag = selectTag;
                TradeQueryFilterAct.this.devCompanyNo = companyNo;
                TradeQueryFilterAct.this.changeActivity = changeActivity;
                activityName = "";
                activityNo = "";
                tvMachineActivitiesType.setText("");

                selectedHardwareType = null;
                // Looks for the entry whose hardware number equals the chosen value; if none
                // matches, selectedHardwareType stays null.
                for (ComHardwareTypeListRsBean.DataBean type : dataList) {
                    if (type.getHardwareNo().equals(selectTag)) {
                        selectedHardwareType = type;
                        break;
                    }
                }
            }
        });
    }

    private List<SelectItem> selectItems = new ArrayList<>();

    /**
     * Needs a hardware code in devStateTag and a loaded list. It finds the matching entry and
     * lists that entry's activities; a type with no activities shows an error instead of a dialog.
     */
    private void showActivityPicker(TextView tvInfoName) {
        if (TextUtils.isEmpty(devStateTag)) {
            showError("请先选择机具种类");
            return;
        }
        if (hardwareTypeList.isEmpty() || hardwareTypeList.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }
        // The code may come from a restored bundle rather than this session's dialog, so the entry
        // is looked up again here.
        for (ComHardwareTypeListRsBean.DataBean type : hardwareTypeList) {
            if (type.getHardwareNo().equals(devStateTag)) {
                selectedHardwareType = type;
                break;
            }
        }
        if (null == selectedHardwareType) {
            showError("请先选择机具种类");
            return;
        }
        selectItems.clear();
        List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeConfigList = selectedHardwareType.getActiveConfigList();
        if (activeConfigList != null && activeConfigList.size() >= 1) {
            for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean activity : activeConfigList) {
                SelectItem selectItem = new SelectItem(activity.getActivityName(), activity.getActivityNo());
                selectItems.add(selectItem);
            }
            // Choosing a row stores the activity name and number, which Query sends back
            // unchanged.
            SelectDialog.newBuilder(mContext).setItems(selectItems).build().show(tvInfoName, new SelectDialog.SelectCallback() {
                @Override
                public void onSelected(SelectItem item) {
                    String name = item.getName();
                    String activityNo = item.getValue();
                    activityName = name;
                    TradeQueryFilterAct.this.activityNo = activityNo;
                    tvInfoName.setText(name + "");
                }
            });
        } else {
            showError("此机具种类无对应机具活动");
        }
    }



}
