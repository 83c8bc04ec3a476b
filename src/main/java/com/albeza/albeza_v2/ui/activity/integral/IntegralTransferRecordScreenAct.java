/*
 * Filter screen for the transfer record list. It reads the current filters and tab from its launch
 * bundle, fills the fields, and labels them for the initiator on tab 0 and for the receiver
 * otherwise. Confirm returns RESULT_OK carrying every filter value, and the tab index sets the
 * type. Tapping a tab returns RESULT_CANCELED carrying only tabLayoutIndex, while back and the
 * close controls return without data. Every exit goes through closeScreen, which turns off the
 * transition animation.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.app.Activity;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;

import java.util.Date;

/**
 * 积分转让记录筛选
 */
@Route(path = "/integral/IntegralTransferRecordScreenAct")
public class IntegralTransferRecordScreenAct extends AbstractCommonTabLayout3 {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_number_title)
    TextView tvNumberTitle;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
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
    @BindView(R.id.tv_change_type_value)
    TextView tvChangeTypeValue;
    @BindView(R.id.iv_change_type_type)
    ImageView ivChangeTypeType;
    @BindView(R.id.rl_change_type)
    RelativeLayout rlChangeType;
    @BindView(R.id.tv_change_reason_value)
    TextView tvChangeReasonValue;
    @BindView(R.id.iv_change_reason)
    ImageView ivChangeReason;
    @BindView(R.id.rl_change_reason)
    RelativeLayout rlChangeReason;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;

    /**
     * Loaded in initView from the same string array the list uses, so both screens show the same
     * tab labels.
     */
    private String[] titles = {};
    private int tabIndex = 0;
    private String name = "";
    private String number = "";
    private String phone = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * Read from the launch bundle, but confirm recomputes the outgoing type from tabIndex instead.
     */
    private String transferType = "";// 积分转让类型 OUT转出 IN转入

    /**
     * 关闭当前界面
     */
    private void closeScreen() {
        finish();
        // Passing 0 for both animations makes the screen vanish without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_transfer_record_screen;
    }

    @Override
    protected String setTitle() {
        return "积分转让记录";
    }

    @Override
    protected int setCurrentTab() {
        return tabIndex;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected void getCurrentTab(int index) {
        // Any tab tap closes the screen immediately and reports the new index. Indexes other than
        // 0 and 1 do nothing.
        tabIndex = index;
        switch (tabIndex) {
            case 0:
                Intent intent2 = new Intent();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("tabLayoutIndex", tabIndex);
                intent2.putExtras(bundle2);
                // The list treats a non-null RESULT_CANCELED intent as a tab switch, which keeps
                // it apart from a plain back press.
                setResult(Activity.RESULT_CANCELED, intent2);
                closeScreen();
                break;
            case 1:
                Intent intent1 = new Intent();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("tabLayoutIndex", tabIndex);
                intent1.putExtras(bundle1);
                setResult(Activity.RESULT_CANCELED, intent1);
                closeScreen();
                break;
        }
    }

    @Override
    protected int[] getIconSelectIds() {
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected void initData() {
        // Bundle.getString returns null for a missing key, and the TextUtils.isEmpty checks below
        // treat that the same as empty.
        name = bundle.getString("name");
        number = bundle.getString("number");
        phone = bundle.getString("phone");
        transferType = bundle.getString("transferType");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        tabIndex = bundle.getInt("tabLayoutIndex");

        // Tab 0 labels the fields and hints for the transfer initiator, and tab 1 for the
        // receiver.
        if (tabIndex == 0) {
            tvNameTitle.setText("发起人姓名");
            tvNumberTitle.setText("发起人邀请码");
            tvPhoneTitle.setText("发起人手机号");
            etNickname.setHint("请输入发起人姓名");
            etNumber.setHint("请输入发起人邀请码");
            etPhone.setHint("请输入发起人手机号");
        } else {
            tvNameTitle.setText("接收人姓名");
            tvNumberTitle.setText("接收人邀请码");
            tvPhoneTitle.setText("接收人手机号");
            etNickname.setHint("请输入接收人姓名");
            etNumber.setHint("请输入接收人邀请码");
            etPhone.setHint("请输入接收人手机号");
        }

        // Only non-empty values are copied in, so empty fields keep showing their hints.
        if (!TextUtils.isEmpty(name)) {
            etNickname.setText(name);
        }
        if (!TextUtils.isEmpty(number)) {
            etNumber.setText(number);
        }
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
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
        titles = getResources().getStringArray(R.array.integral_transfer_record_status);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also turns off the exit transition when the activity is destroyed by other routes.
        overridePendingTransition(0, 0);
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // No result is set here, so the caller receives RESULT_CANCELED with null data and keeps
        // its current state.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            closeScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.ll_select, R.id.rl_change_type, R.id.rl_change_reason, R.id.rl_begin_time,
            R.id.rl_end_time, R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both controls close the screen without a result, so the list's filters and tab stay
            // as they were.
            case R.id.iv_back:
            case R.id.ll_select:
                closeScreen();
                break;
            case R.id.rl_begin_time:
                // The picked date is stored as yyyy-MM-dd text, which confirm later reads back
                // from the text view.
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.btn_confirm:
                // Values are read from the views at this moment, so typed edits are included, and
                // fields emptied by reset come back as empty strings.
                name = etNickname.getText().toString().trim();
                number = etNumber.getText().toString().trim();
                phone = etPhone.getText().toString().trim();
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                Intent intent2 = new Intent();
                Bundle bundle2 = new Bundle();
                bundle2.putString("name", name);
                bundle2.putString("number", number);
                bundle2.putString("phone", phone);
                bundle2.putString("beginTime", beginTime);
                bundle2.putString("endTime", endTime);
                // The type follows tabIndex, giving OUT for tab 1 and IN otherwise, the same rule
                // the list applies.
                if (tabIndex == 1) {
                    bundle2.putString("transferType", "OUT");
                } else {
                    bundle2.putString("transferType", "IN");
                }
                bundle2.putInt("tabLayoutIndex", tabIndex);
                intent2.putExtras(bundle2);
                setResult(Activity.RESULT_OK, intent2);
                closeScreen();
                break;
            case R.id.btn_reset:
                // Reset only empties the fields and views. The screen stays open, and confirm is
                // still needed to send the empty filters back.
                name = "";
                number = "";
                phone = "";
                beginTime = "";
                endTime = "";
                etNickname.setText("");
                etNumber.setText("");
                etPhone.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;
            default:
                break;
        }
    }

}
