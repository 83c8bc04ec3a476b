/*
 * Lets the user build a set of activation-query filters and hands them back to the screen that
 * opened it. initData reads the previous filter values from the incoming bundle, asks the
 * presenter for the hardware-type list and restores each stored value onto the views. The
 * presenter answers through showHardwareTypeList, and the hardware-type and activity pickers
 * depend on that answer. Picker dialogs write a choice either onto a row's TextView, as display
 * text plus a code in its tag, or straight into fields. The query button gathers labels, tags and
 * fields into a result bundle under the keys initData reads, except totalCount, and finishes; the
 * reset button clears fields and views.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 激活查询的筛选界面
 */
@Route(path = "/home/ActivateQueryFilterAct")
@RequiresPresenter(presenter = HardwareTypeListPresenter.class)
public class ActivateQueryFilterAct extends BaseMvpActivity implements HardwareTypeListView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;

    /**
     * Three-option grid for the deposit type; its item clicks set frozenType and frozenTypeIndex,
     * see the listener in initData.
     */
    @BindView(R.id.gv_active_frozen)
    MyGridView gvActiveFrozen;
    @BindView(R.id.et_merchant_num)
    EditText etMerchantNum;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    /**
     * Each filter row below follows one pattern: the RelativeLayout is the click target handled in
     * onViewClicked, and the TextView shows the chosen label and, for the status rows, carries the
     * chosen code in its tag.
     */
    @BindView(R.id.rl_active_type)
    RelativeLayout rlActiveType;
    @BindView(R.id.tv_active_type)
    TextView tvActiveType;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.rl_act_machineActivities_type)
    RelativeLayout rlActMachineActivitiesType;
    @BindView(R.id.tv_act_machineActivities_type)
    TextView tvActMachineActivitiesType;
    @BindView(R.id.iv_act_machineActivities_type)
    ImageView ivActMachineActivitiesType;
    @BindView(R.id.rl_active_jhjl_type)
    RelativeLayout rlActiveJhjlType;
    @BindView(R.id.tv_active_jh_type)
    TextView tvActiveJhType;
    @BindView(R.id.iv_active_jh_type)
    ImageView ivActiveJhType;
    @BindView(R.id.rl_active_first_db_ststus)
    RelativeLayout rlActiveFirstDbStstus;
    @BindView(R.id.tv_active_first_db_ststus)
    TextView tvActiveFirstDbStstus;
    @BindView(R.id.iv_active_first_db_ststus)
    ImageView ivActiveFirstDbStstus;
    @BindView(R.id.rl_active_seconed_db_ststus)
    RelativeLayout rlActiveSeconedDbStstus;
    @BindView(R.id.tv_active_seconed_db_ststus)
    TextView tvActiveSeconedDbStstus;
    @BindView(R.id.iv_active_seconed_db_ststus)
    ImageView ivActiveSeconedDbStstus;
    @BindView(R.id.rl_active_third_db_ststus)
    RelativeLayout rlActiveThirdDbStstus;
    @BindView(R.id.tv_active_third_db_ststus)
    TextView tvActiveThirdDbStstus;
    @BindView(R.id.iv_active_third_db_ststus)
    ImageView ivActiveThirdDbStstus;
    @BindView(R.id.rl_active_four_db_ststus)
    RelativeLayout rlActiveFourDbStstus;
    @BindView(R.id.tv_active_four_db_ststus)
    TextView tvActiveFourDbStstus;
    @BindView(R.id.iv_active_four_db_ststus)
    ImageView ivActiveFourDbStstus;
    @BindView(R.id.rl_active_koukuan_ststus)
    RelativeLayout rlActiveKoukuanStstus;
    @BindView(R.id.tv_active_koukuan_ststus)
    TextView tvActiveKoukuanStstus;
    @BindView(R.id.iv_active_koukuanb_ststus)
    ImageView ivActiveKoukuanbStstus;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    /**
     * Tapping this closes the screen without setting a result; see the last case in onViewClicked.
     */
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.btn_toreset)
    Button btnToreset;
    @BindView(R.id.btn_toquery)
    Button btnToquery;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;

    // 冻结、押金类型
    private List<String> frozenTypeOptions = new ArrayList<>();
    /**
     * Created in initData over frozenTypeOptions; the reset button clears its highlight by passing
     * position -1.
     */
    private ProfitTypeGridAdapter3 frozenTypeAdapter = null;

    /**
     * Grid position of the deposit choice, 0 to 2, or -1 when none is chosen; it is returned so
     * the grid can be highlighted again when the screen reopens.
     */
    private int frozenTypeIndex = -1;
    /**
     * Code sent for the deposit filter: "1" for grid position 1, "0" for position 2, and empty for
     * position 0 or no choice.
     */
    private String frozenType = "";
    private String deviceType = "";     //机具名称（所属机具品牌）
    private String deviceTag = "";      // 机具型号
    /**
     * Set from the chosen hardware type's company number in showHardwareTypePicker.
     */
    private String belongCompanyNo = "";      // 所属品牌编号
    private String merchantNum = "";    //商户编号
    private String merchantPhone = "";  //商户手机号
    private String isActiveJl = "";     //是否已触发激励
    private String isActiveJlName = "";
    private String oneJlStatus = "";    //一档激励状态
    private String oneJlStatusName = "";
    private String twoJlStatus = "";    //二档激励状态
    private String twoJlStatusName = "";
    private String thirdJlStatus = "";  //三档激励状态
    private String thirdJlStatusName = "";
    private String fourJlStatus = "";   //四档激励状态
    private String fourJlStatusName = "";
    private String kkStatus = "";       //扣款状态
    private String kkStatusName = "";

    /**
     * Written by showActivityPicker and cleared whenever another hardware type is chosen, because
     * the activity list belongs to one hardware type.
     */
    private String activityNo="";
    private String activityName="";
    /**
     * Taken from the chosen hardware type's item in showHardwareTypePicker and returned unchanged
     * by the query button.
     */
    private String changeActivity="";
    private String beginTime = "";      //创建开始时间
    private String endTime = "";        //创建结束时间
    /**
     * Only read from the bundle to build the total label; the query button does not put it into
     * the result.
     */
    private int totalCount=0;
    /**
     * Hardware-type entry whose number matches deviceTag; both pickers look it up, and its
     * activity list feeds showActivityPicker.
     */
    ComHardwareTypeListRsBean.DataBean selectedHardwareType=null;
    /**
     * Replaced as a whole by showHardwareTypeList; empty until the presenter answers.
     */
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList = new ArrayList<>();

    /**
     * Shared option list: each picker clears and refills it before building its dialog, so it
     * holds only the options of the picker opened last.
     */
    private List<SelectItem> selectItems = new ArrayList<>();

    /**
     * Injected presenter; the answer to reqHardwareTypeList comes back through
     * showHardwareTypeList.
     */
    @InjectPresenter
    HardwareTypeListPresenter presenter;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The request goes out before the bundle is read; initData never uses its answer, only the
        // pickers do.
        requestHardwareTypes();

        // Bundle.getString returns null for an absent key, so these fields may be null; the
        // TextUtils.isEmpty checks below treat null like empty.
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        // Bundle.getInt falls back to 0 when the key is absent, so opening without this key
        // highlights position 0; -1 arrives only when the caller passes it, for example after
        // reset then query.
        frozenTypeIndex = bundle.getInt("frozenTypeIndex");
        frozenType = bundle.getString("frozenType");
        deviceType=bundle.getString("activDevType");
        deviceTag=bundle.getString("activDevTag");
        activityNo=bundle.getString("activityNo");
        activityName=bundle.getString("activityName");
        changeActivity=bundle.getString("changeActivity");
        belongCompanyNo = bundle.getString("activDevbelongCompanyNo");
        merchantNum=bundle.getString("activeMerchantNum");
        merchantPhone=bundle.getString("activeMerchantPhone");
        isActiveJl=bundle.getString("isActiveJl");
        isActiveJlName=bundle.getString("isActiveJlName");
        oneJlStatus=bundle.getString("activeOneJlStatus");
        twoJlStatus=bundle.getString("activeTwoJlStatus");
        thirdJlStatus=bundle.getString("activeThreeJlStatus");
        fourJlStatus=bundle.getString("activeFourJlStatus");
        kkStatus=bundle.getString("activeKKStatus");
        oneJlStatusName=bundle.getString("activeOneJlStatusName");
        twoJlStatusName=bundle.getString("activeTwoJlStatusName");
        thirdJlStatusName=bundle.getString("activeThreeJlStatusName");
        fourJlStatusName=bundle.getString("activeFourJlStatusName");
        kkStatusName=bundle.getString("activeKKStatusName");
        // Explicit default 0, so a missing count shows as 0 in the label.
        totalCount = bundle.getInt("totalCount",0);
        //总数用了显示
        tvTotalValue.setText("总数: " + totalCount + "台");

        // The option order fixes the mapping in the click listener: position 0 is all, 1 is the
        // deposit version, 2 the non-deposit version.
        frozenTypeOptions.add("全部");
        frozenTypeOptions.add("押金版");
        frozenTypeOptions.add("非押版");
        frozenTypeAdapter = new ProfitTypeGridAdapter3(mContext, frozenTypeOptions);
        gvActiveFrozen.setAdapter(frozenTypeAdapter);
        gvActiveFrozen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                frozenTypeAdapter.setSelectedPosition(position);
                // Example: tapping position 2 stores frozenType "0" and frozenTypeIndex 2; tapping
                // position 0 stores an empty code for the all option.
                if (1 == position) {
                    frozenType = "1";
                } else if (2 == position) {
                    frozenType = "0";
                } else {
                    frozenType = "";
                }
                frozenTypeIndex = position;
                // Hands the click to the analytics SDK's list-view tracking after the selection is
                // stored.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // Restores the previous filters onto the views; each label is set only when its stored
        // name is non-empty, so a missing value keeps the layout's default text.
        if (!TextUtils.isEmpty(deviceType)){
            tvActiveType.setText(deviceType);
        }
        if (!TextUtils.isEmpty(activityName)){
            tvActMachineActivitiesType.setText(activityName);
        }
        if (frozenTypeIndex != -1){
            frozenTypeAdapter.setSelectedPosition(frozenTypeIndex);
        }
        if (!TextUtils.isEmpty(merchantNum)){
            etMerchantNum.setText(merchantNum);
        }
        if (!TextUtils.isEmpty(merchantPhone)){
            etPhoneNum.setText(merchantPhone);
        }
        if (!TextUtils.isEmpty(isActiveJlName)){
            tvActiveJhType.setText(isActiveJlName);
            // The code goes into the tag together with the label, because the query button reads
            // the tag back whenever the label is non-empty.
            tvActiveJhType.setTag(isActiveJl);
        }
        if (!TextUtils.isEmpty(oneJlStatusName)){
            tvActiveFirstDbStstus.setText(oneJlStatusName);
            tvActiveFirstDbStstus.setTag(oneJlStatus);
        }
        if (!TextUtils.isEmpty(twoJlStatusName)){
            tvActiveSeconedDbStstus.setText(twoJlStatusName);
            tvActiveSeconedDbStstus.setTag(twoJlStatus);
        }
        if (!TextUtils.isEmpty(thirdJlStatusName)){
            tvActiveThirdDbStstus.setText(thirdJlStatusName);
            tvActiveThirdDbStstus.setTag(thirdJlStatus);
        }
        if (!TextUtils.isEmpty(fourJlStatusName)){
            tvActiveFourDbStstus.setText(fourJlStatusName);
            tvActiveFourDbStstus.setTag(fourJlStatus);
        }
        if (!TextUtils.isEmpty(kkStatusName)){
            tvActiveKoukuanStstus.setText(kkStatusName);
            tvActiveKoukuanStstus.setTag(kkStatus);
        }

        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }

        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
    }

    @Override
    protected void eventOnClick() {

    }

    /**
     * Asks the presenter for the full hardware-type list with an empty parameter map; the result
     * arrives in showHardwareTypeList, and no dialog is opened here.
     */
    private void requestHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        presenter.reqHardwareTypeList(params);
    }

    /**
     * Opens a single-choice dialog over the given hardware types; on selection it records the
     * type's number, company number and activity flag, and clears any chosen activity.
     */
    private void showHardwareTypePicker(final TextView textView, final List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {
        // An empty list shows an error and opens no dialog; the caller in onViewClicked already
        // skips a null or empty list.
        if (hardwareTypes.isEmpty()||hardwareTypes.size()==0){
            showError("机具种类数据异常,请重试");
            return;
        }
        selectItems.clear();
        for (ComHardwareTypeListRsBean.DataBean type : hardwareTypes) {
            // Each item carries the model as display name, the hardware number as value, company
            // name and number, an empty slot, and the activity flag as value3, which onSelected
            // reads back.
            SelectItem selectItem = new SelectItem(type.getHardwareModel(), type.getHardwareNo(),type.getCompanyName(),type.getCompanyNo(),"",type.getChangeActivity());
            selectItems.add(selectItem);
        }
        // The dialog gets the tapped row's TextView; the callback runs later, when the user picks
        // an item.
        SelectDialog.newBuilder(mContext).setSelectItems(selectItems).build().show(textView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String tag = item.getValue();
                String typeName = item.getName2();
                String companyNo = item.getValue2();
                String changeActivity = item.getValue3();
                // deviceType is not set here; the query button copies it from this label.
                textView.setText(name+"");
                deviceTag = tag;
                belongCompanyNo = companyNo;
                ActivateQueryFilterAct.this.changeActivity = changeActivity;

                // The activity must be chosen again after a type change, since activities are
                // listed per hardware type.
                activityName = "";
                activityNo = "";
                tvActMachineActivitiesType.setText("");
                selectedHardwareType=null;
                // Finds the entry whose hardware number equals the chosen value; it stays null
                // when none matches.
                for (ComHardwareTypeListRsBean.DataBean type : hardwareTypes) {
                    if (type.getHardwareNo().equals(tag)) {
                        selectedHardwareType = type;
                        break;
                    }
                }
            }
        });
    }


    /**
     * Offers the five assessment states for one reward tier; the choice is written to the given
     * TextView as label and code tag, not into a field.
     */
    private void showActiveStatusPicker(final TextView textView) {
        selectItems.clear();
        // The all option carries a single space as code; the query button trims the tag, so
        // choosing it stores "" in the status field while the name stays the all label.
        selectItems.add(new SelectItem("全部", " "));
        selectItems.add(new SelectItem("未开始", "0"));
        selectItems.add(new SelectItem("考核中", "1"));
        selectItems.add(new SelectItem("已达标", "2"));
        selectItems.add(new SelectItem("未达标", "3"));
        SelectDialog.newBuilder(mContext).setSelectItems(selectItems).build().show(textView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem selectItem) {
                String name = selectItem.getName();
                String value = selectItem.getValue();
                textView.setText(name);
                textView.setTag(value);
            }
        });
    }

    /**
     * Yes/no choice for whether the reward was triggered: codes "1" and "0", plus the same
     * space-coded all option as the status pickers.
     */
    private void showYesNoPicker(final TextView textView) {
        selectItems.clear();
        selectItems.add(new SelectItem("全部", " "));
        selectItems.add(new SelectItem("是", "1"));
        selectItems.add(new SelectItem("否", "0"));
        SelectDialog.newBuilder(mContext).setSelectItems(selectItems).build().show(textView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem selectItem) {
                String name = selectItem.getName();
                String value = selectItem.getValue();
                textView.setText(name + "");
                textView.setTag(value + "");
            }
        });
    }

    /**
     * Lists the activities of the chosen hardware type; it needs deviceTag set and
     * hardwareTypeList loaded, and writes the choice straight into activityName and activityNo.
     */
    private void showActivityPicker(final TextView textView) {
        if (TextUtils.isEmpty(deviceTag)){
            showError("请先选择机具种类");
            return;
        }
        // No null check is made here, because the only caller, onViewClicked, checks
        // hardwareTypeList for null first.
        if (hardwareTypeList.isEmpty() || hardwareTypeList.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }

        // Resolves the hardware entry from deviceTag, so a tag restored from the bundle also works
        // before any type is picked on this screen.
        for (ComHardwareTypeListRsBean.DataBean type : hardwareTypeList) {
            if (type.getHardwareNo().equals(deviceTag)) {
                selectedHardwareType = type;
                break;
            }
        }
        if (selectedHardwareType==null){
            showError("请先选择机具种类");
            return;
        }

        selectItems.clear();
        List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activityList= selectedHardwareType.getActiveConfigList();
        // A type with a null or empty activity list shows an error instead of an empty dialog.
        if (activityList==null  || activityList.size()<1 ){
            showError("此机具种类无对应机具活动");
            return;
        }

        for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean activityBean : activityList) {
            SelectItem selectItem = new SelectItem(activityBean.getActivityName(), activityBean.getActivityNo());
            selectItems.add(selectItem);
        }
        // Unlike the status pickers, the chosen code is kept in fields, not in the TextView's tag.
        SelectDialog.newBuilder(mContext).setSelectItems(selectItems).build().show(textView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String activitieName = item.getName();
                String activityNo= item.getValue();
                ActivateQueryFilterAct.this.activityName=activitieName;
                ActivateQueryFilterAct.this.activityNo=activityNo;
                textView.setText(activitieName+"");
            }
        });
    }

    /**
     * Same codes as showActiveStatusPicker, but lists the not-met state (3) before the met state
     * (2).
     */
    private void showKkStatusPicker(final TextView textView) {
        selectItems.clear();
        selectItems.add(new SelectItem("全部", " "));
        selectItems.add(new SelectItem("未开始", "0"));
        selectItems.add(new SelectItem("考核中", "1"));
        selectItems.add(new SelectItem("未达标", "3"));
        selectItems.add(new SelectItem("已达标", "2"));
        SelectDialog.newBuilder(mContext).setSelectItems(selectItems).build().show(textView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem selectItem) {
                String name = selectItem.getName();
                String value = selectItem.getValue();
                textView.setText(name);
                textView.setTag(value);
            }
        });
    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    /**
     * 初始化请求到的机具种类总数据
     * @param dataList
     */
    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataList) {
        // Stored as given; onViewClicked checks it for null and empty before opening either
        // picker.
        hardwareTypeList = dataList;
    }

    @OnClick({R.id.btn_toquery, R.id.btn_toreset,R.id.tv_tofilter,
            R.id.rl_active_type,R.id.rl_begin_time,R.id.rl_end_time, R.id.rl_act_machineActivities_type,
            R.id.rl_active_jhjl_type, R.id.rl_active_first_db_ststus, R.id.rl_active_seconed_db_ststus,
            R.id.rl_active_third_db_ststus, R.id.rl_active_four_db_ststus, R.id.rl_active_koukuan_ststus})
    public void onViewClicked(View view) {
        // Dispatches the clicks bound above; the picker rows only change views or fields, and only
        // the query and filter cases end the screen.
        switch (view.getId()) {
            case R.id.rl_begin_time:         //开始时间
                // The chosen date is formatted as yyyy-MM-dd, stored and shown; the query button
                // reads it back from the label.
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:          //结束时间
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.rl_active_type:
                // With no data yet this tap only sends the request again; the dialog opens on a
                // later tap, once showHardwareTypeList has stored the list.
                if (hardwareTypeList == null || hardwareTypeList.isEmpty()) {
                    requestHardwareTypes();
                } else {
                    showHardwareTypePicker(tvActiveType, hardwareTypeList);
                }
                break;
            case R.id.rl_act_machineActivities_type:
                // The activity list depends on the hardware type, so a type must be chosen first;
                // return ends the handler just as break would.
                if (TextUtils.isEmpty(deviceTag)) {
                    showError("请先选择机具种类");
                    return;
                }
                if (hardwareTypeList == null || hardwareTypeList.isEmpty()) {
                    requestHardwareTypes();
                } else {
                    showActivityPicker(tvActMachineActivitiesType);
                }
                break;
            case R.id.rl_active_jhjl_type:
                showYesNoPicker(tvActiveJhType);
                break;
            case R.id.rl_active_first_db_ststus:
                showActiveStatusPicker(tvActiveFirstDbStstus);
                break;
            case R.id.rl_active_seconed_db_ststus:
                showActiveStatusPicker(tvActiveSeconedDbStstus);
                break;
            case R.id.rl_active_third_db_ststus:
                showActiveStatusPicker(tvActiveThirdDbStstus);
                break;
            case R.id.rl_active_four_db_ststus:
                showActiveStatusPicker(tvActiveFourDbStstus);
                break;
            case R.id.rl_active_koukuan_ststus:
                showKkStatusPicker(tvActiveKoukuanStstus);
                break;
            case R.id.btn_toquery:
                // deviceType takes the label only when it is non-empty; otherwise it keeps its
                // previous value.
                if (!TextUtils.isEmpty(tvActiveType.getText().toString().trim())) {
                    deviceType = "" + tvActiveType.getText().toString().trim();

                }
                // The merchant fields always take the current edit text, so clearing a box clears
                // that filter.
                merchantNum=etMerchantNum.getText().toString().trim();
                merchantPhone=etPhoneNum.getText().toString().trim();
                // Each picker row copies its tag and label only when the label is non-empty; an
                // empty label leaves the field as it was, which after a reset is empty.
                if (!TextUtils.isEmpty(tvActiveJhType.getText().toString().trim())){
                    isActiveJl = ""+tvActiveJhType.getTag().toString().trim();
                    isActiveJlName=tvActiveJhType.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveFirstDbStstus.getText().toString().trim())){
                    oneJlStatus = ""+tvActiveFirstDbStstus.getTag().toString().trim();
                    oneJlStatusName= tvActiveFirstDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveSeconedDbStstus.getText().toString().trim())){
                    twoJlStatus = ""+tvActiveSeconedDbStstus.getTag().toString().trim();
                    twoJlStatusName=tvActiveSeconedDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveThirdDbStstus.getText().toString().trim())){
                    thirdJlStatus = ""+tvActiveThirdDbStstus.getTag().toString().trim();
                    thirdJlStatusName=tvActiveThirdDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveFourDbStstus.getText().toString().trim())){
                    fourJlStatus = ""+tvActiveFourDbStstus.getTag().toString().trim();
                    fourJlStatusName = tvActiveFourDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveKoukuanStstus.getText().toString().trim())){
                    kkStatus = ""+tvActiveKoukuanStstus.getTag().toString().trim();
                    kkStatusName = tvActiveKoukuanStstus.getText().toString().trim();
                }
                // Dates are read from the labels, so they are empty after a reset and otherwise
                // hold the last picked or restored date.
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();

                // The result uses the keys initData reads, so passing these extras back in when
                // reopening restores every filter except the total count.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("frozenTypeIndex", frozenTypeIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putString("activDevType", deviceType);
                bundle.putString("activDevTag", deviceTag);
                bundle.putString("activDevbelongCompanyNo", belongCompanyNo);
                bundle.putString("activeMerchantNum",merchantNum);
                bundle.putString("activeMerchantPhone",merchantPhone);
                bundle.putString("isActiveJl",isActiveJl);
                bundle.putString("isActiveJlName",isActiveJlName);
                bundle.putString("activeOneJlStatus",oneJlStatus);
                bundle.putString("activeOneJlStatusName",oneJlStatusName);
                bundle.putString("activeTwoJlStatus",twoJlStatus);
                bundle.putString("activeTwoJlStatusName",twoJlStatusName);
                bundle.putString("activeThreeJlStatus",thirdJlStatus);
                bundle.putString("activeThreeJlStatusName",thirdJlStatusName);
                bundle.putString("activeFourJlStatus",fourJlStatus);
                bundle.putString("activeFourJlStatusName",fourJlStatusName);
                bundle.putString("activeKKStatus",kkStatus);
                bundle.putString("activeKKStatusName",kkStatusName);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("activityName",activityName);
                bundle.putString("activityNo",activityNo);
                // Holds the flag from the last picked hardware type, the value from the bundle, or
                // empty after a reset.
                bundle.putString("changeActivity", this.changeActivity);

                intent.putExtras(bundle);
                // RESULT_OK marks the filters as applied; the filter case at the end leaves the
                // result unset.
                setResult(RESULT_OK, intent);

                // Passing 0 for both animations closes the screen without a transition.
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.btn_toreset:
                // Reset clears fields and views but keeps the screen open; nothing is returned
                // until the query button is pressed.
                frozenTypeIndex = -1;
                frozenType = "";

                deviceType = "";     //机具名称（所属机具品牌）
                deviceTag = "";      // 机具型号
                belongCompanyNo="";
                merchantNum = "";      //商户编号
                merchantPhone = "";      //商户手机号
                isActiveJl = "";     //是否已触发激励
                isActiveJlName = "";
                // The status name fields are cleared along with the codes, because the query
                // button only refills them from labels that are non-empty.
                oneJlStatus="";
                oneJlStatusName = "";
                twoJlStatus = "";    //二档激励状态
                twoJlStatusName = "";
                thirdJlStatus = "";  //三档激励状态
                thirdJlStatusName = "";
                fourJlStatus = "";   //四档激励状态
                fourJlStatusName = "";
                kkStatus ="";
                kkStatusName = "";

                activityName="";
                activityNo="";
                changeActivity="";
                beginTime = "";      //创建开始时间
                endTime = "";        //创建结束时间

                // Position -1 removes the grid highlight, matching frozenTypeIndex -1.
                frozenTypeAdapter.setSelectedPosition(-1);
                etMerchantNum.setText("");
                etPhoneNum.setText("");
                tvActiveType.setText("");
                // Only labels are cleared, not tags; the query button skips rows whose label is
                // empty, so old tags are not read.
                tvActiveJhType.setText("");
                tvActiveFirstDbStstus.setText("");
                tvActiveSeconedDbStstus.setText("");
                tvActiveThirdDbStstus.setText("");
                tvActiveFourDbStstus.setText("");
                tvActiveKoukuanStstus.setText("");
                tvActMachineActivitiesType.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;

            // Closes without setResult, so the caller gets the Activity default RESULT_CANCELED
            // and no extras.
            case R.id.tv_tofilter:         //筛选
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    protected int getContentView() {
        // Layout holding every view bound above.
        return R.layout.activity_activates_filter;
    }
}
