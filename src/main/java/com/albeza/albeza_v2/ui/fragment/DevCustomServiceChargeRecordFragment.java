/*
 * Shows a paged, filterable list of custom service-fee records with a total count above it.
 * initViews registers the fragment on the event bus, sets up the empty-state layout and a "no more
 * data" footer, wires pull-to-refresh and load-more, and then requests page 1. requestData sends
 * the current filters with pageNum and pageSize to the presenter, and the page comes back through
 * showServiceFeeRecords. That method fills the adapter and sets nextPage, which the next load-more
 * reads. Filters are edited on a separate screen opened with request code 101; its result, a
 * pull-down or a matching bus event each restart the list at page 1.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.MerchantRateRecordAdapter;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeRecordInfo;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.merchantfee.ServiceFeeRecordPresenter;
import com.albeza.albeza_v2.merchantfee.ServiceFeeRecordView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import com.squareup.otto.Subscribe;
import com.orhanobut.logger.Logger;

/**
 * 自定费率记录
 */
@RequiresPresenter(presenter = ServiceFeeRecordPresenter.class)
public class DevCustomServiceChargeRecordFragment extends MvpFragment implements ServiceFeeRecordView {

    @BindView(R.id.lv_change_dev_query)
    ListView lvChangeDevQuery;
    @InjectPresenter
    ServiceFeeRecordPresenter presenter;
    private StatusLayoutManager statusLayoutManager;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_devchangerate_total_count)
    TextView tvDevchangerateTotalCount;
    private List<ListTerminalChangeActivesLogRsBean.DataBean> dataList = new ArrayList<>();
    /**
     * Reused across requests: requestData clears it only for page 1, and every call writes the
     * same five filter keys again.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    /***筛选字段**/
    private String businessName = "";
    /**
     * onViewClicked sends all of these filter fields to the filter screen and onActivityResult
     * reads all of them back, but requestData sends only devType, devSnNo, devStatusType,
     * beginTime and endTime.
     */
    private String merchantId = "";
    private String devType = "";
    private String devTypeName = "";
    private String companyName = "";
    private String companyNo = "";
    private String devSnNo = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * Stays -1 until the filter screen returns an index.
     */
    private int devStatusTypeIndex = -1;//上次选择的状态
    private String devStatusType = "";
    private String devStatusName = "";

    /**
     * showServiceFeeRecords compares this to 1 to choose between replacing and appending rows, so
     * it must be set before requestData is called.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Holds -1 after a page came back with rows; otherwise it holds the number of the page that
     * came back empty.
     */
    private int nextPage = 1;
    /**
     * Set only from the page-1 response, and passed as text to the filter screen.
     */
    private int totalCount = 0;
    private MerchantRateRecordAdapter adapter;
    /**
     * Footer shown under the list when a page after the first returns no rows.
     */
    private View emptyFooterView;

    public static DevCustomServiceChargeRecordFragment newInstance(String teamId, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);

        DevCustomServiceChargeRecordFragment fragment = new DevCustomServiceChargeRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_custom_service_charge_record;
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // 下拉监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新数据
                adapter.clear();
                // Clears the shown rows first, then restarts at page 1 so that requestData also
                // empties queryParams before refilling it.
                pageNum = 1;
                requestData();
                // Ends the refresh animation after a fixed 1000 ms delay, whether or not the
                // presenter has answered.
                refreshlayout.finishRefresh(1000);
            }
        });
        // 上拉监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多数据
                if (nextPage == -1) {
                    // Example: page 2 had rows, so nextPage is -1 and this asks for page 3; if
                    // page 3 was empty, nextPage is 3 and the next pull-up asks for page 3 again
                    // rather than page 4.
                    pageNum++;
                } else {
                    pageNum = nextPage;
                }
                requestData();
                // Like finishRefresh, this stops the load-more indicator after 1000 ms, whatever
                // the response.
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    private void requestData() {
        // Page 1 starts a new query, so stale keys are dropped here; later pages reuse the map
        // with the same keys overwritten.
        if (pageNum == 1) {
            queryParams.clear();
        }
        queryParams.put("hardwareNo", devType);
        queryParams.put("sn", devSnNo);
        queryParams.put("status", devStatusType);
        queryParams.put("beginTime", beginTime);
        queryParams.put("endTime", endTime);
        // The presenter answers through showServiceFeeRecords. pageNum must not change before
        // then, because that method reads it to merge the rows.
        presenter.reqCustomMerchantServiceFeeRecord(pageNum, pageSize, queryParams);

    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initViews() {
        // Registers this fragment with the event bus.
        AppBus.getInstance().register(this);
        // Wraps the list so that an empty first page can swap it for an empty-state view showing
        // the status_empty_msg text.
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvChangeDevQuery, getResources().getString(R.string.status_empty_msg));
        // Inflated with no parent. It is attached as a list footer only when a later page returns
        // no rows.
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

        // The listeners set here use adapter only when a gesture fires, and by then the next line
        // has created it.
        initRefreshLayout();
        adapter = new MerchantRateRecordAdapter(mContext);
        lvChangeDevQuery.setAdapter(adapter);

        pageNum = 1;
        requestData();
    }

    @Override
    public void showServiceFeeRecords(List<CustomMerchantServiceFeeRecordInfo.Data> datas, int total) {
        // Only the page-1 total updates the header. For example, a total of 37 shows 共计37条 and
        // stays until the next page-1 load.
        if (pageNum == 1) {
            totalCount = total;
            tvDevchangerateTotalCount.setText("共计" + total + "条");
        }
        if (datas != null && !datas.isEmpty()) {
            // More rows arrived, so any footer added by an earlier empty page is removed.
            lvChangeDevQuery.removeFooterView(emptyFooterView);
            statusLayoutManager.showSuccessLayout();
            nextPage = -1;  //-1 表示下一次上拉时页码自增
            if (pageNum == 1) {
                // Page 1 replaces all rows; later pages append to them.
                adapter.replaceAll(datas);
                lvChangeDevQuery.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }
        } else {
            // The page came back empty, so it is kept, and the next load-more requests it again.
            nextPage = pageNum;
            if (nextPage == 1) {
                // If the first page is empty, the empty-state layout is shown instead of the list.
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removing the footer before adding it keeps one copy when several pages in a row
                // come back empty.
                lvChangeDevQuery.removeFooterView(emptyFooterView);
                lvChangeDevQuery.addFooterView(emptyFooterView);
            }

        }
    }

    @Subscribe
    public void onReqEvent(ReqEvent data) {
        String event = data.getEvent();
        Logger.d("===event ::" + event);
        // Only this event name triggers a reload; other events on the shared bus are logged and
        // ignored.
        if (TextUtils.equals(event, "reqEventDevChangeMrateRecord")) {
            // 切到记录页时重新加载第一页
            adapter.clear();
            pageNum = 1;
            requestData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 matches the one in onViewClicked. A cancelled result or a missing
        // intent leaves the filters unchanged.
        if (resultCode == Activity.RESULT_OK && null != data && requestCode == 101) {
            Bundle bundle = data.getExtras();
            businessName = bundle.getString("businessName");
            merchantId = bundle.getString("merchantID");
            devType = bundle.getString("devType");
            devTypeName = bundle.getString("devTypeName");
            companyName = bundle.getString("companyName");
            companyNo = bundle.getString("companyNo");
            devSnNo = bundle.getString("devSnNo");
            beginTime = bundle.getString("beginTime");
            endTime = bundle.getString("endTime");
            devStatusTypeIndex = bundle.getInt("devStatusTypeIndex");
            devStatusType = bundle.getString("devStatusType");
            devStatusName = bundle.getString("devStatusName");

            // New filters restart at page 1, and a non-empty page 1 then replaces the rows in
            // showServiceFeeRecords.
            pageNum = 1;
            requestData();
        }
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                //搜索筛选
                Bundle bundle = new Bundle();
                // Sends every filter field so the screen can show the current choices; the keys
                // match the ones read back in onActivityResult.
                bundle.putString("totalCount", "" + totalCount);
                bundle.putString("businessName", businessName);
                bundle.putString("merchantID", merchantId);
                bundle.putString("devType", devType);
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("companyName", companyName);
                bundle.putString("companyNo", companyNo);
                bundle.putString("devSnNo", devSnNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("devStatusTypeIndex", devStatusTypeIndex);
                bundle.putString("devStatusType", devStatusType);
                bundle.putString("devStatusName", devStatusName);

                // Request code 101 must match the check in onActivityResult.
                goActivityForResult("/transfer/DevCustomServiceChargeRecordScreenAct", bundle, 101);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews so bus events stop reaching this fragment once
        // its views are gone.
        AppBus.getInstance().unregister(this);
    }
}
