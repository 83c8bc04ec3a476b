/*
 * Shows a paged list of team devices under four status tabs, with a dropdown filter for device
 * model, search text, count ordering and member type. initView reads the starting tab. initData
 * sets filter defaults, asks for the model list and loads page 1. The presenters answer through
 * showHardwareTypeList and showPersonTeamList. Tab, filter and refresh actions write the query
 * fields, and requestTeamList turns those fields into request parameters; switching tabs resets
 * the filter fields to their defaults before reloading.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.TeamDeviceAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.TransferRecordPresenter;
import com.albeza.albeza_v2.terminal.PersonTeamPresenter;
import com.albeza.albeza_v2.terminal.TerminalPersonTeamView;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.orhanobut.logger.Logger;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 团队机具
 */
@RequiresPresenter(presenter = {TransferRecordPresenter.class, PersonTeamPresenter.class, HardwareTypeListPresenter.class})
@Route(path = "/dev/DevTeamAllAct")
public class DevTeamAllAct extends AbstractCommonTabLayout3 implements HardwareTypeListView, TerminalPersonTeamView {
    @InjectPresenter
    PersonTeamPresenter teamPresenter; //团队机具
    @InjectPresenter
    HardwareTypeListPresenter hardwareTypePresenter;

    private TeamDeviceAdapter adapter; //团队机具
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;


    @BindView(R.id.rv_list)
    ListView rvList;
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes; //机具型号筛选数据


    // Paging cursor read by onLoadMore: -1 means the last page returned rows, so the next load
    // advances; any other value is a page that came back empty and is asked for again. Example:
    // page 3 empty sets this to 3, so the next load-more requests page 3 again instead of 4.
    private int nextPage = 1;
    // Page being requested; showPersonTeamList checks it to choose between replacing and appending
    // rows, so it must be set before requestTeamList runs.
    private int currentPage = 1;
    private int pageSize = 10;
    private int totalCount = 0;
    List<AutoSelectItem> hardwareItems = new ArrayList<>(); //机具型号
    List<AutoSelectItem> statusItems = new ArrayList<>(); //数量排序
    List<AutoSelectItem> directItems = new ArrayList<>(); //会员类型
    // Reused across requests; requestTeamList writes the same six keys on every call, so each
    // request carries the current field values.
    Map<String,Object> requestParams = new HashMap<>(); //存储请求参数

    // 查询参数
    private String type = ""; // tab 对应状态：""全部/1待激活/2达标考核中/3考核结束
    private String hardwareNo = ""; // jjmcType
    private String searchKey = ""; // inputSearch
    private String orderBy = ""; // jjslType
    // Defaults to "1", matching the 直属 entry of directItems, which sits at the index 1 recorded by
    // initFilterDefaults.
    private String directly = "1"; // memberType
    private String groupByHardwareNo = "";
    // Filter choices keyed the way the popup reads them, including *_postion entries that hold a
    // selected list index; passed to FilterPopups to show the current choices and replaced
    // wholesale by its result.
    private Map<Object, String> filterValues = new HashMap<>();
    private StatusLayoutManager statusLayoutManager;
    private View emptyView; //没有数据的时候显示
    // Tab index taken from the launching bundle's selectTab, which Bundle.getInt gives as 0 when
    // the key is absent.
    private int initialTab = 0;

    private String[] tabTitles = new String[]{"全部", "待激活   ", "达标考核中", "考核结束"};

    private int currentTab = 0; //当前tab

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;

