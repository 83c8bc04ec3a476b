/*
 * Shows the detail screen for one device whose serial number arrives as "sn" in the launching
 * bundle. initData reads it and sends two presenter requests, one for the detail summary and one
 * for the transaction count table; the TerminalDetailView callbacks showTerminalDetail and
 * showTerminalDetailDayMonth fill the info rows, status list and line chart. Rate and settlement
 * changes each take two steps: a pre-check through changeTypePresenter carries a tag string, and
 * showReplaceRateSuccess routes on that tag either to the replaceable-product query or to the
 * settlement dialog. A successful submission reloads both requests. The fields terminalDetail,
 * deviceSn, the selected name and value, and the two dialog references are shared across these
 * callbacks.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.NumberUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.TerminalAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.ShowTerminalDetailRsBean;
import com.albeza.albeza_v2.bean.TerminalDetailDayMonthRsBean;
import com.albeza.albeza_v2.terminal.ReplaceSettleRatePresenter;
import com.albeza.albeza_v2.terminal.ReplaceSettleRateView;
import com.albeza.albeza_v2.terminal.ReplaceSettleTypePresenter;
import com.albeza.albeza_v2.terminal.ReplaceSettleTypeView;
import com.albeza.albeza_v2.terminal.TerminalDetailPresenter;
import com.albeza.albeza_v2.terminal.TerminalDetailView;
import com.albeza.albeza_v2.h.list.ReplaceBpPresenter;
import com.albeza.albeza_v2.h.list.ReplaceBpView;
import com.albeza.albeza_v2.h.list.StringResultPresenter;
import com.albeza.albeza_v2.h.list.StringResultView;
import com.albeza.albeza_v2.util.AccountStatusUtils;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.shop_library.view.ScrollListView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/dev/DevDetailAct")
@RequiresPresenter(presenter = {ReplaceSettleRatePresenter.class, ReplaceBpPresenter.class, TerminalDetailPresenter.class, StringResultPresenter.class,
        ReplaceSettleTypePresenter.class})
public class DevDetailAct extends BaseMvpActivity implements TerminalDetailView, ReplaceBpView, StringResultView, ReplaceSettleTypeView, ReplaceSettleRateView {

    // Rebuilt on every chart render with one entry per data point, holding the values as strings
    // exactly as getT2 returns them.
    private String[] trendValues;
    // X-axis labels, kept parallel to trendValues by index and cleared before each refill.
    private List<String> trendLabels = new ArrayList<>();
    // Reused across calls; loadSummary only ever puts the "singleString" key and overwrites it
    // each time.
    Map<String, Object> singleStringParams = new HashMap<>();
    // Cleared and refilled by loadCountTable so no key from an earlier request survives.
    Map<String, Object> countParams = new HashMap<>();

    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_status)
    TextView tvDetailStatus;
    @BindView(R.id.iv_tocopy)
    ImageView ivTocopy;
    @BindView(R.id.hiv_toblockchain)
    HorizontalItemView hivToblockchain;
    @BindView(R.id.tv_dev_msg_title)
    TextView tvDevMsgTitle;
    // Shows the device serial number; tapping iv_tocopy copies this row's right text.
    @BindView(R.id.auto_dev_sn_nums)
    AutoHorizontalItemView autoDevSnNums;
    @BindView(R.id.auto_dev_rksj)
    AutoHorizontalItemView autoDevRksj;
    @BindView(R.id.auto_dev_cgfs)
    AutoHorizontalItemView autoDevCgfs;
    @BindView(R.id.auto_dev_jhkh_time)
    AutoHorizontalItemView autoDevJhkhTime;
    @BindView(R.id.auto_dev_jhsj)
    AutoHorizontalItemView autoDevJhsj;
    @BindView(R.id.auto_dev_merchant_name)
    AutoHorizontalItemView autoDevMerchantName;
    @BindView(R.id.auto_dev_merchant_registertime)
    AutoHorizontalItemView autoDevMerchantRegistertime;
    @BindView(R.id.auto_dev_merchant_status)
    AutoHorizontalItemView autoDevMerchantStatus;
    @BindView(R.id.auto_dev_merchant_iscfzc)
    AutoHorizontalItemView autoDevMerchantIscfzc;
    // Filled at runtime with one inflated row per standard-reward entry, and emptied at the start
    // of every detail render.
    @BindView(R.id.ll_dev_dbstatus_container)
    LinearLayout llDevDbstatusContainer;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_jysj_title_msg)
    TextView tvJysjTitleMsg;
    @BindView(R.id.tv_an_month)
    TextView tvAnMonth;
    @BindView(R.id.tv_an_day)
    TextView tvAnDay;
    @BindView(R.id.ll_select_day_month)
    LinearLayout llSelectDayMonth;
    @BindView(R.id.tv_time)
    TextView tvTime;
    // Configured entirely by renderTrendChart from the count-table response.
    @BindView(R.id.blc_transactionTrendChartt)
    BroLineChart blcTransactionTrendChartt;
    @BindView(R.id.tv_trand_unit)
    TextView tvTrandUnit;
    @BindView(R.id.hiv_total_jyl)
    HorizontalItemView hivTotalJyl;
    @BindView(R.id.tv_activesname_title_msg)
    TextView tvActivesnameTitleMsg;
    @BindView(R.id.tv_activesname1_value)
    TextView tvActivesname1Value;
    @BindView(R.id.tv_activestime1_value)
    TextView tvActivestime1Value;
    @BindView(R.id.tv_activesname2_value)
    TextView tvActivesname2Value;
    @BindView(R.id.tv_activestime2_value)
    TextView tvActivestime2Value;
    @BindView(R.id.tv_activesname3_value)
    TextView tvActivesname3Value;
    @BindView(R.id.tv_activestime3_value)
    TextView tvActivestime3Value;
    @BindView(R.id.tv_activesname4_value)
    TextView tvActivesname4Value;
    @BindView(R.id.tv_activestime4_value)
    TextView tvActivestime4Value;
    // Hidden when the detail carries no standard-reward entries.
    @BindView(R.id.ll_actives_all_container)
    LinearLayout llActivesAllContainer;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    // Visibility is decided in showTerminalDetail from company, check status and hardware type.
    @BindView(R.id.ctb_tochange_settlement_type)
    Button ctbTochangeSettlementType;
    @BindView(R.id.ctb_tochange_rate)
    Button ctbTochangeRate;
    @BindView(R.id.ll_jysj)
    LinearLayout llJysj;
    // Shown only when at least one of the two change buttons ends up visible.
    @BindView(R.id.ll_bottom_opeater_container)
    LinearLayout llBottomOpeaterContainer;
    @BindView(R.id.rl_actives1_container)
    RelativeLayout rlActives1Container;
    @BindView(R.id.ctb_status1_value)
    CustomButton ctbStatus1Value;
    @BindView(R.id.rl_actives2_container)
    RelativeLayout rlActives2Container;
    @BindView(R.id.ctb_status2_value)
    CustomButton ctbStatus2Value;
    @BindView(R.id.rl_actives3_container)
    RelativeLayout rlActives3Container;
    @BindView(R.id.ctb_status3_value)
    CustomButton ctbStatus3Value;
    @BindView(R.id.rl_actives4_container)
    RelativeLayout rlActives4Container;
    @BindView(R.id.ctb_status4_value)
    CustomButton ctbStatus4Value;

    // Created in initData and filled only in the "YSXY" / hardware type "4" branch of
    // showTerminalDetail.
    private TerminalAdapter associatedAdapter;
    @BindView(R.id.ll_laba)
    LinearLayout llLaba;

    // Sends the product-change submission through onAddress; this class receives StringResultView
    // callbacks in showResultString and showResultError.
    @InjectPresenter
    StringResultPresenter merRatePresenter;
    // Queries replaceable products for a serial number; this class handles the ReplaceBpView
    // callback in showReplaceBp.
    @InjectPresenter
    ReplaceBpPresenter terminalRatePresenter;
    // Its onSave sends the detail request and its onSaveDone sends the count request. This class
    // handles TerminalDetailView callbacks in showTerminalDetail and showTerminalDetailDayMonth.
    @InjectPresenter
    TerminalDetailPresenter devDetailPresenter;
    // Submits the settlement-type change from the settlement dialog's confirm button.
    @InjectPresenter
    ReplaceSettleTypePresenter settleTypePresenter;

    // Runs the pre-check for both kinds of change; the tag argument tells showReplaceRateSuccess
    // which follow-up to start.
    @InjectPresenter
    ReplaceSettleRatePresenter changeTypePresenter;
    // Hosts associatedAdapter.
    @BindView(R.id.listView)
    ScrollListView listView;
    // Latest detail received. It stays null until the first showTerminalDetail, and the rate
    // button and settlement dialog both return early while it is null.
    private ShowTerminalDetailRsBean.DataBean terminalDetail;
    // Set equal to deviceSn in initData. It is used for the detail and count requests, while
    // deviceSn is used for change requests and navigation.
    private String querySn = "";
    private String defaultDateType = "month";
    // Either "DAY" or "MONTH", switched by the day and month tabs and sent as countTableTypeEnum;
    // the first load uses "DAY".
    private String countTableType = "DAY";
    private String deviceSn = "";
    // Display name of the product picked in the bottom sheet, sent as newBpName.
    private String selectedName = "";
    // Id of the picked product, sent as newBpId. It is reset on every rate-button click, and an
    // empty value blocks the confirm button.
    private String selectedValue = "";
    // Reused option list, rebuilt each time the rate dialog opens and handed to the picker by
    // reference.
    List<SelectItem> selectItems = new ArrayList<>();
    // Kept as a field so the nested click listeners can dismiss the dialog that contains them.
    CommomDialog rateDialog = null;
    // Dismissed and nulled by showReplaceSettleType once the submission result comes back.
    CommomDialog settleTypeDialog = null;
    // Last non-empty dialog message from the detail. An empty message in a newer detail leaves the
    // older text in place.
    private String dialogMsg = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_details;
    }

    @Override
    protected void eventOnClick() {

    }


    /**
     *  修改费率
     */
    private void requestChangeRate() {
        // Pre-check before a rate change. showReplaceRateSuccess compares its type argument
        // against the same "CHANGE_RATE_TYPE" tag to decide to query replaceable products.
        Map<String, Object> params = new HashMap<>();
        params.put("sn", deviceSn);
        params.put("type", "1"); // 1修改费率 2修改结算
        changeTypePresenter.reqBeforeReplaceSettleTypeAndRate("CHANGE_RATE_TYPE", params);
    }


    /**
     *  修改结算类型
     */
    private void requestChangeSettleType() {
        Map<String, Object> params1 = new HashMap<>();
        params1.put("sn", deviceSn);
        params1.put("type", "2"); // 1修改费率 2修改结算
        // The tag ends with a space, and showReplaceRateSuccess compares against that identical
        // string, so both places must change together.
        changeTypePresenter.reqBeforeReplaceSettleTypeAndRate("CHANGE_SETTLE_TYPE ", params1);
    }


    /**
     * 修改结算类型dialog
     */

    private void showSettleTypeDialog() {
        // The messages and current settle type come from the detail, so nothing is shown before
        // the first detail has arrived.
        if (terminalDetail == null) return;
        String dialogSettleTypeMsg = terminalDetail.getDialogSettleTypeMsg();
        String dialogSettleTypeMsgNotice = terminalDetail.getDialogSettleTypeMsgNotice();
        // Captured when the dialog is built; the dialog has no picker, so confirm sends the
        // terminal's current settleType from the detail as the settleType value.
        String settleType =  terminalDetail.getSettleType();
        settleTypeDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_change_settletype)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View contentView) {
                        TextView tv_title = contentView.findViewById(R.id.tv_title);
                        tv_title.getPaint().setFakeBoldText(true);
                        TextView current_settletype = contentView.findViewById(R.id.tv_dialog_settletype_msg);
                        current_settletype.setText(dialogSettleTypeMsg);

                        TextView dialog_settletype_msg_notice = contentView.findViewById(R.id.tv_dialog_settletype_msg_notice);
                        dialog_settletype_msg_notice.setText(dialogSettleTypeMsgNotice);

                        TextView ctb_change_settletype_cancle = contentView.findViewById(R.id.ctb_change_settletype_cancle);
                        TextView ctb_change_settletype_comfire = contentView.findViewById(R.id.ctb_change_settletype_comfire);
                        ctb_change_settletype_cancle.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the dialog; no request is sent.
                                settleTypeDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        ctb_change_settletype_comfire.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                // Confirm does not close the dialog here; showReplaceSettleType
                                // dismisses it after the submission result comes back.
                                Map<String, Object> params = new HashMap<>();
                                params.put("sn", deviceSn);
                                params.put("settleType", settleType);
                                settleTypePresenter.reqReplaceSettleType(params); // 修改结算
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                    }
                });
        settleTypeDialog.show();
        // Applied after show, letting a tap outside close the dialog without sending anything.
        settleTypeDialog.setCanceledOnTouchOutside(true);

    }

    // Reads the current calendar year in the default time zone; showTerminalDetail appends "年" to
    // it for the tvTime label.
    public static int currentYear() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        return year;
    }

    private void loadCountTable() {
        // The map is shared, so clearing first keeps each request to exactly the sn and type keys.
        countParams.clear();
        // 放入sn
        countParams.put("sn", querySn);
        // Carries the current tab choice, so the chart matches whichever of day or month was
        // selected last.
        countParams.put("countTableTypeEnum", countTableType);
        devDetailPresenter.onSaveDone(countParams);
    }

    private void loadSummary() {
        singleStringParams.put("singleString", querySn);
        devDetailPresenter.onSave(singleStringParams); //查询机具详情
    }

    // Bottom-sheet picker that stores the chosen name and value in fields and writes the name into
    // the given TextView. Turning the text black marks that a choice has replaced the hint.
    // Closing without a selection leaves the earlier values untouched.
    private void showSelectItemDialog(final TextView tvTopName, List<SelectItem> selectItems) {
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(selectItems)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem item) {
                        selectedName = item.getName();
                        selectedValue = item.getValue();
                        tvTopName.setText(selectedName);
                        tvTopName.setTextColor(getResColor(R.color.black));
                    }
                }).show();

    }

    /**
     * 查询当前机具可替换费率
     */
    private void queryReplaceRate(String sn) {
        // The serial number is passed both as its own argument and inside the params map.
        Map<String, Object> params2 = new HashMap<>();
        params2.put("sn", sn);
        terminalRatePresenter.onTextData(sn, params2);
    }


    /**
     * 机具费率变更
     */
    private void submitRateChange(Map<String, Object> param) {
        // A success message returned through showResultString triggers a reload of both the detail
        // and the count table.
        merRatePresenter.onAddress(param);

    }

    private void showRateChangeDialog(ListCanReplaceBpInfoRsBean.DataBean response) {
        if (response == null) return;
        String bpId = response.getBpId();
        String bpName = response.getBpName();
        List<ListCanReplaceBpInfoRsBean.DataBean.CanReplaceBpListBean> canReplaceBpList = response.getCanReplaceBpList();
        // Options from a previous opening are dropped so only this response's products are
        // offered.
        selectItems.clear();
        if (!canReplaceBpList.isEmpty()) {
            SelectItem selectItem = null;
            for (ListCanReplaceBpInfoRsBean.DataBean.CanReplaceBpListBean canReplaceBpListBean : canReplaceBpList) {
                // The product name becomes the visible label and the product id becomes the value
                // that later goes out as newBpId.
                selectItem = new SelectItem(canReplaceBpListBean.getBpName(), canReplaceBpListBean.getBpId());
                selectItems.add(selectItem);
            }
        }
        // With no replacement products the method returns without showing anything or telling the
        // user.
        if (selectItems.isEmpty()) return;


        rateDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_change_mrate)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View contentView) {
                        TextView tv_current_mrate = contentView.findViewById(R.id.tv_current_mrate);
                        // The current product comes from the response, and the hint prompts the
                        // user to choose a new one.
                        tv_current_mrate.setText(bpName);
                        TextView tv_change_mrate = contentView.findViewById(R.id.tv_change_mrate);
                        tv_change_mrate.setHint("请选择业务产品");
                        TextView tv_leval_desc = contentView.findViewById(R.id.tv_leval_desc);
                        // The layout's own description text is overwritten only when the server
                        // supplied a message.
                        if (!TextUtils.isEmpty(dialogMsg))
                            tv_leval_desc.setText(dialogMsg);
                        CustomButton ctb_changeRate_cancle = contentView.findViewById(R.id.ctb_changeRate_cancle);
                        CustomButton ctb_changeRate_comfire = contentView.findViewById(R.id.ctb_changeRate_comfire);
                        tv_change_mrate.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                // The picker writes the choice straight into this TextView and
                                // into selectedName and selectedValue.
                                showSelectItemDialog(tv_change_mrate, selectItems);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        ctb_changeRate_cancle.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                rateDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        ctb_changeRate_comfire.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                // selectedValue is cleared on each rate-button click, so a product
                                // must be picked in this dialog. Otherwise an error is shown and
                                // the dialog stays open.
                                if (TextUtils.isEmpty(selectedValue)) {
                                    showError("请选择更改的商户费率");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                // The payload pairs the old product from the response with the new
                                // one from the picker, for example oldBpId from response.getBpId()
                                // and newBpId from selectedValue.
                                Map<String, Object> params1 = new HashMap<>();
                                params1.put("sn", deviceSn);
                                params1.put("oldBpId", bpId);
                                params1.put("oldBpName", bpName);
                                params1.put("newBpId", selectedValue);
                                params1.put("newBpName", selectedName);
                                submitRateChange(params1);

                                // The dialog closes right after submitting; the outcome arrives
                                // later through showResultString or showResultError.
                                if (null != rateDialog) {
                                    if (rateDialog.isShowing()) {
                                        rateDialog.dismiss();
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                    }
                });
        rateDialog.show();
        rateDialog.setCanceledOnTouchOutside(true);

    }

    @Override
    public void showResultError(String response) {
        showError(response);
    }

    @Override
    public void showReplaceRateSuccess(String type, String msg) {
        Logger.d("===========showBeforeReplaceSettleTypeAndRateData:tag::" + type);
        // Routes on the tag set in requestChangeRate or requestChangeSettleType. Any other tag
        // does nothing beyond the log line.
        if ("CHANGE_RATE_TYPE".equals(type)) { // 1修改费率
            queryReplaceRate(deviceSn);
        } else if ("CHANGE_SETTLE_TYPE ".equals(type)) { // 2修改结算类型
            showSettleTypeDialog();
        }
    }

    @Override
    public void showReplaceSettleType(String dataBean) {
        // The dialog is closed and nulled only if it is still showing. showError then displays the
        // returned string, which is used for success text as well, and both data sets are
        // reloaded.
        if (null != settleTypeDialog) {
            if (settleTypeDialog.isShowing()) {
                settleTypeDialog.dismiss();
                settleTypeDialog = null;
            }
        }
        showError(dataBean);
        loadSummary();
        loadCountTable();
    }

    // Maps "1" to "4" onto period labels, and any other value gives an empty string. activeCycle
    // must not be null, because a switch on a null String throws NullPointerException.
    public String getCycleName(String activeCycle) {
        String cycleName = "";
        switch (activeCycle) {
            case "1":
                cycleName = "第一期";
                break;
            case "2":
                cycleName = "第二期";
                break;
            case "3":
                cycleName = "第三期";
                break;
            case "4":
                cycleName = "第四期";
                break;
        }
        return cycleName;
    }

    // Fills the parallel value and label arrays from the data, then picks the unit label and hands
    // the values and labels to the chart.
    public void renderTrendChart(BroLineChart trandMap, List<TerminalDetailDayMonthRsBean.DataBean> data, boolean isDay) {
        // On null or empty data the chart and unit label keep their previous contents.
        if (null == data || data.isEmpty()) return;
        trendValues = new String[data.size()];
        trendLabels.clear();
        // For example, points (t1 "01", t2 "1200.5") and (t1 "02", t2 "800") give values
        // ["1200.5", "800"] and labels ["01", "02"].
        for (int i = 0; i < data.size(); i++) {
            trendValues[i] = data.get(i).getT2();
            trendLabels.add(data.get(i).getT1());

        }
        String unit = "元";
        // The 100000 threshold switches the unit label and the chart flag together. A maximum of
        // 250000 gives "单位: 万元" and setyLabelToDouble(true), while 99999.99 keeps "元" and passes
        // false.
        double maxValue = NumberUtils.getMaxValue(trendValues);
        if (maxValue >= 100000) {
            unit = "万元";
        }

        tvTrandUnit.setText("单位: " + unit);
        trandMap.setyLabelToDouble(maxValue >= 100000);
        trandMap.setMax(trendValues);
        trandMap.setDatas(trendValues);
        trandMap.setXString(trendLabels);
        trandMap.setShowGrid(true);

    }

    // Styles a status label for codes "0" to "3", each with its own text, colour and rounded
    // background. Any other code, null included, sets a single space and leaves colour and
    // background unchanged.
    public void setStatusButton(TextView statusButton, String statusCode) {
        String name = "";
        if ("0".equals(statusCode)) {
            statusButton.setTextColor(getResColor(R.color.white));
            statusButton.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_666666));
            name = "未开始";
        } else if ("1".equals(statusCode)) {
            statusButton.setTextColor(getResColor(R.color.white));
            statusButton.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_ff9c39));
            name = "考核中";
        } else if ("2".equals(statusCode)) {
            statusButton.setTextColor(getResColor(R.color.color_00C15A));
            statusButton.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_00c15a));
            name = "已达标";
        } else if ("3".equals(statusCode)) {
            statusButton.setTextColor(getResColor(R.color.white));
            statusButton.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_ed4143));
            name = "未达标";
        } else {
            name = " ";
        }
        statusButton.setText(name);
    }

    @Override
    protected void initData() {
        // The adapter is attached before any request goes out, so the associated list can be
        // filled whenever the detail arrives.
        associatedAdapter = new TerminalAdapter(mContext);
        listView.setAdapter(associatedAdapter);
        // A missing "sn" becomes an empty string, and both requests are still sent with it.
        deviceSn = bundle.getString("sn", "");
        querySn = deviceSn;
        tvDetailName.getPaint().setFakeBoldText(true);
        loadSummary(); // 机具详情
        loadCountTable(); // 机具交易走势
    }

    @Override
    protected void initView() {
        // Titles are bolded first; initData is then called from here, so data loading starts
        // during view setup.
        tvDevMsgTitle.getPaint().setFakeBoldText(true);
        tvJysjTitleMsg.getPaint().setFakeBoldText(true);
        tvActivesnameTitleMsg.getPaint().setFakeBoldText(true);
        initData();
    }


    @Override
    public void showTerminalDetail(ShowTerminalDetailRsBean.DataBean data, int i) {
        // A null response leaves every view as it was.
        if (null == data) {
            return;
        }
        terminalDetail = data;
        // A newer empty message does not clear an earlier one.
        if (!TextUtils.isEmpty(data.getDialogMsg())) {
            dialogMsg = data.getDialogMsg();
        }
        tvDetailName.setText(data.getHardwareModel());
        // For company "YSXY", hardware type "4" hides the rate button and transaction section and
        // shows the associated list. Other types show the transaction section, and show the rate
        // button only when merchantCheckStatus is "2".
        if ("YSXY".equals(data.getCompanyNo())) {
            if ("4".equals(data.getHardwareType())) {
                ctbTochangeRate.setVisibility(View.GONE);
                llJysj.setVisibility(View.GONE);
                llLaba.setVisibility(View.VISIBLE);
                // The list is replaced only when non-empty, so an empty or null list keeps the
                // adapter's earlier rows.
                if (data.getAssociatedList() != null && data.getAssociatedList().size() > 0) {
                    associatedAdapter.replaceAll(data.getAssociatedList());
                }

            } else {
                llJysj.setVisibility(View.VISIBLE);
                llLaba.setVisibility(View.GONE);
                // 终端审批： 审核已达标可以修改费率
                if ("2".equals(data.getMerchantCheckStatus())) {
                    ctbTochangeRate.setVisibility(View.VISIBLE);
                } else {
                    ctbTochangeRate.setVisibility(View.GONE);
                }
            }
        } else {
            // Outside "YSXY" the rate button depends on status and changeRate: status "3" with
            // changeRate "1" shows it, while status "3" with changeRate "0" hides it. llJysj and
            // llLaba are left at their current visibility on this path.
            if (("3".equals(data.getStatus()) || "4".equals(data.getStatus())) && "1".equals(data.getChangeRate()) ) {
                ctbTochangeRate.setVisibility(View.VISIBLE);
            } else {
                ctbTochangeRate.setVisibility(View.GONE);
            }
        }

        // 修改结算：审核已达标 && 非喇叭
        if ("YSXY".equals(data.getCompanyNo()) && "2".equals(data.getMerchantCheckStatus()) && !"4".equals(data.getHardwareType())) {
            ctbTochangeSettlementType.setVisibility(View.VISIBLE);
        } else {
            ctbTochangeSettlementType.setVisibility(View.GONE);
        }
        // This must run after both button visibilities above are set, since it reads them back to
        // decide on the container.
        if (ctbTochangeRate.getVisibility() == View.VISIBLE || ctbTochangeSettlementType.getVisibility() == View.VISIBLE) {
            llBottomOpeaterContainer.setVisibility(View.VISIBLE);
        } else {
            llBottomOpeaterContainer.setVisibility(View.GONE);
        }
        // 激活状态（0：未激活, 1->已激活）
        String activeStatusTip = "";
        // Codes other than "0" and "1" leave the status text empty.
        switch (data.getActiveStatus()) {
            case "0":
                activeStatusTip = "未激活";
                break;
            case "1":
                activeStatusTip = "已激活";
                break;
        }
        tvDetailStatus.setText(activeStatusTip);
        autoDevSnNums.setRightText(data.getSn());
        // 接收时间
        autoDevRksj.setRightText(!TextUtils.isEmpty(data.getReceiveTime()) ? data.getReceiveTime() : "—");

        // 采购方式：1：线下划拨 2：线上采购
        String sourceType = "";
        // Source types other than "1" and "2" leave the purchase-method row empty.
        switch (data.getSourceType()) {
            case "1":
                sourceType = "线下划拨";
                break;
            case "2":
                sourceType = "线上采购";
                break;
        }
        autoDevCgfs.setRightText(sourceType);
        autoDevJhkhTime.setRightText(!TextUtils.isEmpty(data.getExamineEndTime()) ? data.getExamineEndTime() : "-"); // 激活考核截止日期
        autoDevJhsj.setRightText(!TextUtils.isEmpty(data.getActiveTime()) ? data.getActiveTime() : "-"); // 激活时间
        autoDevMerchantName.setRightText(!TextUtils.isEmpty(data.getOutMerchantName()) ? data.getOutMerchantName() : "-"); // 商户名
        autoDevMerchantRegistertime.setRightText(!TextUtils.isEmpty(data.getMerchantCreateTime()) ? data.getMerchantCreateTime() : "-"); // 商户注册时间
        // 商户激活状态
        if ("1".equals(data.getMerchantStatus())) {
            autoDevMerchantStatus.setRightText("已激活");
        } else {
            autoDevMerchantStatus.setRightText("未激活");
            autoDevMerchantStatus.setRightTextColor(Color.parseColor("#ED4143"));
        }
        // 商户是否重复注册
        String is_cfzc = "-";
        // "1" shows yes, "0" shows no, and anything else, null included, keeps the "-"
        // placeholder.
        if ("1".equals(data.getBeRepeat())) {
            is_cfzc = "是";
        } else if ("0".equals(data.getBeRepeat())) {
            is_cfzc = "否";
        }
        autoDevMerchantIscfzc.setRightText(is_cfzc);
        tvActivityName.setText(data.getActivityName());
        tvTime.setText(DevDetailAct.currentYear() + "年");

        // 动态添加机具状态
        List<ShowTerminalDetailRsBean.DataBean.StandardRewardListBean> standardRewardList = data.getStandardRewardList();
        // Rows are removed first so a reload after a change or a return from another screen does
        // not duplicate them.
        llDevDbstatusContainer.removeAllViews();
        if (standardRewardList != null && !standardRewardList.isEmpty()) {
            View.inflate(DevDetailAct.this, R.layout.layout_dev_detail_dbstatus, null);
            for (int j = 0; j < standardRewardList.size(); j++) {
                ShowTerminalDetailRsBean.DataBean.StandardRewardListBean standardRewardListBean = standardRewardList.get(j);
                AccountStatusUtils.getReachStatus(standardRewardListBean.getStandardStatus());
                // Each entry gets a freshly inflated row. The time is shown only for status "2"
                // and replaced by a dash otherwise.
                View view = View.inflate(DevDetailAct.this, R.layout.layout_dev_detail_dbstatus, null);
                TextView tv_activesname_value = view.findViewById(R.id.tv_activesname_value);
                TextView tv_activestime_value = view.findViewById(R.id.tv_activestime_value);
                TextView tv_status_value = view.findViewById(R.id.tv_status_value);
                tv_activesname_value.setText(standardRewardListBean.getExamineName());
                String activeTime = standardRewardListBean.getStandardTime();
                String standardStatus = standardRewardListBean.getStandardStatus();
                if ("2".equals(standardStatus)) {
                    tv_activestime_value.setText(activeTime);
                } else {
                    tv_activestime_value.setText("—");
                }
                // 达标类型：0：未开始;1：考核中;2：已达标 ; 3: 未达标
                setStatusButton(tv_status_value, standardStatus);

                llDevDbstatusContainer.addView(view);
            }
        } else {
            llActivesAllContainer.setVisibility(View.GONE);
        }

        // The transaction figure is formatted through MoneyUtils before display.
        hivTotalJyl.setRightText(MoneyUtils.format(data.getTransCount()));
        // The blockchain entry is shown only when the user data, its public data bean and chain
        // status are all present and true; every other case hides it.
        if (UserData.getInstance() != null && UserData.getInstance().getPubDataBean() != null &&
                UserData.getInstance().getPubDataBean().isChainStatus()) {
            hivToblockchain.setVisibility(View.VISIBLE);
        } else {
            hivToblockchain.setVisibility(View.GONE);
        }

    }

    @Override
    public void showReplaceBp(ListCanReplaceBpInfoRsBean.DataBean dataBean, int i) {
        // Multi-rate products open a separate screen with request code 100, and all others use the
        // in-place dialog.
        if (null == dataBean) return;
        if (dataBean.isMultiRate()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("mSn", deviceSn);
            bundle.putSerializable("canReplaceBpInfoRsBean", dataBean);
            // Request code 100 is matched in onActivityResult, which reloads the data on return.
            goActivityForResult("/dev/DevCustomMerRateAct", bundle, 100);
        } else {
            showRateChangeDialog(dataBean);
        }

    }

    @Override
    public void showReplaceBpError(String response) {

    }

    @Override
    public void showResultString(String result) {
        // 修改费率成功
        showError(result);
        loadSummary(); // 机具详情
        loadCountTable();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancelled return, triggers the reload.
        if (requestCode == 100) {
            loadSummary(); // 机具详情
            loadCountTable();
        }
    }

    @Override
    protected String setTitle() {
        return "机具详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here also wires the @OnClick handler onViewClicked to the listed view ids.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_an_month, R.id.ctb_tochange_settlement_type, R.id.tv_an_day, R.id.hiv_total_jyl, R.id.hiv_toblockchain, R.id.iv_tocopy, R.id.ctb_tochange_rate, R.id.tv_detail_status})
    public void onViewClicked(View view) {
        // The day and month tabs restyle the selector and reload the count table. Other ids
        // navigate, copy text or start a change pre-check.
        switch (view.getId()) {
            case R.id.tv_an_month:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
                tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
                tvAnMonth.setTextColor(getResources().getColor(R.color.white));
                // Clicking the already-selected tab still sends a new request.
                countTableType = "MONTH";
                loadCountTable();
                break;
            case R.id.tv_an_day:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
                tvAnDay.setTextColor(getResources().getColor(R.color.white));
                tvAnMonth.setTextColor(getResources().getColor(R.color.black_color_363636));
                countTableType = "DAY";
                loadCountTable();
                break;
            case R.id.ctb_tochange_settlement_type:
                // ClickGuard throttles repeated taps; a rejected tap leaves the method with no
                // request.
                if (!ClickGuard.canClick()) return;
                requestChangeSettleType();

                break;
            case R.id.hiv_total_jyl:
                Bundle bundle1 = new Bundle();
                // Before the detail arrives an empty SN is passed. intent_flag names this screen's
                // route for the target screen.
                if (terminalDetail != null) {
                    bundle1.putString("SN", terminalDetail.getSn());
                } else {
                    bundle1.putString("SN", "");
                }
                bundle1.putString("intent_flag", "/dev/DevDetailAct");
                goActivity("/home/TransactionQueryAct", bundle1);
                break;
            case R.id.hiv_toblockchain: // 跳转至区块链机具记录
                Bundle bundle = new Bundle();
                // Uses the serial number from the launching bundle, not from the detail response.
                bundle.putString("sn", deviceSn);
                goActivity("/blockchain/BlockChainDevRecordAct", bundle);
                break;
            case R.id.iv_tocopy:
                // Copies whatever text the serial-number row currently shows.
                AppUtils.copyText(mContext, autoDevSnNums.getRightText().toString());
                break;
            // 修改商户费率
            case R.id.ctb_tochange_rate:
                // Clears any earlier choice first, so a product picked in a previous dialog cannot
                // be submitted from the new one.
                selectedName = "";
                selectedValue = "";
                if (terminalDetail == null) return;
                requestChangeRate();
                break;
        }
    }

    @Override
    public void showTerminalDetailDayMonth(List<TerminalDetailDayMonthRsBean.DataBean> result, int i) {
        // Logs the whole response serialized to JSON through Gson.
        Logger.d("=====showTerminalDetailDayMonth:"+new Gson().toJson(result));
        // A null list leaves the chart unchanged; an empty list is handled by renderTrendChart's
        // own guard.
        if (result == null) return;
        // Always passes false for isDay, whichever tab is currently selected.
        renderTrendChart(blcTransactionTrendChartt, result, false);
    }

}
