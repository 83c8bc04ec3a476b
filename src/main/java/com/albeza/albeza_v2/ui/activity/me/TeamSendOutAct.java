/*
 * Handles shipping a team purchase order: it shows the order read from the launch bundle and lets
 * the user send devices either by picking single SNs or by a consecutive SN range. Each SN, typed
 * or scanned, is checked through checkDeliverPresenter whenever the keyboard hides, a field loses
 * focus or a scan returns. In pick mode each device that passes the check is added to deviceList,
 * and selectedIndexes tracks which rows are ticked. On confirm the code checks the logistics
 * fields and the selection count, then submits through the ally presenter when cashMode is "3" and
 * through the goods presenter otherwise. The requestParams map is shared by the check and submit
 * requests and is cleared before each one.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.DeliverSnAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AllyDeliverGoodsRsBean;
import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.deliver.CheckDeliverNewPresenter;
import com.albeza.albeza_v2.deliver.CheckDeliverNewView;
import com.albeza.albeza_v2.deliver.CheckDeliverPresenter;
import com.albeza.albeza_v2.deliver.CheckDeliverView;
import com.albeza.albeza_v2.deliver.DeliverGoodsPresenter;
import com.albeza.albeza_v2.deliver.DeliverGoodsView;
import com.albeza.albeza_v2.deliver.GoodsAllyDeliverPresenter;
import com.albeza.albeza_v2.deliver.GoodsAllyDeliverView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.KeyboardVisibilityObserver;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 团队采购订单发货
 */

@RequiresPresenter(presenter = {GoodsAllyDeliverPresenter.class, CheckDeliverNewPresenter.class, CheckDeliverPresenter.class,
        DeliverGoodsPresenter.class})
@Route(path = "/me/TeamSendOutAct")
public class TeamSendOutAct extends BaseMvpActivity implements GoodsAllyDeliverView, CheckDeliverNewView, CheckDeliverView, DeliverGoodsView, AdapterView.OnItemClickListener, EasyPermissions.PermissionCallbacks {
    // Request code used only for the EasyPermissions camera request; the scan screen itself is
    // launched with request code 100.
    private final int cameraRequestCode = 10;
    private final int scanRequestCode = 20;
    private TeamPurchaseOrdeInfo.DataBean teamOrderInfo;
    private com.bigkoo.pickerview.view.OptionsPickerView optionsPicker;//物流公司选择
    private ArrayList<DevPickerinfo> pickerItems = new ArrayList<>();
    private GetTranslateParamInfo.DataBean translateParam;
    private int scanTarget = 0;//扫码目标，0：选号发货的扫码，1：连号发货起始号段的扫码，2：连号发货结束号段的扫码
    private List<GetTranslateParamInfo.DataBean.LogisticsCompanyBean> logisticsCompanies = new ArrayList<>();
    // One map is reused for the SN check and for the final submit; each builder clears it first,
    // so keys from an earlier request never leak into the next one.
    private Map<String, Object> requestParams = new HashMap<>();
    // In pick mode this holds only the latest single SN, because it is cleared before each SN is
    // added and sent for checking.
    private List<String> snList = new ArrayList<>();
    private String singleSn = "";
    // SNs taken from deviceList at submit time; collectSelectedSns rebuilds it from
    // selectedIndexes.
    private List<String> selectedSnList = new ArrayList<>();
    // Positions into deviceList, not SNs; the adapter gets the same list so row check marks and
    // the "已选N台" count stay in step.
    private List<Integer> selectedIndexes = new ArrayList<>();
    // Devices the server confirmed in pick mode, in the order they were added; a device's position
    // here is its selection index.
    private List<CheckTerminalCan2DeliverNewRsBean.DataBean> deviceList = new ArrayList<>();
    private DeliverSnAdapter devCheckAdapter;
    private String sendMode = "1";//"1"：选号发货，"2"：连号发货
    private String beginSn = "";
    private String endSn = "";
    // Assigned only in requestCheckDeliver from the displayed order number, so the submit request
    // sends the value read at the last check.
    private String orderNo = "";
    private String logisticsCompanyText = "";
    private String logisticsCompanyValue = "";
    private String logisticsOrderNo = "";

