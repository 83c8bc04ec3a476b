/*
 * Shows a paged list of terminals, lets the user filter it and change the activity bound to a
 * single terminal. initViews wires the adapter, click listeners and pull-to-refresh, loads the
 * first page and requests hardware types for the filter. loadActiveList sends the current filter
 * fields with pageNum, and showPersonalActiveList either replaces or appends rows depending on
 * that same pageNum. A row action runs a chain of steps: a pre-change query, then a selection
 * dialog, then the change request, and finally showTerminalChange. That chain shares selectedSn,
 * selectedPosition, selectedItemView and the chosen activity name and number.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.DevActiveAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangePresenter;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangeView;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.TerminalChangePresenter;
import com.albeza.albeza_v2.h.list.TerminalChangeView;
import com.albeza.albeza_v2.terminal.PersonalActivePresenter;
import com.albeza.albeza_v2.terminal.TerminalPersonalActiveView;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each of the four view interfaces it implements matches one of the listed presenters, and the
 * overridden callbacks below receive the list, the hardware types, the pre-change options and the
 * change result.
 */
@RequiresPresenter(presenter = {
        PersonalActivePresenter.class,
        HardwareTypeListPresenter.class,
        BeforeTerminalChangePresenter.class,
        TerminalChangePresenter.class})
public class DevBeActivesFragment extends DevListBaseFragment implements TerminalPersonalActiveView, HardwareTypeListView, BeforeTerminalChangeView, TerminalChangeView {

    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;

    @InjectPresenter
    PersonalActivePresenter terminalListPresenter;
    @InjectPresenter
    HardwareTypeListPresenter hardwareTypePresenter;
    @InjectPresenter
    BeforeTerminalChangePresenter activePresenter;
    @InjectPresenter
    TerminalChangePresenter changePresenter;

    private StatusLayoutManager statusLayoutManager;
    private DevActiveAdapter adapter;

    private View emptyView;
    private List<String> strings = new ArrayList<>();

    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;
    // Rebuilt from hardwareTypes by buildSelectItems each time the filter popup opens, so it
    // reflects the latest hardware type response.
    List<AutoSelectItem> autoSelectItems = new ArrayList<>();

    // -1 after a page with data; otherwise the page that came back empty
    private int pageFlag = 1;
    // The page the next request asks for; showPersonalActiveList reads it again to choose between
    // replacing and appending, so it must be set before loadActiveList is called.
    private int pageNum = 1;
    private int pageSize = 10;
    private int total = 0;


    // These filter fields start empty and are sent unchanged by loadActiveList until a filter is
    // confirmed in the popup.
    private String hardwareNo = "";
    private String sn = "";

    private String activeTimeBegin = "";
    private String activeTimeEnd = "";

    // initFilterParams seeds it with the keys that the confirm callback reads back.
    private Map<Object, String> filterParams = new HashMap<>();
    private String deliverSn = "";

    // Shared by the pre-change and change requests; each request clears it and fills all five keys
    // again.
    private Map<String, Object> changeParams = new HashMap<>();
    private List<SelectItem> activeConfigSelects = new ArrayList<>();

    @Override
    public void showTerminalChange(TerminalChangeInfo msessage) {
        showError(msessage.getMessage());

        TerminalListPersonalActiveRsBean.DataBean selectedBean = adapter.getData().get(selectedPosition);
        selectedBean.setActivityName(selectedActivityName);
        selectedBean.setActivityNo(selectedActivityNo);
        adapter.notifyDataSetHasChanged();
    }

    private String selectedSn = "";
    private String selectedActivityName = "";
    private String selectedActivityNo = "";

    // Stays -1 until the first row action sets it.
    private int selectedPosition = -1;
    private AutoHorizontalItemView selectedItemView = null;

