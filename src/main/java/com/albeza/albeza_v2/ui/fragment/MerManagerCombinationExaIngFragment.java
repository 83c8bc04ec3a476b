/*
 * Shows a paged, filterable list of merchants under examination, with a running total above it.
 * Three presenters feed it: the group merchant list presenter returns pages to
 * showGroupMerchantList, and the hardware type and reward cycle presenters fill the option lists
 * that the filter popup offers. Filter choices are kept in filterParams as position strings. On
 * confirm they are mapped through the option lists into fields, and requestMerchantList sends
 * those fields as the query with page and pageSize. Pull-to-refresh goes back to page 1; load-more
 * either moves on a page or retries one, through nextPage.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.MerchantExamineAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.GetGroupMerchantListInfo;
import com.albeza.albeza_v2.bean.MerchantManagerRewardConfigCycleListInfo;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.MerchantRewardConfigCyclePresenter;
import com.albeza.albeza_v2.h.list.MerchantRewardConfigCycleView;
import com.albeza.albeza_v2.presenter.merchant.GroupMerchantListPresenter;
import com.albeza.albeza_v2.presenter.merchant.GroupMerchantListView;
import com.albeza.albeza_v2.ui.fragment.dev.DevDetailBaseFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.DropDownPopups;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 组合考核中
 */
@RequiresPresenter(presenter = {GroupMerchantListPresenter.class,
        HardwareTypeListPresenter.class,MerchantRewardConfigCyclePresenter.class})
public class MerManagerCombinationExaIngFragment extends DevDetailBaseFragment implements GroupMerchantListView, HardwareTypeListView, MerchantRewardConfigCycleView{

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @InjectPresenter
    GroupMerchantListPresenter groupMerchantPresenter;
    // Created once in setupListAndRefresh; a page-1 response replaces its contents and later pages
    // are appended.
    private MerchantExamineAdapter adapter;
    // Built in initData before the first request, so showGroupMerchantList can switch between the
    // empty and content layouts.
    private StatusLayoutManager statusLayoutManager;

    // 筛选条件
    private Map<String, Object> queryParams = new HashMap<>();

    // Footer shown under the list when a page after the first comes back empty.
    private View noDataView;

    protected boolean initialized = false;

    // showGroupMerchantList reads page again when the response arrives, to choose between
    // replacing and appending and to decide whether to update the total.
    private int page = 1;
    private int pageSize = 10;
    //总计
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;

    // -1 means the last page had data, so load-more moves to page + 1. Any other value is a page
    // that came back empty, and load-more requests it again.
    private int nextPage = -1;
    //筛选条件的缓存KEY
    private String typeKey = "mer_manager_combination_exa_ing_tyep";
    private String allKey = "mer_manager_all";

    private String cycleType = "DAY";

    // Starts as "1", matching the initial mer_range_postion of "1", which is the direct-merchant
    // entry in merRangeItems.
    private String merchantBelong = "1"; // 商户范围
    private String transNumber = ""; // 交易笔数
    private String beginTime = ""; // 开始时间
    private String endTime = ""; // 结束时间
    private int selectedIndex;

    //下拉筛选条件
    private String search = "";         //关键词搜索
    private String merchantNo = "";     // 选择商户编号
    private String merchantName = "";    //选择商户名称
    private String serviceProvideNo = ""; //服务商编号
    private String serviceProvideName = ""; //服务商名称
    private String examineType = ""; //考核方式
    private String examineCycle = ""; // 考核周期
    private String standardStatus = ""; //达标状态
    // Popup state keyed by position strings and text values. A confirm replaces the whole map, and
    // onActivityResult writes picked merchant or provider values into it.
    private Map<String, Object> filterParams= new HashMap<>();

    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();
    @InjectPresenter
    HardwareTypeListPresenter hardwareTypePresenter;

    @InjectPresenter
    MerchantRewardConfigCyclePresenter rewardConfigPresenter;
    private List<MerchantManagerRewardConfigCycleListInfo.Data> cycleList = new ArrayList<>();

