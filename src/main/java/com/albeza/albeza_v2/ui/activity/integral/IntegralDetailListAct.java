/*
 * Shows a paged list of points records that can be filtered, pulled to refresh, extended by
 * load-more, and tapped to open one record's details. The filter values live in seven string
 * fields; the filter button sends them to the filter screen with request code 101, and
 * onActivityResult takes the edited values back and triggers a refresh. Every fetch goes through
 * loadRecords, which builds the query from those fields and the current pageIndex.
 * showIntegralRecords then replaces or appends rows, switches the empty view and the no-more-data
 * footer, and sets the nextPage marker used by load-more.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.IntegralRecordAdapter;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2.transactions.IntegralRecordListPresenter;
import com.albeza.albeza_v2.transactions.IntegralRecordListView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@Route(path = "/integral/IntegralDetailListAct")
@RequiresPresenter(presenter = IntegralRecordListPresenter.class)
public class IntegralDetailListAct extends BaseMvpActivity implements IntegralRecordListView {
    @InjectPresenter
    IntegralRecordListPresenter presenter;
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
    @BindView(R.id.lv_data_trade_query)
    ListView lvDataTradeQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_integrallist_tofilter)
    TextView tvIntegrallistTofilter;
    private IntegralRecordAdapter adapter;
    private View emptyFooterView;                 //自定义空视图
    private StatusLayoutManager statusLayoutManager;
    private int pageIndex = 1;//默认为1
    private int pageSize = 10;//默认为10
    /**
     * Holds -1 after a page with rows, so load-more steps to the next page; after an empty page it
     * holds that page's index, so load-more asks for it again.
     */
    private int nextPage = 1;
    Map<String, Object> params = new HashMap<>();
    /**
     * Current filter state, sent to the filter screen and read back from it under the same key
     * names, and mapped into the query in loadRecords.
     */
    private String changeType = "";
    private String changeTypeName = "";
    private String changeReason = "";
    private String changeReasonName = "";
    private String associatedOrderNo = "";
    private String beginTime = "";
    private String endTime = "";

    private String spareFilterValue = "";
    private int pageTotal = 0;

    private String intentFlag = "";


    /**
     * Reused across requests and cleared on page 1; every key is rewritten on each call anyway, so
     * later pages carry the same filters as page 1.
     */
    private Map<String, Object> queryParams = new HashMap<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_integral_details_list;
    }

    @Override
    protected void eventOnClick() {
        //设置刷新
        setupRefreshLayout();

        //到明细筛选页面
        tvIntegrallistTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到积分明细筛选页
                Bundle tBundle = new Bundle();
                // The filter screen receives the current filters so it can start from them; 101 is
                // the request code that onActivityResult checks.
                tBundle.putString("changeType", changeType);
                tBundle.putString("changeTypeName", changeTypeName);
                tBundle.putString("changeReason", changeReason);
                tBundle.putString("changeReasonName", changeReasonName);
                tBundle.putString("associatedOrderNo", associatedOrderNo);
                tBundle.putString("beginTime", beginTime);
                tBundle.putString("endTime", endTime);
                goActivityForResult("/integral/IntegralDetailsListScreenAct", tBundle, 101);
            }
        });

        //返回
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setupRefreshLayout() {
        //下拉刷新
        refreshLayout.setEnableRefresh(true);
        //上拉加载
        refreshLayout.setEnableLoadMore(true);
        // Both callbacks end their indicator after 1000 ms, regardless of when the reply arrives.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 had rows, so nextPage is -1 and this loads page 3; if page 3 is
                // empty, nextPage becomes 3 and the next pull loads page 3 again.
                if (nextPage == -1) {
                    pageIndex++;
                } else {
                    pageIndex = nextPage;
                }

                // 请求数据
                loadRecords();
                // 刷新结束
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, and that reply replaces the list.
                pageIndex = 1;
                // 请求数据
                loadRecords();
                // 刷新结束
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    @Override
    protected void initData() {
        adapter = new IntegralRecordAdapter(mContext);
        // The first load runs through the refresh callback after a 500 ms delay and shows the
        // refresh header; the adapter is attached to the list only when a first page with rows
        // arrives.
        refreshLayout.autoRefresh(500);

        lvDataTradeQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到明细信息
                ListIntegralRecordRsBean.DataBean bean = adapter.getItem(position);
                // Without a row bean nothing opens; otherwise only the record number is passed to
                // the details screen.
                if (bean == null) {
                    return;
                }
                String recordNo = bean.getRecordNo();
                //跳转到积分明细详情页面
                Bundle tBundle = new Bundle();
                tBundle.putString("recordNo", recordNo);
                goActivity("/integral/IntegralDetailsAct", tBundle);
            }
        });
    }


    @Override
    protected void initView() {
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvDataTradeQuery, "暂无数据~");
        // An associated order number passed in by the caller becomes the initial order filter, so
        // even the first load is narrowed to it.
        if (null != bundle) {
            associatedOrderNo = bundle.getString("associatedOrderNo", "");
            intentFlag = bundle.getString("intent_flag", "");
        }

    }

    @Override
    protected String setTitle() {
        return "积分明细";
    }

    private void loadRecords() {
        if (pageIndex == 1) {
            queryParams.clear();
        }
        queryParams.put("type", changeType);
        queryParams.put("typeName", changeTypeName);
        queryParams.put("serviceType", changeReason);
        queryParams.put("serviceTypeName", changeReasonName);
        queryParams.put("serviceOrderNo", associatedOrderNo);
        queryParams.put("startCreateTime", beginTime);
        queryParams.put("endCreateTime", endTime);

        presenter.reqIntegralRecordList(pageIndex, pageSize, queryParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying data for request 101 updates the filters; any key
        // missing from the extras sets its field to null.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 101) {
                    Bundle extras = data.getExtras();
                    changeType = extras.getString("changeType");
                    changeTypeName = extras.getString("changeTypeName");
                    changeReason = extras.getString("changeReason");
                    changeReasonName = extras.getString("changeReasonName");
                    associatedOrderNo = extras.getString("associatedOrderNo");
                    beginTime = extras.getString("beginTime");
                    endTime = extras.getString("endTime");

                    // Resets to page 1 and reloads through the refresh callback, so the filtered
                    // first page replaces the old rows.
                    pageIndex = 1;
                    refreshLayout.autoRefresh(500);
                }
            }
        }
    }

    @Override
    public void showIntegralRecords(List<ListIntegralRecordRsBean.DataBean> data) {
        // Logs the whole reply as JSON.
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(data));
        // On page 1 the empty layout replaces the list; on an empty later page the footer is
        // removed before it is added, so it never appears twice.
        if (data == null || data.isEmpty()) {
            nextPage = pageIndex;
            if (nextPage == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                //没有数据了，显示一个footerView
                lvDataTradeQuery.removeFooterView(emptyFooterView);
                lvDataTradeQuery.addFooterView(emptyFooterView);
            }
            return;
        }
        // Rows arrived, so the footer is removed, the content view returns and load-more will step
        // to the next page.
        lvDataTradeQuery.removeFooterView(emptyFooterView);
        statusLayoutManager.showSuccessLayout();
        nextPage = -1;

        // Page 1 replaces all rows and attaches the adapter, which on startup is its first
        // attachment; later pages append.
        if (pageIndex == 1) {
            adapter.replaceAll(data);
            lvDataTradeQuery.setAdapter(adapter);
        } else {
            adapter.addAll(data);
        }
    }
}
