/*
 * Shows profit statistics grouped by month in a pull-to-refresh list, and expands one child row at
 * a time with detail lines fetched on demand. Paging starts from lazyLoadData or the
 * "reqProfitStatisMonth" bus event, goes through requestProfitCountList to the count presenter,
 * and comes back in showProfitCount, which replaces or appends rows depending on page. A local
 * broadcast with action "proExpMonthAdapterPostion" carries the tapped group and child positions.
 * The receiver stores them in groupPosition and childPosition, then either toggles an already
 * loaded child or asks the details presenter. showProfitCountDetails reads those same positions
 * when the answer arrives. The bus and the receiver are registered in initView; the bus is
 * released in onDestroyView and the receiver in onDestroy.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ProfitStatisAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MyProfitCountDetailsInfo;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.profit.MyProfitCountDetailsPresenter;
import com.albeza.albeza_v2.profit.MyProfitCountDetailsView;
import com.albeza.albeza_v2.profit.MyProfitCountPresenter;
import com.albeza.albeza_v2.profit.MyProfitCountView;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import com.squareup.otto.Subscribe;

/**
 * 按月收益统计
 */

@RequiresPresenter(presenter = {MyProfitCountPresenter.class, MyProfitCountDetailsPresenter.class})
public class ProfitStatisMonthFragment extends MvpFragment implements MyProfitCountView, MyProfitCountDetailsView{

    // Filled by ProfitStatisMonthFragment_ViewBinding when onCreateView binds, and set back to
    // null by unbind in onDestroyView.
    @butterknife.BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @butterknife.BindView(R.id.lsitview)
    ListView lsitview;

    @InjectPresenter
    MyProfitCountPresenter countPresenter;
    @InjectPresenter
    MyProfitCountDetailsPresenter detailsPresenter;

    // Set in onCreateView and used once in onDestroyView; a second unbind would throw.
    Unbinder unbinder;
    private StatusLayoutManager statusLayoutManager;
    private ProfitStatisAdapter adapter;
    // Created only once, so a repeated initView cannot register a second receiver for the same
    // action.
    private ExpPositionReceiver expPositionReceiver;
    // Inflated without a parent and used as a list footer when a later page comes back empty.
    private View emptyView;

    private int dataCount;

    // Reused for every list request; each call overwrites the same three keys rather than building
    // a new map.
    private Map<String, Object> params = new HashMap<>();

    protected boolean loading = false;
    // One-based page number that showProfitCount checks to decide between replacing and appending.
    private int page = 1;
    private int pageSize = 10;
    /** 无更多数据时记录的页码，-1 表示正常翻页 */
    private int resumePage = -1;

    private String teamId = "";
    private String agentNo = UserData.getUserDataInSP().getUserNo();
    private String dateType = "MONTH";
    private String searchDate = "";
    // Empty for the first list requests; once the receiver runs it holds the tapped child's key
    // and is sent with every later list and details request.
    private String profitType = "";

    // Holds the list delivered for page 1; later pages are passed only to the adapter, and the
    // receiver bounds-checks positions against this list.
    private List<MyProfitCountInfo.Data> dataList = new ArrayList<>();

    /** 记录是否展开item */
    private boolean hasExpandedItem = false;

    private Map<String, Object> detailsParams = new HashMap<>();
    // Set by the receiver to the tapped group's showKey, so the details request asks for that
    // group's month.
    private String detailsSearchDate = "";

    /** group 展开的position*/
    private int groupPosition = 0;
    /** 二级列表中的位置 */
    private int childPosition = 0;

    // Stores both values under the keys that initView reads back with getString.
    public static ProfitStatisMonthFragment newInstance(String teamId, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        ProfitStatisMonthFragment fragment = new ProfitStatisMonthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profit_statis_days;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroyView, so bus events reach the fragment only
        // while its view exists.
        AppBus.getInstance().register(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("proExpMonthAdapterPostion");
        if (expPositionReceiver == null) {
            expPositionReceiver = new ExpPositionReceiver();
            mContext.registerReceiver(expPositionReceiver, intentFilter);
        }
        // List requests start from the month that DateUtils.getRelativeMonth(0,0) returns, and
        // searchDate is not changed again here.
        searchDate = DateUtils.getRelativeMonth(0,0);
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lsitview, "暂无数据~");
        Bundle bundle = getArguments();
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance or given a Bundle some other way.
        teamId = bundle.getString("team_id", "");
        agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());

