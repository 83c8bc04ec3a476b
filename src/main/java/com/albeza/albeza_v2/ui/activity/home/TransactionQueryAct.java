/*
 * Shows a paged list of transactions with their totals, which the user narrows through a drop-down
 * filter panel. initView reads the launch bundle, sets today's date and asks for the trade-type
 * and hardware-type lookups. initData creates the adapter and requests page one, and eventOnClick
 * wires pull-to-refresh, load-more and the filter button. Refresh, load-more, filter confirmation
 * and request-101 results all rebuild the shared requestParams map in reqTransListDayMonth, and
 * showTransListDayMonth either replaces or appends rows depending on pageNo. Tapping a row fetches
 * that order by its number, and showTransList opens the detail screen with the returned record.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.TransactionListAdapter;
import com.albeza.albeza_v2.bean.TradeTypeListRsBean;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.TransListByOrderNoRsBean;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.presenter.account.TransListPresenter;
import com.albeza.albeza_v2.presenter.account.TransListView;
import com.albeza.albeza_v2.presenter.trans.TradeTypePresenter;
import com.albeza.albeza_v2.presenter.trans.TradeTypeView;
import com.albeza.albeza_v2.presenter.trans.TransListDayMonthPresenter;
import com.albeza.albeza_v2.presenter.trans.TransListDayMonthView;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 交易查询
 */
