/*
 * Merchant detail screen. It reads merchantNo from the launching bundle, then requests the
 * merchant's detail, its day or month transaction figures, and the trade types, and renders them
 * into cards, reward lists and two trend charts. The detail reply supplies sn and merchantDetail,
 * which every change flow needs, plus flags that show or hide the three change buttons. The rate
 * and settlement buttons first send a tagged pre-check; showReplaceRateSuccess then routes on the
 * tag. The V3 rate dialog is driven by package-level listener classes that read and write
 * selectedV3Rate, rateOptions, withdrawRateOptions and withdrawRateValue here.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.albeza.common.lib.utils.NumberUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.LabaAdapter;
import com.albeza.albeza_v2.adapter.StandardRewardAdapter;
import com.albeza.albeza_v2.adapter.StandardRewardAdapter2;
import com.albeza.albeza_v2.adapter.StatMerchantListAdapter;
import com.albeza.albeza_v2.bean.TradeTypeListRsBean;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.MerchantManagerDetailDayMonthInfo;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.h.list.ReplaceBpPresenter;
import com.albeza.albeza_v2.h.list.ReplaceBpView;
import com.albeza.albeza_v2.h.list.StringResultPresenter;
import com.albeza.albeza_v2.h.list.StringResultView;
import com.albeza.albeza_v2.presenter.merchant.MerchantManagerDetailDayMonthPresenter;
import com.albeza.albeza_v2.presenter.merchant.MerchantManagerDetailDayMonthView;
import com.albeza.albeza_v2.presenter.merchant.MerchantManagerDetailPresenter;
import com.albeza.albeza_v2.presenter.merchant.MerchantManagerDetailView;
import com.albeza.albeza_v2.merchantfee.RateReplacePresenter;
import com.albeza.albeza_v2.merchantfee.RateReplaceView;
import com.albeza.albeza_v2.terminal.ReplaceSettleRatePresenter;
import com.albeza.albeza_v2.terminal.ReplaceSettleRateView;
import com.albeza.albeza_v2.terminal.ReplaceSettleTypePresenter;
import com.albeza.albeza_v2.terminal.ReplaceSettleTypeView;
import com.albeza.albeza_v2.presenter.trans.TradeTypePresenter;
import com.albeza.albeza_v2.presenter.trans.TradeTypeView;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.TextFormatUtils;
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
 * 商户详情
 */
@RequiresPresenter(presenter =
        {ReplaceSettleRatePresenter.class, ReplaceBpPresenter.class, StringResultPresenter.class,
                ReplaceSettleTypePresenter.class, MerchantManagerDetailPresenter.class, MerchantManagerDetailDayMonthPresenter.class,
                TradeTypePresenter.class, RateReplacePresenter.class})
