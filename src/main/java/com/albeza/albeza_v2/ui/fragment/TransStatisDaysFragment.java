/*
 * Shows a paged list of daily transaction statistics in one of two modes: personal ("trans_zy") or
 * team (any other transType, set to "trans_team" by events), each served by its own presenter.
 * initView reads the arguments, fills the filter options, wires pull-to-refresh and load-more,
 * then calls requestData, which builds the parameter map for the current mode. The presenter
 * answers through showPersonTransCount or showTeamTransCount, and both feed renderList. An adapter
 * broadcast toggles one child row's expanded state, an AppBus event switches mode and resets the
 * filters, and the filter popup updates the team query fields. All of these paths share pageIndex,
 * emptyPage and dataList.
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
import butterknife.Unbinder;

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.adapter.PersonTransStatisAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.transcount.PersonTransCountPresenter;
import com.albeza.albeza_v2.transcount.PersonTransCountView;
import com.albeza.albeza_v2.transcount.TeamTransCountPresenter;
import com.albeza.albeza_v2.transcount.TeamTransCountView;
import com.albeza.albeza_v2.ui.fragment.dev.DevListBaseFragment;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.squareup.otto.Subscribe;

/**
 * 代理商交易统计（日）
 */
@RequiresPresenter(presenter = { PersonTransCountPresenter.class, TeamTransCountPresenter.class })
public class TransStatisDaysFragment extends DevListBaseFragment implements PersonTransCountView, TeamTransCountView {
    @BindView(R.id.rl_team_screen)
    RelativeLayout rlTeamScreen; // 时间筛选
    @BindView(R.id.tv_team_time)
    TextView tvTeamTime; // 时间
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter; // 筛选
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView; // 整个条件筛选
    @BindView(R.id.listView)
    ListView listView; // 列表
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout; // 刷新
    Unbinder unbinder;

    private View footerView;
    // Registered with mContext in initView for the "transDayAdapterPostion" action and
    // unregistered in onDestroy.
    private TransDayAdapterReceiver receiver;
    private PersonTransStatisAdapter adapter;
    private StatusLayoutManager statusLayoutManager;
    @InjectPresenter
    PersonTransCountPresenter personTransPresenter;
    private Map<String, Object> personParams = new HashMap<>();
    @InjectPresenter
    TeamTransCountPresenter teamTransPresenter;
    private Map<String, Object> teamParams = new HashMap<>();
    protected boolean loading = false;
    private int pageIndex = 1;
    private int pageSize = 10;
    // Page number that last came back empty, or -1 when the last page had rows; onLoadMore retries
    // this page instead of moving past it.
    private int emptyPage = -1;
    private String teamId = "";
    // Starts from the stored user number; initView replaces it with the "agentNo" argument, using
    // the same value as the fallback.
    private String agentNo = UserData.getUserDataInSP().getUserNo();
    // "trans_zy" selects the personal query and hides the team filter bar; any other value selects
    // the team query.
    private String transType = "trans_zy";// 我的 or 我的下级
    private String dateType = "DAY"; //日月年

    private boolean directly = true; // 是否直属代理商
    private String sortOrder = "DESC"; // 交易量排序规则

    private String userName = ""; // 筛选搜索
    private String searchDate = ""; //当前筛选的时间
    private List<AutoSelectItem> numberItems = new ArrayList<>(); // 交易量排序规则
    private List<AutoSelectItem> memberItems = new ArrayList<>(); // 全部/直属
    private int pendingPosition;

    // Holds "search", "query_time", "trans_number_postion" and "team_member_postion"; the two
    // positions are strings that index numberItems and memberItems.
    private Map<String, Object> filterParams = new HashMap<>(); // 保存筛选条件

    // After each non-empty render this points at the adapter's own list, so the receiver's toggles
    // change the rows actually shown.
    private List<PersonTransCountInfo.Data> dataList = new ArrayList<>();
    // True while some child row is open; lets the receiver skip the collapse-all pass when nothing
    // is expanded.
    private boolean expanded = false;

