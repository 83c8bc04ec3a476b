/*
 * Shows a paged, pull-to-refresh list of terminal change-actives log records, with a drop-down
 * filter panel for device type, serial number, date range and status. Filter edits are staged in
 * filterParams while the panel is open and copied into the request fields when Confirm is pressed.
 * loadActiveList builds queryParams from those fields and asks the log presenter for a page, and
 * the reply arrives in showTerminalChangeActives. A second presenter supplies the device-type
 * choices through showHardwareTypeList. The serial number can also be filled by scanning, after a
 * camera permission check, through an activity result.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ChangeActivesLogAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter3;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.TerminalChangeActivesPresenter;
import com.albeza.albeza_v2.h.list.TerminalChangeActivesView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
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

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The two presenters listed here are injected into the annotated fields below, and the fragment
 * implements both view interfaces to receive their results.
 */
@RequiresPresenter(value = {HardwareTypeListPresenter.class, TerminalChangeActivesPresenter.class})
public class DevChangeActivesRecordActivityFragment extends MvpFragment implements TerminalChangeActivesView, HardwareTypeListView,
        EasyPermissions.PermissionCallbacks {
    // Switches the list area between the empty state and the content, and is created in initViews
    // before the first request.
    private StatusLayoutManager statusLayoutManager;
    // This no-more-data footer is added when a later page comes back empty and removed whenever
    // rows arrive.
    private View footerView;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    private TextView devTypeText;
    private EditText snEditText;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_change_dev_query)
    ListView lvChangeDevQuery;
    private List<ListTerminalChangeActivesLogRsBean.DataBean> dataList = new ArrayList<>();
    private ChangeActivesLogAdapter adapter;

    // The list request and the device-type request share this map and both clear it, but a list
    // request clears it only on page 1.
    private Map<String, Object> queryParams = new HashMap<>();
    private static final String[] CAMERA_PERMISSIONS = {
            "android.permission.CAMERA"
    };
    //请求参数
    private String devType = "";
    private String devTypeName = "";
    private String devSn = "";
    // These are package-visible so the begin and end select listeners in this package can write
    // them.
    String beginTime = "";
    String endTime = "";
    // A value of -1 means no status is chosen, and the index restores the grid highlight when the
    // panel is rebuilt.
    private int selectedPosition = -1;//选中的下标
    private String devStatusType = "";
    private String devStatusName = "";
    // This is the 1-based page to request. Page 1 also clears queryParams and replaces the list
    // contents.
    private int pageNo = 1;
    private int pageSize = 10;
    // A value of -1 means the last page returned rows, so load-more moves on to the next page. Any
    // other value is the page that came back empty, and load-more asks for it again.
    private int nextPage = 1;
    // Set only from a first-page reply.
    private int totalCount = 0;
    // The label order matches the grid click positions: 0 is all, 1 and 2 are the two result
    // states.
    private List<String> statusNames = new ArrayList<>();
    // These are the staged filter values edited in the panel. initFilterDefaults must fill every
    // key before buildFilterView or Confirm runs, because both call toString on the looked-up
    // values.
    Map<String, Object> filterParams = new HashMap<>();
    private final int defaultPageSize = 10;
    private final int largePageSize = 20;

    // These are the device-type choices from the hardware presenter, and the list stays empty
    // until the first reply arrives.
    private List<SelectItem> deviceTypeItems = new ArrayList<>();

    @InjectPresenter
    TerminalChangeActivesPresenter logPresenter;

    @InjectPresenter
    HardwareTypeListPresenter recordPresenter;


    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_change_actives_record_activity;
    }

    // Sets up pull-to-refresh and load-more, then fetches the first page. Both callbacks end their
    // animation after one second without waiting for the reply.
    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
//下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadActiveList();//数据的请求
                refreshLayout.finishRefresh(1000);
            }
        });
