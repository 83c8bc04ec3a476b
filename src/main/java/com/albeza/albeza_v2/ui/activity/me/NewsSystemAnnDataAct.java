/*
 * Shows a paged list of system notices and reacts when the user taps one. Pages are requested
 * through the notice-list presenter using pageNum and pageSize. showNoticeList replaces or appends
 * adapter data, and it records in nextPage whether a page came back empty. A tap is routed by the
 * notice's jump type to one of four actions: a mini program, a goods-details request, a web page,
 * or a notice-details request. The detail callbacks open their own screens. Read notices are
 * reported to the server and also collected in readNoticeNos, which reaches the adapter after a
 * delay through the shared handler.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.NoticeAdapter;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.NewsSystemAnnDataRsBean;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;
import com.albeza.albeza_v2.mvp3.GoodsDetailsPresenter;
import com.albeza.albeza_v2.mvp3.GoodsDetailsView;
import com.albeza.albeza_v2.h.news.NoticeDetailPresenter;
import com.albeza.albeza_v2.h.news.NoticeDetailView;
import com.albeza.albeza_v2.h.news.NoticeListPresenter;
import com.albeza.albeza_v2.h.news.NoticeListView;
import com.albeza.albeza_v2.h.news.NoticeReadPresenter;
import com.albeza.albeza_v2.h.news.NoticeReadView;
import com.albeza.albeza_v2.util.MiniProgramUtil;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 系统公告数据
 */
@Route(path = "/me/NewsSystemAnnDataAct")
@RequiresPresenter(presenter = {
        NoticeReadPresenter.class,
        NoticeListPresenter.class,
        NoticeDetailPresenter.class,
        GoodsDetailsPresenter.class
})
public class NewsSystemAnnDataAct extends BaseMvpActivity implements NoticeListView, GoodsDetailsView, NoticeDetailView, NoticeReadView {

    @BindView(R.id.lv_news_system_ann)
    ListView lvNewsSystemAnn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private View noDataFooterView;
    private StatusLayoutManager statusLayoutManager;

    // pageNum is the page sent with the next list request. nextPage is -1 after a page returned
    // data. Otherwise it holds the page number that came back empty, so the next load-more asks
    // for that same page again instead of skipping past it.
    private int pageNum = 1;
    private int pageSize = 10;
    private int nextPage = 1;

    // listParams is passed unchanged to every list request. goodsParams is cleared before each
    // goods request.
    private Map<String, Object> listParams = new HashMap<>();
    private Map<String, Object> goodsParams = new HashMap<>();

    private List<NewsSystemAnnDataRsBean.DataBean> noticeList;
    private NoticeAdapter noticeAdapter;

    @InjectPresenter
    private NoticeReadPresenter noticeStatusPresenter;

    @InjectPresenter
    NoticeListPresenter noticeListPresenter;
    @InjectPresenter
    NoticeDetailPresenter noticeDetailPresenter;
    @InjectPresenter
    GoodsDetailsPresenter goodsDetailsPresenter;

    // Holds notice numbers tapped while their status was blank or "0", with no duplicates. The
    // whole list is handed to the adapter to mark those rows as read.
    private ArrayList<String> readNoticeNos = new ArrayList<>();   //存储已读的id公告集合

