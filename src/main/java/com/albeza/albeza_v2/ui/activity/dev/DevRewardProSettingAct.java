/*
 * Runs a two-step device transfer to another user, with optional reward ratios for the receiver. A
 * layout-bound screen collects a group of SNs (request code 5) and a receiver (request code 4),
 * each from another screen. When SNs come back, querySnRate loads ratio options and defaults into
 * showTransferSnRate. When a receiver comes back, queryVvInfo may open a user-type dialog. The
 * confirm button first sends the SN list to transferPresenter; only its showTransferData callback
 * builds and sends the final transfer request, and showRemoteString then shows the success dialog.
 * The four ratio rows share one pattern: an option list, a confirmed grid index, a chosen rate and
 * a server default.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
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
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.CommonSelectAdapter;
import com.albeza.albeza_v2.adapter.MapShowGridAdapter;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.ChooseMapShow;
import com.albeza.albeza_v2.bean.GetVVInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.bean.TransferSnRateRsBean;
import com.albeza.albeza_v2.mvp2.AccountSettingPresenter;
import com.albeza.albeza_v2.mvp2.TextResultView;
import com.albeza.albeza_v2.terminal.CheckTerminalTransferPresenter;
import com.albeza.albeza_v2.terminal.CheckTerminalTransferView;
import com.albeza.albeza_v2.h.list.RemoteStringPresenter;
import com.albeza.albeza_v2.h.list.RemoteStringView;
import com.albeza.albeza_v2.presenter.transfer.GetVVInfoPresenter;
import com.albeza.albeza_v2.presenter.transfer.GetVVInfoView;
import com.albeza.albeza_v2.presenter.transfer.TransferConfirmPresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferSnRatePresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferSnRateView;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.RatioSpanBuilder;
import com.albeza.albeza_v2.util.TextFormatUtils;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.ui.view.ActionSheetAutoDialog;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机具奖励设置
 */

@Route(path = "/dev/DevRewardProSettingAct")
@RequiresPresenter(presenter = {AccountSettingPresenter.class, GetVVInfoPresenter.class,
        TransferSnRatePresenter.class, TransferConfirmPresenter.class
        , CheckTerminalTransferPresenter.class, RemoteStringPresenter.class})
