/*
 * Shows a paged list of activation counts at day granularity, in either the "activation_zy" mode
 * or a team mode, each with its own adapter on one ListView. initData builds both adapters, the
 * empty-state layout and the refresh listeners, then sends the first request. After that,
 * pull-to-refresh, load-more, the filter popup and bus events each set pageNum and the filter
 * fields, then call requestData. The presenter answers through showPersonActiveCount or showError,
 * and transType picks which update method uses the result. pageNum and retryPage are shared by
 * every path, so a page that fails or comes back empty is requested again on the next load-more.
 */
package com.albeza.albeza_v2.ui.fragment;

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
import com.albeza.albeza_v2.activecount.PersonActiveCountPresenter;
import com.albeza.albeza_v2.activecount.PersonActiveCountView;
import com.albeza.albeza_v2.adapter.StatisDaysAdapter;
import com.albeza.albeza_v2.adapter.PersonActiveCountAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2.ui.fragment.dev.DevListBaseFragment;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = PersonActiveCountPresenter.class)
public class ActivationStatisDayFragment extends DevListBaseFragment implements PersonActiveCountView {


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
    private StatisDaysAdapter zyAdapter;
    private PersonActiveCountAdapter teamAdapter;
    private StatusLayoutManager statusLayoutManager;
    private View emptyFooterView;

    /**
     * Reused for every request and cleared first in requestData, so keys from a team request never
     * carry over into an activation_zy request.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    protected boolean isLoading = false;
    /**
     * 1-based page index sent with each request; page 1 means replace the list contents, any
     * higher page means append to them.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int count;
    // page that came back empty or failed and is requested again on the next load-more, -1 if none
    private int retryPage = -1;

    private String teamId = "";
    private String agentNo = UserData.getUserDataInSP().getUserNo();

    /**
     * Selects the list mode: "activation_zy" uses zyAdapter and sends only dateType, while any
     * other value uses the team list and its filter. The bundle and bus events replace it.
     */
    private String transType = "activation_zy";
    private String dateType = "DAY";

    /**
     * Sent as the "directly" flag of team requests and handed to teamAdapter when page 1 is shown.
     * It is true when the chosen team-member option has a value other than "0".
     */
    private boolean isTeamMode = false;
    private String sortOrder = "DESC";
    private String searchKeyword = "";
    private String queryTime = "";
    private String teamTimeText = "";

    /**
     * Fallback for queryTime when the popup returns an empty query_time; recomputed in initData
     * and on every bus event.
     */
    private String defaultQueryTime = "";

    /**
     * Option lists for the popup, indexed by the positions the popup returns. Each item's second
     * argument is the value the code reads: a sort order, or "0"/"1" for the team-member choice.
     */
    List<AutoSelectItem> sortItems = new ArrayList<>();
    List<AutoSelectItem> teamMemberItems = new ArrayList<>();

    /**
     * Current popup state, keyed by the names the popup callback reads; it is replaced by the map
     * the popup returns.
     */
    private Map<String, Object> filterParams = new HashMap<>();


