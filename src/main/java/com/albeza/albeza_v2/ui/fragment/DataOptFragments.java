/*
 * Drives a dashboard screen that shows profit totals, a ring chart of device status, team
 * achievement counts, and either a set of trend line charts or a paged team ranking table.
 * onResume and onHiddenChanged call loadData, which sends requests through five injected
 * presenters; each presenter answers through one of the show* view callbacks, which fill
 * TextViews, charts and the table. Filter state such as team type, hardware number, date type,
 * sort key, time range and page index lives in fields that the req* methods copy into parameter
 * maps. A click or popup result therefore changes a field and then re-sends the matching request.
 * The isTrendMode flag decides whether pull-to-refresh and load-more act on the ranking list or
 * finish at once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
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
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.RealNameChecker;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.HListViewScrollView;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2.ui.view.PopupRankingSearch;
import com.albeza.albeza_v2.ui.view.PopupTrendSearch;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;
import com.squareup.otto.Subscribe;

/**
 * 首页=》数据，数据运营
 */

@RequiresPresenter(presenter = {
        DataHomePresenter.class,
        MountAchievementPresenter.class,
        DataRankingPresenter.class,
        AverageTransAmountTrendPresenter.class,
        HardwareTypeListPresenter.class
})
@Route(path = "/home/DataOptFragments")
public class DataOptFragments extends MvpFragment implements DataHomeView, MountAchievementView, DataRankingView, DataTrendView, HardwareTypeListView,PopupAchievement.OnSheetItemClickListener,PopupTrendSearch.OnOnClickListener, PopupRankingSearch.OnOnClickListener, HListViewScrollView.ScrollChangedListener {

    // Injected by the MVP base; reqMountAchievement sends achievementParams through it, and the
    // reply arrives in showMountAchievement.
    @InjectPresenter
    MountAchievementPresenter achievementPresenter;
    // reqDataHome passes homeParams through it unchanged, and the reply arrives in showDataHome.
    @InjectPresenter
    DataHomePresenter homeDataPresenter;
    // Pages of the ranking table are requested through it; successful replies arrive in
    // showRankingList and failures in showRankingError, and both clear isLoadingMore.
    @InjectPresenter
    DataRankingPresenter rankingPresenter;
    // Its reply arrives in showHardwareTypeList, which appends the device models to
    // hardwareOptions for the trend filter popup.
    @InjectPresenter
    HardwareTypeListPresenter hardwareTypePresenter;
    // reqTrendData makes two calls on it with the same map, so showDataTrend and
    // showAverageTransAmountTrend can both update the per-household chart.
    @InjectPresenter
    AverageTransAmountTrendPresenter trendPresenter;

