/*
 * Shows a paged list of merchant transfer records, filtered by serial number, merchant name,
 * direction and a time range. Every load goes through requestTransferLogs, which rebuilds the
 * request map from the filter fields and asks the presenter for the current pageIndex.
 * showTransferLogs handles a returned page and showError a failure. Refresh, load-more, the filter
 * popup and the bus event all share pageIndex and pageOnEmpty. Every reset sets pageIndex to 1
 * before requesting, and that makes a page with rows replace the list instead of being appended.
 * The fragment registers on the app bus in initView and unregisters in onDestroyView.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.TransferMerchantDirAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.TransferMerchantLogBean;
import com.albeza.albeza_v2.merchantfee.TerminalTransferLogPresenter;
import com.albeza.albeza_v2.merchantfee.TerminalTransferLogView;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.DropDownView;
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
import com.squareup.otto.Subscribe;

@RequiresPresenter(presenter = TerminalTransferLogPresenter.class)
public class MerTransferManageDirFragment extends MvpFragment implements TerminalTransferLogView {
    @InjectPresenter
    TerminalTransferLogPresenter presenter;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lsitview)
    ListView lsitview;
    private TransferMerchantDirAdapter adapter;

    /**
     * Footer added under the list when a later page comes back empty; an empty first page uses the
     * status layout instead.
     */
    private View emptyView;
    private StatusLayoutManager statusLayoutManager;
    /**
     * 1-based page number of the last request; showTransferLogs reads it again when the response
     * arrives to choose between replacing and appending.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * -1 means the last page came back with data; otherwise it holds the page number that came
     * back empty or failed, so load-more asks for that page again instead of skipping past it.
     */
    private int pageOnEmpty = -1;
    private int totalCount = 0;

    /**
     * Reused for every request and cleared first, so keys from an earlier request never linger.
     */
    Map<String, Object> requestParams = new HashMap<>();
    private String searchSn = "";
    private String searchMerchantName = "";
    private String direction = "all";
    private String directionNo = "0";
    private String beginTime = "";
    private String endTime = "";

    private List<AutoSelectItem> directionItems = new ArrayList<>();
    /**
     * Passed to the filter popup and replaced wholesale by the map it returns on confirm.
     */
    private Map<Object, String> selectedFilters = new HashMap<>();

    public static MerTransferManageDirFragment newInstance(String teamId, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        MerTransferManageDirFragment fragment = new MerTransferManageDirFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Seeds the popup map with empty text and the "all" direction, matching the initial values of
     * the search fields.
     */
    private void initDefaultFilters() {
        selectedFilters.put("devSn", "");
        selectedFilters.put("merName", "");
        selectedFilters.put("devDirection", "all");
        selectedFilters.put("devDirectionNo", "0");
        selectedFilters.put("beginTime", "");
        selectedFilters.put("endTime", "");
    }

    /**
     * Sends the search fields, not selectedFilters, so a filter takes effect only after
     * onFilterConfirmed copies it into those fields.
     */
    private void requestTransferLogs() {
        requestParams.clear();
        requestParams.put("sn", searchSn);
        requestParams.put("merchantName", searchMerchantName);
        requestParams.put("direction", direction);
        requestParams.put("startTime", beginTime);
        requestParams.put("endTime", endTime);
        presenter.reqTerminalTransferMerchantLog(pageIndex, pageSize, requestParams);
    }

    @Override
    protected void initView() {
        AppBus.getInstance().register(this);
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lsitview, "暂无数据~");
        directionItems.clear();
        // The second argument is the value that direction holds and that is sent as the direction
        // parameter.
        directionItems.add(new AutoSelectItem("全部", "all"));
        directionItems.add(new AutoSelectItem("迁入", "in"));
        directionItems.add(new AutoSelectItem("迁出", "out"));

        initDefaultFilters();
        adapter = new TransferMerchantDirAdapter(mContext);
        lsitview.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                requestTransferLogs();
                // Ends the refresh animation after 1000 ms whether or not the response has
                // arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: pages 1 and 2 returned rows and page 3 came back empty, so pageOnEmpty
                // is 3 and the next pull asks for page 3 again rather than 4.
                if (pageOnEmpty == -1) {
                    pageIndex++;
                } else {
                    pageIndex = pageOnEmpty;
                }
                requestTransferLogs();
                refreshlayout.finishLoadMore(1000);
            }
        });

        // First load when the view is created.
        pageIndex = 1;
        requestTransferLogs();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mer_transfer_manage_dir;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                FilterPopups.showMerTransferDirFilter(mContext, dropDownView, selectedFilters, directionItems,
                        new FilterPopups.OnFilterConfirmListener() {
                            @Override
                            public void onFilterConfirmed(Map<Object, String> dates) {
                                // The returned map replaces ours, so it must carry every key read
                                // below; a missing key would put null into the request.
                                selectedFilters = dates;
                                searchSn = selectedFilters.get("devSn");
                                searchMerchantName = selectedFilters.get("merName");
                                direction = selectedFilters.get("devDirection");
                                beginTime = selectedFilters.get("beginTime");
                                endTime = selectedFilters.get("endTime");
                                pageIndex = 1;
                                requestTransferLogs();
                                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                            }
                        });
                // The total-count line is hidden while the drop-down is open and shown again when
                // it is closed or a filter is confirmed.
                if (dropDownView.isExpanded()) {
                    tvDevTeamTotalnum.setVisibility(View.GONE);
                } else {
                    tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Subscribe
    public void onReqEvent(ReqEvent data) {
        String event = data.getEvent();
        Logger.d("===event ::" + event);
        // Other events on the shared bus are ignored; only this name reloads from page 1.
        if (TextUtils.equals(event, "reqEventMerTransferDir")) {
            pageIndex = 1;
            requestTransferLogs();
        }
    }

    @Override
    public void showTransferLogs(List<TransferMerchantLogBean.Data> datas, int count) {
        // The total is taken only from the first page's response, so later pages never overwrite
        // it.
        if (pageIndex == 1) {
            totalCount = count;
            tvDevTeamTotalnum.setText("共计：" + totalCount + "条");
        }
        if (datas != null && !datas.isEmpty()) {
            // Removed first because an earlier empty page may have added it.
            lsitview.removeFooterView(emptyView);
            statusLayoutManager.showSuccessLayout();
            pageOnEmpty = -1;
            if (pageIndex == 1) {
                adapter.replaceAll(datas);
                lsitview.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }
        } else {
            // Remembering the page lets the next load-more retry it.
            pageOnEmpty = pageIndex;
            // An empty first page replaces the list area with the empty layout.
            if (pageIndex == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removed before adding so repeated empty pages leave a single footer.
                lsitview.removeFooterView(emptyView);
                lsitview.addFooterView(emptyView);
            }
        }
    }

    @Override
    public void showError(String msg) {
        // A failed page is treated like an empty one: the next load-more asks for the same page
        // again.
        super.showError(msg);
        pageOnEmpty = pageIndex;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppBus.getInstance().unregister(this);
    }
}
