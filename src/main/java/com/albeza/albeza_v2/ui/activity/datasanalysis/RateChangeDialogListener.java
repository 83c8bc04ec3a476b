/*
 * Builds the content of the V3 rate-change dialog. It fills in the merchant name, limits the
 * new-rate field to decimal input, and sets which rows are visible from the activity's
 * selectedV3Rate and that rate's withdrawal mode. It then attaches the listeners that handle
 * picking a pay type, picking a fee, cancelling and confirming, passing each one the views it
 * updates. The listener keeps the activity and the V3 rate list as fields, and its helpers reach
 * the activity's selection fields through it.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.util.DecimalInputFilter;
import com.albeza.albeza_v2.ui.view.CustomButton;

import java.util.List;

class RateChangeDialogListener implements CommomDialog.ContentViewListener {
    /**
     * Package-visible so that the helper listeners and RateSelectedCallback can reach the
     * activity's selection fields through this object.
     */
    final MerchantManagerDetailSpecialAct activity;
    /**
     * The V3 rate list from showV3RateDialog, kept for the pay-type picker.
     */
    final List v3RateList;

    RateChangeDialogListener(MerchantManagerDetailSpecialAct merchantManagerDetailSpecialAct, List v3RateList) {
        this.activity = merchantManagerDetailSpecialAct;
        this.v3RateList = v3RateList;
    }


    @Override
    public void onView(View v1) {
        TextView tvMercharName = v1.findViewById(R.id.tv_merchant_name);
        RelativeLayout rlTradeType = v1.findViewById(R.id.rl_trade_type);
        TextView tvTradeType = v1.findViewById(R.id.tv_trade_type);
        RelativeLayout rlCurrentRate = v1.findViewById(R.id.rl_current_rate);
        TextView tvCurrentRateValue = v1.findViewById(R.id.tv_current_rate_value);
        LinearLayout llChangeRate = v1.findViewById(R.id.ll_change_rate);
        EditText tvTradeRateValue = v1.findViewById(R.id.tv_trade_rate_value);

        LinearLayout llWithdrawalFeel = v1.findViewById(R.id.ll_withdrawal_fee);
        EditText etWithdrawalFeeValue = v1.findViewById(R.id.et_withdrawal_fee_value);
        TextView tvWithdrawalFeeUnit = v1.findViewById(R.id.tv_withdrawal_fee_unit);
        ImageView ivUnitArrow = v1.findViewById(R.id.iv_withdrawal_fee_unit_arrow);

        // merchantDetail is non-null here: this dialog is opened only from showReplaceBp's V3
        // branch, which requires it.
        tvMercharName.setText(activity.merchantDetail.getOutMerchantName());
        tvTradeRateValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvTradeRateValue.setFilters(new InputFilter[]{new DecimalInputFilter()});

        Button ctb_changeRate_cancle = (CustomButton) v1.findViewById(R.id.ctb_changeRate_cancle);
        Button ctb_changeRate_comfire = (CustomButton) v1.findViewById(R.id.ctb_changeRate_comfire);


        // With no pay type chosen, as after showV3RateDialog's reset, the rate and fee rows stay
        // hidden until a pay type is picked.
        if (activity.selectedV3Rate != null) {
            rlCurrentRate.setVisibility(View.VISIBLE);
            llChangeRate.setVisibility(View.VISIBLE);
            llWithdrawalFeel.setVisibility(View.VISIBLE);

            tvTradeType.setText(activity.selectedV3Rate.getPayTypeName());
            tvCurrentRateValue.setText(activity.selectedV3Rate.getOldBpName());
            // The hint shows the allowed range as min~max, for example "0.38~0.6".
            tvTradeRateValue.setHint(activity.selectedV3Rate.getTransMinRate() + "~" + activity.selectedV3Rate.getTransMaxRate());
            // In MULTIPLE mode the fee can only be picked from a list, so typing, focus and the
            // soft keyboard are turned off and an arrow is shown instead of a unit.
            if ("MULTIPLE".equals(activity.selectedV3Rate.getWithdrawMode())) {
                etWithdrawalFeeValue.setFocusable(false);
                etWithdrawalFeeValue.setFocusableInTouchMode(false);
                etWithdrawalFeeValue.setHint("请选择交易提现费");
                etWithdrawalFeeValue.setInputType(EditorInfo.TYPE_NULL);

                tvWithdrawalFeeUnit.setVisibility(View.GONE);
                ivUnitArrow.setVisibility(View.VISIBLE);

                // A single option is filled in and recorded at once; for example one option named
                // "3元" with value "3" sets withdrawRateValue to "3".
                if (activity.withdrawRateItems.size() == 1) {
                    String withdrawValue = activity.withdrawRateItems.get(0).getName();
                    activity.withdrawRateValue = activity.withdrawRateItems.get(0).getValue();

                    etWithdrawalFeeValue.setText(withdrawValue);
                    tvWithdrawalFeeUnit.setVisibility(View.GONE);
                    ivUnitArrow.setVisibility(View.GONE);
                } else {
                    // With several options the value starts empty, so no fee is sent until one is
                    // picked.
                    activity.withdrawRateValue = "";
                    tvWithdrawalFeeUnit.setVisibility(View.GONE);
                    ivUnitArrow.setVisibility(View.VISIBLE);
                }
            } else {
                // Both bounds equal to "0" mean there is no withdrawal fee, so the fee row is
                // hidden.
                if ("0".equals(activity.selectedV3Rate.getWithdrawMinRate())
                        && "0".equals(activity.selectedV3Rate.getWithdrawMaxRate())) {
                    llWithdrawalFeel.setVisibility(View.GONE);
                } else {
                    llWithdrawalFeel.setVisibility(View.VISIBLE);
                    etWithdrawalFeeValue.setFocusable(true);
                    etWithdrawalFeeValue.setFocusableInTouchMode(true);
                    etWithdrawalFeeValue.requestFocus();
                    etWithdrawalFeeValue.findFocus();
                    etWithdrawalFeeValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    // This filter is replaced below by a unit-specific one: a percentage fee gets
                    // the default DecimalInputFilter, and a fee in yuan keeps one decimal place.
                    etWithdrawalFeeValue.setFilters(new InputFilter[]{new DecimalInputFilter().setDecimalLength(1)});
                    etWithdrawalFeeValue.setHint(activity.selectedV3Rate.getWithdrawMinRate() + "~" + activity.selectedV3Rate.getWithdrawMaxRate());
                    tvWithdrawalFeeUnit.setText(("PERCENT").equals(activity.selectedV3Rate.getWithdrawRateUnit()) ? "%" : "元");
                    if (("PERCENT").equals(activity.selectedV3Rate.getWithdrawRateUnit())) {
                        etWithdrawalFeeValue.setFilters(new InputFilter[]{new DecimalInputFilter()});
                    } else {
                        etWithdrawalFeeValue.setFilters(new InputFilter[]{new DecimalInputFilter().setDecimalLength(1)});
                    }
                    tvWithdrawalFeeUnit.setVisibility(View.VISIBLE);
                    ivUnitArrow.setVisibility(View.GONE);
                }
            }

        } else {
            rlCurrentRate.setVisibility(View.GONE);
            llChangeRate.setVisibility(View.GONE);
            llWithdrawalFeel.setVisibility(View.GONE);
        }


        // Given every view that a pay-type pick has to update, this listener builds the
        // RateSelectedCallback from them.
        rlTradeType.setOnClickListener(new TradeTypeClickListener(this, tvTradeType, rlCurrentRate, llChangeRate, llWithdrawalFeel, tvCurrentRateValue, tvTradeRateValue, tvWithdrawalFeeUnit, etWithdrawalFeeValue, ivUnitArrow));
        etWithdrawalFeeValue.setOnClickListener(new WithdrawFeeClickListener(this, etWithdrawalFeeValue));
        llWithdrawalFeel.setOnClickListener(new WithdrawFeeLayoutClickListener(this, etWithdrawalFeeValue));
        ctb_changeRate_cancle.setOnClickListener(new CancelClickListener(this));

        // Confirm gets the new rate, the fee row (to check whether it is shown), the fee field and
        // the current rate text.
        ctb_changeRate_comfire.setOnClickListener(new ConfirmClickListener(this, tvTradeRateValue, llWithdrawalFeel, etWithdrawalFeeValue, tvCurrentRateValue));
    }
}
