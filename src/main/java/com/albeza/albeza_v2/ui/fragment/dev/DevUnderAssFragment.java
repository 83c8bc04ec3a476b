/*
 * Shows a paged list of terminals with a drop-down filter panel for hardware model, serial number,
 * examine-end date range, activity, examine cycle and deliver serial. initViews first asks for the
 * hardware-type and cycle lists, wires the listeners, seeds the filter map and starts the first
 * refresh. Tapping the filter bar builds option lists from the fetched data and opens the panel;
 * Confirm copies the shared filter map into string fields, resets to page 1 and triggers a
 * refresh, which sends those fields through requestTerminalList. Each page of results arrives in
 * showPersonalStandingList, which replaces or appends rows and sets the nextPage value that
 * load-more reads.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter2;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter;
import com.albeza.albeza_v2.adapter.TerminalListAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TerminalCountRewardCycleListInfo;
import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.TerminalCountRewardCycleListPresenter;
import com.albeza.albeza_v2.h.list.TerminalCountRewardCycleListView;
import com.albeza.albeza_v2.terminal.PersonalStandingPresenter;
import com.albeza.albeza_v2.terminal.TerminalPersonalStandingView;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.orhanobut.logger.Logger;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 描述：设备管理下属考核
 */
@RequiresPresenter(presenter = {
        PersonalStandingPresenter.class,
        HardwareTypeListPresenter.class,
        TerminalCountRewardCycleListPresenter.class
})
public class DevUnderAssFragment extends DevListBaseFragment implements HardwareTypeListView, TerminalCountRewardCycleListView, TerminalPersonalStandingView {

