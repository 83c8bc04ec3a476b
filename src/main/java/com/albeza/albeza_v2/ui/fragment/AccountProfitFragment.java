/*
 * Shows the current month's income list. Pull-to-refresh and load-more both call requestPage,
 * which asks the presenter for the month's data without any page arguments. The presenter answers
 * through showCurrentMonthIncome. Nothing in this class moves pageNo off 1, so every reply
 * replaces the adapter's rows and updateEmptyView always acts. Tapping a row sends three of its
 * type fields to the income detail route.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ProfitListAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
import com.albeza.albeza_v2.bean.ProfitInfo;
import com.albeza.albeza_v2.mvp2.CurrentMonthIncomePresenter;
import com.albeza.albeza_v2.mvp2.CurrentMonthIncomeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

//收益查询fragment  当月收益
@RequiresPresenter(presenter = CurrentMonthIncomePresenter.class)
public class AccountProfitFragment extends MvpFragment implements CurrentMonthIncomeView, OnItemClickListener {
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @InjectPresenter
    CurrentMonthIncomePresenter presenter;

    protected boolean hasData = false;// 是否存在数据
    private int pageNo;   // 标识要加载哪一页的数据，这个参与到网络数据交互中
    private String teamId = "";
    /**
     * Set from the stored user when the fragment is built; initView replaces it from the
     * arguments, with the same stored user number as fallback.
     */
    private String agentNo = UserData.getUserDataInSP().getUserNo();
    private String pageSize;   // 每页条数
    private ProfitListAdapter adapter;
    private int nextPage = -1;// 下一页标识
    private int unusedCount;
    private List<ProfitInfo.DataBean> items = new ArrayList<>();

    /**
     * Uses the same argument keys as the other account fragments. initView depends on these
     * arguments, because getArguments() is null for an instance built without this factory.
     */
    public static AccountProfitFragment newInstance(String param1, String param2) {
        Bundle bundlePamart = new Bundle();
        bundlePamart.putString("team_id", param1);
        bundlePamart.putString("agentNo", param2);
        AccountProfitFragment fragment = new AccountProfitFragment();
        fragment.setArguments(bundlePamart);
        return fragment;
    }

    /**
     * The pageNo of 1 set here is what sends every reply in showCurrentMonthIncome down the
     * replace branch.
     */
    public AccountProfitFragment() {
        pageNo = 1;   // 初始化加载第一页数据
        pageSize = "10"; // 给定一个默认的每页大小,如果不想分页,给它一个很大的值即可
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_profit;
    }

    private void requestPage() {
        // Takes no page or size, so load-more fetches the same month data again, just as refresh
        // does.
        presenter.reqCurrentMonthIncomeData();
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        teamId = bundle.getString("team_id", "");
        agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());
        adapter = new ProfitListAdapter(mContext);
        listView.setAdapter(adapter);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestPage();// 网络加载数据
                // The 1000 ms delay ends the indicator whether or not the reply has come back.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestPage();// 网络加载数据
                refreshLayout.finishLoadMore(1000);
            }
        });
        adapter.setOnItemClickListener(this);
    }


    /**
     * Shows the toast only while no rows have been loaded, so a failure over a filled list stays
     * silent. It then lets updateEmptyView choose what is visible.
     */
    private void onRequestFailed(String msg) {
        if (!hasData) { //没有数据时toast,否则不显示
            ToastUtils.showShort(msg);
        }
        updateEmptyView();
    }

    private void updateEmptyView() {
        // With pageNo fixed at 1 in this class, this check always passes.
        if (pageNo == 1) {
            // The views are nulled when the binding is cleared, so a reply that arrives after that
            // is ignored here.
            if (null != tvNoData && listView != null && refreshLayout != null) {
                if (hasData) { // 刷新或者加载更多,有数据时
                    tvNoData.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.VISIBLE);
                } else { // 第一次刷新，没有数据
                    tvNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText("暂无数据~");
                    listView.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showCurrentMonthIncome(List<CurrentmonthincomeRsBean.DataBean> dataBeanList, int unusedCount) {
        // An empty or null reply hides the list and shows the message, but it does not clear the
        // adapter's earlier rows.
        if (null == dataBeanList || dataBeanList.isEmpty()) {
            hasData = false;
            updateEmptyView();
        } else {
            hasData = true;
            updateEmptyView();
            // Because pageNo stays 1, both refresh and load-more replace the list instead of
            // growing it.
            if (pageNo == 1) {
                adapter.replaceAll(dataBeanList);
                adapter.notifyDataSetChanged();
            } else {
                adapter.addAll(dataBeanList);
            }
        }
    }

    @Override
    public void onItemClick(View itemView, int viewType, int position) {
        // position comes from the adapter's click callback and indexes the same list the adapter
        // displays.
        List<CurrentmonthincomeRsBean.DataBean> currentDataBean = adapter.getData();
        CurrentmonthincomeRsBean.DataBean dataBean = currentDataBean.get(position);
        String transType = dataBean.getTransType();
        String serviceType = dataBean.getServiceType();
        String extraServiceType = dataBean.getExtraServiceType();

        // The detail route receives the row's transType, serviceType and extraServiceType under
        // keys of the same names.
        Bundle bundle = new Bundle();
        bundle.putString("transType", transType);
        bundle.putString("serviceType", serviceType);
        bundle.putString("extraServiceType", extraServiceType);
        goActivity("/me/AccountProfitDetilsActivity", bundle);
    }
}
