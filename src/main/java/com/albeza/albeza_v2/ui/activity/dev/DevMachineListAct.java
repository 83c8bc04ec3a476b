/*
 * Lists terminals page by page for one of two jobs, picked by the "TYPE" bundle extra: transfer
 * ("1") or changing the custom activity ("2"). The user can narrow the list through a drop-down
 * filter (hardware types, serial range, delivery serial range, activity), check rows, and then
 * submit. In transfer mode a check request runs first, and its success opens the recipient
 * chooser. In activity mode a pre-check returns the allowed activities, a picker opens, and the
 * chosen activity is submitted. checkedSnListSelection holds the checked serials across all of
 * this, and the filter fields feed every loadList call. pageNo and nextPageNo decide which page
 * each refresh or load-more requests.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter2;
import com.albeza.albeza_v2.adapter.DevMachineListAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.terminal2.TerminalListPresenter;
import com.albeza.albeza_v2.terminal2.TerminalListView;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangePresenter;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangeView;
import com.albeza.albeza_v2.presenter.terminal.CheckDataPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.ReplaceBpPresenter;
import com.albeza.albeza_v2.h.list.StringResultPresenter;
import com.albeza.albeza_v2.presenter.terminal.TerminalActionPresenter;
import com.albeza.albeza_v2.h.list.TerminalChangePresenter;
import com.albeza.albeza_v2.h.list.TerminalChangeView;
import com.albeza.albeza_v2.terminal.CheckTerminalTransferPresenter;
import com.albeza.albeza_v2.terminal.CheckTerminalTransferView;
import com.albeza.albeza_v2.terminal.TerminalChangeDataPresenter;
import com.albeza.albeza_v2.terminal.TerminalChangeDataView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.shop_library.utils.LogUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.orhanobut.logger.Logger;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * 机具划拨
 */
