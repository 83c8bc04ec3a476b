/*
 * Shows a paged list of terminal change-activity log entries and runs the query again whenever the
 * filter screen returns new criteria. The filter values live in fields. They go to the filter
 * screen under fixed keys with request code 101 and come back under the same keys in
 * onActivityResult. loadData copies them into params and asks the list presenter for page pageNo.
 * The presenter replies through showTerminalChangeActives, which replaces the rows on page 1 and
 * appends them on later pages. It also records in loadedPage whether the last page came back
 * empty, which decides whether the next load-more moves forward or asks for the same page again.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.DeviceChangeLogAdapter;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.TerminalChangeActivesPresenter;
import com.albeza.albeza_v2.h.list.TerminalChangeActivesView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.orhanobut.logger.Logger;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen reached by its route path. As the TerminalChangeActivesView, it receives each page of log
 * entries from the list presenter.
 */
@Route(path = "/transfer/DevChangeActivesRecordAct")
@RequiresPresenter(presenter = {HardwareTypeListPresenter.class,TerminalChangeActivesPresenter.class})
public class DevChangeActivesRecordAct extends BaseMvpActivity implements TerminalChangeActivesView {

    // Swaps the list for an empty-state view when the first page has no rows, and swaps it back
    // once rows arrive.
    private StatusLayoutManager statusLayoutManager;

    @InjectPresenter
    HardwareTypeListPresenter recordPresenter;

    @InjectPresenter
    TerminalChangeActivesPresenter listPresenter;

    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;

    @BindView(R.id.lv_change_dev_query)
    ListView lvChangeDevQuery;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<ListTerminalChangeActivesLogRsBean.DataBean> dataList = new ArrayList<>();
    // One map reused for every request. It is cleared only on page 1, and all five filter keys are
    // put again before each call.
    private Map<String, Object> params = new HashMap<>();
    private DeviceChangeLogAdapter adapter;
    // Inflated once and reused, so removeFooterView can find the same instance later.
    private View footerView;//底部无数据显示View

    private String devType="";  //从筛选返回的设备类型
    private String devTypeName="";  //从筛选返回的设备类型名称
    private String devSn="";  //从筛选返回的设备序列号
    private String beginTime="";
    private String endTime="";

    private int statusTypeIndex=-1;   //从筛选返回的activity_dev_manage_allchange_screen页面传递过来的，全部，成功，失败，属于哪个index，用于筛选页面再次反显页面数据
    private String statusType="";     //从筛选返回的设备状态类型
    private String statusName="";   //从筛选返回的设备状态名称

    // Page to request next. It starts at 1 and is reset to 1 by refresh and by new filter results.
    private int pageNo = 1;
    private int pageSize = 10;
    // Set to -1 after a page returns rows. Otherwise it holds the number of the page that came
    // back empty.
    private int loadedPage = 1;
    //总条数
    private int totalCount = 0;
    private List<String> tags = new ArrayList<>();


    @Override
    protected int getContentView() {
        return  R.layout.activity_devchangeactives_record;
    }

    @Override
    protected String setTitle() {
        return "自定义机具活动记录";
    }

    // The adapter is attached before the first request so that the response handler has rows to
    // replace. The first load uses the empty default filters.
    @Override
    protected void initData() {
        adapter = new DeviceChangeLogAdapter(mContext);
        lvChangeDevQuery.setAdapter(adapter);
        pageNo = 1;
        loadData();
    }

