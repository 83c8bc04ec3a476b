/*
 * Filter screen for transfer records that returns the user's choices to whoever opened it. It
 * starts from default values read from bundle, shows them in the form, and relabels the three
 * person fields for the current tab. The device-type row asks HardwareTypeListPresenter for a
 * list, which arrives at showHardwareTypeList and opens a single-choice dialog that stores the
 * chosen type and company numbers. Confirm packs every field into an Intent with RESULT_OK, a tab
 * tap returns result code 0 with only the tab index, and back simply closes. Every exit goes
 * through closeScreen, so no exit animation plays.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.ui.view.MyGridView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 团队筛选
 */
@RequiresPresenter(presenter = HardwareTypeListPresenter.class)
public class DevTeamScreenAct extends AbstractCommonTabLayout3 implements HardwareTypeListView {
    @InjectPresenter
    HardwareTypeListPresenter presenter;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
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
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_order_status_value)
    TextView tvOrderStatusValue;
    @BindView(R.id.iv_order_status_type)
    ImageView ivOrderStatusType;
    @BindView(R.id.tv_dev_type_value)
    TextView tvDevTypeValue;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.let_nickname_value)
    EditText letNicknameValue;
    @BindView(R.id.et_number_value)
    EditText etNumberValue;
    @BindView(R.id.et_phone_num_value)
    EditText etPhoneNumValue;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.gv_dev_role)
    MyGridView gvDevRole;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.tv_nickname_title)
    TextView tvNicknameTitle;
    @BindView(R.id.tv_number_title)
    TextView tvNumberTitle;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;

    /**
     * Tab titles, filled in initView; its length also sizes the two icon-id arrays.
     */
    private String[] transferStatuses = new String[]{};

    private String[] orderStatusNames = new String[]{};
    private ArrayList<String> orderStatusList = new ArrayList<>();

    /**
     * The id-style values (orderStatus, devType, devCompanyNo) live only in these fields, while
     * the name and text values are read back from the views on confirm, so an id must be changed
     * together with its visible text.
     */
    private String orderStatus = "";//订单状态id
    private String orderStatusName = "";//订单状态
    private String devType = "";//设备类型no
    private String devTypeName = "";//设备类型
    private String devCompanyNo = "";//设备公司编号
    private String purchaseNickName = "";
    private String purchaseNumber = "";
    private String purchasePhone = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * Selects the field labels in initData and the direction flag on confirm: 1 gives IN, anything
     * else OUT.
     */
    private int tabIndex = 0;//tab索引

    /**
     * Reused each time the dialog opens; showSelectPicker empties it first.
     */
    private List<SelectItem> selectItems = new ArrayList<>();

    /**
     * Tapping either tab closes at once with result code 0, the value of RESULT_CANCELED, carrying
     * only tabLayoutIndex. This lets the caller tell a tab switch apart from a confirmed filter,
     * which uses RESULT_OK. Any other position only updates tabIndex.
     */
    @Override
    protected void getCurrentTab(int position) {
        tabIndex = position;
        if (position == 0 || position == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", tabIndex);
            intent.putExtras(bundle);
            setResult(0, intent);
            closeScreen();
        }
    }

    /**
     * One id per title, all 0 because a new int array is zero-filled; getIconUnselectIds builds
     * the same array.
     */
    @Override
    protected int[] getIconSelectIds() {
        int[] iconSelectIds = new int[transferStatuses.length];
        return iconSelectIds;
    }

    @Override
    protected int[] getIconUnselectIds() {
        int[] iconSelectIds = new int[transferStatuses.length];
        return iconSelectIds;
    }

    @Override
    protected String[] getTitles() {
        return transferStatuses;
    }

    /**
     * Restores the caller's filter values from bundle. Bundle.getString gives null for an absent
     * key and getInt gives 0, so a missing tabLayoutIndex selects tab 0. The TextUtils.isEmpty
     * checks below skip null and empty values, which leaves the layout's own text in place.
     */
    @Override
    protected void initData() {
        //读取传入的筛选条件默认值
        orderStatus = bundle.getString("orderStatus");//订单状态id
        orderStatusName = bundle.getString("orderStatusName");//订单状态
        devType = bundle.getString("devType");//设备类型no
        devTypeName = bundle.getString("devTypeName");//设备类型
        devCompanyNo = bundle.getString("devCompanyNo");//设备公司编号
        purchaseNickName = bundle.getString("purchaseNickName");
        purchaseNumber = bundle.getString("purchaseNumber");
        purchasePhone = bundle.getString("purchasePhone");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        tabIndex = bundle.getInt("tabLayoutIndex");

        // Tab 0 labels the name, invite-code and phone fields for the initiator (发起人); any other
        // index labels them for the receiver (接收人).
        if (tabIndex == 0) {
            tvNicknameTitle.setText("发起人姓名");
            tvNumberTitle.setText("发起人邀请码");
            tvPhoneTitle.setText("发起人手机号");
            letNicknameValue.setHint("请输入发起人姓名");
            etNumberValue.setHint("请输入发起人邀请码");
            etPhoneNumValue.setHint("请输入发起人手机号");
        } else {
            tvNicknameTitle.setText("接收人姓名");
            tvNumberTitle.setText("接收人邀请码");
            tvPhoneTitle.setText("接收人手机号");
            letNicknameValue.setHint("请输入接收人姓名");
            etNumberValue.setHint("请输入接收人邀请码");
            etPhoneNumValue.setHint("请输入接收人手机号");
        }

        orderStatusNames = getResources().getStringArray(R.array.team_screen_order_status);
        for (int i = 0; i < orderStatusNames.length; i++) {
            orderStatusList.add(orderStatusNames[i]);
        }

        if (!TextUtils.isEmpty(orderStatusName)) {
            tvOrderStatusValue.setText(orderStatusName);
        }
        if (!TextUtils.isEmpty(devTypeName)) {
            tvDevTypeValue.setText(devTypeName);
        }

        if (!TextUtils.isEmpty(purchaseNickName)) {
            letNicknameValue.setText(purchaseNickName);
        }

        if (!TextUtils.isEmpty(purchaseNumber)) {
            etNumberValue.setText(purchaseNumber);
        }

        if (!TextUtils.isEmpty(purchasePhone)) {
            etPhoneNumValue.setText(purchasePhone);
        }

        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }

        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }


    }

    @Override
    protected void initView() {
        // getTitles and both icon-id methods read transferStatuses, so they see an empty array
        // until this has run.
        transferStatuses = getResources().getStringArray(R.array.dev_transfer_record_status);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int setCurrentTab() {
        // Selects the tab index read in initData.
        return tabIndex;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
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
     * 关闭筛选界面
     */
    private void closeScreen() {
        // overridePendingTransition(0, 0) right after finish removes the exit animation; onDestroy
        // repeats the call.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press closes the screen; repeats from a held key go to
        // the superclass. Returning true consumes the event, so the default back handling does not
        // also finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            closeScreen();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 展示单选列表弹框
     */
    private void showSelectPicker(final TextView textView, List<ComHardwareTypeListRsBean.DataBean> datas) {
        // Clearing first keeps items from an earlier opening out of the list. Each entry becomes a
        // SelectItem built from the hardware model, hardware number, company name and company
        // number, in that order.
        selectItems.clear();
        for (ComHardwareTypeListRsBean.DataBean data : datas) {
            SelectItem selectItem = new SelectItem(data.getHardwareModel(), data.getHardwareNo(), data.getCompanyName(), data.getCompanyNo());
            selectItems.add(selectItem);
        }
        // The dialog is shown against textView. On a selection, the row shows the item's name and
        // devType and devCompanyNo take its values. devTypeName is not set here; confirm reads it
        // back from tvDevTypeValue.
        SelectDialog.newBuilder(mContext).setItems(selectItems).build().show(textView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem selectItem) {
                String shortName = selectItem.getName();
                String orgNo = selectItem.getValue();
                selectItem.getName2();
                String companyNo = selectItem.getValue2();
                textView.setText("" + shortName);
                devType = orgNo;
                devCompanyNo = companyNo;
            }
        });
    }

    /**
     * A null or empty list opens no dialog, so the device-type row keeps its current value.
     */
    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        //展示类型列表
        if (dataBeans !=null && !dataBeans.isEmpty()) {
            showSelectPicker(tvDevTypeValue, dataBeans);
        }
    }

    @OnClick({R.id.ll_select, R.id.rl_order_status, R.id.rl_dev_type, R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_reset, R.id.btn_confirm, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sends an empty parameter map; the reply is handled in showHardwareTypeList.
            case R.id.rl_dev_type:
                //设备类型
                HashMap<String, Object> hardwareTypeParam = new HashMap<>();
                presenter.reqHardwareTypeList(hardwareTypeParam);
                break;
            case R.id.rl_begin_time:
                //开始时间
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The date is stored as text with a four-digit year, then month and day,
                        // separated by hyphens; the same text is shown and later returned
                        // unchanged.
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                //结束时间
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            // Clears every filter field and its view but keeps tabIndex and stays open; nothing is
            // returned until confirm or a tab tap.
            case R.id.btn_reset:
                //重置
                orderStatus = "";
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
                break;
            // Names and typed text are taken from the views at this moment, so edits count without
            // any change listener; only the two picker texts are trimmed. The ids come from the
            // fields set by the dialog or restored in initData.
            case R.id.btn_confirm:
                //确认
                orderStatusName = tvOrderStatusValue.getText().toString().trim();
                devTypeName = tvDevTypeValue.getText().toString().trim();
                purchaseNickName = letNicknameValue.getText().toString();
                purchaseNumber = etNumberValue.getText().toString();
                purchasePhone = etPhoneNumValue.getText().toString();
                //开始时间
                beginTime = tvBeginTime.getText().toString();
                //结束时间
                endTime = tvEndTime.getText().toString();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("orderStatus", orderStatus);//订单状态id
                bundle.putString("orderStatusName", orderStatusName);//订单状态
                bundle.putString("devType", devType);//设备类型no
                bundle.putString("devTypeName", devTypeName);//设备类型
                bundle.putString("devCompanyNo", devCompanyNo);//设备公司编号
                bundle.putString("purchaseName", purchaseNickName);
                bundle.putString("purchaseNumber", purchaseNumber);//邀请码
                bundle.putString("purchasePhone", purchasePhone);//手机号
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                //判断处于哪个tab
                if (tabIndex == 1) {
                    bundle.putString("devTransferType ", "IN");
                } else {
                    bundle.putString("devTransferType ", "OUT");
                }
                bundle.putInt("tabLayoutIndex", tabIndex);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                closeScreen();
                break;
            // The back icon and the ll_select area both close the screen without setting a result
            // of their own.
            case R.id.iv_back:
            case R.id.ll_select:
                //返回
                closeScreen();
                break;
        }
    }

}
