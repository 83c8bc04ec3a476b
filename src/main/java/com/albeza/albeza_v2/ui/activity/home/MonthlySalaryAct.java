/*
 * Shows a monthly wage-reward screen with summary figures and two progress bars at the top and a
 * paged list of direct team members below. eventOnClick sets up the list adapter and the refresh
 * and load-more listeners; each of those listeners goes through requestData, which asks the
 * presenter for pageNum. Replies arrive in showWagerewardInfo, and failures arrive in showError.
 * The header is filled only from a page-1 reply; the list is replaced on page 1 and appended to on
 * later pages. pageNum and nextPageNum together decide which page load-more asks for, so a page
 * that came back empty or failed is asked for again instead of being skipped.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.adapter.DirectTeamAmountAdapter;
import com.albeza.albeza_v2.mvp2.WagerewardPresenter;
import com.albeza.albeza_v2.mvp2.WagerewardView;
import com.albeza.albeza_v2.util.MoneyUtils2;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@RequiresPresenter(WagerewardPresenter.class)
@Route(path = "/home/MonthlySalaryAct")
//月度工资
public class MonthlySalaryAct extends BaseMvpActivity implements WagerewardView, View.OnClickListener {
    @InjectPresenter
    WagerewardPresenter presenter;

    @BindView(R.id.refreshLayout_monthly_salary)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_data_monthly)
    ListView lvDataMonthly;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;

    @BindView(R.id.tv_ms_tjnf_value)
    TextView tvMsTjnfValue;
    @BindView(R.id.tv_ms_dqdj_value)
    TextView tvMsDqdjValue;
    @BindView(R.id.ll_progress_container)
    LinearLayout llProgressContainer;

    @BindView(R.id.tv_tdyjyl_value)
    TextView tvTdyjylValue;
    @BindView(R.id.hcp_tdyjyl)
    HopCustomizedProgressBar hcpTdyjyl;
    @BindView(R.id.tv_ms_dbjyl_value)
    TextView tvMsDbjylValue;
    @BindView(R.id.tv_dbzsxj_value)
    TextView tvDbzsxjValue;
    @BindView(R.id.hcp_dbzsxj)
    HopCustomizedProgressBar hcpDbzsxj;
    @BindView(R.id.ll_djjsjd_container)
    LinearLayout llDjjsjdContainer;

    @BindView(R.id.tv_ms_ljjl)
    TextView tvMsLjjl;
    @BindView(R.id.tv_ms_ls)
    TextView tvMsLs;
    @BindView(R.id.tv_usercommon_name_title)
    TextView tvUsercommonNameTitle;
    @BindView(R.id.tv_username_desc)
    TextView tvUsernameDesc;

    @BindView(R.id.tv_monthly_salary_footview_desc)
    TextView tvMonthlySalaryFootviewDesc;
    @BindView(R.id.tv_dbzsxj_title)
    TextView tvDbzsxjTitle;
    @BindView(R.id.tv_tdyjyl_title)
    TextView tvTdyjylTitle;
    @BindView(R.id.iv_top_leval)
    ImageView ivTopLeval;

    private StatusLayoutManager statusLayoutManager;
    private DirectTeamAmountAdapter teamAdapter;
    /**
     * The page most recently requested; when it is 1, a reply also refreshes the header and
     * replaces the list.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * -1 after a non-empty page, meaning load-more advances to the next page; otherwise it holds
     * the page that came back empty or failed, which load-more asks for again.
     */
    private int nextPageNum = 1;

    /**
     * Summary values are kept as the strings the reply gives. Only monthTransAmount,
     * targetMonthTransAmount, standardNum and directNum are parsed, for the percentages;
     * totalReward is also passed to the history screen.
     */
    private String directNum = "";// 达标直属小计
    private String monthTransAmount = ""; //本月团队交易额
    private String standardNum = ""; //达标直属数量
    private String targetDirectTransAmount = ""; // 达标直属交易额
    private String targetMonthTransAmount = ""; //团队交易额目标
    private String totalReward = ""; //累计奖励

    /**
     * Wraps contentLayout with a custom white empty view that shows tipMsg, plus an error layout.
     * It uses the application context, so this static method needs no activity.
     */
    public static StatusLayoutManager createStatusLayoutManager(@NonNull View contentLayout, String tipMsg) {
        View customEmptyView = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_monthly_white, null);
        TextView tvEmpty = customEmptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(tipMsg);
        tvEmpty.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));

        StatusLayoutManager mStatusLayoutManager = new StatusLayoutManager.Builder(contentLayout)
                .setEmptyLayout(customEmptyView)
                .setErrorLayout(R.layout.layout_error) //设置错误布局
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white))
                .build();
        return mStatusLayoutManager;
    }


    @Override
    protected void initView() {
        // Lets empty and error states replace the list area instead of the whole screen.
        statusLayoutManager = createStatusLayoutManager(lvDataMonthly, getResources().getString(R.string.status_empty_msg));
    }

    @Override
    protected void initData() {
        // The header and footer labels are built from the common name in the stored user data.
        tvUsercommonNameTitle.setText("直属" + UserData.getUserDataInSP().getUserCommonName()+"排名 (达标80%)");
        tvUsernameDesc.setText("直属" + UserData.getUserDataInSP().getUserCommonName() + "姓名");
        tvMonthlySalaryFootviewDesc.setText("注：每日凌晨更新前一日统计数据。仅展示交易量超过80%的直属" + UserData.getUserDataInSP().getUserCommonName());
    }

    @Override
    protected void eventOnClick() {
        // Only the history link is routed to onClick.
        tvMsLs.setOnClickListener(this);

        teamAdapter = new DirectTeamAmountAdapter(mContext);
        lvDataMonthly.setAdapter(teamAdapter);
        // setNestedScrollingEnabled exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            lvDataMonthly.setNestedScrollingEnabled(false);
        }
        //刷新加载监听器
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always goes back to page 1, so the header is rebuilt and the list
                // replaced.
                pageNum = 1;
                requestData();
                // Closes the refresh indicator after 1000 ms, whether or not the reply has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If page 2 loaded rows, nextPageNum is -1 and this asks for page 3. If page 3
                // then came back empty or failed, nextPageNum is 3, and the next load-more asks
                // for page 3 again.
                if (nextPageNum == -1) {
                    pageNum++;
                } else {
                    pageNum = nextPageNum;
                }
                requestData();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }


    @Override
    public void showWagerewardInfo(WagerewardRsBean.DataBean mDataBean) {

        // Header values come only with page 1; later pages update just the list.
        if (1 == pageNum) {

            String topLevel = mDataBean.getTopLevel();
            WagerewardRsBean.DataBean.UserRewardBean mUserReward = mDataBean.getUserReward();
            String wageMonthText = mUserReward.getWageMonthText();
            String rewardName = mUserReward.getRewardName();

            tvMsTjnfValue.setText(wageMonthText + "");//统计年份
            tvMsDqdjValue.setText(rewardName + "");//当前等级
            monthTransAmount = mDataBean.getMonthTransAmount();
            targetMonthTransAmount = mDataBean.getTargetMonthTransAmount();
            standardNum = mDataBean.getStandardNum();
            directNum = mDataBean.getDirectNum();
            targetDirectTransAmount = mDataBean.getTargetDirectTransAmount();
            totalReward = mDataBean.getTotalReward();

            tvMsLjjl.setText("累计获得奖励" + totalReward+"元");//累计奖励

            tvMsDbjylValue.setText(MoneyUtils2.toTenThousand(targetDirectTransAmount)+"万");
            // A topLevel of "1" hides the level-progress section and shows the top-level badge
            // instead.
            if ("1".equals(topLevel)) {
                //已是顶级
                llDjjsjdContainer.setVisibility(View.GONE);
                ivTopLeval.setVisibility(View.VISIBLE);
            } else {
                llDjjsjdContainer.setVisibility(View.VISIBLE);
                ivTopLeval.setVisibility(View.GONE);
                // A parse failure ends this block silently, so any widget after the failing line
                // keeps its earlier text.
                try {
                    //本月团队交易额
                    if (monthTransAmount == null || TextUtils.isEmpty(monthTransAmount)) {
                        // A missing team amount counts as zero progress.
                        monthTransAmount = "0.00";
                    }
                    //百分比显示数值
                    float percent = Float.parseFloat(monthTransAmount) / Float.parseFloat(targetMonthTransAmount) * 100;
                    hcpTdyjyl.setCurrentCount(percent);
                    hcpTdyjyl.setProgressText(MoneyUtils2.toTenThousand(monthTransAmount)+"万");
                    //团队月交易额目标值
                    tvTdyjylValue.setText(MoneyUtils2.toTenThousand(targetMonthTransAmount)+"万");

                    // A missing qualified count counts as zero people.
                    if (standardNum == null || TextUtils.isEmpty(standardNum)) {
                        standardNum = "0";
                    }
                    //达标直属进度百分比数值
                    float percentDbzs = Float.parseFloat(standardNum) / Float.parseFloat(directNum) * 100;
                    hcpDbzsxj.setCurrentCount(percentDbzs);
                    hcpDbzsxj.setProgressText(standardNum+"人");

                    //直属达标数
                    tvDbzsxjValue.setText(directNum +"人");
                } catch (Exception e){
                }
            }

        }

        List<WagerewardRsBean.DataBean.DirectTeamAmountsBean> mDtAmountsArrayBeans = mDataBean.getDirectTeamAmounts();
        // A null or empty list counts as an empty page.
        if (mDtAmountsArrayBeans == null || mDtAmountsArrayBeans.isEmpty()) {
            //空页面
            nextPageNum = pageNum;
            // Only an empty first page shows the empty layout and hides the footer note; an empty
            // later page keeps the rows already shown.
            if (nextPageNum == 1) {
                tvMonthlySalaryFootviewDesc.setVisibility(View.INVISIBLE);
                statusLayoutManager.showEmptyLayout();
            }

            return;
        }

        // A non-empty page restores the footer and the list, even after an earlier empty state.
        tvMonthlySalaryFootviewDesc.setVisibility(View.VISIBLE);
        statusLayoutManager.showSuccessLayout();

        // Tells load-more to move to the page after pageNum.
        nextPageNum = -1;
        //设置View和数据对应关系：根据pageNum是否为1来处理
        if (pageNum == 1) {
            // Page 1 replaces all rows, so a refresh never leaves rows from the old pages behind.
            teamAdapter.replaceAll(mDtAmountsArrayBeans);
            lvDataMonthly.setAdapter(teamAdapter);
        } else {
            teamAdapter.addAll(mDtAmountsArrayBeans);
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // pageNum stays as it is, so the next load-more asks for the failed page again.
        nextPageNum = pageNum;
    }

    @Override
    public void showNetworkError(int code, String msg) {
        // Network failures take the same path, including the retry bookkeeping.
        showError(msg);
    }

    @Override
    protected String setTitle() {
        return "月度工资";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_monthly_salary;
    }

    private void requestData() {
        // No filters are sent; paging goes only through pageNum and pageSize.
        HashMap<String, Object> map = new HashMap<String, Object>();
        presenter.reqWagerewardData(pageNum, pageSize, map);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ms_ls:
                //跳转到历史月度工资
                Bundle bundles = new Bundle();
                // Passes the totalReward string from the last page-1 reply; it is empty if no
                // reply has arrived yet.
                bundles.putString("totalReward", totalReward); //累计奖励
                goActivity("/home/MonthlySalaryHistoryAct", bundles);
                break;
        }
    }
}
