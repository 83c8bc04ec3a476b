/*
 * Lets the user move points from their balance to another user. The balance and the transfer step
 * arrive as bundle extras, and the amount field is kept at a positive multiple of the step that
 * does not exceed the balance. A recipient is picked on a separate screen, and its result fills
 * the recipient fields. The plus and minus buttons, the keyboard-hidden listener and the edit
 * dialog all pass the amount through normalizeAmount, which reads maxIntegral and minTransferText,
 * so initView must run before any of them. On confirm, submitTransfer checks the recipient and the
 * amount and hands a parameter map to transferPresenter; showIntegralText shows the outcome and
 * closes the page.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.GetTransferToUserInfoRsean;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.transactions.MyIntegralTextPresenter;
import com.albeza.albeza_v2.transactions.MyIntegralTextView;
import com.albeza.albeza_v2.transactions.TransferToUserInfoPresenter;
import com.albeza.albeza_v2.transactions.TransferToUserInfoView;
import com.albeza.albeza_v2.util.KeyboardVisibilityObserver;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function: 积分转让页面
 */
@Route(path = "/integral/IntegralTransferAct")
@RequiresPresenter(presenter = {MyIntegralTextPresenter.class,
        TransferToUserInfoPresenter.class})
public class IntegralTransferAct extends BaseMvpActivity
        implements MyIntegralTextView, TransferToUserInfoView {


    // Each @BindView field is assigned by IntegralTransferAct_ViewBinding from the view with the
    // given id, and its unbind sets the field back to null.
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
    @BindView(R.id.tv_totransfer_value)
    TextView tvTotransferValue;
    @BindView(R.id.iv_submit_reduce_gray)
    ImageView ivSubmitReduceGray;
    @BindView(R.id.iv_submit_plus)
    ImageView ivSubmitPlus;
    @BindView(R.id.tv_after_transfer)
    TextView tvAfterTransfer;
    @BindView(R.id.cbtn_comfired_totransfer)
    CustomButton cbtnComfiredTotransfer;
    @BindView(R.id.tv_transfer_remark)
    TextView tvTransferRemark;
    @BindView(R.id.et_point_transfer_number)
    EditText etPointTransferNumber;
    @BindView(R.id.transfer_container)
    LinearLayout transferContainer;
    @BindView(R.id.tv_choose_name)
    TextView tvChooseName;
    @BindView(R.id.rl_choose_name)
    RelativeLayout rlChooseName;
    @BindView(R.id.tv_choose_invite_code)
    TextView tvChooseInviteCode;
    @BindView(R.id.tv_choose_phone)
    TextView tvChoosePhone;
    @BindView(R.id.ll_choose_userinfo_container)
    LinearLayout llChooseUserinfoContainer;
    @BindView(R.id.et_choose_name)
    EditText etChooseName;
    // Parallel arrays loaded in initView; showSelectDialog pairs names[i] with values[i], so the
    // values array must be at least as long as the names array.
    private String[] dimensionNames;
    private String[] dimensionValues;
    // Recipient chosen on the recipient screen and set in onActivityResult; submitTransfer refuses
    // to send while it is null.
    ListTransferToUserInfoRsBean.DataBean userBean;
    @InjectPresenter
    TransferToUserInfoPresenter userInfoPresenter;
    @InjectPresenter
    MyIntegralTextPresenter transferPresenter;
    // Last user passed to showTransferToUserInfo; a null argument leaves it unchanged.
    private GetTransferToUserInfoRsean.DataBean selectedUser;
    @Override
    protected int getContentView() {
        return R.layout.activity_integral_transfer;
    }

    @Override
    protected void initView() {
        // Both extras must be decimal integer strings, because Integer.valueOf throws otherwise;
        // missing extras default to a zero balance and a step of 1. Example: integralNum "1050"
        // and transferUnit "100" give maxIntegral 1050 and minTransfer 100, and the field starts
        // at 100.
        transferAmount = bundle.getString("integralNum","0");
        transferUnit  = bundle.getString("transferUnit","1");
        maxIntegral = Integer.valueOf(transferAmount);
        minTransfer = Integer.valueOf(transferUnit);
        minTransferText = String.valueOf(minTransfer);
        setInputNumber(minTransferText);
        tvAfterTransfer.setText("转让前积分余额： "+transferAmount);
        tvTransferRemark.setText("备注：只能以"+transferUnit+"的倍数转让积分，转让时，积分有效期保持不变，因此一条转让记录可能对应多条积分明细。");
        dimensionNames = getResources().getStringArray(R.array.userdimension_type);
        dimensionValues = getResources().getStringArray(R.array.userdimension_type_value);
        // The first dimension entry is the selection until showSelectDialog picks another.
        selectedName = dimensionNames[0];
        selectedValue = dimensionValues[0];
    }

    @Override
    protected String setTitle() {
        return "积分转让";
    }

    @Override
    protected void initData() {

    }


    // These initialisers run when the object is constructed, before initView is called, so the
    // values initView assigns are not overwritten by the defaults declared here.
    private Map<String, Object> params = new HashMap<>();
    private Map<String, Object> transferParams = new HashMap<>();
    // Holds the balance text from the bundle until submitTransfer overwrites it with the typed
    // amount; the balance itself survives in maxIntegral.
    private String transferAmount = "";
    private String transferUnit = "1";
    private String transferMode="1";
    // Incremented by the plus button and set by the dialog's confirm to the confirmed amount.
    private int transferCount = 1;
    private String inputText = "";
    // Transfer step: every amount accepted by validateTransfer is a positive multiple of it;
    // minTransferText is the same number as text.
    private int minTransfer=1;
    private String minTransferText="";
    // Upper bound for every clamp and check on the amount.
    private int maxIntegral=0;
    private boolean enabled = false;
    private String selectedName = "";
    private String selectedValue = "";
    // Copied from userBean in onActivityResult, passed back to the recipient screen when it is
    // reopened, and sent with the transfer.
    private String recipientName = "";
    private String recipientInviteCode = "";
    private String recipientPhone = "";
    private String recipientUserNo = "";

    @Override
    protected void eventOnClick() {

        // When the soft keyboard closes, whatever was typed is normalised in place; with step 100
        // and balance 1050, a typed 1234 becomes 1000.
        KeyboardVisibilityObserver.observe((Activity) mContext)
                .setListener(new KeyboardVisibilityObserver.KeyboardListener() {
                    @Override
                    public void onKeyboardShown() {
                        Logger.d("键盘弹出");
                    }

                    @Override
                    public void onKeyboardHidden() {
                        Logger.d("键盘收回");
                        String input = getInputNumber();
                        String normalized = normalizeAmount(input);
                        setInputNumber(normalized);

                    }
                });

        etPointTransferNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        etPointTransferNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Replaces a bare 0 with the step. setInputNumber inside this callback fires it again,
            // but the nested call sees the step text and leaves it alone.
            @Override
            public void afterTextChanged(Editable s) {
                if("0".equals(s.toString().trim())){
                    setInputNumber(minTransferText);
                }
            }
        });
    }

    private String getInputNumber() {
        return etPointTransferNumber.getText().toString().trim();
    }

    // Returns 0 for an empty field, so callers can call it before checking for emptiness; any
    // other text goes through parseAmount.
    private int getInputInt() {
        if(TextUtils.isEmpty(getInputNumber())){
            return 0;
        }
        return parseAmount(getInputNumber());
    }

    // A value beyond the int range is reported as one more than the balance, so the usual
    // over-balance handling applies to it.
    private int parseAmount(String text) {
        // Comparing as BigInteger first keeps Integer.valueOf from throwing on long digit strings.
        // Example: balance 1050 and input 99999999999 give 1051, which validateTransfer rejects as
        // above the balance and normalizeAmount clamps to 1050.
        if (new BigInteger(text).compareTo(BigInteger.valueOf(Integer.MAX_VALUE)) > 0) {
            return maxIntegral == Integer.MAX_VALUE ? maxIntegral : maxIntegral + 1;
        }
        return Integer.valueOf(text);
    }

    // Moves the cursor to the end after replacing the text, so further typing appends.
    private void setInputNumber(String mCurrentText) {
        etPointTransferNumber.setText(mCurrentText);
        etPointTransferNumber.setSelection(mCurrentText.length());
    }

    // Modal editor for the amount with its own minus, plus, confirm and cancel buttons; it works
    // on its own EditText and copies into the main field only on confirm.
    private void showEditDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        //自定义View
        View mView = LayoutInflater.from(mContext).inflate(R.layout.activity_dev_add_dialog, null);
        final EditText et_number = mView.findViewById(R.id.et_number_dialog);
        final ImageView ivReduceDialog = mView.findViewById(R.id.iv_reduce_dialog);
        final ImageView ivPlusDialog = mView.findViewById(R.id.iv_plus_dialog);
        final Button btnConfirm = mView.findViewById(R.id.btn_confirm);
        final Button btnClean = mView.findViewById(R.id.btn_clean);
        //弹出标题修改
        TextView tv_modify_title = mView.findViewById(R.id.tv_modify_title);
        tv_modify_title.setText("修改转让数量");
        final Dialog dialog = builder.create();
        // The custom view is put on the window after show(), so the layout the builder installs
        // during show does not replace it; clearing FLAG_ALT_FOCUSABLE_IM then lets the soft
        // keyboard open for the dialog's EditText.
        dialog.show();
        dialog.getWindow().setContentView(mView);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Starts from the main field's current text.
        et_number.setText(getInputNumber());
        et_number.setSelection(et_number.getText().length());
        //减号
        ivReduceDialog.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Empty text leaves the field as it is. With a step above 1, a value above the
                // step loses one step and any other value is pinned to the step: with step 100,
                // 250 becomes 150 and 100 stays 100. With step 1, the value drops by 1 unless it
                // already equals 1.
                String inputPointTransferNumber = et_number.getText().toString();
                if (TextUtils.isEmpty(inputPointTransferNumber)) {
                    // Every exit path records the click before returning.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int subCount = Integer.valueOf(inputPointTransferNumber);
                int nextCount;
                //当前最小转让数大于1的场景
                if (minTransfer > 1) {
                    if (minTransfer >= subCount) {
                        nextCount= minTransfer;
                    } else {
                        nextCount = subCount - minTransfer ;
                    }
                } else {
                    if (minTransfer == subCount) {
                        nextCount = minTransfer;
                    } else {
                        nextCount = subCount - 1  ;
                    }
                }
                et_number.setText("" + nextCount);
                et_number.setSelection(et_number.getText().length());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //加号
        ivPlusDialog.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Empty counts as 0. One step is added with no upper check here, because confirm
                // clamps the result to the balance; with step 100, 900 becomes 1000.
                String inputPointTransferNumber = et_number.getText().toString();
                if(TextUtils.isEmpty(inputPointTransferNumber)){
                    inputPointTransferNumber="0";
                }
                int curCount = Integer.valueOf(inputPointTransferNumber);
                int nextCount;
                //当前最小转让数大于1的场景
                if (minTransfer > 1) {
                    nextCount =  curCount  + minTransfer;
                } else {
                    nextCount = curCount  + 1 ;

                }
                et_number.setText("" + nextCount);
                et_number.setSelection(et_number.getText().length());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        //确定按钮
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The value is normalised before the check, so an over-balance or off-step value
                // is clamped and rounded down rather than rejected. The minimum check fails only
                // when rounding left 0, for example with balance 50 and step 100.
                String inputPointTransferNumber = et_number.getText().toString();
                if(TextUtils.isEmpty(inputPointTransferNumber)){
                    ToastUtils.showToast("请输入转让积分数");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String formatNumber = normalizeAmount(inputPointTransferNumber);
                if(minTransfer>Integer.valueOf(formatNumber)){
                    ToastUtils.showToast("最小转让数为"+minTransfer);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Only this path writes the dialog's value back to the main field.
                transferText = formatNumber;
                transferCount = Integer.valueOf(formatNumber);
                setInputNumber(formatNumber);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });



        //取消
        btnClean.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    private String transferText;

    // Turns a digit string into a transfer amount. Empty becomes the step, values above the
    // balance are clamped to it, 0 becomes the step, and anything else is rounded down to a
    // multiple of the step. With balance 1050 and step 100: 1100 becomes 1050 and then 1000, 110
    // becomes 100, and 0 becomes 100. The result is 0 when the balance is below the step, such as
    // balance 50 with step 100.
    private String normalizeAmount(String input){
        if(TextUtils.isEmpty(input)||input==null){
            input=minTransferText;
        }
        int input2Int = parseAmount(input);
        if(input2Int>maxIntegral){
            //1.输入的积分大于总的积分数
            input2Int = maxIntegral;
        }
        int minTransferInt = Integer.valueOf(minTransferText);
        if(input2Int==0){
            //2.输入了0
            input2Int=minTransferInt;
        }
        int remainder = input2Int%minTransferInt;
        if(remainder!=0){
            //3.输入的积分不是转让规定的倍数（如设置100积分为1倍，输入110）
            return String.valueOf(input2Int-remainder);
        }
      return String.valueOf(input2Int);
    }

    // Rebuilds the shared selectItems list from the parallel arrays, then shows the picker
    // anchored at targetView; the choice sets that view's text and updates selectedName and
    // selectedValue.
    private void showSelectDialog(TextView targetView, String[] names, String[] values) {
        selectItems.clear();
        for (int i = 0; i < names.length; i++) {
            SelectItem selectItem = new SelectItem(names[i], values[i]);
            selectItems.add(selectItem);
        }
        SelectDialog.with(mContext).setItems(selectItems).build().show(targetView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem selectedItem) {
                String name = selectedItem.getName();
                String value = selectedItem.getValue();
                targetView.setText("" + name);
                selectedName = name;
                selectedValue = value;
            }
        });
    }

    // Checks run in a fixed order and stop at the first failure, showing its message. Example with
    // balance 1000 and step 100: 50 fails the minimum, 1200 fails the balance check, 250 fails the
    // multiple rule, and 300 passes.
    private boolean validateTransfer() {
        String inputNumber = getInputNumber();
        int inputInt = getInputInt();
        if(maxIntegral==0){
            showError("当前可转让积分余额为0");
            return false;
        }
        if (TextUtils.isEmpty(inputNumber)) {
            showError("请输入转让积分");
            return false;
        }
        if (inputInt< minTransfer) {
            showError("最小转让积分为" + minTransfer);
            return false;
        }

        if (inputInt>maxIntegral) {
            showError("积分不足,不允许操作");
            return false;
        }

        if (inputInt% minTransfer != 0) {
            showError("转让积分为" + minTransfer+"的倍数");
            return false;
        }
        return true;
    }
    // Shared list, cleared and refilled on each showSelectDialog call.
    private List<SelectItem> selectItems=new ArrayList<>();
    ;


    @Override
    public void showIntegralText(String statusMsg) {
        if (statusMsg != null && !TextUtils.isEmpty(statusMsg)) {
            showError(statusMsg);
        }else {
            showError("操作成功");
        }
        finish();
    }

    @Override
    public void showTransferToUserInfo(GetTransferToUserInfoRsean.DataBean userInfo) {
        if (userInfo == null) {
            clearUserInfo();
            return;
        }
        selectedUser = userInfo;

    }

    private void clearUserInfo() {
    }

    /**
     * Function:
     * 提交积分转让信息
     */
    public void submitTransfer() {
        // Overwrites the balance text in transferAmount with the typed amount; later checks read
        // the balance from maxIntegral. Recipient checks run before amount checks, so a missing
        // recipient is reported first.
        transferAmount = getInputNumber();
        if (TextUtils.isEmpty(etChooseName.getText().toString().trim())) {
            showError("请选择接收人名称");
            return;
        }
        if(userBean==null){
            showError("接收用户不存在");
            return;
        }
        if(TextUtils.isEmpty(recipientUserNo)){
            showError("接收用户不存在");
            return;
        }
        if(TextUtils.isEmpty(transferAmount)){
            showError("请输入转让积分数");
            return;
        }
        if (!validateTransfer()) {
            return;
        }
        // The map is cleared and refilled on each submit so that no key from an earlier attempt
        // remains; the amount is sent as the field's text, which validateTransfer has just
        // accepted.
        transferParams.clear();
        String mobilePhone = recipientPhone;
        String userNo = recipientUserNo ;
        String inviteCode = recipientInviteCode;
        transferParams.put("mobilePhone", mobilePhone);
        transferParams.put("integralNum", transferAmount);
        transferParams.put("userNo", userNo);
        transferParams.put("inviteCode", inviteCode);
        transferPresenter.reqGetMyIntegral(transferParams);
    }


    @Override
    public void showIntegralNote(String statusMsg) {

    }


    @OnClick({R.id.cbtn_comfired_totransfer, R.id.rl_choose_name, R.id.et_choose_name, R.id.iv_submit_plus, R.id.iv_submit_reduce_gray})
    public void onViewClicked(View view) {
        // Reached through the click listeners IntegralTransferAct_ViewBinding sets on the five ids
        // listed in @OnClick.
        switch (view.getId()) {
            case R.id.cbtn_comfired_totransfer:
                //积分转让信息提交
                submitTransfer();
                break;
            case R.id.rl_choose_name:
            case R.id.et_choose_name:
                // Passes the current recipient to the chooser; its answer comes back through
                // onActivityResult with request code 101.
                Bundle bundle = new Bundle();
                bundle.putString("recipient_name", recipientName);
                bundle.putString("recipient_invite_code", recipientInviteCode);
                bundle.putString("recipient_phone", recipientPhone);
                goActivityForResult("/integral/ChooseRecipientAct",bundle, 101);
                break;
            case R.id.iv_submit_plus:
                // Both transferMode branches do the same thing: count one more step and add one
                // step. Over the balance, the field is left unchanged and an error is shown;
                // otherwise the sum is rounded down to a step multiple. Example with balance 1000
                // and step 100: 850 gives 950, shown as 900, while 950 gives 1050 and is refused.
                int countPlus = getInputInt();

                int addCount;
                if ("1".equals(transferMode)) {
                    transferCount++;
                    addCount =  countPlus  + minTransfer * 1;
                } else {
                    transferCount++;
                    addCount = countPlus  + minTransfer * 1;
                }
                if(addCount>maxIntegral){
                    showError("转让积分不能超过当前积分余额");
                    return;
                }
                setInputNumber(String.valueOf(Integer.valueOf(normalizeAmount(String.valueOf(addCount)))));
                break;
            case R.id.iv_submit_reduce_gray:
                // Subtracts one step while the value is above it, otherwise pins it to the step,
                // then normalises; with step 100, 250 becomes 150 and then 100, and 80 becomes
                // 100.
                int count = getInputInt();
                int subCount;
                if ("1".equals(transferMode)) {
                    if(count>minTransfer){
                        subCount = count - minTransfer;
                    }else{
                        subCount = minTransfer;
                    }

                } else {
                    if(count>minTransfer){
                        subCount = count - minTransfer;
                    }else{
                        subCount = minTransfer;
                    }

                }
                setInputNumber(String.valueOf(Integer.valueOf(normalizeAmount(String.valueOf(subCount)))));
                break;
            default:

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result that carries data is handled; request 101 is the recipient
        // chooser.
        if (resultCode == RESULT_OK) {
            if ( data != null) {
                switch (requestCode) {
                    case 101:
                        Bundle bundle = data.getExtras();
                        // The chosen user arrives as a Serializable extra under USER_BEAN. A null
                        // bean still replaces userBean, so submitTransfer refuses until a new
                        // choice is made, while the recipient strings and the visible fields keep
                        // their earlier values.
                        ListTransferToUserInfoRsBean.DataBean dataBean =  (ListTransferToUserInfoRsBean.DataBean) bundle.getSerializable("USER_BEAN");
                        userBean = dataBean;
                        if(userBean==null){
                            return;
                        }
                        recipientName = userBean.getUserName();
                        recipientInviteCode = userBean.getInviteCode();
                        recipientPhone = userBean.getMobilePhone();
                        recipientUserNo = userBean.getUserNo();

                       etChooseName.setText(recipientName);
                       tvChooseInviteCode.setText(recipientInviteCode);
                        tvChoosePhone.setText(recipientPhone);

                        break;
                }
            }
        }
    }
}
