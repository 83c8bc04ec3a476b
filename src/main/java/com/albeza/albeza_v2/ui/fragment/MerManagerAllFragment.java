/*
 * Shows a paged, filterable list of merchants and opens detail screens from it. initViews inflates
 * the empty footer and then calls setupViews. setupViews resets the filter defaults, builds the
 * fixed option lists, asks the hardware-type and assessment-cycle presenters for the other
 * options, wires pull-to-refresh and load-more, and loads page 1. Every list request goes through
 * requestMerchantList, which copies the current filter fields into queryParams;
 * showMerchantManagerList then replaces or appends rows depending on pageNo. The drop-down popup
 * edits filterValues, and only its confirm callback turns the chosen positions and texts into
 * filter fields and reloads from page 1.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.MerchantManagerListAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.MerchantManagerListInfo;
import com.albeza.albeza_v2.bean.MerchantManagerRewardConfigCycleListInfo;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.MerchantRewardConfigCyclePresenter;
import com.albeza.albeza_v2.h.list.MerchantRewardConfigCycleView;
import com.albeza.albeza_v2.presenter.merchant.MerchantManagerListPresenter;
import com.albeza.albeza_v2.presenter.merchant.MerchantManagerListView;
import com.albeza.albeza_v2.ui.fragment.dev.DevDetailBaseFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.DropDownPopups;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商户管理tab
 */
