/*
 * Shows a paged list of team groups with each member's target-reaching counts, fetched through
 * TeamStandardCountPresenter and drawn by PersonStandardTeamAdapter. initData reads dateType,
 * transType and dateTime from the bundle, registers a broadcast receiver, builds the sort and
 * member-scope options and requests page 1. Pull-to-refresh, load-more and the filter popup all go
 * through requestTeamStandardCount, which copies the current filter fields into filterParams. The
 * answer arrives in showTeamStandardCount, which updates the totals line and passes the list to
 * showTeamList to replace or append rows. Broadcasts carrying a group and child position toggle
 * that child's expanded state.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.PersonStandardTeamAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2.h.standardcount.PersonStandardCountPresenter;
import com.albeza.albeza_v2.h.standardcount.TeamStandardCountPresenter;
import com.albeza.albeza_v2.h.standardcount.TeamStandardCountView;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 达标明细页面
 */
@Route(path = "/datasanalysis/StandardStatisTeamDetilsAct")
@RequiresPresenter(presenter = {PersonStandardCountPresenter.class, TeamStandardCountPresenter.class})
public class StandardStatisTeamDetilsAct extends BaseMvpActivity implements TeamStandardCountView {

    @BindView(R.id.rl_team_screen)
    RelativeLayout rlTeamScreen;
    @BindView(R.id.tv_team_time)
    TextView tvTeamTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;

    // Request parameter map reused for every request; each call overwrites the same five keys, so
    // it is never cleared.
    private Map<String, Object> filterParams = new HashMap<>();
    protected boolean isLoading = false;
    // 1-based page index: reset to 1 by the first load, refresh and filter changes, and raised by
    // load-more.
    private int pageNumber = 1;
    private int pageSize = 10;
    // Holds the page number that last came back empty, or -1 after a page with rows; load-more
    // requests that page again instead of moving on.
    private int expandedPosition = -1;
    private int currentIndex;
    // Overwritten from the bundle in initData.
    private String transType = "standard_team";
    private String dateType = "DAY";
    private String initialDateTime = "";
    private String transKeyword = "";
    private boolean directly = false; //false代表全部，true代表直属
    private String sort = "DESC";//排序，DESC 达标总数降序，为ASC升序
    private String userName = "";
    private String searchDate = "";
    private String teamNameFilter = "";

    private StatusLayoutManager statusLayoutManager;

    private List<AutoSelectItem> transNumberItems = new ArrayList<>();
    private List<AutoSelectItem> teamMemberItems = new ArrayList<>();
    // Selections handed to the filter popup, keyed by search, query_time, trans_number_postion and
    // team_member_postion; the popup callback replaces it with the map it returns.
    private Map<String, Object> filterValues = new HashMap<>();

    // The adapter's whole data after the last page with rows; broadcast positions are resolved
    // against this list.
    private List<PersonStandardCountTeamInfo.Data.ListBean> teamGroups = new ArrayList<>();
    private PersonStandardTeamAdapter adapter;

    private ExpandReceiver receiver;
    // True after a child was expanded through the receiver, so the next expansion first clears
    // every child; false after a collapse, which skips that loop.
    private boolean hasExpandedItem = false;
    // Footer added under the list when a later page comes back empty.
    private View footerView;
    @InjectPresenter
    TeamStandardCountPresenter presenter;

    @Override
    protected String setTitle() {
        return "达标明细";
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_standard_statis_team_detils;
    }

    //设置默认筛选条件项
    private void resetFilterValues() {
        // Defaults: empty search, the current searchDate, and index 0 of both option lists, which
        // is descending sort and all members.
        filterValues.clear();
        filterValues.put("search", "");
        filterValues.put("query_time", searchDate);
        filterValues.put("trans_number_postion", "0");
        filterValues.put("team_member_postion", "0");
    }

    // Callers set pageNumber first; the presenter answers asynchronously through
    // showTeamStandardCount.
    private void requestTeamStandardCount() {

        filterParams.put("dateType", dateType);
        filterParams.put("directly", directly);
        filterParams.put("sort", sort);
        filterParams.put("userName", userName);
        filterParams.put("searchDate", searchDate);

        presenter.reqTeamStandardCount(pageNumber, pageSize, filterParams);
    }

