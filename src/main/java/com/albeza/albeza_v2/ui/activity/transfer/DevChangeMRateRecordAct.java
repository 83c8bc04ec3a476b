/*
 * Shows a paged list of terminal rate-change logs that can be narrowed by SN and status. initData,
 * pull-to-refresh and a returned filter all set pageNo to 1 and call loadData, while load-more
 * either moves to the next page or retries one. loadData hands the current filters and page to the
 * presenter, whose answer comes back through showRateLogs or showRateLoadFailed. Those callbacks
 * decide whether rows replace or extend the adapter, and they keep pageNo and loadedPage
 * consistent for the next load-more.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.h.list.TerminalChangeRatePresenter;
import com.albeza.albeza_v2.h.list.TerminalChangeRateView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 费率记录：分页列出机具费率的变更记录；筛选条件交给 DevChangeMRateRecoreFilterAct，
 * 以请求码 101 带回。
 */
@Route(path = "/transfer/DevChangeMRateRecordAct")
@RequiresPresenter(presenter = {TerminalChangeRatePresenter.class})
public class DevChangeMRateRecordAct extends BaseMvpActivity implements TerminalChangeRateView {

    @InjectPresenter
    TerminalChangeRatePresenter ratePresenter;
    ListView lvRecord;
    SmartRefreshLayout refreshLayout;
    private DevChangeMRateRecordAdapter adapter;
    private StatusLayoutManager statusLayoutManager;
    private View footerView;
    // Reused for every request; loadData clears it first, so only sn and status are ever sent.
    private final Map<String, Object> params = new HashMap<>();
    private String devSn = "";
    private String statusType = "";
    private int statusTypeIndex = -1;
    private int pageNo = 1;
    private final int pageSize = 10;
    // -1: the last page had rows, load-more goes on; else the page that came back empty.
    private int loadedPage = -1;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_change_mrate_record;
    }

    @Override
    protected String setTitle() {
        return "费率记录";
    }

    @Override
    protected void initView() {
        lvRecord = findViewById(R.id.lv_change_mrate_query);
        refreshLayout = findViewById(R.id.refreshLayout);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvRecord, getResources().getString(R.string.status_empty_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.tv_tofilter).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("devSnNo", devSn);
            bundle.putInt("devStatusTypeIndex", statusTypeIndex);
            bundle.putString("devStatusType", statusType);
            // The bundle keys match the ones the filter screen reads and returns, and
            // onActivityResult checks for this request code.
            goActivityForResult("/transfer/DevChangeMRateRecoreFilterAct", bundle, 101);
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Moves forward only after a page that had rows; after an empty page it asks for
                // that same page again. Example: pages 1 to 3 loaded and page 4 came back empty,
                // so loadedPage is 4 and the next pull requests 4, not 5.
                pageNo = loadedPage == -1 ? pageNo + 1 : loadedPage;
                loadData();
                // The indicator closes after 1000 ms whatever the presenter answers.
                layout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNo = 1;
                loadData();
                layout.finishRefresh(1000);
            }
        });
    }

    @Override
    protected void initData() {
        adapter = new DevChangeMRateRecordAdapter(mContext);
        lvRecord.setAdapter(adapter);
        pageNo = 1;
        loadData();
    }

    private void loadData() {
        params.clear();
        params.put("sn", devSn);
        params.put("status", statusType);
        ratePresenter.onChildQuery(pageNo, pageSize, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancel or a null intent leaves both the filters and the list
        // as they are.
        if (Activity.RESULT_OK == resultCode && data != null && requestCode == 101) {
            devSn = data.getStringExtra("devSnNo");
            statusType = data.getStringExtra("devStatusType");
            statusTypeIndex = data.getIntExtra("devStatusTypeIndex", -1);
            pageNo = 1;
            loadData();
        }
    }

    @Override
    public void showRateLogs(List<ListTerminalChangeRateLogRsBean.DataBean> datas, int count) {
        if (datas == null || datas.isEmpty()) {
            // Records the empty page so the next load-more retries it instead of moving past it.
            loadedPage = pageNo;
            if (pageNo == 1) {
                adapter.clear();
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removed before it is added again, so repeated empty pages still leave a single
                // footer on the list.
                lvRecord.removeFooterView(footerView);
                lvRecord.addFooterView(footerView);
            }
            return;
        }
        lvRecord.removeFooterView(footerView);
        statusLayoutManager.showSuccessLayout();
        loadedPage = -1;
        if (pageNo == 1) {
            adapter.replaceAll(datas);
        } else {
            adapter.addAll(datas);
        }
    }

    @Override
    public void showRateLoadFailed(String error) {
        // Undoes the step taken by a failed load-more so the next pull asks for the same page.
        // Example: page 3 fails, pageNo drops to 2, and load-more moves it back to 3. After an
        // empty page pageNo is not stepped back, because load-more reuses loadedPage instead.
        if (loadedPage == -1 && pageNo > 1) {
            pageNo--;
        }
        showError(error);
    }
}
