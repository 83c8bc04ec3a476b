/*
 * Lists past monthly salary rewards page by page and opens the detail screen for a tapped month.
 * initData shows the accumulated total passed in the launch bundle and starts a delayed auto
 * refresh. The listener registered in eventOnClick requests pages through the presenter, which
 * answers in showHisReward. pageIndex and nextPage are shared by the listener and that callback:
 * nextPage is -1 after a page with rows, and otherwise holds the empty page's number so it is
 * retried. The adapter is created only when page 1 returns rows, and the item click reads rows
 * from it.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.HistoryRewardAdapter;
import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.albeza_v2.mvp2.HisRewardPresenter;
import com.albeza.albeza_v2.mvp2.HisRewardView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@Route(path = "/home/MonthlySalaryHistoryAct")
@RequiresPresenter(presenter = HisRewardPresenter.class)
public class MonthlySalaryHistoryAct extends BaseMvpActivity implements HisRewardView {

    @InjectPresenter
    HisRewardPresenter presenter;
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
    @BindView(R.id.tv_totalreward)
    TextView tvTotalreward;
    @BindView(R.id.lv_data_monthly_history)
    ListView lvDataMonthlyHistory;
    @BindView(R.id.loginpage)
    LinearLayout loginpage;
    @BindView(R.id.refreshLayout_hisreward)
    SmartRefreshLayout refreshLayoutHisreward;
    HistoryRewardAdapter adapter;

    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Holds -1 after a page with rows, so load-more moves on. Otherwise it holds the page that
     * came back empty, which load-more asks for again.
     */
    private int nextPage = 1;
    Map<String, Object> params = new HashMap<>();
    /**
     * Shown as received from the bundle; nothing here recomputes it.
     */
    private String totalReward = "";//累积奖励
    private StatusLayoutManager statusLayoutManager;


    @Override
    protected String setTitle() {
        return "月度工资历史奖励情况";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_monthly_salary_history;
    }

    @Override
    protected void initView() {
        // The empty-state layout wraps the list, and its showSuccessLayout() call below swaps the
        // list back in once rows arrive.
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvDataMonthlyHistory, "查询数据不存在");
    }

    /**
     * 上下拉刷新
     */
    private void initRefresh() {
        refreshLayoutHisreward.setEnableRefresh(true);
        refreshLayoutHisreward.setEnableLoadMore(true);//是否在刷新的时候禁止列表的操作
        refreshLayoutHisreward.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: pages 1 and 2 returned rows, so this asks for page 3. If page 3 is
                // empty, nextPage becomes 3 and the next pull retries page 3.
                if (nextPage == -1) {
                    pageIndex++;
                } else {
                    pageIndex = nextPage;
                }
                requestHistory();
                // Ends the load-more animation after 1000 ms, regardless of when the answer
                // arrives.
                refreshLayoutHisreward.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1, so the callback builds a fresh adapter and replaces the list.
                pageIndex = 1;
                requestHistory();
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    /**
     * 请求数据
     */
    private void requestHistory() {
        presenter.reqHisRewardData(pageIndex, pageSize);
    }

    @Override
    protected void eventOnClick() {
        initRefresh();
        lvDataMonthlyHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // The "" + prefix turns each value into a String, so a null field is passed as the
                // text null. The detail screen reads only wageMonth from this bundle.
                bundle.putString("wageMonth", "" + adapter.getData().get(i).getWageMonth());
                bundle.putString("wageMonthText", "" + adapter.getData().get(i).getWageMonthText());
                goActivity("/home/MonthlySalaryDetailsAct", bundle);
            }
        });

    }

    @Override
    protected void initData() {
        totalReward = bundle.getString("totalReward");
        tvTotalreward.setText(totalReward);
        // After 500 ms this fires onRefresh, which requests page 1.
        refreshLayoutHisreward.autoRefresh(500);
    }

    @Override
    public void showHisReward(List<HisRewardRsBean.DataBean> mDataBeanList, int totalPage) {
        // An empty page 1 leaves whatever layout is already showing. Only later pages give the
        // adapter the no-data marker.
        if (mDataBeanList == null || mDataBeanList.isEmpty()) {
            nextPage = pageIndex;
            if (pageIndex != 1) {
                StatusLayoutFactory.setNoDataView(adapter);
            }
            return;
        } else {
            statusLayoutManager.showSuccessLayout();
            nextPage = -1;
            if (pageIndex == 1) {
                // A new adapter for each page-1 answer drops all earlier rows, and the list is
                // pointed at it again.
                adapter = new HistoryRewardAdapter(mContext);
                adapter.replaceAll(mDataBeanList);
                lvDataMonthlyHistory.setAdapter(adapter);
            } else {
                adapter.addAll(mDataBeanList);
            }
        }
    }
}
