/*
 * Runs a device transfer screen. The user picks a hardware type, collects terminal SNs either one
 * at a time or as a start and end range, picks a recipient, and submits the transfer. Each SN
 * entry is checked through checkPresenter when the keyboard closes, a field loses focus or a scan
 * returns. A passed check adds the SN to a tickable list in select mode, or shows the allowed
 * count in range mode. Ticks are kept as positions in checkedIndexes and turned into SNs only when
 * confirm is pressed. The shared requestParams map is cleared and rebuilt for every check and
 * submit.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.SnCheckAdapter;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.deliver.CheckDeliverView;
import com.albeza.albeza_v2.deliver.DeliverGoodsView;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangePresenter;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangeView;
import com.albeza.albeza_v2.h.list.CheckTerCanTransferPresenter;
import com.albeza.albeza_v2.h.list.CheckTerCanTransferView;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.RemoteStringPresenter;
import com.albeza.albeza_v2.h.list.RemoteStringView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.KeyboardVisibilityObserver;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under a router path and bound to four presenters, one each for the type list, the SN
 * check, the transfer request and the terminal-change calls; this activity acts as the view for
 * all of them.
 */
@Route(path = "/transfer/DevTransferSendOutAct")
@RequiresPresenter(presenter = {RemoteStringPresenter.class, CheckTerCanTransferPresenter.class,
        HardwareTypeListPresenter.class, BeforeTerminalChangePresenter.class})
