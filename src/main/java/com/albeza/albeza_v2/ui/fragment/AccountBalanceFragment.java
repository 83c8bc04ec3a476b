/*
 * Shows a paged list of balance-out records with pull-to-refresh and load-more. Both gestures set
 * pageNo and call requestPage, which passes pageNo and pageSize to the presenter. The presenter
 * answers through showBalanceOutList, showError or showNetworkError. A page 1 reply replaces the
 * adapter's rows and fills the totals header, and later pages append. nextPage carries each
 * reply's outcome to the next load-more, and the callbacks read pageNo, so pageNo must still hold
 * the requested page when the reply arrives.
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
import com.albeza.albeza_v2.adapter.BalanceOutAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.mvp2.BalanceOutListPresenter;
import com.albeza.albeza_v2.mvp2.BalanceOutListView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@RequiresPresenter(presenter = BalanceOutListPresenter.class)
public class AccountBalanceFragment extends MvpFragment implements BalanceOutListView, OnItemClickListener {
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
    BalanceOutListPresenter presenter;
    private StatusLayoutManager statusLayoutManager;
    protected boolean hasData = false;// 是否存在数据
    private int pageNo;   // 标识要加载哪一页的数据，这个参与到网络数据交互中
    private int pageSize;   // 每页条数
    private BalanceOutAdapter adapter;
    /**
     * -1 means the last page came back non-empty; otherwise it holds the page number that came
     * back empty or failed, so load-more asks for that page again instead of skipping ahead.
     */
    private int nextPage = -1;// 下一页标识
    private int unusedCount;
    private String teamId = "";
    /**
     * Read from the stored user when the fragment is built, then overwritten in initView from the
     * arguments, with the same stored user number as fallback.
     */
    private String agentNo = UserData.getUserDataInSP().getUserNo();

    /**
     * Packs the two strings under "team_id" and "agentNo" for initView to read back. An instance
     * made without this factory has no arguments, so getArguments() returns null there and the
     * getString calls would throw.
     */
    public static AccountBalanceFragment newInstance(String param1, String param2) {
        Bundle bundlePamart = new Bundle();
        bundlePamart.putString("team_id", param1);
        bundlePamart.putString("agentNo", param2);
        AccountBalanceFragment fragment = new AccountBalanceFragment();
        fragment.setArguments(bundlePamart);
        return fragment;
    }

    /**
     * pageNo starts at 1 so the first reply takes the replace branch and writes the header;
     * pageSize 10 is sent unchanged with every request.
     */
    public AccountBalanceFragment() {
        pageNo = 1;   // 初始化加载第一页数据
        pageSize = 10; // 给定一个默认的每页大小,如果不想分页,给它一个很大的值即可
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_balance;
    }

    private void requestPage() {
        presenter.reqBalanceOutList(pageNo,pageSize);
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        teamId = bundle.getString("team_id", "");
        agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        adapter = new BalanceOutAdapter(mContext);
        listView.setAdapter(adapter);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1; // 下拉之后 页数重置
                requestPage();
                // The indicator ends after a fixed 1000 ms delay, not when the reply arrives, so a
                // slow reply can land after it has gone.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 2 returned rows, so nextPage is -1 and this asks for page 3. If
                // page 3 comes back empty, nextPage becomes 3, and the next pull asks for page 3
                // again rather than 4.
                if (nextPage == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPage;
                }
                requestPage();
                refreshLayout.finishLoadMore(1000);
            }
        });
        adapter.setOnItemClickListener(this);
    }
    private void updateEmptyView() {
        // Only a page 1 reply decides between the list and the empty message, so an empty or
        // failed later page keeps the rows already shown.
        if (pageNo == 1) {
            // The binding's unbind nulls these views, so a reply that arrives after the view is
            // gone changes nothing here.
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
     public void showBalanceOutList(BalanceOutListRsBean.DataBean dataBean, int unusedCount) {
         // Returns before nextPage is touched, so the next load-more behaves as it would have
         // after the previous reply.
         if (null==dataBean){
             return;
         }
         String totalAmount = dataBean.getTotalAmount();
         List<BalanceOutListRsBean.DataBean.ListBean> list = dataBean.getList();
         // Only page 1 writes the header, so later pages don't overwrite it. The count comes from
         // the unusedCount argument, not the field of the same name.
         if (1==pageNo){
             tvCountNum.setText("共计"+unusedCount + "条");
             tvCountNumMoney.setText("累计支付" + NumberFormatUtils.defaultIfEmpty(totalAmount) + "元");
         }
         if (null != list && !list.isEmpty()) {
             hasData = true;
             updateEmptyView();
             // Clearing the marker lets the next load-more step to pageNo + 1.
             nextPage = -1;
             if (pageNo == 1) {
                 // replaceAll drops the rows of earlier pages, so a refresh starts the list over.
                 adapter.replaceAll(list);
                 adapter.notifyDataSetChanged();
             } else {
                 adapter.addAll(list);
             }
         } else {
             // Remembers this page so the next load-more requests it again instead of skipping
             // past it.
             nextPage = pageNo;
             hasData = false;
             updateEmptyView();
         }
     }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A failure sets the same retry marker as an empty page, so the failed page is asked for
        // again.
        nextPage = pageNo;
    }

    @Override
    public void showNetworkError(int code, String msg) {
        // Network failures go through showError, so they also set the retry page.
        showError(msg);
    }

     @Override
    public void onItemClick(View itemView, int viewType, int position) {

    }
}
