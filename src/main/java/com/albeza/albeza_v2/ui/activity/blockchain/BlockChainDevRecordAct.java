/*
 * Lists the blockchain records of one device, identified by the sn in the launch bundle, as a
 * paged list under a row of filter tabs. Pull-to-refresh, tab changes and filter results all
 * restart at page 1 and call requestList, which sends the time range and sn to
 * TransChainListPresenter. Load-more advances pageNum until the loaded record count reaches the
 * server total. showTransChainList replaces or appends rows depending on pageNum, and showError
 * steps pageNum back so a failed page is retried. Tapping a record opens BlockChainDetailsAct; the
 * filter row opens a filter screen whose result onActivityResult reads.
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
import com.albeza.albeza_v2.adapter.BlockchainRecordAdapter;
import com.albeza.albeza_v2.bean.TransChainListRsBean;
import com.albeza.albeza_v2.h.chain.TransChainListPresenter;
import com.albeza.albeza_v2.h.chain.TransChainListView;
import com.albeza.common.lib.utils.ActivityStackManager;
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
 * 机具区块链记录
 */
@Route(path = "/blockchain/BlockChainDevRecordAct")
@RequiresPresenter(presenter = TransChainListPresenter.class)
public class BlockChainDevRecordAct extends AbstractCommonTabLayout3 implements TransChainListView {

    @InjectPresenter
    TransChainListPresenter presenter;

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
    @BindView(R.id.tv_blockchain_totalnum)
    TextView tvBlockchainTotalnum;

    /**
     * Tab titles. The array is empty until loadScreenItems runs, and every tab-related override
     * takes its result or its size from it.
     */
    private String[] screenItems = {};

    private BlockchainRecordAdapter adapter;

    private Map<String, Object> params = new HashMap<String, Object>();

    /**
     * 1-based page index shared by the request, the response handler and the empty-view logic;
     * each response is read against its value at arrival.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Server total, copied from each non-empty response; load-more stops once records.size()
     * equals it.
     */
    private int totalCount = 0;
    /**
     * At -1, load-more just increments pageNum; any other value is used directly as the next page
     * number.
     */
    private int nextPage = -1;
    /**
     * Whether the latest response had rows; updateEmptyView reads it to choose between the list
     * and the no-data text.
     */
    protected boolean hasData = false;

    private String beginTime = "";//交易开始时间
    private String endTime = "";//交易结束时间
    private int tabIndex = 0;//当前选中的tab

    private List<TransChainListRsBean.DataBean> records = new ArrayList<TransChainListRsBean.DataBean>();
    private String balanceType = "";
    private String sn = "";
    /**
     * Total reported with the first page; shown in the header and passed to the filter screen.
     */
    private int recordTotal = 0;//总记录条数

    @Override
    public int getContentView() {
        return R.layout.activity_blockchain_dev_record;
    }

    @Override
    protected String setTitle() {
        return "机具区块链记录";
    }