@Route(path = "/datasanalysis/MerchantManagerDetail")
public class MerchantManagerDetailAct extends BaseMvpActivity implements ReplaceBpView, StringResultView, ReplaceSettleTypeView
        , ReplaceSettleRateView, MerchantManagerDetailView, MerchantManagerDetailDayMonthView, TradeTypeView, RateReplaceView {
    @BindView(R.id.iv_tocopy)
    ImageView ivTocopy;
    @BindView(R.id.listView_standar)
    ScrollListView listViewStandar;
    @BindView(R.id.listView_dev)
    ScrollListView listViewDev;
    @BindView(R.id.listView_standar_combination)
    ScrollListView listViewStandarCombination;
    @BindView(R.id.listView_dev_combination_mer)
    ScrollListView listViewDevCombinationMer;
    private StandardRewardAdapter standardRewardAdapter;//标准奖励商户
    private LabaAdapter terminalAdapter;//终端列表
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
    @BindView(R.id.tv_dev_msg_title)
    TextView tvDevMsgTitle;
    @BindView(R.id.tv_dev_nodata)
    TextView tvDevNodata;
    @BindView(R.id.blc_transactionTrendChartt)
    BroLineChart blcTransactionTrendChartt;
    @BindView(R.id.blc_trans_number_Chartt)
    BroLineChart blc_trans_number_Chartt;
    @BindView(R.id.tv_trand_unit)
    TextView tvTrandUnit;
    private StandardRewardAdapter2 statStandardAdapter;
    private StatMerchantListAdapter statMerchantAdapter;
    @BindView(R.id.ctb_tochange_rate)
    Button ctbTochangeRate;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_status)
    TextView tvDetailStatus;
    @BindView(R.id.ctb_tochange_settlement_type)
    Button ctbTochangeSettlementType;
    @BindView(R.id.rl_hdjs)
    RelativeLayout rlHdjs;
    @BindView(R.id.tv_hdjs)
    TextView tvHdjs;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_bottom_opeater_container)
    LinearLayout llBottomOpeaterContainer;
    @BindView(R.id.ctb_custom_service_charge)
    Button ctbCustomServiceCharge;
    @BindView(R.id.rl_hdjs_combination)
    RelativeLayout rlHdjsCombination;
    @BindView(R.id.tv_hdjs_combination)
    TextView tvHdjsCombination;
    @BindView(R.id.tv_activity_name_combination)
    TextView tvActivityNameCombinatin;
    @BindView(R.id.ll_actives_all_container)
    LinearLayout llActivesAllContainer;
    @BindView(R.id.ll_actives_all_container_combination)
    LinearLayout llActivesAllContainerCombination;
    @BindView(R.id.ll_laba)
    LinearLayout ll_laba;
    @BindView(R.id.ll_laba_combination_mer)
    LinearLayout llLabaCombinationMer;
    @BindView(R.id.rb_trans_send2)
    RadioButton rb_trans_send2;
    @BindView(R.id.rb_trans_send1)
    RadioButton rb_trans_send1;
    @BindView(R.id.rl_jysj)
    RelativeLayout rl_jysj;
    @BindView(R.id.rl_ssfws)
    RelativeLayout rl_ssfws;
    @BindView(R.id.rg_trans)
    RadioGroup rg_trans;
    @BindView(R.id.tv_cumulative_trans)
    TextView tv_cumulative_trans;
    @BindView(R.id.tv_jysj)
    TextView tv_jysj;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_select_day_month)
    LinearLayout llSelectDayMonth;
    @InjectPresenter
    MerchantManagerDetailPresenter merchantDetailPresenter;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_the_month_trans)
    TextView tv_the_month_trans;
    @BindView(R.id.tv_actives_nodata_combination)
    TextView tvActivesNodataCombination;
    @BindView(R.id.tv_dev_nodata_combination_mer)
    TextView tvDevNodataCombinationMer;
    @BindView(R.id.tv_an_day)
    TextView tvAnDay;
    @BindView(R.id.tv_an_month)
    TextView tvAnMonth;

    // Both chart methods share these. Each call builds a new values array and clears and refills
    // this one label list.
    private List<String> trendLabels = new ArrayList<>();
    private String[] trendValues;
    @InjectPresenter
    MerchantManagerDetailDayMonthPresenter dayMonthPresenter;

    // Returns the year from the device clock in the default time zone. It is shown above the
    // charts.
    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        return year;
    }

    // Entries persist across calls; reqMerchantDetail only overwrites singleString.
    Map<String, Object> detailParams = new HashMap<>();
    // Cleared and rebuilt on every reqDayMonthData call from merchantNo, countTableType and
    // tradeTypeCode.
    Map<String, Object> dayMonthParams = new HashMap<>();
    private String searchKey = "";
    private String defaultPeriod = "month";//默认月
    // Either "DAY" or "MONTH". The day/month tabs switch it, and it is sent as countTableTypeEnum.
    private String countTableType = "DAY";//默认日
    private String transMetric = "AMOUNT";//AMOUNT 金额   COUNT笔   默认AMOUNT
    // An empty string means all trade types; it is the value of the 全部 option in the selector.
    private String tradeTypeCode = "";

    // Set from each detail reply. Every rate and settlement request sends it, so those flows need
    // the detail loaded first.
    String sn = "";
    // Holds the pick from the business product selector. It is reset when the change-rate button
    // is tapped, and the product dialog's confirm requires it.
    private String tradeTypeName = "";
    private String tradeTypeValue = "";
    private CommomDialog rateDialog = null;
    // Holds dialogMsg from the most recent detail reply that had a non-empty one. It is shown in
    // the business product dialog.
    private String rateDescription = "";
    // Null until the first non-null detail reply arrives. Several flows return early while it is
    // null.
    MerchantManagerDetailInfo.Data merchantDetail = null;
    // Stays null until a non-empty list arrives. Only after that does the rl_jysj tap open the
    // selector instead of loading.
    private List<TradeTypeListRsBean.DataBean> tradeTypeList = null;
    private List<SelectItem> tradeTypeOptions = new ArrayList<>();
    private Handler handler = new Handler();
    // Package-visible so CancelClickListener and ConfirmClickListener can dismiss it.
    CommomDialog v3RateDialog = null;
    // The rate picked in the V3 dialog. RateSelectCallback writes it; ChangeRateDialogContent and
    // the click listeners read it. It is null until a pick is made.
    ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean selectedV3Rate = null;
    private CommomDialog changeRateV3Dialog = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_mer_manager_details;
    }

    @Override
    protected String setTitle() {
        return "商户详情";
    }

    @InjectPresenter
    TradeTypePresenter tradeTypePresenter;

    private String merchantNo = "";

    @Override
    protected void eventOnClick() {
        // Tapping a merchant in the second reward list opens this same screen for that merchant,
        // passing an empty sn.
        listViewDevCombinationMer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MerchantManagerDetailInfo.Data.StatStandardRewardMerchantList bean = (MerchantManagerDetailInfo.Data.StatStandardRewardMerchantList) parent.getAdapter().getItem(position);
                Logger.d("bean.getMerchantNo()=" + bean.getMerchantNo());
                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", bean.getMerchantNo());
                bundle.putString("sn", "");
                goActivity("/datasanalysis/MerchantManagerDetail", bundle);
            }
        });
    }

    @Override
    protected void initData() {
        standardRewardAdapter = new StandardRewardAdapter(mContext);
        listViewStandar.setAdapter(standardRewardAdapter);

        terminalAdapter = new LabaAdapter(mContext);
        listViewDev.setAdapter(terminalAdapter);


        statStandardAdapter = new StandardRewardAdapter2(mContext);
        listViewStandarCombination.setAdapter(statStandardAdapter);

        statMerchantAdapter = new StatMerchantListAdapter(mContext);
        listViewDevCombinationMer.setAdapter(statMerchantAdapter);

        // The bundle's merchantNo serves as both the detail search key and the day/month query
        // key. It is "" if absent.
        searchKey = merchantNo = bundle.getString("merchantNo", "");

        tvDetailName.getPaint().setFakeBoldText(true);

        // These three requests are independent of one another; only the detail reply sets sn and
        // merchantDetail.
        reqMerchantDetail();

        reqDayMonthData();
        loadTradeTypes();
    }

    // Rebuilds the options on every open, with 全部 (value "") first, and requires tradeTypeList to
    // be non-null, which onViewClicked checks. Picking an item shows its name, stores its value in
    // tradeTypeCode, and refetches the day/month data with that filter.
    private void showTradeTypeSelector() {
        tradeTypeOptions.clear();
        tradeTypeOptions.add(new SelectItem("全部", ""));
        for (TradeTypeListRsBean.DataBean bean : tradeTypeList) {
            SelectItem item = new SelectItem(bean.getText(), bean.getValue());
            tradeTypeOptions.add(item);
        }
        SelectDialog.with(mContext).setSelectItems(tradeTypeOptions).build().showAt(tv_jysj, new SelectDialog.OnItemSelectedListener() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String value = item.getValue();
                tv_jysj.setText(name);
                tradeTypeCode = value;
                reqDayMonthData();
            }
        });
    }

    // Pre-check before a rate change. The tag passed here comes back in showReplaceRateSuccess and
    // must equal the string compared there.
    private void reqChangeRateType() {
        Map<String, Object> params = new HashMap<>();
        params.put("sn", sn);
        params.put("type", "1");//  1 费率,2 结算类型
        changeTypePresenter.reqBeforeReplaceSettleTypeAndRate("CHANGE_RATE_TYPE", params);
    }

    // The tag "CHANGE_SETTLE_TYPE " includes a trailing space. showReplaceRateSuccess compares
    // against that exact string, so the two must stay identical.
    private void reqChangeSettleType() {
        Map<String, Object> params = new HashMap<>();
        params.put("sn", sn);
        params.put("type", "2");//  设置类型  1 费率,2 结算类型
        changeTypePresenter.reqBeforeReplaceSettleTypeAndRate("CHANGE_SETTLE_TYPE ", params);
    }

    // Called at start, on tab and trade-type changes, and after each successful change. It always
    // uses the current filter fields.
    private void reqDayMonthData() {
        dayMonthParams.clear();
        dayMonthParams.put("merchantNo", merchantNo);
        dayMonthParams.put("countTableTypeEnum", countTableType);
        dayMonthParams.put("tradeType", tradeTypeCode);
        dayMonthPresenter.reqMerchantManagerDetailDayMonth(dayMonthParams);
    }

    private void loadTradeTypes() {
        tradeTypePresenter.onConfirm();
    }

    // searchKey is set once in initData to the same value as merchantNo.
    private void reqMerchantDetail() {
        detailParams.put("singleString", searchKey);
        merchantDetailPresenter.reqMerchantManagerDetail(detailParams);
    }

    @Override
    protected void initView() {
        tvDevMsgTitle.getPaint().setFakeBoldText(true);
    }

    // A null or empty reply is ignored, and any list already held is kept.
    @Override
    public void showTradeTypeList(List<TradeTypeListRsBean.DataBean> response, int count) {
        if (response != null && !response.isEmpty()) {
            tradeTypeList = response;
        }
    }

    @Override
    public void showResultError(String message) {
        showError(message);
    }

    // Copies each point's T2 as the value and T1 as the label. A null or empty list leaves the
    // chart as it was.
    public void showTransAmountTrend(BroLineChart trendView, List<MerchantManagerDetailDayMonthInfo.Data.MerchantTransData> trendInfoList) {
        if (trendInfoList != null && !trendInfoList.isEmpty()) {
            trendValues = new String[trendInfoList.size()];
            trendLabels.clear();
            for (int i = 0; i < trendInfoList.size(); i++) {
                trendValues[i] = trendInfoList.get(i).getT2();
                trendLabels.add(trendInfoList.get(i).getT1());
            }
            double maxValue = NumberUtils.getMax(trendValues);
            // A peak of 100000 or more switches the unit to 万元 and tells the chart to label the y
            // axis as doubles. For example, a peak of 250000 gives 单位: 万元, while 99999 gives 元.
            String unit = maxValue >= 100000.0 ? "万元" : "元";
            tvTrandUnit.setText("单位: " + unit);
            trendView.setyLabelToDouble(maxValue >= 100000.0);
            trendView.setMax(trendValues);
            trendView.setDatas(trendValues);
            trendView.setXString(trendLabels);
            trendView.setShowGrid(true);
        }
    }

    // Handles the reply to the custom service charge request. On a non-null reply, the chosen rate
    // name is copied into merchantDetail before the selection is cleared, so the next
    // custom-charge dialog shows it as the current rate. In both cases the selection is reset and
    // the reply text is toasted.
    @Override
    public void showRateReplaceResult(String dataBean, int count) {
        if (dataBean == null) {
            customRateValue = "";
            customRateName = "";
        } else {
            merchantDetail.setCurrentMerchantRateStr(customRateName);
            customRateValue = "";
            customRateName = "";
        }
        ToastUtils.showShort(dataBean);
    }

    // Same copying as showTransAmountTrend, for transaction counts, with no unit switch.
    public void showTransCountTrend(BroLineChart trendView,
                                    List<MerchantManagerDetailDayMonthInfo.Data.MerchantTransDataCount> trendInfoList) {
        if (trendInfoList != null && !trendInfoList.isEmpty()) {
            trendValues = new String[trendInfoList.size()];
            trendLabels.clear();
            for (int i = 0; i < trendInfoList.size(); i++) {
                trendValues[i] = trendInfoList.get(i).getT2();
                trendLabels.add(trendInfoList.get(i).getT1());
            }
            trendView.setMax(trendValues);
            trendView.setDatas(trendValues);
            trendView.setXString(trendLabels);
            trendView.setShowGrid(true);
        }
    }

    // Maps "0" to 未开始 in grey, "1" to 考核中 in orange, "2" to 已达标 in green, and "3" to 未达标 in red.
    // Any other value leaves the colours unchanged and sets the text to a single space.
    public void setStatusButton(CustomButton ctb, String type) {
        String text;
        if ("0".equals(type)) {
            ctb.setNormalBackgroundColor(getResColor(R.color.white));
            ctb.setStateStrokeColor(getResColor(R.color.color_666666), getResColor(R.color.color_666666),
                    getResColor(R.color.color_666666));
            ctb.setNormalStrokeColor(getResColor(R.color.color_666666));
            ctb.setTextColor(getResColor(R.color.color_666666));
            text = "未开始";
        } else if ("1".equals(type)) {
            ctb.setNormalBackgroundColor(getResColor(R.color.white));
            ctb.setStateStrokeColor(getResColor(R.color.color_FF9C39), getResColor(R.color.color_FF9C39),
                    getResColor(R.color.color_FF9C39));
            ctb.setNormalStrokeColor(getResColor(R.color.color_FF9C39));
            ctb.setTextColor(getResColor(R.color.color_FF9C39));
            text = "考核中";
        } else if ("2".equals(type)) {
            ctb.setNormalBackgroundColor(getResColor(R.color.white));
            ctb.setStateStrokeColor(getResColor(R.color.color_00C15A), getResColor(R.color.color_00C15A),
                    getResColor(R.color.color_00C15A));
            ctb.setTextColor(getResColor(R.color.color_00C15A));
            text = "已达标";
        } else if ("3".equals(type)) {
            ctb.setNormalBackgroundColor(getResColor(R.color.white));
            ctb.setStateStrokeColor(getResColor(R.color.color_ED4143), getResColor(R.color.color_ED4143),
                    getResColor(R.color.color_ED4143));
            ctb.setNormalStrokeColor(getResColor(R.color.color_ED4143));
            ctb.setTextColor(getResColor(R.color.color_ED4143));
            text = "未达标";
        } else {
            text = " ";
        }
        ctb.setText(text);
    }

    // Closes and drops the settlement dialog, shows the reply text, then reloads both detail and
    // stats so the screen reflects the new settlement type.
    @Override
    public void showReplaceSettleType(String response) {
        if (settleTypeDialog != null && settleTypeDialog.isShowing()) {
            settleTypeDialog.dismiss();
            settleTypeDialog = null;
        }
        showError(response);
        reqMerchantDetail();
        reqDayMonthData();
    }

    // Null data is ignored, so the previous merchantDetail and sn stay in place.
    @Override
    public void showMerchantManagerDetail(MerchantManagerDetailInfo.Data data, int pageNo) {
        if (null == data) {
            return;
        }
        Logger.d("============showMerchantManagerDetailSuccess::" + new Gson().toJson(data));
        merchantDetail = data;
        // Replaced on every reply; all later change requests send this value.
        sn = data.getSn();

        // An empty message keeps whatever text an earlier reply left.
        if (!TextUtils.isEmpty(data.getDialogMsg())) {
            rateDescription = data.getDialogMsg();
        }

        tvDetailName.setText(data.getUserName());//名字
        tvDetailStatus.setText(TextFormatUtils.maskPhoneNumber(data.getOutMobileNo()));

        // Each button shows only when its flag is "1". Any other value, including null, hides it.
        if ("1".equals(data.getSettleTypeShow())) {
            ctbTochangeSettlementType.setVisibility(View.VISIBLE);
        } else {
            ctbTochangeSettlementType.setVisibility(View.GONE);
        }
        if ("1".equals(data.getMerchantRateShow())) {
            ctbTochangeRate.setVisibility(View.VISIBLE);
        } else {
            ctbTochangeRate.setVisibility(View.GONE);
        }
        if ("1".equals(data.getCustomMerchantRateShow())) {
            ctbCustomServiceCharge.setVisibility(View.VISIBLE);
        } else {
            ctbCustomServiceCharge.setVisibility(View.GONE);
        }

        // The container hides only when all three flags are exactly "0". For example, flags null,
        // "0", "0" hide every button but keep the container visible.
        if ("0".equals(data.getSettleTypeShow()) && "0".equals(data.getMerchantRateShow()) && "0".equals(data.getCustomMerchantRateShow())) {
            llBottomOpeaterContainer.setVisibility(View.GONE);
        } else {
            llBottomOpeaterContainer.setVisibility(View.VISIBLE);
        }

        // Only the status values "1" and "0" change this row; other values leave it as it was.
        if (ValueUtils.isNotBlank(data.getMerchantStatus())) {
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
        if (ValueUtils.isNotBlank(data.getBeRepeat())) {
            autoDevMerchantIscfzc.setRightText(data.getBeRepeat().equals("1") ? "是" : "否");
        } else {
            autoDevMerchantIscfzc.setRightText("-");
        }
        // Shows belongUserName when it is present, otherwise inviteCode. iv_tocopy copies whatever
        // this row displays.
        autoDevSnNums.setRightText(!TextUtils.isEmpty(data.getBelongUserName()) ? data.getBelongUserName() : data.getInviteCode());

        // The listener reads merchantDetail at tap time, so it uses the userNo of the most recent
        // reply.
        rl_ssfws.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("singleString", merchantDetail.getUserNo());
                goActivity("/teammanager/MemberInfoAct", bundle);
            }
        });
        // The activity explanation opens as an image in ImageLoadAct. The row's listener is
        // attached only when an explanation is present.
        if (!TextUtils.isEmpty(data.getActivityExplain())) {//活动介绍  活动详情
            rlHdjs.setVisibility(View.VISIBLE);
            rlHdjs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle = new Bundle();
                    bundle.putString("title", "活动介绍");
                    bundle.putString("image_url", data.getActivityExplain());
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


        // Each list below shows its adapter with the new items when non-empty; otherwise it shows
        // the matching no-data text.
        List<MerchantManagerDetailInfo.Data.StandardRewardList> standardRewardList = data.getStandardRewardList();
        if (standardRewardList != null && !standardRewardList.isEmpty()) {
            listViewStandar.setVisibility(View.VISIBLE);
            standardRewardAdapter.replaceAll(data.getStandardRewardList());
            standardRewardAdapter.notifyDataSetHasChanged();
            tvActivesNodata.setVisibility(View.GONE);
        } else {
            listViewStandar.setVisibility(View.GONE);
            tvActivesNodata.setVisibility(View.VISIBLE);
        }

        if (data.getTerminalList() != null && !data.getTerminalList().isEmpty()) {
            listViewDev.setVisibility(View.VISIBLE);
            tvDevNodata.setVisibility(View.GONE);
            terminalAdapter.replaceAll(data.getTerminalList());
            terminalAdapter.notifyDataSetHasChanged();
        } else {
            listViewDev.setVisibility(View.GONE);
            tvDevNodata.setVisibility(View.VISIBLE);
        }
        // A null list is treated as empty, like the list check below.
        if (data.getStatStandardRewardList() != null && data.getStatStandardRewardList().size() > 0) {//标准第二套
            llActivesAllContainerCombination.setVisibility(View.VISIBLE);
        } else {
            llActivesAllContainerCombination.setVisibility(View.GONE);

        }
        if (!TextUtils.isEmpty(data.getStatActivityExplain())) {//活动介绍  活动详情
            rlHdjsCombination.setVisibility(View.VISIBLE);
            rlHdjsCombination.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle = new Bundle();
                    bundle.putString("title", "活动介绍");
                    bundle.putString("image_url", data.getStatActivityExplain());
                    bundle.putString("intent_flag", "image_url_show");
                    goActivity("/me/ImageLoadAct", bundle);
                }
            });
        }

        if (ValueUtils.isNotBlank(data.getStatActivityName())) {
            tvActivityNameCombinatin.setVisibility(View.VISIBLE);
        } else {
            tvActivityNameCombinatin.setVisibility(View.GONE);
        }
        tvActivityNameCombinatin.setText(ValueUtils.isNotBlank(data.getStatActivityName()) ? data.getStatActivityName() : "");
        //二套
        List<MerchantManagerDetailInfo.Data.StatStandardRewardList> statStandardRewardList = data.getStatStandardRewardList();
        if (statStandardRewardList != null && !statStandardRewardList.isEmpty()) {
            listViewStandarCombination.setVisibility(View.VISIBLE);
            statStandardAdapter.replaceAll(data.getStatStandardRewardList());
            statStandardAdapter.notifyDataSetHasChanged();
            tvActivesNodataCombination.setVisibility(View.GONE);
        } else {
            listViewStandarCombination.setVisibility(View.GONE);
            tvActivesNodataCombination.setVisibility(View.VISIBLE);
        }
        if (data.getStatStandardRewardMerchantList() != null && !data.getStatStandardRewardMerchantList().isEmpty()) {
            llLabaCombinationMer.setVisibility(View.VISIBLE);
            tvDevNodataCombinationMer.setVisibility(View.GONE);
            statMerchantAdapter.replaceAll(data.getStatStandardRewardMerchantList());
            statMerchantAdapter.notifyDataSetHasChanged();
        } else {
            llLabaCombinationMer.setVisibility(View.GONE);
            tvDevNodataCombinationMer.setVisibility(View.VISIBLE);
        }

        //置顶
        handler.postDelayed(new Runnable() {
            // Runs on the main thread 50 ms after this method returns, once the content above has
            // been set, and scrolls the page back to the top.
            @Override
            public void run() {
                //置顶
                scrollView.scrollTo(0, 0);
            }
        }, 50L);


    }


    @Override
    public void showMerchantManagerDetailDayMonth(MerchantManagerDetailDayMonthInfo.Data data, int pageNo) {
        Logger.d("=====showTerminalDetailDayMonth:" + new Gson().toJson(data));
        if (data == null) {
            return;
        }
        // The year comes from the device clock. Both totals are parsed and then formatted by
        // MoneyUtils with a ¥ prefix.
        tvTime.setText(getCurrentYear() + "年");
        tv_the_month_trans.setText("¥" + MoneyUtils.format(MoneyUtils.parse(data.getTransMonthCount())));
        tv_cumulative_trans.setText("¥" + MoneyUtils.format(MoneyUtils.parse(data.getTransCount())));
        // Both charts are fed on every reply. The radio buttons only change which one is visible.
        showTransAmountTrend(blcTransactionTrendChartt, data.getMerchantTransData());
        showTransCountTrend(blc_trans_number_Chartt, data.getMerchantTransDataCount());
    }

    @InjectPresenter
    ReplaceBpPresenter replaceRatePresenter;

    // Chooses the rate-change UI. If merchantDetail's companyNo is "V3", it opens the V3 dialog.
    // Otherwise a multi-rate reply opens DevCustomMerRateAct for request code 100, and any other
    // reply opens the business product dialog. While merchantDetail is null, the non-V3 path is
    // taken.
    @Override
    public void showReplaceBp(ListCanReplaceBpInfoRsBean.DataBean data, int flag) {
        if (null == data) {
            return;
        }
        //判读是不是V3商户
        if (null != merchantDetail && merchantDetail.getCompanyNo().equals("V3")) {
            showV3RateDialog(data);
        } else {
            if (data.isMultiRate()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("mSn", sn);
                bundle.putSerializable("canReplaceBpInfoRsBean", data);
                goActivityForResult("/dev/DevCustomMerRateAct", bundle, 100);
            } else {
                showChangeBpDialog(data);
            }
        }

    }

    // Handles the result of a business product or V3 rate change: shows the text, then reloads
    // detail and stats.
    @Override
    public void showResultString(String response) {
        showError(response);
        reqMerchantDetail();
        reqDayMonthData();
    }

    @Override
    public void showReplaceBpError(String error) {

    }

    // Asks replaceRatePresenter for the rate options of sn. It is called only after a
    // CHANGE_RATE_TYPE pre-check reply.
    private void reqReplaceRate(String sn) {
        Map<String, Object> params = new HashMap<>();
        params.put("sn", sn);
        replaceRatePresenter.onTextData(sn, params);
    }

    @InjectPresenter
    StringResultPresenter businessProductPresenter;//替换业务产品

    // Shared by the business product change and the V3 rate change. Both results land in
    // showResultString.
    final void reqReplaceBusinessProduct(Map<String, Object> params) {
        businessProductPresenter.onAddress(params);
    }

    /**
     * 修改业务产品
     *
     * @param data
     */
    private void showChangeBpDialog(ListCanReplaceBpInfoRsBean.DataBean data) {
        if (null == data) {
            return;
        }
        String bpId = data.getBpId();
        String bpName = data.getBpName();
        List<ListCanReplaceBpInfoRsBean.DataBean.CanReplaceBpListBean> canReplaceBpList = data.getCanReplaceBpList();
        // rateOptions is rebuilt with bpName as each label and bpId as each value. When it ends up
        // empty, no dialog is shown.
        rateOptions.clear();
        if (!canReplaceBpList.isEmpty()) {
            for (ListCanReplaceBpInfoRsBean.DataBean.CanReplaceBpListBean bean : canReplaceBpList) {
                SelectItem item = new SelectItem(bean.getBpName(), bean.getBpId());
                rateOptions.add(item);
            }
        }
        if (rateOptions.isEmpty()) {
            return;
        }
        rateDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_change_mrate)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        TextView tv_current_mrate = view.findViewById(R.id.tv_current_mrate);
                        tv_current_mrate.setText(bpName);
                        final TextView changeMrateView = view.findViewById(R.id.tv_change_mrate);
                        changeMrateView.setHint("请选择业务产品");
                        TextView tv_leval_desc = view.findViewById(R.id.tv_leval_desc);
                        if (!TextUtils.isEmpty(rateDescription)) {
                            tv_leval_desc.setText(rateDescription);
                        }
                        Button ctb_changeRate_cancle = (CustomButton) view.findViewById(R.id.ctb_changeRate_cancle);
                        Button ctb_changeRate_comfire = (CustomButton) view.findViewById(R.id.ctb_changeRate_comfire);
                        changeMrateView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showPayTypeSelector(changeMrateView, rateOptions);
                            }
                        });
                        ctb_changeRate_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rateDialog.dismiss();
                            }
                        });
                        ctb_changeRate_comfire.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Confirm requires a pick. tradeTypeValue is reset whenever the
                                // change-rate button is tapped, so a pick from an earlier dialog
                                // is not reused.
                                if (TextUtils.isEmpty(tradeTypeValue)) {
                                    showError("请选择更改的商户费率");
                                    return;
                                }
                                // 构建实际的请求参数
                                Map<String, Object> params = new HashMap<>();
                                params.put("sn", sn);//sn
                                // The request carries both the old and the new product's id and
                                // name, with sn identifying the terminal.
                                params.put("oldBpId", bpId);//业务编号
                                params.put("oldBpName", bpName);//业务名称
                                params.put("newBpId", tradeTypeValue);
                                params.put("newBpName", tradeTypeName);
                                reqReplaceBusinessProduct(params);
                                if (rateDialog != null && rateDialog.isShowing()) {
                                    rateDialog.dismiss();
                                }
                            }
                        });
                    }
                });
        rateDialog.show();
        rateDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * V3商户更改费率
     * @param data 可更改的费率信息
     */
    private void showV3RateDialog(ListCanReplaceBpInfoRsBean.DataBean data) {
        if (null == data) {
            return;
        }
        selectedV3Rate = null;//进入弹框时清空选中的费率
        List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> rateList = data.getV3RateList();
        // rateOptions is rebuilt with payTypeName labels and payType values. showRateSelector
        // later matches the picked payType back to a bean in rateList.
        rateOptions.clear();
        // 交易类型选项
        if (rateList == null || rateList.isEmpty()) {
            showError("该商户不支持自定义费率。");
            return;
        }
        if (!rateList.isEmpty()) {
            for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean bean : rateList) {
                SelectItem item = new SelectItem(bean.getPayTypeName(), bean.getPayType());
                rateOptions.add(item);
            }
        }

        if (rateOptions.isEmpty()) {
            return;
        }
        v3RateDialog = CommomDialog.with(mContext);
        v3RateDialog.setView(R.layout.dialog_layout_change_mrate_v3);
        // ChangeRateDialogContent keeps both this activity and rateList, and fills the dialog when
        // CommomDialog inflates it.
        v3RateDialog.setViewListener(new ChangeRateDialogContent(this, rateList));
        v3RateDialog.show();
        v3RateDialog.setCanceledOnTouchOutside(true);
    }

    private void showChangeRateV3Dialog() {
        changeRateV3Dialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_change_mrate_v3)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                    }
                });
        changeRateV3Dialog.show();
        changeRateV3Dialog.setCanceledOnTouchOutside(true);
    }


    @InjectPresenter
    ReplaceSettleTypePresenter settleTypePresenter;//替换结算方式

    @InjectPresenter
    ReplaceSettleRatePresenter changeTypePresenter;

    @InjectPresenter
    RateReplacePresenter customRatePresenter;

    // Kept in a field so showReplaceSettleType can close it when the reply arrives.
    private CommomDialog settleTypeDialog = null;

    // Confirm sends the merchant's current settleType, as loaded. The dialog closes only in
    // showReplaceSettleType.
    private void showSettleTypeDialog() {
        if (null == merchantDetail) {
            return;
        }
        final String dialogSettleTypeMsg = merchantDetail.getDialogSettleTypeMsg();
        final String dialogSettleTypeMsgNotice = merchantDetail.getDialogSettleTypeMsgNotice();
        // Captured once when the dialog opens. A later detail reply does not change what this
        // dialog sends.
        final String settleType = merchantDetail.getSettleType();
        settleTypeDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_change_settletype)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        TextView tv_title = view.findViewById(R.id.tv_title);
                        tv_title.getPaint().setFakeBoldText(true);
                        TextView tv_dialog_settletype_msg = view.findViewById(R.id.tv_dialog_settletype_msg);
                        tv_dialog_settletype_msg.setText(dialogSettleTypeMsg);
                        TextView tv_dialog_settletype_msg_notice = view.findViewById(R.id.tv_dialog_settletype_msg_notice);//提示
                        tv_dialog_settletype_msg_notice.setText(dialogSettleTypeMsgNotice);
                        TextView tv_change_settletype_cancle = view.findViewById(R.id.ctb_change_settletype_cancle);
                        TextView tv_change_settletype_comfire = view.findViewById(R.id.ctb_change_settletype_comfire);//确认修改
                        tv_change_settletype_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                settleTypeDialog.dismiss();
                            }
                        });
                        tv_change_settletype_comfire.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("sn", sn);
                                params.put("settleType", settleType);
                                settleTypePresenter.reqReplaceSettleType(params);
                            }
                        });
                    }
                });
        settleTypeDialog.show();
        settleTypeDialog.setCanceledOnTouchOutside(true);
    }

    // Dispatches on the tag given to reqBeforeReplaceSettleTypeAndRate. Tags that match neither
    // branch are ignored.
    @Override
    public void showReplaceRateSuccess(String order, String error) {
        Logger.d("===========showBeforeReplaceSettleTypeAndRateData:tag::" + order);
        if ("CHANGE_RATE_TYPE".equals(order)) {//费率
            reqReplaceRate(sn);
        } else if ("CHANGE_SETTLE_TYPE ".equals(order)) {//结算方式
            showSettleTypeDialog();
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.iv_tocopy, R.id.ctb_tochange_settlement_type,
            R.id.ctb_tochange_rate, R.id.ctb_custom_service_charge,
            R.id.rl_jysj, R.id.rb_trans_send2, R.id.rb_trans_send1,
            R.id.tv_an_day, R.id.tv_an_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_an_day:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
                tvAnDay.setTextColor(getResources().getColor(R.color.white));
                tvAnMonth.setTextColor(getResources().getColor(R.color.black_color_363636));
                // Switching tabs stores the new period and refetches with the current trade type.
                countTableType = "DAY";
                reqDayMonthData();
                break;
            case R.id.tv_an_month:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
                tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
                tvAnMonth.setTextColor(getResources().getColor(R.color.white));
                countTableType = "MONTH";
                reqDayMonthData();
                break;
            case R.id.rb_trans_send1:
                //刷新折线1
                rb_trans_send1.setChecked(true);
                rb_trans_send2.setChecked(false);
                // The two radio buttons swap which chart is visible and then refetch the day/month
                // data.
                blcTransactionTrendChartt.setVisibility(View.VISIBLE);
                blc_trans_number_Chartt.setVisibility(View.GONE);
                transMetric = "AMOUNT";
                reqDayMonthData();
                break;
            case R.id.rb_trans_send2:
                //刷新折线2
                blcTransactionTrendChartt.setVisibility(View.GONE);
                blc_trans_number_Chartt.setVisibility(View.VISIBLE);
                rb_trans_send1.setChecked(false);
                rb_trans_send2.setChecked(true);
                transMetric = "COUNT";
                reqDayMonthData();
                break;
            case R.id.rl_jysj://交易类型选择弹框
                // If types are not loaded yet, this tap only requests them. The selector opens on
                // a later tap, once a non-empty list has arrived.
                if (tradeTypeList != null && !tradeTypeList.isEmpty()) {

                    showTradeTypeSelector();
                } else {
                    loadTradeTypes();
                }
                break;
            case R.id.ctb_tochange_rate://修改费率
                // Clears the previous product pick. Continues only once merchantDetail, and with
                // it sn, has been loaded.
                tradeTypeName = "";
                tradeTypeValue = "";
                if (null == merchantDetail) {
                    return;
                }
                reqChangeRateType();
                break;
            case R.id.ctb_tochange_settlement_type://修改结算方式
                // Returns without acting when ClickGuard.canClick() is false.
                if (!ClickGuard.canClick()) {
                    return;
                }
                reqChangeSettleType();
                break;
            case R.id.ctb_custom_service_charge:
                if (!ClickGuard.canClick()) {
                    return;
                }
                showCustomRateDialog();
                break;
            case R.id.iv_tocopy:
                // Copies the text of the row that shows belongUserName or inviteCode.
                AppUtils.copyText(mContext, autoDevSnNums.getRightText().toString());
                break;
            default:
                break;
        }
    }

    // Opens a bottom sheet of rate options. On a pick, it shows the item's name and looks for the
    // first bean whose payType equals the item's value. For a multi-tier bean it rebuilds
    // withdrawRateOptions before calling the listener, so the listener sees the new rate's tiers.
    // If no bean matches, the listener is not called.
    final void showRateSelector(final List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> rateList,
                                final TextView textView, List<SelectItem> subTypeArray, final RateSelectListener listener) {
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(subTypeArray)//
                .setTitle(true, "更改商户费率")
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String value = item.getValue();
                        textView.setText(name);
                        textView.setTextColor(getResColor(R.color.black));
                        for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean bean : rateList) {
                            if (value.equals(bean.getPayType())) {
                                //找到选中的 费率信息
                                // 重新赋值提现费
                                if ("MULTIPLE".equals(bean.getWithdrawMode())) {//多档费率单位
                                    withdrawRateOptions.clear();
                                    // If the only tier is "0", withdrawRateOptions stays empty.
                                    // RateSelectCallback turns that into a hidden fee row.
                                    if (bean.getWithdrawRateArr().size() > 0) {
                                        //只有一条数据为零的话 不给弹框
                                        if (bean.getWithdrawRateArr().size() == 1 && "0".equals(bean.getWithdrawRateArr().get(0))) {
                                        } else {
                                            // Each tier becomes an item labelled with its unit and
                                            // valued without it. For example, "3" with a
                                            // non-PERCENT unit gives label "3元" and value "3";
                                            // with PERCENT the label is "3%".
                                            for (int k = 0; k < bean.getWithdrawRateArr().size(); k++) {
                                                String item_name_this = bean.getWithdrawRateArr().get(k);
                                                SelectItem item1 = new SelectItem(item_name_this + ("PERCENT".equals(bean.getWithdrawRateUnit()) ? "%" : "元"),
                                                        item_name_this);
                                                withdrawRateOptions.add(item1);
                                            }
                                        }
                                    }
                                }
                                // Called only after withdrawRateOptions has been rebuilt for the
                                // picked bean.
                                if (listener != null) {
                                    listener.onRateSelected(bean);
                                }
                                break;
                            }
                        }


                    }
                })
                .show();//
    }

    // On a pick, the bare value goes to withdrawRateValue, which ConfirmClickListener sends. The
    // labelled name goes into the field, for example "3元" shown and "3" stored.
    final void showWithdrawRateSelector(final EditText textView, List<SelectItem> subTypeArray) {
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(subTypeArray)//
                .setTitle(true, "")
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String value = item.getValue();
                        withdrawRateValue = value;
                        textView.setText(name);
                        textView.setTextColor(getResColor(R.color.black));
                    }
                })
                .show();//
    }

    // Shared by the business product dialog and the V3 dialog; each clears it before filling it.
    List<SelectItem> rateOptions = new ArrayList<>();
    // Rebuilt by showRateSelector for each multi-tier pick; RateSelectCallback and the
    // withdraw-fee listeners read its size.
    List<SelectItem> withdrawRateOptions = new ArrayList<>();
    // The multi-tier fee to send. An empty string means no tier has been chosen yet.
    String withdrawRateValue = "";

    // Stores the picked product in tradeTypeName and tradeTypeValue, which the product dialog's
    // confirm sends as newBpName and newBpId.
    private void showPayTypeSelector(final TextView textView, List<SelectItem> subTypeArray) {
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(subTypeArray)//
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem item) {
                        tradeTypeName = item.getName();
                        tradeTypeValue = item.getValue();
                        textView.setText(tradeTypeName);
                        textView.setTextColor(getResColor(R.color.black));
                    }
                })
                .show();//
    }


    // Filled by showCustomRateSelector. showRateReplaceResult clears both fields after each reply.
    private String customRateName = "";//选择的费率名称
    private String customRateValue = "";//选择的费率值
    private List<SelectItem> customRateOptions = new ArrayList<>();
    private CommomDialog customRateDialog = null;
    private Map<String, Object> customRateParams = new HashMap<>();

    // Stores the picked service charge's name and value and shows the name in the dialog field.
    private void showCustomRateSelector(final TextView textView, List<SelectItem> subTypeArray) {
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(subTypeArray)//
                .setTitle(true, "")
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem item) {
                        customRateName = item.getName();
                        customRateValue = item.getValue();
                        textView.setText(customRateName);
                        textView.setTextColor(getResColor(R.color.black));
                    }
                })
                .show();//
    }

    // Sends the custom service charge request; showRateReplaceResult handles the reply.
    private void reqReplaceCustomRate(Map<String, Object> params) {
        customRatePresenter.reqReplaceCustomMerchantRate(params);
    }

    // Requires merchantDetail to be loaded, and does nothing until it is. Only the server's rate
    // list is offered, and a pick is needed before confirm.
    private void showCustomRateDialog() {
        if (null == merchantDetail) {
            return;
        }
        List<MerchantManagerDetailInfo.Data.RateList> rateList = merchantDetail.getRateList();
        if (rateList == null || rateList.isEmpty()) {
            showError("该商户不支持自定义费率。");
            return;
        }

        customRateOptions.clear();
        if (!rateList.isEmpty()) {

            // Each option is labelled with rateShowName and valued with rate, which confirm sends
            // as "rate".
            for (MerchantManagerDetailInfo.Data.RateList rateItem : rateList) {
                SelectItem item = new SelectItem(rateItem.getRateShowName(), rateItem.getRate());
                customRateOptions.add(item);
            }
        }
        if (customRateOptions.isEmpty()) {
            return;
        }

        customRateDialog = CommomDialog.with(mContext);
        customRateDialog
                .setView(R.layout.dialog_layout_custom_service_charge);//
        customRateDialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View view) {
                TextView tv_current_rate_value = view.findViewById(R.id.tv_current_rate_value);
                // Shows the rate string held in merchantDetail, which showRateReplaceResult
                // updates after a successful change.
                tv_current_rate_value.setText(merchantDetail.getCurrentMerchantRateStr());
                LinearLayout ll_withdrawal_fee = view.findViewById(R.id.ll_withdrawal_fee);
                final TextView et_custom_service_charge_feel_value = view.findViewById(R.id.et_custom_service_charge_feel_value);
                CustomButton ctb_changeRate_cancle = view.findViewById(R.id.ctb_changeRate_cancle);
                CustomButton ctb_changeRate_comfire = view.findViewById(R.id.ctb_changeRate_comfire);
                et_custom_service_charge_feel_value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (customRateOptions.size() > 0) {
                            showCustomRateSelector(et_custom_service_charge_feel_value, customRateOptions);
                        } else {
                            TextUtils.isEmpty("该商户不支持自定义费率");
                        }
                    }
                });

                // Tapping the row or the field opens the same selector.
                ll_withdrawal_fee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (customRateOptions.size() > 0) {
                            showCustomRateSelector(et_custom_service_charge_feel_value, customRateOptions);
                        } else {
                            TextUtils.isEmpty("该商户不支持自定义费率");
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
                        // Confirm requires a picked charge; until then it only shows 请选择服务费.
                        if (TextUtils.isEmpty(customRateValue)) {
                            showError("请选择服务费");
                            return;
                        }
                        customRateParams.clear();
                        // The merchant is identified by merchantNo, with snList sent empty.
                        customRateParams.put("snList", "");
                        customRateParams.put("merchantNo", merchantNo);
                        customRateParams.put("rate", customRateValue);
                        Logger.d("===toCustomServiceChargeData:" + new Gson().toJson(customRateParams));
                        reqReplaceCustomRate(customRateParams);
                        // The dialog closes right after the request is sent, without waiting for
                        // the reply.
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

    // Request code 100 comes from the multi-rate route in showReplaceBp. Detail and stats reload
    // whatever the result code is.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            reqMerchantDetail();
            reqDayMonthData();
        }
    }

    // Called by showRateSelector with the matched bean, after withdrawRateOptions has been
    // updated; RateSelectCallback implements it.
    interface RateSelectListener {
        void onRateSelected(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean bean);
    }

}
