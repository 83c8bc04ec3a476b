/*
 * Lists terminals page by page under a filter, lets the user check rows, and submits a change of
 * activity for the checked serial numbers in two requests. initViews loads the hardware types and
 * the first page. The filter popup writes hardwareNo, startSn, endSn and activityNo, and
 * requestTerminalList turns these into the query whose pages arrive in showChangeDataList. The
 * confirm button sends a pre-check through activePresenter; its activities are offered in a
 * picker, and the chosen one goes out through terminalChangePresenter. selectedSns,
 * pageNo/lastPageNo and filterValues are shared by these paths, and scanner results go back into
 * the popup's serial-number inputs.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter2;
import com.albeza.albeza_v2.adapter.DeviceCheckAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangePresenter;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangeView;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.TerminalChangePresenter;
import com.albeza.albeza_v2.h.list.TerminalChangeView;
import com.albeza.albeza_v2.terminal.TerminalChangeDataPresenter;
import com.albeza.albeza_v2.terminal.TerminalChangeDataView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 自定义活动Fragment
 */
@RequiresPresenter(presenter = {HardwareTypeListPresenter.class, TerminalChangePresenter.class, TerminalChangeDataPresenter.class, BeforeTerminalChangePresenter.class})
public class DevCustomActivityFragment extends MvpFragment implements HardwareTypeListView, TerminalChangeView, BeforeTerminalChangeView, TerminalChangeDataView , EasyPermissions.PermissionCallbacks{

