/*
 * Applies a rate picked in the V3 dialog's selector to the dialog. It stores the bean as the
 * activity's selectedV3Rate. Then, through the views held by its TradeTypeClickListener, it shows
 * the rate sections, clears earlier input, sets the trade-rate hint, builds the current-rate text,
 * and sets up the fee row for multi-tier or typed fees. showRateSelector rebuilds
 * withdrawRateOptions before calling this, so the tier count read here belongs to the new rate.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.util.DecimalInputFilter;

class RateSelectCallback implements MerchantManagerDetailAct.RateSelectListener {
    /**
     * The source of both the activity and every dialog view this callback updates.
     */
    final TradeTypeClickListener clickListener;

    RateSelectCallback(final TradeTypeClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public void onRateSelected(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean bean) {
        // Written first, because ConfirmClickListener and the withdraw-fee listeners read
        // selectedV3Rate on their next tap.
        clickListener.dialogContent.activity.selectedV3Rate = bean;
        if (clickListener.dialogContent.activity.selectedV3Rate != null) {
            clickListener.currentRateLayout.setVisibility(View.VISIBLE);
            clickListener.changeRateLayout.setVisibility(View.VISIBLE);
            clickListener.withdrawalFeeLayout.setVisibility(View.VISIBLE);
        }

        clickListener.tradeTypeView.setText(clickListener.dialogContent.activity.selectedV3Rate.getPayTypeName());

        // Cleared here, then rebuilt below from the new rate.
        clickListener.currentRateValueView.setText("");

        // Cleared so a value typed for the previous rate is not checked against the new bounds.
        clickListener.tradeRateValueEdit.setText("");
        clickListener.tradeRateValueEdit.setHint(clickListener.dialogContent.activity.selectedV3Rate.getTransMinRate() + "~" + clickListener.dialogContent.activity.selectedV3Rate.getTransMaxRate());

        //提现费用规则
        clickListener.withdrawalFeeUnitView.setText("PERCENT".equals(clickListener.dialogContent.activity.selectedV3Rate.getWithdrawRateUnit()) ? "%" : "元");
        // The current rate is shown as transRate with "%", plus the withdrawal fee and its unit
        // when the fee is non-empty and not "0". For example, "0.6" with fee "3" in a non-PERCENT
        // unit gives "0.6%+3元", while fee "0" gives "0.6%". ConfirmClickListener sends this text
        // as oldBpName.
        if (!TextUtils.isEmpty(clickListener.dialogContent.activity.selectedV3Rate.getWithdrawRate())
                && !"0".equals(clickListener.dialogContent.activity.selectedV3Rate.getWithdrawRate())) {
            clickListener.currentRateValueView.setText(clickListener.dialogContent.activity.selectedV3Rate.getTransRate() + "%+" + clickListener.dialogContent.activity.selectedV3Rate.getWithdrawRate() + ("PERCENT".equals(clickListener.dialogContent.activity.selectedV3Rate.getWithdrawRateUnit()) ? "%" : "元"));
        } else {
            clickListener.currentRateValueView.setText(clickListener.dialogContent.activity.selectedV3Rate.getTransRate() + "%");
        }

        // The fee field is cleared for the same reason as the trade rate.
        clickListener.withdrawalFeeValueEdit.setText("");

        // Multi-tier fees are picked, not typed, so the field takes no focus and no keyboard
        // input.
        if ("MULTIPLE".equals(clickListener.dialogContent.activity.selectedV3Rate.getWithdrawMode())) {
            clickListener.withdrawalFeeValueEdit.setFocusable(false);
            clickListener.withdrawalFeeValueEdit.setHint("请选择交易提现费");
            clickListener.withdrawalFeeValueEdit.setInputType(InputType.TYPE_NULL);
            // A single tier is pre-selected. Its labelled name fills the field and its bare value
            // goes into withdrawRateValue, so confirm needs no further pick.
            if (clickListener.dialogContent.activity.withdrawRateOptions.size() == 1) {//就一个值显示单位 否则显示箭头
                String item_name = clickListener.dialogContent.activity.withdrawRateOptions.get(0).getName();
                clickListener.dialogContent.activity.withdrawRateValue = clickListener.dialogContent.activity.withdrawRateOptions.get(0).getValue();
                clickListener.withdrawalFeeValueEdit.setText(item_name);
                clickListener.withdrawalFeeUnitView.setVisibility(View.GONE);
                clickListener.withdrawalFeeUnitArrow.setVisibility(View.GONE);
            } else {
                clickListener.dialogContent.activity.withdrawRateValue = "";
                clickListener.withdrawalFeeUnitView.setVisibility(View.GONE);
                clickListener.withdrawalFeeUnitArrow.setVisibility(View.VISIBLE);
                // With no tiers (for example, when the only tier is "0"), the row is hidden.
                // Confirm then skips the fee and sends "0".
                if (clickListener.dialogContent.activity.withdrawRateOptions.size() == 0) {
                    clickListener.withdrawalFeeLayout.setVisibility(View.GONE);
                } else {
                    clickListener.withdrawalFeeLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {

            // When both bounds are "0", the row is hidden and confirm sends "0" as the fee.
            if ("0".equals(clickListener.dialogContent.activity.selectedV3Rate.getWithdrawMinRate()) && "0".equals(clickListener.dialogContent.activity.selectedV3Rate.getWithdrawMaxRate())) {//不显示提现费模块
                clickListener.withdrawalFeeLayout.setVisibility(View.GONE);
            } else {
                clickListener.withdrawalFeeLayout.setVisibility(View.VISIBLE);
                clickListener.withdrawalFeeValueEdit.setFocusable(true);
                clickListener.withdrawalFeeValueEdit.setFocusableInTouchMode(true);
                clickListener.withdrawalFeeValueEdit.requestFocus();
                clickListener.withdrawalFeeValueEdit.findFocus();
                clickListener.withdrawalFeeUnitView.setVisibility(View.VISIBLE);
                clickListener.withdrawalFeeUnitArrow.setVisibility(View.GONE);
                // A typed fee gets a decimal keyboard, focus, and a min~max hint.
                clickListener.withdrawalFeeValueEdit.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                clickListener.withdrawalFeeValueEdit.setFilters(new InputFilter[]{new DecimalInputFilter().setDigits(1)});
                clickListener.withdrawalFeeValueEdit.setHint(clickListener.dialogContent.activity.selectedV3Rate.getWithdrawMinRate() + "~" + clickListener.dialogContent.activity.selectedV3Rate.getWithdrawMaxRate());
                clickListener.withdrawalFeeUnitView.setText("PERCENT".equals(clickListener.dialogContent.activity.selectedV3Rate.getWithdrawRateUnit()) ? "%" : "元");
                // The filter is chosen by unit and replaces the one set a few lines above: PERCENT
                // gets the default filter, any other unit gets setDigits(1).
                if ("PERCENT".equals(clickListener.dialogContent.activity.selectedV3Rate.getWithdrawRateUnit())) {
                    clickListener.withdrawalFeeValueEdit.setFilters(new InputFilter[]{new DecimalInputFilter()});
                } else {
                    clickListener.withdrawalFeeValueEdit.setFilters(new InputFilter[]{new DecimalInputFilter().setDigits(1)});
                }
            }
        }
    }
}
