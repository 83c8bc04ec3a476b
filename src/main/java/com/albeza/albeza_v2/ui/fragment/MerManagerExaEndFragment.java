/*
 * Shows a paged list of merchant assessment records fetched through merchantPresenter, narrowed by
 * a drop-down filter popup. initData prepares the empty-state layout and a "no data" footer, then
 * setupListView seeds the filter defaults and option lists, requests hardware types and reward
 * cycles, wires refresh, load-more and click handlers, and loads page 1. Presenter callbacks fill
 * the option lists the popup reads (hardwareItems, periodItems) and the adapter rows. Confirming
 * the popup turns its position map into query fields and reloads from page 1, while picker screens
 * return through onActivityResult, write into filterParams and reopen the popup. pageNum,
 * savedPage and filterParams are the state shared by all these paths.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.MerchantExamineEndAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.MerchantManagerListInfo;
import com.albeza.albeza_v2.bean.MerchantManagerRewardConfigCycleListInfo;
import com.albeza.albeza_v2.bean.ProfitInfo;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.MerchantRewardConfigCyclePresenter;
import com.albeza.albeza_v2.h.list.MerchantRewardConfigCycleView;
import com.albeza.albeza_v2.presenter.merchant.MerchantManagerListPresenter;
import com.albeza.albeza_v2.presenter.merchant.MerchantManagerListView;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.util.DropDownPopups;
import com.albeza.albeza_v2.ui.fragment.dev.DevDetailBaseFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@RequiresPresenter(presenter = {MerchantManagerListPresenter.class, HardwareTypeListPresenter.class,  MerchantRewardConfigCyclePresenter.class})
public class MerManagerExaEndFragment extends DevDetailBaseFragment implements MerchantManagerListView, HardwareTypeListView, MerchantRewardConfigCycleView {
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @InjectPresenter
    MerchantManagerListPresenter merchantPresenter;
    @InjectPresenter
    HardwareTypeListPresenter hardwarePresenter;
    @InjectPresenter
    MerchantRewardConfigCyclePresenter rewardConfigPresenter;
    // Created in initData; switches the list area between its normal content and the empty message
    // on page-1 results.
    private StatusLayoutManager statusLayoutManager;
    // Appended to the list only when a page after the first comes back empty.
    private View footerView;
    private MerchantExamineEndAdapter merchantAdapter;
    // selectedTab and examineKey are passed to the popup unchanged; nothing in this class
    // reassigns them.
    private String selectedTab = "";
    private String examineKey = "mer_manager_end";
    protected boolean initialized = false;
    // 1-based page sent to the presenter; refresh and filter confirm reset it to 1, load-more
    // advances it.
    private int pageNum = 1;
    private int pageSize = 10;
    // -1 means the last response had rows; otherwise it holds the page that came back empty, so
    // the next load-more asks for that page again instead of skipping ahead. Example: page 3
    // returns nothing, savedPage becomes 3, and load-more sets pageNum to 3 rather than 4.
    private int savedPage = -1;
    private int pendingPage;
    private String beginTime = "";         // 考核结束时间起
    private String endTime = "";           // 考核结束时间止
    private String merName = "";           // 商户名称
    private String merchantNo = "";        // 商户编号
    private String userNo = "";            // 推荐人编号
    private String dateUnit = "DAY";       // 时间单位
    // Default "1" agrees with the default mer_range_postion "1", which picks merRangeItems[1]
    // whose value is "1".
    private String merchantBelongType = "1"; // 商户范围
    private String hardwareNo = "";          // 产品硬件
    private String serviceProvideName = ""; // 推荐人名称
    private String examineType = "";         // 考核类型: 全部
    private String examineCycle = "";
    private String standardStatus = ""; // 达标情况

    private String merchantSearch = "";
    // Popup state: the *_postion entries are indexes into the option lists, the others hold text
    // or numbers; replaced wholesale by the popup's map on confirm.
    private Map<String, Object> filterParams = new HashMap<>();
    private List<ProfitInfo.DataBean> profitList = new ArrayList<>();
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList = new ArrayList<>();
    // Only checked for emptiness in onViewClicked to decide whether to request the cycles again.
    private List<MerchantManagerRewardConfigCycleListInfo.Data> rewardCycleList = new ArrayList<>();

    // 筛选条件数据源
    private List<AutoSelectItem> merRangeItems = new ArrayList<>();
    private List<AutoSelectItem> hardwareItems = new ArrayList<>();  // 产品硬件列表
    private List<AutoSelectItem> examineTypeItems = new ArrayList<>();
    // Stays empty until reward cycles arrive; once filled, index 0 is always the "全部" entry with
    // an empty value.
    private List<AutoSelectItem> periodItems = new ArrayList<>();
    private List<AutoSelectItem> exaEndingItems = new ArrayList<>();

    // One map reused across requests; every key is overwritten on each load, so no stale key
    // survives.
    private Map<String, Object> queryParams = new HashMap<>();

    // Stores team_id and agentNo in the arguments bundle.
    public static MerManagerExaEndFragment newInstance(String team_id, String agentNo,String transCode) {
        MerManagerExaEndFragment dataAnalysisFragment = new MerManagerExaEndFragment();
        Bundle bundle = new Bundle();
        bundle.putString("team_id", team_id);
        bundle.putString("agentNo", agentNo);
        dataAnalysisFragment.setArguments(bundle);
        return dataAnalysisFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mer_manager_exa_end;
    }

    @Override
    protected void initData() {
        statusLayoutManager = StatusLayoutFactory.createStatusLayoutManager(listView, getResources().getString(R.string.status_empty_msg));
        // Inflated with no parent so it can later be attached with addFooterView.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // setupListView also issues the first page-1 request.
        setupListView();
    }

    @Override
    public void refreshContent() {
        // savedPage is left as is here; it is reset only when a response brings rows.
        pageNum = 1;
        loadMerchantList();
    }

    @Override
    public void refreshHeader() {
        hideDropDown();
    }

    // Acts only when the popup is open; the count label is hidden while it is open, so it is shown
    // again on collapse.
    private void hideDropDown() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
        }
    }

    private void setupListView() {
        // 初始化筛选条件默认值
        filterParams.clear();
        // Range and hardware defaults; the position strings must be valid indexes into the lists
        // built below, read on confirm. trans_number_postion holds the hardware number itself,
        // because confirm copies it straight into hardwareNo without a lookup.
        filterParams.put("mer_range_postion", "1");      // 默认"直属商户"
        filterParams.put("trans_number_postion", "");    // 默认全部（不限制硬件）
        filterParams.put("beginTime", beginTime);
        filterParams.put("endTime", endTime);
        filterParams.put("search", "");
        filterParams.put("merNo", "");
        filterParams.put("merName", "");
        filterParams.put("serviceProvideNo", "");
        filterParams.put("serviceProvideName", "");
        // Index 0 in each of these lists is the "全部" option whose value is the empty string.
        filterParams.put("examine_type_postion", "0");
        filterParams.put("period_postion", "0");
        filterParams.put("exa_ending_postion", "0");

        // 商户范围选项
        merRangeItems.clear();
        // Order matters: the confirm handler reads items by position, so index 1 must stay the
        // direct-merchant option with value "1".
        AutoSelectItem merRangeOption1 = new AutoSelectItem("全部(包含直营及团队所有的商户)", "");
        AutoSelectItem merRangeOption2 = new AutoSelectItem("直属商户(仅包含直营推广的商户)", "1");
        AutoSelectItem merRangeOption3 = new AutoSelectItem("团队商户(仅包含所有团队的商户)", "2");
        merRangeItems.add(merRangeOption1);
        merRangeItems.add(merRangeOption2);
        merRangeItems.add(merRangeOption3);

        // Both requests answer asynchronously; until their callbacks run, hardwareItems and
        // periodItems are empty.
        loadHardwareTypes();
        loadRewardCycles();

        // 达标情况选项
        exaEndingItems.clear();
        AutoSelectItem exaEndOption1 = new AutoSelectItem("全部", "");
        AutoSelectItem exaEndOption2 = new AutoSelectItem("已达标", "2");
        AutoSelectItem exaEndOption3 = new AutoSelectItem("未达标", "3");
        exaEndingItems.add(exaEndOption1);
        exaEndingItems.add(exaEndOption2);
        exaEndingItems.add(exaEndOption3);

        // 考核类型选项
        examineTypeItems.clear();
        AutoSelectItem typeOption1 = new AutoSelectItem("全部", "");
        AutoSelectItem typeOption2 = new AutoSelectItem("独立考核", "1");
        AutoSelectItem typeOption3 = new AutoSelectItem("组合考核", "2");
        examineTypeItems.add(typeOption1);
        examineTypeItems.add(typeOption2);
        examineTypeItems.add(typeOption3);

        merchantAdapter = new MerchantExamineEndAdapter(mContext);
        listView.setAdapter(merchantAdapter);

        // 下拉刷新和上拉加载
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // finishRefresh(1000) ends the spinner after a fixed delay, regardless of when the
        // response arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadMerchantList();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance only if the previous page had rows; otherwise retry the page that came
                // back empty.
                if (savedPage == -1) {
                    pageNum++;
                } else {
                    pageNum = savedPage;
                }
                loadMerchantList();
                refreshLayout.finishLoadMore(1000);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the data size belong to the footer row, so they are tracked
                // but open nothing.
                if (position >= merchantAdapter.getData().size()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                MerchantManagerListInfo.Data item = merchantAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", item.getMerchantNo());//商户编号
                bundle.putString("sn", item.getSn());
                // The detail route depends on AppVariant; both receive the same merchantNo and sn
                // bundle.
                if (AppVariant.isSpecialVersion()) {
                    navigateTo("/datasanalysis/MerchantManagerDetailSpecialAct", bundle);
                } else {
                    navigateTo("/datasanalysis/MerchantManagerDetail", bundle);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);

            }
        });

        // A tap on the adapter's merchant element opens the member screen with that row's userNo
        // under the key singleString.
        merchantAdapter.setOnMerchantClickListener(new MerchantExamineEndAdapter.OnMerchantClickListener() {
            @Override
            public void onMerchantClick(int position, MerchantManagerListInfo.Data data) {
                Bundle bundle = new Bundle();
                bundle.putString("singleString", data.getUserNo());
                navigateTo("/teammanager/MemberInfoAct", bundle);
            }
        });
        pageNum = 1;
        loadMerchantList();
    }

    // 加载奖励周期数据
    private void loadRewardCycles() {
        HashMap<String, Object> params = new HashMap<>();
        // Sent with an empty parameter map, so no filter is applied to the cycle list.
        rewardConfigPresenter.reqMerchantManagerRewardConfigCycleList(params);
    }

    // 加载硬件类型数据
    private void loadHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        hardwarePresenter.reqHardwareTypeList(params);
    }

    // 分页查询商户数据
    private void loadMerchantList() {
        // The same queryParams map is reused and overwritten on every call. merName is not sent;
        // the picked merchant goes as merchantNo.
        queryParams.put("merchantSearch", merchantSearch);
        queryParams.put("examineEndTimeStart", beginTime);
        queryParams.put("examineEndTimeEnd", endTime);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("merchantBelong", merchantBelongType);
        queryParams.put("examineType", examineType);
        queryParams.put("examineCycle", examineCycle);
        queryParams.put("standardStatus", standardStatus);
        // Fixed value sent on every request from this screen, whatever the popup selection.
        queryParams.put("standardCheckStatus", "2");
        queryParams.put("merchantNo", merchantNo);
        queryParams.put("userNo", userNo);
        // pageNum decides in showMerchantManagerList whether rows replace or extend the list, so
        // it must not change until the response is handled.
        merchantPresenter.reqMerchantManagerList(pageNum, pageSize, queryParams);
    }

    // Toggles: collapses the popup if it is open, otherwise opens it. fromTransForm is true only
    // when reopening after a picker returns.
    private void showFilterDropDown(boolean fromTransForm) {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
        } else {
            DropDownPopups.showMerManagerAllPopup(
                    mContext, fromTransForm,
                    selectedTab, examineKey, filterParams, dateUnit, dropDownView,
                    merRangeItems, hardwareItems,
                    examineTypeItems, periodItems, exaEndingItems,
                    new DropDownPopups.OnPopupConfirmListener() {
                        @Override
                        public void onConfirm(Map<String, Object> data) {
                            tvCountNum.setVisibility(View.VISIBLE);
                            // Keeping the popup's map makes the next opening start from these
                            // choices.
                            filterParams = data;
                            // Each get(...).toString() needs the key present, so the popup's map
                            // must contain every key seeded in setupListView.
                            String startTime = data.get("beginTime").toString();
                            String endTime = data.get("endTime").toString();
                            String transName = data.get("trans_number_postion").toString();
                            MerManagerExaEndFragment.this.beginTime = startTime;
                            MerManagerExaEndFragment.this.endTime = endTime;
                            MerManagerExaEndFragment.this.hardwareNo = transName;
                            MerManagerExaEndFragment.this.merchantSearch = data.get("search").toString();
                            MerManagerExaEndFragment.this.merchantNo = data.get("merNo").toString();
                            MerManagerExaEndFragment.this.merName = data.get("merName").toString();
                            MerManagerExaEndFragment.this.userNo = data.get("serviceProvideNo").toString();
                            MerManagerExaEndFragment.this.serviceProvideName = data.get("serviceProvideName").toString();
                            // 映射下拉选择值到API参数
                            int merRangeIndex = Integer.valueOf(data.get("mer_range_postion").toString());
                            MerManagerExaEndFragment.this.merchantBelongType = merRangeItems.get(merRangeIndex).getValue();
                            int examineTypeIndex = Integer.valueOf(data.get("examine_type_postion").toString());
                            MerManagerExaEndFragment.this.examineType = examineTypeItems.get(examineTypeIndex).getValue();
                            int examineCycleIndex = Integer.valueOf(data.get("period_postion").toString());
                            // periodItems can be empty if cycles have not loaded yet, so an
                            // out-of-range position falls back to the empty value instead of
                            // failing.
                            MerManagerExaEndFragment.this.examineCycle = examineCycleIndex < periodItems.size() ? periodItems.get(examineCycleIndex).getValue() : "";
                            int standardStatusIndex = Integer.valueOf(data.get("exa_ending_postion").toString());
                            MerManagerExaEndFragment.this.standardStatus = exaEndingItems.get(standardStatusIndex).getValue();
                            // A new filter always restarts from the first page.
                            pageNum = 1;
                            loadMerchantList();
                        }
                    }
            );
            // The popup may have opened during the call above; the count label is hidden while it
            // is showing.
            if (dropDownView.isExpanded()) {
                tvCountNum.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {
        // Null or empty responses are ignored, so earlier options stay in place.
        if (hardwareTypes == null || hardwareTypes.size() == 0) {
            return;
        } else {
            hardwareTypeList.clear();
            hardwareTypeList = hardwareTypes;
            hardwareItems.clear();
            for (ComHardwareTypeListRsBean.DataBean hardwareType : hardwareTypes) {
                // Each option shows the hardware model and carries the hardware number as its
                // value.
                hardwareItems.add(new AutoSelectItem(
                        hardwareType.getHardwareModel(),
                        hardwareType.getHardwareNo()
                ));
            }
        }
    }

    @Override
    public void showMerchantManagerList(List<MerchantManagerListInfo.Data> dataList, int count) {
        try {
            // The total label changes only on page 1; later pages keep the first count.
            if (pageNum == 1) {
                tvCountNum.setText("总计：" + count + "人");
            }

            // 如果有数据
            if (dataList != null && !dataList.isEmpty()) {
                // Removing the footer first keeps a stale "no data" row from sitting under new
                // rows.
                listView.removeFooterView(footerView);
                statusLayoutManager.showSuccessLayout();
                // Rows arrived, so the next load-more advances to the following page.
                savedPage = -1;

                if (pageNum == 1) {
                    // Page 1 replaces the rows, later pages append to them.
                    merchantAdapter.replaceAll(dataList);
                    listView.setAdapter(merchantAdapter);
                } else {
                    merchantAdapter.addAll(dataList);
                }
            } else {
                // 无数据
                savedPage = pageNum;

                if (pageNum == 1) {
                    statusLayoutManager.showEmptyLayout();
                } else {
                    // Remove then add only when no footer is left, so repeated empty pages never
                    // stack footers.
                    listView.removeFooterView(footerView);
                    if (listView.getFooterViewsCount() == 0) {
                        listView.addFooterView(footerView);
                    }
                }
            }
        }catch (Exception e){
            // Any failure while rendering is printed and swallowed; the list stays as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void showMerchantRewardConfigCycleList(List<MerchantManagerRewardConfigCycleListInfo.Data> data) {
        if (data == null || data.isEmpty())return;
        rewardCycleList.clear();
        rewardCycleList = data;
        if (data == null || data.isEmpty() || rewardCycleList.size()<=0)return;
        periodItems.clear();
        // The "全部" entry at index 0 matches the default period_postion "0"; each cycle follows
        // with its examine name as label and examineCycle as value.
        AutoSelectItem exaEndCycleListOptionAll = new AutoSelectItem("全部", "");
        periodItems.add(exaEndCycleListOptionAll);
        for (MerchantManagerRewardConfigCycleListInfo.Data datum : rewardCycleList) {
            AutoSelectItem exaEndOptionItem = new AutoSelectItem(datum.getExamineName(), datum.getExamineCycle());
            periodItems.add(exaEndOptionItem);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are ignored entirely.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 3104:
                    // 推荐人选择返回
                    String result = data.getExtras().getString("result");
                    // The picked number and name are stored only when the result extra equals
                    // "comfirm"; the popup is reopened either way. If the popup is still open at
                    // that moment, showFilterDropDown collapses it instead.
                    if ("comfirm".equals(result)) {
                        filterParams.put("serviceProvideNo", data.getExtras().getString("mSelectTypeNo"));
                        filterParams.put("serviceProvideName", data.getExtras().getString("mSelectTypeName"));
                    }
                    showFilterDropDown(true);
                    break;
                case 1104:
                    // 商户选择返回
                    String result2 = data.getExtras().getString("result");
                    // Same flow as the referrer case, writing the merchant number and name into
                    // filterParams.
                    if ("comfirm".equals(result2)) {
                        filterParams.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                        filterParams.put("merName", data.getExtras().getString("mSelectTypeName"));
                    }
                    showFilterDropDown(true);
                    break;
            }
        }
    }

    @OnClick(R.id.ll_select)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_select) {
            // With no hardware options, a tap only requests them and opens nothing; the user must
            // tap again once they arrive. Because empty responses are ignored, an empty hardware
            // list keeps the popup from opening here.
            if (hardwareItems == null || hardwareItems.isEmpty()) {
                loadHardwareTypes();
            }else {
                // Cycles are requested again in the background, but the popup opens at once with
                // whatever periodItems holds now.
                if (rewardCycleList.isEmpty()){
                    loadRewardCycles();
                }
                showFilterDropDown(false);
            }
        }
    }
}
