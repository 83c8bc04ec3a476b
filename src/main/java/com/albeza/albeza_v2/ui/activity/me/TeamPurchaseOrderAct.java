/*
 * Shows a paged, filterable list of team purchase orders under status tabs, and sends the user on
 * to the detail, send-out and filter screens. Tab switches, pull-to-refresh, load-more and filter
 * results all reset or advance pageNo and then go through requestOrders, which writes the filter
 * fields into queryParams and asks the list presenter for one page. The presenter answers through
 * showTeamPurchaseOrders or showListError, which replace or extend orders and switch the
 * empty-state view. Tapping an order first requests its details, and the operate action first
 * fetches translate parameters; selectedOrder carries the chosen order over to the callback that
 * opens the next screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.TeamPurchaseOrderAdapter;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.deliver.GetTranslateParamPresenter;
import com.albeza.albeza_v2.deliver.TeamPurchaseOrderListPresenter;
import com.albeza.albeza_v2.deliver.TeamPurchaseOrderListView;
import com.albeza.albeza_v2.deliver.TeamPurchaseOrderPresenter;
import com.albeza.albeza_v2.deliver.TeamPurchaseOrderView;
import com.albeza.albeza_v2.deliver.TranslateParamView;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.albeza_v2.util.ClickGuard;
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

@RequiresPresenter(
    presenter = {TeamPurchaseOrderListPresenter.class, TeamPurchaseOrderPresenter.class, GetTranslateParamPresenter.class}
)
@Route(path = "/me/TeamPurchaseOrderAct")
public class TeamPurchaseOrderAct extends AbstractCommonTabLayout3
    implements TeamPurchaseOrderListView, TeamPurchaseOrderView, TranslateParamView,
    GroupedRecyclerViewAdapter.OnChildClickListener, TeamPurchaseOrderAdapter.OnOrderOperateListener {
    // Empty until initView loads the string array; the icon-id arrays take their length from it,
    // one entry per title.
    private String[] statusTitles = new String[0];
    private TeamPurchaseOrderAdapter orderAdapter;

    // Holds every loaded page in order; its size is compared with totalCount to decide whether
    // another page exists.
    private List<TeamPurchaseOrdeInfo.DataBean> orders = new ArrayList();
    // Reused across requests and cleared only when pageNo is 1, before the current filter values
    // are written back in.
    private Map<String, Object> queryParams = new HashMap();
    // 1-based page index sent with each request; showListError steps it back after a failed later
    // page, so the next load-more asks for that page again.
    private int pageNo = 1;
    private int pageSize = 10;
    // Total number of orders reported by the latest successful response for the current query.
    private int totalCount = 0;
    // While this is not -1, load-more jumps to this page instead of incrementing pageNo.
    private int resumePageNo = -1;
    private String defaultStatus = "0";
    // Set by the latest response; updateEmptyState reads it only while pageNo is 1.
    protected boolean hasData = false;
    private boolean firstResume = true;
    // Order picked by the last tap or operate action, read later by showTranslateParam.
    private TeamPurchaseOrdeInfo.DataBean selectedOrder;
    @InjectPresenter
    TeamPurchaseOrderListPresenter orderPresenter;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @InjectPresenter
    TeamPurchaseOrderPresenter translatePresenter;
    @InjectPresenter
    GetTranslateParamPresenter detailPresenter;

    // Filter values exchanged with the filter screen; an empty string puts no restriction on that
    // field.
    private String commodityTitle = "";
    private String devType = "";
    private String devTypeName = "";
    private String purchaseNumber = "";
    private String purchasePhone = "";
    private String beginTime = "";
    private String endTime = "";
    // Order status filter: "" for the first tab and "1" for the second.
    private String devState = "";
    // Selected tab index, passed to the filter screen and read back from its result.
    private int tabLayoutIndex = 0;

    @Override
    public int getContentView() {
        return R.layout.activity_team_purchase_order;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only reports the click to analytics; the real handlers are set up in eventOnClick and in
        // the view binding.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void getCurrentTab(int index) {
        tabLayoutIndex = index;
        // 切换tab后清除筛选条件
        commodityTitle = "";
        devType = "";
        devTypeName = "";
        purchaseNumber = "";
        purchasePhone = "";
        beginTime = "";
        endTime = "";
        switch (index) {
            case 0:
                devState = "";
                break;
            case 1:
                devState = "1";
                break;
        }
        pageNo = 1;
        requestOrders();
    }

    @Override
    protected int[] getIconSelectIds() {
        return new int[statusTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[statusTitles.length];
    }

    private void loadStatusTitles() {
        statusTitles = getResources().getStringArray(R.array.team_order_status);
    }

    @Override
    protected String[] getTitles() {
        return statusTitles;
    }


    @Override
    public void showTeamPurchaseOrders(List<TeamPurchaseOrdeInfo.DataBean> dataBeanList, int totalCount) {
        if (dataBeanList == null || dataBeanList.size() == 0) {
            hasData = false;
            updateEmptyState();
            return;
        }
        hasData = true;
        updateEmptyState();
        this.totalCount = totalCount;
        if (pageNo == 1) {
            orders.clear();
            // From here orders is the list the presenter delivered, so later pages are appended
            // into that same list.
            orders = dataBeanList;
        } else {
            orders.addAll(dataBeanList);
        }
        // 列表数据
        orderAdapter.setList(orders);
    }

    @Override
    public void showListError(String msg) {
        updateEmptyState();
        if (pageNo > 1) {
            pageNo--;
        }
    }

    // 订单操作点击回调
    @Override
    public void onOrderOperate(TeamPurchaseOrdeInfo.DataBean teamPurchaseOrdeInfo) {
        selectedOrder = teamPurchaseOrdeInfo;
        // Translate parameters are fetched first; showTranslateParam then opens the send-out
        // screen for selectedOrder.
        detailPresenter.reqTranslateParam();
    }

    // 订单项点击回调
    @Override
    public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition,
                             int childPosition) {
        // ClickGuard drops rapid repeat taps. childPosition is used directly as an index into
        // orders, so the adapter rows must follow the order of orders.
        if (!ClickGuard.isClickAllowed()) {
            return;
        }
        TeamPurchaseOrdeInfo.DataBean dataBean = orders.get(childPosition);
        selectedOrder = dataBean;
        translatePresenter.reqTeamPurchaseOrderDetails(dataBean.getOrderNo());
    }

    @Override
    public void showTranslateParam(GetTranslateParamInfo.DataBean getTranslateParamInfo) {
        bundle = new Bundle();
        bundle.putString("intent_flag","team_order_info");
        bundle.putSerializable("teampurchaseOrdeInfo",selectedOrder);
        bundle.putSerializable("getTranslateParamInfo",getTranslateParamInfo);
        goActivity("/me/TeamSendOutAct", bundle);
    }

    @Override
    protected String setTitle() {
        return "团队采购订单";
    }

    @Override
    public void eventOnClick() {
        // 点击标题进入订单详情
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opens the detail screen with an empty bundle, so no order is passed along.
                bundle = new Bundle();
                goActivity("/me/TeamOrderDetailsAct", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 下拉刷新
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                requestOrders();
                // Closes the refresh indicator after a fixed 1000 ms, not when the data arrives.
                refreshlayout.finishRefresh(1000);
            }
        });

        // 上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Equal counts mean every order is loaded; for example, totalCount 25 with 25
                // orders stops paging.
                if (totalCount == orders.size()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                if (resumePageNo == -1)
                    pageNo++;
                else
                    pageNo = resumePageNo;
                requestOrders();
                refreshLayout.finishLoadMore(1000);
            }
        });
        pageNo = 1;
        requestOrders();
    }

    private void requestOrders() {
        // Page 1 starts from an empty map; all seven filter keys are then written on every call,
        // so each request carries the current filters.
        if (pageNo == 1) {
            queryParams.clear();
        }
        queryParams.put("orderStatus", devState);
        queryParams.put("goodsName", commodityTitle);
        queryParams.put("hardwareNo", devType);
        queryParams.put("buyerUserNo", purchaseNumber);
        queryParams.put("buyerUserMobilePhone", purchasePhone);
        queryParams.put("startCreateTime", beginTime);
        queryParams.put("endCreateTime", endTime);

        orderPresenter.reqTeamListPurchaseOrder(pageNo, pageSize, queryParams);
    }

    private void updateEmptyState() {
        // Only the first page chooses between the empty message and the list, so a failure on a
        // later page keeps what is already shown. The null checks cover callbacks that arrive
        // after the views are unbound.
        if (pageNo != 1) return;
        if (tvNoData == null || listView == null || refreshLayout == null) return;

        if (hasData) {
            tvNoData.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("暂时没有采购订单");
            listView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The activity serves as both the adapter's context and its order-operate listener.
        orderAdapter = new TeamPurchaseOrderAdapter(this, this);
        listView.setAdapter(orderAdapter);
        orderAdapter.setOnChildClickListener(this);
    }

    @Override
    public void initView() {
        // Registers this activity with the shared activity stack and loads the titles that
        // getTitles returns.
        ActivityStackManager.getInstance().pushActivity(this);
        loadStatusTitles();
    }

    @OnClick(R.id.ll_select)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:// 筛选
                Bundle bundle = new Bundle();
                bundle.putString("commodityTitle", commodityTitle);
                bundle.putString("devType", devType);
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("purchaseNumber", purchaseNumber);
                bundle.putString("purchasePhone", purchasePhone);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("devState", devState);
                bundle.putInt("tabLayoutIndex", tabLayoutIndex);
                goActivityForResult("/me/TeamPurchaseScreenAct", bundle, 101);
                break;
            default:
                break;
        }
    }

    @Override
    protected int setCurrentTab() {
        return tabLayoutIndex;
    }

    // 回调 刷新订单数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {// 筛选
            if (requestCode == 101) {
                Bundle bundle = data.getExtras();

                // A key missing from the result gives null here, and that null is stored in the
                // field and put into queryParams.
                commodityTitle = bundle.getString("commodityTitle");
                devType = bundle.getString("devType");
                devTypeName = bundle.getString("devTypeName");
                purchaseNumber = bundle.getString("purchaseNumber");
                purchasePhone = bundle.getString("purchasePhone");
                beginTime = bundle.getString("beginTime");
                endTime = bundle.getString("endTime");
                devState = bundle.getString("devState");
                tabLayoutIndex = bundle.getInt("tabLayoutIndex");

                pageNo = 1;
                // 下拉刷新
                refreshLayout.autoRefresh();
            }
        } else if (resultCode == RESULT_CANCELED && data != null) {// 切换tab
            tabLayoutIndex = data.getExtras().getInt("tabLayoutIndex");
            tabLayout.setCurrentTab(tabLayoutIndex);
            pageNo = 1;
            if (tabLayoutIndex == 1) {
                devState = "1";
            } else {
                devState = "";
            }
            // 下拉刷新
            refreshLayout.autoRefresh();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back key event finishes the activity directly; repeated events skip this
        // branch and go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        }
    }

    @Override
    public void showPurchaseOrder(TeamPurchaseOrdeInfo.DataBean data) {//采购订单详情
        bundle = new Bundle();
        bundle.putString("intent_flag","team_order_info");
        bundle.putSerializable("teampurchaseOrdeInfo",data);
        goActivity("/me/TeamOrderDetailsAct", bundle);
    }
}