        adapter = new ProfitStatisAdapter(mContext);
        adapter.setDateType(dateType);
        lsitview.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes showProfitCount replace the adapter contents instead
                // of appending to them.
                page = 1;
                requestProfitCountList();
                // The header closes after one second whether or not the response has arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // An empty page sets resumePage to that page, so the next load-more asks for the
                // same page again instead of the next one. For example, if page 3 returns nothing,
                // the next pull requests page 3 again. A non-empty answer sets resumePage back to
                // -1 and normal counting resumes.
                if (resumePage == -1) {
                    page++;
                } else {
                    page = resumePage;
                }
                requestProfitCountList();
                refreshLayout.finishLoadMore(1000);
            }
        });

    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        reloadFirstPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutId; binding right after inflation gives
        // initView non-null views.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initView. It happens at destroy rather than destroyView,
        // so broadcasts can still arrive between the two.
        if (expPositionReceiver != null) {
            mContext.unregisterReceiver(expPositionReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppBus.getInstance().unregister(this);
        unbinder.unbind();
    }

    /**
     * 按月收益统计
     */
    @Subscribe
    public void onProfitStatisMonthRequest(ReqEvent data) {
        // Other bus events are ignored. A matching one forces MONTH mode on the fragment and
        // adapter and reloads from page 1.
        if (TextUtils.equals(data.getEvent(), "reqProfitStatisMonth")) {
            dateType = "MONTH";
            adapter.setDateType("MONTH");
            page = 1;
            requestProfitCountList();
        }

    }


    /**
     * 请求收益数据
     */
    private void requestProfitCountList() {
        params.put("dateType", dateType);
        params.put("searchDate", searchDate);
        params.put("profitType", profitType);
        // Sends the current page, so callers must set page before calling.
        countPresenter.reqMyProfitCountList(page, pageSize, params);
    }

    /** 根据选中的iten 获取该月的二级数据 */
    private void requestProfitCountDetails() {
        detailsParams.put("dateType", dateType);
        detailsParams.put("searchDate", detailsSearchDate);
        detailsParams.put("profitType", profitType);
        // Uses detailsSearchDate and profitType, which the receiver sets from the selected group
        // and child just before calling.
        detailsPresenter.reqMyProfitCountListDetails(detailsParams);
    }

    private void reloadFirstPage() {
        page = 1;
        requestProfitCountList();
    }

    @Override
    public void showProfitCount(List<MyProfitCountInfo.Data> mDataBean, int count) {
        // A null list changes nothing, while an empty list is treated as "no more data" below.
        if (mDataBean == null) {
            return;
        }
        if (mDataBean != null && !mDataBean.isEmpty()) {
            // Drops any no-more-data footer left from an earlier empty page, since rows arrived
            // again.
            lsitview.removeFooterView(emptyView);
            statusLayoutManager.showSuccessLayout();
            resumePage = -1;
            if (page == 1) {
                dataList.clear();
                dataList = mDataBean;
                adapter.replaceAll(mDataBean);
                // Setting the adapter again after replacing the data also scrolls the list back to
                // its start.
                lsitview.setAdapter(adapter);
            } else {
                adapter.addAll(mDataBean);
            }
            adapter.notifyDataSetHasChanged();
        } else {
            // Remembers the empty page so the next load-more retries it.
            resumePage = page;
            if (page == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                lsitview.removeFooterView(emptyView);
                // Removing the footer before adding it keeps the list from showing two copies of
                // it.
                lsitview.addFooterView(emptyView);
            }
        }
    }

    // The result is added to whichever child groupPosition and childPosition point at when it
    // arrives. A newer tap before the response therefore moves the details to the newer child.
    // Empty results leave the child collapsed.
    @Override
    public void showProfitCountDetails(List<MyProfitCountDetailsInfo.Data> mDataBean, int count) {
        if (mDataBean == null || mDataBean.size() == 0) return;
        // 对应的group中的二级列表对象
        MyProfitCountInfo.Data.Children childItem = dataList.get(groupPosition).getChildren().get(childPosition);
        // Turning the detail rows into ChildrenExp entries caches them on the child, so a later
        // tap on the same child expands it without asking again.
        List<MyProfitCountInfo.Data.Children.ChildrenExp> childrenExpList = new ArrayList<>();
        for (int i = 0; i < mDataBean.size(); i++) {
            MyProfitCountInfo.Data.Children.ChildrenExp exp = new MyProfitCountInfo.Data.Children.ChildrenExp();
            exp.setShowName(mDataBean.get(i).getShowName());
            exp.setAmount(mDataBean.get(i).getAmount());
            childrenExpList.add(exp);
        }
        childItem.setChildrenExpList(childrenExpList);
        // When another child is already open, every child in every group is closed first, so at
        // most one stays expanded.
        if (hasExpandedItem) {
            for (MyProfitCountInfo.Data g : dataList) {
                if (g.getChildren() == null) {
                    continue;
                }
                for (MyProfitCountInfo.Data.Children info : g.getChildren()) {
                    info.setShowExp(false);
                }
            }
        }
        hasExpandedItem = true;
        childItem.setShowExp(true);
        adapter.replaceAll(dataList);
        adapter.notifyDataSetHasChanged();

    }


    // Reads the tapped positions from the broadcast. It collapses an expanded child, expands a
    // child whose details are cached, and otherwise requests the details. For example, extras "0"
    // and "1" select the second child of the first group.
    private class ExpPositionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            Logger.d("proExpMonthAdapterPostion-->" + intent.getAction());
            if ("proExpMonthAdapterPostion".equals(intent.getAction())) {
                // Both extras arrive as strings and are parsed here; a missing, non-numeric or
                // out-of-range value is ignored before any state changes.
                int group;
                int child;
                try {
                    group = Integer.valueOf(intent.getStringExtra("groupPostion"));
                    child = Integer.valueOf(intent.getStringExtra("expAdapterPostion"));
                } catch (NumberFormatException e) {
                    return;
                }
                // Position checks happen before groupPosition and childPosition change, so a bad
                // broadcast leaves the current selection alone.
                if (dataList == null || group < 0 || group >= dataList.size()
                        || child < 0 || child >= dataList.get(group).getChildren().size()) return;
                groupPosition = group;
                childPosition = child;
                // 对应的group中的二级列表对象
                MyProfitCountInfo.Data.Children childItem = dataList.get(groupPosition).getChildren().get(childPosition);
                if (dataList != null && dataList.size() > 0){
                    detailsSearchDate = dataList.get(groupPosition).getShowKey();
                    profitType = dataList.get(groupPosition).getChildren().get(childPosition).getShowKey();
                }

                // A second tap on an open child closes it and clears the flag, so the next
                // expansion skips the close-all loop.
                if (childItem.isShowExp()) {
                    hasExpandedItem = false;
                    childItem.setShowExp(false);
                    // 重置数据
                    adapter.replaceAll(dataList);
                    adapter.notifyDataSetHasChanged();
                } else {
                    List<MyProfitCountInfo.Data.Children.ChildrenExp> childrenExpList = childItem.getChildrenExpList();
                    // With no cached details, expansion is left to showProfitCountDetails once the
                    // presenter answers.
                    if (childrenExpList == null || childrenExpList.size() == 0) {
                        if (dataList != null && dataList.size() > 0){
                            profitType = dataList.get(groupPosition).getChildren().get(childPosition).getShowKey();
                        }
                        requestProfitCountDetails();
                    } else {
                        // Same close-all step as in showProfitCountDetails, used when the cached
                        // details can be shown at once.
                        if (hasExpandedItem) {
                            for (MyProfitCountInfo.Data g : dataList) {
                                if (g.getChildren() == null) {
                                    continue;
                                }
                                for (MyProfitCountInfo.Data.Children info : g.getChildren()) {
                                    info.setShowExp(false);
                                }
                            }
                        }
                        hasExpandedItem = true;
                        childItem.setShowExp(true);
                        // 重置数据
                        adapter.replaceAll(dataList);
                        adapter.notifyDataSetHasChanged();
                    }
                }


            }
        }
    }
}
