/*
 * Shows a paged, filterable list of team members' activation counts. initData reads dateType,
 * transType and dataTime from the launch bundle, builds the sort and member option lists, wires
 * pull-to-refresh and load-more, then requests page 1. Every request goes through
 * loadTeamActiveCount, which rebuilds queryParams from shared filter fields (dateType, directly,
 * sortOrder, userName, queryTime, hardwareNo). The filter popup callback rewrites those fields and
 * resets pageNo to 1. Results arrive in showTeamActiveCount and failures in showError; both can
 * set retryPage, which load-more reads to choose the next page.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.text.TextUtils;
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
import com.albeza.albeza_v2.activecount.TeamActiveCountPresenter;
import com.albeza.albeza_v2.activecount.TeamActiveCountView;
import com.albeza.albeza_v2.adapter.TeamMemberAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@RequiresPresenter(presenter = TeamActiveCountPresenter.class)
@Route(path = "/datasanalysis/ActivationStatisTeamDetilsAct")
public class ActivationStatisTeamDetilsAct extends BaseMvpActivity implements TeamActiveCountView {

    @InjectPresenter
    TeamActiveCountPresenter presenter;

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
    private StatusLayoutManager statusLayoutManager;
    private TeamMemberAdapter adapter;

    /**
     * Cleared and refilled before each request, so no key from an earlier filter survives into the
     * next query.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    protected boolean loading = false;
    private int pageNo = 1;
    private int pageSize = 10;//默认值：每页显示10条数，
    /**
     * -1 means the last page returned data, so load-more moves on to the next page. Otherwise it
     * holds the page that came back empty or failed, and load-more asks for that page again
     * instead of skipping it. Example: page 3 is empty, so retryPage becomes 3 and the next pull
     * requests page 3 again.
     */
    private int retryPage = -1;
    private int count;
    /**
     * Replaced by the bundle value in initData.
     */
    private String transType = "activation_team";
    private String dateType = "DAY";          //查询类型
    private String initialTime = "";
    private String teamKeyword = "";
    private boolean directly = false;         // 是否只查直属成员
    private String sortOrder = "DESC";        // 排序方式：DESC-由高到低,ASC-由低到高
    private String userName = "";             // 搜索条件
    private String queryTime = "";             // 查询时间
    private String hardwareNo = "";          // 硬件编号
    private View footerView;
    /**
     * Used as queryTime when the popup returns an empty time.
     */
    private String defaultTime = "";
    /**
     * Option lists for the popup, which reports chosen positions; the callback maps them back to
     * these values, e.g. position "1" in transSortItems gives "ASC".
     */
    List<AutoSelectItem> transSortItems = new ArrayList<>();
    List<AutoSelectItem> memberItems = new ArrayList<>();

    @Override
    protected String setTitle() {
        return "激活明细";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activation_statis_team_detils;
    }

    @Override
    protected void initView() {
    }

    /**
     * Current popup selections, passed in when the popup opens so it shows the last choices;
     * replaced by the map the popup returns.
     */
    private Map<String, Object> filterParams = new HashMap<>();

    /**
     * Position "0" picks the first entry of each option list (DESC sort, all members), matching
     * the defaults of sortOrder and directly. It reads queryTime, so it must run after initData
     * has set that field from the bundle.
     */
    private void resetFilterParams() {
        filterParams.clear();
        filterParams.put("search", "");
        filterParams.put("query_time", queryTime);
        filterParams.put("trans_number_postion", "0");
        filterParams.put("team_member_postion", "0");
    }


    /**
     * 获取团队激活统计列表数据
     */
    private void loadTeamActiveCount() {
        queryParams.clear();
        queryParams.put("dateType", dateType);
        queryParams.put("directly", directly);
        queryParams.put("sort", sortOrder);
        queryParams.put("userName", userName);
        queryParams.put("searchDate", queryTime);
        queryParams.put("hardwareNo", hardwareNo);
        // Paging goes as separate arguments, not inside the map.
        presenter.reqTeamActiveCount(pageNo, pageSize, queryParams);
    }


    /**
     * Page 1 replaces the adapter content and later pages append; a null or empty list marks
     * pageNo for retry.
     */
    private void showTeamList(final List<PersonActiveCountTeamInfo.Data.ListBean> teamList) {
        if (teamList == null || teamList.isEmpty()) {
            // Records this page for retry. An empty page 1 means no data at all, so the empty
            // layout is shown; an empty later page keeps the rows already loaded and adds the
            // no-more-data footer.
            if ((retryPage = pageNo) == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removing first keeps the footer from being added twice when several later pages
                // come back empty in a row.
                listView.removeFooterView(footerView);
                listView.addFooterView(footerView);
            }

        } else {
            // Rows arrived, so any no-more-data footer from an earlier empty page goes away and
            // load-more moves on from here.
            listView.removeFooterView(footerView);
            statusLayoutManager.showSuccessLayout();
            retryPage = -1;
            // Page 1 (first load, refresh or new filter) replaces all rows and re-attaches the
            // adapter; later pages are appended.
            if (pageNo == 1) {
                adapter.replaceAll(teamList);
                if (adapter != null) {
                    adapter.setDirectly(directly);
                }
                listView.setAdapter(adapter);
            } else {
                adapter.addAll(teamList);
            }
            adapter.notifyDataSetHasChanged();
        }
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // queryTime starts at the date passed in and changes with the filter; the same date is
        // shown in tvTeamTime.
        dateType = bundle.getString("dateType");
        transType = bundle.getString("transType");
        String tmpTime;
        initialTime = tmpTime = bundle.getString("dataTime");
        queryTime = tmpTime;
        tvTeamTime.setText(tmpTime);

        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        // Inflated once without a parent and reused for every empty later page.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // Called here, after queryTime is set, so the popup opens on the passed date.
        resetFilterParams();
        transSortItems.clear();
        transSortItems.add(new AutoSelectItem("激活数由高到低", "DESC"));
        transSortItems.add(new AutoSelectItem("激活数由低到高", "ASC"));
        memberItems.clear();
        memberItems.add(new AutoSelectItem("全部", "0"));
        memberItems.add(new AutoSelectItem("直属", "1"));

        // The adapter gets the fixed type "activation_team" and the dateType from the bundle.
        adapter = new TeamMemberAdapter( mContext );
        adapter.updateTypes("activation_team", dateType);
        listView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1; finishRefresh(1000) closes the indicator
                // after one second whether or not the response has arrived.
                pageNo = 1;
                loadTeamActiveCount();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A failure on page 3 leaves retryPage at 3 through showError, so this branch asks
                // for page 3 again; a success on page 2 leaves -1, so pageNo goes from 2 to 3.
                if (retryPage == -1) {
                    pageNo++;
                } else {
                    pageNo = retryPage;
                }
                loadTeamActiveCount();
                refreshLayout.finishLoadMore(1000);
            }
        });
        // First load when the screen opens.
        pageNo = 1;
        loadTeamActiveCount();

    }

    @Override
    protected void eventOnClick() {

    }

    /**
     * Toggles the filter popup: if it is open, the click closes it and shows the hidden views
     * again; otherwise it opens the popup with the current selections and hides the time, count
     * and list while it is expanded.
     */
    @OnClick(R.id.tv_tofilter)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_tofilter) {
            if (null != dropDownView && dropDownView.isExpanded()) {
                dropDownView.collapseDropDown();
                tvTeamTime.setVisibility(View.VISIBLE);
                tvNumber.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                return;
            }
            PopupHelper.showActivationTeamPopup(mContext, dateType, filterParams, tvTofilter, dropDownView, transSortItems, memberItems, new PopupHelper.OnPopupClickListener() {
                @Override
                public void onPopupOnClick(String type, Map<String, Object> dates) {
                    tvTeamTime.setVisibility(View.VISIBLE);
                    tvNumber.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    // Kept so the next opening starts from these choices.
                    filterParams = dates;
                    String name = dates.get("search").toString();
                    String time = dates.get("query_time").toString();
                    // Positions come back as strings and index the option lists; a missing key
                    // makes toString throw, a non-numeric value throws NumberFormatException and
                    // an out-of-range one IndexOutOfBoundsException.
                    String transSort = transSortItems.get(Integer.valueOf(dates.get("trans_number_postion").toString())).getValue();
                    String member = memberItems.get(Integer.valueOf(dates.get("team_member_postion").toString())).getValue();

                    userName = name;
                    queryTime = time;
                    // An empty popup time falls back to defaultTime; the header shows whichever
                    // value is used.
                    if ( TextUtils.isEmpty(time) ) {
                        queryTime = defaultTime;
                    }
                    tvTeamTime.setText(queryTime);
                    sortOrder = transSort;
                    // Member value "0" (全部) queries all members; "1" (直属) or any other value
                    // queries direct members only.
                    if ( "0".equals(member) ) {
                        directly = false;
                    } else {
                        directly = true;
                    }
                    // New filter, so results restart from page 1 and replace the list.
                    pageNo = 1;
                    loadTeamActiveCount();
                }
            });
            // The popup may be open after the call above; the header and list are hidden behind it
            // and restored on close or on a selection.
            if (dropDownView.isExpanded()) {//如果已经弹出筛选框，则隐藏其他控件
                tvTeamTime.setVisibility(View.INVISIBLE);
                tvNumber.setVisibility(View.GONE);
                listView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * A null data object is ignored entirely: the list, the summary and retryPage stay as they
     * were.
     */
    @Override
    public void showTeamActiveCount(PersonActiveCountTeamInfo.Data mDataBean, int totalPage) {
        if (mDataBean == null) return;
        List<PersonActiveCountTeamInfo.Data.ListBean> teamList = mDataBean.getList();
        // The summary uses the totals from the response, not the page size; an empty later page
        // leaves the last summary in place, and only an empty page 1 resets it to zero.
        if (teamList != null && teamList.size() > 0) {
            tvNumber.setText("共" + mDataBean.getUserCount() + "个成员，激活" + mDataBean.getTerminalCount() + "台");
        } else {
            if (pageNo == 1) {
                tvNumber.setText("共0个成员，激活0台");
            }
        }
        showTeamList(teamList);
    }

    /**
     * Marks the current page for retry so the next load-more requests it again instead of skipping
     * it.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        retryPage = pageNo;
    }

    @Override
    public void showNetworkError(int code, String msg) {
        // Network failures take the same path, so they also set retryPage.
        showError(msg);
    }



}
