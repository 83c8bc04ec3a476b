/*
 * Shows one month's salary reward summary and a paged list of the direct team's rows for that
 * month. initData reads wageMonth from the launch bundle, builds the adapter and starts a delayed
 * auto refresh. The listener registered by eventOnClick then sends page requests through the
 * presenter, which answers in showWageRewardInfo. pageIndex and nextPage are shared by the
 * listener and that callback: the callback records whether the last page had rows, and the next
 * load-more uses that to pick the page. statusLayoutManager from initView must exist before the
 * first answer, since the callback switches between its empty and success layouts.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.LayoutInflater;
import android.view.View;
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
import com.albeza.albeza_v2.adapter.WageRewardDetailAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.mvp2.WageRewardInfoPresenter;
import com.albeza.albeza_v2.mvp2.WageRewardInfoView;
import com.albeza.albeza_v2.util.MoneyUtils2;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 月度工资历史奖励详情
 **/
@Route(path = "/home/MonthlySalaryDetailsAct")
@RequiresPresenter(presenter = WageRewardInfoPresenter.class)
public class MonthlySalaryDetailsAct extends BaseMvpActivity implements WageRewardInfoView {
    @InjectPresenter
    WageRewardInfoPresenter presenter;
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
    @BindView(R.id.tv_tjnf_value)
    TextView tvTjnfValue;
    @BindView(R.id.tv_zzdj_value)
    TextView tvZzdjValue;
    @BindView(R.id.tv_sfgz_value)
    TextView tvSfgzValue;
    @BindView(R.id.tv_tdyjjl_value)
    TextView tvTdyjjlValue;
    @BindView(R.id.tv_dbzsxj_value)
    TextView tvDbzsxjValue;
    @BindView(R.id.tv_yq_dbjyl_value)
    TextView tvYqDbjylValue;
    @BindView(R.id.lv_data_monthly_details)
    ListView lvDataMonthlyDetails;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //数据适配器
    WageRewardDetailAdapter adapter;
    /* 直属团队*/
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_monthlysalary_buttom_desc)
    TextView tvMonthlysalaryButtomDesc;
    /**
     * Page being requested. Pull-to-refresh resets it to 1, which selects the summary branch and
     * the list-replace branch in showWageRewardInfo.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Holds -1 when the last answered page had rows, so load-more advances. Otherwise it holds the
     * page number that came back empty, so load-more asks for that page again.
     */
    private int nextPage = 1;
    /**
     * Starts from the launch bundle, then each page-1 answer overwrites it, so later requests use
     * the month the server returned.
     */
    private String wageMonth = "";
    /**
     * 多套状态
     */
    private StatusLayoutManager statusLayoutManager;

    private String extraText = "";
    /**
     * Reused for every request; the wageMonth key is overwritten each time rather than
     * accumulating.
     */
    Map<String, Object> params = new HashMap<>();
    private List<String> names = new ArrayList<>();

    @Override
    protected String setTitle() {
        return "月度工资历史奖励详情";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_monthly_salary_details;
    }

    @Override
    protected void initView() {
        statusLayoutManager = createStatusLayout(lvDataMonthlyDetails,
                getResources().getString(R.string.status_empty_msg));

    }

    @Override
    protected void initData() {
        // Read before the auto refresh fires, since requestData sends this value.
        wageMonth = bundle.getString("wageMonth");
        adapter = new WageRewardDetailAdapter(mContext);
        // Waits 500 ms and then triggers onRefresh, which loads page 1.
        refreshLayout.autoRefresh(500);
        tvDesc.setText("直属" + UserData.getUserDataInSP().getUserCommonName() + "团队交易统计");
    }

    /**
     * 请求网络
     */
    private void requestData() {
        params.put("wageMonth", wageMonth);
        presenter.reqWageRewardInfoData(pageIndex, pageSize, params);
    }

    /**
     * 上下拉刷新
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 came back with rows, so nextPage is -1 and this asks for page 3.
                // If page 3 then comes back empty, nextPage becomes 3, and the next pull asks for
                // page 3 again instead of skipping to 4.
                if (nextPage == -1) {
                    pageIndex++;
                } else {
                    pageIndex = nextPage;
                }
                requestData();
                // Ends the load-more animation after 1000 ms, whether or not the answer has
                // arrived.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the callback refill the summary and replace the list
                // instead of appending.
                pageIndex = 1;
                requestData();
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    /**
     * 多套状态布局
     */
    public StatusLayoutManager createStatusLayout(@NonNull View contentLayout, String emptyText) {
        // Inflated with no parent so the StatusLayoutManager can attach it as the empty layout.
        // Its message text gets a white background to match the other state layouts.
        View emptyView = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty, null);
        TextView tv_emptyMsg = emptyView.findViewById(R.id.tv_empty);
        tv_emptyMsg.setText(emptyText);
        tv_emptyMsg.setBackgroundColor(getResources().getColor(R.color.white));
        return new StatusLayoutManager.Builder(contentLayout)
                .setEmptyLayout(emptyView)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white))
                .build();
    }

    @Override
    protected void eventOnClick() {
        initRefresh();
    }

    @Override
    public void showWageRewardInfo(WageRewardInfoRsBean.DataBean mDataBean) {
        // The summary block is written only for a non-null page-1 answer; later pages update only
        // the list.
        if (mDataBean != null && 1 == pageIndex) {
            WageRewardInfoRsBean.DataBean.MonthWageBean monthWageBean = mDataBean.getMonthWage();
            if (null != monthWageBean) {
                String rechargeAmount = monthWageBean.getRechargeAmount();//实发工资
                String rewardName = monthWageBean.getRewardName();//奖励等级
                String standardNum = monthWageBean.getStandardNum();//达标数
                String targetDirectTransAmount = monthWageBean.getTargetDirectTransAmount();//要求达标月交易量
                String teamMonthTransAmount = monthWageBean.getTeamMonthTransAmount();//团队月交易量
                String wageMonth = monthWageBean.getWageMonth();
                String wageMonthText = monthWageBean.getWageMonthText();
                this.wageMonth = wageMonth;
                tvTjnfValue.setText(wageMonthText);
                tvZzdjValue.setText(rewardName);
                // Amounts are shown as the server strings with a unit appended. The two
                // transaction totals pass through MoneyUtils2.toTenThousand before 万 is added.
                tvSfgzValue.setText(rechargeAmount + "元");
                tvTdyjjlValue.setText(MoneyUtils2.toTenThousand(teamMonthTransAmount) + "万");
                tvDbzsxjValue.setText(standardNum + "人");
                tvYqDbjylValue.setText(MoneyUtils2.toTenThousand(targetDirectTransAmount) + "万");
                tvMonthlysalaryButtomDesc.setText("注：统计数据截止至 " + monthWageBean.getLastUpdateTime()
                );

            }
        }
        // A null mDataBean is treated as an empty page.
        List<WageRewardInfoRsBean.DataBean.DirectTeamDataListBean> directTeamDataListBeans = mDataBean == null ? null : mDataBean.getDirectTeamDataList();
        // On page 1, an empty answer hides the bottom note and swaps the list for the empty
        // layout. On later pages the list stays, and StatusLayoutFactory gives the adapter its
        // no-data marker. In both cases nextPage keeps this page number, so load-more retries it.
        if (directTeamDataListBeans == null || directTeamDataListBeans.isEmpty()) {
            nextPage = pageIndex;
            if (pageIndex == 1) {
                tvMonthlysalaryButtomDesc.setVisibility(View.GONE);
                statusLayoutManager.showEmptyLayout();
            } else {
                StatusLayoutFactory.setNoDataView(adapter);
            }
            return;
        } else {
            statusLayoutManager.showSuccessLayout();
            nextPage = -1;
            if (pageIndex == 1) {
                // Page 1 replaces the rows and sets the adapter on the list again; later pages
                // append to the rows already shown.
                adapter.replaceAll(directTeamDataListBeans);
                lvDataMonthlyDetails.setAdapter(adapter);
            } else {
                adapter.addAll(directTeamDataListBeans);
            }
        }
    }
}
