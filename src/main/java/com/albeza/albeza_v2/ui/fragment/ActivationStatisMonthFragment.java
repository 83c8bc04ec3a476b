/*
 * Shows the paged activation-count list at month granularity, in either the "activation_zy" mode
 * with StatisDaysAdapter or a team mode with PersonActiveCountAdapter, both on one ListView.
 * initData prepares both adapters, the empty layout and the refresh and load-more listeners, then
 * sends the first request. Afterwards, pull-to-refresh, load-more, the filter popup and bus events
 * update pageNum and the filter fields before a request goes out. Results come back through
 * showPersonActiveCount or showError, and transType decides which update method applies them.
 * pageNum and retryPage are shared by every path, so a page that fails or comes back empty is
 * asked for again on the next load-more.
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
import butterknife.Unbinder;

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
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = PersonActiveCountPresenter.class)
public class ActivationStatisMonthFragment extends DevListBaseFragment implements PersonActiveCountView {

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
     * One map reused by every request; requestData clears it first, so team-only keys never reach
     * an activation_zy request.
     */
    private Map<String,Object> requestParams=new HashMap<>();
    protected boolean isLoading = false;
    /**
     * 1-based page sent with each request. Page 1 replaces the list contents, and any later page
     * appends to them.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int count;
    // page that came back empty or failed and is requested again on the next load-more, -1 if none
    private int retryPage = -1;

    private String teamId = "";
    private String agentNo = UserData.getUserDataInSP().getUserNo();

    /**
     * Mode switch: "activation_zy" uses zyAdapter and sends only dateType, while any other value
     * uses the team adapter and the popup filter. The bundle in initData and the bus events
     * overwrite it.
     */
    private String transType = "activation_zy";
    private String dateType = "MONTH";

    /**
     * Sent as "directly" in team requests and passed to teamAdapter on page 1. It is true when the
     * chosen team-member item's value is not "0".
     */
    private boolean isTeamMode = false;
    private String sortOrder = "DESC";
    private String searchKeyword = "";
    private String queryTime = "";
    private String lastQueryTime = "";

    /**
     * Used when the popup returns an empty query_time; recomputed in initData and on each bus
     * event.
     */
    private String defaultQueryTime = "";

    /**
     * Popup option lists. The popup returns positions into them, and the second argument of each
     * item is the value the callback uses (a sort order, or "0"/"1").
     */
    List<AutoSelectItem> sortItems = new ArrayList<>();
    List<AutoSelectItem> teamMemberItems = new ArrayList<>();

    /**
     * Popup state under the keys the callback reads; replaced by the map the popup returns.
     */
    private Map<String, Object> filterParams = new HashMap<>();


    /**
     * Injected through the annotation; initData and requestData both dereference it.
     */
    @InjectPresenter
    PersonActiveCountPresenter presenter;

    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_acttvation_statis_month;
    }


    /**
     * Puts "team_id", "agentNo" and "transType" into the arguments. initData reads them, and an
     * empty transType leaves the default "activation_zy".
     */
    public static ActivationStatisMonthFragment newInstance(String teamId, String agentNo, String transType) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        bundle.putString("transType", transType);
        ActivationStatisMonthFragment chartFragment = new ActivationStatisMonthFragment();
        chartFragment.setArguments(bundle);
        return chartFragment;
    }

    /**
     * Popup defaults: empty search and time, sort position 0 (value "DESC") and team-member
     * position 0 (value "0"). These match the isTeamMode false and sortOrder "DESC" set on each
     * bus event.
     */
    private void resetFilterParams() {
        filterParams.clear();
        filterParams.put("search", "");
        filterParams.put("query_time", "");
        filterParams.put("trans_number_postion", "0");
        filterParams.put("team_member_postion", "0");
    }


    /**
     * Uses the current pageNum as is; callers adjust it before calling. The team list also sends
     * the filter.
     */
    private void requestData() {
        // Any transType other than "activation_zy" takes the team branch.
        if (transType.equals("activation_zy")) {
            requestParams.clear();
            requestParams.put("dateType",dateType);
            presenter.reqPersonActiveCount(pageNum,pageSize,requestParams);
        } else {
            requestParams.clear();
            requestParams.put("dateType",dateType);
            // Team requests add the popup filter. searchDate is defaultQueryTime unless the popup
            // returned a time.
            requestParams.put("searchType","1");
            requestParams.put("directly",isTeamMode);
            requestParams.put("sort",sortOrder);
            requestParams.put("userName",searchKeyword);
            requestParams.put("searchDate",queryTime);
            presenter.reqPersonActiveCount(pageNum,pageSize,requestParams);
        }
    }

    /**
     * Shows one activation_zy page. Data hides the no-more footer, shows the list and clears
     * retryPage. An empty page saves pageNum as retryPage for the next load-more. For example, if
     * page 3 comes back empty, retryPage becomes 3 and the footer appears, and the next load-more
     * requests page 3 again.
     */
    private void updateZyList(List<PersonActiveCountInfo.Data> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            listView.removeFooterView(emptyFooterView);
            statusLayoutManager.showSuccessLayout();
            retryPage = -1;
            if (pageNum == 1) {
                zyAdapter.replaceAll(dataList);
                // Attaching zyAdapter again restores it after a bus event has put teamAdapter on
                // the list.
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
                // Removing first and adding only when no footer exists keeps a single footer
                // however many empty pages arrive.
                listView.removeFooterView(emptyFooterView);
                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(emptyFooterView);
                }
            }
        }
    }

    /**
     * Opens the team filter popup anchored at tvTofilter. The callback converts the positions it
     * returns into values and reloads from page 1.
     */
    private void showFilterPopup() {
        PopupHelper.showActivationTeamPopup(mContext,
                dateType,
                filterParams,
                tvTofilter,
                dropDownView,
                sortItems,
                teamMemberItems,
                new PopupHelper.OnPopupClickListener() {

                    @Override
                    public void onPopupOnClick(String targetViewText, Map<String, Object> data) {
                        // The returned map becomes the state handed to the popup the next time it
                        // opens.
                        filterParams = data;

                        String filterSearch = data.get("search").toString();
                        String filterQueryTime = data.get("query_time").toString();
                        // Positions are strings parsed into list indexes. For example, "1" selects
                        // sortItems.get(1), whose value is "ASC", and an index past the end throws
                        // IndexOutOfBoundsException.
                        String filterSortKey = sortItems.get(Integer.valueOf(data.get("trans_number_postion").toString())).getValue();
                        String filterTeamTimeDesc = teamMemberItems.get(Integer.valueOf(data.get("team_member_postion").toString())).getValue();


                        searchKeyword = filterSearch;
                        queryTime = filterQueryTime;

                        if (TextUtils.isEmpty(filterQueryTime)) {
                            queryTime = defaultQueryTime;
                        }
                        tvTeamTime.setText(queryTime);
                        sortOrder = filterSortKey;
                        // For example, team_member_postion "1" selects value "1", so isTeamMode
                        // becomes true and requests send directly=true.
                        if ("0".equals(filterTeamTimeDesc)) {
                            isTeamMode = false;
                        } else {
                            isTeamMode = true;
                        }
                        pageNum = 1;
                        // Starts the pull-to-refresh instead of calling requestData directly. Its
                        // listener sets pageNum to 1 again and sends the request, and the user
                        // also sees the refresh indicator.
                        refreshLayout.autoRefresh();
                    }
                });
    }


    /**
     * Team-list counterpart of updateZyList, with the same footer and retry rules. On page 1 it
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
        // Registered here and unregistered in onDestroyView, so each created view holds one
        // registration.
        AppBus.getInstance().register(this);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

        // A non-empty transType from mBundle overrides "activation_zy"; a missing or empty one
        // keeps the default.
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

        // Both offsets are 0. The result serves as the fallback, the current query time and the
        // text of tvTeamTime.
        String defaultTime = DateUtils.getRelativeMonth(0, 0);
        defaultQueryTime = defaultTime;
        queryTime = defaultTime;

        tvTeamTime.setText(defaultTime);

        Bundle arguments = getArguments();
        teamId = arguments.getString("team_id", "");
        agentNo = arguments.getString("agentNo", UserData.getUserDataInSP().getUserNo());

        rlTeamScreen.setVisibility(View.GONE);
        // Both adapters exist from the start, so bus events only swap which one the list shows.
        zyAdapter = new StatisDaysAdapter(mContext);
        zyAdapter.updateFilter(transType, dateType);
        teamAdapter = new PersonActiveCountAdapter(mContext);
        teamAdapter.updateQueryType("activation_team", dateType);

        listView.setAdapter(zyAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1. finishRefresh(1000) closes the indicator after a
                // fixed delay, whether or not the response has arrived.
                pageNum = 1;
                requestData();
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A pending retry takes priority over advancing: retryPage 2 sends page 2 again,
                // while -1 moves pageNum from 2 to 3.
                if (retryPage == -1) {
                    pageNum++;
                } else {
                    pageNum = retryPage;
                }
                requestData();
                refreshlayout.finishLoadMore(1000);
            }
        });
        // Initial request: page 1, default month and default filter.
        requestData();
    }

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

    @Subscribe
    public void onReqEvent(ReqEvent data) {
        String event = data.getEvent();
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
        pageNum = 1;
        resetFilterParams();
        isTeamMode = false;
        sortOrder = "DESC";
        searchKeyword = "";
        String defaultTime = DateUtils.getRelativeMonth(0, 0);
        defaultQueryTime = defaultTime;
        queryTime = defaultTime;
        tvTeamTime.setText(defaultTime);
        requestData();
    }

    @Override
    public void showPersonActiveCount(List<PersonActiveCountInfo.Data> mDataBean, int count) {
        // A null list changes nothing, not even retryPage. An empty list still reaches the update
        // method, which shows the empty state.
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
        // Saves the failed page, so the next load-more retries it rather than skipping to the
        // following page.
        retryPage = pageNum;
    }

    @Override
    public void showNetworkError(int code, String msg) {
        // Network failures go through showError and get the same retry handling; only msg is
        // forwarded.
        showError(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Counterpart of the register call in initData; onReqEvent gets no events after this.
        AppBus.getInstance().unregister(this);
    }
}
