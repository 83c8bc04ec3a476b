/*
 * Shows one terminal transfer order and lets the user change the reward rates given to the
 * receiver, or cancel or reject the transfer instead. initView reads the order number and
 * direction from the launch bundle and asks the order-record presenter for the order.
 * showTerminalTransferOrderRecord then fills the device, serial, receiver and activity rows,
 * stores the four lists of rate choices and the four current rates, and shows only the rows the
 * server flags. Tapping a rate row opens a grid dialog whose OK button overwrites that category's
 * current rate. The OK button leads to submitUpdateRate, and the cancel button leads to
 * submitTransferConfirm. Both responses either reload the order on code 10099, or on success open
 * the transfer record list and close this page.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.albeza.albeza_v2.adapter.CommonSelectAdapter;
import com.albeza.albeza_v2.adapter.MapShowGridAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ChooseMapShow;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TransferConfirmRsBean;
import com.albeza.albeza_v2.bean.TransferShowListRsBean;
import com.albeza.albeza_v2.bean.TransferSnRateRsBean;
import com.albeza.albeza_v2.bean.TransferTerminalTransferOrderRecordRsBean;
import com.albeza.albeza_v2.bean.UpdateTransferSnRateRsBean;
import com.albeza.albeza_v2.presenter.transfer.TerminalTransferOrderRecordPresenter;
import com.albeza.albeza_v2.presenter.transfer.TerminalTransferOrderRecordView;
import com.albeza.albeza_v2.presenter.transfer.TransferConfirmPresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferConfirmView;
import com.albeza.albeza_v2.presenter.transfer.TransferShowListPresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferShowListView;
import com.albeza.albeza_v2.presenter.transfer.TransferSnAndDeliverPresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferSnAndDeliverView;
import com.albeza.albeza_v2.presenter.transfer.TransferSnRatePresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferSnRateView;
import com.albeza.albeza_v2.presenter.transfer.UpdateTransferSnRatePresenter;
import com.albeza.albeza_v2.presenter.transfer.UpdateTransferSnRateView;
import com.albeza.albeza_v2.util.RatioSpanBuilder;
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

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改奖励比例页面
 */

@Route(path = "/dev/DevRewardProModifyAct")
@RequiresPresenter(presenter = {TransferSnAndDeliverPresenter.class,
        UpdateTransferSnRatePresenter.class,
        TransferSnRatePresenter.class,
        TerminalTransferOrderRecordPresenter.class,
        TransferShowListPresenter.class,
        TransferConfirmPresenter.class})
public class DevRewardProModifyAct extends BaseMvpActivity implements TransferSnAndDeliverView, UpdateTransferSnRateView, TransferSnRateView, TerminalTransferOrderRecordView, TransferShowListView, TransferConfirmView {


    /**
     * 划拨方式
     */
    private               String      transferType          = "OUT";
    // Order number taken from the launch bundle in initView. Every request built here sends it,
    // and the more-serials dialog receives it as well.
    private               String      orderNo               = "";
    /**
     * 划拨状态
     */
    private               String      orderStatus           = "";
    /**
     * 驳回类型
     */
    private               String      rejectionType         = "";
    /**
     * 驳回原因
     */
    private               String      rejectionReason       = "";
    private               String      hardwareNo            = "";
    private               String      confirmRemark         = "";
    private               String      groupNo               = "";
    private               String      transferSource        = "";
    /**
     * 激活现金奖励比例显示选择对象
     */
    private               List<ChooseMapShow> activeCashChoices     = null;
    /**
     * 激活积分奖励比例显示选择对象数组
     */
    private               List<ChooseMapShow> activeScoreChoices    = null;
    /**
     * 达标现金奖励比例显示选择对象数组
     */
    private               List<ChooseMapShow> standardCashChoices   = null;
    /**
     * 达标积分奖励比例显示选择对象数组
     */
    private               List<ChooseMapShow> standardScoreChoices  = null;
    // Hint texts for the four reward categories, copied from the order record. Each one fills the
    // bottom details line of its choice dialog, and a blank value shows an empty line.
    private               String              activeCashMsg         = null;
    private               String              activeScoreMsg        = null;
    private               String              standardCashMsg       = null;
    private               String              standardScoreMsg      = null;
    // Server flags copied in showTerminalTransferOrderRecord. Each flag shows or hides its own
    // rate row, and each pair also decides whether its section container and the bottom block are
    // visible.
    private               boolean             isStandardScoreShow   = false;
    private               boolean             isStandardCashShow    = false;
    private               boolean             isActiveScoreShow     = false;
    private               boolean             isActiveCashShow      = false;
    private               String      activeCashRemark      = "";
    private               String      activeScoreRemark     = "";
    /**
     * 原激活现金奖励比例显示值
     */
    private               String      fromActiveRewardRateShow;
    /**
     * 原激活积分奖励比例显示值
     */
    private               String      fromActiveIntegralRewardRateShow;
    /**
     * 原达标现金奖励比例显示值
     */
    private               String      fromStandardRewardRateShow;
    /**
     * 原达标积分奖励比例显示值
     */
    private               String      fromStandardIntegralRewardRateShow;
    // Rates currently chosen for the receiver, one per category. They start as the record's
    // to-values, and a dialog's OK button replaces one with the T1 of the picked choice.
    // submitUpdateRate sends all four exactly as they stand.
    private               String      toActiveRewardRate;
    private               String      toActiveIntegralRewardRate;
    private               String      toStandardRewardRate;
    private               String      toStandardIntegralRewardRate;
    private               String      toActiveRewardRateRemark            = "";
    private               String      toActiveIntegralRewardRateRemark    = "";
    private               String      standardCashRemark                  = "";
    private               String      standardScoreRemark                 = "";
    private               String      toStandardRewardRateRemark          = "";
    // Receiver name from the order record, shown on the right of the receiver row.
    private               String      toUserName                          = "";
    // Address of the activity image. When it is empty, tapping the activity row does nothing, and
    // the row's compound drawable is cleared.
    private               String      activeImgUrl;

