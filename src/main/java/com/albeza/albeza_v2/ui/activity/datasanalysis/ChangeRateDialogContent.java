/*
 * Fills in the V3 rate-change dialog when CommomDialog inflates it, then wires up its controls.
 * onView reads shared state on MerchantManagerDetailAct (selectedV3Rate, withdrawRateOptions and
 * withdrawRateValue). From these it shows or hides the current-rate, new-rate and withdrawal-fee
 * sections and sets their hints, input types and filters. The same view references then go to the
 * listeners: TradeTypeClickListener picks a rate, the two withdraw-fee listeners open the tier
 * selector, and ConfirmClickListener validates and submits. Each listener keeps this object so it
 * can reach the activity and v3RateList.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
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

class ChangeRateDialogContent implements CommomDialog.ContentViewListener {
    final MerchantManagerDetailAct activity;
    /**
     * The rate beans the dialog was opened with. TradeTypeClickListener passes this list to
     * showRateSelector so a picked payType can be matched back to its bean.
     */
    final List v3RateList;

    ChangeRateDialogContent(final MerchantManagerDetailAct activity, final List v3RateList) {
        super();
        this.activity = activity;
        this.v3RateList = v3RateList;
    }

    @Override
    public void onView(View view) {
        TextView tv_merchant_name = view.findViewById(R.id.tv_merchant_name);
        RelativeLayout rl_trade_type = view.findViewById(R.id.rl_trade_type);
        final TextView tv_trade_type = view.findViewById(R.id.tv_trade_type);
        RelativeLayout rl_current_rate = view.findViewById(R.id.rl_current_rate);
        final TextView tv_current_rate_value = view.findViewById(R.id.tv_current_rate_value);
        LinearLayout ll_change_rate = view.findViewById(R.id.ll_change_rate);
        // Despite its prefix this is an EditText. It holds the new trade rate the user types,
        // which ConfirmClickListener reads and range-checks.
        final EditText tv_trade_rate_value = view.findViewById(R.id.tv_trade_rate_value);

        LinearLayout ll_withdrawal_fee = view.findViewById(R.id.ll_withdrawal_fee);
        final EditText et_withdrawal_fee_value = view.findViewById(R.id.et_withdrawal_fee_value);
        final TextView tv_withdrawal_fee_unit = view.findViewById(R.id.tv_withdrawal_fee_unit);
        final ImageView iv_withdrawal_fee_unit_arrow = view.findViewById(R.id.iv_withdrawal_fee_unit_arrow);

        tv_merchant_name.setText(activity.merchantDetail.getOutMerchantName());
        tv_trade_rate_value.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        // The trade rate is typed as a decimal and limited by a DecimalInputFilter with its
        // default settings.
        tv_trade_rate_value.setFilters(new InputFilter[]{new DecimalInputFilter()});

        CustomButton ctb_changeRate_cancle = view.findViewById(R.id.ctb_changeRate_cancle);
        CustomButton ctb_changeRate_comfire = view.findViewById(R.id.ctb_changeRate_comfire);
        // showV3RateDialog sets selectedV3Rate to null before opening. So on a fresh dialog all
        // three sections start hidden, and only the pay-type row shows until a rate is picked.
        if (activity.selectedV3Rate != null) {
            rl_current_rate.setVisibility(View.VISIBLE);
            ll_change_rate.setVisibility(View.VISIBLE);
            ll_withdrawal_fee.setVisibility(View.VISIBLE);
        } else {
            rl_current_rate.setVisibility(View.GONE);
            ll_change_rate.setVisibility(View.GONE);
            ll_withdrawal_fee.setVisibility(View.GONE);
        }

        if (activity.selectedV3Rate != null) {
            tv_trade_type.setText(activity.selectedV3Rate.getPayTypeName());
            tv_current_rate_value.setText(activity.selectedV3Rate.getOldBpName());
            // The hint shows the accepted range. For example, min "0.38" and max "0.6" give
            // "0.38~0.6", and ConfirmClickListener enforces the same bounds inclusively.
            tv_trade_rate_value.setHint(activity.selectedV3Rate.getTransMinRate() + "~" + activity.selectedV3Rate.getTransMaxRate());

            // Multi-tier fees are chosen from a list, not typed. The field is made non-focusable
            // with TYPE_NULL so no keyboard opens, and taps reach WithdrawFeeClickListener
            // instead.
            if ("MULTIPLE".equals(activity.selectedV3Rate.getWithdrawMode())) {//多档提现费 只能选择
                et_withdrawal_fee_value.setFocusable(false);
                et_withdrawal_fee_value.setFocusableInTouchMode(false);
                et_withdrawal_fee_value.setHint("请选择交易提现费");
                et_withdrawal_fee_value.setInputType(InputType.TYPE_NULL);
                tv_withdrawal_fee_unit.setVisibility(View.GONE);
                iv_withdrawal_fee_unit_arrow.setVisibility(View.VISIBLE);
                // With exactly one tier, that tier is pre-selected. Its labelled name goes into
                // the field and its bare value into withdrawRateValue, which ConfirmClickListener
                // later sends.
                if (activity.withdrawRateOptions.size() == 1) {//就一个值显示单位 否则显示箭头
                    String item_name = activity.withdrawRateOptions.get(0).getName();
                    activity.withdrawRateValue = activity.withdrawRateOptions.get(0).getValue();
                    et_withdrawal_fee_value.setText(item_name);
                    tv_withdrawal_fee_unit.setVisibility(View.GONE);
                    iv_withdrawal_fee_unit_arrow.setVisibility(View.GONE);
                } else {
                    // Clearing withdrawRateValue forces a pick from the selector. Confirm stops
                    // with 请选择交易提现费 while it is blank.
                    activity.withdrawRateValue = "";
                    tv_withdrawal_fee_unit.setVisibility(View.GONE);
                    iv_withdrawal_fee_unit_arrow.setVisibility(View.VISIBLE);
                }
            } else {
                // When both bounds are "0" no withdrawal fee applies. ConfirmClickListener then
                // skips the hidden row and sends withdrawRate as "0".
                if ("0".equals(activity.selectedV3Rate.getWithdrawMinRate()) && "0".equals(activity.selectedV3Rate.getWithdrawMaxRate())) {//不显示提现费模块
                    ll_withdrawal_fee.setVisibility(View.GONE);
                } else {
                    ll_withdrawal_fee.setVisibility(View.VISIBLE);
                    et_withdrawal_fee_value.setFocusable(true);
                    et_withdrawal_fee_value.setFocusableInTouchMode(true);
                    et_withdrawal_fee_value.requestFocus();
                    et_withdrawal_fee_value.findFocus();
                    // Otherwise the fee is typed. The field takes focus so the keyboard can open
                    // on it, and its hint carries the min~max range.
                    et_withdrawal_fee_value.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                    et_withdrawal_fee_value.setFilters(new InputFilter[]{new DecimalInputFilter().setDigits(1)});
                    et_withdrawal_fee_value.setHint(activity.selectedV3Rate.getWithdrawMinRate() + "~" + activity.selectedV3Rate.getWithdrawMaxRate());
                    tv_withdrawal_fee_unit.setText("PERCENT".equals(activity.selectedV3Rate.getWithdrawRateUnit()) ? "%" : "元");
                    // The filter is chosen by unit and replaces the one set a few lines above.
                    // PERCENT gets the default DecimalInputFilter; any other unit (shown as 元)
                    // gets setDigits(1).
                    if ("PERCENT".equals(activity.selectedV3Rate.getWithdrawRateUnit())) {
                        et_withdrawal_fee_value.setFilters(new InputFilter[]{new DecimalInputFilter()});
                    } else {
                        et_withdrawal_fee_value.setFilters(new InputFilter[]{new DecimalInputFilter().setDigits(1)});
                    }
                    tv_withdrawal_fee_unit.setVisibility(View.VISIBLE);
                    iv_withdrawal_fee_unit_arrow.setVisibility(View.GONE);
                }
            }
        }


        // TradeTypeClickListener receives every view a new pick must update. RateSelectCallback
        // later reads these views through it.
        rl_trade_type.setOnClickListener(new TradeTypeClickListener(this, tv_trade_type, rl_current_rate, ll_change_rate, ll_withdrawal_fee,
                tv_current_rate_value, tv_trade_rate_value, tv_withdrawal_fee_unit, et_withdrawal_fee_value, iv_withdrawal_fee_unit_arrow));

        et_withdrawal_fee_value.setOnClickListener(new WithdrawFeeClickListener(this, et_withdrawal_fee_value));
        ll_withdrawal_fee.setOnClickListener(new WithdrawFeeLayoutClickListener(this, et_withdrawal_fee_value));
        ctb_changeRate_cancle.setOnClickListener(new CancelClickListener(this));
        // ConfirmClickListener sends the current-rate text as oldBpName. It checks whether
        // ll_withdrawal_fee is visible to decide whether the fee needs validating.
        ctb_changeRate_comfire.setOnClickListener(new ConfirmClickListener(this, tv_trade_rate_value, ll_withdrawal_fee, et_withdrawal_fee_value, tv_current_rate_value));
    }
}
