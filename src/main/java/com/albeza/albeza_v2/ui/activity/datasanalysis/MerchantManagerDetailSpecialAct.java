/*
 * Shows one merchant's detail screen and lets the user change its business product or rate,
 * settlement type, custom service charge and ownership. initData reads merchantNo from the launch
 * bundle and asks three presenters for the detail record, the day/month transaction series and the
 * trade-type list; their callbacks fill the labels, the two adapters and the two line charts. The
 * rate and settle-type buttons first call reqBeforeReplaceSettleTypeAndRate, and
 * showReplaceRateSuccess routes on the returned tag either to fetching replaceable products or to
 * the settle-type dialog. Dialog pickers write fields such as newBpId, customRateValue,
 * withdrawRateValue and selectedV3Rate, which confirm handlers later read. After a change
 * succeeds, both the detail and day/month requests run again.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.LabaAdapter;
import com.albeza.albeza_v2.adapter.StandardRewardAdapter;
import com.albeza.albeza_v2.bean.TradeTypeListRsBean;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean.DataBean;
import com.albeza.albeza_v2.bean.MerchantManagerDetailDayMonthInfo;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo.Data;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.merchantfee.RateReplacePresenter;
import com.albeza.albeza_v2.merchantfee.RateReplaceView;
import com.albeza.albeza_v2.h.list.ReplaceBpPresenter;
import com.albeza.albeza_v2.h.list.ReplaceBpView;
import com.albeza.albeza_v2.h.list.StringResultPresenter;
import com.albeza.albeza_v2.h.list.StringResultView;
import com.albeza.albeza_v2.presenter.merchant.MerchantManagerDetailDayMonthPresenter;
import com.albeza.albeza_v2.presenter.merchant.MerchantManagerDetailDayMonthView;
import com.albeza.albeza_v2.presenter.merchant.MerchantManagerDetailPresenter;
import com.albeza.albeza_v2.presenter.merchant.MerchantManagerDetailView;
import com.albeza.albeza_v2.terminal.ReplaceSettleRatePresenter;
import com.albeza.albeza_v2.terminal.ReplaceSettleRateView;
import com.albeza.albeza_v2.terminal.ReplaceSettleTypePresenter;
import com.albeza.albeza_v2.terminal.ReplaceSettleTypeView;
import com.albeza.albeza_v2.presenter.trans.TradeTypePresenter;
import com.albeza.albeza_v2.presenter.trans.TradeTypeView;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.PhoneUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.shop_library.view.ScrollListView;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商户管理详情
 */

