/*
 * Shows monthly transaction-count rows in a paged, pull-to-refresh ListView, in either personal
 * mode ("trans_zy") or team mode ("trans_team"). requestData picks the presenter by transType and
 * sends the current page and a query map; the presenter answers through showPersonTransCount or
 * showTeamTransCount, which both feed showData to replace page one or append later pages. The
 * filter popup and Otto ReqEvent posts change the team query fields and restart from page 1, while
 * a broadcast toggles which child row is expanded. initViews registers the bus and the receiver;
 * onDestroyView and onDestroy undo them.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.albeza.common.lib.base.presenter.annotation.CreatePresenter;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.PersonTransStatisAdapter;
import com.albeza.albeza_v2.api.UserData;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreatePresenter(presenter = {PersonTransCountPresenter.class,
        TeamTransCountPresenter.class})
public class TransStatisMonthFragment extends DevListBaseFragment implements PersonTransCountView, TeamTransCountView {

    @BindView(R.id.rl_team_screen)
    RelativeLayout rlTeamScreen;
    @BindView(R.id.tv_team_time)
    TextView tvTeamTime;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;

    // Swaps the list for an empty-state layout when page 1 returns nothing, and back to the list
    // when data arrives.
    private StatusLayoutManager statusLayoutManager;
    // Footer added under the list when a later page comes back empty; showData removes it whenever
    // rows arrive.
    private View emptyFooterView;
    // Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
    Unbinder unbinder;
    // Registered on mContext once in initViews and unregistered in onDestroy.
    private AdapterPositionReceiver receiver;
    @InjectPresenter
    PersonTransCountPresenter transCountPresenter;
    // Personal-mode query: only dateType is ever put into it.
    private Map<String, Object> personQueryParams = new HashMap<>();

    @InjectPresenter
    TeamTransCountPresenter teamCountPresenter;
    // Team-mode query, reused across requests; requestData overwrites all five keys before each
    // call.
    private Map<String, Object> teamQueryParams = new HashMap<>();


    protected boolean autoRefresh = false;
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 means the last response had rows; otherwise it holds the page that came back empty, so
    // load-more asks for that page again instead of skipping ahead. Example: page 3 empty sets
    // lastPage to 3, and the next load-more requests page 3, not 4.
    private int lastPage = -1;
    private PersonTransStatisAdapter transAdapter;

    private String teamId = "";
    // Field default; initViews replaces it with the agentNo argument or the same user number.
    private String agentNo = UserData.getUserDataInSP().getUserNo();
    private String transType = "trans_zy";
    private String dateType = "MONTH";
    // true corresponds to the "直属" option value "1", false to the "全部" value "0".
    private boolean directOnly = true;
    private String sortOrder = "DESC";
    private String userName = "";
    private String searchDate = "";

    // Option lists for the popup; the popup stores indexes into them, so entry order must match
    // the positions resetFilter writes.
    private List<AutoSelectItem> transNumberItems = new ArrayList<>();
    private List<AutoSelectItem> teamMemberItems = new ArrayList<>();
    // Popup state, passed in and replaced by the map the popup returns; resetFilter's positions
    // "0" and "1" select DESC and 直属, matching the sortOrder and directOnly defaults.
    private Map<String, Object> filterParams = new HashMap<>();
    // Set from the adapter's data so the receiver's group and child positions index the rows on
    // screen.
    private List<PersonTransCountInfo.Data> dataList = new ArrayList<>();
    // true after the receiver opens a child row, false after it closes one.
    private boolean expandedFlag = false;
    // Fallback searchDate when the popup returns an empty query_time.
    private String defaultDate = "";

    // Values are stored as arguments; initViews reads team_id and agentNo back through
    // getArguments().
    public static TransStatisMonthFragment newInstance(String teamId, String agentNo, String transType) {
        Bundle mBundle = new Bundle();
        mBundle.putString("team_id", teamId);
        mBundle.putString("agentNo", agentNo);
        mBundle.putString("transType", transType);
        TransStatisMonthFragment mFragment = new TransStatisMonthFragment();
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trans_statis_month;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews() {
        // Lets onReqEvent receive ReqEvent posts; onDestroyView unregisters it.
        AppBus.getInstance().register(this);
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayoutManager = StatusLayoutFactory.createStatusLayout(listView, getResources().getString(R.string.status_empty_msg));


        String strType = mBundle.getString("transType");

        // A missing or empty argument keeps the "trans_zy" default.
        if (!TextUtils.isEmpty(strType)) {
            transType = strType;
        }

        // The team filter bar is shown only in team mode.
        if ("trans_zy".equals(transType)) {
            rlTeamScreen.setVisibility(View.GONE);
        } else {
            rlTeamScreen.setVisibility(View.VISIBLE);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("transMonthAdapterPostion");
        // The null check stops a repeated initViews from registering a second receiver.
        if (receiver == null) {
            receiver = new AdapterPositionReceiver();
            mContext.registerReceiver(receiver, intentFilter);
        }

        resetFilter();

        // Cleared first so a repeated initViews does not duplicate options.
        transNumberItems.clear();
        transNumberItems.add(new AutoSelectItem("交易量由高到低", "DESC"));
        transNumberItems.add(new AutoSelectItem("交易量由低到高", "ASC"));
        teamMemberItems.clear();
        teamMemberItems.add(new AutoSelectItem("全部", "0"));
        teamMemberItems.add(new AutoSelectItem("直属", "1"));

        // One date string serves as the display text, the current searchDate and the fallback for
        // later filters.
        String str = DateUtils.getDateStr(0, 0);
        defaultDate = str;
        searchDate = str;
        tvTeamTime.setText(str);


        Bundle bundle = getArguments();
        teamId = bundle.getString("team_id", "");
        // Without an agentNo argument, falls back to the user number from UserData.
        agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());

        transAdapter = new PersonTransStatisAdapter(mContext);
        transAdapter.setFilter(transType, dateType);
        listView.setAdapter(transAdapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull refresh always restarts at page 1; finishRefresh(1000) ends the animation
                // after a delay, independent of when the response arrives.
                pageNo = 1;
                requestData();
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advance only if the previous page had data; otherwise retry the page that was
                // empty.
                if (lastPage == -1) {
                    pageNo++;
                } else {
                    pageNo = lastPage;
                }
                requestData();
                refreshlayout.finishLoadMore(1000);
            }
        });

        pageNo = 1;
        requestData();

    }

    // Only collapses an open drop-down; it does not reload data.
    @Override
    public void refreshContent() {
        collapseFilter();
    }

    private void showData(List<PersonTransCountInfo.Data> dataBeans) {
        // Empty result: this page is remembered as the end so load-more retries it.
        if (dataBeans == null || dataBeans.isEmpty()) {
            lastPage = pageNo;
            // On page 1 nothing is listed, so the whole empty layout is shown; on later pages the
            // loaded rows stay and a no-data footer is appended.
            if (pageNo == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removing before adding, and adding only when the list has no footers at all,
                // keeps repeated empty pages from stacking footers.
                listView.removeFooterView(emptyFooterView);
                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(emptyFooterView);
                }
            }

        } else {
            listView.removeFooterView(emptyFooterView);
            statusLayoutManager.showSuccessLayout();
            lastPage = -1;
            if (pageNo == 1) {
                // directOnly is passed to the adapter only in team mode, and only when page 1
                // replaces the list.
                if ("trans_team".equals(transType)) {
                    transAdapter.setDirectly(directOnly);
                }
                transAdapter.replaceAll(dataBeans);
                // Page 1 replaces all rows and reattaches the adapter; later pages append.
                listView.setAdapter(transAdapter);
            } else {
                transAdapter.addAll(dataBeans);
            }

            dataList = transAdapter.getData();
            transAdapter.notifyDataSetHasChanged();
        }

    }

    private void showFilterPopup() {
        // filterParams is handed to the popup so it reopens with the last chosen values.
        PopupHelper.showTransFilterPopup(mContext, dateType, this.filterParams,
                tvTofilter, dropDownView, this.transNumberItems,
                this.teamMemberItems, new PopupHelper.OnPopupClickListener() {
                    @Override
                    public void onPopupOnClick(String type, Map<String, Object> dates) {
                        filterParams = dates;

                        // Each value is read with toString(), so all four keys must be present in
                        // the returned map.
                        String search = dates.get("search").toString();
                        String time = dates.get("query_time").toString();
                        String transNumberPostion = dates.get("trans_number_postion").toString();
                        String teamMemberPostion = dates.get("team_member_postion").toString();

                        // Positions are list indexes. Example: trans_number_postion "1" gives
                        // "ASC", and team_member_postion "0" gives "0", which sets directOnly to
                        // false.
                        String transNumber = transNumberItems.get(Integer.valueOf(transNumberPostion)).getValue();
                        String teamMember = teamMemberItems.get(Integer.valueOf(teamMemberPostion)).getValue();

                        userName = search;
                        searchDate = time;
                        // An empty time falls back to defaultDate so the team query always carries
                        // a date.
                        if (TextUtils.isEmpty(time)) {
                            searchDate = defaultDate;
                        }

                        tvTeamTime.setText(searchDate);
                        sortOrder = transNumber;
                        if ("0".equals(teamMember)) {
                            directOnly = false;
                        } else {
                            directOnly = true;
                        }

                        pageNo = 1;
                        requestData();
                    }
                });
    }

    private void collapseFilter() {
        // dropDownView is null after unbind, so the check guards calls made after onDestroyView.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    private void resetFilter() {
        // Defaults: no name search, no chosen time, first sort option (DESC) and second member
        // option (直属).
        filterParams.clear();
        filterParams.put("search", "");
        filterParams.put("query_time", "");
        filterParams.put("trans_number_postion", "0");
        filterParams.put("team_member_postion", "1");
    }

    private void requestData() {
        // Personal mode sends only dateType; team mode also sends the filter state. Example with
        // defaults: dateType "MONTH", directly true, sort "DESC", userName "" and searchDate from
        // DateUtils.getDateStr(0, 0).
        if (transType.equals("trans_zy")) {
            personQueryParams.put("dateType", dateType);
            transCountPresenter.reqPersonTransCount(pageNo, pageSize, this.personQueryParams);
        } else {
            teamQueryParams.put("dateType", dateType);
            teamQueryParams.put("directly", directOnly);
            teamQueryParams.put("sort", sortOrder);
            teamQueryParams.put("userName", userName);
            teamQueryParams.put("searchDate", searchDate);
            teamCountPresenter.reqTeamTransCount(pageNo, pageSize, teamQueryParams);
        }


    }

    @Override
    public void showPersonTransCount(List<PersonTransCountInfo.Data> mDataBean, int totalPage) {
        // A null list is ignored, leaving paging and status as they were, whereas showData treats
        // an empty list as the end of the data.
        if (mDataBean == null) {
            return;
        }
        showData(mDataBean);

    }

    @Override
    public void showTeamTransCount(List<PersonTransCountInfo.Data> mDataBean, int totalPage) {
        if (mDataBean == null) {
            return;
        }
        showData(mDataBean);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the bus registration and view bindings made in initViews and onCreateView; bound
        // fields are null afterwards.
        AppBus.getInstance().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver stays registered until the fragment itself is destroyed, beyond the view's
        // lifetime.
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
        }

    }

    @OnClick({R.id.tv_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter: {
                showFilterPopup();
                break;
            }
            default:
                break;
        }
    }

    @Subscribe
    public void onReqEvent(ReqEvent data) {
        // reqEventTransZy and reqEventTransTeam switch mode; any other event keeps the current
        // mode but still collapses, resets and reloads below.
        String event = data.getEvent();
        if (TextUtils.equals(event, "reqEventTransZy")) {
            transType = "trans_zy";
            transAdapter.setFilter(transType, dateType);
            rlTeamScreen.setVisibility(View.GONE);
        } else if (TextUtils.equals(event, "reqEventTransTeam")) {
            transType = "trans_team";
            transAdapter.setFilter(transType, dateType);
            rlTeamScreen.setVisibility(View.VISIBLE);
        }

        // The rest mirrors the filter defaults from initViews so the mode starts unfiltered at
        // page 1.
        dropDownView.collapseDropDown();

        pageNo = 1;
        sortOrder = "DESC";
        directOnly = true;
        userName = "";
        resetFilter();

        String str = DateUtils.getDateStr(0, 0);
        defaultDate = str;
        searchDate = str;
        tvTeamTime.setText(str);


        requestData();
    }

    // Toggles one child row's expanded state from two string extras; malformed numbers or
    // positions outside dataList leave everything unchanged.
    private class AdapterPositionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("transMonthAdapterPostion".equals(intent.getAction())) {
                int groupPostion;
                int expAdapterPostion;
                try {
                    groupPostion = Integer.parseInt(intent.getStringExtra("groupPostion"));
                    expAdapterPostion = Integer.parseInt(intent.getStringExtra("expAdapterPostion"));
                } catch (NumberFormatException e) {
                    return;
                }
                if (dataList == null || groupPostion < 0 || groupPostion >= dataList.size()
                        || dataList.get(groupPostion) == null) {
                    return;
                }
                List<PersonTransCountInfo.Data.Children1> groupChildren = dataList.get(groupPostion).getChildren();
                if (groupChildren == null || expAdapterPostion < 0 || expAdapterPostion >= groupChildren.size()) {
                    return;
                }
                PersonTransCountInfo.Data.Children1 transChildren = groupChildren.get(expAdapterPostion);
                if (transChildren == null) {
                    return;
                }
                // Clicking an open row closes it; expandedFlag then becomes false, so the next
                // open skips the collapse loop.
                if (transChildren.isShowExp()) {
                    expandedFlag = false;
                    transChildren.setShowExp(false);
                } else {
                    // Before opening a new row, every child is collapsed so only one stays open;
                    // groups whose getChildren() is null are skipped.
                    if (expandedFlag) {
                        for (PersonTransCountInfo.Data transBean : dataList) {
                            if (transBean.getChildren() == null) {
                                continue;
                            }
                            for (PersonTransCountInfo.Data.Children1 transChild : transBean.getChildren()) {
                                transChild.setShowExp(false);
                            }
                        }
                    }
                    expandedFlag = true;
                    transChildren.setShowExp(true);
                }

                Logger.d(dataList.size() + "");
                // Pushes the toggled rows back into the adapter and redraws.
                transAdapter.replaceAll(dataList);
                transAdapter.notifyDataSetHasChanged();
            }
        }
    }
}
