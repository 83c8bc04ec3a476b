/*
 * Filter screen for the points-record list, opened with the previous filter and returning the new
 * one. initData copies the incoming bundle keys into fields, echoes the non-empty ones into the
 * views, and asks the presenter for the change-type and reason options. The two picker rows open a
 * SelectDialog from the cached options, or request them and open the dialog once
 * showTranslateParam delivers them. Date rows format the picked day. Confirm returns RESULT_OK
 * with the same bundle keys that initData reads. Choosing tab 0 or 1 returns RESULT_CANCELED
 * carrying only the tab index.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.deliver.GetTranslateParamPresenter;
import com.albeza.albeza_v2.deliver.TranslateParamView;
import com.albeza.albeza_v2.util.SelectDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 积分明细筛选页面
 */
@Route(path = "/integral/IntegralDetailsListScreenAct")
@RequiresPresenter(presenter = GetTranslateParamPresenter.class)
public class IntegralDetailsListScreenAct extends AbstractCommonTabLayout3 implements TranslateParamView {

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
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.iv_change_type_type)
    ImageView ivChangeTypeType;
    @BindView(R.id.tv_change_type_value)
    TextView tvChangeTypeValue;
    @BindView(R.id.rl_change_type)
    RelativeLayout rlChangeType;
    @BindView(R.id.iv_change_reason)
    ImageView ivChangeReason;
    @BindView(R.id.tv_change_reason_value)
    TextView tvChangeReasonValue;
    @BindView(R.id.rl_change_reason)
    RelativeLayout rlChangeReason;
    @BindView(R.id.et_assic_orderno_value)
    EditText etAssicOrdernoValue;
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
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;

    /**
     * Filled in initView from a string array. getTitles and both icon-id methods size their
     * results from it.
     */
    private String[] titles = {};
    private String[] orderStatuses = {};
    private ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * 积分变更类型
     */
    private String changeTypeCode = "";
    private String changeTypeName = "";
    /**
     * 变动原因
     */
    private String changeReasonCode = "";
    private String changeReasonName = "";
    /**
     * 关联单号
     */
    private String associatedOrderNo = "";
    /**
     * 开始时间
     */
    private String beginTime = "";
    /**
     * 结束时间
     */
    private String endTime = "";

    private String extraValue = "";

    /**
     * Starts from the caller's "tabLayoutIndex" and is returned both on confirm and on leaving
     * through tab 0 or 1.
     */
    private int currentTab = 0;

    @InjectPresenter
    GetTranslateParamPresenter presenter;

    /**
     * Both lists start null and are replaced on every showTranslateParam. A non-empty list lets a
     * row click open its picker without another request.
     */
    private List<GetTranslateParamInfo.DataBean.IntegralChangeTypeBean> changeTypes;
    private List<GetTranslateParamInfo.DataBean.IntegralServiceTypeBean> serviceTypes;
    private com.bigkoo.pickerview.view.OptionsPickerView timePicker;

    /**
     * 1: changeType 2: changeReason
     */
    private int pendingPicker = 0;
    /*下拉弹窗参数*/
    private List<SelectItem> selectItems = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_details_list_screen;
    }

    @Override
    protected String setTitle() {
        return "积分明细";
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {
        titles = getResources().getStringArray(R.array.integral_transfer_record_status);
    }

    @Override
    protected void initData() {
        // getString returns null for an absent key, so any of these fields can be null until a
        // picker, a date choice or confirm overwrites it.
        changeTypeCode = bundle.getString("changeType");
        changeTypeName = bundle.getString("changeTypeName");
        changeReasonCode = bundle.getString("changeReason");
        changeReasonName = bundle.getString("changeReasonName");
        associatedOrderNo = bundle.getString("associatedOrderNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        // getInt yields 0 when "tabLayoutIndex" is absent, so an unset tab selects the first one.
        currentTab = bundle.getInt("tabLayoutIndex");
        //标题类型
        orderStatuses = getResources().getStringArray(R.array.team_screen_order_status);
        for (int i = 0; i < orderStatuses.length; i++) {
            tabTitles.add(orderStatuses[i]);
        }

        //设置回显
        if (!TextUtils.isEmpty(changeTypeName)) {
            // Only non-empty values are echoed. Null or "" leaves the view's layout text, which
            // confirm later reads back as the name.
            tvChangeTypeValue.setText(changeTypeName);
        }

        if (!TextUtils.isEmpty(changeReasonName)) {
            tvChangeReasonValue.setText(changeReasonName);
        }

        if (!TextUtils.isEmpty(associatedOrderNo)) {
            etAssicOrdernoValue.setText(associatedOrderNo);
        }

        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }

        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
        // Runs after the echo so the option lists are usually cached before the user taps a picker
        // row.
        loadParams();
    }

    private void closeScreen() {
        // Calling overridePendingTransition right after finish with 0, 0 suppresses the exit
        // animation.
        finish();
        overridePendingTransition(0, 0);
    }

    private void loadParams() {
        // Setting 0 here means the reply to this request only fills the caches. A value of 1 or 2
        // is set only by a row click that found its list empty, and it makes showTranslateParam
        // open that picker.
        pendingPicker = 0;
        presenter.reqTranslateParam();
    }

    private void showReasonPicker(final TextView tvChangeReason, List<GetTranslateParamInfo.DataBean.IntegralServiceTypeBean> serviceTypes) {
        // With no options, no dialog appears and the row keeps its current value.
        if (serviceTypes == null || serviceTypes.isEmpty()) return;
        selectItems.clear();
        // The list is rebuilt from scratch each time. It starts with a 全部 ("all") entry whose
        // second argument is empty, followed by one entry per server item in order.
        selectItems.add(new SelectItem("全部", ""));
        for (GetTranslateParamInfo.DataBean.IntegralServiceTypeBean item : serviceTypes) {
            SelectItem selectItem = new SelectItem(item.getValue(), item.getText());
            selectItems.add(selectItem);
        }
        SelectDialog.newBuilder(mContext)
                .setItems(selectItems)
                .build()
                .show(tvChangeReason, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem selectItem) {
                        // getName feeds the view and the stored name, and getValue becomes the
                        // code sent on confirm. Choosing 全部 therefore stores its empty second
                        // constructor argument as the code.
                        String reason = selectItem.getName();
                        String reasonCode = selectItem.getValue();
                        tvChangeReason.setText(reason + "");
                        changeReasonName = reason;
                        changeReasonCode = reasonCode;
                    }
                });
    }

    private void showChangeTypePicker(final TextView tvChangeType, List<GetTranslateParamInfo.DataBean.IntegralChangeTypeBean> changeTypes) {
        if (changeTypes == null || changeTypes.isEmpty()) return;
        selectItems.clear();
        selectItems.add(new SelectItem("全部", ""));
        for (GetTranslateParamInfo.DataBean.IntegralChangeTypeBean item : changeTypes) {
            SelectItem selectItem = new SelectItem(item.getValue(), item.getText());
            selectItems.add(selectItem);
        }

        SelectDialog.newBuilder(mContext)
                .setItems(selectItems)
                .build()
                .show(tvChangeType, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem selectItem) {
                        String type = selectItem.getName();
                        String typeCode = selectItem.getValue();
                        tvChangeType.setText(type + "");
                        changeTypeName = type;
                        changeTypeCode = typeCode;
                    }
                });
    }

    @Override
    public void showTranslateParam(GetTranslateParamInfo.DataBean datas) {
        // A null payload leaves both caches and pendingPicker untouched, so a waiting picker is
        // simply not shown.
        if (datas == null) return;

        changeTypes = datas.getIntegralChangeType();
        serviceTypes = datas.getIntegralServiceType();

        // pendingPicker decides which dialog this reply opens. For example, a tap on the reason
        // row with an empty cache sets 2, and when the reply arrives the reason picker opens here.
        if (1 == pendingPicker) {
            if (changeTypes == null || changeTypes.isEmpty()) return;
            showChangeTypePicker(tvChangeTypeValue, changeTypes);
        } else if (2 == pendingPicker) {
            if (serviceTypes == null || serviceTypes.isEmpty()) return;
            showReasonPicker(tvChangeReasonValue, serviceTypes);
        }
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // new int[n] is all zeros, giving one zero icon id per title. A titles array of length 3,
        // for instance, yields three zeros.
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected void getCurrentTab(int position) {
        currentTab = position;
        // Tabs 0 and 1 close the screen at once and send back only the tab index with
        // RESULT_CANCELED, so the filter fields are not returned. Any other position just updates
        // currentTab for a later confirm.
        if (currentTab == 0 || currentTab == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", currentTab);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_CANCELED, intent);
            closeScreen();
        }
    }

    @Override
    protected int setCurrentTab() {
        return currentTab;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Repeats the zero transition so closing by any path has no animation.
        overridePendingTransition(0, 0);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled, and it closes without calling setResult. The
        // caller therefore gets Android's default RESULT_CANCELED with no data. Held-key repeats
        // fall through to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            closeScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.ll_select, R.id.rl_change_type, R.id.rl_change_reason, R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // The select strip in the header closes the screen the same way as the back button.
            case R.id.ll_select:
                closeScreen();
                break;
            case R.id.rl_change_type:
                // Without cached change types, the request is sent again and pendingPicker makes
                // the reply open this picker.
                if (changeTypes != null && !changeTypes.isEmpty()) {
                    showChangeTypePicker(tvChangeTypeValue, changeTypes);
                } else {
                    pendingPicker = 1;
                    presenter.reqTranslateParam();
                }
                break;
            case R.id.rl_change_reason:
                if (serviceTypes != null && !serviceTypes.isEmpty()) {
                    showReasonPicker(tvChangeReasonValue, serviceTypes);
                } else {
                    pendingPicker = 2;
                    presenter.reqTranslateParam();
                }
                break;
            case R.id.rl_begin_time:
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Keeps only the day as a four-digit year, two-digit month and two-digit
                        // day joined by hyphens, and shows that same text in the row.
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
            case R.id.btn_reset:
                // Clears fields and views but neither closes nor returns anything. The caller only
                // sees empty filters after confirm.
                changeTypeCode = "";
                changeTypeName = "";
                changeReasonCode = "";
                changeReasonName = "";
                associatedOrderNo = "";
                beginTime = "";
                endTime = "";
                tvChangeTypeValue.setText("");
                tvChangeReasonValue.setText("");
                etAssicOrdernoValue.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;
            case R.id.btn_confirm:
                // Names, order number and dates are re-read from the views, with the names trimmed
                // and the rest taken as typed. The codes are not re-read: they are sent as last
                // chosen in a picker, or as received in the bundle.
                changeTypeName = tvChangeTypeValue.getText().toString().trim();
                changeReasonName = tvChangeReasonValue.getText().toString().trim();
                associatedOrderNo = etAssicOrdernoValue.getText().toString();
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("changeType", changeTypeCode);
                bundle.putString("changeTypeName", changeTypeName);
                bundle.putString("changeReason", changeReasonCode);
                bundle.putString("changeReasonName", changeReasonName);
                bundle.putString("associatedOrderNo", associatedOrderNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                // The tab index travels with the filter so the caller can restore the same tab.
                bundle.putInt("tabLayoutIndex", currentTab);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                closeScreen();
                break;
        }
    }
}
