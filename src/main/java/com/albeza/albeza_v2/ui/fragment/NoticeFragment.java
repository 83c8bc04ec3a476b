/*
 * Shows a paged notice list with pull-to-refresh and load-more. The refresh and load-more
 * callbacks set pageNo, and requestNoticeList packs it with the type and page size into params for
 * the presenter. The answer comes back through showNoticeList, which chooses the empty view, the
 * footer, a replace or an append based on pageNo. lastLoadedPage links the two sides: a page that
 * came back empty is asked for again on the next load-more instead of being skipped.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.NoticeListAdapter;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2.mvp2.NoticeListPresenter;
import com.albeza.albeza_v2.mvp2.NoticeListView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息中心
 */
@RequiresPresenter(presenter = {NoticeListPresenter.class,})
public class NoticeFragment extends MvpFragment implements NoticeListView {


    Unbinder unbinder;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @InjectPresenter
    private NoticeListPresenter presenter;
    private NoticeListAdapter adapter;
    private StatusLayoutManager statusLayoutManager;

    private int pageNo = 1;//当前第几页
    private int pageSize = 10;//一页展示多少条数据
    // Holds -1 after a page with rows, otherwise the page number that returned nothing. Starting
    // at 1 means a load-more before any response asks for page 1.
    private int lastLoadedPage = 1;//当前页数问题处理标记

    private String noticeType = "1";
    // Reused for every request; the three keys are overwritten each time, so values from an
    // earlier page never linger.
    Map<String, Object> params = new HashMap<>();

    public static NoticeFragment newInstance() {
        NoticeFragment fragment = new NoticeFragment();
        return fragment;
    }


    private void initAdapter() {
        // Starts with no rows; data arrives only through showNoticeList.
        adapter = new NoticeListAdapter(mContext,null,R.layout.item_news_listview);
        rvList.setAdapter(adapter);
        // Fires the refresh listener after 500 ms, which loads page 1; initView installs that
        // listener through setupRefresh first.
        refreshLayout.autoRefresh(500);
    }

    private void setupRefresh() {
        setupRefreshListener();
    }

    private void setupRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                requestNoticeList();
                // The indicator closes after 1000 ms whatever the response, since the request is
                // not awaited here.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: pages 1 and 2 returned rows, so lastLoadedPage is -1 and pageNo becomes
                // 3. If page 3 comes back empty, lastLoadedPage becomes 3 and the next load-more
                // requests page 3 again.
                if (lastLoadedPage == -1) {
                    pageNo++;
                } else {
                    pageNo = lastLoadedPage;
                }
                requestNoticeList();
                refreshLayout.finishLoadMore(1000);
            }

        });
    }

    /**
     * 请求通知列表
     */
    private void requestNoticeList() {
        params.put("noticeType",noticeType);
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        presenter.reqNoticeListData(pageNo,pageSize,params);
    }


    @Override
    protected void initView() {
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(rvList,"查询数据不存在");
        setupRefresh();
        initAdapter();
    }

    /**
     * 展示通知列表
     */
    @Override
    public void showNoticeList(List<NoticeListRsBean.DataBean> datas,int total) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(datas));
        if (datas == null || datas.isEmpty()) {
            // Remembered so the next load-more repeats this page rather than moving past it.
            lastLoadedPage = pageNo;
            if (pageNo == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                // Only later pages reach here, so rows already shown stay and the adapter gets a
                // no-data marker instead.
                StatusLayoutFactory.setNoDataView(adapter);
            }
        } else {
            statusLayoutManager.showSuccessLayout();
            lastLoadedPage = -1;
            if (pageNo == 1) {
                // Page 1 replaces the old rows, so a refresh does not stack duplicates.
                adapter.replaceAll(datas);
                rvList.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can drop the view references.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_center;
    }
}
