/*
 * Displays a paged order list whose status filter comes from five tabs and whose name filter comes
 * from a drop-down popup. Every load goes through requestOrderList, which builds queryParams from
 * statusIndex and userName and asks orderListPresenter for page pageIndex. The search and list
 * callbacks then set totalCount, replace or extend orderList, and toggle the empty view.
 * Pull-to-refresh, tab changes and a confirmed filter restart at page 1, while load-more advances
 * the page until the loaded row count matches the reported total. A separate order-query callback
 * turns a result into a bundle for the pay-mode route.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.PurchaseOrderTeamAdapter;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.mvp.OrderRefundPresenter;
import com.albeza.albeza_v2.mvp.OrderRefundView;
import com.albeza.albeza_v2.mvp.OrderStatusPresenter;
import com.albeza.albeza_v2.mvp.OrderStatusView;
import com.albeza.albeza_v2.mvp.PurchaseOrderDetailPresenter;
import com.albeza.albeza_v2.mvp.PurchaseOrderDetailView;
import com.albeza.albeza_v2.mvp.PurchaseOrderListPresenter;
import com.albeza.albeza_v2.mvp.PurchaseOrderListView;
import com.albeza.albeza_v2.mvp.PurchaseOrderSearchPresenter;
import com.albeza.albeza_v2.mvp.PurchaseOrderSearchView;
import com.albeza.albeza_v2.order2.OrderQueryPresenter;
import com.albeza.albeza_v2.order2.OrderQueryView;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class implements the view interface of each presenter listed here; only the search and list
 * presenters are held in fields below.
 */
@RequiresPresenter(presenter = {PurchaseOrderSearchPresenter.class, PurchaseOrderListPresenter.class, PurchaseOrderDetailPresenter.class, OrderRefundPresenter.class, OrderStatusPresenter.class, OrderQueryPresenter.class})
public class RecDevDetailTeamFragment extends MvpFragment implements PurchaseOrderSearchView, PurchaseOrderListView, PurchaseOrderDetailView, OrderRefundView,
        OrderStatusView, OrderQueryView, GroupedRecyclerViewAdapter.OnChildClickListener {

    Unbinder unbinder;
    Unbinder viewUnbinder;
    // requestOrderList sends every page request through this presenter's onIndex.
    @InjectPresenter
    PurchaseOrderSearchPresenter orderListPresenter;
    @InjectPresenter
    PurchaseOrderListPresenter orderDetailPresenter;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.atb_recdev_mine)
    AutoTabLayout atbRecdevMine;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    private PurchaseOrderTeamAdapter adapter;

    private String keyword;
    private List<String> titleList = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();

    // The 1-based page of the next request. Refresh, tab change and filter confirm reset it to 1,
    // and the result callbacks read it to decide between replacing and appending rows.
    private int pageIndex = 1;
    private int pageSize = 10;
    // Request parameters reused across pages; the map is emptied when page 1 is requested, then
    // orderStatus and userName are written on every request.
    private Map<String, Object> queryParams = new HashMap<>();
    // A value of -1 makes load-more increment pageIndex; any other value makes load-more request
    // that page instead.
    private int resumePage = -1;
    // Server-reported row total, compared with orderList.size() to decide whether more pages
    // exist.
    private int totalCount = 0;


    // Selected tab position from 0 to 4, mapped to an orderStatus code in requestOrderList.
    private int statusIndex = 0;
    private String orderStatus = "";
    private String startDate = "";
    private String endDate = "";
    private String merchantNo = "";
    private String agentNo = "";
    private String orderNo = "";
    private String payType = "";
    private String transStatus = "";
    private String phoneNumber = "";
    private String transTime = "";
    private String shopName = "";
    private String productName = "";
    private String cardNo = "";
    private int minAmount = 0;
    private int maxAmount = 0;
    private String channelCode = "";
    private String deviceSn = "";
    private String serialNo = "";
    private String orderId = "";
    private String cashMode = "";
    private String totalIntegral = "";
    private String remark = "";
    // Whether the latest response carried rows; updateEmptyState reads it.
    protected boolean hasData = false;

    // Rows given to the adapter. After a page-1 response this is the response list object itself,
    // and later pages are appended into it.
    private List<PurchaseOrdeInfo.DataBean> orderList = new ArrayList<>();
    // Values passed to and returned from the filter popup; the inputSearch key holds the name
    // filter text.
    private Map<Object, String> filterValues = new HashMap<>();
    // Name filter sent as userName on every request; only a confirmed filter popup changes it.
    private String userName="";
