/*
 * Lists the device kinds available for machine transfer, one page at a time. initRefresh runs on
 * every onStart. It installs the pull-to-refresh and load-more handlers and then loads page 1.
 * loadData asks the presenter for the current page, and the presenter answers through
 * showSnListGroupByHardware, which replaces the list on page 1 and appends on later pages; pageNo
 * and retryPage are shared between the handlers and that callback. Tapping a kind whose count is
 * zero shows an error, and any other kind is passed on as "keyBean" to the reward setting screen.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.DevTransferClassAdapter;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.presenter.transfer.SnListGroupByHardwarePresenter;
import com.albeza.albeza_v2.presenter.transfer.SnListGroupByHardwareView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 描述：机具划拨-设备种类列表
 */
@Route(path = "/dev/DevTransferClassListAct")
@RequiresPresenter(presenter = SnListGroupByHardwarePresenter.class)
public class DevTransferClassListAct extends BaseMvpActivity implements SnListGroupByHardwareView {
    @InjectPresenter
    SnListGroupByHardwarePresenter presenter;

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_all_layout)
    LinearLayout rlAllLayout;

    DevTransferClassAdapter adapter;
    private View footerView;
    private StatusLayoutManager statusLayoutManager;

    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * pageNo is the page being requested. retryPage is -1 after a page that returned rows, or
     * holds the number of a page that came back empty, so the next load-more asks for that page
     * again instead of moving on.
     */
    private int retryPage = -1;
    private String keyword = "";
    private String filterText = "";

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 3 comes back empty, so retryPage is 3 and the next pull requests
                // page 3 again, not 4; once it returns rows, retryPage drops back to -1 and the
                // following pull moves on to 4.
                if (retryPage == -1) {
                    pageNo++;
                } else {
                    pageNo = retryPage;
                }
                loadData();
                // The spinner closes after a fixed one-second delay, not when the presenter
                // answers.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadData();
                refreshLayout.finishRefresh(1000);
            }
        });

        // Because this runs from onStart, each return to the screen installs a new listener in
        // place of the old one and reloads from page 1.
        pageNo = 1;
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        // Only the page number and size reach the presenter; the map sent here is always empty.
        presenter.loadPage(pageNo, pageSize, params);
    }

    @Override
    public void showSnListGroupByHardware(List<SnListGroupByHardwareDataBean> datas) {
        /**显示设备种类*/
        if (datas == null) return;
        // A null list has already returned above, so the else branch handles only an empty list.
        if (datas != null && !datas.isEmpty()) {
            // Rows arrived, so any no-more-data footer left by an earlier empty page is removed
            // and the empty state is left.
            lvData.removeFooterView(footerView);
            statusLayoutManager.showSuccessLayout();
            retryPage = -1;

            if (pageNo == 1) {
                // Page 1 replaces everything and re-sets the adapter, which brings the list back
                // to the top; later pages append to the rows already shown.
                adapter.replaceAll(datas);
                lvData.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }
        } else {
            //只有返回的数据为空，才刷新页码
            retryPage = pageNo;
            // An empty first page shows the whole-screen empty view. An empty later page keeps the
            // existing rows and shows the footer instead, removing it first so it is never
            // attached twice.
            if (pageNo == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                lvData.removeFooterView(footerView);
                // The footer is added as not selectable, so the list does not treat it as a
                // clickable row.
                lvData.addFooterView(footerView, null, false);
            }
        }
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
        adapter = new DevTransferClassAdapter(mContext);
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter data directly.
                SnListGroupByHardwareDataBean bean = adapter.getData().get(position);
                // count is a numeric string: "0" and "0.0" both block the transfer, a null count
                // lets the tap through, and text that is not a number makes parseDouble throw.
                if (bean.getCount() != null && 0 == Double.parseDouble(bean.getCount())) {
                    showError("当前该设备种类没有可以划拨的机具");
                    // The click is tracked before the early return, so both paths record it.
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                bean.getTransferRateFlag();
                bean.isOnlyGeneral();

                Bundle bundle = new Bundle();
                bundle.putSerializable("keyBean", bean);
                goActivity("/dev/DevRewardProSettingAct", bundle);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_transfer_clslist;
    }

    @Override
    protected String setTitle() {
        return "机具划拨";
    }

    @Override
    protected void initView() {
        // The footer is inflated without a parent so it can be attached and detached as pages come
        // back empty or full.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        //状态布局管理实例
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvData, "暂无数据~");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading starts here, not in initData, so each time the activity becomes visible again
        // the list restarts from page 1.
        initRefresh();
    }
}
