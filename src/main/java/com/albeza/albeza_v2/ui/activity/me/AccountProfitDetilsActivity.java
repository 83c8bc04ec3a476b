/*
 * Pages through the profit records matching the filter passed in the launching intent, asking
 * ProfitDetailsPresenter, which reports back to showProfitDetails or showError. pageNo is the
 * shared cursor: initData loads page 1, pull-down resets it to 1, and pull-up advances it. The
 * callbacks then either fill the adapter or move the cursor back. The filter map is filled once
 * and reused by every request. A tapped row opens the blockchain details screen with that row's
 * chain transaction id and history number.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.NumberFormatUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ProfitDetailsAdapter2;
import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;
import com.albeza.albeza_v2.mvp2.ProfitDetailsPresenter;
import com.albeza.albeza_v2.mvp2.ProfitDetailsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收益明细: the records of one profit type of this month (transType, serviceType and
 * extraServiceType from AccountProfitFragment's row), paged; pull down reloads, pull up loads the
 * next page. A record's chain container opens its blockchain details.
 */
@Route(path = "/me/AccountProfitDetilsActivity")
@RequiresPresenter(presenter = ProfitDetailsPresenter.class)
public class AccountProfitDetilsActivity extends BaseMvpActivity implements ProfitDetailsView {
    @InjectPresenter
    ProfitDetailsPresenter presenter;
    private SmartRefreshLayout refreshLayout;
    private TextView tvNoData;
    private TextView tvCountNum;
    private ProfitDetailsAdapter2 adapter;
    /**
     * Filled in initData and read by both refresh listeners, so every page is requested with the
     * same three filter values.
     */
    private final Map<String, Object> params = new HashMap<>();
    /**
     * One-based page cursor; it moves before each request and moves back when a later page comes
     * back empty or fails.
     */
    private int pageNo = 1;
    private final int pageSize = 10;

    @Override
    protected String setTitle() {
        return "收益明细";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account_profit_detils;
    }

    @Override
    protected void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        tvNoData = findViewById(R.id.tv_no_data);
        tvCountNum = findViewById(R.id.tv_count_num);
        RecyclerView listView = findViewById(R.id.rv_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProfitDetailsAdapter2(mContext);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener((pos, item) -> {
            Bundle bundle = new Bundle();
            bundle.putString("txId", item.getChainTxId());
            bundle.putString("baseKey", item.getHisNo());
            goActivity("/blockchain/BlockChainDetailsAct", bundle);
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNo = 1;
                presenter.reqProfitDetails(pageNo, pageSize, params);
                // The refresh header closes after one second whether or not the response has
                // arrived; the data itself is handled only in showProfitDetails.
                layout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Advanced before the request so the callbacks can tell a later page (pageNo > 1)
                // from a reload.
                pageNo++;
                presenter.reqProfitDetails(pageNo, pageSize, params);
                layout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void initData() {
        // Without extras, every filter is sent as an empty string.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        params.put("transType", extras.getString("transType", ""));
        params.put("serviceType", extras.getString("serviceType", ""));
        params.put("extraServiceType", extras.getString("extraServiceType", ""));
        presenter.reqProfitDetails(pageNo, pageSize, params);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    public void showProfitDetails(ProfitDetailsDataRsBean.DataBean dataBean, int count) {
        // A null data bean changes nothing, so pageNo stays wherever the listener left it.
        if (dataBean == null) {
            return;
        }
        List<ProfitDetailsDataRsBean.DataBean.ListBean> list = dataBean.getList();
        if (pageNo == 1) {
            // Page 1 replaces the summary and the whole list; e.g. a count of 23 shows as 共计23条,
            // followed by the total after NumberFormatUtils.defaultIfEmpty.
            tvCountNum.setText("共计" + count + "条  合计" + NumberFormatUtils.defaultIfEmpty(dataBean.getTotalAmount()) + "元");
            adapter.replaceAll(list);
            // An empty first page hides the list together with its refresh layout and shows only
            // the no-data text.
            boolean empty = list == null || list.isEmpty();
            tvNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
            refreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else if (list != null && !list.isEmpty()) {
            adapter.addAll(list);
        } else {
            // An empty later page: stay on the last page that had rows.
            pageNo--;
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Only a later page is rolled back. E.g. a failed pull-up to page 2 returns pageNo to 1,
        // so the next pull-up asks for page 2 again, while a failed reload stays at 1.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void showNetworkError(int code, String msg) {
        // Network failures take the same path, so they also roll back pageNo.
        showError(msg);
    }
}
