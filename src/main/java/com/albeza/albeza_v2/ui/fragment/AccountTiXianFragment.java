/*
 * Shows a paged withdrawal list with a header for the record count and the total withdrawn.
 * Refresh resets pageNo to 1, and load-more advances to the next page or retries one; both go
 * through requestPage, which hands pageNo and pageSize to the presenter. Replies come back through
 * showWithdrawlList, showError or showNetworkError. A page 1 reply replaces the adapter's rows and
 * sets the header, and later pages append. nextPage carries each reply's outcome to the next
 * load-more.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.utils.NumberFormatUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.WithdrawListAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;
import com.albeza.albeza_v2.mvp2.WithdrawlListPresenter;
import com.albeza.albeza_v2.mvp2.WithdrawlListView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@RequiresPresenter(presenter = WithdrawlListPresenter.class)
public class AccountTiXianFragment extends MvpFragment implements WithdrawlListView, OnItemClickListener {
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.tv_count_num_money)
    TextView tvCountNumMoney;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.rl_content_layout)
    RelativeLayout rlContentLayout;
    @InjectPresenter
    WithdrawlListPresenter presenter;
    private StatusLayoutManager statusLayoutManager;
    protected boolean hasData = false;// 是否存在数据
    private int pageNo;   // 标识要加载哪一页的数据，这个参与到网络数据交互中
    private int pageSize;   // 每页条数
    private WithdrawListAdapter adapter;
    /**
     * -1 means the last page had rows; otherwise the number of the page that came back empty or
     * failed, which load-more requests again.
     */
    private int nextPage = -1;// 下一页标识
    private int unusedCount;
    private String teamId = "";
    /**
     * Read from the stored user when the fragment is built; initView overwrites it from the
     * arguments, with the same fallback.
     */
    private String agentNo = UserData.getUserDataInSP().getUserNo();

    /**
     * initView reads "team_id" and "agentNo" back from these arguments. An instance made without
     * this factory has null arguments, so the getString calls would throw.
     */
    public static AccountTiXianFragment newInstance(String param1, String param2) {
        Bundle bundlePamart = new Bundle();
        bundlePamart.putString("team_id", param1);
        bundlePamart.putString("agentNo", param2);
        AccountTiXianFragment fragment = new AccountTiXianFragment();
        fragment.setArguments(bundlePamart);
        return fragment;
    }

    /**
     * Starting at page 1 makes the first reply replace the list and write the header.
     */
    public AccountTiXianFragment() {
        pageNo = 1;   // 初始化加载第一页数据
        pageSize = 10; // 给定一个默认的每页大小,如果不想分页,给它一个很大的值即可
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_tixian;
    }


    /**
     * Sends the current pageNo with the fixed pageSize of 10. The reply is matched to pageNo as it
     * stands when the reply arrives.
     */
    private void requestPage() {
        presenter.reqWithdrawlListData(pageNo, pageSize);
    }

    @Override
    protected void initView() {
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(listView, "查询数据不存在");
        Bundle bundle = getArguments();
        teamId = bundle.getString("team_id", "");
        agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());
        adapter = new WithdrawListAdapter(mContext);
        listView.setAdapter(adapter);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // nextPage is not reset here, but the page 1 reply sets it again: -1 on rows, 1 on
                // empty or error.
                pageNo = 1; // 下拉之后 页数重置
                requestPage();// 网络加载数据
                // The indicator ends after 1000 ms, independently of when the reply arrives.
                refreshLayout.finishRefresh(1000);
            }
        });


        /**
         * 侦测到底事件
         */
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1 returns rows, nextPage is -1 and pageNo becomes 2. If page
                // 2 fails, showError sets nextPage to 2, and the next pull asks for page 2 again.
                if (nextPage == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPage;
                }
                requestPage();// 网络加载数据
                refreshLayout.finishLoadMore(1000);
            }
        });
        adapter.setOnItemClickListener(this);
    }

    /**
     * 更新负责显示 数据为空的VIEW
     */
    private void updateEmptyView() {
        // Only page 1 switches between the list and the empty message; empty later pages leave the
        // shown rows alone.
        if (pageNo == 1) {
            // The binding's unbind nulls these views, so a callback after teardown does nothing
            // here.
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

    /**
     * @param position 第几项被点击
     */
    @Override
    public void onItemClick(View itemView, int viewType, int position) {

    }

    @Override
    public void showWithdrawlList(WithdrawllistRsBean.DataBean dataBean, int unusedCount) {
        // Returns before pageNo or nextPage change, so the next load-more follows the previous
        // outcome.
        if (null==dataBean){
            return;
        }
        String totalAmount = dataBean.getTotalAmount();
        List<WithdrawllistRsBean.DataBean.ListBean> list = dataBean.getList();
        // Written only for page 1, using the unusedCount argument rather than the field, so
        // appended pages keep the first header.
        if (1==pageNo){
            tvCountNum.setText("共计"+unusedCount + "条");
            tvCountNumMoney.setText("累计提现" + NumberFormatUtils.defaultIfEmpty(totalAmount) + "元");
        }
        if (null != list && !list.isEmpty()) {
            hasData = true;
            updateEmptyView();
            // Clearing the marker lets the next load-more move on to pageNo + 1.
            nextPage = -1;
            if (pageNo == 1) {
                // replaceAll discards rows from earlier pages, so a refresh rebuilds the list from
                // page 1.
                adapter.replaceAll(list);
                adapter.notifyDataSetChanged();
            } else {
                // Later pages are added after the rows already shown.
                adapter.addAll(list);
            }
        } else {
            // Records this page so the next load-more asks for it again.
            nextPage = pageNo;
            hasData = false;
            updateEmptyView();
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A failed page is retried in the same way as an empty one.
        nextPage = pageNo;
    }

    @Override
    public void showNetworkError(int code, String msg) {
        // Network failures go through showError, so they set the same retry page.
        showError(msg);
    }
}