    @Override
    protected void initViews() {
        // Inflated once and reused as the list footer shown when a later page comes back empty.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(rvList, "暂无数据~");

        // Must run before the popup can open, because the popup is given this map.
        initFilterParams();

        adapter = new DevActiveAdapter(getContext());
        // The row view and position are stored before the request because showBeforeChangeSuccess
        // and showTerminalChange read them later, after the responses arrive.
        adapter.setActionListener(new DevActiveAdapter.DevActiveItemListener() {
            @Override
            public void onItemAction(final AutoHorizontalItemView itemView, int pos, TerminalListPersonalActiveRsBean.DataBean bean) {
                selectedItemView = itemView;
                selectedPosition = pos;
                onSnSelected(bean.getSn());
            }
        });

        rvList.setAdapter(adapter);
        bindListeners();
        // initRefresh also sets pageNum to 1 and loads the first page.
        initRefresh();

        // Requested up front; if the types are not loaded yet, toggleFilter only requests them and
        // does not open the popup on that tap.
        requestHardwareTypes();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_mine_beactives;
    }

    // Sends the pre-change query with the same five keys as the change request, but with an empty
    // newActivityNo and a single SN in snList.
    private void onSnSelected(String sn) {
        this.selectedSn = sn;

        changeParams.clear();
        changeParams.put("snList", selectedSn);
        changeParams.put("mode", "1");
        changeParams.put("startSn", "");
        changeParams.put("endSn", "");
        changeParams.put("newActivityNo", "");

        activePresenter.reqBeforeTerminalChangeActive(changeParams);
    }

    public static Fragment newInstance() {
        return new DevBeActivesFragment();
    }

    private void bindListeners() {
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                toggleFilter();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Row clicks are only tracked here; the change flow starts from the adapter's item action
        // listener instead.
        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    // Expects hardwareTypes to be non-null; toggleFilter calls this only after checking that it
    // is.
    private void buildSelectItems() {
        autoSelectItems.clear();
        for (ComHardwareTypeListRsBean.DataBean bean : hardwareTypes) {
            AutoSelectItem item = new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo());
            autoSelectItems.add(item);
        }
    }

