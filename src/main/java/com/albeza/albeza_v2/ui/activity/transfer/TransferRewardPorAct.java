/*
 * Shows the reward-rate detail of one terminal transfer order. initView reads the order number and
 * type from the bundle and picks the layout mode, and initData sends the detail request.
 * showTerminalTransferOrderRecord fills the SN list, device model, count, counterpart name and the
 * four reward rates, and keeps both sides' values in fields. Tab switches through getCurrentTab
 * redraw the rates and the bottom message from those fields without a new request, and
 * refreshRewardViews picks which set of visibility flags applies to the current tab. A second
 * presenter can query the paged SN list, and that result is shown in a bottom sheet with one or
 * two columns.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.CommonSelectAdapter;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TransferTerminalTransferOrderRecordRsBean;
import com.albeza.albeza_v2.presenter.transfer.TerminalTransferOrderRecordPresenter;
import com.albeza.albeza_v2.presenter.transfer.TerminalTransferOrderRecordView;
import com.albeza.albeza_v2.presenter.transfer.TransferSnAndDeliverPresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferSnAndDeliverView;
import com.albeza.albeza_v2.util.TextFormatUtils;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.ui.view.ActionSheetAutoDialog;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.TransferListMoreDeliverSnShowDialog;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 划拨奖励比例界面：展示划拨的SN列表、接收人及奖励比例，SN较多时可通过更多按钮查看所有SN。
 */
