/*
 * Shows a summary block filled from the performance data (total amount, activity period and two
 * counts) above a paged list that can be sorted by two columns. initData asks the performance
 * presenter for the summary and starts a pull-to-refresh, whose onRefresh loads page 1; pulling up
 * loads further pages through onLoadMore, and both paths call requestInviteAllies with the shared
 * pageNo, pageSize and sort. Pages come back in showExtendRewardList, which picks the empty,
 * no-more or success view and records in resumePage whether the next load-more should advance or
 * retry. Tapping a column header flips that column's sort direction and reloads from page 1.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.InviteAlliesAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;
import com.albeza.albeza_v2.mvp2.ExtendRewardListPresenter;
import com.albeza.albeza_v2.mvp2.ExtendRewardListView;
import com.albeza.albeza_v2.mvp2.InvitePerformanceListPresenter;
import com.albeza.albeza_v2.mvp2.InvitePerformanceView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 月度工资-邀请服务商奖励完成情况
 */

@RequiresPresenter(presenter = {InvitePerformanceListPresenter.class, ExtendRewardListPresenter.class})
@Route(path = "/home/MonthlySalaryInvitealliesAct")
public class MonthlySalaryInvitealliesAct extends BaseMvpActivity implements InvitePerformanceView, ExtendRewardListView, View.OnClickListener {

    // Filled by MonthlySalaryInvitealliesAct_ViewBinding when ButterKnife.bind runs in onCreate
    // and nulled by its unbind; each declared type must match the cast used there, so retyping a
    // field means changing both.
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
    @BindView(R.id.tv_yqrs_value)
    TextView tvYqrsValue;
    @BindView(R.id.rl_yqrs)
    LinearLayout rlYqrs;
    @BindView(R.id.tv_db_value)
    TextView tvDbValue;
    @BindView(R.id.rl_dbrs)
    LinearLayout rlDbrs;
    @BindView(R.id.lv_data_inviteallies)
    ListView lvDataInviteallies;
    @BindView(R.id.loginpage)
    LinearLayout loginpage;
    @BindView(R.id.tv_total_jl)
    TextView tvTotalJl;
    @BindView(R.id.tv_time_start_end)
    TextView tvTimeStartEnd;
    @BindView(R.id.sr_invite_refreshLayout)
    SmartRefreshLayout srInviteRefreshLayout;
    @BindView(R.id.tv_purchasenum_title)
    TextView tvPurchasenumTitle;
    @BindView(R.id.tv_activenumtitle)
    TextView tvActivenumtitle;
    @BindView(R.id.ll_activenum)
    LinearLayout llActivenum;
    @BindView(R.id.iv_activenumtitle)
    ImageView ivActivenumtitle;
    @BindView(R.id.iv_purchasenum_sort)
    ImageView ivPurchasenumSort;
    @BindView(R.id.ll_purchasenum)
    LinearLayout llPurchasenum;
    @BindView(R.id.tv_usercommon_name)
    TextView tvUsercommonName;
    @BindView(R.id.tv_invite_username_desc)
    TextView tvInviteUsernameDesc;

    // Used only by requestPerformanceData.
    @InjectPresenter
    InvitePerformanceListPresenter performancePresenter;
    // Used only by requestInviteAllies.
    @InjectPresenter
    ExtendRewardListPresenter alliesPresenter;
    // Created in initData and attached to the list only when page 1 returns rows; onRefresh calls
    // clear on it, so it must exist before the first refresh fires.
    InviteAlliesAdapter adapter;
    private StatusLayoutManager statusLayoutManager;
    // Page last requested; 0 until the first onRefresh or sort tap sets it to 1.
    private int pageNo = 0;
    private int pageSize = 10;
    // Sort code sent with every list request: empty until a header is tapped, then one of "1" to
    // "4" as set in onClick.
    private String sort = "";

    // page to retry on the next load-more, or -1 when the last page had data
    private int resumePage = 0;
    // Per-column toggles holding 0 or 1; each column keeps its own state, so tapping one leaves
    // the other's arrow as it was even though sort now holds only the tapped column's code.
    private int purchaseSortState = 0, activeSortState = 0;


    private void initRefreshLayout() {

        srInviteRefreshLayout.setEnableRefresh(true);
        srInviteRefreshLayout.setEnableLoadMore(true);
        srInviteRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Worked case: pages 1 and 2 returned rows, so resumePage is -1 and pageNo becomes 3;
            // if page 3 comes back empty, resumePage becomes 3 and the next pull asks for page 3
            // again instead of moving on to 4.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // 上拉加载
                if (resumePage == -1) {
                    pageNo++;
                } else {
                    pageNo = resumePage;
                }
                requestInviteAllies();
                // Ends the footer animation 1000 ms later on a timer, whenever the response
                // actually arrives.
                srInviteRefreshLayout.finishLoadMore(1000);
            }

