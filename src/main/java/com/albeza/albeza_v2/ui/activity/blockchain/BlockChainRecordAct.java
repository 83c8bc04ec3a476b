/*
 * Shows a paged, pull-to-refresh list of account blockchain records split by tab, and opens a
 * filter screen for a date range. Which tab titles appear depends on whether the stored user role
 * is itoc. Tab changes, pull-to-refresh and returning from the filter screen all reset pageNum to
 * 1 and reach requestList. requestList builds the query from the current tab and dates and asks
 * the presenter, which answers through showAccountChainList or showError. Those callbacks keep
 * dataList, total and pageNum in step, so load-more knows when to stop and which page to fetch.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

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
import com.albeza.albeza_v2.adapter.BlockchainRecordAdapter2;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2.h.chain.AccountChainListPresenter;
import com.albeza.albeza_v2.h.chain.AccountChainListView;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/blockchain/BlockChainRecordAct")
@RequiresPresenter(presenter = AccountChainListPresenter.class)
public class BlockChainRecordAct extends AbstractCommonTabLayout3 implements AccountChainListView {
    @InjectPresenter
    AccountChainListPresenter presenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_blockchain_totalnum)
    TextView tvBlockchainTotalnum;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;

    private BlockchainRecordAdapter2 adapter;
    private String[] screenTitles = new String[]{};

    /**
     * Shared across requests and cleared only when pageNum is 1. Every request rewrites the same
     * three keys, so all pages of one listing carry the same filter.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    private int pageNum = 1;
    private int pageSize = 10; // 每页显示的条数，每页固定 10条数据
    private int total = 0;  //根据后台返回信息修改条数
    private int nextPage = -1;  //下一页页码，-1 时按顺序翻页

    protected boolean hasData = false;
    private String beginTime = "";
    private String endTime = "";
    private int tabIndex = 0;
    private List<AccountChainListRsBean.DataBean> dataList = new ArrayList();
    private String balanceType = "";

    private int totalCount = 0;

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected String setTitle() {
        return "账户区块链记录";
    }

    @Override
    public int getContentView() {
        return R.layout.activity_blockchain_record;
    }

    /**
     * Switching tabs drops the date filter and reloads from page 1 with the new tab's account
     * type.
     */
    @Override
    protected void getCurrentTab(int position) {
        tabIndex = position;
        resetDateFilter();
        pageNum = 1;
        requestList();
    }

    /**
     * Zero-filled arrays with one entry per tab title.
     */
    @Override
    protected int[] getIconSelectIds() {
        return new int[screenTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[screenTitles.length];
    }

    @Override
    protected String[] getTitles() {
        return screenTitles;
    }

    /**
     * Apart from the analytics click report on the title, this wires up the refresh layout.
     * autoRefresh starts a refresh that runs onRefresh, which loads page 1.
     */
    @Override
    public void eventOnClick() {
        tvTitle.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(android.view.View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        refreshLayout.autoRefresh();//进入界面刷新
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                requestList();
                // The header closes after a fixed 1000 ms delay, whether or not the request has
                // answered by then.
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Example: with total 25 and 20 rows loaded, another page is fetched; at 25 rows
                // the footer shows that there is no more data. total changes only on non-empty
                // pages, so an empty first result leaves total at 0 and dataList empty, and
                // load-more stops at once.
                if (total == dataList.size()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();//刷新完成 结束刷新并显示“没有更多数据”
                    return;
                } else {
                    if (nextPage == -1) {
                        pageNum++;
                    } else {
                        pageNum = nextPage;
                    }
                    requestList();
                }
                // Same fixed delay as refresh, independent of the response.
                refreshLayout.finishLoadMore(1000);
            }
        });

    }

    @Override
    protected void initData() {
        adapter = new BlockchainRecordAdapter2(this);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BlockchainRecordAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AccountChainListRsBean.DataBean dataBean) {
                String chainTxId = dataBean.getChainTxId();//交易单号
                String baseKey = dataBean.getBaseKey();//业务唯一号
                Bundle bundle = new Bundle();
                bundle.putString("txId", chainTxId);
                bundle.putString("baseKey", baseKey);
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });
    }

    @Override
    protected int setCurrentTab() {
        return tabIndex;
    }

    @Override
    public void initView() {
        ActivityStackManager.getInstance().pushActivity(this);

        // The itoc role gets its own array of tab titles. requestList maps tab positions to
        // account types, so the order of each array decides which type each title lists.
        if (isItocUser()) {
            screenTitles = getResources().getStringArray(R.array.blockchain_itoc_screen);
        } else {
            screenTitles = getResources().getStringArray(R.array.blockchain_screen);
        }
    }

    /**
     * Passes the current dates, total and tab to the filter screen under request code 101, which
     * onActivityResult checks for.
     */
    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select://筛选
                Bundle bundle = new Bundle();
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("totalCount", totalCount);//总数
                bundle.putInt("tabLayoutIndex", tabIndex);//用于传递数据到tab进行选中
                bundle.putStringArray("tabs", screenTitles);
                goActivityForResult("/blockchain/BlockChainRecordScreenAct", bundle, 101);
                break;
        }
    }

    /**
     * pageNum still holds the page that was requested. On page 1 the header total is reset and the
     * list replaced; later pages are appended to both dataList and the adapter. A null or empty
     * page only changes hasData, and updateEmptyView acts only on page 1, so an empty later page
     * leaves the loaded rows showing.
     */
    @Override
    public void showAccountChainList(List<AccountChainListRsBean.DataBean> list, int total) {
        if (pageNum == 1) {
            totalCount = total;
            tvBlockchainTotalnum.setText("共计" + total + "条");
        }
        if (list == null || list.size() == 0) {
            hasData = false;
            updateEmptyView();
        } else {
            hasData = true;
            updateEmptyView();
            this.total = total;
            if (pageNum == 1) {
                dataList.clear();
                // dataList holds every loaded page, so dataList.size() tracks the loaded count.
                dataList.addAll(list);
                adapter.replaceAll(dataList);
                listView.setAdapter(adapter);
            } else {
                dataList.addAll(list);
                adapter.addAll(list);
            }
        }
    }

    /**
     * Steps back a page after a failed load-more so that the next load-more asks for the same page
     * again. For example, a failure on page 3 leaves pageNum at 2, and the next load-more raises
     * it back to 3.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void showNetworkError(int code, String msg) {
        showError(msg);
    }

    private boolean isItocUser() {
        return UserData.getUserDataInSP().getUserRole() != null
                && "itoc".equals(UserData.getUserDataInSP().getUserRole());
    }

    private void resetDateFilter() {
        beginTime = "";
        endTime = "";
    }

    private void updateEmptyView() {
        // Only a page-1 result decides between showing the list and showing the empty message. The
        // null checks cover the case where the views are not bound.
        if (pageNum != 1 || tvNoData == null || listView == null || refreshLayout == null) {
            return;
        }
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

    /**
     * Tabs 2 and 1 each get their own balance type; tab 0 and any other index fall back to the
     * third. Dates may be empty strings and are sent as they are.
     */
    private void requestList() {
        if (pageNum == 1) {
            queryParams.clear();
        }
        // 按当前标签页确定账户类型
        if (tabIndex == 2) {
            balanceType = "1007";
        } else if (tabIndex == 1) {
            balanceType = "1006";
        } else {
            balanceType = "1003";
        }
        queryParams.put("createTimeBegin", beginTime);
        queryParams.put("createTimeEnd", endTime);
        queryParams.put("balanceType", balanceType);
        presenter.reqAccountChainList(pageNum, pageSize, queryParams);
    }

    /**
     * RESULT_OK with data restores the dates and tab from the filter screen. A cancel that still
     * carries data restores only the tab. Both reload page 1 through autoRefresh, which triggers
     * onRefresh. Results that arrive without data are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                Bundle extras = data.getExtras();
                beginTime = extras.getString("beginTime");
                endTime = extras.getString("endTime");
                tabIndex = extras.getInt("tabLayoutIndex");
                tabLayout.setCurrentTab(tabIndex);
                balanceType = extras.getString("balanceType");
                pageNum = 1;
                refreshLayout.autoRefresh();
            }
        } else if (resultCode == RESULT_CANCELED && data != null) {
            Bundle extras = data.getExtras();
            tabIndex = extras.getInt("tabLayoutIndex");
            tabLayout.setCurrentTab(tabIndex);
            pageNum = 1;
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the first back-key event closes the activity. Repeats and other keys go to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
