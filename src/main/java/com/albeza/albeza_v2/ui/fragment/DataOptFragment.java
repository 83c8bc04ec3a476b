/*
 * Drives an operations dashboard: a profit summary with a show/hide toggle, a device pie chart, a
 * team achievement block, and a lower area that swaps between five trend line charts and a paged
 * ranking list. Five presenters each send one kind of request, and their answers come back through
 * the view callbacks, which write into the ButterKnife-bound widgets. Filter choices live in plain
 * fields such as teamType, trendHardwareNo, sortType, timeRange, directly and pageNo. The request
 * methods copy these fields into their parameter maps just before each call, so a popup only has
 * to update the fields and request again. The option lists and the context filled in initView must
 * exist before any popup or callback indexes into them.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.DataRankingDetailAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;
import com.albeza.albeza_v2.bean.DataHomeInfo;
import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.h.dashboard.AverageTransAmountTrendPresenter;
import com.albeza.albeza_v2.h.dashboard.DataHomePresenter;
import com.albeza.albeza_v2.h.dashboard.DataHomeView;
import com.albeza.albeza_v2.h.dashboard.DataRankingPresenter;
import com.albeza.albeza_v2.h.dashboard.DataRankingView;
import com.albeza.albeza_v2.h.dashboard.DataTrendView;
import com.albeza.albeza_v2.h.dashboard.MountAchievementPresenter;
import com.albeza.albeza_v2.h.dashboard.MountAchievementView;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2.ui.view.PopupRankingSearch;
import com.albeza.albeza_v2.ui.view.PopupTrendSearch;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.shop_library.view.ScrollListView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.orhanobut.logger.Logger;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 数据分析----》运营数据
 */

@RequiresPresenter(presenter = {DataHomePresenter.class, MountAchievementPresenter.class, DataRankingPresenter.class,
        AverageTransAmountTrendPresenter.class, HardwareTypeListPresenter.class})
