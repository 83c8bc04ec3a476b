/*
 * Searches the serial numbers of one device kind that can be transferred, and returns the chosen
 * transfer data to the screen that opened it. initView reads the kind from the launch bundle's
 * "keyBean", and initData starts the first load. The search key then comes from the enter key, the
 * keyboard closing, the clear button or a scanned code, and each path goes back to page 1 through
 * setupRefreshAndLoad, which asks the presenter via loadSearchResults. The presenter answers
 * through showCustomSnTransferList, which puts the "general" entry ahead of the other rows on page
 * 1. Tapping a row or the scan area opens a screen under request code 5, and its result is passed
 * back to the caller before this screen finishes.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.permission.PermissionGroups;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.TransferSearchAdapter;
import com.albeza.albeza_v2.bean.CustomSnTransferListRsBean;
import com.albeza.albeza_v2.bean.RequestScanParamsInfo;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.presenter.transfer.CustomSnTransferListPresenter;
import com.albeza.albeza_v2.presenter.transfer.CustomSnTransferListView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.KeyboardVisibilityObserver;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.util.ValueUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 描述：机具划拨~搜索机具sn列表
 */
@Route(path = "/dev/DevTransferSearchAct")
@RequiresPresenter(presenter = CustomSnTransferListPresenter.class)
public class DevTransferSearchAct extends BaseMvpActivity implements CustomSnTransferListView, EasyPermissions.PermissionCallbacks {
    /**
     * Code 130 serves both for the camera permission asked before the plain scanner and for that
     * scanner's result, which onActivityResult turns into a search key. Code 131 is the permission
     * asked before the transfer scanner.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 130;
    private static final int REQUEST_CAMERA_PERMISSION_RETRY = 131;
    public static final int REQUEST_CODE_SCAN = 132;

    @InjectPresenter
    CustomSnTransferListPresenter presenter;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_to_scan)
    ImageView ivToScan;
    @BindView(R.id.iv_clear_chacha)
    ImageView ivClearChacha;
    @BindView(R.id.lv_data)
    ListView lvData;
    private View footerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_all_layout)
    LinearLayout rlAllLayout;

    private StatusLayoutManager statusLayoutManager;

    TransferSearchAdapter adapter;
    private List<CustomSnTransferListRsBean.Data.General> generalList;
    private CustomSnTransferListRsBean.Data.General selectedGeneral;
    @BindView(R.id.rl_hb_scan_content)
    RelativeLayout rlHbScanContent;

    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * retryPage is -1 after a page that returned rows, or holds a page that came back empty, so
     * the next load-more asks for that page again.
     */
    private int retryPage = -1;
    /**
     * Refreshed from hardwareBean on every load and handed to the transfer scanner.
     */
    private String hardwareNo = "";
    private String searchKey = "";
    private String transferRateFlag = "";
    private boolean onlyGeneral = false;

    private SnListGroupByHardwareDataBean hardwareBean;