@Route(path = "/transfer/TransferRewardPorAct")
@RequiresPresenter(presenter = {TransferSnAndDeliverPresenter.class, TerminalTransferOrderRecordPresenter.class})
public class TransferRewardPorAct extends AbstractCommonTabLayout3 implements TerminalTransferOrderRecordView, TransferSnAndDeliverView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_hb_title)
    TextView tvHbTitle;
    @BindView(R.id.tv_jlsz_title)
    TextView tvJlszTitle;
    @BindView(R.id.tv_active_title)
    TextView tvActiveTitle;
    @BindView(R.id.tv_jhjl_title)
    TextView tvJhjlTitle;

    // The left label switches between 划拨人 and 接收人 in showTerminalTransferOrderRecord and
    // getCurrentTab, so this one row can name either party.
    @BindView(R.id.atv_transfer_name)///划拨人/接收人
    AutoHorizontalItemView atvTransferName;
    @BindView(R.id.rl_sn_content_one)
    RelativeLayout rlSnContentOne;
    // Holds the extra SN rows, from the second SN onward, only when there are at most five SNs. It
    // is cleared before each refill and hidden when there are more than five.
    @BindView(R.id.ll_container_sn_only)////SN列表
    LinearLayout llContainerSnOnly;
    @BindView(R.id.tv_showonly_sn_value)
    TextView tvShowonlySnValue;
    // Visible only when there are more than five SNs. Its click handler is set in eventOnClick
    // rather than through @OnClick.
    @BindView(R.id.ctb_to_setdetails)///SN列表更多按钮
    CustomButton ctbToSetdetails;
    @BindView(R.id.atv_hb_num)
    AutoHorizontalItemView atvHbNum;
    @BindView(R.id.atv_dev_sn_name)
    AutoHorizontalItemView atvDevSnName;

    @BindView(R.id.atv_jhjl_xj)///激活奖励现金
    AutoHorizontalItemView atvJhjlXj;
    @BindView(R.id.atv_dbjl_xj)///达标奖励现金
    AutoHorizontalItemView atvDbjlXj;
    @BindView(R.id.atv_dbjl_jf)///达标奖励的积分
    AutoHorizontalItemView atvDbjlJf;
    @BindView(R.id.atv_jhjl_jf)///激活奖励的积分
    AutoHorizontalItemView atvJhjlJf;

    @BindView(R.id.tv_dbjl_title)
    TextView tvDbjlTitle;
    @BindView(R.id.tv_bottom_msg)
    TextView tvBottomMsg;

    // Hidden when neither activation reward row is visible under the flags of the current tab.
    @BindView(R.id.ll_jhjl_container)//整个激活奖励容器
    LinearLayout llJhjlContainer;
    @BindView(R.id.ll_dbjl_container)//整个达标奖励容器
    LinearLayout llDbjlContainer;
    @BindView(R.id.ll_bottom_msg)//底部提示容器
    LinearLayout llBottomMsg;
    // Hidden only when all four visibility flags of the current tab are false.
    @BindView(R.id.ll_reward_setting_bottom)//整个奖励设置容器
    LinearLayout llRewardSettingBottom;

    private String[] titles = new String[]{};
    private Map<String, Object> requestParams = new HashMap<>();
    // pageNum and pageSize are sent with the SN list query. Nothing here changes them, so the
    // query asks for page 1 with 10 items.
    private int pageNum = 1;
    private int pageSize = 10;
    private int startIndex = 0;
    private int defaultIndex = -1;
    private int currentTab = 0;/*当前Tab索引*/
    // initView overwrites this default from the bundle and falls back to an empty string when the
    // key is missing. An empty value takes the non-OUT branches.
    private String transferType = "OUT";/*划拨订单的类型:OUT或IN*/
    private String orderNo = "";/*划拨订单编号*/
    private String rewardCode = "";
    private String shareCode = "";
    private String rewardName = "";
    private String channelName = "";
    private String deliverRemark = "";
    private String snNumber = "";
    private String remark = "";
    // Set from the latest detail response. It may be null when the response carries no SN list.
    private List<TransferTerminalTransferOrderRecordRsBean.Data.SnList> snList;/*SN列表*/
    /*奖励比例Begin*/
    private String activeRewardRate = "";/*激活奖励 -现金类型*/
    private String activeIntegralRewardRate = "";/*激活奖励 -积分类型*/
    private String standardRewardRate = "";/*达标奖励 -现金类型*/
    private String standardIntegralRewardRate = "";/*达标奖励 -积分类型*/
    //接收方的奖励比例
    private String toActiveRewardRate = "";/*激活奖励 -现金类型*/
    private String toActiveIntegralRewardRate = "";/*激活奖励 -积分类型*/
    private String toStandardRewardRate = "";/*达标奖励 -现金类型*/
    private String toStandardIntegralRewardRate = "";/*达标奖励 -积分类型*/
    private String toUserName = "";/*接收人*/
    private String fromUserName = "";/*划拨人*/
    private String fromUserShowMsg = "";/*底部划出方说明*/
    private String toUserShowMsg = "";/*底部接收方说明*/
    // These flags are used on every tab except tab 0.
    private boolean activeCashShow;/*是否显示激活奖励（现金）*/
    private boolean activeScoreShow;/*是否显示激活奖励（积分）*/
    private boolean standardCashShow;/*是否显示达标奖励（现金）*/
    private boolean standardScoreShow; /*是否显示达标奖励（积分）*/
    // These flags are used on tab 0, and they also decide whether the bottom message container is
    // shown.
    private boolean fromActiveCashShow;/*是否显示激活奖励（现金）*/
    private boolean fromActiveScoreShow;/*是否显示激活奖励（积分）*/
    private boolean fromStandardCashShow;/*是否显示达标奖励（现金）*/
    private boolean fromStandardScoreShow; /*是否显示达标奖励（积分）*/
    /*奖励比例End*/

    @InjectPresenter
    TerminalTransferOrderRecordPresenter transferPresenter;/*查看划拨信息详情*/
    @InjectPresenter
    TransferSnAndDeliverPresenter snListPresenter;/*根据划拨订单查询SN列表*/

    /*IN类型显示划拨人及接收方的奖励比例，其他类型显示接收人及划出方的奖励比例*/
    @Override
    public void showTerminalTransferOrderRecord(TransferTerminalTransferOrderRecordRsBean dataBeans) {
        // A null response leaves the screen unchanged. getData() is used without a null check, so
        // a non-null response must carry data.
        if (dataBeans == null) return;
        TransferTerminalTransferOrderRecordRsBean.Data data = dataBeans.getData();
        List<TransferTerminalTransferOrderRecordRsBean.Data.SnList> snList = data.getSnList();
        String hardwareModel = data.getHardwareModel();
        atvDevSnName.setRightText(hardwareModel);/*设置硬件型号*/
        // The count first comes from getNum. When the SN list is non-empty, the list size replaces
        // it, e.g. num 8 with 3 SNs displays 3台.
        atvHbNum.setRightText(data.getNum() + "台");
        this.snList = snList;
        if (snList != null && !snList.isEmpty()) {
            // The first SN always goes into this fixed text view, in both the short-list and
            // long-list modes.
            tvShowonlySnValue.setText(this.snList.get(0).getSn());
            atvHbNum.setRightText(this.snList.size() + "台");
            //SN台数>5时：只显示第一个SN和更多按钮，点击更多按钮显示所有SN的对话框；
            // SN台数≤5时：SN列表列举所有SN，不显示更多按钮
            if (this.snList.size() <= 5) {
                ctbToSetdetails.setVisibility(llContainerSnOnly.GONE);
                llContainerSnOnly.setVisibility(llContainerSnOnly.VISIBLE);
                // Clearing first keeps a repeated response from stacking duplicate rows.
                llContainerSnOnly.removeAllViews();/*先移除再添加*/
                if (snList != null && !snList.isEmpty()) {/*第一个SN已经在上面显示过了*/
                    for (int i = 0; i < this.snList.size(); i++) {
                        // Index 0 is skipped because it is already shown above. With 4 SNs, rows
                        // are added for indices 1 to 3, giving 3 new rows.
                        if (i != 0) {
                            AutoHorizontalItemView itemView1 = new AutoHorizontalItemView(this);
                            itemView1.setRightText(this.snList.get(i).getSn());
                            itemView1.setRightTextColor(Color.parseColor("#48526A"));
                            itemView1.getRightTv().setTextSize(14);
                            llContainerSnOnly.addView(itemView1);
                        }
                    }
                }
            } else {
                // With more than five SNs, only the first SN and the more button are shown. For
                // example, 6 SNs show one SN plus the button, and the full list comes from the
                // dialog.
                ctbToSetdetails.setVisibility(llContainerSnOnly.VISIBLE);
                llContainerSnOnly.setVisibility(llContainerSnOnly.GONE);
            }
        }
        toUserName = data.getToUserName();
        fromUserName = data.getFromUserName();
        // IN orders take the to* rates and label the row with the sender's name. Every other type
        // takes the from* rates and the receiver's name. An empty name is shown as "-".
        if (transferType.equals("IN")) {
            activeRewardRate = data.getToActiveRewardRateShow();/*激活奖励 -现金类型*/
            activeIntegralRewardRate = data.getToActiveIntegralRewardRateShow();/*激活奖励 -积分类型*/
            standardRewardRate = data.getToStandardRewardRateShow();/*达标奖励 -现金类型*/
            standardIntegralRewardRate = data.getToStandardIntegralRewardRateShow();/*达标奖励 -积分类型*/
            atvTransferName.setLeftText("划拨人");
            atvTransferName.setRightText(ValueUtils.isNotEmpty(fromUserName) ? (fromUserName) : "-");
        } else {
            activeRewardRate = data.getFromActiveRewardRateShow();/*激活奖励 -现金类型*/
            activeIntegralRewardRate = data.getFromActiveIntegralRewardRateShow();/*激活奖励 -积分类型*/
            standardRewardRate = data.getFromStandardRewardRateShow();/*达标奖励 -现金类型*/
            standardIntegralRewardRate = data.getFromStandardIntegralRewardRateShow();/*达标奖励 -积分类型*/
            atvTransferName.setLeftText("接收人");
            atvTransferName.setRightText(ValueUtils.isNotEmpty(toUserName) ? (toUserName) : "-");
        }
        // The receiving side's rates are stored separately for tab 1, whatever the order type.
        toActiveRewardRate = data.getToActiveRewardRateShow();/*激活奖励 -现金类型*/
        toActiveIntegralRewardRate = data.getToActiveIntegralRewardRateShow();/*激活奖励 -积分类型*/
        toStandardRewardRate = data.getToStandardRewardRateShow();/*达标奖励 -现金类型*/
        toStandardIntegralRewardRate = data.getToStandardIntegralRewardRateShow();/*达标奖励 -积分类型*/
        //设置奖励比例的展示信息
        atvJhjlXj.setRightText(TextFormatUtils.format(activeRewardRate));/*激活奖励 -现金类型*/
        atvJhjlJf.setRightText(TextFormatUtils.format(activeIntegralRewardRate));/*激活奖励 -积分类型*/
        atvDbjlXj.setRightText(TextFormatUtils.format(standardRewardRate));/*达标奖励 -现金类型*/
        atvDbjlJf.setRightText(TextFormatUtils.format(standardIntegralRewardRate));/*达标奖励 -积分类型*/
        fromUserShowMsg = data.getFromUserShowMsg();/*底部划出方说明*/
        toUserShowMsg = data.getToUserShowMsg();/*底部接收方说明*/
        // The bottom text starts as the sending side's message, the same text tab 0 shows.
        tvBottomMsg.setText(data.getFromUserShowMsg());
        //以下字段控制非首个Tab时奖励项的显示隐藏
        activeCashShow = data.isActiveCashShow();/*是否显示激活奖励（现金）*/
        activeScoreShow = data.isActiveScoreShow();/*是否显示激活奖励（积分）*/
        standardCashShow = data.isStandardCashShow();/*是否显示达标奖励（现金）*/
        standardScoreShow = data.isStandardScoreShow();/*是否显示达标奖励（积分）*/

        //以下字段控制首个Tab时奖励项及底部提示的显示隐藏
        fromActiveCashShow = data.isFromActiveCashShow();/*是否显示激活奖励（现金）*/
        fromActiveScoreShow = data.isFromActiveScoreShow();/*是否显示激活奖励（积分）*/
        fromStandardCashShow = data.isFromStandardCashShow();/*是否显示达标奖励（现金）*/
        fromStandardScoreShow = data.isFromStandardScoreShow();/*是否显示达标奖励（积分）*/
        // Visibility is applied last, after all eight flags are stored, and follows whichever tab
        // is current.
        refreshRewardViews();
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    private void onPrepare() {
    }

    @Override
    public void eventOnClick() {
        // The dialog receives only the order number, so the SNs it shows do not depend on the
        // snList held here.
        ctbToSetdetails.setOnClickListener(new View.OnClickListener() {/*SN列表更多*/
            @Override
            public void onClick(View view) {/*弹出设备列表*/
                new TransferListMoreDeliverSnShowDialog(mContext, orderNo).setCloseListener(null).show();
            }
        });
    }

    @Override
    protected int setCurrentTab() {
        // Returns the stored index so the tab base class can select it.
        return currentTab;
    }

    //按from*字段控制奖励项及底部提示的显示隐藏
    private void refreshFromRewardVisibility() {
        atvJhjlXj.setVisibility(fromActiveCashShow ? View.VISIBLE : View.GONE);/*是否显示激活奖励(现金)*/
        atvJhjlJf.setVisibility(fromActiveScoreShow ? View.VISIBLE : View.GONE);/*是否显示激活奖励（积分）*/
        // The group container shows if either of its rows shows. For example, cash false and
        // points true keeps the container visible with only the points row.
        if (fromActiveCashShow || fromActiveScoreShow) {
            llJhjlContainer.setVisibility(View.VISIBLE);/*激活奖励-总容器*/
        } else {
            llJhjlContainer.setVisibility(View.GONE);/*激活奖励-总容器*/
        }
        atvDbjlXj.setVisibility(fromStandardCashShow ? View.VISIBLE : View.GONE);/*是否显示达标奖励（现金）*/
        atvDbjlJf.setVisibility(fromStandardScoreShow ? View.VISIBLE : View.GONE);/*是否显示达标奖励（积分）*/
        if (fromStandardCashShow || fromStandardScoreShow) {
            llDbjlContainer.setVisibility(View.VISIBLE);/*达标奖励-总容器*/
        } else {
            llDbjlContainer.setVisibility(View.GONE);/*达标奖励-总容器*/
        }
        //激活奖励、达标奖励都不显示时隐藏奖励设置容器
        if ((!fromActiveCashShow && !fromActiveScoreShow && !fromStandardCashShow && !fromStandardScoreShow)) {
            llRewardSettingBottom.setVisibility(View.GONE);
        } else {
            llRewardSettingBottom.setVisibility(View.VISIBLE);
        }
        //激活奖励、达标奖励都不显示时隐藏底部提示容器
        if ((!fromActiveCashShow && !fromActiveScoreShow && !fromStandardCashShow && !fromStandardScoreShow)) {
            llBottomMsg.setVisibility(View.GONE);/*提示总容器隐藏*/
        } else {
            llBottomMsg.setVisibility(View.VISIBLE);/*提示总容器显示*/
        }
    }

    //按active*/standard*字段控制奖励项的显示隐藏
    private void refreshToRewardVisibility() {
        atvJhjlXj.setVisibility(activeCashShow ? View.VISIBLE : View.GONE);/*是否显示激活奖励(现金)*/
        atvJhjlJf.setVisibility(activeScoreShow ? View.VISIBLE : View.GONE);/*是否显示激活奖励（积分）*/
        if (activeCashShow || activeScoreShow) {
            llJhjlContainer.setVisibility(View.VISIBLE);/*激活奖励-总容器*/
        } else {
            llJhjlContainer.setVisibility(View.GONE);/*激活奖励-总容器*/
        }
        atvDbjlXj.setVisibility(standardCashShow ? View.VISIBLE : View.GONE);/*是否显示达标奖励（现金）*/
        atvDbjlJf.setVisibility(standardScoreShow ? View.VISIBLE : View.GONE);/*是否显示达标奖励（积分）*/
        if (standardCashShow || standardScoreShow) {
            llDbjlContainer.setVisibility(View.VISIBLE);/*达标奖励-总容器*/
        } else {
            llDbjlContainer.setVisibility(View.GONE);/*达标奖励-总容器*/
        }
        //激活奖励、达标奖励都不显示时隐藏奖励设置容器
        if ((!activeCashShow && !activeScoreShow && !standardCashShow && !standardScoreShow)) {
            llRewardSettingBottom.setVisibility(View.GONE);
        } else {
            llRewardSettingBottom.setVisibility(View.VISIBLE);
        }
    }

    /*按当前Tab刷新奖励的展示*/
    private void refreshRewardViews() {
        if (currentTab == 0) {
            refreshFromRewardVisibility();
        } else {
            refreshToRewardVisibility();
        }
    }

    @Override
    protected void getCurrentTab(int currentTab) {/*点击tabLayout时回调的Tab索引*/
        // The index is stored before the switch so that refreshRewardViews sees the new tab.
        this.currentTab = currentTab;
        switch (currentTab) {
            // Tab 0 redraws the own-side rates and the sending side's message from stored fields.
            // No request is sent.
            case 0:
                Logger.d("=========getCurrentTab:case 0");
                // Both tabs label the row with the receiver's name, or "-" when it is empty.
                atvTransferName.setLeftText("接收人");
                atvTransferName.setRightText(ValueUtils.isNotEmpty(toUserName) ? (toUserName) : "-");/*接收人*/
                atvJhjlXj.setRightText(TextFormatUtils.format(activeRewardRate));
                atvJhjlJf.setRightText(TextFormatUtils.format(activeIntegralRewardRate));
                atvDbjlXj.setRightText(TextFormatUtils.format(standardRewardRate));
                atvDbjlJf.setRightText(TextFormatUtils.format(standardIntegralRewardRate));
                tvBottomMsg.setText(fromUserShowMsg);
                refreshRewardViews();
                break;
            // Tab 1 switches to the to* rates and the receiving side's message. An index other
            // than 0 or 1 only updates currentTab.
            case 1:
                Logger.d("=========getCurrentTab:case 1");
                atvTransferName.setLeftText("接收人");
                atvTransferName.setRightText(ValueUtils.isNotEmpty(toUserName) ? (toUserName) : "-");
                atvJhjlXj.setRightText(TextFormatUtils.format(toActiveRewardRate));
                atvJhjlJf.setRightText(TextFormatUtils.format(toActiveIntegralRewardRate));
                atvDbjlXj.setRightText(TextFormatUtils.format(toStandardRewardRate));
                atvDbjlJf.setRightText(TextFormatUtils.format(toStandardIntegralRewardRate));
                tvBottomMsg.setText(toUserShowMsg);
                refreshRewardViews();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void loadTitles() {
        // Tab titles come from a string-array resource. Until this runs, titles is an empty array.
        titles = getResources().getStringArray(R.array.dev_transfer_reward_por);
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Returns one zero icon id per title, so the icon array matches the tab count. For
        // example, 2 titles give {0, 0}.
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
    public int getContentView() {
        return R.layout.activity_transfer_reward_por;
    }

    @Override
    public void initView() {
        // bundle is provided by the base class. When it is null, the defaults stay: an empty order
        // number and OUT.
        if (bundle != null) {
            orderNo = bundle.getString("orderNo", "");
            transferType = bundle.getString("type", "");
        }
        // Only OUT orders show the tab bar, so only they can switch between the two rate sets.
        if (transferType.equals("OUT")) {/*OUT类型显示Tab，隐藏奖励设置标题*/
            tabLayout.setVisibility(View.VISIBLE);
            tvJlszTitle.setVisibility(View.GONE);
        } else {/*其他类型隐藏Tab，显示奖励设置标题*/
            tabLayout.setVisibility(View.GONE);
            tvJlszTitle.setVisibility(View.VISIBLE);
        }
        // setFakeBoldText draws these headings bold through the paint, without needing a bold
        // typeface.
        tvHbTitle.getPaint().setFakeBoldText(true);
        tvJlszTitle.getPaint().setFakeBoldText(true);
        tvActiveTitle.getPaint().setFakeBoldText(true);
        tvJhjlTitle.getPaint().setFakeBoldText(true);
        tvDbjlTitle.getPaint().setFakeBoldText(true);
        loadTitles();
    }

    @Override
    protected String setTitle() {
        return "奖励比例";
    }

    @Override
    protected void initData() {
        // Only the reward detail is requested at start. The SN list query is a separate call.
        requestRewardDetail();
    }

    /*按划拨订单编号分页查询SN列表*/
    private void requestSnList() {
        // A fresh map is built on each call. orderNo is passed both as an argument and inside the
        // map.
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("orderNo", orderNo);
        snListPresenter.onPageQuery(orderNo, pageNum, pageSize, params);
    }

    @Override
    public void showListTransferSnAndDeliverSuccess(List<ListTransferSnAndDeliverDataBean> dataBeans) {
        // A null or empty result returns without opening any dialog.
        if (dataBeans == null || dataBeans.isEmpty()) return;
        List<SelectItem> snListt = new ArrayList<>();
        snListt.clear();
        // Two-column mode turns on if even one item has a non-empty delivery SN. For example, 5
        // items where only one has a deliverSn still render the whole list in two columns.
        boolean showTwoColumn = false;
        for (int i = 0; i < dataBeans.size(); i++) {
            ListTransferSnAndDeliverDataBean dataBean = dataBeans.get(i);
            String deliverSn = dataBean.getDeliverSn();
            String sn = dataBean.getSn();
            if (!TextUtils.isEmpty(deliverSn)) {/*有deliverSn时显示第二列*/
                showTwoColumn = true;
            }
            boolean exitConfirmStatus = dataBean.isExitConfirmStatus();
            // Each row carries the SN and the delivery SN, and the other two slots are empty
            // strings.
            snListt.add(new SelectItem(sn, "", deliverSn, ""));
        }
        showSnSelectDialog(snListt, showTwoColumn);
    }

    /*初始化 列表方式dialog*/
    private void showSnSelectDialog(List<SelectItem> selectItems, boolean showTwoColumn) {
        // The built dialog is stored in actionSheetDialog so the close handler inside can dismiss
        // it. A later call replaces the field, so the handler always dismisses the most recently
        // built sheet.
        actionSheetDialog = new ActionSheetAutoDialog(this).setView(R.layout.commom_select_bottom_list_view).setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
            @Override
            public void onView(View v) {
                RelativeLayout rl_toclose = v.findViewById(R.id.rl_toclose);
                ImageView iv_close = v.findViewById(R.id.iv_close);
                TextView tv_title1 = v.findViewById(R.id.tv_title1);
                TextView tv_title2 = v.findViewById(R.id.tv_title2);
                // The second header is shown exactly when the adapter is told to draw the second
                // column, so the header and the rows stay aligned.
                if (showTwoColumn) {/*显示第二个标题tv_title2列*/
                    tv_title2.setVisibility(View.VISIBLE);
                } else {/*不显示第二个标题tv_title2*/
                    tv_title2.setVisibility(View.GONE);
                }
                ListView lv_data = v.findViewById(R.id.lv_data);
                final CommonSelectAdapter adapter = new CommonSelectAdapter(TransferRewardPorAct.this);
                adapter.replaceAll(selectItems);
                adapter.setShowTwoColumn(showTwoColumn);/*控制是否显示第二列*/
                lv_data.setAdapter(adapter);
                rl_toclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionSheetDialog.dismiss();
                    }
                });
            }
        }).builder();/*调用builder()才会生成dialog*/
        actionSheetDialog.show();
    }

    // Holds the most recent SN bottom sheet. It stays null until showSnSelectDialog runs.
    ActionSheetAutoDialog actionSheetDialog = null;

    /**
     * 根据划拨单号和类型查看划入和划出奖励比例
     */
    private void requestRewardDetail() {
        if (pageNum == 1) {
            requestParams.clear();
        }
        // The request body is a new map holding the order number and the type. The reward detail
        // is then rendered by this class's showTerminalTransferOrderRecord callback.
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("orderNo", orderNo);/*划拨订单编号*/
        params.put("type", transferType);
        transferPresenter.refresh(params);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /*点击返回按钮回调*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first Back event closes the screen and consumes the event. Auto-repeat events
        // while the key is held, and all other keys, go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
