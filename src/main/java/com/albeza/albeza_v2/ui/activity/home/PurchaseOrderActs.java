/*
 * Shows the user's purchase orders as a paged list under status tabs, with a filter screen and
 * per-order actions. The tab index and the filter fields feed loadOrders, which asks the list
 * presenter for one page of 10. showPurchaseOrderList replaces the list on page 1 and appends on
 * later pages, and it also refreshes the total label and the empty view. Pull-to-refresh, tab
 * changes, filter results and successful cancel, receive or refund calls all restart from page 1.
 * Paying an unpaid order takes two steps: onOrderAction stores the order's fields and queries the
 * order, then showOrderInfo uses those stored fields to open the payment-mode screen.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.PurchaseOrderAdapter;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.mvp.BuyingTypePresenter;
import com.albeza.albeza_v2.mvp.BuyingTypeView;
import com.albeza.albeza_v2.mvp.OrderRefundPresenter;
import com.albeza.albeza_v2.mvp.OrderRefundView;
import com.albeza.albeza_v2.mvp.OrderStatusPresenter;
import com.albeza.albeza_v2.mvp.OrderStatusView;
import com.albeza.albeza_v2.mvp.PurchaseOrderDetailPresenter;
import com.albeza.albeza_v2.mvp.PurchaseOrderDetailView;
import com.albeza.albeza_v2.mvp.PurchaseOrderListPresenter;
import com.albeza.albeza_v2.mvp.PurchaseOrderListView;
import com.albeza.albeza_v2.order2.OrderQueryPresenter;
import com.albeza.albeza_v2.order2.OrderQueryView;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.shop_library.utils.LogUtils2;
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
import java.util.Stack;

/**
 * 采购订单
 */