@Route(path = "/home/TransactionQueryAct")
@RequiresPresenter(presenter = {
        HardwareTypeListPresenter.class,  //硬件名称列表
        TransListDayMonthPresenter.class, //交易明细列表
        TradeTypePresenter.class,  //交易类型
        com.albeza.albeza_v2.presenter.trans.TransListPresenter.class,    //交易列表分页
        TransListPresenter.class,    //根据订单号 查询订单详情
})
public class TransactionQueryAct extends BaseMvpActivity
        implements HardwareTypeListView, TransListDayMonthView
        , TradeTypeView
        ,com.albeza.albeza_v2.presenter.trans.TransListView
        , TransListView {

    // Each @InjectPresenter field answers through one of the view callbacks this class implements:
    // showHardwareTypeList, showTransListDayMonth, showTradeTypeList or one of the two
    // showTransList overloads.
    @InjectPresenter
    HardwareTypeListPresenter hardwareTypePresenter;
    // Drives the main day/month list; its results arrive in showTransListDayMonth.
    @InjectPresenter
    TransListDayMonthPresenter transListPresenter;
    @InjectPresenter
    TradeTypePresenter tradeTypePresenter;
    /**
     * 交易列表查询器
     */
    @InjectPresenter
    com.albeza.albeza_v2.presenter.trans.TransListPresenter transPagePresenter;


    /**
     * 查询单个订单详情
     */
    @InjectPresenter
    TransListPresenter orderDetailPresenter;


    // The bound view fields are package-visible because TransactionQueryAct_ViewBinding assigns
    // them directly.
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_trade_tofilter)
    TextView tvTradeTofilter;
    @BindView(R.id.lv_data_trade_query)
    ListView lvDataTradeQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_amount_msg)
    TextView tv_amount_msg;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_total_numbers)
    TextView tvTotalNumbers;

    // Footer added under an already filled list when a later page comes back empty; it is inflated
    // in initView.
    private View emptyFooterView;
    // Swaps the list for an empty-state layout when page one has no rows, and back to the list
    // when rows arrive.
    private StatusLayoutManager statusLayoutManager;

    private TransactionListAdapter transListAdapter;

    // These fields are set only from the extras of request code 101 in onActivityResult, except
    // beginTime and endTime, which the filter panel also overwrites.
    private int frozenTypeIndex = 0;
    private String frozenType = "";
    private String tradeState = "";
    private String devStateTag = "";
    private String beginTime = "";
    private String endTime = "";
    private String tradeSn = "";
    private String tradeNo = "";
    private String devCompanyNo = "";

    private String outMerchantName = "";
    private String outMobileNo = "";
    private String activityNo = "";
    private String activityName = "";
    private String changeActivity = "";

    // Page being requested, starting at 1. When a response arrives with pageNo == 1, the totals
    // are refreshed and the adapter contents are replaced instead of appended.
    private int pageNo = 1;
    private int pageSize = 10;
    // Holds -1 after a page returned rows. After an empty page it holds that page's number, which
    // onLoadMore then reuses.
    private int loadedPageNo = 1;

    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    List<AutoSelectItem> tradeTypeItems = new ArrayList<>();

    // One map shared by both request builders. reqTransListDayMonth clears it before filling it,
    // so each of its calls sends only the keys it sets.
    Map<String, Object> requestParams = new HashMap<String, Object>();

    // dateType starts as the day value, but the filter panel may replace it with any string it
    // returns.
    private final String dateTypeDay = "day";
    private final String dateTypeMonth = "month";

    // Sent as hardwareNo. It is filled from the panel's "jjmcType" key on confirm.
    private String hardwareNoFilter = ""; //硬件名称
    // Today's date as yyyy-MM-dd, set in initView and sent as transTime.
    private String transDayFilter = "";
    private String dateType = dateTypeDay;
    private String payType = "";
    private String searchKey = "";
    private String merNo = "";
    private String merName = "";
    private String devSn = "";
    private String devSnName = "";
    // State passed into and returned by the filter panel, with the keys seeded by
    // fillFilterParams. Confirming the panel replaces the whole map, and request codes 1101 and
    // 2101 write merchant and device picks into it.
    private Map<Object, String> filterParams = new HashMap<>();
    private String totalAmount = "0.00";
    private String totalNumber = "0";
    private String defaultDate = "";
    private String intentFlag = "";

    // Both lookup lists stay null until their presenters answer with non-empty data;
    // toggleFilterPanel opens the panel only once both are present.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList;
    List<TradeTypeListRsBean.DataBean> tradeTypeList;

    // Option lists for the panel, rebuilt from the lookups each time it opens.
    List<AutoSelectItem> hardwareSelectItems = new ArrayList<AutoSelectItem>();
    List<AutoSelectItem> tradeTypeSelectItems = new ArrayList<AutoSelectItem>();

    // Turns the lookups into label/value pairs: hardware model with hardware number, and
    // trade-type text with its value. Clearing first keeps repeated openings from duplicating
    // options. Both lookup lists must be non-null, which toggleFilterPanel checks before calling
    // this.
    private void buildSelectItems() {
        hardwareSelectItems.clear();
        for (ComHardwareTypeListRsBean.DataBean item : hardwareTypeList) {
            AutoSelectItem autoSelectItem = new AutoSelectItem(item.getHardwareModel(), item.getHardwareNo());
            hardwareSelectItems.add(autoSelectItem);
        }
        tradeTypeSelectItems.clear();
        for (TradeTypeListRsBean.DataBean item : tradeTypeList) {
            AutoSelectItem autoSelectItem = new AutoSelectItem(item.getText(), item.getValue());
            tradeTypeSelectItems.add(autoSelectItem);
        }
    }

    // Seeds the panel from the current fields. It runs at the end of initView, so a device SN
    // taken from the launch bundle already shows as the search key. jjmcType and payType start
    // empty here.
    private void fillFilterParams() {
        filterParams.put("searchKey", searchKey);
        filterParams.put("merNo", merNo);
        filterParams.put("merName", merName);
        filterParams.put("devSn", devSn);
        filterParams.put("devSnName", devSnName);

        filterParams.put("dateType", dateType);
        filterParams.put("beginTime", beginTime);
        filterParams.put("endTime", endTime);
        filterParams.put("jjmcType", "");
        filterParams.put("payType", "");
    }

    // The callback's onLoadMore(...) is the load-more handler and onRefresh reloads from the first page.
    // Both finish the spinner after 1000 ms, whether or not the request has answered.
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: pages 1 and 2 returned rows, so loadedPageNo is -1 and pageNo is 2.
                // Page 3 comes back empty and sets loadedPageNo to 3. The next load-more therefore
                // asks for page 3 again instead of 4.
                if (loadedPageNo == -1) { //本页已经加载
                    pageNo = pageNo + 1;
                } else {
                    pageNo = loadedPageNo;
                }
                reqTransListDayMonth();
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the rows and totals instead of
                // appending to them.
                pageNo = 1;
                reqTransListDayMonth();
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    // Sends the fields set by request 101 to the paged-list presenter, with the page and size
    // passed both as arguments and inside the map. Unlike reqTransListDayMonth, it adds its keys
    // to requestParams without clearing the map first.
    private void queryTransListPage() {
        requestParams.put("belongCompanyNo", devCompanyNo);
        requestParams.put("hardwareNo", "" + devStateTag);
        requestParams.put("transTimeBegin", "" + beginTime);
        requestParams.put("transTimeEnd", "" + endTime);
        requestParams.put("orderNo", "" + tradeNo);
        requestParams.put("sn", "" + tradeSn);
        requestParams.put("outMerchantName", outMerchantName);
        requestParams.put("outMobileNo", outMobileNo);
        requestParams.put("activityNo", activityNo);
        requestParams.put("changeActivity", changeActivity);
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);
        transPagePresenter.reqTransList(
                pageNo, pageSize, requestParams);
    }

    // The reply arrives in showTradeTypeList.
    private void loadTradeTypes() {
        tradeTypePresenter.onConfirm();
    }

    // Rebuilds requestParams entirely from the current fields, so each request reflects the latest
    // filter and page. merNo is sent as merchantNo, devSn as sn, and timeType is fixed at "1". The
    // reply arrives in showTransListDayMonth.
    private void reqTransListDayMonth() {
        requestParams.clear();
        requestParams.put("hardwareNo", hardwareNoFilter);
        requestParams.put("transTime", transDayFilter);
        requestParams.put("transTimeStart", beginTime);
        requestParams.put("transTimeEnd", endTime);
        requestParams.put("dateType", dateType);
        requestParams.put("payType", payType);
        requestParams.put("searchKey", searchKey);
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);
        requestParams.put("timeType", "1");
        requestParams.put("merchantNo", merNo);
        requestParams.put("sn", devSn);

        transListPresenter.reqTransListDayMonthData(pageNo, pageSize, requestParams);
    }


    // Sends an empty parameter map; the reply arrives in showHardwareTypeList.
    private void loadHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeList(params);
    }

    // Leaves pageNo as it is, so callers that want a fresh list set pageNo to 1 before calling
    // this.
    private void refreshList() {
        reqTransListDayMonth();
    }

    // Closes the panel if it is open and shows the summary and list again. Otherwise it needs both
    // lookups: if either is missing, it requests that lookup and returns without opening, so the
    // user has to tap again. Hardware is checked first, so when both are missing, only hardware is
    // requested on that tap.
    private void toggleFilterPanel() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tv_amount_msg.setVisibility(View.VISIBLE);
            tvTotalAmount.setVisibility(View.VISIBLE);
            tvTotalNumbers.setVisibility(View.VISIBLE);
            lvDataTradeQuery.setVisibility(View.VISIBLE);
        } else {
            if (hardwareTypeList == null || hardwareTypeList.isEmpty()) {
                loadHardwareTypes();
                return;
            }

            if (tradeTypeList == null || tradeTypeList.isEmpty()) {
                loadTradeTypes();
                return;
            }
            buildSelectItems();
            // The panel opens inside dropDownView, prefilled from filterParams and the freshly
            // built option lists.
            FilterPopups.showTransactionQueryFilter(mContext, dropDownView, filterParams, hardwareSelectItems, tradeTypeSelectItems,
                    new FilterPopups.OnFilterConfirmListener() {
                        @Override
                        public void onFilterConfirmed(Map<Object, String> dates) {
                            tv_amount_msg.setVisibility(View.VISIBLE);
                            tvTotalAmount.setVisibility(View.VISIBLE);
                            tvTotalNumbers.setVisibility(View.VISIBLE);
                            lvDataTradeQuery.setVisibility(View.VISIBLE);

                            // The returned map replaces filterParams, and each key is copied back
                            // into its field; a key missing from the map sets that field to null.
                            // The list then reloads from page 1.
                            filterParams = dates;
                            searchKey = filterParams.get("searchKey");
                            merNo = filterParams.get("merNo");
                            merName = filterParams.get("merName");
                            devSn = filterParams.get("devSn");
                            devSnName = filterParams.get("devSnName");
                            dateType = filterParams.get("dateType");
                            beginTime = filterParams.get("beginTime");
                            endTime = filterParams.get("endTime");
                            hardwareNoFilter = filterParams.get("jjmcType");
                            payType = filterParams.get("payType");

                            pageNo = 1;
                            refreshList();
                        }
                    });
            // Hides the summary and list while the panel is open; INVISIBLE keeps their layout
            // space so nothing shifts when they return.
            if (dropDownView.isExpanded()) {
                tv_amount_msg.setVisibility(View.INVISIBLE);
                tvTotalAmount.setVisibility(View.INVISIBLE);
                tvTotalNumbers.setVisibility(View.INVISIBLE);
                lvDataTradeQuery.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void showToast(String msg) {
        ToastUtils.showToast(mContext, msg);
    }

    // A null or empty reply keeps any earlier list, so a failed reload does not disable the filter
    // panel. pageCount is not used.
    @Override
    public void showTradeTypeList(List<TradeTypeListRsBean.DataBean> response, int pageCount) {
        if (response != null && !response.isEmpty()) {
            tradeTypeList = response;
        }
    }

    // Handles both first and later pages, using pageNo to tell them apart.
    @Override
    public void showTransListDayMonth(TransListDayMonthRsBean.DataBean mData, int pageCount) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(mData));
        if (mData == null) {
            return;
        }
        // Totals come only with page 1. A blank amount is shown as 0.00, while the count is shown
        // as received, followed by the unit suffixes.
        if (pageNo == 1) {
            totalAmount = TextUtils.isEmpty(mData.getTotalTransAmount()) ? "0.00" : mData.getTotalTransAmount();
            totalNumber = mData.getTotalTransNumber();
            tvTotalAmount.setText(MoneyUtils.formatAmount(totalAmount) + "元");
            tvTotalNumbers.setText(totalNumber + "笔");
        }

        List<TransListDayMonthRsBean.DataBean.TransInfoListBean> tradeList = mData.getTransInfoList();
        // An empty page shows the full empty layout when it is page one, or the footer under the
        // existing rows when it is a later page.
        if (tradeList == null || tradeList.isEmpty()) {
            loadedPageNo = pageNo;
            if (pageNo == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removing the footer before adding it keeps at most one copy under the list.
                lvDataTradeQuery.removeFooterView(emptyFooterView);
                lvDataTradeQuery.addFooterView(emptyFooterView);
            }
        } else {
            lvDataTradeQuery.removeFooterView(emptyFooterView);
            statusLayoutManager.showSuccessLayout();
            loadedPageNo = -1; //标识本页数据加载成功
            if (pageNo == 1) {
                // The adapter is attached only here, so the list has no adapter until a first page
                // with rows arrives.
                transListAdapter.replaceAll(tradeList);
                lvDataTradeQuery.setAdapter(transListAdapter);
            } else {
                transListAdapter.addAll(tradeList);
            }
        }
    }

    /**
     * 显示某一项交易记录
     */
    @Override
    public void showTransList(TransListByOrderNoRsBean transDetailRsBean) {
        // A failed reply shows its message. A successful reply passes the record as a Serializable
        // "tradeBean" extra to the detail route.
        if (transDetailRsBean == null) {
            return;
        }
        if (!transDetailRsBean.isSuccess()) {
            showError(transDetailRsBean.getMessage());
            return;
        }
        TransListDayMonthRsBean.DataBean.TransInfoListBean tradeBean = transDetailRsBean.getData();
        if (tradeBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("tradeBean", tradeBean);
        goActivity("/home/TransactionQueryDetailAct", bundle);
    }

    // As with trade types, an empty reply keeps the earlier list.
    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> types) {
        if (types == null || types.isEmpty()) {
            return;
        }
        hardwareTypeList = types;
    }

    @Override
    protected void eventOnClick() {
        // Refresh and load-more are wired here, after initData has already requested page one.
        initRefresh();
        tvTradeTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFilterPanel();
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter must exist before any list reply arrives, because showTransListDayMonth uses
        // it.
        transListAdapter = new TransactionListAdapter(mContext);
        refreshList();

        transListAdapter.setListener(new TransactionListAdapter.TransactionListener() {
            @Override
            public void onTransactionSelected(TransListRsBean.DataBean transactionItem, int position) {
                // Selecting a transaction only shows a fixed note about deductions that are not
                // part of the profit-sharing calculation.
                showToast("分润扣除项：如商户服务费、流量费等，这部 分金额不参与分润计算");
            }

            @Override
            public void onTransactionAction(TransListRsBean.DataBean transactionItem, int position) {
                // The action opens the blockchain detail route with the chain transaction id and
                // the order number.
                String txId = transactionItem.getChainTxId();
                String baseKey = transactionItem.getOrderNo();

                Bundle bundle = new Bundle();
                bundle.putString("txId", txId);
                bundle.putString("baseKey", baseKey);
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });

        /**
         * item 的监听
         *
         * */


        lvDataTradeQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 进入交易明细页面

                // 点击item的时候，查询 订单
                TransListDayMonthRsBean.DataBean.TransInfoListBean item = (TransListDayMonthRsBean.DataBean.TransInfoListBean) parent.getAdapter().getItem(position);
                // A footer added with addFooterView(View) has null data, so tapping the empty-page
                // footer yields null here and is ignored.
                if (item == null) {
                    return;
                }
                String orderId = item.getOrderNo();
                Map<String, Object> map = new HashMap<String, Object>();
                // The order number is sent under the "singleString" key; the reply arrives in
                // showTransList(TransListByOrderNoRsBean).
                map.put("singleString", orderId);
                orderDetailPresenter.reqTransListByOrderNo(map);
            }
        });
    }

    @Override
    protected void initView() {

        // The footer is inflated without a parent because ListView attaches it only when
        // addFooterView is called.
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        TextView tv_nodata = emptyFooterView.findViewById(R.id.tv_nodata);
        tv_nodata.setText("仅展示近6个月的数据");

        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvDataTradeQuery, "暂无数据，仅展示近6个月的数据");

        if (null != bundle) {
            intentFlag = bundle.getString("intent_flag", "");
            // Only a launch from the device detail route copies the SN into searchKey, so the
            // first list request is already narrowed to that device.
            if ("/dev/DevDetailAct".equals(intentFlag)) {
                searchKey = bundle.getString("SN", "");
            }
        }

        defaultDate = PickerUtils.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
        transDayFilter = defaultDate;

        // Both lookups start here so the filter panel can usually open on the first tap.
        loadTradeTypes();        //先加载交易类型
        loadHardwareTypes();
        fillFilterParams();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results that carry data are handled.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Copies every criterion from the returned extras, then reloads from page 1.
            case 101:
                Bundle extras = data.getExtras();
                frozenTypeIndex = extras.getInt("frozenTypeIndex");
                frozenType = extras.getString("frozenType");
                tradeState = extras.getString("tradeState");
                devStateTag = extras.getString("devStateTag");
                devCompanyNo = extras.getString("devCompanyNo");
                beginTime = extras.getString("beginTime");
                endTime = extras.getString("endTime");
                tradeSn = extras.getString("tradeSn");
                tradeNo = extras.getString("tradeNo");

                outMerchantName = extras.getString("outMerchantName");
                outMobileNo = extras.getString("outMobileNo");

                activityNo = extras.getString("activityNo");
                activityName = extras.getString("activityName");
                changeActivity = extras.getString("changeActivity");

                pageNo = 1;
                refreshList();
                break;

            case 1101://商户选择
                // Merchant and device picks go into filterParams only, and they reach a request
                // only after the panel is confirmed. Calling toggleFilterPanel afterwards reopens
                // the panel if it is closed, or closes it if it is still open.
                if ("comfirm".equals(data.getExtras().getString("result"))) {
                    filterParams.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                    filterParams.put("merName", data.getExtras().getString("mSelectTypeName"));
                }
                toggleFilterPanel();
                break;
            case 2101://设备选择
                if ("comfirm".equals(data.getExtras().getString("result"))) {
                    filterParams.put("devSn", data.getExtras().getString("mSelectTypeNo"));
                    filterParams.put("devSnName", data.getExtras().getString("mSelectTypeName"));
                }
                toggleFilterPanel();
                break;
        }

    }


    // Replies from the paged-list presenter are not displayed.
    @Override
    public void showTransList(List<TransListRsBean.DataBean> mData, int pageCount) {
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_transaction_query;
    }

    @Override
    protected String setTitle() {
        return "交易查询";
    }
}