    @Override
    protected void initView() {
        // The empty-state layout wraps the ListView itself and shows the shared empty-message
        // string.
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvChangeDevQuery, getResources().getString(R.string.status_empty_msg));
        //初始化无数据显示页面
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }

    @Override
    protected void eventOnClick() {
        // Refresh and load-more listeners are attached here rather than in initView.
        initRefresh();
    }

    @OnClick({R.id.tv_tofilter})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_tofilter:
                // Carries the current filter so the filter screen can show it again. The keys must
                // match those read back in onActivityResult.
                Bundle bundle=new Bundle();
                bundle.putString("devType",devType);
                Logger.d("===========onViewClicked: devTypeName::"+devTypeName);
                bundle.putString("devTypeName",devTypeName);
                bundle.putString("devSnNo",devSn);
                bundle.putString("beginTime",beginTime);
                bundle.putString("endTime",endTime);
                bundle.putInt("devStatusTypeIndex",statusTypeIndex);
                bundle.putString("devStatusType",statusType);
                bundle.putString("devStatusName",statusName);
                // Request code 101 is the only one onActivityResult acts on.
                goActivityForResult( "/transfer/DevChangeActivesRecoreFilterAct", bundle,101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with data from the filter screen is handled. A cancel leaves the
        // filters and the list as they were.
        if (Activity.RESULT_OK == resultCode && null != data && requestCode == 101) {
            Bundle bundle = data.getExtras();
            devType = bundle.getString("devType");
            devTypeName = bundle.getString("devTypeName");
            Logger.d("===========onActivityResult: devTypeName::"+devTypeName);
            devSn = bundle.getString("devSnNo");
            beginTime = bundle.getString("beginTime");
            endTime = bundle.getString("endTime");

            statusTypeIndex=bundle.getInt("devStatusTypeIndex");
            statusType=bundle.getString("devStatusType");
            statusName=bundle.getString("devStatusName");

            // New criteria start again at page 1, so params is rebuilt and the adapter contents
            // are replaced rather than appended.
            pageNo=1;
            loadData();
        }
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        //加载更多
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 returned rows, so loadedPage is -1 and this requests page 3. If
                // page 3 came back empty, loadedPage is 3 and the next load-more asks for page 3
                // again instead of skipping ahead.
                if (loadedPage ==-1){
                    pageNo++;
                }else{
                    pageNo = loadedPage;
                }
                loadData();
                // Ends the loading indicator after 1000 ms, whether or not the response has
                // arrived by then.
                refreshLayout.finishLoadMore(1000);
            }

            //刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Old rows are cleared before the request, so they are gone even if page 1 comes
                // back empty.
                adapter.clear();
                pageNo = 1;

                loadData();

                refreshLayout.finishRefresh(1000);
            }
        });
    }

    private void loadData() {
        if (pageNo == 1) {
            params.clear();
        }
        // Unset filters are sent as empty strings. The selected device type goes out as
        // hardwareNo, and the status code goes out as status.
        params.put("hardwareNo", devType);
        params.put("sn", devSn);
        params.put("status", statusType);
        params.put("startUpdateTime", beginTime);
        params.put("endUpdateTime", endTime);
        // The result comes back asynchronously through showTerminalChangeActives.
        listPresenter.reqListTerminalChangeActivesLog(pageNo, pageSize, params);
    }


    @Override
    public void showTerminalChangeActives(List<ListTerminalChangeActivesLogRsBean.DataBean> dataList, int countNum) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(dataList));
        // The total is taken only from the first page's response.
        if (pageNo == 1) {
            totalCount = countNum;
        }
        // A null list is handled the same way as an empty one.
        if (dataList == null || dataList.isEmpty()) {
            // Remembering the empty page makes the next load-more request this same page again.
            loadedPage = pageNo;
            if (loadedPage == 1) {
                // An empty first page shows the empty-state layout. An empty later page keeps the
                // loaded rows and shows the no-data footer below them.
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removing the footer first keeps it from being added twice when several empty
                // pages come back in a row.
                lvChangeDevQuery.removeFooterView(footerView);
                lvChangeDevQuery.addFooterView(footerView);
            }
        } else {
            //移除有可能被添加的view
            lvChangeDevQuery.removeFooterView(footerView);
            statusLayoutManager.showSuccessLayout();
            // Marks that the next load-more should move on to pageNo + 1.
            loadedPage = -1;
            if (pageNo == 1) {
                // Page 1 replaces every row and sets the adapter on the list again. Later pages
                // append.
                adapter.replaceAll(dataList);
                lvChangeDevQuery.setAdapter(adapter);
            } else {
                adapter.addAll(dataList);
            }
        }
    }

}
