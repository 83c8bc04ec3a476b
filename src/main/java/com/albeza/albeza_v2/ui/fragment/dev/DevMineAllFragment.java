/*
 * Shows a paged, filterable list of the user's terminals and lets the user move one terminal to a
 * different activity. initViews sets up the adapter, row taps, the filter button and
 * pull-to-refresh, then requests the hardware types and the first page. requestTerminalList copies
 * the filter fields into requestParams, and the presenter answers through showPersonalAllList,
 * which reads pageNum to choose between replacing and appending. The rebind flow runs in a fixed
 * order: the row callback stores the view and position, requestBeforeChangeActive fetches the
 * options, showBeforeChangeSuccess opens a selection dialog, the choice calls requestChangeActive,
 * and showTerminalChange writes the chosen activity into the stored row.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.DevMineAllAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangePresenter;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangeView;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.TerminalChangePresenter;
import com.albeza.albeza_v2.h.list.TerminalChangeView;
import com.albeza.albeza_v2.terminal.PersonalAllPresenter;
import com.albeza.albeza_v2.terminal.TerminalPersonalAllView;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.orhanobut.logger.Logger;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人全部机具列表
 */
@RequiresPresenter(presenter = {PersonalAllPresenter.class, HardwareTypeListPresenter.class, BeforeTerminalChangePresenter.class, TerminalChangePresenter.class})
public class DevMineAllFragment extends DevListBaseFragment implements TerminalPersonalAllView, HardwareTypeListView, BeforeTerminalChangeView, TerminalChangeView {
    // Every @InjectPresenter field here has its class listed in @RequiresPresenter on the class; a
    // new presenter needs to be added in both places.
    @InjectPresenter
    PersonalAllPresenter terminalListPresenter;
    @InjectPresenter
    HardwareTypeListPresenter hardwareTypePresenter;

    @InjectPresenter
    BeforeTerminalChangePresenter beforeChangePresenter;
    @InjectPresenter
    TerminalChangePresenter terminalChangePresenter;

    // Filled in by DevMineAllFragment_ViewBinding and set back to null when it unbinds.
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;

    // Added to the ListView only when a later page comes back empty; it is removed again as soon
    // as a page with data arrives.
    private View emptyFooterView;// 没有更多数据时的footer视图
    private StatusLayoutManager statusLayoutManager;
    private DevMineAllAdapter listAdapter;

    // Rebuilt by buildFilterItems each time the popup opens; the second AutoSelectItem argument is
    // the value that ends up in the request.
    List<AutoSelectItem> hardwareModelItems = new ArrayList<>();
    List<AutoSelectItem> activeStatusItems = new ArrayList<>();
    List<AutoSelectItem> purchaseTypeItems = new ArrayList<>();
    // Stays null until a non-empty type list arrives, and showFilterDialog will not open the popup
    // while it is null or empty.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;// 机具型号数据

    //-----------分页参数----------------
    private int nextPage = 1;
    // The page being requested; showPersonalAllList reads it when the response arrives, so it is
    // set before every requestTerminalList call.
    private int pageNum = 1;
    private int pageSize = 10;
    // Updated only from page-1 responses, which keeps the shown total fixed while more pages load.
    private int totalCount = 0;
    //------------筛选参数----------------
    Map<String, Object> requestParams = new HashMap<>();
    // Copied from filterParams when the popup is confirmed; an empty string sends no restriction
    // for that field.
    private String hardwareNo = "";// 机具型号
    private String sn = "";
    private String activeTimeBegin = "";
    private String activeTimeEnd = "";
    private String activeStatus = "";// 激活状态
    private String sourceType = "";// 采购方式
    private String deliverSn = "";//拨下sn

    // Keys are the names the filter popup reads and returns; the whole map is replaced by the one
    // from the popup on confirm.
    private Map<Object, String> filterParams = new HashMap<>();// 保存当前筛选

    // Shared by both rebind requests and cleared before each one.
    private Map<String, Object> changeParams = new HashMap<>();//换绑机具传的参数

    private List<SelectItem> activeConfigItems = new ArrayList<>();// 机具换绑活动
    // 当前要更换活动的机具sn；当前选中的新活动名称和活动号，换绑活动成功后用来更新列表项
    private String selectedSn = "";
    private String selectedActivityName = "";
    private String selectedActivityNo = "";
    // Stays -1 until a row's change-activity action has been used.
    private int selectedPosition = -1;// 当前选中的item位置，换绑活动成功后用来刷新局部
    // Kept so the asynchronous showBeforeChangeSuccess can anchor the dialog on this row and
    // update its right-hand text.
    private AutoHorizontalItemView selectedView = null;// 当前选中的view，点击换绑活动后，弹出对话框用