    @Override
    public int getContentView() {
        return R.layout.activity_dev_team_all;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected void eventOnClick() {

        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {




                showFilterDropDown();


            }
        });
    }

    // 构建下拉可选项
    private void buildFilterItems() {
        // hardwareItems is rebuilt from the latest model list each time the dropdown opens; the
        // other two lists are fixed, and their order matches the positions set in
        // initFilterDefaults (0 is 全部 for ordering, 1 is 直属 for member type).
        hardwareItems.clear();
        for (ComHardwareTypeListRsBean.DataBean item : hardwareTypes) {
            AutoSelectItem autoSelectItem = new AutoSelectItem(item.getHardwareModel(), item.getHardwareNo());
            hardwareItems.add(autoSelectItem);
        }
        statusItems.clear();
        statusItems.add(new AutoSelectItem("全部", ""));
        statusItems.add(new AutoSelectItem("数量由多到少", "1"));
        statusItems.add(new AutoSelectItem("数量由少到多", "2"));
        directItems.clear();
        directItems.add(new AutoSelectItem("全部", ""));
        directItems.add(new AutoSelectItem("直属", "1"));
    }

    // 初始化默认筛选值（供标题回显）
    private void initFilterDefaults() {
        // Reads directly, so it has to run after applyTabFilter has reset that field to "1";
        // getCurrentTab keeps this order.
        filterValues.put("inputSearch", "");
        filterValues.put("jjmcType", "");
        filterValues.put("jjslType", "");
        filterValues.put("jjslType_postion", "0");
        filterValues.put("memberType", directly);
        filterValues.put("memberType_postion", "1");
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        // One listener drives both gestures; the finish calls end the animations 500 ms later
        // whatever the response, since they do not wait for showPersonTeamList.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                requestTeamList();
                refreshLayout.finishRefresh(500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a page with rows the page number advances; after an empty page the same
                // page is requested again.
                if (nextPage == -1) {
                    currentPage += 1;
                } else {
                    currentPage = nextPage;
                }
                requestTeamList();
                refreshLayout.finishLoadMore(500);
            }
        });
        // First load of page 1 once the listener is in place.
        currentPage = 1;
        requestTeamList();
    }

    @Override
    protected void initData() {
        initFilterDefaults();
        // The model list is fetched up front so the filter dropdown has options when first opened.
        requestHardwareTypes();
        rvList.setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));//点击item 不会变色
        adapter = new TeamDeviceAdapter(this);
        // Expanding a row only records its position in the adapter.
        adapter.setOnExpandListener(new TeamDeviceAdapter.OnExpandListener() {
            @Override
            public void onExpand(int position) {
                adapter.setExpandedPosition(position);
            }
        });

        rvList.setAdapter(adapter);

        // Starts on the tab passed in and applies its status filter before initRefresh sends the
        // first request.
        currentTab = initialTab ;


        setCurrentTab();
        applyTabFilter();
        initRefresh();

    }


    private void requestTeamList() {
        // Each value is concatenated onto an empty string so it is stored as a String.
        requestParams.put("hardwareNo",""+hardwareNo);
        requestParams.put("serchKey",""+searchKey);
        requestParams.put("orderByNum",""+orderBy);
        requestParams.put("directly",""+directly);
        requestParams.put("type",""+type);
        requestParams.put("groupByHardwareNo",groupByHardwareNo);
        Logger.d("=====initRequestNet: requestParams::"+new Gson().toJson(requestParams));
        // Paged request; the rows come back through showPersonTeamList.
        teamPresenter.onPagedData(currentPage, pageSize, requestParams);

    }

    private void requestHardwareTypes() {

        // The model list is requested with an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeList(params);
    }
    @Override
    protected void initView() {

        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // The status overlay wraps rvList for an empty first page, while emptyView is the footer
        // shown when a later page is empty.
        statusLayoutManager = StatusLayoutFactory.createStatusLayout(rvList, "暂无数据~");
        initialTab = bundle.getInt("selectTab");


    }

    /** 刷新当前 Tab 数据 */
    private void refreshData(){
        Logger.d("==========setRefreshData()");
        currentPage = 1;
        requestTeamList();
    }

    @Override
    protected void getCurrentTab(int index) {
        // A tab change resets the filters, restores the popup defaults and reloads from page 1.
        currentTab = index;
        applyTabFilter();
        initFilterDefaults();
        refreshData();

    }

    private void applyTabFilter() {
        int index = currentTab;
        Logger.d("==============onTabSelected:" + index);
        // Tab index 0 to 3 maps to type "", "1", "2", "3"; any other index leaves type unchanged.
        if(0==index){
            type = "";
        }else if(1==index){
            type = "1";
        }else if(2==index){
            type = "2";
        }else if(3==index){
            type = "3";
        }
        // An open dropdown is closed before the filter fields go back to their defaults.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
        hardwareNo = "";
        searchKey = "";
        orderBy = "";
        groupByHardwareNo = "";
        directly = "1";
        tvDevTeamTotalnum.setVisibility(View.VISIBLE);


    }

    @Override
    protected int setCurrentTab() {
        // Returns currentTab, which initData sets from initialTab before calling this.
        return currentTab;
    }


    @Override
    protected String setTitle() {
        return "团队机具";
    }

    @Override
    protected int[] getIconSelectIds() {
        // Zero-filled array with one entry per tab title.
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    private void showFilterDropDown() {
        // Without a model list the dropdown is not shown; the list is requested again, and the
        // user has to tap once more after it arrives.
        if (hardwareTypes == null|| hardwareTypes.isEmpty()){
            requestHardwareTypes();
            return;
        }
        buildFilterItems();
        FilterPopups.showDevTeamFilter(mContext,dropDownView, filterValues, hardwareItems, statusItems, directItems,
                dates -> {
                    // 接收筛选结果并重新请求
                    filterValues = dates;
                    // The popup result's keys are copied into the query fields, leaving
                    // groupByHardwareNo as it was, and page 1 is reloaded.
                    hardwareNo = filterValues.get("jjmcType");
                    searchKey = filterValues.get("inputSearch");
                    orderBy = filterValues.get("jjslType");
                    directly = filterValues.get("memberType");
                    currentPage = 1;
                    requestTeamList();
                    tvDevTeamTotalnum.setVisibility(View.VISIBLE);

                });

        // 展开时隐藏tv_dev_team_totalnum
        if (dropDownView.isExpanded()) {
            tvDevTeamTotalnum.setVisibility(View.GONE);
        } else {
            tvDevTeamTotalnum.setVisibility(View.VISIBLE);
        }
    }




    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // A null or empty response keeps any model list loaded earlier.
        if(dataBeans != null && !dataBeans.isEmpty()) {
            hardwareTypes = dataBeans;
        }
    }

    @Override
    public void showPersonTeamList(List<TerminalListPersonTeamAllRsBean.DataBean> datas, int totalCount) {
        // The total and the directly value are taken only from page 1, so later pages leave the
        // header count unchanged.
        if (currentPage == 1) {
            this.totalCount = totalCount;
            tvDevTeamTotalnum.setText("总计:"+this.totalCount+"台");
            // 将directly值传递给adapter
            if (adapter != null) {
                adapter.setDirectlyValue(directly);
            }
        }
        if (datas != null && !datas.isEmpty()) {
            // Rows arrived: drop any end-of-list footer and set the cursor so the next load
            // advances.
            rvList.removeFooterView(emptyView);
            statusLayoutManager.showSuccessLayout();
            nextPage = -1;
            if (currentPage == 1) {
                // Page 1 replaces the rows and reattaches the adapter, while later pages append.
                adapter.replaceAll(datas);
                rvList.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }
        } else {
            // No rows: this page becomes the retry target; page 1 shows the empty overlay, and
            // later pages show the footer, removed first so it is never added twice.
            nextPage = currentPage;
            if (currentPage == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                rvList.removeFooterView(emptyView);
                rvList.addFooterView(emptyView);
            }
        }
    }

}