//上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // For example, if page 2 returned rows then nextPage is -1 and this asks for page 3.
            // If page 3 comes back empty, nextPage becomes 3 and the next load-more asks for page
            // 3 again.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上一页有数据时顺延，否则重新请求记下的页
                if (nextPage == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPage;
                }
                loadActiveList();//数据的请求
                refreshLayout.finishLoadMore(1000);
            }
        });

        pageNo = 1;
        loadActiveList();
    }

    // Asks for all device types with no parameters, and the reply fills deviceTypeItems through
    // showHardwareTypeList.
    private void requestDeviceTypes() {
        queryParams.clear();

        recordPresenter.reqHardwareTypeList(queryParams);
    }

    // Request code 10 links the permission reply to onPermissionsGranted and onPermissionsDenied,
    // and code 100 links the scanner result to onActivityResult.
    private void startScan() {
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before),
                    10,
                    CAMERA_PERMISSIONS);
        } else {
            Bundle b = new Bundle();
            b.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", b, 100);
        }
    }

    // The five filter keys are always rewritten from the committed fields, and an empty string
    // means no filter for that key.
    private void loadActiveList() {
        if (pageNo == 1) {
            queryParams.clear();
        }
        queryParams.put("hardwareNo", devType);
        queryParams.put("sn", devSn);
        queryParams.put("status", devStatusType);
        queryParams.put("startUpdateTime", beginTime);
        queryParams.put("endUpdateTime", endTime);
        logPresenter.reqListTerminalChangeActivesLog(pageNo, pageSize, queryParams);

    }

    // Rebuilds the panel from the staged values and toggles it open or closed.
    private void showFilterPanel() {
        buildFilterView(mContext, dropDownView, filterParams);
    }


    // Packs the team id and agent number into the fragment's arguments bundle.
    public static DevChangeActivesRecordActivityFragment newInstance(String teamId, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        DevChangeActivesRecordActivityFragment fragment = new DevChangeActivesRecordActivityFragment();
        fragment.setArguments(args);
        return fragment;
    }


    // Gives every staged key an empty string, fills the three status labels and starts the
    // device-type request, so the choices are ready when the panel opens.
    private void initFilterDefaults() {

        filterParams.put("devType", "");
        filterParams.put("devTypeName", "");
        filterParams.put("beginTime", "");
        filterParams.put("endTime", "");
        filterParams.put("devStatusType", "");
        filterParams.put("devStatusName", "");


        statusNames.add("全部");
        statusNames.add("成功");
        statusNames.add("失败");


        requestDeviceTypes();
    }

    // A fresh panel view is inflated on every call, so devTypeText and snEditText always point at
    // the latest panel. The other fields show staged values, but the serial-number field shows the
    // committed devSn.
    public void buildFilterView(Context context, DropDownView dropDownView, Map<String, Object> listMap) {

        View view = LayoutInflater.from(context).inflate(R.layout.popup_dev_change_actives_record_activity, null, false);

        RelativeLayout rlDevType = view.findViewById(R.id.rl_dev_type);
        devTypeText = view.findViewById(R.id.tv_dev_type);
        snEditText = view.findViewById(R.id.et_dev_sn);
        ImageView ivScanSn = view.findViewById(R.id.iv_scan_sn_select);
        RelativeLayout rlBeginTime = view.findViewById(R.id.rl_begin_time);
        TextView tvBeginTime = view.findViewById(R.id.tv_begin_time);
        RelativeLayout rlEndTime = view.findViewById(R.id.rl_end_time);
        TextView tvEndTime = view.findViewById(R.id.tv_end_time);
        GridView gvStatus = (MyGridView) view.findViewById(R.id.gv_status);
        Button btnReset = view.findViewById(R.id.btn_reset);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);

        devTypeText.setText(listMap.get("devTypeName").toString());
        snEditText.setText(devSn);

        tvBeginTime.setText(listMap.get("beginTime").toString());
        tvEndTime.setText(listMap.get("endTime").toString());

        rlDevType.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // If the types have not arrived yet, the tap asks for them again instead of
                // opening an empty dialog.
                if (deviceTypeItems == null || deviceTypeItems.size() == 0) {
                    ToastUtils.showToast("数据加载中");
                    requestDeviceTypes();
                } else {
                    SelectDialog.newBuilder(context)
                            .setItems(deviceTypeItems)
                            .build()
                            .show(devTypeText, new SelectDialog.SelectCallback() {
                                @Override
                                public void onSelected(SelectItem item) {
                                    String name = item.getName();
                                    String value = item.getValue();
                                    devTypeText.setText("" + name);
                                    // Both the value and the display name are staged, and Confirm
                                    // later copies them into devType and devTypeName.
                                    filterParams.put("devType", value);
                                    filterParams.put("devTypeName", name);
                                }
                            });
                }
                //SensorsData
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivScanSn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                DevChangeActivesRecordActivityFragment.this.startScan();
                //SensorsData
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The time listeners write back into this fragment's beginTime, endTime and filterParams
        // through package access.
        rlBeginTime.setOnClickListener(new BeginTimeClickListener(this, context, tvBeginTime));

        rlEndTime.setOnClickListener(new EndTimeClickListener(this, context, tvEndTime));

        final ProfitTypeGridAdapter3 adapter = new ProfitTypeGridAdapter3(context, statusNames);
        gvStatus.setAdapter(adapter);


        gvStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedPosition(position);


                // Position 0 stages an empty type, so no status filter is sent. Positions 1 and 2
                // stage the codes "1" and "2".
                switch (position) {
                    case 0:
                        filterParams.put("devStatusType", "");
                        filterParams.put("devStatusName", "全部");
                        break;
                    case 1:
                        filterParams.put("devStatusType", "1");
                        filterParams.put("devStatusName", "成功");
                        break;
                    case 2:
                        filterParams.put("devStatusType", "2");
                        filterParams.put("devStatusName", "失败");
                        break;
                    case 3:
                        filterParams.put("devStatusType", "3");
                        filterParams.put("devStatusName", "处理异常");
                        break;

                    default:
                }

                // The position is remembered so the highlight survives a rebuild of the panel,
                // even before Confirm.
                selectedPosition = position;

                //SensorsData
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // Restores the earlier status choice on the new grid adapter.
        if (selectedPosition != -1) {
            adapter.setSelectedPosition(selectedPosition);
        }


        // Reset clears the panel, the staged values and devSn. The other committed fields keep
        // their values and the list is not reloaded until Confirm.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                devTypeText.setText("");
                devSn = "";
                snEditText.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                selectedPosition = -1;
                adapter.setSelectedPosition(selectedPosition);
                filterParams.put("devType", "");
                filterParams.put("devTypeName", "");
                filterParams.put("beginTime", "");
                filterParams.put("endTime", "");
                filterParams.put("devStatusType", "");
                filterParams.put("devStatusName", "");

                //SensorsData
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Copies the staged values into the committed fields, takes the trimmed serial
                // number from the edit text and reloads from page 1.
                devType = filterParams.get("devType").toString();
                devTypeName = filterParams.get("devTypeName").toString();
                devSn = snEditText.getText().toString().trim();
                beginTime = filterParams.get("beginTime").toString();
                endTime = filterParams.get("endTime").toString();
                devStatusType = filterParams.get("devStatusType").toString();
                devStatusName = filterParams.get("devStatusName").toString();

                pageNo = 1;
                loadActiveList();
                dropDownView.collapseDropDown();

                //SensorsData
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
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

        // The same trigger opens and closes the panel.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    @Override
    public void showTerminalChangeActives(List<ListTerminalChangeActivesLogRsBean.DataBean> datas, int total) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(datas));
        if (pageNo == 1) {
            totalCount = total;
        }

        if (datas == null || datas.isEmpty()) {
            if (pageNo == 1) {
                statusLayoutManager.showEmptyLayout();
                nextPage = pageNo;
            } else {
                // The footer is removed before it is added, so it is attached only once when
                // several empty pages come back in a row.
                lvChangeDevQuery.removeFooterView(footerView);
                lvChangeDevQuery.addFooterView(footerView);
                nextPage = pageNo;
            }
        } else {
            lvChangeDevQuery.removeFooterView(footerView);
            statusLayoutManager.showSuccessLayout();
            // Rows arrived, so the next load-more moves on to pageNo + 1.
            nextPage = -1;
            if (pageNo == 1) {
                // A first page replaces all rows and reattaches the adapter, while later pages
                // append.
                adapter.replaceAll(datas);
                lvChangeDevQuery.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }
        }
    }


    @Override
    protected void initViews() {

        // The status layout, footer and adapter must exist before initRefreshLayout, because the
        // reply to its first request uses all three.
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvChangeDevQuery, getResources().getString(R.string.status_empty_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        adapter = new ChangeActivesLogAdapter(mContext);
        lvChangeDevQuery.setAdapter(adapter);


        initFilterDefaults();
        initRefreshLayout();
    }

    // Runs when the camera permission requested in startScan is granted and opens the scanner, the
    // same way startScan does when the permission is already held.
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 10) {
            Bundle b = new Bundle();
            b.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", b, 100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 10) {
            DialogUtils.showPermissionDialog(mContext,
                    getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
        }
    }



    // Rebuilds the choices from each reply entry. A null list leaves the previous items in place.
    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> hardwareTypeDatas) {
        SelectItem selectItem = null;
        if (hardwareTypeDatas != null) {
            deviceTypeItems.clear();
            for (ComHardwareTypeListRsBean.DataBean data : hardwareTypeDatas) {
                selectItem = new SelectItem(data.getHardwareModel(), data.getHardwareNo(), data.getCompanyName(), data.getCompanyNo(), "", data.getHaveDeposit());
                deviceTypeItems.add(selectItem);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result that carries an intent is used, and only for the scanner's
        // request code 100.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (null == data) {
            return;
        }

        if (requestCode == 100) {
            String devStatusSn = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(devStatusSn)) {
                // Only the panel text changes here, and devSn takes the value when Confirm reads
                // the edit text.
                snEditText.setText(devStatusSn);
            } else {
                showError("数据异常,请重试");
            }
        }

    }


    @OnClick(R.id.tv_tofilter)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                showFilterPanel();
                break;
        }
    }
}
