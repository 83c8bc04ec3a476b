/*
 * Shows a paged list of standard-count statistics with dateType DAY, in one of two modes chosen by
 * transType: the own list through one adapter, or the team list through a second adapter with a
 * filter popup. initViews sets up the state, the adapters and the refresh callbacks, then issues
 * the first request. The presenter answers through showPersonStandardCount or showError, which
 * update the rows, the empty views and resumePage, the value that picks the next page to load. Bus
 * events switch the mode and reset the filter, the popup callback changes the filter fields, and a
 * broadcast receiver toggles which child row shows its expanded part. The bus is unregistered in
 * onDestroyView and the receiver in onDestroy.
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

import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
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
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.squareup.otto.Subscribe;

@RequiresPresenter(presenter = PersonStandardCountPresenter.class)
public class StandardStatisDayFragment extends DevListBaseFragment implements PersonStandardCountView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_team_screen)
    RelativeLayout rlTeamScreen;
    @BindView(R.id.tv_team_time)
    TextView tvTeamTime;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    /**
     * Shared request map that every reqStandardCount call clears and refills, so keys from a team
     * request never carry over into an own-list request.
     */
    private Map<String, Object> queryParams = new HashMap<>();

    protected boolean loaded = false;
    private StatusLayoutManager statusLayoutManager;
    /**
     * pageNo is the page last requested, starting at 1; pageSize stays 10.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * -1 means the last page came back with rows. Any other value is a page that came back empty
     * or failed; the next load-more asks for that page again instead of moving on.
     */
    private int resumePage = -1;
    private int statusCode;
    private String teamId = "";//团队编号
    private String agentNo = UserData.getUserDataInSP().getUserNo();//代理商编号
    /**
     * Mode switch: only the exact value "standard_zy" selects the own list. reqStandardCount and
     * showPersonStandardCount treat any other value as the team list.
     */
    private String transType = "standard_zy";
    private String dateType = "DAY";
    private boolean includeDirect = true;
    private String sortOrder = "DESC";//DESC  ASC
    private String searchText = "";
    /**
     * Date sent as searchDate for the team list. When the popup returns an empty value, it falls
     * back to defaultQueryTime.
     */
    private String queryTime = "";
    private String selectedKey = "";
    private List<AutoSelectItem> transNumberOptions = new ArrayList<>();
    private List<AutoSelectItem> teamMemberOptions = new ArrayList<>();
    /**
     * Popup state. The list positions are stored as strings, and the popup callback parses them
     * back to ints to index the option lists.
     */
    private Map<String, Object> screenParams = new HashMap<>();
    @InjectPresenter
    PersonStandardCountPresenter presenter;
    private PersonStandardCountAdapter zyAdapter;
    /**
     * After each load this points at the adapter's own data, so the receiver toggles the same
     * objects the adapter draws.
     */
    private List<PersonStandardCountInfo.Data> zyDataList = new ArrayList<>();
    /**
     * True while an own-list child is open. While it is set, opening another child first closes
     * every child; teamExpanded does the same for the team list.
     */
    private boolean zyExpanded = false;
    /**
     * Footer shown under the list when a later page comes back empty; page 1 uses the status
     * layout instead.
     */
    private View emptyFooterView;

    private PersonStandardCountAdapter2 teamAdapter;
    private List<PersonStandardCountInfo.Data> teamDataList = new ArrayList<>();
    private boolean teamExpanded = false;
    private ExpandReceiver receiver;
    private String defaultQueryTime = "";

    /**
     * The own list sends only dateType. The team list adds searchType "1" and the filter: the
     * direct-only flag, sort order, search text and query time. The team id and agent number held
     * in this class are not part of the request.
     */
    private void reqStandardCount() {
        if (transType.equals("standard_zy")) {
            queryParams.clear();
            queryParams.put("dateType", dateType);
            presenter.reqPersonStandardCount(pageNo, pageSize, queryParams);
        } else {
            queryParams.clear();
            queryParams.put("dateType", dateType);
            queryParams.put("searchType", "1");
            queryParams.put("directly", includeDirect);
            queryParams.put("sort", sortOrder);
            queryParams.put("userName", searchText);
            queryParams.put("searchDate", queryTime);
            presenter.reqPersonStandardCount(pageNo, pageSize, queryParams);
        }
    }

    /**
     * A non-empty page 1 replaces the rows and reattaches the adapter, and later pages append. A
     * null or empty result sets resumePage so the same page is asked for again. For example, if
     * page 3 comes back empty, resumePage becomes 3 and the next load-more requests page 3 again
     * rather than 4.
     */
    private void showZyData(final List<PersonStandardCountInfo.Data> list) {
        if (list != null && !list.isEmpty()) {
            listView.removeFooterView(emptyFooterView);
            statusLayoutManager.showSuccessLayout();
            resumePage = -1;
            if (pageNo == 1) {
                zyAdapter.replaceAll(list);
                listView.setAdapter(zyAdapter);
            } else {
                zyAdapter.addAll(list);
            }
            zyDataList = zyAdapter.getData();
            zyAdapter.notifyDataSetHasChanged();
        } else {
            resumePage = pageNo;
            if (pageNo == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                listView.removeFooterView(emptyFooterView);
                // Removing the footer before checking the count keeps at most one copy of it; it
                // is only added back when no footer remains.
                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(emptyFooterView);
                }
            }
        }
    }

    /**
     * The callback reads the four popup keys. The two positions pick values from the option lists,
     * so they must lie within those lists. Every change goes back to page 1 and requests again.
     */
    private void showFilterPopup() {
        PopupHelper.showStandardTeamPopup(mContext, screenParams, dateType, tvTofilter, dropDownView, transNumberOptions, teamMemberOptions, new PopupHelper.OnPopupClickListener() {
            @Override
            public void onPopupOnClick(String type, Map<String, Object> dates) {
                screenParams = dates;
                String searchValue = dates.get("search").toString();
                String queryTimeValue = dates.get("query_time").toString();
                int transNumberPostion = Integer.valueOf(dates.get("trans_number_postion").toString());
                int teamMemberPostion = Integer.valueOf(dates.get("team_member_postion").toString());
                String transNumberV = transNumberOptions.get(transNumberPostion).getValue();
                String teamMemberV = teamMemberOptions.get(teamMemberPostion).getValue();
                // 更新查询条件
                searchText = searchValue;
                queryTime = queryTimeValue;
                if (TextUtils.isEmpty(queryTimeValue)) {
                    queryTime = defaultQueryTime;
                }
                sortOrder = transNumberV;
                // Member value "0" turns the direct-only flag off. Value "1", which sits at the
                // default position 1, keeps it on.
                if ("0".equals(teamMemberV)) {
                    includeDirect = false;
                } else {
                    includeDirect = true;
                }
                pageNo = 1;
                reqStandardCount();
            }
        });
    }

    /**
     * Same paging and empty handling as showZyData, except that on page 1 the adapter first
     * receives the current direct-only flag, so the rows match the request that produced them.
     */
    private void showTeamData(final List<PersonStandardCountInfo.Data> list) {
        if (list != null && !list.isEmpty()) {
            listView.removeFooterView(emptyFooterView);
            statusLayoutManager.showSuccessLayout();
            resumePage = -1;
            if (pageNo == 1) {
                if (teamAdapter != null) {
                    teamAdapter.setDirectly(includeDirect);
                }
                teamAdapter.replaceAll(list);
                listView.setAdapter(teamAdapter);
            } else {
                teamAdapter.addAll(list);
            }
            teamDataList = teamAdapter.getData();
            teamAdapter.notifyDataSetHasChanged();
        } else {
            resumePage = pageNo;
            if (pageNo == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                listView.removeFooterView(emptyFooterView);
                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(emptyFooterView);
                }
            }
        }
    }

    /**
     * initViews reads the arguments back under these same three keys.
     */
    public static StandardStatisDayFragment newInstance(String teamId, String agentNo, String transType) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        args.putString("transType", transType);
        StandardStatisDayFragment fragment = new StandardStatisDayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_standard_statis_day;
    }

    /**
     * These defaults match the fields reset alongside them: trans-number position 0 is "DESC", and
     * team-member position 1 is value "1", which keeps the direct-only flag on.
     */
    private void resetScreenParams() {
        screenParams.clear();
        screenParams.put("search", "");
        screenParams.put("query_time", "");
        screenParams.put("trans_number_postion", "0");
        screenParams.put("team_member_postion", "1");
    }

    /**
     * Bus event that switches the list mode. An event with any other name still collapses the
     * drop-down, resets the filter and reloads page 1 in the current mode.
     */
    @Subscribe
    public void onReqEvent(ReqEvent ritem) {
        String event = ritem.getEvent();
        if (TextUtils.equals(event, "reqEventStandardZy")) {
            transType = "standard_zy";
            zyAdapter.updateFilter("standard_zy", dateType);
            listView.setAdapter(zyAdapter);
            rlTeamScreen.setVisibility(View.GONE);
        } else if (TextUtils.equals(event, "reqEventStandardTeam")) {
            transType = "standard_team";
            teamAdapter.updateTypes("standard_team", dateType);
            listView.setAdapter(teamAdapter);
            rlTeamScreen.setVisibility(View.GONE);
        }
        dropDownView.collapseDropDown();
        //重置掉条件
        resetScreenParams();
        sortOrder = "DESC";
        includeDirect = true;
        searchText = "";

        pageNo = 1;
        // The default date is recomputed from DateUtils on every switch, so the shown date and the
        // request date always match.
        defaultQueryTime = DateUtils.getRelativeDate(0, 0);
        queryTime = defaultQueryTime;
        tvTeamTime.setText(defaultQueryTime);
        reqStandardCount();
    }

    @Override
    protected void initViews() {
        // Registered here and unregistered in onDestroyView, so bus events only arrive while the
        // views exist.
        AppBus.getInstance().register(this);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

        // Reads the arguments that MvpFragment keeps in mBundle; the local bundle lower down
        // reads the same arguments.
        String tempTransType = mBundle.getString("transType");
        // An absent or empty argument keeps the default own-list mode.
        if (!TextUtils.isEmpty(tempTransType)) {
            transType = tempTransType;
        }
        // 注册广播:收取展开按钮的点击事件
        IntentFilter intent = new IntentFilter();
        intent.addAction("expDayAdapterPostion");
        // The null check registers the receiver at most once per fragment instance; onDestroy
        // unregisters it.
        if (receiver == null) {
            receiver = new ExpandReceiver();
            mContext.registerReceiver(receiver, intent);
        }

        //重置掉条件
        resetScreenParams();
        //重置筛选项的值
        transNumberOptions.clear();
        transNumberOptions.add(new AutoSelectItem("达标数由高到低", "DESC"));
        transNumberOptions.add(new AutoSelectItem("达标数由低到高", "ASC"));
        teamMemberOptions.clear();
        teamMemberOptions.add(new AutoSelectItem("全部", "0"));
        teamMemberOptions.add(new AutoSelectItem("直属", "1"));
        defaultQueryTime = DateUtils.getRelativeDate(0, 0);
        queryTime = defaultQueryTime;

        // 刚进来的时候，查询条件
        Bundle bundle = getArguments();
        teamId = bundle.getString("team_id", "");
        agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());
        rlTeamScreen.setVisibility(View.GONE);

        // The own-list adapter is attached first, whatever the mode. In team mode, the team
        // adapter takes over once page 1 of team data arrives.
        zyAdapter = new PersonStandardCountAdapter(mContext);
        zyAdapter.updateFilter(transType, dateType);
        listView.setAdapter(zyAdapter);

        teamAdapter = new PersonStandardCountAdapter2(mContext);
        // Always set up for team mode, so a later switch can reuse it.
        teamAdapter.updateTypes("standard_team", dateType);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                reqStandardCount();
                // The refresh spinner stops after a one-second delay, whether or not the response
                // has arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves on one page after a success; otherwise repeats the page held in
                // resumePage.
                if (resumePage == -1) {
                    pageNo += 1;
                } else {
                    pageNo = resumePage;
                }
                reqStandardCount();
                refreshLayout.finishLoadMore(1000);
            }
        });

        pageNo = 1;
        reqStandardCount();
    }

    @Override
    public void refreshContent() {
        // Only collapses the filter drop-down; no reload happens here.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
        }
    }

    @OnClick({R.id.tv_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                //筛选
                showFilterPopup();
                break;
        }
    }

    @Override
    public void showPersonStandardCount(List<PersonStandardCountInfo.Data> mDataBean, int count) {
        // A null list is dropped without touching resumePage or the views.
        if (mDataBean == null) {
            return;
        }
        if (transType.equals("standard_zy")) {
            showZyData(mDataBean);
        } else {
            showTeamData(mDataBean);
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // The failed page is remembered, so the next load-more asks for it again.
        resumePage = pageNo;
    }

    @Override
    public void showNetworkError(int code, String msg) {
        // Routed through showError so that network failures also set resumePage.
        showError(msg);
    }

    /**
     * The child the extras name by position strings, or null when one is missing, not a number or
     * out of range.
     */
    private static PersonStandardCountInfo.Data.Children1 findChild(List<PersonStandardCountInfo.Data> list, Intent intent) {
        try {
            return list.get(Integer.parseInt(intent.getStringExtra("groupPostion"))).getChildren()
                    .get(Integer.parseInt(intent.getStringExtra("expAdapterPostion")));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Toggles the expanded part of one child row. The "type" extra picks the list: "teamType"
     * selects the team list, and any other or missing value selects the own list. For example,
     * with child A open and the flag set, tapping B closes every child in every group and then
     * opens B. Tapping B again closes it and clears the flag.
     */
    private class ExpandReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The tracking helper sees every broadcast before the action is checked.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if ("expDayAdapterPostion".equals(intent.getAction())) {
                if ("teamType".equals(intent.getStringExtra("type"))) {
                    // A missing, non-numeric or out-of-range position is ignored.
                    PersonStandardCountInfo.Data.Children1 childsBean = findChild(teamDataList, intent);
                    if (childsBean == null) return;
                    if (childsBean.isShowExp()) {
                        teamExpanded = false;
                        childsBean.setShowExp(false);
                    } else {
                        if (teamExpanded) {
                            //关闭其他展开
                            for (PersonStandardCountInfo.Data beanDay : teamDataList) {
                                if (beanDay.getChildren() == null) {
                                    continue;
                                }
                                for (PersonStandardCountInfo.Data.Children1 itemDay : beanDay.getChildren()) {
                                    itemDay.setShowExp(false);
                                }
                            }
                        }
                        teamExpanded = true;
                        childsBean.setShowExp(true);
                    }
                    // The same list is passed back so the adapter redraws with the changed flags.
                    teamAdapter.replaceAll(teamDataList);
                    teamAdapter.notifyDataSetHasChanged();
                } else {
                    PersonStandardCountInfo.Data.Children1 childsBean = findChild(zyDataList, intent);
                    if (childsBean == null) return;
                    if (childsBean.isShowExp()) {
                        zyExpanded = false;
                        childsBean.setShowExp(false);
                    } else {
                        if (zyExpanded) {
                            //关闭其他展开
                            for (PersonStandardCountInfo.Data beanDay : zyDataList) {
                                if (beanDay.getChildren() == null) {
                                    continue;
                                }
                                for (PersonStandardCountInfo.Data.Children1 itemDay : beanDay.getChildren()) {
                                    itemDay.setShowExp(false);
                                }
                            }
                        }
                        zyExpanded = true;
                        childsBean.setShowExp(true);
                    }
                    zyAdapter.replaceAll(zyDataList);
                    zyAdapter.notifyDataSetHasChanged();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews.
        AppBus.getInstance().unregister(this);
    }
}
