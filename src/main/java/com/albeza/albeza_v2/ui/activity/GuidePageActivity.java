/*
 * Shows a three-page guide full screen and, when the pages report their end, records that the
 * guide has been seen and moves on to either an advert page or the login page, finishing itself
 * either way so Back does not return to it. The status bar is made transparent only for app
 * variants that ask for it.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.guidepage.PageFrameLayout;
import com.albeza.albeza_v2.util.AdManager;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.shop_library.utils.LogUtils2;
import com.gyf.immersionbar.ImmersionBar;

/**
 * App的引导页
 */
@Route(path = "/config/GuidePageActivity")
public class GuidePageActivity extends BaseMvpActivity {

    private PageFrameLayout pageFrameLayout;

    @Override
    protected int getContentView() {
        // requestWindowFeature only takes effect before the content view is set, so this relies on
        // getContentView being called before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_guide_page;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void initView() {
        pageFrameLayout = findViewById(R.id.contentFrameLayout);
        // The two drawables are the selected and normal page indicator shapes; the listener is
        // PageFrameLayout's end-of-guide callback and the only path to startNextPage.
        pageFrameLayout.setupPages(new int[]{R.layout.page_tab1, R.layout.page_tab2, R.layout.page_tab3}, R.drawable.shape_guide_circle_select, R.drawable.shape_guide_circle_normal, new PageFrameLayout.OnGuideEndListener() {
            @Override
            public void onGuideEnd() {
                startNextPage();
            }
        });

        if (AppVariant.needTransparentStatusBar()) {
            setStatusBarTransparent();
        }

    }

    /**
     * 设置顶部背景透明
     */
    private void setStatusBarTransparent() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Not fitting system windows lets the layout draw under the transparent status bar;
        // statusBarDarkFont switches its icons to dark, and none of these settings apply until
        // init().
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarColor(R.color.transparent);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    protected void initData() {

    }

    private void startNextPage() {
        LogUtils2.log("==========PageFragment=startNextPag()");
        SharedPrefsUtils.putBoolean("isfirst", false);//引导页已经走完，则修改isfirst为false
        // TextUtils.isEmpty treats both a null and an empty stored path as no advert, and it is
        // checked before the variant and AdManager rules.
        if(!TextUtils.isEmpty(SharedPrefsUtils.getString("advert_path")) && AppVariant.supportAdvert() && AdManager.canShowAdvert() ){//有广告时进到广告页面
            Bundle bundle = new Bundle();
            bundle.putString("AdvertRounterKey", "0");
            goTopActivity("/advert/AdvertPageAct", bundle);
            finish();
        } else {//否则直接进入登录页面
            startLoginPage();
        }
    }

    private void startLoginPage() {
        LogUtils2.log("==========PageFragment=startLoginPag()");
        goTopActivity("/login/loginapp_act");
        finish();
    }

}
