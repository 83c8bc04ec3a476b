/*
 * Shows a paged list of device-change activation records with a drop-down filter panel. Filter
 * choices go first into the filterParams draft map; Confirm copies them into the committed fields,
 * and reqActiveList sends those fields to the hardware-log presenter. Results come back through
 * showHardwareLogList, which replaces or appends adapter rows depending on pageIndex. The
 * custom-terminal presenter fills selectItems, which feed the before/after device-type pickers.
 * Choosing a serial number opens another screen for a result and then reopens the filter panel,
 * rebuilt from filterParams.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.base.presenter.annotation.CreatePresenter;
import com.albeza.common.lib.base.presenter.annotation.PresenterVariable;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter3;
import com.albeza.albeza_v2.adapter.TerminalChangeLogAdapter;
import com.albeza.albeza_v2.bean.ListCustomTerminalInfo;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareLogListInfo;
import com.albeza.albeza_v2.terminal.CustomTerminalPresenter;
import com.albeza.albeza_v2.terminal.CustomTerminalView;
import com.albeza.albeza_v2.terminal.TerminalHardwareLogPresenter;
import com.albeza.albeza_v2.terminal.TerminalHardwareLogView;
import com.albeza.albeza_v2.utils.SelectPopupHelper;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 *@description: 换机激活记录-设备变更
 */

