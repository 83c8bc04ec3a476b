/*
 * Shows a paginated list of merchants whose examination is still in progress, with a drop-down
 * filter popup. initData builds the empty-state layout and no-data footer, then setupViews fills
 * default filters and static options, asks for hardware types and reward cycles, wires the list,
 * and loads page 1. Presenter callbacks feed results back: hardware types and cycles become popup
 * options, and merchant pages replace or extend the adapter. Confirming the popup turns its stored
 * list positions into filter values and reloads from page 1. pageNo and lastEmptyPage are shared
 * between the load-more listener and showMerchantManagerList to control which page is asked for
 * next.
 */
package com.albeza.albeza_v2.ui.fragment;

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

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.MerchantExamineAdapter2;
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
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.DropDownPopups;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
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

/**
 * Each presenter answers through one of the implemented view interfaces, so results arrive later
 * in the show* callbacks rather than as return values.
 */
@RequiresPresenter(presenter = {MerchantManagerListPresenter.class, HardwareTypeListPresenter.class,
        MerchantRewardConfigCyclePresenter.class})
public class MerManagerExaIngFragment extends DevDetailBaseFragment implements MerchantManagerListView, HardwareTypeListView, MerchantRewardConfigCycleView {
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @InjectPresenter
    MerchantManagerListPresenter merchantPresenter; // 商户管理
    @InjectPresenter
    HardwareTypeListPresenter hardwareListPresenter; // 查询硬件类型列表
    @InjectPresenter
    MerchantRewardConfigCyclePresenter rewardCyclePresenter; // 查询考核周期列表

    private MerchantExamineAdapter2 adapter;
    private StatusLayoutManager statusLayoutManager;
    private View noDataFooter;

    // The same map is reused for every request and each key is overwritten each time, so a key
    // left out of requestMerchantList would keep its last value.
    private Map<String, Object> queryParams = new HashMap<>(); // 请求参数
    protected boolean loaded = false;
    // Pages are 1-based; page 1 replaces the adapter contents, any later page appends.
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 while the latest page had data; otherwise the number of the page that came back empty,
    // which the next load-more asks for again.
    private int lastEmptyPage = -1;
    private String keyword = "";
    private String typeCacheKey = "mer_manager_ing_tyep";
    private String periodType = "DAY";// 周期过滤参数

    // Must stay in line with "mer_range_postion" "1" in setupViews, which selects the "1" entry of
    // merRangeItems.
    private String merchantBelong = "1";// 1-直营 2-团队 商户归属
    private String hardwareNo = ""; // 硬件型号筛选【传硬件型号no】
    private String examineEndTimeStart = ""; // 考核结束时间
    private String examineEndTimeEnd = "";//考核结束时间
    private String merchantSearch = "";
    private String merchantNo = "";
    private String merchantName = "";
    private String serviceProvideNo = "";
    private String serviceProvideName = "";

    private String examineType = ""; // 考核类型 1-独立考核 2-组合考核
    private String examineCycle = ""; // 考核周期
    private String examineEndingStatus = "";// 考核结束状态 2-已达标 3-未达标
    //筛选数据
    private Map<String, Object> filterParams = new HashMap<>();
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();
    private List<MerchantManagerRewardConfigCycleListInfo.Data> rewardCycles = new ArrayList<>(); //周期
    // Label/value pairs for the popup; the popup reports choices as positions in these lists, so
    // their order matters to onConfirm.
    private List<AutoSelectItem> merRangeItems = new ArrayList<>();
    private List<AutoSelectItem> hardwareItems = new ArrayList<>();
    private List<AutoSelectItem> examineTypeItems = new ArrayList<>();
    private List<AutoSelectItem> cycleItems = new ArrayList<>();
    private List<AutoSelectItem> examineEndingItems = new ArrayList<>();


    private int selectedPosition;


