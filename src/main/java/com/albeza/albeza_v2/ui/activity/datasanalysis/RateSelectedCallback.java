/*
 * Applies a pay type picked in the V3 rate dialog to the open dialog's views. It stores the pick
 * in the activity's selectedV3Rate, shows the rate and fee rows, clears earlier input, and fills
 * range hints and the current-rate text. The withdrawal fee field is then set up by mode: a
 * pick-only list in MULTIPLE mode, otherwise a decimal input, or hidden when both bounds are "0".
 * It reaches the views through the fields of TradeTypeClickListener and the activity through that
 * listener's rateChangeListener. It runs after showRateSelect has rebuilt withdrawRateItems, so
 * those sizes match the picked bean when it is MULTIPLE.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.util.DecimalInputFilter;

class RateSelectedCallback implements MerchantManagerDetailSpecialAct.RateSelectListener {
    /**
     * Holds the dialog views to update and, through rateChangeListener.activity, the shared
     * selection fields.
     */
    private final TradeTypeClickListener clickListener;


    RateSelectedCallback(TradeTypeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onRateSelected(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean item) {
        //选中的费率 和标识
        clickListener.rateChangeListener.activity.selectedV3Rate = item;

        if (clickListener.rateChangeListener.activity.selectedV3Rate != null) {
            clickListener.withdrawalFeeLayout.setVisibility(View.VISIBLE);
            clickListener.changeRateLayout.setVisibility(View.VISIBLE);
            clickListener.currentRateLayout.setVisibility(View.VISIBLE);
        }
        clickListener.tradeTypeView.setText(clickListener.rateChangeListener.activity.selectedV3Rate.getPayTypeName());
        // Both the current-rate text and the typed rate are cleared, so nothing from the previous
        // pay type stays on screen.
        clickListener.currentRateValueView.setText("");
        clickListener.tradeRateValueEdit.setText("");
        clickListener.tradeRateValueEdit.setHint(clickListener.rateChangeListener.activity.selectedV3Rate.getTransMinRate() + "~" + clickListener.rateChangeListener.activity.selectedV3Rate.getTransMaxRate());

        //提现费
        clickListener.withdrawalFeeUnitView.setText(("PERCENT").equals(clickListener.rateChangeListener.activity.selectedV3Rate.getWithdrawRateUnit()) ? "%" : "元");
        // The current-rate text is built from transRate plus any fee; for example transRate "0.6"
        // with withdrawRate "3" in a non-percent unit gives "0.6%+3元", while a fee of "0" or an
        // empty one gives just "0.6%".
        if (TextUtils.isEmpty(clickListener.rateChangeListener.activity.selectedV3Rate.getWithdrawRate()) || "0".equals(clickListener.rateChangeListener.activity.selectedV3Rate.getWithdrawRate())) {
            //显示当前费率+0
            clickListener.currentRateValueView.setText(clickListener.rateChangeListener.activity.selectedV3Rate.getTransRate() + "%");
        } else {
            clickListener.currentRateValueView.setText(clickListener.rateChangeListener.activity.selectedV3Rate.getTransRate() + "%" + "+"
                    + clickListener.rateChangeListener.activity.selectedV3Rate.getWithdrawRate() + (("PERCENT").equals(clickListener.rateChangeListener.activity.selectedV3Rate.getWithdrawRateUnit()) ? "%" : "元"));
        }
        // The old fee is cleared whatever the mode, so a value typed for the previous pay type
        // cannot carry over.
        clickListener.withdrawalFeeValueEdit.setText("");
        if ("MULTIPLE".equals(clickListener.rateChangeListener.activity.selectedV3Rate.getWithdrawMode())) {
            clickListener.withdrawalFeeValueEdit.setFocusable(false);
            clickListener.withdrawalFeeValueEdit.setHint("请选择交易提现费");
            clickListener.withdrawalFeeValueEdit.setInputType(EditorInfo.TYPE_NULL);
            // A single option is filled in and stored in withdrawRateValue straight away, so the
            // user does not have to pick.
            if (clickListener.rateChangeListener.activity.withdrawRateItems.size() == 1) {
                String valueName = clickListener.rateChangeListener.activity.withdrawRateItems.get(0).getName();
                clickListener.rateChangeListener.activity.withdrawRateValue = clickListener.rateChangeListener.activity.withdrawRateItems.get(0).getValue();

                clickListener.withdrawalFeeValueEdit.setText(valueName);
                clickListener.withdrawalFeeUnitView.setVisibility(View.GONE);
                clickListener.withdrawalFeeUnitArrow.setVisibility(View.GONE);
            } else {
                clickListener.rateChangeListener.activity.withdrawRateValue = "";
                clickListener.withdrawalFeeUnitView.setVisibility(View.GONE);
                clickListener.withdrawalFeeUnitArrow.setVisibility(View.VISIBLE);
                // With no options, which is the case when showRateSelect found only a single "0"
                // fee, the fee row is hidden.
                if (clickListener.rateChangeListener.activity.withdrawRateItems.size() == 0) {
                    clickListener.withdrawalFeeLayout.setVisibility(View.GONE);
                } else {
                    clickListener.withdrawalFeeLayout.setVisibility(View.VISIBLE);
                }

            }
        } else {

            // Both bounds equal to "0" mean there is no fee to enter, so the row is hidden.
            if ("0".equals(clickListener.rateChangeListener.activity.selectedV3Rate.getWithdrawMinRate())
                    && "0".equals(clickListener.rateChangeListener.activity.selectedV3Rate.getWithdrawMaxRate())) {
                clickListener.withdrawalFeeLayout.setVisibility(View.GONE);
            } else {
                clickListener.withdrawalFeeLayout.setVisibility(View.VISIBLE);
                clickListener.withdrawalFeeValueEdit.setFocusable(true);
                clickListener.withdrawalFeeValueEdit.setFocusableInTouchMode(true);
                clickListener.withdrawalFeeValueEdit.requestFocus();
                clickListener.withdrawalFeeValueEdit.findFocus();

                clickListener.withdrawalFeeUnitView.setVisibility(View.VISIBLE);
                clickListener.withdrawalFeeUnitArrow.setVisibility(View.GONE);

                clickListener.withdrawalFeeValueEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // The one-decimal filter set here is replaced just below: percentage fees get the
                // default DecimalInputFilter, and fees in yuan keep one decimal place.
                clickListener.withdrawalFeeValueEdit.setFilters(new InputFilter[]{new DecimalInputFilter().setDecimalLength(1)});
                clickListener.withdrawalFeeValueEdit.setHint(clickListener.rateChangeListener.activity.selectedV3Rate.getWithdrawMinRate() + "~" + clickListener.rateChangeListener.activity.selectedV3Rate.getWithdrawMaxRate());
                clickListener.withdrawalFeeUnitView.setText(("PERCENT").equals(clickListener.rateChangeListener.activity.selectedV3Rate.getWithdrawRateUnit()) ? "%" : "元");
                if (("PERCENT").equals(clickListener.rateChangeListener.activity.selectedV3Rate.getWithdrawRateUnit())) {
                    clickListener.withdrawalFeeValueEdit.setFilters(new InputFilter[]{new DecimalInputFilter()});
                } else {
                    clickListener.withdrawalFeeValueEdit.setFilters(new InputFilter[]{new DecimalInputFilter().setDecimalLength(1)});
                }

            }
        }

    }
}
