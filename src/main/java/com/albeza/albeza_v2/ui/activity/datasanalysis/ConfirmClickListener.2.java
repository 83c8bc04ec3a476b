package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.util.ValueUtils;
import com.google.gson.Gson;

import d.g.a.j_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks the V3 rate form against the server's min/max limits and then sends the replace request.
 * Inputs that are not numbers throw NumberFormatException.
 */
class ConfirmClickListener implements View.OnClickListener {
    private final RateChangeDialogListener rateChangeListener;
    private final EditText tradeRateEdit;
    private final LinearLayout withdrawFeeLayout;
    private final EditText withdrawFeeEdit;
    private final TextView currentRateView;

    ConfirmClickListener(RateChangeDialogListener rateChangeListener, EditText tvTradeRateValue, LinearLayout llWithdrawalFeel, EditText etWithdrawalFeeValue, TextView tvCurrentRateValue) {
        this.rateChangeListener = rateChangeListener;
        this.tradeRateEdit = tvTradeRateValue;
        this.withdrawFeeLayout = llWithdrawalFeel;
        this.withdrawFeeEdit = etWithdrawalFeeValue;
        this.currentRateView = tvCurrentRateValue;
    }

    @Override
    public void onClick(View v) {
        if (rateChangeListener.activity.selectedV3Rate == null) {
            rateChangeListener.activity.showError("请选择更改的商户费率");
            return;
        }

        String tradeRateValue = tradeRateEdit.getText().toString();
        if (ValueUtils.isBlank(tradeRateValue)) {
            rateChangeListener.activity.showError("请输入交易费率");
            return;
        }
        String tvTradeRateMin = rateChangeListener.activity.selectedV3Rate.getTransMinRate();
        String tvTradeRateMax = rateChangeListener.activity.selectedV3Rate.getTransMaxRate();
        // Both limits are inclusive. Example: with min 0.5 and max 0.6, 0.55 passes and 0.61 is
        // rejected.
        if (Double.parseDouble(tradeRateValue) < Double.parseDouble(tvTradeRateMin)) {
            rateChangeListener.activity.showError("交易费率区间为：" + tvTradeRateMin + "~" + tvTradeRateMax);
            return;
        } else if (Double.parseDouble(tradeRateValue) > Double.parseDouble(tvTradeRateMax)) {
            rateChangeListener.activity.showError("交易费率区间为：" + tvTradeRateMin + "~" + tvTradeRateMax);
            return;
        }

        String withdrawFeeValue = "";
        // A hidden fee row sends "0" as the withdraw rate.
        if (View.VISIBLE == withdrawFeeLayout.getVisibility()) {
            if ("MULTIPLE".equals(rateChangeListener.activity.selectedV3Rate.getWithdrawMode())) {


                // MULTIPLE mode uses the stored item value instead of the field text, because the
                // field shows the label with its unit.
                withdrawFeeValue = rateChangeListener.activity.withdrawRateValue;
                if (ValueUtils.isBlank(withdrawFeeValue)) {
                    rateChangeListener.activity.showError("请选择交易提现费");
                    return;
                }
            } else {
                withdrawFeeValue = withdrawFeeEdit.getText().toString();
                if (ValueUtils.isBlank(withdrawFeeValue)) {
                    rateChangeListener.activity.showError("请输入交易提现费");
                    return;
                }
                String tvWithdrawalFeeUnitMin = rateChangeListener.activity.selectedV3Rate.getWithdrawMinRate();
                String tvWithdrawalFeeUnitMax = rateChangeListener.activity.selectedV3Rate.getWithdrawMaxRate();
                if (Double.parseDouble(withdrawFeeValue) < Double.parseDouble(tvWithdrawalFeeUnitMin)) {
                    rateChangeListener.activity.showError("交易提现费区间为：" + tvWithdrawalFeeUnitMin + "~" + tvWithdrawalFeeUnitMax);
                    return;
                } else if (Double.parseDouble(withdrawFeeValue) > Double.parseDouble(tvWithdrawalFeeUnitMax)) {
                    rateChangeListener.activity.showError("交易提现费区间为：" + tvWithdrawalFeeUnitMin + "~" + tvWithdrawalFeeUnitMax);
                    return;
                }
            }
        }


        Map<String, Object> params = new HashMap<>();
        params.put("sn", rateChangeListener.activity.sn);

        //当前费率
        String oldBpName = currentRateView.getText().toString();
        params.put("oldBpName", oldBpName);
        //变更后的费率
        String newBpName = tradeRateValue + "%" + "+" + withdrawFeeValue
                + ("PERCENT".equals(rateChangeListener.activity.selectedV3Rate.getWithdrawRateUnit()) ? "%" : "元");
        params.put("payType", rateChangeListener.activity.selectedV3Rate.getPayType());//支付类型
        params.put("transRate", tradeRateValue);//交易费率
        params.put("withdrawRate", TextUtils.isEmpty(withdrawFeeValue) ? "0" : withdrawFeeValue);//提现费率值
        params.put("withdrawRateUnit", rateChangeListener.activity.selectedV3Rate.getWithdrawRateUnit());//提现费率单位

        j_2.c("===toReplaceBusinessProductData:" + new Gson().toJson(params));
        rateChangeListener.activity.reqReplaceBusinessProduct(params);

        if (rateChangeListener.activity.rateDialogV3 != null && rateChangeListener.activity.rateDialogV3.isShowing()) {
            rateChangeListener.activity.rateDialogV3.dismiss();
        }

    }
}