    @Override
    protected void initData() {

        // 1. 实例化自定义类
        adapter = new BlockchainRecordAdapter(this);
        listView.setAdapter(adapter);

        // Passes the record's chain transaction id and base key under the keys that
        // BlockChainDetailsAct reads in initView.
        adapter.setClickListener(new BlockchainRecordAdapter.BlockchainRecordListener() {
            @Override
            public void onRecordClick(int position, TransChainListRsBean.DataBean splitAccountRecord) {
                String txId = splitAccountRecord.getChainTxId();
                String baseKey = splitAccountRecord.getBaseKey();
                Bundle bundle = new Bundle();
                bundle.putString("txId", txId);
                bundle.putString("baseKey", baseKey);
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });
    }

    @Override
    public void initView() {

        // Without an sn entry this is null, and null is still sent as the request's sn.
        sn = bundle.getString("sn");

        ActivityStackManager.getInstance().pushActivity(this);
        // getTitles returns whatever screenItems holds when it is called, so the titles must be
        // loaded before the tab layout asks for them.
        loadScreenItems();
    }

    @Override
    public void eventOnClick() {

        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The title click only reports the click to the analytics helper and has no other
                // effect.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//设置刷新的操作
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh always restarts at page 1, which also makes requestList clear the
                // parameters and showTransChainList replace the list.
                pageNum = 1;
                requestList();
                // The header closes after a fixed 1000 ms delay, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with a total of 25 and a page size of 10, pages 1 to 3 bring records to
                // 25, so the next pull reports no more data instead of asking for page 4. Before
                // any non-empty page, both values are 0, so load-more also stops.
                if (totalCount == records.size()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (nextPage == -1) {
                        pageNum++;
                    } else {
                        pageNum = nextPage;
                    }
                    requestList();
                    refreshLayout.finishLoadMore(1000);
                }
            }
        });
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sends the current time range, total and tab to the filter screen; 101 is the request
            // code that onActivityResult checks.
            case R.id.ll_select:

                Bundle bundle = new Bundle();
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("totalCount", recordTotal);
                bundle.putInt("tabLayoutIndex", tabIndex);
                goActivityForResult("/blockchain/BlockChainDevRecordScreenAct", bundle, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // An OK result with data applies the new time range, tab and balance type, then reloads
        // from page 1 through autoRefresh, whose listener issues the request.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                Bundle extras = data.getExtras();
                //beginTime, endTime, tabLayoutIndex, balanceType
                beginTime = extras.getString("beginTime");
                endTime = extras.getString("endTime");
                tabIndex = extras.getInt("tabLayoutIndex");
                balanceType = extras.getString("balanceType");

                pageNum = 1;
                refreshLayout.autoRefresh();
            }
        } else if (resultCode == RESULT_CANCELED && data != null) {
            tabIndex = data.getExtras().getInt("tabLayoutIndex");
            tabLayout.setCurrentTab(tabIndex);

            pageNum = 1;
            refreshLayout.autoRefresh();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event finishes the screen; repeat events from a held key go to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 加载筛选标签的条目
     */
    private void loadScreenItems() {
        screenItems = getResources().getStringArray(R.array.blockchain_screen);
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int[] getIconSelectIds() {
        // One zero entry per title, so the icon arrays always have the same length as the tab
        // list.
        int[] selectIds = new int[screenItems.length];

        return selectIds;
    }

    @Override
    protected int[] getIconUnselectIds() {
        int[] unselectIds = new int[screenItems.length];

        return unselectIds;
    }

    @Override
    protected void getCurrentTab(int position) {
        // Switching tabs clears the time filter and requests page 1 directly, without going
        // through the refresh header.
        tabIndex = position;
        resetTimeFilter();
        pageNum = 1;
        requestList();

    }

    @Override
    protected String[] getTitles() {
        return screenItems;
    }

    @Override
    protected int setCurrentTab() {
        return tabIndex;
    }

    private void resetTimeFilter() {
        beginTime = "";
        endTime = "";
    }

    private void updateEmptyView() {

        // Only page-1 responses change visibility, so an empty later page leaves the rows already
        // loaded on screen.
        if (pageNum == 1) {
            // Skips the update once the views have been released by unbinding.
            if ((null != tvNoData) && (null != listView) && (null != refreshLayout)) {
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
    }

    private void requestList() {
        // Page 1 starts from an empty map; later pages reuse it and overwrite the same three keys
        // with the current values.
        if (pageNum == 1) {
            params.clear();
        }
        params.put("transTimeBegin", beginTime);
        params.put("transTimeEnd", endTime);
        params.put("sn", sn);

        presenter.reqTransChainList(pageNum, pageSize, params);
    }

    @Override
    public void showTransChainList(List<TransChainListRsBean.DataBean> splitAccountRecords, int recordTotal) {
        // The total is taken only from the first page, so the header count stays fixed while later
        // pages load.
        if (pageNum == 1) {
            this.recordTotal = recordTotal;

            tvBlockchainTotalnum.setText("共计" + recordTotal + "条");

        }
        // An empty or null page sets hasData to false but leaves records, the adapter and
        // totalCount unchanged.
        if (null == splitAccountRecords || splitAccountRecords.size() == 0) {
            hasData = false;
            updateEmptyView();

        } else {
            hasData = true;
            updateEmptyView();

            this.totalCount = recordTotal;

            // Page 1 replaces the contents of both records and the adapter; later pages append to
            // both, keeping them in step.
            if (pageNum == 1) {
                records.clear();
                // records holds every loaded page, so records.size() tracks the loaded count.
                records.addAll(splitAccountRecords);
                adapter.replaceAll(splitAccountRecords);
                listView.setAdapter(adapter);
            } else {
                records.addAll(splitAccountRecords);
                adapter.addAll(splitAccountRecords);
            }
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Example: if page 3 fails, pageNum drops to 2, so the next load-more asks for page 3
        // again; a failed page 1 stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void showNetworkError(int code, String msg) {
        // Network errors take the same path, including the page rollback.
        showError(msg);
    }
}
