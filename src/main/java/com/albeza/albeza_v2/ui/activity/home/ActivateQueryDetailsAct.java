/*
 * Shows the details of one activated device for a merchant and lets the user open progress dialogs
 * for its reward and deduction checks. initData takes sn and merchantNo from the incoming bundle
 * and asks RewardPresenter for the activation record. The presenter answers through
 * showActiveReward, which keeps the record and fills the screen in bindDetailViews. Tapping one of
 * five links sends a second request, either for a check cycle or for the deduction record, and the
 * answer arrives in showStandardReward or showUnstandardReduce. Those two pick a progress dialog
 * or a plain no-check dialog from the examine type. The stored record gates every click, so
 * nothing is requested before the first answer arrives.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ActiverewardinfoRsBean;
import com.albeza.albeza_v2.bean.StandardRewardInfoRsBean;
import com.albeza.albeza_v2.bean.UnstandardRecudeInfoRsBean;
import com.albeza.albeza_v2.hardware.RewardPresenter;
import com.albeza.albeza_v2.hardware.RewardView;
import com.albeza.albeza_v2.util.AccountStatusUtils;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen reached through the ARouter path below. RequiresPresenter and InjectPresenter tie it to a
 * RewardPresenter. It implements RewardView so the presenter can hand results back to the show
 * methods, and OnClickListener so it can serve the five detail links itself.
 */
@Route(path = "/home/ActivateQueryDetailsAct")
@RequiresPresenter(presenter = RewardPresenter.class)
public class ActivateQueryDetailsAct extends BaseMvpActivity implements RewardView, View.OnClickListener {

