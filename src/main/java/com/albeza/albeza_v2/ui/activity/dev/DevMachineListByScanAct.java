/*
 * Shows the devices found by a scan as a checkable list and returns the chosen serial numbers to
 * the screen that opened it. initView reads the scanned group info from the launch bundle and
 * fills the header: sender or model name, activity row, and activation and standard reward rates.
 * It also seeds the adapter with the first scanned device, already checked. Tapping the scan area
 * asks for camera permission, opens the capture screen with request code 5, and onActivityResult
 * puts each new, non-duplicate device at the top, checked. Row taps, the select-all box and scan
 * results all edit the adapter's checked serial list, and the count text and select-all state are
 * then recomputed from that list.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.permission.PermissionGroup;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.DevMachineAdapter2;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.RequestScanParamsInfo;
import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.terminal2.TerminalListPresenter;
import com.albeza.albeza_v2.terminal2.TerminalListView;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangePresenter;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangeView;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.ReplaceBpPresenter;
import com.albeza.albeza_v2.h.list.StringResultPresenter;
import com.albeza.albeza_v2.h.list.TerminalChangePresenter;
import com.albeza.albeza_v2.h.list.TerminalChangeView;
import com.albeza.albeza_v2.terminal.CheckTerminalTransferPresenter;
import com.albeza.albeza_v2.terminal.CheckTerminalTransferView;
import com.albeza.albeza_v2.terminal.TerminalChangeDataPresenter;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.shop_library.view.ScrollListView;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import pub.devrel.easypermissions.EasyPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 扫码后列表
 *
 */