    @BindView(R.id.tv_hbxx_title)
    TextView                tvHbxxTitle;
    @BindView(R.id.atv_dev_sn_name)
    AutoHorizontalItemView  atvDevSnName;
    @BindView(R.id.atv_hbts_num)
    AutoHorizontalItemView  atvHbtsNum;
    @BindView(R.id.ll_container_sn_only)
    LinearLayout            llContainerSnOnly;
    @BindView(R.id.ctb_to_setdetails)
    CustomButton            ctbToSetdetails;
    @BindView(R.id.atv_transfer_recivename)
    AutoHorizontalItemView  atvTransferRecivename;
    @BindView(R.id.tv_jjxx_title)
    TextView                tvJjxxTitle;
    @BindView(R.id.tv_active_name)
    TextView                tvActiveName;
    @BindView(R.id.rl_active_name)
    RelativeLayout          rlActiveName;
    @BindView(R.id.tv_active_title)
    TextView                tvActiveTitle;
    @BindView(R.id.tv_jlsz_title)
    TextView                tvJlszTitle;
    //激活交易奖励 现金交易奖励设置
    @BindView(R.id.rl_jh_xjjlbi)
    RelativeLayout          rlJhXjjlbi;
    @BindView(R.id.iv_to_arrow_jh_xjjlbi)
    ImageView               ivToArrowJhXjjlbi;
    @BindView(R.id.atv_jhjl_xj)
    AutoHorizontalItemView  atvJhjlXj;
    //激活交易奖励 积分交易奖励设置
    @BindView(R.id.rl_jh_jfjlbi)
    RelativeLayout          rlJhJfjlbi;
    @BindView(R.id.iv_to_arrow_jh_jfjlbl)
    ImageView               ivToArrowJhJfjlbl;
    @BindView(R.id.atv_jhjl_jf)
    AutoHorizontalItemView  atvJhjlJf;

    //达标交易奖励 现金交易奖励设置
    @BindView(R.id.rl_db_xjjlbi)
    RelativeLayout          rlDbXjjlbi;
    @BindView(R.id.iv_to_arrow_db_xjjlbi)
    ImageView               ivToArrowDbXjjlbi;
    @BindView(R.id.atv_dbjl_xj)
    AutoHorizontalItemView  atvDbjlXj;
    //达标交易奖励 积分交易奖励设置
    @BindView(R.id.rl_db_jfjlbi)
    RelativeLayout          rlDbJfjlbi;
    @BindView(R.id.ll_jhjl_container)
    LinearLayout            llJhjlContainer;
    @BindView(R.id.ll_dbjl_container)
    LinearLayout            llDbjlContainer;
    @BindView(R.id.tv_jhjl_title)
    TextView                tvJhjlTitle;
    @BindView(R.id.tv_dbjl_title)
    TextView                tvDbjlTitle;
    @BindView(R.id.iv_to_arrow_db_jfjlbl)
    ImageView               ivToArrowDbJfjlbl;
    @BindView(R.id.atv_dbjl_jf)
    AutoHorizontalItemView  atvDbjlJf;
    @BindView(R.id.ll_reward_setting_bottom)
    LinearLayout            llRewardSettingBottom;
    @BindView(R.id.tv_bottom_msg)
    TextView                tvBottomMsg;
    @BindView(R.id.ll_bottom_msg)
    LinearLayout            llBottomMsg;
    @BindView(R.id.ctb_cancel)
    CustomButton            ctbCancel;
    @BindView(R.id.ctb_ok)
    CustomButton            ctbOk;
    @BindView(R.id.tv_showonly_sn_value)
    TextView                tvShowonlySnValue;


    // Presenters injected by @InjectPresenter, one for each class listed in @RequiresPresenter.
    // Each request method below goes through exactly one of them.
    @InjectPresenter
    TransferSnAndDeliverPresenter detailPresenter;
    @InjectPresenter
    UpdateTransferSnRatePresenter updateRatePresenter;
    @InjectPresenter
    TransferSnRatePresenter       snPresenter;
    @InjectPresenter
    TerminalTransferOrderRecordPresenter showListPresenter;
    @InjectPresenter
    TransferShowListPresenter             rejectTypePresenter;
    @InjectPresenter
    TransferConfirmPresenter              confirmPresenter;

    // Rejection reasons stored by showTransferShowList. While this is null or empty,
    // prepareRejectDialog requests the reasons instead of opening the dialog.
    private List<TransferShowListRsBean.Data> transferShowList;
    // Rebuilt from transferShowList each time the reject dialog is prepared. Its index order is
    // the grid position order, so the dialog maps a tapped position straight to an item.
    private List<AutoSelectItem>              rejectItems;
    // Serials of the order from the last record. Only the first five or fewer are laid out inline.
    private List<TransferTerminalTransferOrderRecordRsBean.Data.SnList> snList;

    private Map<String, Object>       map          = new HashMap<>();
    // Shared by both submit methods. Each clears it first, so no key from an earlier submit is
    // carried into the next request.
    Map<String, Object>               requestParams = new HashMap<>();
    CommomMagicalDialog               cancelDialog = null;
    ActionSheetAutoDialog             snSelectDialog = null;
    private CommonCustomDialog         refreshConfirmDialog;
    private CommonCustomDialog         cancelTransferDialog;
    private CommonCustomDialog         modifyConfirmDialog;
    // Each reward dialog is rebuilt on every row tap. It is kept in a field so its own buttons can
    // dismiss it.
    ActionSheetAutoDialog             rewardRateDialog;
    ActionSheetAutoDialog             integralRateDialog;
    ActionSheetAutoDialog             standardRateDialog;
    ActionSheetAutoDialog             standardIntegralDialog;

    private boolean isActiveScoreShowText;
    private boolean isActiveCashShowText;
    private String  snRemark = "";
    private boolean isStandardScoreShowText;
    private boolean isStandardCashShowText;
    // Paging sent by requestDetail. Nothing in this class changes these values, so every detail
    // query asks for page 1 with 10 rows.
    private int     pageNo            = 1;
    private int     pageSize          = 10;
    private int     startIndex        = 0;
    private int     defaultIndex      = -1;

    // 记录选中项索引，-1 表示未选择
    private int activeCashSelected = -1;

    // Like the cash index above, each of these indices is pushed into the dialog adapter when its
    // dialog opens, so reopening highlights the last confirmed choice. Only an OK press with a
    // selection changes it.
    private int activeScoreSelected = -1;

    private int standardCashSelected = -1;

    private int standardScoreSelected = -1;


    // True only with two or more choices. A null list or a single choice leaves nothing to pick,
    // so the caller hides the arrow and makes the row unclickable.
    private boolean hasMultipleChoices(List<ChooseMapShow> listChoices) {
        return listChoices != null && listChoices.size() > 1;
    }

