/*
 * Shows one device transfer order and lets the user confirm it, reject an inbound transfer with a
 * reason, or revoke an outbound one. initView reads "type" and "orderNo" from the bundle, labels
 * the two bottom buttons, and fires two requests: one loads the rejection reasons and one loads
 * the order detail. The presenter callbacks store their results in fields.
 * showTerminalTransferOrderRecord fills the device, SN, receiver, reward-rate and activity views.
 * showTransferShowList keeps the reason list for the reject dialog. Each button leads to a dialog
 * that sets orderStatus and calls submitTransferConfirm, whose response either reloads the detail,
 * leaves for the record list, or shows an error.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter;
import com.albeza.albeza_v2.adapter.CommonSelectAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TransferConfirmRsBean;
import com.albeza.albeza_v2.bean.TransferShowListRsBean;
import com.albeza.albeza_v2.bean.TransferTerminalTransferOrderRecordRsBean;
import com.albeza.albeza_v2.presenter.transfer.TerminalTransferOrderRecordPresenter;
import com.albeza.albeza_v2.presenter.transfer.TerminalTransferOrderRecordView;
import com.albeza.albeza_v2.presenter.transfer.TransferConfirmPresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferConfirmView;
import com.albeza.albeza_v2.presenter.transfer.TransferSnAndDeliverPresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferSnAndDeliverView;
import com.albeza.albeza_v2.presenter.transfer.TransferShowListPresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferShowListView;
import com.albeza.albeza_v2.util.TextFormatUtils;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.ui.view.ActionSheetAutoDialog;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CommomMagicalDialog;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.ui.view.TransferListMoreDeliverSnShowDialog;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/dev/DevRewardProDetailsAct")
@RequiresPresenter(value = {TransferSnAndDeliverPresenter.class, TerminalTransferOrderRecordPresenter.class, TransferShowListPresenter.class, TransferConfirmPresenter.class})
public class DevRewardProDetailsAct extends BaseMvpActivity implements TerminalTransferOrderRecordView, TransferShowListView, TransferConfirmView, TransferSnAndDeliverView {
    // Runs the paged SN and deliver-SN query started by requestSnPage; its result arrives in
    // showListTransferSnAndDeliverSuccess.
    @InjectPresenter
    TransferSnAndDeliverPresenter recordPresenter;
    // Loads the order detail through requestRewardDetail; its result arrives in
    // showTerminalTransferOrderRecord.
    @InjectPresenter
    TerminalTransferOrderRecordPresenter detailPresenter;
    @BindView(R.id.atv_hbts_num)
    AutoHorizontalItemView atvHbtsNum;
    @BindView(R.id.atv_transfer_recivename)
    AutoHorizontalItemView atvTransferRecivename;
    @BindView(R.id.atv_dev_sn_name)
    AutoHorizontalItemView atvDevSnName;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_ok)
    CustomButton ctbOk;
    @BindView(R.id.tv_active_title)
    TextView tvActiveTitle;
    @BindView(R.id.tv_active_name)
    TextView tvActiveName;
    @BindView(R.id.rl_active_name)
    RelativeLayout rlActiveName;
    @BindView(R.id.tv_jlsz_title)
    TextView tvJlszTitle;
    @BindView(R.id.ll_jlsz_container)
    LinearLayout llJlszContainer;
    @BindView(R.id.tv_jhjl_title)
    TextView tvJhjlTitle;
    @BindView(R.id.atv_jhjl_xj)
    AutoHorizontalItemView atvJhjlXj;
    @BindView(R.id.rl_jh_xjjlbi)
    RelativeLayout rlJhXjjlbi;
    @BindView(R.id.atv_jhjl_jf)
    AutoHorizontalItemView atvJhjlJf;
    @BindView(R.id.rl_jh_jfjlbi)
    RelativeLayout rlJhJfjlbi;
    @BindView(R.id.ll_jhjl_container)
    LinearLayout llJhjlContainer;
    @BindView(R.id.tv_dbjl_title)
    TextView tvDbjlTitle;
    @BindView(R.id.atv_dbjl_xj)
    AutoHorizontalItemView atvDbjlXj;
    @BindView(R.id.rl_db_xjjlbi)
    RelativeLayout rlDbXjjlbi;
    @BindView(R.id.atv_dbjl_jf)
    AutoHorizontalItemView atvDbjlJf;
    @BindView(R.id.rl_db_jfjlbi)
    RelativeLayout rlDbJfjlbi;
    @BindView(R.id.ll_dbjl_container)
    LinearLayout llDbjlContainer;
    @BindView(R.id.tv_bottom_msg)
    TextView tvBottomMsg;
    @BindView(R.id.ctb_to_setdetails)
    CustomButton ctbToSetdetails;
    @BindView(R.id.ll_container_sn_only)
    LinearLayout llContainerSnOnly;
    @BindView(R.id.tv_showonly_sn_value)
    TextView tvShowonlySnValue;
    @BindView(R.id.ll_bottom_msg)
    LinearLayout llBottomMsg;
    // Rejection reasons from showTransferShowList. It stays null until that callback runs, and
    // prepareCancelReasons treats null or empty as not loaded yet.
    private List<TransferShowListRsBean.Data> rejectionDataList;
    @BindView(R.id.tv_hbxx_title)
    TextView tvHbxxTitle;
    // Its finish() call is what loads the rejection reason list, which is delivered to
    // showTransferShowList.
    @InjectPresenter
    TransferShowListPresenter rejectPresenter;
    // Sends the confirm, reject or revoke request built by submitTransferConfirm; the reply
    // arrives in showTransferConfirm.
    @InjectPresenter
    TransferConfirmPresenter confirmPresenter;
    @BindView(R.id.tv_jjxx_title)
    TextView tvJjxxTitle;
    // Each dialog is kept in a field so its own button listeners can dismiss it; the field is
    // replaced every time the dialog is rebuilt.
    private CommonCustomDialog confirmDialog;
    private CommonCustomDialog rewardChangeDialog;
    private CommonCustomDialog revokeDialog;
    // Activity fields are copied from the detail response. activeImgUrl decides whether tapping
    // the activity row opens anything.
    private String activityNo;
    private String activeImgUrl;
    private String activityName;
    /**
     * IN转入     OUT转出
     */
    private String transferType = "OUT";
    // Set from the bundle in initView and sent with the detail, SN-page and confirm requests, and
    // to the more-SN dialog.
    private String orderNo = "";
    // Must be set before submitTransferConfirm runs. The cancel button sets it, and each dialog's
    // OK handler sets it again just before submitting.
    private String orderStatus = "";//1 确认划入 3 拒绝划入 5 撤销划拨
    // Only sent to the server when orderStatus is "3"; otherwise submitTransferConfirm sends empty
    // strings. showCancelReasonDialog resets both fields every time it opens.
    private String rejectionType = "";
    private String rejectionReason = "";
    // Rate strings taken from the detail response and sent back unchanged with the confirmation. A
    // 10099 reply leads to a fresh detail request that overwrites them.
    private String activeRewardRateShow = "";
    private String activeIntegralRewardRateShow = "";
    private String standardRewardRateShow = "";
    private String standardIntegralRewardRateShow = "";
    // Visibility flags from the detail response. They control both the individual rate rows and
    // their section containers.
    private boolean activeCashShow;
    private boolean activeScoreShow;
    private boolean standardCashShow;
    private boolean standardScoreShow;
    //接收人名字
    private String fromUserName = "";
    // Paging values for requestSnPage; pageNum starts at 1 and pageSize asks for 10 items per
    // page.
    private int pageNum = 1;
    private int pageSize = 10;
    private int currentIndex = 0;
    private int selectedIndex = -1;
    private boolean canSendPush, showMoreSn, hasDeliverSn, isConfirming;
    // SN entries of the current detail. Entry 0 goes to tvShowonlySnValue and the others become
    // extra rows when there are five or fewer.
    private List<TransferTerminalTransferOrderRecordRsBean.Data.SnList> snDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields stay null until ButterKnife.bind runs here.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        // Layout holding every view bound by the @BindView fields above.
        return R.layout.activity_dev_transfer_reward_details;
    }

    @Override
    protected String setTitle() {
        return "确认奖励比例";
    }

    // Selectable reasons built by prepareCancelReasons. Grid positions in the reject dialog index
    // straight into this list, so its order must match the adapter's.
    private List<AutoSelectItem> rejectionItems;

    // Asks for the detail of orderNo in the direction given by transferType. It runs at start-up
    // and again after the reward-changed dialog, and each response repaints the whole screen.
    private void requestRewardDetail() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.clear();
        requestMap.put("orderNo", orderNo);
        requestMap.put("type", transferType);
        detailPresenter.refresh(requestMap);
    }

    // Requests one page of SNs with their deliver SNs for this order, using pageNum and pageSize.
    // The result is shown as a bottom sheet by showListTransferSnAndDeliverSuccess.
    private void requestSnPage() {
        Map<String, Object> param = new HashMap<>();
        param.clear();
        param.put("orderNo", orderNo);
        recordPresenter.onPageQuery(orderNo, pageNum, pageSize, param);
    }

    // Setup is done in initView and eventOnClick instead.
    @Override
    protected void initData() {

    }

    // The reply arrives in showTransferShowList, which only stores it. When this runs from
    // prepareCancelReasons, that tap opens no dialog, and the user has to tap again after the
    // reasons arrive.
    private void loadRejectionReasons() {
        rejectPresenter.finish();
    }

    // Kept in a field so the close row inside the sheet's content view can dismiss it.
    private ActionSheetAutoDialog selectSheetDialog = null;

    // Builds a bottom sheet listing the given items. showTitle2 both reveals the second header and
    // switches the adapter to two-column mode, so the header and rows always agree. The list is
    // captured by the anonymous listener, so it must not be reassigned.
    private void showDeliverSnSheet(List<SelectItem> list, final boolean showTitle2) {
        selectSheetDialog = new ActionSheetAutoDialog(this).
                setView(R.layout.commom_select_bottom_list_view).
                setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                    @Override
                    public void onView(View contentView) {
                        RelativeLayout rl_toclose = contentView.findViewById(R.id.rl_toclose);
                        ImageView iv_close = contentView.findViewById(R.id.iv_close);
                        TextView tv_title1 = contentView.findViewById(R.id.tv_title1);
                        TextView tv_title2 = contentView.findViewById(R.id.tv_title2);
                        if (showTitle2) {
                            tv_title2.setVisibility(View.VISIBLE);
                        } else {
                            tv_title2.setVisibility(View.GONE);
                        }
                        ListView lv_show_select_items = contentView.findViewById(R.id.lv_data);
                        final CommonSelectAdapter fontAdapter = new CommonSelectAdapter(DevRewardProDetailsAct.this);
                        fontAdapter.replaceAll(list);
                        fontAdapter.setShowTwoColumn(showTitle2);
                        lv_show_select_items.setAdapter(fontAdapter);
                        rl_toclose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                selectSheetDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }).
                builder();
        selectSheetDialog.show();

    }

    // The fake-bold calls only change how the text is painted. The type must be read before the
    // button labels are chosen, and both requests are started only after orderNo is known.
    @Override
    protected void initView() {
        //设置字体加粗
        tvHbxxTitle.getPaint().setFakeBoldText(true);
        tvJjxxTitle.getPaint().setFakeBoldText(true);
        tvActiveTitle.getPaint().setFakeBoldText(true);
        tvJlszTitle.getPaint().setFakeBoldText(true);
        tvJhjlTitle.getPaint().setFakeBoldText(true);
        tvDbjlTitle.getPaint().setFakeBoldText(true);
        // With a missing "type" the default "" makes the screen behave as inbound: the cancel
        // button becomes reject and later opens the reason dialog.
        transferType = bundle.getString("type", "");
        orderNo = bundle.getString("orderNo");
        if ("OUT".equals(transferType)) {
            ctbCancel.setText("撤销划拨");
            ctbOk.setText("确定");
        } else {
            ctbCancel.setText("拒绝划入");
            ctbOk.setText("确定");
        }
        // Reasons are requested up front so they are usually ready before the user taps reject.
        loadRejectionReasons();
        requestRewardDetail();

    }

    @Override
    public void showTerminalTransferOrderRecord(final TransferTerminalTransferOrderRecordRsBean dataBeans) {
        // A null response leaves the screen untouched. The code assumes getData() is non-null once
        // the bean itself exists.
        if (dataBeans == null) {
            return;
        }
        TransferTerminalTransferOrderRecordRsBean.Data detailData = dataBeans.getData();
        List<TransferTerminalTransferOrderRecordRsBean.Data.SnList> snList = detailData.getSnList();
        String devName = detailData.getHardwareModel();
        //机具型号，数量
        atvDevSnName.setRightText(devName);
        // The count first comes from getNum. When an SN list exists it is replaced by the list
        // size, so with num 8 and 3 SN entries the row reads "3台".
        atvHbtsNum.setRightText(detailData.getNum() + "台");
        //sn号展示
        snDataList = snList;
        if (snDataList != null && !snDataList.isEmpty()) {
            tvShowonlySnValue.setText(snDataList.get(0).getSn());
            //终端sn数量
            atvHbtsNum.setRightText(snDataList.size() + "台");
            // With more than five SNs, for example 6, the inline list is hidden and a button that
            // opens the full list in a dialog is shown. With five or fewer the SNs are listed
            // inline.
            if (snDataList.isEmpty() || snDataList.size() > 5) {
                //sn数量大于5
                ctbToSetdetails.setVisibility(View.VISIBLE);
                llContainerSnOnly.setVisibility(View.GONE);
            } else {
                tvJjxxTitle.setVisibility(View.GONE);
                ctbToSetdetails.setVisibility(View.GONE);
                llContainerSnOnly.setVisibility(View.VISIBLE);
                // Clearing the container first keeps rows from piling up when the detail is loaded
                // again after a 10099 reply.
                llContainerSnOnly.removeAllViews();
                if (snDataList != null && !snDataList.isEmpty()) {
                    for (int i = 0; i < snDataList.size(); i++) {
                        //动态给View设置属性
                        if (i == 0) {
                            continue;
                        } else {
                            AutoHorizontalItemView autoHorizontalItemView = new AutoHorizontalItemView(DevRewardProDetailsAct.this);
                            autoHorizontalItemView.setRightText(snDataList.get(i).getSn());
                            autoHorizontalItemView.setRightTextColor(Color.parseColor("#48526A"));
                            autoHorizontalItemView.getRightTv().setTextSize(14);
                            llContainerSnOnly.addView(autoHorizontalItemView);
                        }
                    }
                }
            }
        }
        // These values are stored as well as displayed, because submitTransferConfirm sends them
        // back to the server.
        activeRewardRateShow = detailData.getToActiveRewardRateShow();
        activeIntegralRewardRateShow = detailData.getToActiveIntegralRewardRateShow();
        standardRewardRateShow = detailData.getToStandardRewardRateShow();
        standardIntegralRewardRateShow = detailData.getToStandardIntegralRewardRateShow();
        fromUserName = detailData.getFromUserName();
        //接收人名称
        atvTransferRecivename.setRightText(fromUserName);
        //激活奖励现金比例 toActiveRewardRateShow ,激活奖励积分比例 toActiveIntegralRewardRateShow
        //标准奖励现金比例 toStandardRewardRateShow ,标准奖励积分比例 toStandardIntegralRewardRateShow
        atvJhjlXj.setRightText(TextFormatUtils.appendPercentSign(activeRewardRateShow));
        atvJhjlJf.setRightText(TextFormatUtils.appendPercentSign(activeIntegralRewardRateShow));
        atvDbjlXj.setRightText(TextFormatUtils.appendPercentSign(standardRewardRateShow));
        atvDbjlJf.setRightText(TextFormatUtils.appendPercentSign(standardIntegralRewardRateShow));
        //底部信息 fromUserShowMsg
        tvBottomMsg.setText(detailData.getFromUserShowMsg());
        activeImgUrl = detailData.getActiveImgUrl();
        activityName = detailData.getActivityName();
        activityNo = detailData.getActivityNo();
        //是否展示活动名称
        if (ValueUtils.isNotBlank(activityName)) {
            tvActiveName.setText(activityName);
            rlActiveName.setVisibility(View.VISIBLE);
            //肯能出现活动名称存在，但是活动图片不点击不能查看详情情况
            if (TextUtils.isEmpty(activeImgUrl)) {
                tvActiveName.setCompoundDrawables(null, null, null, null);
            }
        } else {
            rlActiveName.setVisibility(View.GONE);
        }
        // 是否展示激活奖励现金比例
        activeCashShow = detailData.isActiveCashShow();
        activeScoreShow = detailData.isActiveScoreShow();
        standardCashShow = detailData.isStandardCashShow();
        standardScoreShow = detailData.isStandardScoreShow();
        // Each section container is shown when at least one of its cash or points rows is visible.
        rlJhXjjlbi.setVisibility(activeCashShow ? View.VISIBLE : View.GONE);
        rlJhJfjlbi.setVisibility(activeScoreShow ? View.VISIBLE : View.GONE);
        if (activeCashShow == true || activeScoreShow == true) {
            llJhjlContainer.setVisibility(View.VISIBLE);
        } else {
            llJhjlContainer.setVisibility(View.GONE);
        }
        rlDbXjjlbi.setVisibility(standardCashShow ? View.VISIBLE : View.GONE);
        rlDbJfjlbi.setVisibility(standardScoreShow ? View.VISIBLE : View.GONE);
        if (standardCashShow == true || standardScoreShow == true) {
            llDbjlContainer.setVisibility(View.VISIBLE);
        } else {
            llDbjlContainer.setVisibility(View.GONE);
        }
        //奖励和活动名称都不展示的时候才隐藏整个区域
        if (activeCashShow || activeScoreShow || standardCashShow || standardScoreShow || ValueUtils.isNotBlank(activityName)) {
            llJlszContainer.setVisibility(View.VISIBLE);
        } else {
            llJlszContainer.setVisibility(View.GONE);
        }
    }

    // Kept in a field so the dialog's own cancel and OK listeners can dismiss it.
    private CommomMagicalDialog cancelReasonDialog = null;

    // Rebuilds the shared requestParams map from scratch so that keys from an earlier attempt
    // never leak into this one. The rejection fields are sent only for status "3". For example, a
    // revoke sends orderStatus "5" with empty rejectionType and rejectionReason. The four rate
    // strings are always included.
    private void submitTransferConfirm() {
        requestParams.clear();
        requestParams.put("orderNo", orderNo);
        requestParams.put("type", transferType);
        requestParams.put("orderStatus", orderStatus);
        //手动拒绝增加拒绝原因
        if (orderStatus.equals("3")) {
            requestParams.put("rejectionType", rejectionType);
            requestParams.put("rejectionReason", rejectionReason);
        } else {
            requestParams.put("rejectionType", "");
            requestParams.put("rejectionReason", "");
        }
        requestParams.put("activeRewardRateShow", activeRewardRateShow);
        requestParams.put("activeIntegralRewardRateShow", activeIntegralRewardRateShow);
        requestParams.put("standardRewardRateShow", standardRewardRateShow);
        requestParams.put("standardIntegralRewardRateShow", standardIntegralRewardRateShow);
        confirmPresenter.reqTransferConfirm(requestParams);
    }

    // One map reused by every submission; submitTransferConfirm clears it before filling it.
    Map<String, Object> requestParams = new HashMap<>();

    // Clears any earlier reason, then builds the reason dialog from rejectionItems, so
    // prepareCancelReasons must fill that list first.
    private void showCancelReasonDialog() {
        rejectionType = "";
        rejectionReason = "";
        cancelReasonDialog = CommomMagicalDialog.with(mContext).setView(R.layout.dialog_layout_dev_transfer_cancle).setViewListener(new CommomMagicalDialog.ContentViewListener() {
            @Override
            public void onView(View contentView) {
                // The grid starts with nothing selected (-1), and the OK handler refuses to submit
                // until a reason is picked.
                GridView gv_jjmc = (MyGridView) contentView.findViewById(R.id.gv_jjmc);
                Button ctb_cancel = (CustomButton) contentView.findViewById(R.id.ctb_cancel);
                Button ctb_ok = (CustomButton) contentView.findViewById(R.id.ctb_ok);
                EditText et_input = contentView.findViewById(R.id.et_input);
                final LinearLayout ll_input_container = contentView.findViewById(R.id.ll_input_container);
                ll_input_container.setVisibility(View.GONE);
                //清除选中状态位置
                final AutoSelectGridAdapter autoSelectGridAdapter = new AutoSelectGridAdapter(DevRewardProDetailsAct.this, rejectionItems);
                gv_jjmc.setAdapter(autoSelectGridAdapter);
                autoSelectGridAdapter.setSelectedPosition(-1);
                // The transparent selector means only the adapter's own selected-position styling
                // marks the choice.
                gv_jjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
                gv_jjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        autoSelectGridAdapter.setSelectedPosition(position);
                        //查询字典值+后台给过来的值来做判断是否是其他
                        if (rejectionItems.get(position).getValue().equals("5")) {
                            ll_input_container.setVisibility(View.VISIBLE);
                        } else {
                            ll_input_container.setVisibility(View.GONE);
                        }
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    }
                });
                //点击取消
                ctb_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (cancelReasonDialog != null) {
                            cancelReasonDialog.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                //点击确定
                ctb_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        //选择拒绝原因
                        if (-1 == autoSelectGridAdapter.getSelectedPosition()) {
                            showError("请选择拒绝原因");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // The status is set to "3" before the later checks, so it stays "3" even
                        // if one of those checks returns early.
                        orderStatus = "3";
                        AutoSelectItem selectItem = rejectionItems.get(autoSelectGridAdapter.getSelectedPosition());
                        String name = selectItem.getName();
                        String value = selectItem.getValue();
                        rejectionType = value;
                        rejectionReason = name;
                        if (ValueUtils.isBlank(rejectionType)) {
                            showError("请选择拒绝原因");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if (ll_input_container.getVisibility() == View.VISIBLE) {
                            if (TextUtils.isEmpty(et_input.getText().toString().trim())) {
                                showError("请输入具体原因");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            if (et_input.getText().toString().trim().length() > 20) {
                                showError("请输入具体原因,限制20字数");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            name = et_input.getText().toString().trim();
                        }
                        rejectionReason = name;
                        //提交
                        submitTransferConfirm();
                        if (cancelReasonDialog != null) {
                            cancelReasonDialog.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
        cancelReasonDialog.show();
    }

    // Rebuilt on every tap. OK sets status "1", submits, then dismisses the dialog. The isShowing
    // check keeps a dialog that is already open from being shown again.
    private void showTransferConfirmDialog() {
        confirmDialog = CommonCustomDialog.with(mContext).setTitles("划拨确认").setMessage("机具和奖励确认无误，确认划入机具").setNegativeButton("取消", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                confirmDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                orderStatus = "1";
                //提交
                submitTransferConfirm();
                confirmDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (confirmDialog != null && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    // Shown when the confirm reply has code 10099. Its cancel button is hidden, so the only way
    // out is OK, which reloads the detail and its rates before the user can submit again.
    private void showRewardChangedDialog() {
        rewardChangeDialog = CommonCustomDialog.with(mContext).setTitles("划拨确认").setMessage("奖励比例有变更，将返回确认页面，进行重新确认").setNegativeButton("取消", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                rewardChangeDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                rewardChangeDialog.dismiss();
                //重新查询详情
                requestRewardDetail();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rewardChangeDialog.getCancleButton().setVisibility(View.GONE);
        if (rewardChangeDialog != null && !rewardChangeDialog.isShowing()) {
            rewardChangeDialog.show();
        }
    }

    /**
     * 撤销划拨
     */
    private void showRevokeConfirmDialog() {
        // Used for outbound orders. OK sets status "5" and submits, with the rejection fields sent
        // empty.
        revokeDialog = CommonCustomDialog.with(mContext).setTitles("撤销划拨确认").setMessage("确认无误，确认撤销划拨").setNegativeButton("取消", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                revokeDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                orderStatus = "5";
                //提交
                submitTransferConfirm();
                revokeDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (revokeDialog != null && !revokeDialog.isShowing()) {
            revokeDialog.show();
        }
    }

    // Turns the stored reason data into AutoSelectItem entries (display text plus type value) and
    // opens the reason dialog. If nothing is loaded yet, it asks for the reasons again and opens
    // no dialog this time.
    private void prepareCancelReasons() {
        List<TransferShowListRsBean.Data> showListRsBeanList = rejectionDataList;
        if (showListRsBeanList == null || showListRsBeanList.isEmpty()) {
            loadRejectionReasons();
        } else {
            rejectionItems = new ArrayList<>();
            rejectionItems.clear();
            for (TransferShowListRsBean.Data data : showListRsBeanList) {
                String rejectionTypeMsg = data.getRejectionTypeMsg();
                // This local shadows the rejectionType field, so building the list leaves the
                // field unchanged.
                String rejectionType = data.getRejectionType();
                AutoSelectItem showData = new AutoSelectItem(rejectionTypeMsg, rejectionType);
                rejectionItems.add(showData);
            }
            showCancelReasonDialog();
        }

    }

    @Override
    public void showTransferConfirm(TransferConfirmRsBean dataBeans) {
        if (dataBeans == null) {
            return;
        }
        // The whole response is serialised with Gson only for the debug log.
        String confirmBeanJson = new Gson().toJson(dataBeans);
        Logger.d("==============showTransferConfirmSuccess:" + confirmBeanJson);
        // Code 10099 is checked before the success flag and leads to the reward-changed dialog.
        // Otherwise a success shows the server message, jumps to the transfer record screen with
        // selectPosition 0 and closes this one, while a failure only shows the message.
        if (dataBeans.getCode() == 10099) {
            showRewardChangedDialog();
        } else {
            if (dataBeans.isSuccess()) {
                showError(dataBeans.getMessage());
                Bundle bundle = new Bundle();
                bundle.putInt("selectPosition", 0);
                goTopActivity("/transfer/TransferRecordAct", bundle);
                finish();
            } else {
                showError(dataBeans.getMessage());
            }
        }
    }

    // Only stores the list; the reason dialog is opened later by prepareCancelReasons.
    @Override
    public void showTransferShowList(TransferShowListRsBean dataBeans) {
        if (dataBeans == null) {
            return;
        }
        //获取到拒绝原因
        rejectionDataList = dataBeans.getData();
    }

    // Wires the bottom buttons, the activity row and the more-SN button. Every instrumented
    // handler calls the tracking helper before each of its exits, including early returns.
    @Override
    protected void eventOnClick() {
        ctbToSetdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The dialog receives only orderNo and loads its own SN list from that.
                TransferListMoreDeliverSnShowDialog moreDeliverSnShowDialog = new TransferListMoreDeliverSnShowDialog(mContext, orderNo);
                moreDeliverSnShowDialog.setCloseListener(null).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Opens the image viewer with the activity image URL, passed under the key "canps_query"
        // with a fixed title. It does nothing when there is no URL.
        rlActiveName.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //点击图片进行查看
                if (TextUtils.isEmpty(activeImgUrl)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String activeName = activityName;
                String activeImageUrl = activeImgUrl;
                Bundle bundle = new Bundle();
                bundle.putString("title", "活动介绍");
                bundle.putString("canps_query", activeImgUrl);
                goActivity("/apppages/ShowImageAct", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ctbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Outbound orders can be revoked (status "5"); all other types are rejected
                // (status "3") through the reason dialog.
                if ("OUT".equals(transferType)) {
                    orderStatus = "5";
                    showRevokeConfirmDialog();
                } else {
                    orderStatus = "3";
                    prepareCancelReasons();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ctbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Confirming always goes through the dialog first; only its OK button submits
                // status "1".
                showTransferConfirmDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    // Builds one SelectItem per entry, holding the SN and its deliver SN, and shows them in a
    // bottom sheet. Two columns are used when any entry has a non-empty deliver SN. For example,
    // with 3 entries of which one has a deliver SN, the sheet shows both columns. A null or empty
    // list shows nothing.
    @Override
    public void showListTransferSnAndDeliverSuccess(List<ListTransferSnAndDeliverDataBean> dataBeans) {
        if (dataBeans == null || dataBeans.isEmpty()) {
            return;
        }
        List<SelectItem> selectItems = new ArrayList<>();
        selectItems.clear();
        boolean containDeliverSn = false;
        for (int i = 0; i < dataBeans.size(); i++) {
            ListTransferSnAndDeliverDataBean snAndDeliverDataBean = dataBeans.get(i);
            String deliverSn = snAndDeliverDataBean.getDeliverSn();
            if (!TextUtils.isEmpty(deliverSn)) {
                containDeliverSn = true;
            }
            boolean exitConfirmStatus = snAndDeliverDataBean.isExitConfirmStatus();
            selectItems.add(new SelectItem(snAndDeliverDataBean.getSn(), "", deliverSn, ""));
        }
        showDeliverSnSheet(selectItems, containDeliverSn);
    }
}
