/*
 * Lists custom merchant service fee records one page at a time through the injected presenter, and
 * opens an update screen for a tapped record. initView registers with AppBus, builds the
 * empty-state views and calls setupList. setupList attaches the adapter, wires refresh and
 * load-more, and asks for page 1. Each request sends hardwareNo, activityNo, startSn and endSn as
 * filter values. showServiceFees replaces the rows on page 1 and appends them on later pages. It
 * records in pendingPage any page that failed or came back empty, so the next load-more retries
 * that page.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.DeviceAdapter;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeInfo;
import com.albeza.albeza_v2.merchantfee.ServiceFeePresenter;
import com.albeza.albeza_v2.merchantfee.ServiceFeeView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@RequiresPresenter(presenter = ServiceFeePresenter.class)
public class DevCustomServiceChargeFragment extends MvpFragment implements ServiceFeeView {
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private View emptyView;
    @InjectPresenter
    ServiceFeePresenter presenter;
    private StatusLayoutManager statusLayoutManager;
    private DeviceAdapter adapter;
    /**
     * Rebuilt on every request from the four filter fields.
     */
    private Map<String, Object> params = new HashMap<>();
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Stores both values as fragment arguments under team_id and agentNo.
     */
    public static DevCustomServiceChargeFragment newInstance(String team_id, String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", team_id);
        bundle.putString("agentNo", agentNo);
        DevCustomServiceChargeFragment fragment = new DevCustomServiceChargeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupList() {
        adapter = new DeviceAdapter(mContext);
        rvList.setAdapter(adapter);
        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CustomMerchantServiceFeeInfo.Data item = adapter.getItem(position);

                // A tap that resolves to no record does nothing; otherwise the record goes to the
                // update activity as a Serializable.
                if (item == null)
                    return;
                mBundle = new Bundle();
                mBundle.putSerializable("customMerchantServiceFeeInfo",item);
                goActivity("/transfer/DevCustomServiceChargeUpdateAct", mBundle);
            }
        });

        setupRefresh();
    }

    private void loadData() {
        // Clearing before putting the four keys means no value from an earlier request carries
        // over.
        params.clear();
        params.put("hardwareNo", hardwareNo);
        params.put("activityNo", activityNo);
        params.put("startSn", startSn);
        params.put("endSn", endSn);
        presenter.reqCustomMerchantServiceFee(pageNum, pageSize, params);
    }

    private void setupRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and closes the header after 1000 ms, not when the
                // response arrives.
                pageNum = 1;
                loadData();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 2 fails, so pendingPage is 2 and this asks for page 2 again rather
                // than 3; a page with rows resets pendingPage to -1, and the next load-more goes
                // on to page 3.
                if(pendingPage == -1) {
                    pageNum ++;
                } else {
                    pageNum = pendingPage;
                }
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });

        // First request, sent once both listeners are attached.
        pageNum = 1;
        loadData();
    }

    @Override
    protected void initView() {
        // Registers this fragment with AppBus; onDestroyView unregisters it.
        AppBus.getInstance().register(this);
        // Inflated with no parent so it can serve as a ListView footer showing that a later page
        // had no rows.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(rvList, "暂无数据~");
        setupList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_custom_service_charge;
    }

    // Page that returned no data and is requested again on the next load-more; -1 when none.
    private int pendingPage = -1;

    /**
     * Sent as filters on every request; nothing shown here changes them after their initial
     * values.
     */
    private String hardwareNo = "";
    private String activityNo = "";
    private String endSn = "";
    private String startSn = "";

    @Override
    public void showServiceFees(List<CustomMerchantServiceFeeInfo.Data> list, int totalPage) {
        // A null list comes from a failed request: the screen is left as it was and the page is
        // kept in pendingPage, so the next load-more asks for it again.
        if (list == null) {
            pendingPage = pageNum;
            return;
        }
        if (list == null || list.isEmpty()) {
            pendingPage = pageNum;
            if (pageNum == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removed before adding, so consecutive empty pages leave only one footer.
                rvList.removeFooterView(emptyView);
                rvList.addFooterView(emptyView);
            }
            return;
        }
        rvList.removeFooterView(emptyView);
        // A page with rows hides the empty state and clears any pending retry.
        statusLayoutManager.showSuccessLayout();
        pendingPage = -1;
        // After a refresh pageNum is 1, so the rows are replaced instead of appended.
        if(pageNum == 1) {
            adapter.replaceAll(list);
            rvList.setAdapter(adapter);
        } else {
            adapter.addAll(list);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so the fragment stays registered until the base class
        // has torn down its view.
        AppBus.getInstance().unregister(this);
    }
}
