/*
 * Shows a paged list of profit detail rows for one date, which the user can filter by profit type
 * and date range, and opens a related screen when a row is tapped. initData reads dateType and
 * dataTime from the launch bundle, seeds the filter defaults, requests the profit-type list, wires
 * pull-to-refresh and load-more, then requests page 1. Every request goes through
 * reqProfitDetails, which copies the current date and type fields into queryParams. Results arrive
 * in showProfitDetails, which replaces the adapter contents on page 1 and appends on later pages.
 * pageNo and resumePage are shared by the refresh, load-more and result callbacks, so a page that
 * came back empty is asked for again rather than skipped.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ProfitDetailsAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.bean.MyProfitTypeListInfo;
import com.albeza.albeza_v2.bean.TransListByOrderNoRsBean;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.presenter.account.TransListPresenter;
import com.albeza.albeza_v2.presenter.account.TransListView;
import com.albeza.albeza_v2.profit.MyProfitDetailsPresenter;
import com.albeza.albeza_v2.profit.MyProfitDetailsView;
import com.albeza.albeza_v2.profit.MyProfitTypeListPresenter;
import com.albeza.albeza_v2.profit.MyProfitTypeListView;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.DropDownView;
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

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@Route(path = "/datasanalysis/ProfitStatisDetilsAct")
@RequiresPresenter(presenter = {
        MyProfitDetailsPresenter.class,
        MyProfitTypeListPresenter.class,
        TransListPresenter.class
})
public class ProfitStatisDetilsAct extends BaseMvpActivity implements MyProfitDetailsView, MyProfitTypeListView, TransListView {

    @InjectPresenter
    MyProfitDetailsPresenter profitDetailsPresenter;

    @InjectPresenter
    MyProfitTypeListPresenter profitTypePresenter;
    @InjectPresenter
    TransListPresenter transListPresenter;

    // Reused across requests; reqProfitDetails overwrites the same six keys on each call, so a
    // changed filter never leaves an old value behind.
    private Map<String, Object> queryParams = new HashMap<>();
    @BindView(R.id.ll_count_num)
    LinearLayout ll_count_num;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.tv_count_num_money)
    TextView tvCountNumMoney;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private StatusLayoutManager statusLayoutManager;
    // Footer row added under the list when a later page returns no rows, and removed again as soon
    // as rows arrive.
    private View emptyFooterView;

    @BindView(R.id.rv_list)
    ListView listView;
    private ProfitDetailsAdapter adapter;
    private int pageNo = 1;
    private int pageSize = 10;

    // -1 means the last load returned rows, so load-more moves to the next page. Otherwise it
    // holds the page number that came back empty, and load-more asks for that page again: if page
    // 3 is empty, resumePage becomes 3 and the next load-more requests 3, not 4.
    private int resumePage = -1;
    private String dateType = "DAY";
    private String searchDate = "";
    private String searchDateStart = "";
    private String searchDateEnd = "";
    // Empty until the filter is confirmed, then holds the popup's trans_number_postion value.
    private String profitType = "";
    // Filled by showProfitTypes; the filter row opens the popup only when this list is non-empty.
    private List<AutoSelectItem> typeItems = new ArrayList<>();

    @Override
    protected String setTitle() {
        return "收益明细";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_statis_detils;
    }

    @Override
    protected void initView() {
        // Inflated with no parent, so it appears only once showProfitDetails attaches it with
        // addFooterView.
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // Switches the list area between the empty layout (first page has no data) and the normal
        // content.
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
    }

    // Key map shared with the filter popup; it is seeded here and replaced wholesale by the map
    // the popup returns on confirm.
    private Map<Object, String> filterParams = new HashMap<>();
    @Override
    protected void initData() {
        // Bundle.getString returns null for a missing key, and that null then flows into tvTime
        // and the request parameters.
        dateType = bundle.getString("dateType");
        searchDate = bundle.getString("dataTime");
        // Start and end both equal the single launch date, so the first request covers just that
        // date until the filter widens it.
        searchDateStart = searchDate;
        searchDateEnd = searchDate;
        tvTime.setText(searchDate);
        filterParams.clear();
        filterParams.put("search", "");
        filterParams.put("query_time", searchDate);
        filterParams.put("beginTime", searchDateStart);
        filterParams.put("endTime", searchDateEnd);
        filterParams.put("trans_number_postion", "");

        // Requested up front so the filter can open on the first tap instead of needing a second
        // one.
        profitTypePresenter.reqMyProfitTypeList(); // 查询交易明细类型的列表

        adapter = new ProfitDetailsAdapter(mContext);
        listView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Refresh always restarts at page 1; the spinner is closed after 1000 ms whether or not
        // the response has arrived.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                reqProfitDetails();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (resumePage == -1) {
                    pageNo += 1;
                } else {
                    pageNo = resumePage;
                }
                reqProfitDetails();
                refreshLayout.finishLoadMore(1000);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Assumes positions line up with the adapter list; a footer row past the data
                // is only tracked and otherwise ignored.
                if (position < 0 || position >= adapter.getData().size()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                // jumpType picks the target. With "1" and a non-empty origOrderNo, the transaction
                // is looked up by order number and showTransList opens its detail. With "3", data
                // is parsed as the position for the progress screen, and Integer.valueOf throws
                // NumberFormatException if it isn't an integer. With "4", data and sn go to a
                // merchant detail route, chosen by AppVariant.isSpecial(). Any other value is only
                // tracked.
                MyProfitDetailsInfo.ListBean lb = adapter.getData().get(position);
                String jumpType = lb.getJumpType();
                if ("1".equals(jumpType) && !TextUtils.isEmpty(lb.getOrigOrderNo())) {
                    String origOrderNo = lb.getOrigOrderNo();
                    reqTransListByOrderNo(origOrderNo);
                } else if ("3".equals(jumpType)) {
                    String data = lb.getData();
                    if (TextUtils.isEmpty(data)) {
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", Integer.valueOf(data));
                    goActivity("/home/ActivesProgressAct", bundle);
                } else if ("4".equals(jumpType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("merchantNo", lb.getData());
                    bundle.putString("sn", lb.getSn());
                    if (AppVariant.isSpecial()) {
                        goActivity("/datasanalysis/MerchantManagerDetailSpecialAct", bundle);
                    } else {
                        goActivity("/datasanalysis/MerchantManagerDetail", bundle);
                    }
                }
                // Tracking runs on every path; the early returns above call it themselves before
                // leaving.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        pageNo = 1;
        reqProfitDetails();
    }

    // Cleared on each call so that only singleString is sent.
    private Map<String, Object> orderParams = new HashMap<>();
    private void reqTransListByOrderNo(String orderNo) {
        orderParams.clear();
        orderParams.put("singleString", orderNo);
        transListPresenter.reqTransListByOrderNo(orderParams);
    }

    private void reqProfitDetails() {
        queryParams.put("dateType", dateType);
        queryParams.put("searchDate", searchDate);
        queryParams.put("searchDateStart", searchDateStart);
        queryParams.put("searchDateEnd", searchDateEnd);
        queryParams.put("profitType", profitType);
        // timeType is sent as "1" on every request, whatever the filter holds.
        queryParams.put("timeType", "1");
        profitDetailsPresenter.reqMyProfitDetails(pageNo, pageSize, queryParams);
    }

    @Override
    protected void eventOnClick() {
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // While the type list is empty (still loading, or the response was empty), a tap
                // only requests it again; the next tap after it arrives opens the filter.
                if (typeItems == null || typeItems.isEmpty()) {
                    profitTypePresenter.reqMyProfitTypeList(); // 查询交易明细类型的列表
                } else {
                    showFilter();
                }
                break;
        }
    }

    private void showFilter() {
        // A second tap while the drop-down is open closes it and shows the views that were hidden
        // when it opened.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvTime.setVisibility(View.VISIBLE);
            ll_count_num.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            return;
        }
        FilterPopups.showProfitStatisDetailFilter(mContext, dateType, searchDate, filterParams, typeItems, dropDownView, new FilterPopups.OnFilterConfirmListener() {
            @Override
            public void onFilterConfirmed(Map<Object, String> dates) {
                tvTime.setVisibility(View.VISIBLE);
                ll_count_num.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                filterParams = dates;
                // The returned map must hold trans_number_postion, beginTime and endTime; toString
                // on a missing key throws NullPointerException.
                String trantp = dates.get("trans_number_postion").toString();
                searchDateStart = dates.get("beginTime").toString();
                searchDateEnd = dates.get("endTime").toString();
                // Header text: start "A" and end "B" show "A~B"; equal values show "A" once; if
                // one is empty the other is shown alone; if both are empty the text is cleared.
                if (!TextUtils.isEmpty(searchDateStart) && !TextUtils.isEmpty(searchDateEnd)) {
                    if (searchDateStart.equals(searchDateEnd)) {
                        tvTime.setText(searchDateStart);
                    } else {
                        tvTime.setText(searchDateStart + "~" + searchDateEnd);
                    }
                } else if (!TextUtils.isEmpty(searchDateStart) && TextUtils.isEmpty(searchDateEnd)) {
                    tvTime.setText(searchDateStart);
                } else if (TextUtils.isEmpty(searchDateStart) && !TextUtils.isEmpty(searchDateEnd)) {
                    tvTime.setText(searchDateEnd);
                } else {
                    tvTime.setText("");
                }
                profitType = trantp;
                // Restarting at page 1 makes the filtered result replace the list instead of being
                // appended to it.
                pageNo = 1;
                reqProfitDetails();
            }
        });
        // While the drop-down is open, the header, totals and list are hidden; confirming or
        // tapping again makes them visible.
        if (dropDownView.isExpanded()) {
            tvTime.setVisibility(View.INVISIBLE);
            ll_count_num.setVisibility(View.GONE);
            listView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showProfitTypes(List<MyProfitTypeListInfo.Data> mDataBean, int resultCode) {
        // A null or empty response keeps the previous items; a non-empty one replaces all of them.
        if (mDataBean != null && !mDataBean.isEmpty()) {
            typeItems.clear();
            for (MyProfitTypeListInfo.Data it : mDataBean) {
                AutoSelectItem asi = new AutoSelectItem(it.getText(), it.getValue());
                typeItems.add(asi);
            }
        }
    }

    @Override
    public void showProfitDetails(MyProfitDetailsInfo.Data dataBean, int resultCode) {
        if (dataBean == null) {
            // With no data, resumePage records the page so the next load-more retries it. Page 1
            // shows the full empty layout, and later pages pass the adapter to
            // StatusLayoutFactory.setNoDataView.
            if ((resumePage = pageNo) == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                StatusLayoutFactory.setNoDataView(adapter);
            }
        } else {
            // Count and amount are taken from the server only on page 1; later pages leave the
            // totals unchanged.
            if (pageNo == 1) {
                tvCountNum.setText(dataBean.getCount() + "笔");
                tvCountNumMoney.setText(dataBean.getAmount() + "元");
            }
            List<MyProfitDetailsInfo.ListBean> list = dataBean.getList();
            if (list != null && !list.isEmpty()) {
                listView.removeFooterView(emptyFooterView);
                statusLayoutManager.showSuccessLayout();
                resumePage = -1;
                if (pageNo == 1) {
                    adapter.replaceAll(list);
                    listView.setAdapter(adapter);
                } else {
                    adapter.addAll(list);
                }
            } else {
                if ((resumePage = pageNo) == 1) {
                    statusLayoutManager.showEmptyLayout();
                } else {
                    // Removed first so that consecutive empty pages do not add the same footer
                    // twice.
                    listView.removeFooterView(emptyFooterView);
                    listView.addFooterView(emptyFooterView);
                }
            }
        }
    }

    // Adds the amount of every row now in the adapter, starting from "0.00" with string arithmetic
    // in MoneyUtils, so the total covers only the pages loaded so far; with no rows it shows the
    // formatted zero.
    private void updateTotalMoney() {
        List<MyProfitDetailsInfo.ListBean> data = adapter.getData();
        String dd = "0.00";
        if (data.size() > 0) {
            for (MyProfitDetailsInfo.ListBean db : data) {
                dd = MoneyUtils.add(dd, db.getAmount());
            }
        }
        tvCountNumMoney.setText(MoneyUtils.formatAmount(dd) + "元");
    }


    @Override
    public void showTransList(TransListByOrderNoRsBean resultBean) {
        // A null response is ignored and a failed one shows its message; only a successful
        // response with data opens the transaction detail, passing the bean as a Serializable
        // under "tradeBean".
        if (resultBean == null) return;
        if (!resultBean.isSuccess()) {
            showError(resultBean.getMessage());
            return;
        }
        TransListDayMonthRsBean.DataBean.TransInfoListBean tranInfoListBean = resultBean.getData();
        if (tranInfoListBean == null) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("tradeBean", tranInfoListBean);
        goActivity("/home/TransactionQueryDetailAct", bundle);
    }

}
