/*
 * Shows a paged list of terminals for one hardware type and activity group, lets the user check
 * terminal SNs one by one or all at once, narrows the list by SN and deliver-SN ranges, and hands
 * the checked SNs back to the calling screen as its result. initView reads the launch extras,
 * picks the group number and activity list, builds one tab per activity, and initRefresh makes the
 * first loadData call. loadData sends the current filter fields to terminalChangeDataPresenter,
 * and the rows come back through showChangeDataList into devMachineAdapter. Row clicks, the
 * select-all box and the confirm button all share selectedSnList. The confirm path and the
 * scan-page path both finish with the same result keys: snList, deliverAndSns, activityNo, groupNo
 * and activityName.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.permission.PermissionGroups;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.DevMachineAdapter;
import com.albeza.albeza_v2.bean.ActiveConfigList;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.CustomSnTransferListRsBean;
import com.albeza.albeza_v2.bean.RequestScanParamsInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangePresenter;
import com.albeza.albeza_v2.h.list.BeforeTerminalChangeView;
import com.albeza.albeza_v2.h.list.CheckTerCanTransferPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.RemoteStringPresenter;
import com.albeza.albeza_v2.h.list.ReplaceBpPresenter;
import com.albeza.albeza_v2.h.list.StringResultPresenter;
import com.albeza.albeza_v2.h.list.TerminalChangePresenter;
import com.albeza.albeza_v2.h.list.TerminalChangeView;
import com.albeza.albeza_v2.terminal2.TerminalListPresenter;
import com.albeza.albeza_v2.terminal2.TerminalListView;
import com.albeza.albeza_v2.terminal.CheckTerminalTransferPresenter;
import com.albeza.albeza_v2.terminal.CheckTerminalTransferView;
import com.albeza.albeza_v2.terminal.TerminalChangeDataPresenter;
import com.albeza.albeza_v2.terminal.TerminalChangeDataView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.shop_library.utils.LogUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.orhanobut.logger.Logger;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import pub.devrel.easypermissions.EasyPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：机具划拨
 */