public class DevRewardProSettingAct extends BaseMvpActivity implements TextResultView,
        GetVVInfoView, TransferSnRateView, CheckTerminalTransferView, RemoteStringView {

    // Four tappable rows, one per reward ratio. Each click handler opens a grid picker for its own
    // option list: rlDbXjjlbi uses standardCashOptions, rlDbJfjlbi standardScoreOptions,
    // rlJhXjjlbi activeCashOptions and rlJhJfjlbi activeScoreOptions. showTransferSnRate sets
    // their visibility from the server show flags and makes each one clickable only when its list
    // has more than one option.
    @BindView(R.id.rl_db_xjjlbi)
    RelativeLayout rlDbXjjlbi;
    @BindView(R.id.rl_db_jfjlbi)
    RelativeLayout rlDbJfjlbi;
    @BindView(R.id.rl_jh_xjjlbi)
    RelativeLayout rlJhXjjlbi;
    @BindView(R.id.rl_jh_jfjlbi)
    RelativeLayout rlJhJfjlbi;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    // Arrow icons on the four ratio rows. showTransferSnRate makes an arrow visible when its row's
    // option list has more than one entry; no code here hides it again.
    @BindView(R.id.iv_to_arrow_db_xjjlbi)
    ImageView ivToArrowDbXjjlbi;
    @BindView(R.id.iv_to_arrow_db_jfjlbl)
    ImageView ivToArrowDbJfjlbl;
    @BindView(R.id.iv_to_arrow_jh_xjjlbi)
    ImageView ivToArrowJhXjjlbi;
    @BindView(R.id.iv_to_arrow_jh_jfjlbl)
    ImageView ivToArrowJhJfjlbl;
    // Bottom cancel and confirm buttons. Their labels are set in initView and their click handlers
    // in eventOnClick.
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_ok)
    CustomButton ctbOk;
    // Row showing the activity name. Tapping it opens the activity image only when activeImgUrl is
    // non-empty, and showTransferSnRate hides the row when no activity name is returned.
    @BindView(R.id.rl_active_name)
    RelativeLayout rlActiveName;
    // Right text is the hardware model taken from groupBean in initView.
    @BindView(R.id.atv_dev_sn_name)
    AutoHorizontalItemView atvDevSnName;
    // Receiver row. Its click starts the receiver chooser with request code 4, and
    // onActivityResult writes the chosen name, or a masked phone number, into
    // atvTransferRecivename.
    @BindView(R.id.rl_transfer_recivename)
    RelativeLayout rlTransferRecivename;
    @BindView(R.id.atv_transfer_recivename)
    AutoHorizontalItemView atvTransferRecivename;
    // Tapping this row starts SN selection with request code 5. Which screen opens depends on
    // onlyGeneral.
    @BindView(R.id.rl_sn_content_one)
    RelativeLayout rlSnContentOne;
    // Shows the number of selected SNs followed by the unit text. It stays hidden until a
    // non-empty SN list comes back.
    @BindView(R.id.atv_hbts_num)
    AutoHorizontalItemView atvHbtsNum;
    // Shown only when more than five SNs are selected. It opens a list sheet of deliverSelectItems
    // instead of the inline SN rows.
    @BindView(R.id.ctb_to_setdetails)
    CustomButton ctbToSetdetails;
    // Section holding the ratio rows. It is made visible either by the transferRateFlag check in
    // onActivityResult or by the show flags in showTransferSnRate.
    @BindView(R.id.ll_reward_setting_bottom)
    LinearLayout llRewardSettingBottom;
    // Hidden in initView and made visible once ratio data arrives. Its text comes from groupBean's
    // transfer or non-transfer message.
    @BindView(R.id.ll_bottom_msg)
    LinearLayout llBottomMsg;

    // Right-side labels for the four chosen rates. Each is set through
    // TextFormatUtils.appendPercentSign, once when data loads and again whenever its picker is
    // confirmed.
    @BindView(R.id.atv_jhjl_xj)
    AutoHorizontalItemView atvJhjlXj;
    @BindView(R.id.atv_jhjl_jf)
    AutoHorizontalItemView atvJhjlJf;
    @BindView(R.id.atv_dbjl_xj)
    AutoHorizontalItemView atvDbjlXj;
    @BindView(R.id.atv_dbjl_jf)
    AutoHorizontalItemView atvDbjlJf;
    @BindView(R.id.tv_hbxx_title)
    TextView tvHbxxTitle;
    @BindView(R.id.tv_jjxx_title)
    TextView tvJjxxTitle;
    @BindView(R.id.tv_active_title)
    TextView tvActiveTitle;
    @BindView(R.id.tv_bottom_msg)
    TextView tvBottomMsg;
    @BindView(R.id.tv_jlsz_title)
    TextView tvJlszTitle;
    @BindView(R.id.tv_jhjl_title)
    TextView tvJhjlTitle;
    @BindView(R.id.tv_dbjl_title)
    TextView tvDbjlTitle;
    // Page title. It switches between the transfer title and the reward-ratio title, depending on
    // transferRateFlag and on the show flags from the server.
    @BindView(R.id.tv_title)
    TextView tvTitle;
    // Holds one extra row for each SN after the first, used only when five or fewer SNs are
    // selected. It is emptied before each rebuild.
    @BindView(R.id.ll_container_sn_only)
    LinearLayout llContainerSnOnly;
    @BindView(R.id.layout_bottom_bt_container)
    LinearLayout layoutBottomBtContainer;
    // Group containers for the active and the standard reward rows. Each is visible when at least
    // one of its two rows is shown.
    @BindView(R.id.ll_jhjl_container)
    LinearLayout llJhjlContainer;
    @BindView(R.id.ll_dbjl_container)
    LinearLayout llDbjlContainer;
    // Text field for the activity name. When an activity image URL exists, a tip icon is drawn at
    // its right edge.
    @BindView(R.id.tv_activityname)
    TextView tvActivityname;
    // Always shows the first selected SN; the remaining SNs go into llContainerSnOnly or the
    // details sheet.
    @BindView(R.id.tv_showonly_sn_value)
    TextView tvShowonlySnValue;
    // The selected SNs as returned with request code 5. It is replaced only by a non-empty list,
    // so it stays null until the first such result.
    private ArrayList<String> snList;
    // Items shown by the details sheet, taken from the "deliverAndSns" extra at the same moment
    // snList is replaced.
    private ArrayList<SelectItem> deliverSelectItems;
    private int unusedFirstInt = 5;
    private int unusedSecondInt = 100;
    private int unusedThirdInt = 5;
    private boolean flagA = false;
    private boolean flagB = false;
    private boolean flagC = false;
    private boolean flagD = false;
    // groupNo and activityNo start from the SN picker's result and are overwritten by
    // showTransferSnRate. activityNo is sent in the final request, and both are sent in
    // querySnRate.
    private String groupNo = "";//分组编号
    private String activityNo = "";//活动编号
    private String activityName = "";//活动名称
    private String activeImgUrl = "";//活动图片
    private String onTransferSuccess = "";
    private String unusedU = "";
    private String unusedV = "";
    private String unusedW = "";
    private String unusedX = "";
    private String unusedY = "";
    private String unusedZ = "";
    private String unusedA = "";
    private String transferDirection = "OUT";
    private String transferRateFlag = "";//1-显示奖励比例；0-不显示奖励比例
    private boolean onlyGeneral = false;//是否只有普通机活动
    // Group data read from the "keyBean" bundle entry in initView. It supplies the group number,
    // hardware model, rate flags and the two bottom messages.
    SnListGroupByHardwareDataBean groupBean;
    // Hardware number of the group, sent with querySnRate. The final transfer request uses
    // recipientBean's hardware number instead.
    private String hardwareNo;
    // Explanatory texts for the four pickers, shown under each grid when not blank.
    private String activeCashMsg;
    private String activeScoreMsg;
    private String standardCashMsg;
    private String standardScoreMsg;
    // Server flags saying whether each ratio row is displayed.
    private boolean activeCashShow;
    private boolean activeScoreShow;
    private boolean standardCashShow;
    private boolean standardScoreShow;
    // Receiver user number from the chooser result. checkTransferReady blocks the transfer while
    // it is empty.
    private String toUserNo = "";
    private String toUserName = "";
    // Ratio option lists from the rate query, holding null until it returns. In each option, T1 is
    // the rate value that gets stored and sent, and T2 is extra text; the grid's column count is
    // derived from the first option's T2.
    private List<ChooseMapShow> activeCashOptions = null;//活动返现比例选项
    private List<ChooseMapShow> activeScoreOptions = null;//活动积分返现比例选项
    private List<ChooseMapShow> standardCashOptions = null;//标准返现比例选项
    private List<ChooseMapShow> standardScoreOptions = null;
    // Result of the transferability check. submitRewardSet reads the company and hardware fields
    // from it, so it must be set before that call.
    private CheckTerCanTransferNewRsBean.DataBean recipientBean = null;
    // Set to snList, the same list reference, when the transfer is confirmed. Its size gives the
    // num and count values.
    private List<String> selectedSnList = new ArrayList<>();// 选后的sn
    // Sent as "mode" in both the check request and the final transfer request.
    private String transferMode = "1";

    // Server default rates kept as references. The pickers highlight, in the line above the grid,
    // the option whose T1 equals one of these. User choices never change them.
    private String vvActiveRate;
    private String activeIntegralRate;
    private String standardRate;
    private String standardIntegralRate;
    // Rates chosen for the receiver, sent in submitRewardSet. They start as the server defaults
    // and change only when a picker is confirmed.
    private String jhXjRate;
    private String jhJfRate;
    private String dbXjRate;
    private String dbJfRate;

    // Sets the receiver's user type from the user-type dialog; its reply arrives through showText.
    @InjectPresenter
    AccountSettingPresenter rewardSetPresenter;
    // Checks whether the selected SNs can be transferred; its result arrives in showTransferData.
    @InjectPresenter
    CheckTerminalTransferPresenter transferPresenter;
    // Loads the receiver's user info; the result arrives in showGetVVInfo.
    @InjectPresenter
    GetVVInfoPresenter vvInfoPresenter;
    // Loads the ratio options and defaults; the result arrives in showTransferSnRate.
    @InjectPresenter
    TransferSnRatePresenter ratePresenter;
    // Sends the final transfer request; success is reported through showRemoteString.
    @InjectPresenter
    RemoteStringPresenter rewardPresenter;
    @InjectPresenter
    TransferConfirmPresenter dialogPresenter;

    // Confirmed grid positions for the four pickers. -1 means nothing is highlighted and nothing
    // has been confirmed. They are reused to pre-select the grid when a picker opens again.
    private int activeCashIndex = -1;
    private int activeScoreIndex = -1;
    private int standardCashIndex = -1;
    private int standardScoreIndex = -1;

    private boolean cashFlagQ = false;
    private boolean cashFlagR = false;
    private boolean cashFlagS = false;
    private boolean cashFlagT = false;

    // Cleared each time the active-score picker opens; nothing else in this class adds to it.
    private List<SelectItem> selectItems = new ArrayList<>();

    //选择底部对话框
    ActionSheetAutoDialog bottomSelectDialog = null;
    // A new dialog is built on every row click, and the field holds it so the grid's buttons can
    // dismiss it.
    ActionSheetAutoDialog jhXjDialog;
    ActionSheetAutoDialog jhJfDialog;
    ActionSheetAutoDialog dbXjDialog;
    ActionSheetAutoDialog dbJfDialog;
    // Dialogs are kept in fields so their own button handlers can check isShowing and dismiss
    // them.
    private CommonCustomDialog cancelConfirmDialog;
    // Dismissed and set to null in showText after the user-type request replies.
    private CommomDialog vvDialog = null;
    private CommonCustomDialog transferConfirmDialog;
    CommonCustomDialog transferSuccessDialog;//划拨成功
    private String unusedText = "";


    // Layout that the base activity inflates; the @BindView fields refer to its ids.
    @Override
    protected int getContentView() {
        return R.layout.activity_dev_reward_setting;
    }

    // Initial title; initView, onActivityResult and showTransferSnRate may replace tvTitle's text
    // later.
    @Override
    protected String setTitle() {
        return "机具划拨";
    }

    @Override
    protected void initData() {
    }

    // Reads the starting group data and prepares static texts. It runs before any SN or receiver
    // has been chosen.
    @Override
    protected void initView() {
        // The null check guards only the reads inside the block. groupBean is used right after it
        // in any case, so the activity expects to be started with a "keyBean" entry.
        if (null != bundle) {
            groupBean = (SnListGroupByHardwareDataBean) bundle.getSerializable("keyBean");
            transferRateFlag = groupBean.getTransferRateFlag();
            onlyGeneral = groupBean.isOnlyGeneral();
        }
        groupNo = groupBean.getGroupNo();
        ctbCancel.setText("取消");
        ctbOk.setText("确定");
        atvDevSnName.setRightText(groupBean.getHardwareModel());
        hardwareNo = groupBean.getHardwareNo();

        // The bottom message stays hidden until ratio data arrives in showTransferSnRate.
        llBottomMsg.setVisibility(View.GONE);

        // A flag value of "0" hides the title section and keeps the plain transfer title. This
        // flag is checked again in onActivityResult.
        if ("0".equals(transferRateFlag)) {
            tvHbxxTitle.setVisibility(View.GONE);
            tvTitle.setText("机具划拨");
        }
        // Draws the section titles in bold through their Paint, without changing the typeface.
        tvHbxxTitle.getPaint().setFakeBoldText(true);
        tvJjxxTitle.getPaint().setFakeBoldText(true);
        tvActiveTitle.getPaint().setFakeBoldText(true);
        tvJlszTitle.getPaint().setFakeBoldText(true);
        tvJhjlTitle.getPaint().setFakeBoldText(true);
        tvDbjlTitle.getPaint().setFakeBoldText(true);

    }

    // Attaches every click handler. The ratio pickers all need a non-empty snList, and the confirm
    // button needs both SNs and a receiver.
    @Override
    protected void eventOnClick() {
        //活动名称
        rlActiveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an image URL the row does nothing. showTransferSnRate also drops the tip
                // icon in that case.
                if (TextUtils.isEmpty(activeImgUrl)) {
                    return;
                }
                String title = activityName;
                String imgUrl = activeImgUrl;
                Bundle bundle = new Bundle();
                bundle.putString("title", "活动介绍");
                bundle.putString("canps_query", imgUrl);
                goActivity("/apppages/ShowImageAct", bundle);
            }
        });

        //点击标准返现
        rlDbXjjlbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ratio pickers cannot open before any SN has been chosen; checkSnSelected shows
                // the error itself.
                if (!checkSnSelected()) {
                    return;
                }
                // No picker opens without a list or when the list has exactly one option. An empty
                // list is not caught here; the active-cash row is the only one that tests isEmpty.
                if (null == standardCashOptions || 1 == standardCashOptions.size()) {
                    return;
                }


                dbXjDialog = new ActionSheetAutoDialog(DevRewardProSettingAct.this)
                        .setView(R.layout.commom_select_bottom_grid_view)
                        .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                            @Override
                            public void onView(View view) {
                                GridView gridView = view.findViewById(R.id.mgv_data);
                                TextView tvTitle = view.findViewById(R.id.tv_title);
                                TextView tvMessage = view.findViewById(R.id.tv_bottom_choose_msg);
                                CustomButton cancle = view.findViewById(R.id.ctb_cancel);
                                CustomButton comfire = view.findViewById(R.id.ctb_ok);
                                cancle.setText("取消");
                                comfire.setText("确定");
                                tvTitle.setText("请选择给下级的奖励比例");
                                String message = "";
                                TextView tv_bottom_details_msg = view.findViewById(R.id.tv_bottom_details_msg);
                                String bottomMsg = standardCashMsg;
                                if (ValueUtils.isNotBlank(bottomMsg)) {
                                    message = bottomMsg;
                                }
                                tv_bottom_details_msg.setText(message);
                                String keyText = "";
                                //显示比例选项
                                final MapShowGridAdapter gridAdapter = new MapShowGridAdapter(DevRewardProSettingAct.this, standardCashOptions);
                                gridView.setAdapter(gridAdapter);
                                String message2 = standardCashOptions.get(0).getT2();
                                // The column count comes from TextFormatUtils.getGroupLevel
                                // applied to the first option's T2, so every option in a list
                                // shares one grid width.
                                gridView.setNumColumns(TextFormatUtils.getGroupLevel(message2));
                                // Pre-selects the last confirmed position. With standardCashIndex
                                // at -1 nothing is highlighted, and confirming without a tap shows
                                // an error.
                                gridAdapter.setSelectedPosition(standardCashIndex);
                                // Scans every option for the one whose T1 equals the server
                                // default standardRate. On a match the line above the grid shows
                                // that rate passed through appendPercentSign, two spaces, then the
                                // option's T2 (or nothing if T2 is blank). For a default of "30"
                                // and a matching T2 of "a", the text is appendPercentSign("30") +
                                // "  a". With no match the line keeps its layout text.
                                for (ChooseMapShow mapShow : standardCashOptions) {
                                    if (standardRate.equals(mapShow.getT1())) {
                                        String t2 = mapShow.getT2();
                                        keyText = standardRate;
                                        String valueText = "";
                                        if (ValueUtils.isNotBlank(t2)) {
                                            valueText = t2;
                                        }
                                        keyText = TextFormatUtils.appendPercentSign(keyText);
                                        keyText = keyText + "  " + valueText + "";
                                        tvMessage.setText(RatioSpanBuilder.buildRatioText(DevRewardProSettingAct.this, tvMessage, keyText));
                                    }
                                }
                                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // A tap only moves the adapter's highlight; nothing is
                                        // stored until the confirm button is pressed.
                                        gridAdapter.setSelectedPosition(position);
                                    }
                                });
                                cancle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dbXjDialog.dismiss();
                                    }
                                });
                                comfire.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Only a confirmed selection changes the stored index, the
                                        // rate sent later and the row label. Dismissing with
                                        // cancel keeps the previous values.
                                        int selectedPosition = gridAdapter.getSelectedPosition();
                                        if (selectedPosition < 0) {
                                            showError("请选择一个比例");
                                            return;
                                        }
                                        standardCashIndex = selectedPosition;
                                        String value = standardCashOptions.get(selectedPosition).getT1();
                                        dbXjRate = value;
                                        atvDbjlXj.setRightText(TextFormatUtils.appendPercentSign(dbXjRate));
                                        dbXjDialog.dismiss();
                                    }
                                });
                            }
                        })
                        .builder();
                dbXjDialog.show();
            }
        });
        //点击标准积分返现
        rlDbJfjlbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkSnSelected()) {
                    return;
                }
                // Same guard as the standard-cash picker, applied to standardScoreOptions.
                if (null == standardScoreOptions || 1 == standardScoreOptions.size()) {
                    return;
                }
                // Same dialog flow as the standard-cash picker, but it uses standardScoreOptions,
                // standardScoreMsg, standardIntegralRate and standardScoreIndex, and it writes
                // dbJfRate.
                dbJfDialog = new ActionSheetAutoDialog(DevRewardProSettingAct.this)
                        .setView(R.layout.commom_select_bottom_grid_view)
                        .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                            @Override
                            public void onView(View view) {
                                GridView gridView = view.findViewById(R.id.mgv_data);
                                TextView tvTitle = view.findViewById(R.id.tv_title);
                                TextView tvMessage = view.findViewById(R.id.tv_bottom_choose_msg);
                                CustomButton cancle = view.findViewById(R.id.ctb_cancel);
                                CustomButton comfire = view.findViewById(R.id.ctb_ok);
                                cancle.setText("取消");
                                comfire.setText("确定");
                                tvTitle.setText("请选择给下级的奖励比例");
                                String message = "";
                                TextView tv_bottom_details_msg = view.findViewById(R.id.tv_bottom_details_msg);
                                String bottomMsg = standardScoreMsg;
                                if (ValueUtils.isNotBlank(bottomMsg)) {
                                    message = bottomMsg;
                                }
                                tv_bottom_details_msg.setText(message);
                                String keyText = "";
                                //显示比例选项
                                final MapShowGridAdapter gridAdapter = new MapShowGridAdapter(DevRewardProSettingAct.this, standardScoreOptions);
                                gridView.setAdapter(gridAdapter);
                                String message2 = standardScoreOptions.get(0).getT2();
                                gridView.setNumColumns(TextFormatUtils.getGroupLevel(message2));
                                gridAdapter.setSelectedPosition(standardScoreIndex);
                                for (ChooseMapShow mapShow : standardScoreOptions) {
                                    if (standardIntegralRate.equals(mapShow.getT1())) {
                                        String t2 = mapShow.getT2();
                                        keyText = standardIntegralRate;
                                        String valueText = "";
                                        if (ValueUtils.isNotBlank(t2)) {
                                            valueText = t2;
                                        }
                                        keyText = TextFormatUtils.appendPercentSign(keyText);
                                        keyText = keyText + "  " + valueText + "";
                                        tvMessage.setText(RatioSpanBuilder.buildRatioText(DevRewardProSettingAct.this, tvMessage, keyText));
                                    }
                                }
                                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        gridAdapter.setSelectedPosition(position);
                                    }
                                });
                                cancle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dbJfDialog.dismiss();
                                    }
                                });
                                comfire.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int selectedPosition = gridAdapter.getSelectedPosition();
                                        if (selectedPosition < 0) {
                                            showError("请选择一个比例");
                                            return;
                                        }
                                        standardScoreIndex = selectedPosition;
                                        String value = standardScoreOptions.get(selectedPosition).getT1();
                                        dbJfRate = value;
                                        atvDbjlJf.setRightText(TextFormatUtils.appendPercentSign(dbJfRate));
                                        dbJfDialog.dismiss();
                                    }
                                });
                            }
                        }).builder();
                dbJfDialog.show();
            }
        });
        //点击活动返现
        rlJhXjjlbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkSnSelected()) {
                    return;
                }

                // This row also returns on an empty list and allows a single-option list to open.
                // The other three rows return on exactly one option instead.
                if (null == activeCashOptions || activeCashOptions.isEmpty()) {
                    return;
                }

                jhXjDialog = new ActionSheetAutoDialog(DevRewardProSettingAct.this)
                        .setView(R.layout.commom_select_bottom_grid_view)
                        .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                            @Override
                            public void onView(View view) {
                                GridView gridView = view.findViewById(R.id.mgv_data);
                                TextView tvTitle = view.findViewById(R.id.tv_title);
                                TextView tvMessage = view.findViewById(R.id.tv_bottom_choose_msg);
                                CustomButton cancle = view.findViewById(R.id.ctb_cancel);
                                CustomButton comfire = view.findViewById(R.id.ctb_ok);
                                cancle.setText("取消");
                                comfire.setText("确定");
                                tvTitle.setText("请选择给下级的奖励比例");
                                String message = "";
                                TextView tv_bottom_details_msg = view.findViewById(R.id.tv_bottom_details_msg);
                                String bottomMsg = activeCashMsg;
                                if (ValueUtils.isNotBlank(bottomMsg)) {
                                    message = bottomMsg;
                                }
                                tv_bottom_details_msg.setText(message);
                                String keyText = "";
                                //显示当前比例
                                for (ChooseMapShow mapShow : activeCashOptions) {
                                    if (vvActiveRate.equals(mapShow.getT1())) {
                                        String t2 = mapShow.getT2();
                                        keyText = vvActiveRate;
                                        String valueText = "";
                                        if (ValueUtils.isNotBlank(t2)) {
                                            valueText = t2;
                                        }
                                        keyText = TextFormatUtils.appendPercentSign(keyText);
                                        keyText = keyText + " " + valueText + "";
                                        tvMessage.setText(RatioSpanBuilder.buildRatioText(DevRewardProSettingAct.this, tvMessage, keyText));
                                    }
                                }
                                final MapShowGridAdapter gridAdapter = new MapShowGridAdapter(DevRewardProSettingAct.this, activeCashOptions);
                                gridView.setAdapter(gridAdapter);
                                String message2 = activeCashOptions.get(0).getT2();
                                gridView.setNumColumns(TextFormatUtils.getGroupLevel(message2));
                                gridAdapter.setSelectedPosition(activeCashIndex);
                                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        gridAdapter.setSelectedPosition(position);
                                    }
                                });
                                cancle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        jhXjDialog.dismiss();
                                    }
                                });
                                comfire.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int selectedPosition = gridAdapter.getSelectedPosition();
                                        if (selectedPosition < 0) {
                                            showError("请选择一个比例");
                                            return;
                                        }
                                        activeCashIndex = selectedPosition;
                                        String value = activeCashOptions.get(selectedPosition).getT1();
                                        jhXjRate = value;
                                        atvJhjlXj.setRightText(TextFormatUtils.appendPercentSign(jhXjRate));
                                        jhXjDialog.dismiss();
                                    }
                                });
                            }
                        })
                        .builder();
                jhXjDialog.show();
            }
        });
        //点击活动积分返现
        rlJhJfjlbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkSnSelected()) {
                    return;
                }
                // Same guard as the standard pickers, applied to activeScoreOptions.
                if (null == activeScoreOptions || 1 == activeScoreOptions.size()) {
                    return;
                }
                // selectItems is emptied each time this picker opens.
                selectItems.clear();
                jhJfDialog = new ActionSheetAutoDialog(DevRewardProSettingAct.this)
                        .setView(R.layout.commom_select_bottom_grid_view)
                        .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                            @Override
                            public void onView(View view) {
                                GridView gridView = view.findViewById(R.id.mgv_data);
                                TextView tvTitle = view.findViewById(R.id.tv_title);
                                TextView tvMessage = view.findViewById(R.id.tv_bottom_choose_msg);
                                CustomButton cancle = view.findViewById(R.id.ctb_cancel);
                                CustomButton comfire = view.findViewById(R.id.ctb_ok);
                                cancle.setText("取消");
                                comfire.setText("确定");
                                tvTitle.setText("请选择给下级的奖励比例");
                                String message = "";
                                TextView tv_bottom_details_msg = view.findViewById(R.id.tv_bottom_details_msg);
                                String bottomMsg = activeScoreMsg;
                                if (ValueUtils.isNotBlank(bottomMsg)) {
                                    message = bottomMsg;
                                }
                                tv_bottom_details_msg.setText(message);
                                String keyText = "";
                                //显示比例选项
                                final MapShowGridAdapter gridAdapter = new MapShowGridAdapter(DevRewardProSettingAct.this, activeScoreOptions);
                                gridView.setAdapter(gridAdapter);
                                String message2 = activeScoreOptions.get(0).getT2();
                                gridView.setNumColumns(TextFormatUtils.getGroupLevel(message2));
                                gridAdapter.setSelectedPosition(activeScoreIndex);
                                for (ChooseMapShow mapShow : activeScoreOptions) {
                                    if (activeIntegralRate.equals(mapShow.getT1())) {
                                        String t2 = mapShow.getT2();
                                        keyText = activeIntegralRate;
                                        String valueText = "";
                                        if (ValueUtils.isNotBlank(t2)) {
                                            valueText = t2;
                                        }
                                        keyText = TextFormatUtils.appendPercentSign(keyText);
                                        keyText = keyText + "  " + valueText + "";
                                        tvMessage.setText(RatioSpanBuilder.buildRatioText(DevRewardProSettingAct.this, tvMessage, keyText));
                                    }
                                }
                                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        gridAdapter.setSelectedPosition(position);
                                    }
                                });
                                cancle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        jhJfDialog.dismiss();
                                    }
                                });
                                comfire.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int selectedPosition = gridAdapter.getSelectedPosition();
                                        if (selectedPosition < 0) {
                                            showError("请选择一个比例");
                                            return;
                                        }
                                        activeScoreIndex = selectedPosition;
                                        String value = activeScoreOptions.get(selectedPosition).getT1();

                                        jhJfRate = value;
                                        atvJhjlJf.setRightText(TextFormatUtils.appendPercentSign(jhJfRate));
                                        jhJfDialog.dismiss();
                                    }
                                });
                            }
                        }).builder();
                jhJfDialog.show();
            }
        });
        rlSnContentOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onlyGeneral is fixed in initView. The branch adds "jumpType" "1" to the
                // activity's own bundle before passing it on; both targets use request code 5.
                if (onlyGeneral) {//只有普通机活动
                    //跳普通机筛选列表界面
                    bundle.putString("jumpType", "1");
                    goActivityForResult("/dev/DevMachineListByActiveAct", bundle, 5);
                } else {//去筛选sn界面
                    goActivityForResult("/dev/DevTransferSearchAct", bundle, 5);
                }
            }
        });

        //选择接收人
        rlTransferRecivename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chooser gets a fresh bundle with recipientType and type, and its result
                // comes back with request code 4.
                Bundle bundle = new Bundle();
                bundle.putSerializable("recipientType", "1");
                bundle.putString("type", "4");
                goActivityForResult("/dev/DevTransferTerminalChooseRecipientAct", bundle, 4);
            }
        });
        //查看详情按钮
        ctbToSetdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lists deliverSelectItems, which is set together with snList in the
                // request-code-5 result.
                showSelectSheet(deliverSelectItems, true);
            }
        });

        //底部按钮点击
        ctbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When ClickGuard.guard() returns false the tap is ignored and no dialog is built.
                if (!ClickGuard.guard()) {
                    return;
                }
                // Confirming closes this screen, and with it every SN, receiver and ratio choice.
                // Cancelling only closes the dialog.
                cancelConfirmDialog = CommonCustomDialog.with(mContext)
                        .setTitles("取消确认")
                        .setMessage("取消后，当前配置的内容将清空，请谨慎取消。")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != cancelConfirmDialog
                                        && cancelConfirmDialog.isShowing()) {
                                    cancelConfirmDialog.dismiss();
                                }
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != cancelConfirmDialog
                                        && cancelConfirmDialog.isShowing()) {
                                    cancelConfirmDialog.dismiss();
                                }
                                // The screen finishes after the dialog is dismissed, so no dialog
                                // is left attached to a finishing activity.
                                finish();
                            }
                        });
                cancelConfirmDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
                if (null != cancelConfirmDialog && !cancelConfirmDialog.isShowing()) {
                    cancelConfirmDialog.show();
                }
            }
        });


        ctbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires at least one SN and a receiver number before the confirmation dialog is
                // built.
                if (!checkTransferReady()) {
                    return;
                }
                transferConfirmDialog = CommonCustomDialog.with(mContext)
                        .setTitles("划拨确认")
                        .setMessage("请确认是否划拨机具")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//取消
                                if (null != transferConfirmDialog
                                        && transferConfirmDialog.isShowing()) {
                                    transferConfirmDialog.dismiss();
                                }
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Takes the current SN list just before sending, so the request
                                // uses whatever the last SN pick returned.
                                selectedSnList = snList;
                                if (selectedSnList == null || selectedSnList.isEmpty()) {
                                    showError("请选择划拨的机具");
                                    return;
                                }
                                // Only the first of two requests. The transfer itself is sent from
                                // showTransferData after this check succeeds.
                                submitTransfer();
                            }
                        });
                transferConfirmDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
                if (null != transferConfirmDialog && !transferConfirmDialog.isShowing()) {
                    transferConfirmDialog.show();
                }
            }
        });
    }

    //校验机具是否可划拨
    private void submitTransfer() {
        // Sends the SN list, mode and count to transferPresenter. num is the list size as a
        // string, so three SNs give "3".
        Map<String, Object> map = new HashMap<>();
        map.clear();
        String num = selectedSnList.size() + "";
        map.put("snList", selectedSnList);
        map.put("mode", transferMode);
        map.put("num", num);
        transferPresenter.onFetch(map);
    }

    // True only for a non-null list with at least two entries. Null, empty and single-option lists
    // all give false, and those rows are made non-clickable.
    private boolean hasMultipleOptions(List<ChooseMapShow> mList) {
        boolean result = false;
        if (null != mList && mList.size() > 1) {
            result = true;
        }
        return result;
    }

    //检查sn是否选中
    private boolean checkSnSelected() {
        // True when snList holds at least one SN; otherwise an error is shown first.
        boolean isSnSelected = (snList != null && !snList.isEmpty());
        if (!isSnSelected) {
            showError("请选择机具SN");
        }
        return isSnSelected;
    }

    //划拨前检查
    private boolean checkTransferReady() {
        // Runs the same SN check as checkSnSelected, then requires a non-empty receiver number. It
        // shows the first missing item and returns false.
        boolean isSnSelected = (snList != null && !snList.isEmpty());
        if (!isSnSelected) {
            showError("请选择机具SN");
            return false;
        }
        // toUserNo is set only in the request-code-4 result, so this fails until a receiver has
        // been chosen.
        if (TextUtils.isEmpty(toUserNo)) {
            showError("请选择接收人");
            return false;
        }
        return true;
    }

    //展示列表选择框
    private void showSelectSheet(List<SelectItem> datas, final boolean showTwoColumn) {
        // The second title column is shown when any item has a non-blank name2; one such item is
        // enough to switch the whole list to two-column mode. The close row dismisses the sheet.
        boolean show2 = false;
        for (SelectItem data : datas) {
            if (ValueUtils.isNotBlank(data.getName2())) {
                show2 = true;
            }
        }
        final boolean showTitle2 = show2;
        bottomSelectDialog = new ActionSheetAutoDialog(this)
                .setView(R.layout.commom_select_bottom_list_view)
                .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        RelativeLayout rlToClose = view.findViewById(R.id.rl_toclose);
                        ImageView imgClose = view.findViewById(R.id.iv_close);
                        TextView tvTitle = view.findViewById(R.id.tv_title1);
                        TextView tvTitle2 = view.findViewById(R.id.tv_title2);
                        if (showTitle2) {
                            tvTitle2.setVisibility(View.VISIBLE);
                        } else {
                            tvTitle2.setVisibility(View.GONE);
                        }
                        ListView lvData = view.findViewById(R.id.lv_data);
                        CommonSelectAdapter commonAdapter = new CommonSelectAdapter(DevRewardProSettingAct.this);
                        commonAdapter.replaceAll(datas);
                        commonAdapter.setShowTwoColumn(showTitle2);
                        lvData.setAdapter(commonAdapter);
                        rlToClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomSelectDialog.dismiss();
                            }
                        });
                    }
                })
                .builder();
        bottomSelectDialog.show();
    }

    //查询基准返现 活动返现
    private void querySnRate() {
        // Asks for ratio options using the group, activity and hardware numbers. Called only after
        // a non-empty SN list comes back, with groupNo and activityNo just taken from that result.
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("groupNo", groupNo);
        map.put("activityNo", activityNo);
        map.put("hardwareNo", hardwareNo);
        ratePresenter.handle(map);
    }

    //查询用户vv值
    private void queryVvInfo() {
        // Sends the receiver's number and the name currently on the receiver row. That text may be
        // the masked phone number when the chooser returned no user name.
        String recivername = atvTransferRecivename.getRightText();
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("userNo", toUserNo);
        map.put("userName", recivername);
        vvInfoPresenter.reqGetVVInfo(map);
    }

    //展示用户信息对话框
    private void showVvDialog(final GetVVInfoRsBean.DataBean dataBean) {
        (vvDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_reward_set_member)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        // Fills the user-type dialog from the server data: headText as the
                        // message, fullText as an optional tip (its title and text are hidden when
                        // blank), and setText as the label of the second option. userNo and
                        // vvLevelFlag are held for the confirm request.
                        final String headText = dataBean.getHeadText();
                        String fullText = dataBean.getFullText();
                        final String userNo = dataBean.getUserNo();
                        final String vvLevelFlag = dataBean.getVvLevelFlag();
                        //显示t0
                        String setText = dataBean.getSetText();

                        RelativeLayout rlCurrentRate = view.findViewById(R.id.rl_current_rate);
                        CustomButton changeCancle = view.findViewById(R.id.ctb_changeRate_cancle);
                        CustomButton changeComfire = view.findViewById(R.id.ctb_changeRate_comfire);
                        TextView msgTv = view.findViewById(R.id.tv_message);
                        RelativeLayout rlItemNormal = view.findViewById(R.id.rl_item_normal);
                        RelativeLayout rlItemT0 = view.findViewById(R.id.rl_item_t0);
                        final CheckBox cbItemNormal = view.findViewById(R.id.cb_item_normal_check);
                        final CheckBox cbItemT0 = view.findViewById(R.id.cb_item_t0_check);
                        TextView itemT0Type = view.findViewById(R.id.tv_item_t0_type);
                        itemT0Type.setText(setText);
                        OriginalWebView webView = view.findViewById(R.id.orw_dialog);
                        TextView tvTipContent = view.findViewById(R.id.tv_tip_content);
                        TextView tvTopTitle = view.findViewById(R.id.tv_top_title);
                        if (ValueUtils.isNotBlank(fullText)) {
                            tvTopTitle.setVisibility(View.VISIBLE);
                            tvTipContent.setVisibility(View.VISIBLE);
                            tvTipContent.setText(fullText);
                        } else {
                            tvTopTitle.setVisibility(View.GONE);
                            tvTipContent.setVisibility(View.GONE);
                        }


                        msgTv.setText(headText);
                        //普通
                        rlItemNormal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The two checkboxes act as a pair where at most one is checked.
                                // Tapping a row toggles its box and clears the other one only when
                                // checking, so both can also be unchecked.
                                if (cbItemNormal.isChecked()) {
                                    cbItemNormal.setChecked(false);
                                } else {
                                    cbItemNormal.setChecked(true);
                                    cbItemT0.setChecked(false);
                                }
                            }
                        });

                        //t0
                        rlItemT0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (cbItemT0.isChecked()) {
                                    cbItemT0.setChecked(false);
                                } else {
                                    cbItemT0.setChecked(true);
                                    cbItemNormal.setChecked(false);
                                }
                            }
                        });
                        //取消
                        changeCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                vvDialog.dismiss();
                            }
                        });

                        //确认
                        changeComfire.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // One of the two types must be chosen. Only the second option
                                // sends a request; the first just closes the dialog.
                                if (!cbItemNormal.isChecked() && !cbItemT0.isChecked()) {
                                    showError("请选择要设置的用户类型");
                                    return;
                                }
                                // Sends the server's userNo and vvLevelFlag. The dialog stays open
                                // until showText dismisses it when the presenter replies.
                                if (cbItemT0.isChecked()) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("userNo", userNo);
                                    map.put("vvLevelFlag", vvLevelFlag);
                                    rewardSetPresenter.onResultData(map);
                                } else if (cbItemNormal.isChecked()) {
                                    vvDialog.dismiss();
                                }

                            }
                        });
                    }
                })).show();
        //点击灰色区域是否消失
        vvDialog.setCanceledOnTouchOutside(true);
    }

    //发起申请
    private void submitRewardSet() {
        // Builds the final transfer request from three sources: the selected SNs, fields from
        // recipientBean, and the four chosen rates. num and count both equal the SN count. It must
        // run only after showTransferData has set recipientBean.
        Map<String, Object> map = new HashMap<>();
        String num = selectedSnList.size() + "";
        String count = selectedSnList.size() + "";
        String companyNo = recipientBean.getCompanyNo();
        String companyName = recipientBean.getCompanyName();
        // This local variable hides the field of the same name, so the request carries the
        // hardware number returned by the transferability check.
        String hardwareNo = recipientBean.getHardwareNo();
        String hardwareModel = recipientBean.getHardwareModel();
        map.clear();
        map.put("snList", selectedSnList);
        map.put("mode", transferMode);
        map.put("companyNo", companyNo);
        map.put("companyName", companyName);
        map.put("hardwareNo", hardwareNo);
        map.put("hardwareModel", hardwareModel);
        map.put("num", num);
        map.put("count", count);
        map.put("toUserNo", toUserNo);
        map.put("activityNo", activityNo);
        map.put("groupNo", groupNo);
        // The four chosen rates go in as stored, without the percent formatting used on screen.
        // When no picker was confirmed they equal the server defaults.
        map.put("activeRewardRateShow", jhXjRate);
        map.put("activeIntegralRewardRateShow", jhJfRate);
        map.put("standardRewardRateShow", dbXjRate);
        map.put("standardIntegralRewardRateShow", dbJfRate);
        rewardPresenter.reqTransfer(map);

    }

    // Shown after the transfer request succeeds. Both buttons leave this screen: one returns
    // through goTopActivity to DevTransferClassListAct, the other opens the record screen with
    // selectPosition 1 and also finishes DevTransferClassListAct through the activity stack.
    private void showTransferSuccess() {
        (transferSuccessDialog = CommonCustomDialog.with(mContext)
                .setTitles("划拨成功")
                .setMessage("待接收人确认后，划拨完成。可在划拨记录中查看划拨状态。")
                .setNegativeButton("继续划拨", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != transferSuccessDialog
                                && transferSuccessDialog.isShowing()) {
                            transferSuccessDialog.dismiss();
                        }
                        // The dialog is dismissed before navigating and finishing, so it is not
                        // left attached to the closing activity.
                        goTopActivity("/dev/DevTransferClassListAct");
                        finish();
                    }
                })
                .setPositiveButton("查看记录", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectPosition", 1);
                        goTopActivity("/transfer/TransferRecordAct", bundle);
                        //关闭划拨列表页面
                        ActivityStackManager.getInstance().finishActivity(DevTransferClassListAct.class);
                        // The "view records" button finishes this screen without dismissing the
                        // dialog first.
                        finish();
                    }
                })).getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
        if (null != transferSuccessDialog && !transferSuccessDialog.isShowing()) {
            transferSuccessDialog.show();
        }
    }

    // Handles the two pickers started from this screen. Request code 4 returns the receiver;
    // request code 5 returns the SN selection. Results other than RESULT_OK, and null data, are
    // ignored.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (4 == requestCode) {
            if (RESULT_OK == resultCode) {//选择接收人
                if (null == data) {
                    return;
                }
                // toUserNo is overwritten even when the extra is missing, which leaves it null and
                // makes checkTransferReady fail.
                String userName = data.getStringExtra("userName");
                toUserNo = data.getStringExtra("toUserNo");
                toUserName = userName;
                String mobilePhone = data.getStringExtra("mobilePhone");
                // The row shows the user name when it is non-empty, and otherwise the phone number
                // masked by TextFormatUtils.maskPhoneNumber.
                if (!TextUtils.isEmpty(userName)) {
                    atvTransferRecivename.setRightText(userName);
                } else {
                    atvTransferRecivename.setRightText(TextFormatUtils.maskPhoneNumber(mobilePhone));
                }
                // Each receiver change queries that user's info, which may open the user-type
                // dialog.
                queryVvInfo();
            }
        } else if (5 == requestCode) {
            if (RESULT_OK == resultCode) {//返回重置
                if (null == data) {
                    return;
                }
                // The activity and group values below are stored before the SN list is checked, so
                // an empty SN list still changes them, while snList and the rate data stay as they
                // were.
                ArrayList<String> mSnList = data.getStringArrayListExtra("snList");
                ArrayList<SelectItem> datas = (ArrayList<SelectItem>) data.getSerializableExtra("deliverAndSns");
                Logger.d("======================deliverAndSns" + "：：" + new Gson().toJson(datas));
                activityNo = data.getStringExtra("activityNo");//活动编号
                groupNo = data.getStringExtra("groupNo");//分组编号
                activityName = data.getStringExtra("activityName");//活动名称

                // With the rate flag at "0" and any group other than "999", the ratio section and
                // its message are shown before the rate query returns.
                if ("0".equals(transferRateFlag) && !groupNo.equals("999")) {
                    llRewardSettingBottom.setVisibility(View.VISIBLE);
                    tvBottomMsg.setText(groupBean.getTransferRateMsg());
                    tvTitle.setText("设置奖励比例");
                }
                rlActiveName.setVisibility(View.VISIBLE);
                tvActivityname.setText(activityName);
                // Only a non-empty list replaces snList and triggers the rate query.
                if (null != mSnList && !mSnList.isEmpty()) {
                    snList = mSnList;
                    deliverSelectItems = datas;
                    atvHbtsNum.setVisibility(View.VISIBLE);
                    tvShowonlySnValue.setText(mSnList.get(0));
                    atvHbtsNum.setRightText(mSnList.size() + "台");
                    // For more than five SNs the inline rows are replaced by the details button.
                    // For example, six SNs show the button, while five show the first SN plus four
                    // rows.
                    if (!mSnList.isEmpty() && mSnList.size() > 5) {
                        ctbToSetdetails.setVisibility(View.VISIBLE);
                        llContainerSnOnly.setVisibility(View.GONE);
                    } else {
                        ctbToSetdetails.setVisibility(View.GONE);
                        llContainerSnOnly.setVisibility(View.VISIBLE);
                        // The container is cleared first so a repeated pick does not pile up rows.
                        // The first SN is skipped because tvShowonlySnValue already shows it.
                        llContainerSnOnly.removeAllViews();
                        if (!mSnList.isEmpty()) {
                            for (int i = 0; i < mSnList.size(); i++) {
                                if (i != 0) {
                                    AutoHorizontalItemView autoHorizontalItemView = new AutoHorizontalItemView(DevRewardProSettingAct.this);
                                    autoHorizontalItemView.setRightText((mSnList.get(i)));
                                    autoHorizontalItemView.setRightTextColor(Color.parseColor("#48526A"));
                                    autoHorizontalItemView.getRightTv().setTextSize(14);
                                    llContainerSnOnly.addView(autoHorizontalItemView);
                                }
                            }
                        }
                    }
                    // The rate query runs once per new SN selection, and its reply replaces all
                    // options and defaults.
                    querySnRate();

                }
            }
        }
    }

    // Binds the @BindView fields after the base class's onCreate has returned.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    // Receives the user-type request's reply. The user-type dialog is closed and cleared if still
    // open, and the message is then always shown as an error toast.
    @Override
    public void showText(String msg) {
        if (vvDialog != null && vvDialog.isShowing()) {
            vvDialog.dismiss();
            vvDialog = null;
        }
        showError(msg);
    }

    // Called when the final transfer succeeds; the message text is not used and the success dialog
    // is shown instead.
    @Override
    public void showRemoteString(String msessage) {
        showTransferSuccess();
    }

    // Result of the transferability check. A null bean stops the flow with no message; otherwise
    // the bean is kept for submitRewardSet, which sends the transfer at once.
    @Override
    public void showTransferData(CheckTerCanTransferNewRsBean.DataBean bean, int count) {
        if (null == bean) {
            return;
        }
        recipientBean = bean;
        submitRewardSet();
    }

    // Loads everything the ratio section needs from the rate query: option lists, clickability,
    // default and chosen rates, picker messages, activity info, row visibility and title texts. A
    // null bean or null data leaves the screen unchanged.
    @Override
    public void showTransferSnRate(TransferSnRateRsBean bean) {
        if (null == bean) {
            return;
        }
        TransferSnRateRsBean.Data data = bean.getData();
        if (null != data) {
            activeCashOptions = data.getActiveChooseCashMapShow();//比例下拉
            activeScoreOptions = data.getActiveChooseScoreMapShow();//比例下拉
            standardCashOptions = data.getStandardChooseCashMapShow();//比例下拉
            standardScoreOptions = data.getStandardChooseScoreMapShow();//比例下拉

            // A row whose list has fewer than two options is made non-clickable, so its picker
            // cannot open. The rows used setOnClickListener in eventOnClick, which made them
            // clickable.
            if (hasMultipleOptions(activeCashOptions)) {
                ivToArrowJhXjjlbi.setVisibility(View.VISIBLE);
                rlJhXjjlbi.setClickable(true);
            } else {
                rlJhXjjlbi.setClickable(false);
            }
            if (hasMultipleOptions(activeScoreOptions)) {
                ivToArrowJhJfjlbl.setVisibility(View.VISIBLE);
                rlJhJfjlbi.setClickable(true);
            } else {
                rlJhJfjlbi.setClickable(false);
            }
            if (hasMultipleOptions(standardCashOptions)) {
                ivToArrowDbXjjlbi.setVisibility(View.VISIBLE);
                rlDbXjjlbi.setClickable(true);

            } else {
                rlDbXjjlbi.setClickable(false);
            }
            if (hasMultipleOptions(standardScoreOptions)) {
                ivToArrowDbJfjlbl.setVisibility(View.VISIBLE);
                rlDbJfjlbi.setClickable(true);
            } else {
                rlDbJfjlbi.setClickable(false);
            }

            // The working rates, which are sent later and changed by the pickers, start as the
            // server defaults.
            jhXjRate = data.getToActiveRewardRateShow();
            jhJfRate = data.getToActiveIntegralRewardRateShow();
            dbXjRate = data.getToStandardRewardRateShow();
            dbJfRate = data.getToStandardIntegralRewardRateShow();
            // The same defaults are stored again as fixed references that the pickers compare
            // option T1 values against.
            vvActiveRate = data.getToActiveRewardRateShow();
            activeIntegralRate = data.getToActiveIntegralRewardRateShow();
            standardRate = data.getToStandardRewardRateShow();
            standardIntegralRate = data.getToStandardIntegralRewardRateShow();

            atvJhjlXj.setRightText(TextFormatUtils.appendPercentSign(jhXjRate));
            atvJhjlJf.setRightText(TextFormatUtils.appendPercentSign(jhJfRate));
            atvDbjlXj.setRightText(TextFormatUtils.appendPercentSign(dbXjRate));
            atvDbjlJf.setRightText(TextFormatUtils.appendPercentSign(dbJfRate));

            activeCashMsg = data.getActiveCashMsg();
            activeScoreMsg = data.getActiveScoreMsg();
            standardCashMsg = data.getStandardCashMsg();
            standardScoreMsg = data.getStandardScoreMsg();

            // These values replace the activity name and number taken from the SN picker result,
            // so the final request uses the server's activityNo.
            activeImgUrl = data.getActiveImgUrl();
            activityName = data.getActivityName();
            activityNo = data.getActivityNo();

            // A null or empty name hides the activity row. Otherwise a tip icon is set at the
            // right edge when an image URL exists; setBounds is needed because
            // setCompoundDrawables does not size the drawable.
            if (null == activityName || TextUtils.isEmpty(activityName)) {
                rlActiveName.setVisibility(View.GONE);
            } else {
                tvActivityname.setText(activityName);
                rlActiveName.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(activeImgUrl)) {
                    tvActivityname.setCompoundDrawables(null, null, null, null);
                } else {
                    Drawable pic = mContext.getResources().getDrawable(R.mipmap.icon_tips_img);
                    pic.setBounds(0, 0, pic.getMinimumWidth(), pic.getMinimumHeight());
                    tvActivityname.setCompoundDrawables(null, null, pic, null);
                }
            }

            // The four show flags control each row's visibility, and each group container is
            // visible when either of its rows is.
            activeCashShow = data.isActiveCashShow();
            activeScoreShow = data.isActiveScoreShow();
            standardCashShow = data.isStandardCashShow();
            standardScoreShow = data.isStandardScoreShow();

            rlJhXjjlbi.setVisibility(activeCashShow ? View.VISIBLE : View.GONE);
            rlJhJfjlbi.setVisibility(activeScoreShow ? View.VISIBLE : View.GONE);
            if (activeCashShow || activeScoreShow) {
                llJhjlContainer.setVisibility(View.VISIBLE);
            } else {
                llJhjlContainer.setVisibility(View.GONE);
            }

            rlDbXjjlbi.setVisibility(standardCashShow ? View.VISIBLE : View.GONE);
            rlDbJfjlbi.setVisibility(standardScoreShow ? View.VISIBLE : View.GONE);
            if (standardCashShow || standardScoreShow) {
                llDbjlContainer.setVisibility(View.VISIBLE);
            } else {
                llDbjlContainer.setVisibility(View.GONE);
            }

            // The whole ratio section stays visible if any row is shown or an activity name is
            // present, so an activity-only result still shows the activity row.
            if (activeCashShow || activeScoreShow || standardCashShow || standardScoreShow || ValueUtils.isNotBlank(activityName)) {
                llRewardSettingBottom.setVisibility(View.VISIBLE);
            } else {
                llRewardSettingBottom.setVisibility(View.GONE);
            }
            // The bottom message becomes visible here in every case; only its text and the title
            // depend on the flags.
            llBottomMsg.setVisibility(View.VISIBLE);
            // With at least one ratio row shown, the page uses the reward-ratio title and
            // groupBean's transfer message. Otherwise it uses the plain transfer title and the
            // non-transfer message.
            if (activeCashShow || activeScoreShow || standardCashShow || standardScoreShow) {
                tvTitle.setText("设置奖励比例");
                tvBottomMsg.setText(groupBean.getTransferRateMsg());
            } else {
                tvTitle.setText("机具划拨");
                tvBottomMsg.setText(groupBean.getUnTransferRateMsg());
            }
        }
    }

    // Shows the failure message as a toast; no stored state is changed.
    @Override
    public void showTransferFailure(String msg) {
        showError(msg);
    }

    // Opens the user-type dialog only when the returned data has showDialog equal to "1". A null
    // response or null data does nothing.
    @Override
    public void showGetVVInfo(GetVVInfoRsBean dataBeans) {
        if (dataBeans == null) return;
        GetVVInfoRsBean.DataBean data = dataBeans.getData();
        if (data != null) {
            if ("1".equals(data.getShowDialog())) {
                showVvDialog(data);
            }
        }
    }
}