@RequiresPresenter(presenter = {BuyingTypePresenter.class, PurchaseOrderListPresenter.class, PurchaseOrderDetailPresenter.class, OrderRefundPresenter.class,
        OrderStatusPresenter.class, OrderQueryPresenter.class, HardwareTypeListPresenter.class
})
public class PurchaseOrderActs extends AbstractCommonTabLayout3 implements BuyingTypeView, PurchaseOrderListView, PurchaseOrderDetailView, OrderRefundView, OrderStatusView, OrderQueryView, HardwareTypeListView, GroupedRecyclerViewAdapter.OnChildClickListener, PurchaseOrderAdapter.PurchaseClickListener {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.tab_layout_top)
    CommonTabLayout tabLayoutTop;
    // Tab titles come from a string array resource loaded in initView; the icon-id arrays are
    // sized from this array.
    private String[] titles = new String[]{};
    // Holds the rows shown by the adapter. On page 1 it becomes the presenter's returned list
    // itself; later pages are appended to that same list.
    private List<PurchaseOrdeInfo.DataBean> orders = new ArrayList<>();
    // Request parameters for the list call. They are cleared only when loading page 1, and
    // loadOrders writes the same keys again on every call.
    private Map<String, Object> queryParams = new HashMap<>();
    private PurchaseOrderAdapter adapter;
    // 当前页数
    private int pageNo = 1;
    // With -1, load-more moves to the next page; any other value makes load-more request that
    // fixed page instead.
    private int fixedPage = -1;
    private int pageSize = 10;
    // Total reported by the server. Load-more compares it with orders.size() to tell when every
    // row has arrived.
    private int totalCount = 0;
    // 采购订单状态
    private String orderStatus = "";
    // 商品名称
    private String goodsName = "";
    private String hardwareNo = "";
    private String filterDimension = "";
    // 下单用户号
    private String buyerUserNo = "";
    // 下单用户手机号
    private String buyerMobile = "";
    private String depositNo = "";
    private String depositPayMode = "";
    private String devType = "";
    // 订单编号
    private String orderNo = "";
    // 支付方式
    private String payType = "";
    private String extraInfoFlag = "";
    // 案例模式的index
    private int caseModeIndex = 0;
    // 定金状态的索引
    private int depositStateIndex = 0;
    // 定金状态
    private String depositState = "";
    // 开始时间
    private String beginTime = "";
    // 结束时间
    private String endTime = "";
    // 当前选择tab的索引
    private int tabIndex = 0;
    // 当前是否有数据
    protected boolean hasData = false;
    // 当前操作的是哪一个订单
    private PurchaseOrdeInfo.DataBean selectedOrder;
    // The next four fields are copied from the order in onOrderAction, so showOrderInfo can build
    // the payment bundle after the query returns.
    private String currentOrderNo = "";
    private String cashMode = "";
    private String totalIntegral = "";
    private String transIntegral = "";
    private String[] labels = new String[0];
    // 入口标识
    private static final String TAG = "PurchaseOrderActs";
    private String intentFlag;
    @InjectPresenter
    PurchaseOrderListPresenter orderPresenter;
    @InjectPresenter
    PurchaseOrderDetailPresenter purchasePresenter;
    @InjectPresenter
    OrderRefundPresenter receiptPresenter;
    @InjectPresenter
    OrderStatusPresenter cancelPresenter;
    @InjectPresenter
    OrderQueryPresenter payPresenter;
    @InjectPresenter
    HardwareTypeListPresenter buyingTypePresenter;
    @InjectPresenter
    BuyingTypePresenter hardwarePresenter;
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;
    private List<ListBuyingTypeRsBean.DataBean> buyingTypes;

    // An empty or null result leaves the earlier list in place.
    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        if (dataBeans != null && !dataBeans.isEmpty()) {
            hardwareTypes = dataBeans;
        }
    }

    @Override
    public void showRefundError(String msg) {
        showError(msg);
    }

    @Override
    public void showRefundResult(String msg) {
        resetAndReload();
    }

    // Returns one zero entry per title, so the tab layout receives arrays of matching length.
    @Override
    protected int[] getIconSelectIds() {
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    public void initView() {
        // Reads the entry flag from the incoming extras held by the base class, using an empty
        // string when it is absent.
        intentFlag = bundle.getString("intent_flag", "");
        titles = getResources().getStringArray(R.array.order_status);
        Log.i(TAG, "PurchaseOrderActsinitView()" + "=flag=" + intentFlag);
    }

    private boolean isPreviousMainAuto() {
        Stack<Activity> stack = ActivityStackManager.getInstance().getActivityStack();
        if (stack != null) {
            try {
                if (stack.size() >= 2) {
                    String perviousName = stack.get(stack.size() - 1 - 1).getClass().getSimpleName();
                    if (!perviousName.equals("MainAutoActivity")) {
                        return false;
                    }
                }
            } catch (Exception e) {

            }
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "PurchaseOrderActsonNewIntent()" + "=flag=" + intentFlag);
    }

    @Override
    public void eventOnClick() {
        this.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Starts the first page load once the listeners are being set up. It relies on initData
        // having already created the adapter.
        resetAndReload();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always goes back to page 1, so loadOrders clears the parameters
                // and showPurchaseOrderList replaces the list.
                pageNo = 1;
                loadOrders();
                // The indicator closes after a fixed 1000 ms, whether or not the response has
                // arrived yet.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops paging once every reported row is loaded. For example, with totalCount 23,
                // pages of 10, 10 and 3 bring orders.size() to 23. Before any response, both
                // values are 0, so load-more also stops.
                if(totalCount == orders.size()){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                if(fixedPage == -1){
                    pageNo++;
                }else{
                    pageNo = fixedPage;
                }
                loadOrders();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    private void resetAndReload() {
        this.pageNo = 1;
        loadOrders();
    }

    // Resets the filters set by the filter screen and empties the list and the adapter. goodsName,
    // buyerUserNo, buyerMobile and hardwareNo are left as they are. The adapter must already
    // exist, so initData must have run first.
    private void clearFilters() {
        orderStatus = "";
        orderNo = "";
        beginTime = "";
        endTime = "";
        caseModeIndex = 0;
        payType = "";
        devType = "";
        depositState = "";
        orders.clear();
        adapter.removeAll();
    }

    // Builds the query from the current tab and filter fields and requests page pageNo. The result
    // comes back through showPurchaseOrderList or showPurchaseOrderListError.
    private void loadOrders() {
        if (this.pageNo == 1) {
            queryParams.clear();
        }

        // Maps the tab to a status code: tab 0 sends "", and tabs 1 to 4 send "0" to "3" (for
        // example, tab 3 sends "2"). Any other index keeps the previous orderStatus.
        switch (tabIndex) {
            case 2:
                orderStatus = "1";
                break;
            case 1:
                orderStatus = "0";
                break;
            case 3:
                orderStatus = "2";
                break;
            case 0:
                orderStatus = "";
                break;
            case 4:
                orderStatus = "3";
                break;
        }
        queryParams.put("orderStatus", orderStatus);
        queryParams.put("goodsName", goodsName);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("buyerUserNo", buyerUserNo);
        queryParams.put("buyerUserMobilePhone", buyerMobile);
        queryParams.put("startCreateTime", beginTime);
        queryParams.put("endCreateTime", endTime);
        queryParams.put("orderNo", orderNo);
        queryParams.put("payType", payType);
        queryParams.put("hardwareNo", devType);
        queryParams.put("haveDeposit", depositState);

        // pageNo must be set before this call, because showPurchaseOrderList reads it to decide
        // between replacing and appending.
        orderPresenter.reqListPurchaseOrder(this.pageNo, this.pageSize, queryParams);
    }

    private void loadBuyingTypes() {
        HashMap<String, Object> params = new HashMap<>();
        buyingTypePresenter.reqHardwareTypeList(params);
    }

    @Override
    public void showBuyingTypes(List<ListBuyingTypeRsBean.DataBean> datas) {
        if (datas != null && !datas.isEmpty()) {
            buyingTypes = datas;
        }
    }

    private void loadHardwareTypes() {
        Map<String, Object> params = new HashMap<>();
        hardwarePresenter.reset();
    }

    // Acts only for page 1, so an empty later page never hides rows that are already listed. The
    // null checks skip the update when the bound views are not available.
    private void updateEmptyView() {
        if (pageNo == 1 && null != tvNoData) {
            if (null != listView && null != refreshLayout) {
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
        }
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_purchase_orders;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Called when the user switches tabs. Filters are cleared so the new tab starts unfiltered
    // from page 1.
    @Override
    protected void getCurrentTab(int index) {
        this.tabIndex = index;
        clearFilters();
        switch (index) {
            case 2:
                orderStatus = "1";
                break;
            case 1:
                orderStatus = "0";
                break;
            case 3:
                orderStatus = "2";
                break;
            case 0:
                orderStatus = "";
                break;
            case 4:
                orderStatus = "3";
                break;
        }
        this.pageNo = 1;
        loadOrders();
    }

    /**
     * 从筛选界面返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 with RESULT_OK is the filter screen returning the values that
        // openScreenFilter sent, under the same keys.
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {
                case 101:
                    Bundle bundle = data.getExtras();
                    orderNo = bundle.getString("screenOrderNo");
                    beginTime = bundle.getString("beginTime");
                    endTime = bundle.getString("endTime");
                    devType = bundle.getString("devType");
                    caseModeIndex = bundle.getInt("screenCaseModeIndex");
                    payType = bundle.getString("screenCashMode");
                    depositState = bundle.getString("devDepositState");
                    depositStateIndex = bundle.getInt("devDepositStateIndex");
                    // The tab index is taken from the result but the tab layout is not reselected
                    // in this branch, so the status code follows the returned index through
                    // loadOrders.
                    tabIndex = bundle.getInt("tabLayoutIndex");
                    this.pageNo = 1;
                    resetAndReload();
                    break;
            }
        } else if (resultCode == 0 && null != data) {
            tabIndex = data.getExtras().getInt("tabLayoutIndex");
            tabLayout.setCurrentTab(tabIndex);
            this.pageNo = 1;
            switch (tabIndex) {
                case 2:
                    orderStatus = "1";
                    break;
                case 1:
                    orderStatus = "0";
                    break;
                case 3:
                    orderStatus = "2";
                    break;
                case 0:
                    orderStatus = "";
                    break;
                case 4:
                    orderStatus = "3";
                    break;
            }
            resetAndReload();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes on the first press of back only; repeated key events fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showOrderError(String message) {
        hideLoading();
        showError(message);
    }

    // Handles one page of results. The total label is refreshed only for page 1. A null or empty
    // page marks hasData false and returns without changing orders or the adapter.
    @Override
    public void showPurchaseOrderList(List<PurchaseOrdeInfo.DataBean> dataBean, int count) {
        this.totalCount = count;
        if (pageNo == 1) {
            tvTotalValue.setText("总计: " + this.totalCount + "笔");
        }

        if (dataBean == null || dataBean.size() == 0) {
            this.hasData = false;
            updateEmptyView();
            return;
        }
        this.hasData = true;
        updateEmptyView();
        // Page 1 replaces the list with the returned one, which drops rows from an earlier filter
        // or tab. Later pages are appended, so page 3 adds rows 21 to 30.
        if (pageNo == 1) {
            orders.clear();
            orders = dataBean;
        } else {
            orders.addAll(dataBean);
        }
        this.hasData = true;
        adapter.setList(orders);
        updateEmptyView();
    }

    // Because updateEmptyView acts only on page 1, a failed load-more leaves the listed rows
    // visible.
    @Override
    public void showPurchaseOrderListError(String msg) {
        this.hasData = false;
        updateEmptyView();
    }

    @Override
    public void showPurchaseOrderDetail(PurchaseOrdeDetailsInfo.DataBean dataBean) {

    }

    @Override
    public void showOrderError2(String msg) {
        showError(msg);
    }

    // 点击了操作内的按钮
    @Override
    public void onOrderAction(PurchaseOrdeInfo.DataBean orderInfo, int action) {
        // Handles an action button on an order row. Status 0 with action 1 goes straight to a
        // payment query with no dialog. Every other case shows a confirmation dialog, whose text
        // is built for status 0 (cancel) or status 2 (receipt) and left empty for other statuses.
        StringBuilder text = new StringBuilder();
        // Integer.valueOf throws NumberFormatException if the order's status is not a plain
        // integer string.
        int orderStatus = Integer.valueOf(orderInfo.getOrderStatus());
        currentOrderNo = orderInfo.getOrderNo();
        cashMode = orderInfo.getCashMode();
        totalIntegral = orderInfo.getTotalIntegral();
        transIntegral = orderInfo.getTransIntegral();
        switch (orderStatus) {
            case 0:
                if (1 == action) {
                    payPresenter.queryOrder(currentOrderNo);
                } else {
                    text.append("确定取消订单" + currentOrderNo);
                }
                break;
            case 2:
                text.append("请确定您已收到订单" + currentOrderNo + "中的商品再点击确定");
                break;
        }
        // On confirm, action 1 sends a receive-goods request only for status 2, and any other
        // action sends a cancel request. Success comes back through showRefundResult or
        // showOrderResult, and both reload page 1.
        if (!(orderStatus == 0 && 1 == action)) {
            Dialog dialog = DialogUtils.createDialogWithButtons(mContext, "温馨提示", text.toString(), "取消", "确定", new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (1 == action) {
                        if (orderStatus == 2) {
                            receiptPresenter.reqReceiveGoods(currentOrderNo);
                        }
                    } else {
                        cancelPresenter.reqCancelBuyingGoods(currentOrderNo);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The dialog is shown only while the activity is alive and the dialog is not already
            // on screen, which avoids showing it twice or on a closing window.
            if (null != dialog && !PurchaseOrderActs.this.isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void showOrderResult(String message) {
        resetAndReload();
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                openScreenFilter();
                break;
        }
    }

    // Tells the tab layout which tab to select, so it follows tabIndex.
    @Override
    protected int setCurrentTab() {
        return tabIndex;
    }

    @Override
    protected void initData() {
        // Creates the adapter, with this activity as both row-action and child-click listener.
        // This must happen before any call that touches the adapter, such as clearFilters or
        // setList.
        adapter = new PurchaseOrderAdapter(this, this);
        listView.setAdapter(adapter);
        adapter.setOnChildClickListener(this);
    }

    @Override
    protected String setTitle() {
        return "我的订单";
    }

    // Passes the current filters and the total to the filter screen. The keys must match those
    // read in onActivityResult.
    private void openScreenFilter() {
        Bundle bundle = new Bundle();
        bundle.putString("screenOrderNo", orderNo);
        bundle.putString("beginTime", beginTime);
        bundle.putString("endTime", endTime);
        bundle.putInt("screenCaseModeIndex", caseModeIndex);
        bundle.putString("screenCashMode", payType);
        bundle.putString("devType", devType);
        bundle.putInt("devDepositStateIndex", depositStateIndex);
        bundle.putString("devDepositState", depositState);
        bundle.putInt("tabLayoutIndex", tabIndex);
        bundle.putInt("totalCount", totalCount);
        // Request code 101 is the one that onActivityResult handles.
        goActivityForResult("/home/PurchaseOrderScreenAct", bundle, 101);
    }

    @Override
    public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
        // ClickGuard throttles rapid taps, so a quick second tap does not open the details screen
        // twice.
        if (!ClickGuard.canClick()) {
            return;
        }
        // Looks up the order by child position alone. The group position is not used.
        selectedOrder = orders.get(childPosition);
        if (null == selectedOrder) {
            showError("订单数据异常,请重试!");
            return;
        }
        // 进入订单详情
        bundle = new Bundle();
        bundle.putString("intent_flag", "query_pay");
        bundle.putString("order_id", selectedOrder.getOrderNo());
        // Opens order details and then closes this list, so the list is rebuilt from scratch the
        // next time it is opened.
        goTopActivity("/home/OrderDetailsAct", bundle);
        finish();
    }

    // Receives the payment query started in onOrderAction. A blank amount stops payment with an
    // error. Otherwise it opens the payment-mode screen with the stored order number, cash mode
    // and total integral.
    @Override
    public void showOrderInfo(QueryOrderInfo.DataBean response) {
        hideLoading();
        if (null == response) {
            return;
        }

        LogUtils2.log(response.getResult() + "");
        Bundle bundle = new Bundle();
        String transAmount = response.getTransAmount();
        if (TextUtils.isEmpty(transAmount)) {
            showError("订单异常，无法支付");
        } else {
            String result = response.getResult();
            String transTime = response.getTransTime();
            String transStatus = response.getTransStatus();

            bundle = new Bundle();
            bundle.putString("intent_flag", "query_pay");
            bundle.putString("price", transAmount);
            bundle.putString("orderNO", currentOrderNo);
            bundle.putString("orderNO", currentOrderNo);
            bundle.putString("cashMode", cashMode);
            bundle.putString("totalIntegral", totalIntegral);

            // Copies each supported payment method into the buying-goods bean type, field by
            // field, because that is the type placed in the bundle. The extra is added only when
            // at least one method exists.
            List<QueryOrderInfo.DataBean.SupportPayMethodBean> supportPayMethod = response.getSupportPayMethod();
            if (null != supportPayMethod && supportPayMethod.size() > 0) {
                ArrayList<BuyingGoodsInfo.DataBean.SupportPayMethodBean> newList = new ArrayList<>();
                for (int i = 0; i < supportPayMethod.size(); i++) {
                    QueryOrderInfo.DataBean.SupportPayMethodBean supportPayMethodBean = supportPayMethod.get(i);
                    BuyingGoodsInfo.DataBean.SupportPayMethodBean newSupportPayMethodBean = new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
                    newSupportPayMethodBean.setPayType(supportPayMethodBean.getPayType());
                    newSupportPayMethodBean.setPayName(supportPayMethodBean.getPayName());
                    newSupportPayMethodBean.setBalance(supportPayMethodBean.getBalance());
                    newSupportPayMethodBean.setPayMode(supportPayMethodBean.getPayMode());
                    newSupportPayMethodBean.setChecked(supportPayMethodBean.isChecked());
                    newList.add(newSupportPayMethodBean);
                }
                bundle.putSerializable("paymethoelist", newList);
            }
            goActivity("/home/PayModeAct", bundle);
            // Slides the payment screen in from the bottom.
            overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
        }
    }
}