@RequiresPresenter(presenter = {HardwareTypeListPresenter.class, CheckTerminalTransferPresenter.class, TerminalChangePresenter.class, TerminalChangeDataPresenter.class, TerminalListPresenter.class, BeforeTerminalChangePresenter.class, ReplaceBpPresenter.class, StringResultPresenter.class})
@Route(path = "/dev/DevMachineListByActiveAct")
public class DevMachineListByActiveAct extends BaseMvpActivity implements CheckTerminalTransferView, HardwareTypeListView, TerminalChangeView, TerminalListView, BeforeTerminalChangeView, TerminalChangeDataView, EasyPermissions.PermissionCallbacks, OnTabSelectListener {
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.sliding_tablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.tv_has_title)
    TextView tvHasTitle;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.btn_confirm_tonext)
    Button btnConfirmTonext;
    @BindView(R.id.rl_hb_scan_content)
    RelativeLayout rlHbScanContent;
    @BindView(R.id.atb_dev_team)
    AutoTabLayout atbDevTeam;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_tablayout_container)
    RelativeLayout rlTablayoutContainer;

    private List<String> numberOptions = new ArrayList<>();
    private StatusLayoutManager statusLayoutManager;
    // Footer shown under the list when a page after the first comes back empty; it is inflated
    // once in initView and detached before each re-add.
    private View emptyView;

    /**
     * 判断当前页面是：1：机具划拨，2：自定义活动
     */
    private String type = "1";
    // Query sent for each page load; loadData clears and rebuilds it from the filter fields, so
    // keys written elsewhere do not survive into the request.
    Map<String, Object> queryParams = new HashMap<String, Object>();
    private List<SelectItem> selectItems = new ArrayList<>();

    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList;
    @InjectPresenter
    TerminalListPresenter terminalListPresenter;
    @InjectPresenter
    BeforeTerminalChangePresenter beforeTerminalChangePresenter;
    @InjectPresenter
    HardwareTypeListPresenter hardwareTypeListPresenter;
    @InjectPresenter
    ReplaceBpPresenter replaceBpPresenter;
    @InjectPresenter
    StringResultPresenter stringResultPresenter;
    @InjectPresenter
    CheckTerCanTransferPresenter checkTerCanTransferPresenter;
    @InjectPresenter
    RemoteStringPresenter remoteStringPresenter;
    @InjectPresenter
    TerminalChangeDataPresenter terminalChangeDataPresenter;
    @InjectPresenter
    TerminalChangePresenter terminalChangePresenter;
    @InjectPresenter
    CheckTerminalTransferPresenter checkTerminalTransferPresenter;
    // Tab titles in the same order as activeConfigList, so a tab position can index that list
    // directly in onTabSelect.
    List<String> tabTitles = new ArrayList<>();
    // pageNo starts at 1. showChangeDataList reads it when the response arrives, so it must still
    // name the page that was requested.
    private int pageNo = 1;
    private int pageSize = 10;
    // Page number that last came back empty, or -1 after a page with rows; onLoadMore asks for
    // this page again instead of moving on, so after page 3 is empty the next pull requests page 3
    // rather than page 4.
    private int emptyPage = -1;
    private int totalCount = 0;
    List<AutoSelectItem> hardwareFilterItems = new ArrayList<>();
    List<AutoSelectItem> sortFilterItems = new ArrayList<>();
    List<AutoSelectItem> teamFilterItems = new ArrayList<>();
    private String tempText = "";
    private String jjmcTypeText = "";
    private String activesNameTypeText = "";
    private String activesNameText = "";
    private String jjmcTypePositionText = "";
    private String activesNamePositionText = "";
    private String activesNameTypePositionText = "";
    private int filterCount = 0;
    /**
     * 在此页面此值都固定为：0
     */
    private String activeStatus = "0";

    private Map<String, Object> changeParams = new HashMap<>();
    private List<String> changeSnList = new ArrayList<>();
    // Checked SNs shared by row clicks, select-all and confirm; the same list object is handed to
    // the adapter, and confirm makes changeSnList point to it as well.
    private List<String> selectedSnList = new ArrayList<>();
    private List<TerminalListByChangeDataRsBean.DataBean> changeDataList;

    private String changeMode = "1";
    private String hardwareNo = "";
    private String activityNo = "";
    private String groupNo = "";
    private String activityName = "";
    private String snTye = "";
    private DevMachineAdapter devMachineAdapter;
    private String newActivityType = "";
    private String startSn = "";
    private String endSn = "";
    private String startDeliverSn = "";
    private String endDeliverSn = "";
    // Filter popup state keyed by name; showFilterPopup fills its inputs from this map, writes the
    // entered values back into it, and the confirm listener copies the SN range values into the
    // fields that loadData sends.
    private Map<Object, String> filterMap = new HashMap<Object, String>();
    // Held as fields so onActivityResult can put a scanned code into the inputs of the popup that
    // was inflated most recently; they stay null until the filter popup has been shown once.
    private EditText beginSnEdit;
    private EditText endSnEdit;
    /**
     * 扫码结果填入的目标：0：无，1：开始SN，2：结束SN
     */
    private int scanTarget = 0;

    private final static int REQUEST_CAMERA_PERMISSION = 130;
    private static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};
    // Request code for the camera group permission, matched in both permission callbacks; the
    // single camera permission request in startCaptureActivity uses the literal 10 instead.
    private static final int REQUEST_CAMERA_PERMISSION_GROUP = 131;
    public static final int REQUEST_CODE_EXTRA = 132;

    private final int firstItemCount = 10;
    private final int secondItemCount = 20;
    private int selectedIndex = 0;
    private String transferRateFlag = "";
    // Activities of the current group; entry 0 supplies the starting activityNo and activityName
    // and matches tab 0.
    private List<ActiveConfigList> activeConfigList;
    // Launch data read from the "keyBean" extra; initView takes hardwareNo, transferRateFlag and
    // onlyGeneral from it.
    SnListGroupByHardwareDataBean snGroupBean;
    private CustomSnTransferListRsBean.Data.General generalData;
    // When true, groupNo and the activity list come from snGroupBean; otherwise they come from
    // generalData, if that is present.
    private boolean onlyGeneral = false;
    private String jumpType = "";

    /**
     * 跳转到扫码界面
     */
    private void startCaptureActivity() {
        // Without the camera permission, it asks with request code 10, and onPermissionsGranted
        // opens the same capture page after the grant, so the scan still goes ahead.
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.permission_camera_before),
                    10, CAMERA_PERMISSIONS);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            // The scanned text comes back in onActivityResult under request code 100 as
            // "codedContent".
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }


    /**
     * 完成SN选择后，带回选中的SN列表
     */
    private void returnSelectedResult() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("snList", (ArrayList) changeSnList);
        // Only SNs found among the rows already loaded in the adapter get a deliver entry here.
        bundle.putSerializable("deliverAndSns", (Serializable) buildDeliverAndSns(changeSnList));
        bundle.putString("activityNo", activityNo);
        bundle.putString("groupNo", groupNo);
        bundle.putString("activityName", activityName);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        // Passing 0 for both animations closes the screen without an exit transition.
        overridePendingTransition(0, 0);
    }

    /**
     * 初始化活动选项卡
     */
    private void initTabLayout() {
        // With more than two titles the tabs take their text widths; with one or two,
        // isTabSpaceEqual measures the text and may also widen the tab padding as a side effect.
        String[] titles = tabTitles.toArray(new String[0]);
        //超过2个时使用滚动模式，否则按文本宽度判断是否等分
        if (titles.length > 2) {
            slidingTablayout.setTabSpaceEqual(false);
        } else {
            boolean spaceEqual = isTabSpaceEqual(titles);
            Logger.d("==========mSpaceEqualFlag:" + spaceEqual);
            slidingTablayout.setTabSpaceEqual(spaceEqual);
        }
        // The titles are set directly, and this activity is the listener, so a tap on a tab
        // arrives in onTabSelect.
        slidingTablayout.setNotViewPager(titles);
        slidingTablayout.setOnTabSelectListener(this);
    }

    /**
     * 展示活动列表
     */
    private void showActiveConfigPicker(TextView actvieNamevalueTextView, List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList) {
        // selectItems is cleared before filling so that opening the picker again does not add the
        // same activities twice.
        selectItems.clear();
        if (activeConfigList == null || activeConfigList.isEmpty() || activeConfigList.size() == 0) {
            showError("此机具种类无对应机具活动");
            return;
        }
        for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean bean : activeConfigList) {
            SelectItem item = new SelectItem(bean.getActivityName(), bean.getActivityNo());
            selectItems.add(item);
        }
        SelectDialog
                .newBuilder(mContext)
                .setItems(selectItems)
                .build()
                .show(actvieNamevalueTextView, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String value = item.getValue();
                        // activityNo is swapped to the picked value only while
                        // requestTerminalChangeActive reads it as newActivityNo, then put back, so
                        // the list query keeps the current tab's activity; for example, with tab
                        // activity A1 and pick B2, the request carries B2 and activityNo is A1
                        // again afterwards.
                        activityName = name;
                        String filterActivityNo = activityNo;
                        activityNo = value;
                        requestTerminalChangeActive();
                        activityNo = filterActivityNo;
                    }
                });
    }

    /**
     * 执行机具活动改变
     */
    private void requestTerminalChangeActive() {
        // Reads activityNo as the target activity; an empty value stops here with a message
        // instead of sending a request.
        if (TextUtils.isEmpty(activityNo)) {
            showError("请选择对应机具活动");
            return;
        }
        String newActivityNo = activityNo;
        changeParams.clear();
        changeParams.put("snList", changeSnList);
        changeParams.put("mode", changeMode);
        // The SN range keys are sent blank, so only the explicit snList identifies the terminals.
        changeParams.put("startSn", "");
        changeParams.put("endSn", "");
        changeParams.put("newActivityNo", newActivityNo);
        // The response arrives in showTerminalChange, which shows its message and closes the
        // screen.
        terminalChangePresenter.reqTerminalChangeActive(changeParams);
    }

    private void submitSelection() {
        requestBeforeTerminalChange();
    }

    /**
     * 跳转到SN扫码页
     */
    private void goToScanSnActivity() {
        // The scan page gets the current hardware, activity and group numbers; its result, under
        // request code 5, is passed on unchanged as this screen's result in onActivityResult.
        RequestScanParamsInfo infoBean = new RequestScanParamsInfo();
        infoBean.setHardwareNo(hardwareNo);
        infoBean.setActivityNo(activityNo);
        infoBean.setGroupNo(groupNo);
        infoBean.setFirstTime("1");
        infoBean.setSn("");
        infoBean.setInGroup("1");
        Bundle bundle = new Bundle();
        bundle.putString("SCAN_TYPE", "TO_DEV_SAME_TRANSFER");
        bundle.putSerializable("SCAN_REQUEST_DATA", infoBean);
        goActivityForResult("/dev/DevSearchCaptureActivity", bundle, 5);
    }

    /**
     * 过滤
     */
    private void showFilterDialog() {
        // Filter choices need the hardware type list; if it is not loaded yet, this only starts
        // the load, and the user has to tap again once showHardwareTypeList has stored a non-empty
        // list.
        if (hardwareTypeList == null || hardwareTypeList.isEmpty()) {
            loadHardwareTypes();
            return;
        }
        initFilterItems();
        showFilterPopup(mContext, dropDownView, filterMap, hardwareFilterItems, new FilterPopups.OnFilterConfirmListener() {
            @Override
            public void onFilterConfirmed(Map<Object, String> dates) {
                // The popup writes all four range keys just before calling back, so the fields
                // below pick up what was entered, with empty strings for blank inputs.
                filterMap = dates;
                startSn = filterMap.get("startSn");
                endSn = filterMap.get("endSn");
                startDeliverSn = filterMap.get("startDeliverSn");
                endDeliverSn = filterMap.get("endDeliverSn");
                // Going back to page 1 makes the filtered rows replace the list instead of being
                // appended to it.
                pageNo = 1;
                loadData();
            }
        });
    }

    /**
     * 勾选的SN变更活动前的校验
     */
    private void requestBeforeTerminalChange() {
        // Sends the checked SNs with the current SN range and a blank newActivityNo; a failure is
        // shown through showBeforeChangeFailed, and showBeforeChangeSuccess only logs the reply.
        changeMode = "1";
        if (!selectedSnList.isEmpty() && selectedSnList.size() != 0) {
            // changeSnList now refers to the same list object as selectedSnList, not a copy, so
            // later check changes show up in it too.
            changeSnList = selectedSnList;
            Logger.d("=========tempSnList::" + new Gson().toJson(changeSnList));
            changeParams.clear();
            changeParams.put("snList", changeSnList);
            changeParams.put("mode", changeMode);
            changeParams.put("startSn", startSn);
            changeParams.put("endSn", endSn);
            changeParams.put("newActivityNo", "");
            beforeTerminalChangePresenter.reqBeforeTerminalChangeActive(changeParams);
            return;
        }
        // Reached only when nothing is checked.
        showError("请勾选需要更改的机具");
    }

    // The SN count is sent as a decimal string, so three SNs give "3"; the implemented callbacks
    // showTransferData and showTransferFailure handle the reply.
    private void checkTerCanTransfer() {
        changeParams.clear();
        String num = "" + changeSnList.size();
        changeParams.put("snList", changeSnList);
        changeParams.put("mode", changeMode);
        changeParams.put("num", num);
        checkTerminalTransferPresenter.onFetch(changeParams);
    }

    /**
     * 清空已选SN并刷新勾选状态
     */
    private void clearSelectedState() {
        // Resets the whole selection state together: the list, the adapter's check marks, the
        // select-all box and the counter; onActivityResult calls this for request code 3 before
        // reloading.
        selectedSnList.clear();
        if (devMachineAdapter != null) {
            devMachineAdapter.setCheckedSnList(selectedSnList);
        }
        cbAllDevactivesCheck.setChecked(false);
        tvHasValue.setText("0台");
        updateSelectedVisibility();
    }

    // Clears the list and the counter text only; the adapter marks and the select-all box are
    // refreshed when the next page replaces the rows.
    private void resetSelectedSns() {
        if (selectedSnList != null) {
            selectedSnList.clear();
            tvHasValue.setText(selectedSnList.size() + "台");
        }
    }

    /**
     * 根据SN在当前列表中查找对应的发货SN
     */
    private List<SelectItem> buildDeliverAndSns(List<String> snList) {
        // For each SN, every loaded adapter row with that SN adds an item holding the SN and its
        // deliver SN, in snList order. For example, [S1, S2] against rows S1 (deliver D1) and S3
        // gives one item, S1/D1. SNs outside the loaded pages add nothing.
        List<SelectItem> list = new ArrayList<>();
        if (snList != null && !snList.isEmpty()) {
            list.clear();
            for (String sn : snList) {
                List<TerminalListByChangeDataRsBean.DataBean> dataList = devMachineAdapter.getData();
                if (dataList != null && !dataList.isEmpty()) {
                    for (TerminalListByChangeDataRsBean.DataBean bean : dataList) {
                        if (sn.equals(bean.getSn())) {
                            String deliverSn = bean.getDeliverSn();
                            String beanSn = bean.getSn();
                            bean.isExitConfirmStatus();
                            list.add(new SelectItem(beanSn, "", deliverSn, ""));
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * 所有选项卡文本加上边距后是否不超过屏幕宽度
     */
    private boolean isTextWidthFitScreen(String[] titles) {
        // Joins all titles, measures them at 15sp, and adds 25dp of padding on each side plus 1dp
        // per tab. At density 2 with two tabs that adds 2*2*50 + 2*2 = 204px to the text width. It
        // is true only when the total is no wider than the screen; empty text or any exception
        // gives false.
        try {
            if (titles != null && titles.length != 0) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                String allText = "";
                int length = titles.length;
                for (int i = 0; i < length; i++) {
                    allText = allText + titles[i];
                }
                Logger.d("===============activeStr：：" + allText);
                if (TextUtils.isEmpty(allText)) {
                    return false;
                }
                // spToPx uses scaledDensity, so the user's font scale is part of the measurement.
                paint.setTextSize(spToPx(15.0f));
                float textWidth = paint.measureText(allText);
                Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                float allTextWidth = textWidth + dp2px(25.0f) * 2 * titles.length + dp2px(1.0f) * titles.length;
                float maxWidth = metrics.widthPixels;
                Logger.d("===========allTextWidth:" + allTextWidth);
                Logger.d("===========maxWidth:" + maxWidth);
                return !(allTextWidth > maxWidth);
            }
        } catch (Exception e) {
            // 测量失败时按不适配处理
        }
        return false;
    }

    /**
     * 每个选项卡的文本能否在等分宽度内显示；不能时按剩余宽度调整选项卡内边距
     */
    private boolean isTabSpaceEqual(String[] titles) {
        // Each tab's slot is the screen width divided by the tab count, in integer pixels. A title
        // fits if its text plus 21dp on each side and 2dp stays under the slot, and every title
        // has to fit for equal spacing. For example, at 1080px wide and density 3, two tabs get
        // 540px slots, and a 480px title needs 480 + 126 + 6 = 612px, so the spacing is not equal.
        try {
            if (titles != null && titles.length != 0) {
                Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                int length = titles.length;
                int widthPixels = metrics.widthPixels;
                float screenWidth = widthPixels;
                float tabMaxWidth = widthPixels / length;
                boolean spaceEqual = true;
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setTextSize(spToPx(15.0f));
                for (String title : titles) {
                    // The comparison is >=, so a title that exactly fills its slot also counts as
                    // not fitting.
                    if (paint.measureText(title.toString()) + dp2px(21.0f) * 2 + dp2px(1.0f) * 2 >= tabMaxWidth) {
                        spaceEqual = false;
                        break;
                    }
                }
                String allText = "";
                if (!spaceEqual) {
                    int titleCount = titles.length;
                    for (int i = 0; i < titleCount; i++) {
                        allText = allText + titles[i];
                    }
                    float allTextWidth = paint.measureText(allText.toString()) + dp2px(20.0f) * 2 * titles.length
                            + dp2px(1.0f) * titles.length;
                    Logger.d("==============textAllWidth1:" + allTextWidth);
                    Logger.d("==============allScreenWidith:" + screenWidth);
                    // When equal slots fail but the whole row still fits, the leftover width is
                    // spread as extra padding. For example, 680px of text with 20dp padding at
                    // density 3 totals 680 + 240 + 6 = 926px, which leaves 154px on a 1080px
                    // screen and gives 154 / 2 / 2 = 38.5px per side. That value is converted to
                    // dp and added to 20.
                    if (allTextWidth < screenWidth) {
                        float tabPadding = DensityUtils.px2dp((screenWidth - allTextWidth) / length / 2.0f);
                        slidingTablayout.setTabPadding(tabPadding + 20.0f);
                    }
                }
                return spaceEqual;
            }
        } catch (Exception e) {
            // 测量失败时按不等分处理
        }
        return false;
    }

    /**
     * 加载机具列表
     */
    private void loadData() {
        // Every request is built only from the current fields: hardware, activity and group
        // numbers, the SN and deliver-SN ranges, and activeStatus fixed at "0".
        queryParams.clear();
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("activityNo", activityNo);
        //需要添加sn过滤：开始值和结束值
        queryParams.put("startSn", startSn);
        queryParams.put("endSn", endSn);
        queryParams.put("groupNo", groupNo);
        queryParams.put("activeStatus", activeStatus);
        queryParams.put("startDeliverSn", startDeliverSn);//发货开始SN
        queryParams.put("endDeliverSn", endDeliverSn);//发货结束SN
        // The query key "type" is sent as "1" here, whatever TYPE extra the screen was opened
        // with.
        queryParams.put("type", "1");
        // Results arrive in showChangeDataList.
        terminalChangeDataPresenter.onStandardCount(pageNo, pageSize, queryParams);
    }

    private boolean isCustomType() {
        // A null value or any value other than "2" is not treated as the custom type.
        return !TextUtils.isEmpty(type) && type.equals("2");
    }

    private boolean isMachineType() {
        return !TextUtils.isEmpty(type) && type.equals("1");
    }

    private void requestCameraPermissionAndScan() {
        // Checks the whole camera permission group. When it is granted, the callback with code 131
        // calls this method again, which then finds the permission and opens the scan page.
        boolean isAuthorize = EasyPermissions.hasPermissions(mContext, PermissionGroups.getGroupPermissions("android.permission-group.CAMERA"));
        if (!isAuthorize) {
            EasyPermissions.requestPermissions(
                    this,
                    "允许APP访问相机权限，实现扫码权限等功能，否则无法正常使用",
                    REQUEST_CAMERA_PERMISSION_GROUP, PermissionGroups.getGroupPermissions("android.permission-group.CAMERA"));
        } else {
            goToScanSnActivity();
        }
    }

    // Resets only the page and the SN range fields; the deliver-SN range and filterMap keep their
    // values.
    private void resetPaging() {
        pageNo = 1;
        startSn = "";
        endSn = "";
    }

    /**
     * 硬件类型
     */
    private void loadHardwareTypes() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // Sends an empty parameter map; the list arrives in showHardwareTypeList.
        hardwareTypeListPresenter.reqHardwareTypeList(map);
    }

    private void onCheckAllClicked() {
        // The box has already changed its checked state when this runs, so checked means select
        // all and unchecked means clear.
        if (cbAllDevactivesCheck.isChecked()) {
            //selectedSnList全选
            if (devMachineAdapter != null) {
                selectedSnList.clear();
                // Select-all covers only the rows loaded so far, not the totalCount reported by
                // the server.
                changeDataList = devMachineAdapter.getData();
                // In custom mode only rows whose changeActivity is "1" are selected, so rows with
                // values 1, 0, 1 give two selected SNs.
                if (isCustomType()) {//自定义活动只选择可变更活动的机具
                    if (!changeDataList.isEmpty() && changeDataList.size() > 0) {
                        for (TerminalListByChangeDataRsBean.DataBean bean : changeDataList) {
                            if ("1".equals(bean.getChangeActivity())) {
                                selectedSnList.add(bean.getSn());
                            }
                        }
                    }
                } else {
                    for (TerminalListByChangeDataRsBean.DataBean bean : changeDataList) {
                        selectedSnList.add(bean.getSn());
                    }
                }
            }
        } else {
            //selectedSnList全不选
            selectedSnList.clear();
        }
        devMachineAdapter.setCheckedSnList(selectedSnList);
        tvHasValue.setText(selectedSnList.size() + "台");
        updateSelectedVisibility();
    }

    private void updateSelectedVisibility() {
        // The counter and its label are hidden whenever nothing is checked.
        if (selectedSnList == null || selectedSnList.isEmpty()) {
            tvHasValue.setVisibility(View.GONE);
            tvHasTitle.setVisibility(View.GONE);
        } else {
            tvHasValue.setVisibility(View.VISIBLE);
            tvHasTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param dataBean
     * @param position
     * @param isCheck  当前是否选中;点击时：如果是选中状态就将其添加到selectedSnList，反之移除
     */
    private void updateSelection(TerminalListByChangeDataRsBean.DataBean dataBean, int position, boolean isCheck) {
        // Adds the SN when checked and removes its first occurrence when unchecked; remove gets a
        // String here, so it removes by value, not by index. The size == 0 branch differs only in
        // that unchecking clears a list that is already empty.
        String sn = dataBean.getSn();
        int size = selectedSnList.size();
        if (size == 0) {
            if (isCheck) {
                selectedSnList.add(dataBean.getSn());
            } else {
                selectedSnList.clear();
            }
        } else if (size > 0) {
            if (isCheck) {
                selectedSnList.add(sn);
            } else {
                selectedSnList.remove(sn);
            }
        }
        tvHasValue.setText(selectedSnList.size() + "台");
        devMachineAdapter.setCheckedSnList(selectedSnList);
        updateSelectedVisibility();
    }

    // Inflates a new popup view on each call and fills it from filterValues, which is filterMap
    // when called from showFilterDialog, so edits are written straight into that map. Cancel
    // resets the inputs and map keys but leaves the popup open and reloads nothing. OK stores the
    // entered ranges, collapses the popup and calls the listener.
    public void showFilterPopup(Context context, final DropDownView dropDown, Map<Object, String> filterValues, List<AutoSelectItem> jjmcTypeList, final FilterPopups.OnFilterConfirmListener listener) {
        View filterPopView = LayoutInflater.from(context).inflate(R.layout.popup_dev_machine_list_byactives_filter, null, false);
        final Button ctbCancel = (CustomButton) filterPopView.findViewById(R.id.ctb_cancel);
        final Button ctbok = (CustomButton) filterPopView.findViewById(R.id.ctb_ok);
        //开始
        beginSnEdit = filterPopView.findViewById(R.id.et_begin_sn);
        ImageView ivScanBeigin = filterPopView.findViewById(R.id.iv_scan_begin);
        ivScanBeigin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records which input the scan result should fill before the capture page opens.
                scanTarget = 1;
                startCaptureActivity();
            }
        });
        //结束
        endSnEdit = filterPopView.findViewById(R.id.et_end_sn);
        ImageView ivScanEnd = filterPopView.findViewById(R.id.iv_scan_end);
        ivScanEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scanTarget = 2;
                startCaptureActivity();
            }
        });
        final RelativeLayout activesNameRl = filterPopView.findViewById(R.id.rl_dev_active_container);
        TextView activesNameValueTv = filterPopView.findViewById(R.id.tv_dev_actives_value);
        String activesNameType = filterValues.get("activesNameType");
        String activesNameText = filterValues.get("activesName");
        String startSnText = filterValues.get("startSn");
        String endSnText = filterValues.get("endSn");
        beginSnEdit.setText(startSnText);
        endSnEdit.setText(endSnText);
        LinearLayout beDeliverLl = filterPopView.findViewById(R.id.ll_deliver_send_container);
        final EditText editBeginDeliverNum = filterPopView.findViewById(R.id.et_begin_deliver_num);
        final EditText editEndDeliverNum = filterPopView.findViewById(R.id.et_end_deliver_num);
        // The deliver-SN range is offered only outside custom mode; in custom mode its map values
        // are blanked, so the confirm listener sets both deliver fields to empty strings.
        if (!isCustomType()) {
            beDeliverLl.setVisibility(View.VISIBLE);
            String startDeliverStr = filterValues.get("startDeliverSn");
            String endDeliverStr = filterValues.get("endDeliverSn");
            editBeginDeliverNum.setText(startDeliverStr);
            editEndDeliverNum.setText(endDeliverStr);
        } else {
            beDeliverLl.setVisibility(View.GONE);
            filterValues.put("startDeliverSn", "");
            filterValues.put("endDeliverSn", "");
            editBeginDeliverNum.setText("");
            editEndDeliverNum.setText("");
        }
        ctbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beginSnEdit.setText("");
                endSnEdit.setText("");
                filterValues.put("jjmcType", "");
                filterValues.put("jjmcType_position", "0");
                filterValues.put("startSn", "");
                filterValues.put("endSn", "");
                filterValues.put("activesNameType", "");
                filterValues.put("activesName", "");
                filterValues.put("activesNameType_position", "0");
                editBeginDeliverNum.setText("");
                editEndDeliverNum.setText("");
                filterValues.put("startDeliverSn", "");
                filterValues.put("endDeliverSn", "");
            }
        });
        ctbok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startSnInput = beginSnEdit.getText().toString();
                String endSnInput = endSnEdit.getText().toString();
                filterValues.put("startSn", startSnInput);
                filterValues.put("endSn", endSnInput);
                String beginDeliverSnNum = editBeginDeliverNum.getText().toString();
                String endDeliverSnNum = editEndDeliverNum.getText().toString();
                filterValues.put("startDeliverSn", beginDeliverSnNum);
                filterValues.put("endDeliverSn", endDeliverSnNum);
                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(filterValues));

                dropDown.collapseDropDown();
                // The scan bar and the total count, hidden while the popup is open, are shown
                // again on collapse.
                rlHbScanContent.setVisibility(View.VISIBLE);
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onFilterConfirmed(filterValues);
                }
            }
        });
        dropDown.setExpandedView(filterPopView);
        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });
        // Each call toggles the popup: if it is open it collapses; if not, it expands and hides
        // the scan bar and the total count behind it.
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
            rlHbScanContent.setVisibility(View.VISIBLE);
            tvDevTeamTotalnum.setVisibility(View.VISIBLE);
        } else {
            dropDown.expandDropDown();
            rlHbScanContent.setVisibility(View.INVISIBLE);
            tvDevTeamTotalnum.setVisibility(View.INVISIBLE);
        }
    }

    protected int spToPx(float dpVal) {
        // Adds 0.5 and truncates to round; 15sp at scaledDensity 3 gives 45.5, which becomes 45.
        return (int) (dpVal * mContext.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Both camera request codes show the same permission explanation dialog.
        if (requestCode == 10) {
            DialogUtils.showPermissionDialog(mContext, getString(R.string.permission_camera_title)
                    , String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
        } else if (requestCode == REQUEST_CAMERA_PERMISSION_GROUP) {
            DialogUtils.showPermissionDialog(mContext, getString(R.string.permission_camera_title)
                    , String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
        }
    }

    @Override
    public void showTransferData(CheckTerCanTransferNewRsBean.DataBean response, int count) {
        // The response and count are not read; the screen closes with the same result keys as
        // returnSelectedResult.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("snList", (ArrayList) changeSnList);
        bundle.putSerializable("deliverAndSns", (Serializable) buildDeliverAndSns(changeSnList));
        bundle.putString("activityNo", activityNo);
        bundle.putString("groupNo", groupNo);
        bundle.putString("activityName", activityName);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void showTerminalChange(TerminalChangeInfo msessage) {
        // It finishes without calling setResult, so the caller receives Android's default
        // RESULT_CANCELED.
        showError(msessage.getMessage());
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Code 10 opens the capture page directly; code 131 goes back through the group permission
        // check, which then opens the SN scan page.
        if (requestCode == 10) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        } else if (requestCode == REQUEST_CAMERA_PERMISSION_GROUP) {
            requestCameraPermissionAndScan();
        }
    }

    @Override
    public void showBeforeChangeFailed(String msessage) {
        showError(msessage);
    }


    protected int dp2px(float dpVal) {
        // Same rounding as spToPx but with density; 25dp at density 2.75 gives 69.25 + 0.5, which
        // becomes 69.
        return (int) (dpVal * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // A null or empty reply keeps the previous list, so showFilterDialog will request the
        // types again on the next tap.
        if (dataBeans != null && !dataBeans.isEmpty()) {
            hardwareTypeList = dataBeans;
        }
    }

    @Override
    public void showTerminalList(List<TerminalListRsBean.DataBean> dataBeans, int count) {
    }

    @Override
    public void showBeforeChangeSuccess(BeforeTerminalChangeActiveRsBean.DataBean bean) {
        // Only logs the reply as JSON; no further request is made from here.
        Logger.d("============showBeforeTerminalChangeActiveSuccess：" + new Gson().toJson(bean));
    }

    @Override
    protected void eventOnClick() {
        // Relies on devMachineAdapter, which initView creates.
        rlHbScanContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraPermissionAndScan();
            }
        });
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });
        devMachineAdapter.setOnItemCheckListener(new DevMachineAdapter.OnItemCheckListener() {
            @Override
            public void onItemClick(View view, int position, TerminalListByChangeDataRsBean.DataBean dataBean) {
                if (dataBean == null) {
                    return;
                } else {
                    // The whole row is clickable, so the row's checkbox is flipped here by hand,
                    // and the selection list is updated to match it.
                    final CheckBox select = view.findViewById(R.id.cb_item_devactives_check);
                    if (select.isChecked()) {
                        select.setChecked(false);
                        updateSelection(dataBean, position, false);
                    } else {
                        select.setChecked(true);
                        updateSelection(dataBean, position, true);
                    }
                    //已选中数量如果与列表一致则选中全选框，反之取消
                    if (devMachineAdapter != null) {
                        // The select-all box is checked only when the number of checked SNs equals
                        // the number of loaded rows; for example, 10 loaded and 10 checked gives a
                        // checked box.
                        if (devMachineAdapter.getData() != null && !devMachineAdapter.getData().isEmpty() && devMachineAdapter.getData().size() == selectedSnList.size()) {
                            cbAllDevactivesCheck.setChecked(true);
                        } else {
                            cbAllDevactivesCheck.setChecked(false);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showTransferFailure(String response) {
        showError(response);
    }

    @Override
    protected String setTitle() {
        return "机具划拨";
    }

    @Override
    public int getContentView() {
        return R.layout.activity_dev_machine_list_byactives;
    }

    @Override
    protected void initData() {
        loadHardwareTypes();
        initFilterDefaults();
    }


    @Override
    protected void initView() {
        // Uses the base class bundle; snGroupBean comes from "keyBean", and generalData from
        // "generalKey" is consulted only when onlyGeneral is false.
        Bundle bundle = this.bundle;
        if (bundle != null) {
            jumpType = bundle.getString("jumpType");
            snGroupBean = (SnListGroupByHardwareDataBean) this.bundle.getSerializable("keyBean");
            generalData = (CustomSnTransferListRsBean.Data.General) this.bundle.getSerializable("generalKey");
            transferRateFlag = snGroupBean.getTransferRateFlag();
            onlyGeneral = snGroupBean.isOnlyGeneral();
            if (onlyGeneral) {
                groupNo = snGroupBean.getGroupNo();
                activeConfigList = snGroupBean.getActiveConfigList();
            } else {
                if (generalData != null) {
                    groupNo = generalData.getGroupNo();
                    activeConfigList = generalData.getActiveConfigList();
                }
            }
        }
        // The first activity becomes the starting query activity, which matches the first tab.
        if (activeConfigList != null && !activeConfigList.isEmpty()) {
            activityNo = activeConfigList.get(0).getActivityNo();
            activityName = activeConfigList.get(0).getActivityName();
        }
        hardwareNo = snGroupBean.getHardwareNo();
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(rvList, "暂无数据~");
        // TYPE selects the title, the confirm button text and the total label: "1" for transfer,
        // "2" for custom activity.
        type = this.bundle.getString("TYPE");
        if ("1".equals(type)) {
            tvTitle.setText("机具划拨");
        } else if ("2".equals(type)) {
            tvTitle.setText("自定义活动");
        }
        if (isCustomType()) {
            btnConfirmTonext.setText("自定义活动");
            tvDevTeamTotalnum.setText("数量: 0台");
        } else {
            btnConfirmTonext.setText("确定");
            tvDevTeamTotalnum.setText("可划拨: 0台");
        }
        for (int i = 0; i < 20; i++) {
            numberOptions.add("" + i);
        }
        devMachineAdapter = new DevMachineAdapter(this);
        // The adapter gets the same type value, so rows are set up for the current mode.
        devMachineAdapter.setListType(type);
        rvList.setAdapter(devMachineAdapter);
        //准备活动选项卡
        tabTitles.clear();
        // With no activities, one placeholder title keeps the tab widget filled while its
        // container is hidden; a single activity also hides the container, since there is nothing
        // to switch to.
        if (activeConfigList == null || activeConfigList.isEmpty()) {
            tabTitles.add("1");
            rlTablayoutContainer.setVisibility(View.GONE);
        } else {
            if (1 == activeConfigList.size()) {
                //单个活动时隐藏tab
                rlTablayoutContainer.setVisibility(View.GONE);
            } else {
                //多个活动显示tab
                rlTablayoutContainer.setVisibility(View.VISIBLE);
            }
            for (ActiveConfigList bean : activeConfigList) {
                tabTitles.add(bean.getActivityName());
            }
        }
        // initRefresh comes last because it makes the first loadData call, which needs the
        // activity, group and hardware numbers already set.
        initTabLayout();
        initRefresh();
    }

    /**
     * 加载过滤列表数据(硬件类型)
     */
    private void initFilterItems() {
        // The "all" entry with an empty value comes first, followed by one entry per hardware type
        // using its model and number.
        hardwareFilterItems.clear();
        AutoSelectItem autoSelectItem = new AutoSelectItem("全部", "");
        hardwareFilterItems.add(autoSelectItem);
        for (ComHardwareTypeListRsBean.DataBean dataBean : hardwareTypeList) {
            autoSelectItem = new AutoSelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo());
            hardwareFilterItems.add(autoSelectItem);
        }
        sortFilterItems.clear();
        // Sort choices run from "all" (empty value) through codes "1" to "4".
        sortFilterItems.add(new AutoSelectItem("全部", ""));
        sortFilterItems.add(new AutoSelectItem("本月交易量由低到高", "1"));
        sortFilterItems.add(new AutoSelectItem("本月交易量由高到底", "2"));
        sortFilterItems.add(new AutoSelectItem("累计交易量由低到高", "3"));
        sortFilterItems.add(new AutoSelectItem("累计交易量由高到底", "4"));
        teamFilterItems.add(new AutoSelectItem("直属", "1"));
    }

    private void initFilterDefaults() {
        // The position key stores the selected hardware item's index as text, with "0" meaning the
        // first entry.
        filterMap.put("jjmcType", "");
        //当前选中的机具种类对应的item的位置
        filterMap.put("jjmcType_position", "0");
        filterMap.put("startSn", "");
        filterMap.put("endSn", "");
        filterMap.put("activesNameType", "");
        filterMap.put("activesName", "");
        filterMap.put("activesNameType_position", "");
        queryParams.put("startDeliverSn", "");
        queryParams.put("endDeliverSn", "");
    }

    private void initRefresh() {
        // Both pull-to-refresh and load-more are enabled; the listener below drives paging through
        // pageNo and emptyPage.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always returns to page 1; the spinner stops after one second whether or
                // not the response has arrived.
                pageNo = 1;
                loadData();
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After an empty page, load more asks for that same page again instead of
                // advancing past it.
                if (emptyPage == -1) {
                    pageNo++;
                } else {
                    pageNo = emptyPage;
                }
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });
        // The initial load for page 1 after the screen is set up.
        pageNo = 1;
        loadData();
    }

    @Override
    public void showChangeDataList(List<TerminalListByChangeDataRsBean.DataBean> dataBeans, int count) {
        // A null list only updates the total on page 1 and leaves the rows and empty views
        // unchanged.
        if (dataBeans == null) {
            if (pageNo == 1) {//第一页时更新总数
                totalCount = count;
                if (isCustomType()) {
                    tvDevTeamTotalnum.setText("数量: " + totalCount + "台");
                } else {
                    tvDevTeamTotalnum.setText("可划拨: " + totalCount + "台");
                }
            }
            return;
        }
        // The count is taken only from page 1, so the total label reflects the query at the time
        // of that page.
        if (pageNo == 1) {//第一页时更新总数
            totalCount = count;
            if (isCustomType()) {
                tvDevTeamTotalnum.setText("数量: " + totalCount + "台");
            } else {
                tvDevTeamTotalnum.setText("可划拨: " + totalCount + "台");
            }
        }
        if (dataBeans == null || dataBeans.isEmpty()) {
            emptyPage = pageNo;
            // An empty first page clears the old rows and shows the whole-screen empty layout; an
            // empty later page only appends the no-data footer, removed first so it is never added
            // twice.
            if (emptyPage == 1) {
                devMachineAdapter.replaceAll(new ArrayList<>());
                statusLayoutManager.showEmptyLayout();
            } else {
                rvList.removeFooterView(emptyView);
                rvList.addFooterView(emptyView);
            }
        } else {
            // Rows arrived, so the footer and the empty layout are cleared and emptyPage goes back
            // to -1, letting paging move forward again.
            rvList.removeFooterView(emptyView);
            statusLayoutManager.showSuccessLayout();
            emptyPage = -1;
            // Page 1 replaces all rows, and later pages append to them.
            if (pageNo == 1) {
                devMachineAdapter.replaceAll(dataBeans);
                rvList.setAdapter(devMachineAdapter);
            } else {
                devMachineAdapter.addAll(dataBeans);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code -1 is RESULT_OK. The scanned text goes into the begin or end SN input
        // according to scanTarget; target 0 changes nothing.
        if (100 == requestCode) {//扫码请求
            if (-1 == resultCode) {
                String codedContent = data.getStringExtra("codedContent");
                switch (scanTarget) {
                    case 0:
                        break;
                    case 1:
                        beginSnEdit.setText(codedContent);
                        break;
                    case 2:
                        endSnEdit.setText(codedContent);
                        break;
                    default:
                        break;
                }
                boolean a = "1".equals(changeMode);
                boolean b = "2".equals(changeMode);
                if (a || b) {
                }
            }
        }
        // Request code 3 clears the selection and reloads page 1 for any result code.
        if (requestCode == 3){
            clearSelectedState();
            pageNo = 1;
            loadData();
        }
        if (5 == requestCode) {
            if (RESULT_OK == resultCode) {
                // The scan page's result is copied key by key onto this screen's own launch intent
                // and returned to the caller, so the caller gets the same five keys as from
                // returnSelectedResult.
                List<SelectItem> deliverAndSns = (ArrayList) data.getSerializableExtra("deliverAndSns");
                List<String> snList = data.getStringArrayListExtra("snList");
                String activityNo = data.getStringExtra("activityNo");
                String groupNo = data.getStringExtra("groupNo");
                String activityName = data.getStringExtra("activityName");
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("snList", (ArrayList) snList);
                bundle.putSerializable("deliverAndSns", (Serializable) deliverAndSns);
                bundle.putString("activityNo", activityNo);
                bundle.putString("groupNo", groupNo);
                bundle.putString("activityName", activityName);
                Intent intent = getIntent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onTabSelect(int position) {
        resetSelectedSns();
        // The tab position indexes activeConfigList directly, since tabTitles was built from it in
        // the same order.
        activityNo = activeConfigList.get(position).getActivityNo();
        // Switching activity drops the checked SNs and the SN range, and the list restarts from
        // page 1 for the new activity.
        resetPaging();
        queryParams.put("type", type);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("activityNo", activityNo);
        //需要添加sn过滤：开始值和结束值
        queryParams.put("startSn", startSn);
        queryParams.put("endSn", endSn);
        pageNo = 1;
        loadData();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @OnClick({R.id.btn_confirm_tonext, R.id.cb_all_devactives_check})
    public void onViewClicked(View view) {
        // Both views reach this single handler; the id selects select-all or confirm.
        switch (view.getId()) {
            case R.id.cb_all_devactives_check://check全选
                onCheckAllClicked();
                break;
            case R.id.btn_confirm_tonext://确定
                // Confirm returns the checked SNs directly to the caller without any server check;
                // an empty selection stops here with a message.
                changeSnList = selectedSnList;
                if (changeSnList == null || changeSnList.isEmpty()) {
                    showError("请选择划拨的机具");
                    return;
                }
                returnSelectedResult();
                break;
        }
    }
}