    /**
     * Filled in through the injection annotation; initData and every requestData call dereference
     * it.
     */
    @InjectPresenter
    PersonActiveCountPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activation_statis_day;
    }


    /**
     * Stores the arguments under "team_id", "agentNo" and "transType". initData reads them back,
     * and an empty transType keeps the default mode.
     */
    public static ActivationStatisDayFragment newInstance(String teamId, String agentNo, String transType) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        bundle.putString("transType", transType);
        ActivationStatisDayFragment chartFragment = new ActivationStatisDayFragment();
        chartFragment.setArguments(bundle);
        return chartFragment;
    }

    /**
     * Restores the popup defaults: empty search and time, sort position 0 (the "DESC" item) and
     * team-member position 1, which maps to the item whose value is "1".
     */
    private void resetFilterParams() {
        filterParams.clear();
        filterParams.put("search", "");
        filterParams.put("query_time", "");
        filterParams.put("trans_number_postion", "0");
        filterParams.put("team_member_postion", "1");
    }


    /**
     * Always sends the current pageNum; callers set pageNum (1 for refresh or filter, next or
     * retried page for load-more) before calling. The team list also sends the filter.
     */
    private void requestData() {
        // Only activation_zy sends dateType alone; every other transType goes to the team branch.
        if (transType.equals("activation_zy")) {
            requestParams.clear();
            requestParams.put("dateType", dateType);
            presenter.reqPersonActiveCount(pageNum, pageSize, requestParams);
        } else {
            requestParams.clear();
            requestParams.put("dateType", dateType);
            // The team request carries the popup filter. searchDate is defaultQueryTime when no
            // time was picked.
            requestParams.put("searchType", "1");
            requestParams.put("directly", isTeamMode);
            requestParams.put("sort", sortOrder);
            requestParams.put("userName", searchKeyword);
            requestParams.put("searchDate", queryTime);
            presenter.reqPersonActiveCount(pageNum, pageSize, requestParams);
        }
    }

    /**
     * Renders one page for activation_zy. A non-empty page hides the no-more footer, shows the
     * list and clears retryPage. An empty page stores pageNum in retryPage so load-more asks for
     * it again. For example, if page 2 is empty, retryPage becomes 2 and the footer is shown, and
     * the next load-more sends page 2 instead of 3.
     */
    private void updateZyList(List<PersonActiveCountInfo.Data> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            listView.removeFooterView(emptyFooterView);
            statusLayoutManager.showSuccessLayout();
            retryPage = -1;
            if (pageNum == 1) {
                zyAdapter.replaceAll(dataList);
                // Attaching the adapter again matters after a bus event has swapped the list to
                // teamAdapter.
                listView.setAdapter(zyAdapter);
            } else {
                zyAdapter.addAll(dataList);
            }
            zyAdapter.notifyDataSetHasChanged();
        } else {
            retryPage = pageNum;
            if (pageNum == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                // The footer is removed first and added only when the list has no footer at all,
                // so repeated empty pages never stack copies.
                listView.removeFooterView(emptyFooterView);
                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(emptyFooterView);
                }
            }
        }
    }

    /**
     * Opens the team filter popup over tvTofilter. The callback turns the chosen positions into
     * values and restarts from page 1.
     */
    private void showFilterPopup() {
        PopupHelper.showActivationTeamPopup(mContext, dateType, filterParams, tvTofilter, dropDownView, sortItems, teamMemberItems, new PopupHelper.OnPopupClickListener() {

            @Override
            public void onPopupOnClick(String targetViewText, Map<String, Object> data) {
                // Keeping the returned map means the next popup is given these selections back as
                // filterParams.
                filterParams = data;

                String filterSearch = data.get("search").toString();
                String filterQueryTime = data.get("query_time").toString();
                // Positions arrive as strings and index the option lists. For example,
                // trans_number_postion "1" gives sortItems.get(1), whose value is "ASC". A
                // position outside a list throws IndexOutOfBoundsException.
                String filterSortKey = sortItems.get(Integer.valueOf(data.get("trans_number_postion").toString())).getValue();
                String filterTeamTimeDesc = teamMemberItems.get(Integer.valueOf(data.get("team_member_postion").toString())).getValue();


                searchKeyword = filterSearch;
                queryTime = filterQueryTime;

                if (TextUtils.isEmpty(filterQueryTime)) {
                    queryTime = defaultQueryTime;
                }
                tvTeamTime.setText(queryTime);
                sortOrder = filterSortKey;
                // For example, team_member_postion "0" gives the value "0" and isTeamMode false,
                // while "1" gives true.
                if ("0".equals(filterTeamTimeDesc)) {
                    isTeamMode = false;
                } else {
                    isTeamMode = true;
                }
                pageNum = 1;
                requestData();
            }
        });
    }


    /**
     * Follows the same paging and retry rules as updateZyList, for the team list. On page 1 it
     * also passes isTeamMode to teamAdapter before attaching it.
     */
    private void updateTeamList(List<PersonActiveCountInfo.Data> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            listView.removeFooterView(emptyFooterView);
            statusLayoutManager.showSuccessLayout();
            retryPage = -1;
            if (pageNum == 1) {
                teamAdapter.replaceAll(dataList);
                if (teamAdapter != null) {
                    teamAdapter.setDirectly(isTeamMode);
                }
                listView.setAdapter(teamAdapter);
            } else {
                teamAdapter.addAll(dataList);
            }
            teamAdapter.notifyDataSetHasChanged();
        } else {
            retryPage = pageNum;
            if (pageNum == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                listView.removeFooterView(emptyFooterView);
                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(emptyFooterView);
                }
            }
        }
    }


    @Override
    protected void initData() {
        // Registers for ReqEvent on the bus; onDestroyView unregisters, so the two calls pair per
        // created view.
        AppBus.getInstance().register(this);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

        // A non-empty transType from mBundle replaces the "activation_zy" default; an empty or
        // missing one keeps it.
        String realTransType = mBundle.getString("transType");
        if (!TextUtils.isEmpty(realTransType)) {
            transType = realTransType;
        }
        resetFilterParams();

        sortItems.clear();
        sortItems.add(new AutoSelectItem("激活数由高到低", "DESC"));
        sortItems.add(new AutoSelectItem("激活数由低到高", "ASC"));
        teamMemberItems.clear();
        teamMemberItems.add(new AutoSelectItem("全部", "0"));
        teamMemberItems.add(new AutoSelectItem("直属", "1"));

        // Both offsets are 0. The same value becomes the fallback, the current query time and the
        // text of tvTeamTime.
        String defaultTime = DateUtils.getRelativeDate(0, 0);
        defaultQueryTime = defaultTime;
        queryTime = defaultTime;

        tvTeamTime.setText(defaultTime);

        Bundle arguments = getArguments();
        teamId = arguments.getString("team_id", "");
        agentNo = arguments.getString("agentNo", UserData.getUserDataInSP().getUserNo());

        rlTeamScreen.setVisibility(View.GONE);

        zyAdapter = new StatisDaysAdapter(mContext);
        // Both adapters are built up front, so bus events can swap between them without recreating
        // either.
        zyAdapter.updateFilter(transType, dateType);
        teamAdapter = new PersonActiveCountAdapter(mContext);
        teamAdapter.updateQueryType("activation_team", dateType);

        listView.setAdapter(zyAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from page 1. finishRefresh(1000) ends the refresh
                // animation after a fixed delay, not when the response arrives.
                pageNum = 1;
                requestData();
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With no pending retry, the next page is requested. Otherwise the page that
                // failed or came back empty is requested again: retryPage 3 sends page 3 rather
                // than 4.
                if (retryPage == -1) {
                    pageNum++;
                } else {
                    pageNum = retryPage;
                }
                requestData();
                refreshlayout.finishLoadMore(1000);
            }
        });
        // First load, with page 1 and the default filter.
        requestData();
    }

    /**
     * Only closes the dropdown when it is open; no request is sent.
     */
    @Override
    public void refreshContent() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    @OnClick({R.id.tv_tofilter})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_tofilter) {
            showFilterPopup();
        }
    }

    /**
     * Bus events switch the mode, and each branch attaches that mode's adapter. Any event,
     * recognised or not, then resets the filter and the default time, returns to page 1 and
     * requests again with the current transType.
     */
    @Subscribe
    public void onReqEvent(ReqEvent data) {
        String event = data.getEvent();
        Logger.d("===event ::" + event);
        if (TextUtils.equals(event, "reqEventActivationZy")) {
            transType = "activation_zy";
            zyAdapter.updateFilter("activation_zy", dateType);
            listView.setAdapter(zyAdapter);
            rlTeamScreen.setVisibility(View.GONE);
        } else if (TextUtils.equals(event, "reqEventActivationTeam")) {
            transType = "activation_team";
            teamAdapter.updateQueryType("activation_team", dateType);
            listView.setAdapter(teamAdapter);
            rlTeamScreen.setVisibility(View.GONE);
        }
        dropDownView.collapseDropDown();
        resetFilterParams();
        isTeamMode = false;
        sortOrder = "DESC";
        searchKeyword = "";
        pageNum = 1;
        String defaultTime = DateUtils.getRelativeDate(0, 0);
        defaultQueryTime = defaultTime;
        queryTime = defaultTime;
        tvTeamTime.setText(defaultTime);
        requestData();
    }

    @Override
    public void showPersonActiveCount(List<PersonActiveCountInfo.Data> mDataBean, int count) {
        // A null list is ignored, leaving retryPage and the layouts as they were. An empty list
        // still goes through the update method, which shows the empty state.
        if (mDataBean == null) {
            return;
        }
        if (transType.equals("activation_zy")) {
            updateZyList(mDataBean);
        } else {
            updateTeamList(mDataBean);
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Marks the current page for retry, so the next load-more asks for it again instead of
        // moving past it.
        retryPage = pageNum;
    }

    @Override
    public void showNetworkError(int code, String msg) {
        // Routes through showError so that network failures also set retryPage; only msg is passed
        // on.
        showError(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData; after this, events no longer reach onReqEvent.
        AppBus.getInstance().unregister(this);
    }
}
