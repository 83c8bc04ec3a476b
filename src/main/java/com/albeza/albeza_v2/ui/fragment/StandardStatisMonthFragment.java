/*
 * Shows monthly qualification counts in one list, either for the agent's own business
 * ("standard_zy") or for the team ("standard_team"). loadData builds queryParams from the current
 * mode, page and filters and asks the presenter. The presenter answers through
 * showPersonStandardCount, which picks renderZyList or renderTeamList. Pull-to-refresh and
 * load-more move pageNo, and emptyPage makes load-more retry a page that came back empty or
 * failed. Bus events switch the mode and reset all filters. The filter popup changes only the team
 * filters. A broadcast toggles the expanded detail of one child row, and at most one row is open
 * at a time.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.PersonStandardCountAdapter;
import com.albeza.albeza_v2.adapter.PersonStandardCountAdapter2;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2.h.standardcount.PersonStandardCountPresenter;
import com.albeza.albeza_v2.h.standardcount.PersonStandardCountView;
import com.albeza.albeza_v2.ui.fragment.dev.DevListBaseFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = PersonStandardCountPresenter.class)
public class StandardStatisMonthFragment extends DevListBaseFragment implements PersonStandardCountView {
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

    @InjectPresenter
    PersonStandardCountPresenter presenter;

    // 请求参数
    private Map<String, Object> queryParams = new HashMap<String, Object>();
    protected boolean isLoading = false;
    /**
     * 当前页
     */
    private int pageNo = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 10;
    // 设置>0 为空数据返回或请求失败后，停留的那个页
    private int emptyPage = -1;
    private StatusLayoutManager statusLayoutManager;

    private String teamId = "";
    private String agentNo = UserData.getUserDataInSP().getUserNo();
    private String transType = "standard_zy"; // "standard_zy" 自营 、 "standard_team":团队


    private String dateType = "MONTH";//(接口使用):MONTH-月

    /**
     * Sent as the boolean "directly" in team requests; the popup sets it from the "0"/"1" item
     * values.
     */
    private boolean directOnly = false;  // 仅直属,0:全部,1:直属
    private String sortOrder = "DESC";  // 达标数由高到低否则反之
    private String searchKeyword = "";// 搜索关键字
    private String queryTime = "";// 查询时间
    private String pendingTime = "";
    private List<AutoSelectItem> transNumberItems = new ArrayList<>();// 达标数
    private List<AutoSelectItem> teamMemberItems = new ArrayList<>();// 团队成员

    private PersonStandardCountAdapter zyAdapter;

    /**
     * Popup state keyed by "search", "query_time" and the two position strings; it is passed back
     * into the popup each time it opens.
     */
    private Map<String, Object> filterParams = new HashMap();// 筛选参数

    /**
     * Reassigned from the adapter's data after each successful render, so the broadcast indexes
     * point into the rows being shown.
     */
    private List<PersonStandardCountInfo.Data> zyData = new ArrayList<>();
    /**
     * True while some self-operated child row is expanded; it decides whether the receiver must
     * collapse all rows before it opens another.
     */
    private boolean zyExpanded = false;
    private int pendingCount;
    private View noDataView;
    private List<PersonStandardCountInfo.Data> teamData = new ArrayList<>();
    private boolean teamExpanded = false;

    // 团队代理商
    private PersonStandardCountAdapter2 teamAdapter;
    /**
     * The current-month value, used as the query time when the popup returns an empty time.
     */
    private String defaultTime = "";

    /**
     * @param transType     standard_zy  自营 、 standard_team :团队
     */
    public static StandardStatisMonthFragment newInstance(String team_id,String agentNo,
                                                   String transType) {
        // These keys are read back in initViews, so the three must stay in step.
        Bundle bundle = new Bundle();
        bundle.putString("team_id", team_id);
        bundle.putString("agentNo", agentNo);
        bundle.putString("transType", transType);
        StandardStatisMonthFragment newsFra1 = new StandardStatisMonthFragment();
        newsFra1.setArguments(bundle);
        return newsFra1;
    }
    /**
     * The "0" positions index the first entry of transNumberItems and teamMemberItems, which means
     * descending order and all members.
     */
    private void resetFilterParams() {
        filterParams.clear();
        filterParams.put("search", "");//搜索内容
        filterParams.put("query_time", "");//筛选时间
        filterParams.put("trans_number_postion", "0");//达标数排序 0：由高到低，1：由低到高
        filterParams.put("team_member_postion", "0");//团队成员 0：全部，1：直属
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_standard_statis_month;
    }

    @Override
    protected void initViews() {
        // Registers this fragment with AppBus so that onReqEvent receives the switch events.
        AppBus.getInstance().register(this);
        // Empty-state overlay on the list, shown when page 1 returns no rows.
        statusLayoutManager = StatusLayoutFactory
                .createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
         // Footer shown when a later page returns no rows; renderZyList and renderTeamList add it
         // and remove it.
         noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy,null);
        // An empty or missing argument keeps the default "standard_zy".
        String cacheType = mBundle.getString("transType");
        if (!TextUtils.isEmpty(cacheType)) {
            transType = cacheType;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("expMonthAdapterPostion");
        // The null check stops a second registration if initViews runs again; onDestroy
        // unregisters the receiver.
        if (expandReceiver == null) {
            expandReceiver = new ExpandToggleReceiver();
            mContext.registerReceiver(expandReceiver, filter);
        }
        resetFilterParams();
        // Item order must match the position strings in filterParams: position 0 is DESC/all and
        // position 1 is ASC/direct.
        transNumberItems.clear();
        transNumberItems.add(new AutoSelectItem("达标数由高到低", "DESC"));
        transNumberItems.add(new AutoSelectItem("达标数由低到高", "ASC"));
        teamMemberItems.clear();
        teamMemberItems.add(new AutoSelectItem("全部", "0"));
        teamMemberItems.add(new AutoSelectItem("直属", "1"));
        // The same value seeds defaultTime and queryTime, as onReqEvent does again after a mode
        // switch.
        String s = DateUtils.getRelativeMonth(0, 0);
        defaultTime = s;
        queryTime = s;
        //默认时间
        Bundle arguments = getArguments();
        teamId = arguments.getString("team_id", "");
        agentNo = arguments.getString("agentNo", UserData.getUserDataInSP().getUserNo());
        rlTeamScreen.setVisibility(View.GONE);
        // Both adapters are built up front; only the self-operated one is attached at first, and
        // onReqEvent or renderTeamList swaps in the team adapter.
        zyAdapter = new PersonStandardCountAdapter(mContext);
        zyAdapter.updateFilter(transType, dateType);
        // 团队代理商适配器
        teamAdapter = new PersonStandardCountAdapter2(mContext);
        teamAdapter.updateTypes("standard_team",dateType);

        listView.setAdapter(zyAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Going back to page 1 makes the render step replace the list instead of appending
                // to it.
                pageNo = 1;
                loadData();
                // The header closes after a fixed 1000 ms delay, whether or not the request has
                // finished.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 3 came back empty, so emptyPage is 3; the next load-more asks for
                // page 3 again instead of page 4.
                if (emptyPage == -1) {
                    pageNo++;
                } else {
                    pageNo = emptyPage;
                }
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });

        // The first request goes out from initViews, not on a user action.
        pageNo = 1;


        loadData();

    }
    private StandardStatisMonthFragment.ExpandToggleReceiver expandReceiver;

    @Override
    public void refreshContent() {
        // Closes the filter dropdown if it is open; it does not reload data.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    // NOTE 搜索条件：团队筛选 ，时间筛选
    @OnClick({R.id.tv_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                showFilterPopup();
                break;
        }
    }

    /**
     * 切换列表子项的展开状态
     */
    private class ExpandToggleReceiver extends BroadcastReceiver {

        /**
         * The analytics hook runs for every broadcast, before the action is checked.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if ("expMonthAdapterPostion".equals(intent.getAction())) {
                // Only "teamType" selects the team list; any other value, including null, acts on
                // the self-operated list.
                String type = intent.getStringExtra("type");

                if ("teamType".equals(type)) {
                    // Missing or non-numeric positions become -1, so findChild returns null and
                    // the broadcast is ignored.
                    int groupPostion = parseIndex(intent.getStringExtra("groupPostion"));
                    int expAdapterPostion = parseIndex(intent.getStringExtra("expAdapterPostion"));
                    PersonStandardCountInfo.Data.Children1 children1 = findChild(teamData, groupPostion, expAdapterPostion);
                    if (children1 == null) {
                        return;
                    }
                    // Keeps at most one child open. Tapping the open child closes it. Tapping
                    // another child first closes every child in every group, if one is open, and
                    // then opens the tapped child.
                    if (children1.isShowExp()) {
                        teamExpanded = false;
                        children1.setShowExp(false);
                    } else {
                        if (teamExpanded) {
                            for (PersonStandardCountInfo.Data data : teamData) {
                                if (data.getChildren() == null) {
                                    continue;
                                }
                                for (PersonStandardCountInfo.Data.Children1 children : data.getChildren()) {
                                    children.setShowExp(false);
                                }
                            }
                        }
                        teamExpanded = true;
                        children1.setShowExp(true);
                    }
                    // The full list is pushed back into the adapter so that the changed flags are
                    // redrawn.
                    teamAdapter.replaceAll(teamData);
                    teamAdapter.notifyDataSetHasChanged();
                } else {
                    int groupPostion = parseIndex(intent.getStringExtra("groupPostion"));
                    int expAdapterPostion = parseIndex(intent.getStringExtra("expAdapterPostion"));
                    if (zyData == null || zyData.size() == 0) {
                        return;
                    }
                    PersonStandardCountInfo.Data.Children1 children1 = findChild(zyData, groupPostion, expAdapterPostion);
                    if (children1 == null) {
                        return;
                    }
                    if (children1.isShowExp()) {
                        zyExpanded = false;
                        children1.setShowExp(false);
                    } else {
                        if (zyExpanded) {
                            for (PersonStandardCountInfo.Data data : zyData) {
                                if (data.getChildren() == null) {
                                    continue;
                                }
                                for (PersonStandardCountInfo.Data.Children1 children : data.getChildren()) {
                                    children.setShowExp(false);
                                }
                            }
                        }
                        zyExpanded = true;
                        children1.setShowExp(true);
                    }
                    // Logs the size of the self-operated list before it is re-rendered.
                    Logger.d(zyData.size() + "");
                    zyAdapter.replaceAll(zyData);
                    zyAdapter.notifyDataSetHasChanged();
                }
            }
        }
    }

    /**
     * Example: "3" gives 3; null or "x" gives -1, which findChild treats as out of range.
     */
    private static int parseIndex(String value) {
        if (value == null) {
            return -1;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Returns null for a null list, a null group, or a group or child index out of range, so
     * callers only need a null check.
     */
    private static PersonStandardCountInfo.Data.Children1 findChild(List<PersonStandardCountInfo.Data> list,
                                                                    int group, int child) {
        if (list == null || group < 0 || group >= list.size() || list.get(group) == null) {
            return null;
        }
        List<PersonStandardCountInfo.Data.Children1> children = list.get(group).getChildren();
        if (children == null || child < 0 || child >= children.size()) {
            return null;
        }
        return children.get(child);
    }

    @Subscribe
    public void onReqEvent(ReqEvent data) {
        String event = data.getEvent();
        if (TextUtils.equals(event, "reqEventStandardZy")) {
            transType = "standard_zy";
            zyAdapter.updateFilter(transType,dateType);
            listView.setAdapter(zyAdapter);
            rlTeamScreen.setVisibility(View.GONE);
        } else if (TextUtils.equals(event, "reqEventStandardTeam")) {
            transType = "standard_team";
            teamAdapter.updateTypes(transType,dateType);
            listView.setAdapter(teamAdapter);
            rlTeamScreen.setVisibility(View.GONE);
        }
        // The reset mirrors initViews: filters back to default, descending order, all members,
        // page 1 and the current month.
        dropDownView.collapseDropDown();//搜索完成界面收缩
        resetFilterParams();
        sortOrder = "DESC";
        directOnly = false;
        searchKeyword = "";
        pageNo = 1;
        String s = DateUtils.getRelativeMonth(0, 0);
        defaultTime = s;
        queryTime = s;
        tvTeamTime.setText(s);//筛选时间月当前日期
        loadData();
    }

    /**
     * Both branches call the same request; only the team branch adds searchType "1" and the
     * direct, sort, search and time filters.
     */
    private void loadData() {
        // Only the exact "standard_zy" takes the self-operated branch; any other value is sent as
        // a team query.
        if (transType.equals("standard_zy")) {//自营
            queryParams.clear();
            queryParams.put("dateType", dateType);
            presenter.reqPersonStandardCount(pageNo, pageSize, queryParams);
        } else {//团队
            queryParams.clear();
            queryParams.put("dateType", dateType);
            queryParams.put("searchType", "1");//1：团队
            queryParams.put("directly", directOnly);
            queryParams.put("sort", sortOrder);
            queryParams.put("userName", searchKeyword);
            queryParams.put("searchDate", queryTime);

            presenter.reqPersonStandardCount(pageNo, pageSize, queryParams);
        }
    }

    /**
     * Empty page 1 shows the empty overlay. An empty later page adds the footer only when the list
     * has no footer, so it never appears twice. Either way emptyPage records the page for the next
     * load-more.
     */
    private void renderZyList(List<PersonStandardCountInfo.Data> mData) {
        if (mData == null || mData.isEmpty()) { //无数据的时候
            emptyPage = pageNo;
            if (pageNo == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                listView.removeFooterView(noDataView);
                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(noDataView);
                }
            }
            return;
        } else {
            listView.removeFooterView(noDataView);
        }
        // A non-empty page clears emptyPage, so load-more goes back to plain increments.
        statusLayoutManager.showSuccessLayout();
        emptyPage = -1;
        // Page 1 replaces the rows and reattaches the adapter; later pages are appended.
        if (pageNo == 1) {
            zyAdapter.replaceAll(mData);
            listView.setAdapter(zyAdapter);

        } else {
            zyAdapter.addAll(mData);
        }
        // The adapter's data becomes the list the receiver toggles.
        zyData = zyAdapter.getData();
        zyAdapter.notifyDataSetHasChanged();
    }

    private void renderTeamList(List<PersonStandardCountInfo.Data> mData) {
        if (mData == null || mData.isEmpty()) { //无数据的时候
            emptyPage = pageNo;
            if (pageNo == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                listView.removeFooterView(noDataView);
                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(noDataView);
                }
            }
            return;
        } else {
            listView.removeFooterView(noDataView);
        }
        statusLayoutManager.showSuccessLayout();
        emptyPage = -1;
        if (pageNo == 1) {
            // The direct-only flag reaches the adapter only on page 1, so appended pages use the
            // value from the latest first page.
            if (teamAdapter != null) {
                teamAdapter.setDirectly(directOnly);
            }
            teamAdapter.replaceAll(mData);
            listView.setAdapter(teamAdapter);

        } else {
            teamAdapter.addAll(mData);
        }
        teamData = teamAdapter.getData();
        teamAdapter.notifyDataSetHasChanged();
    }

    private void showFilterPopup() {
        PopupHelper.showStandardTeamPopup(mContext, filterParams, dateType, tvTofilter, dropDownView, transNumberItems, teamMemberItems, new PopupHelper.OnPopupClickListener() {
            @Override
            public void onPopupOnClick(String orderBy, Map<String, Object> resultData) {
                // Kept so that the popup opens again with the last choices.
                filterParams = resultData;
                String search = resultData.get("search").toString();
                String time = resultData.get("query_time").toString();
                String transNumberPosition = resultData.get("trans_number_postion").toString();
                String teamMemberPosition = resultData.get("team_member_postion").toString();
                // Positions are indexes into the item lists: trans position "1" gives ASC, member
                // position "1" gives the direct item "1".
                AutoSelectItem sortOrderItem = transNumberItems.get(Integer.valueOf(transNumberPosition));
                AutoSelectItem directOnlyItem = teamMemberItems.get(Integer.valueOf(teamMemberPosition));
                String sortValue = sortOrderItem.getValue();
                String directValue = directOnlyItem.getValue();
                searchKeyword = search;
                queryTime = time;
                // An empty time falls back to the current month instead of being sent empty.
                if (TextUtils.isEmpty(time)) {
                    queryTime = defaultTime;
                }
                sortOrder = sortValue;
                // Only the value "0" means all members; any other value turns on direct-only.
                if ("0".equals(directValue)) {
                    directOnly = false;
                } else {
                    directOnly = true;
                }
                // autoRefresh fires onRefresh, which loads page 1. The new filters reach the
                // request only in team mode.
                pageNo = 1;
                refreshLayout.autoRefresh();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initViews.
        if (expandReceiver != null) {
            mContext.unregisterReceiver(expandReceiver);
        }
    }
    @Override
    public void showPersonStandardCount(List<PersonStandardCountInfo.Data> mDataBean, int total) {
        if (mDataBean == null) {
            return;
        }
        if (transType.equals("standard_zy")) {//自营
            renderZyList(mDataBean);
        } else {
            renderTeamList(mDataBean);
        }

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Example: load-more for page 4 fails, so emptyPage is 4 and the next load-more asks for
        // page 4 again.
        emptyPage = pageNo;
    }

    @Override
    public void showNetworkError(int code, String msg) {
        // Network errors take the same path, so they also mark the page for retry.
        showError(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the AppBus registration in initViews.
        AppBus.getInstance().unregister(this);
    }
}
