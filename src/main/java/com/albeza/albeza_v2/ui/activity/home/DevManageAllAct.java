/*
 * Shows a paged, tabbed list of terminals (keyed by sn) and lets the user filter it, tick
 * changeable devices for a batch change, or swap one device's business product. Tab changes,
 * filter results and page-1 loads all clear the selection, rebuild queryParams in loadDevList and
 * ask TerminalListPresenter for rows, which come back through showTerminalList to be replaced or
 * appended. The ticked sn values live in snSelectedList, which the adapter shares through
 * setCheckedSns and which the count label and bottom bar reflect. Confirming sends the selection
 * to BeforeTerminalChangePresenter, whose success opens the change screen. A per-row rate click
 * queries replaceable products, shows a dialog and submits the chosen product through
 * StringResultPresenter.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.DevManageAdapter;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangePresenter;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangeView;
import com.albeza.albeza_v2.h.list.ReplaceBpPresenter;
import com.albeza.albeza_v2.h.list.ReplaceBpView;
import com.albeza.albeza_v2.h.list.StringResultPresenter;
import com.albeza.albeza_v2.h.list.StringResultView;
import com.albeza.albeza_v2.terminal2.TerminalListPresenter;
import com.albeza.albeza_v2.terminal2.TerminalListView;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.google.gson.Gson;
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

import com.orhanobut.logger.Logger;
import org.byteam.superadapter.OnItemClickListener;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 设备管理-全部机具
 */

@Route(path = "/home/DevManageAllAct")
@RequiresPresenter(presenter = {TerminalListPresenter.class, BeforeTerminalChangePresenter.class, ReplaceBpPresenter.class, StringResultPresenter.class})
public class DevManageAllAct extends AbstractCommonTabLayout3 implements TerminalListView, BeforeTerminalChangeView, OnItemClickListener, ReplaceBpView, StringResultView{

