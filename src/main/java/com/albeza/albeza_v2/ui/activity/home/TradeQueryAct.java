/*
 * Lists trade records page by page with pull-to-refresh and load-more, filtered by criteria picked
 * on a separate filter screen. The refresh layout's callbacks set pageNo and call loadTradeList,
 * which packs the filter fields into queryParams and asks the presenter for that page. The
 * presenter's answer comes back through showTransList, which replaces or appends adapter rows and
 * records in nextPageNo whether the next load-more should advance. The filter fields travel to the
 * filter screen in a Bundle under request code 101, come back in onActivityResult, and trigger a
 * fresh first-page refresh.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.adapter.TradeQueryAdapter;
import com.albeza.albeza_v2.presenter.trans.TransListPresenter;
import com.albeza.albeza_v2.presenter.trans.TransListView;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易查询
 */

@RequiresPresenter(presenter = TransListPresenter.class)
@Route(path = "/home/TradeQueryAct")
public class TradeQueryAct extends BaseMvpActivity implements TransListView {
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
    @BindView(R.id.tv_trade_tofilter)
    TextView tvTradeTofilter;
    @BindView(R.id.lv_data_trade_query)
    ListView lvDataTradeQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Inflated in initView and shown as the list footer when a later page comes back empty.
     */
    private View footerView;
    private StatusLayoutManager statusLayoutManager;

    private int frozenTypeIndex = 0;  //交易类型
    private String frozenType = "";  //交易类型

    private String tradeState = "";   //交易状态

    private String devStateTag = "";  //设备状态标签

    private String beginTime = "";   //开始时间

    private String endTime = "";   //结束时间

    private String tradeSn = "";      //设备串码

    private String tradeNo = "";        //成交订单号

    private String devCompanyNo = "";      //厂商编号

    private String outMerchantName = ""; //商户名称

    private String outMobileNo = "";    //手机号

    private String activityNo = "";    //活动编号

    private String activityName = "";    //活动名称

    private String changeActivity = "";    //是否换活动

    private int pageNo = 1;    //页码
    private int pageSize = 10; //每页条数
    /**
     * Set to -1 after a page returns rows; after an empty page it holds that page number, so the
     * next load-more asks for the same page again.
     */
    private int nextPageNo = 1; //下页页码  当加载数据不为空时为-1 ，反之为 当前页码

    private TradeQueryAdapter tradeAdapter;
    /**
     * Shared across requests and rewritten key by key on each load, so every request carries the
     * current filter values.
     */
    Map<String, Object> queryParams = new HashMap<>();

    @InjectPresenter
    TransListPresenter presenter;

