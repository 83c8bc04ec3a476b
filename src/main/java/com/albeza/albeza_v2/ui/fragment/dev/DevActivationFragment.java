/*
 * Lists a user's terminals filtered by activation status, pages through them with pull-to-refresh
 * and load-more, and lets the user reassign a terminal's activity. initView sets up the adapter,
 * requests the hardware types for the filter and starts the first page request. Results come back
 * through showPersonalAllList, which chooses between the empty layout, an end-of-data footer,
 * replacing rows and appending rows. Changing an activity is a chain of calls: a row action asks
 * which activities are allowed for that SN, showBeforeChangeSuccess opens a picker, and the choice
 * sends the change request. The change result then patches the remembered row, while fields such
 * as pageIndex, loadedPage and selectedPosition carry state from each request to its callback.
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
import com.albeza.albeza_v2.adapter.DevActivationAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangePresenter;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangeView;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.TerminalChangePresenter;
import com.albeza.albeza_v2.h.list.TerminalChangeView;
import com.albeza.albeza_v2.terminal.PersonalAllPresenter;
import com.albeza.albeza_v2.terminal.TerminalPersonalAllView;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@RequiresPresenter(presenter = {PersonalAllPresenter.class, HardwareTypeListPresenter.class, BeforeTerminalChangePresenter.class, TerminalChangePresenter.class})
public class DevActivationFragment extends DevListBaseFragment implements HardwareTypeListView, TerminalPersonalAllView,BeforeTerminalChangeView, TerminalChangeView {
    // Filter choices rebuilt from hardwareTypes each time the filter opens, with the hardware
    // model as label and the hardware number as value.
    List<AutoSelectItem> autoSelectItems = new ArrayList<>();

    @InjectPresenter
    PersonalAllPresenter terminalListPresenter;
    @InjectPresenter
    HardwareTypeListPresenter activesConfigPresenter;
    @InjectPresenter
    BeforeTerminalChangePresenter beforeChangePresenter;
    @InjectPresenter
    TerminalChangePresenter terminalChangePresenter;

    private DevActivationAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;//筛选
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;

    private View footerView;
    private StatusLayoutManager statusLayoutManager;//空状态布局管理器
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();

    // Either -1, meaning the last response had rows, or the number of the page that came back
    // empty; load-more uses it to ask for that empty page again instead of moving past it.
    private int loadedPage = 1;//无数据时的页码，-1表示上次加载有数据
    // Sent with each request; showPersonalAllList reads it to tell the first page (replace rows,
    // update the total) from later pages (append).
    private int pageIndex = 1;//当前页数
    private int pageSize = 10;
    private int totalCount = 0;
    // Reused for every list request and cleared at the start of each one.
    Map<String, Object> requestParams = new HashMap<>();
    private String hardwareNo = "";
    private String sn = "";
    private String deliverSn="";
    // Sent as "1" with every list request; nothing in this class changes it.
    private String activeStatus = "1";//激活状态
    private String activeTimeBegin = "";//激活时间起始
    private String activeTimeEnd = "";//激活时间截止

    //查询筛选
    private Map<Object, String> filterValues = new HashMap<>();
    // Shared by the pre-change query and the change request; each clears it first, so it holds
    // only the parameters of the latest of those requests.
    private Map<String, Object> changeParams = new HashMap<>();

    /**
     * 自定义活动
     */
    private List<SelectItem> activeItems = new ArrayList<>();
    // SN of the row whose activity is being changed. loadBeforeChangeActive sets it and
    // requestActiveChange reuses it, so a change applies to the row tapped last.
    private String snList = "";
    private String selectedActivityName = "";
    private String selectedActivityNo = "";
    // Adapter position of the tapped row, -1 until a row action happens; showTerminalChange reads
    // it to find the row to patch.
    private int selectedPosition = -1;
    private AutoHorizontalItemView selectedItemView = null;

    // One listener handles both gestures. Page 1 is then requested at once, so the list loads
    // during setup without any user gesture.
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {//加载更多
                // Example: after pages 1 to 3 returned rows, loadedPage is -1 and this moves to
                // page 4. If page 4 came back empty, loadedPage is 4, so the next load-more asks
                // for page 4 again rather than page 5.
                if (loadedPage == -1) {
                    pageIndex++;
                } else {
                    pageIndex = loadedPage;
                }
                requestTerminalList();
                // The indicator closes after a fixed 1000 ms delay, not when the response arrives.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//下拉刷新
                pageIndex = 1;//下拉刷新重新请求第一页数据
                requestTerminalList();
                refreshlayout.finishRefresh(1000);
            }
        });
        pageIndex = 1;
        requestTerminalList();
    }

    /**
     * 请求记录数据
     */
    private void requestTerminalList() {
        //请求数据
        requestParams.clear();

        // Prefixing with "" makes a null from the filter map go out as the text "null" instead of
        // a null value; deliverSn and activeStatus are put unchanged.
        requestParams.put("hardwareNo", "" + hardwareNo);
        requestParams.put("sn", "" + sn);
        requestParams.put("deliverSn", deliverSn);
        requestParams.put("activeStatus", activeStatus);
        requestParams.put("activeTimeBegin", "" + activeTimeBegin);
        requestParams.put("activeTimeEnd", "" + activeTimeEnd);

        Logger.d("=====initRequestNet: requestParams::" + new Gson().toJson(requestParams));
        // Page number and page size travel apart from the filter map; the response arrives in
        // showPersonalAllList.
        terminalListPresenter.reqTerminalListPersonAll(pageIndex, pageSize, requestParams);
    }

    // Requests the hardware types with no parameters; the result arrives in showHardwareTypeList
    // and feeds the filter choices.
    private void loadActivesConfig() {
        HashMap<String, Object> params = new HashMap<>();
        activesConfigPresenter.reqHardwareTypeList(params);
    }

    // Turns the allowed activities into name/number items and shows a picker anchored at the
    // tapped item view. activeItems is cleared before anything else, so repeated openings do not
    // pile up entries.
    private void showActiveConfigDialog(final AutoHorizontalItemView itemView, List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList) {
        activeItems.clear();
        // A null or empty list stops here with a message and no picker, leaving activeItems empty.
        if (null == activeConfigList || activeConfigList.isEmpty() || activeConfigList.size() == 0) {
            showError("此机具种类无对应机具活动");
            return;
        }
        for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean activeConfigListBean : activeConfigList) {
            SelectItem item = new SelectItem(activeConfigListBean.getActivityName(), activeConfigListBean.getActivityNo());
            activeItems.add(item);
        }
        SelectDialog.newBuilder(mContext)
                .setTitle("自定义活动")
                .setItems(activeItems)
                .build()
                .show(itemView, new SelectDialog.SelectCallback() {
                    // The chosen name and number are stored before the request because
                    // showTerminalChange later writes them into the row; the row's label changes
                    // at once, before the server answers.
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String activeNo = item.getValue();
                        selectedActivityName = name;
                        selectedActivityNo = activeNo;
                        itemView.setRightText(name);
                        //请求活动修改
                        requestActiveChange(activeNo);
                    }
                });
    }

    /**
     * 请求活动修改配置
     */
    private void requestActiveChange(String newActivityNo) {
        // Uses the same keys and mode "1" as loadBeforeChangeActive, and differs only in carrying
        // the chosen newActivityNo.
        changeParams.clear();
        changeParams.put("snList", snList);
        changeParams.put("mode", "1");
        changeParams.put("startSn", "");
        changeParams.put("endSn", "");
        changeParams.put("newActivityNo", newActivityNo);
        terminalChangePresenter.reqTerminalChangeActive(changeParams);
    }

    // Works as a toggle: an open drop-down is closed and the total is shown again; otherwise the
    // filter opens, but only once hardware types are loaded.
    private void onFilterClick() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            return;
        }

        // Without hardware types this only starts loading them and returns, so the filter opens on
        // a later click, after showHardwareTypeList has stored them.
        if (hardwareTypes == null || hardwareTypes.isEmpty()) {
            loadActivesConfig();
            return;
        }
        buildAutoSelectItems();
        FilterPopups.showBeActivesFilter(mContext, dropDownView, filterValues, autoSelectItems, new FilterPopups.OnFilterConfirmListener() {
            @Override
            public void onFilterConfirmed(Map<Object, String> dates) {
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                filterValues = dates;
                //查询结果
                hardwareNo = filterValues.get("jjmcType");
                sn = filterValues.get("inputSearch");
                deliverSn = filterValues.get("deliverSn");

                activeTimeBegin = filterValues.get("beginTime");
                activeTimeEnd = filterValues.get("endTime");
                pageIndex = 1;
                requestTerminalList();
            }
        });
        // The total line is hidden while the drop-down is open and shown otherwise.
        if (dropDownView.isExpanded()) {
            tvDevTeamTotalnum.setVisibility(View.GONE);
        } else {
            tvDevTeamTotalnum.setVisibility(View.VISIBLE);
        }
    }

    // First step of an activity change: stores the SN in snList and asks for the activities
    // allowed for it, with an empty newActivityNo. The answer comes back to
    // showBeforeChangeSuccess or showBeforeChangeFailed.
    private void loadBeforeChangeActive(String sn) {
        snList = sn;
        changeParams.clear();
        changeParams.put("snList", snList);
        changeParams.put("mode", "1");
        changeParams.put("startSn", "");
        changeParams.put("endSn", "");
        changeParams.put("newActivityNo", "");
        beforeChangePresenter.reqBeforeTerminalChangeActive(changeParams);
    }

    public static Fragment newInstance() {
        DevActivationFragment activationFragment = new DevActivationFragment();
        return activationFragment;
    }

    // statusLayoutManager and the adapter are created before initRefresh sends the first page
    // request, because showPersonalAllList uses both.
    @Override
    protected void initView() {
        // Inflated without a parent so it can be added to and removed from the ListView as the
        // end-of-data footer.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(rvList, "暂无数据~");
        loadActivesConfig();
        adapter = new DevActivationAdapter(getContext());
        adapter.setActionListener(new DevActivationAdapter.DevActivationItemListener() {
            // The row action only records the view and position and starts the pre-change query;
            // nothing changes until the user picks an activity.
            @Override
            public void onItemAction(AutoHorizontalItemView auto_move_name, int position, TerminalListPersonalAllRsBean.DataBean dataBean) {
                selectedItemView = auto_move_name;
                selectedPosition = position;
                loadBeforeChangeActive(dataBean.getSn());
            }
        });
        rvList.setAdapter(adapter);
        bindListeners();
        initRefresh();
        initFilterValues();
    }

    private void buildAutoSelectItems() {
        autoSelectItems.clear();
        for (ComHardwareTypeListRsBean.DataBean dataBean : hardwareTypes) {
            AutoSelectItem item = new AutoSelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo());
            autoSelectItems.add(item);
        }
    }

    // Seeds each of the five keys that onFilterConfirmed reads with an empty string, so the map
    // passed to the first filter opening has all of them.
    private void initFilterValues() {
        //机具种类
        filterValues.put("jjmcType", "");
        filterValues.put("inputSearch", "");
        filterValues.put("deliverSn", "");
        filterValues.put("beginTime", "");
        filterValues.put("endTime", "");
    }

    // Shows the server message, then patches the row at selectedPosition with the activity chosen
    // in the picker instead of reloading the list.
    @Override
    public void showTerminalChange(TerminalChangeInfo message) {
        showError(message.getMessage());
        TerminalListPersonalAllRsBean.DataBean dataBean = adapter.getData().get(selectedPosition);
        dataBean.setActivityName(selectedActivityName);
        dataBean.setActivityNo(selectedActivityNo);
        adapter.notifyDataSetHasChanged();
    }

    @Override
    public void showBeforeChangeFailed(String message) {
        ToastUtils.showToast(message);
    }

    // A null bean shows an error message; otherwise its activity list goes to the picker, anchored
    // at the view saved by the row action.
    @Override
    public void showBeforeChangeSuccess(BeforeTerminalChangeActiveRsBean.DataBean dataBean) {
        Logger.d("============showBeforeTerminalChangeActiveSuccess：" + new Gson().toJson(dataBean));
        if (null != dataBean) {
            List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList = dataBean.getActiveConfigList();
            showActiveConfigDialog(selectedItemView, activeConfigList);
        } else {
            showError("数据异常");
        }
    }

    // Closes an open drop-down and shows the total line again in either case.
    @Override
    public void refreshContent() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
        tvDevTeamTotalnum.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList) {
        //拿到机具类型:
        if (hardwareTypeList == null || hardwareTypeList.isEmpty()) return;
        // A null or empty answer keeps the previous list, so types once loaded are not cleared by
        // a later empty response.
        hardwareTypes = hardwareTypeList;
    }


    // Example: an empty page 1 shows the empty layout; an empty page 3 sets loadedPage to 3 and
    // shows the no-data footer. Any non-empty page sets loadedPage to -1; page 1 then replaces the
    // rows and later pages append.
    @Override
    public void showPersonalAllList(List<TerminalListPersonalAllRsBean.DataBean> list, int totalCount) {
        Logger.d("===========showTerminalListPersonAllData:" + new Gson().toJson(list));
        // The total is taken only from the response for page 1.
        if (pageIndex == 1) {
            this.totalCount = totalCount;
            tvDevTeamTotalnum.setText("总计:" + this.totalCount + "台");
        }
        if (list == null || list.isEmpty()) {
            loadedPage = pageIndex;
            if (loadedPage == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removing the footer before the count check keeps footerView attached at most
                // once.
                rvList.removeFooterView(footerView);
                if (rvList.getFooterViewsCount() == 0) {
                    rvList.addFooterView(footerView);
                }
            }
            return;
        }
        // Rows arrived, so any end footer and the empty layout are cleared.
        rvList.removeFooterView(footerView);
        statusLayoutManager.showSuccessLayout();
        loadedPage = -1;
        if (pageIndex == 1) {
            adapter.replaceAll(list);
            rvList.setAdapter(adapter);
        } else {
            adapter.addAll(list);
        }
    }

    // A tap on the filter bar toggles the filter. Row taps only report the click to the Sensors
    // Data tracker and trigger no action of their own.
    public void bindListeners() {
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onFilterClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_activation;
    }
}