@CreatePresenter(presenter = {TerminalHardwareLogPresenter.class, CustomTerminalPresenter.class})
public class DevChangeActivesRecordDeviceFragment extends BaseMvpFragment implements TerminalHardwareLogView, CustomTerminalView {
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.lv_change_dev_query)
    ListView lvChangeDevQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @PresenterVariable
    TerminalHardwareLogPresenter terminalChangeLogPresenter;

    @PresenterVariable
    CustomTerminalPresenter customTerminalPresenter;

    // Holds the rows shown in lvChangeDevQuery; page 1 replaces its contents and later pages
    // append to it.
    private TerminalChangeLogAdapter adapter;

    private List<ListTerminalChangeActivesLogRsBean.DataBean> dataBeans = new ArrayList<>();
    // Request map shared by reqCustomTerminal and reqActiveList; both clear it before use when
    // starting from page 1, so keys from one request do not carry into the next.
    private Map<String, Object> params = new HashMap<>();
    private StatusLayoutManager statusLayoutManager;
    // Footer shown below the list when a later page comes back empty; it is removed before each
    // add so it appears at most once.
    private View emptyView;

    private TextView tvDevTypeBefore, tvDevTypeAfter, tvDevSn;

    // Committed filter values, set only by Confirm, except that devSn is also cleared by Reset.
    // reqActiveList reads these, not the draft in filterParams.
    private String customHardwareBefore = "";
    private String customHardwareBeforeName = "";
    private String customHardwareAfter = "";
    private String customHardwareAfterName = "";
    private String devSn = "";
    private String extraFilter = "";

    // Committed date range in yyyy-MM-dd form; the date pickers also assign these directly, so a
    // refresh before Confirm already sends a newly picked date.
    String beginTime = "";
    String endTime = "";

    // Grid position of the chosen status, kept across panel rebuilds so the highlight can be
    // restored; -1 means none is highlighted.
    private int selectedStatusPosition = -1;
    private String devStatusType = "";//设备状态
    private String devStatusName = "";//设备状态

    private int pageIndex = 1;
    private int pageSize = 10;
    // Page to request on the next load-more. It is -1 after a page that returned rows, meaning
    // move to pageIndex + 1; otherwise it holds the page that came back empty, so that page is
    // requested again.
    private int nextPageIndex = 1;
    // Total reported by the server, stored only when page 1 arrives.
    private int totalCount = 0;

    private List<String> statusItems = new ArrayList<>();

    // Draft of the filter panel's choices, keyed by names such as devSn and devTypeBefore, each
    // paired with a display-name key. Every key is seeded with "" so the toString() calls on its
    // values have a value to read.
    Map<String, Object> filterParams = new HashMap<>();

    // Device types for the before/after pickers, built from the custom-terminal response as
    // name/value pairs.
    private List<SelectItem> selectItems = new ArrayList<>();

    // Stores team_id and agentNo as string arguments in the fragment's Bundle.
    public static DevChangeActivesRecordDeviceFragment newInstance(String team_id, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", team_id);
        args.putString("agentNo", agentNo);
        DevChangeActivesRecordDeviceFragment fragment = new DevChangeActivesRecordDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // The status layout and adapter are created before initRefresh issues the first list
        // request, because the response handler uses both.
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvChangeDevQuery, getResources().getString(R.string.status_empty_msg));
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        adapter = new TerminalChangeLogAdapter(mContext);
        lvChangeDevQuery.setAdapter(adapter);

        // initFilterData runs before initRefresh, so the terminal request still sees pageIndex 1.
        initFilterData();
        initRefresh();
    }

    // Seeds every draft key that showFilterPopup and Confirm read, builds the status labels, and
    // starts loading device types.
    private void initFilterData() {
        filterParams.put("devSn", "");
        filterParams.put("devSnName", "");
        filterParams.put("devTypeBefore", "");
        filterParams.put("devTypeBeforeName", "");
        filterParams.put("devTypeAfter", "");
        filterParams.put("devTypeAfterName", "");
        filterParams.put("beginTime", "");
        filterParams.put("endTime", "");
        filterParams.put("devStatusType", "");
        filterParams.put("devStatusName", "");

        // Labels map to grid positions 0, 1 and 2, which the grid click handler turns into status
        // codes "", "1" and "2".
        statusItems.add("全部");
        statusItems.add("成功");
        statusItems.add("失败");

        // 请求定制机具数据
        reqCustomTerminal();
    }

    // Enables pull-to-refresh and load-more, then loads page 1. Both gestures end their animation
    // after a fixed 1000 ms instead of waiting for the response.
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        //监听下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新逻辑
                pageIndex = 1;
                reqActiveList();
                refreshlayout.finishRefresh(1000);//结束刷新
            }
        });
        //监听上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉加载更多逻辑
                if (nextPageIndex == -1) {
                    pageIndex++;
                } else {
                    pageIndex = nextPageIndex;
                }
                reqActiveList();
                refreshlayout.finishLoadMore(1000);//结束加载
            }
        });

        // Initial load; the handlers above only run on user gestures.
        pageIndex = 1;
        reqActiveList();
    }

    // 请求定制机具数据
    private void reqCustomTerminal() {
        params.clear();
        customTerminalPresenter.reqListCustomTerminal(pageIndex, 1000, params);
    }

    // Sends the committed filters with the current page. params is cleared only for page 1; later
    // pages overwrite the same keys, so the filters stay the same while paging. goodsNo is always
    // sent empty.
    private void reqActiveList() {
        if (pageIndex == 1) {
            params.clear();
        }
        params.put("goodsNo", "");
        params.put("sn", devSn);
        params.put("customHardwareBefore", customHardwareBefore); //换机前机具
        params.put("customHardwareAfter", customHardwareAfter);//换机后机具
        params.put("status", devStatusType);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        // The result arrives in showHardwareLogList, which relies on pageIndex still holding the
        // page that was requested.
        terminalChangeLogPresenter.reqTerminalChangeHardwareLogList(pageIndex, pageSize, params);
    }

    @Override
    public void showHardwareLogList(List<TerminalChangeHardwareLogListInfo.Data> dataBeans, int totalCount) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(dataBeans));
        if (pageIndex == 1) {
            this.totalCount = totalCount;
        }
        if (dataBeans == null || dataBeans.isEmpty()) {
            // Stores the empty page's number so the next load-more asks for it again instead of
            // skipping ahead.
            nextPageIndex = pageIndex;
            if (nextPageIndex == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                // removeFooterView comes first so repeated empty pages do not stack copies of
                // emptyView.
                lvChangeDevQuery.removeFooterView(emptyView);
                lvChangeDevQuery.addFooterView(emptyView);
            }
            return;
        }
        lvChangeDevQuery.removeFooterView(emptyView);
        statusLayoutManager.showSuccessLayout();
        // After a page with rows, the next load-more moves on to pageIndex + 1.
        nextPageIndex = -1;
        if (pageIndex == 1) {
            this.adapter.replaceAll(dataBeans);
            // Setting the adapter again after replaceAll refreshes the list from its start.
            lvChangeDevQuery.setAdapter(adapter);
        } else {
            adapter.addAll(dataBeans);
        }
    }

    // Builds a new filter panel each time it is called, fills its fields from the filterParams
    // argument, wires every control, and then toggles the drop-down. Controls write into the
    // fragment's own filterParams draft; only Confirm applies the draft and reloads page 1.
    // tvDevTypeBefore, tvDevTypeAfter and tvDevSn are stored in fields, so they point to the most
    // recent panel.
    public void showFilterPopup(Context mContext, final DropDownView dropDownView, Map<String, Object> filterParams) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_dev_change_actives_record_device, null, false);
        RelativeLayout rlDevTypeBefore = view.findViewById(R.id.rl_dev_type_before);
        tvDevTypeBefore = view.findViewById(R.id.tv_dev_type_before);
        RelativeLayout rlDevTypeAfter = view.findViewById(R.id.rl_dev_type_after);
        tvDevTypeAfter = (TextView) view.findViewById(R.id.tv_dev_type_after);

        RelativeLayout rlDevSn = view.findViewById(R.id.rl_dev_sn);
        tvDevSn = (TextView) view.findViewById(R.id.tv_dev_sn);

        RelativeLayout rl_begin_time = view.findViewById(R.id.rl_begin_time);
        final TextView tv_begin_time = view.findViewById(R.id.tv_begin_time);
        RelativeLayout rl_end_time = view.findViewById(R.id.rl_end_time);
        final TextView tv_end_time = view.findViewById(R.id.tv_end_time);
        GridView gvStatus = (MyGridView) view.findViewById(R.id.gv_status);
        Button btnReset = view.findViewById(R.id.btn_reset);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        // These get(...).toString() calls need the keys seeded by initFilterData or by Reset,
        // which store "" instead of null.
        tvDevSn.setText(filterParams.get("devSn").toString());
        tvDevTypeBefore.setText(filterParams.get("devTypeBeforeName").toString());
        tvDevTypeAfter.setText(filterParams.get("devTypeAfterName").toString());

        tv_begin_time.setText(filterParams.get("beginTime").toString());
        tv_end_time.setText(filterParams.get("endTime").toString());

        // Opens the serial-number picker screen with request code 4101, passing the current draft
        // value and name. The result is handled in onActivityResult. The panel collapses here, and
        // onActivityResult reopens it.
        rlDevSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "hardware_dev_sn");
                bundle.putString("select_type_no", filterParams.get("devSn").toString());
                bundle.putString("select_type_name", filterParams.get("devSnName").toString());
                ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) mContext, 4101);
                dropDownView.collapseDropDown();
            }
        });

        rlDevTypeBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The device-type list may still be empty because its request has not answered;
                // this shows a toast and asks again instead of opening an empty picker.
                if (selectItems == null || (selectItems != null && selectItems.size() == 0)) {
                    ToastUtils.showToast("数据加载中");
                    reqCustomTerminal();
                    return;
                } else {
                    SelectPopupHelper.with(mContext).setSelectItems(selectItems).build().show(tvDevTypeBefore, new SelectPopupHelper.OnSelectedListener() {
                        @Override
                        public void onSelected(SelectItem item) {
                            String name = item.getName();
                            String value = item.getValue();
                            tvDevTypeBefore.setText(name + "");
                            // Only the draft changes here; customHardwareBefore is updated when
                            // Confirm is pressed.
                            DevChangeActivesRecordDeviceFragment.this.filterParams.put("devTypeBefore", value);
                            DevChangeActivesRecordDeviceFragment.this.filterParams.put("devTypeBeforeName", name);
                        }
                    });
                }
            }
        });

        rlDevTypeAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same loading check as the before-type picker, using the same selectItems list.
                if (selectItems == null || (selectItems != null && selectItems.size() == 0)) {
                    ToastUtils.showToast("数据加载中");
                    reqCustomTerminal();
                    return;
                }
                SelectPopupHelper.with(mContext).setSelectItems(selectItems).build().show(tvDevTypeAfter, new SelectPopupHelper.OnSelectedListener() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String value = item.getValue();
                        tvDevTypeAfter.setText(name + "");
                        // Only the draft changes here; customHardwareAfter is updated when Confirm
                        // is pressed.
                        DevChangeActivesRecordDeviceFragment.this.filterParams.put("devTypeAfter", value);
                        DevChangeActivesRecordDeviceFragment.this.filterParams.put("devTypeAfterName", name);
                    }
                });
            }
        });

        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Writes both the committed field and the draft, so the date applies even
                        // to a pull-to-refresh made without Confirm.
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tv_begin_time.setText(beginTime);
                        DevChangeActivesRecordDeviceFragment.this.filterParams.put("beginTime", beginTime);
                    }
                });
            }
        });

        rl_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Like the begin date, this sets the committed endTime field as well as
                        // the draft.
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tv_end_time.setText(endTime);
                        DevChangeActivesRecordDeviceFragment.this.filterParams.put("endTime", endTime);
                    }
                });
            }
        });

        //绑定状态的gridadapter
        final ProfitTypeGridAdapter3 statusAdapter = new ProfitTypeGridAdapter3(mContext, statusItems);
        gvStatus.setAdapter(statusAdapter);
        // Maps the tapped position to a status code stored in the draft, for example position 1
        // gives devStatusType "1" with name 成功. Position 0 stores "" so no status is filtered.
        gvStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                statusAdapter.setSelectedPosition(position);
                switch (position) {
                    case 0:
                        DevChangeActivesRecordDeviceFragment.this.filterParams.put("devStatusType", "");
                        DevChangeActivesRecordDeviceFragment.this.filterParams.put("devStatusName", "全部");
                        break;
                    case 1:
                        DevChangeActivesRecordDeviceFragment.this.filterParams.put("devStatusType", "1");
                        DevChangeActivesRecordDeviceFragment.this.filterParams.put("devStatusName", "成功");
                        break;
                    case 2:
                        DevChangeActivesRecordDeviceFragment.this.filterParams.put("devStatusType", "2");
                        DevChangeActivesRecordDeviceFragment.this.filterParams.put("devStatusName", "失败");
                        break;
                    case 3:
                        DevChangeActivesRecordDeviceFragment.this.filterParams.put("devStatusType", "3");
                        DevChangeActivesRecordDeviceFragment.this.filterParams.put("devStatusName", "处理异常");
                        break;

                }
                //记录当前选中位置
                selectedStatusPosition = position;
            }
        });
        //设置状态的选中位置
        if (selectedStatusPosition != -1) {
            statusAdapter.setSelectedPosition(selectedStatusPosition);
        }

        //重置按钮
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvDevTypeBefore.setText("");
                tvDevTypeAfter.setText("");
                devSn = "";
                tvDevSn.setText("");
                tv_begin_time.setText("");
                tv_end_time.setText("");
                selectedStatusPosition = -1;
                statusAdapter.setSelectedPosition(selectedStatusPosition);

                DevChangeActivesRecordDeviceFragment.this.filterParams.put("devSn", "");
                DevChangeActivesRecordDeviceFragment.this.filterParams.put("devSnName", "");
                DevChangeActivesRecordDeviceFragment.this.filterParams.put("devTypeBefore", "");
                DevChangeActivesRecordDeviceFragment.this.filterParams.put("devTypeBeforeName", "");
                DevChangeActivesRecordDeviceFragment.this.filterParams.put("devTypeAfter", "");
                DevChangeActivesRecordDeviceFragment.this.filterParams.put("devTypeAfterName", "");
                DevChangeActivesRecordDeviceFragment.this.filterParams.put("beginTime", "");
                DevChangeActivesRecordDeviceFragment.this.filterParams.put("endTime", "");
                DevChangeActivesRecordDeviceFragment.this.filterParams.put("devStatusType", "");
                DevChangeActivesRecordDeviceFragment.this.filterParams.put("devStatusName", "");
            }
        });

        //确认按钮
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                devSn = DevChangeActivesRecordDeviceFragment.this.filterParams.get("devSn").toString();
                customHardwareBefore = DevChangeActivesRecordDeviceFragment.this.filterParams.get("devTypeBefore").toString();
                customHardwareBeforeName = DevChangeActivesRecordDeviceFragment.this.filterParams.get("devTypeBeforeName").toString();
                customHardwareAfter = DevChangeActivesRecordDeviceFragment.this.filterParams.get("devTypeAfter").toString();
                customHardwareAfterName = DevChangeActivesRecordDeviceFragment.this.filterParams.get("devTypeAfterName").toString();
                beginTime = DevChangeActivesRecordDeviceFragment.this.filterParams.get("beginTime").toString();
                endTime = DevChangeActivesRecordDeviceFragment.this.filterParams.get("endTime").toString();
                devStatusType = DevChangeActivesRecordDeviceFragment.this.filterParams.get("devStatusType").toString();
                devStatusName = DevChangeActivesRecordDeviceFragment.this.filterParams.get("devStatusName").toString();
                pageIndex = 1;
                reqActiveList();
                dropDownView.collapseDropDown();
            }
        });

        dropDownView.setExpandedView(view);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {

            }

            @Override
            public void onCollapseDropDown() {

            }
        });
        // Expands a collapsed drop-down with the newly built panel, or collapses one that is open.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    // Collapses an open panel; otherwise builds a new one, which then expands because the
    // drop-down is collapsed.
    private void toggleFilterPopup() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            showFilterPopup(mContext, dropDownView, filterParams);
        }
    }

    // Request code 4101 matches the serial-number picker opened from the filter panel. The draft
    // changes only when the returned result equals "comfirm". In either case the panel is
    // reopened, rebuilt from filterParams, so a chosen serial number appears in it. getExtras()
    // must be non-null for any RESULT_OK reply with data.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 4101:
                    if ("comfirm".equals(data.getExtras().getString("result"))) {
                        filterParams.put("devSn", data.getExtras().getString("mSelectTypeNo"));
                        filterParams.put("devSnName", data.getExtras().getString("mSelectTypeName"));
                    }
                    // The picker click collapsed the drop-down, so this call rebuilds and expands
                    // it.
                    toggleFilterPopup();
                    break;
                default:
                    break;
            }
        }
    }

    // The filter label toggles the drop-down panel open or closed.
    @OnClick({R.id.tv_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                toggleFilterPopup();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_change_actives_record_device;
    }

    @Override
    public void showCustomTerminalList(List<ListCustomTerminalInfo.Data> dataBeans, int totalCount) {
        if (dataBeans != null) {
            selectItems.clear();
            for (ListCustomTerminalInfo.Data bean : dataBeans) {
                SelectItem item = new SelectItem(bean.getGoodsName(), bean.getGoodsNo());
                selectItems.add(item);
            }
        }
    }

}
