/*
 * Shows a filter form for an activation query and hands the chosen criteria back to the screen
 * that opened it. initData restores earlier criteria from the incoming bundle into fields and
 * views and asks the presenter for hardware types, which arrive later through
 * showHardwareTypeList. Picker dialogs write the user's choices into view text and tags, or
 * straight into fields. The query button gathers them into a result bundle that uses the same keys
 * it read, so the caller can pass it back on the next launch. Tapping tab 0, 1 or 2 instead closes
 * with a separate result code that carries only the tab index.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.util.SelectDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 激活查询筛选页面(新)
 */
@Route(path = "/limit/ActivateQueryNewlyFilterAct")
@RequiresPresenter(presenter = HardwareTypeListPresenter.class)
public class ActivateQueryNewlyFilterAct extends AbstractCommonTabLayout3 implements HardwareTypeListView {
    /**
     * Receives the hardware type request from loadHardwareTypes and answers through
     * showHardwareTypeList.
     */
    @InjectPresenter
    HardwareTypeListPresenter presenter;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.tv_active_type)
    TextView tvActiveType;
    @BindView(R.id.rl_active_type)
    RelativeLayout rlActiveType;
    @BindView(R.id.iv_active_jh_type)
    ImageView ivActiveJhType;
    @BindView(R.id.tv_active_jh_type)
    TextView tvActiveJhType;
    @BindView(R.id.rl_active_jhjl_type)
    RelativeLayout rlActiveJhjlType;
    @BindView(R.id.iv_active_first_db_ststus)
    ImageView ivActiveFirstDbStstus;
    @BindView(R.id.tv_active_first_db_ststus)
    TextView tvActiveFirstDbStstus;
    @BindView(R.id.rl_active_first_db_ststus)
    RelativeLayout rlActiveFirstDbStstus;
    @BindView(R.id.iv_active_seconed_db_ststus)
    ImageView ivActiveSeconedDbStstus;
    @BindView(R.id.tv_active_seconed_db_ststus)
    TextView tvActiveSeconedDbStstus;
    @BindView(R.id.rl_active_seconed_db_ststus)
    RelativeLayout rlActiveSeconedDbStstus;
    @BindView(R.id.iv_active_third_db_ststus)
    ImageView ivActiveThirdDbStstus;
    @BindView(R.id.tv_active_third_db_ststus)
    TextView tvActiveThirdDbStstus;
    @BindView(R.id.rl_active_third_db_ststus)
    RelativeLayout rlActiveThirdDbStstus;
    @BindView(R.id.iv_active_four_db_ststus)
    ImageView ivActiveFourDbStstus;
    @BindView(R.id.tv_active_four_db_ststus)
    TextView tvActiveFourDbStstus;
    @BindView(R.id.rl_active_four_db_ststus)
    RelativeLayout rlActiveFourDbStstus;
    @BindView(R.id.iv_active_koukuanb_ststus)
    ImageView ivActiveKoukuanbStstus;
    @BindView(R.id.tv_active_koukuan_ststus)
    TextView tvActiveKoukuanStstus;
    @BindView(R.id.rl_active_koukuan_ststus)
    RelativeLayout rlActiveKoukuanStstus;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.iv_act_machineActivities_type)
    ImageView ivActMachineActivitiesType;
    @BindView(R.id.tv_act_machineActivities_type)
    TextView tvActMachineActivitiesType;
    @BindView(R.id.rl_act_machineActivities_type)
    RelativeLayout rlActMachineActivitiesType;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.btn_toreset)
    Button btnToreset;
    @BindView(R.id.btn_toquery)
    Button btnToquery;
    /**
     * Tab titles taken from the incoming bundle under "mTitles". They only reach the tab bar once
     * refreshTabVisibility copies them into tabTitles.
     */
    private String[] titles;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    /**
     * No view on this screen edits frozenTypeIndex or frozenType. They are read in initData,
     * returned unchanged by the query button and set back to -1 and "" by reset.
     */
    private int frozenTypeIndex = -1;
    private String frozenType = "";
    private String deviceType = "";
    private String deviceTag = "";
    private String deviceCompanyNo = "";
    private String merchantNum = "";
    private String merchantPhone = "";
    /**
     * Each status filter keeps a pair: a code that is sent to the caller and a display name that
     * is shown again on the next launch. The code is mirrored in the matching TextView's tag and
     * the name in its text.
     */
    private String activeJlFlag = "";
    private String activeJlName = "";
    private String oneJlStatus = "";
    private String oneJlStatusName = "";
    private String twoJlStatus = "";
    private String twoJlStatusName = "";
    private String threeJlStatus = "";
    private String threeJlStatusName = "";
    private String fourJlStatus = "";
    private String fourJlStatusName = "";
    private String kkStatus = "";
    private String kkStatusName = "";
    /**
     * Set only by the activity picker. Choosing a new hardware type clears them, because the valid
     * activities depend on the hardware type.
     */
    private String activityNo = "";
    private String activityName = "";
    /**
     * Taken from the chosen hardware item and passed back to the caller unchanged.
     */
    private String changeActivity = "";
    private String beginTime = "";
    private String endTime = "";
    @BindView(R.id.et_merchant_num)
    EditText etMerchantNum;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    /**
     * Only displayed as the total line at the top of the form. It is not returned in the result.
     */
    private int totalCount = 0;
    private boolean showOther = false; // 是否显示tab栏

    @Override
    protected int getContentView() {
        return R.layout.activity_activates_newly_filter;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    /**
     * The hardware type whose activity list feeds the activity picker. Both pickers find it by
     * matching each bean's hardware number against deviceTag.
     */
    ComHardwareTypeListRsBean.DataBean selectedBean = null;
    /**
     * Replaced as a whole each time the presenter delivers a list. While it is empty, taps on the
     * hardware type or activity rows send a new request instead of opening a picker.
     */
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();
    /**
     * Starts as an empty array so the tab callbacks have something to size from before initData
     * runs. getTitles and both icon-id arrays take their length from it.
     */
    private String[] tabTitles = {};
    /**
     * Written by getCurrentTab and read back by setCurrentTab, so the tab bar reopens on the last
     * tab tapped.
     */
    private int currentTab = 0;

    /**
     * Closes with both transition animations set to 0, so the screen disappears with no slide or
     * fade.
     */
    private void closeActivity() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Must run after titles is read in initData, because it publishes that array as tabTitles. The
     * showOther flag from the bundle decides whether the tab bar is shown or gone.
     */
    private void refreshTabVisibility() {
        tabTitles = titles;
        if (showOther) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }
    /**
     * 获取硬件类型List
     */
    private void loadHardwareTypes()
    {
        // The request carries an empty parameter map. The result comes back through
        // showHardwareTypeList, not as a return value.
        HashMap<String, Object> map = new HashMap<>();
        presenter.reqHardwareTypeList(map);
    }

    /**
     * 显示机具类型选择器
     */
    private void showHardwareTypePicker(final TextView textView, final List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // An empty list shows an error and opens no dialog, so the user cannot pick from an empty
        // type list.
        if(dataBeans.isEmpty() || dataBeans.size() == 0){
            showError("机具种类数据异常,请重试");
            return;
        }

        // selectItems is one list shared by every picker, so it is cleared and refilled each time
        // a dialog opens.
        selectItems.clear();
        for (ComHardwareTypeListRsBean.DataBean bean : dataBeans){
            // Carries the model name, hardware number, company name and company number, an empty
            // slot and the change-activity value, so the callback can read them back.
            SelectItem item = new SelectItem(bean.getHardwareModel(), bean.getHardwareNo(), bean.getCompanyName(), bean.getCompanyNo(), "",bean.getChangeActivity());
            selectItems.add(item);
        }

        SelectDialog.newBuilder(mContext).setItems(selectItems).build().show(textView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String deviceTag = item.getValue();
                String companyName = item.getName2();
                String companyNo = item.getValue2();
                String changeActivity = item.getValue3();

                textView.setText(""+name);
                // The local deviceTag shadows the field here, so the field is written through the
                // outer-instance reference.
                ActivateQueryNewlyFilterAct.this.deviceTag = deviceTag;
                ActivateQueryNewlyFilterAct.this.deviceCompanyNo = companyNo;
                ActivateQueryNewlyFilterAct.this.changeActivity = changeActivity;
                // A new hardware type makes the old activity choice invalid, so its name, number
                // and label are cleared. The user then has to pick an activity again.
                activityName = "";
                activityNo = "";
                tvActMachineActivitiesType.setText("");
                // Cleared first so a failed match leaves it null. It is never left pointing at the
                // previous hardware type.
                selectedBean = null;
                for (ComHardwareTypeListRsBean.DataBean bean : dataBeans){
                    if(bean.getHardwareNo().equals(deviceTag)){
                        selectedBean = bean;
                        break;
                    }
                }
            }
        });
    }

    /**
     * The shared item list behind every picker dialog. Only one dialog builds from it at a time.
     */
    private List<SelectItem> selectItems = new ArrayList<>();

    // 显示激活状态
    private void showActiveStatusPicker(final TextView textView) {
        // Codes 0 to 3 mark not started, in assessment, passed and failed. The "all" item uses a
        // single space as its code.
        selectItems.clear();
        // The space is used as the tag. The query button trims tags, so choosing "all" sends "" to
        // the caller. For example, the tag " " becomes "".
        selectItems.add(new SelectItem("全部", " "));
        selectItems.add(new SelectItem("未开始", "0"));
        selectItems.add(new SelectItem("考核中", "1"));
        selectItems.add(new SelectItem("已达标", "2"));
        selectItems.add(new SelectItem("未达标", "3"));

        SelectDialog.newBuilder(mContext).setItems(selectItems).build().show(textView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String value = item.getValue();
                textView.setText(name);
                // The code goes in the tag and the label in the text. The query button reads the
                // tag only when the text is non-empty.
                textView.setTag(value);
            }
        });
    }

    // 显示是否
    private void showYesNoPicker(final TextView textView) {
        // The "all" item again uses a space, which becomes "" after the query button trims it. Yes
        // is "1" and no is "0".
        selectItems.clear();
        selectItems.add(new SelectItem("全部", " "));
        selectItems.add(new SelectItem("是", "1"));
        selectItems.add(new SelectItem("否", "0"));

        SelectDialog.newBuilder(mContext).setItems(selectItems).build().show(textView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String value = item.getValue();
                textView.setText(""+name);
                // Prefixing "" turns the value into a String, so the tag is never a null reference
                // even if getValue returned null.
                textView.setTag(""+value);
            }
        });
    }

    // 显示机具活动类型
    private void showActivityPicker(final TextView textView) {
        // Two guards run here. A missing deviceTag shows one message. An empty hardware type list
        // shows another.
        if(TextUtils.isEmpty(deviceTag)){
            showError("请先选择机具种类");
            return;
        }
        if(hardwareTypes.isEmpty() || hardwareTypes.size() == 0){
            showError("机具种类数据异常,请重试");
            return;
        }
        // Looks up the bean again from the current hardwareTypes. The list may have been replaced
        // since the hardware type was chosen.
        for (ComHardwareTypeListRsBean.DataBean bean : hardwareTypes){
            if(bean.getHardwareNo().equals(deviceTag)){
                selectedBean = bean;
                break;
            }
        }
        if(selectedBean == null){
            showError("请先选择机具种类");
            return;
        }

        // A null or empty activity list shows an error instead of an empty dialog. Each item pairs
        // the activity name with its number.
        selectItems.clear();
        List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeConfigList = selectedBean.getActiveConfigList();
        if(activeConfigList != null && activeConfigList.size() >= 1){
            for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean bean : activeConfigList){
                SelectItem item = new SelectItem(bean.getActivityName(), bean.getActivityNo());
                selectItems.add(item);
            }
        }
        else{
            showError("此机具种类无对应机具活动");
            return;
        }

        // Unlike the status pickers, the choice is stored in the fields, not in a view tag. The
        // query button returns these fields directly.
        SelectDialog.newBuilder(mContext).setItems(selectItems).build().show(textView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String value = item.getValue();
                activityName = name;
                activityNo = value;
                textView.setText(""+name);
            }
        });
    }

    // 显示扣款状态
    private void showKoukuanStatusPicker(final TextView textView) {
        // Uses the same codes as the activation status picker, but "failed" (3) is listed before
        // "passed" (2).
        selectItems.clear();
        selectItems.add(new SelectItem("全部", " "));
        selectItems.add(new SelectItem("未开始", "0"));
        selectItems.add(new SelectItem("考核中", "1"));
        selectItems.add(new SelectItem("未达标", "3"));
        selectItems.add(new SelectItem("已达标", "2"));

        SelectDialog.newBuilder(mContext).setItems(selectItems).build().show(textView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String value = item.getValue();
                textView.setText(name);
                textView.setTag(value);
            }
        });
    }
    /**
     * Presenter callback. It only stores the list, and the next tap on a picker row uses it.
     */
    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        hardwareTypes = dataBeans;
    }

    @Override
    protected void eventOnClick() {
        // Only the back view is wired here. All other taps go through the @OnClick handler.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    /**
     * Tabs 0, 1 and 2 close the screen with result code 0X20 and the tapped index in
     * "tabLayoutIndex". For example, tapping tab 1 returns 0X20 with tabLayoutIndex = 1. Any
     * higher index only updates currentTab.
     */
    @Override
    protected void getCurrentTab(int position) {
        currentTab = position;
        switch (position) {
            case 0:
            case 1:
            case 2:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("tabLayoutIndex", currentTab);
                intent.putExtras(bundle);
                setResult(0X20,intent);
                closeActivity();
                break;
        }
    }


    /**
     * Returns zero-filled arrays as long as the title list, one entry per tab.
     */
    @Override
    protected int[] getIconSelectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }

    /**
     * Returns the empty array until refreshTabVisibility has run.
     */
    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    /**
     * Asks for hardware types first, then copies every criterion out of the bundle. It fills only
     * the views whose stored name or value is non-empty, and applies tab visibility last.
     */
    @Override
    protected void initData() {
        loadHardwareTypes();
        // Bundle.getString returns null for a missing key, so any of these fields can be null.
        // Each view-filling check below uses TextUtils.isEmpty, which treats null the same as "".
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        this.frozenTypeIndex = bundle.getInt("frozenTypeIndex");
        this.frozenType = bundle.getString("frozenType");
        this.deviceType = bundle.getString("activDevType");
        this.deviceTag = bundle.getString("activDevTag");
        this.activityNo = bundle.getString("activityNo");
        this.activityName = bundle.getString("activityName");
        this.changeActivity = bundle.getString("changeActivity");
        this.deviceCompanyNo = bundle.getString("activDevbelongCompanyNo");
        this.merchantNum = bundle.getString("activeMerchantNum");
        this.merchantPhone = bundle.getString("activeMerchantPhone");
        this.activeJlFlag = bundle.getString("isActiveJl");
        this.activeJlName = bundle.getString("isActiveJlName");
        this.oneJlStatus = bundle.getString("activeOneJlStatus");
        this.twoJlStatus = bundle.getString("activeTwoJlStatus");
        this.threeJlStatus = bundle.getString("activeThreeJlStatus");
        this.fourJlStatus = bundle.getString("activeFourJlStatus");
        this.kkStatus = bundle.getString("activeKKStatus");
        this.oneJlStatusName = bundle.getString("activeOneJlStatusName");
        this.twoJlStatusName = bundle.getString("activeTwoJlStatusName");
        this.threeJlStatusName = bundle.getString("activeThreeJlStatusName");
        this.fourJlStatusName = bundle.getString("activeFourJlStatusName");
        this.kkStatusName = bundle.getString("activeKKStatusName");
        // Missing keys fall back to 0 for totalCount and false for showOther. No default is given
        // for titles.
        titles = bundle.getStringArray("mTitles");
        totalCount = bundle.getInt("totalCount", 0);
        showOther = bundle.getBoolean("showOther", false);
        tvTotalValue.setText("总数: " + totalCount + "台");
        if(!TextUtils.isEmpty(deviceType)){
            tvActiveType.setText(deviceType);
        }
        if(!TextUtils.isEmpty(activityName)){
            tvActMachineActivitiesType.setText(activityName);
        }
        if(!TextUtils.isEmpty(merchantNum)){
            etMerchantNum.setText(merchantNum);
        }
        if(!TextUtils.isEmpty(merchantPhone)){
            etPhoneNum.setText(merchantPhone);
        }
        // Restores both the label and its code tag, because the query button reads the tag
        // whenever the label is non-empty.
        if(!TextUtils.isEmpty(activeJlName)){
            tvActiveJhType.setText(activeJlName);
            tvActiveJhType.setTag(activeJlFlag);
        }
        if(!TextUtils.isEmpty(oneJlStatusName)){
            tvActiveFirstDbStstus.setText(oneJlStatusName);
            tvActiveFirstDbStstus.setTag(oneJlStatus);
        }
        if(!TextUtils.isEmpty(twoJlStatusName)){
            tvActiveSeconedDbStstus.setText(twoJlStatusName);
            tvActiveSeconedDbStstus.setTag(twoJlStatus);
        }
        if(!TextUtils.isEmpty(threeJlStatusName)){
            tvActiveThirdDbStstus.setText(threeJlStatusName);
            tvActiveThirdDbStstus.setTag(threeJlStatus);
        }
        if(!TextUtils.isEmpty(fourJlStatusName)){
            tvActiveFourDbStstus.setText(fourJlStatusName);
            tvActiveFourDbStstus.setTag(fourJlStatus);
        }
        if(!TextUtils.isEmpty(kkStatusName)){
            tvActiveKoukuanStstus.setText(kkStatusName);
            tvActiveKoukuanStstus.setTag(kkStatus);
        }
        // Dates come back as the same strings the date pickers wrote.
        if(!TextUtils.isEmpty(beginTime)){
            tvBeginTime.setText(beginTime);
        }
        if(!TextUtils.isEmpty(endTime)){
            tvEndTime.setText(endTime);
        }

        // Kept last so the tab bar is configured from the titles just read.
        refreshTabVisibility();
    }

    /**
     * One handler for every form row and button, dispatched by view id.
     */
    @OnClick({R.id.tv_tofilter, R.id.btn_toquery, R.id.btn_toreset, R.id.rl_active_type,
            R.id.rl_active_jhjl_type,R.id.rl_active_first_db_ststus,R.id.rl_active_seconed_db_ststus,
            R.id.rl_active_third_db_ststus,R.id.rl_active_four_db_ststus,R.id.rl_active_koukuan_ststus,
            R.id.rl_act_machineActivities_type,R.id.rl_begin_time,R.id.rl_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Leaves the screen without calling setResult, so the caller gets no new criteria.
            case R.id.tv_tofilter:
                finish();
                overridePendingTransition(0,0);
                break;
            case R.id.btn_toquery:
                // The hardware type label is copied into deviceType only when set. An empty label
                // keeps the value restored from the bundle.
                if(!TextUtils.isEmpty(tvActiveType.getText().toString().trim())){
                    deviceType = ""+tvActiveType.getText().toString().trim();
                }
                // The merchant number and phone are always overwritten with the trimmed edit-text
                // contents, even when empty.
                merchantNum = etMerchantNum.getText().toString().trim();
                merchantPhone = etPhoneNum.getText().toString().trim();
                // Each status field takes its tag and label only when its label is non-empty. This
                // is why codes left in a tag after reset, when the text was cleared but not the
                // tag, are never sent.
                if(!TextUtils.isEmpty(tvActiveJhType.getText().toString().trim())){
                    activeJlFlag = ""+tvActiveJhType.getTag().toString().trim();
                    activeJlName = tvActiveJhType.getText().toString().trim();
                }
                if(!TextUtils.isEmpty(tvActiveFirstDbStstus.getText().toString().trim())){
                    oneJlStatus = ""+tvActiveFirstDbStstus.getTag().toString().trim();
                    oneJlStatusName = tvActiveFirstDbStstus.getText().toString().trim();
                }
                if(!TextUtils.isEmpty(tvActiveSeconedDbStstus.getText().toString().trim())){
                    twoJlStatus = ""+tvActiveSeconedDbStstus.getTag().toString().trim();
                    twoJlStatusName = tvActiveSeconedDbStstus.getText().toString().trim();
                }
                if(!TextUtils.isEmpty(tvActiveThirdDbStstus.getText().toString().trim())){
                    threeJlStatus = ""+tvActiveThirdDbStstus.getTag().toString().trim();
                    threeJlStatusName = tvActiveThirdDbStstus.getText().toString().trim();
                }
                if(!TextUtils.isEmpty(tvActiveFourDbStstus.getText().toString().trim())){
                    fourJlStatus = ""+tvActiveFourDbStstus.getTag().toString().trim();
                    fourJlStatusName = tvActiveFourDbStstus.getText().toString().trim();
                }
                if(!TextUtils.isEmpty(tvActiveKoukuanStstus.getText().toString().trim())){
                    kkStatus = ""+tvActiveKoukuanStstus.getTag().toString().trim();
                    kkStatusName = tvActiveKoukuanStstus.getText().toString().trim();
                }
                // Empty date labels give "", so clearing a date clears the filter.
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                // Returns every criterion under the same keys initData reads, plus the activity
                // and change-activity fields. The title list, total count and tab flag are not
                // returned.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("frozenTypeIndex", frozenTypeIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putString("activDevType", deviceType);
                bundle.putString("activDevTag", deviceTag);
                bundle.putString("activDevbelongCompanyNo", deviceCompanyNo);
                bundle.putString("activeMerchantNum", merchantNum);
                bundle.putString("activeMerchantPhone", merchantPhone);
                bundle.putString("isActiveJl", activeJlFlag);
                bundle.putString("isActiveJlName", activeJlName);
                bundle.putString("activeOneJlStatus", oneJlStatus);
                bundle.putString("activeOneJlStatusName", oneJlStatusName);
                bundle.putString("activeTwoJlStatus", twoJlStatus);
                bundle.putString("activeTwoJlStatusName", twoJlStatusName);
                bundle.putString("activeThreeJlStatus", threeJlStatus);
                bundle.putString("activeThreeJlStatusName", threeJlStatusName);
                bundle.putString("activeFourJlStatus", fourJlStatus);
                bundle.putString("activeFourJlStatusName", fourJlStatusName);
                bundle.putString("activeKKStatus", kkStatus);
                bundle.putString("activeKKStatusName", kkStatusName);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("activityName", activityName);
                bundle.putString("activityNo",activityNo);
                bundle.putString("changeActivity",changeActivity);
                intent.putExtras(bundle);
                // -1 is Activity.RESULT_OK, which tells the caller to apply the criteria.
                setResult(-1, intent);
                finish();
                overridePendingTransition(0,0);
                break;
            // Clears every criterion field and label but stays on the screen. Nothing reaches the
            // caller until the query button is pressed.
            case R.id.btn_toreset:
                frozenTypeIndex = -1;
                frozenType = "";
                deviceType = "";
                deviceTag = "";
                deviceCompanyNo = "";
                merchantNum = "";
                merchantPhone = "";
                activeJlFlag = "";
                activeJlName = "";
                oneJlStatus = "";
                oneJlStatusName = "";
                twoJlStatus = "";
                twoJlStatusName = "";
                threeJlStatus = "";
                threeJlStatusName = "";
                fourJlStatus = "";
                fourJlStatusName = "";
                kkStatus = "";
                kkStatusName = "";
                activityName = "";
                activityNo = "";
                changeActivity = "";
                beginTime = "";
                endTime = "";
                // The status views keep their old tags. Empty text makes the query button skip
                // them.
                etMerchantNum.setText("");
                etPhoneNum.setText("");
                tvActiveType.setText("");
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
            // With types already loaded the picker opens at once. Otherwise a new request is sent,
            // and the user taps again once the list arrives.
            case R.id.rl_active_type: // 机具种类
                if(hardwareTypes != null && !hardwareTypes.isEmpty()) {
                    showHardwareTypePicker(tvActiveType, hardwareTypes);
                }
                else{
                    loadHardwareTypes();
                }
                break;
            case R.id.rl_active_jhjl_type:
                showYesNoPicker(tvActiveJhType);
                break;
            case R.id.rl_active_first_db_ststus: // 第1笔
                showActiveStatusPicker(tvActiveFirstDbStstus);
                break;
            case R.id.rl_active_seconed_db_ststus: // 第2笔
                showActiveStatusPicker(tvActiveSeconedDbStstus);
                break;
            case R.id.rl_active_third_db_ststus: // 第3笔
                showActiveStatusPicker(tvActiveThirdDbStstus);
                break;
            case R.id.rl_active_four_db_ststus: // 第4笔
                showActiveStatusPicker(tvActiveFourDbStstus);
                break;
            case R.id.rl_active_koukuan_ststus: // 扣款
                showKoukuanStatusPicker(tvActiveKoukuanStstus);
                break;
            // The activity choice needs a hardware type first. The deviceTag check comes before
            // the list check, so the user is told to pick a type even when the list is still
            // empty.
            case R.id.rl_act_machineActivities_type: // 活动类型
                if(TextUtils.isEmpty(deviceTag)){
                    showError("请先选择机具种类");
                    return;
                }
                if(hardwareTypes != null && !hardwareTypes.isEmpty()) {
                    showActivityPicker(tvActMachineActivitiesType);
                }
                else{
                    loadHardwareTypes();
                }
                break;
            // Each date picker writes the formatted date to both the field and its label, so the
            // value survives even if the label is not re-read. The two dates are not compared with
            // each other.
            case R.id.rl_begin_time:
                // 开始时间选择
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The date is formatted with the "yyyy-MM-dd" pattern, the same string
                        // initData later puts back into the label.
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                // 结束时间选择
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
        }
    }



    /**
     * Returns the last tab tapped so the base tab layout can select it.
     */
    @Override
    protected int setCurrentTab() {
        return currentTab;
    }

    /**
     * Tells the tab base class which view id in the layout holds the tab bar.
     */
    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

}
