/*
 * Shows two tabs of history for the reward type passed in the launch bundle under singleString.
 * Tab 0 lists the user's own rewards from the market presenter in a ListView. Tab 1 shows team
 * contributions from the team presenter as a paged table with a running count and total. Switching
 * tabs toggles which container is visible and reloads that tab's data. initView reads the reward
 * type, wires team paging and loads the current tab, then loads the team list as well, so both
 * requests go out on start. Each team reply rebuilds the whole table from the accumulated rows,
 * while each rewards reply builds a fresh adapter chosen by marketType.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.HisMarketAdapter;
import com.albeza.albeza_v2.adapter.TeamPurchaseMarketAdapter;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.bean.HisMarketShowTeamListRsBean;
import com.albeza.albeza_v2.mvp2.HisMarketShowListView;
import com.albeza.albeza_v2.mvp2.HisMarketShowPresenter;
import com.albeza.albeza_v2.mvp2.HisMarketShowTeamListView;
import com.albeza.albeza_v2.mvp2.HisMarketShowTeamPresenter;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.ui.view.ShowTableView;
import com.google.gson.Gson;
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

/**
 * 历史数据
 */
@Route(path = "/home/HistoricalDataActs")
@RequiresPresenter(presenter = {HisMarketShowPresenter.class, HisMarketShowTeamPresenter.class})
public class HistoricalDataActs extends AbstractCommonTabLayout3 implements HisMarketShowListView, HisMarketShowTeamListView {
    // Both presenters listed in RequiresPresenter are injected; marketPresenter serves tab 0 and
    // teamPresenter serves tab 1.
    @InjectPresenter
    HisMarketShowPresenter marketPresenter;
    @InjectPresenter
    HisMarketShowTeamPresenter teamPresenter;

    @BindView(R.id.ll_hislist)
    LinearLayout llHislist;
    @BindView(R.id.ll_histeamlist)
    LinearLayout llHisteamlist;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    ListView rvList;