    private void initFilterParams() {
        filterParams.put("inputSearch", "");
        filterParams.put("jjmcType", "");
        filterParams.put("beginTime", "");
        filterParams.put("endTime", "");
        filterParams.put("deliverSn", "");
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After page 3 returns data, pageFlag is -1 and the next load asks for page 4. If
                // page 4 returns nothing, pageFlag becomes 4, so the next pull asks for page 4
                // again instead of 5.
                if (pageFlag == -1) {
                    pageNum++;
                } else {
                    pageNum = pageFlag;
                }
                loadActiveList();
                // The spinner closes after one second whatever the response is; the list is
                // updated later by showPersonalActiveList.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadActiveList();
                refreshLayout.finishRefresh(1000);
            }
        });
        pageNum = 1;
        loadActiveList();

    }

    // Reused across loads; each load overwrites all five keys, so it always carries the current
    // filter values.
    Map<String, Object> requestParams = new HashMap<>();

    private void loadActiveList() {
        requestParams.put("hardwareNo", "" + hardwareNo);
        requestParams.put("sn", "" + sn);
        requestParams.put("activeTimeBegin", "" + activeTimeBegin);
        requestParams.put("activeTimeEnd", "" + activeTimeEnd);
        requestParams.put("deliverSn", deliverSn);
        Logger.d("=====initRequestNet: requestParams::" + new Gson().toJson(requestParams));
        terminalListPresenter.reqTerminalListPersonActive(pageNum, pageSize, requestParams);
    }

    @Override
    public void showBeforeChangeSuccess(BeforeTerminalChangeActiveRsBean.DataBean data) {
        Logger.d("============showBeforeTerminalChangeActiveSuccess：" + new Gson().toJson(data));
        if (data != null) {
            List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList = data.getActiveConfigList();
            showActiveConfigSelector(selectedItemView, activeConfigList);
        } else {
            showError("数据异常");
        }
    }

    // A null or empty list clears the previous options, shows a message and opens no dialog.
    // Otherwise each config becomes a pair of name and activity number for the dialog.
    private void showActiveConfigSelector(final AutoHorizontalItemView itemView, List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList) {
        activeConfigSelects.clear();
        if (activeConfigList == null || activeConfigList.isEmpty() || activeConfigList.size() == 0) {
            showError("此机具种类无对应机具活动");
            return;
        }

        for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean bean : activeConfigList) {
            SelectItem item = new SelectItem(bean.getActivityName(), bean.getActivityNo());
            activeConfigSelects.add(item);
        }

        SelectDialog.newBuilder(mContext)
                .setTitle("自定义活动")
                .setSelectItems(activeConfigSelects)
                .build()
                .show(itemView, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String value = item.getName();
                        String id = item.getValue();
                        // The name and number are kept until the change result arrives, because
                        // showTerminalChange copies them into the row.
                        selectedActivityName = value;
                        selectedActivityNo = id;
                        // The row's label changes at once, before the change request returns.
                        itemView.setRightText(value);
                        reqChangeActive(id);
                    }
                });
    }

    // Uses the SN stored by onSnSelected, so this must follow a row action.
    private void reqChangeActive(String newActivityNo) {
        changeParams.clear();

        changeParams.put("snList", selectedSn);
        changeParams.put("mode", "1");
        changeParams.put("startSn", "");
        changeParams.put("endSn", "");
        changeParams.put("newActivityNo", newActivityNo);

        changePresenter.reqTerminalChangeActive(changeParams);
    }

    @Override
    public void showBeforeChangeFailed(String msessage) {
        ToastUtils.showToast(msessage);
    }

    @Override
    public void refreshContent() {
        if(dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }

        tvDevTeamTotalnum.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        if (dataBeans != null && !dataBeans.isEmpty()) {
            hardwareTypes = dataBeans;
        }
    }

    @Override
    public void showPersonalActiveList(List<TerminalListPersonalActiveRsBean.DataBean> data, int totalCount) {
        Logger.d("===========showActiveListData:" + new Gson().toJson(data));
        if (pageNum == 1) {
            total = totalCount;
            tvDevTeamTotalnum.setText("共计:" + total + "台");
        }
        if (data != null && !data.isEmpty()) {
            rvList.removeFooterView(emptyView);
            statusLayoutManager.showSuccessLayout();
            pageFlag = -1;
            if (pageNum == 1) {   //第一页
                adapter.replaceAll(data);
                // The adapter is set again after replaceAll, which redraws the list from the top.
                rvList.setAdapter(adapter);
            } else {
                adapter.addAll(data);
            }
        } else {
            pageFlag = pageNum;

            if (pageNum == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                rvList.removeFooterView(emptyView);
                // Removing the footer first and adding it back only when no footer remains keeps
                // the footer from being added twice.
                if (rvList.getFooterViewsCount() == 0) {
                    rvList.addFooterView(emptyView);
                }
            }
        }
    }

    private void requestHardwareTypes() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeList(hashMap);
    }

    // The first branch collapses an open popup. The second requests missing hardware types and
    // returns, so the user must tap again. Otherwise the popup opens with fresh items, and
    // confirming it resets to page 1 and reloads.
    private void toggleFilter() {
        if(dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            return;
        }

        if (hardwareTypes == null || hardwareTypes.isEmpty()) {
            requestHardwareTypes();
            return;
        }
        buildSelectItems();

        FilterPopups.showBeActivesFilter(mContext, dropDownView, filterParams, autoSelectItems, new FilterPopups.OnFilterConfirmListener() {
            @Override
            public void onFilterConfirmed(Map<Object, String> dates) {
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                // The confirmed map replaces filterParams, so the next time the popup opens it
                // shows these values. The model, SN, delivery SN and activation date range are
                // read back here.
                filterParams = dates;
                hardwareNo = filterParams.get("jjmcType");
                sn = filterParams.get("inputSearch");
                deliverSn = filterParams.get("deliverSn");
                activeTimeBegin = filterParams.get("beginTime");
                activeTimeEnd = filterParams.get("endTime");
                pageNum = 1;
                loadActiveList();
            }
        });
        // Reads the popup state after showBeActivesFilter returns and hides the total label while
        // the popup is expanded.
        if(dropDownView.isExpanded()) {
            tvDevTeamTotalnum.setVisibility(View.GONE);
        } else {
            tvDevTeamTotalnum.setVisibility(View.VISIBLE);
        }
    }
}