    @Override
    protected void eventOnClick() {
        // The scan area goes straight to the transfer scanner, while the small scan icon further
        // down uses the plain scanner that fills the search box.
        rlHbScanContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                startScanCapture();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //点击键盘回车搜索实现
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // IME_ACTION_UNSPECIFIED is accepted too, so a plain enter key that reports no
            // specific action also searches; returning true consumes the key.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键或回车键
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    String input = etInput.getText().toString().trim();
                    searchKey = input;
                    Logger.d("=============searchKey:"+searchKey);
                    pageNo = 1;
                    setupRefreshAndLoad();

                    return true;
                }
                return false;
            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows while the box holds text and the scan icon shows while it
                // is blank, so only one of the two is visible at a time.
                if (ValueUtils.isNotBlank(s.toString().trim())) {
                    ivClearChacha.setVisibility(View.VISIBLE);
                    ivToScan.setVisibility(View.GONE);
                } else {
                    ivClearChacha.setVisibility(View.GONE);
                    ivToScan.setVisibility(View.VISIBLE);
                }
            }
        });

        ivClearChacha.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clearing the box makes the key empty, which reloads the unfiltered list for the
                // kind from page 1.
                etInput.setText("");
                searchKey = etInput.getText().toString().trim();
                resetAndSearch();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //观察键盘弹起或收起
        KeyboardVisibilityObserver.observe((Activity) mContext).setListener(new KeyboardVisibilityObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            // Hiding the keyboard also commits the typed text as the search key and reloads from
            // page 1, the same as pressing search.
            @Override
            public void onKeyboardHidden() {
                //表示界面上的键盘收起了
                String input = etInput.getText().toString().trim();
                searchKey = input;
                Logger.d("=============searchKey:"+searchKey);
                pageNo = 1;
                setupRefreshAndLoad();
            }
        });

        ivToScan.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                scanCode();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    private void resetAndSearch() {
        pageNo = 1;
        setupRefreshAndLoad();
    }

    /**
     * A blank key searches everything. A key of 1 to 3 characters returns without loading and
     * leaves the current rows, so "12" does nothing while "1234" loads.
     */
    private void setupRefreshAndLoad() {
        // 已输入但不足4位时不搜索
        if (ValueUtils.isNotBlank(searchKey) && searchKey.length() < 4) {
            return;
        }

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        // The listener is installed again on each search, replacing the previous one, and each
        // pull reads searchKey as it is at that moment.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 comes back empty, so retryPage is 2 and the next pull asks for
                // page 2 again; once it returns rows, retryPage goes back to -1 and pulls move on
                // to 3.
                if (retryPage == -1) {
                    pageNo++;
                } else {
                    pageNo = retryPage;
                }
                loadSearchResults();
                // Spinners close after a fixed one second, not when the presenter answers.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadSearchResults();
                refreshLayout.finishRefresh(1000);
            }
        });
        pageNo = 1;
        loadSearchResults();
    }

    private void scanCode() {
        requestCameraPermission();
    }

    /**
     * Once permission is granted, the method that asked for it runs again, now finds the
     * permission, and the scan the user started goes on.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (REQUEST_CAMERA_PERMISSION == requestCode) {
            requestCameraPermission();
        } else if (REQUEST_CAMERA_PERMISSION_RETRY == requestCode) {
            startScanCapture();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (REQUEST_CAMERA_PERMISSION == requestCode) {
            // On the plain scanner path, a denial offers a dialog leading to the app's settings
            // page; on the transfer scanner path, a permission explanation dialog is shown
            // instead.
            showSettingsDialog(String.format(getString(R.string.permission_camera_check_hint), getString(R.string.app_name)));
        } else if (REQUEST_CAMERA_PERMISSION_RETRY == requestCode) {
            DialogUtils.showPermissionDialog(mContext, getString(R.string.permission_camera_title), String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
        }
    }

    private void requestCameraPermission() {
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions("android.permission-group.CAMERA"))) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现扫码权限等功能，否则无法正常使用", REQUEST_CAMERA_PERMISSION, PermissionGroups.getPermissions("android.permission-group.CAMERA"));
        } else {
            Bundle bundle = new Bundle();
            // The plain scanner returns under code 130 with the scanned text in "codedContent".
            bundle.putString("SCAN_TYPE", "TO_DEV_SEARCH");
            bundle.putBoolean("isReqScanCode", false);
            goActivityForResult("/me/CaptureActivity", bundle, REQUEST_CAMERA_PERMISSION);
        }
    }

    private void startScanCapture() {
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions("android.permission-group.CAMERA"))) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现扫码权限等功能，否则无法正常使用", REQUEST_CAMERA_PERMISSION_RETRY, PermissionGroups.getPermissions("android.permission-group.CAMERA"));
        } else {
            // The transfer scanner receives the hardwareNo from the last load, blank activity,
            // group and serial values, and firstTime "1".
            RequestScanParamsInfo extra = new RequestScanParamsInfo();
            extra.setHardwareNo(hardwareNo);
            extra.setActivityNo("");//活动id
            extra.setGroupNo("");
            extra.setFirstTime("1");//第一次进入
            extra.setSn("");

            Bundle bundle = new Bundle();
            bundle.putString("SCAN_TYPE", "TO_DEV_TRANSFER");
            bundle.putSerializable("SCAN_REQUEST_DATA", extra);
            // Request code 5 is shared with the row tap, and onActivityResult handles both results
            // the same way.
            goActivityForResult("/dev/DevSearchCaptureActivity", bundle, 5);
        }
    }

    private void loadSearchResults() {
        // Needs hardwareBean, which initView sets only when a launch bundle exists. Page number
        // and size reach the presenter both as arguments and inside the map.
        hardwareNo = hardwareBean.getHardwareNo();
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("hardwareNo", hardwareNo);
        params.put("searchKey", searchKey);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        presenter.reqCustomSnTransferList(pageNo, pageSize, params);
    }

    @Override
    protected String setTitle() {
        return "机具划拨";
    }

    @Override
    protected void initData() {
        adapter = new TransferSearchAdapter(mContext);
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer added on empty later pages is selectable, so a tap on it gives a
                // position equal to the data size. Such taps, and taps on an empty list, are only
                // tracked.
                if (adapter.getData() == null || adapter.getData().isEmpty() || position >= adapter.getData().size()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }

                CustomSnTransferListRsBean.Data.General general = adapter.getData().get(position);

                // bundle is the activity's launch bundle field, also read in initView. The tapped
                // entry and jumpType "2" are added to it before the machine list opens.
                bundle.putString("jumpType", "2");
                bundle.putSerializable("generalKey", general);
                goActivityForResult("/dev/DevMachineListByActiveAct", bundle, 5);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // First load; it uses hardwareBean and statusLayoutManager, which initView sets.
        setupRefreshAndLoad();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_transfer_search;
    }

    @Override
    protected void initView() {
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        //状态布局管理实例
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvData, "暂无数据~");

        if (bundle != null) {
            // The kind chosen on the previous screen; its hardware number scopes every search and
            // scan.
            hardwareBean = (SnListGroupByHardwareDataBean) bundle.getSerializable("keyBean");

            transferRateFlag = hardwareBean.getTransferRateFlag();
            onlyGeneral = hardwareBean.isOnlyGeneral();
        }

        generalList = new ArrayList<>();
        generalList.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from both the transfer scanner and the machine list arrive here. On success, the
        // serial list, deliverAndSns, activity and group values are copied onto this activity's
        // own launch intent and returned to the caller, and the screen closes without an
        // animation. A successful result is expected to carry a data intent, which is read
        // directly.
        if (5 == requestCode) {
            if (RESULT_OK == resultCode) {
                Intent it = getIntent();
                ArrayList deliverAndSnsB = (ArrayList) data.getSerializableExtra("deliverAndSns");
                ArrayList<String> snListB = data.getStringArrayListExtra("snList");
                String activityNoB = data.getStringExtra("activityNo");
                String groupNoB = data.getStringExtra("groupNo");
                String activityNameB = data.getStringExtra("activityName");

                Bundle bundle = new Bundle();
                bundle.putStringArrayList("snList", snListB);//待划拨的sn列表
                bundle.putSerializable("deliverAndSns", deliverAndSnsB);//待划拨的deliverAndSns列表
                bundle.putString("activityNo", activityNoB);//活动id
                bundle.putString("groupNo", groupNoB);
                bundle.putString("activityName", activityNameB);//活动名称

                it.putExtras(bundle);
                setResult(RESULT_OK, it);
                finish();
                overridePendingTransition(0, 0);
            }
        } else if (REQUEST_CAMERA_PERMISSION == requestCode) {
            if (RESULT_OK == resultCode) {
                // The scanned text becomes the search key and fills the box, which also swaps the
                // scan icon for the clear icon. A code under 4 characters is then ignored by
                // setupRefreshAndLoad.
                String sn_code = data.getStringExtra("codedContent");
                searchKey = sn_code;
                etInput.setText(sn_code);

                Logger.d("=============sn_code:"+sn_code);
                pageNo = 1;
                setupRefreshAndLoad();
            }
        }
    }


    @Override
    public void showCustomSnTransferList(CustomSnTransferListRsBean dataBeans) {
        // A null response is handled like an empty page: it sets retryPage, then shows the empty
        // view on page 1 or the footer on later pages.
        if (dataBeans == null) {
            //只有返回的数据为空，才刷新页码
            retryPage = pageNo;
            if (pageNo == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                lvData.removeFooterView(footerView);
                lvData.addFooterView(footerView);
            }
            return;
        }
        CustomSnTransferListRsBean.Data.General general = dataBeans.getData().getGeneral();
        List<CustomSnTransferListRsBean.Data.General> unGeneralList = dataBeans.getData().getUnGeneralList();
        dataBeans.getData().getTotal();

        List<CustomSnTransferListRsBean.Data.General> dataList = new ArrayList<>();
        // The general entry goes first only on page 1 and only when its count parses above zero,
        // and it is flagged so the adapter can tell it apart. Example: page 1 with a general count
        // of "5" and 10 other rows shows 11 rows, while page 2 shows only its other rows. A count
        // that is not a number makes parseDouble throw.
        if (general != null && Double.parseDouble(general.getCount()) > 0 && pageNo == 1) {
            general.setGeneral(true);
            dataList.add(0, general);
        }

        if (unGeneralList != null && !unGeneralList.isEmpty()) {
            dataList.addAll(unGeneralList);
        }

        // dataList is never null here. An empty merge, such as a later page with no other rows,
        // counts as an empty page.
        if (dataList == null || dataList.isEmpty()) {
            //只有返回的数据为空，才刷新页码
            retryPage = pageNo;
            if (pageNo == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                lvData.removeFooterView(footerView);
                lvData.addFooterView(footerView);
            }

        } else {
            // Rows arrived, so any footer from an earlier empty page is removed, the empty state
            // is left and retrying stops.
            lvData.removeFooterView(footerView);
            statusLayoutManager.showSuccessLayout();
            retryPage = -1;

            // Page 1 replaces the rows and re-sets the adapter, which brings the list back to the
            // top; later pages append.
            if (pageNo == 1) {
                adapter.replaceAll(dataList);
                lvData.setAdapter(adapter);
            } else {
                adapter.addAll(dataList);
            }
        }
    }

    /**
     * 引导用户到设置中去进行设置
     */
    private void showSettingsDialog(String msg) {
        // The "去设置" button opens this app's details page in system settings, where the camera
        // permission can be switched on.
        Dialog dialog = DialogUtils.createDialogWithButtons(mContext, "温馨提示", msg, "取消", "去设置", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The settings page of this app's own package.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The dialog is shown only if it was created, the activity is not finishing and the dialog
        // is not already open.
        if (dialog != null && !isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