    @Override
    protected String setTitle() {
        return "系统公告";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_system_ann;
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is switched off, yet onRefresh still resets to page 1 if a refresh is
        // triggered some other way.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                pageNum = 1;
                requestNoticeList();
                // The refresh animation ends after a fixed 1000 ms rather than when the response
                // arrives. The same applies to finishLoadMore below.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉加载
                if (nextPage == -1) {
                    pageNum++;
                } else {
                    pageNum = nextPage;
                }
                requestNoticeList();
                refreshLayout.finishLoadMore(1000);
            }
        });
        refreshLayout.autoRefresh(500);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {
        // The footer is inflated once and reused. It is attached at the end of the list only when
        // a page after the first comes back empty.
        noDataFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // Wraps the list so an empty first page can show the "no data" text in its place.
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvNewsSystemAnn, "暂无数据~");
    }


    @Override
    protected void initData() {
        // The adapter is set before the first request, so showNoticeList always has an adapter to
        // fill.
        noticeAdapter = new NoticeAdapter(mContext);
        lvNewsSystemAnn.setAdapter(noticeAdapter);

        readNoticeNos.clear();
        requestNoticeList();


        initRefreshLayout();

        // List-row taps and the adapter's own listener both funnel into handleNoticeClick. Rows
        // are cast to NoticeListDataRsBean.DataBean.
        lvNewsSystemAnn.setOnItemClickListener((parent, view, position, id) ->
        {
            NoticeListDataRsBean.DataBean item = (NoticeListDataRsBean.DataBean) parent.getAdapter().getItem(position);
            handleNoticeClick(item);
        });

        noticeAdapter.setListener((position, data) -> onNoticeItemSelected(position, data));
    }

    private void onNoticeItemSelected(int position, NoticeListDataRsBean.DataBean data) {
        handleNoticeClick(data);
    }

    // A null notice is ignored. Each jump type reports the read to the server where it applies,
    // and then records the notice locally through recordReadNotice.
    private void handleNoticeClick(NoticeListDataRsBean.DataBean data) {
        if (null == data) return;
        String noticeNo = data.getNoticeNo();
        String jumpUrl = data.getJumpUrl();
        String readStatus = data.getReadStatus();
        String jumpType = data.getJumpType();
        String jumpData = data.getJumpData();
        String jumpAppletAccount = data.getJumpAppletAccount();

        // "wxapplet" opens a mini program using the notice's applet account and jump URL as its
        // path.
        if ("wxapplet".equals(jumpType)) {
            //小程序
            reportNoticeRead(noticeNo);
            MiniProgramUtil.openMiniProgram(mContext, jumpAppletAccount, jumpUrl);
            recordReadNotice(readStatus, noticeNo);

        } else if ("goodsDetail".equals(jumpType)) {
            // jumpData is sent as the goods key. The purchase screen opens later, from
            // showGoodsDetails.
            goodsParams.clear();
            goodsDetailsPresenter.reqGoodsDetails(jumpData, goodsParams);

            reportNoticeRead(noticeNo);
            recordReadNotice(readStatus, noticeNo);
        } else {
            // With a URL, the web view opens it. An activity notice ("1") gets an empty title, and
            // other notices get the "公告详情" title.
            if (!TextUtils.isEmpty(jumpUrl)) {
                reportNoticeRead(noticeNo);
                Bundle bundle = new Bundle();
                String isActivity = data.getIsActivity();
                bundle.putString("title", "1".equals(isActivity) ? "" : "公告详情");
                bundle.putString("canps_query", jumpUrl);
                bundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", bundle);
            } else {
                //没有跳转地址则请求公告详情
                reportNoticeReadWithoutJump(noticeNo);
            }
            // On the no-URL path the read is not reported through noticeStatusPresenter; only the
            // detail request is sent.
            recordReadNotice(readStatus, noticeNo);
        }
    }

    private void recordReadNotice(String readStatus, String noticeNo) {
        // Only notices whose status is blank or "0" are added, so notices the server already
        // marked as read are not duplicated in the list.
        if (TextUtils.isEmpty(readStatus) || TextUtils.equals("0", readStatus)) {
            if (readNoticeNos != null) {
                if (!readNoticeNos.contains(noticeNo)) {
                    readNoticeNos.add(noticeNo);
                }
            }
        }
        Logger.d("===========toCheckReadStatus：：" + new Gson().toJson(readNoticeNos));
        if (noticeAdapter != null) {
            //延迟刷新已读状态
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    noticeAdapter.setReadList(readNoticeNos);
                }
            }, 400);
        }

    }

    // Created when the activity is constructed, so it posts to the main thread that builds
    // activities.
    Handler handler = new Handler();

    /**
     * 上报公告已读
     */
    private void reportNoticeRead(String selectStr) {
        Logger.d("===========toUpdateNoticeReadStatus::" + selectStr);
        // The read report carries only the notice number.
        Map<String, Object> params = new HashMap<>();
        params.put("noticeNo", selectStr);
        noticeStatusPresenter.onDataLoad(params);
    }

    /**
     * 请求公告详情
     */
    private void reportNoticeReadWithoutJump(String selectStr) {
        Map<String, Object> params = new HashMap<>();
        params.put("noticeNo", selectStr);
        // The notice number is passed both as the first argument and inside the map. The result
        // arrives in showNoticeDetail.
        noticeDetailPresenter.sendData(selectStr, params);
    }

    // Read-report results need no UI update, so this callback is empty.
    @Override
    public void showNoticeRead(String tag, String message, int isShowPop) {
    }

    /**
     * 公告列表回调
     */
    @Override
    public void showNoticeList(String tag, List<NoticeListDataRsBean.DataBean> data, int isShowPop) {
        Log.d("tag", "===========NoticeListDataSuccess:" + new Gson().toJson(data));

        // A non-empty page hides the empty layout and the no-more footer before showing the data.
        if (null != data && !data.isEmpty()) {
            lvNewsSystemAnn.removeFooterView(noDataFooterView);

            statusLayoutManager.showSuccessLayout();
            // Marks that the last page had data, so the next load-more simply increments pageNum.
            nextPage = -1;
            // Page 1 replaces all rows and re-sets the adapter. Later pages append to the rows
            // already shown.
            if (pageNum == 1) {
                noticeAdapter.replaceAll(data);
                lvNewsSystemAnn.setAdapter(noticeAdapter);
            } else {
                noticeAdapter.addAll(data);
                noticeAdapter.notifyDataSetHasChanged();
            }
        } else {
            // An empty page stores its own number in nextPage. On page 1 the whole list shows the
            // empty layout; on a later page the footer marks the end of the list.
            nextPage = pageNum;
            if (nextPage == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removing the footer before adding it prevents a second copy when several empty
                // pages arrive in a row.
                lvNewsSystemAnn.removeFooterView(noDataFooterView);
                lvNewsSystemAnn.addFooterView(noDataFooterView);
            }
        }
    }

    public void requestNoticeList() {
        noticeListPresenter.reqNoticeListData(pageNum,pageSize,listParams);
    }

    /**
     * 商品详情
     */
    @Override
    public void showGoodsDetails(GoodsDetailsInfo.DataBean data) {
        Bundle args = new Bundle();
        // A null result is replaced by an empty bean, so the purchase screen always receives an
        // object.
        args.putSerializable("goods_details_info", data == null ? new GoodsDetailsInfo.DataBean() : data);
        args.putString("purchType", "0");
        goActivity("/home/DevPurchaseDetailsActivity", args);
    }

    /**
     * 详情
     */
    @Override
    public void showNoticeDetail(NoticeDetailsRsBean.DataBean data) {
        // A null detail opens nothing.
        if (null == data) return;
        Logger.d("================NoticeListDataSuccess::" + new Gson().toJson(data));
        String content = data.getContent();
        String title = data.getTitle();
        String startTime = data.getStartTime();
        String allianceName = data.getAllianceName();

        Bundle bundle = new Bundle();
        // The notice content, title, start time and alliance name fill the rich-text detail
        // screen. contentType is fixed at 0.
        bundle.putString("canps_query", content);
        bundle.putString("title", title);
        bundle.putString("time", startTime);
        bundle.putString("desc", allianceName);
        bundle.putInt("contentType", 0);
        goActivity("/me/NewsDetailsWebViewRichTxtAct", bundle);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Drops pending delayed setReadList calls so they cannot run after the activity is
        // destroyed.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
