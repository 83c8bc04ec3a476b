/*
 * Shows a paged, filterable list of purchase orders split into five status tabs, and sends each
 * order action on to payment, cancellation or receipt confirmation. The tab index and filter
 * fields are copied by requestOrderList into one request map for PurchaseOrderListPresenter, and
 * showPurchaseOrderList either replaces or extends orderList depending on pageNo. Hardware models
 * and buying types are requested in initView and cached for the filter dropdown, which edits the
 * shared filterParams map in place. onOrderAction stores the tapped order's number, cash mode,
 * points and batch number in fields, and the later presenter callbacks read them to build the
 * navigation bundle. The fragment registers on AppBus in initView and unregisters in
 * onDestroyView.
 */
package com.albeza.albeza_v2.ui.fragment.orderdata;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter2;
import com.albeza.albeza_v2.adapter.PurchaseOrderAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.bean.SelectGroupPurchaseOrderInfo;
import com.albeza.albeza_v2.goodsdetails.GroupPurchaseOrderPresenter;
import com.albeza.albeza_v2.goodsdetails.GroupPurchaseOrderView;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.mvp.BuyingTypePresenter;
import com.albeza.albeza_v2.mvp.BuyingTypeView;
import com.albeza.albeza_v2.mvp.OrderConfirmPresenter;
import com.albeza.albeza_v2.mvp.OrderConfirmView;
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
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.albeza.shop_library.utils.LogUtils2;
import com.squareup.otto.Subscribe;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

@RequiresPresenter(presenter = {OrderConfirmPresenter.class, BuyingTypePresenter.class,
        PurchaseOrderListPresenter.class, PurchaseOrderDetailPresenter.class,
        OrderRefundPresenter.class, OrderStatusPresenter.class, OrderQueryPresenter.class, HardwareTypeListPresenter.class, GroupPurchaseOrderPresenter.class})
/**
 * 订货订单
 */
