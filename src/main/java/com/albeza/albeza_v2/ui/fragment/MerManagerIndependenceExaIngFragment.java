/*
 * Shows a paged, filterable list of merchants under assessment, with three tabs (all, reaching
 * standard, ended), and each tab keeps its own filter map. initView builds the default filters and
 * option lists, starts the hardware and reward-cycle requests, and sets up the tabs. It then calls
 * initListAndRefresh, which binds the list and asks for page 1. requestMerchantList reads the
 * active tab's filter, turns stored option positions into values, and sends them with pageNo and
 * pageSize; showMerchantManagerList then fills or extends the adapter. The filter popup and picker
 * results write into the active tab's map before page 1 is requested again.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.MerchantManagerAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.MerchantManagerListInfo;
import com.albeza.albeza_v2.bean.MerchantManagerRewardConfigCycleListInfo;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.MerchantRewardConfigCyclePresenter;
import com.albeza.albeza_v2.h.list.MerchantRewardConfigCycleView;
import com.albeza.albeza_v2.presenter.merchant.MerchantManagerListPresenter;
import com.albeza.albeza_v2.presenter.merchant.MerchantManagerListView;
import com.albeza.albeza_v2.util.DropDownPopups;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.fragment.dev.DevDetailBaseFragment;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商户管理-独立考核
 *
 */

@RequiresPresenter(presenter = {MerchantManagerListPresenter.class, HardwareTypeListPresenter.class, MerchantRewardConfigCyclePresenter.class})
public class MerManagerIndependenceExaIngFragment extends DevDetailBaseFragment implements MerchantManagerListView, HardwareTypeListView, MerchantRewardConfigCycleView {


