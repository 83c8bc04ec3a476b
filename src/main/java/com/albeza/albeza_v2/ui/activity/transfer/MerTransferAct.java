/*
 * Shows one merchant's details taken from the launching bundle, lets the user pick a recipient on
 * a separate chooser screen and, when that recipient offers profit-sharing levels, pick one, then
 * submits the transfer through the presenter. initData must fill merchantDetail before any click,
 * since the click and submit paths read merchantNo and transferMerchant cached from it. The chosen
 * recipient returns through onActivityResult, which drops any earlier level choice and rebuilds
 * the level list. onViewClicked checks that state, then calls reqTransferMerchant directly, or
 * only after a warning dialog when the transfer marker is "2". showTransferMerchant handles the
 * outcome and, on success, opens the manage screen on its second tab and closes this one.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TransferMerchantInfo;
import com.albeza.albeza_v2.merchantfee.TransferMerchantPresenter;
import com.albeza.albeza_v2.merchantfee.TransferMerchantView;
import com.albeza.albeza_v2.util.TextFormatUtils;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商户迁移
 */
@Route(path = "/transfer/MerTransferAct")
@RequiresPresenter(presenter = TransferMerchantPresenter.class)
public class MerTransferAct extends BaseMvpActivity implements TransferMerchantView {

    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_status)
    TextView tvDetailStatus;
    @BindView(R.id.tv_mer_status)
    TextView tvMerStatus;
    @BindView(R.id.rl_transfer_name)
    RelativeLayout rl_transfer_name;
    @BindView(R.id.tv_transfer_name)
    TextView tv_transfer_name;
    @BindView(R.id.rl_profit_proportion)
    RelativeLayout rl_profit_proportion;
    @BindView(R.id.tv_profit_proportion)
    TextView tv_profit_proportion;
    @BindView(R.id.tv_vnlevelalias_tig)
    TextView tv_vnlevelalias_tig;
    @BindView(R.id.btn_reset)
    Button btn_reset;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;


    @InjectPresenter
    TransferMerchantPresenter presenter;
    /**
     * Stays null when stored user data has no public data bean; the alias and both flags then keep
     * their defaults (empty, false, false).
     */
    private PubDataInfo.DataBean userPubData = null;
    /**
     * Reused for every submit and cleared first, so only the three keys of the latest request are
     * sent.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    private String merchantNo = "";//商户编号
    private MerchantManagerDetailInfo.Data merchantDetail = null;
    /**
     * The merchant's transfer marker: "2" makes confirm show a warning dialog first, and the value
     * is also passed to the recipient chooser.
     */
    private String transferMerchant = "";
    private String recipientName = "";
    /**
     * Empty until the chooser returns a recipient; confirm refuses to submit while it is empty.
     */
    private String recipientUserNo = "";
    private Drawable arrowDrawable = null;
    /**
     * One item per level config of the current recipient, with the level name as label and the
     * level as value; an empty list hides the level row and lets confirm skip the level check.
     */
    private List<SelectItem> profitProportionItems = new ArrayList<>();
    private String selectedProportionName  = "";
    /**
     * Cleared on every new recipient, so a level picked for an earlier recipient is never sent; it
     * goes out as vnLevel and stays empty when no levels are offered.
     */
    private String selectedVnLevel = "";
    private String vnLevelAlias = "";
    /**
     * Replaced by the recipient's own list, which may be null, hence the null checks before use.
     */
    private List<ListTransferTerminalUserInfoRsBean.DataBean.VnLevelConfigList> vnLevelConfigs = new ArrayList<>();
    /**
     * "MER_TRANSFER_MANAGE_ACT_PATH" makes a successful submit use goTopActivity; any other value,
     * including the default empty string, uses goActivity.
     */
    private String intentFlag = "";
    /**
     * Passed to the manage screen as "transferMerchant", where together with the record flag it
     * decides tab strip visibility and title.
     */
    private boolean transferMerchantEnabled =false;//商户迁移功能入口是否展示
    private boolean recordShowEnabled =false;//商户迁移记录入口是否展示

    @Override
    protected void initData() {
        // Precondition: the bundle must hold a merchantDetailInfo object, or merchantDetail is
        // null and the next line throws.
        merchantDetail = (MerchantManagerDetailInfo.Data) bundle.getSerializable("merchantDetailInfo");
        tvDetailName.setText(merchantDetail.getLegalPersonName());
        tvDetailStatus.setText(TextFormatUtils.maskPhoneNumber(merchantDetail.getOutMobileNo()));
        // Status "1" shows 已激活 (activated); any other value, null included, shows 未激活, and calling
        // equals on the literal keeps a null status from throwing.
        if ("1".equals(merchantDetail.getMerchantStatus())) {
            tvMerStatus.setText("已激活");
            tvMerStatus.setTextColor(Color.parseColor("#C08B21"));
        } else {
            tvMerStatus.setText("未激活");
            tvMerStatus.setTextColor(Color.parseColor("#9197A6"));
        }
        // Cached for the click handlers, which forward both values to the chooser and the request.
        transferMerchant = merchantDetail.getTransferMerchant();
        merchantNo = merchantDetail.getMerchantNo();
        tvDetailName.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initView() {
        userPubData = UserData.getUserDataInSP().getPubDataBean();
        if (userPubData != null){
            vnLevelAlias = userPubData.getVnLevelAlias();
            transferMerchantEnabled =  userPubData.isTransferMerchant();
            recordShowEnabled =  userPubData.isTransferMerchantRecordShow();

        }
        // Defaults to an empty string so the check in showTransferMerchant never meets null.
        intentFlag = bundle.getString("intent_flag","");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mer_transfer;
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected String setTitle() {
        return "商户迁移";
    }

    /**
     * Replaces the cached merchant and refreshes the name and masked phone, taking the name from
     * getUserName; a null argument leaves everything as it was.
     */
    public void showMerchantDetail(MerchantManagerDetailInfo.Data data, int code) {
        if (data == null) return;
        Logger.d("============showMerchantManagerDetailSuccess::" + new Gson().toJson(data));
        merchantDetail = data;
        tvDetailName.setText(data.getUserName());
        tvDetailStatus.setText(TextFormatUtils.maskPhoneNumber(data.getOutMobileNo()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result can come back without an intent, so this returns before any extra is read.
        if (data == null) return;
        // Request code 7 is the one used when the chooser is opened from the recipient row; other
        // codes and non-OK results are ignored.
        if (requestCode == 7 && RESULT_OK == resultCode){
            ListTransferTerminalUserInfoRsBean.DataBean dataBean = (ListTransferTerminalUserInfoRsBean.DataBean) data.getSerializableExtra("mListTransferTerminalUserInfoRsBean");
            recipientName = dataBean.getUserName();
            recipientUserNo = dataBean.getToUserNo();
            String mobilePhone = dataBean.getMobilePhone();
            // With a name the label reads "name (masked phone)"; without one only the masked phone
            // is shown.
            if (!TextUtils.isEmpty(recipientName)){
                tv_transfer_name.setText(recipientName+" ("+TextFormatUtils.maskPhoneNumber(mobilePhone)+")");
            }else {
                tv_transfer_name.setText(TextFormatUtils.maskPhoneNumber(mobilePhone));
            }

            // The level row is reset to hint text and hint color because each recipient brings its
            // own levels.
            tv_profit_proportion.setText("请选择分润比例");
            tv_profit_proportion.setTextColor(getResColor(R.color.input_color_hint));
            // Null check because an earlier result may have replaced the list with null.
            if (vnLevelConfigs != null) {
                vnLevelConfigs.clear();
            }
            profitProportionItems.clear();
            selectedProportionName = "";
            selectedVnLevel = "";
            // The clear above acted on the old list object; from here the field points at the new
            // recipient's list.
            vnLevelConfigs = dataBean.getVnLevelConfigList();
            if (vnLevelConfigs != null && vnLevelConfigs.size() > 0){
                profitProportionItems.clear();
                // Each config becomes one SelectItem; for example a config with level name N and
                // level V lists N in the dialog and sets selectedVnLevel to V when picked.
                for (ListTransferTerminalUserInfoRsBean.DataBean.VnLevelConfigList ll: vnLevelConfigs){
                    SelectItem item = new SelectItem(ll.getLevelName(),ll.getVnLevel());
                    profitProportionItems.add(item);
                }
             }


            // The level row is shown only when there is at least one option to pick.
            if (profitProportionItems.size() > 0){
                rl_profit_proportion.setVisibility(View.VISIBLE);
            }else {
                rl_profit_proportion.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public void showTransferMerchant(TransferMerchantInfo transferMerchantInfo) {
        // The server message is shown whatever the outcome; only success navigates away.
        ToastUtils.showToast(transferMerchantInfo.getMessage());
        if (transferMerchantInfo.isSuccess()){
            // A new bundle replaces the inherited field; selectTab 1 opens the manage screen's
            // second tab, titled 商户迁移记录.
            bundle = new Bundle();
            bundle.putInt("selectTab",1);
            bundle.putBoolean("transferMerchant",transferMerchantEnabled);
            bundle.putBoolean("transferMerchantRecordShow",recordShowEnabled);
            // Both branches send the same three values; the flag only chooses which navigation
            // call is used.
            if ("MER_TRANSFER_MANAGE_ACT_PATH".equals(intentFlag)){
                goTopActivity("/transfer/MerTransferManageAct",bundle);
            }else {
                bundle = new Bundle();
                bundle.putInt("selectTab",1);
                bundle.putBoolean("transferMerchant",transferMerchantEnabled);
                bundle.putBoolean("transferMerchantRecordShow",recordShowEnabled);
                goActivity("/transfer/MerTransferManageAct",bundle);
            }
            // Closing this screen after a successful submit keeps back navigation from returning
            // to the submitted form.
            finish();
        }
    }

    @OnClick({R.id.btn_confirm,R.id.rl_transfer_name,R.id.rl_profit_proportion,R.id.btn_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reset works as cancel: the screen closes without sending anything.
            case R.id.btn_reset:
                finish();
                break;
            case R.id.rl_transfer_name:
                // 跳转接收人选择页，入口类型 recipientType 商户为 5
                Bundle bundle = new Bundle();
                bundle.putSerializable("recipientType","5");
                bundle.putString("mTransferMerchant",transferMerchant);
                bundle.putString("merchantNo",merchantNo);
                // Request code 7 ties this launch to the check in onActivityResult.
                goActivityForResult("/dev/DevTransferTerminalChooseRecipientAct",bundle,7);
                break;
            case R.id.rl_profit_proportion:
                // While the dialog is open the arrow points up; setBounds is needed because
                // setCompoundDrawables draws a drawable with the bounds it already has.
                arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_up);
                arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                tv_profit_proportion.setCompoundDrawables(null,null,arrowDrawable,null);
                showProfitProportionDialog(tv_profit_proportion,profitProportionItems);
                break;
            case R.id.btn_confirm:
                // Checks run in order: recipient, then level, then the optional warning dialog.
                if (TextUtils.isEmpty(recipientUserNo)){
                    ToastUtils.showToast("请选择接收人");
                    return;
                }

                // A level is required only when the recipient offers options; with none the
                // request is sent with vnLevel "".
                if (profitProportionItems.size() > 0){
                    if (TextUtils.isEmpty(selectedVnLevel)){
                        ToastUtils.showToast("请选择分润比例");
                        return;
                    }
                }

                // 迁移标识为 2 时先弹出确认提示
                if (!TextUtils.isEmpty(transferMerchant) && TextUtils.equals(transferMerchant,"2")){
                    // In this branch the request is sent only from the dialog's positive button.
                    showTransferWarningDialog();
                }else {
                    reqTransferMerchant();
                }
                break;

        }
    }

    //请求商户迁移接口
    private void reqTransferMerchant(){
        requestParams.clear();
        requestParams.put("merchantNo",merchantNo);
        requestParams.put("toUserNo",recipientUserNo);
        requestParams.put("vnLevel",selectedVnLevel);// 分润比例

        // Passes the map to the presenter; showTransferMerchant is this screen's handler for the
        // transfer outcome.
        presenter.reqTerminalTransferMerchant(requestParams);
    }

    /**
     * 选择分润层级
     * @param tv 显示所选分润比例的文本
     * @param subTypeArray 数据
     */
    private void showProfitProportionDialog(final TextView tv, List<SelectItem> subTypeArray) {
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(subTypeArray)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem selectItem) {
                        selectedProportionName = selectItem.getName();
                        selectedVnLevel = selectItem.getValue();
                        tv.setText(selectedProportionName);
                        tv.setTextColor(getResColor(R.color.color_333333));
                        arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
                        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                        tv.setCompoundDrawables(null, null, arrowDrawable, null);
                    }
                })
                .show();
    }

    /**
     * Warns that a merchant can only move to a direct subordinate and cannot move back; the
     * negative button does nothing, so the form stays as it was.
     */
    private void showTransferWarningDialog() {
        CommomDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage("商户只能迁移至直属下级，迁移后不能再迁回，请确认是否迁移？")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        reqTransferMerchant();
                    }

                    @Override
                    public void onNegativeClick(View view) {
                    }
                }).show();
    }
}