            // Resetting pageNo to 1 is what makes showExtendRewardList replace rather than append
            // the returned rows.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新
                pageNo = 1;
                adapter.clear();
                requestInviteAllies();
                refreshLayout.finishRefresh(1000);
            }
        });
    }


    /**
     * 创建一个默认的状态管理器
     *
     * @param contentLayout 真正的布局(即需要包裹的布局)
     */
    public static StatusLayoutManager createStatusLayoutManager(@NonNull View contentLayout, String emptyText) {
        // Inflated from the application context with no parent, and its text and white background
        // are set here before the builder takes it as the empty view.
        View view = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty_white, null);
        TextView view1 = view.findViewById(R.id.tv_empty);
        view1.setText(emptyText);
        view1.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));
        // Wraps contentLayout so the manager can swap it for the empty or error layout;
        // showExtendRewardList switches between empty and success.
        return new StatusLayoutManager.Builder(contentLayout)
                .setEmptyLayout(view)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white))
                .build();
    }


    private void requestInviteAllies() {

        Map<String, Object> map = new HashMap<>();
        map.put("sort", sort);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // pageNo and pageSize travel twice, as arguments and as map entries beside sort, so a
        // paging change must update both.
        alliesPresenter.reqExtendRewardListData(pageNo, pageSize, map);
    }

    private void requestPerformanceData() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends an empty parameter map, with no paging or sort.
        performancePresenter.reqInvitePerformanceData(map);
    }

    private void refreshFromFirstPage() {
        pageNo = 1;
        // autoRefresh fires onRefresh after 500 ms, which sets pageNo to 1 again and calls clear
        // on the adapter, so a sort change always restarts from the first page.
        srInviteRefreshLayout.autoRefresh(500);
    }

    @Override
    public void showInvitePerformance(InvitePerformanceRsBean.DataBean data) {
        // A null summary leaves the previous values on screen.
        if (data == null) return;
        tvTotalJl.setText(data.getTotalExtendAmount());  //奖励总金额
        // Start "A" and end "B" give "活动周期: A-B".
        tvTimeStartEnd.setText("活动周期: " + data.getStartTime() + "-" + data.getEndTime());  //活动时间周期
        tvYqrsValue.setText(data.getInviteNum());  //邀请人数
        tvDbValue.setText(data.getStandardNum());   //达标人数
    }

    @Override
    protected void eventOnClick() {
        initRefreshLayout();
        llPurchasenum.setOnClickListener(this);
        llActivenum.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Both labels embed the user common name, read from UserData.getUserDataInSP once for each
        // label.
        tvUsercommonName.setText("直属" + UserData.getUserDataInSP().getUserCommonName() + "完成情况");
        tvInviteUsernameDesc.setText("直属" + UserData.getUserDataInSP().getUserCommonName() + "姓名");
        adapter = new InviteAlliesAdapter(mContext);
        // Blocks focus from row children so taps go to the list rows themselves.
        lvDataInviteallies.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS); //设置点击屏幕首先获取焦点
        // Summary and first list page load independently; the list request starts only after the
        // 500 ms autoRefresh delay.
        requestPerformanceData();
        srInviteRefreshLayout.autoRefresh(500);   //开启初始化列表数据
    }

    @Override
    protected void initView() {
        // Wraps only the list view, so empty and error states replace the list area and leave the
        // summary visible.
        statusLayoutManager = createStatusLayoutManager(lvDataInviteallies, "暂无数据");

    }


    @Override
    public void showExtendRewardList(List<ExtendRewardListRsBean.DataBean> data, int size) {
        // Null data returns before any state change, so resumePage and the views keep their
        // previous values.
        if (data == null) return;
        if (data == null || data.isEmpty()) {
            // An empty page is remembered so the next load-more retries it instead of moving past
            // it.
            resumePage = pageNo;
            // Empty on page 1 means no rows at all, so the list area shows the empty layout
            // reading "暂无数据"; on later pages the rows already shown stay and the adapter is handed
            // to StatusLayoutFactory.setNoDataView.
            if (resumePage == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                StatusLayoutFactory.setNoDataView(adapter);
            }
        } else {
            statusLayoutManager.showSuccessLayout();
            // -1 tells onLoadMore to advance to pageNo + 1.
            resumePage = -1;
            // Page 1 replaces the adapter contents and attaches it to the list, which also covers
            // the first load, when the list has no adapter yet; later pages append.
            if (pageNo == 1) {
                adapter.replaceAll(data);
                lvDataInviteallies.setAdapter(adapter);
            } else {
                adapter.addAll(data);

            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only ll_activenum and ll_purchasenum register this listener in eventOnClick; any other
        // id falls through to the tracking call.
        switch (view.getId()) {
            case R.id.ll_activenum:
                // 活跃天数排序
                if (activeSortState == 0) {
                    activeSortState = 1;
                    ivActivenumtitle.setBackgroundResource(R.mipmap.icon_px_up);
                    sort = "3";
                } else if (1 == activeSortState) {
                    activeSortState = 0;
                    ivActivenumtitle.setBackgroundResource(R.mipmap.icon_px_down);
                    sort = "4";
                }
                refreshFromFirstPage();
                break;
            case R.id.ll_purchasenum:
                // 采购量排序
                if (purchaseSortState == 0) {
                    purchaseSortState = 1;
                    ivPurchasenumSort.setBackgroundResource(R.mipmap.icon_px_up);
                    sort = "1";
                } else if (1 == purchaseSortState) {
                    purchaseSortState = 0;
                    ivPurchasenumSort.setBackgroundResource(R.mipmap.icon_px_down);
                    sort = "2";
                }
                refreshFromFirstPage();
                break;
        }
        // Runs after the switch for every click, passing the view to the SensorsData auto-track
        // helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call returns, so code that touches them must
        // run after it.
        ButterKnife.bind(MonthlySalaryInvitealliesAct.this);
    }

    @Override
    protected int getContentView() {
        // This layout must contain every id looked up in MonthlySalaryInvitealliesAct_ViewBinding,
        // or binding throws.
        return R.layout.activity_monthly_salary_inviteallies;
    }

    @Override
    protected String setTitle() {
        return "邀请服务商奖励完成情况";
    }

}
