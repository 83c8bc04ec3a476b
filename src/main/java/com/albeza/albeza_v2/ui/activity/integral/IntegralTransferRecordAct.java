/*
 * Shows a paged list of point transfer records under two tabs, where tab 0 requests type IN and
 * tab 1 requests type OUT. Pull-to-refresh resets pageNum to 1 and load-more advances it, and both
 * paths go through loadRecords, which rebuilds queryParams from the filter fields before calling
 * the presenter. Results come back through showTransferIntegralList, which replaces the adapter
 * contents on page 1 and appends to them on later pages. The filter screen is opened with request
 * code 101. Its result either switches the tab or applies new filters, and either way a page-1
 * reload follows through autoRefresh.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.TransferIntegralAdapter;
import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2.deliver.GetTranslateParamPresenter;
import com.albeza.albeza_v2.transactions.TransferIntegralListPresenter;
import com.albeza.albeza_v2.transactions.TransferIntegralListView;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分转让记录
 */
@Route(path = "/integral/IntegralTransferRecordAct")
@RequiresPresenter(presenter = {TransferIntegralListPresenter.class, GetTranslateParamPresenter.class})
public class IntegralTransferRecordAct extends AbstractCommonTabLayout3 implements TransferIntegralListView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    // Stays empty until initTitles loads the string array, so the icon-id arrays sized from it are
    // empty before initView runs.
    private String[] titles = {};
    private Map<String, Object> queryParams = new HashMap<>();
    private int pageNum = 1;// 默认页码
    private int pageSize = 10;// 页面默认显示条数
    // Server-reported total, compared with records.size() in onLoadMore to decide when to stop
    // paging.
    private int totalCount = 0;
    private int pendingPage = -1;// 待请求的页
    // Set by every showTransferIntegralList call and read by updateEmptyState to pick between the
    // list and the empty text.
    protected boolean hasData = false;// 当前页是否有数据

    private boolean firstLoad = true;
    private int tabIndex = 0;
    private String userName = "";
    private String inviteCode = "";
    private String mobilePhone = "";
    private String startTransferTime = "";// 转让起始时间
    private String endTransferTime = "";// 转让结束时间
    private String transferType = "";// 积分转让类型 OUT转出 IN转入
    @InjectPresenter
    TransferIntegralListPresenter transferRecordPresenter;
    @InjectPresenter
    GetTranslateParamPresenter integralPresenter;
    private TransferIntegralAdapter adapter;
    // Mirrors what the adapter holds, so that its size counts the rows loaded so far against
    // totalCount.
    private List<ListTransferIntegralRsBean.DataBean> records = new ArrayList<>();

    /**
     * 初始化标题
     */
    private void initTitles() {
        titles = getResources().getStringArray(R.array.integral_transfer_record_status);
    }

    /**
     * 清空筛选条件
     */
    private void clearFilters() {
        userName = "";
        inviteCode = "";
        mobilePhone = "";
        startTransferTime = "";
        endTransferTime = "";
    }

    /**
     * 加载列表
     */
    private void loadRecords() {
        // Every key is rewritten on each call, so filters cleared elsewhere are sent as empty
        // strings rather than dropped.
        queryParams.clear();
        queryParams.put("userName", userName);
        queryParams.put("inviteCode", inviteCode);
        queryParams.put("mobilePhone", mobilePhone);
        queryParams.put("startTransferTime", startTransferTime);
        queryParams.put("endTransferTime", endTransferTime);
        // The type always comes from tabIndex, which overrides any transferType set earlier. For
        // example, tabIndex 1 sends OUT and any other index sends IN.
        if (tabIndex == 1) {
            transferType = "OUT";
        } else {
            transferType = "IN";
        }
        transferRecordPresenter.reqTransferIntegralList(transferType, pageNum, pageSize, queryParams);
    }

    /**
     * 页面显示空白页
     */
    private void updateEmptyState() {
        // Acts only on page 1, so an empty later page leaves the rows already shown visible. The
        // null checks skip views that are not bound.
        if (pageNum == 1 && tvNoData != null && listView != null && refreshLayout != null) {
            if (hasData) {
                tvNoData.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("暂无数据~");
                listView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_transfer_record;
    }

    @Override
    public void showTransferIntegralList(String type, List<ListTransferIntegralRsBean.DataBean> records, int totalCount) {
        // A null or empty page returns before totalCount or the adapter is touched.
        if (records == null || records.size() == 0) {
            hasData = false;
            updateEmptyState();// 页面显示空白页
            return;
        }
        hasData = true;
        updateEmptyState();// 页面显示空白页
        this.totalCount = totalCount;
        // Page 1 drops the old mirror and replaces the adapter contents, so a refresh or a tab
        // switch never mixes in earlier rows.
        if (pageNum == 1) {
            this.records.clear();
            adapter.replaceAll(records);
            listView.setAdapter(adapter);
        } else {
            adapter.addAll(records);
        }
        // Keeps records.size() equal to the loaded count. For example, with totalCount 23 and
        // pageSize 10, the sizes after pages 1, 2 and 3 are 10, 20 and 23, and the next load-more
        // stops.
        this.records.addAll(records);
    }

    @Override
    protected String setTitle() {
        return "积分转让记录";
    }

    @Override
    protected int setCurrentTab() {
        return tabIndex;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected void getCurrentTab(int index) {
        // A tab tap clears all filters and restarts at page 1, then loads directly instead of
        // going through autoRefresh.
        tabIndex = index;
        clearFilters();
        switch (tabIndex){
            case 0:
                transferType = "IN";
                break;
            case 1:
                transferType = "OUT";
                break;
        }
        pageNum = 1;
        loadRecords();
    }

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
    protected void initData() {
        // The adapter must exist before autoRefresh, because the first response is written into
        // it.
        adapter = new TransferIntegralAdapter(this);
        adapter.setListener(new TransferIntegralAdapter.TransferDetailListener() {
            @Override
            public void onDetailClick(int position) {
                ListTransferIntegralRsBean.DataBean item = adapter.getItem(position);
                // The tapped row's record number is passed to the detail screen under the key
                // associatedOrderNo.
                String recordNo = item.getRecordNo();
                Bundle bundle = new Bundle();
                bundle.putString("associatedOrderNo", recordNo);
                goActivity("/integral/IntegralDetailListAct", bundle);
            }
        });
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        // initTitles runs here, so titles is filled before initData starts the first load.
        ActivityStackManager.getInstance().pushActivity(this);
        initTitles();
    }

    @Override
    public void eventOnClick() {
        // 允许上拉加载和下拉刷新
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1. finishRefresh(1000) ends the animation after
                // a fixed delay, whether or not the response has arrived.
                pageNum = 1;
                loadRecords();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When every reported record has been loaded, further load-more is disabled
                // instead of asking for another page.
                if (totalCount == records.size()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // While pendingPage is -1, the next request is simply pageNum + 1.
                if (pendingPage == -1) {
                    pageNum++;
                } else {
                    pageNum = pendingPage;
                }
                loadRecords();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select://筛选
                // The keys here are the same ones IntegralTransferRecordScreenAct reads in
                // initData, so the screen opens prefilled with the current filters.
                Bundle bundle = new Bundle();
                bundle.putString("name", userName);
                bundle.putString("number", inviteCode);
                bundle.putString("phone", mobilePhone);
                bundle.putString("beginTime", startTransferTime);
                bundle.putString("endTime", endTransferTime);
                if (tabIndex == 1) {
                    bundle.putString("transferType", "OUT");
                } else {
                    bundle.putString("transferType", "IN");
                }
                bundle.putInt("tabLayoutIndex", tabIndex);
                goActivityForResult("/integral/IntegralTransferRecordScreenAct", bundle, 101);
                break;
        }
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first, non-repeated back press finishes the screen. Held or repeated presses go
        // to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode alone. A back press on the filter screen yields RESULT_CANCELED
        // with null data and so changes nothing here.
        switch (resultCode) {
            case Activity.RESULT_CANCELED:// 切换标签
                if (data == null) {
                    return;
                }
                Bundle extras1 = data.getExtras();
                // A tab tapped on the filter screen arrives here. The filter fields are kept in
                // this branch, unlike a tab tap in getCurrentTab.
                tabIndex = extras1.getInt("tabLayoutIndex");
                tabLayout.setCurrentTab(tabIndex);
                pageNum = 1;
                if (tabIndex == 1) {
                    transferType = "OUT";
                } else {
                    transferType = "IN";
                }
                // autoRefresh fires onRefresh, which performs the page-1 load.
                refreshLayout.autoRefresh();
                break;
            case Activity.RESULT_OK://搜索按钮
                if (data == null) {
                    return;
                }
                switch (requestCode) {
                    case 101:
                        Bundle extras = data.getExtras();
                        userName = extras.getString("name");
                        inviteCode = extras.getString("number");
                        mobilePhone = extras.getString("phone");
                        startTransferTime = extras.getString("beginTime");
                        endTransferTime = extras.getString("endTime");
                        // The type read from the extras is overwritten just below from tabIndex.
                        transferType = extras.getString("transferType");
                        tabIndex = extras.getInt("tabLayoutIndex");
                        if (tabIndex == 1) {
                            transferType = "OUT";
                        } else {
                            transferType = "IN";
                        }
                        pageNum = 1;
                        refreshLayout.autoRefresh();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstLoad) {
            firstLoad = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