private String sortField="";
    private PurchaseOrdeInfo.DataBean selectedOrder;
    @Override
    public int getLayoutId() {
    return R.layout.fragment_rec_dev_team;
    }

    public static Fragment newInstance() {
        return new RecDevDetailTeamFragment();
    }
    private void loadInitialPage() {
        requestOrderList();
    }

    // Enables both gestures and wires their listeners, then resets pageIndex to 1 and requests the
    // first page.
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                requestOrderList();
                // The spinner ends after a fixed 1000 ms delay, not when the response arrives.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Paging stops once every reported row is loaded. For example, with totalCount 23
                // and pageSize 10, pages of 10, 10 and 3 rows bring orderList.size() to 23, and
                // the next pull reports no more data.
                if (totalCount == orderList.size()) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (resumePage == -1) {
                        pageIndex++;
                    } else {
                        pageIndex = resumePage;
                    }
                    requestOrderList();
                    refreshlayout.finishLoadMore(1000);
                }
            }
        });
        pageIndex = 1;
        requestOrderList();
    }

    // Drops every stored filter value and keeps one empty inputSearch entry for the popup.
    private void resetFilterValues() {
        filterValues.clear();
        filterValues.put("inputSearch", "");
    }
    private void requestOrderList() {
        // Page 1 starts from an empty map so keys from an earlier query do not carry over.
        if (pageIndex == 1) {
            queryParams.clear();
        }
        // tab position -> order status code; the first tab means all statuses
        switch (statusIndex) {
            case 0:
                orderStatus = "";
                break;
            case 1:
                orderStatus = "0";
                break;
            case 2:
                orderStatus = "1";
                break;
            case 3:
                orderStatus = "2";
                break;
            case 4:
                orderStatus = "3";
                break;
        }

        // A statusIndex outside 0 to 4 matches no case, so the previous orderStatus is sent again.
        queryParams.put("orderStatus", orderStatus);
        queryParams.put("userName", userName);
        orderListPresenter.onIndex(pageIndex, pageSize, queryParams);
    }

    // Runs on a tab change. It clears the stored filter values and closes the panel before loading
    // page 1. userName is not reset here, so a previously confirmed name still applies to the new
    // tab.
    private void resetAndReload() {
        resetFilterValues();
        collapseFilterPanel();
        pageIndex = 1;
        requestOrderList();
    }

    private void updateEmptyState() {

        // Only page-1 responses change the empty view, so an empty later page leaves the existing
        // list visible. The null checks skip the update when views are not bound.
        if (pageIndex != 1 || tvNoData == null || rvList == null || refreshLayout == null) return;
        if (hasData) {
            tvNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);

        } else {
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("\u6682\u65e0\u6570\u636e");
            rvList.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
        }
    }
    // Closes the drop-down if it is open and shows the total line again, which openFilterPanel
    // hides while the panel is expanded.
    private void collapseFilterPanel() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
        tvTotalValue.setVisibility(View.VISIBLE);
    }

    private void openFilterPanel() {
        // The confirmed map replaces filterValues, its inputSearch entry becomes userName, and the
        // list reloads from page 1.
        FilterPopups.showRevDevDetailsTeamFilter(mContext, dropDownView, filterValues, new FilterPopups.OnFilterConfirmListener() {
            @Override
            public void onFilterConfirmed(Map<Object, String> dates) {
                filterValues = dates;
                userName = filterValues.get("inputSearch");

                pageIndex = 1;
                requestOrderList();
                tvTotalValue.setVisibility(View.VISIBLE);
            }
        });
        // The expanded state is read right after the popup call; the total line is hidden while
        // the panel is open and shown otherwise.
        if (dropDownView.isExpanded()) {
            tvTotalValue.setVisibility(View.GONE);
        } else {
            tvTotalValue.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initView() {

        adapter = new PurchaseOrderTeamAdapter(mContext);
        rvList.setAdapter(adapter);
        adapter.setOnChildClickListener(this);

        // There are five titles, so positions 0 to 4 become statusIndex values that match the
        // cases in requestOrderList.
        tabTitles.clear();
        tabTitles.add("\u5168\u90e8");
        tabTitles.add("\u5f85\u4ed8\u6b3e");
        tabTitles.add("\u5f85\u53d1\u8d27");
        tabTitles.add("\u5f85\u6536\u8d27");
        tabTitles.add("\u5df2\u6536\u8d27");
        atbRecdevMine.setTitle(tabTitles);
        atbRecdevMine.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The tab position becomes the status filter, and the list reloads from page 1
                // with the filter panel collapsed.
                statusIndex = position;
                resetAndReload();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // loadInitialPage requests page 1, initRefresh wires the listeners and requests page 1
        // again, and then the filter values are reset.
        loadInitialPage();
        initRefresh();
        resetFilterValues();
    }

    // The view binding forwards debounced ll_select clicks here; that id is the only case handled,
    // and it opens the filter panel.
    @OnClick(R.id.ll_select)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                openFilterPanel();
                break;
        }
    }

    // A null order does nothing beyond hiding the loading view. An empty transAmount shows an
    // error and stops. Otherwise the amount and pay methods are packed into a bundle for the
    // pay-mode route.
    @Override
    public void showOrderInfo(QueryOrderInfo.DataBean orderInfo) {

        hideLoading();
        if (orderInfo == null) return;

         LogUtils2.log(""+orderInfo.getResult());

        Bundle mBundle = new Bundle();

        String paySuccess = orderInfo.getTransAmount();
        if (TextUtils.isEmpty(paySuccess)) {
            showError("\u8ba2\u5355\u5f02\u5e38\uff0c\u65e0\u6cd5\u652f\u4ed8");
            return;
        }

        String result = orderInfo.getResult();
        String payTime = orderInfo.getTransTime();
        String transStatus = orderInfo.getTransStatus();


        Bundle mBu = new Bundle();

        // orderNO, cashMode and totalIntegral come from fields of this fragment, not from
        // orderInfo.
        mBu.putString("intent_flag", "query_pay");
        mBu.putString("price", paySuccess);
        mBu.putString("orderNO", orderId);
        mBu.putString("orderNO", orderId);
        mBu.putString("cashMode", cashMode);
        mBu.putString("totalIntegral", totalIntegral);
        // Each pay method is copied field by field into a BuyingGoodsInfo bean. The list is
        // attached only when it is non-empty, so the paymethoelist key is absent otherwise.
        List<QueryOrderInfo.DataBean.SupportPayMethodBean> supportPayMethod = orderInfo.getSupportPayMethod();
        if (null != supportPayMethod && supportPayMethod.size() > 0) {
            ArrayList<BuyingGoodsInfo.DataBean.SupportPayMethodBean> paymethoelist = new ArrayList<>();
            for (int i = 0; i < supportPayMethod.size(); i++) {
                QueryOrderInfo.DataBean.SupportPayMethodBean queryPayMethod = supportPayMethod.get(i);
                BuyingGoodsInfo.DataBean.SupportPayMethodBean localPayMethod = new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
                localPayMethod.setPayType(queryPayMethod.getPayType());
                localPayMethod.setPayName(queryPayMethod.getPayName());
                localPayMethod.setBalance(queryPayMethod.getBalance());
                localPayMethod.setPayMode(queryPayMethod.getPayMode());
                localPayMethod.setChecked(queryPayMethod.isChecked());
                paymethoelist.add(localPayMethod);
            }
            mBu.putSerializable("paymethoelist", paymethoelist);
        }
        goActivity("/home/PayModeAct", mBu);

    }

    @Override
    public void showOrderError(String error) {

        hideLoading();
        showError(error);
    }

    @Override
    public void showOrderError2(String error) {
    }


    @Override
    public void showOrderResult(String result) {

    }
    @Override
    public void showPurchaseOrderDetail(PurchaseOrdeDetailsInfo.DataBean data) {

    }

    @Override
    public void showRefundError(String error) {

    }

    @Override
    public void showRefundResult(String result) {

    }

    // A failed search is handled like an empty result. On pages after the first, the visible list
    // stays as it is.
    @Override
    public void showPurchaseOrderSearchError(String error) {
        hasData = false;
        updateEmptyState();
    }

    // Page 1 also sets totalCount and the total line from countNum. An empty page returns early
    // without touching orderList or pageIndex; for example, if page 3 comes back empty, pageIndex
    // stays 3.
    @Override
    public void showPurchaseOrderSearchResult(List<PurchaseOrdeInfo.DataBean> data, int countNum) {
        if (pageIndex == 1) {
            totalCount = countNum;
            tvTotalValue.setText("\u603b\u8ba1: " + totalCount + "\u7b14");
        }

        if (data == null || data.size() == 0) {
            hasData = false;
            updateEmptyState();
            return;
        }
        hasData = true;
        updateEmptyState();
        totalCount = countNum;

        // Page 1 replaces the list with the response object, later pages append to it, and the
        // whole list is handed to the adapter again.
        if (pageIndex == 1) {

            orderList.clear();
            orderList = data;
        } else {

            orderList.addAll(data);
        }

        hasData = true;
        adapter.setList(orderList);
        updateEmptyState();
    }


    // Same handling as the search result: page 1 sets the total and replaces the rows, later pages
    // append, and empty data only updates the empty view.
    @Override
    public void showPurchaseOrderList(List<PurchaseOrdeInfo.DataBean> data, int countNum) {
        if (pageIndex == 1) {
            totalCount = countNum;
            tvTotalValue.setText("\u603b\u8ba1: " + totalCount + "\u7b14");
        }


        if (data == null || data.size() == 0) {
            hasData = false;
            updateEmptyState();
            return;
        }
        hasData = true;
        updateEmptyState();
        totalCount = countNum;

        if (pageIndex == 1) {

            orderList.clear();
            orderList = data;
        } else {

            orderList.addAll(data);
        }

        hasData = true;
        adapter.setList(orderList);
        updateEmptyState();
    }

    @Override
    public void showPurchaseOrderListError(String error) {
    }

    @Override
    public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder,
                             int groupPosition, int childPosition) {
    }
}
