/*
 * Lists goods of type "pos" in a grid with pull-to-refresh and paged load-more, and opens the
 * detail screen for a tapped item. Each load clears params, puts the type filter and asks the list
 * presenter for the current page with 10 items per page. Results arrive in showGoodsList, which
 * replaces the grid's data on page 1 and appends it on later pages. Loading starts from
 * lazyLoadData or from the parent's collapseDropDown callback, and both go back to page 1.
 * loadingList tells showError whether a failure came from a list request, so a failed later page
 * can roll the page number back.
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under this router path, and both listed presenters are injected into the annotated
 * fields below.
 */
@Route(path = "/fragment/DevDatesFragment")
@RequiresPresenter(presenter = {GoodsListPresenter.class, GoodsDetailsPresenter.class})
public class DevDatesFragment extends CollapsibleFragment implements GoodsListView, GoodsDetailsView, AdapterView.OnItemClickListener  {

    @InjectPresenter GoodsListPresenter commodityPresenter;
    @InjectPresenter GoodsDetailsPresenter goodsPresenter;

    @BindView(R.id.gridView) GridView gridView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)  TextView tvNoData;

    private GoodsListAdapter adapter;
    private Map<String, Object> params = new HashMap<>();
    // Counts from 1; it is raised before a load-more request and lowered again if that request
    // fails.
    private int page = 1;
    private int pageSize = 10;
    // The total reported by the last list response; load-more stops once the adapter holds exactly
    // this many items.
    private int totalCount = 0;
    private boolean loadingList = false;

    public static DevDatesFragment newInstance(String teamId, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        DevDatesFragment fragment = new DevDatesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_dates;
    }

    @Override
    protected void initView() {

        getArguments();

        adapter = new GoodsListAdapter(mContext);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        //下拉刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes showGoodsList replace the data instead of appending
                // it. The refresh indicator closes after 1000 ms whether or not the response has
                // arrived.
                page = 1;
                loadData();
                refreshlayout.finishRefresh(1_000);
            }
        });
        //加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // An equality check: with 10 shown of a total of 25, the next pulls ask for pages
                // 2 and then 3, and at 25 of 25 the footer reports no more data.
                if(adapter.getDatas().size() == totalCount){
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }else{
                    page++;
                    loadData();
                    refreshlayout.finishLoadMore(1_000);
                }
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        Logger.d("======DevDatesFragment lazyLoadData:");

        refreshData();
    }

    private void refreshData(){
        page = 1;
        loadData();
    }

    private void loadData() {
        params.clear();
        params.put("goodsType", "pos");
        // Falls back to a new presenter if injection left the field null.
        if(commodityPresenter == null){
            commodityPresenter = new GoodsListPresenter();
        }
        // Set just before the request so showError can tell a list failure from a details failure.
        loadingList = true;
        commodityPresenter.reqGoodsList(page, pageSize, params);
    }

    @Override
    public void showGoodsDetails(GoodsDetailsInfo.DataBean goodsInfos) {
        Bundle bundle = new Bundle();
        // A null response still opens the screen, with an empty bean in place of the data.
        bundle.putSerializable("goods_details_info", null == goodsInfos ? new GoodsDetailsInfo.DataBean() : goodsInfos);
        bundle.putString("purchType","1");
        goActivity("/home/DevPurchaseDetailsActivity", bundle);
    }

    @Override
    public void showGoodsList(List<BaseGoodsInfo.DataBean.GoodsInfosBean> goodsList, int count) {
        LogUtils2.log(""+goodsList.size());
        loadingList = false;
        totalCount = count;

        // An empty first page shows the no-data text; an empty later page leaves the grid as it
        // is.
        if(goodsList.size() == 0){
            if(page == 1){
                tvNoData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }else{
            tvNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }

        // page must still hold the requested page number when the response arrives, since it alone
        // decides between replacing and appending.
        if(page == 1){
            adapter.setDatas(goodsList);
        }else{
            adapter.addDatas(goodsList);
        }
    }

    @Override
    public void showError(String errMsg) {
        super.showError(errMsg);
        // The flag is read and then reset. A failed load-more on page 3 drops back to page 2 and
        // keeps the grid, while a failed first page or a failed details request shows the no-data
        // view.
        boolean listFailed = loadingList;
        loadingList = false;
        if(listFailed && page > 1){
            page--;
            return;
        }
        tvNoData.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    /**
     * 父类回调
     */
    @Override
    public void collapseDropDown() {
        Logger.d("======DevDatesFragment switchRefresh:");

        refreshData();
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When ClickGuard.isFastClick() returns false, the click is only tracked and no details
        // request is sent. Otherwise the tapped item's goods number is sent together with the
        // current params.
        if(!ClickGuard.isFastClick()) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        String goodsNo = adapter.getItem(position).getGoodsNo();
        goodsPresenter.reqGoodsDetails(goodsNo, params);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
