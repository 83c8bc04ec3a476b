/*
 * Lists goods of type "matter" filtered by a subType argument in a pull-to-refresh grid, and opens
 * a purchase details screen when an item is tapped. lazyLoadData and collapseDropDown both reset
 * to page 1 through resetAndRequest. showGoodsList swaps between the grid and a no-data text and
 * records the server's total, which the load-more listener compares with the adapter size to
 * decide when to stop paging. A tap goes through ClickGuard, then detailsPresenter, then
 * showGoodsDetails, which routes to the details activity.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.GoodsListAdapter;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.mvp3.GoodsDetailsPresenter;
import com.albeza.albeza_v2.mvp3.GoodsDetailsView;
import com.albeza.albeza_v2.mvp3.GoodsListPresenter;
import com.albeza.albeza_v2.mvp3.GoodsListView;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.shop_library.utils.LogUtils2;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物列表
 */
@Route(path = "/fragment/PurchaseDatesFragment")
@RequiresPresenter(presenter = {GoodsListPresenter.class, GoodsDetailsPresenter.class})
public class PurchaseDatesFragment extends CollapsibleFragment implements GoodsListView, GoodsDetailsView, AdapterView.OnItemClickListener {

    @InjectPresenter
    GoodsListPresenter listPresenter;

    @InjectPresenter
    GoodsDetailsPresenter detailsPresenter;

    @butterknife.BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @butterknife.BindView(R.id.gridView)
    GridView gridView;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private GoodsListAdapter adapter;

    private int page = 1;

    private int pageSize = 10;

    // Total item count from the latest list response; load-more stops once the adapter holds
    // exactly this many items.
    private int total = 0;

    // Read from the fragment arguments in initView and sent with every list request.
    private String subType = "";

    // Cleared and rebuilt for each list request, and also passed to the details request, so
    // details carry the most recent list filter.
    private Map<String, Object> params = new HashMap<>();

    private void requestGoodsList() {
        params.clear();
        params.put("goodsType", "matter");
        params.put("subType", subType);
        // Builds a presenter directly when the field was not injected, so a request can still be
        // sent.
        if (listPresenter == null) {
            listPresenter = new GoodsListPresenter();
        }
        listPresenter.reqGoodsList(page, pageSize, params);
    }


    // Of the three stored arguments, initView reads back only subType.
    public static PurchaseDatesFragment newInstance(String teamId, String agentNo, String subType) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        args.putString("subType", subType);
        PurchaseDatesFragment fragment = new PurchaseDatesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void resetAndRequest() {
        page = 1;
        requestGoodsList();
    }

    @Override
    public void showGoodsList(List<BaseGoodsInfo.DataBean.GoodsInfosBean> dataBeanList, int count) {

        // The list is dereferenced at once, so the presenter must pass a non-null list even when
        // there are no results.
        LogUtils2.log(dataBeanList.size() + "");
        // The count is stored before anything else, so load-more sees the newest total even when
        // the page is empty.
        total = count;

        // An empty later page keeps the grid visible with the rows already loaded; only an empty
        // first page swaps in the no-data text.
        if (dataBeanList.size() == 0) {
            if (page == 1) {
                tvNoData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }

        } else {
            tvNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);

        }
        // Page 1 replaces the adapter contents, and any later page is appended, even an empty one.
        if (page == 1) {
            adapter.setDatas(dataBeanList);
        } else {
            adapter.addDatas(dataBeanList);
        }
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        subType = args.getString("subType", "");
        adapter = new GoodsListAdapter(mContext);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestGoodsList();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // For example, with a total of 25 and 25 items loaded, paging stops and the footer
                // shows no more data. With 20 loaded, page increases to 3 and the next batch is
                // requested.
                if (adapter.getDatas().size() == total) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    requestGoodsList();
                    refreshLayout.finishLoadMore(1000);
                }

            }
        });
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        Logger.d("======PurchaseDatesFragment lazyLoadData:");
        Logger.d("======PurchaseDatesFragment lazyLoadData:isPrepared：" + (getView() != null) + "===isVisible:" + isVisible());
        resetAndRequest();
    }

    @Override
    public void showGoodsDetails(GoodsDetailsInfo.DataBean dataBean) {
        Bundle bundle = new Bundle();
        // A null detail is replaced by an empty bean, so the details screen always gets the
        // "goods_details_info" extra. purchType "0" is sent with every request opened from here.
        bundle.putSerializable("goods_details_info", dataBean == null ? new GoodsDetailsInfo.DataBean() : dataBean);
        bundle.putString("purchType", "0");
        goActivity("/home/DevPurchaseDetailsActivity", bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_dates;
    }

    // Collapsing the drop-down reloads from page 1, the same as the first lazy load.
    @Override
    public void collapseDropDown() {
        Logger.d("======PurchaseDatesFragment switchRefresh:");
        Logger.d("======PurchaseDatesFragment switchRefresh:isPrepared：" + (getView() != null) + "===isVisible:" + isVisible());
        resetAndRequest();
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        // Clicks that ClickGuard blocks still get a tracking record but send no details request.
        if (!ClickGuard.isAllowed()){
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }

        // The tapped row's goodsNo selects which goods the details presenter asks for.
        String goodsNo = adapter.getItem(position).getGoodsNo();
        detailsPresenter.reqGoodsDetails(goodsNo,params);

        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // An error hides the grid and shows the no-data text only while no rows have loaded.
        if (adapter.getDatas().size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }

    }
}
