/*
 * Lists limited-time reward records page by page for one tab of LimitActivesActivity, with
 * pull-to-refresh, load-more, a filter screen and a tap-through detail view. initData wires the
 * list, the refresh listeners, the item click and the filter button, then requests page 1. Every
 * request goes through loadData2, which rebuilds queryParams from the request-side filter fields
 * and asks targetPresenter for page pageNo. Responses land in showLimitedRewardList, which reads
 * pageNo and nextPage, the paging state shared with the listeners, to replace rows, append them or
 * show an empty state. Filter choices come back through onActivityResult under request code 17,
 * and loadData clears them and starts over.
 */
package com.albeza.albeza_v2.ui.fragment.limit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.LimitedTimeRewardAdapter;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.albeza_v2.hardware.LimitedRewardListPresenter;
import com.albeza.albeza_v2.hardware.LimitedRewardListView;
import com.albeza.albeza_v2.hardware.RewardDetailPresenter;
import com.albeza.albeza_v2.hardware.RewardDetailView;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryLimitRewardFilterAct;
import com.albeza.albeza_v2.ui.activity.limit.LimitActivesActivity;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.shop_library.utils.LogUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@RequiresPresenter(presenter = {LimitedRewardListPresenter.class, RewardDetailPresenter.class})
public class ActiveThTargetLimitFragment extends BaseLimitFragment implements LimitedRewardListView, RewardDetailView {

    // Only loadData2 uses this, and it skips the request entirely while the field is still null.
    @InjectPresenter
    LimitedRewardListPresenter targetPresenter;
    // Fetches one record's detail when a row is tapped; showRewardDetail is the callback that
    // opens the detail screen.
    @InjectPresenter
    RewardDetailPresenter detailPresenter;

    @BindView(R.id.lv_data_active_thetarget_limit_query)
    ListView lvDataActiveThetargetLimitQuery;
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    // Switches the list area between the empty state and normal content; it is built in
    // initEmptyViews.
    private StatusLayoutManager statusLayoutManager;
    // Inflated once and reused as the list footer whenever a later page comes back empty, so it is
    // removed before each add to keep a single copy.
    private View emptyView;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;

    protected boolean loaded = false;

    private LimitedTimeRewardAdapter adapter;
    // 1-based page of the request in flight. The response handler reads it to choose between
    // replacing and appending, so it must still hold the requested page when the response arrives.
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 means the last response had rows, so load-more advances. Any other value is the page that
    // came back empty, and load-more asks for that page again.
    private int nextPage = -1;
    // Total from the latest page-1 response, passed on to the filter screen.
    private int totalCount = 0;

    private List<LimitedTimeRewardListRsBean.DataBean> dataList = new ArrayList<>();

    // Request-side values that loadData2 sends as they are. onActivityResult fills them from the
    // filter screen and resetFilters empties them.
    private String companyNo = "";
    private String hardwareNo = "";
    private String rechargeBeginTime = "";
    private String rechargeEndTime = "";
    private String rechargeStatus = "";

    // Filter-screen state, display names plus values. It is handed back to the filter activity so
    // it reopens with the current choices; only the values feed the request fields.
    private String devTypeName = "";
    private String devTypeValue = "";
    private String companyName = "";
    private String jzStatusName = "";
    private String jzStatusValue = "";
    private String beginTime = "";
    private String endTime = "";

    // One map reused for every request, cleared and refilled each time.
    private Map<String, Object> queryParams = new HashMap<>();