public class PurchaseOrderFragment extends MvpFragment implements OrderConfirmView, BuyingTypeView, PurchaseOrderListView
        , PurchaseOrderDetailView, OrderRefundView, OrderStatusView, OrderQueryView, HardwareTypeListView,
        GroupedRecyclerViewAdapter.OnChildClickListener, GroupPurchaseOrderView, PurchaseOrderAdapter.PurchaseClickListener {
    @InjectPresenter
    PurchaseOrderListPresenter purchaseOrderListPresenter;
    @InjectPresenter
    PurchaseOrderDetailPresenter orderDetailPresenter;
    // Declared as OrderRefundPresenter; onOrderAction uses it to confirm receipt of an order in
    // status 2.
    @InjectPresenter
    OrderRefundPresenter orderReceivePresenter;
    // Declared as OrderStatusPresenter; onOrderAction uses it to cancel an unpaid order in status
    // 0.
    @InjectPresenter
    OrderStatusPresenter orderClosePresenter;

    // Declared as OrderQueryPresenter; it queries a single order without a batch number before
    // payment.
    @InjectPresenter
    OrderQueryPresenter orderCancelPresenter;
    // Declared as OrderConfirmPresenter; its showMessage call cancels the exchange of an order in
    // status 1.
    @InjectPresenter
    OrderConfirmPresenter orderRefundPresenter;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @InjectPresenter
    HardwareTypeListPresenter hardwareTypePresenter;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tab_layout_top)
    CommonTabLayout tabLayoutTop;//顶部tab

    // Supplies the buying types that are cached in buyingTypeList and shown as pay-type options in
    // the filter.
    @InjectPresenter
    BuyingTypePresenter groupOrderPresenter;//订货支付方式查询
    // Fetches the orders that share a batch number, so a batched order can be paid or cleaned up
    // as a group.
    @InjectPresenter
    GroupPurchaseOrderPresenter combinationPayPresenter;

    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;

    @BindView(R.id.atb_purchase_order)
    AutoTabLayout atbPurchaseOrder;

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    private String[] orderStatusNames = new String[0];
    private PurchaseOrderAdapter orderAdapter;//订单列表

    private List<PurchaseOrdeInfo.DataBean> orderList = new ArrayList<>();//订单列表

    private PurchaseOrdeInfo.DataBean selectedOrder;//当前选择的订单
    //请求参数
    private Map<String, Object> requestParams = new HashMap<>();
    // 1-based page index. The value 1 also means: clear requestParams, replace orderList, refresh
    // the total label and allow updateEmptyView to act.
    private int pageNo = 1;  //分页参数
    // As long as this stays -1, load-more simply moves on to pageNo + 1.
    private int jumpToPage = -1;// 指定加载的页码, -1 表示按顺序加载下一页
    private int pageSize = 10;//分页参数
    // Total reported by the server with each page. onLoadMore compares it with orderList.size() to
    // decide when to stop.
    private int totalCount = 0;//订单总数

    // 查询参数
    private String orderStatusCode = "";//订单状态
    private String goodsName = ""; // 商品名称
    private String hardwareNo = "";//机具型号
    private String jjmcName = "";//机具名称
    private String buyerUserNo = ""; // 购买人机构号
    private String buyerPhone = ""; // 购买人手机号
    private String merchantName = "";//商户名称
    private String merchantNo = ""; // 商户编号
    private String terminalNo = ""; // 终端号
    private String orderNo = ""; // 订单编号

    private String payType = ""; // 支付方式
    private String settleType = ""; // 结算方式
    private int orderSource = 0; // 订单来源
    private int orderType = 0; // 订单类型
    private String haveDeposit = ""; // 是否已打押金
    private String startTime = ""; // 订单创建时间-开始时间
    private String endTime = ""; // 订单创建时间-结束时间

    // Tab position 0..4, translated into orderStatusCode before every list request.
    private int statusTabIndex = 0;//当前tab
    protected boolean hasData = false;
    // These fields hold a snapshot of the order last acted on in onOrderAction. showOrderInfo and
    // showGroupPurchaseOrders read them after the network round trip, so a second tap before the
    // first answer arrives replaces them.
    private String currentOrderNo = "";
    private String cashMode = "";
    private String totalIntegral = "";
    private String transIntegral = "";

    private String[] statusFilterArray = new String[0];
    private List<AutoSelectItem> hardwareItems = new ArrayList<>();
    private List<AutoSelectItem> payTypeItems = new ArrayList<>();
    // Holds the keys beginTime, endTime, payType, payType_position, jjmcType, jjmcName and
    // jjmcType_position. The same map instance is handed to the dropdown, which writes into it
    // directly.
    private Map<Object, String> filterParams = new HashMap<>();


    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList = new ArrayList<>();//机具型号
    private List<ListBuyingTypeRsBean.DataBean> buyingTypeList = new ArrayList<>();//订货支付方式
    // Set to submit_pay (pay a batch) or clean_order_pay (act on a batched order) just before the
    // batch query, then passed on in showGroupPurchaseOrders.
    private String intentFlag = "";
    /**
     * 批次号
     */
    private String batchNo = "";

    private String searchKeyword;

    // 订单状态tab选项
    List<String> tabTitles = new ArrayList<>();

    // The buying types themselves are stored in showBuyingTypes. showFilterPopup calls this method
    // again whenever that list is still empty.
    private void loadPayTypes() {
        HashMap<String, Object> params = new HashMap<>();

        groupOrderPresenter.reset();
    }



    /**
     * 更新空数据视图
     */
    private void updateEmptyView() {
        // Later pages never switch between the list and the empty view. An empty page 3, for
        // example, leaves the rows already loaded on screen.
        if (pageNo == 1) { //只有第一页数据加载完毕后, 才更新此控件
            // The update is skipped entirely if any of the three bound views is null.
            if (tvNoData != null && listView != null && refreshLayout != null) {
                if (hasData) {
                    tvNoData.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.VISIBLE);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText("暂无数据");
                    listView.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }

        }
    }

    // The popup opens only once both lookup lists are cached. Otherwise this call re-requests the
    // first missing list and returns, so the user has to tap again after the response has arrived.
    private void showFilterPopup() {
        if (hardwareTypeList == null || hardwareTypeList.isEmpty()) {
            // 加载机具型号
            loadHardwareTypes();
            return;
        }
        if (buyingTypeList == null || buyingTypeList.isEmpty()) {
            // 加载支付方式
            loadPayTypes();
            return;
        }

        buildFilterItems();
        showFilterDropDown(mContext, dropDownView, filterParams, hardwareItems, payTypeItems, new FilterPopups.OnFilterConfirmListener() {
            @Override
            public void onFilterConfirmed(Map<Object, String> dates) {
                // dates is the same filterParams instance the popup edited. Only here are values
                // copied out into the query fields. Edits made in a popup that was closed without
                // confirming therefore stay in the map but are not queried.
                filterParams = dates;
                startTime = filterParams.get("beginTime");
                endTime = filterParams.get("endTime");
                //   机具型号
                hardwareNo = filterParams.get("jjmcType");
                payType = filterParams.get("payType");
                pageNo = 1;
                reloadOrders();
            }
        });
    }

    // The arguments bundle is empty, and nothing in this class reads the arguments.
    public static PurchaseOrderFragment newInstance() {
        Bundle args = new Bundle();
        PurchaseOrderFragment fragment = new PurchaseOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Both option lists are rebuilt from the cached responses every time the popup opens. The
    // hardware items are new objects each time, and their checked state is restored from
    // filterParams in showFilterDropDown.
    private void buildFilterItems() {
        // 机具
        if (hardwareTypeList != null && !hardwareTypeList.isEmpty()) {
            hardwareItems.clear();
            for (ComHardwareTypeListRsBean.DataBean period : hardwareTypeList) {
                AutoSelectItem item = new AutoSelectItem(period.getHardwareModel(), period.getHardwareNo());
                hardwareItems.add(item);
            }
        }

        // 支付方式
        if (buyingTypeList != null && !buyingTypeList.isEmpty()) {
            payTypeItems.clear();
            // Row 0 is the "all" entry with an empty value, which is why payType_position "0"
            // means no pay-type filter. With two buying types the rows are 0 (all), 1 and 2.
            payTypeItems.add(new AutoSelectItem("全部", ""));
            for (ListBuyingTypeRsBean.DataBean method : buyingTypeList) {
                payTypeItems.add(new AutoSelectItem(method.getPayName(), method.getPayType()));
            }
        }
    }

    /**
     * 初始化筛选条件参数
     */
    private void initFilterParams() {
        // This must run before the popup first opens. showFilterDropDown passes payType_position
        // to Integer.parseInt, which throws NumberFormatException on a missing key.
        filterParams.put("beginTime", startTime);
        filterParams.put("endTime", endTime);
        //   支付方式
        filterParams.put("payType", "");
        filterParams.put("payType_position", "0");
        //   机具型号
        filterParams.put("jjmcType", hardwareNo);
        //   机具名称
        filterParams.put("jjmcName", jjmcName);
        filterParams.put("jjmcType_position", "0");
    }

    /**
     * 重新加载
     */
    private void reloadOrders() {
        // Every filter change, tab switch, bus event and action result comes through here, so the
        // list always restarts from page 1.
        pageNo = 1;

        requestOrderList();
    }

    /**
     * 加载选中tab的订单列表
     */
    private void requestOrderList() {
        // Page 1 starts from an empty map. Later pages reuse the map, and each key is written
        // again below anyway.
        if (pageNo == 1) {
            requestParams.clear();
        }
        // Tab 3 (awaiting receipt) sends orderStatus "2", and tab 0 sends an empty code. An index
        // outside 0..4 keeps whatever code was set before. The same mapping is repeated in the tab
        // listener in initView, so both places must change together.
        switch (statusTabIndex) {
            case 0://全部
                orderStatusCode = "";
                break;
            case 1://待付款
                orderStatusCode = "0";
                break;
            case 2://待发货
                orderStatusCode = "1";
                break;
            case 3://待收货
                orderStatusCode = "2";
                break;
            case 4://已收货
                orderStatusCode = "3";
                break;
        }
        requestParams.put("orderStatus", orderStatusCode);
        requestParams.put("goodsName", goodsName);
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("buyerUserNo", buyerUserNo);
        requestParams.put("buyerUserMobilePhone", buyerPhone);

            requestParams.put("startCreateTime", startTime);
            requestParams.put("endCreateTime", endTime);

        requestParams.put("orderNo", orderNo);
        requestParams.put("payType", payType);
        requestParams.put("haveDeposit", haveDeposit);

        // The response arrives in showPurchaseOrderList or, on failure, in
        // showPurchaseOrderListError.
        purchaseOrderListPresenter.reqListPurchaseOrder(pageNo, pageSize, requestParams);

    }


    /**
     * 加载机具型号
     */
    private void loadHardwareTypes() {
        // The request is sent with no criteria; the answer is cached by showHardwareTypeList.
        HashMap<String, Object> params = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeList(params);
    }

    // Otto delivers ReqEvent posts here only between register in initView and unregister in
    // onDestroyView. Only the event name reqEventPurchaseOrderFragment triggers a reload.
    @Subscribe
    public void onReqEvent(ReqEvent data) {
        String event = data.getEvent();
        Logger.d("===event ::" + event);
        if (TextUtils.equals(event, "reqEventPurchaseOrderFragment")) {
            reloadOrders();
        }
    }

    // A null or empty answer is ignored and the previous list is kept. If the list never fills,
    // showFilterPopup keeps re-requesting instead of opening.
    @Override
    public void showBuyingTypes(List<ListBuyingTypeRsBean.DataBean> mListBuyingTypeRsBeans) {
        if (mListBuyingTypeRsBeans != null && !mListBuyingTypeRsBeans.isEmpty()) {
            buyingTypeList = mListBuyingTypeRsBeans;

        }
    }


    /**
     * 显示筛选下拉框
     */
    public void showFilterDropDown(Context context, DropDownView dropDownView, Map<Object, String> filterValues,
                                   List<AutoSelectItem> jjmcTypeList, List<AutoSelectItem> payTypeList,
                                   final FilterPopups.OnFilterConfirmListener onPopupWindowOnClickListener) {
        // Inflated without a parent. The dropdown receives the finished view through
        // setExpandedView below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_purchase_order_screen, null, false);

        Button btnReset = contentView.findViewById(R.id.btn_reset);
        Button btnConfirm = contentView.findViewById(R.id.btn_confirm);

        // 机具型号
        MyGridView gvJjmc = contentView.findViewById(R.id.gv_jjmc);

        // 开始时间
        TextView tvBeginTime = contentView.findViewById(R.id.tv_begin_time);

        TextView tvEndTime = contentView.findViewById(R.id.tv_end_time);
        // 支付方式
        MyGridView gvPayType = contentView.findViewById(R.id.gv_purchaseorder_paymode);
        // 设置默认值
        String originJjmc = filterValues.get("jjmcType");
        // jjmcType holds the selected hardware numbers joined by commas. For example, "A,B" checks
        // every item whose value is A or B.
        if (!TextUtils.isEmpty(originJjmc)) {
            List<String> jjmcSelectedList = Arrays.asList(originJjmc.split(","));
            for (int i = 0; i < jjmcSelectedList.size(); i++) {

                String selected = jjmcSelectedList.get(i);

                for (AutoSelectItem jjmc : jjmcTypeList) {
                    if (selected.equals(jjmc.getValue())) {
                        jjmc.setChecked(true);
                    }
                }

            }
        }
        AutoSelectGridAdapter2 jjmcAdapter = new AutoSelectGridAdapter2(context, jjmcTypeList);
        gvJjmc.setAdapter(jjmcAdapter);
        gvJjmc.setSelector(new ColorDrawable(0));
        // 加载数据
        filterValues.put("jjmcType", jjmcAdapter.getSelectedValues());

        gvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A toggle only changes the adapter. jjmcType is written back to filterValues when
                // confirm is pressed.
                jjmcAdapter.toggleItem(position);
            }
        });


        AutoSelectAdapter payTypeAdapter = new AutoSelectAdapter(context, payTypeList);
        // 支付方式
        payTypeAdapter.setSelectedPosition(Integer.parseInt(filterValues.get("payType_position")));
        gvPayType.setAdapter(payTypeAdapter);
        gvPayType.setSelector(new ColorDrawable(0));
        gvPayType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                payTypeAdapter.setSelectedPosition(position);
                // Both values are stored: the index to restore the highlight next time, and the
                // value that is later sent as payType.
                filterValues.put("payType_position", "" + position);
                filterValues.put("payType", payTypeList.get(position).getValue());
            }
        });

        View.OnClickListener reseOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset clears both the widgets and the map but does not apply anything. No query
                // runs until confirm is pressed.
                jjmcAdapter.clearSelection();
                filterValues.put("jjmcType", "");
                tvBeginTime.setText("");
                filterValues.put("beginTime", "");
                tvEndTime.setText("");
                filterValues.put("endTime", "");

                filterValues.put("payType_position", "0");
                filterValues.put("payType", "");
                payTypeAdapter.setSelectedPosition(0);
            }
        };
        btnReset.setOnClickListener(reseOnClickListener);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hardware selection is read from the adapter only at this point, so toggles
                // made since the popup opened take effect here.
                final String jjmcSelectedStr = jjmcAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(jjmcSelectedStr)) {
                    filterValues.put("jjmcType", jjmcSelectedStr);
                } else {
                    filterValues.put("jjmcType", "");
                }
                Logger.d("==onPopupWindowOnClick" + new Gson().toJson(filterValues));
                // The dropdown collapses before the listener runs the new query.
                dropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onFilterConfirmed(filterValues);
                }
            }
        });

        tvBeginTime.setText(filterValues.get("beginTime"));

        tvBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showDatePicker(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Dates are stored as yyyy-MM-dd in both the label and the map.
                        final String beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                        filterValues.put("beginTime", beginTime);
                    }
                });

            }
        });

        tvEndTime.setText(filterValues.get("endTime"));
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showDatePicker(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        final String endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                        filterValues.put("endTime", endTime);
                    }
                });
            }
        });

        dropDownView.setExpandedView(contentView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {

            }

            @Override
            public void onCollapseDropDown() {

            }
        });


        // 切换下拉框的展开状态
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }

    }

    @Override
    public void onChildClick(GroupedRecyclerViewAdapter baseGroupedAdapter, BaseViewHolder holder, int groupPosition, int childPosition) {
        // Clicks rejected by ClickGuard are ignored before any lookup is done.
        if (!ClickGuard.isValidClick()) {
            return;
        }
        selectedOrder = orderList.get(childPosition);
        if (selectedOrder == null) {
            showError("订单数据异常,请重试!");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("intent_flag", "query_pay");
        bundle.putString("order_id", selectedOrder.getOrderNo());
        navigateTo("/home/OrderDetailsAct", bundle);
        // The host activity is finished after navigating, so leaving the detail screen does not
        // return to this list.
        getActivity().finish();
    }

    @Override
    public void showPurchaseOrderList(List<PurchaseOrdeInfo.DataBean> mDataBeans, int count) {
        totalCount = count;
        if (pageNo == 1) {
            tvTotalValue.setText("总计: " + totalCount + "笔");
        }

        // An empty page leaves the loaded rows untouched. On page 1 it shows the empty view
        // instead.
        if (mDataBeans == null || mDataBeans.size() == 0) {
            hasData = false;
            updateEmptyView();
            return;
        }

        hasData = true;
        updateEmptyView();

        if (pageNo == 1) {
            // On page 1 the field becomes the response list itself; later pages append to that
            // instance.
            orderList.clear();
            orderList = mDataBeans;
        } else {
            orderList.addAll(mDataBeans);
        }
        hasData = true;
        // The adapter receives the whole list again after every page.
        orderAdapter.setList(orderList);
        updateEmptyView();
    }

    @Override
    public void showConfirmResult(String msg) {
        // 调用刷新方法
        refreshLayout.autoRefresh();
    }

    @Override
    public void showRefundResult(String msg) {
        //刷新数据
        reloadOrders();
    }

    @Override
    public void showPurchaseOrderListError(String msg) {
        hasData = false;
        updateEmptyView();
    }

    @Override
    protected void initView() {
        // Registers the fragment itself on the bus.
        AppBus.getInstance().register(this);
        Logger.d("PurchaseOrderFragment===========init");
        orderStatusNames = getResources().getStringArray(R.array.order_status);
        orderAdapter = new PurchaseOrderAdapter(mContext, this);

        initFilterParams();

        listView.setAdapter(orderAdapter);
        orderAdapter.setOnChildClickListener(this);

        // 加载订单状态选项卡
        tabTitles.clear();
        tabTitles.add("全部");
        tabTitles.add("待付款");
        tabTitles.add("待发货");
        tabTitles.add("待收货");
        tabTitles.add("已收货");

        // The tab order must match the statusTabIndex mapping: all, awaiting payment, awaiting
        // shipment, awaiting receipt, received.
        atbPurchaseOrder.removeAllTabs();
        atbPurchaseOrder.setTitle(tabTitles);

        atbPurchaseOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Logger.d("PurchaseOrderFragment===========onTabSelected tab.getPosition()：" + tab.getPosition());
                final int index = tab.getPosition();
                // A tab switch always reloads from page 1 with the new status code.
                statusTabIndex = index;

                switch (statusTabIndex) {
                    case 0://全部
                        orderStatusCode = "";
                        break;
                    case 1://待付款
                        orderStatusCode = "0";
                        break;
                    case 2://待发货
                        orderStatusCode = "1";
                        break;
                    case 3://待收货
                        orderStatusCode = "2";
                        break;
                    case 4://已收货
                        orderStatusCode = "3";
                        break;
                }

                reloadOrders();
                // Reports the tab selection to the Sensors analytics helper.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Wires pull-to-refresh and load-more before the first request, so paging works from the
        // first response on.
        eventOnClick();

        // 加载机具型号
        loadHardwareTypes();
        // 加载支付方式
        loadPayTypes();

        reloadOrders();

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        Logger.d("PurchaseOrderFragment===========lazyLoadData");
    }


    @Override
    public void showGroupPurchaseOrders(List<SelectGroupPurchaseOrderInfo.Data> mDataBeans, int i) {
        if (mDataBeans != null && mDataBeans.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("intent_flag", intentFlag);
            bundle.putString("mBatchNo", batchNo);

            bundle.putString("mOrderNO", currentOrderNo);
            bundle.putString("cashMode", cashMode);

            // The cast requires the list instance to implement Serializable; otherwise it throws
            // ClassCastException.
            bundle.putSerializable("mSelectGroupPurchaseOrderInfoList", (Serializable) mDataBeans);

            navigateTo("/home/PayCombinationOrderAct", bundle);

            // Slides the next screen in from the bottom.
            getActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
        }

    }

    @Override
    public void showOrderResult(String message) {
        reloadOrders();
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> mDataBeans) {
        if (mDataBeans != null && !mDataBeans.isEmpty()) {
            hardwareTypeList = mDataBeans;
        }
    }

    @Override
    public void showRefundError(String errStr) {
        showError(errStr);
    }

    public void eventOnClick() {
        // 下拉刷新
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                requestOrderList();
                // The spinner closes after 1000 ms whether or not the response has arrived.
                refreshLayout.finishRefresh(1000);// 1s
            }
        });

        // 底部加载更多
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops once the loaded rows equal the server total, for example 23 of 23, and
                // marks that there is no more data.
                if (totalCount == orderList.size()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();//全部加载完成
                    return;
                }
                if (jumpToPage == -1) {
                    pageNo = pageNo + 1;
                } else {
                    pageNo = jumpToPage;
                }
                requestOrderList();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }


    @Override
    public void showOrderInfo(QueryOrderInfo.DataBean response) {
        // The loading indicator is hidden before any check, so early returns do not leave it
        // showing.
        hideLoading();
        if (response == null) {
            return;
        }
        LogUtils2.log("" + response.getResult());
        Bundle bundle = new Bundle();
        String transAmount = response.getTransAmount();
        // An empty amount stops payment with an error, and no screen is opened.
        if (TextUtils.isEmpty(transAmount)) {
            showError("订单异常，无法支付");
            return;
        }
        final String transStatus = response.getResult();
        String transTime = response.getTransTime();
        final String status = response.getTransStatus();
        bundle.putString("intent_flag", "query_pay");
        bundle.putString("price", transAmount);
        bundle.putString("orderNO", currentOrderNo);
        bundle.putString("cashMode", cashMode);
        bundle.putString("totalIntegral", totalIntegral);

        // Each QueryOrderInfo pay method is copied field by field into a BuyingGoodsInfo pay
        // method under the key paymethoelist. The key is omitted when no methods come back.
        List<QueryOrderInfo.DataBean.SupportPayMethodBean> paymethodBeanList = response.getSupportPayMethod();
        if (paymethodBeanList != null && paymethodBeanList.size() > 0) {
            ArrayList<BuyingGoodsInfo.DataBean.SupportPayMethodBean> paymethodlist = new ArrayList<BuyingGoodsInfo.DataBean.SupportPayMethodBean>();

            for (int i = 0; i < paymethodBeanList.size(); i++) {
                QueryOrderInfo.DataBean.SupportPayMethodBean paymodeinfo = paymethodBeanList.get(i);
                BuyingGoodsInfo.DataBean.SupportPayMethodBean payMethod = new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
                payMethod.setPayType(paymodeinfo.getPayType());
                payMethod.setPayName(paymodeinfo.getPayName());
                payMethod.setBalance(paymodeinfo.getBalance());
                payMethod.setPayMode(paymodeinfo.getPayMode());
                payMethod.setChecked(paymodeinfo.isChecked());
                paymethodlist.add(payMethod);
            }
            bundle.putSerializable("paymethoelist", paymethodlist);
        }

        navigateTo("/home/PayModeAct", bundle);
        getActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);

    }

    @Override
    public void onOrderAction(PurchaseOrdeInfo.DataBean orderInfo, final int action) {

        final StringBuilder sbContent = new StringBuilder();
        // The status must be a numeric string; otherwise Integer.valueOf throws
        // NumberFormatException.
        int orderStatus = Integer.valueOf(orderInfo.getOrderStatus());
        // These snapshot fields are written before any branch, so later callbacks see this order
        // even when the method returns early.
        currentOrderNo = orderInfo.getOrderNo();
        cashMode = orderInfo.getCashMode();
        totalIntegral = orderInfo.getTotalIntegral();
        transIntegral = orderInfo.getTransIntegral();
        batchNo = orderInfo.getBatchNo();
        // Statuses other than 0, 1 and 2 add no text, so their dialog shows an empty message.
        switch (orderStatus) {
            case 0:
                // 待付款
                if (1 == action) {
                    // 去支付

                    if (!TextUtils.isEmpty(batchNo)) {
                        // 批次订单支付
                        intentFlag = "submit_pay";
                        combinationPayPresenter.reqSelectGroupPurchaseOrder(batchNo);
                        return;
                    } else {
                        // 单个订货支付
                        // 查询订单详情 获取用户的可用支付方式
                        orderCancelPresenter.queryOrder(currentOrderNo);
                        return;
                    }
                } else {
                    // 取消订单
                    sbContent.append("确定取消订单");
                    sbContent.append(currentOrderNo);
                }
                break;
            case 1:
                // 待发货, 取消兑换
                sbContent.append("确认取消兑换？");
                break;
            case 2:
                // 已发货, 确认收货
                sbContent.append("请确定您已收到订单");
                sbContent.append(currentOrderNo);
                sbContent.append("中的商品再点击确定");
                break;
        }

        //待付款订单的支付已在上面处理
        if (orderStatus == 0 && 1 == action) {
            return;
        }

        //有批次号的待付款、待发货订单直接查询组合订单
        if (!TextUtils.isEmpty(batchNo) && (orderStatus == 0 || 1 == orderStatus)) {
            intentFlag = "clean_order_pay";
            combinationPayPresenter.reqSelectGroupPurchaseOrder(batchNo);
            return;
        }


        Dialog dialog = DialogUtils.createConfirmDialog(mContext, "温馨提示", sbContent.toString(),
                "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming with action 1 runs only for status 2. Other actions run the
                        // cancel switch for statuses 0 and 1, and any other status does nothing.
                        if (1 == action) {
                            if (orderStatus == 2) {
                                // 确认收货
                                orderReceivePresenter.reqReceiveGoods(currentOrderNo);
                            }
                        } else {
                            switch (orderStatus) {
                                case 0:
                                    // 取消订单
                                    orderClosePresenter.reqCancelBuyingGoods(currentOrderNo);
                                    break;
                                case 1:
                                    // 取消兑换
                                    orderRefundPresenter.showMessage(currentOrderNo);
                                    break;
                            }
                        }

                    }
                });
        // The dialog is shown only if it was created, the activity is not finishing, and it is not
        // already visible.
        if (dialog != null && !getActivity().isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @androidx.annotation.Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Logger.d("PurchaseOrderFragment===========onCreateAnimation::" + enter);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.d("PurchaseOrderFragment===========onHiddenChanged：hidden：" + hidden);
    }

    @OnClick(R.id.ll_select)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                showFilterPopup();
                break;
        }
    }

    @Override
    public void showOrderError(String msg) {
        // Hides the loading indicator that the order query path relies on before showing the
        // message.
        hideLoading();
        showError(msg);
    }

    //订单处理失败
    @Override
    public void showOrderError2(String msg) {
        showError(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_purchase_orders;
    }

    @Override
    public void showPurchaseOrderDetail(PurchaseOrdeDetailsInfo.DataBean response) {
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initView, so bus events stop reaching this fragment once
        // its view is destroyed.
        super.onDestroyView();
        AppBus.getInstance().unregister(this);
    }
}
