/*
 * Shows the details of one time-limited activation device as read-only text. initData takes a
 * LimTimeRewardInfoRsBean.DataBean from the inherited bundle under "REWARD_INFO_BEAN", and
 * fillDeviceInfo copies its fields into the bound TextViews only if that bean is present. After
 * filling, a posted task chooses left or right gravity for the assessment-requirement text from
 * the number of lines it wraps to. Every @BindView id below must exist in
 * activity_limit_activedev_details, because each lookup is required.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;

@Route(path = "/limit/LimitedTimeActivationDevDetailAct")
public class LimitedTimeActivationDevDetailAct extends BaseMvpActivity {

    /**
     * Set only from the launching bundle in initData; it stays null if the bundle or the key is
     * missing, and then no view is filled.
     */
    LimTimeRewardInfoRsBean.DataBean rewardInfo;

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
    @BindView(R.id.tv_limit_activedev_sn)
    TextView tvLimitActivedevSn;
    @BindView(R.id.tv_dev_status)
    TextView tvDevStatus;
    @BindView(R.id.tv_rewardstatus_value)
    TextView tvRewardstatusValue;
    @BindView(R.id.tv_associatedReward_orderno_value)
    TextView tvAssociatedRewardOrdernoValue;
    @BindView(R.id.tv_rewardtime_value)
    TextView tvRewardtimeValue;
    @BindView(R.id.tv_typeofequipment_value)
    TextView tvTypeofequipmentValue;
    @BindView(R.id.tv_assess_requirement_value)
    TextView tvAssessRequirementValue;
    @BindView(R.id.tv_assess_tradingscope_value)
    TextView tvAssessTradingscopeValue;
    @BindView(R.id.tv_activate_forlimitedTime_value)
    TextView tvActivateForlimitedTimeValue;
    @BindView(R.id.tv_externalMerchantID_value)
    TextView tvExternalMerchantIDValue;
    @BindView(R.id.tv_externalMerchantMobilePhoneNumber_value)
    TextView tvExternalMerchantMobilePhoneNumberValue;
    @BindView(R.id.tv_externalMerchantName_value)
    TextView tvExternalMerchantNameValue;
    @BindView(R.id.tv_machineToolTradingComplianceTime_value)
    TextView tvMachineToolTradingComplianceTimeValue;

    /**
     * The layout returned here must hold every id bound above, or the required lookups fail.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_limit_activedev_details;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // A null bundle leaves rewardInfo null, so the screen keeps the layout's default texts.
        if (bundle != null) {
            // The sender must store a LimTimeRewardInfoRsBean.DataBean under this exact key; any
            // other Serializable type fails the cast with a ClassCastException.
            rewardInfo = (LimTimeRewardInfoRsBean.DataBean) bundle.getSerializable("REWARD_INFO_BEAN");
        }
        if (rewardInfo != null) {
            fillDeviceInfo();
        }
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected String setTitle() {
        return "限时激活机具详情";
    }

    /**
     * Requires rewardInfo to be non-null, which initData checks. Apart from the SN label, each
     * getter result goes to setText without any formatting.
     */
    private void fillDeviceInfo() {
        tvLimitActivedevSn.setText("机具SN号：" + rewardInfo.getSn());
        tvDevStatus.setText(rewardInfo.getStandardStatusValue());
        tvRewardstatusValue.setText(rewardInfo.getRewardStatusValue());
        tvAssociatedRewardOrdernoValue.setText(rewardInfo.getRewardOrderNo());
        tvRewardtimeValue.setText(rewardInfo.getRewardTime());
        tvTypeofequipmentValue.setText(rewardInfo.getHardwareModel());
        tvAssessRequirementValue.setText(rewardInfo.getRequest());
        tvAssessTradingscopeValue.setText(rewardInfo.getCensusTypeValue());
        tvActivateForlimitedTimeValue.setText(rewardInfo.getExamineEndTime());
        tvExternalMerchantIDValue.setText(rewardInfo.getOutMerchantNo());
        tvExternalMerchantMobilePhoneNumberValue.setText(rewardInfo.getOutMobileNo());
        tvExternalMerchantNameValue.setText(rewardInfo.getOutMerchantName());
        tvMachineToolTradingComplianceTimeValue.setText(rewardInfo.getStandardTime());
        // Line count is only known once the text has been laid out; before layout getLineCount
        // returns 0, so the check is posted to run after this pass.
        tvAssessRequirementValue.post(() -> alignValueText());
    }

    /**
     * 文本行数不同时需要区分对齐方式
     */
    private void alignValueText() {
        // For example, a requirement that wraps to three lines gets LEFT, so its lines start at
        // the same edge; a one-line requirement gets RIGHT and sits against the right edge.
        if (tvAssessRequirementValue.getLineCount() > 1) {
            tvAssessRequirementValue.setGravity(Gravity.LEFT);
        } else {
            tvAssessRequirementValue.setGravity(Gravity.RIGHT);
        }
    }
}