    // Checked before the scanner opens; request code 10 ties this request to the two
    // EasyPermissions callbacks at the end.
    private static final String[] CAMERA_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA
    };

    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.btn_confirm_tonext)
    Button btnConfirmTonext;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;
    @BindView(R.id.tv_has_title)
    TextView tvHasTitle;
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    ListView rvList;
    // Wraps rvList to switch between the list and the empty layout, which is used only when the
    // first page comes back empty.
    private StatusLayoutManager statusLayoutManager;

    // Footer shown under the list when a later page returns no rows; it is inflated without a
    // parent so it can be added as a footer.
    private View noDataView;
    // Reassigned each time showFilterDropDown inflates the popup, so scan results land in the
    // popup that is open now; null until the popup is first shown.
    private EditText beginSnInput;
    private EditText endSnInput;
    private List<String> placeholderItems = new ArrayList<>();
    private DeviceCheckAdapter terminalAdapter;
    @InjectPresenter
    HardwareTypeListPresenter terminalPresenter;
    @InjectPresenter
    TerminalChangePresenter terminalChangePresenter;
    @InjectPresenter
    BeforeTerminalChangePresenter activePresenter;
    @InjectPresenter
    TerminalChangeDataPresenter terminalListPresenter;

    // Page sent by requestTerminalList; a refresh or a confirmed filter resets it to 1, and
    // showChangeDataList reads it to choose between replacing and appending.
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 while the last request returned rows; otherwise the page that came back empty, so the
    // next load-more asks for that page again instead of skipping ahead. Example: pages 1 and 2
    // have rows and page 3 is empty, so lastPageNo is 3 and the next load-more requests page 3,
    // not page 4.
    private int lastPageNo = -1; // 无数据时记录的页码
    private int totalCount = 0;

    // Stays null until showHardwareTypeList receives a non-empty list; showFilterPopup will not
    // open the popup without it.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList; // 机具类型列表
    // Set to the adapter's current rows when select-all is checked.
    private List<TerminalListByChangeDataRsBean.DataBean> terminalList; // 机具列表

    // 创建 List 并初始化数据
    private List<AutoSelectItem> hardwareTypeItems = new ArrayList<>();
    private List<AutoSelectItem> activityFilterItems = new ArrayList<>();
    private List<AutoSelectItem> ownershipItems = new ArrayList<>();

    // 查询条件
    private Map<String, Object> queryParams = new HashMap<>();
    private String jjmcTypeValue = ""; // 查询条件机具名称
    // Reused by both the pre-check request and the final change request, and cleared before each
    // one.
    private Map<String, Object> changeParams = new HashMap<>();

    // 更换激活活动字段
    private List<String> selectedSnList = new ArrayList<>(); // 机具列表
    // Set to "1" in submitTerminalChange and sent as mode in both requests.
    private String changeMode = "1"; // 更改方式
    // Filter activity sent with list queries; showActiveConfigPicker swaps it out for a moment
    // while the change is submitted.
    private String activityNo = "";
    private String hardwareNo = "";
    private String activityName = "";
    private String activityType = "";
    private String endSn = "";
    private String startSn = "";
    private String scanTarget = ""; // 扫描目标
    // 1 sends a scan result to the start-SN input and 2 to the end-SN input; 0 ignores it. The
    // scan icons set it, and it is not reset after a scan.
    private int scanTargetIndex = 0; // 默认无目标

    // 选中机具集合
    private List<String> selectedSns = new ArrayList<>();// 所有选择项

    // Filter state that the popup edits in place. jjmcType holds comma-separated hardwareNo
    // values, startSn and endSn the range, and activesNameType and activesName the chosen
    // activity.
    private Map<Object, String> filterValues = new HashMap<>();


    private final int ITEM_LIMIT_A = 10;
    private final int ITEM_LIMIT_B = 20;

    // Items for the pre-check activity picker; cleared on each call.
    private List<SelectItem> selectItems = new ArrayList<>();


    public DevCustomActivityFragment() {
    }
    // Puts team_id and agentNo in the argument bundle of a new fragment.
    public static DevCustomActivityFragment newInstance(String teamId, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        DevCustomActivityFragment fragment = new DevCustomActivityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_custom_activity;
    }

    // Maps each loaded hardware type to an item showing its model and carrying its hardwareNo. New
    // unchecked items are built on every popup open, and showFilterDropDown checks them again from
    // jjmcType. The caller makes sure hardwareTypeList is not null.
    private void initAutoSelectItems() {
        hardwareTypeItems.clear();
        for (ComHardwareTypeListRsBean.DataBean item : hardwareTypeList) {
            AutoSelectItem adpterDate = new AutoSelectItem(item.getHardwareModel(), item.getHardwareNo());
            hardwareTypeItems.add(adpterDate);
        }

        // 初始化筛选机具类型数据
        activityFilterItems.clear();
        activityFilterItems.add(new AutoSelectItem("全部", ""));
        activityFilterItems.add(new AutoSelectItem("本月交易量由低到高", "1"));
        activityFilterItems.add(new AutoSelectItem("本月交易量由高到底", "2"));
        activityFilterItems.add(new AutoSelectItem("累计交易量由低到高", "3"));
        activityFilterItems.add(new AutoSelectItem("累计交易量由高到底", "4"));

        ownershipItems.add(new AutoSelectItem("直属", "1"));
    }

    // Seeds the keys the popup reads so they start as empty strings; startSn is not seeded, so it
    // first reads as null.
    private void resetFilterValues() {
        filterValues.put("jjmcType", "");
        filterValues.put("jjmcType_position", "0");
        filterValues.put("endSn", "");
        filterValues.put("activesNameType", "");
        filterValues.put("activesName", "");
        filterValues.put("activesNameType_position", "");
    }

    // Sets up pull-to-refresh and load-more, then requests the first page right away.
    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() { // 设置监听器
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts from the first page, so showChangeDataList
                // replaces the list instead of appending.
                pageNo = 1;
                requestTerminalList();
                // 刷新完成
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page only when the last request had rows; after an empty page
                // it retries that same page.
                if (lastPageNo == -1) {
                    pageNo++;
                } else {
                    pageNo = lastPageNo;
                }
                // 重新请求列表
                requestTerminalList();
                // 加载完成
                refreshLayout.finishLoadMore(1000);
            }
        });
        pageNo = 1;
        requestTerminalList();
    }

    // Builds the query from the fields the filter last applied; hardwareNo can hold several
    // comma-separated numbers from the type grid. The result arrives in showChangeDataList.
    private void requestTerminalList() {
        queryParams.clear();
        queryParams.put("type", "1");
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("activityNo", activityNo);
        queryParams.put("startSn", startSn);
        queryParams.put("endSn", endSn);
        terminalListPresenter.onStandardCount(pageNo, pageSize, queryParams);
    }


    @Override
    @SuppressLint("WrongConstant")
    protected void initViews() {
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // Shows its empty layout with the given text when the first page has no rows.
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(rvList, "暂无数据~");

        // Asynchronous; the types arrive in showHardwareTypeList and are needed before the filter
        // popup can open.
        requestHardwareTypes();
        resetFilterValues();
        tvDevTeamTotalnum.setText("数量: 0台");

        // 初始化数据
        for (int i = 0; i < 20; i++) {
            placeholderItems.add(i + "");
        }
        //设置适配器
        terminalAdapter = new DeviceCheckAdapter(mContext);
        rvList.setAdapter(terminalAdapter);
        initRefreshLayout();

        terminalAdapter.setOnItemToCheckListener(new DeviceCheckAdapter.OnItemToCheckListener() {
            @Override
            public void onItemToCheck(View view, int nextAction, TerminalListByChangeDataRsBean.DataBean dataBean) {
                if (dataBean == null) {
                    return;
                }
                // 是否禁止点击，
                if (dataBean.isExitConfirmStatus()) {
                    return;
                }

                // Flips the row's own check box first, then passes the new state to
                // onTerminalChecked to update selectedSns.
                CheckBox checkBox = view.findViewById(R.id.cb_item_devactives_check);
                if (checkBox.isChecked()) {
                    // 取消选中
                    checkBox.setChecked(false);
                    onTerminalChecked(dataBean, nextAction, false);
                } else {
                    // 选中
                    checkBox.setChecked(true);
                    onTerminalChecked(dataBean, nextAction, true);
                }

                // 当前页全部选中时勾选全选框
                if (terminalAdapter != null) {
                    // Compares counts only: with 10 rows loaded and 10 serials selected,
                    // select-all becomes checked; at 9 of 10 it is cleared.
                    if (terminalAdapter.getData() != null && !terminalAdapter.getData().isEmpty() && terminalAdapter.getData().size() == selectedSns.size()) {
                        cbAllDevactivesCheck.setChecked(true);
                    } else {
                        cbAllDevactivesCheck.setChecked(false);
                    }
                }
            }
        });

    }

    private void requestHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        terminalPresenter.reqHardwareTypeList(params); // 查询机具类型列表
    }

    // Runs after the click has already flipped the box, so isChecked is the new state. Checked
    // replaces the selection with every loaded row's serial, across all pages appended so far;
    // unchecked clears it. Either way, the adapter and the count label are then updated.
    private void onSelectAllChanged() {
        if (cbAllDevactivesCheck.isChecked()) {
            if (terminalAdapter != null) {
                selectedSns.clear(); // 清空
                terminalList = terminalAdapter.getData();
                if (!terminalList.isEmpty() && terminalList.size() > 0) {
                    for (TerminalListByChangeDataRsBean.DataBean dataBean : terminalList) {
                        selectedSns.add(dataBean.getSn());
                    }
                }
            }
        } else {
            selectedSns.clear(); // 清空
        }
        terminalAdapter.setCheckedSnList(selectedSns);
        tvHasValue.setText(selectedSns.size() + "台");
        updateSelectedVisibility();

    }

    // The selected-count title and value are hidden together when nothing is selected.
    private void updateSelectedVisibility() {
        if (selectedSns == null || selectedSns.isEmpty()) {
            tvHasValue.setVisibility(View.GONE);
            tvHasTitle.setVisibility(View.GONE);
        } else {
            tvHasValue.setVisibility(View.VISIBLE);
            tvHasTitle.setVisibility(View.VISIBLE);
        }
    }

    // Checking adds the serial in both branches; unchecking removes its first match, and
    // unchecking with an empty selection is a plain clear. The count label and the adapter's
    // checked list are refreshed afterwards.
    private void onTerminalChecked(TerminalListByChangeDataRsBean.DataBean dataBean, int position, boolean isCheck) {
        // 确定选中数据值
        String sn = dataBean.getSn();
        int selectedSize = selectedSns.size();
        if (selectedSize == 0) {
            if (isCheck) {
                selectedSns.add(dataBean.getSn());
            } else {
                selectedSns.clear();
            }
        } else if (selectedSize > 0) {
            if (isCheck) {
                selectedSns.add(sn);
            } else {
                selectedSns.remove(sn);
            }
        }

        tvHasValue.setText(selectedSns.size() + "台");
        terminalAdapter.setCheckedSnList(selectedSns);
        updateSelectedVisibility();
    }


    // Click handler for the filter bar, the confirm button and the select-all box.
    @OnClick({R.id.ll_select, R.id.btn_confirm_tonext, R.id.cb_all_devactives_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select: // 顶部筛选
                // 显示筛选框
                showFilterPopup();
                break;
            case R.id.btn_confirm_tonext: // 下一步
                onConfirmClicked();
                break;
            case R.id.cb_all_devactives_check: // 全选
                // 全选
                onSelectAllChanged();
                break;
            default:
                break;
        }
    }


    // Without camera permission it only asks for it, and onPermissionsGranted opens the scanner
    // later; with permission it opens the scanner at once with request code 100.
    private void startScanCode() {
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.permission_camera_before),
                    10,
                    CAMERA_PERMISSIONS
            );
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);

        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data and request code 100 is used; the scanned
        // codedContent goes to the input chosen by scanTargetIndex.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 100:
                        String codedContent = data.getStringExtra("codedContent");
                        switch (this.scanTargetIndex) {
                            case 0: // 未记录位置
                                break;
                            case 1: // 滤选机具-起始SN
                                beginSnInput.setText(codedContent);
                                break;
                            case 2: // 滤选机具-结束SN
                                endSnInput.setText(codedContent);
                                break;
                        }
                        break;
                    default:
                        break;
                }

            }
        }
    }

    @Override
    public void showBeforeChangeFailed(String msessage) {
        // Shows the failure message from the pre-check.
        showError(msessage);
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataList) {
        // An empty or null result keeps any earlier list, so showFilterPopup will keep asking for
        // the types.
        if (dataList == null || dataList.isEmpty()) {
            // 无数据情况
            return;
        }
        hardwareTypeList = dataList;
    }

    /**
     * 选择活动后提交机具活动变更
     */
    private void submitActiveChange() {
        // activityNo here is the activity just picked, which showActiveConfigPicker swaps in for
        // this call. startSn and endSn go out empty, unlike the pre-check, which sends the filter
        // range.
        if (TextUtils.isEmpty(activityNo)) {
            showError("请选择对应机具活动");
            return;
        }
        String newActiveNo = activityNo;
        changeParams.clear();
        changeParams.put("snList", selectedSnList);
        changeParams.put("mode", changeMode);
        changeParams.put("startSn", ""); // 起始sn 未使用
        changeParams.put("endSn", ""); // 结束sn 未使用
        changeParams.put("newActivityNo", newActiveNo); // 新活动编号
        terminalChangePresenter.reqTerminalChangeActive(changeParams);
    }

    private void onConfirmClicked() {
        // Starts the two-step change with the pre-check.
        submitTerminalChange();
    }

    private void showFilterPopup() {
        // When the hardware types are not loaded yet, this only starts the request, and the popup
        // opens on a later tap once showHardwareTypeList has filled the list.
        if (hardwareTypeList == null || hardwareTypeList.isEmpty()) {
            requestHardwareTypes();
        } else {

            // Rebuilds the grid items from the loaded types before each open.
            initAutoSelectItems();
            showFilterDropDown(mContext, dropDownView, filterValues, hardwareTypeItems, new FilterPopups.OnFilterConfirmListener() {
                @Override
                public void onFilterConfirmed(Map<Object, String> dates) {
                    // Applies the confirmed popup values to the fields requestTerminalList reads,
                    // with jjmcType becoming hardwareNo and activesNameType becoming activityNo.
                    filterValues = dates;
                    hardwareNo = filterValues.get("jjmcType");
                    startSn = filterValues.get("startSn");
                    endSn = filterValues.get("endSn");
                    activityNo = filterValues.get("activesNameType");
                    // Old checks are cleared because the list is about to reload with the new
                    // filter.
                    resetSelection();
                    pageNo = 1;
                    // Triggers onRefresh, which sets pageNo to 1 and sends requestTerminalList.
                    refreshLayout.autoRefresh();
                }
            });
        }
    }

    // Step one of the change: checks that at least one row is selected, then sends the selection
    // with the filter range to the pre-check. A success arrives in showBeforeChangeSuccess.
    private void submitTerminalChange() {
        changeMode = "1"; // 自定义活动传递1
        if (selectedSns.isEmpty() || selectedSns.size() == 0) {
            showError("请勾选需要更改的机具");
            return;
        }
        selectedSnList = selectedSns;
        // The selection is logged as JSON before it is sent.
        Logger.d("=========tempSnList::" + new Gson().toJson(selectedSnList));
        changeParams.clear();
        changeParams.put("snList", selectedSnList);
        changeParams.put("mode", changeMode);
        changeParams.put("startSn", startSn);
        changeParams.put("endSn", endSn);
        changeParams.put("newActivityNo", ""); //更改活动未用
        activePresenter.reqBeforeTerminalChangeActive(changeParams);
    }

    @Override
    public void showBeforeChangeSuccess(BeforeTerminalChangeActiveRsBean.DataBean dataBean) {
        // tvHasValue serves only as the anchor view for the activity picker.
        Logger.d("============showBeforeTerminalChangeActiveSuccess：" + new Gson().toJson(dataBean));
        // 展示数据
        if (dataBean != null) {
            List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList = dataBean.getActiveConfigList();
            showActiveConfigPicker(tvHasValue, activeConfigList);
        } else {
            showError("数据异常");
        }
    }

    // Inflates a new popup on each call and fills it from valuesMap. Grid clicks, the scan icons
    // and the activity row change only the popup and valuesMap; confirm passes valuesMap to the
    // listener. The method ends by toggling the drop-down open or closed.
    public void showFilterDropDown(Context context, DropDownView dropDownView, Map<Object, String> valuesMap,
                                   List<AutoSelectItem> items, final FilterPopups.OnFilterConfirmListener listener) {
        // 创建并设置弹出窗口的视图
        View PopupView = LayoutInflater.from(context).inflate(R.layout.popup_dev_custom_activity, null, false);
        // 找到弹出窗口的取消按钮和确认按钮
        Button cancelButton = PopupView.findViewById(R.id.ctb_cancel);
        Button confirmButton = PopupView.findViewById(R.id.ctb_ok);
        GridView jjmcTypeButtons = (MyGridView) PopupView.findViewById(R.id.gv_jjmc);
        // Stored in fields, not locals, so onActivityResult can write scan results into this
        // popup.
        beginSnInput = PopupView.findViewById(R.id.et_begin_sn);
        ImageView startSNImageView = PopupView.findViewById(R.id.iv_scan_begin);
        startSNImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanTargetIndex = 1;
                startScanCode();
            }
        });
        endSnInput = PopupView.findViewById(R.id.et_end_sn);
        ImageView endSNImageView = PopupView.findViewById(R.id.iv_scan_end);
        endSNImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanTargetIndex = 2;
                startScanCode();
            }
        });
        // ------------------------自定义活动--------------------
        RelativeLayout rlActvieContainer = PopupView.findViewById(R.id.rl_dev_active_container);
        TextView actvieNameView = PopupView.findViewById(R.id.tv_dev_actives_value);
        String activesNameType = valuesMap.get("activesNameType");// 机具活动名称值
        String activesName = valuesMap.get("activesName");// 机具活动名称
        // ------------------------end--------------------
        // ------------------------筛选机具--------------------
        String startSn = valuesMap.get("startSn");
        String endSn = valuesMap.get("endSn");
        beginSnInput.setText(startSn);
        endSnInput.setText(endSn);
        // ------------------------end--------------------

        btnConfirmTonext.setText("自定义活动"); // 重置显示信息
        tvDevTeamTotalnum.setText("数量: " + 0 + "台");

        // Re-checks grid items whose value appears in the comma-separated jjmcType. Example: "A,B"
        // checks the items valued A and B and leaves the rest unchecked.
        String jjmcType = valuesMap.get("jjmcType");
        if (!TextUtils.isEmpty(jjmcType)) {
            List<String> lists = Arrays.asList(jjmcType.split(","));
            int listNum = lists.size();
            for (int i = 0; i < listNum; i++) {
                String value = lists.get(i);
                for (AutoSelectItem item : items) {
                    if (value.equals(item.getValue())) {
                        item.setChecked(true);
                    }
                }
            }
        }
        AutoSelectGridAdapter2 adapter = new AutoSelectGridAdapter2(context, items);
        jjmcTypeButtons.setAdapter(adapter);
        jjmcTypeButtons.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Writes the grid's current selection back to valuesMap before any interaction.
        String jjmcTypeValue = adapter.getSelectedValues();
        valuesMap.put("jjmcType", jjmcTypeValue);

        jjmcTypeButtons.setOnItemClickListener((parent, view, p, id) -> {
            adapter.toggleItem(p);
        });
        actvieNameView.setText(activesName);
        // Collects the activities of every selected hardware type, keyed by activity name, so an
        // activity offered by two types shows once; the later type's activityNo wins for that
        // name.
        rlActvieContainer.setOnClickListener(v -> {
            // 根据已选机具名称汇总可选的活动
            String affectListTemp = adapter.getSelectedValues();
            if (TextUtils.isEmpty(affectListTemp)) {
                ToastUtils.showToast("请先选择机具名称");
                return;
            }
            List<String> lists = Arrays.asList(affectListTemp.split(","));
            Logger.d("lists:" + lists);
            // Refuses when more values are selected than types are loaded.
            if (lists.size() > hardwareTypeList.size() || hardwareTypeList.size() == 0) {
                ToastUtils.showToast("暂无活动名称，请重新选择机具");
                return;
            }
            List<SelectItem> items1 = new ArrayList<>();
            Map<String, SelectItem> map1 = new HashMap<>();
            for (ComHardwareTypeListRsBean.DataBean dataBean : hardwareTypeList) {
                String hardwareNo = dataBean.getHardwareNo();
                for (int i = 0; i < lists.size(); i++) {
                    // 对比
                    if (hardwareNo.equals(lists.get(i))) {
                        List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeConfigList = dataBean.getActiveConfigList();
                        if (activeConfigList != null && activeConfigList.size() > 0) {
                            for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean activeConfigBean : activeConfigList) {
                                SelectItem item = new SelectItem(activeConfigBean.getActivityName(), activeConfigBean.getActivityNo());
                                map1.put(activeConfigBean.getActivityName(), item);
                            }
                        }
                    }
                }
            }

            // Items come out in HashMap order, so the picker order is not fixed.
            map1.values().forEach(stringStringIntent -> {
                System.out.println(stringStringIntent.getName());
                items1.add(stringStringIntent);
            });
            SelectDialog.newBuilder(mContext)
                    .setItems(items1)
                    .build()
                    .show(actvieNameView, new SelectDialog.SelectCallback() {
                        @Override
                        public void onSelected(SelectItem item) {
                            String name = item.getName();
                            String value = item.getValue();
                            // The pick is stored only in valuesMap and shown in the row; it
                            // reaches activityNo when confirm calls onFilterConfirmed.
                            valuesMap.put("activesNameType", value);
                            valuesMap.put("activesName", name);
                            actvieNameView.setText(name);
                        }
                    });
        });
        // 取消按钮点击事件
        cancelButton.setOnClickListener(v -> {
            // 清除已选机具名称
            adapter.clearSelection();
            // 清空输入与活动名称
            beginSnInput.setText("");
            endSnInput.setText("");
            actvieNameView.setText("");

            valuesMap.put("jjmcType", "");
            valuesMap.put("jjmcType_position", "0");
            valuesMap.put("endSn", "");
            valuesMap.put("activesNameType", "");
            valuesMap.put("activesName", "");
            valuesMap.put("activesNameType_position", "0");
        });
        // 确定按钮点击事件
        confirmButton.setOnClickListener(v -> {
            // 读取筛选机具数据
            String startSnValue = beginSnInput.getText().toString();
            String endSnValue = endSnInput.getText().toString();
            valuesMap.put("startSn", startSnValue);
            valuesMap.put("endSn", endSnValue);
            String jjmcTypeValue1 = adapter.getSelectedValues();
            if (!TextUtils.isEmpty(jjmcTypeValue1)) {
                valuesMap.put("jjmcType", jjmcTypeValue1);
            } else {
                valuesMap.put("jjmcType", "");
            }

            LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(valuesMap));
            dropDownView.collapseDropDown();
            if (listener != null) {
                listener.onFilterConfirmed(valuesMap);
            }
            tvDevTeamTotalnum.setVisibility(View.VISIBLE);
        });
        // 将弹出窗口的视图设置为 DropDownView 的展开视图
        dropDownView.setExpandedView(PopupView);
        // The total-count label is hidden while the popup is open and shown again when it closes.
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
        // 手动触发展开或折叠 DropDownView
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    // Builds the picker from the activities the pre-check returned; an empty or null list shows an
    // error and opens nothing.
    private void showActiveConfigPicker(TextView targetTextView, List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList) {
        selectItems.clear();
        if (activeConfigList == null || activeConfigList.isEmpty() || activeConfigList.size() == 0) {
            showError("此机具种类无对应机具活动");
            return;
        }
        for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean item : activeConfigList) {
            SelectItem activeItem = new SelectItem(item.getActivityName(), item.getActivityNo());
            selectItems.add(activeItem);
        }
        // 显示选择对话框
        SelectDialog.newBuilder(mContext)
                .setTitle("自定义活动")
                .setItems(selectItems)
                .build()
                .show(targetTextView, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String value = item.getValue();
                        // activityNo is swapped to the picked value so submitActiveChange checks
                        // and sends it, then set back right after, so later list queries still use
                        // the filter's activity.
                        activityName = name;
                        String filterActivityNo = activityNo;
                        activityNo = value;
                        submitActiveChange();
                        activityNo = filterActivityNo;

                    }
                });
    }

    @Override
    public void showChangeDataList(List<TerminalListByChangeDataRsBean.DataBean> dataList, int totalCount1) {
        // The total comes only from a first-page response, where the label is updated.
        if (pageNo == 1) {
            totalCount = totalCount1;
            tvDevTeamTotalnum.setText("数量: " + totalCount + "台");
        }
        if (dataList != null && !dataList.isEmpty()) {
            // Rows came back: the no-data footer and the empty layout are removed, and lastPageNo
            // returns to -1 so the next load-more moves forward.
            rvList.removeFooterView(noDataView);
            statusLayoutManager.showSuccessLayout();
            lastPageNo = -1;
            if (pageNo == 1) {
                // 第一页，直接设置数据;
                terminalAdapter.replaceAll(dataList);
                rvList.setAdapter(terminalAdapter);

            } else {
                // 加载更多
                cbAllDevactivesCheck.setChecked(false);
                terminalAdapter.addAll(dataList);
            }
        } else {
            // Remembers the empty page for the retry in onLoadMore; an empty first page clears the
            // adapter and shows the empty layout.
            lastPageNo = pageNo;
            if (pageNo == 1) {
                terminalAdapter.replaceAll(new ArrayList<>());
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removes the footer first so repeated empty pages never add a second copy.
                rvList.removeFooterView(noDataView);
                rvList.addFooterView(noDataView);
            }
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, @androidx.annotation.NonNull List<String> perms) {
        /**
         * 用户在权限弹窗中授予权限后，跳转到扫码页面
         */
        if (requestCode == 10) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, @androidx.annotation.NonNull List<String> perms) {
        /**
         * 用户拒绝权限时，提示开启相机权限
         */
        if (requestCode == 10) {
            DialogUtils.showPermissionDialog(
                    mContext,
                    getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint),
                            getString(R.string.app_name)));
        }
    }
    // Clears the selection, the adapter's checks, the select-all box and the count label, then
    // hides the selected-count views.
    private void resetSelection() {
        selectedSns.clear(); // 清空
        if (terminalAdapter != null) {
            terminalAdapter.setCheckedSnList(selectedSns);
        }
        cbAllDevactivesCheck.setChecked(false);
        tvHasValue.setText(0 + "台");
        updateSelectedVisibility();
    }
    @Override
    public void showTerminalChange(TerminalChangeInfo msessage) {
        // Shows the server's message from the final change request through showError.
        showError(msessage.getMessage());
    }
}