@RequiresPresenter(presenter =
        {HardwareTypeListPresenter.class, CheckTerminalTransferPresenter.class,
                TerminalChangePresenter.class, TerminalChangeDataPresenter.class,
                TerminalListPresenter.class,BeforeTerminalChangePresenter.class,
                ReplaceBpPresenter.class, StringResultPresenter.class}
)
@Route(path = "/dev/DevMachineListByScanAct")
public class DevMachineListByScanAct extends BaseMvpActivity implements CheckTerminalTransferView,
        HardwareTypeListView, TerminalChangeView,TerminalListView,BeforeTerminalChangeView,
        EasyPermissions.PermissionCallbacks {

    @BindView(R.id.rv_list)
    ScrollListView rvList;
    @BindView(R.id.btn_confirm_tonext)
    Button btnConfirmTonext;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;
    @BindView(R.id.rl_dev_activity)
    RelativeLayout rlDevActivity;
    @BindView(R.id.rl_jhjlbl)
    RelativeLayout rlJhjlbl;
    @BindView(R.id.rl_dbjlbl)
    RelativeLayout rlDbjlbl;
    @BindView(R.id.tv_dbjl_xj)
    TextView tvDbjlXj;
    @BindView(R.id.tv_dbjl_jf)
    TextView tvDbjlJf;
    @BindView(R.id.tv_jhjl_xj)
    TextView tvJhjlXj;
    @BindView(R.id.tv_jhjl_jf)
    TextView tvJhjlJf;
    @BindView(R.id.ll_on_gengley)
    LinearLayout llOnGengley;
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.tv_has_title)
    TextView tvHasTitle;
    @BindView(R.id.ll_item_container)
    LinearLayout llItemContainer;
    @BindView(R.id.atv_company_name)
    AutoHorizontalItemView atvCompanyName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_hb_scan_content)
    RelativeLayout rlHbScanContent;

    private View noDataView;
    // Holds the adapter's rows during a select-all pass; it is reloaded from adapter.getData()
    // each time it is used.
    private List<ScanSnGetGroupInfoRsBean.Data.ScanSn> deviceSnList;
    private DevMachineAdapter2 adapter;
    private StatusLayoutManager statusLayoutManager;
    // Scan request data passed in under "SCAN_REQUEST_DATA" by the launching screen.
    private RequestScanParamsInfo scanParams;
    private View scanResultTopView;
    // Rows fed to the adapter in initView; it starts with just the scanned device from the group
    // info.
    private List<String> scannedSnList = new ArrayList<>();

    private int pageIndex = 1;
    private int pageSize = 10;
    private int lastPosition = -1;
    private int checkedCount = 0;
    private String scanType = "1";
    // Query map kept at instance level; nothing in this class writes to it.
    Map<String, Object> queryParams = new HashMap<>();
    // Reused request body for the transfer check; submitTransferCheck clears it before each call
    // so keys from an earlier call cannot leak into the next.
    private Map<String, Object> requestParams = new HashMap<>();
    // Serial numbers frozen at confirm time; returnSelectedResult, showTransferData and
    // submitTransferCheck all read this list, not the live checked list.
    private List<String> selectedSns = new ArrayList<>();
    // Sent as "mode" in the transfer check request; it stays "1" because nothing here reassigns
    // it.
    private String mode = "1";
    // Last non-empty hardware type list from the presenter; an empty reply leaves the earlier
    // value in place.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList;
    private String hardwareNo = "";
    private String activityNo = "";
    private String groupNo = "";
    private String activeImgUrl = "";
    private String activityName = "";
    private String remark = "";
    private String deliverNo = "";
    private String sn = "";
    private String keyword = "";

    //激活奖励
    private boolean activeCashShow;//是否展示激活现金
    private boolean activeScoreShow;//是否展示激活积分
    private boolean standardCashShow;//是否标准调单奖励现金
    private boolean standardScoreShow;//是否标准调单奖励积分

    // Working copy of the checked serials; most handlers re-point it at adapter.getCheckedSnList()
    // before editing it, so it follows the adapter's selection.
    private List<String> selectedSnList = new ArrayList<>();
    // Group info for the scanned device, read from the "keyBean" extra; initView dereferences it
    // without a null check, so the launcher must supply it.
    private ScanSnGetGroupInfoRsBean.Data groupInfo;
    private Map<Object,String> snDeliverMap = new HashMap<>();

    private static final String[] CAMERA_PERMISSIONS = { Manifest.permission.CAMERA };

    @Override
    public int getContentView() {
        return R.layout.activity_dev_machine_list_byscan;
    }

    @Override
    protected String setTitle() {
        return "选择机具";
    }

    @InjectPresenter
    HardwareTypeListPresenter scanPresenter;//查询硬件类型列表API
    @InjectPresenter
    CheckTerminalTransferPresenter transferPresenter;//划拨调单接口

    // Packs the frozen selection into the transfer check request: snList is the list itself, num
    // is its size as a string, for example three devices give "3". The result arrives in
    // showTransferData or showTransferFailure.
    private void submitTransferCheck() {
        requestParams.clear();
        String transferNum = selectedSns.size() + "";
        requestParams.put("snList", selectedSns);
        requestParams.put("mode", mode);
        requestParams.put("num", transferNum);
        transferPresenter.onFetch(requestParams);
    }

    /**
     * 清空选中并重置UI状态
     */
    private void resetSelection() {
        // Clears the local list and pushes it to the adapter, so no row stays checked; the
        // select-all box and the "0台" count are reset to match.
        selectedSnList.clear();
        if (adapter != null)
            adapter.setCheckedSnList(selectedSnList);
        cbAllDevactivesCheck.setChecked(false);
        tvHasValue.setText("0台");
        refreshSelectedCount();
    }

    // Builds one SelectItem per selected serial by scanning the adapter rows for a matching SN,
    // taking its deliver SN and leaving userNo and the last field empty. Output order follows the
    // input list. A serial with no matching row adds nothing, and a null or empty input returns an
    // empty list.
    private List<SelectItem> buildSelectItems(List<String> mList){
        List<SelectItem> selectItems = new ArrayList<>();
        if (null == mList || mList.isEmpty()) return selectItems;
        selectItems.clear();
        for (String str: mList) {
            List<ScanSnGetGroupInfoRsBean.Data.ScanSn>   beans = adapter.getData();
            if (null == beans || beans.isEmpty()) continue;
            for (ScanSnGetGroupInfoRsBean.Data.ScanSn bean: beans) {
                if (str.equals(bean.getSn())) {
                    String mSn = bean.getSn();
                    String deliverSn = bean.getDeliverSn();
                    String userNo = "";
                    boolean exitConfirmStatus = bean.isExitConfirmStatus();
                    SelectItem selectItem = new SelectItem(mSn,userNo,deliverSn,"");
                    selectItems.add(selectItem);
                }
            }
        }
        return selectItems;
    }

    /**
     * 大于0时加上 %
     * @param inputStr
     */
    private String formatRate(String inputStr){
        // Adds a percent sign only to a non-blank value that parses above zero: "5" becomes "5%",
        // while "0" or "-1" come back unchanged. A blank value skips parsing, but a non-numeric
        // string makes Double.parseDouble throw NumberFormatException.
        if (ValueUtils.isNotBlank(inputStr) && 0 < Double.parseDouble(inputStr)){
          return inputStr+"%";
        }
        return inputStr;
    }

    /**
     * 查询硬件类型列表
     */
    private void loadDevList() {
        // Sends an empty parameter map; the reply is delivered to showHardwareTypeList.
        HashMap<String, Object> data = new HashMap<>();
        scanPresenter.reqHardwareTypeList(data);
    }

    /**
     * 全选
     */
    private void toggleSelectAll() {
        // Starts from the adapter's checked list so the else branch clears the list the adapter is
        // using.
        selectedSnList = adapter.getCheckedSnList();
        if (cbAllDevactivesCheck.isChecked()) {
            // 1 、取出所有选择的机具信息并写入list
            if (adapter != null) {
                // Rebuilds the selection from every row rather than adding to it, so serials
                // already checked are not added twice. For example, three rows give three serials
                // and the text "3台".
                selectedSnList.clear();
                deviceSnList = adapter.getData();
                for (ScanSnGetGroupInfoRsBean.Data.ScanSn bean : deviceSnList) {
                    selectedSnList.add(bean.getSn());
                }
            }
        } else {
            selectedSnList.clear();
        }
        // Writes the result back to the adapter so row checkboxes redraw to match the select-all
        // state.
        adapter.setCheckedSnList(selectedSnList);
        tvHasValue.setText(selectedSnList.size() + "台");
        refreshSelectedCount();
    }

    // Reloads the local list from the adapter and shows the selected-count title and value only
    // when at least one serial is checked. With no adapter it changes nothing.
    private void refreshSelectedCount() {
        if (adapter != null) {
            List<String> checkedSnList = adapter.getCheckedSnList();
            selectedSnList = checkedSnList;

            if (null != selectedSnList && !selectedSnList.isEmpty()) {
                tvHasValue.setVisibility(View.VISIBLE);
                tvHasTitle.setVisibility(View.VISIBLE);
            } else {
                tvHasValue.setVisibility(View.GONE);
                tvHasTitle.setVisibility(View.GONE);
            }
        }
    }

    // Applies one row toggle to the adapter's checked list. Checking appends the serial;
    // unchecking removes it, or clears the list when it is already empty. For example, [A, B] with
    // B unchecked becomes [A] and the text reads "1台".
    private void onItemChecked(ScanSnGetGroupInfoRsBean.Data.ScanSn dataBean, int position, boolean isCheck) {
        selectedSnList = adapter.getCheckedSnList();
        String mSn = dataBean.getSn();
        int size = selectedSnList.size();
        if (size == 0) {
            if (isCheck) {
                selectedSnList.add(dataBean.getSn());
            } else {
                selectedSnList.clear();
            }
        } else if (selectedSnList.size() > 0) {
            if (isCheck) {
                selectedSnList.add(mSn);
            } else {
                selectedSnList.remove(mSn);
            }
        }

        tvHasValue.setText(selectedSnList.size() + "台");
        adapter.setCheckedSnList(selectedSnList);
        refreshSelectedCount();
    }

    // Returns the frozen selection plus activity and group identifiers. Because the launching
    // Intent is reused, its original extras are returned alongside the new ones. Finishing with a
    // zero transition closes the screen without animation.
    private void returnSelectedResult() {
        Bundle bd = new Bundle();
        bd.putStringArrayList("snList", (ArrayList<String>) selectedSns);
        bd.putSerializable("deliverAndSns", (Serializable) buildSelectItems(selectedSns));
        bd.putString("activityNo", activityNo);
        bd.putString("groupNo", groupNo);
        bd.putString("activityName",activityName);
        Intent intent = getIntent();
        intent.putExtras(bd);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }


    // Value of the "jumpType" launch extra.
    private String jumpType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(rvList, "暂无数据~");
        scanResultTopView = LayoutInflater.from(mContext).inflate(R.layout.layout_dev_scan_result_top, null);
        // Row type for the adapter, taken from the "TYPE" extra and passed on by adapter.setType.
        scanType = bundle.getString("TYPE");
        btnConfirmTonext.setText("确定");
        if (bundle != null) {
            jumpType = bundle.getString("jumpType");
            groupInfo = (ScanSnGetGroupInfoRsBean.Data) bundle.getSerializable("keyBean");
            scanParams = (RequestScanParamsInfo) bundle.getSerializable("SCAN_REQUEST_DATA");

            // Blank identifiers are normalised to empty strings so later equals calls and request
            // fields never see null.
            groupNo = ValueUtils.isNotBlank(groupInfo.getGroupNo()) ? groupInfo.getGroupNo() : "";
            hardwareNo = ValueUtils.isNotBlank(groupInfo.getHardwareNo()) ? groupInfo.getHardwareNo() : "";
            hardwareModel = ValueUtils.isNotBlank(groupInfo.getHardwareModel()) ? groupInfo.getHardwareModel() : "";
            activityNo = ValueUtils.isNotBlank(groupInfo.getActivityNo()) ? groupInfo.getActivityNo() : "";
            activityName = ValueUtils.isNotBlank(groupInfo.getActivityName()) ? groupInfo.getActivityName() : "";
            // Dereferences the scan entry directly; a group info without a scan entry would throw
            // NullPointerException here.
            belongCompanyName = groupInfo.getScanSn().getBelongCompanyName();
            activeImgUrl = groupInfo.getActiveImgUrl();

            ScanSnGetGroupInfoRsBean.Data.ScanSn scanSn = groupInfo.getScanSn();
            if (null != scanSn) {
                scanSnList.clear();
                scanSnList.add(scanSn);
            }
            atvCompanyName.getLeftTv().getPaint().setFakeBoldText(true);

            if (ValueUtils.isNotBlank(activityName)) {
                //有活动名称并且有活动图片的条件下需要增加图标
                if (TextUtils.isEmpty(activeImgUrl)) {
                    tvActivityName.setCompoundDrawables(null, null, null, null);
                }
                rlDevActivity.setVisibility(View.VISIBLE);
            } else {
                rlDevActivity.setVisibility(View.GONE);
            }
            rlDevActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(activeImgUrl)) {
                        return;
                    }
                    String activityName2 = activityName;
                    String activeImgUrl2 = activeImgUrl;

                    Bundle bundle = new Bundle();
                    bundle.putString("title", "活动介绍");
                    bundle.putString("canps_query", activeImgUrl2);
                    // Opens the image viewer route with the activity image URL under the
                    // "canps_query" key.
                    goActivity("/apppages/ShowImageAct", bundle);
                }
            });

            // Group "999" shows the hardware model as the header name; any other group shows the
            // sender's user name.
            String userName = groupNo.equals("999") ? hardwareModel : groupInfo.getFromUserName();
            atvCompanyName.setLeftText(userName);
            tvActivityName.setText(activityName);
            String mToActiveRewardRate = groupInfo.getToActiveRewardRate();
            String mToActiveIntegralRewardRate = groupInfo.getToActiveIntegralRewardRate();
            String mToStandardRewardRate = groupInfo.getToStandardRewardRate();
            String mToStandardIntegralRewardRate = groupInfo.getToStandardIntegralRewardRate();

            // A blank group hides the whole reward block; group "999" keeps the block but hides
            // both reward rows.
            if (ValueUtils.isBlank(groupNo)){
                llItemContainer.setVisibility(View.GONE);
            } else {
                llItemContainer.setVisibility(View.VISIBLE);

                if (!groupNo.equals("999")) {

                    Logger.d("==========mToActiveRewardRate::" + mToActiveRewardRate
                            + "===mToActiveIntegralRewardRate:" + mToActiveIntegralRewardRate);
                    // The activation row is shown when either rate is present. A missing half gets
                    // placeholder text and is made INVISIBLE rather than GONE, so it still takes
                    // its space and the other half keeps its position.
                    if (ValueUtils.isNotBlank(mToActiveRewardRate) || ValueUtils.isNotBlank(mToActiveIntegralRewardRate)){
                        rlJhjlbl.setVisibility(View.VISIBLE);

                        if (ValueUtils.isNotBlank(mToActiveRewardRate)){
                            tvJhjlXj.setVisibility(View.VISIBLE);
                            tvJhjlXj.setText("现金"+formatRate(MoneyUtils.format(mToActiveRewardRate)));
                        } else {
                            tvJhjlXj.setText("现金-");
                            tvJhjlXj.setVisibility(View.INVISIBLE);
                        }
                        if (ValueUtils.isNotBlank(mToActiveIntegralRewardRate)){
                            tvJhjlJf.setVisibility(View.VISIBLE);
                            tvJhjlJf.setText("积分"+formatRate(MoneyUtils.format(mToActiveIntegralRewardRate)));
                        } else {
                            tvJhjlJf.setText("积分-");
                            tvJhjlJf.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        rlJhjlbl.setVisibility(View.GONE);
                    }

                    Logger.d("==========mToStandardRewardRate::" + mToStandardRewardRate
                            + "===mToStandardIntegralRewardRate:" + mToStandardIntegralRewardRate);
                    // Same rule as the activation row, applied to the standard cash and score
                    // rates.
                    if (ValueUtils.isNotBlank(mToStandardRewardRate) || ValueUtils.isNotBlank(mToStandardIntegralRewardRate)){
                        rlDbjlbl.setVisibility(View.VISIBLE);

                        if (ValueUtils.isNotBlank(mToStandardRewardRate)){
                            tvDbjlXj.setVisibility(View.VISIBLE);
                            tvDbjlXj.setText("现金"+formatRate(MoneyUtils.format(mToStandardRewardRate)));
                        } else {
                            tvDbjlXj.setText("现金-");
                            tvDbjlXj.setVisibility(View.INVISIBLE);
                        }
                        if (ValueUtils.isNotBlank(mToStandardIntegralRewardRate)){
                            tvDbjlJf.setVisibility(View.VISIBLE);
                            tvDbjlJf.setText("积分"+formatRate(MoneyUtils.format( mToStandardIntegralRewardRate)));
                        } else {
                            tvDbjlJf.setText("积分-");
                            tvDbjlJf.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        rlDbjlbl.setVisibility(View.GONE);
                    }
                } else {
                    rlJhjlbl.setVisibility(View.GONE);
                    rlDbjlbl.setVisibility(View.GONE);
                }
            }

            // Reads scanSn unguarded, although the block above checks it for null, so a missing
            // scan entry would fail here.
            String barCode = scanSn.getSn();
            adapter = new DevMachineAdapter2(DevMachineListByScanAct.this);
            // The first scanned device starts checked, so the screen opens with one device
            // selected and the text "1台".
            if (!adapter.getCheckedSnList().contains(barCode)) {
                adapter.getCheckedSnList().add(barCode);
                tvHasValue.setText(adapter.getCheckedSnList().size() + "台");
                refreshSelectedCount();
            }

            adapter.setType(scanType);
            // replaceAll loads the single seeded row; rows added later by scanning are inserted at
            // the top.
            adapter.replaceAll(scanSnList);
            rvList.setAdapter(adapter);

            // The select-all box is ticked only when every row is checked, for example one row
            // with one checked serial.
            if (adapter.getData() != null && !adapter.getData().isEmpty() &&
                    adapter.getData().size() == adapter.getCheckedSnList().size()) {
                cbAllDevactivesCheck.setChecked(true);
            } else {
                cbAllDevactivesCheck.setChecked(false);
            }

            activeCashShow = groupInfo.isActiveCashShow();
            activeScoreShow = groupInfo.isActiveScoreShow();
            standardCashShow = groupInfo.isStandardCashShow();
            standardScoreShow = groupInfo.isStandardScoreShow();
        }
    }


    private String belongCompanyName = "";
    private List<ScanSnGetGroupInfoRsBean.Data.ScanSn> scanSnList = new ArrayList<>();
    private String tempStrR = "";
    private String tempStrS = "";
    private String hardwareModel = "";
    private String tempStrU = "";
    private String tempStrV = "";

    // Handles only successful results; a cancelled capture screen leaves the list untouched.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK != resultCode) return;

        // Request code 5 matches the call in openCaptureScan.
        if (requestCode == 5) {
            //扫码添加机具的返回结果
            ScanSnGetGroupInfoRsBean.Data keyBean =
                    (ScanSnGetGroupInfoRsBean.Data) data.getSerializableExtra("keyBean");
            // Logs the returned bean as JSON through Gson for debugging.
            Logger.d("===ScanSnGetGroupInfoRsBean.Data：" + new Gson().toJson(keyBean));
            if (null != keyBean) {
                ScanSnGetGroupInfoRsBean.Data.ScanSn scanSn = keyBean.getScanSn();
                // A serial already shown as a row is rejected with an error message rather than
                // added again.
                if (containsSn(scanSn)) {
                    showError("该机具已经添加，请不要重复扫码。");
                } else {
                    String barCode = scanSn.getSn();
                    if (!adapter.getCheckedSnList().contains(barCode)) {
                        // Inserts at index 0 in both the checked list and the rows, so a new scan
                        // appears first and already checked.
                        adapter.getCheckedSnList().add(0, barCode);
                        adapter.add(0, scanSn);
                        selectedSnList = adapter.getCheckedSnList();
                        tvHasValue.setText(adapter.getCheckedSnList().size() + "台");
                        tvHasValue.setVisibility(View.VISIBLE);
                        tvHasTitle.setVisibility(View.VISIBLE);

                        // Re-derives the select-all box: for example, three rows with two checked
                        // leaves it unticked.
                        if (adapter.getCheckedSnList().size() == adapter.getData().size()) {
                            cbAllDevactivesCheck.setChecked(true);
                        } else {
                            cbAllDevactivesCheck.setChecked(false);
                        }
                    }
                }
            }
        }
    }

    // Compares serial strings against every adapter row; an empty adapter means no duplicate.
    public boolean containsSn(ScanSnGetGroupInfoRsBean.Data.ScanSn mScanSn) {
        if (adapter.getData().isEmpty()) {
            return false;
        }
        for (ScanSnGetGroupInfoRsBean.Data.ScanSn item : adapter.getData()) {
            if (item.getSn().equals(mScanSn.getSn())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> datas) {
        // Null or empty replies are ignored so an earlier list is not wiped.
        if (null != datas && !datas.isEmpty()) {
            hardwareTypeList = datas;
        }
    }

    @Override
    public void showTerminalChange(TerminalChangeInfo bean) {
        // Shows the server message, then closes the screen whether the change succeeded or not.
        String message = bean.getMessage();
        showError(message);
        finish();
    }

    private void openCaptureScan() {
        // The capture screen receives this screen's hardware, activity and group numbers, with
        // empty first-time and SN fields, plus a scan type that marks it as adding a device to
        // this transfer.
        RequestScanParamsInfo requestData = new RequestScanParamsInfo();
        requestData.setHardwareNo(hardwareNo);
        requestData.setActivityNo(activityNo);
        requestData.setGroupNo(groupNo);
        requestData.setFirstTime("");
        requestData.setSn("");
        Bundle bundle = new Bundle();
        bundle.putString("SCAN_TYPE","TO_DEV_ADD_TRANSFER");
        bundle.putSerializable("SCAN_REQUEST_DATA", requestData);
        goActivityForResult("/dev/DevSearchCaptureActivity", bundle, 5);

    }

    @Override
    public void showTransferData(CheckTerCanTransferNewRsBean.DataBean data, int type) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("snList", (ArrayList<String>) selectedSns);
        bundle.putSerializable("deliverAndSns", (Serializable) buildSelectItems(selectedSns));
        bundle.putString("activityNo", activityNo);
        bundle.putString("groupNo", groupNo);
        bundle.putString("activityName",activityName);

        Intent intent2 = new Intent();
        intent2.putExtras(bundle);
        setResult(RESULT_OK, intent2);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void showTransferFailure(String error) {
        showError(error);
    }

    @Override
    public void showTerminalList(List<TerminalListRsBean.DataBean> mDatas, int mType) {

    }

    private final int maxCount = 10;
    private final int minCount = 20;
    private void requestCamera() {
        checkCameraPermission();
    }

    // Code 132 is the same code passed by checkCameraPermission; calling the check again opens the
    // scanner now that the permission is held.
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 132) {
            checkCameraPermission();
        }
    }

    // Asks for the camera permission group when it is missing and otherwise goes straight to the
    // scanner. Grant and denial come back through the EasyPermissions callbacks under code 132.
    private void checkCameraPermission() {
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroup.getPermissions("android.permission-group.CAMERA"))) {
            String rationale = "允许APP访问相机权限，实现扫码权限等功能，否则无法正常使用";
            EasyPermissions.requestPermissions(this, rationale, 132,
                    PermissionGroup.getPermissions("android.permission-group.CAMERA"));
        } else {
            openCaptureScan();
        }
    }

    // Denial for code 132 shows a dialog explaining that the camera is needed; the scanner is not
    // opened.
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 132) {
            DialogUtils.showPermissionDialog(mContext, getString(R.string.permission_camera_title), String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
        }
    }

    // Registers listeners for the scan area and the rows. It dereferences adapter, so initView
    // must already have created it.
    @Override
    protected void eventOnClick() {
        rlHbScanContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCamera();
            }
        });
        adapter.setOnItemCheckListener(new DevMachineAdapter2.OnItemCheckListener() {

            @Override
            public void onItemCheck(View v, int mPosition, ScanSnGetGroupInfoRsBean.Data.ScanSn dataBean) {
                if (null == dataBean) return;

                // The tapped row's checkbox is flipped by hand, then onItemChecked records the new
                // state in the adapter's list.
                CheckBox checkBox = v.findViewById(R.id.cb_item_devactives_check);
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    onItemChecked(dataBean, mPosition, false);
                } else {
                    checkBox.setChecked(true);
                    onItemChecked(dataBean, mPosition, true);
                }
                if (adapter != null) {
                    // Keeps the select-all box in step after each row tap: it is ticked only when
                    // checked serials equal the row count.
                    if (adapter.getData() != null && !adapter.getData().isEmpty() &&
                            adapter.getData().size() == adapter.getCheckedSnList().size()) {
                        cbAllDevactivesCheck.setChecked(true);
                    } else {
                        cbAllDevactivesCheck.setChecked(false);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showBeforeChangeFailed(String error) {
        showError(error);
    }

    @Override
    public void showBeforeChangeSuccess(BeforeTerminalChangeActiveRsBean.DataBean data) {
        // The pre-change check result is only logged as JSON; nothing on screen changes.
        Logger.d("============showBeforeTerminalChangeActiveSuccess：" + new Gson().toJson(data));
    }

    @OnClick({R.id.btn_confirm_tonext, R.id.cb_all_devactives_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_all_devactives_check:
                //全选
                toggleSelectAll();
                break;
            case R.id.btn_confirm_tonext:
                // Confirm does nothing until initView has created the adapter.
                if (null == adapter) return;
                // Freezes the current checked list into selectedSns, which the result bundle is
                // built from.
                selectedSnList = adapter.getCheckedSnList();
                selectedSns = selectedSnList;
                // With nothing checked the screen stays open and shows an error instead of
                // returning an empty result.
                if (null == selectedSns || selectedSns.isEmpty()) {
                    showError("请选择划拨的机具");
                    return;
                }

                returnSelectedResult();

                break;

                default:
                    break;

        }
    }
}
