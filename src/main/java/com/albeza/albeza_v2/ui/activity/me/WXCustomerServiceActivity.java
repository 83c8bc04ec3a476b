/*
 * Shows the customer service screen. On start it asks the presenter for contact details, and
 * showAboutUs fills in the hotline number that the call row later uses. The call row asks for
 * confirmation in a dialog, then opens the system dialer with the number. The WeChat row reads the
 * shared public data and, depending on its online app type, either opens a web page route or
 * launches a WeChat customer service chat. Both click handlers report the click to the analytics
 * helper after handling it.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.presenter.mine.AboutUsPresenter;
import com.albeza.albeza_v2.presenter.mine.AboutUsView;
import com.albeza.albeza_v2.util.ValueUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.orhanobut.logger.Logger;

/**
 * 微信客服界面
 */
@RequiresPresenter(presenter = AboutUsPresenter.class)
@Route(path = "/me/WXCustomerServiceActivity")
public class WXCustomerServiceActivity extends BaseMvpActivity implements AboutUsView {

    @InjectPresenter
    private AboutUsPresenter presenter;

    @BindView(R.id.tv_call_no)
    TextView tvCallNo;
    @BindView(R.id.rl_about_call)
    RelativeLayout rlAboutCall;
    @BindView(R.id.rl_to_wxservice)
    RelativeLayout rlToWxservice;

    private AboutUsRsBean.DataBean customerData;//客服信息

    private CommomDialog callDialog;   //拨号
    private IWXAPI wxApi;                                           //微信客服APP
    /**
     * Starts empty, so taps on the call row do nothing until showAboutUs supplies a number.
     */
    private String customerPhone = "";

    /**
     * 拨打客户电话
     */
    private void dialPhone(String telPhone) {
        // ACTION_DIAL only fills the number into the dialer for the user to place the call, so no
        // call permission is needed.
        if (TextUtils.isEmpty(telPhone)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telPhone));
        mContext.startActivity(intent);
    }

    /**
     * 唤起微信客服APP
     *
     * @param mCorpId          企业ID
     * @param wxCustomerOnline 企业链接
     */
    private void openWxCustomerService(String mCorpId, String wxCustomerOnline) {
        Logger.d("+==========mCorpId:" + mCorpId + "=====wxCustomerOnline:" + wxCustomerOnline);
        // A new handle is created on each tap, using the app id from string resources.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(WXCustomerServiceActivity.this, getResources().getString(R.string.str_appid));
        // 微信客服需要的最低微信版本
        if (iwxapi.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = mCorpId;
            req.url = wxCustomerOnline;
            iwxapi.sendReq(req);
        } else {
            showError("手机版本暂不支持!");
        }
    }


    private void showCallConfirm(final String phone) {
        // Only the positive button acts, dialing the phone captured when the dialog was built; the
        // negative callback does nothing.
        CommomDialog.with(mContext).setTitleVisible(false)
                .setMessage("是否拨打服务热线:" + phone)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        dialPhone(phone);
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                })
                .show();
    }

    @Override
    public void showAboutUs(AboutUsRsBean.DataBean dataBean) {
        this.customerData = dataBean;
        // A null bean or a null phone leaves the previous number and label unchanged, though
        // customerData is still replaced.
        if (dataBean != null&&dataBean.getCustomerPhone()!=null) {
            this.customerPhone = dataBean.getCustomerPhone();
            this.tvCallNo.setText(dataBean.getCustomerPhone() + "");
        }
    }

    @Override
    protected void eventOnClick() {
        rlAboutCall.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Blank numbers are skipped silently, with no dialog shown.
                if (ValueUtils.isNotBlank(customerPhone)) {
                    showCallConfirm(customerPhone);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        rlToWxservice.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                PubDataInfo.DataBean pubDataBean = UserData.getInstance().getPubDataBean();
                if(pubDataBean!=null){
                    String onlineAppType = pubDataBean.getOnlineAppType();
                    // Type "1" opens the guide URL in the web view route, passing it under the
                    // canps_query key with an empty title. Type "2" opens a WeChat chat. Any other
                    // type, or missing public data, does nothing beyond tracking.
                    if("1".equals(onlineAppType)){
                        String onlineAppGuideUrl = pubDataBean.getOnlineAppGuideUrl();
                        // bundle is not declared in this class, so this overwrites an inherited
                        // field before goActivity uses it.
                        bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putString("canps_query", onlineAppGuideUrl);
                        bundle.putString("intent_flag", "canps_query");
                        goActivity("/config/path/WebViewRichTxtAct", bundle);
                    }else if("2".equals(onlineAppType)){
                        String appOnlineUrl = pubDataBean.getAppOnlineUrl();
                        String appWorkWechatId = pubDataBean.getAppWorkWechatId();
                        openWxCustomerService(appWorkWechatId, appOnlineUrl);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initData() {
        // The response arrives later through showAboutUs.
        presenter.reqAboutUs();//获取联系电话
    }

    @Override
    protected void initView() {
        PubDataInfo.DataBean pubDataBean = UserData.getInstance().getPubDataBean();
        // The WeChat row is only made visible when an online app type is set; otherwise its
        // visibility is left as the layout defines it.
        if(pubDataBean!=null&&ValueUtils.isNotBlank(pubDataBean.getOnlineAppType())){
            rlToWxservice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields against the activity's window, so the layout must already be
        // in place after super.onCreate; a missing required id throws.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_wxcustomer_service;
    }

    @Override
    protected String setTitle() {
        return "联系客服";
    }
}