    private boolean needRefresh = true;
    private String ltb101Tip = "";

    @InjectPresenter
    GoodsAllyDeliverPresenter allyDeliverPresenter;

    @InjectPresenter
    CheckDeliverNewPresenter checkDeliverPresenter;

    @InjectPresenter
    CheckDeliverPresenter sendOutPresenter;
    @InjectPresenter
    DeliverGoodsPresenter deliverGoodsPresenter;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.et_commodity_title)
    EditText etCommodityTitle;
    @BindView(R.id.stv_order_no)
    SuperTextView stvOrderNo;//订单编号
    @BindView(R.id.stv_name)
    SuperTextView stvName;//商品名称
    @BindView(R.id.stv_color)
    SuperTextView stvColor;//商品颜色
    @BindView(R.id.stv_size)
    SuperTextView stvSize;//商品尺码
    @BindView(R.id.stv_pay_company)
    SuperTextView stvPayCompany;//付款单位
    @BindView(R.id.stv_dev_type)
    SuperTextView stvDevType;//机具型号
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.stv_number)
    SuperTextView stvNumber;//数量
    @BindView(R.id.stv_send_out_number)
    SuperTextView stvSendOutNumber;//发货占机号
    @BindView(R.id.cb_select_all_check)
    CheckBox cbSelectAllCheck;//全选按钮
    @BindView(R.id.tv_check_number)
    TextView tvCheckNumber; //勾选设备的数量
    @BindView(R.id.tv_dev_check)
    TextView tvDevCheck;
    @BindView(R.id.ll_select_send)
    LinearLayout llSelectSend;
    @BindView(R.id.et_select_sn)
    EditText etSelectSn;//SN号输入框
    @BindView(R.id.iv_scan_select)
    ImageView ivScanSelect;//扫描按钮
    @BindView(R.id.view_select_shu)
    View viewSelectShu;//中间的竖线
    @BindView(R.id.ll_lianhao_send)
    LinearLayout llLianhaoSend;//连号发货布局
    @BindView(R.id.view_begin_shu)
    View viewBeginShu;//左边的竖线
    @BindView(R.id.et_begin_sn)
    EditText etBeginSn;//起始SN号段
    @BindView(R.id.iv_scan_begin)
    ImageView ivScanBegin;//起始号段扫码
    @BindView(R.id.view_end_shu)
    View viewEndShu;//右边的竖线
    @BindView(R.id.et_end_sn)
    EditText etEndSn;//结束SN号段
    @BindView(R.id.iv_scan_end)
    ImageView ivScanEnd;//结束号段扫码
    @BindView(R.id.listView)
    ScrollListView listView;
    @BindView(R.id.rg_1)
    RadioGroup rg1;
    @BindView(R.id.rb_dev_send1)
    RadioButton rbDevSend1;
    @BindView(R.id.rb_dev_send2)
    RadioButton rbDevSend2;
    @BindView(R.id.rl_kuaidi_company)
    RelativeLayout rlKuaidiCompany;//物流公司
    @BindView(R.id.ll_dev_order_bottom_tig)
    LinearLayout llDevOrderBottomTig;
    @BindView(R.id.tv_dev_order_bottom_tig)
    TextView tvDevOrderBottomTig;
    @BindView(R.id.tv_kuaidi_company)
    TextView tvKuaidiCompany;//物流公司
    @BindView(R.id.rl_btn_confirm)
    RelativeLayout rlBtnConfirm;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_merchantscan_container)
    LinearLayout llMerchantscanContainer;
    @BindView(R.id.ll_express_company)
    LinearLayout llExpressCompany; //物流公司选择项

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == cameraRequestCode) {
            // The hint text is formatted with the app name before it is shown in the default
            // dialog.
            DialogUtils.createDefaultDialog(mContext, getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == cameraRequestCode) {
            // Launches the same capture screen with the same request code 100 as startScanCode, so
            // a scan started after granting permission also returns to onActivityResult.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_team_send_out;
    }

    @Override
    protected String setTitle() {
        return "订单详情";
    }

    @Override
    protected void eventOnClick() {

        //监听键盘
        KeyboardVisibilityObserver.observe((Activity) mContext).setListener(new KeyboardVisibilityObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                //键盘弹出
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                //键盘回收
                Logger.d("键盘收回");
                // Hiding the keyboard counts as finishing input, so the current mode's fields are
                // checked again here with the same rules as the focus listeners and scan results.
                if ("1".equals(sendMode)) {
                    singleSn = etSelectSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(singleSn)) {
                        // A duplicate is rejected before any request is made; containsSn only
                        // looks at devices already confirmed into deviceList.
                        if (containsSn(singleSn)) {
                            showError("列表中已包含此SN号");
                            return;
                        }
                        // Replaces rather than appends, so the check request carries exactly one
                        // SN, the one just typed.
                        snList.clear();
                        snList.add(singleSn);
                        requestCheckDeliver();
                    }
                } else if ("2".equals(sendMode)) {
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    // A range check needs both ends; if either field is empty, no request is sent
                    // and the user is told to fill both.
                    if (!TextUtils.isEmpty(beginSn) && !TextUtils.isEmpty(endSn)) {
                        requestCheckDeliver();
                    } else {
                        showError("请同时输入起始SN号和结束SN号");
                    }
                }
            }
        });

        //软键盘焦点的监听
        etSelectSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("获得焦点");
                } else {
                    Logger.d("失去焦点");
                    // Pick mode only: leaving the SN field sends the typed SN for checking, unless
                    // the list already holds it.
                    if ("1".equals(sendMode)) {
                        singleSn = etSelectSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(singleSn)) {
                            if (containsSn(singleSn)) {
                                showError("列表中已包含此SN号");
                                return;
                            }
                            snList.clear();
                            snList.add(singleSn);
                            requestCheckDeliver();
                        }
                    }
                }
            }
        });
        //起始SN段失去焦点
        etBeginSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("获得焦点");
                } else {
                    // Leaving the start field checks the range only when the end field is filled
                    // as well.
                    if ("2".equals(sendMode)) {
                        beginSn = etBeginSn.getText().toString().trim();
                        endSn = etEndSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(beginSn) && !TextUtils.isEmpty(endSn)) {
                            requestCheckDeliver();
                        } else {
                            showError("请同时输入起始SN号和结束SN号");
                        }
                    }
                }
            }
        });

        //结束SN段的焦点
        etEndSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only focus loss matters here; gaining focus does nothing for the end field.
                if (!hasFocus) {
                    if ("2".equals(sendMode)) {
                        beginSn = etBeginSn.getText().toString().trim();
                        endSn = etEndSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(beginSn) && !TextUtils.isEmpty(endSn)) {
                            requestCheckDeliver();
                        } else {
                            showError("请同时输入起始SN号和结束SN号");
                        }
                    }
                }
            }
        });


    }

    @Override
    protected void initView() {

        // The order and its parameters are read only when the intent flag is "team_order_info".
        // The code below checks teamOrderInfo for null before reading it.
        if ("team_order_info".equals(bundle.getString("intent_flag"))) {
            // Both beans are read as Serializable from the launch bundle; the logistics list and
            // the visibility rules below depend on them.
            teamOrderInfo = (TeamPurchaseOrdeInfo.DataBean) bundle.getSerializable("teampurchaseOrdeInfo");
            translateParam = (GetTranslateParamInfo.DataBean) bundle.getSerializable("getTranslateParamInfo");
            // The logistics list from translateParam replaces the empty default only when it has
            // entries, and initData then builds the picker rows from it.
            if (translateParam.getLogisticsCompany().size() > 0) {
                logisticsCompanies = translateParam.getLogisticsCompany();
            }
            //pos商品显示扫码区域
            if (!TextUtils.isEmpty(teamOrderInfo.getGoodsType()) && "pos".equals(teamOrderInfo.getGoodsType())) {
                llMerchantscanContainer.setVisibility(View.VISIBLE);
            }
            //是否显示物流公司
            if ("3".equals(teamOrderInfo.getCashMode()) && "1".equals(teamOrderInfo.getIntegralExchangeMode())) {
                llExpressCompany.setVisibility(View.GONE);
            } else {
                llExpressCompany.setVisibility(View.VISIBLE);
            }
        }
        //设备的注释
        ltb101Tip = UserData.getInstance().getPubDataBean().getAcqMsgMap().getLTB101();
        Logger.d("strLTB101:" + ltb101Tip);
        // The bottom tip appears only when an order was loaded, its saleTarget is "2" and the
        // LTB101 text is not empty; it is prefixed with "注：".
        if (teamOrderInfo != null && "2".equals(teamOrderInfo.getSaleTarget()) && !TextUtils.isEmpty(ltb101Tip)) {
            llDevOrderBottomTig.setVisibility(View.VISIBLE);
            tvDevOrderBottomTig.setText("注：" + ltb101Tip);
        } else {
            llDevOrderBottomTig.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the capture screen launched by startScanCode or
        // onPermissionsGranted.
        if (100 == requestCode) {
            if (RESULT_OK == resultCode) {
                //识别二维码并返回的字符串结果
                String resultCode1 = data.getStringExtra("codedContent");
                // scanTarget was set by the scan button that was tapped, so the decoded text goes
                // into the matching field, for example 1 sends it to the start SN field.
                if (scanTarget == 0) {
                    etSelectSn.setText(resultCode1);
                } else if (scanTarget == 1) {
                    etBeginSn.setText(resultCode1);
                } else if (scanTarget == 2) {
                    etEndSn.setText(resultCode1);
                }
                // After filling the field, the same check as typed input runs at once, so the user
                // does not have to leave the field.
                if ("1".equals(sendMode)) {
                    singleSn = etSelectSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(singleSn)) {
                        if (containsSn(singleSn)) {
                            showError("列表中已包含此SN号");
                            return;
                        }
                        snList.clear();
                        snList.add(singleSn);
                        requestCheckDeliver();
                    }
                } else if ("2".equals(sendMode)) {
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(beginSn) && !TextUtils.isEmpty(endSn)) {
                        requestCheckDeliver();
                    } else {
                        showError("请同时输入起始SN号和结束SN号");
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every collection the activity holds once the base teardown has run.
        requestParams.clear();
        pickerItems.clear();
        logisticsCompanies.clear();
        snList.clear();
        selectedSnList.clear();
        selectedIndexes.clear();
        deviceList.clear();
    }

    private void requestCheckDeliver() {
        requestParams.clear();
        // Every key is sent in both modes: in pick mode startSn and endSn hold whatever was last
        // read, and in range mode sn holds the last single SN.
        requestParams.put("sn", snList);
        requestParams.put("mode", sendMode);
        requestParams.put("startSn", beginSn);
        requestParams.put("endSn", endSn);
        // The order number is read back from the displayed row, so it is only filled after
        // fillOrderInfo has set that row.
        orderNo = stvOrderNo.getRightString();
        requestParams.put("orderNo", orderNo);
        checkDeliverPresenter.reqCheckDeliverNew(requestParams);
    }

    //收集所有选中状态的Sn号
    private void collectSelectedSns() {
        selectedSnList.clear();
        // Sorting makes the SNs come out in list order whatever the tick order was. For example,
        // indexes [2,0] with three devices become [0,2], which gives the SNs of devices 0 and 2,
        // in that order.
        Collections.sort(selectedIndexes);
        for (int i = 0; i < selectedIndexes.size(); i++) {
            int index = selectedIndexes.get(i);
            // The inner loop amounts to deviceList.get(index); an index at or past the list size
            // matches no j and is skipped.
            for (int j = 0; j < deviceList.size(); j++) {
                if (index == j) {
                    selectedSnList.add(deviceList.get(j).getSn());
                    break;
                }
            }
        }
    }

    private void showLogisticsPicker() {
        // A new picker is built on each open. options1 indexes logisticsCompanies directly because
        // initData built pickerItems from that list in the same order.
        optionsPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mContext, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String opt4 = logisticsCompanies.get(options1).getValue();
                tvKuaidiCompany.setText(opt4);
                // The field shows the company's value, and both the value and the text are kept
                // for the submit request.
                logisticsCompanyValue = logisticsCompanies.get(options1).getValue();
                logisticsCompanyText = logisticsCompanies.get(options1).getText();
            }
        }).setDividerColor(mContext.getResources().getColor(R.color.color_EFEFEF))
                .setTextColorCenter(0xFF000000)
                .setTitleColor(0xFF000000)
                .setSubmitColor(mContext.getResources().getColor(R.color.unify_bg))
                .setCancelColor(mContext.getResources().getColor(R.color.unify_text_02)).setTitleBgColor(0xFFFFFFFF).setOutSideCancelable(false).setContentTextSize(20).setLineSpacingMultiplier(2.5f).isRestoreItem(true).isDialog(false)
                .build();
        optionsPicker.setPicker(pickerItems);
        optionsPicker.show();
    }

    @Override
    protected void initData() {
        // Each picker row is named by the company's getValue, one per company and in the same
        // order, so picker position i matches logisticsCompanies index i.
        if (logisticsCompanies.size() > 0) {
            for (int i = 0; i < logisticsCompanies.size(); i++) {
                DevPickerinfo pickerinfo = new DevPickerinfo();
                pickerinfo.setName(logisticsCompanies.get(i).getValue());
                pickerItems.add(pickerinfo);
            }
        }
        //展示订单信息
        devCheckAdapter = new DeliverSnAdapter(mContext);
        listView.setAdapter(devCheckAdapter);
        listView.setOnItemClickListener(this);
        // teamOrderInfo stays null unless initView found the "team_order_info" flag, in which case
        // the detail rows are left unfilled.
        if (teamOrderInfo != null) {
            fillOrderInfo(teamOrderInfo);
        }

    }

    private void fillOrderInfo(TeamPurchaseOrdeInfo.DataBean teamOrderInfo) {
        stvOrderNo.setRightString(teamOrderInfo.getOrderNo());
        stvName.setRightString(teamOrderInfo.getGoodsName());
        // An optional row is hidden and its text cleared when the value is blank, so no stale
        // value stays behind a hidden row.
        if (ValueUtils.isNotBlank(teamOrderInfo.getColor())) {
            stvColor.setVisibility(View.VISIBLE);
            stvColor.setRightString(teamOrderInfo.getColor());
        } else {
            stvColor.setVisibility(View.GONE);
            stvColor.setRightString("");
        }
        if (ValueUtils.isNotBlank(teamOrderInfo.getSize())) {
            stvSize.setVisibility(View.VISIBLE);
            stvSize.setRightString(teamOrderInfo.getSize());
        } else {
            stvSize.setVisibility(View.GONE);
            stvSize.setRightString("");
        }
        stvPayCompany.setRightString(teamOrderInfo.getBelongCompanyName());
        stvDevType.setRightString(teamOrderInfo.getHardwareModel());
        stvNumber.setRightString(teamOrderInfo.getNum());
    }


    @OnClick({R.id.cb_select_all_check, R.id.rb_dev_send1, R.id.rb_dev_send2, R.id.iv_scan_select, R.id.iv_scan_begin, R.id.iv_scan_end, R.id.rl_kuaidi_company, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_select_all_check:
                // By the time this runs the click has already flipped the box, so its new state
                // decides whether toggleSelectAll ticks every row or clears them all.
                if (cbSelectAllCheck.isChecked()) {
                    cbSelectAllCheck.setChecked(true);
                    toggleSelectAll();
                } else {
                    cbSelectAllCheck.setChecked(false);
                    toggleSelectAll();
                }
                break;
            case R.id.rb_dev_send1:
                // Switching mode only swaps the visible input area; deviceList, the selection and
                // the range fields are kept.
                sendMode = "1";
                llSelectSend.setVisibility(View.VISIBLE);
                llLianhaoSend.setVisibility(View.GONE);
                break;
            case R.id.rb_dev_send2:
                sendMode = "2";
                llSelectSend.setVisibility(View.GONE);
                llLianhaoSend.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_scan_select:
                // scanTarget is set after the launch here; that still works because it is only
                // read in onActivityResult, which runs after the scan screen returns.
                startScanCode();
                scanTarget = 0;
                break;
            case R.id.iv_scan_begin:
                scanTarget = 1;
                startScanCode();
                break;
            case R.id.iv_scan_end:
                scanTarget = 2;
                startScanCode();
                break;
            case R.id.rl_kuaidi_company:
                // The picker opens only when initData produced rows, that is when the order
                // carried at least one logistics company.
                if (pickerItems.size() > 0) {
                    showLogisticsPicker();
                }
                break;
            case R.id.btn_confirm:
                //判断物流信息(正常是需要的)
                //cashMode为3且integralExchangeMode为1时，物流信息不需要填写
                if (!"3".equals(teamOrderInfo.getCashMode()) || !"1".equals(teamOrderInfo.getIntegralExchangeMode())) {
                    //需要物流的
                    if (TextUtils.isEmpty(logisticsCompanyValue)) {
                        showError("请选择物流");
                        return;
                    }
                    logisticsOrderNo = etCommodityTitle.getText().toString().trim();
                    if (TextUtils.isEmpty(logisticsOrderNo)) {
                        showError("请填写物流单号");
                        return;
                    }
                }
                //发货方式 1：选号发货，2：连号发货
                if ("1".equals(sendMode)) {
                    if ("1".equals(sendMode)) {
                        // Pick mode turns the ticked row positions into SNs; with an empty
                        // deviceList the previous selectedSnList is left as it was.
                        if (deviceList.size() > 0) {
                            collectSelectedSns();
                        }
                    }
                    if (selectedSnList.size() == 0) {
                        showError("请选择发货机具SN");
                        return;
                    } else {
                        // The quantity row holds the order's getNum text, which is parsed as an
                        // integer and must match exactly: 5 ticked against a quantity of 5 passes,
                        // 4 is rejected.
                        if (selectedSnList.size() != Integer.valueOf(stvNumber.getRightString())) {
                            showError("订单数量与发货数量不一致");
                            return;
                        }
                    }
                }
                if ("2".equals(sendMode)) {
                    // Range mode re-reads both fields here because the last focus or keyboard
                    // event may not have fired after the final edit.
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                        showError("请同时输入起始SN号和结束SN号");
                        return;
                    }
                }
                //起始SN号，结束SN号
                requestParams.clear();
                requestParams.put("sn", selectedSnList);
                requestParams.put("mode", sendMode);
                requestParams.put("startSn", beginSn);
                requestParams.put("endSn", endSn);
                requestParams.put("orderNo", orderNo);
                requestParams.put("logisticsCompanyNo", logisticsCompanyText);
                requestParams.put("logisticsCompanyName", logisticsCompanyValue);
                requestParams.put("logisticsOrderNo", logisticsOrderNo);
                // cashMode "3" orders go through the ally delivery presenter and all others
                // through the plain delivery presenter; the results come back in
                // showAllyDeliverGoods and showDeliverGoodsResult or the warning callbacks.
                if ("3".equals(teamOrderInfo.getCashMode())) {
                    allyDeliverPresenter.reqGoodsAllyDeliverGoods(requestParams);
                } else {
                    deliverGoodsPresenter.reqDeliverGoods(requestParams);
                }
                break;

        }
    }

    private void toggleSelectAll() {
        // Checked means every position from 0 to deviceList.size()-1 is selected; for example 3
        // devices give [0,1,2] and the label "已选3台". Unchecked empties the selection.
        if (cbSelectAllCheck.isChecked()) {
            selectedIndexes.clear();
            for (int i = 0; i < deviceList.size(); i++) {
                selectedIndexes.add(i);
            }
        } else {
            selectedIndexes.clear();
        }
        tvCheckNumber.setText("已选" + selectedIndexes.size() + "台");
        devCheckAdapter.setCheckedIndexes(selectedIndexes);
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's own checkbox is flipped here, and the state it had before the click decides
        // whether the position is added or removed.
        CheckBox checkBox = view.findViewById(R.id.cb_item_dev_check);

        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
            updateSelection(position, false);
        } else {
            checkBox.setChecked(true);
            updateSelection(position, true);
        }
        // The select-all box is kept checked only while every device is selected.
        if (selectedIndexes.size() == deviceList.size()) {
            cbSelectAllCheck.setChecked(true);
        } else {
            cbSelectAllCheck.setChecked(false);
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    //更新设备勾选状态
    private void updateSelection(int position, boolean isChecked) {
        int size = selectedIndexes.size();
        // With nothing selected, a tick adds the position and an untick has nothing to remove.
        if (size == 0) {
            if (isChecked) {
                selectedIndexes.add(position);
            } else {
                selectedIndexes.clear();
            }
        } else if (size > 0) {
            if (!isChecked) {
                // Removes the first entry equal to position. remove(i) is called with the int loop
                // index, so it removes by place in the list, not by value.
                for (int i = 0; i < size; i++) {
                    if (selectedIndexes.get(i) == position) {
                        selectedIndexes.remove(i);
                        break;
                    }
                }
            } else {
                // Additions stop once the selection is as large as deviceList. For example, with 3
                // devices and [0,1], ticking 2 gives [0,1,2], and a further add is refused.
                if (selectedIndexes.size() < deviceList.size()) {
                    selectedIndexes.add(position);
                }
            }
        }
        tvCheckNumber.setText("已选" + selectedIndexes.size() + "台");
        devCheckAdapter.setCheckedIndexes(selectedIndexes);
    }

    //申请摄像头权限，开始扫码
    private void startScanCode() {
        // Without camera permission the scan is deferred: EasyPermissions answers through
        // onPermissionsGranted or onPermissionsDenied with cameraRequestCode.
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), cameraRequestCode, cameraPermissions);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    //提示框
    private void showTipDialog(String msessage) {
        // The dialog can be closed only with its two buttons, since both touching outside and back
        // are disabled.
        CommonCustomDialog dialog = new CommonCustomDialog(mContext);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitles("温馨提示").setMessage(msessage);
        dialog.setPositiveButton("自定义活动", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A fresh Bundle is assigned to the inherited bundle field, so later uses of
                // bundle in this activity see only these two keys.
                bundle = new Bundle();
                bundle.putString("TYPE", "2");
                bundle.putInt("selectTab", 1);
                goActivity("/transfer/DevActivityManageTabAct", bundle);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    private final static String[] cameraPermissions = {
            Manifest.permission.CAMERA
    };

    @Override
    public void showAllyDeliverGoods(AllyDeliverGoodsRsBean mAllyDeliverGoodsRsBean) {
        // A null result is ignored without any message.
        if (mAllyDeliverGoodsRsBean == null) {
            return;
        }

        // On success the message is shown, the purchase order list is opened on tab "1" and this
        // screen finishes.
        if (mAllyDeliverGoodsRsBean.isSuccess()) {
            needRefresh = true;
            showError(mAllyDeliverGoodsRsBean.getMessage());
            bundle.putString("selectTab", "1");
            goTopActivity("/home/PurchaseOrderActs", bundle);
            finish();
        } else {
            // The code is turned into a string by concatenation, so the "101" comparison works
            // whatever type getCode returns; 101 opens the dialog that leads to activity setup.
            if ("101".equals("" + mAllyDeliverGoodsRsBean.getCode())) {
                showTipDialog(mAllyDeliverGoodsRsBean.getMessage());
            } else {
                showError(mAllyDeliverGoodsRsBean.getMessage());
            }
        }
    }

    //发货警告
    @Override
    public void showDeliverGoodsWarning(String code, String msessage) {
        // Only code "101" gets a response here; any other warning code is ignored by this screen.
        if ("101".equals(code)) {
            showTipDialog(msessage);
        }
    }

    //成功
    @Override
    public void showDeliverGoodsResult(String msessage) {
        showError(msessage);
        // A result that reaches here is treated as success and returns to the purchase order list
        // on tab "1", the same as an ally delivery success.
        bundle.putString("selectTab", "1");
        goTopActivity("/home/PurchaseOrderActs", bundle);
        finish();
    }

    @Override
    public void showCheckDeliverResult(String response, int count) {

    }

    //发货警告
    @Override
    public void showDeliverWarning(String code, String msessage) {
        if ("101".equals(code)) {
            showTipDialog(msessage);
        }
    }

    @Override
    public void showCheckDeliverNew(CheckTerminalCan2DeliverNewRsBean.DataBean response, int count) {
        // Zero devices means the SN or range matched nothing; in range mode the count row is also
        // reset to "0台".
        if (count == 0) {
            showError("无此SN号的机具");
            if ("2".equals(sendMode)) {
                stvSendOutNumber.setRightString(count + "台");
            }
            return;
        }
        if ("1".equals(sendMode)) {
            // A response is dropped without a message if it has no SN or its SN is already listed,
            // for example when the keyboard hid and the field lost focus for the same input.
            if (response == null) return;
            if (TextUtils.isEmpty(response.getSn())) return;
            if (containsSn(response.getSn())) return;
            showError("添加成功");
            // The first device pre-checks select-all, so the toggleSelectAll call below ticks it
            // at once.
            if (deviceList.size() == 0) {
                cbSelectAllCheck.setChecked(true);
            }
            deviceList.add(response);
            // With select-all on, every row is reselected, new one included. For example, two
            // ticked rows plus a new one become [0,1,2].
            if (cbSelectAllCheck.isChecked()) {
                cbSelectAllCheck.setChecked(true);
                toggleSelectAll();
            } else {
                // deviceList already holds the new device here, so this compares the old selection
                // with the new count before updateSelection ticks the new last position.
                if (selectedIndexes.size() == deviceList.size()) {
                    cbSelectAllCheck.setChecked(true);
                } else {
                    cbSelectAllCheck.setChecked(false);
                }
                updateSelection(deviceList.size() - 1, true);
            }
            // The adapter gets the whole list again so the new row is drawn.
            devCheckAdapter.replaceItems(deviceList);
        } else if ("2".equals(sendMode)) {
            // Range mode adds nothing to the list and only shows how many devices the range
            // covers.
            stvSendOutNumber.setRightString(count + "台");
        }
    }

    // Linear scan of the confirmed devices comparing SNs with equals; it returns false for an
    // empty list.
    public boolean containsSn(String SnValue) {
        boolean isHave = false;
        if (deviceList == null || deviceList.size() == 0) return isHave;
        for (CheckTerminalCan2DeliverNewRsBean.DataBean deviceBean : deviceList) {
            if (deviceBean.getSn().equals(SnValue)) {
                isHave = true;
            }
        }
        return isHave;
    }

    // Returns the display text of the picker row at index; index must be within pickerItems.
    public String getPickerText(int index) {
        String str = pickerItems.get(index).getPickerViewText();
        if (str.length() > 1) {
            return str;
        }
        return pickerItems.get(index).getPickerViewText();
    }

}