    @Override
    protected String setTitle() {
        return "交易查询";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_trades_query;
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Both callbacks close their animation after a fixed 1000 ms instead of waiting for the
        // response.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // If page 2 returned rows, nextPageNo is -1 and this asks for page 3; if page 3
                // then comes back empty, nextPageNo becomes 3 and the next pull asks for page 3
                // again rather than 4.
                if (nextPageNo == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPageNo;
                }
                loadTradeList();
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes showTransList replace the adapter contents instead of
                // appending.
                pageNo = 1;
                loadTradeList();
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    /**
     * Copies the current filter state and page position into queryParams and hands them to the
     * presenter; the page number and size go both as arguments and inside the map.
     */
    private void loadTradeList() {
        queryParams.put("belongCompanyNo", devCompanyNo); // 厂商编号
        queryParams.put("hardwareNo", "" + devStateTag);// 设备状态标签
        queryParams.put("transTimeBegin", "" + beginTime); // 	交易开始日期
        queryParams.put("transTimeEnd", "" + endTime); //交易结束日期
        queryParams.put("orderNo", "" + tradeNo); // 订单号
        queryParams.put("sn", "" + tradeSn);  //设备串码
        queryParams.put("outMerchantName", outMerchantName); //商户姓名
        queryParams.put("outMobileNo", outMobileNo); //商户电话
        queryParams.put("activityNo", activityNo); //活动编号
        queryParams.put("changeActivity", changeActivity); //是否替换活动
        queryParams.put("pageNo", pageNo); //页码
        queryParams.put("pageSize", pageSize); //每页条数
        presenter.reqTransList(pageNo,pageSize,queryParams);
    }

    private void showToast(String content) {
        ToastUtils.show(mContext, content);
    }

    /**
     * Callback from the presenter with one page of rows; it relies on footerView and
     * statusLayoutManager from initView and on tradeAdapter from initData.
     */
    @Override
    public void showTransList(List<TransListRsBean.DataBean> list, int count) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(list));
        if (list != null && !list.isEmpty()) {
            // Removing the footer before rows are shown clears any "no more data" marker left by
            // an earlier empty page.
            lvDataTradeQuery.removeFooterView(footerView);
            statusLayoutManager.showSuccessLayout();
            nextPageNo = -1;

            // Page 1 swaps in the whole list and re-attaches the adapter; later pages are
            // appended.
            if (pageNo == 1) {
                tradeAdapter.replaceAll(list);
                lvDataTradeQuery.setAdapter(tradeAdapter);
            } else {
                tradeAdapter.addAll(list);
            }
        } else {
            nextPageNo = pageNo;
            // An empty first page shows the full empty-state layout, while an empty later page
            // keeps the existing rows and adds the footer instead.
            if (nextPageNo == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removing first keeps repeated empty pages from stacking several copies of the
                // footer.
                lvDataTradeQuery.removeFooterView(footerView);
                lvDataTradeQuery.addFooterView(footerView);
            }
        }
    }


    @Override
    protected void eventOnClick() {
        initRefreshLayout();
        tvTradeTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends every current criterion so the filter screen can open prefilled; the keys
                // match those read back in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putInt("frozenTypeIndex", frozenTypeIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putString("tradeState", tradeState);
                bundle.putString("devStateTag", devStateTag);
                bundle.putString("devCompanyNo", devCompanyNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("tradeSn", tradeSn);
                bundle.putString("tradeNo", tradeNo);
                bundle.putString("outMerchantName", outMerchantName);
                bundle.putString("outMobileNo", outMobileNo);
                bundle.putString("activityNo", activityNo);
                bundle.putString("activityName", activityName);
                bundle.putString("changeActivity", changeActivity);
                // Request code 101 is the one onActivityResult checks before applying returned
                // filters.
                goActivityForResult("/home/TradeQueryFilterAct", bundle, 101);
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter must exist before the delayed auto-refresh delivers the first page to
        // showTransList.
        tradeAdapter = new TradeQueryAdapter(mContext);
        refreshLayout.autoRefresh(500);
        tradeAdapter.setClickListener(new TradeQueryAdapter.TradeItemListener() {
            @Override
            public void onProfitClick(TransListRsBean.DataBean data, int position) {
                showToast("分润扣除项：如商户服务费、流量费等，这部 分金额不参与分润计算");
            }

            @Override
            public void onChainClick(TransListRsBean.DataBean data, int position) {
                // The chain transaction id and the order number are passed on as the keys the
                // blockchain detail screen receives.
                String txId = data.getChainTxId();
                String baseKey = data.getOrderNo();
                Bundle bundle = new Bundle();
                bundle.putString("txId", txId);
                bundle.putString("baseKey", baseKey);
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });
    }

    @Override
    protected void initView() {
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvDataTradeQuery, "暂无数据~");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen leaves the current criteria and list untouched.
        if (resultCode != RESULT_OK) return;
        if (data != null && requestCode == 101) {
            Bundle extras = data.getExtras();
            // Replaces every filter field with the returned values, so a criterion the filter
            // screen left out of its result is dropped here too.
            frozenTypeIndex = extras.getInt("frozenTypeIndex");
            frozenType = extras.getString("frozenType");
            tradeState = extras.getString("tradeState");
            devStateTag = extras.getString("devStateTag");
            devCompanyNo = extras.getString("devCompanyNo");
            beginTime = extras.getString("beginTime");
            endTime = extras.getString("endTime");
            tradeSn = extras.getString("tradeSn");
            tradeNo = extras.getString("tradeNo");
            outMerchantName = extras.getString("outMerchantName");
            outMobileNo = extras.getString("outMobileNo");
            activityNo = extras.getString("activityNo");
            activityName = extras.getString("activityName");
            changeActivity = extras.getString("changeActivity");

            // Starts again from the first page so the new criteria replace the rows shown before
            // instead of being appended to them.
            pageNo = 1;
            refreshLayout.autoRefresh(500);

        }

    }

}