    @BindView(R.id.refreshLayout_teamlist)
    SmartRefreshLayout refreshLayoutTeamlist;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.view_top_line)
    View viewTopLine;
    @BindView(R.id.ll_top_content)
    LinearLayout llTopContent;
    @BindView(R.id.showtableview_data)
    ShowTableView showtableviewData;
    @BindView(R.id.ll_table_content)
    LinearLayout llTableContent;
    @BindView(R.id.ll_teamlist_content)
    LinearLayout llTeamlistContent;


    private List<String> tabTitles = new ArrayList<>();
    // Read from the bundle in initView and sent as the filter in both presenters' requests;
    // marketType holds the same value and picks the adapter and the table columns.
    private String rewardType = "";
    private HisMarketAdapter historyAdapter;
    private TeamPurchaseMarketAdapter teamAdapter;
    private View footerView;
    private StatusLayoutManager statusLayout;


    Map<String, Object> marketParams = new HashMap<>();
    Map<String, Object> teamParams = new HashMap<>();

    // Same retry marker as teamPendingPage, used for the rewards list.
    private int historyPendingPage = 1;
    private int historyPage = 1;
    private int historyPageSize = 10;
    private int historyOffset = 0;

    // Page to repeat on the next team load-more after an empty reply, or -1 to advance; starting
    // at 1 means a load-more before any non-empty reply asks for page 1.
    private int teamPendingPage = 1;
    private int teamPage = 1;
    private int teamPageSize = 10;


    private String marketType = "";

    // Tab titles in index order; index 0 is the rewards tab and index 1 the team tab, matching the
    // values of currentTab.
    private String[] tabNames = new String[]{"我的奖励", "团队贡献"};

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected String[] getTitles() {
        return tabNames;
    }

    @Override
    protected int[] getIconUnselectIds() {
        // Icon arrays only need one entry per title; their values are left at the array default.
        return new int[tabNames.length];
    }

    @Override
    protected int[] getIconSelectIds() {
        return new int[tabNames.length];
    }

    // Index of the visible tab, set by getCurrentTab and reported back through setCurrentTab.
    private int currentTab = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_historical_data;
    }

    @Override
    protected String setTitle() {
        return "历史数据";
    }


    private void initTeamRefresh() {
        // Pull-to-refresh is off for the team list, so it goes back to page 1 only through
        // refreshCurrentTab.
        refreshLayoutTeamlist.setEnableRefresh(false);
        refreshLayoutTeamlist.setEnableLoadMore(true);
        refreshLayoutTeamlist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                teamPage = 1;
                loadTeamList();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayoutTeamlist.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a non-empty page 2, teamPendingPage is -1 and this asks for page 3; after
                // an empty page 2 it asks for page 2 again.
                if (teamPendingPage == -1) {
                    teamPage += 1;
                } else {
                    teamPage = teamPendingPage;
                }
                loadTeamList();
                refreshLayoutTeamlist.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected int setCurrentTab() {
        return currentTab;
    }

    @Override
    protected void initView() {
        {
            footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
            statusLayout = StatusLayoutFactory.createEmptyLayout(rvList, "暂无数据~");
            // A missing key yields an empty reward type, which matches neither teamPurchase nor
            // excellentPartner.
            marketType = rewardType = bundle.getString("singleString", "");
            {
                initTeamRefresh();
                // Loads the visible tab, then the team list regardless of which tab is showing.
                refreshCurrentTab();
                loadTeamList();
            }
        }

    }

    private void refreshCurrentTab() {
        if (currentTab == 0) {
            //我的奖励
            llHislist.setVisibility(View.VISIBLE);
            llHisteamlist.setVisibility(View.GONE);
            loadHistoryList();
        } else {
            //团队贡献
            teamPage = 1;
            llHislist.setVisibility(View.GONE);
            llHisteamlist.setVisibility(View.VISIBLE);
            loadTeamList();

        }

    }


    private void loadHistoryList() {
        // Cleared each time so only the reward type is sent.
        marketParams.clear();
        marketParams.put("singleString", rewardType);
        marketPresenter.onQuery(marketParams);

    }

    private void loadTeamList() {
        // Overwrites the single key on each call; page and size go as separate arguments.
        teamParams.put("marketType", rewardType);
        teamPresenter.onPageData(teamPage, teamPageSize, teamParams);
    }

    @Override
    protected void initData() {
        historyAdapter = new HisMarketAdapter(this, R.layout.layout_actives_progress_tohistory, marketType);
    }

    private List<HisMarketShowTeamListRsBean.DataBean> teamList = new ArrayList<>();


    @Override
    public void showHisMarketShowTeamList(List<HisMarketShowTeamListRsBean.DataBean> mDatas, int count) {
        // An empty first page hides the summary row; an empty later page keeps the existing table
        // and total and only marks the page for retry.
        if (mDatas == null || mDatas.isEmpty()) {
            teamPendingPage = teamPage;
            if (teamPage == 1) {
                llTopContent.setVisibility(View.GONE);
            }
            return;
        }
        if (llTopContent.getVisibility() == View.GONE) {
            llTopContent.setVisibility(View.VISIBLE);
        }
        teamPendingPage = -1;
        // Rows accumulate across pages, so the table and totals cover every page loaded since the
        // last reset to page 1.
        if (teamPage == 1) {
            teamList.clear();
            teamList.addAll(mDatas);
        } else {
            teamList.addAll(mDatas);
        }
        List<String> headerList = new ArrayList<>();
        headerList.add("贡献用户");
        // excellentPartner adds a condition column between user and amount, giving four columns
        // instead of three; the row loop below adds cells under the same check so rows stay
        // aligned with the header.
        if(marketType.equals("excellentPartner")){
            headerList.add("考核条件");
        }
        headerList.add("奖励金额");
        headerList.add("奖励时间");

        String[] headerArr = headerList.toArray(new String[]{});
        List<String[]> bodyList = new ArrayList<>();

        double totalReward = 0.00;
        for (HisMarketShowTeamListRsBean.DataBean dataBean : teamList) {
            List<String> stringList2 = new ArrayList<>();
            stringList2.add((ValueUtils.isNotBlank(dataBean.getUserName()) ? dataBean.getUserName() : ""));
        if(marketType.equals("excellentPartner")){
            stringList2.add((ValueUtils.isNotBlank(dataBean.getCondition()) ? dataBean.getCondition() : ""));
        }
            // Non-blank amounts get the 元 suffix; blank fields become empty cells.
            stringList2.add((ValueUtils.isNotBlank(dataBean.getRewardAmount()) ? (dataBean.getRewardAmount() + "元") : ""));
            stringList2.add((ValueUtils.isNotBlank(dataBean.getRechargeTime()) ? dataBean.getRechargeTime() : ""));
            String[] values = stringList2.toArray(new String[]{});
            bodyList.add(values);

            // Blank amounts count as 0; a non-blank amount that is not numeric makes parseDouble
            // throw NumberFormatException.
            totalReward += Double.parseDouble(ValueUtils.isBlank(dataBean.getRewardAmount()) ? "0.00" : dataBean.getRewardAmount());
        }

        // Two rows with amounts 12.5 and blank give totalNum 2 and totalReward 12.5, shown as
        // 累计2条, two spaces, the formatted amount and 元.
        int totalNum = teamList.size();
        String totalRewardStr = MoneyUtils.formatMoney("" + totalReward);
        tvTotalNum.setText("累计" + totalNum + "条" + "  " + totalRewardStr + "元");
        // The whole table is redrawn from the header and all accumulated rows on every non-empty
        // reply.
        showtableviewData.setHeader(headerArr).setContent(bodyList).refreshTable();
    }

    @Override
    public void showHisMarketShowList(List<HisMarketShowListRsBean.DataBean> datas, int count) {
        // Logs the full reply as JSON at debug level.
        Logger.d("===========showHisMarketShowListData:" + new Gson().toJson(datas));
        if (datas == null || datas.isEmpty()) {
            historyPendingPage = historyPage;
            // An empty first page shows the empty state over rvList; an empty later page re-adds
            // the no-data footer after removing any existing one.
            if (historyPage == 1) {
                statusLayout.showEmptyLayout();
            } else {
                rvList.removeFooterView(footerView);
                rvList.addFooterView(footerView);
            }
            return;
        }
        rvList.removeFooterView(footerView);
        statusLayout.showSuccessLayout();
        // A non-empty reply clears the retry marker after the footer is dropped and the content is
        // shown.
        historyPendingPage = -1;
        // teamPurchase rows use TeamPurchaseMarketAdapter with their own row layout, while every
        // other type uses HisMarketAdapter; either way a new adapter is built on each reply.
        if (marketType.equals("teamPurchase")) {
            //团队领取
            teamAdapter = new TeamPurchaseMarketAdapter(this, R.layout.layout_actives_progress_tohistory_teampurchase);
            if (historyPage == 1) {
                teamAdapter.replaceAll(datas);
                rvList.setAdapter(teamAdapter);
            } else {
                teamAdapter.addAll(datas);
            }
        } else {
            historyAdapter = new HisMarketAdapter(this, R.layout.layout_actives_progress_tohistory, marketType);
            if (historyPage == 1) {
                historyAdapter.replaceAll(datas);
                rvList.setAdapter(historyAdapter);
            } else {
                historyAdapter.addAll(datas);
            }
        }

    }


    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void getCurrentTab(int position) {
        currentTab = position;
        refreshCurrentTab();
    }

}
