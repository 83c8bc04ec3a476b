/*
 * Shows the user's device purchase orders in a paged list with pull-to-refresh and load-more,
 * filtered by a status tab and by a drop-down of keyword, date range, hardware model and pay type.
 * Filter choices live in fields that requestOrders copies into queryParams before it asks the list
 * presenter for a page. showPurchaseOrderList then either replaces or extends orders, depending on
 * pageNo. The filter popup opens only after both the hardware-type list and the buying-type list
 * have arrived through their view callbacks. Row actions confirm a cancel or a receipt in a
 * dialog, or they query an unpaid order and send its amount and pay methods to a payment screen.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.app.Dialog;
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
import com.albeza.albeza_v2.adapter.PurchaseOrderAdapter3;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.bean.SelectItem;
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
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.FilterPopups;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.albeza.shop_library.utils.LogUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {PurchaseOrderDetailPresenter.class, BuyingTypePresenter.class, HardwareTypeListPresenter.class,
        PurchaseOrderListPresenter.class, PurchaseOrderDetailPresenter.class, OrderRefundPresenter.class,
        OrderStatusPresenter.class, OrderQueryPresenter.class})
public class RecDevDetailMineFragment extends MvpFragment implements BuyingTypeView, HardwareTypeListView,
        PurchaseOrderListView, PurchaseOrderDetailView, OrderRefundView, OrderStatusView, OrderQueryView,
        GroupedRecyclerViewAdapter.OnChildClickListener, PurchaseOrderAdapter3.OnPurchaseClickListener {
    @InjectPresenter
    BuyingTypePresenter orderPresenter;
    @BindView(R.id.atb_recdev_mine)
    AutoTabLayout atbRecdevMine;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @InjectPresenter
    PurchaseOrderListPresenter purchaseOrderPresenter;
    @InjectPresenter
    HardwareTypeListPresenter buyingTypePresenter;
    @InjectPresenter
    PurchaseOrderDetailPresenter hardwareTypePresenter;
    @InjectPresenter
    OrderQueryPresenter queryOrderPresenter;
    @InjectPresenter
    OrderRefundPresenter orderActionPresenter;
    @InjectPresenter
    OrderStatusPresenter orderCancelPresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rvList;
    Unbinder unbinder;
    private PurchaseOrderAdapter3 adapter;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    List<String> tabTitles = new ArrayList<>();
    private int pageNo = 1;//页码，默认值为1
    private int pageSize = 10;//页面记录数，默认值为10
    private Map<String, Object> queryParams = new HashMap<>();
    private int forcedPage = -1; //强制页,让上下拉刷新不控制页数
    // Server-reported total; load-more compares it with orders.size() to decide whether any rows
    // are left.
    private int totalCount = 0;
    private int orderStatusIndex = 0;   //每条订单状态 0全部1待付款2待发货3待收货4已收货
    private String orderStatus = "";         //订单状态
    private String goodsName = "";           //商品名称
    private String hardwareNo = "";          //硬件型号
    private String jjmcName = "";            //设备名称
    private String buyerUserNo = "";         //下单会员编号
    private String buyerMobile = "";         //下单会员手机号
    private String buyerName = "";
    private String hardwareModel = "";
    private String merchantName = "";
    private String merchantNo = "";
    private String searchKeyword = "";       //输入框搜索关键字
    private String payType = "";             //支付方式
    private String orderType = "";
    private int filterStatusIndex = 0;
    private int filterTypeIndex = 0;
    private String deliveryStatus = "";
    private String beginTime = "";           //查询开始时间
    private String endTime = "";             //查询结束时间
    private String orderNo = "";             //订单编号
    private String transAmount = "";
    private String cashMode = "";
    private String totalIntegral = "";
    private String transIntegral = "";
    protected boolean hasData = false;
    // Rows handed to the adapter. Page 1 replaces the list, later pages append to it, and
    // onChildClick indexes into it by childPosition.
    private List<PurchaseOrdeInfo.DataBean> orders = new ArrayList<>();
    List<AutoSelectItem> payTypeItems = new ArrayList<>();
    // Prefill map shared with FilterPopups, under the keys "inputsearch", "beginTime", "endTime",
    // "jjmcType" and "payType", plus position and name keys; the popup's callback replaces it
    // entirely.
    private Map<Object, String> filterValues = new HashMap<>();
    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    private List<SelectItem> selectItems = new ArrayList<>();
    private PurchaseOrdeInfo.DataBean selectedOrder;
    // Both lists stay null until their first non-empty callback, and onFilterClicked won't open
    // the popup until both are set.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes; // 硬件型号
    private List<ListBuyingTypeRsBean.DataBean> buyingTypes; // 支付方式


    // Calls reset on the BuyingTypePresenter; onFilterClicked uses this as its retry when
    // buyingTypes is still empty.
    private void requestInitialData() {
        Map<String, Object> baseParams = new HashMap<>();
        orderPresenter.reset();
    }


    // Runs on a tab change. It syncs the current filters into filterValues, closes any open
    // drop-down and requests page 1 with the new orderStatusIndex.
    private void resetAndReload() {
        putFilterParams();
        collapseFilterView();
        pageNo = 1;
        requestOrders();
    }

    private void updateEmptyView() {
        // Visibility changes only for page 1, so an empty later page leaves the list visible. The
        // null checks cover responses that arrive after the views are unbound.
        if (pageNo == 1 && tvNoData != null && rvList != null && refreshLayout != null) {
            if (hasData) {
                tvNoData.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("暂无数据");
                rvList.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    // Also brings back the total line that onFilterClicked hides while the drop-down is open.
    private void collapseFilterView() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
        tvTotalValue.setVisibility(View.VISIBLE);
    }

    // If either lookup list is missing, this only sends a request for it and returns, so the user
    // must tap the filter again once the data has arrived.
    private void onFilterClicked() {
        if (hardwareTypes == null || hardwareTypes.isEmpty()) {
            requestBuyingTypes();
            return;
        }
        if (buyingTypes == null || buyingTypes.isEmpty()) {
            requestInitialData();
            return;
        }
        buildFilterItems();
        FilterPopups.showRevDevDetailsMineFilter(mContext, dropDownView, filterValues,
                payTypeItems, hardwareItems, dates -> {
                    filterValues = dates;
                    searchKeyword = filterValues.get("inputsearch");
                    beginTime = filterValues.get("beginTime");
                    endTime = filterValues.get("endTime");
                    hardwareNo = filterValues.get("jjmcType");
                    payType = filterValues.get("payType");

                    pageNo = 1;
                    requestOrders();
                    tvTotalValue.setVisibility(View.VISIBLE);
                });
        // Hides the total count while the expanded popup covers the list.
        if (dropDownView.isExpanded()) {
            tvTotalValue.setVisibility(View.GONE);
        } else {
            tvTotalValue.setVisibility(View.VISIBLE);
        }
    }

    public static Fragment newInstance() {
        return new RecDevDetailMineFragment();
    }

    private void loadData() {
        requestOrders();
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                requestOrders();
                // finishRefresh(1000) ends the spinner after a fixed delay rather than waiting for
                // the response.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalCount 25 and 25 rows loaded, paging ends. With 20 rows
                // loaded, pageNo goes from 2 to 3 and the next 10 rows are requested.
                if (totalCount == orders.size()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // forcedPage -1 means normal paging; any other value jumps straight to that
                    // page.
                    if (forcedPage == -1) {
                        pageNo++;
                    } else {
                        pageNo = forcedPage;
                    }
                    requestOrders();
                    refreshLayout.finishLoadMore(1000);
                }
            }
        });
        // Requests page 1 once both listeners are in place.
        pageNo = 1;
        requestOrders();
    }

    // Rebuilds both option lists from the cached server data each time the popup opens, so entries
    // from earlier openings don't pile up.
    private void buildFilterItems() {
        hardwareItems.clear();
        if (hardwareTypes != null && !hardwareTypes.isEmpty()) {
            for (ComHardwareTypeListRsBean.DataBean bean : hardwareTypes) {
                AutoSelectItem item = new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo());
                hardwareItems.add(item);
            }
        }
        payTypeItems.clear();
        // The leading "全部" entry carries an empty pay type, which requestOrders sends as an empty
        // payType, meaning no pay filter.
        payTypeItems.add(new AutoSelectItem("全部", ""));
        // buyingTypes is non-null here because onFilterClicked returns early otherwise.
        for (ListBuyingTypeRsBean.DataBean bean : buyingTypes) {
            payTypeItems.add(new AutoSelectItem(bean.getPayName(), bean.getPayType()));
        }
    }

    // Copies the current query fields into filterValues for the popup to prefill. The pay type is
    // reset to empty, and both position keys are reset to the first item.
    private void putFilterParams() {
        filterValues.put("inputsearch", searchKeyword);
        filterValues.put("beginTime", beginTime);
        filterValues.put("endTime", endTime);

        filterValues.put("payType", "");
        filterValues.put("payType_position", "0");
        String jjmcType = hardwareNo;
        filterValues.put("jjmcType", jjmcType);
        filterValues.put("jjmcName", jjmcName);
        // hardwareType
        filterValues.put("jjmcType_position", "0");
    }

    private void requestOrders() {
        // A new first page starts from an empty map; later pages reuse the map, but every key is
        // written again below.
        if (pageNo == 1) {
            queryParams.clear();
        }
        // Maps the tab index to a server status code that is one less than the index, and tab 0
        // sends "" for all. For example, tab 2 (待发货) sends "1". An index outside 0–4 keeps the
        // previous orderStatus.
        switch (orderStatusIndex) {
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
            default:
                break;
        }
        queryParams.put("orderStatus", orderStatus);
        queryParams.put("goodsName", goodsName);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("buyerUserNo", buyerUserNo);
        queryParams.put("buyerUserMobilePhone", buyerMobile);
        queryParams.put("startCreateTime", beginTime);
        queryParams.put("endCreateTime", endTime);
        // The free-text search value is sent as the order number.
        queryParams.put("orderNo", searchKeyword);
        queryParams.put("payType", payType);
        purchaseOrderPresenter.reqListPurchaseOrder(pageNo, pageSize, queryParams);
    }

    private void requestBuyingTypes() {
        Map<String, Object> params = new HashMap<>();
        buyingTypePresenter.reqHardwareTypeList(params);
    }

    @Override
    public void showBuyingTypes(List<ListBuyingTypeRsBean.DataBean> datas) {
        // A null or empty response keeps the earlier list, so one non-empty delivery is enough to
        // unblock the filter.
        if (datas != null && !datas.isEmpty()) {
            buyingTypes = datas;
        }
    }

    @Override
    public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition,
                   int childPosition) {
        // Ignores taps that ClickGuard rejects as too soon.
        if (!ClickGuard.isClickAllowed()) return;
        // Only childPosition is used; groupPosition plays no part in picking the order.
        selectedOrder = orders.get(childPosition);
        if (selectedOrder == null) {
            showError("订单数据异常,请重试!");
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("intent_flag", "query_pay_RecDevDetail");
        extras.putString("order_id", selectedOrder.getOrderNo());
        // Opens the order detail route with the order number and a flag naming this screen as the
        // caller.
        goActivity("/home/OrderDetailsAct", extras);
    }

    @Override
    public void showPurchaseOrderList(List<PurchaseOrdeInfo.DataBean> dataBean, final int count) {
        // Total and header text change only on page 1 responses; later pages update totalCount
        // below, and only when they carry rows.
        if (pageNo == 1) {
            totalCount = count;
            tvTotalValue.setText("总计: " + totalCount + "笔");
        }
        // An empty page sets hasData false, but the view changes only if it is page 1, since
        // updateEmptyView acts on page 1 alone.
        if (dataBean == null || dataBean.size() == 0) {
            hasData = false;
            updateEmptyView();
            return;
        }
        hasData = true;
        updateEmptyView();
        totalCount = count;
        // Page 1 takes the delivered list as orders, later pages are appended to it, and the
        // adapter always gets the whole list.
        if (pageNo == 1) {
            orders.clear();
            orders = dataBean;
        } else {
            orders.addAll(dataBean);
        }
        hasData = true;
        adapter.setList(orders);
        updateEmptyView();
    }

    @Override
    public void showRefundResult(String result) {
        // Reloads from page 1 so the order's new status shows.
        pageNo = 1;
        requestOrders();
    }

    @Override
    public void showPurchaseOrderListError(String errorMsg) {
        hasData = false;
        updateEmptyView();
    }

    @Override
    protected void initView() {
        // Starts both lookups that the filter popup depends on before the list is set up.
        requestBuyingTypes();
        requestInitialData();
        adapter = new PurchaseOrderAdapter3(mContext, this);
        rvList.setAdapter(adapter);
        adapter.setOnChildClickListener(this);
        // Tab order is fixed: a tab's position becomes orderStatusIndex, which requestOrders turns
        // into a status code.
        tabTitles.clear();
        tabTitles.add("全部");
        tabTitles.add("待付款");
        tabTitles.add("待发货");
        tabTitles.add("待收货");
        tabTitles.add("已收货");
        atbRecdevMine.setTitle(tabTitles);
        atbRecdevMine.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                orderStatusIndex = position;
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
        loadData();
        initRefreshLayout();
        // Seeds filterValues with the initial empty filters, so the first popup opens blank.
        putFilterParams();

    }

    @Override
    public void onPurchaseClick(final PurchaseOrdeInfo.DataBean orderInfo, final int action) {
        StringBuilder strConfirm = new StringBuilder();
        // orderStatus must be a numeric string; otherwise Integer.valueOf throws
        // NumberFormatException.
        int status = Integer.valueOf(orderInfo.getOrderStatus());
        // These values are kept in fields because showOrderInfo builds the payment extras from
        // them after queryOrder answers.
        orderNo = orderInfo.getOrderNo();
        cashMode = orderInfo.getCashMode();
        totalIntegral = orderInfo.getTotalIntegral();
        transIntegral = orderInfo.getTransIntegral();
        switch (status) {
            case 0: //待付款
                if (1 == action) {//去支付
                    queryOrderPresenter.queryOrder(orderNo);
                } else {//取消订单
                    strConfirm.append("确定取消订单")
                            .append(orderNo);
                }
                break;
            case 1://待发货
                break;
            case 2://待收货
                strConfirm.append("请确定您已收到订单")
                        .append(orderNo)
                        .append("中的商品再点击确定");
                break;
            case 3://已收货
                break;
            default:
                break;
        }
        // Paying skips the dialog; the flow goes on in showOrderInfo or showOrderError.
        if (status == 0 && 1 == action) {
            return;
        }
        Dialog dialog = DialogUtils.createDialogWithButtons(mContext, "温馨提示", strConfirm.toString(), "取消", "确定", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // On confirm, action 1 acts only for status 2, which confirms receipt. Any other
                // action cancels the order using the stored orderNo.
                if (1 == action) {
                    if (status == 2) {//确认收货
                        orderActionPresenter.reqReceiveGoods(orderNo);
                    }
                } else {//取消订单
                    orderCancelPresenter.reqCancelBuyingGoods(orderNo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Shows the dialog only while the host activity isn't finishing and the dialog isn't
        // already open.
        if (dialog != null && !getActivity().isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void showOrderResult(String result) {
        // Reloads page 1 after an order action so the list reflects it.
        pageNo = 1;
        requestOrders();
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // Same rule as showBuyingTypes: a null or empty response keeps any earlier list.
        if (dataBeans != null && !dataBeans.isEmpty()) {
            hardwareTypes = dataBeans;
        }
    }

    @Override
    public void showRefundError(String error) {
        showError(error);
    }

    @Override
    public void showOrderInfo(QueryOrderInfo.DataBean response) {
        // Loading is hidden first, so every exit below, including the early returns, clears it.
        hideLoading();
        if (response == null) {
            return;
        }
        LogUtils2.debug(response.getResult() + "");
        Bundle extras = new Bundle();
        String transAmount = response.getTransAmount();
        // With no amount there is nothing to pay, so an error shows and no navigation happens.
        if (TextUtils.isEmpty(transAmount)) {
            showError("订单异常，无法支付");
            return;
        }
        String result = response.getResult();
        String transDate = response.getTransTime();
        String errorCode = response.getTransStatus();

        extras.putString("intent_flag", "");
        extras.putString("price", transAmount);
        extras.putString("orderNO", orderNo);
        extras.putString("orderNO", orderNo);
        extras.putString("cashMode", cashMode);
        extras.putString("totalIntegral", totalIntegral);

        // Each pay method is copied field by field into the BuyingGoodsInfo bean type and passed
        // as a Serializable list. If there are no methods, the key is left out.
        List<QueryOrderInfo.DataBean.SupportPayMethodBean> paymethoelist = response.getSupportPayMethod();
        if (paymethoelist != null && paymethoelist.size() > 0) {
            List<BuyingGoodsInfo.DataBean.SupportPayMethodBean> payMethodList = new ArrayList<>();
            for (int i = 0; i < paymethoelist.size(); i++) {
                QueryOrderInfo.DataBean.SupportPayMethodBean queryPayMethodBean = paymethoelist.get(i);
                BuyingGoodsInfo.DataBean.SupportPayMethodBean paySupportMethodBean =
                        new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
                paySupportMethodBean.setPayType(queryPayMethodBean.getPayType());
                paySupportMethodBean.setPayName(queryPayMethodBean.getPayName());
                paySupportMethodBean.setBalance(queryPayMethodBean.getBalance());
                paySupportMethodBean.setPayMode(queryPayMethodBean.getPayMode());
                paySupportMethodBean.setChecked(queryPayMethodBean.isChecked());
                payMethodList.add(paySupportMethodBean);
            }
            extras.putSerializable("paymethoelist", (Serializable) payMethodList);
        }
        // orderNO, cashMode and totalIntegral come from the row last handled in onPurchaseClick.
        goActivity("/home/PayModeAct", extras);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only records the click for tracking; no other action is taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        // Only the filter row is bound here, and tapping it opens the filter flow.
        if (view.getId() == R.id.ll_select) {
            onFilterClicked();
        }
    }

    @Override
    public void showPurchaseOrderDetail(PurchaseOrdeDetailsInfo.DataBean data) {
    }

    @Override
    public void showOrderError(String error) {
        // Unlike showOrderError2, this also hides the loading indicator.
        hideLoading();
        showError(error);
    }

    @Override
    public void showOrderError2(String error) {
        showError(error);
    }

    @Override
    public int getLayoutId() {
        // Layout that supplies every @BindView id above.
        return R.layout.fragment_rec_dev_mine;
    }

}