    // Option lists handed to the popup. Confirmed positions index into them, so index 0 is the
    // "all" entry with an empty value wherever one is added.
    private List<AutoSelectItem> merRangeItems = new ArrayList<>();
    private List<AutoSelectItem> hardwareItems = new ArrayList<>();
    private List<AutoSelectItem> examineTypeItems = new ArrayList<>();
    private List<AutoSelectItem> periodItems = new ArrayList<>();
    private List<AutoSelectItem> standardStatusItems = new ArrayList<>();

    // Shows the total again whenever the popup is closed, because showFilterDropDown hides it
    // while the popup is open.
    private void collapseDropDownIfExpanded() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
        }
    }

    // Only team_id and agentNo go into the arguments bundle.
    public static MerManagerCombinationExaIngFragment newInstance(String team_id, String agentNo, String transTyep) {
        Bundle args = new Bundle();
        args.putString("team_id", team_id);
        args.putString("agentNo", agentNo);
        MerManagerCombinationExaIngFragment fragment = new MerManagerCombinationExaIngFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Resets the filter state to its defaults and rebuilds the fixed option lists. It starts the
    // two option-list requests, wires the refresh and load-more listeners, then loads page 1.
    private void setupListAndRefresh() {
        filterParams.clear();
        filterParams.put("mer_range_postion","1");
        filterParams.put("trans_number_postion", "");
        filterParams.put("beginTime",beginTime);
        filterParams.put("endTime",endTime);
        filterParams.put("search","");
        filterParams.put("merNo","");
        filterParams.put("merName","");
        filterParams.put("serviceProvideNo","");
        filterParams.put("serviceProvideName","");
        filterParams.put("examine_type_postion","0");
        filterParams.put("period_postion","0");
        filterParams.put("exa_ending_postion","0");
        merRangeItems.clear();
        merRangeItems.add(new AutoSelectItem("全部(包含直营及团队所有的商户)",""));
        merRangeItems.add(new AutoSelectItem("直属商户(仅包含直营推广的商户)","1"));
        merRangeItems.add(new AutoSelectItem("团队商户(仅包含所有团队的商户)","2"));
        // Both requests are asynchronous, so hardwareItems and periodItems stay empty until their
        // responses reach showHardwareTypeList and showMerchantRewardConfigCycleList.
        requestHardwareTypes();
        requestRewardConfigCycles();
        standardStatusItems.clear();
        standardStatusItems.add(new AutoSelectItem("全部",""));
        standardStatusItems.add(new AutoSelectItem("考核中","1"));
        standardStatusItems.add(new AutoSelectItem("已达标","2"));
        standardStatusItems.add(new AutoSelectItem("未达标","3"));
        standardStatusItems.add(new AutoSelectItem("未开始","0"));

        examineTypeItems.clear();
        examineTypeItems.add(new AutoSelectItem("全部",""));
        examineTypeItems.add(new AutoSelectItem("独立考核","1"));
        examineTypeItems.add(new AutoSelectItem("组合考核","2"));

        adapter = new MerchantExamineAdapter(mContext);

        listView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so the response replaces the list instead
                // of appending.
                page = 1;
                requestMerchantList();
                // Ends the refresh animation after one second, without waiting for the response.
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 3 came back empty, so nextPage is 3 and this load requests page 3
                // again instead of page 4.
                if (nextPage == -1) {
                    page++;
                } else {
                    page = nextPage;
                }
                requestMerchantList();
                refreshLayout.finishLoadMore(1000);
            }
        });

        // The first load, made with the default filter fields.
        page = 1;
        requestMerchantList();
    }

    private void requestRewardConfigCycles() {
        HashMap<String, Object> params = new HashMap<>();
        rewardConfigPresenter.reqMerchantManagerRewardConfigCycleList(params);
    }

    private void requestHardwareTypes() {
        HashMap<String, Object> paramsHardWareType = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeList(paramsHardWareType);
    }

    // Copies the current filter fields into the shared queryParams, overwriting the same keys each
    // time, then requests the current page.
    private void requestMerchantList() {
        queryParams.put("examineEndTimeStart",beginTime);
        queryParams.put("examineEndTimeEnd",endTime);
        queryParams.put("merchantBelong",merchantBelong);
        queryParams.put("examineType",examineType);
        queryParams.put("examineCycle",examineCycle);
        queryParams.put("standardStatus",standardStatus);
        queryParams.put("merchantNo",merchantNo);
        groupMerchantPresenter.reqGetGroupMerchantList(page, pageSize, queryParams);
    }

    // Works as a toggle: if the popup is open it closes and returns; otherwise the popup opens.
    // scroll is passed through unchanged, as true after coming back from a selection screen and
    // false from the filter button.
    private void showFilterDropDown(boolean scroll) {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
            return;
        }
        DropDownPopups.showMerManagerAllPopup(mContext, scroll,
                typeKey, allKey, filterParams, cycleType,
                dropDownView,
                merRangeItems,
                hardwareItems,
                examineTypeItems,
                periodItems,
                standardStatusItems,
                new DropDownPopups.OnPopupConfirmListener() {
                    @Override
                    public void onConfirm(Map<String, Object> dates) {
                        tvCountNum.setVisibility(View.VISIBLE);
                        // The confirmed map becomes filterParams, so it is what the next popup
                        // call receives.
                        filterParams = dates;
                        //对获取到的筛选条件进行处理
                        String beginTime = dates.get("beginTime").toString();
                        String endTime = dates.get("endTime").toString();
                        transNumber = dates.get("trans_number_postion").toString();
                        MerManagerCombinationExaIngFragment.this.beginTime = beginTime;
                        MerManagerCombinationExaIngFragment.this.endTime = endTime;
                        MerManagerCombinationExaIngFragment.this.search = dates.get("search").toString();
                        MerManagerCombinationExaIngFragment.this.merchantNo = dates.get("merNo").toString();
                        MerManagerCombinationExaIngFragment.this.merchantName = dates.get("merName").toString();
                        MerManagerCombinationExaIngFragment.this.serviceProvideNo = dates.get("serviceProvideNo").toString();
                        MerManagerCombinationExaIngFragment.this.serviceProvideName = dates.get("serviceProvideName").toString();

                        //赋值给字段
                        AutoSelectItem m = merRangeItems.get(Integer.valueOf(dates.get("mer_range_postion").toString()));
                        // Positions index the option lists. For example, mer_range_postion "2"
                        // picks merRangeItems[2], so merchantBelong becomes "2".
                        merchantBelong = m.getValue();
                        m = examineTypeItems.get(Integer.valueOf(dates.get("examine_type_postion").toString()));
                        examineType = m.getValue();
                        int periodPos = Integer.valueOf(dates.get("period_postion").toString());
                        // Checked against the size because periodItems may not be filled yet; an
                        // index past its end gives an empty cycle.
                        examineCycle = periodPos < periodItems.size() ? periodItems.get(periodPos).getValue() : "";
                        // Status values do not follow position: position 4 ("未开始") maps to "0".
                        AutoSelectItem mmmm = standardStatusItems.get(Integer.valueOf(dates.get("exa_ending_postion").toString()));
                        standardStatus = mmmm.getValue();
                        //刷新页面
                        page = 1;
                        // A new filter restarts at page 1, so the results replace the list.
                        requestMerchantList();
                    }
                });
        // Hides the total while the popup is open; collapsing it shows the total again.
        if(dropDownView.isExpanded())
            tvCountNum.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMerchantRewardConfigCycleList(List<MerchantManagerRewardConfigCycleListInfo.Data> dataBeans) {
        // An empty or null response leaves the previous cycle options in place.
        if(dataBeans == null || dataBeans.isEmpty())
            return;
        cycleList.clear();

        cycleList = dataBeans;
        if(cycleList!=null && cycleList.size() >0){
            periodItems.clear();
            // The "all" entry sits at index 0 with an empty value, so period position 0 sends an
            // empty examineCycle.
            AutoSelectItem itemAll = new AutoSelectItem("全部","");
            periodItems.add(itemAll);
            for(MerchantManagerRewardConfigCycleListInfo.Data datum : cycleList){
                AutoSelectItem autoSelectItem = new AutoSelectItem(datum.getExamineName(),datum.getExamineCycle());
                periodItems.add(autoSelectItem);
            }
        }
    }

    // The status manager and footer view must exist before setupListAndRefresh sends the first
    // request, since its response uses both.
    @Override
    protected void initData() {
        //设置无数据时显示的图片
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        //无数据时显示内容
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        setupListAndRefresh();
    }

    // Reloads from page 1 with the current filter fields.
    @Override
    public void refreshContent() {
        page = 1;
        requestMerchantList();
    }
    // Unlike the other option lists, hardwareItems gets no "all" entry; each hardware number is
    // paired with its model name.
    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        if(dataBeans == null || dataBeans.size() == 0)
            return;
        hardwareTypes.clear();
        hardwareTypes = dataBeans;
        hardwareItems.clear();

        for(ComHardwareTypeListRsBean.DataBean b : dataBeans){
            AutoSelectItem item = new AutoSelectItem(b.getHardwareModel(),b.getHardwareNo());
            hardwareItems.add(item);
        }
    }

    // Collapses an open filter popup.
    @Override
    public void refreshHeader() {
        collapseDropDownIfExpanded();
    }

    // The total is updated only for page 1, so loading more pages keeps it. Any exception raised
    // while the list is being updated is caught and printed.
    @Override
    public void showGroupMerchantList(List<GetGroupMerchantListInfo.Data> data, int totalCount) {
        try {
            //总数赋值
            if(page == 1)
                tvCountNum.setText("总计：" + totalCount+"人");
            //数据展示
            if (data == null || data.isEmpty()) {
                // Records the empty page so the next load-more asks for it again.
                nextPage = page;
                if (page == 1) {
                    // An empty first page shows the empty layout and leaves the adapter's old rows
                    // untouched.
                    statusLayoutManager.showEmptyLayout();
                    return;
                } else
                    listView.removeFooterView(noDataView);
                    // Adds the footer only if the list has no footer views, after any existing
                    // copy has been removed.
                    if (listView.getFooterViewsCount() == 0) {
                        listView.addFooterView(noDataView);
                }
            } else {
                listView.removeFooterView(noDataView);
                statusLayoutManager.showSuccessLayout();
                // Data arrived, so the next load-more moves forward one page.
                nextPage = -1;
                if (page == 1) {
                    adapter.replaceAll(data);
                    // Setting the adapter again after replaceAll resets the list to show the new
                    // first page.
                    listView.setAdapter(adapter);
                } else {
                    adapter.addAll(data);
                }
            }
        } catch (Exception e) {
            // A failure here is only printed; the list keeps whatever it already showed.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with a non-null Intent are handled.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 1106:     //从选择商户页面回来 , 获得了商户号和名字 , 加入到相关的筛选条件
                        // 如果是确定，则获取选择的所有类型
                        if ("comfirm".equals(data.getExtras().getString("result"))) {
                            // Only a "comfirm" result writes into filterParams; the popup reopens
                            // either way.
                            filterParams.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                            filterParams.put("merName", data.getExtras().getString("mSelectTypeName"));
                        }
                        // Reopens the popup with scroll set to true, passing it the updated
                        // filterParams.
                        showFilterDropDown(true);
                        break;
                    case 3106:    //从选择服务商页面回来，获得了服务商号和名字，加入到相关的筛选条件
                        // 如果是确定，则获取选择的所有类型
                        if ("comfirm".equals(data.getExtras().getString("result"))) {
                            filterParams.put("serviceProvideNo", data.getExtras().getString("mSelectTypeNo"));
                            filterParams.put("serviceProvideName", data.getExtras().getString("mSelectTypeName"));
                        }
                        showFilterDropDown(true);
                        break;

                } // case end
            } // if end
        } // if end
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mer_manager_combination_exa_ing;
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // With no hardware options yet, the tap only requests them and returns, so the
                // popup opens on a later tap once they have loaded.
                if(hardwareItems == null || hardwareItems.isEmpty()){
                    requestHardwareTypes();
                    return;
                }
                // A missing cycle list is requested, but the popup still opens now with whatever
                // periodItems holds.
                if(cycleList.isEmpty()){
                    requestRewardConfigCycles();
                }
                showFilterDropDown(false);
                break;
        } // switch end
    }
}