    @Override
    protected void initData() {
        // The dateTime extra becomes both the starting searchDate and the header text.
        dateType = bundle.getString("dateType");
        transType = bundle.getString("transType");

        initialDateTime = bundle.getString("dateTime");
        searchDate = initialDateTime;
        tvTeamTime.setText(initialDateTime);

        // The receiver is registered on mContext and unregistered in onDestroy.
        IntentFilter counterActionFilter = new IntentFilter();
        counterActionFilter.addAction("expDayAdapterPostionTeamDetils");
        receiver = new ExpandReceiver();
        mContext.registerReceiver(receiver, counterActionFilter);

        // Runs after searchDate is assigned so the default query_time matches the header date.
        resetFilterValues();

        transNumberItems.clear();
        // Popup positions index into these lists; position 0 of each matches the starting sort
        // DESC and directly false.
        transNumberItems.add(new AutoSelectItem("达标数由高到低", "DESC"));
        transNumberItems.add(new AutoSelectItem("达标数由低到高", "ASC"));
        teamMemberItems.clear();
        teamMemberItems.add(new AutoSelectItem("全部", "0"));
        teamMemberItems.add(new AutoSelectItem("直属", "1"));

        adapter = new PersonStandardTeamAdapter(mContext);
        adapter.setFilter("standard_team", dateType);

        refreshLayout.setEnableRefresh(true);//是否启用上拉加载功能
        refreshLayout.setEnableLoadMore(true);//是否启用下拉刷新功能
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes showTeamList replace the adapter contents instead of appending; the
                // spinner stops after 1000 ms whether or not the answer has arrived.
                pageNumber = 1;
                requestTeamStandardCount();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // If page 3 came back empty, expandedPosition is 3 and the next load-more asks for
                // page 3 again instead of page 4.
                if (expandedPosition == -1) {
                    pageNumber++;
                } else {//重新请求上次无数据的页
                    pageNumber = expandedPosition;
                }

                requestTeamStandardCount();
                refreshlayout.finishLoadMore(1000);
            }
        });


        // First load always starts from page 1.
        pageNumber = 1;
        requestTeamStandardCount();
    }

    @Override
    protected void initView() {
        // Empty-state layout wrapped around listView, shown only when page 1 has no rows; the
        // footer is inflated once so the same view can be removed and added again.
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when initData created a receiver.
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
        }
    }

    // Null or empty data records the page in expandedPosition and shows the empty layout on page
    // 1, or the footer on later pages, removing it first so it appears once. With rows, the footer
    // is removed, the success layout shown and expandedPosition reset to -1; page 1 replaces the
    // data and sets the adapter on the list, later pages append. teamGroups is then refreshed from
    // the adapter.
    private void showTeamList(List<PersonStandardCountTeamInfo.Data.ListBean> data) {
        if (null == data || data.isEmpty()) {
            expandedPosition = pageNumber;
            if (expandedPosition == 1) {//第一页就无数据
                statusLayoutManager.showEmptyLayout();
            } else {//追加无数据的footerView
                listView.removeFooterView(footerView);
                listView.addFooterView(footerView);
            }
            return;
        }
        listView.removeFooterView(footerView);

        statusLayoutManager.showSuccessLayout();
        expandedPosition = -1;

        if (pageNumber == 1) {
            if (adapter != null) {
                adapter.setDirectOnly(directly);
            }
            adapter.replaceAll(data);
            listView.setAdapter(adapter);
        } else {
            adapter.addAll(data);
        }

        teamGroups = adapter.getData();
        adapter.notifyDataSetHasChanged();

    }

    // With the dropdown open, a tap collapses it and shows the header, count and list again;
    // otherwise it opens the filter popup with the current selections and both option lists.
    private void toggleFilterDropDown() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvTeamTime.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);

        } else {
            PopupHelper.showStandardTeamPopup(mContext, filterValues, dateType, tvTofilter, dropDownView,
                    transNumberItems, teamMemberItems, new PopupHelper.OnPopupClickListener() {
                        @Override
                        public void onPopupOnClick(String tag, Map<String, Object> map) {
                            // Callback turns the selections into request fields: search into
                            // userName, query_time into searchDate and the header, and each
                            // position into a list value; for example team_member_postion "1"
                            // gives value "1", so directly becomes true. Then page 1 is reloaded.
                            tvTeamTime.setVisibility(View.VISIBLE);
                            tvNumber.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.VISIBLE);

                            filterValues = map;
                            String searchUserName = map.get("search").toString();
                            String queryDate = map.get("query_time").toString();
                            tvTeamTime.setText(queryDate);
                            String transNumberPosition = map.get("trans_number_postion").toString();
                            // Positions are stored as strings and parsed back into indexes into
                            // the option lists.
                            String transNumberValue = transNumberItems.get(Integer.valueOf(transNumberPosition)).getValue();
                            String teamMemberPosition = map.get("team_member_postion").toString();
                            String teamMemberValue = teamMemberItems.get(Integer.valueOf(teamMemberPosition)).getValue();

                            userName = searchUserName;
                            searchDate = queryDate;
                            sort = transNumberValue;
                            if ("0".equals(teamMemberValue)) {//全部
                                directly = false;
                            } else {//直属
                                directly = true;
                            }
                            pageNumber = 1;
                            requestTeamStandardCount();

                        }
                    });
            // While the dropdown is open, the time header and list are hidden and the count line
            // is removed from layout with GONE.
            if (dropDownView.isExpanded()) {
                tvTeamTime.setVisibility(View.INVISIBLE);
                tvNumber.setVisibility(View.GONE);
                listView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @OnClick({R.id.tv_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                toggleFilterDropDown();
                break;
        }
    }

    /**
     * 展开列表的item点击广播接收器
     */
    private class ExpandReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reports the broadcast to the analytics SDK before it is handled.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if ("expDayAdapterPostionTeamDetils".equals(intent.getAction())) {
                // Both extras are parsed as int strings; a missing extra or a non-numeric string
                // is ignored.
                int groupPostion;
                int expAdapterPostion;
                try {
                    groupPostion = Integer.valueOf(intent.getStringExtra("groupPostion"));
                    expAdapterPostion = Integer.valueOf(intent.getStringExtra("expAdapterPostion"));
                } catch (NumberFormatException e) {
                    return;
                }

                // Positions refer to teamGroups as last shown; an out-of-range position is ignored.
                if (teamGroups == null || groupPostion < 0 || groupPostion >= teamGroups.size()) {
                    return;
                }
                List<PersonStandardCountTeamInfo.Data.ListBean.Children> childList = teamGroups.get(groupPostion).getChildren();
                if (childList == null || expAdapterPostion < 0 || expAdapterPostion >= childList.size()) {
                    return;
                }
                PersonStandardCountTeamInfo.Data.ListBean.Children chilren = childList.get(expAdapterPostion);
                // Tapping an expanded child collapses it; tapping another expands it.
                if (chilren.isShowExp()) {
                    hasExpandedItem = false;
                    chilren.setShowExp(false);
                } else {
                    //先清除所有item的展开
                    if (hasExpandedItem) {
                        for (PersonStandardCountTeamInfo.Data.ListBean group : teamGroups) {
                            for (PersonStandardCountTeamInfo.Data.ListBean.Children childrenInfo : group.getChildren()) {
                                childrenInfo.setShowExp(false);
                            }
                        }
                    }
                    hasExpandedItem = true;
                    chilren.setShowExp(true);
                }

                // Rebuilds the adapter from teamGroups so the changed expanded flags are redrawn.
                adapter.replaceAll(teamGroups);
                adapter.notifyDataSetHasChanged();
            }
        }
    }

    @Override
    public void showTeamStandardCount(PersonStandardCountTeamInfo.Data data, int code) {
        // Null data is ignored. A list with rows sets the totals from the response; an empty list
        // on page 1 shows zeros, while an empty later page keeps the earlier totals. showTeamList
        // then decides whether to replace, append or show the empty state.
        if (data == null) return;

        List<PersonStandardCountTeamInfo.Data.ListBean> temList = data.getList();
        if (temList.size() > 0) {
            tvNumber.setText("共" + data.getUserCount() + "个成员，达标" + data.getTerminalCount() + "期");
        } else {
            if (pageNumber == 1) {
                tvNumber.setText("共" + 0 + "个成员，达标" + 0 + "期");
            }

        }
        showTeamList(temList);
    }

}
