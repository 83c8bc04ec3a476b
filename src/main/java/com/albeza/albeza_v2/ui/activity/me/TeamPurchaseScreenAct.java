/*
 * Filter form for the team purchase order list. initData copies the incoming extras into the
 * fields; confirm sends the edited values back under the same keys. devType and devTypeName have
 * no input on this screen, so they pass from the incoming bundle to the result unless reset clears
 * them. The status choice is sent twice, as devState and as tabLayoutIndex, so the list can set
 * both its filter and its tab.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;

/**
 * 团队采购订单筛选: edits the filters TeamPurchaseOrderAct passes in (goods title, purchase number,
 * buyer phone, date range, status tab) and hands them back with RESULT_OK; "重置" clears them. The
 * machine type chosen before is passed through unchanged. Leaving by back returns RESULT_CANCELED
 * with the tab index, as the order list expects.
 */
@Route(path = "/me/TeamPurchaseScreenAct")
public class TeamPurchaseScreenAct extends BaseMvpActivity {
    private EditText etTitle, etNumber, etPhone, etBegin, etEnd;
    private RadioGroup rgState;
    /**
     * Starts empty, so the result never carries a null machine type even when the caller sent
     * none.
     */
    private String devType = "";
    private String devTypeName = "";

    @Override
    protected String setTitle() {
        return "筛选";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_team_purchase_screen;
    }

    @Override
    protected void initView() {
        etTitle = findViewById(R.id.et_commodity_title);
        etNumber = findViewById(R.id.et_purchase_number);
        etPhone = findViewById(R.id.et_purchase_phone);
        etBegin = findViewById(R.id.et_begin_time);
        etEnd = findViewById(R.id.et_end_time);
        rgState = findViewById(R.id.rg_dev_state);
    }

    @Override
    protected void initData() {
        // Missing extras are treated as an empty bundle, so every field starts blank and the
        // status starts at "all".
        Bundle in = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        etTitle.setText(in.getString("commodityTitle", ""));
        etNumber.setText(in.getString("purchaseNumber", ""));
        etPhone.setText(in.getString("purchasePhone", ""));
        etBegin.setText(in.getString("beginTime", ""));
        etEnd.setText(in.getString("endTime", ""));
        devType = in.getString("devType", "");
        devTypeName = in.getString("devTypeName", "");
        // Only a devState of "1" selects the unsent button; any other value, empty included,
        // selects all.
        rgState.check("1".equals(in.getString("devState", "")) ? R.id.rb_state_unsent : R.id.rb_state_all);
    }

    @Override
    protected void eventOnClick() {
        // Reset clears only the form; nothing goes back to the caller until confirm.
        findViewById(R.id.btn_reset).setOnClickListener(v -> {
            etTitle.setText("");
            etNumber.setText("");
            etPhone.setText("");
            etBegin.setText("");
            etEnd.setText("");
            devType = "";
            devTypeName = "";
            rgState.check(R.id.rb_state_all);
        });
        findViewById(R.id.btn_confirm).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        // Both bounds are trimmed before the check and the result. If either one is empty, the
        // range is open and the order check is skipped.
        String begin = etBegin.getText().toString().trim();
        String end = etEnd.getText().toString().trim();
        // Dates are yyyy-MM-dd, so text order is date order.
        if (!begin.isEmpty() && !end.isEmpty() && begin.compareTo(end) > 0) {
            showError("开始时间不能晚于结束时间");
            return;
        }
        boolean unsent = rgState.getCheckedRadioButtonId() == R.id.rb_state_unsent;
        Bundle out = new Bundle();
        out.putString("commodityTitle", etTitle.getText().toString().trim());
        out.putString("devType", devType);
        out.putString("devTypeName", devTypeName);
        out.putString("purchaseNumber", etNumber.getText().toString().trim());
        out.putString("purchasePhone", etPhone.getText().toString().trim());
        out.putString("beginTime", begin);
        out.putString("endTime", end);
        // Unsent maps to devState "1" and tab 1; all maps to "" and tab 0.
        out.putString("devState", unsent ? "1" : "");
        out.putInt("tabLayoutIndex", unsent ? 1 : 0);
        // A fresh Intent is used rather than getIntent, so only the keys set above go back.
        setResult(RESULT_OK, new Intent().putExtras(out));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Echoes the caller's tabLayoutIndex, default 0, so the list returns to the same tab with
        // its filters unchanged.
        Bundle in = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        Intent data = new Intent().putExtra("tabLayoutIndex", in.getInt("tabLayoutIndex", 0));
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(RESULT_CANCELED, data);
        super.onBackPressed();
    }
}
