/*
 * Shows the user's points balance. Each onResume asks the injected presenter for the balance, and
 * the presenter's showMyIntegral callback stores the returned data and updates the balance text,
 * the expiry remark and whether the transfer section is shown. Taps are routed by goActivity paths
 * to the transfer, transfer-record, rule and detail screens. The transfer and rule routes read the
 * stored data, so until the first response arrives they only report the click and return.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.GetMyIntegralRsBean;
import com.albeza.albeza_v2.transactions.MyIntegralPresenter;
import com.albeza.albeza_v2.transactions.MyIntegralView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的积分主页
 *
 */
@Route(path = "/integral/MyIntegralAct")
@RequiresPresenter(presenter = MyIntegralPresenter.class)
public class MyIntegralAct extends BaseMvpActivity implements
        MyIntegralView,View.OnClickListener {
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
    @BindView(R.id.tv_point_title)
    TextView tvPointTitle;
    @BindView(R.id.ll_value)
    LinearLayout llValue;
    @BindView(R.id.tv_jf_gz)
    TextView tvJfGz;
    @BindView(R.id.tv_jf_mx)
    TextView tvJfMx;
    @BindView(R.id.rl_integral)
    RelativeLayout rlIntegral;
    @BindView(R.id.rl_point_transfer)
    RelativeLayout rlPointTransfer;
    @BindView(R.id.rl_point_transfer_record)
    RelativeLayout rlPointTransferRecord;
    @BindView(R.id.tv_integral_value)
    TextView tvIntegralValue;
    @BindView(R.id.tv_myintegral_remark)
    TextView tvMyintegralRemark;
    @BindView(R.id.ll_myintegral_remark)
    LinearLayout llMyintegralRemark;
    @BindView(R.id.ll_totransfer_container)
    LinearLayout llTotransferContainer;

    @InjectPresenter
    MyIntegralPresenter presenter;
    /**积分规则**/
    private String integralRule="";
    /**
     * Null until the first non-null response reaches showMyIntegral; onClick checks it before the
     * transfer and rule routes.
     */
    private GetMyIntegralRsBean.DataBean integralData;
    /**
     * The balance text handed to the transfer screen under "integralNum"; set in the same step as
     * integralData.
     */
    private String integralNum="";
    /**
     * Read again from integralData on each transfer tap, not in showMyIntegral.
     */
    private String transferUnit="";

    /**
     * Sent unchanged with every balance request; nothing in this class adds entries.
     */
    Map<String,Object> params = new HashMap<>();
    /**
     * Empty by default so it stays non-null when the start bundle lacks the key.
     */
    private String intentFlag="";


    @Override
    protected String setTitle() {
        return "我的积分";
    }

    @Override
    protected void initView() {

    }

    /**
     * Four views share this activity's onClick; back has its own listener that finishes and then
     * reports the tap to analytics.
     */
    @Override
    protected void eventOnClick() {
        rlPointTransfer.setOnClickListener(this);
        rlPointTransferRecord.setOnClickListener(this);
        tvJfGz.setOnClickListener(this);
        tvJfMx.setOnClickListener(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    protected void initData() {
        // The two-argument getString returns "" instead of null when "intent_flag" is absent.
        if(bundle!=null){
            intentFlag=bundle.getString("intent_flag","");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_myintegral;
    }


    @Override
    public void showMyIntegral(GetMyIntegralRsBean.DataBean mDataBean) {
        // A null response keeps the previous data and views as they were.
        if(mDataBean==null){
            return;
        }
        integralData = mDataBean;
        integralNum = mDataBean.getNum();
        tvIntegralValue.setText(mDataBean.getNum());
        //积分规则
        integralRule=mDataBean.getIntegralRule();
        // The remark row is only made visible here and never hidden again, so once shown it stays
        // for the rest of this screen's life.
        if (!TextUtils.isEmpty(mDataBean.getExpireMessage())){
            llMyintegralRemark.setVisibility(View.VISIBLE);
            tvMyintegralRemark.setText(mDataBean.getExpireMessage());
        }
        // Comparing from the literal means a null flag hides the section instead of throwing; only
        // the exact string "1" shows it.
        if("1".equals(mDataBean.getCanTransfer())){
            llTotransferContainer.setVisibility(View.VISIBLE);
        }else{
            llTotransferContainer.setVisibility(View.GONE);
        }

    }




    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_point_transfer://积分转入
                // A tap before any data arrives returns early, so it must report the click itself
                // because the shared report at the end is skipped.
                if(integralData == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                transferUnit = integralData.getTransferUnit();
                Bundle bundle = new Bundle();
                bundle.putString("integralNum",integralNum);
                bundle.putString("transferUnit",transferUnit);
                goActivity("/integral/IntegralTransferAct",bundle);
                break;
            case R.id.rl_point_transfer_record://积分转入流水
                goActivity("/integral/IntegralTransferRecordAct");
                break;
            case R.id.tv_jf_gz://积分规则
                if (integralData == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("title","积分规则");
                // The rule screen gets the rule URL as its "content", not the integralRule text
                // kept above.
                bundle3.putString("content",integralData.getIntegralRuleUrl());
                goActivity("/apppages/AboutUsAct",bundle3);
                break;
            case R.id.tv_jf_mx://积分记录
                goActivity("/integral/IntegralDetailListAct");
                break;
            default:
                break;
        }
        // Reports the tap for each case that reaches the end, including ids not listed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume instead of once in initData means coming back from the transfer
        // screen fetches a fresh balance.
        presenter.reqGetMyIntegral(params);
    }
}
