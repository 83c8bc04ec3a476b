/*
 * Shows a paged, pull-to-refresh list of goods of type "matter", filtered by the subType argument,
 * and opens a purchase-details screen for a tapped item. Loading starts in lazyLoadData or
 * collapseDropDown, which both reset to page 1. requestData rebuilds the shared params map and
 * asks GoodsListPresenter for the current page, and the showGoodsList callback replaces the
 * adapter's data on page 1 and appends it otherwise. A tap asks GoodsDetailsPresenter for that
 * item's goods number, and showGoodsDetails navigates with the answer. The callbacks use the
 * adapter that initViews creates.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.adapter.MeetingTicketAdapter;
import com.albeza.albeza_v2.mvp3.GoodsDetailsPresenter;
import com.albeza.albeza_v2.mvp3.GoodsDetailsView;
import com.albeza.albeza_v2.mvp3.GoodsListPresenter;
import com.albeza.albeza_v2.mvp3.GoodsListView;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.shop_library.utils.LogUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/fragment/MeetingTicketFragment")
@RequiresPresenter(presenter = {GoodsListPresenter.class, GoodsDetailsPresenter.class})
public class MeetingTicketFragment extends CollapsibleFragment implements GoodsListView, GoodsDetailsView, AdapterView.OnItemClickListener {

    @BindView(R.id.lv_meeting_ticked)
    ListView lv_meeting_ticked;

    @InjectPresenter
    GoodsListPresenter goodsPresenter;
    @InjectPresenter
    GoodsDetailsPresenter detailsPresenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MeetingTicketAdapter adapter;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    // One map serves every request: it is cleared and refilled for each list request, and the same
    // map is passed with detail requests, so those carry the latest list filter.
    private Map<String, Object> params = new HashMap<>();

    // Pages are counted from 1; totalCount keeps the total from the latest list response and is
    // what stops load-more.
    private int page = 1;
    private int pageSize = 10;
    private int totalCount = 0;
    // Stays empty until initViews reads the argument.
    private String subType = "";

    // Uses the current page field, so callers set page before calling; if the injected presenter
    // is still null a new one is created here.
    private void requestData() {
        params.clear();
        params.put("goodsType", "matter");
        params.put("subType", subType);
        if (goodsPresenter == null) {
            goodsPresenter = new GoodsListPresenter();
        }
        goodsPresenter.reqGoodsList(page, pageSize, params);
    }

    // Only subType is read back by this class, in initViews; team_id and agentNo are stored in the
    // arguments but not used here.
    public static MeetingTicketFragment newInstance(String team_id, String agentNo,String subType) {
        Bundle args = new Bundle();
        args.putString("team_id", team_id);
        args.putString("agentNo", agentNo);
        args.putString("subType", subType);
        MeetingTicketFragment fragment = new MeetingTicketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 从第一页重新加载
     */
    private void reloadData() {
        page = 1;
        requestData();
    }

    @Override
    public void showGoodsList(List<BaseGoodsInfo.DataBean.GoodsInfosBean> dataBeanList, int totalCount) {
        LogUtils.log(dataBeanList.size() + "");
        this.totalCount = totalCount;
        if (dataBeanList.size() == 0) { // 如果数据为空
            if (page == 1) {
                tvNoData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        // Page 1 replaces the rows so a refresh does not duplicate them; later pages append.
        if (page == 1) {
            adapter.replaceData(dataBeanList);
        } else {
            adapter.addData(dataBeanList);
        }
    }

    @Override
    protected void initViews() {
        // Requires arguments, as set by newInstance.
        subType = getArguments().getString("subType", "");
        adapter = new MeetingTicketAdapter(mContext);
        lv_meeting_ticked.setAdapter(adapter);
        lv_meeting_ticked.setOnItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // A refresh restarts at page 1; finishRefresh(1000) ends the refresh indicator after a
        // fixed delay in milliseconds, not when the response arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                requestData();
                refreshlayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Stops only when the loaded count exactly equals the total. With totalCount 23
                // and pageSize 10, pages 1 to 3 leave 23 rows, so the next pull shows no-more-data
                // instead of asking for page 4.
                if (adapter.getData().size() == totalCount) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                page++;
                requestData();
                refreshlayout.finishLoadMore(1000);

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_meetingticket_dates;
    }

    // The first lazy load always starts from page 1.
    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        Logger.d("======DevDatesFragment lazyLoadData:");
        reloadData();
    }

    @Override
    public void showGoodsDetails(GoodsDetailsInfo.DataBean dataBean) {
        Bundle bundle = new Bundle();
        // A null result is replaced by an empty DataBean, so the details screen always receives an
        // object; purchType is sent as "0".
        bundle.putSerializable("goods_details_info", dataBean == null ? new GoodsDetailsInfo.DataBean() : dataBean);
        bundle.putString("purchType", "0");
        goActivity("/home/DevPurchaseDetailsActivity", bundle);
    }

    @Override
    public void collapseDropDown() {
        Logger.d("======DevDatesFragment switchRefresh:");
        reloadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps the guard rejects are dropped before any request is made.
        if (!ClickGuard.allowClick())
            return;
        // The tapped row's goods number is sent along with the current params map.
        String goodsNo = adapter.getItem(position).getGoodsNo();
        detailsPresenter.reqGoodsDetails(goodsNo, params);
    }

    @Override
    public void showError(String msg) {
        // The empty state is shown only when nothing has been loaded; after an error on a later
        // page, the rows already shown stay visible.
        super.showError(msg);
        if (adapter.getData().size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

}
