/*
 * Validates the V3 rate-change form and submits it. Each tap checks, in order: that a rate is
 * selected; that the trade rate is non-blank, numeric and within the selected rate's bounds; and,
 * when the fee row is visible, that a fee was picked (multi-tier) or typed within range. The first
 * failed check shows an error through the activity and stops. On success the values go into a
 * parameter map, passed to reqReplaceBusinessProduct, and the dialog is dismissed. Which
 * constructor ran decides which activity and dialog are used.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.util.ValueUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

class ConfirmClickListener implements View.OnClickListener {
    final ChangeRateDialogContent dialogContent;
    final EditText tradeRateValueEdit;
    final LinearLayout withdrawalFeeLayout;
    final EditText withdrawalFeeValueEdit;
    /**
     * Holds the text RateSelectCallback built from the picked rate, for example "0.6%+3元". It is
     * sent unchanged as oldBpName.
     */
    final TextView currentRateValueView;
    private final RateChangeDialogListener rateChangeListener;

    ConfirmClickListener(final ChangeRateDialogContent dialogContent,
                         final EditText tradeRateValueEdit,
                         final LinearLayout withdrawalFeeLayout,
                         final EditText withdrawalFeeValueEdit,
                         final TextView currentRateValueView) {
        super();
        this.dialogContent = dialogContent;
        this.tradeRateValueEdit = tradeRateValueEdit;
        this.withdrawalFeeLayout = withdrawalFeeLayout;
        this.withdrawalFeeValueEdit = withdrawalFeeValueEdit;
        this.currentRateValueView = currentRateValueView;
        // A null rateChangeListener marks this instance as the ChangeRateDialogContent variant;
        // onClick branches on it.
        this.rateChangeListener = null;
    }

    ConfirmClickListener(RateChangeDialogListener rateChangeListener, EditText tvTradeRateValue, LinearLayout llWithdrawalFeel, EditText etWithdrawalFeeValue, TextView tvCurrentRateValue) {
        this.dialogContent = null;
        this.rateChangeListener = rateChangeListener;
        this.tradeRateValueEdit = tvTradeRateValue;
        this.withdrawalFeeLayout = llWithdrawalFeel;
        this.withdrawalFeeValueEdit = etWithdrawalFeeValue;
        this.currentRateValueView = tvCurrentRateValue;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Instances from the second constructor go to onClickV3, which runs the same checks
        // against that listener's activity.
        if (rateChangeListener != null) {
            onClickV3(view);
            return;
        }

        // Without a selected rate there are no bounds to check against, so this check must run
        // first.
        if (this.dialogContent.activity.selectedV3Rate == null) {
            this.dialogContent.activity.showError("请选择更改的商户费率");
            // Each early exit reports the click to analytics before returning, just as the success
            // path does at the end.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        //检验 交易费率是否为空

        final String tradeRate = tradeRateValueEdit.getText().toString();
        // isBlank rejects empty or blank text before any parsing is tried.
        if (ValueUtils.isBlank(tradeRate)) {
            this.dialogContent.activity.showError("请输入交易费率");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        //检验 交易费率是否在区间范围内

        String transMinRate = this.dialogContent.activity.selectedV3Rate.getTransMinRate();
        String transMaxRate = this.dialogContent.activity.selectedV3Rate.getTransMaxRate();
        // Text that isn't a number, such as a lone ".", passes the blank check above, so it is
        // rejected here before the range check.
        try {
            Double.parseDouble(tradeRate);
        } catch (NumberFormatException e) {
            this.dialogContent.activity.showError("请输入交易费率");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The bounds are inclusive. With min "0.38" and max "0.6", "0.6" passes and "0.61" fails,
        // and both sides of the range show the same message.
        if (Double.parseDouble(tradeRate) < Double.parseDouble(transMinRate)) {
            this.dialogContent.activity.showError("交易费率区间为：" + transMinRate + "~" + transMaxRate);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else if (Double.parseDouble(tradeRate) > Double.parseDouble(transMaxRate)) {
            this.dialogContent.activity.showError("交易费率区间为：" + transMinRate + "~" + transMaxRate);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        String withdrawRate = "";

        // A hidden row means no withdrawal fee applies to this rate (both bounds "0", or no
        // multi-tier options). In that case withdrawRate stays "" and is sent as "0".
        if (withdrawalFeeLayout.getVisibility() == View.VISIBLE) {
            if ("MULTIPLE".equals(dialogContent.activity.selectedV3Rate.getWithdrawMode())) {
                // In multi-tier mode the fee comes from withdrawRateValue, not from the text
                // field. The field holds the display name with its unit; withdrawRateValue holds
                // the bare value, set by showWithdrawRateSelector or auto-filled when only one
                // tier exists.
                withdrawRate = this.dialogContent.activity.withdrawRateValue;
                //判空
                if (ValueUtils.isBlank(withdrawRate)) {
                    dialogContent.activity.showError("请选择交易提现费");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            } else {
                // A typed fee is checked against the selected rate's withdrawal bounds,
                // inclusively, the same way as the trade rate.
                withdrawRate = withdrawalFeeValueEdit.getText().toString();
                //判空
                if (ValueUtils.isBlank(withdrawRate)) {
                    this.dialogContent.activity.showError("请输入交易提现费");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                //检验 提现费是否在区间范围内

                String withdrawMinRate = this.dialogContent.activity.selectedV3Rate.getWithdrawMinRate();
                String withdrawMaxRate = this.dialogContent.activity.selectedV3Rate.getWithdrawMaxRate();
                if (Double.parseDouble(withdrawRate) < Double.parseDouble(withdrawMinRate)) {
                    this.dialogContent.activity.showError("交易提现费区间为：" + withdrawMinRate + "~" + withdrawMaxRate);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (Double.parseDouble(withdrawRate) > Double.parseDouble(withdrawMaxRate)) {
                    this.dialogContent.activity.showError("交易提现费区间为：" + withdrawMinRate + "~" + withdrawMaxRate);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }
        }


        // 构建实际的请求参数
        Map<String, Object> params = new HashMap<>();
        params.put("sn", this.dialogContent.activity.sn);//sn
        params.put("oldBpName", currentRateValueView.getText().toString());
        params.put("payType", this.dialogContent.activity.selectedV3Rate.getPayType());
        params.put("transRate", tradeRate);
        // An empty fee, as when the row is hidden, is sent as "0".
        params.put("withdrawRate", TextUtils.isEmpty(withdrawRate) ? "0" : withdrawRate);
        params.put("withdrawRateUnit", this.dialogContent.activity.selectedV3Rate.getWithdrawRateUnit());
        Logger.d("===toReplaceBusinessProductData:" + new Gson().toJson(params));
        // The request goes out and the dialog closes right away, without waiting for the reply.
        this.dialogContent.activity.reqReplaceBusinessProduct(params);
        // The null and isShowing checks stop dismiss from running on a dialog that was never
        // created or is already closed.
        if (this.dialogContent.activity.v3RateDialog != null && this.dialogContent.activity.v3RateDialog.isShowing()) {
            this.dialogContent.activity.v3RateDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // The V3 dialog of MerchantManagerDetailSpecialAct: the same checks, without analytics.
    private void onClickV3(View v) {
        // Same order of checks as onClick, but against the activity held by rateChangeListener,
        // and with no analytics calls.
        if (rateChangeListener.activity.selectedV3Rate == null) {
            rateChangeListener.activity.showError("请选择更改的商户费率");
            return;
        }

        String tradeRateValue = tradeRateValueEdit.getText().toString();
        if (ValueUtils.isBlank(tradeRateValue)) {
            rateChangeListener.activity.showError("请输入交易费率");
            return;
        }
        String tvTradeRateMin = rateChangeListener.activity.selectedV3Rate.getTransMinRate();
        String tvTradeRateMax = rateChangeListener.activity.selectedV3Rate.getTransMaxRate();
        // A non-number such as a lone "." is rejected before the range check, as above.
        try {
            Double.parseDouble(tradeRateValue);
        } catch (NumberFormatException e) {
            rateChangeListener.activity.showError("请输入交易费率");
            return;
        }
        if (Double.parseDouble(tradeRateValue) < Double.parseDouble(tvTradeRateMin)) {
            rateChangeListener.activity.showError("交易费率区间为：" + tvTradeRateMin + "~" + tvTradeRateMax);
            return;
        } else if (Double.parseDouble(tradeRateValue) > Double.parseDouble(tvTradeRateMax)) {
            rateChangeListener.activity.showError("交易费率区间为：" + tvTradeRateMin + "~" + tvTradeRateMax);
            return;
        }

        String withdrawFeeValue = "";
        // As in onClick, the fee is only checked when its row is visible.
        if (View.VISIBLE == withdrawalFeeLayout.getVisibility()) {
            if ("MULTIPLE".equals(rateChangeListener.activity.selectedV3Rate.getWithdrawMode())) {


                withdrawFeeValue = rateChangeListener.activity.withdrawRateValue;
                if (ValueUtils.isBlank(withdrawFeeValue)) {
                    rateChangeListener.activity.showError("请选择交易提现费");
                    return;
                }
            } else {
                withdrawFeeValue = withdrawalFeeValueEdit.getText().toString();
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


        // Same parameter keys as onClick, so both dialogs send the same request shape.
        Map<String, Object> params = new HashMap<>();
        params.put("sn", rateChangeListener.activity.sn);

        //当前费率
        String oldBpName = currentRateValueView.getText().toString();
        params.put("oldBpName", oldBpName);
        //变更后的费率
        String newBpName = tradeRateValue + "%" + "+" + withdrawFeeValue
                + ("PERCENT".equals(rateChangeListener.activity.selectedV3Rate.getWithdrawRateUnit()) ? "%" : "元");
        params.put("payType", rateChangeListener.activity.selectedV3Rate.getPayType());//支付类型
        params.put("transRate", tradeRateValue);//交易费率
        params.put("withdrawRate", TextUtils.isEmpty(withdrawFeeValue) ? "0" : withdrawFeeValue);//提现费率值
        params.put("withdrawRateUnit", rateChangeListener.activity.selectedV3Rate.getWithdrawRateUnit());//提现费率单位

        Logger.d("===toReplaceBusinessProductData:" + new Gson().toJson(params));
        rateChangeListener.activity.reqReplaceBusinessProduct(params);

        // The rateDialogV3 is closed after sending, guarded against null or already-dismissed
        // dialogs.
        if (rateChangeListener.activity.rateDialogV3 != null && rateChangeListener.activity.rateDialogV3.isShowing()) {
            rateChangeListener.activity.rateDialogV3.dismiss();
        }
    }
}
