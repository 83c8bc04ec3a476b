/*
 * Shows a paged, filterable list of terminals with their standard (达标) results, fed by three
 * presenters through the view callbacks this class implements. initView asks for hardware models
 * and reward cycles, wires the list and filter listeners, and starts a refresh. Refresh and
 * load-more call requestTerminalList, which sends the current filter fields and page number to the
 * list presenter. showStandardEndList then replaces the rows for page 1 or appends them, updates
 * the total, and sets pageFlag, which decides the page the next load-more asks for. Confirming the
 * filter popup copies its values into the filter fields, resets to page 1 and triggers a refresh.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.os.Bundle;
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
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.TerminalListAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.TerminalCountRewardCycleListInfo;
import com.albeza.albeza_v2.bean.TerminalListPersonStandardEndRsBean;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.TerminalCountRewardCycleListPresenter;
import com.albeza.albeza_v2.h.list.TerminalCountRewardCycleListView;
import com.albeza.albeza_v2.terminal.PersonStandardEndPresenter;
import com.albeza.albeza_v2.terminal.TerminalStandardEndView;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.DropDownView;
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

@RequiresPresenter(presenter = {
        PersonStandardEndPresenter.class,
        HardwareTypeListPresenter.class,
        TerminalCountRewardCycleListPresenter.class})
public class DevOverAssFragment extends DevListBaseFragment implements HardwareTypeListView,TerminalCountRewardCycleListView,TerminalStandardEndView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;

    //筛选条件下拉框数据
    List<AutoSelectItem> hardwareItems=new ArrayList<>();//绑定的机具型号
    List<AutoSelectItem> cycleItems=new  ArrayList<>();//绑定周期
    List<AutoSelectItem> standardStatusItems=new  ArrayList<>();//达标状态

    // Raw lists from the presenter callbacks; buildFilterItems turns them into hardwareItems and
    // cycleItems each time the filter opens.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();
    private List<TerminalCountRewardCycleListInfo.Data> rewardCycles = new ArrayList<>();
    private StatusLayoutManager statusLayoutManager;
    private TerminalListAdapter adapter;
    private View noDataView;
    // -1 means the last page returned rows, so load-more moves to the next page; any other value
    // is a page that came back empty and is asked for again on the next load-more.
    private int pageFlag = 1;
    private int pageNum = 1; //列表页
    private int pageSize = 10;//每页个数
    private int totalCount = 0; //总数量
    // Reused across requests: each requestTerminalList overwrites the same eight keys, so no keys
    // from an earlier filter linger.
    Map<String, Object> requestParams = new HashMap<>();
    private String hardwareNo = ""; //机具型号
    private String searchInput = ""; //机具SN
    private String beginTime = "";
    private String endTime = "";
    private String activityNo = ""; //活动
    private String hardwareName = "";
    private String examineCycle = "";
    private String standardStatus = "";
    private String deliverSn = "";
    @InjectPresenter
    PersonStandardEndPresenter terminalListPresenter;

    @InjectPresenter
    HardwareTypeListPresenter hardwareTypePresenter;

    @InjectPresenter
    TerminalCountRewardCycleListPresenter rewardCyclePresenter;

    /**
     * 初始机具型号
     */
    private void requestHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeList(params);
    }

    // Holds the popup's selections by key, plus the *_position entries, which this class never
    // reads but only passes to FilterPopups.
    private Map<Object,String> filterValues = new HashMap<>();//筛选条件
    //点击查询条件
    private void showFilterDropDown() {
        // Without hardware models the popup is not shown: the call only starts the request and
        // returns, so the user must tap again after showHardwareTypeList has stored the list.
        if(hardwareTypes==null || hardwareTypes.isEmpty()){
            requestHardwareTypes();
            return;
        }
        // Missing cycles do not block the popup; it opens with whatever cycleItems held from the
        // previous build, and a later tap picks up the fetched cycles.
        if(rewardCycles.isEmpty()){
            requestRewardCycles();
        }
        buildFilterItems();
        FilterPopups.showOverAssFilter(mContext, dropDownView, filterValues, hardwareItems,cycleItems,standardStatusItems, new FilterPopups.OnFilterConfirmListener() {
            @Override
            public void onFilterConfirmed(Map<Object, String> dates) {
                // Kept so the same selections are passed back the next time the popup opens.
                filterValues =dates;

                hardwareNo =filterValues.get("jjmcType");//机具型号
                searchInput =filterValues.get("inputSearch");//输入框内容
                beginTime =filterValues.get("beginTime");//选择开始时间
                endTime =filterValues.get("endTime");// 选择结束时间
                examineCycle =filterValues.get("assPeriodType");//周期
                standardStatus =filterValues.get("assResultsType");// 考核结果
                deliverSn =filterValues.get("deliverSn");
                // A new filter always restarts at page 1; autoRefresh leads to onRefresh, which
                // sends the request.
                pageNum = 1;
                refreshLayout.autoRefresh();
            }
        });
    }


    //为不同的选择项设置值
    private void buildFilterItems() {
        // Rebuilt from hardwareTypes on every call so repeated opens do not duplicate entries.
        hardwareItems.clear();//机具型号信息
        for (ComHardwareTypeListRsBean.DataBean bean : hardwareTypes) {
            AutoSelectItem item = new AutoSelectItem(bean.getHardwareModel(),bean.getHardwareNo());
            hardwareItems.add(item);
        }
        //查询的周期数据
        if(!rewardCycles.isEmpty() &&rewardCycles.size()>0 ){
            cycleItems.clear();
            AutoSelectItem item= new AutoSelectItem("全部","");
            cycleItems.add(item);
            for (TerminalCountRewardCycleListInfo.Data dat : rewardCycles) {
                AutoSelectItem item2 = new AutoSelectItem(dat.getExamineName(),dat.getExamineCycle());
                cycleItems.add(item2);
            }
        }
        //查询达标状态
        standardStatusItems.clear();
        // The value is sent as standardStatus: "" for all, "2" for 已达标, "3" for 未达标.
        standardStatusItems.add(new AutoSelectItem("全部",""));
        standardStatusItems.add(new AutoSelectItem("已达标","2"));
        standardStatusItems.add(new AutoSelectItem("未达标","3"));
    }

    public static Fragment newInstance() {
        return new DevOverAssFragment();
    }
    @Override
    protected void initView() {
        // Inflated without a parent because it is attached later as a list footer when a later
        // page returns no rows.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(rvList,"暂无数据~");

        // Both filter lists are requested here so they can be in place before the filter is first
        // opened.
        requestHardwareTypes();
        requestRewardCycles();

        adapter = new TerminalListAdapter(getContext());
        rvList.setAdapter(adapter);
        setListeners();
        initRefresh();
        // Runs after initRefresh started the first load; that request does not depend on it, since
        // requestTerminalList reads the string fields, which start empty.
        initFilterValues();

    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_mine_all;
    }

    //清空筛选条件
    private void initFilterValues() {
        filterValues.put("jjmcType", "");
        filterValues.put("inputSearch", "");
        filterValues.put("beginTime","");
        filterValues.put("endTime","");
        filterValues.put("actives_times_position", "-1");
        filterValues.put("assPeriodType", "");
        filterValues.put("assPeriodType_position", "0");
        filterValues.put("assResultsType", "");
        filterValues.put("assResultsType_position", "0");
        filterValues.put("deliverSn", "");

    }


    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 had rows, so pageFlag is -1 and pageNum becomes 3; if page 3
                // then came back empty, pageFlag is 3 and the next load-more asks for page 3 again
                // instead of 4.
                if(pageFlag == -1){
                    pageNum++;
                } else{
                    pageNum = pageFlag;
                }
                requestTerminalList();
                // The indicator closes after a fixed 1000 ms delay, independent of when the
                // presenter answers.
                refreshLayout.finishLoadMore(1000);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1, so showStandardEndList replaces the
                // rows rather than appending.
                pageNum = 1;
                requestTerminalList();
                refreshLayout.finishRefresh(1000);
            }});
        refreshLayout.autoRefresh();
    }


    private void requestTerminalList() {
        requestParams.put("hardwareNo", "" + hardwareNo); //机具型号
        requestParams.put("sn", "" + searchInput); //输入框
        requestParams.put("examineBeginTime", "" + beginTime); //开始时间
        requestParams.put("examineEndTime", "" + endTime); //结束时间
        requestParams.put("activityNo", "" + activityNo); //活动
        requestParams.put("examineCycle", "" + examineCycle); //周期
        requestParams.put("standardStatus", "" + standardStatus); //考核结果
        requestParams.put("deliverSn", deliverSn);
        Logger.d("=====initRequestNet: requestParams::" + new Gson().toJson(requestParams));
        terminalListPresenter.reqTerminalListPersonStandardEnd(pageNum,pageSize,requestParams);
    }

    /**
     * 请求机具绑定周期
     */
    private void requestRewardCycles() {
        HashMap<String, Object> params = new HashMap<>();
        rewardCyclePresenter.reqTerminalCountRewardCycleList(params);
    }

    @Override
    public void showStandardEndList(List<TerminalListPersonStandardEndRsBean.DataBean> dataBeans,int totalCounts) {
        Logger.d("===========showTerminalListPersonalStandardEndData:" + new Gson().toJson(dataBeans));
        // The total is taken only from the first page's response; later pages leave the header
        // text as it was.
        if(pageNum == 1){
            totalCount = totalCounts;
            tvDevTeamTotalnum.setText("共计:" + totalCount + "台");
        }
        if(dataBeans!=null && !dataBeans.isEmpty()){
            // A page with rows removes the no-data footer an earlier empty page may have added.
            rvList.removeFooterView(noDataView);

            statusLayoutManager.showSuccessLayout();
            // -1 lets the next load-more advance to pageNum + 1.
            pageFlag = -1;
            if(pageNum == 1){
                adapter.replaceAll(dataBeans);
                rvList.setAdapter(adapter);
            } else {
                adapter.addAll(dataBeans);
            }
        } else{
            // Remembers the empty page so load-more retries it; on page 1 the whole list shows the
            // empty layout instead of a footer.
            pageFlag = pageNum;
            if(pageNum == 1){
                statusLayoutManager.showEmptyLayout();
            } else{
                // Removing first and adding only when no footer remains keeps at most one no-data
                // footer after repeated empty pages.
                rvList.removeFooterView(noDataView);
                if (rvList.getFooterViewsCount() == 0) {
                    rvList.addFooterView(noDataView);
                }
            }
        }
    }

    @Override
    public void refreshContent() {
        // Only collapses the filter drop-down if it is open; nothing is reloaded here.
        if(dropDownView != null && dropDownView.isExpanded()){
            dropDownView.collapseDropDown();
        }
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // A null or empty response keeps the earlier list, so showFilterDropDown keeps requesting
        // until a non-empty list arrives.
        if(dataBeans != null &&!dataBeans.isEmpty()){
            hardwareTypes = dataBeans; //商品类型
        }
    }

    @Override
    public void showTerminalCountRewardCycleList(List<TerminalCountRewardCycleListInfo.Data> dataBeans) {
        if(dataBeans != null && !dataBeans.isEmpty()){
            // A null or empty response keeps the earlier cycles, and buildFilterItems then leaves
            // cycleItems unchanged.
            rewardCycles = dataBeans;//周期数据
        }
    }



    public void setListeners() {
        //添加筛选数据
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showFilterDropDown();
                // Reports the click to Sensors Data analytics after opening the filter.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //跳转到机具详情
        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item through parent's adapter, whose positions include footers; the
                // no-data footer, added without a data object, yields null.
                TerminalListPersonStandardEndRsBean.DataBean dataBean = (TerminalListPersonStandardEndRsBean.DataBean) parent.getAdapter().getItem(position);
                // A null item, such as the footer, is still tracked but opens nothing.
                if (dataBean == null) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                String sn = dataBean.getSn();
                Bundle bundle = new Bundle(); //sn
                bundle.putString("sn", sn);
                // Opens the detail screen with the row's sn under the "sn" key.
                goActivity("/dev/DevDetailAct", bundle);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }
}