    // This title strip and the table below it scroll horizontally as one; both report to
    // onUIScrollChanged, which moves both to the same offset.
    @BindView(R.id.h_scrollview_ranking_title)
    HListViewScrollView h_scrollview_ranking_title;
    @BindView(R.id.h_scrollview_ranking_table)
    HListViewScrollView h_scrollview_ranking_table;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    // Wraps ll_table_content so the ranking area can switch between its normal content and a
    // "查询数据不存在" empty state; it must exist before the first showRankingList reply.
    private StatusLayoutManager emptyView;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.refreshLayout_data)
    SmartRefreshLayout refreshLayoutData;
    @BindView(R.id.tv_an_day)
    TextView tvAnDay;
    @BindView(R.id.tv_an_month)
    TextView tvAnMonth;
    @BindView(R.id.ll_select_day_month)
    LinearLayout llSelectDayMonth;
    @BindView(R.id.tv_transaction_amount)
    TextView tvTransactionAmount;
    @BindView(R.id.ll_transaction_amount)
    LinearLayout llTransactionAmount;
    @BindView(R.id.tv_transaction_number)
    TextView tvTransactionNumber;
    @BindView(R.id.ll_transaction_number)
    LinearLayout llTransactionNumber;
    @BindView(R.id.tv_addmer_member)
    TextView tvAddmerMember;
    @BindView(R.id.ll_addmer_member)
    LinearLayout llAddmerMember;
    @BindView(R.id.tv_activation_number)
    TextView tvActivationNumber;
    @BindView(R.id.ll_activation_number)
    LinearLayout llActivationNumber;
    @BindView(R.id.tv_reach_number)
    TextView tvReachNumber;
    @BindView(R.id.ll_reach_number)
    LinearLayout llReachNumber;
    @BindView(R.id.tv_receive_number)
    TextView tvReceiveNumber;
    @BindView(R.id.ll_receive_number)
    LinearLayout llReceiveNumber;
    @BindView(R.id.tv_achievement_state)
    TextView tvAchievementState;
    @BindView(R.id.ll_thisday)
    LinearLayout ll_thisday;
    @BindView(R.id.ll_thismonth)
    LinearLayout ll_thismonth;
    @BindView(R.id.iv_volume_total)
    ImageView ivVolumeTotal;
    @BindView(R.id.tv_volume_total)
    TextView tvVolumeTotal;
    @BindView(R.id.tv_thisday)
    TextView tvThisday;
    @BindView(R.id.tv_thismonth)
    TextView tvThismonth;
    @BindView(R.id.tv_dev_count_number)
    TextView tvDevCountNumber;
    @BindView(R.id.tv_dev_djh_number)
    TextView tvDevDjhNumber;
    @BindView(R.id.tv_dev_khz_number)
    TextView tvDevKhzNumber;
    @BindView(R.id.tv_dev_khjs_number)
    TextView tvDevKhjsNumber;
    @BindView(R.id.pie_chart)
    PieChartView pieChartView;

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
    @BindView(R.id.blc_business)  //交易量
    BroLineChart blcBusiness;
    @BindView(R.id.blc_new_activation) //新增激活
    BroLineChart blcNewActivation;
    @BindView(R.id.blc_new_standard) //达标
    BroLineChart blcNewStandard;
    @BindView(R.id.blc_new_receive_dev) //领机
    BroLineChart blcNewReceiveDev;
    @BindView(R.id.blc_per_household) //户均交易量
    BroLineChart blcPerHousehold;
    @BindView(R.id.tv_data_type)
    TextView tvDataType;
    @BindView(R.id.tv_data_more)
    TextView tvDataMore;
    @BindView(R.id.ll_search_select)
    LinearLayout llSearchSelect;
    @BindView(R.id.iv_hjjxqst_explain)
    ImageView ivHjjxqstExplain;
    private Context context;
    // Passed to the home-data request as is; no keys are put into it in this class.
    private Map<String, Object> homeParams = new HashMap<>();
    // Cached copy of the "data_opt_olume_total" preference; the eye-icon click and showDataHome
    // both read the preference again before using it.
    private boolean volumeVisible = false; //整体盈利显示隐藏标识
    // Formatted total profit kept here so the eye icon can restore it after the view was masked
    // with "****".
    private String totalProfitText = "";
    // Index 0 holds the not-yet-activated device count and index 1 the activated count; the
    // placeholder pair 10 and 0 draws a single full ring in one color while no counts are known.
    private int[] pieValues = new int[2];

    @BindView(R.id.tv_data_sort_zs)
    TextView tv_data_sort_zs;  //直属
    @BindView(R.id.tv_data_sort_team)
    TextView tv_data_sort_team;  //团队
    @BindView(R.id.tv_data_sort_all)
    TextView tv_data_sort_all;  //全部
    @BindView(R.id.ll_data_sort_bg)
    LinearLayout ll_data_sort_bg;  //数据范围切换背景


    @BindView(R.id.tv_thismonth_yj_title)
    TextView tvThismonthYjTitle;
    @BindView(R.id.tv_minedev_title)
    TextView tvMinedevTitle;  //我的设备
    @BindView(R.id.tv_djh_flag)
    TextView tvDjhFlag;  //我的设备——待激活

    // Filled with teamType and hardwareNo on every reqMountAchievement call, overwriting the
    // previous values.
    private Map<String, Object> achievementParams = new HashMap<>();
    // The scope buttons write "2", "1" or "all" here, while the scope popup writes the key of the
    // chosen achievementOptions entry; whichever ran last is what reqMountAchievement sends.
    private String teamType = "ALL"; //查询类型（ALL:全部 PERSON:直属 TEAM:团队）
    // Display text for the scope shown in tvAchievementState; it changes together with teamType
    // when a row of the scope popup is picked.
    private String teamLabel = "全部"; //查询类型名称
    private String teamName = ""; //团队名称


    // title
    private String selectedTabKey ="1001"; //默认选中团队成绩的tab
    // Both sheet popups report through the same onItemClick; selectedTabKey is set to one of these
    // two codes before a popup opens so the click can be routed.
    private final String achievementTabCode = "1001";
    private final String rankingTabCode = "1002";
    // Scope sheet; created on first use and reused afterwards.
    private PopupAchievement achievementPopup; // 选择项Popup
    // Trend/ranking sheet; created on first use and reused, separate from the scope sheet.
    private PopupAchievement dataTypePopup; // 趋势图或排行榜Popup
    // onItemClick reads entries 0, 1 and 2 by sheet position, so their order must stay all,
    // direct, team.
    private List<OptionTypeInfo> achievementOptions = new ArrayList<>();
    // Entry 0 is the trend view and entry 1 the ranking view; onItemClick and onReqEvent copy
    // their values into tvDataType.
    private List<OptionTypeInfo> tabOptions = new ArrayList<>();
    // Reused for the up or down arrow drawn at the right of the popup trigger text; bounds must be
    // set before setCompoundDrawables or the icon has no size.
    private Drawable arrowDrawable = null;

    // 排行榜
    @BindView(R.id.ll_table_content)
    LinearLayout ll_table_content;
    @BindView(R.id.tv_top_count_num)
    TextView tv_top_count_num;
    @BindView(R.id.tv_firstcolumn)
    TextView tv_firstcolumn;
    @BindView(R.id.ll_firstcolumn_title)
    LinearLayout ll_firstcolumn_title; //表格标题
    @BindView(R.id.ll_firstcolumn_table_content)
    LinearLayout ll_firstcolumn_table_content; //团队名称数据
    @BindView(R.id.ll_rankinglist_title)
    LinearLayout ll_rankinglist_title; //排行榜——title
    @BindView(R.id.ll_mines_include_ranking_list)
    LinearLayout llMinesIncludeRankingList; //排行榜——content
    @BindView(R.id.ll_trend_title)
    LinearLayout ll_trend_title; //趋势图——title
    @BindView(R.id.ll_mines_include_trend)
    LinearLayout llMinesIncludeTrend; //趋势图——content
    // Receives directly, sort and timeRange on every reqRankingList call; paging values travel as
    // separate arguments.
    private Map<String, Object> rankingParams = new HashMap<>();
    // 1-based page number; refresh, a new ranking filter and loadData reset it to 1, which also
    // makes reqRankingList clear the table first.
    private int pageIndex = 1;
    // Rows requested per page.
    private int pageSize = 10;
    // Set to -1 after a page with rows and to the current page after an empty or failed page;
    // onLoadMore uses it to choose between advancing and retrying.
    private int nextPageIndex = 0;
    // Sent as "directly"; onPopupOnClick sets it false for team position 0 and true for any other
    // position, which matches the default teamPostion of "1".
    private boolean directlyOnly = true;  //是否直属
    // Holds the value of one sortOptions entry, chosen by the ranking popup's "devTypePostion"
    // index.
    private String sortKey = "TRANS_AMOUNT_DESC";  //交易量由高到低
    // Holds the value of one timeRangeOptions entry, chosen by the ranking popup's "scopePostion"
    // index.
    private String timeRangeKey = "ALL";
    // A new ranking filter popup is built each time showRankingPopup runs.
    private PopupRankingSearch rankingPopup = null;
    // Order matters: the ranking popup returns positions into these lists, and onPopupOnClick maps
    // them back to keys by index.
    List<AutoSelectItem> sortOptions = new ArrayList<>();
    List<AutoSelectItem> timeRangeOptions = new ArrayList<>();
    List<AutoSelectItem> scopeOptions = new ArrayList<>();
    // Stores the selected positions as strings; onPopupOnClick replaces the whole map with the
    // popup's result, so the next popup opens with the last choice preselected.
    private Map<String, Object> rankingPopupParams = new HashMap<>();


    //趋势图
    private Map<String, Object> trendParams = new HashMap<>();

    // Value of one trendTeamOptions entry, sent as teamType with both trend requests; starts at
    // "ALL".
    private String trendTeamType = "ALL";
    private String trendTeamName = "全部";
    // Starts empty; the trend popup result stores its "devTypePostion" value here, and both the
    // trend and achievement requests send it as hardwareNo.
    private String hardwareNo = "";
    // Either "DAY" or "MONTH"; besides going out with the trend requests it picks the formula text
    // in the per-household explain dialog.
    private String dateType = "DAY";
    // Used by showPerHouseholdPopup; rebuilt on each call.
    private PopupTrendSearch trendSearchPopup = null;


    // Starting positions for the per-household popup: first device type and team position 2.
    private Map<String, Object> perHouseholdPopupParams = new HashMap<>();
    private String pendingTeamName = "";
    // Overwritten in onItemClick with the chosen scope key and then copied into teamType.
    private String teamTypeKey = "TEAM";
    private String teamTypeName = "团队";
    // Used by showTrendPopup; rebuilt on each call so it picks up the current hardwareOptions.
    private PopupTrendSearch trendPopup = null;
    // Appended to by showHardwareTypeList; while it is empty, tapping the filter sends the
    // hardware request again instead of opening the trend popup.
    List<AutoSelectItem> hardwareOptions = new ArrayList<>(); //设备型号
    // Position in this list is what the trend popup returns as "teamPostion", so the order all,
    // direct, team must match its index use.
    List<AutoSelectItem> trendTeamOptions = new ArrayList<>();//团队下拉
    // Positions chosen in the trend popup, stored as strings; defaults point at the first device
    // type and the first team option.
    private Map<String, Object> trendPopupParams = new HashMap<>();


    // true: 趋势图，false: 排行榜
    private boolean isTrendMode = true;

    // X-axis labels for each chart, taken from each point's getT1; every reply clears and refills
    // them.
    private List<String> transAmountLabels = new ArrayList<>(); //交易量 标签
    private List<String> activeTerminalLabels = new ArrayList<>(); //新增激活 标签
    private List<String> unstandardTerminalLabels = new ArrayList<>(); //达标 标签
    private List<String> newTerminalLabels = new ArrayList<>(); //领机 标签
    private List<String> avgTransAmountLabels = new ArrayList<>();  //户均交易量 标签

    // Y values for each chart as strings from each point's getT2; every reply allocates a new
    // array sized to the returned list.
    private String[] transAmountValues;  //交易量 数据
    private String[] activeTerminalValues;  //新增激活数据
    private String[] unstandardTerminalValues;  //达标数据
    private String[] newTerminalValues;  //领机数据
    private String[] avgTransAmountValues;  //户均交易量数据

    // Last value read by isRealNameAuthed; that check treats "1" as authenticated.
    private String beRealAuth = "";
    private Drawable iconDrawable = null;

    // Kept normalized but unformatted; formatting happens when shown, so unmasking can rebuild the
    // text without a new request.
    private String todayProfit = "";
    private String monthProfit = "";

    // Sets up the empty-state wrapper, title styling and table width, then fills the option lists
    // and attaches listeners; of the data requests, only the hardware type list is sent from here,
    // the rest come from loadData.
    @Override
    protected void initView() {
        //创建空数据视图
        emptyView = StatusLayoutFactory.createEmptyLayout(ll_table_content, "查询数据不存在");
        // Cached because inflaters, resources and popups throughout the class use this context.
        context = getContext();
        titlebar.setTitleBgValue(ColorUtils.getTitleBgColor(context));
        tvMinedevTitle.getPaint().setFakeBoldText(true);
        tvThismonthYjTitle.getPaint().setFakeBoldText(true);
        // In the unify style the to-activate label takes the same color as that style's
        // to-activate pie slice in showDataHome.
        if(AppVariant.isUnifyStyle()){
            tvDjhFlag.setTextColor(getResources().getColor(R.color.unify_bg));
        }
        // 获取屏幕尺寸
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size); // 获取屏幕尺寸
        int w_screen = size.x;
        tableWidth = w_screen - 60;

        // initPageData must run before initPageListener and before any reply, since it fills the
        // option lists and the table header that later code indexes into.
        initPageData();
        initPageListener();
    }

    // Sends all four dashboard requests; pageIndex is reset to 1 first so the ranking table is
    // cleared and rebuilt from the first page on each resume.
    private void loadData() {
        reqDataHome();
        reqMountAchievement();
        pageIndex = 1;
        reqRankingList();
        reqTrendData();
    }

    private void initPageData() {
        // Writes true before reading, so each time this setup runs the profit figures start
        // visible regardless of the last eye-icon state.
        SharedPrefsUtils.putBoolean("data_opt_olume_total",true);
        volumeVisible = SharedPrefsUtils.getBoolean("data_opt_olume_total",true);// 默认显示

        // Keys here are the team types sent by reqMountAchievement; the boolean marks the default
        // entry.
        achievementOptions.add(new OptionTypeInfo("ALL","全部","全部",true));
        achievementOptions.add(new OptionTypeInfo("PERSON","直属商户","直属商户",false));
        achievementOptions.add(new OptionTypeInfo("TEAM","团队","团队",false));
        // Requested early so hardwareOptions is usually filled before the user opens the trend
        // filter.
        reqHardwareTypeList();

        // Cleared before adding so a second setup run does not duplicate entries; display name
        // first, request value second.
        trendTeamOptions.clear();
        trendTeamOptions.add(new AutoSelectItem("全部", "ALL"));
        trendTeamOptions.add(new AutoSelectItem("直属商户", "PERSON"));
        trendTeamOptions.add(new AutoSelectItem("团队", "TEAM"));
        // Default positions for the trend popup: first device type, team position 0 which maps to
        // "ALL".
        trendPopupParams.clear();
        trendPopupParams.put("devTypePostion", "0");
        trendPopupParams.put("teamPostion", "0");
        tvAchievementState.setText(teamLabel);

        perHouseholdPopupParams.clear();
        perHouseholdPopupParams.put("devTypePostion", "0");
        perHouseholdPopupParams.put("teamPostion", "2");

        // Index 0 is the trend view, index 1 the ranking view; the default flag marks the trend
        // view.
        tabOptions.clear();
        tabOptions.add(new OptionTypeInfo("0","趋势图","趋势图",true));
        tabOptions.add(new OptionTypeInfo("1","排行榜","排行榜",false));


        // The ranking popup returns the position in this list under "devTypePostion"; each value
        // is sent as the sort key.
        sortOptions.clear();
        sortOptions.add(new AutoSelectItem("交易量由高到低", "TRANS_AMOUNT_DESC"));
        sortOptions.add(new AutoSelectItem("交易量由低到高", "TRANS_AMOUNT_ASC"));
        sortOptions.add(new AutoSelectItem("团队人数由高到低", "NEW_USER_DESC"));
        sortOptions.add(new AutoSelectItem("团队人数由低到高", "NEW_USER_ASC"));
        sortOptions.add(new AutoSelectItem("激活数由高到低", "ACTIVE_NUM_DESC"));
        sortOptions.add(new AutoSelectItem("激活数由低到高", "ACTIVE_NUM_ASC"));
        sortOptions.add(new AutoSelectItem("设备数由高到低", "TERMINAL_DESC"));
        sortOptions.add(new AutoSelectItem("设备数由低到高", "TERMINAL_ASC"));

        // The ranking popup returns the position in this list under "scopePostion"; each value is
        // sent as timeRange.
        timeRangeOptions.clear();
        timeRangeOptions.add(new AutoSelectItem("累计", "ALL"));
        timeRangeOptions.add(new AutoSelectItem("本月", "ONE_MONTH"));
        timeRangeOptions.add(new AutoSelectItem("近三月", "THREE_MONTH"));
        timeRangeOptions.add(new AutoSelectItem("近半年", "SIX_MONTH"));
        timeRangeOptions.add(new AutoSelectItem("近一年", "ONE_YEAR"));

        // Passed to the ranking popup as its third list; the team choice returned as "teamPostion"
        // sets directlyOnly.
        scopeOptions.clear();
        scopeOptions.add(new AutoSelectItem("全部", "0"));
        scopeOptions.add(new AutoSelectItem("直属", "1"));

        // Defaults match the starting fields: sort position 0 is TRANS_AMOUNT_DESC, range position
        // 0 is ALL, and team position 1 gives directlyOnly true.
        rankingPopupParams.clear();
        rankingPopupParams.put("devTypePostion", "0");
        rankingPopupParams.put("scopePostion", "0");
        rankingPopupParams.put("teamPostion", "1");


        // Placeholder ring until showDataHome has real counts: a 10 slice and a 0 slice, both the
        // same color, so it reads as one plain circle.
        pieValues[0] = 10;
        pieValues[1] = 0;
        List<SliceValue> values = new ArrayList<>();
        values.add(new SliceValue(pieValues[0], Color.parseColor("#a4a4a4")));    //未激活
        values.add(new SliceValue(pieValues[1], Color.parseColor("#a4a4a4")));   //已激活

        updatePieChart(values);

        // The screen opens in trend mode, matching isTrendMode's starting value of true.
        llMinesIncludeTrend.setVisibility(View.VISIBLE);
        llMinesIncludeRankingList.setVisibility(View.GONE);

        // Column order here must match the order setRankingData puts values into each row, since
        // header and body are built by index.
        rankingTitleRow.add("团队名称");
        rankingTitleRow.add("交易量(元)");
        rankingTitleRow.add("激活数(台)");
        rankingTitleRow.add("设备数(台)");
        rankingTitleRow.add("线上采购(台)");
        rankingTitleRow.add("新增成员(人)");
        addTableTitle(rankingTitleRow);
    }

    // Both gestures stay enabled in every mode; the listeners check isTrendMode and end the
    // gesture at once in trend mode.
    private void initPageListener() {
        refreshLayoutData.setEnableRefresh(true);
        refreshLayoutData.setEnableLoadMore(true);
        refreshLayoutData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // In ranking mode a refresh restarts at page 1, which clears the table before the
                // request goes out.
                if (!isTrendMode){
                    pageIndex = 1;
                    reqRankingList();
                    // The spinner is closed after a fixed 1000 ms delay, not when the reply
                    // arrives.
                    refreshLayout.finishRefresh(1000);
                }else {
                    // Trend data is not re-requested on pull, so the refresh ends immediately.
                    refreshLayout.finishRefresh(0);
                }
            }
        });
        refreshLayoutData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isTrendMode){
                    // A page request is still in flight; ending the gesture without a new request
                    // stops two requests from advancing pageIndex twice.
                    if (isLoadingMore) {
                        refreshLayout.finishLoadMore(1000);
                        return;
                    }
                    // nextPageIndex is -1 after a non-empty page, so advance to the next page.
                    // Otherwise retry the page that came back empty or failed.
                    if (nextPageIndex == -1) {
                        pageIndex++;
                    } else {
                        pageIndex = nextPageIndex;
                    }
                    reqRankingList();
                    refreshLayout.finishLoadMore(1000);
                }else {
                    refreshLayout.finishLoadMore(0);
                }
            }
        });
        // Registering the same listener on both scroll views lets a swipe on either one drive the
        // other.
        h_scrollview_ranking_title.setScrollChangedListener(this);
        h_scrollview_ranking_table.setScrollChangedListener(this);
    }

    /**
     * 构建饼图展示的填充数据
     * @param pieData 饼图各扇区的值
     */
    private void updatePieChart(List<SliceValue> pieData) {
        // Builds a fresh chart model on each call from the given slices, with value labels turned
        // off.
        PieChartData pieChartData = new PieChartData(pieData);
        pieChartData.setHasLabels(false);
        pieChartData.setHasLabelsOutside(false);
        pieChartData.setValueLabelTextSize(12);
        pieChartData.setValueLabelsTextColor(Color.WHITE);

        pieChartData.setValueLabelBackgroundColor(Color.RED);
        pieChartData.setValueLabelBackgroundEnabled(false);
        pieChartData.setValueLabelBackgroundAuto(false);
        // A white center circle at 0.6 of the radius turns the pie into a ring.
        pieChartData.setHasCenterCircle(true);
        pieChartData.setCenterCircleColor(Color.WHITE);
        pieChartData.setCenterCircleScale(0.6f);

        pieChartData.setCenterText1Color(Color.GRAY);
        pieChartData.setCenterText1FontSize(11);
        pieChartData.setCenterText2Color(Color.YELLOW);
        pieChartData.setCenterText2FontSize(13);

        // No gap between slices, so a 0-value slice leaves no visible seam.
        pieChartData.setSlicesSpacing(0);

        pieChartView.setPieChartData(pieChartData); //添加数据到圆环图表中

        // 1.0 lets the ring fill the whole view; rotation lets the user spin it by touch.
        pieChartView.setCircleFillRatio(1.0f);
        pieChartView.setChartRotationEnabled(true);
    }

    // Header texts for the ranking table; index 0 goes into the fixed first column and the rest
    // into the scrolling part.
    private ArrayList<String> rankingTitleRow = new ArrayList<>(); // 团队排行title
    // Rows of the current page only; setRankingData clears it before each page.
    private ArrayList<ArrayList<String>> rankingTableRows = new ArrayList<>(); // 每行表格的数据
    // Set in initView to the screen width in pixels minus 60.
    private int tableWidth = 0; //表格宽度（屏幕宽度-60）

    /**
     * 表格内容
     */
    private void addTableContent(ArrayList<ArrayList<String>> rankingTableRows) {
        // First pass puts each row's name (index 0) into the fixed left column; the second pass
        // builds the rest of the row in the scrolling area, and both passes walk rows in the same
        // order so they line up. Views are appended, so earlier pages stay above newly loaded
        // ones.
        for (int i = 0; i < rankingTableRows.size(); i++) {
            View childView = LayoutInflater.from(context).inflate(R.layout.forecast_child_item, ll_firstcolumn_table_content, false);
            TextView view_distance = childView.findViewById(R.id.tv_name_child);
            view_distance.setText(rankingTableRows.get(i).get(0));
            ll_firstcolumn_table_content.addView(childView);
        }

        for (int i = 0; i < rankingTableRows.size(); i++) {
            View childView = LayoutInflater.from(context).inflate(R.layout.forecast_child_layout, ll_table_content, false);
            LinearLayout ll_name_child = childView.findViewById(R.id.ll_name_child);
            List<String> strings = rankingTableRows.get(i);
            // Starts at 1 because column 0 was already placed in the left column by the first
            // loop.
            for (int j = 1; j < strings.size(); j++) {
                View childView2 = LayoutInflater.from(context).inflate(R.layout.forecast_child_item, ll_name_child, false);
                TextView tv_name_child = childView2.findViewById(R.id.tv_name_child);
                tv_name_child.setText(strings.get(j));
                ll_name_child.addView(childView2);
            }
            ll_table_content.addView(childView);
        }
    }

    /**
     * 表格标题
     */
    private void addTableTitle(ArrayList<String> rankingTitleRow) {
        // Same split as the body: title 0 goes into the fixed column cell and the others are
        // appended to the scrolling header row, all on the same grey background.
        tv_firstcolumn.setText(rankingTitleRow.get(0));
        tv_firstcolumn.setBackgroundColor(context.getResources().getColor(R.color.color_F0F1F6));
        for (int i = 1; i < rankingTitleRow.size(); i++) {
            View childView = LayoutInflater.from(context).inflate(R.layout.forecast_child_item, ll_firstcolumn_title, false);
            TextView tv_name_child = childView.findViewById(R.id.tv_name_child);
            tv_name_child.setBackgroundColor(context.getResources().getColor(R.color.color_F0F1F6));
            tv_name_child.setText(rankingTitleRow.get(i));
            ll_firstcolumn_title.addView(childView);
        }
    }

    /**
     * 清空 层叠表格——数据
     */
    public void clearTableContent(){
        // Empties both the fixed column and the scrolling body so their rows stay aligned;
        // reqRankingList calls it when loading page 1.
        ll_firstcolumn_table_content.removeAllViews();
        ll_table_content.removeAllViews();
    }

    private void reqDataHome() {
        homeDataPresenter.reqDataHome(homeParams);
    }

    // True while a ranking request is outstanding; set in reqRankingList and cleared by both
    // result callbacks.
    private boolean isLoadingMore = false;
    // Selects which detail variant each statistic link opens; the direct and all scope buttons
    // both set "trans_zy", the team button "trans_team".
    private String dataSortScope = "trans_zy";  //trans_team or trans_zy
    private void reqRankingList() {
        // Page 1 means a fresh list, so the old rows are removed before the request rather than
        // when the reply arrives.
        if (pageIndex == 1) {
            //先清空
            clearTableContent();
        }
        // Set before the request is sent, and reset only by showRankingList or showRankingError.
        isLoadingMore = true;
        // The three filter fields are copied into the map on each call, so changing a field alone
        // has no effect until the next request.
        rankingParams.put("directly", directlyOnly);
        rankingParams.put("sort", sortKey);
        rankingParams.put("timeRange", timeRangeKey);

        rankingPresenter.reqDataRankingList(pageIndex, pageSize, rankingParams);
    }

    private void reqTrendData() {
        // One map serves both trend requests below, so both use the same hardware, team and date
        // filters.
        trendParams.put("hardwareNo", hardwareNo);
        trendParams.put("teamType", trendTeamType);
        trendParams.put("dateType", dateType);

        trendPresenter.reqDataTrend(trendParams);
        trendPresenter.reqAverageTransAmountDataTrend(trendParams);
    }

    private void reqMountAchievement() {
        // Rewritten on each call with the current teamType and hardwareNo.
        achievementParams.put("teamType", teamType);
        achievementParams.put("hardwareNo", hardwareNo);
        achievementPresenter.reqMountAchievement(achievementParams);
    }

    private void reqHardwareTypeList() {
        // Sent with an empty parameter map.
        HashMap<String, Object> paramsMap = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeList(paramsMap);
    }

    // One handler for every bound click, routed by view id; several branches change a filter field
    // and then re-send only the request that depends on it.
    @OnClick({R.id.tv_an_day, R.id.tv_an_month, R.id.ll_transaction_amount, R.id.tv_data_sort_zs, R.id.tv_data_sort_team, R.id.tv_data_sort_all,
            R.id.ll_transaction_number, R.id.ll_addmer_member, R.id.ll_activation_number, R.id.ll_reach_number,
            R.id.ll_receive_number, R.id.iv_hjjxqst_explain, R.id.tv_volume_total, R.id.ll_thisday, R.id.ll_thismonth, R.id.rl_mydev_beactives_container,
            R.id.rl_mydev_overass_container, R.id.rl_mydev_total_container, R.id.rl_mydev_underass_container, R.id.tv_achievement_state, R.id.ll_search_select, R.id.iv_volume_total, R.id.tv_data_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two cases share the body: tapping the total or today's profit opens the profit
            // statistics on tab "0", this month's on tab "1".
            case R.id.tv_volume_total:
            case R.id.ll_thisday:
                Bundle bundle = new Bundle();
                bundle.putString("selectTab", "0");
                goActivity("/datasanalysis/ProfitStatisAct", bundle);
                break;
            case R.id.ll_thismonth:
                Bundle bundle2 = new Bundle();
                bundle2.putString("selectTab", "1");
                goActivity("/datasanalysis/ProfitStatisAct", bundle2);
                break;
            case R.id.ll_search_select:
                if (isTrendMode) {
                    //趋势图
                    if (hardwareOptions.size() > 0) {
                        showTrendPopup();
                    } else {
                        reqHardwareTypeList();
                    }
                } else {
                    //排行榜
                    showRankingPopup();
                }
                break;
            case R.id.ll_transaction_amount:
            case R.id.ll_transaction_number:
                //交易量统计
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthTransQueryStatus()){
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        return;
                    }
                }
                extras = new Bundle();
                // The current scope picks the detail screen variant passed as transType.
                if("trans_zy".equals(dataSortScope)) { // 直属
                    extras.putString("transType", "trans_zy");
                } else { // 团队
                    extras.putString("transType", "trans_team");
                }
                goActivity("/datasanalysis/TransStatisAct", extras);
                break;
            case R.id.ll_addmer_member:
                //我的团队管理跳转
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthUserTeamStatus()){
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        return;
                    }
                }
                goActivity("/teammanager/TeamManagerAct");
                break;
            case R.id.ll_activation_number:
                //新增激活统计
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthActiveQueryStatus()){
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        return;
                    }
                }
                extras = new Bundle();
                if("trans_zy".equals(dataSortScope)) { // 直属
                    extras.putString("transType", "activation_zy");
                } else { // 团队
                    extras.putString("transType", "activation_team");
                }
                goActivity("/datasanalysis/ActivationStatisAct", extras);
                break;
            case R.id.ll_reach_number:
                //达标统计
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthStandardQueryStatus()){
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        return;
                    }
                }
                extras = new Bundle();
                if("trans_zy".equals(dataSortScope)) { // 直属
                    extras.putString("transType", "standard_zy");
                } else { // 团队
                    extras.putString("transType", "standard_team");
                }
                goActivity("/datasanalysis/StandardStatisAct", extras);
                break;
            case R.id.ll_receive_number:
                //线上采购统计
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus()){
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        return;
                    }
                }
                extras = new Bundle();
                if("trans_zy".equals(dataSortScope)) { // 直属
                    extras.putString("transType", "rec_dev_details_my");
                } else { // 团队
                    extras.putString("transType", "rec_dev_details_team");
                }
                goActivity("/dev/RecDevDetailsAct", extras);
                break;
            case R.id.tv_an_day:
                //按日
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
                tvAnDay.setTextColor(getResources().getColor(R.color.white));
                tvAnMonth.setTextColor(getResources().getColor(R.color.black_color_363636));
                dateType = "DAY";
                reqTrendData();
                break;
            case R.id.tv_an_month:
                //按月
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
                tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
                tvAnMonth.setTextColor(getResources().getColor(R.color.white));
                dateType = "MONTH";
                reqTrendData();
                break;
            case R.id.iv_volume_total:
                // 眼睛图标：显示/隐藏盈利
                volumeVisible = SharedPrefsUtils.getBoolean("data_opt_olume_total");
                if (!volumeVisible) {
                    SharedPrefsUtils.putBoolean("data_opt_olume_total",true);
                    tvVolumeTotal.setText(totalProfitText);
                    ivVolumeTotal.setBackgroundResource(R.mipmap.icon_open_white);
                    // todayProfit and monthProfit are stored unformatted, so they are formatted
                    // here at display time.
                    tvThisday.setText("" + MoneyUtils.formatAmount(todayProfit));
                    tvThismonth.setText("" + MoneyUtils.formatAmount(monthProfit));
                } else {
                    SharedPrefsUtils.putBoolean("data_opt_olume_total",false);
                    tvVolumeTotal.setText("****");
                    ivVolumeTotal.setBackgroundResource(R.mipmap.icon_close_white);
                    tvThisday.setText("****");
                    tvThismonth.setText("****");
                }
                break;
            case R.id.tv_achievement_state:
                //团队成绩popup
                selectedTabKey = achievementTabCode;
                showAchievementPopup(tvAchievementState);
                break;
            case R.id.tv_data_sort_zs:
                // 直属
                dataSortScope = "trans_zy";
                teamType = "2";
                tv_data_sort_all.setTextColor(context.getResources().getColor(R.color.color_48526A));
                tv_data_sort_zs.setTextColor(context.getResources().getColor(R.color.white));
                tv_data_sort_team.setTextColor(context.getResources().getColor(R.color.color_48526A));
                ll_data_sort_bg.setBackground(context.getResources().getDrawable(R.mipmap.btn_sort_bg_blur_center));

                reqMountAchievement();
                break;
            case R.id.tv_data_sort_team:
                // 团队
                dataSortScope = "trans_team";
                teamType = "1";

                tv_data_sort_all.setTextColor(context.getResources().getColor(R.color.color_48526A));
                tv_data_sort_zs.setTextColor(context.getResources().getColor(R.color.color_48526A));
                tv_data_sort_team.setTextColor(context.getResources().getColor(R.color.white));
                ll_data_sort_bg.setBackground(context.getResources().getDrawable(R.mipmap.btn_sort_bg_blur_right));

                reqMountAchievement();
                break;
            case R.id.tv_data_sort_all:
                // 全部
                dataSortScope = "trans_zy";
                teamType = "all";
                tv_data_sort_all.setTextColor(context.getResources().getColor(R.color.white));
                tv_data_sort_zs.setTextColor(context.getResources().getColor(R.color.color_48526A));
                tv_data_sort_team.setTextColor(context.getResources().getColor(R.color.color_48526A));
                ll_data_sort_bg.setBackground(context.getResources().getDrawable(R.mipmap.btn_sort_bg_blur_lef));

                reqMountAchievement();
                break;
            case R.id.tv_data_type:
                //趋势图与排行榜筛选的 alert
                selectedTabKey = rankingTabCode;
                showDataTypePopup(tvDataType);
                break;
            case R.id.iv_hjjxqst_explain:
                //户均交易量解释
                if (dateType.equals("DAY")){
                    showExplainDialog("户均交易量=当日交易量/当日有交易商户数");
                }else if(dateType.equals("MONTH")){
                    showExplainDialog("户均交易量=当月交易量/当月有交易商户数");
                }
                break;
            // bundle is the local declared in the first case, since all cases of a switch share
            // one scope; tab 0 opens the full device list with no real-name gate.
            case R.id.rl_mydev_total_container:
                bundle = new Bundle();
                bundle.putInt("selectTab",0);
                goDevMineAll(bundle);
            break;
            case R.id.rl_mydev_beactives_container:
                //待激活
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthTerminalManageStatus()){
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        return;
                    }
                }
                bundle = new Bundle();
                bundle.putInt("selectTab",1);
                goDevMineAll(bundle);
            break;
            case R.id.rl_mydev_overass_container:
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthTerminalManageStatus()){
                    if (!RealNameChecker.checkRealNameAuth(getContext())) {
                        return;
                    }
                }
                bundle = new Bundle();
                bundle.putInt("selectTab",2);
                goDevMineAll(bundle);
            break;
        }
    }


    // Opens the device list screen with the tab chosen by the caller.
    private void goDevMineAll(Bundle data) {
        goActivity("/dev/DevMineAllAct",data);
    }

    private void showRankingPopup() {
        Logger.d("==========rankingPopupMap:排行榜 int" + new Gson().toJson(rankingPopupParams));
        // Rebuilt on each call and seeded with rankingPopupParams so the last choices are
        // preselected; the result is handled by the "trend_ranking_popup" branch of
        // onPopupOnClick.
        rankingPopup = new PopupRankingSearch(context,
                rankingPopupParams,
                sortOptions,
                timeRangeOptions,
                scopeOptions,
                this);
        rankingPopup.builder()
        .setCancelable(false)
        .setCanceledOnTouchOutside(true)
        .show();
    }

    /**
     * 选择数据范围Popup
     */
    private void showAchievementPopup(TextView tvAchievementState) {
        achievementOptions.add(new OptionTypeInfo("all","全部","全部",true));
        achievementOptions.add(new OptionTypeInfo("2","直属商户","直属商户",false));
        achievementOptions.add(new OptionTypeInfo("1","团队","团队",false));
        // Built once and reused; showDataTypePopup keeps its own popup.
        if (achievementPopup == null) {
            // Sheet rows are added in order, so sheet position 1 to 3 maps to achievementOptions 0
            // to 2 in onItemClick; the listener given to the constructor dismisses the sheet and
            // turns the arrow back down.
            achievementPopup = new PopupAchievement(context, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    achievementPopup.dismiss();
                    arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    tvAchievementState.setCompoundDrawables(null, null, arrowDrawable, null);
                }
            }).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true)
                    .addSheetItem(achievementOptions.get(0).getValue(), DataOptFragments.this)
                    .addSheetItem(achievementOptions.get(1).getValue(), DataOptFragments.this)
                    .addSheetItem(achievementOptions.get(2).getValue(), DataOptFragments.this)
                ;
        }
        // The arrow is flipped up after showing; onItemClick or the constructor listener turns it
        // down again.
        achievementPopup.show();

        arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_up);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvAchievementState.setCompoundDrawables(null, null, arrowDrawable, null);
    }

    /**
     * 选择类型Popup：趋势图或排行榜
     */
    private void showDataTypePopup(TextView tv_data_type) {
        // Built once and reused; the scope sheet of showAchievementPopup is a popup of its own.
        if (dataTypePopup == null) {
            // Rows are trend then ranking, so sheet position 1 selects trend mode and 2 selects
            // ranking mode in onItemClick.
            dataTypePopup = new PopupAchievement(context, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataTypePopup.dismiss();
                    arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    tv_data_type.setCompoundDrawables(null, null, arrowDrawable, null);
                }
            }).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("选择类型", true)
                    .addSheetItem(tabOptions.get(0).getValue(), DataOptFragments.this)
                    .addSheetItem(tabOptions.get(1).getValue(), DataOptFragments.this)
            ;
        }
        // Shown again on each tap, then the arrow turns up until a choice or dismissal.
        dataTypePopup.show();

        arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_up);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tv_data_type.setCompoundDrawables(null, null, arrowDrawable, null);
    }


    @Override
    public int getLayoutId() {
        // Layout inflated for this fragment; every @BindView id above must exist in it.
        return R.layout.fragment_data_opts;
    }

    // Handles the "reqDataOptFragments" event: collapses the app bar, forces trend mode with its
    // views, and reloads the trends by month; other events are ignored.
    @Subscribe
    public void onReqEvent(ReqEvent data) {
        if (TextUtils.equals(data.getEvent(), "reqDataOptFragments")) {
            appBarLayout.setExpanded(false); //设为true为展开状态，false为收缩状态
            isTrendMode = true;
            ll_trend_title.setVisibility(View.VISIBLE);
            tv_top_count_num.setVisibility(View.GONE);
            ll_rankinglist_title.setVisibility(View.GONE);
            llMinesIncludeTrend.setVisibility(View.VISIBLE);
            llMinesIncludeRankingList.setVisibility(View.GONE);

            // Trend mode label from tabOptions entry 0.
            tvDataType.setText(tabOptions.get(0).getValue());

            //默认走当月
            selectMonth();
        }
    }

    // Same steps as the month button click: highlight the month half, set dateType, re-request
    // trends.
    private void selectMonth() {
        llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
        tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
        tvAnMonth.setTextColor(getResources().getColor(R.color.white));
        dateType = "MONTH";
        reqTrendData();
    }

    // Same steps as the day button click.
    private void selectDay() {
        llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
        tvAnDay.setTextColor(getResources().getColor(R.color.white));
        tvAnMonth.setTextColor(getResources().getColor(R.color.black_color_363636));
        dateType = "DAY";
        reqTrendData();
    }

    /**
     * 是否已实名认证，未认证时弹出提示
     */
    private boolean isRealNameAuthed() {
        // Reads the stored authentication flag; "1" passes, and anything else shows a tip dialog
        // whose button opens the card binding screen and makes the method return false.
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if ("1".equals(beRealAuth)) {
            return true;
        }
        Dialog dialog = DialogUtils.createTipsDialog(context, "温馨提示",
                "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goActivity("/me/AuthBindCardAct");
                    }
                });
        // Shown unless the utility returned null or it is already showing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        return false;
    }


    /*
     * 弹窗选项点击
     */
    @Override
    public void onItemClick(int position) {
        // position is the 1-based row in the open sheet; selectedTabKey tells which sheet it was.
        // Example: in the scope sheet, row 3 takes achievementOptions entry 2, so teamType becomes
        // "TEAM", the label becomes 团队, and the counts are re-requested below.
        switch (position) {
            case 1:  // 全部 或 趋势图
                if (selectedTabKey.equals(achievementTabCode) ){
                    //成绩筛选
                    teamTypeKey = achievementOptions.get(0).getKey();
                    teamTypeName = achievementOptions.get(0).getValue();
                    teamType = teamTypeKey;
                    teamLabel = teamTypeName;
                    tvAchievementState.setText(teamLabel);

                }else if( selectedTabKey.equals(rankingTabCode)){
                    //趋势图与排行榜筛选的 alert
                    isTrendMode = true;
                    ll_trend_title.setVisibility(View.VISIBLE);
                    tv_top_count_num.setVisibility(View.GONE);
                    ll_rankinglist_title.setVisibility(View.GONE);
                    llMinesIncludeTrend.setVisibility(View.VISIBLE);
                    llMinesIncludeRankingList.setVisibility(View.GONE);
                    tvDataType.setText(tabOptions.get(0).getValue());
                }
                break;
            case 2: // 直属商户 或 排行榜
                if (selectedTabKey.equals(achievementTabCode) ){
                    //成绩筛选
                    teamTypeKey = achievementOptions.get(1).getKey();
                    teamTypeName = achievementOptions.get(1).getValue();
                    teamType = teamTypeKey;
                    teamLabel = teamTypeName;
                    tvAchievementState.setText(teamLabel);

                }else if( selectedTabKey.equals(rankingTabCode)){
                    //趋势图与排行榜筛选的 alert
                    isTrendMode = false;
                    ll_trend_title.setVisibility(View.GONE);
                    tv_top_count_num.setVisibility(View.VISIBLE);
                    ll_rankinglist_title.setVisibility(View.VISIBLE);
                    llMinesIncludeTrend.setVisibility(View.GONE);
                    llMinesIncludeRankingList.setVisibility(View.VISIBLE);
                    tvDataType.setText(tabOptions.get(1).getValue());
                }
                break;
            case 3: // 团队
                if (selectedTabKey.equals(achievementTabCode) ){
                    //成绩筛选
                    teamTypeKey = achievementOptions.get(2).getKey();
                    teamTypeName = achievementOptions.get(2).getValue();
                    teamType = teamTypeKey;
                    teamLabel = teamTypeName;
                    tvAchievementState.setText(teamLabel);
                }else if( selectedTabKey.equals(rankingTabCode)){
                    //趋势图与排行榜筛选的 alert
                }
                break;
        }
        // Whichever sheet was used, its trigger gets the down arrow back, and only the scope sheet
        // triggers a new achievement request.
        arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        if (selectedTabKey.equals(achievementTabCode)) {
            tvAchievementState.setCompoundDrawables(null, null, arrowDrawable, null);
            reqMountAchievement();
        } else if (selectedTabKey.equals(rankingTabCode)) {
            tvDataType.setCompoundDrawables(null, null, arrowDrawable, null);
        }
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> bodyBeans) {
        // A null or empty reply leaves hardwareOptions as it was.
        if (bodyBeans == null || bodyBeans.size() == 0) {
            return;
        }
        for (ComHardwareTypeListRsBean.DataBean dataBean : bodyBeans) {
            // Display name is the model, request value is the hardware number.
            hardwareOptions.add(new AutoSelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo()));
        }
    }

    /**
     * 团队成绩
     *
     * @param dataBean
     */
    @Override
    public void showMountAchievement(MountAchievementInfo.Data dataBean) {
        // Each count shows an empty string when its field is empty, so an old value is replaced
        // rather than kept.
        if (dataBean == null) {
            return;
        }
        // The amount is normalized and then formatted before display.
        tvTransactionAmount.setText(!TextUtils.isEmpty(dataBean.getTradeAmount()) ? MoneyUtils.formatAmount(MoneyUtils.normalizeAmount(dataBean.getTradeAmount())) : "");
        tvTransactionNumber.setText(!TextUtils.isEmpty(dataBean.getTradeCount())? dataBean.getTradeCount() : "");
        tvAddmerMember.setText(!TextUtils.isEmpty(dataBean.getUserCount()) ? dataBean.getUserCount() : "");
        tvActivationNumber.setText(!TextUtils.isEmpty(dataBean.getActiveTerminalCount()) ? dataBean.getActiveTerminalCount() : "");
        tvReachNumber.setText(!TextUtils.isEmpty(dataBean.getAssessedTerminalCount()) ? dataBean .getAssessedTerminalCount() : "");
        tvReceiveNumber.setText(!TextUtils.isEmpty(dataBean.getNewTerminalCount()) ? dataBean  .getNewTerminalCount() : "");
    }

    /**
     * 首页数据
     *
     * @param dataBean
     */
    @Override
    public void showDataHome(DataHomeInfo.Data dataBean) {
        if (dataBean == null) {
            return;
        }
        // Stored normalized but not formatted, and immediately overwritten on screen by
        // showVolumeTotal, which formats or masks them.
        todayProfit = !TextUtils.isEmpty(dataBean.getTodayProfit()) ? MoneyUtils.normalizeAmount(dataBean.getTodayProfit()) : "";
        monthProfit = !TextUtils.isEmpty(dataBean.getMonthProfit()) ? MoneyUtils.normalizeAmount(dataBean.getMonthProfit()) : "";
        tvThisday.setText(todayProfit);
        tvThismonth.setText(monthProfit);
        totalProfitText = !TextUtils.isEmpty(dataBean.getTotalProfit()) ? MoneyUtils.formatAmount(MoneyUtils.normalizeAmount(dataBean.getTotalProfit())) : "";

        // Re-reads the stored eye state so fresh data respects the current choice.
        volumeVisible = SharedPrefsUtils.getBoolean("data_opt_olume_total",true);
        showVolumeTotal(volumeVisible);

        // 我的设备
        tvDevCountNumber.setText(dataBean.getTotalTerminalCount() + "(台)");
        tvDevDjhNumber.setText(dataBean.getNotActiveTerminalCount() + "(台)");
        tvDevKhzNumber.setText(dataBean.getAssessingTerminalCount() + "(台)");
        tvDevKhjsNumber.setText(dataBean.getActiveTerminalCount() + "(台)");
        List<SliceValue> values = new ArrayList<>();
        /**
         * 设备情况-饼图
         * 任一设备数不为0时，按待激活/已激活显示
         */
        if ((!TextUtils.isEmpty(dataBean.getNotActiveTerminalCount()) && !"0".equals(dataBean.getNotActiveTerminalCount()))
                || (!TextUtils.isEmpty(dataBean.getAssessingTerminalCount()) && !"0".equals(dataBean.getAssessingTerminalCount()))
                || (!TextUtils.isEmpty(dataBean.getAssessedTerminalCount()) && !"0".equals(dataBean.getAssessedTerminalCount()))) {
            // An empty count becomes 0 before parsing so that slice simply takes no space.
            pieValues[0] = TextUtils.isEmpty(dataBean.getNotActiveTerminalCount()) ? 0 : Integer.parseInt(dataBean.getNotActiveTerminalCount());
            pieValues[1] = TextUtils.isEmpty(dataBean.getActiveTerminalCount()) ? 0 : Integer.parseInt(dataBean.getActiveTerminalCount());
            if(AppVariant.isUnifyStyle()){
                values.add(new SliceValue(pieValues[0], getResources().getColor(R.color.unify_bg)));   //待激活
            }else {
                values.add(new SliceValue(pieValues[0], getResources().getColor(R.color.color_djh)));   //待激活
            }
            values.add(new SliceValue(pieValues[1], Color.parseColor("#FECD5D")));   //已激活

        } else {
            // Same placeholder ring as in initPageData.
            pieValues[0] = 10;
            pieValues[1] = 0;
            values.add(new SliceValue(pieValues[0], Color.parseColor("#a4a4a4")));    //未激活
            values.add(new SliceValue(pieValues[1], Color.parseColor("#a4a4a4")));   //已激活
        }
        updatePieChart(values);
    }

    // true shows the saved total and formatted daily and monthly profit with the open-eye icon;
    // false masks all three with "****" and the closed-eye icon.
    private void showVolumeTotal(boolean tempShowToal) {
        if(tempShowToal){
            tvVolumeTotal.setText(totalProfitText);  //全部盈利
            ivVolumeTotal.setBackgroundResource(R.mipmap.icon_open_white);
            tvThisday.setText( !TextUtils.isEmpty(todayProfit) ? MoneyUtils.formatAmount(todayProfit) : "");
            tvThismonth.setText( !TextUtils.isEmpty(monthProfit) ? MoneyUtils.formatAmount(monthProfit): "");
        }else {
            tvVolumeTotal.setText("****");
            ivVolumeTotal.setBackgroundResource(R.mipmap.icon_close_white);
            tvThisday.setText("****");
            tvThismonth.setText("****");
        }

    }

    /**
     * 趋势
     *
     * @param dataBean
     */
    @Override
    public void showDataTrend(DataCountTrendInfo.Data dataBean) {
        // Each series is turned into a value array and label list, then fed to its chart with a
        // unit picked from the series maximum; the average series is drawn only when present and
        // non-empty.
        if (dataBean == null) {
            return;
        }
        transAmountValues = new String[dataBean.getTransAmount().size()];
        transAmountLabels.clear();
        for (int i = 0; i < dataBean.getTransAmount().size(); i++) {
            transAmountValues[i] = dataBean.getTransAmount().get(i).getT2();
            transAmountLabels.add(dataBean.getTransAmount().get(i).getT1());
        }

        //交易量 单位
        double max = UuidUtils.getMaxValue(transAmountValues);
        // The unit switches at 100000: a maximum of 250000 shows 万元 and turns on setyLabelToDouble
        // for the axis, while 99999 stays 元.
        String businessUnit = max >=100000 ? "万元" : "元";
        tvBusiness.setText("单位: " + businessUnit);
        blcBusiness.setyLabelToDouble(max >= 100000);
        blcBusiness.setMax(transAmountValues);
        blcBusiness.setDatas(transAmountValues);
        blcBusiness.setXString(transAmountLabels);
        blcBusiness.setShowGrid(true);

        activeTerminalValues = new String[dataBean.getActiveTerminal().size()];
        activeTerminalLabels.clear();
        for (int i = 0; i < dataBean.getActiveTerminal().size(); i++) {
            activeTerminalValues[i] = dataBean.getActiveTerminal().get(i).getT2();
            activeTerminalLabels.add(dataBean.getActiveTerminal().get(i).getT1());
        }
        // Same threshold for activation counts, switching between 万台 and 台.
        max = UuidUtils.getMaxValue(activeTerminalValues);
        String activeUnit = max >=100000 ? "万台" : "台";
        tvNewActivation.setText("单位: " + activeUnit);
        blcNewActivation.setyLabelToDouble(max >= 100000);
        blcNewActivation.setMax(activeTerminalValues);
        blcNewActivation.setDatas(activeTerminalValues);
        blcNewActivation.setXString(activeTerminalLabels);
        blcNewActivation.setShowGrid(true);

        unstandardTerminalValues = new String[dataBean.getUnstandardTerminal().size()];
        unstandardTerminalLabels.clear();
        for (int i = 0; i < dataBean.getUnstandardTerminal().size(); i++) {
            unstandardTerminalValues[i] = dataBean.getUnstandardTerminal().get(i).getT2();
            unstandardTerminalLabels.add(dataBean.getUnstandardTerminal().get(i).getT1());
        }
        max = UuidUtils.getMaxValue(unstandardTerminalValues);
        // This chart's unit text is fixed at 期, though its axis mode still follows the 100000
        // threshold.
        String standardUnit2 = "期";
        tvNewStandard.setText("单位: " + standardUnit2);
        blcNewStandard.setyLabelToDouble(max >= 100000);
        blcNewStandard.setMax(unstandardTerminalValues);
        blcNewStandard.setDatas(unstandardTerminalValues);
        blcNewStandard.setXString(unstandardTerminalLabels);
        blcNewStandard.setShowGrid(true);

        newTerminalValues = new String[dataBean.getNewTerminal().size()];
        newTerminalLabels.clear();
        for (int i = 0; i < dataBean.getNewTerminal().size(); i++) {
            newTerminalValues[i] = dataBean.getNewTerminal().get(i).getT2();
            newTerminalLabels.add(dataBean.getNewTerminal().get(i).getT1());
        }
        // Same threshold for received devices.
        max = UuidUtils.getMaxValue(newTerminalValues);
        String receiveUnit = max >=100000 ? "万台" : "台";
        tvNewReceiveDev.setText("单位: " + receiveUnit);
        blcNewReceiveDev.setyLabelToDouble(max >= 100000);
        blcNewReceiveDev.setMax(newTerminalValues);
        blcNewReceiveDev.setDatas(newTerminalValues);
        blcNewReceiveDev.setXString(newTerminalLabels);
        blcNewReceiveDev.setShowGrid(true);
        // This block matches showAverageTransAmountTrend, so whichever trend reply arrives later
        // decides the per-household chart.
        if (dataBean.getAverageTransAmount() != null && !dataBean.getAverageTransAmount().isEmpty()) {
            avgTransAmountValues = new String[dataBean.getAverageTransAmount().size()];
            avgTransAmountLabels.clear();
            for (int i = 0; i < dataBean.getAverageTransAmount().size(); i++) {
                avgTransAmountValues[i] = dataBean.getAverageTransAmount().get(i).getT2();
                avgTransAmountLabels.add(dataBean.getAverageTransAmount().get(i).getT1());
            }
            max = UuidUtils.getMaxValue(avgTransAmountValues);
            String unit = max >= 100000 ? "万元" : "元";
            tvPerHousehold.setText("单位: " + unit);
            blcPerHousehold.setyLabelToDouble(max >= 100000);
            blcPerHousehold.setMax(avgTransAmountValues);
            blcPerHousehold.setDatas(avgTransAmountValues);
            blcPerHousehold.setXString(avgTransAmountLabels);
            blcPerHousehold.setShowGrid(true);
        }
    }

    /**
     * 户均交易量趋势
     */
    @Override
    public void showAverageTransAmountTrend(DataCountTrendInfo.Data dataBean) {
        // Redraws only the per-household chart, using the same threshold rule as showDataTrend; a
        // null or empty series leaves the chart unchanged.
        if (dataBean == null) {
            return;
        }
        if (dataBean.getAverageTransAmount() != null && !dataBean.getAverageTransAmount().isEmpty()) {
            avgTransAmountValues = new String[dataBean.getAverageTransAmount().size()];
            avgTransAmountLabels.clear();
            for (int i = 0; i < dataBean.getAverageTransAmount().size(); i++) {
                avgTransAmountValues[i] = dataBean.getAverageTransAmount().get(i).getT2();
                avgTransAmountLabels.add(dataBean.getAverageTransAmount().get(i).getT1());
            }
            double maxNum = UuidUtils.getMaxValue(avgTransAmountValues);
            String unit = maxNum >= 100000 ? "万元" : "元";
            tvPerHousehold.setText("单位: " + unit);
            blcPerHousehold.setyLabelToDouble(maxNum >= 100000);
            blcPerHousehold.setMax(avgTransAmountValues);
            blcPerHousehold.setDatas(avgTransAmountValues);
            blcPerHousehold.setXString(avgTransAmountLabels);
            blcPerHousehold.setShowGrid(true);
        }
    }

    // Held in a field so the button's listener can dismiss the dialog it belongs to.
    CommonNormalDialog explainDialog = null;

    private void showExplainDialog(String explainText) {
        // A new dialog is built on each call with a title, the given text and one button that
        // dismisses it.
        explainDialog = CommonNormalDialog.with(context)
                .setTitles("说明")
                .setMessage(explainText, getResources().getColor(R.color.unify_txt_gravy))
                .setOneButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        explainDialog.dismiss();
                    }
                });
        // Sets the message color again after construction, replacing the color passed to
        // setMessage.
        explainDialog.getMessageTextView().setTextColor(getResources().getColor(R.color.gray_txt_color_1));
        if (explainDialog != null && !explainDialog.isShowing()) {
            explainDialog.show();
        }
    }

    /**
     * 刷新数据
     */
    @Override
    public void onPopupOnClick(String desc, Map<String, Object> result) {
        // desc tells which filter popup produced result; each branch stores the map for the next
        // opening, maps the saved positions back to request values, and re-sends the matching
        // request.
        if (result == null) {
            return;
        }
        if (desc.equals("trend_search_popup")) {
            trendPopupParams = result;
            // The popup's "devTypePostion" value is sent as hardwareNo as it stands, while the
            // team choice is an index.
            hardwareNo = result.get("devTypePostion").toString();
            // Example: teamPostion "2" selects trendTeamOptions entry 2, giving trendTeamType
            // "TEAM" and trendTeamName 团队.
            int teamPosition = Integer.valueOf(result.get("teamPostion").toString());
            trendTeamType = trendTeamOptions.get(teamPosition).getValue();
            trendTeamName = trendTeamOptions.get(teamPosition).getName();
            reqTrendData();
        } else if (desc.equals("trend_ranking_popup")) {
            rankingPopupParams = result;
            Logger.d("==========rankingPopupMap:排行榜 out" + new Gson().toJson(rankingPopupParams));
            // Example: positions 2, 1 and 0 give sort "NEW_USER_DESC", time range "ONE_MONTH" and
            // directlyOnly false.
            int devTypePosition = Integer.valueOf(result.get("devTypePostion").toString());
            int scopePosition = Integer.valueOf(result.get("scopePostion").toString());
            int teamPosition = Integer.valueOf(result.get("teamPostion").toString());
            // A new filter restarts at page 1, which clears the table before the request.
            pageIndex = 1;
            sortKey = sortOptions.get(devTypePosition).getValue();
            timeRangeKey = timeRangeOptions.get(scopePosition).getValue();
            directlyOnly = !(teamPosition == 0);
            reqRankingList();
        }
    }

    /**
     * 户均交易量筛选Popup
     */
    private void showPerHouseholdPopup() {
        // Opened with the "per_thismonth_popup" tag and its own saved positions, sharing the
        // hardware and team lists with the trend popup.
        trendSearchPopup = new PopupTrendSearch(context,
                "per_thismonth_popup",
                perHouseholdPopupParams,
                hardwareOptions,
                trendTeamOptions,
                this);
        trendSearchPopup.builder().setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .show();
    }


    /**
     * 趋势图筛选Popup
     */
    private void showTrendPopup() {
        // Rebuilt on each call so it lists the current hardwareOptions, with trendPopupParams
        // preselecting the last choices.
        trendPopup = new PopupTrendSearch(context,
                "trend_search_popup",
                trendPopupParams,
                hardwareOptions,
                trendTeamOptions,
                this);
        trendPopup.builder().setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads all dashboard data when the fragment is shown again after being hidden.
        if (!hidden) {
            Logger.d("=====onHiddenChanged:" + hidden);
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so opening the screen and returning to it both re-send every
        // request.
        loadData();
    }

    // 标题与表格同步横向滚动
    @Override
    public void onUIScrollChanged(int l, int t, int oldl, int oldt) {
        // Moves both strips to the offset reported by whichever one scrolled, keeping header
        // columns over their data.
        h_scrollview_ranking_title.smoothScrollTo(l, t);
        h_scrollview_ranking_table.smoothScrollTo(l, t);
    }

    @Override
    public void showRankingError(String msg) {
        // Unblocks load-more and records the failed page so the next pull requests it again.
        isLoadingMore = false;
        nextPageIndex = pageIndex;
    }

    /**
     * home-排行榜-排行榜列表
     */
    @Override
    public void showRankingList(List<DataRankingInfo.Data> dataBeans, int size) {
        // Cleared on both success and failure (showRankingError), so load-more is unblocked whatever
        // the outcome.
        isLoadingMore = false;

        // size is treated as the total page count: with size 3, page 3 shows 没有更多数据 and lower
        // pages show 上拉加载更多.
        if (dataBeans != null && !dataBeans.isEmpty()) {
            emptyView.showSuccessLayout();
            tvDataMore.setText("上拉加载更多");
            if (pageIndex==size) {
                tvDataMore.setText("没有更多数据");
            } else {
                tvDataMore.setText("上拉加载更多");
            }

            // -1 tells onLoadMore that this page succeeded and the next pull should advance.
            nextPageIndex = -1;
            setRankingData(dataBeans);
        } else {
            // Keeping the current page lets the next pull retry it; on page 1 the empty state
            // replaces the table, on later pages the rows already shown stay.
            nextPageIndex = pageIndex;
            if (nextPageIndex == 1) {
                // 第1页无数据时显示空视图
                emptyView.showEmptyLayout();
            } else {
                tvDataMore.setText("没有更多数据");
            }
        }
    }

    public void setRankingData(List<DataRankingInfo.Data> dataBeans) {
        // Cleared per page, so addTableContent appends only this page's rows beneath those already
        // on screen.
        rankingTableRows.clear();
        for (int i = 0; i < dataBeans.size(); i++) {
            DataRankingInfo.Data data = dataBeans.get(i);
            ArrayList<String> perData = new ArrayList<>();
            // Values are added in the header's column order: name, amount, active, terminals,
            // online purchase, new users.
            perData.add(data.getUserName());

            // The amount is normalized and formatted to match the money shown elsewhere on the
            // screen.
            perData.add(MoneyUtils.formatAmount(MoneyUtils.normalizeAmount(data.getTransAmount())));
            perData.add(data.getActiveNum());
            perData.add(data.getTerminalNum());
            perData.add(data.getOnlineNum());
            perData.add(data.getUserNum());

            rankingTableRows.add(perData);
        }
        Logger.d("contentData-size:" + rankingTableRows.size());

        addTableContent(rankingTableRows);
    }

}