    @BindView(R.id.tv_dev_underass_totalnum)
    TextView tvDevUnderassTotalnum;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.ll_underass_select)
    LinearLayout llUnderassSelect;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_underass_list)
    ListView rvUnderassList;


    private StatusLayoutManager statusLayoutManager;
    private View emptyView;
    private TerminalListAdapter2 terminalListAdapter;

    private List<String> selectedNames = new ArrayList<>();

    @InjectPresenter
    PersonalStandingPresenter terminalListPresenter;

    @InjectPresenter
    HardwareTypeListPresenter hardwareTypePresenter;

    @InjectPresenter
    TerminalCountRewardCycleListPresenter cycleRewardPresenter;

    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    List<AutoSelectItem> activeTypeItems = new ArrayList<>();
    List<AutoSelectItem> assPeriodItems = new ArrayList<>();
    // Reused for every list request; each call overwrites the same seven keys rather than building
    // a new map.
    Map<String, Object> requestParams = new HashMap<>();

    private List<ComHardwareTypeListRsBean.DataBean> hardwareList = new ArrayList<>();
    private List<TerminalCountRewardCycleListInfo.Data> cycleList = new ArrayList<>();

    // Filter state shared with the drop-down panel, keyed by strings such as "jjmcType",
    // "inputSearch", "beginTime", "endTime", "deliverSn" and the "_position" keys holding grid
    // indexes as decimal strings; the panel edits this same map in place.
    private Map<Object, String> filterValues = new HashMap<>();
    private Map<Object, String> defaultFilterValues = new HashMap<>();

    // -1 means the last page returned data; otherwise the page to request again
    private int nextPage = 1;
    private int currentPage = 1;
    // Rows requested per page; currentPage starts at 1 and pages are counted from 1.
    private int pageSize = 10;
    private int totalCount = 0;

    /**
     * 条件参数
     */
    private String hardwareNoFilter = "";
    private String searchSn = "";
    private String beginTime = "";
    private String endTime = "";
    private String activityNoFilter = "";
    private String unusedFilter = "";
    private String examineCycleFilter = "";
    private String deliverSnFilter = "";

    // Sends the current filter fields and page to the presenter. Prefixing "" turns each filter
    // value into a String, while deliverSn is stored as is. The fields only change in the confirm
    // callback, so panel edits not yet confirmed never reach the request.
    private void requestTerminalList() {
        requestParams.put("hardwareNo", "" + hardwareNoFilter);
        requestParams.put("sn", "" + searchSn);
        requestParams.put("examineEndTimeStart", "" + beginTime);
        requestParams.put("examineEndTimeEnd", "" + endTime);
        requestParams.put("activityNo", "" + activityNoFilter);
        requestParams.put("examineCycle", "" + examineCycleFilter);
        requestParams.put("deliverSn", deliverSnFilter);
        Logger.d("=====initRequestNet: requestParams::" + new Gson().toJson(requestParams));

        terminalListPresenter.reqTerminalListPersonStandarding(currentPage, pageSize, requestParams);
    }

    // Asks for the examine-cycle list with no parameters; the result is stored by
    // showTerminalCountRewardCycleList.
    private void requestCycleList() {
        HashMap<String, Object> map = new HashMap<>();
        cycleRewardPresenter.reqTerminalCountRewardCycleList(map);
    }

    // Asks for the hardware types with no parameters; showHardwareTypeList stores them, and the
    // activity-name picker later reads each type's activity configs.
    private void requestHardwareList() {
        HashMap<String, Object> map = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeList(map);
    }

    // Creates the fragment with no argument bundle; all state is set up in initViews.
    public static Fragment newInstance() {
        DevUnderAssFragment devUnderAssFragment = new DevUnderAssFragment();
        return devUnderAssFragment;
    }



    // Rebuilds the option lists from the latest fetched data just before the panel opens. Hardware
    // options get fresh AutoSelectItem objects each time, so check marks are restored only from
    // the stored "jjmcType" value. The cycle options keep their earlier contents when cycleList is
    // empty, and start out empty, which hides the cycle grid.
    private void buildSelectItems() {
        hardwareItems.clear();
        for (ComHardwareTypeListRsBean.DataBean item : hardwareList) {
            AutoSelectItem selectItem = new AutoSelectItem(item.getHardwareModel(), item.getHardwareNo());
            hardwareItems.add(selectItem);
        }

        activeTypeItems.clear();
        activeTypeItems.add(new AutoSelectItem("全部", ""));
        activeTypeItems.add(new AutoSelectItem("活动名称1", "1"));
        activeTypeItems.add(new AutoSelectItem("活动名称2", "2"));
        activeTypeItems.add(new AutoSelectItem("活动名称3", "3"));

        if (!cycleList.isEmpty() && cycleList.size() > 0) {
            assPeriodItems.clear();
            // Position 0 is always "all" with an empty value, matching the default
            // "assPeriodType_position" of "0".
            AutoSelectItem _item = new AutoSelectItem("全部", "");
            assPeriodItems.add(_item);
            for (TerminalCountRewardCycleListInfo.Data dataItem : cycleList) {
                AutoSelectItem cycleItem = new AutoSelectItem(dataItem.getExamineName(), dataItem.getExamineCycle());
                assPeriodItems.add(cycleItem);
            }
        }
    }

    // Must run before the panel first opens, because showFilterDropDown parses
    // "assess_times_position" and "assPeriodType_position" with Integer.valueOf, which throws on a
    // missing key. "-1" means no preset date range is selected.
    private void initFilterDefaults() {
        filterValues.put("jjmcType", "");
        filterValues.put("inputSearch", "");
        filterValues.put("beginTime", "");
        filterValues.put("endTime", "");
        filterValues.put("assess_times_position", "-1");
        filterValues.put("activesNameType", "");
        filterValues.put("activesNameType_position", "0");
        filterValues.put("assPeriodType", "");
        filterValues.put("assPeriodType_position", "0");
        filterValues.put("activesNameType", "");
        filterValues.put("activesName", "");
    }


    // With no hardware types yet, this only requests them and returns, so the panel opens on a
    // later tap once the data has arrived. A missing cycle list is requested too, but the panel
    // still opens without it.
    private void showFilterPopup() {
        if (hardwareList == null || hardwareList.isEmpty()) {
            requestHardwareList();
            return;
        }
        if (cycleList.isEmpty()) {
            requestCycleList();
        }
        buildSelectItems();
        showFilterDropDown(mContext, dropDownView, filterValues, hardwareItems, activeTypeItems, assPeriodItems, new FilterPopups.OnFilterConfirmListener() {
            @Override
            public void onFilterConfirmed(Map<Object, String> dates) {
                // The map passed back is the same filterValues object the panel edited, so the
                // fields below read the confirmed choices.
                filterValues = dates;
                hardwareNoFilter = filterValues.get("jjmcType");
                searchSn = filterValues.get("inputSearch");
                beginTime = filterValues.get("beginTime");
                endTime = filterValues.get("endTime");
                activityNoFilter = filterValues.get("activesNameType");
                examineCycleFilter = filterValues.get("assPeriodType");
                deliverSnFilter = filterValues.get("deliverSn");
                // Filters change the result set, so paging restarts; autoRefresh ends in
                // onRefresh, which sends the request.
                currentPage = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    // Load-more and pull-to-refresh share currentPage; the final autoRefresh() call triggers the
    // first refresh, which loads page 1.
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: if page 3 came back empty, nextPage is 3 and this load-more asks for
                // page 3 again instead of skipping to 4; after a page with data, nextPage is -1
                // and the page simply advances.
                if (nextPage == -1) {
                    currentPage++;
                } else {
                    currentPage = nextPage;
                }

                requestTerminalList();
                // Closes the load-more indicator after one second whether or not the response has
                // arrived.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                requestTerminalList();
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.autoRefresh();

    }

    // Inflates a new panel each time and binds it to the values map, which it mutates directly:
    // the date pickers, the activity picker and the cycle grid write their keys at once, while the
    // text fields and hardware selection are written only on Confirm. The final block toggles the
    // drop-down, so calling it while the panel is open collapses it.
    public void showFilterDropDown(Context context, final DropDownView dropDown, final Map<Object, String> values, final List<AutoSelectItem> jjmcTypeList,
                                   final List<AutoSelectItem> activesNameTypeList, final List<AutoSelectItem> assPeriodTypeList,
                                   final FilterPopups.OnFilterConfirmListener listener) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_devmanager_mine_underass_filter, null, false);

        Button btnCancel = (CustomButton) popupView.findViewById(R.id.ctb_cancel);
        Button btnConfirm = (CustomButton) popupView.findViewById(R.id.ctb_ok);

        GridView gvJjmcType = (MyGridView) popupView.findViewById(R.id.gv_jjmc);
        EditText etSearch = popupView.findViewById(R.id.et_input);
        TextView tvPopupBeginTime = popupView.findViewById(R.id.tv_begin_time);
        TextView tvPopupEndTime = popupView.findViewById(R.id.tv_end_time);
        GridView gvAssessmentTime = (MyGridView) popupView.findViewById(R.id.gv_assessment_time);
        TextView tvAssPeriodType = popupView.findViewById(R.id.tv_assperiod_type);
        GridView gvAssPeriodType = (MyGridView) popupView.findViewById(R.id.gv_assperiod_type);
        // An empty cycle list hides both the cycle label and its grid.
        if (assPeriodTypeList.isEmpty() || assPeriodTypeList.size() <= 0) {
            tvAssPeriodType.setVisibility(View.GONE);
            gvAssPeriodType.setVisibility(View.GONE);
        } else {
            tvAssPeriodType.setVisibility(View.VISIBLE);
            gvAssPeriodType.setVisibility(View.VISIBLE);
        }

        RelativeLayout rlActivesName = popupView.findViewById(R.id.rl_dev_active_container);
        TextView tvActivesName = popupView.findViewById(R.id.tv_dev_actives_value);

        EditText etSendPayCost = popupView.findViewById(R.id.et_send_num);

        etSearch.setText(values.get("inputSearch"));
        tvPopupBeginTime.setText(values.get("beginTime"));
        tvPopupEndTime.setText(values.get("endTime"));
        etSendPayCost.setText(values.get("deliverSn"));

        // Preset date ranges; the value strings are not read, only the grid position chooses the
        // range.
        List<AutoSelectItem> assessTimesList = new ArrayList<>();
        assessTimesList.add(new AutoSelectItem("近7天截止", "0"));
        assessTimesList.add(new AutoSelectItem("近1个月截止", "1"));
        assessTimesList.add(new AutoSelectItem("近3个月截止", "2"));

        ProfitTypeGridAdapter assessAdapter = new ProfitTypeGridAdapter(context, assessTimesList);
        // Restores the preset chosen on the last confirm; -1 leaves no cell highlighted.
        assessAdapter.setSelectedPosition(Integer.valueOf(values.get("assess_times_position")));
        gvAssessmentTime.setAdapter(assessAdapter);
        gvAssessmentTime.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvAssessmentTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                assessAdapter.setSelectedPosition(position);
                tvPopupBeginTime.setText(DateUtils.getToday());
                // Picking a preset sets the begin date to today and the end date ahead by about 7
                // days, 1 month or 3 months, written only to the text views until Confirm.
                if (0 == position) {
                    // 7天
                    tvPopupEndTime.setText(DateUtils.getDateSixDaysLater());
                } else if (1 == position) {
                    // 1个月
                    tvPopupEndTime.setText(DateUtils.getNextMonthDate());
                } else if (2 == position) {
                    // 3个月
                    tvPopupEndTime.setText(DateUtils.getDateThreeMonthsLater());
                }
            }
        });

        String activesNameType = values.get("activesNameType");
        tvActivesName.setText(values.get("activesName"));


        tvPopupBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A hand-picked date no longer matches a preset, so the preset highlight
                        // is dropped.
                        assessAdapter.clearSelection();
                        String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvPopupBeginTime.setText(time);
                        values.put("beginTime", time);
                    }
                });
            }
        });

        tvPopupEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        assessAdapter.clearSelection();
                        String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvPopupEndTime.setText(time);
                        values.put("endTime", time);
                    }
                });
            }
        });

        // "jjmcType" holds the selected hardware numbers joined by commas; for example "A1,B2"
        // checks the options whose values are A1 and B2.
        String jjmcType = values.get("jjmcType");
        if (!TextUtils.isEmpty(jjmcType)) {
            List<String> lists = Arrays.asList(jjmcType.split(","));
            for (int i = 0; i < lists.size(); i++) {
                String s = lists.get(i);
                for (AutoSelectItem selectItem : jjmcTypeList) {
                    String value = selectItem.getValue();
                    if (s.equals(value)) {
                        selectItem.setChecked(true);
                    }
                }
            }
        }

        AutoSelectGridAdapter2 jjmcAdapter = new AutoSelectGridAdapter2(context, jjmcTypeList);
        gvJjmcType.setAdapter(jjmcAdapter);
        gvJjmcType.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Writes the restored selection back so the map matches the grid before any taps.
        values.put("jjmcType", jjmcAdapter.getSelectedValues());
        gvJjmcType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                jjmcAdapter.toggleItem(position);
            }
        });

        rlActivesName.setOnClickListener(new View.OnClickListener() {
            // Iterable.forEach on the map values below needs API level 24.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                String itemString = jjmcAdapter.getSelectedValues();
                if (TextUtils.isEmpty(itemString)) {
                    ToastUtils.showShort("请先选择机具名称");
                    return;
                }
                List<String> lists = Arrays.asList(itemString.split(","));
                Logger.d("lists:" + lists);
                // Guards against a selection larger than the fetched hardware list, or none
                // fetched at all.
                if (lists.size() > hardwareList.size() || hardwareList.size() == 0) {
                    ToastUtils.showShort("暂无活动名称，请重新选择机具");
                    return;
                }
                List<SelectItem> nameList = new ArrayList<>();
                // Activities are gathered from every selected hardware type and keyed by activity
                // name, so an activity shared by two types appears once, with the last number
                // seen; the dialog order follows HashMap iteration, not hardware order.
                Map<String, SelectItem> map = new HashMap<>();
                for (int i = 0; i < hardwareList.size(); i++) {
                    ComHardwareTypeListRsBean.DataBean item = hardwareList.get(i);
                    String hardwareNo = item.getHardwareNo();
                    for (int j = 0; j < lists.size(); j++) {
                        String hardwareNo1 = lists.get(j);
                        if (hardwareNo.equals(hardwareNo1)) {
                            List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeConfigList = item.getActiveConfigList();
                            if (activeConfigList != null && activeConfigList.size() > 0) {
                                for (int k = 0; k < activeConfigList.size(); k++) {
                                    ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean activeConfigListBean = activeConfigList.get(k);
                                    SelectItem selectItem = new SelectItem(activeConfigListBean.getActivityName(), activeConfigListBean.getActivityNo());
                                    map.put(activeConfigListBean.getActivityName(), selectItem);
                                }
                            }
                        }
                    }
                }

                map.values().forEach(selectItem -> {
                    System.out.println(selectItem.getName());
                    nameList.add(selectItem);
                });

                SelectDialog.newBuilder(mContext)
                        .setItems(nameList)
                        .build()
                        .show(tvActivesName, new SelectDialog.SelectCallback() {
                            @Override
                            public void onSelected(SelectItem item) {
                                String name = item.getName();
                                String value = item.getValue();
                                // The activity is stored in the map immediately, so it persists
                                // even if the panel is later closed without Confirm.
                                values.put("activesNameType", value);
                                values.put("activesName", name);
                                tvActivesName.setText(name);
                            }
                        });
            }
        });


        AutoSelectAdapter assPeriodAdapter = new AutoSelectAdapter(context, assPeriodTypeList);
        // Restores the last chosen cycle cell from its stored decimal position.
        assPeriodAdapter.setSelectedPosition(Integer.valueOf(values.get("assPeriodType_position")));
        gvAssPeriodType.setAdapter(assPeriodAdapter);
        gvAssPeriodType.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvAssPeriodType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                assPeriodAdapter.setSelectedPosition(position);
                values.put("assPeriodType_position", "" + position);
                // Position 0 maps to the "all" option with an empty value.
                values.put("assPeriodType", assPeriodTypeList.get(position).getValue());
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the panel views and the shared map to the same defaults as
                // initFilterDefaults plus an empty "deliverSn". The panel stays open and no
                // request is sent; the list keeps its current filters until Confirm.
                etSearch.setText("");
                etSendPayCost.setText("");
                tvPopupBeginTime.setText("");
                tvPopupEndTime.setText("");

                jjmcAdapter.clearSelection();
                assPeriodAdapter.clearSelection();

                tvActivesName.setText("");

                assessAdapter.clearSelection();

                values.put("jjmcType", "");
                values.put("inputSearch", "");
                values.put("beginTime", "");
                values.put("endTime", "");
                values.put("assess_times_position", "-1");
                values.put("activesNameType", "");
                values.put("activesNameType_position", "0");
                values.put("assPeriodType", "");
                values.put("assPeriodType_position", "0");
                values.put("activesNameType", "");
                values.put("activesName", "");
                values.put("deliverSn", "");
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text fields are read only here, so typing in them without confirming changes
                // nothing.
                String pSearch = etSearch.getText().toString();
                String pBeginTime = tvPopupBeginTime.getText().toString();
                String pEndTime = tvPopupEndTime.getText().toString();
                String pDeliverSn = etSendPayCost.getText().toString();


                values.put("inputSearch", pSearch);
                // Stores the highlighted preset so the next panel restores it.
                values.put("assess_times_position", "" + assessAdapter.getSelectedPosition());
                values.put("beginTime", pBeginTime);
                values.put("endTime", pEndTime);
                values.put("deliverSn", pDeliverSn);

                LogUtils2.printLog("==onPopupWindowOnClick" + new Gson().toJson(values));
                // Reads the hardware selection from the adapter at confirm time, overriding the
                // value written when the panel opened.
                String pJiangji = jjmcAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(pJiangji)) {
                    values.put("jjmcType", pJiangji);
                } else {
                    values.put("jjmcType", "");
                }

                // Collapses before notifying so the list refresh starts with the panel closed.
                dropDown.collapseDropDown();

                if (listener != null) {
                    listener.onFilterConfirmed(values);
                }
            }
        });

        dropDown.setExpandedView(popupView);
        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {

            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
        } else {
            dropDown.expandDropDown();
        }
    }


    @Override
    protected void initViews() {
        // Footer shown under the list when a later page comes back empty.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(rvUnderassList, "暂无数据~");

        // Starts fetching the filter option data early so the first tap on the filter bar can
        // usually open the panel.
        requestHardwareList();
        requestCycleList();

        initListeners();

        terminalListAdapter = new TerminalListAdapter2(this.getContext());
        rvUnderassList.setAdapter(terminalListAdapter);

        initFilterDefaults();

        // Last step, because its autoRefresh runs requestTerminalList and needs the adapter and
        // the filter fields ready.
        initRefresh();
    }

    // Closes an open filter panel; nothing is reloaded here.
    @Override
    public void refreshContent() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // Null or empty responses are ignored, keeping the previously fetched list.
        if (dataBeans != null && !dataBeans.isEmpty()) {
            hardwareList = dataBeans;
        }
    }

    @Override
    public void showTerminalCountRewardCycleList(List<TerminalCountRewardCycleListInfo.Data> dataBeans) {
        // As with hardware types, an empty response keeps the earlier cycles.
        if (dataBeans != null && !dataBeans.isEmpty()) {
            cycleList = dataBeans;
        }
    }

    // Assumes currentPage still names the page this response belongs to. The total count is taken
    // only from page 1, so it changes on refresh or a new filter, not on load-more.
    @Override
    public void showPersonalStandingList(List<TerminalListPersonalStandingRsBean.DataBean> datas, int count) {
        Logger.d("===========showTerminalListPersonalStandardingData:" + new Gson().toJson(datas));
        if (currentPage == 1) {
            totalCount = count;
            tvDevUnderassTotalnum.setText("总计:" + totalCount + "台");
        }

        if (datas != null && !datas.isEmpty()) {
            rvUnderassList.removeFooterView(emptyView);
            statusLayoutManager.showSuccessLayout();
            // Marks that the next load-more should advance past this page.
            nextPage = -1;
            if (currentPage == 1) {
                terminalListAdapter.replaceAll(datas);
                rvUnderassList.setAdapter(terminalListAdapter);
            } else {
                terminalListAdapter.addAll(datas);
            }
        } else {
            // Remembers the empty page so load-more asks for it again.
            nextPage = currentPage;
            if (currentPage == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removing first keeps the footer from being added twice after repeated empty
                // pages.
                rvUnderassList.removeFooterView(emptyView);
                rvUnderassList.addFooterView(emptyView);
            }
        }
    }


    /**
     * 添加监听
     */
    public void initListeners() {
        llUnderassSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterPopup();
            }
        });

        // Reading through parent.getAdapter() covers the adapter wrapper a ListView uses once a
        // footer is added; tapping that footer yields a null item, which the check skips.
        rvUnderassList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TerminalListPersonalStandingRsBean.DataBean item = (TerminalListPersonalStandingRsBean.DataBean) parent.getAdapter().getItem(position);
                if (item == null) return;
                String sn = item.getSn();
                Bundle bundle = new Bundle();
                bundle.putString("sn", sn);
                // Opens the detail screen route, passing the terminal serial under the key "sn".
                goActivity("/dev/DevDetailAct", bundle);
            }
        });
    }




    // Layout holding the views bound by the @BindView fields above.
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_mine_underass;
    }
}
