/*
 * Shows a paged list of activation detail records for the date and date type passed in the launch
 * bundle, with a total-count header and a filter drop-down for date range and hardware type.
 * initData seeds the filter state from the bundle, then requests the hardware type list and the
 * first page. PersonActiveCountDetailPresenter answers through showPersonActiveCountDetail, and
 * HardwareTypeListPresenter answers through showHardwareTypeList. Pull-to-refresh, load-more and
 * filter confirmation each set pageNum or the search fields and then call requestDetailList, which
 * sends the current state. Tapping a row opens a merchant detail screen chosen by AppTypeUtil.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.albeza.albeza_v2.activecount.PersonActiveCountDetailPresenter;
import com.albeza.albeza_v2.activecount.PersonActiveCountDetailView;
import com.albeza.albeza_v2.adapter.ActiveDetailAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.util.AppTypeUtil;
import com.albeza.albeza_v2.util.DropDownPopups;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {PersonActiveCountDetailPresenter.class, HardwareTypeListPresenter.class})
@Route(path = "/datasanalysis/ActivationStatisDetilsAct")
public class ActivationStatisDetilsAct extends BaseMvpActivity implements PersonActiveCountDetailView,
        HardwareTypeListView {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @InjectPresenter
    PersonActiveCountDetailPresenter activePresenter;
    @InjectPresenter
    HardwareTypeListPresenter hardwarePresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    // Created in initView over listView; it shows the empty state when page 1 has no rows.
    private StatusLayoutManager statusLayout;
    private ActiveDetailAdapter adapter;
    // Reused across requests; requestDetailList overwrites every key on each call.
    private Map<String, Object> searchParams = new HashMap<>();
    protected boolean loading = false;
    private int pageNum = 1;
    private int pageSize = 10;
    // The page number that last came back empty, or -1 when the latest page had rows; load-more
    // retries this page instead of advancing.
    private int emptyPage = -1;
    private String dateType = "DAY";//DAY-日维度
    private String dataTime = "";//时间
    // Start and end of the queried range; both begin equal to dataTime and change only when the
    // filter is confirmed.
    private String searchDateStart = "";
    private String searchDateEnd = "";
    private String searchDate = "";
    private String hardwareNo = "";//机具类型编号
    // Filter state handed to the drop-down popup; it is seeded in initData and replaced by the map
    // the popup returns on confirm.
    private Map<String, Object> filterMap = new HashMap<>();
    // Hardware choices for the filter, stored as model-name and hardware-number pairs; the filter
    // opens only once this list is non-empty.
    private List<AutoSelectItem> hardwareItems = new ArrayList<>();

    /**
     * 请求硬件类型列表数据
     */
    private void requestHardwareList() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Sends no parameters; the result arrives in showHardwareTypeList.
        hardwarePresenter.reqHardwareTypeList(params);
    }

    /**
     * 请求明细列表数据
     */
    private void requestDetailList() {
        searchParams.put("dateType", dateType);
        searchParams.put("searchDate", searchDate);
        // timeType is always sent as 1. searchDate keeps its initial dataTime value even after the
        // filter changes the start and end dates.
        searchParams.put("timeType", "1");
        searchParams.put("searchDateStart", searchDateStart);
        searchParams.put("searchDateEnd", searchDateEnd);
        searchParams.put("hardwareNo", hardwareNo);
        // Sends the current pageNum, so callers set it first: 1 for a fresh query, or a higher
        // page for load-more.
        activePresenter.reqPersonActiveCountDetail(pageNum, pageSize, searchParams);
    }

    private void toggleFilter() {
        // Works as a toggle: an expanded drop-down is collapsed and the summary and list are shown
        // again; otherwise the filter popup opens.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvTime.setVisibility(View.VISIBLE);
            tvDescTitle.setVisibility(View.VISIBLE);
            tvCountNum.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        } else {
            DropDownPopups.showActivationStatisPopup(mContext, dateType, filterMap, dropDownView, hardwareItems,
                    new DropDownPopups.OnPopupConfirmListener() {
                        @Override
                        public void onConfirm(Map<String, Object> filterMap) {
                            tvTime.setVisibility(View.VISIBLE);
                            tvDescTitle.setVisibility(View.VISIBLE);
                            tvCountNum.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.VISIBLE);
                            ActivationStatisDetilsAct.this.filterMap = filterMap;
                            // The confirmed map must contain beginTimeZy, endTimeZy and jjmcType,
                            // because toString is called on each value without a null check.
                            String beginTime = filterMap.get("beginTimeZy").toString();
                            String endTime = filterMap.get("endTimeZy").toString();

                            String jjmcType = filterMap.get("jjmcType").toString();

                            // Header text: if either bound is empty it falls back to dataTime;
                            // equal bounds show one date; otherwise the range is shown as
                            // begin~end, so A and B become A~B.
                            if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
                                tvTime.setText(dataTime);
                            } else {
                                if (beginTime.equals(endTime)) {
                                    tvTime.setText(beginTime);
                                } else {
                                    tvTime.setText(beginTime + "~" + endTime);
                                }

                            }
                            searchDateStart = beginTime;
                            searchDateEnd = endTime;
                            hardwareNo = jjmcType;

                            // A filter change restarts from page 1, so the list is replaced rather
                            // than appended.
                            pageNum = 1;
                            requestDetailList();
                        }
                    });
            // Checked after the popup call, so the summary and list are hidden only if the
            // drop-down actually expanded; onConfirm or the next toggle shows them again.
            if (dropDownView.isExpanded()) {
                tvTime.setVisibility(View.INVISIBLE);
                tvDescTitle.setVisibility(View.GONE);
                tvCountNum.setVisibility(View.GONE);
                listView.setVisibility(View.INVISIBLE);
            }
        }
    }

    // Null and empty lists are handled alike: emptyPage records the page, page 1 shows the empty
    // layout, and later pages show the adapter's no-data view while keeping the rows already
    // loaded. The total-count header updates only for page 1 with a non-null list; for example,
    // allCount 25 shows 25 followed by the 台 unit.
    @Override
    public void showPersonActiveCountDetail(List<PersonActiveCountDetailInfo.Data> mDataBean, int allCount) {
        if (mDataBean == null) {
            emptyPage = pageNum;
            if (pageNum == 1) {
                statusLayout.showEmptyLayout();
            } else {
                StatusLayoutFactory.setNoDataView(adapter);
            }
        } else {
            if (pageNum == 1) {
                tvCountNum.setText(allCount + "台");
            }

            if (mDataBean == null || mDataBean.isEmpty()) {
                emptyPage = pageNum;
                if (pageNum == 1) {
                    statusLayout.showEmptyLayout();
                } else {
                    StatusLayoutFactory.setNoDataView(adapter);
                }
            } else {
                statusLayout.showSuccessLayout();

                // Clearing emptyPage lets the next load-more advance to pageNum + 1.
                emptyPage = -1;
                if (pageNum == 1) {
                    // Page 1 replaces all rows, so a refresh or a new filter drops old entries;
                    // later pages append.
                    adapter.replaceAll(mDataBean);
                    listView.setAdapter(adapter);
                } else {
                    adapter.addAll(mDataBean);
                }
            }

        }
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> result) {
        // A null or empty result leaves the previous hardware items untouched.
        if (result != null && result.size() != 0) {
            hardwareItems.clear();
            for (ComHardwareTypeListRsBean.DataBean bean : result) {
                hardwareItems.add(new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo()));

            }
        }
    }

    @Override
    protected void eventOnClick() {

    }



    @Override
    protected void initData() {
        // Both values come from the launch bundle. A missing key makes getString return null,
        // which then overrides the DAY default. All three search dates start at dataTime.
        dateType = bundle.getString("dateType");
        dataTime = bundle.getString("dataTime");
        searchDateStart = dataTime;
        searchDateEnd = dataTime;
        searchDate = dataTime;
        tvTime.setText(dataTime);
        // These keys are what the filter popup receives; beginTimeZy and endTimeZy start at
        // dataTime.
        filterMap.clear();
        filterMap.put("search", "");
        filterMap.put("beginTimeZy", searchDateStart);
        filterMap.put("endTimeZy", searchDateEnd);
        filterMap.put("query_time", searchDate);
        filterMap.put("trans_number_postion", "0");

        //请求数据
        requestHardwareList();

        //初始化列表
        adapter = new ActiveDetailAdapter(mContext);
        listView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads from page 1; the header closes after a fixed 1000 ms, not when
                // the response arrives.
                pageNum = 1;
                requestDetailList();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: pages 1 and 2 are loaded and page 3 came back empty, so emptyPage is 3.
                // The next load-more requests page 3 again instead of page 4, and if page 3 then
                // returns rows, emptyPage resets to -1.
                if (emptyPage == -1) {
                    pageNum++;
                } else {
                    pageNum = emptyPage;
                }
                requestDetailList();
                refreshLayout.finishLoadMore(1000);
            }
        });

        adapter.setOnItemClickListener(new ActiveDetailAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, PersonActiveCountDetailInfo.Data mDataBean) {

                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", mDataBean.getMerchantNo());
                bundle.putString("sn", mDataBean.getSn());

                // The same merchantNo and sn bundle goes to one of two routes, depending on
                // AppTypeUtil.isSpecialApp.
                if (AppTypeUtil.isSpecialApp()) {
                    goActivity("/datasanalysis/MerchantManagerDetailSpecialAct", bundle);
                } else {
                    goActivity("/datasanalysis/MerchantManagerDetail", bundle);
                }
            }
        });
        //发起请求
        pageNum = 1;
        // The first page is requested only after the adapter and listeners are in place, so the
        // response has an adapter to fill.
        requestDetailList();
    }

    @Override
    protected void initView() {
        // The empty layout wraps listView; showPersonActiveCountDetail needs it to exist before
        // the first response.
        statusLayout = StatusLayoutFactory.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activation_statis_detils;
    }

    @Override
    protected String setTitle() {
        return "激活明细";
    }


    @OnClick(R.id.ll_select)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_select) {
            // With no hardware items, the tap only requests them; the filter opens on a later tap,
            // once showHardwareTypeList has filled the list.
            if (hardwareItems == null || hardwareItems.isEmpty()) {
                requestHardwareList();
            } else {
                toggleFilter();
            }
        }
    }
}