@Route(path = "/dev/DevMachineListAct")
@RequiresPresenter(presenter = {HardwareTypeListPresenter.class, CheckTerminalTransferPresenter.class
        , TerminalChangePresenter.class
        , TerminalChangeDataPresenter.class
        , TerminalListPresenter.class
        , BeforeTerminalChangePresenter.class
        , ReplaceBpPresenter.class
        , StringResultPresenter.class
})
public class DevMachineListAct extends BaseMvpActivity
        implements CheckTerminalTransferView, HardwareTypeListView, TerminalChangeView, TerminalListView, BeforeTerminalChangeView, TerminalChangeDataView
        , EasyPermissions.PermissionCallbacks {
    // Checked in startScanCode; request code 10 links that request to the onPermissionsGranted and
    // onPermissionsDenied cases.
    private final static String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.btn_confirm_tonext)
    Button btnConfirmTonext;
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;
    @BindView(R.id.tv_has_title)
    TextView tvHasTitle;
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    // Loads list pages through onStandardCount in loadList; each page comes back in
    // showChangeDataList.
    @InjectPresenter
    TerminalChangeDataPresenter typePresenter;
    private EditText startSnInput;
    private EditText endSnInput;
    // Copy of the adapter's rows, taken when select-all is ticked; it is read only inside
    // onSelectAllChanged.
    private List<TerminalListByChangeDataRsBean.DataBean> changeDataList;
    @InjectPresenter
    TerminalListPresenter devActivePresenter;
    @InjectPresenter
    ReplaceBpPresenter listPresenter;
    // Fetches the hardware type list with an empty parameter map; the reply arrives in
    // showHardwareTypeList.
    @InjectPresenter
    HardwareTypeListPresenter beforeChangePresenter;
    @InjectPresenter
    StringResultPresenter stringResultPresenter;
    @InjectPresenter
    TerminalActionPresenter terminalActionPresenter;
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList;
    private DevMachineListAdapter terminalListAdapter;
    @InjectPresenter
    CheckDataPresenter checkPresenter;
    // Sends the final activity change built in applyActiveSelection.
    @InjectPresenter
    TerminalChangePresenter transferRequestPresenter;
    // Sends the activity pre-check from submitChangeActive; replies come back through
    // showBeforeChangeSuccess or showBeforeChangeFailed.
    @InjectPresenter
    BeforeTerminalChangePresenter changePresenter;
    // Filled in initView with the strings "0" to "19" (PAGE_SIZE_MAX entries).
    private List<String> footerNumbers = new ArrayList<>();
    List<String> selectedSnList = new ArrayList<>();
    private View emptyView;
    private StatusLayoutManager statusLayoutManager;
    // 1-based page the next loadList asks for; a refresh sets it back to 1 and a load-more moves
    // it on.
    private int pageNo = 1;
    // Fixed at 10 and passed unchanged with every page request.
    private int pageSize = 10;
    // -1 means the last page that came back had rows, so load-more moves to pageNo + 1. Any other
    // value is the page that came back empty, and load-more asks for that page again instead of
    // skipping past it. Example: page 3 returns nothing, nextPageNo becomes 3, and the next
    // pull-up requests page 3 again.
    private int nextPageNo = -1;
    // Taken only from page-1 responses and shown in the header as the count that can be
    // transferred or changed.
    private int totalCount = 0;

    List<AutoSelectItem> hardwareTypeItems = new ArrayList<>();
    List<AutoSelectItem> activityTypeItems = new ArrayList<>();
    List<AutoSelectItem> directItems = new ArrayList<>();
    // Replaced in initView by the "TYPE" bundle extra. isTransferType and isActiveChangeType
    // compare against it.
    private String listType = "1"; // 1划拨 2自定义活动
    // Cleared and rebuilt on every loadList call, so it only ever holds the current filters.
    Map<String, Object> queryParams = new HashMap<>();
    private String startSnValue = "";
    private String endSnValue = "";
    private String hardwareNoValue = "";
    private String activityNoValue = "";
    private String jjmcTypeValue = "";
    private String activesNameValue = "";
    private String activesNameTypeValue = "";
    private int activesNamePosition = 0;

    // Shared by submitChangeActive, submitTransferCheck and applyActiveSelection. Each one clears
    // it first, so no keys carry over from an earlier request.
    private Map<String, Object> requestParams = new HashMap<>();
    // Made to point at the same list object as checkedSnListSelection before each submit, so it
    // keeps following later check changes.
    private List<String> checkedSnList = new ArrayList<>();
    @InjectPresenter
    CheckTerminalTransferPresenter terminalCheckPresenter;
    // Sent as "mode" in every request; submitChangeActive sets it to "1".
    private String mode = "1";

    // Comma-joined hardware numbers from the filter's "jjmcType" entry, applied to the next list
    // query.
    private String hardwareNo = "";
    // Activity number taken from the filter's "activesNameType" entry. showActivePopup briefly
    // replaces it and then restores it.
    private String activityNo = "";
    private String activityName = "";
    private String activesName = "";
    private String endSn = "";
    private String startSn = "";
    private String deliverSnValue = "";
    private String startDeliverSn = "";
    private String endDeliverSn = "";
    // Chooses which popup field receives the next scan result in onActivityResult. 0 leaves both
    // fields unchanged.
    private int scanTarget = 0; // 1 起始 2 结束
    // Serials of the checked rows. The adapter gets this same list so it can draw the check marks,
    // and the "台" counter shows its size.
    private List<String> checkedSnListSelection = new ArrayList<>();
    // Filter state kept between popup openings, so the fields reopen with the last confirmed
    // values. Keys: "jjmcType" (comma-joined hardware numbers), "startSn", "endSn",
    // "activesNameType", "activesName", "activesNameType_position", "startDeliverSn" and
    // "endDeliverSn".
    private Map<Object, String> filterValues = new HashMap<>();

    // PAGE_SIZE_MAX sets how many entries initView puts into footerNumbers.
    private final int PAGE_SIZE_DEFAULT = 10;
    private final int PAGE_SIZE_MAX = 20;

    /**
     * 获取布局资源
     */
    @Override
    public int getContentView() {
        return R.layout.activity_dev_machine_list;
    }

    @Override
    protected String setTitle() {
        return "机具划拨";
    }


    private void onConfirmChangeActive() {
        submitChangeActive();
    }

    // Handles the select-all checkbox and the confirm button. For the button, listType picks
    // between the activity-change path and the transfer path.
    @OnClick({R.id.cb_all_devactives_check,
            R.id.btn_confirm_tonext
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_all_devactives_check:
                // all select toggle
                onSelectAllChanged();
                break;
            case R.id.btn_confirm_tonext:
                if (isActiveChangeType()) {
                    // active change type process
                    onConfirmChangeActive();
                } else {
                    // transfer type process
                    checkedSnList = checkedSnListSelection;
                    // checkedSnList now points at the selection list, so this is empty only when
                    // no row is checked; the transfer check is never sent empty.
                    if (checkedSnList == null || checkedSnList.isEmpty()) {
                        showError("请选择划拨的机具");
                        return;
                    }
                    // request check
                    submitTransferCheck();
                }
                break;
            default:
                break;
        }
    }

    private void submitChangeActive() {
        mode = "1";
        // Custom-activity changes always go in mode "1" with the current checked serial numbers.
        // This is a pre-check request, and its result drives the activity picker through
        // showBeforeChangeSuccess.
        if (checkedSnListSelection.isEmpty() || checkedSnListSelection.size() == 0) {
            showError("请勾选需要更改的机具");
            return;
        } else {
            // Points at the same list rather than a copy, so rows checked after this still appear
            // in the later applyActiveSelection request.
            checkedSnList = checkedSnListSelection;
            Logger.d("=========tempSnList::" + new Gson().toJson(checkedSnList));
        }

        // Clearing first removes any "num" left by a transfer check before the keys for this
        // request are added.
        requestParams.clear();
        requestParams.put("snList", checkedSnList);
        requestParams.put("mode", mode);
        // The pre-check sends the filter's serial range, while applyActiveSelection later sends
        // both bounds blank.
        requestParams.put("startSn", startSn);
        requestParams.put("endSn", endSn);
        requestParams.put("newActivityNo", "");
        changePresenter.reqBeforeTerminalChangeActive(requestParams);
    }

    // 提交划拨检查数据
    private void submitTransferCheck() {
        requestParams.clear();
        String num = checkedSnList.size() + "";
        requestParams.put("snList", checkedSnList);
        requestParams.put("mode", mode);
        requestParams.put("num", num);
        terminalCheckPresenter.onFetch(requestParams);
    }

    @Override
    public void showTransferData(CheckTerCanTransferNewRsBean.DataBean response,int selectNum) {
        // The cast holds because checkedSnList points at checkedSnListSelection, which is created
        // as an ArrayList.
        Bundle bundle = new Bundle();
        bundle.putSerializable("checkBean", response);
        bundle.putStringArrayList("snList", (ArrayList<String>) checkedSnList);
        // Request code 3 makes onActivityResult clear the selection and reload page 1 when the
        // recipient screen returns.
        goActivityForResult("/dev/DevTransferTerminalChooseRecipientAct", bundle,3);
    }

    @Override
    public void showTerminalChange(TerminalChangeInfo msessage) {
        // failure process
        showError(msessage.getMessage());
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case 10:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isReqScanCode", true);
                goActivityForResult("/me/CaptureActivity", bundle, 100);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Handle permission denied
        switch (requestCode) {
            case 10:
                // Shows an explanation dialog with the app name filled into the camera hint text;
                // no scan starts.
                DialogUtils.showPermissionDialog(mContext,
                        getString(R.string.permission_camera_title),
                        String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
                break;
            default:
                break;
        }
    }

    // Empties the selection and refreshes the adapter marks, the select-all box and the counter.
    // refreshSelectedCountView then hides the counter because the list is empty.
    private void clearSelection() {
        checkedSnListSelection.clear();
        if (terminalListAdapter != null) {
            terminalListAdapter.setCheckedSnList(checkedSnListSelection);
        }
        cbAllDevactivesCheck.setChecked(false);
        tvHasValue.setText("0台");
        refreshSelectedCountView();
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // A null or empty reply keeps the previous list, so hardwareTypeList stays null until a
        // non-empty reply arrives, and showFilterPopup keeps asking for it.
        if (dataBeans != null && !dataBeans.isEmpty()) {
            hardwareTypeList = dataBeans;
        }
    }

    // With no hardware types loaded yet, the first tap only starts the type request and shows
    // nothing. The user has to tap again once showHardwareTypeList has filled hardwareTypeList.
    private void showFilterPopup() {
        if (hardwareTypeList == null || hardwareTypeList.isEmpty()) {
            // get data first
            requestBeforeChangeActive();
        } else {
            // show popup
            buildFilterItems();
            showFilterDropDown(mContext, dropDownView, filterValues, hardwareTypeItems, new FilterPopups.OnFilterConfirmListener() {
                @Override
                public void onFilterConfirmed(Map<Object, String> dates) {
                    filterValues = dates;
                    // Holds the grid's selected hardware numbers joined by commas, or "" when none
                    // are picked.
                    hardwareNo = filterValues.get("jjmcType");
                    startSn = filterValues.get("startSn");
                    endSn = filterValues.get("endSn");
                    // The filter stores the picked activity number under "activesNameType"; that
                    // value becomes the list query's activityNo.
                    activityNo = filterValues.get("activesNameType");
                    startDeliverSn = filterValues.get("startDeliverSn");
                    endDeliverSn = filterValues.get("endDeliverSn");

                    // Page numbering is reset before the refresh so that onRefresh, and so
                    // showChangeDataList, treats the response as page 1. That page replaces the
                    // adapter data and rewrites the total count.
                    pageNo = 1;
                    refreshLayout.autoRefresh();
                }
            });
        }
    }

    private void buildFilterItems() {
        // Rebuilt from hardwareTypeList every time the popup opens. The new items start unchecked,
        // and showFilterDropDown restores their checks from filterValues.
        hardwareTypeItems.clear();
        for (ComHardwareTypeListRsBean.DataBean bean : hardwareTypeList) {
            AutoSelectItem item = new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo());
            hardwareTypeItems.add(item);
        }
        activityTypeItems.clear();
        // Fixed sort options; the empty value goes with "全部".
        activityTypeItems.add(new AutoSelectItem("全部", ""));
        activityTypeItems.add(new AutoSelectItem("本月交易量由低到高", "1"));
        activityTypeItems.add(new AutoSelectItem("本月交易量由高到底", "2"));
        activityTypeItems.add(new AutoSelectItem("累计交易量由低到高", "3"));
        activityTypeItems.add(new AutoSelectItem("累计交易量由高到底", "4"));

        directItems.add(new AutoSelectItem("直属", "1"));
    }


    @Override
    public void showTerminalList(List<TerminalListRsBean.DataBean> datas, int count) {
    }

    @Override
    public void showChangeDataList(List<TerminalListByChangeDataRsBean.DataBean> datas, int count) {
        // With null data, a page-1 reply still updates the count. The adapter, footer and
        // nextPageNo stay unchanged.
        if (datas == null) {
            if (pageNo == 1) {
                totalCount = count;
                if (isActiveChangeType()) {
                    tvDevTeamTotalnum.setText("数量: " + totalCount + "台");
                } else {
                    tvDevTeamTotalnum.setText("可划拨: " + totalCount + "台");
                }
            }
            return;
        }

        if (pageNo == 1) {
            // Only page 1 sets the total, so loading later pages never changes the header.
            totalCount = count;
            if (isActiveChangeType()) {
                tvDevTeamTotalnum.setText("数量: " + totalCount + "台");
            } else {
                tvDevTeamTotalnum.setText("可划拨: " + totalCount + "台");
            }
        }

        if (datas == null || datas.isEmpty()) {
            // Remembers the empty page so the next load-more asks for it again.
            nextPageNo = pageNo;
            if (pageNo == 1) {
                // showEmptyLayout
                terminalListAdapter.replaceAll(datas);
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removing before adding keeps a single "no data" footer when several empty later
                // pages arrive.
                rvList.removeFooterView(emptyView);
                rvList.addFooterView(emptyView);
            }
            return;
        }

        rvList.removeFooterView(emptyView);
        statusLayoutManager.showSuccessLayout();
        // A page with rows resets nextPageNo, so load-more goes back to counting up.
        nextPageNo = -1;
        if (pageNo == 1) {
            // Page 1 replaces the rows shown so far, and later pages are added after them.
            terminalListAdapter.replaceAll(datas);
            rvList.setAdapter(terminalListAdapter);
        } else {
            terminalListAdapter.addAll(datas);
        }

    }

    private boolean isActiveChangeType() {
        // A null or unknown TYPE makes both this and isTransferType false. The confirm button then
        // takes the transfer path, but loadList leaves out the delivery serial range.
        return !TextUtils.isEmpty(listType) && listType.equals("2");
    }

    private boolean isTransferType() {
        return !TextUtils.isEmpty(listType) && listType.equals("1");
    }

    // Turns the pre-check's activity list into picker items anchored under actContainer; an empty
    // list only shows a message.
    private void showActivePopup(TextView actContainer, List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList) {
        // Cleared first so activities from an earlier pre-check do not stay in the picker.
        selectItems.clear();
        if (activeConfigList == null || activeConfigList.isEmpty() || activeConfigList.size() == 0) {
            showError("此机具种类无对应机具活动");
            return;
        }
        for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean bean : activeConfigList) {
            SelectItem item11 = new SelectItem(bean.getActivityName(), bean.getActivityNo());
            selectItems.add(item11);
        }
        SelectDialog.newBuilder(mContext)
                .setTitle("自定义活动")
                .setItems(selectItems)
                .build()
                .show(actContainer, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String s1 = item.getName();
                        String s2 = item.getValue();
                        activityName = s1;
                        // applyActiveSelection reads the activityNo field, so the picked number is
                        // put there only for that call. The filter's value is then restored, so
                        // later list loads keep their own activity filter.
                        String filterActivityNo = activityNo;
                        activityNo = s2;
                        applyActiveSelection();
                        activityNo = filterActivityNo;
                    }
                });
    }

    private List<SelectItem> selectItems = new ArrayList<>();

    // Sends the change for the serials that submitChangeActive placed in checkedSnList. With no
    // activity number it only shows a message.
    private void applyActiveSelection() {
        if (TextUtils.isEmpty(activityNo)) {
            showError("请选择对应机具活动");
            return;
        }
        String newActivityNo = activityNo;
        requestParams.clear();
        requestParams.put("snList", checkedSnList);
        requestParams.put("mode", mode);
        requestParams.put("startSn", "");
        requestParams.put("endSn", "");
        requestParams.put("newActivityNo", newActivityNo);
        transferRequestPresenter.reqTerminalChangeActive(requestParams);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // onRefresh always reloads page 1, and onLoadMore() is the load-more callback.
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts from page 1, so showChangeDataList replaces the rows and
                // the count.
                pageNo = 1;
                loadList();
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after page 2 loads rows, nextPageNo is -1 and this asks for page 3.
                if (nextPageNo == -1) {
                    pageNo += 1;
                } else {
                    pageNo = nextPageNo;
                }
                loadList();
                refreshLayout.finishLoadMore(1000);
            }
        });
        // Loads the first page right away, without waiting for the user to pull.
        pageNo = 1;
        loadList();
    }

    // Builds the query from the filter fields and requests pageNo with pageSize 10.
    private void loadList() {
        queryParams.clear();
        queryParams.put("type", listType); // 1划拨 2自定义活动
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("activityNo", activityNo);
        queryParams.put("startSn", startSn);
        queryParams.put("endSn", endSn);
        // The delivery serial range is sent only for transfer lists.
        if (isTransferType()) {
            queryParams.put("startDeliverSn", startDeliverSn);
            queryParams.put("endDeliverSn", endDeliverSn);
        }
        typePresenter.onStandardCount(pageNo, pageSize, queryParams);
    }

    // 请求机具种类列表
    private void requestBeforeChangeActive() {
        HashMap<String, Object> map = new HashMap<>();
        beforeChangePresenter.reqHardwareTypeList(map);
    }

    @Override
    protected void initView() {
        // Used as the list footer when a later page comes back empty.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(rvList, "暂无数据~");
        // With no "TYPE" extra this is null: neither title is set, and the header uses the
        // transfer text.
        listType = bundle.getString("TYPE");// 1划拨 2自定义活动
        if ("1".equals(listType)) {
            this.tvTitle.setText("机具划拨");
        } else if ("2".equals(listType)) {
            this.tvTitle.setText("自定义活动");
        }
        if (isActiveChangeType()) {
            btnConfirmTonext.setText("自定义活动");
            tvDevTeamTotalnum.setText("数量: 0台");

        } else {
            btnConfirmTonext.setText("划拨");
            tvDevTeamTotalnum.setText("可划拨: 0台");
        }
        for (int i = 0; i < PAGE_SIZE_MAX; i++) {
            footerNumbers.add(i + "");
        }

        terminalListAdapter = new DevMachineListAdapter(this);
        // The adapter gets the same list type, so it can show rows for the current mode.
        terminalListAdapter.setMode(listType);
        rvList.setAdapter(terminalListAdapter);

        // Starts the first page load while the view is being set up.
        initRefreshLayout();
    }

    @Override
    protected void initData() {
        // Loads the hardware types early so the first tap on the filter bar can open the popup.
        requestBeforeChangeActive();
        // Puts "" under the filter keys so the popup reads empty text instead of null on its first
        // opening.
        resetFilterValues();
    }

    private void resetFilterValues() {
        filterValues.put("jjmcType", "");
        filterValues.put("startSn", "");
        filterValues.put("endSn", "");
        filterValues.put("activesNameType", "");
        filterValues.put("activesName", "");
        filterValues.put("activesNameType_position", "");
        queryParams.put("startDeliverSn", "");
        queryParams.put("endDeliverSn", "");
    }

    @Override
    public void showTransferFailure(String msessage) {
        showError(msessage);
    }

    @Override
    protected void eventOnClick() {
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterPopup();
            }
        });
        // A tap on a row flips its checkbox and updates the selection, then syncs the select-all
        // box.
        terminalListAdapter.setOnItemCheckListener(new DevMachineListAdapter.OnItemCheckListener() {
            @Override
            public void onItemClick(View convertView, int position, TerminalListByChangeDataRsBean.DataBean bean) {
                if (bean == null) {
                    return;
                }
                // Rows already awaiting confirmation ignore taps and cannot be checked.
                if( bean.isExitConfirmStatus()){
                    return;
                }
                CheckBox cbItem = convertView.findViewById(R.id.cb_item_devactives_check);
                boolean isChecked = cbItem.isChecked();
                if (isChecked) {
                    cbItem.setChecked(false);
                    onItemCheckChanged(bean, position, false);
                } else {
                    cbItem.setChecked(true);
                    onItemCheckChanged(bean, position, true);
                }
                if(terminalListAdapter!=null){
                    List<TerminalListByChangeDataRsBean.DataBean> selectedValues = terminalListAdapter.getData();
                    if(selectedValues!=null&&!selectedValues.isEmpty()){
                        // Compares counts only: with 10 rows loaded and 10 serials checked the box
                        // turns on, and with 9 checked it turns off.
                        if(selectedValues.size() == checkedSnListSelection.size()){
                            cbAllDevactivesCheck.setChecked(true);
                        }else {
                            cbAllDevactivesCheck.setChecked(false);
                        }
                    }else {
                        cbAllDevactivesCheck.setChecked(false);
                    }
                }
            }
        });
    }

    @Override
    public void showBeforeChangeFailed(String response) {
        showError(response);
    }

    // Runs after the click has already flipped the checkbox, so isChecked is the new state.
    private void onSelectAllChanged() {
        boolean isChecked = cbAllDevactivesCheck.isChecked();
        if (isChecked) {
            if (terminalListAdapter != null) {
                checkedSnListSelection.clear();
                changeDataList = terminalListAdapter.getData();
                // Activity mode takes only rows whose changeActivity is "1" and that are not
                // awaiting confirmation. Transfer mode takes every row. In both modes only loaded
                // pages count: with 20 of 35 rows loaded, at most 20 get selected.
                if (isActiveChangeType()) {
                    if (changeDataList.isEmpty() || changeDataList.size() <= 0) {
                        // not check all
                    } else {
                        for (TerminalListByChangeDataRsBean.DataBean bean : changeDataList) {
                            if ("1".equals(bean.getChangeActivity())) { // 排除已申请确认中的机具
                                if(!bean.isExitConfirmStatus()){
                                    checkedSnListSelection.add(bean.getSn());
                                }
                            }
                        }
                    }
                } else {
                    for (TerminalListByChangeDataRsBean.DataBean bean : changeDataList) {
                        checkedSnListSelection.add(bean.getSn());
                    }
                }
            }
        } else {
            checkedSnListSelection.clear();
        }
        // The adapter redraws its marks from the same list object, and the counter shows its size.
        terminalListAdapter.setCheckedSnList(checkedSnListSelection);
        tvHasValue.setText(checkedSnListSelection.size() + "台");

        refreshSelectedCountView();
    }

    private void refreshSelectedCountView() {
        boolean isEmpty = checkedSnListSelection == null || checkedSnListSelection.isEmpty();
        if (isEmpty) {
            tvHasValue.setVisibility(View.GONE);
            tvHasTitle.setVisibility(View.GONE);
        } else {
            tvHasValue.setVisibility(View.VISIBLE);
            tvHasTitle.setVisibility(View.VISIBLE);
        }
    }

    // item checked callback
    private void onItemCheckChanged(TerminalListByChangeDataRsBean.DataBean dataBean, int position, boolean isCheck) {
        String sn = dataBean.getSn();
        int size = checkedSnListSelection.size();
        if (size == 0) {
            if (isCheck) {
                checkedSnListSelection.add(dataBean.getSn());
            } else {
                checkedSnListSelection.clear();
            }
        } else if (size > 0) {
            if (isCheck) {
                checkedSnListSelection.add(sn);
            } else {
                checkedSnListSelection.remove(sn);
            }
        }
        // Example: three checked rows make the counter read "3台".
        String idxStr = checkedSnListSelection.size() + "台";
        tvHasValue.setText(idxStr);

        terminalListAdapter.setCheckedSnList(checkedSnListSelection);
        refreshSelectedCountView();
    }

    /**
     * 读取接收到的二维码信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the scanner started by startScanCode or onPermissionsGranted, and
        // the scanned text comes in the "codedContent" extra.
        if (100 == requestCode) {
            if (RESULT_OK == resultCode) {
                String codedContent = data.getStringExtra("codedContent");
                // The scan fills only the input chosen by the last scan icon tapped; it is not
                // applied until OK is pressed.
                switch (scanTarget) {
                    case 0:
                        // do nothing
                        break;
                    case 1:
                        // start sn input
                        startSnInput.setText(codedContent);
                        break;
                    case 2:
                        // end snInput
                        endSnInput.setText(codedContent);
                        break;
                    default:
                        // do nothing
                        break;
                }
                if ("1".equals(mode)) {

                } else if ("2".equals(mode)) {
                }
            }
        } else if (requestCode == 3) {
            // Runs whenever the recipient chooser returns, whatever the result code. The old
            // selection is dropped and page 1 reloads.
            clearSelection();
            pageNo = 1;
            refreshLayout.autoRefresh();
        }
    }


    // Builds a new filter view each time and puts it inside dropDownView. Nothing changes the list
    // until OK calls confirmListener with the filled map.
    private void showFilterDropDown(Context context, DropDownView dropDownView, Map<Object, String> filters, List<AutoSelectItem> jjmcTypeList, final FilterPopups.OnFilterConfirmListener confirmListener) {
        View popupContainer = LayoutInflater.from(context).inflate(R.layout.popup_dev_machine_list_filter, null, false);
        CustomButton ctbCancel = popupContainer.findViewById(R.id.ctb_cancel);
        CustomButton ctbOk = popupContainer.findViewById(R.id.ctb_ok);
        MyGridView gvJjmc = popupContainer.findViewById(R.id.gv_jjmc);

        // Kept in fields because onActivityResult writes scan results into these two inputs after
        // the popup is built.
        startSnInput = popupContainer.findViewById(R.id.et_begin_sn);
        ImageView ivScanBegin = popupContainer.findViewById(R.id.iv_scan_begin);
        ivScanBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanTarget = 1;
                // scan for start sn
                startScanCode();
            }
        });
        endSnInput = popupContainer.findViewById(R.id.et_end_sn);
        ImageView ivScanEnd = popupContainer.findViewById(R.id.iv_scan_end);
        ivScanEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanTarget = 2;
                // scan for end sn
                startScanCode();
            }
        });

        RelativeLayout rlActivesContainer = popupContainer.findViewById(R.id.rl_dev_active_container);
        TextView tvActivesValue = popupContainer.findViewById(R.id.tv_dev_actives_value);

        String activesNameType = filters.get("activesNameType");
        String activesName = filters.get("activesName");
        String startSnValue = filters.get("startSn");
        String endSnValue = filters.get("endSn");

        startSnInput.setText(startSnValue);
        endSnInput.setText(endSnValue);

        // Resets the header to zero each time the popup opens; the refresh after OK writes the
        // real count back.
        if (isActiveChangeType()) {
            btnConfirmTonext.setText("自定义活动");
            tvDevTeamTotalnum.setText("数量: 0台");
        } else {
            btnConfirmTonext.setText("划拨");
            tvDevTeamTotalnum.setText("可划拨: 0台");
        }

        LinearLayout llDeliverSnContainer = popupContainer.findViewById(R.id.ll_deliver_send_container);
        final EditText etBeginDeliverNum = popupContainer.findViewById(R.id.et_begin_deliver_num);
        final EditText etEndDeliverNum = popupContainer.findViewById(R.id.et_end_deliver_num);
        // Activity mode hides the delivery serial range and clears it in the map, so no old range
        // carries over.
        if (!isActiveChangeType()) {
            llDeliverSnContainer.setVisibility(View.VISIBLE);
            String startDeliverSn = filters.get("startDeliverSn");
            String endDeliverSn = filters.get("endDeliverSn");
            etBeginDeliverNum.setText(startDeliverSn);
            etEndDeliverNum.setText(endDeliverSn);
        } else {
            llDeliverSnContainer.setVisibility(View.GONE);
            filters.put("startDeliverSn", "");
            filters.put("endDeliverSn", "");
            etBeginDeliverNum.setText("");
            etEndDeliverNum.setText("");
        }

        // Restores the grid checks from the saved comma list. For example, a saved "a,b" checks
        // each item whose value is a or b.
        String jjmcType = filters.get("jjmcType");
        if (!TextUtils.isEmpty(jjmcType)) {
            String[] jjmcTypeArr = jjmcType.split(",");
            List<String> lists = Arrays.asList(jjmcTypeArr);
            for (int i = 0; i < lists.size(); i++) {
                String tempValue = lists.get(i);
                for (AutoSelectItem autoSelectItem : jjmcTypeList) {
                    if (tempValue.equals(autoSelectItem.getValue())) {
                        autoSelectItem.setChecked(true);
                    }
                }
            }
        }
        AutoSelectGridAdapter2 gridAdapter = new AutoSelectGridAdapter2(context, jjmcTypeList);
        gvJjmc.setAdapter(gridAdapter);
        gvJjmc.setSelector(new ColorDrawable(0));
        // Writes the restored selection back right away, before any tap.
        filters.put("jjmcType", gridAdapter.getSelectedValues());
        gvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gridAdapter.toggleItem(position);
            }
        });

        tvActivesValue.setText(activesName);
        rlActivesContainer.setOnClickListener(new View.OnClickListener() {
            // Collection.forEach with java.util.function.Consumer needs API 24, hence the
            // annotation on this handler.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                String selectedJjmc = gridAdapter.getSelectedValues();
                if (TextUtils.isEmpty(selectedJjmc)) {
                    ToastUtils.showToast("请先选择机具名称");
                    return;
                }
                List<String> lists = Arrays.asList(selectedJjmc.split(","));
                Logger.d("lists:" + lists);
                // Blocks the picker when more types are selected than are known, or when none are
                // known.
                if (lists.size() > hardwareTypeList.size() || hardwareTypeList.size() == 0) {
                    ToastUtils.showToast("暂无活动名称，请重新选择机具");
                    return;
                }

                // jjmc list
                List<SelectItem> items = new ArrayList<>();
                // 以活动名称去重
                Map<String, SelectItem> maps = new HashMap<>();
                // Collects the activities of every selected hardware type. Keying the map by
                // activity name keeps each name once, and a later type's activity number replaces
                // an earlier one with the same name. The picker order follows the HashMap, so it
                // is not fixed.
                for (ComHardwareTypeListRsBean.DataBean bean : hardwareTypeList) {
                    String hardwareNo = bean.getHardwareNo();
                    int size2 = lists.size();
                    String tempHardwareNo = "";
                    for (int i = 0; i < size2; i++) {
                        tempHardwareNo = lists.get(i);
                        if (hardwareNo.equals(tempHardwareNo)) {
                            List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> configListBeans = bean.getActiveConfigList();
                            if (configListBeans != null && configListBeans.size() > 0) {
                                for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean tempBean : configListBeans) {
                                    SelectItem item22 = new SelectItem(tempBean.getActivityName(), tempBean.getActivityNo());
                                    maps.put(tempBean.getActivityName(), item22);
                                }
                            }
                        }
                    }
                }
                maps.values().forEach(new Consumer<SelectItem>() {
                    @Override
                    public void accept(SelectItem o) {
                        System.out.println(o.getName());
                        items.add(o);
                    }
                });

                SelectDialog.newBuilder(mContext)
                        .setItems(items)
                        .build()
                        .show(tvActivesValue, new SelectDialog.SelectCallback() {
                            @Override
                            public void onSelected(SelectItem item) {
                                String s1 = item.getName();
                                String s2 = item.getValue();
                                // The pick is stored only in the filter map. onFilterConfirmed
                                // copies it into activityNo after OK.
                                filters.put("activesNameType", s2);
                                filters.put("activesName", s1);
                                tvActivesValue.setText(s1);
                            }
                        });

            }
        });



        // Cancel empties every field and filter key but keeps the popup open and does not reload;
        // only OK applies filters.
        ctbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gridAdapter.clearSelection();
                startSnInput.setText("");
                endSnInput.setText("");
                tvActivesValue.setText("");

                filters.put("jjmcType", "");
                filters.put("startSn", "");
                filters.put("endSn", "");
                filters.put("activesNameType", "");
                filters.put("activesName", "");
                filters.put("activesNameType_position", "0");

                etBeginDeliverNum.setText("");
                etEndDeliverNum.setText("");
                filters.put("startDeliverSn", "");
                filters.put("endDeliverSn", "");
            }
        });
        // Copies the text fields and the grid selection into the map, closes the drop-down, then
        // hands the map to the listener, which reloads page 1.
        ctbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get text values from editText;
                String startSnValueTemp = startSnInput.getText().toString();
                String endSnValueTemp = endSnInput.getText().toString();
                filters.put("startSn", startSnValueTemp);
                filters.put("endSn", endSnValueTemp);

                String startDeliverSnValue = etBeginDeliverNum.getText().toString();
                String endDeliverSnValue = etEndDeliverNum.getText().toString();
                filters.put("startDeliverSn", startDeliverSnValue);
                filters.put("endDeliverSn", endDeliverSnValue);

                // get all selected values

                String jjmcValue = gridAdapter.getSelectedValues();

                if (!TextUtils.isEmpty(jjmcValue)) {
                    filters.put("jjmcType", jjmcValue);
                } else {
                    filters.put("jjmcType", "");
                }

                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(filters));

                dropDownView.collapseDropDown();

                if (confirmListener != null) {
                    confirmListener.onFilterConfirmed(filters);
                }

                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            }
        });
        // Replaces whatever view the drop-down held before with the one built here.
        dropDownView.setExpandedView(popupContainer);

        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                tvDevTeamTotalnum.setVisibility(View.GONE);
            }

            @Override
            public void onCollapseDropDown() {
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            }
        });

        // Opening the popup while it is already expanded closes it instead, so the filter bar
        // works as a toggle.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    // Opens the scanner at once if camera permission is already granted. Otherwise it asks for
    // permission with code 10, and onPermissionsGranted opens the scanner after the user allows
    // it.
    private void startScanCode() {
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before),
                    10, CAMERA_PERMISSIONS);
        } else { // req permission success
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    @Override
    public void showBeforeChangeSuccess(BeforeTerminalChangeActiveRsBean.DataBean dataBeanList) {
        Logger.d("============showBeforeTerminalChangeActiveSuccess：" + new Gson().toJson(dataBeanList));
        if (dataBeanList != null) {
            List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList = dataBeanList.getActiveConfigList();
            showActivePopup(tvHasValue, activeConfigList);
        } else {
            showError("数据异常");
        }
    }
}
