/*
 * Lists limited-time reward records page by page for one tab of LimitActivesActivity, with
 * pull-to-refresh, load-more, a filter screen and a tap-through detail view. initData wires the
 * list and its listeners, then requests page 1. Each request goes through loadData3, which
 * rebuilds queryParams from seven request fields and asks toolPresenter for page pageNo.
 * showLimTimeRewardList reads pageNo and nextPage, shared with the refresh listeners, to replace
 * rows, append them or show an empty state. Filter choices return through onActivityResult under
 * request code 18, and loadData drops them and restarts from page 1.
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
import com.albeza.albeza_v2.adapter.LimitTimeRewardAdapter;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;
import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
import com.albeza.albeza_v2.hardware.LimTimeRewardListPresenter;
import com.albeza.albeza_v2.hardware.LimTimeRewardListView;
import com.albeza.albeza_v2.hardware.LimTimeRewardPresenter;
import com.albeza.albeza_v2.hardware.LimTimeRewardView;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryLimitToolFilterAct;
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

@RequiresPresenter(presenter = {LimTimeRewardListPresenter.class, LimTimeRewardPresenter.class})
public class ActiveToolLimitFragment extends BaseLimitFragment implements LimTimeRewardListView, LimTimeRewardView {


    @InjectPresenter
    LimTimeRewardListPresenter toolPresenter;
    @InjectPresenter
    LimTimeRewardPresenter detailPresenter;

    @BindView(R.id.lv_data_active_query)
    ListView lvDataActiveQuery;
    Unbinder unbinder;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    // Switches the list area between the empty state and normal content; it is created in
    // initEmptyViews.
    private StatusLayoutManager statusLayoutManager;
    private int pageCount;
    // Inflated once and reused as a footer for empty later pages. Each add is preceded by a remove
    // so the list never holds two copies.
    private View emptyView;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;

    protected boolean loaded = false;

    private LimitTimeRewardAdapter adapter;
    // 1-based page of the request in flight. showLimTimeRewardList relies on it still matching
    // that request when the response arrives.
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 after a page with rows. Otherwise it holds the page that came back empty, so the next
    // load-more repeats that page instead of skipping ahead.
    private int nextPage = -1;
    // Total from the latest page-1 response, forwarded to the filter screen.
    private int totalCount = 0;

    private List<LimtimerewardlistRsBean.DataBean> dataList = new ArrayList<>();

    // Fields sent by loadData3. onActivityResult derives them from the filter-screen values and
    // resetFilters empties them.
    private String companyNo = "";
    private String companyName = "";
    private String hardwareNo = "";
    private String standardStatus = "";
    private String rewardStatus = "";
    private String examineEndTimeStart = "";
    private String examineEndTimeEnd = "";

    // Filter-screen state, names for display and values for requests, returned to the filter
    // activity so it reopens with the current choices.
    private String devTypeName = "";
    private String devTypeValue = "";
    // Serves both the filter screen and the request: loadData3 sends it unchanged, unlike the name
    // and value pairs around it.
    private String sn = "";
    private String devDbRewardStatusName = "";
    private String devDbRewardStatusValue = "";
    private String rewardStatusName = "";
    private String rewardStatusValue = "";
    private String beginTime = "";
    private String endTime = "";

    // A single map, cleared and rebuilt on every request.
    private Map<String, Object> queryParams = new HashMap<>();


    // showLimTimeRewardList needs both objects, so initData runs this before the first request.
    private void initEmptyViews() {
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvDataActiveQuery, getResources().getString(R.string.status_empty_msg));
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }


    // Puts the two ids into the arguments under team_id and agentNo; nothing else is set at
    // creation.
    public static BaseLimitFragment newInstance(String mIdStr, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", mIdStr);
        args.putString("agentNo", agentNo);
        BaseLimitFragment fragment = new ActiveToolLimitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // The cast requires the host to be LimitActivesActivity and throws otherwise. The titles are
    // passed to the filter screen.
    private String[] getTitles() {
        String[] titles = ((LimitActivesActivity) getActivity()).getTitles();

        return titles;
    }

    // All seven fields are sent even when empty, alongside pageNo and pageSize. Callers choose
    // pageNo first: 1 after refresh, filter or reset, or the next page for load-more.
    private void loadData3(){
        queryParams.clear();
        queryParams.put("companyNo", companyNo);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("sn", sn);
        queryParams.put("standardStatus", standardStatus);
        queryParams.put("rewardStatus", rewardStatus);
        queryParams.put("examineEndTimeStart", examineEndTimeStart);
        queryParams.put("examineEndTimeEnd", examineEndTimeEnd);

        if (toolPresenter != null) {
            toolPresenter.getLimTimeRewardList(pageNo, pageSize, queryParams);
        }
    }


    // Empties both the display and the request fields, so the filter screen and the server see no
    // filter afterwards. pageNo is not touched.
    private void resetFilters() {
        devTypeName = "";
        devTypeValue = "";
        companyName = "";
        companyNo = "";
        sn = "";
        devDbRewardStatusName = "";
        devDbRewardStatusValue = "";
        rewardStatusName = "";
        rewardStatusValue = "";
        beginTime = "";
        endTime = "";
        //实际传参
        hardwareNo = "";
        standardStatus = "";
        rewardStatus = "";
        examineEndTimeStart = "";
        examineEndTimeEnd = "";

    }

    @Override
    protected void initData() {
        initEmptyViews();
        getArguments();
        adapter = new LimitTimeRewardAdapter(mContext);
        lvDataActiveQuery.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        // Pull-to-refresh keeps the current filters and restarts at page 1; the header closes
        // after a fixed 1000 ms rather than on the response.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadData3();

                refreshLayout.finishRefresh(1000);
            }
        });

        // Example: page 2 had rows and page 3 came back empty, so nextPage is 3 and this pull
        // requests page 3 again. When it returns rows, nextPage resets to -1 and the next pull
        // moves on to 4.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上次无数据时重新请求同一页
                if (nextPage == -1) {
                    pageNo ++;
                } else {
                    pageNo = nextPage;
                }
                loadData3();
                refreshLayout.finishLoadMore(1000);
            }
        });

        lvDataActiveQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the adapter's item at the tapped row; with no item the tap does nothing.
                LimtimerewardlistRsBean.DataBean bean = (LimtimerewardlistRsBean.DataBean) parent.getAdapter().getItem(position);
                if (bean == null) {
                    return;
                }
                String rewardId = bean.getId();
                Map<String, Object> params = new HashMap<>();
                // Sends only the record id with an empty params map; navigation happens in
                // showLimTimeReward.
                detailPresenter.getLimTimeRewardInfo(rewardId, params);
            }
        });


        //筛选
        tvTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Packs the current display names and values, the total and the tab titles. The
                // keys, as spelled here, are the ones onActivityResult reads back.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("devTypeValue", devTypeValue);
                bundle.putString("companyName", companyName);
                bundle.putString("companyNo", companyNo);
                bundle.putString("sn", sn);
                bundle.putString("devDbRewardStatusName", devDbRewardStatusName);
                bundle.putString("devDbRewardStatusValue", devDbRewardStatusValue);
                bundle.putString("rewardSatatueName", rewardStatusName);
                bundle.putString("rewardSatatueValue", rewardStatusValue);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("totalCount", totalCount);
                bundle.putStringArray("mTitles", getTitles());
                intent.putExtras(bundle);
                intent.setClass(getActivity(), ActivateQueryLimitToolFilterAct.class);
                intent.putExtras(bundle);
                // Request code 18 is the code onActivityResult matches.
                startActivityForResult(intent, 18);
                getActivity().overridePendingTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out);
            }
        });

        // Initial load of page 1 with the current filters, all empty on a new fragment.
        loadData3();
    }


    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        Logger.d("=====ActiveToolLimitFragment lazyLoadData()");

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_actives_tool_limit;
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.d("switch=====ActiveToolLimitFragment onStart()");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("switch=====ActiveToolLimitFragment onResume()");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            LogUtils2.log("switch===ActiveToolLimitFragment==onHiddenChanged:"+hidden);
        }
    }

    @Override
    public void loadData() {
        Logger.d("switch=====ActiveToolLimitFragment switchRefresh()");
        pageNo = 1;
        reload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or null results leave the filters and the list as they are.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 18:
                    Bundle bundle = data.getExtras();
                    // Every field is overwritten; a key missing from the result becomes null
                    // because Bundle.getString returns null for it.
                    devTypeName = bundle.getString("devTypeName");
                    devTypeValue = bundle.getString("devTypeValue");
                    companyName = bundle.getString("companyName");
                    companyNo = bundle.getString("companyNo");
                    sn = bundle.getString("sn");
                    devDbRewardStatusName = bundle.getString("devDbRewardStatusName");
                    devDbRewardStatusValue = bundle.getString("devDbRewardStatusValue");
                    rewardStatusName = bundle.getString("rewardSatatueName");
                    rewardStatusValue = bundle.getString("rewardSatatueValue");
                    beginTime = bundle.getString("beginTime");
                    endTime = bundle.getString("endTime");
                    //实际传参
                    hardwareNo = devTypeValue;
                    standardStatus = devDbRewardStatusValue;
                    rewardStatus = rewardStatusValue;
                    examineEndTimeStart = beginTime;
                    examineEndTimeEnd = endTime;
                    // New filters restart paging, so the response replaces the list.
                    pageNo = 1;
                    loadData3();
                    break;
                default:
                    break;
            }
        }
    }

    // Keeps pageNo as it is; loadData sets it to 1 first.
    public void reload() {
        resetFilters();
        loadData3();
    }

    @Override
    public void showLimTimeRewardList(List<LimtimerewardlistRsBean.DataBean> dataBeans, int totalCnt) {

        // The total and its label update only from page-1 responses.
        if (pageNo == 1) {
            totalCount = totalCnt;
            tvTotalValue.setText("总数: "+totalCnt+"台");
        }

        if (dataBeans == null || dataBeans.isEmpty()) {
            nextPage = pageNo;
            // An empty first page shows the full empty state. An empty later page keeps the rows
            // and appends the footer.
            if (nextPage == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                //暂无数据
                lvDataActiveQuery.removeFooterView(emptyView);
                lvDataActiveQuery.addFooterView(emptyView);
            }
            return;
        } else {
            // Rows arrived, so the footer and empty state go away and load-more returns to
            // advancing. Page 1 replaces the rows and later pages append them.
            lvDataActiveQuery.removeFooterView(emptyView);
            statusLayoutManager.showSuccessLayout();

            nextPage = -1;
            if (pageNo == 1) {
                adapter.replaceAll(dataBeans);
                lvDataActiveQuery.setAdapter(adapter);
            } else {
                adapter.addAll(dataBeans);
            }
        }
    }

    @Override
    public void showLimTimeReward(LimTimeRewardInfoRsBean.DataBean bean) {
        // A null detail shows an error and does not navigate.
        if (bean == null) {
            showError("数据异常，请重试");
            return;
        }

        Bundle bundle = new Bundle();
        // The detail travels serialized under REWARD_INFO_BEAN to the screen at this route.
        bundle.putSerializable("REWARD_INFO_BEAN", bean);

        goActivity("/limit/LimitedTimeActivationDevDetailAct", bundle);
    }
}