    // Only teamId and agentNo go into the arguments, under "team_id" and "agentNo".
    public static MerManagerExaIngFragment newInstance(String teamId, String agentNo, String transType) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        MerManagerExaIngFragment fragment = new MerManagerExaIngFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mer_manager_exa_ing;
    }

    // Order matters: filter defaults and option lists are set before the list is wired, and the
    // hardware and cycle requests return asynchronously, so their option lists may still be empty
    // when page 1 is requested at the end.
    private void setupViews() {
        filterParams.clear();
        // Positions are kept as strings because onConfirm parses them with Integer.valueOf; "0"
        // picks the "全部" entry of each list.
        filterParams.put("mer_range_postion", "1");
        filterParams.put("trans_number_postion", "");
        filterParams.put("beginTime", examineEndTimeStart);
        filterParams.put("endTime", examineEndTimeEnd);
        filterParams.put("search", "");
        filterParams.put("merNo", "");
        filterParams.put("merName", "");
        filterParams.put("serviceProvideNo", "");
        filterParams.put("serviceProvideName", "");
        filterParams.put("examine_type_postion", "0");
        filterParams.put("period_postion", "0");
        filterParams.put("exa_ending_postion", "0");
        merRangeItems.clear();
        // An empty value means that field is sent as "" so no filter is applied.
        merRangeItems.add(new AutoSelectItem("全部(包含直营及团队所有的商户)", ""));
        merRangeItems.add(new AutoSelectItem("直属商户(仅包含直营推广的商户)", "1"));
        merRangeItems.add(new AutoSelectItem("团队商户(仅包含所有团队的商户)", "2"));
        requestHardwareTypes(); // 硬件类型列表
        requestRewardCycles();//周期列表
        examineEndingItems.clear();
        examineEndingItems.add(new AutoSelectItem("全部", ""));
        examineEndingItems.add(new AutoSelectItem("已达标", "2"));
        examineEndingItems.add(new AutoSelectItem("未达标", "3"));

        examineTypeItems.clear();
        examineTypeItems.add(new AutoSelectItem("全部", ""));
        examineTypeItems.add(new AutoSelectItem("独立考核", "1"));
        examineTypeItems.add(new AutoSelectItem("组合考核", "2"));

        adapter = new MerchantExamineAdapter2(mContext);
        listView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts at page 1 with the current filters;
                // finishRefresh(1000) ends the spinner after a delay whatever the response.
                pageNo = 1;
                requestMerchantList();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: pages 1 and 2 had data, page 3 came back empty so lastEmptyPage is 3;
                // the next load-more sets pageNo to 3 again instead of 4.
                if (lastEmptyPage == -1) {
                    pageNo++;
                } else {
                    pageNo = lastEmptyPage;
                }
                requestMerchantList();
                refreshLayout.finishLoadMore(1000);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions past the data, such as the no-data footer row, have no merchant, so
                // only the tracking call runs.
                if (position >= adapter.getData().size()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                MerchantManagerListInfo.Data merchant = adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", merchant.getMerchantNo());
                bundle.putString("sn", merchant.getSn());
                // 特殊版本使用专用详情页
                if (AppVariant.isSpecialVersion()) {
                    goActivity("/datasanalysis/MerchantManagerDetailSpecialAct", bundle);
                } else {
                    goActivity("/datasanalysis/MerchantManagerDetail", bundle);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // Separate from the row click: the adapter raises this for its own control and opens the
        // member page with the merchant's userNo.
        adapter.setOnItemClickListener(new MerchantExamineAdapter2.OnMerchantItemClickListener() {
            @Override
            public void onItemClick(int position, MerchantManagerListInfo.Data bean) {
                Bundle bundle = new Bundle();
                bundle.putString("singleString", bean.getUserNo());
                goActivity("/teammanager/MemberInfoAct", bundle);
            }
        });

        pageNo = 1;
        requestMerchantList();
    }

    /**
     * 请求周期列表
     */
    private void requestRewardCycles() {
        HashMap<String, Object> params = new HashMap<>();
        rewardCyclePresenter.reqMerchantManagerRewardConfigCycleList(params);
    }

    /**
     * 获取机具型号数据.
     */
    private void requestHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        hardwareListPresenter.reqHardwareTypeList(params);
    }


    /**
     * 请求商户列表
     */
    private void requestMerchantList() {
        //查询参数设置
        queryParams.put("merchantSearch", merchantSearch);
        queryParams.put("examineEndTimeStart", examineEndTimeStart);
        queryParams.put("examineEndTimeEnd", examineEndTimeEnd);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("merchantBelong", merchantBelong);
        queryParams.put("examineType", examineType);
        queryParams.put("examineCycle", examineCycle);

        // standardCheckStatus is fixed to "1" so this list only ever shows merchants still under
        // examination.
        queryParams.put("standardStatus", "");//传空，标准状态
        queryParams.put("standardCheckStatus", "1");// 考核中
        queryParams.put("merchantNo", merchantNo);

        // The service-provider number chosen in the filter is sent as userNo.
        queryParams.put("userNo", serviceProvideNo);

        // pageNo is read at call time, so callers set it before calling.
        merchantPresenter.reqMerchantManagerList(pageNo, pageSize, queryParams);

    }


    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select: // 筛选按钮
                //判断：机具是否为空或周期选项是否为空
                if (hardwareItems == null || hardwareItems.isEmpty()) {
                    // With no hardware options yet, the tap only fires the request and returns, so
                    // the popup opens on a later tap after the response arrives.
                    requestHardwareTypes(); // 请求硬件类型列表
                    return;
                } else if (rewardCycles.isEmpty()) {
                    // Cycles are re-requested but the popup still opens; onConfirm copes with an
                    // empty cycleItems.
                    requestRewardCycles();
                }
                showDropDown(false);
                break;
        }
    }

    // Used when the header refreshes so the popup does not stay open, and the count reappears.
    private void collapseDropDownIfExpanded() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
        }
    }

    // Acts as a toggle: a second call while expanded collapses the popup instead of opening
    // another.
    private void showDropDown(boolean isSelectMerAgent) {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvCountNum.setVisibility(View.VISIBLE);
        } else {
            // The current filterParams are passed in so the popup reopens with the previous
            // selections and any picks from onActivityResult.
            DropDownPopups.showMerManagerAllPopup(mContext, isSelectMerAgent,
                    keyword, typeCacheKey, filterParams, periodType, dropDownView,
                    merRangeItems, hardwareItems, examineTypeItems, cycleItems, examineEndingItems,
                    new DropDownPopups.OnPopupConfirmListener() {
                        @Override
                        public void onConfirm(Map<String, Object> dates) {
                            tvCountNum.setVisibility(View.VISIBLE);
                            // The popup's map replaces filterParams, so the next showDropDown
                            // starts from these confirmed choices.
                            filterParams = dates;
                            String bt = dates.get("beginTime").toString();
                            String et = dates.get("endTime").toString();
                            // The hardware value is taken straight from the stored string, not
                            // looked up by position in hardwareItems.
                            hardwareNo = dates.get("trans_number_postion").toString();
                            examineEndTimeStart = bt;
                            examineEndTimeEnd = et;
                            merchantSearch = dates.get("search").toString();
                            merchantNo = dates.get("merNo").toString();
                            merchantName = dates.get("merName").toString();
                            serviceProvideNo = dates.get("serviceProvideNo").toString();
                            serviceProvideName = dates.get("serviceProvideName").toString();
                            // Each selection is stored as a list position, not a value, so the
                            // position is looked up in the item list to get the value sent to the
                            // server. The position "1" set in setupViews selects the "1" (direct)
                            // entry. If a position falls outside the list, get throws here and the
                            // filter is not applied.
                            merchantBelong = merRangeItems.get(Integer.valueOf(dates.get("mer_range_postion").toString())).getValue();
                            examineType = examineTypeItems.get(Integer.valueOf(dates.get("examine_type_postion").toString())).getValue();
                            // cycleItems stays empty until the cycle list response arrives, so
                            // confirming before then sends no cycle.
                            int cyclePos = Integer.valueOf(dates.get("period_postion").toString());
                            examineCycle = cyclePos < cycleItems.size() ? cycleItems.get(cyclePos).getValue() : "";
                            examineEndingStatus = examineEndingItems.get(Integer.valueOf(dates.get("exa_ending_postion").toString())).getValue();
                            pageNo = 1;
                            requestMerchantList();
                        }
                    });

            //展开下拉框后，数字隐藏
            if (dropDownView.isExpanded()) {
                tvCountNum.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public void showMerchantManagerList(List<MerchantManagerListInfo.Data> dataBeans, int countNum) {
        try {
            // The total is only updated on page 1, so loading more pages leaves it as first
            // reported.
            if (pageNo == 1) {
                tvCountNum.setText("总计：" + countNum + "人");
            }
            // Any non-empty page clears the empty-page marker so load-more goes back to stepping
            // forward.
            if (dataBeans != null && !dataBeans.isEmpty()) {
                listView.removeFooterView(noDataFooter);
                statusLayoutManager.showSuccessLayout();
                lastEmptyPage = -1;
                if (pageNo == 1) {
                    adapter.replaceAll(dataBeans);
                    listView.setAdapter(adapter);
                } else {
                    adapter.addAll(dataBeans);
                }
            } else {
                // Remembered so load-more retries this page instead of skipping past it.
                lastEmptyPage = pageNo;
                if (pageNo == 1) {
                    statusLayoutManager.showEmptyLayout();
                } else {
                    listView.removeFooterView(noDataFooter);
                    // Removing first then adding only when no footer remains keeps at most one
                    // no-data footer on the list.
                    if (listView.getFooterViewsCount() == 0) {
                        listView.addFooterView(noDataFooter);
                    }
                }
            }
        } catch (Exception e) {
            // Failures are printed and swallowed, leaving the list as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void showMerchantRewardConfigCycleList(List<MerchantManagerRewardConfigCycleListInfo.Data> dataBeans) {
        // An empty or null response keeps the earlier cycles and options.
        if (dataBeans == null || dataBeans.isEmpty()) {
            return;
        }
        rewardCycles.clear();
        rewardCycles = dataBeans;
        if (!dataBeans.isEmpty() && rewardCycles.size() > 0) {
            cycleItems.clear();
            // "全部" sits at position 0, so popup position k above 0 maps to cycle k-1 of the
            // response.
            AutoSelectItem item = new AutoSelectItem("全部", "");
            cycleItems.add(item);
            for (MerchantManagerRewardConfigCycleListInfo.Data bean : rewardCycles) {
                AutoSelectItem typeItem = new AutoSelectItem(bean.getExamineName(), bean.getExamineCycle());
                cycleItems.add(typeItem);

            }
        }
    }


    @Override
    protected void initData() {
        // The empty-state layout and footer must exist before setupViews, because the page-1
        // response uses both.
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        noDataFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        setupViews();
    }


    @Override
    public void refreshContent() {
        // Reloads page 1 with the filters already in place.
        pageNo = 1;
        requestMerchantList();
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // Empty or null responses keep the earlier options, so onViewClicked keeps re-requesting
        // until some arrive.
        if (dataBeans != null && dataBeans.size() != 0) {
            hardwareTypes.clear();
            hardwareTypes = dataBeans;
            hardwareItems.clear();
            for (ComHardwareTypeListRsBean.DataBean bean : dataBeans) {
                // No "全部" entry is added here, unlike the other option lists, so position 0 is the
                // first model.
                AutoSelectItem item = new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo());
                hardwareItems.add(item);
            }
        }
    }

    @Override
    public void refreshHeader() {
        collapseDropDownIfExpanded();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent dataBean) {
        super.onActivityResult(requestCode, resultCode, dataBean);
        // -1 is Activity.RESULT_OK; cancelled pickers leave filterParams untouched.
        if (resultCode == -1) {
            if (dataBean != null) {
                switch (requestCode) {
                    case 1103:     //商户编号 选择
                        // The picker's "result" extra must equal this exact string; otherwise the
                        // choice is ignored but the popup still reopens.
                        if ("comfirm".equals(dataBean.getExtras().getString("result"))) { //确认按钮
                            filterParams.put("merNo", dataBean.getExtras().getString("mSelectTypeNo"));
                            filterParams.put("merName", dataBean.getExtras().getString("mSelectTypeName"));
                        }
                        // The pick is only stored in filterParams and shown in the reopened popup;
                        // it takes effect when the popup is confirmed.
                        showDropDown(true);
                        break;
                    case 3103:   //服务商编号 选择
                        if ("comfirm".equals(dataBean.getExtras().getString("result"))) { //确认按钮
                            filterParams.put("serviceProvideNo", dataBean.getExtras().getString("mSelectTypeNo"));
                            filterParams.put("serviceProvideName", dataBean.getExtras().getString("mSelectTypeName"));
                        }
                        showDropDown(true);
                        break;
                }
            }
        }
    }
}