    // Date the filter falls back to when the popup returns no query time; onReqEvent sets it to
    // today.
    private String defaultTime = "";

    @Override
    protected void initView() {
        // The fragment is registered with AppBus so onReqEvent receives events.
        AppBus.getInstance().register(this);

        // 初始化无数据的footerView
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        TextView tv_nodata = footerView.findViewById(R.id.tv_nodata);
        tv_nodata.setText("仅展示近6个月的数据");


        // Empty state for the whole list area, shown when page 1 returns no rows.
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(listView, "暂无数据,仅展示近6个月的数据");

        // A non-empty "transType" argument overrides the personal default and, just below, decides
        // whether the team filter bar shows.
        String _transType = mBundle.getString("transType");
        if (!TextUtils.isEmpty(_transType)) {
            transType = _transType;
        }

        if ("trans_zy".equals(transType)) {
            rlTeamScreen.setVisibility(View.GONE);
        } else {
            rlTeamScreen.setVisibility(View.VISIBLE);
        }


        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("transDayAdapterPostion");
        // The null check keeps a repeated initView from registering a second receiver.
        if (receiver == null) {
            receiver = new TransDayAdapterReceiver();
            mContext.registerReceiver(receiver, intentFilter);
        }

        // Defaults: empty search and time, sort position 0 (DESC) and member position 1 ("1",
        // direct agents), matching directly = true and sortOrder = "DESC".
        resetFilter();

        numberItems.clear();
        numberItems.add(new AutoSelectItem("交易量由高到低", "DESC"));
        numberItems.add(new AutoSelectItem("交易量由低到高", "ASC"));
        memberItems.clear();
        memberItems.add(new AutoSelectItem("全部", "0"));
        memberItems.add(new AutoSelectItem("直属", "1"));

        // The label starts with DateUtils.getRelativeDate(0, 0), the same value onReqEvent treats
        // as today.
        searchDate = DateUtils.getRelativeDate(0, 0);
        tvTeamTime.setText(searchDate);

        Bundle bundle = getArguments();
        teamId = bundle.getString("team_id", "");
        agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());

        adapter = new PersonTransStatisAdapter(mContext);
        adapter.setFilter(transType,dateType);

