/*
 * Shows the devices (by serial number) that belong to one custom merchant service fee entry, and
 * lets the user filter them, tick some, and move the ticked ones to another rate. initView reads
 * the fee entry from the launch bundle, builds the rate choices and the list adapter, and then
 * sets up refreshing, which sends the first page request. The presenter answers through
 * showServiceFeeSnList. Ticks are kept in selectedSns, and each change is pushed to the adapter
 * and the "selected" labels. Confirming opens a rate picker, and replaceRate sends the ticked
 * serials; showRateReplaceResult then clears the ticks and reloads page 1. The filter drop-down
 * edits filterParams in place, and scan and merchant-picker results come back through
 * onActivityResult, so feeInfo must be set in initView before any request or filter is built.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.DeviceRateAdapter;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeInfo;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeSnListInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.merchantfee.RateReplacePresenter;
import com.albeza.albeza_v2.merchantfee.RateReplaceView;
import com.albeza.albeza_v2.merchantfee.ServiceFeeSnListPresenter;
import com.albeza.albeza_v2.merchantfee.ServiceFeeSnListView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(presenter = {ServiceFeeSnListPresenter.class, RateReplacePresenter.class})
@Route(path = "/transfer/DevCustomServiceChargeUpdateAct")
public class DevCustomServiceChargeUpdateAct extends BaseMvpActivity implements ServiceFeeSnListView, RateReplaceView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.tv_has_title)
    TextView tvHasTitle;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.btn_confirm_tonext)
    Button btnConfirmTonext;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    private DeviceRateAdapter adapter;
    private List<String> items = new ArrayList<>();
    private View emptyView;
    private StatusLayoutManager statusLayout;
    // pageNo is the page last asked for. nextPageNo stays -1 while the last page came back with
    // rows; otherwise it holds the page to ask for again on the next load-more.
    private int pageNo = 1, pageSize = 10, nextPageNo = -1,totalCount = 0;
    private Map<String, Object> requestParams = new HashMap();
    private List<String> snListToChange = new ArrayList<>();
    // Filter values copied out of filterParams when a filter is confirmed; requestSnList sends
    // them as they are, so an empty string is what goes out for an unset filter.
    private String endSn = "", startSn = "", merchantNo = "", merchantName = "", rateShowName = "", rate = "";
    // These point at the fields of the filter drop-down built most recently, and they stay null
    // until buildFilterView has run once.
    private EditText etBeginSn, etEndSn;
    // Says which field a scan result fills: 1 is the begin serial, 2 is the end serial, and any
    // other value drops the result.
    private int scanTarget = 0;
    private List<String> selectedSns = new ArrayList<>();
    // Draft filter state shared with the drop-down, keyed by the same strings that buildFilterView
    // and onFilterConfirmed read; the drop-down writes into this map directly.
    private Map<Object, String> filterParams = new HashMap<>();
    private List<CustomMerchantServiceFeeSnListInfo.Data> snList;
    @InjectPresenter
    ServiceFeeSnListPresenter snListPresenter;

    @InjectPresenter
    RateReplacePresenter ratePresenter;
    private static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    // Request code used both to ask for camera permission and to tell which grant or denial
    // callback belongs to the scanner.
    private final int cameraRequestCode = 10;
    private final int defaultItemCount = 20;

    // Clears every tick, then pushes the empty list to the adapter, unticks select-all and hides
    // the count labels. It is called before any reload that replaces the rows, so ticks never
    // point at rows that have gone.
    private void resetSelection() {
        selectedSns.clear();
        if (adapter != null) {
            adapter.setCheckedSnList(selectedSns);
        }
        cbAllDevactivesCheck.setChecked(false);
        tvHasValue.setText("0台");
        updateSelectionVisibility();
    }

    // Only a denied camera request leads to the explanation dialog; other request codes are
    // ignored.
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == cameraRequestCode) {
            DialogUtils.showPermissionDialog(mContext, getString(R.string.permission_camera_title), String.format(getString(R.string.permission_camera_hint),
                    getString(R.string.app_name)));
        }

    }

    // After a rate change the ticks are dropped and autoRefresh runs the refresh listener, which
    // reloads from page 1 with the current filters.
    @Override
    public void showRateReplaceResult(String tipMsg, int snCount) {
        ToastUtils.show(tipMsg);
        resetSelection();
        pageNo = 1;
        refreshLayout.autoRefresh();
    }

    // Once camera access is granted, the same capture screen opens as in openScanner, under
    // request code 100, so the result lands in onActivityResult.
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == cameraRequestCode) {
            Bundle data = new Bundle();
            data.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", data, 100);
        }
    }


    @Override
    protected String setTitle() {
        return "自定义服务费";
    }

    @Override
    protected void initData() {
    }

    // Rebuilds requestParams from scratch on each call, because replaceRate reuses the same map
    // with other keys. Filtering by hardware number always uses the fee entry from the bundle, not
    // the filter map.
    private void requestSnList() {
        requestParams.clear();
        requestParams.put("hardwareNo",feeInfo.getHardwareNo());
        requestParams.put("startSn", startSn);
        requestParams.put("endSn", endSn);
        requestParams.put("merchantNo", merchantNo);
        requestParams.put("rate", rate);
        snListPresenter.reqCustomMerchantServiceFeeSnList(pageNo, pageSize, requestParams);
    }

    // Seeds the filter map. The merchant and rate filters start from the current fields, which are
    // still empty on first use, and hardwareNo comes from feeInfo, so this must run after initView
    // has read it.
    private void initFilterParams() {
        filterParams.put("startSn", "");
        filterParams.put("endSn", "");
        filterParams.put("merNo", merchantNo);
        filterParams.put("merName", merchantName);
        filterParams.put("hardwareNo", feeInfo.getHardwareNo());
        filterParams.put("rateShowName", "");
        filterParams.put("rate", "");
    }

    // Sets up both gestures and then requests page 1 directly, since setting a listener does not
    // fire it.
    private void setupRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                requestSnList();
                // The spinner is closed after a fixed 1000 ms delay, whether or not the response
                // has arrived by then.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After a good page, nextPageNo is -1, so load-more moves on (page 2 becomes page
                // 3). After an empty or failed page 3, nextPageNo is 3, so the next load-more asks
                // for page 3 again instead of page 4.
                if (nextPageNo == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPageNo;
                }
                requestSnList();
                refreshLayout.finishLoadMore(1000);
            }
        });
        pageNo = 1;
        requestSnList();
    }

    @Override
    protected void eventOnClick() {

    }

    // Runs after the click has already flipped the checkbox, so isChecked is the new state.
    // Ticking selects the serial of every row the adapter holds right now, for example 30 rows
    // after three pages of 10, and unticking clears them all.
    private void toggleSelectAll() {
        if (cbAllDevactivesCheck.isChecked()) {
            if (adapter != null) {
                selectedSns.clear();
                snList = adapter.getData();
                for (CustomMerchantServiceFeeSnListInfo.Data data : snList) {
                    selectedSns.add(data.getSn());
                }
            }
        } else {
            selectedSns.clear();
        }

        adapter.setCheckedSnList(selectedSns);
        tvHasValue.setText(selectedSns.size() + "台");
        updateSelectionVisibility();
    }

    // The count value and its title are shown or hidden together, and only while at least one
    // serial is ticked.
    private void updateSelectionVisibility() {
        if (selectedSns == null || selectedSns.isEmpty()) {
            tvHasValue.setVisibility(View.GONE);
            tvHasTitle.setVisibility(View.GONE);
        } else {
            tvHasValue.setVisibility(View.VISIBLE);
            tvHasTitle.setVisibility(View.VISIBLE);
        }
    }

    // Adds or removes one serial and then refreshes the count text, the adapter's ticks and the
    // label visibility. If nothing is selected, an untick leaves the list empty; otherwise an
    // untick removes the first matching serial. position is not used here.
    private void updateSelection(CustomMerchantServiceFeeSnListInfo.Data dataBean, int position, boolean isCheck) {
        String sn = dataBean.getSn();
        int snSelectListSize = selectedSns.size();
        if (snSelectListSize == 0) {
            if (isCheck) {
                selectedSns.add(dataBean.getSn());
            } else {
                selectedSns.clear();
            }
        } else if (snSelectListSize > 0) {
            if (isCheck) {
                selectedSns.add(sn);
            } else {
                selectedSns.remove(sn);
            }
        }
        tvHasValue.setText(selectedSns.size() + "台");
        adapter.setCheckedSnList(selectedSns);
        updateSelectionVisibility();
    }


    // Needs the launch bundle to hold the fee entry under "customMerchantServiceFeeInfo", because
    // feeInfo is read right away, and again later by initFilterParams and requestSnList.
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initView() {
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayout = StatusLayoutFactory.createEmptyLayout(rvList, "暂无数据~");
        tvDevTeamTotalnum.setText("数量: 0台");
        feeInfo = (CustomMerchantServiceFeeInfo.Data) bundle.getSerializable("customMerchantServiceFeeInfo");
        rateList = feeInfo.getRateList();
        // Each rate option becomes a picker item holding its display name and rate value; with no
        // options, rateItems stays empty and both rate pickers show the no-rate toast instead.
        if (rateList != null && rateList.size() > 0) {
            rateItems.clear();
            for (CustomMerchantServiceFeeInfo.Data.RateListBean rateListBean : rateList) {
                SelectItem selectItem = new SelectItem(rateListBean.getRateShowName(), rateListBean.getRate());
                rateItems.add(selectItem);
            }
        }

        initFilterParams();
        for (int i = 0; i < 20; i++) {
            items.add("" + i);
        }
        adapter = new DeviceRateAdapter(mContext);
        rvList.setAdapter(adapter);
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterPopup();
            }
        });

        // The row callback flips the row's own checkbox, because the tap arrives on the whole row
        // view, and then updates selectedSns to match.
        adapter.setOnItemCheckListener(new DeviceRateAdapter.OnItemCheckListener() {
            @Override
            public void onItemChecked(View v, int position, CustomMerchantServiceFeeSnListInfo.Data dataBean) {
                if (dataBean == null) {
                    return;
                }
                CheckBox cbItemDevactivesCheck = v.findViewById(R.id.cb_item_devactives_check);
                if (cbItemDevactivesCheck.isChecked()) {
                    cbItemDevactivesCheck.setChecked(false);
                    updateSelection(dataBean, position,false);
                } else {
                    cbItemDevactivesCheck.setChecked(true);
                    updateSelection(dataBean, position,true);
                }

                // Select-all is ticked only when every loaded row is selected, measured by count:
                // with 20 rows loaded and 20 serials selected it ticks, and with 19 it does not.
                if (adapter != null) {
                    List<CustomMerchantServiceFeeSnListInfo.Data> datas = adapter.getData();
                    if (datas != null && !datas.isEmpty() && datas.size() == selectedSns.size()) {
                        cbAllDevactivesCheck.setChecked(true);
                    } else {
                        cbAllDevactivesCheck.setChecked(false);
                    }
                }
            }
        });
        setupRefresh();

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_custom_service_charge_update;
    }

    @Override
    public void showServiceFeeSnList(List<CustomMerchantServiceFeeSnListInfo.Data> datas, int totalCount) {
        // With null data only the page-1 total is updated, and a failed later page is kept in
        // nextPageNo so the next load-more asks for it again. The list and footer are left as
        // they were.
        if (datas == null) {
            if (pageNo == 1) {
                this.totalCount = totalCount;
                tvDevTeamTotalnum.setText("数量:" + this.totalCount + "台");
            } else {
                nextPageNo = pageNo;
            }
            return;
        }
        // The total count comes from page-1 responses only, so loading more pages never changes
        // the header.
        if (pageNo == 1) {
            this.totalCount = totalCount;
            tvDevTeamTotalnum.setText("数量:" + this.totalCount + "台");
        }

        if (datas == null || datas.isEmpty()) {
            // Remember the empty page so the next load-more retries it. Page 1 empty clears the
            // old rows and shows the whole-list empty state. A later empty page only adds the
            // footer, removing it first so it is never attached twice.
            nextPageNo = pageNo;
            if (nextPageNo == 1) {
                adapter.replaceAll(datas);
                statusLayout.showEmptyLayout();
            } else {
                rvList.removeFooterView(emptyView);
                rvList.addFooterView(emptyView);
            }
        } else {
            // A page with rows takes away any end-of-list footer and the empty state, and resets
            // nextPageNo so the next load-more moves on to the following page.
            rvList.removeFooterView(emptyView);
            statusLayout.showSuccessLayout();
            nextPageNo = -1;
            // Page 1 replaces the rows and sets the adapter again; any later page is appended
            // under the rows already shown.
            if (pageNo == 1) {
                adapter.replaceAll(datas);
                rvList.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }

        }
    }

    // Opens, or closes if already open, the filter drop-down over filterParams. Confirming clears
    // the ticks, copies each filter value into the request fields and reloads from page 1.
    private void showFilterPopup() {
        buildFilterView(mContext, dropDownView, filterParams, new FilterPopups.OnFilterConfirmListener() {
            @Override
            public void onFilterConfirmed(Map<Object, String> dates) {
                resetSelection();
                // buildFilterView was given filterParams itself and writes into it, so this
                // usually hands back the same map it already holds.
                filterParams = dates;
                startSn = filterParams.get("startSn");
                endSn = filterParams.get("endSn");
                merchantNo = filterParams.get("merNo");
                merchantName = filterParams.get("merName");
                rateShowName = filterParams.get("rateShowName");
                rate = filterParams.get("rate");
                pageNo = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only Activity.RESULT_OK, which is -1, carries data. Cancelled screens and results
        // without an intent are ignored.
        if (resultCode != -1)
            return;
        if (intent == null)
            return;
        switch (requestCode) {
            // Request code 100 is the scanner opened by openScanner or onPermissionsGranted; the
            // scanned text goes into whichever serial field scanTarget picked.
            case 100:
                String stringExtra = intent.getStringExtra("codedContent");
                if (scanTarget == 1) {
                    etBeginSn.setText(stringExtra);
                } else if (scanTarget == 2) {
                    etEndSn.setText(stringExtra);
                }
                break;
            // Request code 1101 is the merchant picker opened from the drop-down. The chosen
            // merchant is kept only if the result extra equals the literal "comfirm", and in every
            // case the drop-down is opened again, since it was closed when the picker opened.
            case 1101:
                if ("comfirm".equals(intent.getExtras().getString("result"))) {
                    filterParams.put("merNo", (intent.getExtras().getString("mSelectTypeNo")));
                    filterParams.put("merName", (intent.getExtras().getString("mSelectTypeName")));
                }
                showFilterPopup();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    // The select-all checkbox and the filter row are also handled here; ll_select has its own
    // click listener set in initView as well.
    @OnClick({R.id.btn_confirm_tonext, R.id.cb_all_devactives_check, R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_tonext:
                // snListToChange now refers to the same list object as selectedSns, so replaceRate
                // sends whatever is ticked when a rate is picked.
                snListToChange = selectedSns;
                if (snListToChange == null || snListToChange.isEmpty()) {
                    showError("请勾选需要更改的机具");
                    return;
                }
                if (rateItems.size() == 0) {
                    ToastUtils.show("暂无费率");
                    return;
                }
                // The chosen rate goes straight to replaceRate; the picked item's display name is
                // not used.
                SelectDialog.newBuilder(mContext).setItems(rateItems).build().show(btnConfirmTonext, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String subjectName = item.getName();
                        String rate = item.getValue();
                        replaceRate(rate);
                    }
                });
                break;
            case R.id.cb_all_devactives_check:
                toggleSelectAll();
                break;
            case R.id.ll_select:
                showFilterPopup();
                break;
        }
    }

    // Reuses requestParams, so the paging and filter keys from requestSnList are cleared first and
    // only the serial list and new rate are sent.
    private void replaceRate(String rate) {
        requestParams.clear();
        requestParams.put("snList", snListToChange);
        requestParams.put("rate", rate);
        ratePresenter.reqReplaceCustomMerchantRate(requestParams);
    }


    // Rate options from the fee entry, and the picker items built from them in initView; both the
    // confirm button and the filter's rate row use rateItems.
    private List<CustomMerchantServiceFeeInfo.Data.RateListBean> rateList = new ArrayList<>();
    private List<SelectItem> rateItems = new ArrayList<>();
    // Stays null until initView reads it from the launch bundle.
    private CustomMerchantServiceFeeInfo.Data feeInfo = null;

    // Inflates a new filter view on each call and fills it from filters. Merchant and rate choices
    // are written into filters at once, while the serial fields are only written on OK. Because
    // the map is shared, those choices remain in filterParams even if the drop-down is closed
    // without confirming.
    public void buildFilterView(final Context context, final DropDownView dropDownView,
                                final Map<Object, String> filters, final FilterPopups.OnFilterConfirmListener onPopupWindowOnClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_dev_change_mrate_list_filter, null, false);
        CustomButton cbCancel = view.findViewById(R.id.ctb_cancel);
        CustomButton cbOk = view.findViewById(R.id.ctb_ok);
        etBeginSn = view.findViewById(R.id.et_begin_sn);
        ImageView ivScanBegin = view.findViewById(R.id.iv_scan_begin);
        // Both scan icons set scanTarget before opening the scanner, so onActivityResult knows
        // which field to fill.
        ivScanBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanTarget = 1;
                openScanner();
            }
        });

        etEndSn = view.findViewById(R.id.et_end_sn);
        ImageView ivScanEnd = view.findViewById(R.id.iv_scan_end);
        ivScanEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanTarget = 2;
                openScanner();
            }
        });

        RelativeLayout rlDevActive = view.findViewById(R.id.rl_dev_active_container);
        TextView tvDevActives = view.findViewById(R.id.tv_dev_actives_value);
        // Text typed earlier survives only through filters: the fields are new on each build and
        // are filled back from the map.
        etBeginSn.setText(filters.get("startSn"));
        etEndSn.setText(filters.get("endSn"));

        RelativeLayout rlMerchant = view.findViewById(R.id.rl_merchant);
        TextView tvMme = view.findViewById(R.id.tv_merchant);
        tvMme.setText(filters.get("merName"));
        rlMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putString("select_type", "merchant");
                data.putString("select_type_no", filters.get("merNo"));
                data.putString("select_type_name", filters.get("merName"));
                data.putString("hardwareNo", filters.get("hardwareNo"));
                // The picker is opened with request code 1101 so that its result reaches
                // onActivityResult; the drop-down is closed because it is rebuilt and opened again
                // there.
                ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(data).navigation((Activity) context, 1101);
                dropDownView.collapseDropDown();
            }
        });

        tvDevActives.setText(filters.get("rateShowName"));
        rlDevActive.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                if (rateItems.size() == 0) {
                    ToastUtils.show("暂无费率");
                    return;
                }
                // Picking a rate here only changes the draft filter and its label; the list is
                // reloaded only when OK is pressed.
                SelectDialog.newBuilder(mContext).setItems(rateItems).build().show(tvDevActives, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String subjectName = item.getName();
                        String rate = item.getValue();
                        filters.put("rateShowName", subjectName);
                        filters.put("rate", rate);
                        tvDevActives.setText(subjectName);
                    }
                });
            }
        });

        // Clear empties the fields and every filter value except hardwareNo, but keeps the
        // drop-down open and does not reload.
        cbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etBeginSn.setText("");
                etEndSn.setText("");
                tvMme.setText("");
                tvDevActives.setText("");
                filters.put("startSn", "");
                filters.put("endSn", "");
                filters.put("merNo", "");
                filters.put("merName", "");
                filters.put("rateShowName", "");
                filters.put("rate", "");
            }
        });
        cbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The serial range is read from the fields only on OK, so scanned or typed text
                // that is not confirmed is dropped.
                String beginSnText = etBeginSn.getText().toString();
                String endSnText = etEndSn.getText().toString();
                filters.put("startSn", beginSnText);
                filters.put("endSn", endSnText);
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(filters));
                dropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onFilterConfirmed(filters);
                }
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            }
        });
        dropDownView.setExpandedView(view);

        // The total count label is hidden while the drop-down is open and shown again when it
        // closes.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onCollapseDropDown() {
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            }

            @Override
            public void onExpandDropDown() {
                tvDevTeamTotalnum.setVisibility(View.GONE);
            }
        });

        // Calling this while the drop-down is open closes it, so the filter row's click works as a
        // toggle.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    // The capture screen opens only once the camera permission is held; otherwise the permission
    // is requested, and onPermissionsGranted opens it under the same request code 100.
    private void openScanner() {
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), cameraRequestCode, cameraPermissions);
        } else {
            Bundle data = new Bundle();
            data.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", data, 100);
        }
    }

}
