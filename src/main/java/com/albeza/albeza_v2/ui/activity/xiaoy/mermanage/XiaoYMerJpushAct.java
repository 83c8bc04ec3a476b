/*
 * Works as a pass-through screen. On start it asks its presenter for merchant redirect data. When
 * the presenter answers, it either opens the web view route with the returned value or just
 * closes, and it also closes on error. No callback path leaves the screen open.
 */
package com.albeza.albeza_v2.ui.activity.xiaoy.mermanage;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;
import com.albeza.albeza_v2.h.agreement.MerchantGotoPresenter;
import com.albeza.albeza_v2.h.agreement.MerchantGotoView;

 /*
 * <b>类描述：</b> 小易商户极光推送跳转<br/>
 */
@Route(path = "/xiaoy/mermanage/XiaoYMerJpushAct")
@RequiresPresenter(presenter = MerchantGotoPresenter.class)
public class XiaoYMerJpushAct extends BaseMvpActivity implements MerchantGotoView {
    @InjectPresenter
    private MerchantGotoPresenter presenter;
    @Override
    protected int getContentView() {
        return R.layout.activity_xiaoy_mer_jpush;
    }

    @Override
    protected void initView() {
        loadData();
    }

    @Override
    protected void initData() {

    }

    /**
     * Called from initView, so the request starts as soon as the view is set up; the answer comes
     * back through showMerchantGoto or showError.
     */
    public void loadData(){
        presenter.reqGotoMerchant();
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void eventOnClick() {

    }

     @Override
     public void showMerchantGoto(String jsonRequestData,  GotoMerchantInfo.Data orderPayResultList) {
         // No data means there is nowhere to forward to, so the screen closes at once.
         if (null==orderPayResultList){
             finish();
         }else {
             Bundle bundle = new Bundle();
             // The key that carries getT1() and the value stored under "intent_flag" are the same
             // string, "canps_query".
             bundle.putString("title", "");
             bundle.putString("canps_query", orderPayResultList.getT1());
             bundle.putString("intent_flag", "canps_query");
             goActivity("/config/path/WebViewActivity", bundle);

             // Finishing after goActivity takes this screen off the back stack, so going back
             // skips it.
             finish();
         }
     }

     @Override
     public void showError(String baseResp) {
         super.showError(baseResp);
         // Closing after the base class has handled the message keeps a failed request from
         // leaving a blank screen open.
         finish();
     }
 }
