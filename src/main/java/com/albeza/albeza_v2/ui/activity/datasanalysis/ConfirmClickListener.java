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

import d.g.a.j_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks the V3 rate form before submitting. A pay type must be picked, and the trade rate must
 * lie within its min and max. The withdraw fee is checked only while its row is visible. Every
 * exit also reports the click to analytics.
 */
class ConfirmClickListener implements View.OnClickListener {
    final ChangeRateDialogContent dialogContent;
    final EditText tradeRateValueEdit;
    final LinearLayout withdrawalFeeLayout;
    final EditText withdrawalFeeValueEdit;
    final TextView currentRateValueView;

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
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        if (this.dialogContent.activity.selectedV3Rate == null) {
            this.dialogContent.activity.showError("请选择更改的商户费率");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        //检验 交易费率是否为空

        final String tradeRate = tradeRateValueEdit.getText().toString();
        if (ValueUtils.isBlank(tradeRate)) {
            this.dialogContent.activity.showError("请输入交易费率");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        //检验 交易费率是否在区间范围内

        String transMinRate = this.dialogContent.activity.selectedV3Rate.getTransMinRate();
        String transMaxRate = this.dialogContent.activity.selectedV3Rate.getTransMaxRate();
        // Double.parseDouble throws on text that isn't a number, such as a lone ".". That would
        // pass the blank check above.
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

        // A hidden row means the fee doesn't apply. It is then sent as "0".
        if (withdrawalFeeLayout.getVisibility() == View.VISIBLE) {
            if ("MULTIPLE".equals(dialogContent.activity.selectedV3Rate.getWithdrawMode())) {
                withdrawRate = this.dialogContent.activity.withdrawRateValue;
                //判空
                if (ValueUtils.isBlank(withdrawRate)) {
                    dialogContent.activity.showError("请选择交易提现费");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            } else {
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
        // Sends the current rate text that is shown, for example "0.6%+3元", under oldBpName.
        params.put("oldBpName", currentRateValueView.getText().toString());
        params.put("payType", this.dialogContent.activity.selectedV3Rate.getPayType());
        params.put("transRate", tradeRate);
        params.put("withdrawRate", TextUtils.isEmpty(withdrawRate) ? "0" : withdrawRate);
        params.put("withdrawRateUnit", this.dialogContent.activity.selectedV3Rate.getWithdrawRateUnit());
        j_2.c("===toReplaceBusinessProductData:" + new Gson().toJson(params));
        this.dialogContent.activity.reqReplaceBusinessProduct(params);
        if (this.dialogContent.activity.v3RateDialog != null && this.dialogContent.activity.v3RateDialog.isShowing()) {
            this.dialogContent.activity.v3RateDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