@Route(path = "/home/DataOptFragment")
public class DataOptFragment extends MvpFragment implements DataHomeView, MountAchievementView, DataRankingView, DataTrendView, HardwareTypeListView
        , PopupAchievement.OnSheetItemClickListener, PopupTrendSearch.OnOnClickListener, PopupRankingSearch.OnOnClickListener {

    // Assigned from getContext() in initView and used for popups, drawables and the ranking
    // adapter, so it is null until initView has run.
    private Context context;

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.refreshLayout_data)
    SmartRefreshLayout refreshLayoutData;
    @BindView(R.id.tv_minedev_title)
    TextView tvMinedevTitle;
    @BindView(R.id.tv_dev_count_number)
    TextView tvDevCountNumber;
    @BindView(R.id.tv_dev_djh_number)
    TextView tvDevDjhNumber;
    @BindView(R.id.tv_dev_khz_number)
    TextView tvDevKhzNumber;
    @BindView(R.id.tv_dev_khjs_number)
    TextView tvDevKhjsNumber;
    @BindView(R.id.tv_volume_total)
    TextView tvVolumeTotal;
    @BindView(R.id.iv_volume_total)
    ImageView ivVolumeTotal;
    @BindView(R.id.tv_thisday)
    TextView tvThisday;
    @BindView(R.id.tv_thismonth)
    TextView tvThismonth;
    @BindView(R.id.pie_chart)
    PieChartView pieChartView;
    @BindView(R.id.tv_thismonth_yj_title)
    TextView tvThismonthYjTitle;
    @BindView(R.id.tv_achievement_state)
    TextView tvAchievementState;
    @BindView(R.id.tv_transaction_amount)
    TextView tvTransactionAmount;
    @BindView(R.id.tv_transaction_number)
    TextView tvTransactionNumber;
    @BindView(R.id.tv_addmer_member)
    TextView tvAddmerMember;
    @BindView(R.id.tv_activation_number)
    TextView tvActivationNumber;
    @BindView(R.id.tv_reach_number)
    TextView tvReachNumber;
    @BindView(R.id.tv_receive_number)
    TextView tvReceiveNumber;
    @BindView(R.id.ll_transaction_amount)
    LinearLayout llTransactionAmount;
    @BindView(R.id.ll_transaction_number)
    LinearLayout llTransactionNumber;
    @BindView(R.id.ll_addmer_member)
    LinearLayout llAddmerMember;
    @BindView(R.id.ll_activation_number)
    LinearLayout llActivationNumber;
    @BindView(R.id.ll_reach_number)
    LinearLayout llReachNumber;
    @BindView(R.id.ll_receive_number)
    LinearLayout llReceiveNumber;
    @BindView(R.id.ll_search_select)
    LinearLayout llSearchSelect;
    @BindView(R.id.tv_data_more)
    TextView tvDataMore;
    @BindView(R.id.tv_data_type)
    TextView tvDataType;
    @BindView(R.id.ll_mines_include_trend)
    LinearLayout llMinesIncludeTrend;
    @BindView(R.id.ll_thisday)
    LinearLayout ll_thisday;
    @BindView(R.id.ll_thismonth)
    LinearLayout ll_thismonth;
    @BindView(R.id.blc_business)
    BroLineChart blcBusiness;
    @BindView(R.id.blc_new_activation)
    BroLineChart blcNewActivation;
    @BindView(R.id.blc_new_standard)
    BroLineChart blcNewStandard;
    @BindView(R.id.blc_new_receive_dev)
    BroLineChart blcNewReceiveDev;
    @BindView(R.id.blc_per_household)
    BroLineChart blcPerHousehold;
    @BindView(R.id.ll_select_day_month)
    LinearLayout llSelectDayMonth;
    @BindView(R.id.tv_an_day)
    TextView tvAnDay;
    @BindView(R.id.tv_an_month)
    TextView tvAnMonth;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_new_activation)
    TextView tvNewActivation;
    @BindView(R.id.tv_new_standard)
    TextView tvNewStandard;
    @BindView(R.id.tv_new_receive_dev)
    TextView tvNewReceiveDev;
    @BindView(R.id.tv_per_household)
    TextView tvPerHousehold;
    @BindView(R.id.ll_mines_include_rankinglist)
    LinearLayout llMinesIncludeRankingList;
    @BindView(R.id.lv_data_analysisc_result)
    ScrollListView lvDataAnalysiscResult;
    // Wraps the ranking list: showRankingList switches it to the empty layout when the first page
    // is empty and to the success layout whenever rows arrive.
    private StatusLayoutManager statusLayoutManager;

    // Each presenter named in @RequiresPresenter has a field here, and each request method calls
    // exactly one of them.
    @InjectPresenter
    DataHomePresenter homePresenter;
    @InjectPresenter
    MountAchievementPresenter achievementPresenter;
    @InjectPresenter
    DataRankingPresenter rankingPresenter;
    @InjectPresenter
    AverageTransAmountTrendPresenter trendPresenter;

    @InjectPresenter
    HardwareTypeListPresenter hardwarePresenter;

    //统计
    private Map<String, Object> homeParams = new HashMap<>();
    // True means the amounts are visible: updateVolumeDisplay(true) writes the real figures. It
    // mirrors the "data_opt_olume_total" preference.
    private boolean volumeHidden = false;// 是否显示总收益
    // Stored already formatted by showDataHome, so it is displayed as is, while today and month
    // amounts are formatted at display time.
    private String totalProfitText = "0.00";// 总收益
    // Slice sizes for not-active, active and assessed devices; 10, 0, 0 is the placeholder that
    // draws one full ring in a single colour.
    private int[] pieValues = new int[3];//饼状图数据

    //挂靠代理商员工业绩
    private Map<String, Object> achievementParams = new HashMap<>();
    // Built once on the first call to showAchievementPopup and reused afterwards, so its sheet
    // items keep the labels it was first built with.
    private PopupAchievement achievementPopup;
    // Sent as "teamType" by requestMountAchievement; onItemClick and the achievement popup result
    // both overwrite it.
    private String teamType = "ALL";
    private String teamTypeName = "全部";
    private String hardwareNo = "";
    // onItemClick maps sheet item 1, 2 and 3 to indices 0, 1 and 2 of this list.
    private List<OptionTypeInfo> achievementOptions = new ArrayList<>();

    //排行榜筛选
    private Map<String, Object> rankingParams = new HashMap<>();
    private Drawable arrowDrawable = null;
    // One-based page requested by requestRankingList; a value of 1 makes showRankingList replace
    // the adapter contents instead of appending.
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 means the last requested page returned rows, so load-more moves to pageNo + 1. Any other
    // value is the page to ask for again after an empty or failed answer.
    private int nextPage = 0;
    // Sent as "directly"; onPopupOnClick sets it false only when the scope position is 0.
    private boolean directly = true;
    private DataRankingDetailAdapter rankingAdapter;
    // The defaults for sortType and timeRange match index 0 of sortItems and of timeRangeItems,
    // which is how the lists are set up in initPageData.
    private String sortType = "TRANS_AMOUNT_DESC";
    private String timeRange = "ALL";
    private PopupRankingSearch rankingPopup = null;
    List<AutoSelectItem> sortItems = new ArrayList<>();//排序方式
    List<AutoSelectItem> timeRangeItems = new ArrayList<>();//时间范围
    List<AutoSelectItem> scopeItems = new ArrayList<>();//排行范围
    // Selected positions for the ranking popup, stored as strings: "devTypePostion" indexes
    // sortItems, "scopePostion" indexes timeRangeItems, and "teamPostion" is the scope (0 for all,
    // 1 for direct). The map the popup returns replaces this one, so the next popup opens with the
    // last choice.
    private Map<String, Object> rankingPopupParams = new HashMap<>();

    /**
     * 趋势图参数
     */

    private Map<String, Object> trendParams = new HashMap<>();
    // Sent as "hardwareNo" by both requestTrendData and requestMountAchievement, so the trend
    // popup's hardware choice also filters the achievement figures.
    private String trendHardwareNo = "";
    private String trendTeamType = "ALL";
    private String trendTeamName = "全部";
    // Either "DAY" or "MONTH", switched by the day and month tabs.
    private String trendDateType = "DAY";
    private PopupTrendSearch perMonthPopup = null;
    private Map<String, Object> perMonthParams = new HashMap<>();
    private String perMonthHardwareNo = "";
    // Kept in step with teamType by onItemClick and onPopupOnClick.
    private String achievementTeamType = "TEAM";
    private String achievementTeamName = "下级服务商";

    //根据硬件类型和团队类型联合查询
    private PopupTrendSearch trendPopup = null;
    // Filled from the hardware list response as (model, hardwareNo) pairs. While it is empty, the
    // trend filter button fetches the list instead of opening the popup.
    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    // Order matters: the popups return "teamPostion" as an index into this list, so 0 is ALL, 1 is
    // PERSON and 2 is TEAM.
    List<AutoSelectItem> teamTypeItems = new ArrayList<>();
    private Map<String, Object> trendPopupParams = new HashMap<>();

    // Also decides what load-more does: page the ranking when false, report no more data when
    // true.
    private boolean showTrendChart = true;// 显示趋势图还是排行榜
    //趋势图各折线的数据
    private String[] transAmountValues;
    private List<String> transAmountLabels = new ArrayList();//x轴X坐标集合
    private String[] activeTerminalValues;//X坐标Y轴值
    private List<String> activeTerminalLabels = new ArrayList();
    private String[] unstandardTerminalValues;
    private List<String> unstandardTerminalLabels = new ArrayList();
    private String[] newTerminalValues;
    private List<String> newTerminalLabels = new ArrayList();
    private String[] averageTransAmountValues;
    private List<String> averageTransAmountLabels = new ArrayList();
    // Only "1" counts as verified in checkRealAuth.
    private String realAuthStatus = "";// 是否实名认证
    private Drawable dataTypeArrow = null;//三角的图片
    private String todayProfitText = "0.00";// 今日收益
    private String monthProfitText = "0.00";// 本月收益

    // A new popup is built on every call and seeded with rankingPopupParams so that it shows the
    // current selection. The trend_ranking_popup branch of onPopupOnClick reads back the same
    // position keys.
    private void showRankingSearchPopup() {
        Logger.d("==========rankingPopupMap:排行榜 int" + new Gson().toJson(rankingPopupParams));
        rankingPopup = new PopupRankingSearch(context, rankingPopupParams, sortItems, timeRangeItems, scopeItems, DataOptFragment.this);
        rankingPopup.builder().setCancelable(false).setCanceledOnTouchOutside(true).show();
    }

    /**
     * 更新总收益显示
     *
     * @param show 是否显示已收益
     */
    private void updateVolumeDisplay(boolean show) {
        // Today and month amounts are stored as raw amount strings and formatted here. The total
        // was already formatted when it was stored.
        if (show) {
            // 显示真实收益
            tvVolumeTotal.setText(totalProfitText);
            ivVolumeTotal.setBackgroundResource(R.mipmap.icon_open_white);
            tvThisday.setText(MoneyUtils.formatMoney(todayProfitText) + "");
            tvThismonth.setText(MoneyUtils.formatMoney(monthProfitText) + "");
        } else {
            // 隐藏收益，显示星号
            tvVolumeTotal.setText("****");
            ivVolumeTotal.setBackgroundResource(R.mipmap.icon_close_white);
            tvThisday.setText("****");
            tvThismonth.setText("****");
        }

    }

    // The key "trend_search_popup" is what onPopupOnClick matches to update the trend filters and
    // reload the charts.
    private void showTrendSearchPopup() {
        trendPopup = new PopupTrendSearch(context, "trend_search_popup", trendPopupParams, hardwareItems, teamTypeItems, DataOptFragment.this);
        trendPopup.builder().setCancelable(false).setCanceledOnTouchOutside(true).show();
    }

    //我的设备
    private void gotoDevMineAll(Bundle mBundel) {
        // Callers put selectTab as an int from 0 to 3 to pick the all, not-active, assessing or
        // assessed device tab.
        goActivityWithBundle("/dev/DevMineAllAct", mBundel);
    }

    // Adds three more entries to achievementOptions on every call. They go after the three from
    // initPageData, so the indices 0 to 2 that the sheet and onItemClick read still hold the ALL,
    // PERSON and TEAM options.
    private void showAchievementPopup(final TextView achievementText) {
        achievementOptions.add(new OptionTypeInfo("all", "全部", "全部", true));
        achievementOptions.add(new OptionTypeInfo("2", "直属商户", "我的", false));
        achievementOptions.add(new OptionTypeInfo("1", "团队", "团队", false));
        if (achievementPopup == null) {
            achievementPopup = new PopupAchievement(context, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cancel button only closes the popup and turns the arrow back down. The
                    // team type is left unchanged and nothing is requested.
                    achievementPopup.dismiss();
                    arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    achievementText.setCompoundDrawables(null, null, arrowDrawable, null);
                }
            }).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true)
                    .addSheetItem(achievementOptions.get(0).getValue(), DataOptFragment.this)
                    .addSheetItem(achievementOptions.get(1).getValue(), DataOptFragment.this)
                    .addSheetItem(achievementOptions.get(2).getValue(), DataOptFragment.this);

        }
        // The popup is shown first, and then the arrow next to the tapped text flips up;
        // onItemClick or the cancel button later turns it back down.
        achievementPopup.show();
        //拿到Drawable
        arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_up);
        //必须设置图片大小，否则不显示
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());

        achievementText.setCompoundDrawables(null, null, arrowDrawable, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_opt;
    }

    @Override
    protected void initView() {
        //空布局
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvDataAnalysiscResult, "查询数据不存在");
        // Has to be set before initPageData, which passes it to the ranking adapter.
        context = getContext();
        titlebar.setTitleBgValue(ColorUtils.getTitleBgValue(context));
        tvMinedevTitle.getPaint().setFakeBoldText(true);
        tvThismonthYjTitle.getPaint().setFakeBoldText(true);
        // initPageData fills the lists and defaults that the refresh listeners and popups depend
        // on, so it runs before the refresh listeners are attached.
        initPageData();
        initRefreshLayout();
    }

    private void initPageData() {
        // Writing true and then reading it back makes the amounts visible every time the view is
        // created, whatever was stored before.
        SharedPrefsUtils.putBoolean("data_opt_olume_total", true);
        volumeHidden = SharedPrefsUtils.getBoolean("data_opt_olume_total", true);
        //挂靠代理商员工业绩
        achievementOptions.add(new OptionTypeInfo("ALL", "全部", "全部", true));
        achievementOptions.add(new OptionTypeInfo("PERSON", "直属商户", "直属商户", false));
        achievementOptions.add(new OptionTypeInfo("TEAM", "团队", "团队", false));

        //查询硬件列表
        requestHardwareList();
        teamTypeItems.clear();
        teamTypeItems.add(new AutoSelectItem("全部", "ALL"));
        teamTypeItems.add(new AutoSelectItem("直属商户", "PERSON"));
        teamTypeItems.add(new AutoSelectItem("团队", "TEAM"));

        trendPopupParams.clear();
        // In the trend popup map, "devTypePostion" carries the hardware number itself, not an
        // index; an empty string is sent on as an empty hardwareNo.
        trendPopupParams.put("devTypePostion", "");
        // Trend team position 0 selects ALL in teamTypeItems, which matches the trendTeamType
        // default.
        trendPopupParams.put("teamPostion", "0");
        tvAchievementState.setText(teamTypeName);
        perMonthParams.clear();
        perMonthParams.put("devTypePostion", "");
        // Position 2 selects TEAM, which matches the achievementTeamType default.
        perMonthParams.put("teamPostion", "2");

        //排行榜配置菜单
        rankingAdapter = new DataRankingDetailAdapter(context);

        // The position of each item is the "devTypePostion" index the ranking popup returns, so
        // new entries must be appended to keep existing indices stable.
        sortItems.clear();
        sortItems.add(new AutoSelectItem("交易量由高到低", "TRANS_AMOUNT_DESC"));
        sortItems.add(new AutoSelectItem("交易量由低到高", "TRANS_AMOUNT_ASC"));
        sortItems.add(new AutoSelectItem("团队人数由高到低", "NEW_USER_DESC"));
        sortItems.add(new AutoSelectItem("团队人数由低到高", "NEW_USER_ASC"));
        sortItems.add(new AutoSelectItem("激活数由高到低", "ACTIVE_NUM_DESC"));
        sortItems.add(new AutoSelectItem("激活数由低到高", "ACTIVE_NUM_ASC"));
        sortItems.add(new AutoSelectItem("设备数由高到低", "TERMINAL_DESC"));
        sortItems.add(new AutoSelectItem("设备数由低到高", "TERMINAL_ASC"));

        // Indexed by the ranking popup's "scopePostion"; for example, position 2 sends timeRange
        // "ONE_MONTH".
        timeRangeItems.clear();
        timeRangeItems.add(new AutoSelectItem("累计", "ALL"));
        timeRangeItems.add(new AutoSelectItem("今日", "TODAY"));
        timeRangeItems.add(new AutoSelectItem("本月", "ONE_MONTH"));
        timeRangeItems.add(new AutoSelectItem("近三月", "THREE_MONTH"));
        timeRangeItems.add(new AutoSelectItem("近半年", "SIX_MONTH"));
        timeRangeItems.add(new AutoSelectItem("近一年", "ONE_YEAR"));

        scopeItems.clear();
        scopeItems.add(new AutoSelectItem("全部", "0"));
        scopeItems.add(new AutoSelectItem("直属", "1"));

        // Team position "1" makes directly true, which matches that field's default, so the popup
        // opens showing the query that is actually sent.
        rankingPopupParams.clear();
        rankingPopupParams.put("devTypePostion", "0");
        rankingPopupParams.put("scopePostion", "0");
        rankingPopupParams.put("teamPostion", "1");

        //统计饼状图
        pieValues[0] = 10;
        pieValues[1] = 0;
        pieValues[2] = 0;
        List<SliceValue> pieDatas = new ArrayList<>();
        pieDatas.add(new SliceValue(pieValues[0], Color.parseColor("#a4a4a4")));
        pieDatas.add(new SliceValue(pieValues[1], Color.parseColor("#a4a4a4")));
        pieDatas.add(new SliceValue(pieValues[2], Color.parseColor("#a4a4a4")));
        updatePieChart(pieDatas);
        //默认显示趋势图
        llMinesIncludeTrend.setVisibility(View.VISIBLE);
        llMinesIncludeRankingList.setVisibility(View.GONE);
    }

    //上拉下拉刷新
    private void initRefreshLayout() {
        refreshLayoutData.setEnableRefresh(true);
        refreshLayoutData.setEnableLoadMore(true);
        refreshLayoutData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page before refreshAllData makes the ranking reload from page 1,
                // which replaces the list instead of appending to it.
                pageNo = 1;
                refreshAllData();
                // Closes the refresh indicator after one second, without waiting for the
                // responses.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayoutData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!showTrendChart) {
                    // A ranking request is already on its way, so this pull only closes the
                    // indicator.
                    if (loadingMore) {
                        refreshLayout.finishLoadMore(1000);
                    } else {
                        // Example: page 2 returned rows, so nextPage is -1 and this pull asks for
                        // page 3. If page 3 comes back empty, nextPage becomes 3 and the next pull
                        // asks for page 3 again.
                        if (nextPage == -1) {
                            pageNo++;
                        } else {
                            pageNo = nextPage;
                        }
                        requestRankingList();
                        refreshLayout.finishLoadMore(1000);
                    }
                } else {
                    // In trend mode there is nothing to page, so the footer reports no more data.
                    refreshLayoutData.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    // Set by requestRankingList and cleared by both ranking callbacks, so at most one load-more
    // request is counted as in progress.
    private boolean loadingMore = false;

    @Override
    public void showRankingError(String msg) {
        loadingMore = false;
        // The failed page becomes nextPage, so the next load-more asks for it again instead of
        // skipping ahead.
        nextPage = pageNo;
    }

    @Override
    public void showRankingList(List<DataRankingInfo.Data> mDataBeans, int mAllSize) {
        loadingMore = false;
        if (mDataBeans == null || mDataBeans.isEmpty()) {
            // An empty page is not counted as loaded, so load-more asks for the same page again.
            nextPage = pageNo;
            if (pageNo == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                tvDataMore.setText("没有更多数据");
            }
            return;
        }
        statusLayoutManager.showSuccessLayout();
        tvDataMore.setText("查看更多");
        // Marks the page as loaded so the next load-more moves forward by one.
        nextPage = -1;
        if (pageNo == 1) {
            rankingAdapter.replaceAll(mDataBeans);
            lvDataAnalysiscResult.setAdapter(rankingAdapter);
        } else {
            rankingAdapter.addAll(mDataBeans);
        }
    }

    //设置饼状图数据
    private void updatePieChart(List<SliceValue> paymentTypes) {
        PieChartData data = new PieChartData(paymentTypes);
        data.setHasLabels(false);
        data.setHasLabelsOutside(false);
        data.setValueLabelTextSize(12);
        data.setValueLabelsTextColor(Color.WHITE);
        data.setValueLabelBackgroundColor(Color.RED);
        data.setValueLabelBackgroundEnabled(false);
        data.setValueLabelBackgroundAuto(false);
        data.setHasCenterCircle(true);
        data.setCenterCircleColor(0xFFFFFFFF);
        data.setCenterCircleScale(0.6f);
        data.setCenterText1Color(Color.GRAY);
        data.setCenterText1FontSize(11);
        data.setCenterText2Color(Color.YELLOW);
        data.setCenterText2FontSize(13);
        data.setSlicesSpacing(0);
        pieChartView.setPieChartData(data);
        pieChartView.setCircleFillRatio(1.0f);
        pieChartView.setChartRotationEnabled(true);
    }

    @Override
    public void showDataHome(DataHomeInfo.Data mDataBean) {
        if (mDataBean == null) {
            return;
        }
        todayProfitText = MoneyUtils.toAmountString(mDataBean.getTodayProfit());//今日收益
        monthProfitText = MoneyUtils.toAmountString(mDataBean.getMonthProfit());//本月收益
        // These texts are overwritten a few lines further down by updateVolumeDisplay, which
        // writes either the formatted amounts or the mask.
        tvThisday.setText("" + todayProfitText);
        tvThismonth.setText("" + monthProfitText);

        totalProfitText = MoneyUtils.toAmountString(mDataBean.getTotalProfit());
        totalProfitText = MoneyUtils.formatMoney(totalProfitText);
        // Reread from preferences, so a toggle made earlier in the session survives a data reload.
        volumeHidden = SharedPrefsUtils.getBoolean("data_opt_olume_total", true);
        updateVolumeDisplay(volumeHidden);
        tvDevCountNumber.setText(mDataBean.getTotalTerminalCount() + "(台)");
        tvDevDjhNumber.setText(mDataBean.getNotActiveTerminalCount() + "(台)");
        tvDevKhzNumber.setText(mDataBean.getAssessingTerminalCount() + "(台)");
        tvDevKhjsNumber.setText(mDataBean.getAssessedTerminalCount() + "(台)");

        List<SliceValue> pieDatas = new ArrayList<>();
        //判断三个数值是不是都是0(记得判空)
        if ((!TextUtils.isEmpty(mDataBean.getNotActiveTerminalCount()) && !"0".equals(mDataBean.getNotActiveTerminalCount())) ||
                (!TextUtils.isEmpty(mDataBean.getAssessingTerminalCount()) && !"0".equals(mDataBean.getAssessingTerminalCount())) ||
                (!TextUtils.isEmpty(mDataBean.getAssessedTerminalCount()) && !"0".equals(mDataBean.getAssessedTerminalCount()))) {
            // An empty count becomes 0. A count that is not an integer string makes
            // Integer.parseInt throw NumberFormatException.
            pieValues[0] = TextUtils.isEmpty(mDataBean.getNotActiveTerminalCount()) ? 0 : Integer.parseInt(mDataBean.getNotActiveTerminalCount());
            pieValues[1] = TextUtils.isEmpty(mDataBean.getActiveTerminalCount()) ? 0 : Integer.parseInt(mDataBean.getActiveTerminalCount());
            // The slices use the not-active, active and assessed counts, in that order, and each
            // gets its own colour.
            pieValues[2] = TextUtils.isEmpty(mDataBean.getAssessedTerminalCount()) ? 0 : Integer.parseInt(mDataBean.getAssessedTerminalCount());
            pieDatas.add(new SliceValue(pieValues[0], Color.parseColor("#4089FF")));//未激活
            pieDatas.add(new SliceValue(pieValues[1], Color.parseColor("#25D096")));//已激活
            pieDatas.add(new SliceValue(pieValues[2], Color.parseColor("#FECD5D")));//已考核
        } else {
            pieValues[0] = 10;
            pieValues[1] = 0;
            pieValues[2] = 0;
            pieDatas.add(new SliceValue(pieValues[0], Color.parseColor("#a4a4a4")));
            pieDatas.add(new SliceValue(pieValues[1], Color.parseColor("#a4a4a4")));
            pieDatas.add(new SliceValue(pieValues[2], Color.parseColor("#a4a4a4")));
        }
        updatePieChart(pieDatas);
    }

    @Override
    public void showDataTrend(DataCountTrendInfo.Data mDataBean) {
        if (mDataBean == null) {
            return;
        }
        //设置各图的X轴坐标和Y轴值
        transAmountValues = new String[mDataBean.getTransAmount().size()];
        transAmountLabels.clear();
        for (int i = 0; i < mDataBean.getTransAmount().size(); i++) {
            transAmountValues[i] = mDataBean.getTransAmount().get(i).getT2();// 折线图的Y轴值
            transAmountLabels.add(mDataBean.getTransAmount().get(i).getT1());
        }
        // 获取当前数据集合中的最大值，大于等于10w时以万为单位
        double transAmountMaxData = UuidUtils.getMaxValue(transAmountValues);
        // 100000 is the switch point: a maximum of 250000 shows "万元" and turns on
        // setyLabelToDouble, while 99999 keeps "元".
        String transAmountUnit = transAmountMaxData >= 100000 ? "万元" : "元";
        tvBusiness.setText("单位: " + transAmountUnit);
        // 根据最大值,判断是否显示
        blcBusiness.setyLabelToDouble(transAmountMaxData >= 100000);
        blcBusiness.setMax(transAmountValues);
        blcBusiness.setDatas(transAmountValues);
        blcBusiness.setXString(transAmountLabels);
        blcBusiness.setShowGrid(true);//显示网格

        activeTerminalValues = new String[mDataBean.getActiveTerminal().size()];
        activeTerminalLabels.clear();
        for (int i = 0; i < mDataBean.getActiveTerminal().size(); i++) {
            activeTerminalValues[i] = mDataBean.getActiveTerminal().get(i).getT2();
            activeTerminalLabels.add(mDataBean.getActiveTerminal().get(i).getT1());
        }
        double activeTerminalMaxData = UuidUtils.getMaxValue(activeTerminalValues);
        String activeTerminalUnit = activeTerminalMaxData >= 100000 ? "万台" : "台";
        tvNewActivation.setText("单位: " + activeTerminalUnit);
        blcNewActivation.setyLabelToDouble(activeTerminalMaxData >= 100000);
        blcNewActivation.setMax(activeTerminalValues);
        blcNewActivation.setDatas(activeTerminalValues);
        blcNewActivation.setXString(activeTerminalLabels);
        blcNewActivation.setShowGrid(true);//显示网格

        unstandardTerminalValues = new String[mDataBean.getUnstandardTerminal().size()];
        unstandardTerminalLabels.clear();
        for (int i = 0; i < mDataBean.getUnstandardTerminal().size(); i++) {
            unstandardTerminalValues[i] = mDataBean.getUnstandardTerminal().get(i).getT2();
            unstandardTerminalLabels.add(mDataBean.getUnstandardTerminal().get(i).getT1());
        }
        double unstandardTerminalMaxData = UuidUtils.getMaxValue(unstandardTerminalValues);
        // This chart's unit text is fixed, but its label scaling still follows the same 100000
        // rule as the other charts.
        String unstandardTerminalUnit = "期";
        tvNewStandard.setText("单位: " + unstandardTerminalUnit);
        blcNewStandard.setyLabelToDouble(unstandardTerminalMaxData >= 100000);
        blcNewStandard.setMax(unstandardTerminalValues);
        blcNewStandard.setDatas(unstandardTerminalValues);
        blcNewStandard.setXString(unstandardTerminalLabels);
        blcNewStandard.setShowGrid(true);//显示网格

        newTerminalValues = new String[mDataBean.getNewTerminal().size()];
        newTerminalLabels.clear();
        for (int i = 0; i < mDataBean.getNewTerminal().size(); i++) {
            newTerminalValues[i] = mDataBean.getNewTerminal().get(i).getT2();
            newTerminalLabels.add(mDataBean.getNewTerminal().get(i).getT1());
        }
        double newTerminalMaxData = UuidUtils.getMaxValue(newTerminalValues);
        String newTerminalUnit = newTerminalMaxData >= 100000 ? "万台" : "台";
        tvNewReceiveDev.setText("单位: " + newTerminalUnit);
        blcNewReceiveDev.setyLabelToDouble(newTerminalMaxData >= 100000);
        blcNewReceiveDev.setMax(newTerminalValues);
        blcNewReceiveDev.setDatas(newTerminalValues);
        blcNewReceiveDev.setXString(newTerminalLabels);
        blcNewReceiveDev.setShowGrid(true);//显示网格

        averageTransAmountValues = new String[mDataBean.getAverageTransAmount().size()];
        averageTransAmountLabels.clear();
        for (int i = 0; i < mDataBean.getAverageTransAmount().size(); i++) {
            averageTransAmountValues[i] = mDataBean.getAverageTransAmount().get(i).getT2();
            averageTransAmountLabels.add(mDataBean.getAverageTransAmount().get(i).getT1());
        }
        double averageMaxData = UuidUtils.getMaxValue(averageTransAmountValues);
        String averageUnit = averageMaxData >= 100000 ? "万元" : "元";
        tvPerHousehold.setText("单位: " + averageUnit);
        blcPerHousehold.setyLabelToDouble(averageMaxData >= 100000);
        blcPerHousehold.setMax(averageTransAmountValues);
        blcPerHousehold.setDatas(averageTransAmountValues);
        blcPerHousehold.setXString(averageTransAmountLabels);
        blcPerHousehold.setShowGrid(true);//显示网格
    }

    @Override
    public void showAverageTransAmountTrend(DataCountTrendInfo.Data mDataBean) {

    }

    // homeParams is passed as it is; nothing in this class puts entries into it.
    private void requestHomeData() {
        //计算总收益
        //设备统计总盘
        homePresenter.reqDataHome(homeParams);
    }

    private void requestRankingList() {
        // Set before the call so that load-more waits until the presenter answers through
        // showRankingList or showRankingError.
        loadingMore = true;
        // All three filters are written again on every call, so the map always reflects the
        // current fields.
        rankingParams.put("directly", directly);
        rankingParams.put("sort", sortType);
        rankingParams.put("timeRange", timeRange);
        rankingPresenter.reqDataRankingList(pageNo, pageSize, rankingParams);
    }

    // The hardware, team and date filters are copied in at call time, so a changed field only
    // takes effect on the next call.
    private void requestTrendData() {
        trendParams.put("hardwareNo", trendHardwareNo);
        trendParams.put("teamType", trendTeamType);
        trendParams.put("dateType", trendDateType);
        trendPresenter.reqDataTrend(trendParams);
    }

    /**
     * 挂靠代理商员工业绩接口
     */
    private void requestMountAchievement() {
        achievementParams.put("teamType", teamType);//团队类型：ALL 全部 PERSON 直属商户 TEAM 团队
        achievementParams.put("hardwareNo", trendHardwareNo);//硬件类型，
        achievementPresenter.reqMountAchievement(achievementParams);
    }

    @Override
    public void showMountAchievement(MountAchievementInfo.Data mDataBean) {
        if (mDataBean == null) {
            return;
        }
        tvTransactionAmount.setText(MoneyUtils.formatMoney(MoneyUtils.toAmountString(mDataBean.getTradeAmount())));
        tvTransactionNumber.setText(mDataBean.getTradeCount() + "");
        tvAddmerMember.setText(mDataBean.getUserCount() + "");
        tvActivationNumber.setText(mDataBean.getActiveTerminalCount() + "");
        tvReachNumber.setText(mDataBean.getAssessedTerminalCount() + "");
        tvReceiveNumber.setText(mDataBean.getNewTerminalCount() + "");
    }

    /**
     * 查询硬件类型
     */
    private void requestHardwareList() {

        HashMap<String, Object> params = new HashMap<>();
        hardwarePresenter.reqHardwareTypeList(params);
    }

    // Each hardware type becomes an item whose name is the model and whose value is the hardware
    // number. A null or empty list adds nothing.
    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> mBeans) {

        if (null != mBeans && mBeans.size() != 0) {
            for (ComHardwareTypeListRsBean.DataBean bean : mBeans) {
                hardwareItems.add(new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo()));
            }
        }
    }

    private void showPerMonthPopup() {
        perMonthPopup = new PopupTrendSearch(context, "per_thismonth_popup", perMonthParams, hardwareItems, teamTypeItems, DataOptFragment.this);
        perMonthPopup.builder().setCancelable(false).setCanceledOnTouchOutside(true).show();
    }

    // Sends all four section requests in order: summary, achievement, ranking page 1, and
    // trend. It runs on every resume, whenever the fragment becomes visible again, and on
    // pull-to-refresh.
    private void refreshAllData() {
        requestHomeData();
        requestMountAchievement();
        // Page 1 makes showRankingList replace the rows instead of appending to them.
        pageNo = 1;
        requestRankingList();
        requestTrendData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Logger.d("=====onHiddenChanged:" + hidden);
            refreshAllData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAllData();
    }

    @Override
    public void onItemClick(int which) {
        switch (which) {
            case 1:
                achievementTeamType = achievementOptions.get(0).getKey();
                achievementTeamName = achievementOptions.get(0).getValue();
                teamType = achievementTeamType;
                teamTypeName = achievementTeamName;
                tvAchievementState.setText(achievementTeamName);
                break;
            case 2:
                achievementTeamType = achievementOptions.get(1).getKey();
                achievementTeamName = achievementOptions.get(1).getValue();
                teamType = achievementTeamType;
                teamTypeName = achievementTeamName;
                tvAchievementState.setText(achievementTeamName);
                break;
            case 3:
                achievementTeamType = achievementOptions.get(2).getKey();
                achievementTeamName = achievementOptions.get(2).getValue();
                teamType = achievementTeamType;
                teamTypeName = achievementTeamName;
                tvAchievementState.setText(achievementTeamName);
                break;
        }
        arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvAchievementState.setCompoundDrawables(null, null, arrowDrawable, null);
        // Reloads only the achievement block with the new teamType.
        requestMountAchievement();
    }

    @Override
    public void onPopupOnClick(String key, Map<String, Object> mPopupParamsMap) {
        if (mPopupParamsMap == null) {
            return;
        }
        if (key.equals("trend_search_popup")) {
            //硬件类型、团队类型确认后更新趋势图
            trendPopupParams = mPopupParamsMap;
            // For the trend popup this value is the hardware number itself and is used directly,
            // while teamPostion is an index into teamTypeItems.
            String devTypePostion = mPopupParamsMap.get("devTypePostion").toString();
            int pos = Integer.valueOf(mPopupParamsMap.get("teamPostion").toString());
            trendHardwareNo = devTypePostion;
            trendTeamType = teamTypeItems.get(pos).getValue();
            trendTeamName = teamTypeItems.get(pos).getName();
            requestTrendData();
        } else if (key.equals("per_thismonth_popup")) {
            perMonthParams = mPopupParamsMap;
            String devTypePostion = mPopupParamsMap.get("devTypePostion").toString();
            int pos = Integer.valueOf(mPopupParamsMap.get("teamPostion").toString());
            perMonthHardwareNo = devTypePostion;
            achievementTeamType = teamTypeItems.get(pos).getValue();
            achievementTeamName = teamTypeItems.get(pos).getName();
            teamType = achievementTeamType;
            teamTypeName = achievementTeamName;
            tvAchievementState.setText(achievementTeamName);
            requestMountAchievement();
        } else if (key.equals("trend_ranking_popup")) {
            rankingPopupParams = mPopupParamsMap;
            Logger.d("==========rankingPopupMap:排行榜 out" + new Gson().toJson(rankingPopupParams));
            // Example: positions 2, 1 and 0 give sort "NEW_USER_DESC", time range "TODAY" and
            // directly false.
            int devTypePostion = Integer.valueOf(mPopupParamsMap.get("devTypePostion").toString());
            int scopePosition = Integer.valueOf(mPopupParamsMap.get("scopePostion").toString());
            int teamTypePosition = Integer.valueOf(mPopupParamsMap.get("teamPostion").toString());
            pageNo = 1;//选择排序方式、时间范围、归属类型重置为第一页
            sortType = sortItems.get(devTypePostion).getValue();
            timeRange = timeRangeItems.get(scopePosition).getValue();
            if (teamTypePosition == 0) {
                directly = false;
            } else {
                directly = true;
            }
            // Old rows are cleared straight away so they don't stay on screen under the new
            // filters while page 1 loads.
            rankingAdapter.clear();
            rankingAdapter.notifyDataSetChanged();
            requestRankingList();
        }
    }

    @OnClick({R.id.iv_volume_total, R.id.ll_addmer_member,
            R.id.tv_achievement_state, R.id.ll_transaction_amount,
            R.id.ll_transaction_number, R.id.ll_activation_number,
            R.id.ll_reach_number, R.id.ll_receive_number,
            R.id.ll_search_select, R.id.tv_data_more, R.id.tv_data_type,
            R.id.ll_thisday, R.id.ll_thismonth,
            R.id.rl_mydev_total_container, R.id.rl_mydev_beactives_container,
            R.id.rl_mydev_underass_container, R.id.rl_mydev_overass_container,
            R.id.tv_an_day, R.id.tv_an_month,
            R.id.tv_volume_total})
    public void onViewClicked(View view) {
        // Tapping a widget either changes what is shown in place or opens another screen through
        // goActivity with a route path; only the new-merchant entry checks real-name status first.
        switch (view.getId()) {
            case R.id.iv_volume_total://切换是否隐藏总收益
                // The stored flag is flipped and the widgets are rewritten directly. The amounts
                // are unchanged, so no data is fetched.
                volumeHidden = SharedPrefsUtils.getBoolean("data_opt_olume_total");
                if (volumeHidden) {
                    // 隐藏收益，显示星号
                    SharedPrefsUtils.putBoolean("data_opt_olume_total", false);
                    tvVolumeTotal.setText("****");
                    ivVolumeTotal.setBackgroundResource(R.mipmap.icon_close_white);
                    tvThisday.setText("****");
                    tvThismonth.setText("****");

                } else {
                    SharedPrefsUtils.putBoolean("data_opt_olume_total", true);
                    // 显示真实收益
                    tvVolumeTotal.setText(totalProfitText);
                    ivVolumeTotal.setBackgroundResource(R.mipmap.icon_open_white);
                    tvThisday.setText(MoneyUtils.formatMoney(todayProfitText) + "");
                    tvThismonth.setText(MoneyUtils.formatMoney(monthProfitText) + "");
                }
                break;
            case R.id.ll_addmer_member://新增商户
                // Without verified real-name status a dialog is shown instead, and nothing else
                // happens.
                if (!checkRealAuth()) {
                    return;
                }
                goActivity("/teammanager/TeamManagerAct");
                break;
            case R.id.ll_transaction_amount://交易额
            case R.id.ll_transaction_number://交易笔数
                goActivity("/datasanalysis/TransStatisAct");
                break;
            case R.id.ll_activation_number://累计激活
                goActivity("/datasanalysis/ActivationStatisAct");
                break;
            case R.id.ll_reach_number://累计达标
                goActivity("/datasanalysis/StandardStatisAct");
                break;
            case R.id.ll_receive_number://累计领取
                goActivity("/dev/RecDevDetailsAct");
                break;
            case R.id.tv_achievement_state://选择数据范围
                //根据选中某个Item状态来显示对应的下单员工业绩
                showAchievementPopup(tvAchievementState);
                break;
            case R.id.ll_thisday://今日收益
            case R.id.tv_volume_total://总收益
                Bundle mBnudle = new Bundle();
                // selectTab is a String for the profit screen but an int for the device screens
                // below.
                mBnudle.putString("selectTab", "0");
                goActivityWithBundle("/datasanalysis/ProfitStatisAct", mBnudle);
                break;
            case R.id.ll_thismonth://本月收益
                Bundle mBnudle1 = new Bundle();
                mBnudle1.putString("selectTab", "1");
                goActivityWithBundle("/datasanalysis/ProfitStatisAct", mBnudle1);
                break;
            case R.id.rl_mydev_total_container://全部设备
                Bundle mBundle = new Bundle();
                mBundle.putInt("selectTab", 0);
                gotoDevMineAll(mBundle);
                break;
            case R.id.rl_mydev_beactives_container://未激活设备
                Bundle mBundel1 = new Bundle();
                mBundel1.putInt("selectTab", 1);
                gotoDevMineAll(mBundel1);
                break;
            case R.id.rl_mydev_underass_container://考核中设备
                Bundle mBundle2 = new Bundle();
                mBundle2.putInt("selectTab", 2);
                gotoDevMineAll(mBundle2);
                break;
            case R.id.rl_mydev_overass_container://已考核设备
                Bundle mBundle3 = new Bundle();
                mBundle3.putInt("selectTab", 3);
                gotoDevMineAll(mBundle3);
                break;
            case R.id.tv_an_day://日
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
                tvAnDay.setTextColor(getResources().getColor(R.color.white));
                tvAnMonth.setTextColor(getResources().getColor(R.color.black_color_363636));
                // Switching the period reloads only the trend charts, keeping the hardware and
                // team filters.
                trendDateType = "DAY";
                requestTrendData();
                break;
            case R.id.tv_an_month://月
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
                tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
                tvAnMonth.setTextColor(getResources().getColor(R.color.white));
                trendDateType = "MONTH";
                requestTrendData();
                break;
            case R.id.tv_data_type://数据 排序切换
                String drawTitle = "";
                // The label names the mode now showing. Flipping showTrendChart also changes what
                // load-more does.
                if (showTrendChart) {
                    showTrendChart = false;
                    drawTitle = "排行榜";
                    dataTypeArrow = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    llMinesIncludeTrend.setVisibility(View.GONE);
                    llMinesIncludeRankingList.setVisibility(View.VISIBLE);
                } else {
                    showTrendChart = true;
                    drawTitle = "趋势图";
                    dataTypeArrow = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    llMinesIncludeTrend.setVisibility(View.VISIBLE);
                    llMinesIncludeRankingList.setVisibility(View.GONE);
                }
                dataTypeArrow.setBounds(0, 0, dataTypeArrow.getMinimumWidth(), dataTypeArrow.getMinimumHeight());
                tvDataType.setCompoundDrawables(null, null, dataTypeArrow, null);
                tvDataType.setText(drawTitle);
                break;
            case R.id.ll_search_select://筛选条件
                if (showTrendChart) {//趋势图
                    // With no hardware list yet, a tap only fetches it; the user has to tap again
                    // once showHardwareTypeList has filled the items.
                    if (hardwareItems.size() > 0) {
                        showTrendSearchPopup();
                    } else {
                        requestHardwareList();
                    }
                } else {//排行榜
                    showRankingSearchPopup();
                }
                break;
        }
    }

    // 检测实名验证
    private boolean checkRealAuth() {
        // Reads the user's real-name flag from the stored user data at each call, so a change made
        // elsewhere takes effect on the next tap.
        realAuthStatus = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(realAuthStatus)) {
            Dialog realNameDialog = DialogUtils.createOneButtonDialog(context, "温馨提示",
                    "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goActivity("/me/AuthBindCardAct");
                        }
                    });
            // The dialog is shown only when one was created and is not already showing; the method
            // returns false either way, so the caller stops.
            if (realNameDialog != null && !realNameDialog.isShowing()) {
                realNameDialog.show();
            }
            return false;
        }
        return true;
    }

}