    // Shows the total count taken from a page-1 response. It is hidden while the filter drop-down
    // is open and shown again whenever it closes.
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.atb_purchase_order)
    AutoTabLayout atbPurchaseOrder;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;

    private StatusLayoutManager statusLayoutManager;
    private View footerView;

    // One map reused for every request. Each call to requestMerchantList overwrites the same
    // eleven keys before sending it, so no stale key survives between tabs.
    private Map<String, Object> queryParams = new HashMap<>();
    protected boolean dataLoaded = false;//数据是否获取

    private int pageNo = 1;// 页号
    private int pageSize = 10;// 每页多少条数据
    // Holds the page number that last came back empty, or -1 after a page with data. Load-more
    // uses it to retry that page instead of skipping past it.
    private int emptyPage = -1;// 第几页返回数据为空

    private String listTypeKey = "mer_manager_Independence_exa_ing_tyep";//当前list类型

    // Only ever assigned one of three string literals. The == checks throughout rely on that,
    // because identical literals are the same object.
    private String currentTab = "mer_manager_all";//当前状态


    private String dateType = "DAY";//交易时间选择
    private String merchantBelong = "1";
    private String hardwareNo = "";//机具型号
    private String beginTime = "";//开始时间
    private String endTime = "";//结束时间
    private String search = "";//商户搜索
    private String merchantNo = "";//商户编号
    private String merchantName = "";//商户名称
    private String userNo = "";//服务商编号
    private String serviceProvideName = "";//服务商名称
    private String examineType = "";//考核类型
    private String examineCycle = "";//考核周期
    private String standardStatus = "";//考核达标状态
    // Comes from the selected tab (0 gives "", 1 gives "1", 2 gives "2"), not from the filter
    // maps.
    private String standardCheckStatus = "";//考核状态 1-考核达标中 2-考核结束


    // Points at the active tab's filter map. Those maps hold list positions as strings for the
    // option lists, plus plain text values for dates, search and picked numbers.
    private Map<String, Object> currentFilter = null;
    private Map<String, Object> allFilter = null;
    private Map<String, Object> ingFilter = null;
    private Map<String, Object> endFilter = null;

    private MerchantManagerAdapter adapter;//商户管理列表的adapter

    private List<ComHardwareTypeListRsBean.DataBean> hardwareList = new ArrayList<>();
    private List<MerchantManagerRewardConfigCycleListInfo.Data> rewardCycleList = new ArrayList<>();

    // The filter maps store indexes into these lists, so each list's order must stay fixed.
    // merchantRangeItems, examineTypeItems and exaEndingItems are built locally; hardwareItems and
    // rewardCycleItems are filled from server responses.
    private List<AutoSelectItem> merchantRangeItems = new ArrayList<>();
    private List<AutoSelectItem> hardwareItems = new ArrayList<>();
    private List<AutoSelectItem> examineTypeItems = new ArrayList<>();
    private List<AutoSelectItem> rewardCycleItems = new ArrayList<>();
    private List<AutoSelectItem> exaEndingItems = new ArrayList<>();

    List<String> tabTitles = new ArrayList<>();
    private int tabPosition = 0;


    @InjectPresenter
    MerchantManagerListPresenter merchantListPresenter;

    @InjectPresenter
    HardwareTypeListPresenter hardwarePresenter;

    @InjectPresenter
    MerchantRewardConfigCyclePresenter rewardConfigPresenter;

    // Chooses the active tab's filter, copies its text fields, and maps each stored position to
    // its option value. It then sends the whole query for the current pageNo. The result comes
    // back through showMerchantManagerList.
    private void requestMerchantList() {
        //默认请求全部
        if (currentTab == "mer_manager_all") {
            currentFilter = allFilter;
        } else if (currentTab == "mer_manager_ing_tyep") {
            currentFilter = ingFilter;
        } else if (currentTab == "mer_manager_end") {
            currentFilter = endFilter;
        }
        // The hardware entry is used as the value itself, unlike the fields below, which store
        // positions into the option lists.
        hardwareNo = currentFilter.get("trans_number_postion").toString();
        beginTime = currentFilter.get("beginTime").toString();
        endTime = currentFilter.get("endTime").toString();
        search = currentFilter.get("search").toString();
        merchantNo = currentFilter.get("merNo").toString();
        merchantName = currentFilter.get("merName").toString();
        userNo = currentFilter.get("serviceProvideNo").toString();
        serviceProvideName = currentFilter.get("serviceProvideName").toString();

        // Example: the default position "1" selects merchantRangeItems[1], whose value "1" means
        // directly owned merchants. A position outside 0–2 would throw here.
        merchantBelong = merchantRangeItems.get(Integer.valueOf(currentFilter.get("mer_range_postion").toString())).getValue();
        examineType = examineTypeItems.get(Integer.valueOf(currentFilter.get("examine_type_postion").toString())).getValue();
        // Until the reward-cycle response arrives, the period lookup is skipped and examineCycle
        // keeps its earlier value ("" at first).
        if (rewardCycleItems.size() > 0) {
            examineCycle = rewardCycleItems.get(Integer.valueOf(currentFilter.get("period_postion").toString())).getValue();
        }
        standardStatus = exaEndingItems.get(Integer.valueOf(currentFilter.get("exa_ending_postion").toString())).getValue();

        queryParams.put("merchantSearch", search);
        queryParams.put("examineEndTimeStart", beginTime);
        queryParams.put("examineEndTimeEnd", endTime);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("merchantBelong", merchantBelong);
        queryParams.put("examineType", examineType);
        queryParams.put("examineCycle", examineCycle);
        // The assessment result filter only applies on the ended tab; the other tabs send an empty
        // string for it.
        queryParams.put("standardStatus", "mer_manager_end".equals(currentTab) ? standardStatus : "");
        queryParams.put("standardCheckStatus", standardCheckStatus);
        queryParams.put("merchantNo", merchantNo);
        queryParams.put("userNo", userNo);
        merchantListPresenter.reqMerchantManagerList(pageNo, pageSize, queryParams);
    }

    // Works as a toggle: if the drop-down is already open it just closes it. Otherwise it opens
    // the popup on the active tab's filter. On confirm, the returned map becomes that tab's filter
    // and the list restarts at page 1.
    private void openFilterDropDown(boolean isScroll) {
        // 关闭，并返回
        if (null != dropDownView && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
            return;
        }
        if (currentTab == "mer_manager_all") {
            currentFilter = allFilter;
        } else if (currentTab == "mer_manager_ing_tyep") {
            currentFilter = ingFilter;
        } else if (currentTab == "mer_manager_end") {
            currentFilter = endFilter;
        }

        DropDownPopups.showMerManagerAllPopup(mContext, isScroll, listTypeKey, currentTab, currentFilter, dateType, dropDownView, merchantRangeItems, hardwareItems,examineTypeItems,rewardCycleItems,exaEndingItems, new DropDownPopups.OnPopupConfirmListener() {
            @Override
            public void onConfirm(Map<String, Object> dates) {
                //关闭筛选弹框的时候，重新将筛选条件传递给对应的状态，并刷新列表
                tvCountNum.setVisibility(View.VISIBLE);
                if (currentTab == "mer_manager_all") {
                    allFilter = dates;
                } else if (currentTab == "mer_manager_ing_tyep") {
                    ingFilter = dates;
                } else if (currentTab == "mer_manager_end") {
                    endFilter = dates;
                }
                pageNo = 1;
                requestMerchantList();
            }

        });

        // The count label is hidden only if the popup actually expanded.
        if (dropDownView.isExpanded()) {
            tvCountNum.setVisibility(View.INVISIBLE);
        }
    }

    private void dismissFilterDropDown() {
        if (null != dropDownView && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
        }
    }


    // transType 未写入参数
    public static MerManagerIndependenceExaIngFragment newInstance(String teamId, String agentNo, String transType) {
        MerManagerIndependenceExaIngFragment fragment = new MerManagerIndependenceExaIngFragment();
        Bundle b = new Bundle();
        b.putString("team_id", teamId);
        b.putString("agentNo", agentNo);
        fragment.setArguments(b);
        return fragment;
    }

    // Must run after initFilterOptions, because the first request below reads the filter maps and
    // option lists.
    private void initListAndRefresh() {
        adapter = new MerchantManagerAdapter(mContext);

        listView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts at page 1, so the response replaces the
                // adapter contents.
                pageNo = 1;
                requestMerchantList();
                // Ends the refresh animation after one second, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }

        });

        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshLayout) {
                // Example: pages 1 and 2 had data, so load-more asks for page 3. If page 3 is
                // empty, emptyPage becomes 3 and the next load-more asks for 3 again rather than
                // 4.
                if (emptyPage == -1) {
                    pageNo++;
                } else {
                    pageNo = emptyPage;
                }

                requestMerchantList();
                refreshLayout.finishLoadMore(1000);
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()

        {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the data size are footer rows; they are only tracked and do
                // not navigate.
                if (position >= adapter.getData().size()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                MerchantManagerListInfo.Data mBean = adapter.getData().get(position);
                Bundle b = new Bundle();
                b.putString("merchantNo", mBean.getMerchantNo());
                b.putString("sn", mBean.getSn());
                goActivity("/datasanalysis/MerchantManagerDetail", b);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);

            }
        });

        // A tap on the merchant's ownership part of a row opens member info for that row's userNo,
        // instead of the merchant detail.
        adapter.setOnItemClickListener(new MerchantManagerAdapter.OnMerchantItemClickListener() {
            @Override
            public void onItemClick(int position, MerchantManagerListInfo.Data bean) {
                //跳转 商户归属
                Bundle b = new Bundle();
                b.putString("singleString", bean.getUserNo());
                goActivity("/teammanager/MemberInfoAct", b);
            }
        });

        pageNo = 1;
        requestMerchantList();

    }

    // Creates the default filter, copies it into the three tab maps, and builds the fixed option
    // lists. It also starts the two option requests.
    private void initFilterOptions() {

        currentFilter = new HashMap<>();
        // Position "1" selects the second merchant-range item, so lists start filtered to directly
        // owned merchants.
        currentFilter.put("mer_range_postion", "1");//商户归属 默认“1” 直属商户
        currentFilter.put("trans_number_postion", "");//机具型号
        currentFilter.put("beginTime", beginTime);
        currentFilter.put("endTime", endTime);
        currentFilter.put("search", "");//商户搜索
        currentFilter.put("merNo", "");//商户号
        currentFilter.put("merName", "");//商户名称
        currentFilter.put("serviceProvideNo", "");//服务商编号
        currentFilter.put("serviceProvideName", "");//服务商名称
        currentFilter.put("examine_type_postion", "0");//考核类型
        currentFilter.put("period_postion", "0");//考核周期
        currentFilter.put("exa_ending_postion", "0");//考核结果


        // Three separate copies let each tab's filter change without affecting the others. The
        // values are strings, so a shallow copy is enough.
        allFilter = new HashMap<>();
        ingFilter = new HashMap<>();
        endFilter = new HashMap<>();

        allFilter.putAll(currentFilter);
        ingFilter.putAll(currentFilter);
        endFilter.putAll(currentFilter);

        /**
         * 商户范围：“” 全部，“1” 直属商户，“2” 团队商户
         */
        merchantRangeItems.clear();
        AutoSelectItem mItem = new AutoSelectItem("全部(包含直营及团队所有的商户)", "");
        AutoSelectItem mItem2 = new AutoSelectItem("直属商户(仅包含直营推广的商户)", "1");
        AutoSelectItem mItem3 = new AutoSelectItem("团队商户(仅包含所有团队的商户)", "2");
        merchantRangeItems.add(mItem);
        merchantRangeItems.add(mItem2);
        merchantRangeItems.add(mItem3);

        // Both requests are asynchronous. Their results land in showHardwareTypeList and
        // showMerchantRewardConfigCycleList, possibly after the first list request.
        requestHardwareList();
        requestRewardCycleList();

        /**
         * 考核结果：默认“” 全部
         */
        exaEndingItems.clear();
        // Positions map as 0 to "" (all), 1 to "2" (met), and 2 to "3" (not met).
        AutoSelectItem mItem7 = new AutoSelectItem("全部", "");
        AutoSelectItem mItem8 = new AutoSelectItem("已达标", "2");
        AutoSelectItem mItem9 = new AutoSelectItem("未达标", "3");
        exaEndingItems.add(mItem7);
        exaEndingItems.add(mItem8);
        exaEndingItems.add(mItem9);

        /**
         * 考核类型：默认“” 全部
         */
        examineTypeItems.clear();
        AutoSelectItem mItem4 = new AutoSelectItem("全部", "");
        AutoSelectItem mItem5 = new AutoSelectItem("独立考核", "1");
        AutoSelectItem mItem6 = new AutoSelectItem("组合考核", "2");
        examineTypeItems.add(mItem4);
        examineTypeItems.add(mItem5);
        examineTypeItems.add(mItem6);


    }

    // Sends an empty parameter map; the response fills rewardCycleItems.
    private void requestRewardCycleList() {
        Map<String, Object> param = new HashMap<>();
        rewardConfigPresenter.reqMerchantManagerRewardConfigCycleList(param);
    }

    private void requestHardwareList() {
        Map<String, Object> param = new HashMap<>();
        hardwarePresenter.reqHardwareTypeList(param);
    }

    // Sets the total only for page 1. An empty response records emptyPage and shows either the
    // empty layout (page 1) or a no-more-data footer (later pages). A non-empty response clears
    // the footer, resets emptyPage, and replaces or appends rows.
    @Override
    public void showMerchantManagerList(List<MerchantManagerListInfo.Data> data, int totalSize) {
        try {
            if (pageNo == 1) {
                tvCountNum.setText("总计：" + totalSize + "人");
            }

            adapter.setTransType(currentTab);

            if (data == null || data.isEmpty()) {
                emptyPage = pageNo;
                if (pageNo == 1) {
                    statusLayoutManager.showEmptyLayout();
                } else {
                    // The footer is removed first and added back only if the list has none, so
                    // repeated empty pages never stack duplicate footers.
                    listView.removeFooterView(footerView);
                    if (listView.getFooterViewsCount() == 0) {
                        listView.addFooterView(footerView);
                    }
                }
            } else {
                listView.removeFooterView(footerView);
                statusLayoutManager.showSuccessLayout();
                emptyPage = -1;
                if (pageNo == 1) {
                    // For page 1 the rows are replaced and the adapter is set again, which resets
                    // the list to its top.
                    adapter.replaceAll(data);
                    listView.setAdapter(adapter);
                } else {
                    adapter.addAll(data);
                }
            }
        } catch (Exception e) {
            // Any exception during binding is only printed, so the list keeps its previous state.
            e.printStackTrace();
        }
    }

    // Builds "全部" with an empty value at index 0, then one item per cycle. That is why period
    // position 0 means no cycle filter. An empty or null response leaves the previous items in
    // place.
    @Override
    public void showMerchantRewardConfigCycleList(List<MerchantManagerRewardConfigCycleListInfo.Data> list) {
        if (list != null && !list.isEmpty()) {
            //初始化数据
            rewardCycleList.clear();
            rewardCycleList = list;
            if (!rewardCycleList.isEmpty()) {
                if (rewardCycleList.size() > 0) {
                    rewardCycleItems.clear();
                    AutoSelectItem mItem = new AutoSelectItem("全部", "");
                    rewardCycleItems.add(mItem);
                    for (MerchantManagerRewardConfigCycleListInfo.Data bean : rewardCycleList) {
                        AutoSelectItem mItem1 = new AutoSelectItem(bean.getExamineName(), bean.getExamineCycle());
                        rewardCycleItems.add(mItem1);
                    }
                }

            }
        }
    }

    // The status manager and footer must exist before initListAndRefresh, because its first
    // response may show the empty layout or the footer.
    @Override
    protected void initView() {

        // 初始化布局管理器
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

        initFilterOptions();


        tabTitles.clear();
        tabTitles.add("全部");
        tabTitles.add("考核达标中");
        tabTitles.add("考核结束");

        atbPurchaseOrder.removeAllTabs();
        atbPurchaseOrder.setTitle(tabTitles);
        atbPurchaseOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                Logger.d("PurchaseOrderFragment===========onTabSelected tab.getPosition()：" + tab.getPosition());
                // Closes any open popup before switching, so it is not left showing the previous
                // tab's filter.
                if (null != dropDownView && dropDownView.isExpanded()) {
                    dropDownView.collapseDropDown();
                    tvCountNum.setVisibility(View.VISIBLE);
                }

                tabPosition = tab.getPosition();
                // Each tab sets both the status sent to the server and the key that picks its
                // filter map; then page 1 is requested.
                switch (tabPosition) {
                    case 0:
                        standardCheckStatus = "";
                        currentTab = "mer_manager_all";
                        break;
                    case 1:
                        standardCheckStatus = "1";
                        currentTab = "mer_manager_ing_tyep";
                        break;
                    case 2:
                        standardCheckStatus = "2";
                        currentTab = "mer_manager_end";
                        break;
                }
                pageNo = 1;
                requestMerchantList();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        initListAndRefresh();

    }

    // Reloads page 1 with the active tab's current filter.
    @Override
    public void refreshContent() {
        pageNo = 1;
        requestMerchantList();
    }

    // Ignores empty responses, so earlier hardware options stay. Each entry becomes an option with
    // the model as its label and hardwareNo as its value.
    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> list) {
        if (list == null || list.size() == 0) return;
        hardwareList.clear();
        hardwareList = list;

        hardwareItems.clear();
        for (ComHardwareTypeListRsBean.DataBean bean : list) {
            AutoSelectItem mItem = new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo());
            hardwareItems.add(mItem);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mer_manager_independence_exa;
    }

    // Only closes the filter drop-down; it does not reload the list.
    @Override
    public void refreshHeader() {
        dismissFilterDropDown();
    }

    // Handles picker results: 1105 returns a merchant and 3105 a service provider. On "comfirm",
    // the picked number and name go into the active tab's filter map. The popup is then reopened
    // in both cases, with isScroll set to true.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1105://商户编号
                    if ("comfirm".equals(data.getExtras().getString("result"))) {
                        if (currentTab == "mer_manager_all") {
                            allFilter.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                            allFilter.put("merName", data.getExtras().getString("mSelectTypeName"));
                        } else if (currentTab == "mer_manager_ing_tyep") {
                            ingFilter.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                            ingFilter.put("merName", data.getExtras().getString("mSelectTypeName"));
                        } else if (currentTab == "mer_manager_end") {
                            endFilter.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                            endFilter.put("merName", data.getExtras().getString("mSelectTypeName"));
                        }
                    }
                    openFilterDropDown(true);
                    break;

                case 3105://服务商编号
                    if ("comfirm".equals(data.getExtras().getString("result"))) {
                        if (currentTab == "mer_manager_all") {
                            allFilter.put("serviceProvideNo", data.getExtras().getString("mSelectTypeNo"));
                            allFilter.put("serviceProvideName", data.getExtras().getString("mSelectTypeName"));
                        } else if (currentTab == "mer_manager_ing_tyep") {
                            ingFilter.put("serviceProvideNo", data.getExtras().getString("mSelectTypeNo"));
                            ingFilter.put("serviceProvideName", data.getExtras().getString("mSelectTypeName"));
                        } else if (currentTab == "mer_manager_end") {
                            endFilter.put("serviceProvideNo", data.getExtras().getString("mSelectTypeNo"));
                            endFilter.put("serviceProvideName", data.getExtras().getString("mSelectTypeName"));
                        }
                    }
                    openFilterDropDown(true);
                    break;
            }
        }
    }

    // If hardware options have not loaded, this only requests them and returns, so the user must
    // tap again. Missing reward cycles are requested, but the popup opens anyway.
    @OnClick(R.id.ll_select)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select://筛选
                if (hardwareItems == null || hardwareItems.isEmpty()) {
                    requestHardwareList();
                    return;
                }
                if (rewardCycleList.isEmpty()) {
                    requestRewardCycleList();
                }
                openFilterDropDown(false);
                break;
        }
    }


}