        listView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true); //刷新
        refreshLayout.setEnableLoadMore(true); //加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so renderList replaces the list rather than
                // appending.
                pageIndex = 1;
                requestData();
                // The spinner closes after a fixed 1000 ms, regardless of when the response
                // arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 3 comes back empty, so emptyPage is 3. The next load-more asks for
                // page 3 again, not 4. Only a non-empty answer resets emptyPage to -1 and lets
                // paging advance.
                if (emptyPage == -1) {
                    pageIndex += 1;
                } else {
                    pageIndex = emptyPage;
                }
                requestData();
                refreshLayout.finishLoadMore(1000);
            }
        });

        pageIndex = 1;
        requestData();
    }

    // Receives the adapter's row-click broadcast, whose extras carry a group index and a child
    // index as strings.
    private class TransDayAdapterReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (!"transDayAdapterPostion".equals(intent.getAction())) {
                return;
            }

            String groupPostion = intent.getStringExtra("groupPostion");
            String expAdapterPostion = intent.getStringExtra("expAdapterPostion");
            int clickGroupPostion;
            int clickExpAdapterPostion;
            // A missing or non-numeric extra makes parseInt throw NumberFormatException
            // (parseInt(null) included), and the broadcast is ignored.
            try {
                clickGroupPostion = Integer.parseInt(groupPostion);
                clickExpAdapterPostion = Integer.parseInt(expAdapterPostion);
            } catch (NumberFormatException e) {
                return;
            }

            // Both indices are checked against the current dataList and its children, so a
            // broadcast for rows that have since been replaced is dropped instead of indexing out
            // of range.
            if (dataList == null || clickGroupPostion < 0 || clickGroupPostion >= dataList.size()) {
                return;
            }
            PersonTransCountInfo.Data groupData = dataList.get(clickGroupPostion);
            if (groupData == null) {
                return;
            }
            List<PersonTransCountInfo.Data.Children1> groupChildren = groupData.getChildren();
            if (groupChildren == null || clickExpAdapterPostion < 0 || clickExpAdapterPostion >= groupChildren.size()) {
                return;
            }

            PersonTransCountInfo.Data.Children1 dataBean = groupChildren.get(clickExpAdapterPostion);
            if (dataBean == null) {
                return;
            }
            // Accordion rule: at most one child is open. Clicking an open child closes it.
            // Clicking a closed one first collapses every child in every group (only when expanded
            // says one is open) and then opens it.
            boolean showExp = dataBean.isShowExp();
            if (showExp) {  //已经展开了
                expanded = false;
                dataBean.setShowExp(false);
            } else {  //还未展开
                if (expanded) {
                    for (PersonTransCountInfo.Data data : dataList) { // 把之前的展开的都收起
                        List<PersonTransCountInfo.Data.Children1> children = data.getChildren();
                        if (children == null) {
                            continue;
                        }
                        for (PersonTransCountInfo.Data.Children1 bean : children) {
                            bean.setShowExp(false);
                        }
                    }
                }
                expanded = true;
                dataBean.setShowExp(true);
            }

            Logger.d(dataList.size() + "");
            // The mutated list is pushed back through the adapter so the changed expand flags are
            // redrawn.
            adapter.replaceAll(dataList);
            adapter.notifyDataSetHasChanged();
        }
    }

    @OnClick({R.id.tv_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                showFilterPopup();
                break;
        }
    }

    /**
     * 筛选条件
     */
    private void showFilterPopup() {
        // The popup edits filterParams and hands the chosen values back in res; this callback
        // copies them into the team query fields and reloads.
        PopupHelper.showTransMonthPopup(mContext, dateType, filterParams, tvTofilter, dropDownView, numberItems, memberItems,
                new PopupHelper.OnPopupClickListener() {
                    @Override
                    public void onPopupOnClick(String resetType, Map<String, Object> res) {
                        // Keeping the returned map makes the popup reopen with the last choices.
                        filterParams = res;

                        Object searchO = res.get("search");
                        Object queryTime = res.get("query_time");

                        String search = searchO.toString();
                        String queryTime1 = queryTime.toString();
                        // Example: positions "1" and "1" pick "ASC" from numberItems and "1"
                        // (direct) from memberItems, giving sortOrder "ASC" and directly true.
                        int trans_number_postion = Integer.valueOf(res.get("trans_number_postion").toString());
                        String transNumber = numberItems.get(trans_number_postion).getValue();

                        int team_member_postion = Integer.valueOf(res.get("team_member_postion").toString());
                        String teamMember = memberItems.get(team_member_postion).getValue();

                        userName = search; // 搜索
                        searchDate = queryTime1; //时间
                        // With no time picked, searchDate falls back to defaultTime.
                        if (TextUtils.isEmpty(queryTime1)) {
                            searchDate = defaultTime;
                        }

                        tvTeamTime.setText(searchDate);


                        sortOrder = transNumber; //排序：高低

                        // Member value "0" (all) clears directly; any other value limits the query
                        // to direct agents.
                        if ("0".equals(teamMember)) {
                            directly = false;
                        } else {
                            directly = true;
                        }

                        // A new filter restarts at page 1.
                        pageIndex = 1;
                        requestData();
                    }
                });
    }

    private void resetFilter() {
        filterParams.clear();
        filterParams.put("search", "");
        filterParams.put("query_time", "");
        filterParams.put("trans_number_postion", "0");
        filterParams.put("team_member_postion", "1");
    }


    /**
     * 筛选view收起
     */
    private void collapseFilter() {
        // The null check covers calls made while the view is not bound.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_trans_statis_days;
    }

    // These argument keys are the ones initView reads back.
    public static TransStatisDaysFragment newInstance(String teamId, String agentNo, String transType) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        bundle.putString("transType", transType);
        TransStatisDaysFragment fragment = new TransStatisDaysFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void refreshContent() {
        // Only collapses the filter dropdown; no data is reloaded here.
        collapseFilter();
    }

    private void requestData() {
        // Personal mode sends only dateType, and the filter fields go only into the team request.
        // Both maps are reused between calls, so each put overwrites the previous value.
        if (transType.equals("trans_zy")) {
            personParams.put("dateType", dateType); //日月年

            personTransPresenter.reqPersonTransCount(pageIndex, pageSize, personParams);
        } else {
            teamParams.put("dateType", dateType); //日月年

            teamParams.put("directly", directly); // 是否直属代理商
            teamParams.put("sort", sortOrder); // 交易量排序规则
            teamParams.put("userName", userName); // 筛选搜索

            teamParams.put("searchDate", searchDate); //当前筛选的时间
            teamTransPresenter.reqTeamTransCount(pageIndex, pageSize, teamParams);
        }
    }


    @Override
    public void showPersonTransCount(List<PersonTransCountInfo.Data> mDataBean, int total) {
        // A null list is ignored, while an empty list reaches renderList and counts as no more
        // data.
        if (mDataBean == null) {
            return;
        }
        renderList(mDataBean);
    }

    @Override
    public void showTeamTransCount(List<PersonTransCountInfo.Data> mDataBean, int total) {
        if (mDataBean == null) {
            return;
        }
        renderList(mDataBean);
    }

    private void renderList(List<PersonTransCountInfo.Data> _rows) {

        // On empty results, page 1 switches to the empty layout, and later pages append the "last
        // 6 months only" footer; emptyPage records the page either way.
        if (_rows == null || _rows.isEmpty()) {
            emptyPage = pageIndex;
            if (pageIndex == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                // 加载没有数据的footerView
                listView.removeFooterView(footerView);
                // Removing the footer first and then checking the count means it is added only
                // when the list has no footer left.
                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(footerView);
                }
            }
        } else {
            // 移除没有数据的footerView
            listView.removeFooterView(footerView);
            statusLayoutManager.showSuccessLayout();
            emptyPage = -1;
            // Page 1 replaces the adapter contents (team mode also passes the direct flag) and
            // reattaches the adapter; later pages append.
            if (pageIndex == 1) {
                if ("trans_team".equals(transType)) { //团队交易统计
                    adapter.setDirectly(directly);
                }
                adapter.replaceAll(_rows);
                listView.setAdapter(adapter);
            } else {
                adapter.addAll(_rows);
            }
            // From here on, dataList and the adapter share the same list.
            dataList = adapter.getData();
            adapter.notifyDataSetHasChanged();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.d("=====onHiddenChanged:" + hidden);
        // Showing the fragment only logs; hiding it collapses the filter dropdown.
        if (!hidden) {
            Logger.d("=====onHiddenChanged:" + hidden);
        } else {
            collapseFilter();
        }
    }


    @Subscribe
    public void onReqEvent(ReqEvent data) {
        String event = data.getEvent();
        if (TextUtils.equals(event, "reqEventTransZy")) {
            transType = "trans_zy";
            adapter.setFilter(transType,dateType);
            rlTeamScreen.setVisibility(View.GONE);
        } else if (TextUtils.equals(event, "reqEventTransTeam")) {
            transType = "trans_team";
            adapter.setFilter(transType,dateType);
            rlTeamScreen.setVisibility(View.VISIBLE);
        }

        dropDownView.collapseDropDown();
        pageIndex = 1;
        resetFilter(); // 重置筛选条件

        defaultTime = DateUtils.getRelativeDate(0, 0);
        searchDate = defaultTime; // 默认是今日
        tvTeamTime.setText(searchDate);
        sortOrder = "DESC";
        directly = true;
        userName = "";
        searchDate = DateUtils.getRelativeDate(0, 0);

        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the AppBus registration from initView, so events stop arriving once the view is
        // gone.
        AppBus.getInstance().unregister(this);
    }
}
