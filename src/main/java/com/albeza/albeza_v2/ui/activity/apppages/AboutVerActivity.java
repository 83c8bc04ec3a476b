/*
 * Shows the app's version screen: the version name, a tip web page and a check-update button.
 * Tapping the button first checks that external storage read and write permissions are held, and
 * only then asks the presenter for the latest version. The presenter answers through showAppInfo,
 * which compares the server version with the installed one and either opens the update dialog or
 * shows an up-to-date toast. The tip page is configured and loaded once in initView, and its
 * client keeps every link inside that view.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppUtils;
import com.albeza.common.lib.utils.NetworkUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.appinfo.AppInfoPresenter;
import com.albeza.albeza_v2.appinfo.AppInfoView;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.util.AppUpdater;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/apppages/AboutVerActivity")
@RequiresPresenter(presenter = AppInfoPresenter.class)
public class AboutVerActivity extends BaseMvpActivity implements AppInfoView {
    @BindView(R.id.iv_app_icon)
    ImageView appIcon;
    @BindView(R.id.tv_app_name)
    TextView appName;
    @BindView(R.id.tv_version_code)
    TextView tv_versionCode;
    @BindView(R.id.web_view_tip)
    WebView web_view_tip;
    @BindView(R.id.tv_checkUpdate)
    TextView tv_checkUpdate;

    private final String space = " " ;
    @InjectPresenter
    private AppInfoPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {

        configureWebView();
        tv_versionCode.setText(ApiUtils.getVersionName());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {
        // The analytics click is recorded after the permission check, so it is logged whether or
        // not the check goes on to request the version.
        tv_checkUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                checkStoragePermission();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //检查储存卡读写权限，已授权则检查最新版本
    private void checkStoragePermission() {
        String params[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // EasyPermissions.hasPermissions is true only when both permissions are granted. Otherwise
        // they are requested with request code 1 and the given rationale text, and this call
        // returns without asking for the version.
        if (!EasyPermissions.hasPermissions(mContext, params)) {
            EasyPermissions.requestPermissions(this, "接下来需要获取WRITE_EXTERNAL_STORAGE和READ_EXTERNAL_STORAGE权限",
                    1, params);
        } else {
            //检查最新版本号
            presenter.checkVersion();
        }
    }

    /**
     * 配置底部提示网页
     */
    private void configureWebView() {
        web_view_tip.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        web_view_tip.getSettings().setDefaultTextEncodingName("utf-8");
        // Connectivity is read once, here. Online, pages follow the normal cache rules. Offline, a
        // cached copy is used whenever one exists, even an expired one, and the network is tried
        // otherwise.
        if (NetworkUtils.isConnected(getApplicationContext()))
            web_view_tip.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        else
            web_view_tip.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        web_view_tip.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
        web_view_tip.getSettings().setJavaScriptEnabled(true);
        web_view_tip.getSettings().setAppCacheEnabled(false);
        web_view_tip.setWebViewClient(new TipWebViewClient());
        String URL = String.format(space,appName.getText().toString().trim());
        web_view_tip.loadUrl(URL);
        JSHookAop.loadUrl(web_view_tip, URL);
    }

    /**
     * Client for the tip page; its start, finish and SSL callbacks only pass through to
     * WebViewClient.
     */
    protected class TipWebViewClient extends WebViewClient {
        /**
         * Every link is loaded into the tip view itself and reported to JSHookAop. Returning true
         * tells the WebView the URL is handled, so it does not open in an outside browser.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView webView, String s) {
            web_view_tip.loadUrl(s);
            JSHookAop.loadUrl(web_view_tip, s);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // 证书校验失败时不继续加载
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }
    }

    @Override
    public void onAppInfoFailed() {

    }

    @Override
    public void showAppInfo(GetAppInfoRsBean.DataBean dataBean) {
        if (dataBean == null) {//没有版本信息，不做更新提示
            return;
        }
        // String.valueOf turns the flag into text, so a flag of 2 becomes "2". That text is what
        // isForce tests and what AppUpdater is given.
        String updateFlag = String.valueOf(dataBean.getUpdateFlag());
        final String appUrl = dataBean.getAppUrl();
        // 更新内容说明
        String updateRemark = dataBean.getUpdateRemark();
        // 版本号
        String version = dataBean.getVersion();
        final boolean isForce = TextUtils.equals(updateFlag, "2");

        // getPackageInfo throws if the package name cannot be found. That exception, and any other
        // from the comparison or the dialog, is only printed, so the user then sees neither dialog
        // nor toast.
        try {
            // 获取当前应用的版本号
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            String versionName = info.versionName;// 当前版本号
            // A positive compareVersion result is taken as the server version being newer and
            // opens the update dialog. Zero or a negative result falls through to the up-to-date
            // toast.
            if (AppUtils.compareVersion(version, versionName) > 0) {
                // 发现新版本，提示更新
                AppUpdater.builder(mContext)
                        .setUpdateFlag(updateFlag)
                        .setDownloadUrl(appUrl)
                        .setVerDesc(updateRemark)
                        .build()
                        .showUpdateDialog();
            } else {
                ToastUtils.showShort("已是最新版本");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String setTitle() {
        return "关于联拓宝";
    }

}