    /**
     * Views filled by ButterKnife.bind in onCreate; they stay null before that call. The
     * rl_*_ststus rows, tv_*_ststus labels and tv_*_tolook links come in matching sets of five:
     * four check cycles and one deduction row.
     */
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_active_orderno)
    TextView tvActiveOrderno;
    @BindView(R.id.tv_snnum)
    TextView tvSnnum;
    @BindView(R.id.tv_jjzl_value)
    TextView tvJjzlValue;
    @BindView(R.id.tv_merchantname_value)
    TextView tvMerchantnameValue;
    @BindView(R.id.tv_merchantphone_value)
    TextView tvMerchantphoneValue;
    @BindView(R.id.tv_merchant_no)
    TextView tvMerchantNo;
    @BindView(R.id.tv_isfirst_regist_value)
    TextView tvIsfirstRegistValue;
    @BindView(R.id.tv_active_usetime_value)
    TextView tvActiveUsetimeValue;
    @BindView(R.id.tv_income_time_value)
    TextView tvIncomeTimeValue;
    @BindView(R.id.tv_activetime_value)
    TextView tvActivetimeValue;
    @BindView(R.id.tv_active_jl_value)
    TextView tvActiveJlValue;
    @BindView(R.id.tv_act_machineActivities_value)
    TextView tvActMachineActivitiesValue;
    /**
     * Rows shown or hidden by their status text in bindDetailViews; the link inside a hidden row
     * also does nothing in onClick.
     */
    @BindView(R.id.rl_first_jl_ststus)
    RelativeLayout rlFirstJlStstus;
    @BindView(R.id.rl_seconed_jl_ststus)
    RelativeLayout rlSeconedJlStstus;
    @BindView(R.id.rl_three_jl_ststus)
    RelativeLayout rlThreeJlStstus;
    @BindView(R.id.rl_four_jl_ststus)
    RelativeLayout rlFourJlStstus;
    @BindView(R.id.rl_nocheck_kk_ststus)
    RelativeLayout rlNocheckKkStstus;
    @BindView(R.id.tv_ssz_value)
    TextView tvSszValue;
    @BindView(R.id.tv_first_jl_ststus)
    TextView tvFirstJlStstus;
    @BindView(R.id.tv_seconed_jl_ststus)
    TextView tvSeconedJlStstus;
    @BindView(R.id.tv_three_jl_ststus)
    TextView tvThreeJlStstus;
    @BindView(R.id.tv_four_jl_ststus)
    TextView tvFourJlStstus;
    @BindView(R.id.tvnocheck_kk_ststus)
    TextView tvnocheckKkStstus;
    /**
     * Tag whose text and colors bindDetailViews sets from the deposit flag.
     */
    @BindView(R.id.ctv_activedetail_status)
    ColorTextView ctvActivedetailStatus;
    @BindView(R.id.tv_first_tolook)
    TextView tvFirstTolook;
    @BindView(R.id.tv_secones_tolook)
    TextView tvSeconesTolook;
    @BindView(R.id.tv_three_tolook)
    TextView tvThreeTolook;
    @BindView(R.id.tv_four_tolook)
    TextView tvFourTolook;
    @BindView(R.id.tv_nook_tolook)
    TextView tvNookTolook;

    /**
     * Last activation record from the presenter. It is null until showActiveReward runs, and null
     * again if that method receives null; onClick reads it to decide whether a link may request
     * anything.
     */
    private ActiverewardinfoRsBean.DataBean activeRewardInfo;
    /**
     * Keys copied from the incoming bundle in initData and sent with each request; the empty
     * defaults are replaced there.
     */
    private String merchantNo = "";
    private String sn = "";
    /**
     * Each dialog is kept in a field so that its close button's listener, created inside the view
     * callback, can dismiss the same instance. Every show call builds a new dialog and overwrites
     * the field.
     */
    CommomDialog unstandardDialog = null;
    CommomDialog noCheckDialog = null;
    CommomDialog standardDialog = null;

    @InjectPresenter
    RewardPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; each field is null before this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activates_details;
    }

    @Override
    protected String setTitle() {
        return "激活详情";
    }

    @Override
    protected void initView() {
    }

    /**
     * 请求考核进度
     */
    private void requestExamineReward(String type) {
        Map<String, Object> map = new HashMap<>();
        // examineCycle carries the cycle number "1" to "4" chosen in onClick. The "" + sn
        // concatenation always yields a String, so a missing sn is sent as the text "null".
        map.put("sn", ""+sn);
        map.put("examineCycle", type);
        // The answer comes back through showStandardReward.
        presenter.getStandardRewardInfo(map);
    }

    /**
     * 激活详情查询
     */
    private void requestActivateDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("sn", ""+sn);
        map.put("merchantNo", ""+merchantNo);
        // The answer comes back through showActiveReward, which fills the screen.
        presenter.getActiveRewardInfo(map);
    }

    /**
     * 装配数据
     */
    private void bindDetailViews() {
        // Called only from showActiveReward after its null check, so activeRewardInfo is set here.
        tvActiveOrderno.setText("激活订单号"+activeRewardInfo.getActiveOrderNo());
        tvSnnum.setText(activeRewardInfo.getActiveSn());
        tvJjzlValue.setText(activeRewardInfo.getHardwareModel());
        tvMerchantnameValue.setText(activeRewardInfo.getOutMerchantName());
        tvMerchantphoneValue.setText(activeRewardInfo.getOutMobileNo());
        tvMerchantNo.setText(activeRewardInfo.getMerchantNo());
        // Flag fields are compared against "1" with the literal first, so a null flag falls to the
        // second label instead of throwing; here any value other than "1" shows 否.
        tvIsfirstRegistValue.setText("1".equals(activeRewardInfo.getBeRepeat())?"是":"否");
        tvActiveUsetimeValue.setText(activeRewardInfo.getValidDay());
        tvIncomeTimeValue.setText(activeRewardInfo.getMerchantCreateTime());
        tvActivetimeValue.setText(activeRewardInfo.getActiveTime());
        tvActiveJlValue.setText("1".equals(activeRewardInfo.getActiveRewardStatus())?"有":"没有");
        tvActMachineActivitiesValue.setText(activeRewardInfo.getActivityName());

        // Each of the five rows is visible only when its status text is non-empty. onClick applies
        // the same test, so the link in a hidden row never sends a request.
        if (TextUtils.isEmpty(activeRewardInfo.getExamineRewardStatus1())){
            rlFirstJlStstus.setVisibility(View.GONE);
        }else {
            rlFirstJlStstus.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(activeRewardInfo.getExamineRewardStatus2())){
            rlSeconedJlStstus.setVisibility(View.GONE);
        }else {
            rlSeconedJlStstus.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(activeRewardInfo.getExamineRewardStatus3())){
            rlThreeJlStstus.setVisibility(View.GONE);
        }else {
            rlThreeJlStstus.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(activeRewardInfo.getExamineRewardStatus4())){
            rlFourJlStstus.setVisibility(View.GONE);
        }else {
            rlFourJlStstus.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(activeRewardInfo.getUnstandReduceStatus())){
            rlNocheckKkStstus.setVisibility(View.GONE);
        }else {
            rlNocheckKkStstus.setVisibility(View.VISIBLE);
        }

        // Null statuses are turned into "" before the lookup so the helper never receives null.
        // The deduction row uses getReachStatusOrEmpty rather than getReachStatus.
        String status1 = activeRewardInfo.getExamineRewardStatus1()==null?"":activeRewardInfo.getExamineRewardStatus1();
        tvFirstJlStstus.setText(AccountStatusUtils.getReachStatus(status1));
        String status2 = activeRewardInfo.getExamineRewardStatus2()==null?"":activeRewardInfo.getExamineRewardStatus2();
        tvSeconedJlStstus.setText(AccountStatusUtils.getReachStatus(status2));
        String status3 = activeRewardInfo.getExamineRewardStatus3()==null?"":activeRewardInfo.getExamineRewardStatus3();
        tvThreeJlStstus.setText(AccountStatusUtils.getReachStatus(status3));
        String status4 = activeRewardInfo.getExamineRewardStatus4()==null?"":activeRewardInfo.getExamineRewardStatus4();
        tvFourJlStstus.setText(AccountStatusUtils.getReachStatus(status4));
        String unstandStatus = activeRewardInfo.getUnstandReduceStatus()==null?"":activeRewardInfo.getUnstandReduceStatus();
        tvnocheckKkStstus.setText(AccountStatusUtils.getReachStatusOrEmpty(unstandStatus));

        //自返奖励金额与积分可能同时存在
        String ownSelfRewardText;
        if (!TextUtils.isEmpty(activeRewardInfo.getOwnselfReward()) && MoneyUtils.toDouble(activeRewardInfo.getOwnselfReward()) > 0) {
            ownSelfRewardText = activeRewardInfo.getOwnselfReward() + "元";
            //自返积分
            if (!TextUtils.isEmpty(activeRewardInfo.getOwnselfIntegralReward()) && MoneyUtils.toDouble(activeRewardInfo.getOwnselfIntegralReward()) > 0) {
                ownSelfRewardText = ownSelfRewardText + "+" + activeRewardInfo.getOwnselfIntegralReward() + "积分";
            }
        } else if (!TextUtils.isEmpty(activeRewardInfo.getOwnselfIntegralReward()) && MoneyUtils.toDouble(activeRewardInfo.getOwnselfIntegralReward()) > 0){
            ownSelfRewardText = activeRewardInfo.getOwnselfIntegralReward() + "积分";
        } else {
            ownSelfRewardText = "0元";
        }

        //自返激活奖励金额
        tvSszValue.setText(ownSelfRewardText);


        // Only "1" and "0" change the tag. Any other value, null included, leaves the tag as the
        // layout or an earlier call set it.
        if ("1".equals(activeRewardInfo.getHaveDeposit())){
            ctvActivedetailStatus.setCtvTitleText("押金版");
            ctvActivedetailStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.txt_dj_color));
            ctvActivedetailStatus.setCtvBackgroundColor(mContext.getResources().getColor(R.color.bg_txt_dj_color));
        }else if ("0".equals(activeRewardInfo.getHaveDeposit())){
            ctvActivedetailStatus.setCtvTitleText("非押版");
            ctvActivedetailStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.txt_nodj_color));
            ctvActivedetailStatus.setCtvBackgroundColor(mContext.getResources().getColor(R.color.bg_txt_nodj_color));
        }

    }

    /***
     * 不需要考核进度与不需要考核说明
     */
    private void showNoCheckDialog(int type,String str1,String str2, String str3, String str4) {
        // With type 0 the dialog shows the standard reward caption and the status row; with type 1
        // it shows the deduction caption and hides that row. Any other type leaves the layout's
        // title. str1 fills the status, and str2 and str3 fill the first two description lines.
        noCheckDialog = CommomDialog.with(mContext);
        noCheckDialog.setView(R.layout.dialog_layout_nocheck);
        // The views are looked up inside this callback, which receives the inflated dialog layout
        // as v.
        noCheckDialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View v) {
                RelativeLayout close = v.findViewById(R.id.rl_close);
                TextView tv_auto_title = v.findViewById(R.id.tv_auto_title);
                LinearLayout ll_status = v.findViewById(R.id.ll_status);
                TextView tv_auto_status = v.findViewById(R.id.tv_auto_status);
                TextView tv_auto_desc = v.findViewById(R.id.tv_auto_desc);
                TextView tv_auto_desc2 = v.findViewById(R.id.tv_auto_desc2);
                TextView tv_auto_desc3 = v.findViewById(R.id.tv_auto_desc3);
                if (type == 0) {
                    tv_auto_title.setText("达标奖励交易考核进度");
                    ll_status.setVisibility(View.VISIBLE);
                    tv_auto_status.setText("");
                } else if (1 == type) {
                    tv_auto_title.setText("不达标扣款考核进度");
                    ll_status.setVisibility(View.GONE);
                }
                tv_auto_status.setText(str1);
                tv_auto_desc.setText("" + str2);
                tv_auto_desc2.setText("" + str3);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        noCheckDialog.dismiss();
                    }
                });
            }
        });
        noCheckDialog.show();
    }

    /***
     * 达标奖励考核进度
     */
    private void showStandardRewardDialog(StandardRewardInfoRsBean.DataBean dataBean) {

        // Builds the progress dialog for a cycle whose examine type is "0"; the same layout also
        // serves the deduction dialog.
        standardDialog = CommomDialog.with(mContext);
        standardDialog.setView(R.layout.dialog_layout_dbjl_khjd);
        standardDialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View v) {

                HopCustomizedProgressBar jd = v.findViewById(R.id.hcp_jd);
                jd.setIsShowBg(true);
                // Progress text is drawn in white on the bar's background, which setIsShowBg turns
                // on just above.
                jd.setProgressTextColor(getResources().getColor(R.color.white));
                RelativeLayout close = v.findViewById(R.id.rl_close);

                TextView tv_title = v.findViewById(R.id.tv_title);
                tv_title.setText("达标奖励交易考核进度");
                TextView tv_jy_total = v.findViewById(R.id.tv_jy_total);
                tv_jy_total.setText(MoneyUtils.formatAmount(dataBean.getTransAmount())+"元");
                TextView tv_status_value = v.findViewById(R.id.tv_status_value);
                tv_status_value.setText(""+AccountStatusUtils.getReachStatus(dataBean.getStandardStatus()));
                TextView tv_target_value = v.findViewById(R.id.tv_target_value);
                tv_target_value.setText("目标"+":" + MoneyUtils.formatAmount(dataBean.getTargetTransAmount()) + "元");
                TextView tv_dbjl_desc = v.findViewById(R.id.tv_dbjl_desc);
                tv_dbjl_desc.setText(dataBean.getRewardRemark());
                TextView tv_dbjl_desc2 = v.findViewById(R.id.tv_dbjl_desc2);
                tv_dbjl_desc2.setText(dataBean.getRequire());
                TextView tv_dbjl_desc3 = v.findViewById(R.id.tv_dbjl_desc3);
                tv_dbjl_desc3.setText(dataBean.getCensusType());
                String transAmount = dataBean.getTransAmount();
                String targetTransAmount = dataBean.getTargetTransAmount();
                // Percent of target reached, capped at 100 below. Example: trans "250.00" over
                // target "1000.00" gives 25.0. A null or empty trans amount counts as zero, and a
                // null, empty or zero target shows zero progress.
                float target = Float.parseFloat(targetTransAmount == null || TextUtils.isEmpty(targetTransAmount) ? "0.00" : targetTransAmount);
                float percent = target == 0f ? 0f : Float.parseFloat(transAmount == null || TextUtils.isEmpty(transAmount) ? "0.00" : transAmount) / target * 100;
                if (percent > 100) {
                    percent = 100;
                }
                // The bar and its label both use the capped value. For example, 1500 over a target
                // of 1000 would be 150 and is cut to 100. A non-numeric amount string makes
                // Float.parseFloat throw NumberFormatException inside this callback.
                jd.setCurrentCount(percent);
                jd.setProgressText("完成" + MoneyUtils.formatPercent(percent)+ "%");


                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        standardDialog.dismiss();
                    }
                });
            }
        });
        standardDialog.show();

    }

    /**
     * 不达标扣款考核进度
     */
    private void showUnstandardRewardDialog(UnstandardRecudeInfoRsBean.DataBean data) {
        // Deduction progress dialog, shown when the deduction record's examine type is "0". It
        // reuses the standard dialog's layout and sets its own title, status helper and amounts.
        unstandardDialog = CommomDialog.with(mContext);
        unstandardDialog.setView(R.layout.dialog_layout_dbjl_khjd);
        unstandardDialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View v) {
                RelativeLayout close = v.findViewById(R.id.rl_close);

                HopCustomizedProgressBar jd = v.findViewById(R.id.hcp_jd);
                jd.setIsShowBg(true);
                jd.setProgressTextColor(getResources().getColor(R.color.white));

                TextView tv_title = v.findViewById(R.id.tv_title);
                tv_title.setText("不达标扣款考核进度");

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        unstandardDialog.dismiss();
                    }
                });

                TextView tv_jy_total = v.findViewById(R.id.tv_jy_total);
                tv_jy_total.setText(MoneyUtils.formatAmount(data.getTransAmount())+"元");
                TextView tv_status_value = v.findViewById(R.id.tv_status_value);
                // Uses getReachStatusOrEmpty, the same helper as the deduction row on the main
                // screen, rather than getReachStatus.
                tv_status_value.setText(AccountStatusUtils.getReachStatusOrEmpty(data.getStandardStatus()));
                TextView tv_target_value = v.findViewById(R.id.tv_target_value);
                tv_target_value.setText("目标"+":" + MoneyUtils.formatAmount(data.getTargetTransAmount()) + "元");
                TextView tv_dbjl_desc = v.findViewById(R.id.tv_dbjl_desc);
                tv_dbjl_desc.setText(data.getRewardRemark());
                TextView tv_dbjl_desc2 = v.findViewById(R.id.tv_dbjl_desc2);
                tv_dbjl_desc2.setText(data.getRequire());
                TextView tv_dbjl_desc3 = v.findViewById(R.id.tv_dbjl_desc3);
                String transAmount = data.getTransAmount();
                String targetTransAmount = data.getTargetTransAmount();
                // Same ratio as the standard dialog: a null or empty trans amount counts as zero,
                // a null, empty or zero target shows zero progress, and the result is capped at
                // 100 so the bar never overflows.
                float target = Float.parseFloat(targetTransAmount == null || TextUtils.isEmpty(targetTransAmount) ? "0.00" : targetTransAmount);
                float percent = target == 0f ? 0f : Float.parseFloat(transAmount == null || TextUtils.isEmpty(transAmount) ? "0.00" : transAmount) / target * 100;
                if (percent > 100f) {
                    percent = 100f;
                }
                jd.setCurrentCount(percent);
                jd.setProgressText("完成" + MoneyUtils.formatPercent(percent)+ "%");
            }
        });
        unstandardDialog.show();



    }

    @Override
    public void showStandardReward(StandardRewardInfoRsBean.DataBean data) {
        // A null result is ignored with no message. Examine type "0" means a cycle with a trans
        // target, shown as a progress bar. Any other value, null included, shows the no-check
        // dialog with the status and remark texts; the "" + prefixes turn a null field into the
        // text "null".
        if( data == null) return;
        // 依据考核类型分类
        if ("0".equals(data.getExamineType())) {
            showStandardRewardDialog(data);
        } else {
            showNoCheckDialog(0, ""+AccountStatusUtils.getReachStatus(data.getStandardStatus()), ""+data.getRewardRemark(), ""+data.getRequire(), ""+data.getRequire());
        }
    }

    @Override
    public void showActiveReward(ActiverewardinfoRsBean.DataBean data) {
        // The field is assigned before the null check, so a null answer also clears an earlier
        // record and disables every detail link in onClick.
        activeRewardInfo = data;
        if( activeRewardInfo == null) {
            showError("数据异常,请重试");
            return;
        }
        bindDetailViews();
    }

    @Override
    protected void eventOnClick() {
        // All five links share this activity as listener; onClick tells them apart by view id.
        tvFirstTolook.setOnClickListener(this);
        tvSeconesTolook.setOnClickListener(this);
        tvThreeTolook.setOnClickListener(this);
        tvFourTolook.setOnClickListener(this);
        tvNookTolook.setOnClickListener(this);

    }

    @Override
    public void showUnstandardReduce(UnstandardRecudeInfoRsBean.DataBean mUnstandardData) {
        if(mUnstandardData==null) return;
        // Same split as showStandardReward. Type "0" opens the deduction progress dialog; anything
        // else opens the no-check dialog in its type 1 form, with a blank status and the remark,
        // requirement and census type.
        if ("0".equals(mUnstandardData.getExamineType())) {
            //显示不达标考核进度对话框
            showUnstandardRewardDialog(mUnstandardData);
        } else {
            //不需要考核
            showNoCheckDialog(1, " ", ""+mUnstandardData.getRewardRemark(), ""+mUnstandardData.getRequire(), ""+mUnstandardData.getCensusType());
        }
    }


    @Override
    protected void initData() {
        // Sends the first request of the screen. Bundle.getString returns null for an absent key,
        // which the "" + in requestActivateDetail then sends as "null".
        sn = bundle.getString("sn");
        merchantNo = bundle.getString("merchantNo");
        requestActivateDetail();
    }

    @Override
    public void onClick(View view) {
        // The four cycle links send cycles "1" to "4" through requestExamineReward, and the last
        // link asks for the deduction record. Each case returns early when no record is loaded or
        // its status text is empty, matching the rows hidden in bindDetailViews.
        switch (view.getId()) {
            case R.id.tv_first_tolook:
                if (activeRewardInfo == null) return;
                if (TextUtils.isEmpty(activeRewardInfo.getExamineRewardStatus1())) return;
                requestExamineReward("1");
                break;
            case R.id.tv_secones_tolook:
                if (activeRewardInfo == null) return;
                if (TextUtils.isEmpty(activeRewardInfo.getExamineRewardStatus2())) return;
                requestExamineReward("2");
                break;
            case R.id.tv_three_tolook:
                if (activeRewardInfo == null) return;
                if (TextUtils.isEmpty(activeRewardInfo.getExamineRewardStatus3())) return;
                requestExamineReward("3");
                break;
            case R.id.tv_four_tolook:
                if (activeRewardInfo == null) return;
                if (TextUtils.isEmpty(activeRewardInfo.getExamineRewardStatus4())) return;
                requestExamineReward("4");
                break;
            case R.id.tv_nook_tolook:
                if (activeRewardInfo == null) return;
                if (TextUtils.isEmpty(activeRewardInfo.getUnstandReduceStatus())) return;
                Map<String,Object> params = new HashMap<>();
                // The deduction request carries only merchantNo, not sn; its answer comes back
                // through showUnstandardReduce.
                params.put("merchantNo", merchantNo);
                presenter.getUnstandardReduceInfo(params);
                break;
            default:
                break;
        }
    }


}
