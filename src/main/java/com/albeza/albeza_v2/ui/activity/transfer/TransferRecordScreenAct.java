/*
 * Runs a filter screen for transfer records: it takes the current filter values from the launching
 * bundle, shows them, lets the user change them, and returns them in a result Intent. initData
 * reads the bundle and builds the tab-specific labels and status grid, which depends on
 * currentTab. The click handler then edits the shared filter fields. Confirm packs every field
 * back into a bundle with RESULT_OK, and reset clears both the fields and their views. Switching
 * to tab 0 or 1 ends the screen at once, returning only the chosen tab index with result code 0.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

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
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.ui.view.MyGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Reached through the ARouter path below; the MVP annotations attach HardwareTypeListPresenter and
 * inject it into presenter.
 */
@Route(path = "/transfer/TransferRecordScreenAct")
@RequiresPresenter(presenter = HardwareTypeListPresenter.class)
public class TransferRecordScreenAct extends AbstractCommonTabLayout3 {
    @InjectPresenter
    HardwareTypeListPresenter presenter;
    /**
     * Butter Knife fills each of these fields with the view of the same id from the layout
     * returned by getContentView.
     */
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
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.tv_order_status_value)
    TextView tvOrderStatusValue;
    @BindView(R.id.tv_dev_type_value)
    TextView tvDevTypeValue;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.iv_order_status_type)
    ImageView ivOrderStatusType;
    @BindView(R.id.gv_transfer_status)
    MyGridView gvTransferStatus;
    @BindView(R.id.gv_jjmc)
    MyGridView gvJjmc;
    @BindView(R.id.gv_jlbl_setting)
    MyGridView gvJlblSetting;
    @BindView(R.id.gv_dev_role)
    MyGridView gvDevRole;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.let_nickname_value)
    EditText letNicknameValue;
    @BindView(R.id.view_nickname_value)
    View viewNicknameValue;
    @BindView(R.id.tv_nickname_title)
    TextView tvNicknameTitle;
    @BindView(R.id.tv_number_title)
    TextView tvNumberTitle;
    @BindView(R.id.et_number_value)
    EditText etNumberValue;
    @BindView(R.id.view_number_value)
    View viewNumberValue;
    @BindView(R.id.et_phone_num_value)
    EditText etPhoneNumValue;
    @BindView(R.id.view_phone_num_value)
    View viewPhoneNumValue;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;

    /**
     * Starts empty and is replaced in initView, so getTitles and both icon arrays have length zero
     * until then.
     */
    private String[] statusTitles = new String[]{};//划拨记录 tab标题
    private String[] orderStatusNames = new String[]{}; // 订单状态名称
    private ArrayList<String> orderStatusList = new ArrayList<>();//团队订单状态列表
    /**
     * These filter fields are seeded from the launching bundle in initData. Bundle.getString
     * returns null for a missing key, so any of them may be null until the user edits it or reset
     * sets it to an empty string.
     */
    private String orderStatusCode = "";//划拨状态
    private int orderStatusPosition = 0;//划拨状态的选择索引
    private String orderStatusName = "";//划拨状态名称
    private String devType = "";  //设备类型
    private String devTypeName = "";  //设备类型名称
    private String devCompanyNo = "";  //设备厂商
    private String purchaseNickName = ""; //购买人昵称
    private String purchaseNumber = "";   //购买人编号
    private String purchasePhone = "";   //购买人手机号
    private String beginTime = "";   //开始时间
    private String endTime = "";    //结束时间

    /**
     * Tab index 0 or 1; it picks the labels and status list in initData and the IN/OUT value on
     * confirm.
     */
    private int currentTab = 0;

    private AutoSelectAdapter transferStatusAdapter; //划拨状态
    /**
     * Comes from the bundle and is not copied, so the checked flags set in initData change the
     * caller's objects if the same instances are shared.
     */
    private List<AutoSelectItem> jjmcList;
    private List<AutoSelectItem> selectedJjmcList;
    private AutoSelectGridAdapter2 jjmcAdapter;

    /**
     * Reused for every hardware dialog and cleared before each fill, so opening the dialog twice
     * does not double the entries.
     */
    private List<SelectItem> hardwareSelectItems = new ArrayList<>();


    // 关闭
    private void closeActivity() {
        // A transition of 0,0 after finish removes the exit animation; onDestroy repeats it.
        finish();
        overridePendingTransition(0, 0);
    }

    // 设备类型
    private void showHardwareSelector(final TextView textView, List<ComHardwareTypeListRsBean.DataBean> dataBeansList) {
        // Each bean becomes one SelectItem, built from model, hardware number, company name and
        // company number in that order.
        hardwareSelectItems.clear();
        for (ComHardwareTypeListRsBean.DataBean dataBean : dataBeansList) {
            SelectItem item = new SelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo(),
                    dataBean.getCompanyName(), dataBean.getCompanyNo());
            hardwareSelectItems.add(item);
        }
        // The dialog is shown against the given text view, and the same view receives the chosen
        // name.
        SelectDialog.with(mContext).setItems(hardwareSelectItems).build().show(textView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem selectedItem) {
                String name = selectedItem.getName();//选中的名称
                String value = selectedItem.getValue();//选中的值
                String value2 = selectedItem.getName2();
                String value3 = selectedItem.getValue2();
                // Only devType and devCompanyNo are updated here; devTypeName is read back from
                // the text view on confirm.
                textView.setText("" + name);
                devType = value;
                devCompanyNo = value3;
            }
        });
    }

    @Override
    protected int setCurrentTab() {
        return currentTab;
    }

    @Override
    protected String getTitles()[] {
        return statusTitles;
    }

    @Override
    protected int[] getIconUnselectIds() {
        // One icon slot per title, all zero; for two titles this gives {0, 0}.
        int[] mIconUnSelectIds = new int[statusTitles.length];
        return mIconUnSelectIds;
    }

    @Override
    protected int[] getIconSelectIds() {
        int[] mIconSelectIds = new int[statusTitles.length];
        return mIconSelectIds;
    }

    @Override
    protected void getCurrentTab(int index) {
        currentTab = index;
        // Indices 0 and 1 end the screen right away, and any other index is only stored. The
        // bundle carries nothing but tabLayoutIndex.
        if (index == 0 || index == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", currentTab);
            intent.putExtras(bundle);
            // Result code 0 is Activity.RESULT_CANCELED, so callers can tell this exit from a
            // confirm, which uses RESULT_OK.
            setResult(0, intent);
            closeActivity();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_record_screen;
    }

    @Override
    protected String setTitle() {
        return "划拨记录";
    }

    /**
     * The guard leaves the tab unchanged when the tab layout has not been bound.
     */
    protected void setSelectDefaultIndex(int tabLayoutIndex) {
        if (tabLayout != null) {
            tabLayout.setCurrentTab(tabLayoutIndex);
        }
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected void initView() {
        // Loads the tab titles from resources; the overrides above return this array.
        statusTitles = getResources().getStringArray(R.array.dev_transfer_record_status);
    }

    @Override
    protected void initData() {
        // getInt returns 0 when the key is absent, so a bundle without a tab index opens the first
        // tab.
        int currentTabIndex = this.bundle.getInt("tabLayoutIndex");
        currentTab = currentTabIndex;
        setSelectDefaultIndex(currentTab);
        orderStatusPosition = this.bundle.getInt("orderStatus_position", 0);
        orderStatusCode = this.bundle.getString("orderStatus");
        orderStatusName = this.bundle.getString("orderStatusName");
        devType = this.bundle.getString("devType");
        devTypeName = this.bundle.getString("devTypeName");
        devCompanyNo = this.bundle.getString("devCompanyNo");
        purchaseNickName = this.bundle.getString("purchaseName");
        purchaseNumber = this.bundle.getString("purchaseNumber");
        purchasePhone = this.bundle.getString("purchasePhone");
        beginTime = this.bundle.getString("beginTime");
        endTime = this.bundle.getString("endTime");
        // The cast is unchecked and the result is null when the key is missing; the checks further
        // down deal with that case.
        jjmcList = (List<AutoSelectItem>) this.bundle.getSerializable("jjmcTypeList");
        //划拨状态
        final List<AutoSelectItem> statusItems = new ArrayList<>();
        statusItems.clear();
        // Tab 0 labels the three inputs for the initiator and offers five statuses. Any other tab
        // labels them for the receiver and offers eight. Both lists start with an item whose value
        // is empty, which means no status filter.
        if (currentTab == 0) {
            // 输入框文案显示"发起人"
            tvNicknameTitle.setText("发起人姓名");
            tvNumberTitle.setText("发起人邀请码");
            tvPhoneTitle.setText("发起人手机号");
            letNicknameValue.setHint("请输入发起人姓名");
            etNumberValue.setHint("请输入发起人邀请码");
            etPhoneNumValue.setHint("请输入发起人手机号");
            // 按配置隐藏发起人姓名，发起人邀请码，发起人手机号
            if ((AppVariant.isLfhbApp() || AppVariant.isJlbApp() || AppVariant.isLtbApp() || AppVariant.isHyzsPlusApp()) && "1".equals(UserData.getUserDataInSP().getPubDataBean().getHideTransferorConfig())) {
                tvNicknameTitle.setVisibility(View.GONE);
                tvNumberTitle.setVisibility(View.GONE);
                tvPhoneTitle.setVisibility(View.GONE);
                letNicknameValue.setVisibility(View.GONE);
                viewNicknameValue.setVisibility(View.GONE);
                etNumberValue.setVisibility(View.GONE);
                viewNumberValue.setVisibility(View.GONE);
                etPhoneNumValue.setVisibility(View.GONE);
                viewPhoneNumValue.setVisibility(View.GONE);
            }
            statusItems.add(new AutoSelectItem("全部", ""));
            statusItems.add(new AutoSelectItem("已完成", "1"));
            statusItems.add(new AutoSelectItem("已拒绝", "3"));
            statusItems.add(new AutoSelectItem("待确认", "2"));
            statusItems.add(new AutoSelectItem("已回收", "7"));
        } else {
            tvNicknameTitle.setText("接收人姓名");
            tvNumberTitle.setText("接收人邀请码");
            tvPhoneTitle.setText("接收人手机号");
            letNicknameValue.setHint("请输入接收人姓名");
            etNumberValue.setHint("请输入接收人邀请码");
            etPhoneNumValue.setHint("请输入接收人手机号");
            statusItems.add(new AutoSelectItem("全部", ""));
            statusItems.add(new AutoSelectItem("已完成", "1"));
            statusItems.add(new AutoSelectItem("已拒绝", "3"));
            statusItems.add(new AutoSelectItem("待确认", "2"));
            statusItems.add(new AutoSelectItem("已撤销", "5"));
            statusItems.add(new AutoSelectItem("已过期", "4"));
            statusItems.add(new AutoSelectItem("已回收", "7"));
            statusItems.add(new AutoSelectItem("划拨失败", "6"));
        }
        // A comma-joined list of selected values; for "A,B", every jjmcList item whose value is A
        // or B is marked checked before the adapter is built, so the grid opens with those
        // checked.
        String jjmcType = bundle.getString("jjmcType" );
        //把已选的jjmc类型值拆分到一个集合中
        if (!TextUtils.isEmpty(jjmcType)) {
            List<String> jjmcSelectList = Arrays.asList(jjmcType.split(","));
            //遍历已选值,在原有集合中标记对应元素为选中
            for (int i = 0; i < jjmcSelectList.size(); i++) {
                String selectTypeName = jjmcSelectList.get(i);
                for (AutoSelectItem autoSelectItem : jjmcList) {
                    if (selectTypeName.equals(autoSelectItem.getValue())) {
                        autoSelectItem.setChecked(true); //设置选中状态
                    }
                }
            }
        }
        // The adapter is created only for a non-empty list, so jjmcAdapter may stay null; confirm
        // and reset check for that.
        if (jjmcList!=null&&!jjmcList.isEmpty()){
            jjmcAdapter = new AutoSelectGridAdapter2(this, jjmcList);
            gvJjmc.setAdapter(jjmcAdapter);
            // A fully transparent selector hides the default press highlight, leaving selection to
            // the adapter's own drawing.
            gvJjmc.setSelector(new ColorDrawable(0x00000000));// 去除GridView点击选中背景
            gvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    jjmcAdapter.toggleItem(position);
                }
            });

        }

        transferStatusAdapter = new AutoSelectAdapter(mContext, statusItems);
        // Restores the highlighted status from the passed position, which is 0 when the key is
        // absent, the empty-valued first item.
        transferStatusAdapter.setSelectedPosition(orderStatusPosition);
        gvTransferStatus.setAdapter(transferStatusAdapter);
        gvTransferStatus.setSelector(new ColorDrawable(0x00000000));// 去除GridView点击选中背景
        gvTransferStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saves the position, code and name together, so reopening the screen with the
                // returned position highlights the same item.
                transferStatusAdapter.setSelectedPosition(position);
                orderStatusPosition = position;
                AutoSelectItem item = statusItems.get(position);
                orderStatusCode = item.getValue();
                orderStatusName = item.getName();
            }
        });

        orderStatusNames = getResources().getStringArray(R.array.team_screen_order_status);
        for (int i = 0; i < orderStatusNames.length; i++) {
            orderStatusList.add(orderStatusNames[i]);
        }

        // Only non-empty values are written into the views, so a null or empty field leaves the
        // layout's own text or hint.
        if (!TextUtils.isEmpty(orderStatusName)) tvOrderStatusValue.setText(orderStatusName);
        if (!TextUtils.isEmpty(devTypeName)) tvDevTypeValue.setText(devTypeName);
        if (!TextUtils.isEmpty(purchaseNickName))
            letNicknameValue.setText(purchaseNickName);
        if (!TextUtils.isEmpty(purchaseNumber)) etNumberValue.setText(purchaseNumber);
        if (!TextUtils.isEmpty(purchasePhone)) etPhoneNumValue.setText(purchasePhone);
        if (!TextUtils.isEmpty(beginTime)) tvBeginTime.setText(beginTime);
        if (!TextUtils.isEmpty(endTime)) tvEndTime.setText(endTime);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event closes the screen; repeats from a held key go to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.btn_reset, R.id.btn_confirm, R.id.ll_select, R.id.rl_order_status, R.id.rl_dev_type, R.id.rl_begin_time, R.id.rl_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // Tapping the outer container counts as back and closes the screen without returning a
            // result.
            case R.id.ll_select://点击空白关闭
                closeActivity();
                break;
            case R.id.btn_confirm:  //确定
                // Names, buyer fields and dates are taken from the views at this moment, so the
                // returned values are exactly what is shown. Status and device codes come from the
                // fields set by the grid and the dialog.
                orderStatusName = tvOrderStatusValue.getText().toString().trim();
                devTypeName = tvDevTypeValue.getText().toString().trim();
                purchaseNickName = letNicknameValue.getText().toString();
                purchaseNumber = etNumberValue.getText().toString();
                purchasePhone = etPhoneNumValue.getText().toString();
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("orderStatus_position", orderStatusPosition);
                bundle.putString("orderStatus", orderStatusCode);
                bundle.putString("orderStatusName", orderStatusName);
                bundle.putString("devType", devType);
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("devCompanyNo", devCompanyNo);
                bundle.putString("purchaseName", purchaseNickName);
                bundle.putString("purchaseNumber", purchaseNumber);
                bundle.putString("purchasePhone", purchasePhone);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                // 没有jjmc列表时不会创建适配器
                final String jjmcType = jjmcAdapter != null ? jjmcAdapter.getSelectedValues() : "";
                if(!TextUtils.isEmpty(jjmcType)) {
                    bundle.putString("jjmcType", jjmcType);
                }else {
                    bundle.putString("jjmcType", "");
                }
                // Tab 1 sends IN; tab 0, and any other index, sends OUT.
                if (currentTab == 1) {
                    bundle.putString("devTransferType ", "IN");
                } else {
                    bundle.putString("devTransferType ", "OUT");
                }
                bundle.putInt("tabLayoutIndex", currentTab);
                intent.putExtras(bundle);
                // The full filter set goes back with the current tab index so the caller can apply
                // it to the right list.
                setResult(RESULT_OK, intent);
                closeActivity();
                break;
            case R.id.btn_reset:
                // Position 0 with an empty code matches the first status item, so after reset the
                // state is the same as choosing the no-filter entry.
                orderStatusPosition = 0;
                orderStatusCode = "";
                // clearSelection drops the grid highlight, and the fields are set to empty strings
                // rather than null.
                transferStatusAdapter.clearSelection();
                orderStatusName = "";
                devType = "";
                devTypeName = "";
                devCompanyNo = "";
                purchaseNickName = "";
                purchaseNumber = "";
                purchasePhone = "";
                beginTime = "";
                endTime = "";

                tvOrderStatusValue.setText("");
                tvDevTypeValue.setText("");
                letNicknameValue.setText("");
                etNumberValue.setText("");
                etPhoneNumValue.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                if (jjmcAdapter != null) {
                    jjmcAdapter.clearSelection();
                }
                break;
            case R.id.rl_begin_time://开始时间
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The picked date is kept as a year-month-day string in the pattern below;
                        // each picker updates only its own field and view.
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");// 对时间进行格式化
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time://结束时间
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");// 对时间进行格式化
                        tvEndTime.setText(endTime);
                    }
                });
                break;
        }
    }
}
