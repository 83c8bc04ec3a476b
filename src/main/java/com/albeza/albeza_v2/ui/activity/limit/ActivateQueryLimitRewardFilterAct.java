/*
 * Shows a filter panel for an activation query and hands the chosen filters back to the screen
 * that opened it. initData fills the fields and labels from the incoming extras and asks the
 * presenter for the hardware type list, which arrives later through showHardwareTypeList. The
 * pickers and date dialogs update a private field and the matching label together. A query tap
 * re-reads the labels, packs names, values and dates under the same keys initData reads, and
 * finishes with RESULT_OK. Tapping tab 0, 1 or 2 instead finishes with result code 32 and the tab
 * index.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * The presenter annotation ties this screen to HardwareTypeListPresenter, and the route path is
 * the key other screens use to open it.
 */
@RequiresPresenter(presenter = HardwareTypeListPresenter.class)
@Route(path = "/limit/ActivateQueryLimitRewardFilterAct")
public class ActivateQueryLimitRewardFilterAct extends AbstractCommonTabLayout3 implements HardwareTypeListView {

    /**
     * Filled through the annotation, not in this class; initData and the device type tap use it to
     * request the hardware type list.
     */
    @InjectPresenter
    HardwareTypeListPresenter presenter;

    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.tv_jz_status_type)
    TextView tvJzStatusType;
    @BindView(R.id.iv_act_machineActivities_type)
    ImageView ivActMachineActivitiesType;
    @BindView(R.id.rl_jz_ststus_type)
    RelativeLayout rlJzStstusType;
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
    /**
     * Its id is the one getCommonTabLayout returns to the base class.
     */
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    // 设备型号名称
    private String devTypeName = "";
    // 设备型号值
    private String devTypeValue = "";
    // 公司名称
    private String companyName = "";
    // 公司编号
    private String companyNo = "";
    // 入账状态名称
    private String jzStatusName = "";
    // 入账状态值
    private String jzStatusValue = "";
    // 开始时间
    private String beginTime = "";
    // 结束时间
    private String endTime = "";
    // 总数量
    private int totalCount = 0;

    // tab显示标题
    private String[] titles = new String[]{};

    // 显示第几个tab
    private int currentTabIndex = 1;
    // 从主页面传过来的tab标题
    private String[] bundleTitles;
    /**
     * Both pickers share this list, and each clears and refills it before showing, so it only
     * holds the entries of the picker opened last.
     */
    private List<SelectItem> selectItems = new ArrayList<>();
    // 机器种类数据
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();

    /**
     * Copies the reference, so it must run after bundleTitles is read in initData; titles then
     * holds whatever array arrived under "mTitles".
     */
    private void initTitles() {
        titles = bundleTitles;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activates_limit_reward_filter;
    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    @Override
    protected void initView() {

    }

    //查询机具种类数据
    private void queryHardwareTypes() {
        // The map stays empty, so the request carries no filter parameters.
        HashMap<String, Object> paramsMap = new HashMap<>();
        presenter.reqHardwareTypeList(paramsMap);
    }

    @Override
    protected void initData() {
        // Sent before the extras are read; hardwareTypes stays empty until the presenter calls
        // showHardwareTypeList.
        queryHardwareTypes();

        // These keys, including the spelling "jZStatusNme", match the ones the query case writes,
        // so a returned result can be passed back in unchanged.
        devTypeName = bundle.getString("devTypeName");// 设备型号名称
        devTypeValue = bundle.getString("devTypeValue");// 设备型号值
        companyName = bundle.getString("companyName");// 公司名称
        companyNo = bundle.getString("companyNo");//公司编号
        jzStatusName = bundle.getString("jZStatusNme");// 入账状态名称
        jzStatusValue = bundle.getString("jZStatusValue");// 入账状态值
        beginTime = bundle.getString("beginTime");// 开始时间
        endTime = bundle.getString("endTime");// 结束时间
        // Falls back to 0 when the caller sends no count.
        totalCount = bundle.getInt("totalCount", 0);// 总数
        bundleTitles = bundle.getStringArray("mTitles"); // tab标题

        // With a count of 12 the label reads "总数：12单".
        tvTotalValue.setText("总数：" + totalCount + "单");
        tvDevType.setText(devTypeName);
        // TextUtils.isEmpty treats a null name as empty too; the label then shows "全部" and the
        // value is cleared so it matches the "全部" entry of the status picker.
        if (TextUtils.isEmpty(jzStatusName)) {
            tvJzStatusType.setText("全部");
            jzStatusValue = "";
        } else {
            tvJzStatusType.setText(jzStatusName);
        }
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
        initTitles();
    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.tv_tofilter, R.id.rl_dev_type, R.id.rl_jz_ststus_type, R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_toreset, R.id.btn_toquery})
    public void onViewClicked(View view) {
        Intent intent = null;
        // This local bundle hides the inherited bundle that initData reads.
        Bundle bundle = null;
        switch (view.getId()) {
            // 隐藏筛选界面
            case R.id.tv_tofilter:
                exitPage();
                break;

            // 机具种类
            case R.id.rl_dev_type:
                // If the list has not arrived or came back empty, the tap only sends the request
                // again, and the user must tap once more after it loads.
                if (null != hardwareTypes && !hardwareTypes.isEmpty()) {
                    showDevTypePicker(tvDevType, hardwareTypes);
                } else {
                    // 重新查询一遍
                    queryHardwareTypes();
                }
                break;

            // 入账状态
            case R.id.rl_jz_ststus_type:
                showJzStatusPicker(tvJzStatusType);
                break;

            // 开始时间
            case R.id.rl_begin_time:
                // Field and label are set together, and the query case later reads the label back.
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The pattern gives dates such as year-month-day with dashes, and the
                        // query case passes that text on unchanged.
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;

            // 结束时间
            case R.id.rl_end_time:
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;

            // 重置
            case R.id.btn_toreset:
                // Only fields and labels are blanked; a query right after a reset returns empty
                // strings for all eight filter keys.
                devTypeName = "";
                devTypeValue = "";
                companyName = "";
                companyNo = "";
                jzStatusName = "";
                jzStatusValue = "";
                beginTime = "";
                endTime = "";
                tvDevType.setText("");
                tvJzStatusType.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;

            // 查询
            case R.id.btn_toquery:
                intent = new Intent();
                bundle = new Bundle();
                // Names and dates come from the trimmed label text, while the values and company
                // fields come from what the pickers last stored.
                devTypeName = tvDevType.getText().toString().trim();
                bundle.putString("devTypeName", devTypeName);// 设备型号名称
                bundle.putString("devTypeValue", devTypeValue);// 设备型号值
                bundle.putString("companyName", companyName);//公司名称
                bundle.putString("companyNo", companyNo);// 公司编号
                jzStatusName = tvJzStatusType.getText().toString().trim();
                bundle.putString("jZStatusNme", jzStatusName);// 入账状态名称
                bundle.putString("jZStatusValue", jzStatusValue);// 入账状态值
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                intent.putExtras(bundle);
                // The caller receives RESULT_OK only from this path; leaving through the filter
                // text or a tab sets no such result.
                this.setResult(Activity.RESULT_OK, intent);
                exitPage();
                break;
        }
    }

    // 机具种类picker
    private void showDevTypePicker(final TextView devTypeView, List<ComHardwareTypeListRsBean.DataBean> data) {
        // Each hardware entry becomes a SelectItem with model and number as name and value, and
        // company name and number as name2 and value2; an empty list shows an error instead of a
        // picker.
        if (!data.isEmpty() && data.size() != 0) {
            selectItems.clear();
            for (ComHardwareTypeListRsBean.DataBean dataBean : data) {
                SelectItem selectItem = new SelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo(), dataBean.getCompanyName(),
                        dataBean.getCompanyNo(), "", dataBean.getChangeActivity());
                selectItems.add(selectItem);
            }
            SelectDialog.newBuilder(mContext).setItems(selectItems).build().show(devTypeView, new SelectDialog.SelectCallback() {
                @Override
                public void onSelected(SelectItem item) {
                    String name = item.getName();
                    String value = item.getValue();
                    String name2 = item.getName2();
                    String value2 = item.getValue2();
                    // Concatenating with "" turns a null name into the text "null" rather than
                    // failing.
                    devTypeView.setText(name + "");
                    // One selection sets device and company together, so the query returns a model
                    // and its company as a pair.
                    devTypeName = name;
                    devTypeValue = value;
                    companyName = name2;
                    companyNo = value2;
                }
            });

        } else {
            showError("机具种类数据异常,请重试");
        }
    }

    // 入账状态picker
    private void showJzStatusPicker(final TextView jzStatusView) {
        // The list is fixed; "全部" carries an empty value, the same value initData stores when no
        // status name arrives.
        selectItems.clear();
        selectItems.add(new SelectItem("全部", ""));
        selectItems.add(new SelectItem("未入账", "0"));
        selectItems.add(new SelectItem("已入账", "1"));
        selectItems.add(new SelectItem("入账失败", "2"));
        selectItems.add(new SelectItem("无需入账", "3"));
        SelectDialog.newBuilder(mContext).setItems(selectItems).build().show(jzStatusView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String value = item.getValue();
                jzStatusView.setText(name);
                // The value is also stored as the view tag, but the query case reads
                // jzStatusValue, not the tag.
                jzStatusView.setTag(value);
                jzStatusName = name;
                jzStatusValue = value;
            }
        });
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> data) {
        // Replaces the list reference; the device type tap checks it for emptiness before opening
        // the picker.
        hardwareTypes = data;
    }

    /**
     * 退出本页面
     */
    private void exitPage() {
        finish();
        // Passing 0 for both animations makes the screen close with no transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    /**
     * 获取当前tab
     */
    @Override
    protected void getCurrentTab(int position) {
        // The index is recorded for any position, but only positions 0 to 2 close the screen with
        // code 32 and the index under "tabLayoutIndex".
        currentTabIndex = position;
        if (position == 0 || position == 1 || position == 2) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", currentTabIndex);
            intent.putExtras(bundle);
            this.setResult(32, intent);
            exitPage();
        }
    }

    /**
     * 设置当前tab
     */
    @Override
    protected int setCurrentTab() {
        // Before any tab is picked this returns 1, the field's starting value.
        return currentTabIndex;
    }

    @Override
    protected int[] getIconSelectIds() {
        // An int array starts filled with zeros, so each title gets 0 as its icon id; the length
        // follows titles.
        int[] selectId = new int[titles.length];
        return selectId;
    }

    @Override
    protected int[] getIconUnselectIds() {
        // Zero-filled in the same way, one entry per title.
        int[] unSelectId = new int[titles.length];
        return unSelectId;
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }
}