    // ButterKnife fills each of these view fields from the id named in its @BindView.
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;

    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_checkall)
    TextView tvCheckall;
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;

    //列表数据
    @BindView(R.id.lv_data_dev_query)
    ListView lvDataDevQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_content_layout)
    RelativeLayout rlContentLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    // Sends list requests from loadDevList; the rows return through showTerminalList.
    @InjectPresenter
    TerminalListPresenter devManagePresenter;
    // Created in initData; its getData() holds the rows loaded so far and is what select-all, the
    // bottom bar and the check-all sync scan.
    DevManageAdapter devAdapter;

    //底部，换档相关
    @BindView(R.id.rl_bottom_change_container)
    RelativeLayout rlBottomChangeContainer;
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;
    @BindView(R.id.btn_confirm_tochange)
    Button btnConfirmTochange;

    //无数据
    private StatusLayoutManager statusLayoutManager;

    // 筛选条件，传递给筛选页面
    private int frozenTypeIndex = 0;
    private String frozenType = "";//冻结类型
    private int devMachineStatusIndex = 0;
    // On tab 0 this is forced to "0" before every request, so a filter result cannot change it
    // there.
    private String devMachineStatus = "";//机具状态
    private String devMachineType = "";//机具类型
    private String devMachineTypeTag = "";//机具类型-标签
    private String belongCompanyNo = "";//所属上级商户
    private String beginTime = "";
    private String endTime = "";
    private String devSn = "";
    private String activityNo = "";
    private String activityName = "";
    private String changeActivity = "";

    // pageNo counts from 1; a request with pageNo 1 replaces the list and clears the selection.
    private int pageNo = 1;
    private int pageStart = 0;
    private int pageSize = 10;
    // -1 means the last response had rows; otherwise it holds the page number that came back
    // empty, so the next load-more asks for that same page instead of one past it. Example: page 3
    // empty gives savedPageNo 3, so the next pull requests 3 again rather than 4.
    private int savedPageNo = -1;
    // One map reused for every list request; loadDevList overwrites each key before sending.
    Map<String, Object> queryParams = new HashMap<>();


    //无数据
    private View noDataView;

    // Empty until loadStatusTitles runs in initView; the tab titles and both icon arrays come from
    // it.
    private String[] statusTitles = new String[0];

    // Index 0 is the only tab that can show the bottom change bar and the only one that forces the
    // "0" status filter.
    private int currentTab = 0; //默认0


    //底部
    private Map<String, Object> changeParams = new HashMap<>();//换档相关参数
    @InjectPresenter
    BeforeTerminalChangePresenter changePresenter;
    @InjectPresenter
    ReplaceBpPresenter canReplaceBpPresenter;
    @InjectPresenter
    StringResultPresenter replacePresenter;
    private List<TerminalListRsBean.DataBean> devDataList;

    // After a submit this field points at the same list object as snSelectedList, and it is the
    // list handed to the change screen.
    private List<String> tempSnList = new ArrayList<>();


    // Reset to "1" on each submit and sent as "mode".
    private String changeMode = "1";//更改模式，固定都是1
    // startSn and endSn are not assigned in this class, so they go out as empty strings.
    private String startSn = "";
    private String endSn = "";

    //列表数据中是否有可换档（changeActivity为1）的数据
    private boolean hasChangeableDevice() {
        if (devAdapter != null) {
            List<TerminalListRsBean.DataBean> datas = devAdapter.getData();
            for (TerminalListRsBean.DataBean bean : datas) {
                if ("1".equals(bean.getChangeActivity())) return true;
            }
        }
        return false;
    }

    /**
     * 判断全选与勾选后是否一致，不一致就取消全选
     */
    private void syncCheckAllState() {
        // Only runs while on tab 0 with the bar shown and select-all ticked; otherwise the check
        // box is left alone.
        if (currentTab == 0 && rlBottomChangeContainer.getVisibility() == View.VISIBLE && cbAllDevactivesCheck.isChecked()) {
            List<String> hasChangeDatas = new ArrayList<>();
            if (devAdapter != null) {
                List<TerminalListRsBean.DataBean> datas = devAdapter.getData();
                for (TerminalListRsBean.DataBean bean : datas) {
                    if ("1".equals(bean.getChangeActivity())) {
                        hasChangeDatas.add(bean.getSn());
                    }
                }
                //如果选中的和能够更改套餐的数量不一致就要 取消全选
                if (snSelectedList.size() != 0 &&
                        (hasChangeDatas.size() != snSelectedList.size())) {
                    cbAllDevactivesCheck.setChecked(false);
                }
            }
        }
    }

    //全部
    private boolean isAllTab() {
        return currentTab == 0;
    }

    private void updateBottomBar(){
        // Called after each non-empty page, so the bar follows whether any loaded row has
        // changeActivity "1".
        if(currentTab == 0){
            if(hasChangeableDevice()){//有能换档的，就要显示
                rlBottomChangeContainer.setVisibility(View.VISIBLE);
            } else{
                rlBottomChangeContainer.setVisibility(View.GONE);
            }
        } else{
            rlBottomChangeContainer.setVisibility(View.GONE);
        }
        syncCheckAllState();
    }




    // Resets selection state: empties both sn lists, pushes the empty list to the adapter, unticks
    // select-all, shows a count of 0 and hides the bar until the next non-empty page calls
    // updateBottomBar.
    private void clearCheckData2(){
        Logger.d("======================clearCheckData()");
        if(devAdapter != null){
            devAdapter.setTabPosition(currentTab);
        }
        tempSnList.clear();

        snSelectedList.clear();
        // The adapter receives the same list object that later ticks add to.
        devAdapter.setCheckedSns(snSelectedList);
        cbAllDevactivesCheck.setChecked(false);
        tvHasValue.setText("已选择: "+snSelectedList.size() +"台");
        rlBottomChangeContainer.setVisibility(View.GONE);
    }

    //自动刷新、加载相关
    private void initRefreshLayout() {
        // Only the load-more gesture is enabled here; the refresh listener would restart from page
        // 1 if refresh were turned on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                loadDevList();
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances one page after a filled response, or retries the page that last came
                // back empty.
                if (savedPageNo == -1) {
                    pageNo++;
                } else {
                    pageNo = savedPageNo;
                }
                loadDevList();
                // Closes the footer after 1000 ms whether or not the response has arrived.
                refreshlayout.finishLoadMore(1000);
            }
        });
    }


    private void loadStatusTitles() {
        // Tab titles come from the all_dev_status string array resource.
        statusTitles = getResources().getStringArray(R.array.all_dev_status);
    }

    // Clears every filter value; the two index fields go to -1 rather than their starting value of
    // 0.
    private void resetFilterParams() {
        frozenTypeIndex = -1;
        frozenType = "";
        devMachineStatusIndex = -1;
        belongCompanyNo = "";
        frozenType = "";
        devMachineStatus = "";
        devMachineTypeTag = "";
        devMachineType = "";
        devSn = "";
        beginTime = "";
        endTime = "";
        activityNo = "";
        activityName = "";
        changeActivity = "";
    }


    @Override
    protected int setCurrentTab() {
        Logger.d("=============setCurrentTab()");
        return currentTab;
    }

    @Override
    protected void getCurrentTab(int position) {
        Logger.d("=============getCurrentTab()");
        currentTab = position;
        resetFilterParams();
        clearCheckData2();
        if(currentTab ==0){
            devMachineStatus = "0";
        }else{
            devMachineStatus = "";
        }
        if(devAdapter != null){
            devAdapter.setTabPosition(currentTab);
        }
        pageNo = 1;
        loadDevList();
    }

    @Override
    protected void eventOnClick() {
        initRefreshLayout();
    }

    @OnClick({R.id.ll_select, R.id.cb_all_devactives_check, R.id.btn_confirm_tochange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select://筛选
                // Current filters and tab go to the filter screen so it opens with them; the same
                // keys are read back in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putInt("frozenTypeIndex", frozenTypeIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putInt("devMachineStatusIndex", devMachineStatusIndex);
                bundle.putString("devMachineStatus", devMachineStatus);
                bundle.putString("devMachineType", devMachineType);
                bundle.putString("devMachineTypeTag", devMachineTypeTag);
                bundle.putString("belongCompanyNo", belongCompanyNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("devSn", devSn);
                bundle.putInt("tabLayoutIndex", currentTab);
                bundle.putString("activityNo",activityNo);
                bundle.putString("activityName",activityName);
                bundle.putString("changeActivity",changeActivity);
                // 101 is the request code onActivityResult checks to apply the returned filters.
                goActivityForResult("/home/DevManageAllScreenAct", bundle, 101);
                break;
            case R.id.cb_all_devactives_check:
                // The check box has already flipped by the time this click runs, so toggleCheckAll
                // reads its new state.
                toggleCheckAll();
                break;
            case R.id.btn_confirm_tochange://确认更改档位
                onConfirmChange();
                break;

        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_devmanage_all;
    }

    @Override
    protected String setTitle() {
        return "全部机具";
    }

    //设置标签标题
    @Override
    protected String[] getTitles() {
        return statusTitles;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    //设置图片数组
    @Override
    protected int[] getIconSelectIds() {
        // One zero entry per title, so the tab layout gets icon arrays as long as the title array.
        return new int[statusTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[statusTitles.length];
    }

    @Override
    public void showResultError(String message) {
        showError(message);
    }

    @Override
    protected void initData() {

        // Sets the status filter for the starting tab before the first request below.
        if(currentTab ==0){
            devMachineStatus = "0";
        }else{
            devMachineStatus = "";
        }
        devAdapter = new DevManageAdapter(mContext);
        //详情点击
        devAdapter.setOnDetailListener(new DevManageAdapter.OnItemToDetailListener() {
            @Override
            public void onDetail(int position, TerminalListRsBean.DataBean dataBean) {
                String mSn = dataBean.getSn();
                Bundle bundle = new Bundle();
                bundle.putString("sn", mSn);
                goActivity("/blockchain/BlockChainDevRecordAct", bundle);
            }
        });

        //选中点击
        devAdapter.setOnCheckListener(new DevManageAdapter.OnItemToCheckListener() {
            @Override
            public void onCheck(View view, int pos, TerminalListRsBean.DataBean dataBean) {
                // Flips the row's check box from its current state and mirrors the new state into
                // snSelectedList.
                if (dataBean == null) return;
                CheckBox itemCheck = view.findViewById(R.id.cb_item_devactives_check);
                if(itemCheck.isChecked()){
                    itemCheck.setChecked(false);
                    toggleItemCheck(dataBean,pos,false);
                }else{
                    itemCheck.setChecked(true);
                    toggleItemCheck(dataBean,pos,true);
                }

            }
        });


        //设置费率点击
        devAdapter.setOnChangeRateListener(new DevManageAdapter.OnItemToChangeMRateListener() {
            @Override
            public void onChangeRate(View view, int pos, TerminalListRsBean.DataBean dataBean) {
                //初始化可供更改的业务产品相关数据
                selectedBpName = "";
                selectedBpId = "";
                currentSn = "";
                if (null == dataBean) return;
                currentSn  = dataBean.getSn();
                //先请求接口，获取可供更改的业务产品列表
                queryBeforeChange(currentSn);
            }
        });

        lvDataDevQuery.setAdapter(devAdapter);
        devAdapter.setOnItemClickListener(this);
        // First page request; later pages come from load-more, tab changes or filter results.
        loadDevList();

    }

    @Override
    protected void initView() {
        // Wraps the list with an empty-state layout for page-1 results with no rows; noDataView is
        // the footer shown when a later page is empty.
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvDataDevQuery, getResources().getString(R.string.status_empty_msg));
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

        loadStatusTitles();
    }

    private void toggleCheckAll() {
        // Ticked: rebuilds the selection from loaded rows whose changeActivity is "1". Example: 10
        // rows with 4 such rows selects 4 and shows "已选择: 4台". Unticked: clears the selection.
        if (cbAllDevactivesCheck.isChecked()) {//全选
            if (devAdapter != null ) {
                snSelectedList.clear();
                devDataList = devAdapter.getData();

                if(!devDataList.isEmpty() && devDataList.size() >0){
                    for(TerminalListRsBean.DataBean bean: devDataList){
                        if("1".equals(bean.getChangeActivity())){
                            snSelectedList.add(bean.getSn());
                        }
                    }
                }


            }
        } else {
            snSelectedList.clear();
        }

        devAdapter.setCheckedSns(snSelectedList);
        tvHasValue.setText("已选择: "+snSelectedList.size() +"台");
    }

    // Shared with the adapter through setCheckedSns and copied by reference into tempSnList on
    // submit.
    private List<String> snSelectedList = new ArrayList<>();

    // Ticking appends the sn; unticking removes the first equal sn by value. With an empty list,
    // unticking leaves it empty. The count label and adapter are refreshed after each change.
    private void toggleItemCheck(TerminalListRsBean.DataBean dataBean,int pos,boolean checked){
        String sn = dataBean.getSn();
        int size = snSelectedList.size();

        if(size == 0){
            if(checked){//选中
                snSelectedList.add(dataBean.getSn());
            }else{
                snSelectedList.clear();
            }

        }else if(size >0){
            if(checked){//选中添加
                snSelectedList.add(sn);
            }else{//从原有集合中删除
                snSelectedList.remove(sn);
            }
        }
        tvHasValue.setText("已选择: "+snSelectedList.size() +"台");
        devAdapter.setCheckedSns(snSelectedList);
    }


    private void loadDevList() {
        // A page-1 request is a fresh list, so any selection from the old rows is dropped first.
        if(1 == pageNo){
            clearCheckData2();
        }
        queryParams.put("belongCompanyNo", belongCompanyNo);
        if(currentTab == 0){
            devMachineStatus = "0";
        }
        // Values are sent as strings; pageNo and pageSize go both in the map and as separate
        // arguments.
        queryParams.put("useStatus", devMachineStatus + "");
        queryParams.put("hardwareNo", devMachineTypeTag + "");
        queryParams.put("sn", devSn + "");
        queryParams.put("bindTimeBegin", beginTime + "");
        queryParams.put("bindTimeEnd", endTime + "");
        queryParams.put("pageNo", pageNo + "");
        queryParams.put("pageSize", pageSize + "");
        queryParams.put("activityNo", activityNo + "");
        queryParams.put("changeActivity", changeActivity + "");
        devManagePresenter.reqTerminalList(pageNo, pageSize, queryParams);
    }

    @Override
    public void showTerminalList(List<TerminalListRsBean.DataBean> datas, int totalSize) {
        if (datas == null) {
            return;
        }
        if (datas == null || datas.isEmpty()) {
            savedPageNo = pageNo;
            if (pageNo == 1) {
                statusLayoutManager.showEmptyLayout();

                rlBottomChangeContainer.setVisibility(View.GONE);
            } else {
                // Removing before adding keeps the footer from being added twice on repeated empty
                // pages.
                lvDataDevQuery.removeFooterView(noDataView);
                lvDataDevQuery.addFooterView(noDataView);
            }
        } else {
            lvDataDevQuery.removeFooterView(noDataView);
            statusLayoutManager.showSuccessLayout();
            // A filled page means the next load-more advances normally.
            savedPageNo = -1;
            if (pageNo == 1) {
                devAdapter.replaceAll(datas);
                // Setting the adapter again after replaceAll resets the list view to the new
                // page-1 data.
                lvDataDevQuery.setAdapter(devAdapter);
            } else {
                devAdapter.addAll(datas);
            }
            updateBottomBar();
        }
    }

    @Override
    public void onItemClick(View view, int viewType, int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("==========onActivityResult");
        // OK with data applies all returned filters, including the tab index, and reloads page 1.
        if (resultCode == RESULT_OK && null != data) {
            clearCheckData2();
            if (requestCode == 101) {//筛选
                Bundle bundle = data.getExtras();
                frozenTypeIndex = bundle.getInt("frozenTypeIndex");
                frozenType = bundle.getString("frozenType");
                devMachineStatusIndex = bundle.getInt("devMachineStatusIndex");
                devMachineStatus = bundle.getString("devMachineStatus");
                devMachineType = bundle.getString("devMachineType");
                devMachineTypeTag = bundle.getString("devMachineTypeTag");
                belongCompanyNo = bundle.getString("belongCompanyNo");
                beginTime = bundle.getString("beginTime");
                endTime = bundle.getString("endTime");
                devSn = bundle.getString("devSn");
                currentTab = bundle.getInt("tabLayoutIndex");
                activityNo = bundle.getString("activityNo");
                activityName = bundle.getString("activityName");
                changeActivity = bundle.getString("changeActivity");
                pageNo = 1;
                loadDevList();
            }
        } else {
            // Cancel with data only reads back the tab index, switches the tab layout to it and
            // reloads page 1 with the filters unchanged.
            if (resultCode == RESULT_CANCELED && null != data) {
                clearCheckData2();
                Bundle bundle = data.getExtras();
                currentTab = bundle.getInt("tabLayoutIndex");
                mTabLayout.setCurrentTab(currentTab);
                pageNo = 1;//这里要刷新
                if(currentTab ==0){
                    devMachineStatus = "0";
                }else{
                    devMachineStatus = "";
                }
                if(devAdapter != null){
                    devAdapter.setTabPosition(currentTab);
                }
                loadDevList();
            }
        }

    }

    @Override
    public void showBeforeChangeSuccess(BeforeTerminalChangeActiveRsBean.DataBean data) {
        if (data == null) {
            showError("数据异常");
            return;
        }
        data.getActiveConfigList();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("CHANGE_ACTIVES_BEAN", data);
        mBundle.putStringArrayList("TEMP_SN_LIST", (ArrayList<String>) tempSnList);
        goActivity("/transfer/DevChangeAcvtivesAct", mBundle);
    }

    @Override
    public void showBeforeChangeFailed(String msessage) {
        showError(msessage);
    }

    private void onConfirmChange() {
        submitChange();
    }

    //提交选中的sn，获取换档前数据
    private void submitChange() {
        // Needs at least one ticked sn; otherwise only a prompt to tick devices is shown and
        // nothing is sent.
        changeMode = "1";
        if (!snSelectedList.isEmpty() && snSelectedList.size() != 0) {
            // Shares the selection list rather than copying it.
            tempSnList = snSelectedList;
            Logger.d("=========tempSnList::" + new Gson().toJson(tempSnList));
            changeParams.clear();
            changeParams.put("snList", tempSnList);
            changeParams.put("mode", changeMode);
            changeParams.put("startSn", startSn);
            changeParams.put("endSn", endSn);
            changeParams.put("newActivityNo", "");
            changePresenter.reqBeforeTerminalChangeActive(changeParams);
            return;
        }
        showError("请勾选需要更改的机具");
    }

    @Override
    public void showReplaceBp(ListCanReplaceBpInfoRsBean.DataBean data, int totalSize) {
        if(data == null){
            return;
        }
        showChangeRateDialog(data);
    }

    @Override
    public void showReplaceBpError(String message) {

    }
    // Kept in a field so the button listeners inside the dialog can dismiss it.
    CommomDialog changeRateDialog=null;
    // Set in onChangeRate and read when the dialog is confirmed.
    private String currentSn = "";
    // Reused for each dialog; cleared and rebuilt from the reply's replaceable products.
    List<SelectItem> canReplaceItems = new ArrayList<>();
    // Turns the reply into name/id items, shows the current product name and lets the user pick a
    // new one; if no replacement exists no dialog appears.
    private void showChangeRateDialog(ListCanReplaceBpInfoRsBean.DataBean dataBean) {
        if(dataBean == null) return ;
        String bpId = dataBean.getBpId();//当前商品id
        String bpName = dataBean.getBpName();//当前商品名称（显示名字）
        List<ListCanReplaceBpInfoRsBean.DataBean.CanReplaceBpListBean> canReplaceBpList = dataBean.getCanReplaceBpList();//可替换的商品列表
        canReplaceItems.clear();
        if(!canReplaceBpList.isEmpty()){
            for(ListCanReplaceBpInfoRsBean.DataBean.CanReplaceBpListBean bean: canReplaceBpList){
                SelectItem item = new SelectItem(bean.getBpName(),bean.getBpId());
                canReplaceItems.add(item);
            }
        }
        if(canReplaceItems.isEmpty()) return;
        changeRateDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_change_mrate)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        TextView tv_current_mrate = view.findViewById(R.id.tv_current_mrate);
                        tv_current_mrate.setText(bpName);//初始值 业务产品
                        TextView tv_change_mrate = view.findViewById(R.id.tv_change_mrate);
                        tv_change_mrate.setHint("请选择业务产品");
                        CustomButton ctb_changeRate_cancle = view.findViewById(R.id.ctb_changeRate_cancle);
                        CustomButton ctb_changeRate_comfire = view.findViewById(R.id.ctb_changeRate_comfire);
                        tv_change_mrate.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                // The choice is stored in selectedBpName and selectedBpId by the
                                // bottom dialog.
                                showBpSelectDialog(tv_change_mrate,canReplaceItems);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        ctb_changeRate_cancle.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                changeRateDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        ctb_changeRate_comfire.setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                // Confirming without picking a product only shows an error and
                                // keeps the dialog open.
                                if(TextUtils.isEmpty(selectedBpId)){
                                    showError("请选择自定义的商户费率");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return ;
                                }
                                Map<String, Object> mReplaceBusinessProductParams = new HashMap<>();
                                // Old id and name come from this dialog's reply; new ones from the
                                // bottom-dialog choice.
                                mReplaceBusinessProductParams.put("sn", currentSn);
                                mReplaceBusinessProductParams.put("oldBpId", bpId);
                                mReplaceBusinessProductParams.put("oldBpName", bpName);
                                mReplaceBusinessProductParams.put("newBpId",selectedBpId);
                                mReplaceBusinessProductParams.put("newBpName",selectedBpName);
                                replaceBusinessProduct(mReplaceBusinessProductParams);
                                if (null != changeRateDialog && changeRateDialog.isShowing()) {
                                    changeRateDialog.dismiss();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                });
        changeRateDialog.show();
        // Tapping outside the dialog closes it without submitting.
        changeRateDialog.setCanceledOnTouchOutside(true);

    }
    // Written by the bottom dialog's selection and cleared in onChangeRate before each new query.
    private String selectedBpName = "";
    private String selectedBpId = "";
    // Each pick updates both selected fields and writes the name into the given view in black.
    private void showBpSelectDialog(final TextView textView, List<SelectItem> subTypeArray) {
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(subTypeArray)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem data) {
                        selectedBpName = data.getName();
                        selectedBpId = data.getValue();
                        textView.setText(selectedBpName);
                        textView.setTextColor(getResColor(R.color.black));
                    }
                })
                .show();
    }
    //查询该sn可更改的业务产品
    private void queryBeforeChange(String sn){
        // The reply is delivered to showReplaceBp.
        Map<String, Object> params = new HashMap<>();
        params.put("sn", sn);
        canReplaceBpPresenter.onTextData(sn, params);
    }
    //修改费率
    private void replaceBusinessProduct(Map<String, Object> mReplaceBusinessProductParams){
        // The server's answer comes back through showResultString.
        replacePresenter.onAddress(mReplaceBusinessProductParams);
    }
    @Override
    public void showResultString(String data) {
        // Both success text and errors from the replace request are shown through showError.
        showError(data);
    }

}