    public static Fragment newInstance() {
        return new DevMineAllFragment();
    }

    @Override
    protected void initViews() {
        // Inflated without a parent so that addFooterView can attach it later.
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(rvList, "暂无数据~");
        // Defaults have to be in place before the popup first reads filterParams.
        initFilterParams();
        initSelectListener();
        listAdapter = new DevMineAllAdapter(getContext());
        // The row is remembered before the request because the options and the rebind result come
        // back later through separate callbacks.
        listAdapter.setListener(new DevMineAllAdapter.OnChangeActivityListener() {
            @Override
            public void onChangeActivity(AutoHorizontalItemView auto_move_name, int position, TerminalListPersonalAllRsBean.DataBean bean) {
                selectedView = auto_move_name;
                selectedPosition = position;
                // 请求机具换绑活动弹窗数据
                requestBeforeChangeActive(bean.getSn());
            }
        });
        rvList.setAdapter(listAdapter);
        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Going through the parent's adapter takes the footer into account: once a footer
                // is added, ListView wraps the adapter, and a tap on the footer yields null, which
                // the next line ignores.
                TerminalListPersonalAllRsBean.DataBean item = (TerminalListPersonalAllRsBean.DataBean) parent.getAdapter().getItem(position);
                if (item == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("sn", item.getSn());
                // Opens the detail screen by route path, with the serial number as its only
                // argument.
                goActivity("/dev/DevDetailAct", bundle);
            }
        });

        // 请求机具型号列表信息
        requestHardwareTypes();
        initRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_mine_all;
    }

    /**
     * 初始化筛选条件中每一项，用来存放条件
     */
    private void initFilterParams() {
        filterParams.put("inputSearch", "");// 搜索框(输入sn)
        filterParams.put("jjmcType", "");// 机具型号：传的(hardwareNo)
        filterParams.put("actives_times_position", "-1");
        filterParams.put("beginTime", "");
        filterParams.put("endTime", "");
        filterParams.put("activesStatusType", "");// 激活状态：全部传空，0未激活，1已激活
        filterParams.put("activesStatusType_position", "0");
        filterParams.put("purcherMthodType", "");// 采购方式：全部传空，1线下划拨，2线上采购
        filterParams.put("purcherMthodType_position", "0");// 采购方式选中(0,1,2)
        filterParams.put("deliverSn", "");// 拔下sn
    }

    private void initRefresh() {

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after page 2 returned rows, nextPage is -1 and this pull requests page
                // 3.
                if (nextPage == -1) {//如果为-1则为下一页
                    pageNum++;
                } else {
                    pageNum = nextPage;
                }
                //加载更多
                requestTerminalList();
                // The indicator closes after a fixed 1000 ms, whether or not the response has
                // arrived.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                //刷新
                requestTerminalList();
                refreshLayout.finishRefresh(1000);
            }
        });
        // The first page is loaded without playing the refresh animation.
        pageNum = 1;
        requestTerminalList();
    }

    /**
     * 请求全部机具列表接口
     */
    private void requestTerminalList() {
        // Concatenating with "" turns a null field into the text "null"; activeStatus and
        // deliverSn below are put in as they are.
        requestParams.put("hardwareNo", hardwareNo + "");
        requestParams.put("sn", sn + "");
        requestParams.put("activeTimeBegin", activeTimeBegin + "");
        requestParams.put("activeTimeEnd", activeTimeEnd + "");
        requestParams.put("sourceType", sourceType + "");

        requestParams.put("activeStatus", activeStatus);

        requestParams.put("deliverSn", deliverSn);
        Logger.d("=====initRequestNet: requestParams::" + new Gson().toJson(requestParams));
        terminalListPresenter.reqTerminalListPersonAll(pageNum, pageSize, requestParams);
    }

    @Override
    public void showPersonalAllList(List<TerminalListPersonalAllRsBean.DataBean> datas, int total) {
        Logger.d("===========showTerminalListPersonAllData:" + new Gson().toJson(datas));

        // Only page 1 sets the total, so appending later pages does not change the count shown.
        if (pageNum == 1) {
            totalCount = total;
            tvDevTeamTotalnum.setText("总计:" + totalCount + "台");
        }
        // An empty page leaves the existing rows untouched and only changes the empty state or the
        // footer.
        if ((null == datas || datas.isEmpty())) {
            // 没有数据时，下次加载更多仍请求当前页
            nextPage = pageNum;
            if (pageNum == 1) {
                // An empty first page replaces the list with the empty-state layout.
                statusLayoutManager.showEmptyLayout();
            } else {
                // The footer is removed and then added only when no footers remain, so at most one
                // copy is shown.
                rvList.removeFooterView(emptyFooterView);
                if (rvList.getFooterViewsCount() == 0) {
                    rvList.addFooterView(emptyFooterView);
                }
            }
        } else if (pageNum == 1) {
            rvList.removeFooterView(emptyFooterView);
            statusLayoutManager.showSuccessLayout();
            nextPage = -1;//持续加载
            // Page 1, from a refresh or a new filter, replaces the data; the adapter is then set
            // again on the ListView.
            listAdapter.replaceAll(datas);
            rvList.setAdapter(listAdapter);
        } else {
            rvList.removeFooterView(emptyFooterView);
            statusLayoutManager.showSuccessLayout();
            nextPage = -1;//持续加载
            // Later pages are appended to the existing rows.
            listAdapter.addAll(datas);
        }
    }

    @Override
    public void showTerminalChange(TerminalChangeInfo msessage) {


        // The server message is shown first, and then the local row is updated to match the chosen
        // activity.
        showError(msessage.getMessage());

        // 换绑成功，更改列表中item的换绑活动
        TerminalListPersonalAllRsBean.DataBean dataBean = listAdapter.getData().get(selectedPosition);
        dataBean.setActivityName(selectedActivityName);
        dataBean.setActivityNo(selectedActivityNo);

        listAdapter.notifyDataSetHasChanged();
    }

    @Override
    public void refreshContent() {
        // 收起展开的筛选下拉框
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
        tvDevTeamTotalnum.setVisibility(View.VISIBLE);
    }


    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {
        // A null or empty response keeps the previously loaded types.
        if (hardwareTypes != null && !hardwareTypes.isEmpty()) {
            this.hardwareTypes = hardwareTypes;
        }
    }

    @Override
    public void showBeforeChangeSuccess(BeforeTerminalChangeActiveRsBean.DataBean data) {
        // 处理机具换绑数据
        Logger.d("============showBeforeTerminalChangeActiveSuccess：" + new Gson().toJson(data));

        if (data != null) {
            // May be null or empty; showActiveConfigDialog handles both with a message.
            List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList = data.getActiveConfigList();
            showActiveConfigDialog(selectedView, activeConfigList);
        } else {
            showError("数据异常");
        }
    }

    @Override
    public void showBeforeChangeFailed(String msessage) {

        ToastUtils.showToast(msessage);
    }


    // Called from initViews after the views are bound.
    public void initSelectListener() {
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });
    }

    // 显示筛选弹窗
    private void showFilterDialog() {
        // Tapping while the drop-down is open closes it instead of reopening it.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvDevTeamTotalnum.setVisibility(View.VISIBLE);
        } else {
            // Without types, it only starts the request and returns; the user must tap again once
            // the response has arrived.
            if (hardwareTypes == null || hardwareTypes.isEmpty()) {
                requestHardwareTypes();
                return;
            }
            buildFilterItems();
            FilterPopups.showMineAllFilter(mContext, dropDownView, filterParams, hardwareModelItems, activeStatusItems, purchaseTypeItems, new FilterPopups.OnFilterConfirmListener() {
                @Override
                public void onFilterConfirmed(Map<Object, String> dates) {
                    tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                    // The popup's map replaces the stored one, so the next opening starts from
                    // these selections.
                    filterParams = dates;
                    hardwareNo = filterParams.get("jjmcType");
                    sn = filterParams.get("inputSearch");
                    activeTimeBegin = filterParams.get("beginTime");
                    activeTimeEnd = filterParams.get("endTime");
                    activeStatus = filterParams.get("activesStatusType");
                    sourceType = filterParams.get("purcherMthodType");
                    deliverSn = filterParams.get("deliverSn");

                    // A new filter restarts at page 1, so the response replaces the list and
                    // resets the total.
                    pageNum = 1;
                    requestTerminalList();
                }
            });

            // The total is hidden while the drop-down covers the list.
            if (dropDownView.isExpanded()) {
                tvDevTeamTotalnum.setVisibility(View.GONE);
            } else {
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            }
        }
    }

    // 构建筛选条件各项
    private void buildFilterItems() {
        // Hardware options come from the server: the model is shown, and hardwareNo is sent as the
        // hardwareNo filter.
        hardwareModelItems.clear();

        for (ComHardwareTypeListRsBean.DataBean hardwareType : hardwareTypes) {
            AutoSelectItem hardwareModelItem = new AutoSelectItem(hardwareType.getHardwareModel(), hardwareType.getHardwareNo());
            hardwareModelItems.add(hardwareModelItem);
        }

        activeStatusItems.clear();
        // Values follow initFilterParams: "" for all, "0" for not activated, "1" for activated.
        AutoSelectItem activeStatusItem1 = new AutoSelectItem("全部", "");
        activeStatusItems.add(activeStatusItem1);

        AutoSelectItem activeStatusItem2 = new AutoSelectItem("未激活", "0");
        activeStatusItems.add(activeStatusItem2);

        AutoSelectItem activeStatusItem3 = new AutoSelectItem("已激活", "1");
        activeStatusItems.add(activeStatusItem3);

        purchaseTypeItems.clear();
        // Values are "" for all, "2" for online purchase and "1" for offline allocation; the list
        // order does not follow the numeric values.
        AutoSelectItem purchaseTypeItem1 = new AutoSelectItem("全部", "");
        purchaseTypeItems.add(purchaseTypeItem1);

        AutoSelectItem purchaseTypeItem2 = new AutoSelectItem("线上采购", "2");
        purchaseTypeItems.add(purchaseTypeItem2);

        AutoSelectItem purchaseTypeItem3 = new AutoSelectItem("线下划拨", "1");
        purchaseTypeItems.add(purchaseTypeItem3);

    }


    // 请求机具型号列表
    private void requestHardwareTypes() {
        // Sent with an empty map, so no filter is applied to the type list.
        Map<String, Object> map = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeList(map);
    }

    // 请求换绑前的活动配置
    private void requestBeforeChangeActive(String sn) {
        // Same parameters as requestChangeActive except that newActivityNo is empty; this call
        // only fetches the options for one serial number.
        selectedSn = sn;
        changeParams.clear();
        changeParams.put("snList", selectedSn); // sn列表
        changeParams.put("mode", "1");
        changeParams.put("startSn", ""); // sn 开始段
        changeParams.put("endSn", ""); // sn 结束段
        changeParams.put("newActivityNo", ""); // 换绑后的活动编号
        beforeChangePresenter.reqBeforeTerminalChangeActive(changeParams);
    }

    // 显示换绑活动选择弹窗
    private void showActiveConfigDialog(AutoHorizontalItemView itemView, List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList) {
        // 构建可选活动各项
        activeConfigItems.clear();
        // With no options, a message is shown and no dialog opens; activeConfigItems is already
        // empty at this point.
        if (activeConfigList == null || activeConfigList.isEmpty() || activeConfigList.size() == 0) {
            showError("此机具种类无对应机具活动");
            return;
        }
        for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean activeConfigListBean : activeConfigList) {
            // The activity name is shown and the activity number is carried as the item value.
            SelectItem activeConfigItem = new SelectItem(activeConfigListBean.getActivityName(), activeConfigListBean.getActivityNo());
            activeConfigItems.add(activeConfigItem);
        }

        SelectDialog.newBuilder(mContext).setTitle("自定义活动").setItems(activeConfigItems).build().show(itemView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String value = item.getValue();
                selectedActivityName = name;
                selectedActivityNo = value;
                // The row text changes right away, before the server answers; the adapter data
                // changes only in showTerminalChange.
                itemView.setRightText(name);
                // 调用机具换绑接口
                requestChangeActive(value);
            }
        });
    }

    // 请求机具换绑活动
    private void requestChangeActive(String newActivityNo) {
        // Reuses selectedSn from requestBeforeChangeActive, so the terminal that is rebound is the
        // one whose options were shown.
        changeParams.clear();
        changeParams.put("snList", selectedSn);
        changeParams.put("mode", "1");
        changeParams.put("startSn", ""); // sn 开始段
        changeParams.put("endSn", ""); // sn 结束段
        changeParams.put("newActivityNo", newActivityNo); // 换绑后的活动编号

        terminalChangePresenter.reqTerminalChangeActive(changeParams);
    }

}