    // Sends the order number and transfer direction to the order-record presenter. initView calls
    // this first, and the refresh dialog calls it again to reload the rates after the server
    // reports a change.
    private void requestTransferShow() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("orderNo", orderNo);
        map.put("type", transferType);
        showListPresenter.refresh(map);
    }

    // Asks the detail presenter for page pageNo of the order's serial and deliver list. The order
    // number is passed both as an argument and inside the map.
    private void requestDetail() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("orderNo", orderNo);
        detailPresenter.onPageQuery(orderNo, pageNo, pageSize, map);
    }

    // Asks the reject-type presenter for the rejection reasons. It runs at start-up for inbound
    // transfers, and again whenever the reject button finds no stored reasons.
    private void requestRejectTypes() {
        rejectTypePresenter.finish();
    }

    private void reloadDetail() {
        requestDetail();
    }


    // Shows a bottom list of serials built by showListTransferSnAndDeliverSuccess. When any row
    // has a deliver serial, the second title appears and the adapter switches to two columns. Only
    // the close area dismisses the dialog.
    private void showSnSelectDialog(List<SelectItem> snList1, boolean hasDeliverSn) {
        snSelectDialog = new ActionSheetAutoDialog(this)
                .setView(R.layout.commom_select_bottom_list_view)
                .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        RelativeLayout linearLayout = view.findViewById(R.id.rl_toclose);
                        ImageView closeIv = view.findViewById(R.id.iv_close);
                        TextView tvTitle1 = view.findViewById(R.id.tv_title1);
                        TextView tvTitle2 = view.findViewById(R.id.tv_title2);
                        if (hasDeliverSn) {
                            tvTitle2.setVisibility(View.VISIBLE);
                        } else {
                            tvTitle2.setVisibility(View.GONE);
                        }
                        ListView mlvData = view.findViewById(R.id.lv_data);
                        CommonSelectAdapter mCommonSelectAdapte = new CommonSelectAdapter(DevRewardProModifyAct.this);
                        mCommonSelectAdapte.replaceAll(snList1);
                        mCommonSelectAdapte.setShowTwoColumn(hasDeliverSn);
                        mlvData.setAdapter(mCommonSelectAdapte);

                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                snSelectDialog.dismiss();
                            }
                        });


                    }
                })
                .builder();
        snSelectDialog.show();

    }

    /**
     * 划拨处理页面划拨确认
     */
    private void submitTransferConfirm() {
        // Rate fields are sent empty on this path, unlike submitUpdateRate. Callers set
        // orderStatus first: "5" to cancel an outbound transfer, or "3" to reject an inbound one.
        requestParams.clear();
        requestParams.put("orderNo", orderNo);
        requestParams.put("type", transferType);
        requestParams.put("orderStatus", orderStatus);
        // Only a rejection (status "3") carries its type and reason. For example, status "5" sends
        // both rejection fields as empty strings.
        if (orderStatus.equals("3")) {
            requestParams.put("rejectionType", rejectionType);
            requestParams.put("rejectionReason", rejectionReason);
        } else {
            requestParams.put("rejectionType", "");
            requestParams.put("rejectionReason", "");
        }
        requestParams.put("activeRewardRateShow", "");
        requestParams.put("activeIntegralRewardRateShow", "");
        requestParams.put("standardRewardRateShow", "");
        requestParams.put("standardIntegralRewardRateShow", "");
        confirmPresenter.reqTransferConfirm(requestParams);
    }


    /**
     * 拒绝划入的原因选择弹框
     */
    private void showRejectDialog() {

        cancelDialog = CommomMagicalDialog.with(mContext)
                .setView(R.layout.dialog_layout_dev_transfer_cancle)
                .setViewListener(new CommomMagicalDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        MyGridView gv_jjmc = view.findViewById(R.id.gv_jjmc);
                        Button ctb_cancel = (CustomButton) view.findViewById(R.id.ctb_cancel);
                        Button ctb_ok = (CustomButton) view.findViewById(R.id.ctb_ok);
                        EditText et_input = view.findViewById(R.id.et_input);
                        LinearLayout ll_input_container = view.findViewById(R.id.ll_input_container);
                        ll_input_container.setVisibility(View.GONE);//默认隐藏其它输入框
                        // rejectItems is never empty here, because prepareRejectDialog builds it
                        // only from a non-empty reason list. That makes selecting position 0 and
                        // reading it safe from an index error.
                        ProfitTypeGridAdapter2 mProfitTypeGridAdapter2 = new ProfitTypeGridAdapter2(DevRewardProModifyAct.this, rejectItems);
                        gv_jjmc.setAdapter(mProfitTypeGridAdapter2);
                        mProfitTypeGridAdapter2.setSelectedPosition(0);//默认选中
                        String selectedValuefirst = rejectItems.get(mProfitTypeGridAdapter2.getSelectedPosition()).getValue();
                        // A reason whose value is "5" needs free text, so the input box is shown
                        // when the default first item has that value.
                        if (selectedValuefirst.equals("5")) {
                            ll_input_container.setVisibility(View.VISIBLE);
                        } else {
                            ll_input_container.setVisibility(View.GONE);
                        }

                        gv_jjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
                        // Each tap moves the highlight, and shows the input box only when the
                        // tapped reason's value is "5".
                        gv_jjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                                mProfitTypeGridAdapter2.setSelectedPosition(postion);
                                String selectedValue = rejectItems.get(postion).getValue();
                                if (selectedValue.equals("5")) {
                                    ll_input_container.setVisibility(View.VISIBLE);
                                } else {
                                    ll_input_container.setVisibility(View.GONE);
                                }
                            }
                        });

                        ctb_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (cancelDialog != null) {
                                    cancelDialog.dismiss();
                                }
                            }
                        });
                        ctb_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The chosen item's value becomes rejectionType, and its name
                                // becomes the reason. For example, item (name "N", value "2")
                                // sends type "2" with reason "N".
                                orderStatus = "3";
                                int selectedPosition = mProfitTypeGridAdapter2.getSelectedPosition();
                                AutoSelectItem item2 = rejectItems.get(selectedPosition);
                                String responseCode = item2.getName();
                                String responseRemark = item2.getValue();
                                rejectionType = responseRemark;
                                rejectionReason = responseCode;
                                String activityRemark2 = responseCode;
                                int visibility = ll_input_container.getVisibility();
                                // The input box is visible only for value "5". In that case the
                                // trimmed typed text replaces the item name as the reason, and an
                                // empty box sends an empty reason.
                                if (visibility == View.VISIBLE) {

                                    activityRemark2 = et_input.getText().toString().trim();
                                }

                                rejectionReason = activityRemark2;
                                submitTransferConfirm();

                                if (cancelDialog != null) {
                                    cancelDialog.dismiss();
                                }
                            }
                        });

                    }
                });
        cancelDialog.show();

    }

    /**
     * 划拨处理页面修改划拨的确认弹框
     */
    private void showModifyConfirmDialog() {
        // Confirmation before sending new rates. The positive button sets status "1", so
        // submitUpdateRate sends blank rejection fields along with the four chosen rates.
        modifyConfirmDialog = CommonCustomDialog.with(mContext)
                .setTitles("划拨确认")
                .setMessage("请确认是否修改划拨配置")
                .setNegativeButton("取消", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        modifyConfirmDialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        orderStatus = "1";
                        modifyConfirmDialog.dismiss();
                        submitUpdateRate();
                    }
                });
        TextView contentTextView = modifyConfirmDialog.getMessageTextView();
        contentTextView.setGravity(Gravity.CENTER_HORIZONTAL);

        // Skips show when this dialog is already visible.
        if (modifyConfirmDialog == null || modifyConfirmDialog.isShowing()) {
            return;
        }
        modifyConfirmDialog.show();
    }

    /**
     * 奖励比例有变更时的重新确认提示弹框
     */
    private void showRefreshConfirmDialog() {
        // Shown when a submit returns code 10099. Its only button reloads the order record, which
        // replaces the four current rates with the server's values.
        refreshConfirmDialog = CommonCustomDialog.with(mContext)
                .setTitles("划拨确认")
                .setMessage("奖励比例有变更，将返回确认页面，进行重新确认")
                .setNegativeButton("取消", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        refreshConfirmDialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        refreshConfirmDialog.dismiss();
                        requestTransferShow();
                    }
                });
        // Hides the cancel button, so the dialog keeps only the confirm button.
        refreshConfirmDialog.getCancleButton().setVisibility(View.GONE);//只要一个按钮


        if (refreshConfirmDialog == null || refreshConfirmDialog.isShowing()) {
            return;
        }
        refreshConfirmDialog.show();
    }
    /**
     * 撤销划拨的确认弹框
     */
    private void showCancelTransferDialog() {
        // Confirms cancelling an outbound transfer. The positive button sends status "5" through
        // submitTransferConfirm, with empty rate fields.
        cancelTransferDialog = CommonCustomDialog.with(mContext)
                .setTitles("撤销划拨确认")
                .setMessage("请确认是否撤销划拨？撤销成功之后机具可以重新划拨")
                .setNegativeButton("取消", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        cancelTransferDialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        orderStatus = "5";
                        submitTransferConfirm();
                        cancelTransferDialog.dismiss();
                    }
                });
        TextView contentTextView = cancelTransferDialog.getMessageTextView();
        contentTextView.setGravity(Gravity.CENTER_HORIZONTAL);

        if (cancelTransferDialog == null || cancelTransferDialog.isShowing()) {
            return;
        }
        cancelTransferDialog.show();
    }

    private String activityName;
    private String activityNo;
    private String groupNoValue;
    private String hardwareNoValue;

    // Sends the group, activity and hardware numbers to the rate presenter. activityNo is set from
    // the order record, so this must run after a record has arrived to carry it.
    private void requestSnList() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("groupNo", groupNoValue);
        map.put("activityNo", activityNo);
        map.put("hardwareNo", hardwareNoValue);
        snPresenter.handle(map);
    }

    /**
     * 无拒绝原因时先请求原因列表，否则弹出拒绝弹框
     */
    private void prepareRejectDialog() {
        // With no stored reasons the dialog cannot be built. Reasons are requested instead, and
        // the user has to press the button again once they have arrived.
        if (transferShowList == null || transferShowList.isEmpty()) {
            requestRejectTypes();
            return;
        }
        rejectItems = new ArrayList<>();
        rejectItems.clear();
        for (TransferShowListRsBean.Data d : transferShowList) {
            // The reason message becomes the item name and the reason code its value. The dialog's
            // OK handler reads them back in that order.
            AutoSelectItem item = new AutoSelectItem(d.getRejectionTypeMsg(), d.getRejectionType());
            rejectItems.add(item);
        }
        showRejectDialog();
    }

    private void submitUpdateRate() {
        requestParams.clear();

        requestParams.put("orderNo", orderNo);
        requestParams.put("type", transferType);
        requestParams.put("orderStatus", orderStatus);
        if (orderStatus.equals("3")) {
            requestParams.put("rejectionType", rejectionType);
            requestParams.put("rejectionReason", rejectionReason);
        } else {
            requestParams.put("rejectionType", "");
            requestParams.put("rejectionReason", "");
        }
        // Sends the four current rates. These are the record's values unless a dialog's OK button
        // replaced one.
        requestParams.put("activeRewardRateShow", toActiveRewardRate);
        requestParams.put("activeIntegralRewardRateShow", toActiveIntegralRewardRate);
        requestParams.put("standardRewardRateShow", toStandardRewardRate);
        requestParams.put("standardIntegralRewardRateShow", toStandardIntegralRewardRate);
        updateRatePresenter.reqUpdateTransferSnRate(requestParams);
    }

    @Override
    public void showTerminalTransferOrderRecord(TransferTerminalTransferOrderRecordRsBean dataBeans) {
        // A null bean leaves the page unchanged. Otherwise this copies the record into the views
        // and into the fields that the dialogs and submits read.
        if (dataBeans == null) {
            return;
        }

        TransferTerminalTransferOrderRecordRsBean.Data data = dataBeans.getData();
        snList = data.getSnList();
        String hardwareModel = data.getHardwareModel();
        atvDevSnName.setRightText(hardwareModel);
        // The server count is shown first, then replaced by the list size when serials are
        // present. For example, num 4 with 3 serials ends as "3台".
        atvHbtsNum.setRightText(data.getNum() + "台");
        if (snList != null && !snList.isEmpty()) {
            tvShowonlySnValue.setText(snList.get(0).getSn());
            atvHbtsNum.setRightText(snList.size() + "台");

            // Up to five serials are listed inline, and more than five only show the details
            // button. For example, 3 serials put the first in the fixed text view and add two
            // rows, for i = 1 and 2; 8 serials hide the container.
            if (!snList.isEmpty() && snList.size() <= 5) {
                ctbToSetdetails.setVisibility(View.GONE);
                llContainerSnOnly.setVisibility(View.VISIBLE);
                llContainerSnOnly.removeAllViews();
                if (snList != null && !snList.isEmpty()) {
                    for (int i = 0; i < snList.size(); i++) {
                        // Index 0 is skipped because the first serial is already shown in
                        // tvShowonlySnValue.
                        if (i != 0) {
                            AutoHorizontalItemView autoHirizontalView = new AutoHorizontalItemView(this);
                            String sn = snList.get(i).getSn();
                            autoHirizontalView.setRightText(sn);
                            autoHirizontalView.setRightTextColor(Color.parseColor("#48526A"));
                            autoHirizontalView.getRightTv().setTextSize(14);
                            llContainerSnOnly.addView(autoHirizontalView);
                        }
                    }

                }
            } else {
                ctbToSetdetails.setVisibility(View.VISIBLE);
                llContainerSnOnly.setVisibility(View.GONE);
            }
        }

        activeCashChoices = data.getActiveChooseCashMapShow();
        activeScoreChoices = data.getActiveChooseScoreMapShow();
        standardCashChoices = data.getStandardChooseCashMapShow();
        standardScoreChoices = data.getStandardChooseScoreMapShow();
        activeCashMsg = data.getActiveCashMsg();
        activeScoreMsg = data.getActiveScoreMsg();
        standardCashMsg = data.getStandardCashMsg();
        standardScoreMsg = data.getStandardScoreMsg();
        // The arrow and clickability follow the choice count. Because View.setOnClickListener
        // marks a view clickable again, setClickable(false) only holds when it runs after the
        // listeners in eventOnClick are attached.
        if (hasMultipleChoices(activeCashChoices)) {
            ivToArrowJhXjjlbi.setVisibility(View.VISIBLE);
            rlJhXjjlbi.setClickable(true);
        } else {
            rlJhXjjlbi.setClickable(false);
        }

        if (hasMultipleChoices(activeScoreChoices)) {
            ivToArrowJhJfjlbl.setVisibility(View.VISIBLE);
            rlJhJfjlbi.setClickable(true);
        } else {
            rlJhJfjlbi.setClickable(false);
        }


        if (hasMultipleChoices(standardCashChoices)) {
            ivToArrowDbXjjlbi.setVisibility(View.VISIBLE);
            rlDbXjjlbi.setClickable(true);
        } else {
            rlDbXjjlbi.setClickable(false);
        }
        if (hasMultipleChoices(standardScoreChoices)) {
            ivToArrowDbJfjlbl.setVisibility(View.VISIBLE);
            rlDbJfjlbi.setClickable(true);
        } else {
            rlDbJfjlbi.setClickable(false);
        }


        // The to-values are the rates sent on submit, and the dialogs overwrite them. The
        // from-values below are only used to label the original rate in each dialog's hint.
        toActiveRewardRate = data.getToActiveRewardRateShow();
        toActiveIntegralRewardRate = data.getToActiveIntegralRewardRateShow();
        toStandardRewardRate = data.getToStandardRewardRateShow();
        toStandardIntegralRewardRate = data.getToStandardIntegralRewardRateShow();

        fromActiveRewardRateShow = data.getFromActiveRewardRateShow();
        fromActiveIntegralRewardRateShow = data.getFromActiveIntegralRewardRateShow();
        fromStandardRewardRateShow = data.getFromStandardRewardRateShow();
        fromStandardIntegralRewardRateShow = data.getFromStandardIntegralRewardRateShow();

        toUserName = data.getToUserName();
        atvTransferRecivename.setRightText(toUserName);

        // Each rate row shows its current value through appendPercentSign. A dialog's OK button
        // refreshes the same row with the same formatting.
        atvJhjlXj.setRightText(TextFormatUtils.appendPercentSign(toActiveRewardRate));
        atvJhjlJf.setRightText(TextFormatUtils.appendPercentSign(toActiveIntegralRewardRate));

        atvDbjlXj.setRightText(TextFormatUtils.appendPercentSign(toStandardRewardRate));
        atvDbjlJf.setRightText(TextFormatUtils.appendPercentSign(toStandardIntegralRewardRate));

        tvBottomMsg.setText(data.getToUserShowMsg());

        activeImgUrl = data.getActiveImgUrl();//活动图片地址用来点击活动名称用来显示活动
        activityName = data.getActivityName();
        activityNo = data.getActivityNo();
        // A missing activity name hides the activity row. When a name is present but there is no
        // image address, the row's drawable is removed to match its click handler, which does
        // nothing in that case.
        if (activityName == null || TextUtils.isEmpty(activityName)) {
            rlActiveName.setVisibility(View.GONE);
        } else {
            tvActiveName.setText(activityName);

            rlActiveName.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(activeImgUrl)) {
                tvActiveName.setCompoundDrawables(null, null, null, null);
            }
        }


        //是否显示激活现金奖励比例
        isActiveCashShow = data.isActiveCashShow();

        //是否显示激活积分奖励比例
        isActiveScoreShow = data.isActiveScoreShow();
        //是否显示达标现金奖励比例
        isStandardCashShow = data.isStandardCashShow();
        //是否显示达标积分奖励比例
        isStandardScoreShow = data.isStandardScoreShow();

        // Row visibility follows the server flag only. Clickability was set separately from the
        // choice count above.
        if (isActiveCashShow) {
            rlJhXjjlbi.setVisibility(View.VISIBLE);
        } else {
            rlJhXjjlbi.setVisibility(View.GONE);
        }

        if (isActiveScoreShow) {
            rlJhJfjlbi.setVisibility(View.VISIBLE);
        } else {
            rlJhJfjlbi.setVisibility(View.GONE);
        }

        // A section container stays visible when at least one of its two rows is shown.
        if (isActiveCashShow || isActiveScoreShow) {
            llJhjlContainer.setVisibility(View.VISIBLE);
        } else {
            llJhjlContainer.setVisibility(View.GONE);
        }


        //达标现金
        if (isStandardCashShow) {
            rlDbXjjlbi.setVisibility(View.VISIBLE);
        } else {
            rlDbXjjlbi.setVisibility(View.GONE);
        }
        //达标积分
        if (isStandardScoreShow) {
            rlDbJfjlbi.setVisibility(View.VISIBLE);
        } else {
            rlDbJfjlbi.setVisibility(View.GONE);
        }
        //容器
        if (isStandardCashShow || isStandardScoreShow) {
            llDbjlContainer.setVisibility(View.VISIBLE);
        } else {
            llDbjlContainer.setVisibility(View.GONE);
        }

        // The bottom block is hidden only when all four rate rows are hidden and there is no
        // activity name. Any one of these keeps it visible.
        if (!isActiveCashShow && !isActiveScoreShow && !isStandardCashShow && !isStandardScoreShow && !ValueUtils.isNotBlank(activityName)) {
            llRewardSettingBottom.setVisibility(View.GONE);
        } else {
            llRewardSettingBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void eventOnClick() {

        // Opens a dialog that lists all serials of the order, reached when more than five serials
        // hide the inline list.
        ctbToSetdetails.setOnClickListener(v -> {
            new TransferListMoreDeliverSnShowDialog(mContext, orderNo).setCloseListener(null).show();

        });
        //点击进入激活现金奖励比例列表选择框
        rlJhXjjlbi.setOnClickListener(v -> {

            // With no choices, the tap does nothing. The dialog below reads the first choice, so
            // it needs at least one.
            if (activeCashChoices != null && !activeCashChoices.isEmpty()) {
                // 初始化并显示奖励比例选择框

                rewardRateDialog = new ActionSheetAutoDialog(this)
                        .setView(R.layout.commom_select_bottom_grid_view)
                        .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                            @Override
                            public void onView(View view) {
                                // 初始化弹框组件
                                GridView gridView = view.findViewById(R.id.mgv_data);  // 网格列表
                                TextView tvTitle = view.findViewById(R.id.tv_title);//标题
                                TextView tvBottomChooseMsg = view.findViewById(R.id.tv_bottom_choose_msg);//奖励比例选择的比例数字样式提示
                                CustomButton ctbCancel = view.findViewById(R.id.ctb_cancel);        // 取消按钮
                                CustomButton ctbOk = view.findViewById(R.id.ctb_ok);              // 确认按钮
                                ctbCancel.setText("取消");
                                ctbOk.setText("确定");
                                tvTitle.setText("请选择给下级的奖励比例");
                                //底部提示显示
                                TextView tvBottomDetailsMsg = view.findViewById(R.id.tv_bottom_details_msg);//底部提示信息
                                tvBottomDetailsMsg.setText(ValueUtils.isNotBlank(activeCashMsg) ? activeCashMsg : "");
                                // 初始化适配器
                                MapShowGridAdapter adapter = new MapShowGridAdapter(DevRewardProModifyAct.this, activeCashChoices);
                                gridView.setAdapter(adapter);
                                // 根据首项标签设置每行显示的列数
                                ChooseMapShow chooseMapShow = activeCashChoices.get(0);

                                String label = chooseMapShow.getT2();
                                int groupLevel = TextFormatUtils.getGroupLevel(label);
                                gridView.setNumColumns(groupLevel);

                                // Restores the last confirmed index. At -1 nothing is highlighted,
                                // and OK then reports an error instead of changing the rate.
                                adapter.setSelectedPosition(activeCashSelected ); // 同步选中状态
                                // Finds the choice whose T1 equals the original rate and writes
                                // its label into the hint. If several choices match, the last one
                                // wins, and if none match the hint keeps its layout text.
                                for (ChooseMapShow sc : activeCashChoices) {
                                    //激活现金原值
                                    if (fromActiveRewardRateShow.equals(sc.getT1())) {
                                        //显示到bottom_tip
                                        String tLabel = sc.getT2();
                                        // The hint text is the percent-formatted original rate, a
                                        // space, then the choice's T2 label, or nothing when the
                                        // label is blank. RatioSpanBuilder then styles it for
                                        // tvBottomChooseMsg.
                                        String text = TextFormatUtils.appendPercentSign(fromActiveRewardRateShow) + " " + (ValueUtils.isNotBlank(tLabel) ? tLabel : "") + "";
                                        CharSequence styledText = RatioSpanBuilder.buildRatioText(DevRewardProModifyAct.this, tvBottomChooseMsg, text);
                                        tvBottomChooseMsg.setText(styledText);
                                    }
                                }

                                // 设置网格项点击监听
                                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        adapter.setSelectedPosition(position);  // 更新选中项
                                    }
                                });
                                // 取消按钮点击事件
                                ctbCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rewardRateDialog.dismiss();
                                    }
                                });

                                // 确认按钮点击事件
                                ctbOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The rate changes only on OK. Tapping grid items just
                                        // moves the highlight, and Cancel discards it.
                                        int position = adapter.getSelectedPosition();
                                        if (position >= 0) {
                                            activeCashSelected = position; // 记录选中项索引
                                            String value = activeCashChoices.get(position).getT1();
                                            toActiveRewardRate = value; // 更新显示

                                            atvJhjlXj.setRightText(TextFormatUtils.appendPercentSign(toActiveRewardRate));

                                            rewardRateDialog.dismiss();
                                        } else {
                                            // 提示用户选择一个比例
                                            showError("请选择一个比例");
                                        }
                                    }
                                });
                            }
                        })
                        .builder();
                rewardRateDialog.show();
            }

        });

        //点击进入激活积分奖励比例列表选择框
        rlJhJfjlbi.setOnClickListener(v -> {
            // Same dialog as the cash one, but over the activation points choices. It writes
            // toActiveIntegralRewardRate and activeScoreSelected, and labels the original points
            // rate in the hint.
            integralRateDialog = new ActionSheetAutoDialog(this)
                    .setView(R.layout.commom_select_bottom_grid_view)
                    .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                        @Override
                        public void onView(View view) {
                            // 初始化弹框组件
                            GridView gridView = view.findViewById(R.id.mgv_data);  // 网格列表
                            TextView tvTitle = view.findViewById(R.id.tv_title);//标题
                            TextView tvBottomChooseMsg = view.findViewById(R.id.tv_bottom_choose_msg);//奖励比例选择的比例数字样式提示
                            CustomButton ctbCancel = view.findViewById(R.id.ctb_cancel);        // 取消按钮
                            CustomButton ctbOk = view.findViewById(R.id.ctb_ok);              // 确认按钮
                            ctbCancel.setText("取消");
                            ctbOk.setText("确定");
                            tvTitle.setText("请选择给下级的奖励比例");
                            //底部提示显示
                            TextView tvBottomDetailsMsg = view.findViewById(R.id.tv_bottom_details_msg);//底部提示信息
                            tvBottomDetailsMsg.setText(ValueUtils.isNotBlank(activeScoreMsg) ? activeScoreMsg : "");

                            // 初始化适配器
                            MapShowGridAdapter adapter = new MapShowGridAdapter(DevRewardProModifyAct.this, activeScoreChoices);
                            gridView.setAdapter(adapter);
                            // 根据首项标签设置每行显示的列数
                            ChooseMapShow chooseMapShow = activeScoreChoices.get(0);

                            String label = chooseMapShow.getT2();
                            int groupLevel = TextFormatUtils.getGroupLevel(label);
                            gridView.setNumColumns(groupLevel);

                            adapter.setSelectedPosition(activeScoreSelected ); // 同步选中状态
                            for (ChooseMapShow sc : activeScoreChoices) {
                                //激活积分原收益比例
                                if (fromActiveIntegralRewardRateShow.equals(sc.getT1())) {
                                    //显示到bottom_tip
                                    String tLabel = sc.getT2();
                                    String text = TextFormatUtils.appendPercentSign(fromActiveIntegralRewardRateShow) + " " + (ValueUtils.isNotBlank(tLabel) ? tLabel : "") + "";
                                    CharSequence styledText = RatioSpanBuilder.buildRatioText(DevRewardProModifyAct.this, tvBottomChooseMsg, text);
                                    tvBottomChooseMsg.setText(styledText);
                                }
                            }


                            // 设置网格项点击监听
                            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    adapter.setSelectedPosition(position);  // 更新选中项
                                }
                            });
                            // 取消按钮点击事件
                            ctbCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    integralRateDialog.dismiss();
                                }
                            });

                            // 确认按钮点击事件
                            ctbOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int position = adapter.getSelectedPosition();
                                    if (position >= 0) {
                                        activeScoreSelected = position; // 记录选中项索引
                                        String value = activeScoreChoices.get(position).getT1();
                                        toActiveIntegralRewardRate = value; // 更新显示

                                        atvJhjlJf.setRightText(TextFormatUtils.appendPercentSign(toActiveIntegralRewardRate));

                                        integralRateDialog.dismiss();
                                    } else {
                                        // 提示用户选择一个比例
                                        showError("请选择一个比例");
                                    }
                                }
                            });
                        }
                    })
                    .builder();
            integralRateDialog.show();

        });

        //点击进入达标现金奖励比例列表选择框
        rlDbXjjlbi.setOnClickListener(v -> {

            // Same dialog over the standard cash choices. It writes toStandardRewardRate and
            // standardCashSelected, and labels the original standard cash rate in the hint.
            standardRateDialog = new ActionSheetAutoDialog(this)
                    .setView(R.layout.commom_select_bottom_grid_view)
                    .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                        @Override
                        public void onView(View view) {
                            // 初始化弹框组件
                            GridView gridView = view.findViewById(R.id.mgv_data);  // 网格列表
                            TextView tvTitle = view.findViewById(R.id.tv_title);//标题
                            TextView tvBottomChooseMsg = view.findViewById(R.id.tv_bottom_choose_msg);//奖励比例选择的比例数字样式提示
                            CustomButton ctbCancel = view.findViewById(R.id.ctb_cancel);        // 取消按钮
                            CustomButton ctbOk = view.findViewById(R.id.ctb_ok);              // 确认按钮

                            ctbCancel.setText("取消");
                            ctbOk.setText("确定");
                            tvTitle.setText("请选择给下级的奖励比例");
                            //底部提示显示
                            TextView tvBottomDetailsMsg = view.findViewById(R.id.tv_bottom_details_msg);//底部提示信息
                            tvBottomDetailsMsg.setText(ValueUtils.isNotBlank(standardCashMsg) ? standardCashMsg : "");
                            // 初始化适配器
                            MapShowGridAdapter adapter = new MapShowGridAdapter(DevRewardProModifyAct.this, standardCashChoices);
                            gridView.setAdapter(adapter);
                            // 根据首项标签设置每行显示的列数
                            ChooseMapShow chooseMapShow = standardCashChoices.get(0);

                            String label = chooseMapShow.getT2();
                            int groupLevel = TextFormatUtils.getGroupLevel(label);
                            gridView.setNumColumns(groupLevel);

                            adapter.setSelectedPosition(standardCashSelected ); // 同步选中状态

                            for (ChooseMapShow sc : standardCashChoices) {
                                //达标现金原收益比例
                                if (fromStandardRewardRateShow.equals(sc.getT1())) {
                                    //显示到bottom_tip
                                    String tLabel = sc.getT2();

                                    String text = TextFormatUtils.appendPercentSign(fromStandardRewardRateShow) + " " + (ValueUtils.isNotBlank(tLabel) ? tLabel : "") + "";
                                    CharSequence styledText = RatioSpanBuilder.buildRatioText(DevRewardProModifyAct.this, tvBottomChooseMsg, text);
                                    tvBottomChooseMsg.setText(styledText);
                                }
                            }


                            // 设置网格项点击监听
                            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    adapter.setSelectedPosition(position);  // 更新选中项
                                }
                            });
                            // 取消按钮点击事件
                            ctbCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    standardRateDialog.dismiss();
                                }
                            });

                            // 确认按钮点击事件
                            ctbOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int position = adapter.getSelectedPosition();
                                    if (position >= 0) {
                                        standardCashSelected = position; // 记录选中项索引
                                        String value = standardCashChoices.get(position).getT1();
                                        toStandardRewardRate = value; // 更新显示

                                        atvDbjlXj.setRightText(TextFormatUtils.appendPercentSign(toStandardRewardRate));

                                        standardRateDialog.dismiss();
                                    } else {
                                        // 提示用户选择一个比例
                                        showError("请选择一个比例");
                                    }
                                }
                            });
                        }
                    })
                    .builder();
            standardRateDialog.show();

        });

        //点击进入达标积分奖励比例列表选择框
        rlDbJfjlbi.setOnClickListener(v -> {

            // Same dialog over the standard points choices. It writes toStandardIntegralRewardRate
            // and standardScoreSelected, and labels the original standard points rate in the hint.
            standardIntegralDialog = new ActionSheetAutoDialog(this)
                    .setView(R.layout.commom_select_bottom_grid_view)
                    .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                        @Override
                        public void onView(View view) {
                            // 初始化弹框组件
                            GridView gridView = view.findViewById(R.id.mgv_data);  // 网格列表
                            TextView tvTitle = view.findViewById(R.id.tv_title);//标题
                            TextView tvBottomChooseMsg = view.findViewById(R.id.tv_bottom_choose_msg);//奖励比例选择的比例数字样式提示
                            CustomButton ctbCancel = view.findViewById(R.id.ctb_cancel);        // 取消按钮
                            CustomButton ctbOk = view.findViewById(R.id.ctb_ok);              // 确认按钮
                            ctbCancel.setText("取消");
                            ctbOk.setText("确定");
                            tvTitle.setText("请选择给下级的奖励比例");
                            //底部提示显示
                            TextView tvBottomDetailsMsg = view.findViewById(R.id.tv_bottom_details_msg);//底部提示信息
                            tvBottomDetailsMsg.setText(ValueUtils.isNotBlank(standardScoreMsg) ? standardScoreMsg : "");


                            List<SelectItem> mStandardIntegralRateItems = new ArrayList<>();
                            mStandardIntegralRateItems.clear();
                            mStandardIntegralRateItems.add(new SelectItem("5%", "0", "50.00", ""));
                            mStandardIntegralRateItems.add(new SelectItem("10%", "1", "50.00", ""));
                            mStandardIntegralRateItems.add(new SelectItem("15%", "2", "50.00", ""));
                            mStandardIntegralRateItems.add(new SelectItem("20%", "3", "50.00", ""));
                            mStandardIntegralRateItems.add(new SelectItem("25%", "4", "50.00", ""));

                            // 初始化适配器
                            MapShowGridAdapter adapter = new MapShowGridAdapter(DevRewardProModifyAct.this, standardScoreChoices);
                            gridView.setAdapter(adapter);
                            // 根据首项标签设置每行显示的列数
                            ChooseMapShow chooseMapShow = standardScoreChoices.get(0);

                            String label = chooseMapShow.getT2();
                            int groupLevel = TextFormatUtils.getGroupLevel(label);
                            gridView.setNumColumns(groupLevel);

                            adapter.setSelectedPosition(standardScoreSelected ); // 同步选中状态

                            for (ChooseMapShow sc : standardScoreChoices) {
                                //达标积分原收益积分比例
                                if (fromStandardIntegralRewardRateShow.equals(sc.getT1())) {
                                    //显示到bottom_tip
                                    String tLabel = sc.getT2();
                                    String text = TextFormatUtils.appendPercentSign(fromStandardIntegralRewardRateShow) + " " + (ValueUtils.isNotBlank(tLabel) ? tLabel : "");
                                    CharSequence styledText = RatioSpanBuilder.buildRatioText(DevRewardProModifyAct.this, tvBottomChooseMsg, text);
                                    tvBottomChooseMsg.setText(styledText);
                                }
                            }


                            // 设置网格项点击监听
                            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    adapter.setSelectedPosition(position);  // 更新选中项
                                }
                            });
                            // 取消按钮点击事件
                            ctbCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    standardIntegralDialog.dismiss();
                                }
                            });

                            // 确认按钮点击事件
                            ctbOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int position = adapter.getSelectedPosition();
                                    if (position >= 0) {
                                        standardScoreSelected = position; // 记录选中项索引
                                        String value = standardScoreChoices.get(position).getT1();
                                        toStandardIntegralRewardRate = value; // 更新显示

                                        atvDbjlJf.setRightText(TextFormatUtils.appendPercentSign(toStandardIntegralRewardRate));

                                        standardIntegralDialog.dismiss();
                                    } else {
                                        // 提示用户选择一个比例
                                        showError("请选择一个比例");
                                    }
                                }
                            });
                        }
                    })
                    .builder();
            standardIntegralDialog.show();

        });

        //点击活动名称显示活动图片
        rlActiveName.setOnClickListener(v -> {
            // Without an image address, tapping the activity name does nothing.
            if (TextUtils.isEmpty(activeImgUrl)) {
                return;
            }
            String title = activityName;
            String canps_query = activeImgUrl;
            // The image page gets a fixed title rather than the activity name, and the image
            // address goes under the "canps_query" key.
            Bundle bundle = new Bundle();
            bundle.putString("title", "活动介绍");
            bundle.putString("canps_query", canps_query);
            goActivity("/apppages/ShowImageAct", bundle);
        });

        //取消划拨 拒绝划拨
        ctbCancel.setOnClickListener(v -> {
            // An outbound transfer is cancelled with status "5". Any other direction, including an
            // empty one, is rejected with status "3" through the reason dialog.
            if ("OUT".equals(transferType)) { //转出撤销划拨
                orderStatus = "5";
                showCancelTransferDialog();
            } else {//转入拒绝划拨
                orderStatus = "3";
                prepareRejectDialog();
            }
        });

        //设置奖励比例确认 打开修改划拨确认弹框
        ctbOk.setOnClickListener(v -> {
            // The OK button never submits directly. It only opens the modify confirmation, which
            // sends the rates.
            showModifyConfirmDialog();
        });

    }


    @Override
    protected void initView() {


        tvHbxxTitle.getPaint().setFakeBoldText(true);
        tvJjxxTitle.getPaint().setFakeBoldText(true);
        tvActiveTitle.getPaint().setFakeBoldText(true);
        tvJlszTitle.getPaint().setFakeBoldText(true);
        tvJhjlTitle.getPaint().setFakeBoldText(true);
        tvDbjlTitle.getPaint().setFakeBoldText(true);


        // A missing "type" yields an empty string, which takes the inbound branch below.
        transferType = bundle.getString("type", "");
        orderNo = bundle.getString("orderNo");
        if ("OUT".equals(transferType)) { //转出撤销划拨
            ctbCancel.setText("撤销划拨");
            ctbOk.setText("确定");
        } else {//转入拒绝划拨
            ctbCancel.setText("拒绝划入");
            ctbOk.setText("确定");
            // Inbound orders fetch the rejection reasons up front, so the reject button usually
            // finds them already stored.
            requestRejectTypes();
        }
        // Loads the order record that fills every row and the rate choices on this page.
        requestTransferShow();


    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_transfer_reward_modify;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected String setTitle() {
        return "修改奖励比例";
    }

    @Override
    public void showListTransferSnAndDeliverSuccess(List<ListTransferSnAndDeliverDataBean> data) {

        // A null or empty list opens no dialog.
        if (data == null || data.isEmpty()) {
            return;
        }
        List<SelectItem> snItemsList = new ArrayList<>();
        boolean hasDeliverSn = false;
        for (int i = 0; i < data.size(); i++) {
            ListTransferSnAndDeliverDataBean rowsBean = data.get(i);
            String deliverSn = rowsBean.getDeliverSn();
            String sn1 = rowsBean.getSn();
            // A single non-empty deliver serial is enough to switch the whole list to two columns.
            if (!TextUtils.isEmpty(deliverSn)) {
                hasDeliverSn = true;
            }
            boolean deliverConfirmStatus = rowsBean.isExitConfirmStatus();
            SelectItem selectItem = new SelectItem(sn1, "", deliverSn, "");
            snItemsList.add(selectItem);
        }
        showSnSelectDialog(snItemsList, hasDeliverSn);
    }

    @Override
    public void showTransferSnRate(TransferSnRateRsBean dataBeans) {

    }

    @Override
    public void showTransferConfirm(TransferConfirmRsBean dataBeans) {
        if (dataBeans == null) {
            return;
        }

        Logger.i("==============showTransferConfirmSuccess:" + new Gson().toJson(dataBeans));

        // Code 10099 is checked before success and opens the reload prompt, so that response never
        // navigates away.
        if (dataBeans.getCode() == 10099) {
            showRefreshConfirmDialog();
            return;
        }
        // On success the server message is shown, and the transfer record list is opened at tab
        // position 1. This page then finishes, so it cannot be returned to with back.
        if (dataBeans.isSuccess()) {
            showError(dataBeans.getMessage());
            Bundle bundle = new Bundle();
            bundle.putInt("selectPosition", 1);
            goTopActivity("/transfer/TransferRecordAct", bundle);
            finish();
        } else {
            showError(dataBeans.getMessage());
        }

    }

    @Override
    public void showUpdateTransferSnRate(UpdateTransferSnRateRsBean dataBeans) {
        if (dataBeans == null) {
            return;
        }

        Logger.i("==============showTransferConfirmSuccess:" + new Gson().toJson(dataBeans));

        // Same handling as showTransferConfirm. 10099 asks to reload the order, success opens the
        // record list, and any other result shows the server message while staying on this page.
        if (dataBeans.getCode() == 10099) {
            showRefreshConfirmDialog();
            return;
        }
        if (dataBeans.isSuccess()) {
            showError(dataBeans.getMessage());
            Bundle bundle = new Bundle();
            bundle.putInt("selectPosition", 1);
            goTopActivity("/transfer/TransferRecordAct", bundle);
            finish();
        } else {
            showError(dataBeans.getMessage());
        }

    }

    @Override
    public void showTransferShowList(TransferShowListRsBean dataBeans) {
        if (dataBeans == null) {
            return;
        }
        // Stores the reasons for prepareRejectDialog. If the bean carries no data, the field
        // becomes null again and the next reject press re-requests the reasons.
        transferShowList = dataBeans.getData();

    }

}