public class DevTransferSendOutAct extends BaseMvpActivity implements RemoteStringView,
        CheckTerCanTransferView, HardwareTypeListView, CheckDeliverView,
        DeliverGoodsView, EasyPermissions.PermissionCallbacks, BeforeTerminalChangeView,
        AdapterView.OnItemClickListener {

    // The camera is the only permission requested, and it is checked before every scan launch.
    private static final String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};
    // Request code that links the camera permission request to onPermissionsGranted and
    // onPermissionsDenied.
    private final int cameraRequestCode = 10;
    private final int extraRequestCode = 20;


    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.rb_dev_send1)
    RadioButton rbDevSend1;
    @BindView(R.id.rb_dev_send2)
    RadioButton rbDevSend2;
    @BindView(R.id.rg_1)
    RadioGroup rg1;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.stv_dev_type)
    SuperTextView stvDevType;
    @BindView(R.id.ll_merchantscan_container)
    LinearLayout llMerchantscanContainer;
    @BindView(R.id.stv_name)
    SuperTextView stvName;
    @BindView(R.id.stv_number)
    SuperTextView stvNumber;
    @BindView(R.id.stv_order_no)
    SuperTextView stvOrderNo;
    @BindView(R.id.iv_scan_select)
    ImageView ivScanSelect;
    @BindView(R.id.et_select_sn)
    EditText etSelectSn;
    @BindView(R.id.ll_select_send)
    LinearLayout llSelectSend;
    @BindView(R.id.view_select_shu)
    View viewSelectShu;
    @BindView(R.id.iv_scan_begin)
    ImageView ivScanBegin;
    @BindView(R.id.et_begin_sn)
    EditText etBeginSn;
    @BindView(R.id.view_begin_shu)
    View viewBeginShu;
    @BindView(R.id.iv_scan_end)
    ImageView ivScanEnd;
    @BindView(R.id.et_end_sn)
    EditText etEndSn;
    @BindView(R.id.view_end_shu)
    View viewEndShu;
    @BindView(R.id.ll_lianhao_send)
    LinearLayout llLianhaoSend;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_choose_name)
    EditText etChooseName;
    @BindView(R.id.tv_choose_invite_code)
    TextView tvChooseInviteCode;
    @BindView(R.id.tv_choose_phone)
    TextView tvChoosePhone;
    @BindView(R.id.rl_choose_name)
    RelativeLayout rlChooseName;
    @BindView(R.id.ll_choose_userinfo_container)
    LinearLayout llChooseUserinfoContainer;
    @BindView(R.id.tv_dev_check)
    TextView tvDevCheck;
    @BindView(R.id.tv_check_number)
    TextView tvCheckNumber;
    @BindView(R.id.cb_select_all_check)
    CheckBox cbSelectAllCheck;
    @BindView(R.id.listView_transfer)
    ScrollListView listViewTransfer;
    @BindView(R.id.stv_size)
    SuperTextView stvSize;
    @BindView(R.id.stv_color)
    SuperTextView stvColor;
    @BindView(R.id.ll_express_company)
    LinearLayout llExpressCompany;
    @BindView(R.id.stv_pay_company)
    SuperTextView stvPayCompany;
    @BindView(R.id.stv_send_out_number)
    SuperTextView stvSendOutNumber;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_dev_type_title)
    TextView tvDevTypeTitle;
    @BindView(R.id.tv_dev_num_title)
    TextView tvDevNumTitle;
    @BindView(R.id.et_dev_num)
    EditText etDevNum;
    @BindView(R.id.rl_btn_confirm)
    RelativeLayout rlBtnConfirm;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @InjectPresenter
    HardwareTypeListPresenter hardwarePresenter;
    @InjectPresenter
    CheckTerCanTransferPresenter checkPresenter;
    @InjectPresenter
    RemoteStringPresenter remoteStringPresenter;
    @InjectPresenter
    BeforeTerminalChangePresenter beforeChangePresenter;
    private ArrayList<DevPickerinfo> devPickerList = new ArrayList<>();
    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;
    // Says which field a scan result fills: 0 is the single-SN field, 1 the range start and 2 the
    // range end. The scan icon clicks set it and onActivityResult reads it.
    private int scanTarget = 0;
    private TeamPurchaseOrdeInfo.DataBean teamPurchaseOrder;
    private GetTranslateParamInfo.DataBean translateParam;
    private List<GetTranslateParamInfo.DataBean.LogisticsCompanyBean> logisticsCompanies = new ArrayList<>();
    // Parameter map shared by checkTerCanTransfer and submit. Each clears it first, so no key
    // carries over from the previous request.
    private Map<String, Object> requestParams = new HashMap<>();
    // SNs sent with a check. In select mode it holds just the SN being checked.
    private List<String> snList = new ArrayList<>();
    // Last SN read from the single-SN field. showCheckTerCanTransfer appends this value on
    // success, so it must still hold the checked SN when the reply arrives.
    private String selectSn = "";
    // Built from checkedIndexes by updateSelectedSns when confirm is pressed, and sent as snList
    // by submit in select mode.
    private List<String> checkedSnList = new ArrayList<>();
    // Positions of the ticked rows within addedSnList. The adapter receives this list to redraw
    // the ticks.
    private List<Integer> checkedIndexes = new ArrayList<>();
    // Every SN accepted by a check, in the order it was added. It backs the list rows and is
    // searched to refuse duplicates before a check is sent.
    private List<String> addedSnList = new ArrayList<>();
    private SnCheckAdapter checkAdapter;
    private String mode = "1";//划拨方式，1：选择SN划拨，2：连号划拨
    private String snStart = "";
    private String snEnd = "";
    private String hardwareNo = "";
    private String hardwareModel = "";
    private String companyNo = "";
    private String companyName = "";
    private String deposit = "";
    // Recipient number sent with checks and with the transfer. It is set together with
    // recipientToUserNo from the chooser result.
    private String toUserNo = "";
    // Written only by showCheckTerCanTransfer, from allowSend; submit reads it in range mode.
    private String countText = "";
    private String devNum = "";
    private String recipientName = "";
    private String recipientInviteCode = "";
    private String recipientPhone = "";
    // Tested by confirm and submit as the sign that a recipient was chosen; toUserNo is the value
    // actually sent.
    private String recipientToUserNo = "";
    // Rebuilt from scratch each time the hardware type list arrives.
    private List<SelectItem> selectItems = new ArrayList<>();
    private ListTransferTerminalUserInfoRsBean.DataBean userInfo;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_transfer_send_out;
    }

    @Override
    protected String setTitle() {
        return "机具划拨";
    }

    // Ties SN checking to the moment input ends. Keyboard hiding checks whichever mode is active,
    // and each SN field checks its own mode when it loses focus.
    @Override
    protected void eventOnClick() {
        // 监听键盘收放
        KeyboardVisibilityObserver.observe((Activity) mContext).setListener(new KeyboardVisibilityObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                Logger.d("键盘收回");
                // Select mode re-reads the single field. An empty field does nothing, and an SN
                // already in addedSnList is refused before any request goes out.
                if ("1".equals(mode)) {
                    selectSn = etSelectSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(selectSn)) {
                        if (addedSnList.contains(selectSn)) {
                            showError("列表中已包含此SN号");
                            return;
                        }
                        // In select mode snList holds only the SN being checked, so each check
                        // sends the last entered SN; submit sends the whole ticked list.
                        snList.clear();
                        snList.add(selectSn);
                        checkSn();
                    }
                } else if ("2".equals(mode)) {
                    // Range mode needs both ends. If either is empty, no request is sent and the
                    // both-required message is shown.
                    snStart = etBeginSn.getText().toString().trim();
                    snEnd = etEndSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(snStart) && !TextUtils.isEmpty(snEnd)) {
                        checkSn();
                    } else {
                        showError("请同时输入起始SN号和结束SN号");
                    }
                }
            }
        });
        // Runs the same select-mode check as keyboard hiding, triggered when the single-SN field
        // loses focus.
        etSelectSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("获得焦点");
                } else {
                    Logger.d("失去焦点");
                    if ("1".equals(mode)) {
                        selectSn = etSelectSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(selectSn)) {
                            if (addedSnList.contains(selectSn)) {
                                showError("列表中已包含此SN号");
                                return;
                            }
                            snList.clear();
                            snList.add(selectSn);
                            checkSn();
                        }
                    }
                }
            }
        });
        // Both ends are read here, so moving focus from the start field while the end field is
        // still empty shows the both-required message.
        etBeginSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("获得焦点");
                } else {
                    if ("2".equals(mode)) {
                        snStart = etBeginSn.getText().toString().trim();
                        snEnd = etEndSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(snStart) && !TextUtils.isEmpty(snEnd)) {
                            checkSn();
                        } else {
                            showError("请同时输入起始SN号和结束SN号");
                        }
                    }
                }
            }
        });
        // Runs the same range check as the start field, triggered when the end field loses focus.
        etEndSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if ("2".equals(mode)) {
                        snStart = etBeginSn.getText().toString().trim();
                        snEnd = etEndSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(snStart) && !TextUtils.isEmpty(snEnd)) {
                            checkSn();
                        } else {
                            showError("请同时输入起始SN号和结束SN号");
                        }
                    }
                }
            }
        });
    }

    // Single entry point used by every SN trigger; it forwards to checkTerCanTransfer.
    private void checkSn() {
        checkTerCanTransfer();
    }

    private void clearToUserNo() {
        toUserNo = "";
    }

    /**
     * 按选中的下标整理出选中的SN列表
     */
    private void updateSelectedSns() {
        //选中项列表清空
        checkedSnList.clear();
        // Sorting makes checkedSnList follow list order instead of tick order. For example, ticks
        // at 2 then 0 on [A, B, C] become [0, 2] and give [A, C].
        Collections.sort(checkedIndexes);

        // Each index is matched to the addedSnList position with the same value. An index with no
        // such position adds nothing.
        for (int j = 0; j < checkedIndexes.size(); j++) {
            int checkedIdx = checkedIndexes.get(j);
            for (int i = 0; i < addedSnList.size(); i++) {
                //匹配
                if (checkedIdx == i) {
                    checkedSnList.add(addedSnList.get(i));
                    break;
                }
            }
        }
    }

    /**
     * 全选/反选
     */
    private void updateAllChecked() {
        // Reads the select-all box state already set by the caller. Checked fills indexes 0 to
        // n-1, so three rows give [0, 1, 2] and the label shows 3. Unchecked empties the list.
        if (cbSelectAllCheck.isChecked()) {
            checkedIndexes.clear();
            for (int i = 0; i < addedSnList.size(); i++) {
                checkedIndexes.add(i);
            }
        } else {
            checkedIndexes.clear();
        }

        tvCheckNumber.setText("已选择: " + checkedIndexes.size() + "台");
        //还原列表项选择状态
        checkAdapter.setCheckedIndexes(checkedIndexes);
    }

    /**
     * 单项勾选/取消勾选
     */
    private void updateChecked(int position, boolean isChecked) {
        // With nothing ticked, a tick adds the position and an untick leaves the list empty.
        int checkedLength = checkedIndexes.size();
        if (checkedLength == 0) {
            if (isChecked) {
                checkedIndexes.add(position);
            } else {
                checkedIndexes.clear();
            }
        } else if (checkedLength > 0) {
            if (!isChecked) {
                // An untick removes the first entry equal to position. It removes by index i, so
                // the list shrinks by one; for example, unticking 1 in [0, 1, 2] gives [0, 2].
                for (int i = 0; i < checkedLength; i++) {
                    if (checkedIndexes.get(i) == position) {
                        checkedIndexes.remove(i);
                        break;
                    }
                }
            } else {
                // A tick is added only while fewer positions are ticked than there are rows.
                if (checkedIndexes.size() < addedSnList.size()) {
                    checkedIndexes.add(position);
                }
            }
        }

        tvCheckNumber.setText("已选择: " + checkedIndexes.size() + "台");
        //还原列表项选择状态
        checkAdapter.setCheckedIndexes(checkedIndexes);
    }

    // Launches the scan screen with request code 100 if the camera is already allowed. Otherwise
    // it asks for the permission, and onPermissionsGranted then launches the same screen.
    private void openScanner() {
        // 没有权限，进行权限请求
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSION)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before),
                    cameraRequestCode, CAMERA_PERMISSION);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    // Turns the hardware list into SelectItems (model and number, then company name and number)
    // and opens a picker anchored to the given view. The choice fills the hardware and company
    // fields sent with every later check and submit, and reveals the SN entry container.
    private void showHardwareTypes(TextView anchor, List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {

        selectItems.clear();
        for (ComHardwareTypeListRsBean.DataBean hardwareType: hardwareTypes) {
            SelectItem selectItem = new SelectItem(hardwareType.getHardwareModel(), hardwareType.getHardwareNo(),
                                                   hardwareType.getCompanyName(), hardwareType.getCompanyNo()
                    , "", hardwareType.getHaveDeposit());
            selectItems.add(selectItem);
        }

        SelectDialog.newBuilder(mContext)
                .setItems(selectItems)
                .build()
                .show(anchor, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem selectItem) {
                        String hardwareModel = selectItem.getName();
                        String hardwareNo = selectItem.getValue();
                        String companyName = selectItem.getName2();
                        String companyNo = selectItem.getValue2();
                        String deposit = selectItem.getValue3();

                        // Concatenating with "" turns a null model into the text "null" instead of
                        // throwing.
                        anchor.setText(""+hardwareModel);
                        DevTransferSendOutAct.this.hardwareNo = hardwareNo;
                        DevTransferSendOutAct.this.hardwareModel = hardwareModel;
                        DevTransferSendOutAct.this.companyNo = companyNo;
                        DevTransferSendOutAct.this.companyName = companyName;
                        DevTransferSendOutAct.this.deposit = deposit;

                        if (llMerchantscanContainer.getVisibility() != View.VISIBLE) {
                            llMerchantscanContainer.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected void initView() {

        tvDevTypeTitle.getPaint().setFakeBoldText(true);
        tvDevNumTitle.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        // The adapter is created only here. updateAllChecked, updateChecked and both check
        // callbacks use it, so they rely on this having run first.
        checkAdapter = new SnCheckAdapter(mContext);
        listViewTransfer.setAdapter(checkAdapter);
        listViewTransfer.setOnItemClickListener(this);
    }

    // Any message delivered here is shown and then the screen closes.
    @Override
    public void showRemoteString(String message) {
        showError(message);
        finish();
    }

    @Override
    public void showCheckDeliverResult(String response, int allowSend) {
        // A count of zero means no terminal matched. Range mode also shows 0 as the send-out
        // count.
        if (allowSend == 0) {
            showError("无此SN号的机具");
            if ("2".equals(mode)) {
                stvSendOutNumber.setRightString(allowSend + "台");
            }
            return;
        }
        if ("1".equals(mode)) {
            showError("添加成功");
            //当总项为0时默认自动选中
            if (addedSnList.size() == 0) {
                cbSelectAllCheck.setChecked(true);
            }
            addedSnList.add(selectSn);
            //当列表全选时，再添加机具自动全选
            if (cbSelectAllCheck.isChecked()) {
                cbSelectAllCheck.setChecked(true);
                //全选
                updateAllChecked();
            } else {
                if (checkedIndexes.size() == addedSnList.size()) {
                    cbSelectAllCheck.setChecked(true);
                } else {
                    cbSelectAllCheck.setChecked(false);
                }
                updateChecked(addedSnList.size() - 1, true);
            }
            checkAdapter.replaceItems(addedSnList);
        } else if ("2".equals(mode)) {
            stvSendOutNumber.setRightString(allowSend + "台");
        }
    }

    // Handles a check reply, where allowSend is the count the server allows. In select mode the
    // checked SN joins the list and is ticked; in range mode the count is displayed.
    @Override
    public void showCheckTerCanTransfer(CheckTerCanTransferRsBean.DataBean dataBean, int allowSend) {
        if (allowSend == 0) {
            showError("无此SN号的机具");
            if ("2".equals(mode)) {
                stvSendOutNumber.setRightString(allowSend + "台");
            }
            return;
        }
        // Kept as text because submit compares it with the typed count string.
        countText = allowSend + "";
        if ("1".equals(mode)) {
            showError("添加成功");
            //当总项为0时默认自动选中
            if (addedSnList.size() == 0) {
                // The first SN always starts ticked, because select-all is switched on when the
                // list is empty.
                cbSelectAllCheck.setChecked(true);
            }
            // The new row's position is addedSnList.size() - 1 after this add.
            addedSnList.add(selectSn);
            //当列表全选时，再添加机具自动全选
            if (cbSelectAllCheck.isChecked()) {
                cbSelectAllCheck.setChecked(true);
                //全选
                updateAllChecked();
            } else {
                // Otherwise the box shows whether the earlier ticks cover the grown list, and then
                // the new row is ticked. For example, [A, B] with [0] ticked plus C turns the box
                // off and gives [0, 2].
                if (checkedIndexes.size() == addedSnList.size()) {
                    cbSelectAllCheck.setChecked(true);
                } else {
                    cbSelectAllCheck.setChecked(false);
                }
                updateChecked(addedSnList.size() - 1, true);
            }
            // The full list is passed so the rows are redrawn after the tick state is set.
            checkAdapter.replaceItems(addedSnList);
        } else if ("2".equals(mode)) {
            stvSendOutNumber.setRightString(allowSend + "台");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only the camera request is handled. It shows a dialog whose hint text is formatted with
        // the app name.
        if (requestCode == cameraRequestCode) {
            DialogUtils.showPermissionDialog(mContext, getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
        }
    }

    @Override
    public void showDeliverGoodsResult(String response) {
        showError(response);
        goTopActivity("/home/PurchaseOrderActs");
        finish();
    }

    @Override
    public void showCheckTerCanTransferError(int code, String message) {

    }

    @Override
    public void showDeliverGoodsWarning(String code, String errorMessage) {
        // Only warning code 101 is shown; any other code is ignored.
        if("101".equals(code)){
            showError(errorMessage);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Once the camera is granted, the scan screen opens exactly as in openScanner. scanTarget
        // was already set by the icon click.
        if (requestCode == cameraRequestCode) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {
        // A null or empty list leaves the picker closed.
        if (hardwareTypes == null || hardwareTypes.isEmpty()) {
            return;
        }
        showHardwareTypes(tvDevType, hardwareTypes);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the scanner. The scanned text fills the field chosen by scanTarget, and
        // then the same checks as leaving that field run.
        if (100 == requestCode) {
            //处理扫描结果（在界面上显示）
            if (RESULT_OK == resultCode) {
                String result = data.getStringExtra("codedContent");
                if (scanTarget == 0) {
                    etSelectSn.setText(result);
                } else if (scanTarget == 1) {
                    etBeginSn.setText(result);
                } else if (scanTarget == 2) {
                    etEndSn.setText(result);
                }
                // The check follows the current mode. In range mode the first scan shows the
                // both-required message until the other end also has a value.
                if ("1".equals(mode)) {
                    selectSn = etSelectSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(selectSn)) {
                        if (addedSnList.contains(selectSn)) {
                            showError("列表中已包含此SN号");
                            return;
                        }
                        snList.clear();
                        snList.add(selectSn);
                        checkSn();
                    }
                } else if ("2".equals(mode)) {
                    snStart = etBeginSn.getText().toString().trim();
                    snEnd = etEndSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(snStart) && !TextUtils.isEmpty(snEnd)) {
                        checkSn();
                    } else {
                        showError("请同时输入起始SN号和结束SN号");
                    }
                }
            }
        } else if (requestCode == 2) {//选择接收人
            if (RESULT_OK == resultCode) {
                // The chooser returns name, invite code, phone, user number and a user info bean.
                // The user number goes into both toUserNo and recipientToUserNo.
                Bundle extras = data.getExtras();
                recipientName = extras.getString("recipient_name");
                recipientInviteCode = extras.getString("recipient_invite_code");
                recipientPhone = extras.getString("recipient_phone");
                toUserNo = recipientToUserNo = extras.getString("recipient_toUserNo");
                userInfo = (ListTransferTerminalUserInfoRsBean.DataBean)extras.getSerializable(
                        "USERINFO_BEAN");
                // These values are passed back to the chooser the next time it opens.
                etChooseName.setText(recipientName);
                tvChooseInviteCode.setText(recipientInviteCode);
                tvChoosePhone.setText(recipientPhone);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Empties the shared lists and the parameter map after the base class teardown.
        super.onDestroy();
        requestParams.clear();
        devPickerList.clear();
        logisticsCompanies.clear();
        snList.clear();
        checkedSnList.clear();
        checkedIndexes.clear();
        addedSnList.clear();
    }

    @Override
    public void showBeforeChangeSuccess(BeforeTerminalChangeActiveRsBean.DataBean dataBean) {

    }

    @Override
    public void showBeforeChangeFailed(String errorMessage) {

    }

    // Final gate before the transfer request. The typed count must match the allowed count and a
    // recipient must be set. The request carries the ticked SNs in select mode, or snList with the
    // range ends in range mode.
    private void submit() {
        devNum = etDevNum.getText().toString().trim();
        // In range mode countText is the allowed count from the last successful check and is reset
        // to "" before every check, so this string comparison fails until a check has passed. In
        // select mode the allowed count is the number of ticked SNs. The entered count must match
        // it exactly as text, so "05" against "5" is rejected.
        String allowCount = "1".equals(mode) ? String.valueOf(checkedSnList.size()) : countText;
        if (!devNum.equals(allowCount)) {
            showError("机具数量和可划拨数量不一致");
            return;
        }
        // This local shadows the field and holds the trimmed text of the name field.
        String recipientName = etChooseName.getText().toString().trim();
        if (TextUtils.isEmpty(recipientName)) {
            showError("请选择接收人名称");
            return;
        }
        if (TextUtils.isEmpty(recipientToUserNo)) {
            showError("请选择对应接收人");
            return;
        }

        // snStart and snEnd are sent in both modes. They hold the values last read in range mode,
        // or empty strings if range mode was never used.
        requestParams.clear();
        requestParams.put("snList", "1".equals(mode) ? checkedSnList : snList);
        requestParams.put("mode", mode);
        requestParams.put("companyNo", companyNo);
        requestParams.put("companyName", companyName);
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("hardwareModel", hardwareModel);
        requestParams.put("num", devNum);//划拨数
        // Sends the same count the typed number was matched against; for example, three ticked SNs
        // send "3".
        requestParams.put("count", allowCount);//返回的可划拨数
        requestParams.put("toUserNo", toUserNo);
        requestParams.put("snStart", snStart);
        requestParams.put("snEnd", snEnd);
        remoteStringPresenter.reqTransfer(requestParams);
    }

    // Builds the check request from the current screen state and sends it through checkPresenter.
    // Because countText is cleared first, count always goes out empty.
    private void checkTerCanTransfer() {
        countText = "";
        requestParams.clear();
        // The typed count is sent as num, empty if nothing has been entered yet.
        String num = etDevNum.getText().toString().trim();
        requestParams.put("snList", snList);
        requestParams.put("mode", mode);
        requestParams.put("companyNo", companyNo);
        requestParams.put("companyName", companyName);
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("hardwareModel", hardwareModel);
        requestParams.put("num", num);
        requestParams.put("count", countText);
        requestParams.put("toUserNo", toUserNo);
        requestParams.put("snStart", snStart);
        requestParams.put("snEnd", snEnd);
        checkPresenter.reqCheckTerCanTransfer(requestParams);
    }

    @OnClick({R.id.rb_dev_send1, R.id.rb_dev_send2, R.id.rl_dev_type , R.id.iv_scan_select, R.id.iv_scan_begin
            ,R.id.iv_scan_end, R.id.et_choose_name, R.id.rl_choose_name, R.id.cb_select_all_check, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switching mode only changes which entry block is visible. Added SNs, ticks and
            // countText all stay as they were.
            case R.id.rb_dev_send1: {
                mode = "1";
                llSelectSend.setVisibility(View.VISIBLE);
                llLianhaoSend.setVisibility(View.GONE);
                break;
            }
            case R.id.rb_dev_send2: {
                mode = "2";
                llSelectSend.setVisibility(View.GONE);
                llLianhaoSend.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.rl_dev_type: {
                // The type list request takes no parameters. The picker opens once
                // showHardwareTypeList receives a non-empty list.
                HashMap<String, Object> map = new HashMap<>();
                hardwarePresenter.reqHardwareTypeList(map);
                break;
            }
            case R.id.iv_scan_select: {
                // onActivityResult is the only reader of scanTarget, so setting it after the
                // launch still takes effect.
                openScanner();
                scanTarget = 0;
                break;
            }
            case R.id.iv_scan_begin: {
                scanTarget = 1;
                openScanner();
                break;
            }
            case R.id.iv_scan_end: {
                scanTarget = 2;
                openScanner();
                break;
            }
            //选择接收人
            case R.id.et_choose_name:
            case R.id.rl_choose_name:{
                // The current recipient is passed in so the chooser can show it. Request code 2
                // routes the answer to onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("recipient_name", recipientName);
                bundle.putString("recipient_invite_code", recipientInviteCode);
                bundle.putString("recipient_phone", recipientPhone);
                goActivityForResult("/transfer/TransferTerminalChooseRecipientAct", bundle, 2);
                break;
            }
            //全选/反选
            case R.id.cb_select_all_check: {
                // The click has already toggled the box, so this keeps the new state and applies
                // it to every row.
                if (cbSelectAllCheck.isChecked()) {
                    cbSelectAllCheck.setChecked(true);
                    updateAllChecked();
                }else {
                    cbSelectAllCheck.setChecked(false);
                    updateAllChecked();
                }
                break;
            }
            case R.id.btn_confirm: {
                // Confirm checks hardware type, typed count, recipient name and recipient number
                // in that order, before any mode checks. The first failure shows its message and
                // stops.
                if (TextUtils.isEmpty(hardwareNo)) {
                    showError("请选择机具种类");
                    return;
                }
                devNum = etDevNum.getText().toString().trim();
                if (TextUtils.isEmpty(devNum)) {
                    showError("请选择机具数量");
                    return;
                }
                String recipientName = etChooseName.getText().toString().trim();
                if (TextUtils.isEmpty(recipientName)) {
                    showError("请选择接收人名称");
                    return;
                }
                if (TextUtils.isEmpty(recipientToUserNo)) {
                    showError("请选择对应接收人");
                    return;
                }
                if ("1".equals(mode)) {
                    // Ticks become SNs only here. With no rows added, checkedSnList keeps its
                    // earlier content.
                    if ("1".equals(mode) && addedSnList.size() > 0) {
                        //更新选中机具
                        updateSelectedSns();
                    }
                    if (checkedSnList.size() == 0) {
                        showError("请选择划拨机具SN");
                        return;
                    }
                    // The typed count must equal the number of ticked SNs; for example, 3 ticked
                    // and "3" typed passes.
                    if (checkedSnList.size() != Integer.valueOf(etDevNum.getText().toString().trim())) {
                        showError("划拨数量不一致");
                        return;
                    }
                }
                if ("2".equals(mode)) {
                    // Both range ends are re-read here, so submit sends the current field text.
                    snStart = etBeginSn.getText().toString().trim();
                    snEnd = etEndSn.getText().toString().trim();
                    if (TextUtils.isEmpty(snStart) || TextUtils.isEmpty(snEnd)) {
                        showError("请同时输入起始SN号和结束SN号");
                        return;
                    }
                }
                // submit repeats the count and recipient checks against the allowed count before
                // sending.
                submit();
                break;
            }
            default: {
                break;
            }
        }
    }

    // A row tap toggles that row's checkbox view directly and records the change in
    // checkedIndexes. Select-all is then switched on only when every row is ticked; for example,
    // ticking the last of three rows turns it on.
    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //手动选中效果
        CheckBox cbSelStatus = view.findViewById(R.id.cb_item_dev_check);
        if (cbSelStatus.isChecked()) {
            cbSelStatus.setChecked(false);
            //更新选中项
            updateChecked(position, false);
        }else {
            cbSelStatus.setChecked(true);
            updateChecked(position, true);
        }
        //更新全选状态
        if (checkedIndexes.size() == addedSnList.size()) {
            cbSelectAllCheck.setChecked(true);
        } else {
            cbSelectAllCheck.setChecked(false);
        }
        // Analytics tracking runs after the tick state has been updated.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
