/*
 * Shows custom goods records one page at a time, loaded through the injected presenter, and opens
 * a change screen for a record that has grouped goods. initView builds the empty-state views and
 * then calls setupList. setupList attaches the adapter, wires pull-to-refresh and load-more, and
 * requests page 1. Results come back through showCustomGoodsInfoList, which replaces the rows for
 * page 1 and appends them for later pages. It uses pendingPage so that a page which came back
 * empty is asked for again instead of being skipped. pageNum is shared by the refresh listener,
 * the load-more listener and the result callback.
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
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.DevChangeDeviceAdapter;
import com.albeza.albeza_v2.bean.CustomGoodsInfoListInfo;
import com.albeza.albeza_v2.terminal.CustomGoodsInfoPresenter;
import com.albeza.albeza_v2.terminal.CustomGoodsInfoView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@RequiresPresenter(presenter = CustomGoodsInfoPresenter.class)
public class DevCustomDeviceFragment extends MvpFragment implements CustomGoodsInfoView {
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private View emptyView;
    @InjectPresenter
    CustomGoodsInfoPresenter presenter;
    private StatusLayoutManager statusLayoutManager;
    private DevChangeDeviceAdapter adapter;
    /**
     * Reused for every request; loadData clears it first, so no filter values are sent.
     */
    private Map<String, Object> params = new HashMap<>();
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Stores both values in the fragment arguments under the keys team_id and agentNo.
     */
    public static DevCustomDeviceFragment newInstance(String team_id, String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", team_id);
        bundle.putString("agentNo", agentNo);
        DevCustomDeviceFragment fragment = new DevCustomDeviceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupList() {
        adapter = new DevChangeDeviceAdapter(mContext);
        rvList.setAdapter(adapter);
        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CustomGoodsInfoListInfo.Data item = adapter.getItem(position);
                if (item == null)
                    return;

                // Only records with at least one grouped goods entry open the change activity,
                // which gets the whole record as a Serializable; any other record shows an error
                // message instead.
                if (item.getGroupGoodsInfoList() != null && item.getGroupGoodsInfoList().size() > 0) {
                    mBundle = new Bundle();
                    mBundle.putSerializable("customGoodsInfoListInfo", item);
                    goActivity("/transfer/DevCustomDeviceAct", mBundle);
                } else {
                    showError("暂无可更改自定义设备");
                }
            }
        });
        setupRefresh();
    }

    private void setupRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1; the header closes after 1000 ms whether or not the
                // response has arrived.
                pageNum = 1;
                loadData();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Example: page 3 comes back empty, so pendingPage is 3, and this sets pageNum
                // back to 3 instead of 4; once page 3 returns rows, pendingPage is -1 and the next
                // load-more asks for page 4.
                if(pendingPage == -1) {
                    pageNum ++;
                } else {
                    pageNum = pendingPage;
                }
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });

        // Initial load of the first page, made as soon as both listeners are in place.
        pageNum = 1;
        loadData();
    }

    private void loadData() {
        params.clear();
        presenter.reqCustomGoodsInfoList(pageNum, pageSize, params);
    }

    @Override
    protected void initView() {
        // Inflated with no parent so it can be added as a list footer when a later page is empty.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // Wraps rvList so an empty first page can swap in an empty-state layout with the given
        // message.
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(rvList, "暂无数据~");
        setupList();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_custom_device;
    }

    // Page that returned no data and is requested again on the next load-more; -1 when none.
    private int pendingPage = -1;

    private String hardwareNo = "";
    private String activityNo = "";
    private String endSn = "";
    private String startSn = "";

    @Override
    public void showCustomGoodsInfoList(List<CustomGoodsInfoListInfo.Data> list, int totalPage) {
        // A null list leaves the rows, the layouts and pendingPage as they are.
        if (list == null)
            return;
        if (list == null || list.isEmpty()) {
            pendingPage = pageNum;
            if (pageNum == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removing before adding keeps repeated empty pages from adding the footer twice.
                rvList.removeFooterView(emptyView);
                rvList.addFooterView(emptyView);
            }
            return;
        }
        // Rows arrived, so the no-more-data footer and the empty layout are cleared and no page is
        // pending.
        rvList.removeFooterView(emptyView);
        statusLayoutManager.showSuccessLayout();
        pendingPage = -1;
        if(pageNum == 1) {
            // Page 1, from the first load or a refresh, replaces all rows; later pages append.
            adapter.replaceAll(list);
            rvList.setAdapter(adapter);
        } else {
            adapter.addAll(list);
        }
    }
}
