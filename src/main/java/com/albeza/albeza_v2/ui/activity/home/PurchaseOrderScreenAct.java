/*
 * Shows a filter screen for the order list and hands the chosen filters back to the caller as an
 * activity result. Earlier filter values arrive in the launching bundle and are restored into the
 * fields. Two presenters are then called, and each non-empty callback stores its list and rebuilds
 * the hardware and payment grids from whatever lists have arrived. Confirm returns RESULT_OK with
 * every filter, a tab tap returns RESULT_CANCELED with only the tab index, and the close buttons
 * and back key simply finish. Every exit goes through closeScreen, which turns off the transition
 * animation.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter2;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter3;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.mvp.BuyingTypePresenter;
import com.albeza.albeza_v2.mvp.BuyingTypeView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@Route(path = "/home/PurchaseOrderScreenAct")
@RequiresPresenter(presenter = {HardwareTypeListPresenter.class, BuyingTypePresenter.class})
public class PurchaseOrderScreenAct extends AbstractCommonTabLayout3 implements HardwareTypeListView, BuyingTypeView {

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.et_purchaseorder_no)
    EditText etPurchaseorderNo;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.gv_purchaseorder_paymode)
    MyGridView gvPurchaseorderPaymode;
    @BindView(R.id.gv_jjmc)
    MyGridView gvJjmc;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.ll_dev_state)
    LinearLayout llDevState;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;

    @InjectPresenter
    HardwareTypeListPresenter presenter;
    @InjectPresenter
    BuyingTypePresenter screenPresenter;

    // Empty until initView loads the order_status array, so the title and icon getters return
    // zero-length arrays before then.
    private String[] orderStatusTitles = {};

    private List<String> tabTitleList = new ArrayList<>();
    private AutoSelectAdapter paymodeAdapter = null;
    private AutoSelectGridAdapter2 hardwareAdapter = null;
    private List<String> selectedValues = new ArrayList<>();
    private ProfitTypeGridAdapter3 tabSelectAdapter = null;
    // Comma-separated hardware numbers of the checked hardware items, such as "A,B"; it is set
    // from the bundle, rebuilt from the adapter on confirm and cleared on reset.
    private String devType = "";
    private String beginTime = "";
    private String endTime = "";
    private int tabLayoutIndex = 0;
    private String screenOrderNo = "";
    private String screenCashMode = "";
    // Position in paymodeItems, where 0 is the added "全部" entry with an empty value;
    // screenCashMode holds the value at that position.
    private int screenCaseModeIndex = 0;
    // devDepositStateIndex and devDepositState are read from the bundle and returned on confirm
    // unchanged; no view on this screen edits them.
    private int devDepositStateIndex = 0;
    private String devDepositState = "";
    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    List<AutoSelectItem> paymodeItems = new ArrayList<>();
    private int totalCount = 0;

    @Override
    protected void getCurrentTab(int position) {
        // Any tab from 0 to 4 closes the screen at once with RESULT_CANCELED and only the new tab
        // index, so the caller switches tabs without applying the edited filters; other positions
        // only update tabLayoutIndex.
        tabLayoutIndex = position;
        if (position == 0 || position == 1 || position == 2 || position == 3 ||
                position == 4) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", tabLayoutIndex);
            intent.putExtras(bundle);
            setResult(RESULT_CANCELED, intent);
            closeScreen();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_purchase_order_screen;
    }

    @Override
    protected void eventOnClick() {
    }

    private void closeScreen() {
        finish();
        // Passing 0 for both animations turns off the finish transition; onDestroy repeats it.
        overridePendingTransition(0, 0);
    }

    @Override
    protected String setTitle() {
        return "我的订单";
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int setCurrentTab() {
        return tabLayoutIndex;
    }

    @Override
    protected int[] getIconSelectIds() {
        // One entry per title, so the icon arrays always match the title count.
        return new int[orderStatusTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[orderStatusTitles.length];
    }

    @Override
    protected String[] getTitles() {
        return orderStatusTitles;
    }

    @Override
    protected void initView() {
        orderStatusTitles = getResources().getStringArray(R.array.order_status);
    }

    @Override
    protected void initData() {
        // A missing string key gives null, which the TextUtils.isEmpty checks below handle; a
        // missing int key gives 0, which for screenCaseModeIndex selects "全部" and for
        // tabLayoutIndex the first tab.
        screenOrderNo = bundle.getString("screenOrderNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        devType = bundle.getString("devType");
        screenCaseModeIndex = bundle.getInt("screenCaseModeIndex");
        screenCashMode = bundle.getString("screenCashMode");
        devDepositState = bundle.getString("devDepositState");
        devDepositStateIndex = bundle.getInt("devDepositStateIndex");
        tabLayoutIndex = bundle.getInt("tabLayoutIndex");
        totalCount = bundle.getInt("totalCount", 0);
        // The total text is filled in, but the view is hidden right after.
        tvTotalValue.setText("总计: " + totalCount + "笔");
        tvTotalValue.setVisibility(View.GONE);
        //更新订单编号UI
        if (!TextUtils.isEmpty(screenOrderNo)) {
            etPurchaseorderNo.setText(screenOrderNo);
        }
        //更新采购订单起始日期UI
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        //更新采购订单截止日期UI
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
        //更新商户支付方式UI、办法接口请求筛选条件
        requestBuyingTypes();
        //更新设备分类UI、办法接口请求筛选条件
        requestHardwareTypes();
    }

    private void requestBuyingTypes() {
        HashMap<String, Object> postMap = new HashMap<>();
        // Requests the hardware type list from the hardware presenter with an empty map; the
        // answer arrives in showHardwareTypeList.
        presenter.reqHardwareTypeList(postMap);
    }

    private void requestHardwareTypes() {
        HashMap<String, Object> postMap = new HashMap<>();
        // Calls reset on the buying-type presenter; payment types are only shown once
        // showBuyingTypes is called.
        screenPresenter.reset();
    }

    // Called from both callbacks, it rebuilds every section whose list has arrived, so the second
    // callback also rebuilds the first section, starting again from devType and
    // screenCaseModeIndex.
    private void refreshFilterViews() {
        //设备类型
        if (hardwareTypes != null && !hardwareTypes.isEmpty()) {
            hardwareItems.clear();
            for (ComHardwareTypeListRsBean.DataBean bean : hardwareTypes) {
                // The label is the hardware model and the value is the hardware number that
                // devType lists.
                AutoSelectItem item = new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo());
                hardwareItems.add(item);
            }
            if (!TextUtils.isEmpty(devType)) {
                // Checks each item whose value appears in devType; for example, devType "A,C"
                // against items A, B and C checks A and C, and a number with no matching item is
                // ignored.
                List<String> hardwareNoList = Arrays.asList(devType.split(","));
                for (int i = 0; i < hardwareNoList.size(); i++) {
                    String hardwareType = hardwareNoList.get(i);
                    for (AutoSelectItem item : hardwareItems) {
                        if (hardwareType.equals(item.getValue())) {
                            item.setChecked(true);
                        }
                    }
                }
            }

            hardwareAdapter = new AutoSelectGridAdapter2(this, hardwareItems);
            gvJjmc.setAdapter(hardwareAdapter);
            // A transparent selector hides the grid's press highlight, so only the adapter's
            // checked state shows.
            gvJjmc.setSelector(new ColorDrawable(0));
            gvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // toggleItem flips one item's check; devType itself is only updated from the
                    // adapter on confirm.
                    hardwareAdapter.toggleItem(position);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }
        //支付方式
        if (buyingTypes != null && !buyingTypes.isEmpty()) {
            paymodeItems.clear();
            // The leading "全部" entry with an empty value means no payment-mode filter, and it
            // shifts the server's pay types to positions from 1 upward.
            paymodeItems.add(new AutoSelectItem("全部", ""));
            for (ListBuyingTypeRsBean.DataBean bean : buyingTypes) {
                paymodeItems.add(new AutoSelectItem(bean.getPayName(), bean.getPayType()));
            }
            paymodeAdapter = new AutoSelectAdapter(mContext, paymodeItems);
            paymodeAdapter.setSelectedPosition(screenCaseModeIndex);
            gvPurchaseorderPaymode.setAdapter(paymodeAdapter);
            gvPurchaseorderPaymode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    paymodeAdapter.setSelectedPosition(position);
                    screenCaseModeIndex = position;
                    // Keeps the index and the value in step so confirm returns both.
                    screenCashMode = paymodeItems.get(position).getValue();
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
            // -1 skips re-selecting; any other index is applied again after the adapter is
            // attached.
            if (screenCaseModeIndex != -1) {
                paymodeAdapter.setSelectedPosition(screenCaseModeIndex);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a press closes the screen; repeats fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            closeScreen();
            // 这里重写了返回按钮，会屏蔽back按键，所以这里需要自己处理按下BACK按键消息
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_select, R.id.btn_reset, R.id.btn_confirm, R.id.iv_back, R.id.rl_end_time, R.id.rl_begin_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_begin_time://采购订单起始日期
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        // Stores the date as yyyy-MM-dd in both the field and the text view;
                        // confirm reads it back from the view.
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time://采购订单截止日期
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.ll_select://右上角关闭筛选项
            case R.id.iv_back://左上角关闭筛选项
                closeScreen();
                break;
            case R.id.btn_reset://重置
                // Reset clears the fields, adapters and inputs but keeps the screen open and sets
                // no result; the caller sees nothing until confirm.
                screenOrderNo = "";
                beginTime = "";
                endTime = "";
                screenCaseModeIndex = 0;
                screenCashMode = "";
                if (paymodeAdapter != null) {
                    paymodeAdapter.setSelectedPosition(0);
                }
                devType = "";
                if (hardwareAdapter != null) {
                    hardwareAdapter.clearSelection();
                }
                etPurchaseorderNo.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;
            case R.id.btn_confirm://确定
                // The order number and dates are read from the views, so typed text is captured
                // even though the edit box has no listener.
                screenOrderNo = etPurchaseorderNo.getText().toString();
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                Intent intent4 = new Intent();
                Bundle bundle4 = new Bundle();
                bundle4.putString("screenOrderNo", screenOrderNo);
                bundle4.putString("beginTime", beginTime);
                bundle4.putString("endTime", endTime);
                bundle4.putInt("screenCaseModeIndex", screenCaseModeIndex);
                bundle4.putString("screenCashMode", screenCashMode);
                if (hardwareAdapter != null) {
                    // Without a hardware adapter, the devType from the bundle is returned as it
                    // came.
                    devType = hardwareAdapter.getSelectedValues();
                }
                bundle4.putString("devType", devType);
                bundle4.putInt("devDepositStateIndex", devDepositStateIndex);
                bundle4.putString("devDepositState", devDepositState);
                bundle4.putInt("tabLayoutIndex", tabLayoutIndex);
                intent4.putExtras(bundle4);
                setResult(RESULT_OK, intent4);
                closeScreen();
                break;
        }
    }

    // Null until the first non-empty callback; null or empty answers are ignored, so a list
    // already shown stays.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;
    private List<ListBuyingTypeRsBean.DataBean> buyingTypes;

    @Override
    public void showBuyingTypes(List<ListBuyingTypeRsBean.DataBean> dataBeans) {
        if (dataBeans != null && !dataBeans.isEmpty()) {
            buyingTypes = dataBeans;
            refreshFilterViews();
        }
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        if (dataBeans != null && !dataBeans.isEmpty()) {
            hardwareTypes = dataBeans;
            refreshFilterViews();
        }
    }
}