    // Must run before any response is shown, because showLimitedRewardList uses both
    // statusLayoutManager and emptyView. initData calls it first.
    private void initEmptyViews() {
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvDataActiveThetargetLimitQuery, getResources().getString(R.string.status_empty_msg));
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }

    // Stores the two ids in the arguments under team_id and agentNo. No other state is set at
    // creation.
    public static BaseLimitFragment newInstance(String mIdStr, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", mIdStr);
        args.putString("agentNo", agentNo);
        BaseLimitFragment fragment = new ActiveThTargetLimitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // The host activity must be LimitActivesActivity, or the cast throws. The titles are forwarded
    // to the filter screen.
    private String[] getTitles() {
        String[] titles = ((LimitActivesActivity) getActivity()).getTitles();

        return titles;
    }


    // Sends all five request fields, even empty ones, together with pageNo and pageSize. Callers
    // set pageNo first: 1 for refresh, filter and reset, or the next page for load-more.
    private void loadData2(){
        queryParams.clear();
        queryParams.put("companyNo", companyNo);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("rechargeTimeStart", rechargeBeginTime);
        queryParams.put("rechargeTimeEnd", rechargeEndTime);
        queryParams.put("rechargeStatus", rechargeStatus);

        if (targetPresenter != null) {
            targetPresenter.getLimitedRewardList(pageNo, pageSize, queryParams);
        }
    }


    // Clears display and request fields alike, so the next request and the next filter screen both
    // start unfiltered. pageNo is left untouched.
    private void resetFilters() {
        devTypeName = "";
        devTypeValue = "";
        companyName = "";
        companyNo = "";
        jzStatusName = "";
        jzStatusValue = "";
        beginTime = "";
        endTime = "";
        //实际传参
        hardwareNo = "";
        rechargeBeginTime = "";
        rechargeEndTime = "";
        rechargeStatus = "";
    }


    @Override
    protected void initData() {
        initEmptyViews();
        adapter = new LimitedTimeRewardAdapter(mContext);
        lvDataActiveThetargetLimitQuery.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        // Pull-to-refresh reloads from page 1 and keeps the
        // active filters.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadData2();
                // Closes the header after a fixed 1000 ms, without waiting for the response.
                refreshLayout.finishRefresh(1000);
            }
        });

        // Example: pages 1 and 2 had rows and page 3 came back empty, so nextPage is 3. The next
        // pull asks for page 3 again instead of 4. Once it returns rows, nextPage goes back to -1
        // and paging resumes at 4.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上次无数据时重新请求同一页
                if (nextPage == -1) {
                    pageNo ++;
                } else {
                    pageNo = nextPage;
                }
                loadData2();
                refreshLayout.finishLoadMore(1000);
            }
        });

        lvDataActiveThetargetLimitQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the adapter's item at the tapped position; a null item ends the tap with
                // no request.
                LimitedTimeRewardListRsBean.DataBean bean = (LimitedTimeRewardListRsBean.DataBean) parent.getAdapter().getItem(position);
                if (bean == null) {
                    return;
                }
                String rewardId = bean.getId();
                Map<String, Object> params = new HashMap<>();
                // Only the id is sent, with an empty params map. The detail screen opens later
                // from showRewardDetail, not here.
                detailPresenter.getRewardDetail(rewardId, params);
            }
        });

        //筛选
        tvTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends both the display names and the values so the filter screen can show the
                // current selections. onActivityResult reads the same keys back, spelled exactly
                // as here.
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("devTypeValue", devTypeValue);
                bundle.putString("companyName", companyName);
                bundle.putString("companyNo", companyNo);
                bundle.putString("jZStatusNme", jzStatusName);
                bundle.putString("jZStatusValue", jzStatusValue);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("totalCount", totalCount);
                bundle.putStringArray("mTitles", getTitles());
                intent.setClass(getActivity(), ActivateQueryLimitRewardFilterAct.class);
                intent.putExtras(bundle);
                // Request code 17 is the code onActivityResult matches on.
                startActivityForResult(intent, 17);
                getActivity().overridePendingTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out);
            }
        });

        // First load: page 1 with the current filters, which are all empty on a fresh fragment.
        loadData2();
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        Logger.d("=====ActiveThTargetLimitFragment lazyLoadData()");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or null result leaves the filters and the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 17:
                    Bundle bundle = data.getExtras();
                    // Overwrites every filter field. A key missing from the result makes
                    // Bundle.getString return null instead of keeping the old value.
                    devTypeName = bundle.getString("devTypeName");
                    devTypeValue = bundle.getString("devTypeValue");
                    companyName = bundle.getString("companyName");
                    companyNo = bundle.getString("companyNo");
                    jzStatusName = bundle.getString("jZStatusNme");
                    jzStatusValue = bundle.getString("jZStatusValue");
                    beginTime = bundle.getString("beginTime");
                    endTime = bundle.getString("endTime");
                    //实际传参
                    hardwareNo = devTypeValue;
                    rechargeBeginTime = beginTime;
                    rechargeEndTime = endTime;
                    rechargeStatus = jzStatusValue;

                    // A new filter restarts at page 1, so its response replaces the list.
                    pageNo = 1;
                    loadData2();

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showRewardDetail(LimitedTimeRewardDetailRsBean.DataBean bean) {
        // A null detail shows an error and opens nothing.
        if (bean == null) {
            showError("数据异常，请重试");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("REWARD_DETAIL_BEAN", bean);

        // The bean is passed serialized under REWARD_DETAIL_BEAN to the screen at this route.
        goActivity("/limit/LimitedTimeActivationRewardDetailAct", bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_actives_thetarget_limit;
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.d("switch=====ActiveThTargetLimitFragment onStart()");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("switch=====ActiveThTargetLimitFragment onResume()");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            LogUtils2.log("switch===ActiveThTargetLimitFragment==onHiddenChanged:"+hidden);
        }
    }

    @Override
    public void loadData() {
        Logger.d("switch=====ActiveThTargetLimitFragment switchRefresh()");
        pageNo = 1;
        reload();
    }

    // Does not reset pageNo; loadData sets it to 1 before calling this.
    public void reload() {
        resetFilters();
        loadData2();
    }

    @Override
    public void showLimitedRewardList(List<LimitedTimeRewardListRsBean.DataBean> dataBeans, int totolCount) {
        // The total and its label change only on page-1 responses.
        if (pageNo == 1) {
            totalCount = totolCount;
            tvTotalValue.setText("总数: "+totolCount+"单");
        }

        if (dataBeans == null || dataBeans.isEmpty()) {
            nextPage = pageNo;
            // An empty first page switches the whole area to the empty state. A later empty page
            // keeps the existing rows and adds the footer instead.
            if (nextPage == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                //暂无数据
                lvDataActiveThetargetLimitQuery.removeFooterView(emptyView);
                lvDataActiveThetargetLimitQuery.addFooterView(emptyView);
            }
            return;
        } else {
            // Rows arrived, so any earlier footer and empty state are cleared and load-more goes
            // back to advancing.
            lvDataActiveThetargetLimitQuery.removeFooterView(emptyView);
            statusLayoutManager.showSuccessLayout();

            nextPage = -1;
            // Page 1 replaces the rows and later pages append them.
            if (pageNo == 1) {
                adapter.replaceAll(dataBeans);
                lvDataActiveThetargetLimitQuery.setAdapter(adapter);
            } else {
                adapter.addAll(dataBeans);
            }
        }
    }
}
