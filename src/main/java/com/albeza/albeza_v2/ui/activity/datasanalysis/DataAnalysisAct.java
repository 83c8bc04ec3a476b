/*
 * Team statistics screen with three time tabs (today, this month, cumulative), a name search box
 * and a paged list. Switching tab, pressing the query button and pulling down all go through the
 * refresh layout, whose onRefresh loads page 1, while load-more advances or retries a page.
 * loadTeamCountList reads the selected tab and the search text at each request, so the query
 * always matches what is on screen. showTeamCount receives each page and replaces or appends list
 * rows, or shows the empty state.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.CustomTabEntity;
import com.albeza.common.lib.view._tab.TabEntity;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.TeamCountAdapter;
import com.albeza.albeza_v2.bean.TeamCountListRsBean;
import com.albeza.albeza_v2.presenter.team.TeamCountPresenter;
import com.albeza.albeza_v2.presenter.team.TeamCountView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@RequiresPresenter(presenter = TeamCountPresenter.class)
@Route(path = "/datasanalysis/DataAnalysisAct")
public class DataAnalysisAct extends BaseMvpActivity implements TeamCountView {

    @InjectPresenter
    TeamCountPresenter presenter;
    /*返回*/
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_query_title)
    TextView tvQueryTitle;
    @BindView(R.id.et_input_team_name)
    EditText etInputTeamName;
    @BindView(R.id.tv_toquery)
    TextView tvToquery;
    @BindView(R.id.tab_layout_data_analysis)
    CommonTabLayout tabLayoutDataAnalysis;
    @BindView(R.id.layout_data_analysis)
    LinearLayout layoutDataAnalysis;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lv_data_analysisc_result)
    ListView lvDataAnalysiscResult;
    @BindView(R.id.srf_analysisc_refreshLayout)
    SmartRefreshLayout srfAnalysiscRefreshLayout;//刷新控件
    @BindView(R.id.tv_data_buttom_desc)
    TextView tvDataButtomDesc;


    /**
     * Tab order maps to these codes: tab 0 gives "1", tab 1 gives "2", tab 2 gives "3".
     */
    private String type = "";               //查询类型 1：今日 ， 2：当月， 3：累计
    private String teamName = "";          //搜索条件
    private int pageNo = 1;                 //当前第几页
    private int pageSize = 10;                //默认值：每页显示10条数，
    /**
     * -1 means the last page had rows, so load-more advances; any other value is the page to
     * request again. Only an empty response sets it here.
     */
    private int retryPage = 0;
    /**
     * Reread from the tab layout at every request.
     */
    private int tabIndex = 0;

    /**
     * Not cleared between requests, but all four keys are overwritten each time.
     */
    Map<String, Object> queryParams = new HashMap<>();


    TeamCountAdapter adapter;
    private StatusLayoutManager statusLayoutManager;

    /**
     * Index order must stay aligned with the type codes in loadTeamCountList.
     */
    private String[] tabTitles = {"今日", "当月", "累计"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();



    @Override
    protected int getContentView() {
        return R.layout.activity_data_analysis_act;
    }

    @Override
    protected void initView() {
        statusLayoutManager = createEmptyView(lvDataAnalysiscResult, getResources().getString(R.string.status_empty_msg));
    }

    @Override
    protected void initData() {
        // Created here but only attached to the list when page 1 returns rows.
        adapter = new TeamCountAdapter(mContext);
        initTabs();

        // Triggers onRefresh after a 500 ms delay, which loads page 1.
        srfAnalysiscRefreshLayout.autoRefresh(500);
    }

    @Override
    protected String setTitle() {
        return "统计分析";
    }

    @Override
    protected void eventOnClick() {
        setupRefresh();
        // Goes through the refresh path so the list restarts at page 1 with the current search
        // text.
        tvToquery.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                autoRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void autoRefresh() {
        srfAnalysiscRefreshLayout.autoRefresh(500);
    }

    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], (new int[3])[i], (new int[3])[i]));
        }
        tabLayoutDataAnalysis.setTabData(tabEntities);
        tabLayoutDataAnalysis.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // loadTeamCountList reads the current tab itself; the refresh reloads page 1 for
                // the new period.
                tabIndex = position;
                autoRefresh();  //切换Tab自动刷新数据
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Opens on the month tab (index 1, type "2").
        tabLayoutDataAnalysis.setCurrentTab(1);
    }

    /**
     * 初始化刷新事件
     */
    private void setupRefresh() {
        srfAnalysiscRefreshLayout.setEnableRefresh(true);
        srfAnalysiscRefreshLayout.setEnableLoadMore(true);
        srfAnalysiscRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after page 2 returned rows, retryPage is -1 and pageNo becomes 3; if
                // page 3 came back empty, retryPage is 3 and page 3 is asked for again.
                if (retryPage == -1) {
                    pageNo++;
                } else {
                    pageNo = retryPage;
                }
                loadTeamCountList();
                // Closes the load-more indicator after one second whether or not the response has
                // arrived.
                srfAnalysiscRefreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadTeamCountList();
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    /**
     * 团队统计列表数据
     */
    private void loadTeamCountList() {
        // Search text is trimmed, so input of spaces alone searches with an empty name.
        teamName = etInputTeamName.getText().toString().trim();

        // Example: the month tab (index 1) gives type "2".
        tabIndex = tabLayoutDataAnalysis.getCurrentTab();
        if (0 == tabIndex) {
            type = "1";
        } else if (1 == tabIndex) {
            type = "2";
        } else if (2 == tabIndex) {
            type = "3";
        }

        // Values are sent as strings; paging also goes as separate arguments.
        queryParams.put("type", "" + type);
        queryParams.put("userName", "" + teamName);
        queryParams.put("pageNo", "" + pageNo);
        queryParams.put("pageSize", "" + pageSize);
        presenter.reqTeamCountListData(pageNo, pageSize, queryParams);
    }


    /**
     * The count argument is not used; only the list decides what is shown.
     */
    @Override
    public void showTeamCount(List<TeamCountListRsBean.DataBean> teamCountList, int count) {
        if (teamCountList == null || teamCountList.isEmpty()) {
            // Records this page for retry. An empty page 1 shows the empty layout and hides the
            // bottom note; an empty later page keeps the loaded rows and hands the adapter to
            // setNoDataView.
            if ((retryPage = pageNo) == 1) {
                statusLayoutManager.showEmptyLayout();
                tvDataButtomDesc.setVisibility(View.GONE);
            } else {
                StatusLayoutFactory.setNoDataView(adapter);
            }

        } else {
            statusLayoutManager.showSuccessLayout();
            tvDataButtomDesc.setVisibility(View.VISIBLE);
            retryPage = -1;
            // Page 1 replaces the rows and attaches the adapter, the first attach after initData;
            // later pages append.
            if (pageNo == 1) {
                adapter.replaceAll(teamCountList);
                lvDataAnalysiscResult.setAdapter(adapter);
            } else {
                adapter.addAll(teamCountList);
            }
        }
    }


    /**
     * 创建空数据视图
     */
    public static StatusLayoutManager createEmptyView(@NonNull View contentLayout, String emptyText) {
        View emptyView = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty_white, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(emptyText);
        tvEmpty.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));

        return new StatusLayoutManager.Builder(contentLayout)
                .setEmptyLayout(emptyView)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white))
                .build();
    }
}
