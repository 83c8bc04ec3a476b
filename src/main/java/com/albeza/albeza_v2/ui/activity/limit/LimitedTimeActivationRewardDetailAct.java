/*
 * Shows the details of one time-limited activation reward order. initData takes a
 * LimitedTimeRewardDetailRsBean.DataBean from the bundle under "REWARD_DETAIL_BEAN", and if it is
 * present fillRewardDetail splits it into an info header and a list of target rows. Header fields
 * fill TextViews; the bookkeeping code becomes a label and the owner reward is built from an
 * amount and points. Rows go through a LimitedTimeRewardDetailAdapter into a ScrollListView inside
 * a ScrollView, which is then scrolled back to the top.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.LimitedTimeRewardDetailAdapter;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.shop_library.view.ScrollListView;

import java.util.List;

@Route(path = "/limit/LimitedTimeActivationRewardDetailAct")
public class LimitedTimeActivationRewardDetailAct extends BaseMvpActivity {

    /**
     * Set only from the launching bundle; while it is null, fillRewardDetail is never called.
     */
    LimitedTimeRewardDetailRsBean.DataBean rewardDetail;
    /**
     * Created only when the detail list has rows; otherwise the list view gets no adapter.
     */
    private LimitedTimeRewardDetailAdapter adapter;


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
    @BindView(R.id.tv_reward_limit_orderno)
    TextView tvRewardLimitOrderno;
    @BindView(R.id.tv_bookkeeping_status)
    TextView tvBookkeepingStatus;
    @BindView(R.id.tv_accountingSerialNumber_value)
    TextView tvAccountingSerialNumberValue;
    @BindView(R.id.tv_typeOfEquipment_value)
    TextView tvTypeOfEquipmentValue;
    @BindView(R.id.tv_ownerOfTheRewardMachine_value)
    TextView tvOwnerOfTheRewardMachineValue;
    @BindView(R.id.tv_devsn_value)
    TextView tvDevsnValue;
    @BindView(R.id.tv_devtrade_dbjl_time_value)
    TextView tvDevtradeDbjlTimeValue;
    @BindView(R.id.tv_outmerchant_phone_value)
    TextView tvOutmerchantPhoneValue;
    @BindView(R.id.tv_outmerchant_name_value)
    TextView tvOutmerchantNameValue;
    @BindView(R.id.lv_thetarget_detail_list)
    ScrollListView lvThetargetDetailList;
    @BindView(R.id.tv_kh_devnumber_value)
    TextView tvKhDevnumberValue;
    @BindView(R.id.scrollview_details)
    ScrollView scrollviewDetails;
    @BindView(R.id.tv_accountingtime_value)
    TextView tvAccountingtimeValue;

    @Override
    protected int getContentView() {
        return R.layout.activity_limit_activereward_details;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        if (bundle != null) {
            // The sender must store a LimitedTimeRewardDetailRsBean.DataBean under this key, or
            // the cast throws ClassCastException.
            rewardDetail = (LimitedTimeRewardDetailRsBean.DataBean) bundle.getSerializable("REWARD_DETAIL_BEAN");
        }
        if (rewardDetail != null) {
            fillRewardDetail();
        }
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected String setTitle() {
        return "限时激活达标奖励详情";
    }

    /**
     * Maps bookkeeping codes to labels: "0" not yet booked, "1" booked, "2" booking failed, "3" no
     * booking needed. Any other code, including "", returns an empty label. A null argument would
     * make the String switch throw, so callers must pass non-null.
     */
    private String getRechargeStatusText(String rechargeStatus) {
        String rst = "";
        switch (rechargeStatus) {
            case "0":
                rst = "未入账";
                break;
            case "1":
                rst = "已入账";
                break;
            case "2":
                rst = "入账失败";
                break;
            case "3":
                rst = "无需入账";
                break;
        }

        return rst;
    }


    private void fillRewardDetail() {
        LimitedTimeRewardDetailRsBean.DataBean.InfoBean info = rewardDetail.getInfo();
        List<LimitedTimeRewardDetailRsBean.DataBean.ListBean> list = rewardDetail.getList();
        // A null or empty order number leaves the label with nothing after it.
        tvRewardLimitOrderno.setText("订单编号: " + (!TextUtils.isEmpty(info.getOrderNo()) ? info.getOrderNo() : ""));
        // Null is turned into "" here because switching on a null String throws
        // NullPointerException; "" then maps to an empty label.
        String rechargeStatus = info.getRechargeStatus() != null ? info.getRechargeStatus() : "";
        tvBookkeepingStatus.setText(getRechargeStatusText(rechargeStatus));
        tvAccountingtimeValue.setText(info.getRechargeTime());
        tvAccountingSerialNumberValue.setText(info.getSerialNo());
        tvTypeOfEquipmentValue.setText(info.getHardwareModel());
        // The device count is joined with the unit suffix by string concatenation.
        tvKhDevnumberValue.setText(info.getStandardNum() + "台");
        String ownerOfTheRewardMachine = "0元";
        if (!TextUtils.isEmpty(info.getFirstRegistOwnselfAmount()) && MoneyUtils.toDouble(info.getFirstRegistOwnselfAmount()) > 0) {
            ownerOfTheRewardMachine = info.getFirstRegistOwnselfAmount() + "元";
            if (!TextUtils.isEmpty(info.getFirstRegistOwnselfIntegral()) && MoneyUtils.toDouble(info.getFirstRegistOwnselfIntegral()) > 0) {
                ownerOfTheRewardMachine += "+" + info.getFirstRegistOwnselfIntegral() + "积分";
            }
        } else if (!TextUtils.isEmpty(info.getFirstRegistOwnselfIntegral()) && MoneyUtils.toDouble(info.getFirstRegistOwnselfIntegral()) > 0) {
            ownerOfTheRewardMachine = info.getFirstRegistOwnselfIntegral() + "积分";
        }
        tvOwnerOfTheRewardMachineValue.setText(ownerOfTheRewardMachine);

        // An empty or null list leaves the list view without an adapter instead of binding an
        // empty one.
        if (list != null && !list.isEmpty()) {
            adapter = new LimitedTimeRewardDetailAdapter(mContext);
            adapter.replaceAll(list);
            lvThetargetDetailList.setAdapter(adapter);
        }

        //重置scrollview 到顶端
        scrollviewDetails.scrollTo(0, 0);
    }

}