@RequiresPresenter(presenter = {ReplaceSettleRatePresenter.class, ReplaceBpPresenter.class, StringResultPresenter.class, ReplaceSettleTypePresenter.class, MerchantManagerDetailPresenter.class, MerchantManagerDetailDayMonthPresenter.class, TradeTypePresenter.class,RateReplacePresenter.class})
@Route(path = "/datasanalysis/MerchantManagerDetailSpecialAct")
public class MerchantManagerDetailSpecialAct extends BaseMvpActivity implements ReplaceBpView, StringResultView, ReplaceSettleTypeView, ReplaceSettleRateView, MerchantManagerDetailView, MerchantManagerDetailDayMonthView, TradeTypeView,RateReplaceView {
    @BindView(R.id.ll_actives_all_container)
    LinearLayout llActivesAllContainer;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_status)
    TextView tvDetailStatus;
    @BindView(R.id.auto_dev_merchant_name)
    AutoHorizontalItemView autoDevMerchantName;

    @BindView(R.id.auto_dev_name)
    AutoHorizontalItemView autoDevName;

    @BindView(R.id.auto_dev_actives_status)
    AutoHorizontalItemView autoDevActivesStatus;

    @BindView(R.id.auto_dev_jhsj)
    AutoHorizontalItemView autoDevJhsj;
    @BindView(R.id.auto_dev_merchant_iscfzc)
    AutoHorizontalItemView autoDevMerchantIscfzc;
    @BindView(R.id.auto_dev_sn_nums)
    AutoHorizontalItemView autoDevSnNums;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.tv_actives_nodata)
    TextView tvActivesNodata;
    @BindView(R.id.tv_dev_nodata)
    TextView tvDevNodata;
    @BindView(R.id.ctb_custom_service_charge)
    Button ctbCustomServiceCharge;
    @BindView(R.id.ctb_tochange_settlement_type)
    Button ctbTochangeSettlementType;
    @BindView(R.id.ctb_tochange_rate)
    Button ctbTochangeRate;
    @BindView(R.id.ctb_tochange_mer_transfer)
    Button ctbTochangeMerTransfer;
    @BindView(R.id.ll_bottom_opeater_container)
    LinearLayout llBottomOpeaterContainer;
    @BindView(R.id.tv_dev_msg_title)
    TextView tvDevMsgTitle;
    @BindView(R.id.iv_tocopy)
    ImageView ivTocopy;
    @BindView(R.id.listView_dev)
    ScrollListView listView_dev;
    // Fed from the detail response's terminal list in showMerchantManagerDetail; created in
    // initData before the first request is sent.
    private LabaAdapter labaAdapter;
    @BindView(R.id.ll_laba)
    LinearLayout ll_laba;
    @BindView(R.id.listView_standar)
    ScrollListView listView_standar;
    // Fed from the detail response's standard reward list; created in initData alongside
    // labaAdapter.
    private StandardRewardAdapter standardRewardAdapter;
    @InjectPresenter
    MerchantManagerDetailPresenter merchantManagerDetailPresenter;
    @InjectPresenter
    MerchantManagerDetailDayMonthPresenter merchantManagerDetailDayMonthPresenter;
    @BindView(R.id.blc_transactionTrendChartt)
    BroLineChart blcTransactionTrendChartt;
    @BindView(R.id.blc_trans_number_Chartt)
    BroLineChart blc_trans_number_Chartt;
    // Shared by setTrendChart and setTransCountChart; each call allocates a new array sized to its
    // own series.
    private String[] chartValues;//交易金额趋势聚合值
    // Shared by both chart setters, which clear and refill this same list from the T1 field of
    // each point.
    private List<String> xLabels = new ArrayList<>();//趋势的时间标识
    @BindView(R.id.tv_trand_unit)
    TextView tvTrandUnit;//趋势图单位标记
    // Reused for every detail request and never cleared, so it only ever holds the singleString
    // key.
    Map<String, Object> detailParams = new HashMap();
    // Cleared and rebuilt in reqDayMonthDetail so each request carries only the current filter
    // values.
    Map<String, Object> dayMonthParams = new HashMap();

    // Set together with merchantNo from the same bundle value in initData; sent as the detail
    // request's key.
    private String singleString = "";
    private String merchantNo = "";
    @InjectPresenter
    ReplaceBpPresenter replaceBpPresenter;

    @InjectPresenter
    StringResultPresenter stringResultPresenter;//替换业务产品成功

    @InjectPresenter
    ReplaceSettleTypePresenter replaceSettleTypePresenter;//变更结算类型

    @InjectPresenter
    ReplaceSettleRatePresenter replaceSettleRatePresenter;//变更结算类型结算规则



    @InjectPresenter
    RateReplacePresenter rateReplacePresenter;//自定义商户费率

    @BindView(R.id.tv_time)
    TextView tvTime;//趋势图时间
    @BindView(R.id.tv_cumulative_trans)
    TextView tv_cumulative_trans;//累计交易笔数
    @BindView(R.id.tv_the_month_trans)
    TextView tv_the_month_trans;//本月交易笔数
    @BindView(R.id.rg_trans)
    RadioGroup rg_trans;
    @BindView(R.id.rb_trans_send1)
    RadioButton rb_trans_send1;
    @BindView(R.id.rb_trans_send2)
    RadioButton rb_trans_send2;
    @BindView(R.id.tv_an_day)
    TextView tvAnDay;
    @BindView(R.id.tv_an_month)
    TextView tvAnMonth;
    @BindView(R.id.ll_select_day_month)
    LinearLayout llSelectDayMonth;
    private String monthType = "month";

    //获取当前年
    public static int getCurrentYear() {
        // Read from the device clock on every call; the trend header shows the current year
        // whatever range the chart covers.
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    // Either "DAY" or "MONTH", switched by the two tabs in onViewClicked and sent as
    // countTableTypeEnum.
    private String countTableType = "DAY";
    private String trendType = "AMOUNT";//AMOUNT-交易量，COUNT-交易笔数
    // Empty string means no filter, because the first dialog entry carries an empty value; sent
    // with each day/month request.
    private String tradeType = "";
    //交易类型选择
    @BindView(R.id.tv_jysj)
    TextView tv_jysj;

    // Stays null until showTradeTypeList gets a non-empty response; while null, tapping the
    // trade-type row re-requests the list instead of opening the dialog.
    private List<TradeTypeListRsBean.DataBean> tradeTypes = null;
    private List<SelectItem> tradeTypeItems = new ArrayList<>();

    // Only called after onViewClicked has checked that tradeTypes is non-null and non-empty, so
    // the loop below always has data.
    private void showTradeTypeDialog() {
        // Cleared first because the same list object is reused, so reopening the dialog would
        // otherwise append duplicates.
        tradeTypeItems.clear();
        // The leading all entry has an empty value, which reqDayMonthDetail sends as an unfiltered
        // tradeType.
        tradeTypeItems.add(new SelectItem("全部", ""));
        for (TradeTypeListRsBean.DataBean entry : tradeTypes) {
            SelectItem selectItem = new SelectItem(entry.getText(), entry.getValue());
            tradeTypeItems.add(selectItem);
        }
        SelectDialog.newBuilder(mContext).setItems(tradeTypeItems).build()
                .show(tv_jysj, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String value = item.getValue();
                        tv_jysj.setText(name);
                        // Storing the value and refetching at once makes the charts and counts
                        // follow the picked trade type; the label shows the name.
                        tradeType = value;
                        reqDayMonthDetail();
                    }
                });
    }

    private void reqDayMonthDetail() {
        // Clearing before filling keeps a removed key from an earlier call out of the request.
        dayMonthParams.clear();
        dayMonthParams.put("merchantNo", merchantNo);//商户编号
        dayMonthParams.put("countTableTypeEnum", countTableType);
        dayMonthParams.put("tradeType", tradeType);//交易类型编码
        // The response comes back through showMerchantManagerDetailDayMonth, which refreshes both
        // counts and both charts.
        merchantManagerDetailDayMonthPresenter.reqMerchantManagerDetailDayMonth(dayMonthParams);
    }

    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;

    @InjectPresenter
    TradeTypePresenter tradeTypePresenter;//交易类型

    @BindView(R.id.tv_hdjs)
    TextView tv_hdjs;//活动介绍

    @BindView(R.id.rl_hdjs)
    RelativeLayout rl_hdjs;//活动介绍

    @BindView(R.id.rl_jysj)
    RelativeLayout rl_jysj;//交易类型

    @BindView(R.id.rl_ssfws)
    RelativeLayout rl_ssfws;//所属服务商

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    private void reqTradeTypes() {
        // The result arrives in showTradeTypeList, which keeps it only when non-empty.
        tradeTypePresenter.onConfirm();
    }


    private void reqMerchantManagerDetail() {
        // The response arrives in showMerchantManagerDetail, which caches it in merchantDetail and
        // sn.
        detailParams.put("singleString", singleString);
        merchantManagerDetailPresenter.reqMerchantManagerDetail(detailParams);
    }

    /**
     * 选择交易类型
     *
     * @param v3RateList         费率列表
     * @param tradeTypeView      交易类型 按钮
     * @param tradeTypeItems     交易类型选项列表
     * @param rateSelectListener 选中费率回调
     */
    final void showRateSelect(List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> v3RateList,
                              final TextView tradeTypeView, List<SelectItem> tradeTypeItems, RateSelectListener rateSelectListener) {

        // On a pick, finds the V3 rate bean whose payType equals the picked value, rebuilds
        // withdrawRateItems if that bean's fees are chosen from a list, and only then calls the
        // listener, so the listener sees the updated fee options.
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(tradeTypeItems)
                .setTitle(true, "更改商户费率")
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem item) {

                        //选中的 当前业务名字 和标识
                        String tradeTypeName = item.getName();
                        // The item's value is the payType, as built in showV3RateDialog, so it is
                        // compared against each bean's payType.
                        String selectTag = item.getValue();
                        tradeTypeView.setText(tradeTypeName);
                        tradeTypeView.setTextColor(getResColor(R.color.black));

                        for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean bean : v3RateList) {
                            String tagStr = bean.getPayType();
                            // The first bean with a matching payType wins; the break stops the
                            // scan so no later duplicate can override it.
                            if (selectTag.equals(tagStr)) {
                                if ("MULTIPLE".equals(bean.getWithdrawMode())) {
                                    // The list is cleared only in MULTIPLE mode; for other modes
                                    // the options from an earlier pick stay in place.
                                    withdrawRateItems.clear();
                                    if (bean.getWithdrawRateArr().size() > 0) {
                                        // A single "0" option means there is no fee to pick, so
                                        // the list is left empty; for example ["0"] gives no
                                        // items, while ["1","2"] gives two.
                                        if (!(bean.getWithdrawRateArr().size() == 1 && "0".equals(bean.getWithdrawRateArr().get(0)))) {
                                            for (int i = 0; i < bean.getWithdrawRateArr().size(); i++) {
                                                String rebean = bean.getWithdrawRateArr().get(i);
                                                // The displayed name carries the unit and the value
                                                // stays bare; for example "0.5" with PERCENT becomes
                                                // name "0.5%" and value "0.5", while any other unit
                                                // gives "0.5元".
                                                SelectItem selectItem = new SelectItem(rebean + ("PERCENT".equals(bean.getWithdrawRateUnit()) ? "%" : "元"), rebean);
                                                withdrawRateItems.add(selectItem);
                                            }
                                        }
                                    }

                                }
                                //选中的费率
                                if (rateSelectListener != null) {
                                    // Called after withdrawRateItems is rebuilt because the
                                    // callback decides between auto-filling a single fee and
                                    // hiding the fee row by looking at that list's size.
                                    rateSelectListener.onRateSelected(bean);
                                }

                                break;
                            }
                        }
                    }
                })
                .show();
    }

    /**
     * 选择提现费
     *
     * @param withdrawFeeValueView 提现费 输入框
     * @param withdrawRateArray    提现费选项列表
     */
    final void showWithdrawFeeSelect(final EditText withdrawFeeValueView, List<SelectItem> withdrawRateArray) {

        // Shows the picked name in the field and keeps the bare value in withdrawRateValue, which
        // the confirm handler reads.
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(withdrawRateArray)
                .setTitle(true, "")
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String changeMrateRValue = item.getName();
                        withdrawRateValue = item.getValue();
                        withdrawFeeValueView.setText(changeMrateRValue);
                        withdrawFeeValueView.setTextColor(getResColor(R.color.black));
                    }
                })
                .show();

    }

    // Empty until showMerchantManagerDetail copies the device serial from the response; every
    // change request sends it.
    String sn = "";
    // Set by showTradeTypeSelect and reset to empty whenever the rate button is tapped, so each
    // flow starts with no product picked.
    private String newBpName = "";
    private String newBpId = "";
    // Shared by showCanReplaceBpDialog (product names and ids) and showV3RateDialog (pay type
    // names and codes); each clears it before refilling.
    List<SelectItem> bpSelectItems = new ArrayList<>();//需要替换的业务产品列表
    List<SelectItem> withdrawRateItems = new ArrayList<>();//提现费列表
    // Set when the user picks a fee, or automatically when exactly one fee option exists; reset to
    // empty when several options exist and none is picked yet.
    String withdrawRateValue = "";

    private CommomDialog mrateDialog = null;
    private CommomDialog settleTypeDialog = null;
    // Keeps the last non-empty dialog message from a detail response, so an empty message in a
    // later response does not erase it.
    private String dialogMsg = "";

    private void reqChangeRateType() {
        // Type "1" with the tag "CHANGE_RATE_TYPE"; showReplaceRateSuccess matches that tag and
        // continues with reqReplaceBp.
        Map<String, Object> params = new HashMap();
        params.put("sn", sn);
        params.put("type", "1");
        replaceSettleRatePresenter.reqBeforeReplaceSettleTypeAndRate("CHANGE_RATE_TYPE", params);
    }

    /**
     * 商户费率
     *
     * @param changeMrateTv  费率 按钮
     * @param subTypeItems  费率选项列表
     */
    private void showTradeTypeSelect(final TextView changeMrateTv, List<SelectItem> subTypeItems) {

        // The chosen name and id go into newBpName and newBpId, which the product dialog's confirm
        // button submits.
        CommomTeamButtomDialog.with(mContext).setSelectDatas(subTypeItems)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem item) {
                        //选中的费率 和标识
                        newBpName = item.getName();
                        newBpId = item.getValue();
                        changeMrateTv.setText(newBpName);
                        changeMrateTv.setTextColor(getResColor(R.color.black));
                    }
                }).show();
    }

    // Null until the first detail response; the settle-type, custom-rate and rate actions return
    // early while it is null.
    MerchantManagerDetailInfo.Data merchantDetail = null;

    /**
     * 更改结算类型
     */
    private void reqChangeSettleType() {
        // Type "2" with its own tag; on success showReplaceRateSuccess opens showSettleTypeDialog.
        Map<String, Object> params = new HashMap();
        params.put("sn", sn);
        params.put("type", "2");
        replaceSettleRatePresenter.reqBeforeReplaceSettleTypeAndRate("CHANGE_SETTLE_TYPE ", params);
    }

    // Filled by showCustomRateSelect and cleared by showRateReplaceResult. Until it is cleared, a
    // value picked earlier is still there when the dialog is reopened.
    private String customRateName = "";
    private String customRateValue = "";

    /**
     * 自定义商户费率
     *
     * @param changeCustomServiceChargeRate  费率 按钮
     * @param customServiceChargeArray  费率选项列表
     */
    private void showCustomRateSelect(final TextView changeCustomServiceChargeRate, List<SelectItem> customServiceChargeArray) {

        // The name is shown in the field; the value is what the confirm button sends as the new
        // rate.
        CommomTeamButtomDialog.with(mContext).setSelectDatas(customServiceChargeArray)
                .setTitle(true, "")
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem item) {

                        //选中的费率 和标识
                        customRateName = item.getName();
                        customRateValue = item.getValue();
                        changeCustomServiceChargeRate.setText(customRateName);
                        changeCustomServiceChargeRate.setTextColor(getResColor(R.color.black));
                    }
                }).show();
    }

    /**
     * 更改结算类型对话框
     */
    private void showSettleTypeDialog() {
        // Returns silently when the detail has not loaded, because the message texts and settle
        // type all come from merchantDetail.
        if (merchantDetail == null) {
            return;
        }

        final String settleTypeMsg = merchantDetail.getDialogSettleTypeMsg();
        final String settleTypeMsgNotice = merchantDetail.getDialogSettleTypeMsgNotice();
        // Captured when the dialog is built, so confirm sends the settle type from the detail
        // response that was loaded at that moment.
        final String settleType = merchantDetail.getSettleType();

        settleTypeDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_change_settletype)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        TextView mTvDialogTitle = view.findViewById(R.id.tv_title);
                        TextPaint paint = mTvDialogTitle.getPaint();
                        // Fake bold draws the title bold through the paint without needing a bold
                        // typeface.
                        paint.setFakeBoldText(true);

                        TextView mTvDialogSettletypeMsg = view.findViewById(R.id.tv_dialog_settletype_msg);
                        mTvDialogSettletypeMsg.setText(settleTypeMsg);

                        TextView dialogMsgNotice = view.findViewById(R.id.tv_dialog_settletype_msg_notice);
                        dialogMsgNotice.setText(settleTypeMsgNotice);

                        TextView mTvDialogCancle = view.findViewById(R.id.ctb_change_settletype_cancle);
                        TextView mTvDialogComfire = view.findViewById(R.id.ctb_change_settletype_comfire);

                        mTvDialogCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                settleTypeDialog.dismiss();
                            }
                        });

                        mTvDialogComfire.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm does not dismiss the dialog; showReplaceSettleType
                                // closes it when the response arrives.
                                Map<String, Object> params = new HashMap();
                                params.put("sn", sn);
                                params.put("settleType", settleType);
                                replaceSettleTypePresenter.reqReplaceSettleType(params);
                            }
                        });
                    }
                });
        settleTypeDialog.show();
        // Applied after show, so tapping outside the dialog closes it as a cancel.
        settleTypeDialog.setCanceledOnTouchOutside(true);
    }


    CommomDialog rateDialogV3 = null;
    // Cleared at the start of showV3RateDialog and set by RateSelectedCallback;
    // RateChangeDialogListener reads it to decide which rows to show.
    ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean selectedV3Rate = null;//选中的业务

    /**
     * 更改业务产品对话框
     */
    private CommomDialog changeMrateV3Dialog = null;

    private void showChangeMrateV3Dialog() {

        changeMrateV3Dialog = CommomDialog.with(mContext).setView(R.layout.dialog_layout_change_mrate_v3).setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View view) {

            }
        });
        changeMrateV3Dialog.show();
        changeMrateV3Dialog.setCanceledOnTouchOutside(true);

    }


    /**
     * 自定义商户费率提交参数
     */
    private Map<String, Object> customRateParams = new HashMap();
    // Read from stored user data in initView; the detail callback shows the transfer button only
    // when this is true.
    private boolean isTransferMerchant = false;//是否支持商户转让


    /**
     * 提交自定义商户费
     */
    private void reqReplaceCustomRate(Map<String, Object> addressData) {
        // The result comes back in showRateReplaceResult.
        rateReplacePresenter.reqReplaceCustomMerchantRate(addressData);
    }


    private CommomDialog customRateDialog = null;
    // Rebuilt from the detail's rate list each time the custom-rate dialog opens.
    private List<SelectItem> rateItems = new ArrayList<>();//更改费率列表

    // Requires merchantDetail to be loaded, and does nothing until it is.
    private void showCustomRateDialog() {
        if (null == merchantDetail) {
            return;
        }
        // A null or empty rate list means the merchant offers no custom rates, so an error is
        // shown instead of the dialog.
        List<Data.RateList> rateList = merchantDetail.getRateList();
        if (rateList == null || rateList.isEmpty()) {
            showError("该商户不支持自定义费率。");
            return;
        }

        rateItems.clear();
        if (!rateList.isEmpty()) {
            for (Data.RateList entry : rateList) {
                // Each entry adds one option: its display name is shown, and its rate is the value
                // that gets submitted.
                SelectItem selectItem = new SelectItem(entry.getRateShowName(), entry.getRate());
                rateItems.add(selectItem);
            }
        }
        if (rateItems.isEmpty()) {
            return;
        }

        customRateDialog = CommomDialog.with(mContext);
        customRateDialog.setView(R.layout.dialog_layout_custom_service_charge);
        customRateDialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View view) {

                //当前费率
                TextView tv_current_rate_value = view.findViewById(R.id.tv_current_rate_value);
                // Shows the detail's current rate string, which showRateReplaceResult replaces
                // locally after a successful change.
                tv_current_rate_value.setText(merchantDetail.getCurrentMerchantRateStr());
                LinearLayout ll_withdrawal_fee = view.findViewById(R.id.ll_withdrawal_fee);
                final TextView et_custom_service_charge_feel_value = view.findViewById(R.id.et_custom_service_charge_feel_value);

                Button ctb_changeRate_cancle = (CustomButton) view.findViewById(R.id.ctb_changeRate_cancle);
                Button ctb_changeRate_comfire = (CustomButton) view.findViewById(R.id.ctb_changeRate_comfire);

                // The field and its whole row (below) open the same picker, so a tap anywhere on
                // the row starts a selection.
                et_custom_service_charge_feel_value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rateItems.size() > 0) {
                            showCustomRateSelect(et_custom_service_charge_feel_value, rateItems);
                        } else {
                            String promp = "该商户不支持自定义费率";
                            if (TextUtils.isEmpty(promp)) {
                                return;
                            }

                        }
                    }
                });

                ll_withdrawal_fee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (rateItems.size() > 0) {
                            showCustomRateSelect(et_custom_service_charge_feel_value, rateItems);
                        } else {
                            String promp = "该商户不支持自定义费率";
                            if (TextUtils.isEmpty(promp)) {
                                return;
                            }
                        }
                    }
                });
                ctb_changeRate_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customRateDialog.dismiss();
                    }
                });
                ctb_changeRate_comfire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The confirm button requires a picked rate.
                        if (TextUtils.isEmpty(customRateValue)) {
                            showError("请选择服务费");
                            return;
                        }
                        customRateParams.clear();
                        // Submits an empty serial list together with the merchant number and the
                        // picked rate.
                        customRateParams.put("snList", "");
                        customRateParams.put("merchantNo", merchantNo);
                        customRateParams.put("rate", customRateValue);
                        Logger.d("===toCustomServiceChargeData:" + new Gson().toJson(customRateParams));
                        reqReplaceCustomRate(customRateParams);


                        // The dialog closes as soon as the request is sent; the outcome is
                        // reported by a toast in showRateReplaceResult.
                        if (customRateDialog != null && customRateDialog.isShowing()) {
                            customRateDialog.dismiss();
                        }
                    }
                });
            }
        });
        customRateDialog.show();
        customRateDialog.setCanceledOnTouchOutside(true);
    }


    /**
     * 替换业务产品提交参数
     */
    private void reqReplaceBp(String sn) {
        // Sends the serial number; the replaceable products come back in showReplaceBp.
        Map<String, Object> params = new HashMap();
        params.put("sn", sn);
        replaceBpPresenter.onTextData(sn,params);
    }

    /**
     * <p>
     * 提交替换业务产品
     *
     * @param replaceBusinessProductParams
     */
    final void reqReplaceBusinessProduct(Map<String, Object> replaceBusinessProductParams) {
        // The outcome comes back in showResultString, which shows it and reloads the screen data.
        stringResultPresenter.onAddress(replaceBusinessProductParams);
    }

    /**
     * 更改业务产品
     */

    private void showCanReplaceBpDialog(DataBean dataBeans) {
        // Used for merchants that are neither V3 nor multi-rate; it offers a single choice of
        // replacement business product.
        if (dataBeans == null) {
            return;
        }
        // The current product id and name are captured here so that the confirm button can send
        // them as oldBpId and oldBpName.
        String bpId = dataBeans.getBpId();
        String bpName = dataBeans.getBpName();
        List<DataBean.CanReplaceBpListBean> canReplaceBpList = dataBeans.getCanReplaceBpList();

        bpSelectItems.clear();
        if (!canReplaceBpList.isEmpty()) {
            for (DataBean.CanReplaceBpListBean entry : canReplaceBpList) {
                SelectItem selectItem = new SelectItem(entry.getBpName(), entry.getBpId());
                bpSelectItems.add(selectItem);
            }
        }

        // Returns without showing anything when no replacement product is offered.
        if (bpSelectItems.isEmpty()) {
            return;
        }

        mrateDialog = CommomDialog.with(mContext).setView(R.layout.dialog_layout_change_mrate).setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View view) {
                TextView dialogCurrentMrateV = view.findViewById(R.id.tv_current_mrate);
                dialogCurrentMrateV.setText(bpName);
                final TextView change_mrateR_tv = view.findViewById(R.id.tv_change_mrate);
                change_mrateR_tv.setHint("请选择业务产品");

                TextView tv_leval_desc = view.findViewById(R.id.tv_leval_desc);
                // The layout's default description stays in place unless a detail response
                // supplied a non-empty dialog message.
                if (!TextUtils.isEmpty(dialogMsg)) {
                    tv_leval_desc.setText(dialogMsg);
                }


                Button ctb_changeRate_cancle = (CustomButton) view.findViewById(R.id.ctb_changeRate_cancle);
                Button ctb_changeRate_comfire = (CustomButton) view.findViewById(R.id.ctb_changeRate_comfire);
                change_mrateR_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showTradeTypeSelect(change_mrateR_tv, bpSelectItems);
                    }
                });
                ctb_changeRate_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mrateDialog.dismiss();
                    }
                });
                ctb_changeRate_comfire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // newBpId was emptied when the rate button was tapped, so a product must
                        // be picked in this dialog before it can be submitted.
                        if (TextUtils.isEmpty(newBpId)) {
                            showError("请选择更改的商户费率");
                            return;
                        }
                        Map<String, Object> params = new HashMap();
                        params.put("sn", sn);
                        params.put("oldBpId", bpId);
                        params.put("oldBpName", bpName);
                        params.put("newBpId", newBpId);
                        params.put("newBpName", newBpName);
                        reqReplaceBusinessProduct(params);

                        // The dialog closes right after sending; showResultString reports the
                        // outcome.
                        if (mrateDialog != null && mrateDialog.isShowing()) {
                            mrateDialog.dismiss();
                        }

                    }
                });
            }
        });
        mrateDialog.show();
        mrateDialog.setCanceledOnTouchOutside(true);
    }


    @Override
    public void showTradeTypeList(List<TradeTypeListRsBean.DataBean> response, int page) {
        // An empty response is ignored, so tradeTypes stays null and the next tap on the
        // trade-type row requests the list again.
        if (response == null || response.isEmpty()) {
            return;
        }
        tradeTypes = response;
    }

    @Override
    public void showResultError(String error) {
        showError(error);
    }

    // Fills the amount chart from T1 (x label) and T2 (value) of each point. The unit label and
    // y-axis mode are chosen from the largest value.
    public void setTrendChart(BroLineChart viewById, List<MerchantManagerDetailDayMonthInfo.Data.MerchantTransData> trendListBeans) {

        // An empty series returns early, leaving the chart and unit label as they were drawn from
        // the previous response.
        if (trendListBeans == null || trendListBeans.isEmpty()) {
            return;
        }
        chartValues = new String[trendListBeans.size()];
        xLabels.clear();
        for (int i = 0; i < trendListBeans.size(); i++) {
            chartValues[i] = trendListBeans.get(i).getT2();
            xLabels.add(trendListBeans.get(i).getT1());
        }

        // The threshold is 100000: a maximum of 250000 switches the label to 万元 and sets
        // setyLabelToDouble(true), while a maximum of 99999 keeps 元.
        double maxValue = UuidUtils.getMax(chartValues);
        String showUnit = "元";
        if (maxValue >= 100000) {
            showUnit = "万元";
        }
        tvTrandUnit.setText("单位: " + showUnit);
        viewById.setyLabelToDouble(maxValue >= 100000);
        viewById.setMax(chartValues);
        viewById.setDatas(chartValues);
        viewById.setXString(xLabels);
        viewById.setShowGrid(true);
    }

    // Fills the transaction count chart in the same way as setTrendChart, but with no unit label
    // or y-axis scaling.
    public void setTransCountChart(BroLineChart viewById, List<MerchantManagerDetailDayMonthInfo.Data.MerchantTransDataCount> trendListBeans) {

        // An empty series returns early and leaves this chart showing its previous data.
        if (trendListBeans == null || trendListBeans.isEmpty()) {
            return;
        }
        chartValues = new String[trendListBeans.size()];
        xLabels.clear();
        for (int i = 0; i < trendListBeans.size(); i++) {
            chartValues[i] = trendListBeans.get(i).getT2();
            xLabels.add(trendListBeans.get(i).getT1());
        }


        viewById.setMax(chartValues);
        viewById.setDatas(chartValues);
        viewById.setXString(xLabels);
        viewById.setShowGrid(true);
    }

    //设置按钮状态
    public void setStatusButton(CustomButton ctb, String status) {
        String showTxt = " ";
        if ("0".equals(status)) {
            ctb.setNormalBackgroundColor(getResColor(R.color.white));
            ctb.setStateStrokeColor(
                    getResColor(R.color.color_666666),
                    getResColor(R.color.color_666666),
                    getResColor(R.color.color_666666));
            ctb.setNormalStrokeColor(getResColor(R.color.color_666666));
            ctb.setTextColor(getResColor(R.color.color_666666));
            showTxt = "未开始";
        } else if ("1".equals(status)) {
            ctb.setNormalBackgroundColor(getResColor(R.color.white));
            ctb.setStateStrokeColor(
                    getResColor(R.color.color_FF9C39),
                    getResColor(R.color.color_FF9C39),
                    getResColor(R.color.color_FF9C39));
            ctb.setNormalStrokeColor(getResColor(R.color.color_FF9C39));
            ctb.setTextColor(getResColor(R.color.color_FF9C39));
            showTxt = "考核中";
        } else if ("2".equals(status)) {
            ctb.setNormalBackgroundColor(getResColor(R.color.white));
            ctb.setStateStrokeColor(
                    getResColor(R.color.color_00C15A),
                    getResColor(R.color.color_00C15A),
                    getResColor(R.color.color_00C15A));
            ctb.setTextColor(getResColor(R.color.color_00C15A));
            showTxt = "已达标";
        } else if ("3".equals(status)) {
            ctb.setNormalBackgroundColor(getResColor(R.color.white));
            ctb.setStateStrokeColor(
                    getResColor(R.color.color_ED4143),
                    getResColor(R.color.color_ED4143),
                    getResColor(R.color.color_ED4143));
            ctb.setNormalStrokeColor(getResColor(R.color.color_ED4143));
            ctb.setTextColor(getResColor(R.color.color_ED4143));
            showTxt = "未达标";
        }
        ctb.setText(showTxt);
    }

    @Override
    public void showRateReplaceResult(String data, int page) {
        if (data == null) {
            customRateValue = "";
            customRateName = "";
        } else {
            // merchantDetail is non-null here because showCustomRateDialog, the only path that
            // submits a custom rate, returns early while it is null.
            merchantDetail.setCurrentMerchantRateStr(customRateName);
            customRateValue = "";
            customRateName = "";
        }
        ToastUtils.showToast(data);
    }


    // Routes by the tag sent to reqBeforeReplaceSettleTypeAndRate; the tags must match exactly, including the
    // trailing space in the settle-type tag.
    @Override
    public void showReplaceRateSuccess(String type, String response) {
        Logger.d("===========showBeforeReplaceSettleTypeAndRateData:tag::" + type);
        // The rate path goes on to load the replaceable products for this serial, and
        // showReplaceBp then picks which dialog or screen to show.
        if ("CHANGE_RATE_TYPE".equals(type)) {
            reqReplaceBp(sn);
        } else if ("CHANGE_SETTLE_TYPE ".equals(type)) {
            showSettleTypeDialog();
        }
    }

    @Override
    public void showReplaceSettleType(String response) {
        // Dismissing and dropping the reference first means a later showSettleTypeDialog builds a
        // fresh dialog.
        if (settleTypeDialog != null && settleTypeDialog.isShowing()) {
            settleTypeDialog.dismiss();
            settleTypeDialog = null;
        }
        // The server message is shown, and both the detail and the day/month data are requested
        // again so the screen reflects the new settle type.
        showError(response);
        //  请求商户的详情数据
        reqMerchantManagerDetail();
        //  请求商户的详情交易量和交易笔数
        reqDayMonthDetail();
    }

    @Override
    protected void initData() {
        // The adapters are attached before any request is sent, so the detail callback always has
        // adapters to fill.
        standardRewardAdapter = new StandardRewardAdapter(mContext);
        listView_standar.setAdapter(standardRewardAdapter);
        //加载商户激活
        labaAdapter = new LabaAdapter(mContext);
        listView_dev.setAdapter(labaAdapter);
        // Defaults to an empty string when the launch bundle has no merchantNo; both fields carry
        // the same number.
        singleString = merchantNo = bundle.getString("merchantNo", "");
        tvDetailName.getPaint().setFakeBoldText(true);
        //  请求商户的详情数据
        reqMerchantManagerDetail();
        //  请求商户的详情交易量和交易笔数
        reqDayMonthDetail();
        reqTradeTypes();//获取交易类型
    }

    @Override
    protected void initView() {


        //商户转让 是否有权限
        isTransferMerchant = UserData.getUserDataInSP().getPubDataBean().isTransferMerchant();
        tvDevMsgTitle.getPaint().setFakeBoldText(true);
    }

    @OnClick({R.id.tv_an_day, R.id.tv_an_month, R.id.rl_jysj, R.id.rb_trans_send1, R.id.rb_trans_send2, R.id.iv_tocopy, R.id.ctb_tochange_rate, R.id.ctb_custom_service_charge, R.id.ctb_tochange_settlement_type, R.id.ctb_tochange_mer_transfer})
    public void onViewClicked(View view) {
        // The day/month tabs and the amount/count toggle each change one filter and refetch; the
        // action buttons start their own flows.
        switch (view.getId()) {
            case R.id.rl_jysj:
                // When the trade-type list is missing, this tap only requests it, and the next tap
                // opens the dialog.
                if (tradeTypes == null || tradeTypes.isEmpty()) {
                    reqTradeTypes();
                    return;
                }
                showTradeTypeDialog();
                break;
            case R.id.tv_an_day:
                // The background image marks the selected tab, and the text colours swap so the
                // active tab reads white.
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
                tvAnDay.setTextColor(getResources().getColor(R.color.white));
                tvAnMonth.setTextColor(getResources().getColor(R.color.black_color_363636));
                countTableType = "DAY";//日
                reqDayMonthDetail();//替换数据
                break;
            case R.id.tv_an_month:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
                tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
                tvAnMonth.setTextColor(getResources().getColor(R.color.white));
                countTableType = "MONTH";//月
                reqDayMonthDetail();//替换数据
                break;
            case R.id.rb_trans_send1:
                rb_trans_send1.setChecked(true);
                rb_trans_send2.setChecked(false);
                // Both charts are already filled from the last response; the toggle switches which
                // one is visible.
                blcTransactionTrendChartt.setVisibility(View.VISIBLE);
                blc_trans_number_Chartt.setVisibility(View.GONE);
                trendType = "AMOUNT";
                reqDayMonthDetail();//替换数据
                break;
            case R.id.rb_trans_send2:
                blcTransactionTrendChartt.setVisibility(View.GONE);
                blc_trans_number_Chartt.setVisibility(View.VISIBLE);
                rb_trans_send1.setChecked(false);
                rb_trans_send2.setChecked(true);
                trendType = "COUNT";
                reqDayMonthDetail();//替换数据
                break;
            case R.id.iv_tocopy:
                // Copies the text the row currently shows, which is the belonging user name or,
                // when that is empty, the invite code.
                AppUtils.copyText(mContext, autoDevSnNums.getRightText().toString());
                break;
            case R.id.ctb_tochange_mer_transfer:
                // The tap is skipped whenever ClickGuard.canClick returns false.
                if (!ClickGuard.canClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "MERCHANT_MANAGER_DETAILSPECIAL_PATH");//商户转让入口
                // Passes the cached detail object as loaded; it is still null if the detail
                // response has not arrived.
                bundle.putSerializable("merchantDetailInfo", merchantDetail);//商户信息
                goActivity("/transfer/MerTransferAct", bundle);//商户转让
                break;
            case R.id.ctb_tochange_rate:
                // The previous product choice is cleared before the pre-check is sent, so an old
                // pick cannot be submitted by mistake.
                newBpName = "";
                newBpId = "";
                if (merchantDetail == null) {
                    return;
                }
                // The check runs first, and showReplaceRateSuccess continues the flow with the tag
                // it sent.
                reqChangeRateType();
                break;
            case R.id.ctb_custom_service_charge:
                if (!ClickGuard.canClick()) {
                    return;
                }
                showCustomRateDialog();
                break;
            case R.id.ctb_tochange_settlement_type:
                if (!ClickGuard.canClick()) {
                    return;
                }
                reqChangeSettleType();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMerchantManagerDetailDayMonth(MerchantManagerDetailDayMonthInfo.Data data, int page) {
        Logger.d("=====showTerminalDetailDayMonth:" + new Gson().toJson(data));
        // A null response leaves the counts and charts as they were.
        if (data == null) {
            return;
        }
        tvTime.setText(MerchantManagerDetailSpecialAct.getCurrentYear() + "年");
        // Both counts are shown as plain numbers of transactions.
        tv_the_month_trans.setText(String.valueOf(data.getTransMonthCount()));//本月交易笔数
        tv_cumulative_trans.setText(String.valueOf(data.getTransCount()));//累计交易笔数
        // Both charts are refreshed from the same response; an empty series leaves its own chart
        // unchanged.
        setTrendChart(blcTransactionTrendChartt, data.getMerchantTransData());
        setTransCountChart(blc_trans_number_Chartt, data.getMerchantTransDataCount());

    }

    @Override
    public void showMerchantManagerDetail(Data data, int page) {

        if (data == null) {
            return;
        }
        Logger.d("============showMerchantManagerDetailSuccess::" + new Gson().toJson(data));
        // Caching the detail and its serial number lets the action buttons and dialogs read them
        // later.
        merchantDetail = data;
        sn = data.getSn();
        if (!TextUtils.isEmpty(data.getDialogMsg())) {
            dialogMsg = data.getDialogMsg();
        }

        tvDetailName.setText(data.getUserName());//商家名称
        tvDetailStatus.setText(PhoneUtils.formatMobile(data.getOutMobileNo()));//商家电话
        // 判断是否有商户转让服务
        if (isTransferMerchant && "1".equals(data.getDirectly())) {
            ctbTochangeMerTransfer.setVisibility(View.VISIBLE);
        } else {
            ctbTochangeMerTransfer.setVisibility(View.GONE);
        }


        //结算类型
        if ("1".equals(data.getSettleTypeShow())) {//1 显示
            ctbTochangeSettlementType.setVisibility(View.VISIBLE);
        } else {
            ctbTochangeSettlementType.setVisibility(View.GONE);
        }
        //商户费率
        if ("1".equals(data.getMerchantRateShow())) {//1 显示
            ctbTochangeRate.setVisibility(View.VISIBLE);
        } else {
            ctbTochangeRate.setVisibility(View.GONE);
        }

        //自定义商户费率
        if ("1".equals(data.getCustomMerchantRateShow())) {//1 显示
            ctbCustomServiceCharge.setVisibility(View.VISIBLE);
        } else {
            ctbCustomServiceCharge.setVisibility(View.GONE);
        }
        // The bar is hidden only when the user lacks transfer permission and all three flags are
        // exactly "0"; a null flag hides its button but keeps the bar visible.
        if (!isTransferMerchant && "0".equals(data.getSettleTypeShow()) && "0".equals(data.getMerchantRateShow()) && "0".equals(data.getCustomMerchantRateShow())) {
            llBottomOpeaterContainer.setVisibility(View.GONE);
        } else {
            llBottomOpeaterContainer.setVisibility(View.VISIBLE);
        }
        //商户状态
        if(ValueUtils.isNotBlank(data.getMerchantStatus())){
        if ("1".equals(data.getMerchantStatus())) {
            autoDevActivesStatus.setRightText("已激活");
        } else if ("0".equals(data.getMerchantStatus())) {
            autoDevActivesStatus.setRightText("未激活");
            autoDevActivesStatus.setRightTextColor(Color.parseColor("#ED4143"));
            autoDevJhsj.setRightText("-");
        }
    }
        autoDevMerchantName.setRightText(data.getOutMerchantName());
        autoDevName.setRightText(ValueUtils.isNotBlank(data.getHardwareModel()) ? data.getHardwareModel() : "-");
        autoDevJhsj.setRightText(ValueUtils.isNotBlank(data.getActiveTime()) ? data.getActiveTime() : "-");

        if(ValueUtils.isNotBlank(data.getBeRepeat())){
            autoDevMerchantIscfzc.setRightText(data.getBeRepeat().equals("1") ? "是" : "否");
        }else {
            autoDevMerchantIscfzc.setRightText("-");
        }
        // Falls back to the invite code when the belonging user name is empty; the copy icon
        // copies this same text.
        autoDevSnNums.setRightText(TextUtils.isEmpty(data.getBelongUserName()) ? data.getInviteCode() : data.getBelongUserName());


        // The listener reads merchantDetail when it is clicked, so it opens the member page for
        // the most recently loaded user.
        rl_ssfws.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("singleString", merchantDetail.getUserNo());
                goActivity("/teammanager/MemberInfoAct", bundle);
            }
        });
        // The activity intro row is shown only when the detail carries a non-empty explanation.
        if (!TextUtils.isEmpty(data.getActivityExplain())) {
            rl_hdjs.setVisibility(View.VISIBLE);
            rl_hdjs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle = new Bundle();
                    bundle.putString("title", "活动介绍");//标题
                    bundle.putString("image_url", data.getActivityExplain());//链接
                    bundle.putString("intent_flag", "image_url_show");
                    goActivity("/me/ImageLoadAct", bundle);
                }
            });
        }
        if (ValueUtils.isNotBlank(data.getActivityName())) {
            tvActivityName.setVisibility(View.VISIBLE);
        } else {
            tvActivityName.setVisibility(View.GONE);
        }
        tvActivityName.setText(ValueUtils.isNotBlank(data.getActivityName()) ? data.getActivityName() : "");
        //激活活动
        List<Data.StandardRewardList> standardRewardList = data.getStandardRewardList();
        // Each list is shown with its adapter replaced, or hidden in favour of its no-data label
        // when the list is null or empty.
        if (standardRewardList != null && !standardRewardList.isEmpty()) {
            listView_standar.setVisibility(View.VISIBLE);
            standardRewardAdapter.replaceAll(data.getStandardRewardList());
            standardRewardAdapter.notifyDataSetHasChanged();
            tvActivesNodata.setVisibility(View.GONE);
        } else {
            listView_standar.setVisibility(View.GONE);
            tvActivesNodata.setVisibility(View.VISIBLE);
        }
        if (data.getTerminalList() != null && !data.getTerminalList().isEmpty()) {
            listView_dev.setVisibility(View.VISIBLE);
            tvDevNodata.setVisibility(View.GONE);
            //添加商户激活
            labaAdapter.replaceAll(data.getTerminalList());
            labaAdapter.notifyDataSetHasChanged();
        } else {
            listView_dev.setVisibility(View.GONE);
            tvDevNodata.setVisibility(View.VISIBLE);
        }
        // A 50 ms delay lets the refilled lists lay out before the scroll view returns to the top.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        }, 50);
    }

    // Created when the activity is constructed and used only to post the delayed scroll-to-top.
    private Handler handler = new Handler();

    @Override
    public void showReplaceBpError(String error) {

    }

    @Override
    public void showReplaceBp(DataBean mReplaceBpInfo, int page) {
        // Routes on the merchant type: company "V3" opens the inline V3 rate dialog, multi-rate
        // opens a separate screen (request code 100), and any other merchant gets the
        // single-choice product dialog.
        if (mReplaceBpInfo == null) {
            return;
        }
        if (merchantDetail != null && merchantDetail.getCompanyNo().equals("V3")) {
            showV3RateDialog(mReplaceBpInfo);
        } else if (mReplaceBpInfo.isMultiRate()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("mSn", sn);
            bundle.putSerializable("canReplaceBpInfoRsBean", mReplaceBpInfo);
            // onActivityResult matches request code 100 and reloads the data when that screen
            // returns.
            goActivityForResult("/dev/DevCustomMerRateAct", bundle, 100);
        } else {
            showCanReplaceBpDialog(mReplaceBpInfo);
        }
    }

    // Called by showRateSelect with the V3 rate bean whose pay type was picked, after the fee
    // options have been rebuilt.
    interface RateSelectListener {
        void onRateSelected(DataBean.V3RateListBean item);
    }

    /**
     * 显示V3商户，费率列表
     *
     * @param mReplaceBpInfo
     */
    private void showV3RateDialog(DataBean mReplaceBpInfo) {
        if (mReplaceBpInfo == null) {
            return;
        }
        // Reset so that a new dialog starts with no pay type chosen; RateChangeDialogListener
        // keeps the rate and fee rows hidden while this is null.
        selectedV3Rate = null;
        List<DataBean.V3RateListBean> mV3RateList = mReplaceBpInfo.getV3RateList();

        bpSelectItems.clear();

        // A null or empty V3 rate list shows an error instead of the dialog.
        if ((mV3RateList == null || mV3RateList.isEmpty())) {
            showError("该商户不支持自定义费率。");
            return;
        }
        if (!mV3RateList.isEmpty()) {
            for (DataBean.V3RateListBean entry : mV3RateList) {
                // Options show the pay type name and carry the pay type code, which showRateSelect
                // matches against each bean.
                SelectItem selectItem = new SelectItem(entry.getPayTypeName(), entry.getPayType());
                bpSelectItems.add(selectItem);
            }
        }
        if (bpSelectItems.isEmpty()) {
            return;
        }
        rateDialogV3 = CommomDialog.with(mContext);
        rateDialogV3.setView(R.layout.dialog_layout_change_mrate_v3);
        // The listener receives this activity and the rate list, so its pickers can read and write
        // the activity's selection fields.
        rateDialogV3.setViewListener(new RateChangeDialogListener(MerchantManagerDetailSpecialAct.this, mV3RateList));
        rateDialogV3.show();
        rateDialogV3.setCanceledOnTouchOutside(true);
    }


    @Override
    public void showResultString(String result) {
        // The result is shown, then the detail and the day/month series are requested again so the
        // new business product appears.
        showError(result);
        //  请求商户的详情更新费率数据
        reqMerchantManagerDetail();
        //  请求商户的详情交易量和交易笔数
        reqDayMonthDetail();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mer_manager_details_special;
    }

    @Override
    protected String setTitle() {
        return "商户详情";
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100, the multi-rate screen, triggers a reload, and the data is
        // requested again whatever the result code is.
        if (requestCode == 100) {
            //  请求商户的详情更新费率数据
            reqMerchantManagerDetail();
            //  请求商户的详情交易量和交易笔数
            reqDayMonthDetail();
        }
    }
}
