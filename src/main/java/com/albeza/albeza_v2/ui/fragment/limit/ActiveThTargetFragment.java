/*
 * Lists activation records page by page in a ListView inside a SmartRefreshLayout, filtered by
 * values chosen on ActivateQueryNewlyFilterAct. The filter choices live in string fields.
 * loadActives copies them, with pageNo and pageSize, into queryParams and asks the presenter for a
 * page. The reply comes back through showActiveListNewly, which fills the adapter, the total label
 * and the empty or footer views. The refresh and load-more listeners share pageNo and nextPage
 * with the result and error callbacks: page 1 replaces the list and later pages append. The host
 * must be a LimitActivesActivity, because the code casts getActivity() to it.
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
import com.albeza.albeza_v2.adapter.ActiveQueryListAdapter;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.hardware.ActiveListNewlyPresenter;
import com.albeza.albeza_v2.hardware.ActiveListNewlyView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryNewlyFilterAct;
import com.albeza.albeza_v2.ui.activity.limit.LimitActivesActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.albeza.shop_library.utils.LogUtils;
import com.orhanobut.logger.Logger;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = ActiveListNewlyPresenter.class)
public class ActiveThTargetFragment extends BaseLimitFragment implements ActiveListNewlyView {

    /**
     * These four views are filled by ActiveThTargetFragment_ViewBinding and set back to null when
     * it unbinds.
     */
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.lv_data_active_query)
    ListView lvDataActiveQuery;
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Injected presenter; loadActives checks it for null, so a load made before injection is
     * skipped without any callback.
     */
    @InjectPresenter
    ActiveListNewlyPresenter presenter;

    private ActiveQueryListAdapter adapter;
    private StatusLayoutManager statusLayoutManager;
    private View emptyFooterView;

    /**
     * Starts at 0, but resetFilters sets it to -1. It only travels to and from the filter screen
     * and is never put into the query.
     */
    private int frozenTypeIndex = 0;

    /**
     * frozenType and activDevType also only go to and come back from the filter screen; neither is
     * sent in queryParams.
     */
    private String frozenType = "";
    private String activDevType = "";//机具类型
    private String activDevTag = "";//机具号码
    private String belongCompanyNo = "";//所属公司
    private String outMerchantNo = "";//商户编号
    private String outMobileNo = "";//商户手机号

    /**
     * Each status code has a matching Name field. Only the codes go into the query; the names are
     * only passed to and read back from the filter screen.
     */
    private String isActiveJl = "";//是否激活奖励
    private String isActiveJlName = "";//是否激活奖励
    private String activeOneJlStatus = "";//一级达标
    private String activeOneJlStatusName = "";//一级达标(激活奖励)
    private String activeTwoJlStatus = "";//二级达标
    private String activeTwoJlStatusName = "";//二级达标(激活奖励)
    private String activeThreeJlStatus = "";//三级达标
    private String activeThreeJlStatusName = "";//三级达标(激活奖励)
    private String activeFourJlStatus = "";//四级达标
    private String activeFourJlStatusName = "";//四级达标(激活奖励)

    private String activeKKStatus = "";//0级扣款
    private String activeKKStatusName = "";//0级扣款
    private String beginTime = "";//开始时间
    private String endTime = "";//结束时间


    private String activityNo = "";//活动编号
    private String activityName = "";//活动名称
    private String changeActivity = "";//是否换活动

    /**
     * Pages start at 1. When a reply arrives, pageNo == 1 means replace the list and update the
     * total, and any other value means append.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    // -1: the last page had data, so the next load moves on; otherwise the page to load again
    private int nextPage = 1;
    /**
     * Taken from the first page's reply and passed to the filter screen.
     */
    private int totalCount = 0;

    /**
     * The same map object is passed to the presenter on every load, and loadActives clears and
     * refills it each time.
     */
    private Map<String, Object> queryParams = new HashMap<>();

    private boolean loaded = false;

    /**
     * Puts teamId and agentNo into the arguments under the keys "team_id" and "agentNo".
     */
    public static BaseLimitFragment newInstance(String teamId, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        BaseLimitFragment fragment = new ActiveThTargetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns false when the fragment is detached or the host is finishing; otherwise it returns
     * the host's tab-layout visibility. A host of another Activity type makes the cast throw
     * ClassCastException.
     */
    private Boolean isShowOther() {
        LimitActivesActivity activity = (LimitActivesActivity) getActivity();
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return activity.isTabLayoutVisible();
    }

    /**
     * Needs the fragment to be attached to a LimitActivesActivity, because there is no null check
     * before the cast.
     */
    private String[] getFilterTitles() {
        return ((LimitActivesActivity) getActivity()).getTitles();
    }

    /**
     * Values written with "" + become the text "null" when the field is null, for example after a
     * missing key in the filter result. belongCompanyNo, outMerchantNo, outMobileNo, the times and
     * the activity fields go in exactly as they are. Unset filters are sent as empty strings.
     * pageNo and pageSize appear both in the map and as separate arguments.
     */
    private void loadActives() {
        queryParams.clear();
        queryParams.put("hardwareNo", "" + this.activDevTag);
        queryParams.put("belongCompanyNo", belongCompanyNo);
        queryParams.put("outMerchantNo", outMerchantNo);
        queryParams.put("outMobileNo", outMobileNo);
        queryParams.put("activeRewardStatus", "" + this.isActiveJl);
        queryParams.put("examineRewardStatus1", "" + this.activeOneJlStatus);
        queryParams.put("examineRewardStatus2", "" + this.activeTwoJlStatus);
        queryParams.put("examineRewardStatus3", "" + this.activeThreeJlStatus);
        queryParams.put("examineRewardStatus4", "" + this.activeFourJlStatus);
        queryParams.put("unstandardReduceStandardStatus", "" + this.activeKKStatus);
        queryParams.put("pageNo", pageNo);
        queryParams.put("pageSize", pageSize);
        queryParams.put("activeTimeBegin", this.beginTime);
        queryParams.put("activeTimeEnd", this.endTime);
        queryParams.put("activityNo", this.activityNo);
        queryParams.put("changeActivity", this.changeActivity);

        // With no presenter there is no reply and no error, so nextPage keeps its old value.
        if (presenter != null) {
            presenter.getActiveListNewly(pageNo, pageSize, queryParams);
        }
    }

    /**
     * Sets every filter and display name back to "" and frozenTypeIndex to -1. It leaves pageNo,
     * totalCount and the list contents untouched.
     */
    private void resetFilters() {

        frozenTypeIndex = -1;
        frozenType = "";//解冻类型
        activDevType = "";
        activDevTag = "";
        belongCompanyNo = "";
        outMerchantNo = "";//商户编号
        outMobileNo = "";//商户手机号

        isActiveJl = "";//激活奖励
        isActiveJlName = "";//激活奖励
        activeOneJlStatus = "";//一级达标
        activeOneJlStatusName = "";//一级达标(激活奖励)
        activeTwoJlStatus = "";//二级达标
        activeTwoJlStatusName = "";//二级达标(激活奖励)
        activeThreeJlStatus = "";//三级达标(激活奖励)
        activeThreeJlStatusName = "";//三级达标(激活奖励)
        activeFourJlStatus = "";//四级达标(激活奖励)
        activeFourJlStatusName = "";//四级达标(激活奖励)
        activeKKStatus = "";//0级扣款
        activeKKStatusName = "";//0级扣款
        beginTime = "";
        endTime = "";

        activityNo = "";   //活动编号
        activityName = "";    //活动名称
        changeActivity = "";  //是否换活动
    }

    /**
     * The empty layout wraps the list. The footer is inflated once, so the later remove and add
     * calls always act on this single instance.
     */
    private void initEmptyViews() {
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvDataActiveQuery, getResources().getString(R.string.status_empty_msg));
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_actives_thetarget;
    }

    /**
     * Reloads with whatever pageNo already holds; loadData sets pageNo to 1 before calling this.
     */
    public void refreshData() {
        resetFilters();
        loadActives();
    }

    /**
     * The empty views must exist before any reply can reach showActiveListNewly, so they are built
     * first. The first load runs last, after every listener is attached.
     */
    @Override
    protected void initWidget() {

        initEmptyViews();

        adapter = new ActiveQueryListAdapter(mContext);
        lvDataActiveQuery.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh keeps the current filters and goes back to page 1. The indicator
                // closes after a fixed 1000 ms delay, not when the reply arrives.
                pageNo = 1;
                loadActives();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If the last page had rows, nextPage is -1 and the next page is asked for.
                // Otherwise that page is asked for again. For example, page 2 with rows gives a
                // request for page 3; if page 3 is empty, nextPage becomes 3 and the next pull
                // asks for page 3 again rather than 4.
                if (nextPage == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPage;
                }
                loadActives();
                // Like refresh, this closes on a fixed 1000 ms delay, whatever the reply.
                refreshLayout.finishLoadMore(1000);
            }
        });

        lvDataActiveQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Assumes every adapter item is a SnActiveListBean. A null item skips navigation,
                // but the click is still tracked.
                ActiveListNewlyRsBean.DataBean.SnActiveListBean data = (ActiveListNewlyRsBean.DataBean.SnActiveListBean)
                        parent.getAdapter().getItem(position);
                if (data == null) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                String sn = data.getActiveSn();
                String merchantNo = data.getMerchantNo();
                Bundle bundle = new Bundle();
                bundle.putString("sn", sn);
                bundle.putString("merchantNo", merchantNo);
                // Opens the detail route with the record's serial and merchant number.
                goActivity("/home/ActivateQueryDetailsAct", bundle);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        tvTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // These keys must match the ones onActivityResult reads. Three differ from the
                // field names: belongCompanyNo travels as "activDevbelongCompanyNo", outMerchantNo
                // as "activeMerchantNum" and outMobileNo as "activeMerchantPhone".
                Bundle bundle = new Bundle();

                bundle.putInt("frozenTypeIndex", frozenTypeIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putString("activDevType", activDevType);
                bundle.putString("activDevTag", activDevTag);
                bundle.putString("activDevbelongCompanyNo", belongCompanyNo);
                bundle.putString("activeMerchantNum", outMerchantNo);
                bundle.putString("activeMerchantPhone", outMobileNo);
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

                bundle.putString("activityNo",activityNo);  //活动编号
                bundle.putString("activityName", activityName);  //活动名称
                bundle.putString("changeActivity", changeActivity); //是否换活动

                // Writes the same key and value that were already put above, so the bundle holds
                // one entry.
                bundle.putInt("totalCount", totalCount);
                // Both of these values come from the host activity, so the fragment must be
                // attached when the filter text is tapped.
                bundle.putStringArray("mTitles", getFilterTitles());
                bundle.putBoolean("showOther", isShowOther());

                Intent intent = new Intent();
                intent.setClass(getActivity(), ActivateQueryNewlyFilterAct.class);
                intent.putExtras(bundle);
                // Request code 0x10 is what onActivityResult checks for before it reads the
                // filters back.
                startActivityForResult(intent, 0x10);

                // getActivity() is dereferenced with no null check, so this also needs an attached
                // host.
                getActivity().overridePendingTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The first load uses the field defaults, which are all empty filters, at page 1.
        loadActives();
    }

    /**
     * Runs the base lazy load and then only logs; it issues no request itself.
     */
    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        Logger.d("=====ActiveThTargetFragment lazyLoadData()");
    }

    @Override
    public void loadData() {
        Logger.d("switch=====ActiveThTargetFragment switchRefresh()");
        pageNo = 1;
        refreshData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (data != null && requestCode == 0x10) {
                Bundle bundle = data.getExtras();

                frozenTypeIndex = bundle.getInt("frozenTypeIndex");
                frozenType = bundle.getString("frozenType");
                activDevType = bundle.getString("activDevType");
                activDevTag = bundle.getString("activDevTag");
                belongCompanyNo = bundle.getString("activDevbelongCompanyNo");
                outMerchantNo = bundle.getString("activeMerchantNum");
                outMobileNo = bundle.getString("activeMerchantPhone");

                isActiveJl = bundle.getString("isActiveJl");
                isActiveJlName = bundle.getString("isActiveJlName");
                activeOneJlStatus = bundle.getString("activeOneJlStatus");
                activeOneJlStatusName = bundle.getString("activeOneJlStatusName");
                activeTwoJlStatus = bundle.getString("activeTwoJlStatus");
                activeTwoJlStatusName = bundle.getString("activeTwoJlStatusName");

                activeThreeJlStatus = bundle.getString("activeThreeJlStatus");
                activeThreeJlStatusName = bundle.getString("activeThreeJlStatusName");
                activeFourJlStatus = bundle.getString("activeFourJlStatus");
                activeFourJlStatusName = bundle.getString("activeFourJlStatusName");

                activeKKStatus = bundle.getString("activeKKStatus");
                activeKKStatusName = bundle.getString("activeKKStatusName");

                beginTime = bundle.getString("beginTime");
                endTime = bundle.getString("endTime");

                activityNo = bundle.getString("activityNo");  //活动编号
                activityName = bundle.getString("activityName");  //活动名称
                changeActivity = bundle.getString("changeActivity"); //是否换活动

                // Restarting at page 1 makes the filtered reply replace the list instead of being
                // appended.
                pageNo = 1;
                loadActives();

            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.log("switch===ActiveThTargetFragment==onHiddenChanged:" + hidden);
        if (!hidden) {//显示
            LogUtils.log("switch===ActiveThTargetFragment==onHiddenChanged:" + hidden);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("switch=====ActiveThTargetFragment onResume()");
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.d("switch=====ActiveThTargetFragment onStart()");
    }

    @Override
    public void showActiveListNewly(ActiveListNewlyRsBean.DataBean rs, int totalCount) {
        if (rs == null) return;
        boolean isShow = rs.isShow();
        // The total and the host's tab visibility come only from the first page, so appended pages
        // never overwrite them.
        if (pageNo == 1) {
            this.totalCount = totalCount;
            tvTotalValue.setText("总数: " + totalCount + "台");
        }
        if (pageNo == 1 && getActivity() != null && !getActivity().isFinishing()) {
            ((LimitActivesActivity) getActivity()).setTabLayoutVisible(isShow);
        }
        List<ActiveListNewlyRsBean.DataBean.SnActiveListBean> newData = rs.getSnActiveList();
        // With no rows, page 1 shows the full empty layout, and later pages show the footer
        // instead. Setting nextPage to the current page makes the next load-more ask for it again.
        if (newData == null || newData.isEmpty()) {
            if (pageNo == 1) {
                // 显示空布局
                statusLayoutManager.showEmptyLayout();
            } else {
                // 显示没有数据的尾布局
                lvDataActiveQuery.removeFooterView(emptyFooterView);
                lvDataActiveQuery.addFooterView(emptyFooterView);
            }
            nextPage = pageNo;
            return;
        }
        // A page with rows hides both empty indicators and sets nextPage to -1, so the next
        // load-more moves forward.
        lvDataActiveQuery.removeFooterView(emptyFooterView);
        statusLayoutManager.showSuccessLayout();
        nextPage = -1;
        if (pageNo == 1) {
            // Page 1 replaces the adapter contents and sets the adapter on the list again; later
            // pages append to it.
            adapter.replaceAll(newData);
            lvDataActiveQuery.setAdapter(adapter);
        } else {
            adapter.addAll(newData);
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        nextPage = pageNo;
    }

    @Override
    public void showNetworkError(int code, String msg) {
        showError(msg);
    }
}
