/*
 * Changes the activity of terminals picked on the previous screen. initData reads the chosen
 * serial numbers and the pre-change query result from the launch bundle. The user picks one of
 * that result's activity configs in a dialog, and submit sends the serials and the chosen activity
 * number to TerminalChangePresenter. The presenter answers through showTerminalChange, which shows
 * the message, sets RESULT_OK and closes. newActivityNo stays empty until a pick, and submit
 * refuses to run while it is empty.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.h.list.TerminalChangePresenter;
import com.albeza.albeza_v2.h.list.TerminalChangeView;
import com.albeza.albeza_v2.util.SelectDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更改机具活动：对已勾选的机具（TEMP_SN_LIST）选择新的活动并提交，活动取自变更前查询的结果
 * （CHANGE_ACTIVES_BEAN）。
 */
@Route(path = "/transfer/DevChangeAcvtivesAct")
@RequiresPresenter(presenter = {TerminalChangePresenter.class})
public class DevChangeAcvtivesAct extends BaseMvpActivity implements TerminalChangeView {

    @InjectPresenter
    TerminalChangePresenter changeActivePresenter;
    private TextView tvDevActivesValue;
    // Null when the bundle lacks CHANGE_ACTIVES_BEAN; the model text and the picker both allow for
    // that.
    private BeforeTerminalChangeActiveRsBean.DataBean changeBean;
    // Starts empty, so the count and the empty check work even without TEMP_SN_LIST.
    private ArrayList<String> snList = new ArrayList<>();
    // Holds the value of the chosen SelectItem; only the picker callback sets it.
    private String newActivityNo = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_change_acvtives;
    }

    @Override
    protected String setTitle() {
        return "更改活动";
    }

    @Override
    protected void initView() {
        tvDevActivesValue = findViewById(R.id.tv_dev_actives_value);
    }

    @Override
    protected void initData() {
        // A missing entry leaves changeBean null.
        changeBean = (BeforeTerminalChangeActiveRsBean.DataBean) bundle.getSerializable("CHANGE_ACTIVES_BEAN");
        // The list is replaced only when the bundle holds one; otherwise the empty default stays.
        if (bundle.getStringArrayList("TEMP_SN_LIST") != null) {
            snList = bundle.getStringArrayList("TEMP_SN_LIST");
        }
        TextView tvDevType = findViewById(R.id.tv_dev_type_value);
        TextView tvDevNum = findViewById(R.id.tv_dev_num_value);
        tvDevType.setText(changeBean == null ? "" : changeBean.getHardwareModel());
        // Shows the number of serials; for example, three serials show "3台".
        tvDevNum.setText(snList.size() + "台");
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.rl_dev_active_container).setOnClickListener(v -> showActivePicker(v));
        findViewById(R.id.cbtn_change_dev_actives).setOnClickListener(v -> submitChangeActive());
    }

    private void showActivePicker(View anchor) {
        List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> configs =
                changeBean == null ? null : changeBean.getActiveConfigList();
        // A null bean or an empty config list shows an error and opens no dialog.
        if (configs == null || configs.isEmpty()) {
            showError("此机具种类无对应机具活动");
            return;
        }
        List<SelectItem> items = new ArrayList<>();
        for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean bean : configs) {
            // Each item shows the activity name and carries the activity number as its value.
            items.add(new SelectItem(bean.getActivityName(), bean.getActivityNo()));
        }
        SelectDialog.newBuilder(mContext).setTitle("机具活动").setItems(items).build()
                .show(anchor, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        // The number is what gets submitted; the label is only for display.
                        newActivityNo = item.getValue();
                        tvDevActivesValue.setText(item.getName());
                    }
                });
    }

    private void submitChangeActive() {
        // Serials are checked before the activity, so an empty list reports first.
        if (snList.isEmpty()) {
            showError("请勾选需要更改的机具");
            return;
        }
        if (TextUtils.isEmpty(newActivityNo)) {
            showError("请选择对应机具活动");
            return;
        }
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("snList", snList);
        // Sends the explicit serial list with mode "1" and empty startSn and endSn.
        requestParams.put("mode", "1");
        requestParams.put("startSn", "");
        requestParams.put("endSn", "");
        requestParams.put("newActivityNo", newActivityNo);
        changeActivePresenter.reqTerminalChangeActive(requestParams);
    }

    @Override
    public void showTerminalChange(TerminalChangeInfo changeInfo) {
        // A null answer shows an empty message; RESULT_OK is set whatever the message says.
        showError(changeInfo == null ? "" : changeInfo.getMessage());
        setResult(RESULT_OK);
        finish();
    }
}
