/*
 * Lists device activations page by page and lets the user narrow them through a separate filter
 * screen. initData creates the adapter and starts an auto-refresh; onRefresh clears the list and
 * asks the presenter for page 1. The presenter answers through showActiveQueryList, which
 * replaces, appends or shows an empty state. Filter values live in this activity's fields: the
 * filter button sends them all out with request code 101, and onActivityResult copies the returned
 * values back and reloads from page 1. pageNo and loadedPage carry paging state between the
 * load-more handler and showActiveQueryList.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ActiveQueryAdapter;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.albeza_v2.hardware.ActiveQueryListPresenter;
import com.albeza.albeza_v2.hardware.ActiveQueryListView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@Route(path = "/home/ActivateQueryAct")
@RequiresPresenter(presenter = ActiveQueryListPresenter.class)
public class ActivateQueryAct extends BaseMvpActivity implements ActiveQueryListView {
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
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_data_active_query)
    ListView lvDataActiveQuery;

    private ActiveQueryAdapter adapter;
    private StatusLayoutManager statusLayoutManager;
    private View footerView;

    //**************筛选条件**************//
    private int frozenTypeIndex = 0;
    /**
     * frozenType, activDevType, isActiveJlName, the status names and activityName only travel to
     * and from the filter screen; loadActiveList does not send them.
     */
    private String frozenType = "";
    private String activDevType = "";
    private String activDevTag = "";
    private String activDevbelongCompanyNo = "";
    private String activeMerchantNum = "";
    private String activeMerchantPhone = "";
    private String isActiveJl = "";
    private String isActiveJlName = "";
    private String activeOneJlStatus = "";
    private String activeOneJlStatusName = "";
    private String activeTwoJlStatus = "";
    private String activeTwoJlStatusName = "";
    private String activeThreeJlStatus = "";
    private String activeThreeJlStatusName = "";
    private String activeFourJlStatus = "";
    private String activeFourJlStatusName = "";
    private String activeKKStatus = "";
    private String activeKKStatusName = "";
    private String beginTime = "";
    private String endTime = "";
    private String activityNo = "";//活动编号
    private String activityName = "";
    private String changeActivity = "";//是否变更活动
    //**************筛选条件**************//
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * -1 means the last response had rows. Otherwise it holds the page number that came back
     * empty, so load-more retries that page.
     */
    private int loadedPage = 1;
    /**
     * Captured only from page-1 responses and passed to the filter screen.
     */
    private int totalCount = 0;
    @InjectPresenter
    ActiveQueryListPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_activates_query;
    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    /**
     * Wires the refresh handlers, the row click, and the filter button.
     */
    @Override
    protected void eventOnClick() {
        setupRefresh();
        lvDataActiveQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null item ends the click early, but the click is still reported to the
                // analytics helper.
                ActiveQueryListRsData.DataBean item = (ActiveQueryListRsData.DataBean) parent.getAdapter().getItem(position);
                if (item == null) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                String sn = item.getActiveSn();
                String merchantNo = item.getMerchantNo();
                Bundle bundle = new Bundle();
                bundle.putString("sn", sn);
                bundle.putString("merchantNo", merchantNo);
                // Only the row's serial and merchant number are passed to the detail screen.
                goActivity("/home/ActivateQueryDetailsAct", bundle);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        tvTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("frozenTypeIndex", frozenTypeIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putString("activDevType", activDevType);
                bundle.putString("activDevTag", activDevTag);
                bundle.putString("activDevbelongCompanyNo", activDevbelongCompanyNo);
                bundle.putString("activeMerchantNum", activeMerchantNum);
                bundle.putString("activeMerchantPhone", activeMerchantPhone);
                bundle.putString("isActiveJl", isActiveJl);
                bundle.putString("isActiveJlName", isActiveJlName);
                bundle.putString("activeOneJlStatus", activeOneJlStatus);
                bundle.putString("activeOneJlStatusName", activeOneJlStatusName);
                bundle.putString("activeTwoJlStatus", activeTwoJlStatus);
                bundle.putString("activeTwoJlStatusName", activeTwoJlStatusName);
                bundle.putString("activeThreeJlStatus", activeThreeJlStatus);
                bundle.putString("activeThreeJlStatusName", activeThreeJlStatusName);
                bundle.putString("activeFourJlStatus", activeFourJlStatus);
                bundle.putString("activeFourJlStatusName", activeFourJlStatusName);
                bundle.putString("activeKKStatus", activeKKStatus);
                bundle.putString("activeKKStatusName", activeKKStatusName);
                bundle.putInt("totalCount", totalCount);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("activityNo", activityNo);
                bundle.putString("activityName", activityName);
                bundle.putString("changeActivity", changeActivity);
                // Request code 101 must match the case handled in onActivityResult, or the chosen
                // filters are ignored.
                goActivityForResult("/home/ActivateQueryFilterAct", bundle, 101);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setupRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // loadedPage 为 -1 表示上次请求有数据，加载下一页；否则重新请求上次无数据的页
                if (loadedPage==-1){
                    pageNo++;
                }else {
                    pageNo=loadedPage;
                }
                loadActiveList();
                // Closes the load-more indicator after a fixed 1000 ms, whether or not the
                // response has arrived.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // adapter must already exist. initData creates it before calling autoRefresh,
                // which is what first reaches this handler.
                adapter.clear();//清除老数据
                pageNo=1;
                loadActiveList();
                refreshLayout.finishRefresh(1000);
            }
        });
    }


    /**
     * Builds the request from the current filter fields plus paging. pageNo and pageSize go both
     * into the map and as separate arguments to the presenter.
     */
    private void loadActiveList() {
        Map<String, Object> map = new HashMap<>();
        map.put("hardwareNo", "" + activDevTag);
        map.put("belongCompanyNo", activDevbelongCompanyNo);
        map.put("outMerchantNo",activeMerchantNum);
        map.put("outMobileNo",activeMerchantPhone);
        map.put("activeRewardStatus", ""+isActiveJl);
        map.put("examineRewardStatus1", ""+activeOneJlStatus);
        map.put("examineRewardStatus2", ""+activeTwoJlStatus);
        map.put("examineRewardStatus3", ""+activeThreeJlStatus);
        map.put("examineRewardStatus4", ""+activeFourJlStatus);
        map.put("unstandardReduceStandardStatus", ""+activeKKStatus);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("activeTimeBegin", beginTime);
        map.put("activeTimeEnd", endTime);
        map.put("activityNo", activityNo);
        map.put("changeActivity", changeActivity);
        presenter.getActiveQueryList(pageNo, pageSize, map);
    }

    @Override
    protected void initData() {
        adapter = new ActiveQueryAdapter(mContext);
        lvDataActiveQuery.setAdapter(adapter);
        // Starts the refresh animation after 500 ms, which fires onRefresh and so loads page 1.
        refreshLayout.autoRefresh(500);
    }

    @Override
    protected void initView() {
        // Empty-state layout wrapped around the list, shown when page 1 has no rows.
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvDataActiveQuery, getResources().getString(R.string.status_empty_msg));
        // Inflated once and reused as the no-more-data footer for later pages.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }

    /**
     * Example: pages 1 and 2 return rows, so loadedPage is -1 and pageNo advances to 3. Page 3
     * comes back empty, so loadedPage becomes 3 and the footer appears. The next load-more then
     * requests page 3 again instead of 4.
     */
    @Override
    public void showActiveQueryList(List<ActiveQueryListRsData.DataBean> datas, int count) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(datas));
        // The count is read only from the first page, so the total shown stays fixed while further
        // pages load.
        if (pageNo == 1) {
            totalCount = count;
            tvTotalValue.setText("总数: " + count + "台");
        }
        if (datas == null || datas.isEmpty()) {
            loadedPage = pageNo;
            if (loadedPage == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removing first keeps repeated empty pages from stacking several copies of the
                // same footer.
                lvDataActiveQuery.removeFooterView(footerView);
                lvDataActiveQuery.addFooterView(footerView);
            }
        } else {
            lvDataActiveQuery.removeFooterView(footerView);
            statusLayoutManager.showSuccessLayout();
            loadedPage = -1;
            if (pageNo == 1) {
                // Page 1 replaces any old rows instead of appending, so a refresh never duplicates
                // data.
                adapter.replaceAll(datas);
                lvDataActiveQuery.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen, or one that returns no Intent, keeps the current filters and
        // list.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case 101:
                Bundle extras = data.getExtras();
                // Bundle.getString returns null for a key the filter screen leaves out, unlike the
                // "" these fields start with.
                frozenTypeIndex = extras.getInt("frozenTypeIndex");
                frozenType = extras.getString("frozenType");
                activDevType = extras.getString("activDevType");
                activDevTag = extras.getString("activDevTag");
                activDevbelongCompanyNo = extras.getString("activDevbelongCompanyNo");
                activeMerchantNum = extras.getString("activeMerchantNum");
                activeMerchantPhone = extras.getString("activeMerchantPhone");
                isActiveJl = extras.getString("isActiveJl");
                isActiveJlName = extras.getString("isActiveJlName");
                activeOneJlStatus = extras.getString("activeOneJlStatus");
                activeOneJlStatusName = extras.getString("activeOneJlStatusName");
                activeTwoJlStatus = extras.getString("activeTwoJlStatus");
                activeTwoJlStatusName = extras.getString("activeTwoJlStatusName");
                activeThreeJlStatus = extras.getString("activeThreeJlStatus");
                activeThreeJlStatusName = extras.getString("activeThreeJlStatusName");
                activeFourJlStatus = extras.getString("activeFourJlStatus");
                activeFourJlStatusName = extras.getString("activeFourJlStatusName");
                activeKKStatus = extras.getString("activeKKStatus");
                activeKKStatusName = extras.getString("activeKKStatusName");
                beginTime = extras.getString("beginTime");
                endTime = extras.getString("endTime");
                activityNo = extras.getString("activityNo");
                activityName = extras.getString("activityName");
                changeActivity = extras.getString("changeActivity");
                // onRefresh sets pageNo to 1 anyway, so the list restarts from the first page
                // under the new filters.
                pageNo = 1;
                refreshLayout.autoRefresh(500);
                break;
        }

    }
}
