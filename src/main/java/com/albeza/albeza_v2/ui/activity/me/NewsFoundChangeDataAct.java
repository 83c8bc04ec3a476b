/*
 * Lists station messages of one business type in a paged ListView with pull-to-refresh and
 * load-more, and opens a notice's details in NewsDetailsWebViewRichTxtAct. initData reads the
 * "type" filter and the "title" heading from the bundle. onResume installs the refresh listener
 * and triggers an automatic refresh, which calls loadNewsList with pageNo. StationMessagePresenter
 * answers through showStationMessages, which replaces the list on page 1, appends on later pages,
 * and records in nextPageNo where load-more should continue. showNoticeDetail packs the notice
 * fields into a bundle with contentType 0 so the details open in rich-text mode.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.NewsListAdapter;
import com.albeza.albeza_v2.bean.NewsSystemAnnDataRsBean;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;
import com.albeza.albeza_v2.h.news.NoticeDetailPresenter;
import com.albeza.albeza_v2.h.news.NoticeDetailView;
import com.albeza.albeza_v2.h.news.StationMessagePresenter;
import com.albeza.albeza_v2.h.news.StationMessageView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 公告列表
 */
@Route(path = "/me/NewsFoundChangeDataAct")
@RequiresPresenter(presenter = {StationMessagePresenter.class, NoticeDetailPresenter.class})
public class NewsFoundChangeDataAct  extends BaseMvpActivity implements StationMessageView, NoticeDetailView {
  @BindView(R.id.lv_news)
  ListView lvNews;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  private NewsListAdapter adapter;
  private List<NewsSystemAnnDataRsBean.DataBean> newsList;

  // pageNo is the page being requested. nextPageNo is -1 after a page that returned items, so
  // load-more advances; after an empty page it holds that page number, so load-more asks for the
  // same page again.
  private int pageNo = 1;
  private int pageSize = 10;
  private int nextPageNo = 1;
  @InjectPresenter
  StationMessagePresenter listPresenter;
  @InjectPresenter
  NoticeDetailPresenter noticeDetailPresenter;
  private  Map<String, Object> queryParams = new HashMap<>();
  private String businessType="";
  private String pageTitle="";
  private View noDataView;

  private StatusLayoutManager statusLayoutManager;
  @Override
  protected int getContentView() {
    return R.layout.activity_news_found_change;
  }

  @Override
  protected String setTitle() {
    return "公告列表";
  }

  private void initRefreshLayout() {
    refreshLayout.setEnableRefresh(true);
    refreshLayout.setEnableLoadMore(true);
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, so showStationMessages replaces the adapter's
        // contents instead of appending.
        pageNo = 1;
        loadNewsList();
        // finishRefresh(1000) closes the indicator after a fixed delay, whether or not the request
        // has returned.
        refreshLayout.finishRefresh(1000);
      }


      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {

        // Example: page 2 returns 10 items, so nextPageNo is -1 and the next load-more asks for
        // page 3; if page 3 comes back empty, nextPageNo becomes 3 and the next load-more asks for
        // page 3 again.
        if(nextPageNo==-1){
          pageNo=pageNo+1;
        }else{
          pageNo=nextPageNo;
        }

        loadNewsList();
        refreshLayout.finishLoadMore(1000);
      }
    });
    // This fires onRefresh after a 500 ms delay; because it is called from onResume, every return
    // to this screen reloads page 1.
    refreshLayout.autoRefresh(500);
  }

  @Override
  protected void eventOnClick() {
  }
  private void requestNoticeDetail(String noticeNo) {

    Map<String,Object> map = new HashMap<>();
    map.put("noticeNo", noticeNo);
    noticeDetailPresenter.sendData(noticeNo, map);
  }

  public void loadNewsList()
  {
    // The shared map is cleared and refilled on each call, so only the business type filter is
    // sent with each request.
    queryParams.clear();
    queryParams.put("messageBusinessType", businessType);
    listPresenter.loadList(pageNo, pageSize, queryParams);

  }

  @Override
  protected void initData() {
    // A missing "type" sends an empty messageBusinessType filter.
    businessType=bundle.getString("type","");
    pageTitle=bundle.getString("title","");
    adapter = new NewsListAdapter(mContext);


    if(!TextUtils.isEmpty(pageTitle)){
      tvTitle.setText(pageTitle);
    }
  }

  @Override
  protected void initView() {
    // The footer is inflated once so that the same instance can be removed and re-added by
    // identity.
    noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy , null);
    statusLayoutManager= StatusLayoutFactory.createEmptyLayout(lvNews,"暂无数据~");


  }
  @Override
  public void showNoticeDetail(NoticeDetailsRsBean.DataBean data) {
    if(data ==null){
      return;
    }
    Logger.d("================NoticeListDataSuccess::"+new Gson().toJson(data));
    String content= data.getContent();
    String title=data.getTitle();
    String startTime = data.getStartTime();
    String allianceName = data.getAllianceName();
    Bundle bundle = new Bundle();
    bundle.putString("canps_query", content);
    bundle.putString("title", title);
    bundle.putString("time", startTime);
    bundle.putString("desc", allianceName);
    // contentType 0 selects the rich-text branch of NewsDetailsWebViewRichTxtAct.initData.
    bundle.putInt("contentType", 0);
    goActivity("/me/NewsDetailsWebViewRichTxtAct", bundle);
  }
  @Override
  protected void onResume() {
    super.onResume();
    initRefreshLayout();
  }
  @Override
  public void showStationMessages(String tag, List<StationMessageInfoListRsBean.DataBean> list, int total) {
    Log.d("tag", "===========showActiveListData:" + new Gson().toJson(list));
    if(list!=null&&list.size()>0){
      // Any "no data" footer left from an earlier empty page is removed before the new items are
      // shown.
      lvNews.removeFooterView(noDataView);
      statusLayoutManager.showSuccessLayout();
      nextPageNo=-1;
      if(pageNo == 1){
        // The adapter is attached to the list only on page 1; later pages append to the adapter
        // that is already attached.
        adapter.replaceAll(list);
        lvNews.setAdapter(adapter);
      }else{
        adapter.addAll(list);
      }


    }else{
      nextPageNo=pageNo;
      // An empty first page shows the empty-state layout. An empty later page shows the "no data"
      // footer instead, and removing it first keeps the footer from being added twice.
      if (nextPageNo==1){
        statusLayoutManager.showEmptyLayout();
      }else {
        lvNews.removeFooterView(noDataView);
        lvNews.addFooterView(noDataView);
      }
    }

  }
}
