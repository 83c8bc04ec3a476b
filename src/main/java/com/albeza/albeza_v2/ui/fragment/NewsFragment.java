/*
 * Shows a paged list of notices with pull-to-refresh and load-more, and asks the injected
 * presenter for each page. A refresh or load-more sets the page number, and requestNoticeList then
 * builds the request from it; the presenter calls back showNoticeList with the rows. That callback
 * either replaces or appends rows, or, when the result is empty, shows the empty layout or the
 * no-more-data footer. pageNo and resumePage are shared between the callbacks and decide which
 * page the next load-more asks for.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.util.Log;

import butterknife.BindView;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = NoticeListPresenter.class)
public class NewsFragment extends MvpFragment implements NoticeListView {
    @InjectPresenter
    private NoticeListPresenter presenter;//presenter实例

    /**
     * pageNo is the page last requested and is read again in showNoticeList to choose between
     * replacing and appending; pageSize stays at 10.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * -1 means the last response had rows, so load-more moves on to the next page; any other value
     * is a page that came back empty, so load-more asks for that page again. Example: page 1 has
     * rows, giving -1, so load-more asks for page 2; page 2 is empty, so resumePage becomes 2 and
     * the next load-more asks for page 2 again.
     */
    private int resumePage = 1;
    private String noticeType = "0";
    private NoticeListAdapter adapter;
    /**
     * One map is reused for every request, and its keys are overwritten each time.
     */
    Map<String, Object> requestParams = new HashMap<>();


    private StatusLayoutManager statusLayout;

    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rv_list;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static NewsFragment newInstance() {
        NewsFragment fragment = new NewsFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_center;
    }


    private void initAdapter() {
        // The adapter starts with a null list; rows only arrive through replaceAll or addAll in
        // showNoticeList.
        adapter = new NoticeListAdapter(mContext, null, R.layout.item_news_listview);
        rv_list.setAdapter(adapter);
        // This is the first load: after 500 ms it triggers onRefresh, which asks for page 1.
        refreshLayout.autoRefresh(500);
    }

    private void initRefresh() {
        setRefreshListeners();
    }

    private void setRefreshListeners() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                //请求接口下拉刷新
                requestNoticeList();
                // The header is closed after a fixed 1000 ms, whether or not the response has come
                // back yet.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //请求接口上拉加载
                if (resumePage == -1) {
                    // Only advances when the previous response had rows; otherwise it reuses the
                    // page that came back empty.
                    pageNo++;
                } else {
                    pageNo = resumePage;
                }
                requestNoticeList();
                NewsFragment.this.refreshLayout.finishLoadMore(1000);
            }
        });
    }


    /**
     * 获取数据
     */
    private void requestNoticeList() {
        requestParams.put("noticeType", noticeType);
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);
        // pageNo and pageSize are passed both directly and inside the map.
        presenter.reqNoticeListData(pageNo, pageSize, requestParams);
    }

    @Override
    protected void initView() {
        // The status layout wraps the list so the empty view can replace it.
        statusLayout = StatusLayoutFactory.createEmptyLayout(rv_list, "查询数据不存在");
        // Listeners are set before initAdapter, so they are in place when autoRefresh fires
        // onRefresh.
        initRefresh();
        initAdapter();
    }

    @Override
    public void showNoticeList(List<NoticeListRsBean.DataBean> datas, int count) {
        Log.d("tag","===========showActiveListData:"+new Gson().toJson(datas));
        if (datas != null && !datas.isEmpty()) {
            statusLayout.showSuccessLayout();
            resumePage = -1;
            // pageNo is read when the response arrives, so page 1 replaces all rows and any other
            // page appends them.
            if (pageNo == 1) {//下拉刷新
                adapter.replaceAll(datas);
                rv_list.setAdapter(adapter);
            } else {
                //上拉加载更多
                adapter.addAll(datas);
            }
        } else {
            // Remembers the empty page so the next load-more asks for it again.
            resumePage = pageNo;
            if (resumePage == 1) {
                // An empty first page means there are no notices at all, so the whole list is
                // swapped for the empty layout.
                statusLayout.showEmptyLayout();
            } else {//最后一页
                StatusLayoutFactory.setNoDataView(adapter);
            }
        }
    }
}
