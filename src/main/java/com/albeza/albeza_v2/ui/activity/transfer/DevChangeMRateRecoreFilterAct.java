/*
 * Lets the user pick an SN and a status and returns them to the caller in a RESULT_OK intent.
 * STATUS_IDS and STATUS_TYPES are parallel arrays: index i names both the radio button and the
 * status code sent back. The index itself is also returned, so the caller can pass it in next time
 * to restore the selection.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;

/**
 * 费率记录筛选：机具SN号与状态（全部、成功、失败），确定后带回给 DevChangeMRateRecordAct。
 */
@Route(path = "/transfer/DevChangeMRateRecoreFilterAct")
public class DevChangeMRateRecoreFilterAct extends BaseMvpActivity {

    private static final int[] STATUS_IDS = {R.id.rb_status_all, R.id.rb_status_success, R.id.rb_status_fail};
    private static final String[] STATUS_TYPES = {"", "1", "2"};
    private EditText etDevSn;
    private RadioGroup rgStatus;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_change_mrate_filter;
    }

    @Override
    protected String setTitle() {
        return "筛选";
    }

    @Override
    protected void initView() {
        etDevSn = findViewById(R.id.et_dev_sn);
        rgStatus = findViewById(R.id.rg_status);
    }

    @Override
    protected void initData() {
        etDevSn.setText(bundle == null ? "" : bundle.getString("devSnNo", ""));
        int index = bundle == null ? -1 : bundle.getInt("devStatusTypeIndex", -1);
        // A missing bundle, the caller's -1 or any out-of-range index selects the first button.
        rgStatus.check(STATUS_IDS[index < 0 || index >= STATUS_IDS.length ? 0 : index]);
    }

    @Override
    protected void eventOnClick() {
        // Reset only changes the form; nothing is returned until confirm is pressed.
        findViewById(R.id.btn_reset).setOnClickListener(v -> {
            etDevSn.setText("");
            rgStatus.check(STATUS_IDS[0]);
        });
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Stays 0 when no button matches the checked id, so the first status is returned.
            int index = 0;
            for (int i = 0; i < STATUS_IDS.length; i++) {
                if (STATUS_IDS[i] == rgStatus.getCheckedRadioButtonId()) {
                    index = i;
                }
            }
            Intent data = new Intent();
            // Trimmed so surrounding spaces are not sent as part of the SN.
            data.putExtra("devSnNo", etDevSn.getText().toString().trim());
            data.putExtra("devStatusTypeIndex", index);
            data.putExtra("devStatusType", STATUS_TYPES[index]);
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }
}