@RequiresPresenter(presenter = {MerchantManagerListPresenter.class, HardwareTypeListPresenter.class, MerchantRewardConfigCyclePresenter.class})
public class MerManagerAllFragment extends DevDetailBaseFragment implements MerchantManagerListView, HardwareTypeListView, MerchantRewardConfigCycleView {

    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_all_data)
    LinearLayout llAllData;
    @BindView(R.id.ll_not_data)
    LinearLayout llNotData;

    @InjectPresenter
    MerchantManagerListPresenter merchantPresenter;

    private StatusLayoutManager statusManager;//状态管理

    //列表请求参数
    private Map<String, Object> queryParams = new HashMap<>();
    protected boolean loading = false;
    private MerchantManagerListAdapter merchantAdapter;

    // pageNo is the page last requested and is read again when the response arrives, so it always
    // reflects the most recent request; pageSize stays 10.
    private int pageNo = 1,pageSize=10;
    // -1 means the last page returned rows; otherwise it holds the page that came back empty, so
    // the next load-more asks for that page again instead of skipping ahead.
    private int nextPage = -1;
    private int selectPosition;

    private String teamId="";
    private String sourceTag = "mer_manager_all";
    // Passed unchanged to the filter popup each time it opens.
    private String dateType = "DAY";
    // Starts as "1", matching the default belong position "1" set in setupViews, which selects the
    // direct-merchant option.
    private String merchantBelong = "1";
    private String hardwareNo = "";
    private String beginTime ="",endTime ="",merchantSearch = "",merchantNo = "",merName = "",serviceProvideNo = "",serviceProvideName = "";
    private String examineCycle = "",standardStatus = "",merchantStatus = "";

    // Stores param1 under "team_id" and agentNo under "agentNo" in the fragment arguments.
    public static MerManagerAllFragment newInstance(String param1,String agentNo,String transType) {
        Bundle args = new Bundle();
        args.putString("team_id", param1);
        args.putString("agentNo", agentNo);
        MerManagerAllFragment fragment = new MerManagerAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupViews() {

        // Position keys hold indexes as strings; onConfirm later parses them with Integer.valueOf,
        // so they must stay numeric and in range of the matching option list.
        filterValues.clear();
        filterValues.put("mer_range_postion","1");
        // Unlike the other position keys, this one holds the chosen hardware number itself,
        // because onConfirm copies it straight into hardwareNo.
        filterValues.put("trans_number_postion","");

        //激活时间
        filterValues.put("beginTime",beginTime);
        filterValues.put("endTime",endTime);
        //输入框
        filterValues.put("search","");
        filterValues.put("merNo","");
        filterValues.put("merName","");
        filterValues.put("serviceProvideNo","");
        filterValues.put("serviceProvideName","");

        filterValues.put("period_postion","0");
        filterValues.put("exa_ending_postion","0");
        filterValues.put("exa_ending_postion","0");
        filterValues.put("merchantStatus_postion","0");

        belongItems.clear();
        // Belong options sit in a fixed order, so position 0 sends an empty value (all), 1 sends
        // "1" and 2 sends "2".
        AutoSelectItem belongItem1 = new AutoSelectItem("全部(包含直营及团队所有的商户)","");
        AutoSelectItem belongItem2 = new AutoSelectItem("直属商户(仅包含直营推广的商户)","1");
        AutoSelectItem belongItem3 = new AutoSelectItem("团队商户(仅包含所有团队的商户)","2");
        belongItems.add(belongItem1);
        belongItems.add(belongItem2);
        belongItems.add(belongItem3);

        //请求硬件型号
        requestHardwareTypes();

        //请求考核周期
        requestRewardCycles();

        standardItems.clear();
        AutoSelectItem standardItem_1 = new AutoSelectItem("全部","");
        AutoSelectItem standardItem_2 = new AutoSelectItem("已达标","2");
        AutoSelectItem standardItem_3 = new AutoSelectItem("未达标","3");
        standardItems.add(standardItem_1);
        standardItems.add(standardItem_2);
        standardItems.add(standardItem_3);

        statusItems.clear();
        AutoSelectItem statusItem_1 = new AutoSelectItem("全部","");
        AutoSelectItem statusItem_2 = new AutoSelectItem("已激活","1");
        AutoSelectItem statusItem_3 = new AutoSelectItem("未激活","0");
        statusItems.add(statusItem_1);
        statusItems.add(statusItem_2);
        statusItems.add(statusItem_3);


        merchantAdapter = new MerchantManagerListAdapter(mContext);
        listView.setAdapter(merchantAdapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, which makes showMerchantManagerList replace
                // the rows and reset the total.
                pageNo = 1;
                requestMerchantList();
                // The spinner stops after 1000 ms whether or not the response has arrived.
                refreshLayout.finishRefresh(1000);
            }

        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {


                // Example: pages 1 and 2 returned rows and page 3 came back empty, so nextPage is
                // 3; the next pull sets pageNo to 3 and retries it.
                if (nextPage == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPage;
                }
                requestMerchantList();
                refreshLayout.finishLoadMore(1000);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {

                // Taps past the loaded rows, such as on the empty footer, are only tracked and
                // open nothing.
                if (position >= merchantAdapter.getData().size()){
                    SensorsDataAutoTrackHelper.trackListView(a, v, position);
                    return;
                }

                MerchantManagerListInfo.Data bean = merchantAdapter.getData().get(position);

                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", bean.getMerchantNo());
                bundle.putString("sn", bean.getSn());
                // The detail route depends on the app variant; both routes receive the same
                // merchant number and serial.
                if (AppVariant.isJlbApp()){
                    goActivity("/datasanalysis/MerchantManagerDetailSpecialAct", bundle);
                }else {
                    goActivity("/datasanalysis/MerchantManagerDetail", bundle);
                }
                SensorsDataAutoTrackHelper.trackListView(a, v, position);
            }
        });


        // Tapping the member area inside a row opens member info keyed by the row's user number
        // instead of the merchant detail.
        merchantAdapter.setItemClickListener(new MerchantManagerListAdapter.MerchantItemClickListener() {
            @Override
            public void onItemClick(int position, MerchantManagerListInfo.Data bean) {
                Bundle bundle = new Bundle();
                bundle.putString("singleString", bean.getUserNo());
                goActivity("/teammanager/MemberInfoAct", bundle);
            }
        });

        // The first page loads only after the listeners and adapter exist, so the response always
        // has an adapter to fill.
        this.pageNo = 1;
        requestMerchantList();

    }

    /**
     * 请求考核周期
     */
    @InjectPresenter
    MerchantRewardConfigCyclePresenter rewardPresenter;
    // Sends an empty parameter map; the result arrives in showMerchantRewardConfigCycleList.
    private void requestRewardCycles() {
        HashMap<String, Object> params = new HashMap<>();
        rewardPresenter.reqMerchantManagerRewardConfigCycleList(params);
    }

    /**
     * 请求硬件型号
     */
    @InjectPresenter
    HardwareTypeListPresenter hardwarePresenter;
    private void requestHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        hardwarePresenter.reqHardwareTypeList(params);
    }

    /**
     * 请求商户管理列表数据
     */
    private void requestMerchantList() {
        // The same map is reused and every key is overwritten on each call, so a cleared filter
        // sends an empty string rather than keeping an old value. Only numbers are sent; merName
        // and serviceProvideName stay in the fields for the popup.
        queryParams.put("merchantSearch",merchantSearch);
        queryParams.put("activeTimeBegin",beginTime);
        queryParams.put("activeTimeEnd",endTime);
        queryParams.put("hardwareNo",hardwareNo);
        queryParams.put("merchantBelong",merchantBelong);
        queryParams.put("examineCycle",examineCycle);

        queryParams.put("standardStatus",standardStatus);
        // This key is always sent empty.
        queryParams.put("standardCheckStatus","");
        queryParams.put("merchantStatus",merchantStatus);

        queryParams.put("merchantNo",merchantNo);
        queryParams.put("userNo",serviceProvideNo);
        merchantPresenter.reqMerchantManagerList(pageNo,pageSize,queryParams);

    }

    private List<AutoSelectItem> belongItems = new ArrayList<>();
    private List<AutoSelectItem> hardwareItems = new ArrayList<>();
    private List<AutoSelectItem> periodItems = new ArrayList<>();
    private List<AutoSelectItem> standardItems = new ArrayList<>();
    private List<AutoSelectItem> statusItems = new ArrayList<>();

    private Map<String, Object> filterValues = new HashMap<>();
    /**
     * 显示下拉筛选条件
     */
    private void showFilterDropDown(boolean isScroll){

        // Acts as a toggle: a second tap while the popup is open closes it and shows the total
        // count again.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
            return;
        }

        DropDownPopups.showMerManagerAllNewPopup(mContext, isScroll, sourceTag,filterValues, dateType,dropDownView, belongItems, hardwareItems, periodItems, standardItems,statusItems, new DropDownPopups.OnPopupConfirmListener() {
            @Override
            public void onConfirm(Map<String, Object> dates) {

                tvCountNum.setVisibility(View.VISIBLE);
                // The popup's returned map replaces filterValues, so reopening the popup shows the
                // confirmed choices.
                filterValues = dates;
                String start = dates.get("beginTime").toString();
                String end = dates.get("endTime").toString();
                hardwareNo = dates.get("trans_number_postion").toString();
                beginTime = start;
                endTime = end;
                merchantSearch = dates.get("search").toString();
                merchantNo = dates.get("merNo").toString();
                merName = dates.get("merName").toString();
                serviceProvideNo = dates.get("serviceProvideNo").toString();
                serviceProvideName = dates.get("serviceProvideName").toString();
                // Each position is an index into its option list; for example "2" picks the third
                // belong item, whose value "2" limits the list to team merchants.
                merchantBelong = belongItems.get(Integer.valueOf(dates.get("mer_range_postion").toString())).getValue();
                // Guards the case where no assessment cycles have loaded yet; the cycle filter is
                // then sent empty.
                examineCycle= periodItems.isEmpty() ? "" : periodItems.get(Integer.valueOf(dates.get("period_postion").toString())).getValue();
                standardStatus= standardItems.get(Integer.valueOf(dates.get("exa_ending_postion").toString())).getValue();
                merchantStatus= statusItems.get(Integer.valueOf(dates.get("merchantStatus_postion").toString())).getValue();

                // Any confirmed filter restarts from page 1 so old pages are replaced rather than
                // appended.
                pageNo = 1;
                requestMerchantList();

            }
        });
        // The count text is hidden while the popup covers the list, and shown again when it
        // collapses.
        if(dropDownView.isExpanded()){
            tvCountNum.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public void showMerchantManagerList(List<MerchantManagerListInfo.Data> beans, int allTotal) {
        try{
            Logger.d("=======showMerchantManagerListSuccess::"+new Gson().toJson(beans));
            // The total is only set from page-1 responses; for example allTotal 25 shows as the
            // total followed by 25.
            if (pageNo==1){
                tvCountNum.setText("总计："+allTotal+"人");
            }

            if (beans != null && !beans.isEmpty()) {
                // Rows arrived, so the empty-page footer from an earlier empty response is
                // removed.
                listView.removeFooterView(emptyFooterView);
                llNotData.setVisibility(View.GONE);
                llAllData.setVisibility(View.VISIBLE);
                //如果数据不为空则跟新下一页的页码
                nextPage = -1;
                if (pageNo == 1) {
                    merchantAdapter.replaceAll(beans);
                    // The adapter is set again after replacing page-1 rows.
                    listView.setAdapter(merchantAdapter);
                } else {
                    merchantAdapter.addAll(beans);
                }
            } else {
                // Remember the empty page so load-more retries it instead of advancing.
                nextPage = pageNo;
                // An empty first page swaps in the no-data layout; an empty later page keeps the
                // rows and adds the footer below them.
                if (pageNo == 1) {
                    llNotData.setVisibility(View.VISIBLE);
                    llAllData.setVisibility(View.GONE);

                } else {
                    listView.removeFooterView(emptyFooterView);
                    // Removing first and adding only when no footer remains keeps at most one
                    // footer on the list.
                    if (listView.getFooterViewsCount() == 0) {
                        listView.addFooterView(emptyFooterView);

                    }
                }
            }
        }catch (Exception e){
            Logger.d("=======e::"+e.toString());
            e.printStackTrace();
        }

    }

    private List<MerchantManagerRewardConfigCycleListInfo.Data> rewardCycles = new ArrayList<>();
    @Override
    public void showMerchantRewardConfigCycleList(List<MerchantManagerRewardConfigCycleListInfo.Data> beans) {
        // Empty or missing results leave the previous period options untouched.
        if(beans == null || beans.isEmpty()){
            return;
        }

        rewardCycles.clear();
        rewardCycles = beans;

        if (rewardCycles.isEmpty() || rewardCycles.size() <= 0) {
            return;
        }
        periodItems.clear();

        // Index 0 is always the "all" entry with an empty value, so the default period position
        // "0" sends no cycle; with two cycles the list holds three items.
        AutoSelectItem item = new AutoSelectItem("全部","");
        periodItems.add(item);

        for (MerchantManagerRewardConfigCycleListInfo.Data bean : rewardCycles) {

            item = new AutoSelectItem(bean.getExamineName(), bean.getExamineCycle());
            periodItems.add(item);

        }
    }


    // Must be inflated before the first list response, because showMerchantManagerList adds and
    // removes it.
    private View emptyFooterView = null;//底部脚布局
    @Override
    protected void initViews() {

        statusManager = StatusLayoutFactory.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        // Creating the footer before setupViews matters, since setupViews already sends the first
        // list request.
        emptyFooterView = LayoutInflater.from(mContext).inflate(
                R.layout.layout_nodata_gravy, null);
        setupViews();
    }

    @Override
    public void refreshContent() {
        // Reloads the list from page 1 with the current filters.
        this.pageNo = 1;
        requestMerchantList();
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> beans) {
        // An empty result keeps the earlier hardware options, so the filter button keeps working
        // after a failed refresh.
        if(beans == null || beans.size() == 0){
            return;
        }

        hardwareTypes.clear();
        hardwareTypes = beans;

        hardwareItems.clear();
        // Hardware options have no "all" entry; each item maps a model name to its hardware
        // number.
        for(ComHardwareTypeListRsBean.DataBean bean : beans){
            AutoSelectItem item = new AutoSelectItem(bean.getHardwareModel(),bean.getHardwareNo());
            hardwareItems.add(item);
        }
    }
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();

    /**
     * 隐藏筛选列表项
     */
    private void hideDropDown() {
        // The views may already be unbound when this runs, so a missing drop-down view is ignored.
        if (dropDownView == null)
            return;
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mer_manager_all;
    }

    @Override
    public void refreshHeader() {
        hideDropDown();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or empty results do nothing and leave the popup closed.
        if(Activity.RESULT_OK != resultCode || data == null)
            return;

        switch (requestCode) {
            case 1102://商户选择
                // Only a "comfirm" result copies the picked number and name into filterValues; in
                // both cases the popup reopens scrolled, and the query fields change only when the
                // user confirms there.
                if ("comfirm".equals(data.getExtras().getString("result"))) {
                    filterValues.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                    filterValues.put("merName", data.getExtras().getString("mSelectTypeName"));
                }
                showFilterDropDown(true);
                break;

            case 3102://服务商选择
                if ("comfirm".equals(data.getExtras().getString("result"))) {
                    filterValues.put("serviceProvideNo", data.getExtras().getString("mSelectTypeNo"));
                    filterValues.put("serviceProvideName", data.getExtras().getString("mSelectTypeName"));
                }
                showFilterDropDown(true);
                break;
            default:

                break;
        }

    }


    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_select) {
            // Without hardware options the popup does not open; the options are requested and the
            // user must tap again once they arrive.
            if (hardwareItems == null || hardwareItems.isEmpty() ) {
                requestHardwareTypes();
                return;
            }

            // Missing cycles are requested but the popup still opens, since onConfirm already
            // handles an empty period list.
            if (rewardCycles.isEmpty()) {
                requestRewardCycles();
            }

            //打开下拉筛选框
            showFilterDropDown(false);
        }
    }

}
