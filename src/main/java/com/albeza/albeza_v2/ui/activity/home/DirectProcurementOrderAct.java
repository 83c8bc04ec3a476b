/*
 * Shows purchase orders a page at a time in a ListView inside a SmartRefreshLayout. Each page is
 * fetched through the injected presenter, and the results come back through the
 * PurchaseOrderPageView callbacks. Pull-to-refresh and the initial load request page 1, while
 * load-more either advances the page or repeats one that came back empty or failed, as recorded in
 * pendingPage. A first page replaces the adapter contents, later pages append, and an empty reply
 * shows either the empty state or a no-data footer. initView must have created footerView and
 * statusLayout, and initData the adapter, before any reply is handled.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.PurchaseOrderAdapter4;
import com.albeza.albeza_v2.adapter.PurchaseOrderDirectAdapter;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.mvp.PurchaseOrderPagePresenter;
import com.albeza.albeza_v2.mvp.PurchaseOrderPageView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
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

/**
 * The presenter class named here is the one injected into the presenter field below, and the route
 * path lets the activity be opened by that path.
 */
@RequiresPresenter(presenter = PurchaseOrderPagePresenter.class)
@Route(path = "/home/DirectProcurementOrderAct")
public class DirectProcurementOrderAct extends BaseMvpActivity implements PurchaseOrderPageView, PurchaseOrderDirectAdapter.OnPurchaseClickListener {
    @InjectPresenter
    PurchaseOrderPagePresenter presenter;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created once in initData; page 1 replaces its contents and later pages append to it.
     */
    PurchaseOrderAdapter4 adapter;
    private PurchaseOrdeInfo.DataBean selectedOrder;

    private List<PurchaseOrdeInfo.DataBean> orders = new ArrayList<>();
    /**
     * Passed unchanged as the filter map with every page request.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * One-based page of the most recent request; refresh and the initial load reset it to 1.
     */
    private int page = 1;
    /**
     * Page number to retry on the next load-more after an empty or failed response; -1 means the
     * last response had data, so load-more advances to page + 1.
     */
    private int pendingPage = -1;
    private int pageSize = 10;
    private int offset = 0;
    protected boolean loaded = false;
    private View footerView;

    private StatusLayoutManager statusLayout;


    @Override
    public int getContentView() {
        return R.layout.activity_directprocurement_purchase_orders;
    }

    @Override
    protected String setTitle() {
        return "团队领取待收";
    }

    /**
     * Sends the current page and size; the reply arrives asynchronously in showPurchaseOrders or
     * showError.
     */
    private void loadOrders() {
        presenter.onQueryPage(page, pageSize, params);
    }

    @Override
    public void showPurchaseOrders(List<PurchaseOrdeInfo.DataBean> datas, int count) {
        // An empty reply keeps page in pendingPage, so after page 3 comes back empty the next
        // load-more asks for page 3 again instead of page 4.
        if (datas == null || datas.isEmpty()) {
            pendingPage = page;
            if (page == 1) {
                statusLayout.showEmptyLayout();
            } else {
                // Removing before adding, and adding only when no footer remains, keeps repeated
                // empty pages from stacking several footers.
                rvList.removeFooterView(footerView);
                if (rvList.getFooterViewsCount() == 0)
                    rvList.addFooterView(footerView);
            }
            return;
        }
        rvList.removeFooterView(footerView);
        statusLayout.showSuccessLayout();
        pendingPage = -1;
        // Page 1 replaces everything and reattaches the adapter to the list.
        if (page == 1) {
            adapter.replaceAll(datas);
            rvList.setAdapter(adapter);
        } else {
            adapter.addAll(datas);
        }
    }

    @Override
    public void showPurchaseOrderError(String msg) {

    }
    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Marks the current page for retry by the next load-more.
        pendingPage = page;
    }
    @Override
    public void onPurchaseClick(PurchaseOrdeInfo.DataBean orderInfo, int onclickType) {

    }
    @Override
    public void eventOnClick() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadOrders();
                // Closes the refresh indicator after 1000 ms, regardless of when the reply
                // arrives.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With pendingPage at -1 and page at 2, load-more asks for page 3.
                if (pendingPage == -1) {
                    page += 1;
                } else {
                    page = pendingPage;
                }
                loadOrders();
                refreshlayout.finishLoadMore(1000);
            }
        });
        // Initial load, issued once both listeners are in place.
        page = 1;
        loadOrders();
    }
    @Override
    protected void initData() {
        adapter = new PurchaseOrderAdapter4(mContext);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // Inflated without a parent so it can be attached as a list footer later.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayout = StatusLayoutFactory.createEmptyLayout(rvList, "暂无数据~");
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only reports the click to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        // No cases are listed, so a click on ll_select performs no action here.
        switch (view.getId()) {

        }
    }
}
