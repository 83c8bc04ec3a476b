/*
 * Lets the user change the activity assigned to a consecutive range of terminals, given as a start
 * SN and an end SN that are typed or scanned. Once the range is complete, it is sent to the
 * before-change presenter; completion is detected when the keyboard closes, when either SN field
 * loses focus, or when a scan result returns. That lookup's answer shows the terminal type and
 * keeps the bean whose activity list feeds the picker. After the user picks an activity and
 * presses the button, the change request goes out only if the fields still match the last queried
 * range; otherwise the range is queried again. A finished change shows the server message and
 * closes the screen, with beginSn/endSn, selectedDeviceBean, hardwareNo and the selected activity
 * fields carrying state between these steps.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangePresenter;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangeView;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.TerminalChangePresenter;
import com.albeza.albeza_v2.h.list.TerminalChangeView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.KeyboardVisibilityObserver;
import com.albeza.albeza_v2.util.SelectDialog;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/transfer/DevAllChangeAcvtivesAct")
@SuppressWarnings("ALL")
@RequiresPresenter(presenter = {HardwareTypeListPresenter.class, BeforeTerminalChangePresenter.class, TerminalChangePresenter.class})
public class DevAllChangeAcvtivesAct extends BaseMvpActivity implements BeforeTerminalChangeView , TerminalChangeView{

    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_begin_sn)
    EditText etBeginSn;
    @BindView(R.id.iv_scan_begin)
    ImageView ivScanBegin;
    @BindView(R.id.et_end_sn)
    EditText etEndSn;
    @BindView(R.id.iv_scan_end)
    ImageView ivScanEnd;
    @BindView(R.id.ll_lianhao_send)
    LinearLayout llLianhaoSend;
    @BindView(R.id.tv_dev_type_value)
    TextView tvDevTypeValue;
    @BindView(R.id.tv_dev_actives_title)
    TextView tvDevActivesTitle;
    @BindView(R.id.tv_dev_actives_value)
    TextView tvDevActivesValue;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.rl_dev_active_container)
    RelativeLayout rlDevActiveContainer;
    @BindView(R.id.cbtn_change_dev_actives)
    CustomButton cbtnChangeDevActives;
    @BindView(R.id.ll_devtype_container)
    LinearLayout llDevtypeContainer;
    // Set by the scan icon click just before the scanner opens, and read in onActivityResult to
    // choose the field that receives the code; 0 leaves both fields untouched.
    private int scanTarget = 0; // 0:无, 1:起始SN, 2:结束SN
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};
    // permissionRequestCode is the request code passed with the camera permission request in
    // openScanner.
    private final int permissionRequestCode = 10, reservedCode = 20;

    @InjectPresenter
    HardwareTypeListPresenter changeInfoPresenter;
    @InjectPresenter
    BeforeTerminalChangePresenter beforeChangePresenter;
    @InjectPresenter
    TerminalChangePresenter changeActivePresenter;
    // One map is reused for both the lookup and the change request; each builder clears it first,
    // so no key from the previous request is carried into the next.
    private Map<String, Object> requestParams = new HashMap<>();
    private List<String> snList = new ArrayList<>();
    private String pendingSn = "";
    private List<String> snHistory = new ArrayList<>();
    private List<Integer> intList = new ArrayList<>();
    private List<String> deviceTypeList = new ArrayList<>();
    // Sent as the "mode" value; the automatic range lookups in the keyboard, focus and scan
    // handlers run only while it is "2".
    private String changeMode = "2";
    private String beginSn = "";
    private String endSn = "";
    private String newActivityNo = "";
    private String hardwareModel = "";
    // Terminal type of the last lookup, compared with the next lookup's type to decide whether the
    // chosen activity still applies.
    private String hardwareNo = "";
    private String selectedActivityName = "";
    // Set only by the picker callback and cleared by resetActiveSelection; submitChangeActive
    // refuses to send while it is empty.
    private String selectedActivityNo = "";
    // Last successful lookup result; it is null until a lookup succeeds and again after any failed
    // or empty lookup, and the picker refuses to open while it is null.
    private BeforeTerminalChangeActiveRsBean.DataBean selectedDeviceBean = null;
    private List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigs = null;
    private List<SelectItem> activeItems = new ArrayList<>();
    // Single entry point for a lookup, used by every automatic trigger and by the mismatch path in
    // submitChangeActive.
    private void refreshBeforeChange(){
        queryBeforeChange();
    }
    private void clearSelectedDevice(){
        selectedDeviceBean = null;
    }
    // Clears both the shown text and the stored name and number, so a stale choice can neither be
    // seen nor submitted.
    private void resetActiveSelection(){
        tvDevActivesValue.setText("");
        selectedActivityName = "";
        selectedActivityNo = "";
    }
    // Hides the type row as well as clearing its value.
    private void resetDevTypeSelection(){
        llDevtypeContainer.setVisibility(View.GONE);
        tvDevTypeValue.setText("");
        hardwareModel = "";
        hardwareNo = "";
    }
    // If the camera permission is missing, it only asks for it and returns without opening the
    // scanner, so the user taps the icon again after granting. Otherwise it starts the capture
    // screen with request code 100, the code onActivityResult matches.
    private void openScanner(){
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(DevAllChangeAcvtivesAct.this, getString(R.string.permission_camera_before),
                    permissionRequestCode, cameraPermissions);
        }else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle,100);
        }
    }
    // Runs its checks in order: both SN fields non-empty, a lookup result present, that result's
    // changeActivity equal to "1", and a non-empty activity list. The first check that fails shows
    // its message and no dialog opens; the fields are checked as text, not against the range last
    // looked up.
    private void showActivePicker(TextView topTitleText){
        String bSn = etBeginSn.getText().toString().trim();
        if (TextUtils.isEmpty(bSn)){
            showError("请输入起始机具SN号");
            return;
        }
        String eSn = etEndSn.getText().toString().trim();
        if (TextUtils.isEmpty(eSn)){
            showError("请输入结束机具SN号");
            return;
        }
        if (selectedDeviceBean == null){
            showError("此机具种类无对应机具活动");
            return;
        }
        String changeActivity = selectedDeviceBean.getChangeActivity();
        String hardwareModel = selectedDeviceBean.getHardwareModel();
        if (!"1".equals(changeActivity)){
            showError("机具种类"+hardwareModel+"不允许修改活动！");
            return;
        }
        // Rebuilt from scratch on every open, so the dialog lists only the current type's
        // activities.
        activeItems.clear();
        List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList = selectedDeviceBean.getActiveConfigList();
        if (activeConfigList.isEmpty() || activeConfigList.size() == 0){
            showError("此机具种类无对应机具活动");
            return;
        }
        for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean activeBean: activeConfigList){
            // Each item pairs the display name with the activity number, which the callback reads
            // back through getName and getValue.
            SelectItem sItem = new SelectItem(activeBean.getActivityName(),activeBean.getActivityNo());
            activeItems.add(sItem);
        }
        SelectDialog.newBuilder(mContext)
                .setItems(activeItems)
                .build()
                .show(topTitleText, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem selectInt) {
                        String activityName = selectInt.getName();
                        String activityNo = selectInt.getValue();
                        selectedActivityName = activityName;
                        selectedActivityNo = activityNo;
                        topTitleText.setText(""+activityName);
                    }
                });
    }
    private void submitChangeActive(){
        if (TextUtils.isEmpty(selectedActivityNo)) {
            showError("请选择对应机具活动");
            return;
        }
        // beginSn and endSn come from the last query. If the fields were edited since then, the
        // range is queried again instead of submitting.
        String curBeginSn = etBeginSn.getText().toString().trim();
        String curEndSn = etEndSn.getText().toString().trim();
        if (!curBeginSn.equals(beginSn) || !curEndSn.equals(endSn)) {
            // The user has to press the button again once the new lookup returns, and that lookup
            // clears the picked activity if the terminal type changed.
            refreshBeforeChange();
            return;
        }
        // The request reuses the range that produced the shown type; for example, if "A100"/"A200"
        // was queried and the end field now reads "A300", the code above re-queries instead of
        // reaching here.
        newActivityNo = selectedActivityNo;
        requestParams.clear();
        requestParams.put("snList",snList);
        requestParams.put("mode",changeMode);
        requestParams.put("startSn", beginSn);
        requestParams.put("endSn",endSn);
        requestParams.put("newActivityNo",newActivityNo);
        changeActivePresenter.reqTerminalChangeActive(requestParams);
    }
    // Records the field contents as the queried range before sending, which is the value
    // submitChangeActive compares against; newActivityNo goes out empty because this request is
    // only the lookup.
    private void queryBeforeChange() {
        // 起始 结束 sn
        beginSn = etBeginSn.getText().toString().trim();
        endSn = etEndSn.getText().toString().trim();
        //使用连号方式
        requestParams.clear();
        requestParams.put("snList",snList);
        requestParams.put("mode",changeMode);
        requestParams.put("startSn", beginSn);
        requestParams.put("endSn",endSn);
        requestParams.put("newActivityNo","");
        beforeChangePresenter.reqBeforeTerminalChangeActive(requestParams);
    }
    @Override
    public void showTerminalChange(TerminalChangeInfo changeInfo) {
        String message = changeInfo.getMessage();
        showError(message);
        finish();
    }
    @Override
    public void showBeforeChangeSuccess(BeforeTerminalChangeActiveRsBean.DataBean dataBean) {
        if (dataBean == null){
            // 刷新机具种类 刷新机具活动 ( 失败 未查询到机具sn )
            clearSelectedDevice();
            resetDevTypeSelection();
            resetActiveSelection();
            return;
        }
        // The comparison must run before hardwareNo is overwritten below; for example, a previous
        // type "X" followed by "Y" clears the picked activity, while "X" again keeps it.
        if (!TextUtils.equals(hardwareNo, dataBean.getHardwareNo())){
            resetActiveSelection();
        }
        // Kept so the picker can read this type's changeActivity flag and activity list.
        selectedDeviceBean = dataBean;
        // An earlier activity choice is kept only while the terminal type stays the same.
        hardwareModel = dataBean.getHardwareModel();
        hardwareNo = dataBean.getHardwareNo();
        tvDevTypeValue.setText(hardwareModel);
        llDevtypeContainer.setVisibility(View.VISIBLE);

    }
    @Override
    public void showBeforeChangeFailed(String msg) {
        // 刷新机具种类 刷新机具活动 ( 失败 未查询到机具sn )
        showError(msg);
        clearSelectedDevice();
        resetDevTypeSelection();
        resetActiveSelection();
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_change_alldevactives;
    }

    @Override
    protected String setTitle() {
        return "批量自定义机具活动";
    }
    @Override
    protected void initData() {

    }
    @Override
    protected void initView() {

    }
    @Override
    protected void eventOnClick() {
        // Registers the automatic lookup triggers. Each reads both fields, requires both to be
        // non-empty and queries only in mode "2". beginSn and endSn are assigned before the
        // emptiness check, so they hold the raw field text even when no lookup is sent.
        KeyboardVisibilityObserver.observe((Activity)mContext)
                .setListener(new KeyboardVisibilityObserver.KeyboardListener() {
                    @Override
                    public void onKeyboardShown() {
                        Logger.d("键盘弹出");
                    }
                    @Override
                    public void onKeyboardHidden() {
                        Logger.d("键盘收回");
                        if ("1".equals(changeMode)){
                        }else if ("2".equals(changeMode)){
                            // 起始 结束 sn
                            beginSn = etBeginSn.getText().toString().trim();
                            endSn = etEndSn.getText().toString().trim();
                            // For example, start "A100" with an empty end field shows the message
                            // and sends no lookup.
                            if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)){
                                showError("请同时输入起始SN号和结束SN号");
                                return;
                            }
                            refreshBeforeChange();
                        }
                    }
                });
        // Moving from the start field to a still-empty end field triggers this focus loss, so in
        // mode "2" the "enter both" message appears at that moment.
        etBeginSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    // 获得焦点
                    Logger.d("获得焦点");
                }else {
                    // 失去焦点
                    if ("2".equals(changeMode)){
                        // 起始 结束 sn
                        beginSn = etBeginSn.getText().toString().trim();
                        endSn = etEndSn.getText().toString().trim();
                        if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)){
                            showError("请同时输入起始SN号和结束SN号");
                            return;
                        }
                        refreshBeforeChange();
                    }
                }
            }
        });
        // Runs the same check, so one edit can cause several lookups in a row, for example a focus
        // loss followed by the keyboard closing.
        etEndSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    // 获得焦点
                }else {
                    // 失去焦点
                    if ("2".equals(changeMode)){
                        // 起始 结束 sn
                        beginSn = etBeginSn.getText().toString().trim();
                        endSn = etEndSn.getText().toString().trim();
                        if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)){
                            showError("请同时输入起始SN号和结束SN号");
                            return;
                        }
                        refreshBeforeChange();
                    }
                }
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(100 == requestCode){
            if(- 1 == resultCode){
                String scanResult = data.getStringExtra("codedContent");
                // 设置扫码结果
                if (scanTarget == 1) {
                    etBeginSn.setText(scanResult);
                } else if (scanTarget == 2) {
                    etEndSn.setText(scanResult);
                }
                if ("2".equals(changeMode)){
                    // 起始 结束 sn
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)){
                        showError("请同时输入起始SN号和结束SN号");
                        return;
                    }
                    refreshBeforeChange();
                }
            }
        }
    }

    // The scan icons set scanTarget before openScanner so the result lands in the matching field;
    // the activity row opens the picker into tvDevActivesValue, and the button submits.
    @OnClick({R.id.iv_scan_begin, R.id.iv_scan_end, R.id.rl_dev_active_container, R.id.cbtn_change_dev_actives})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_begin:
                scanTarget = 1;
                openScanner();
                break;
            case R.id.iv_scan_end:
                scanTarget = 2;
                openScanner();
                break;
            case R.id.rl_dev_active_container:
                showActivePicker(tvDevActivesValue);
                break;
            case R.id.cbtn_change_dev_actives:
                submitChangeActive();
                break;
        }
    }
}
