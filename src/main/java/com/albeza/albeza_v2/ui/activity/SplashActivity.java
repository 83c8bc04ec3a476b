/*
 * Runs the launch screen: it checks the app version, loads start-up configuration, asks for
 * privacy consent when needed, and then opens the guide, login, advert or main screen. Control
 * moves through presenter callbacks in a fixed chain: initData requests version info, and
 * showAppInfo or onAppInfoFailed ends in afterCheckVersion2, which requests the config.
 * showAppCustomConfig or showCustomConfigError then shows the privacy dialog or starts directly,
 * and startAfterSplashDelay runs checkLoginAndGo, whose user-info request lands in
 * showLoginSuccess or showLoginError. An update dialog can pause the chain, which resumes through
 * the storage-permission callbacks. Shared preferences carry state across launches: the last
 * version name, the login token and status code, and the cached advert path.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.blankj.utilcode.util.SpanUtils;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.common.lib.utils.AppUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.JPushData;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.api.WeiXinAuthApi;
import com.albeza.albeza_v2.bean.AdQueryRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.advert.AdQueryPresenter;
import com.albeza.albeza_v2.advert.AdQueryView;
import com.albeza.albeza_v2.advert.AdvertPresenter;
import com.albeza.albeza_v2.advert.AdvertView;
import com.albeza.albeza_v2.appinfo.AppInfoPresenter;
import com.albeza.albeza_v2.appinfo.AppInfoView;
import com.albeza.albeza_v2.mvp2.AppCustomConfigPresenter;
import com.albeza.albeza_v2.mvp2.AppCustomConfigView;
import com.albeza.albeza_v2.presenter.mine.LoginPresenter;
import com.albeza.albeza_v2.presenter.mine.LoginView;
import com.albeza.albeza_v2.util.AdManager;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.AppUpdater;
import com.albeza.albeza_v2.util.AgreementDialogUtil;
import com.albeza.albeza_v2.util.AdQueryUrls;
import com.albeza.albeza_v2.analytics.SensorsAnalytics;
import com.albeza.shop_library.image.ImageLoaderHelper;
import com.albeza.shop_library.image.VersionUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity implements the view interface of each listed presenter, so their results arrive in
 * the show and on callbacks below.
 */
@RequiresPresenter(presenter = {AdvertPresenter.class, AdQueryPresenter.class, LoginPresenter.class, AppInfoPresenter.class, AppCustomConfigPresenter.class})
public class SplashActivity extends BaseMvpActivity implements AdvertView, AdQueryView, LoginView, AppInfoView, AppCustomConfigView, EasyPermissions.PermissionCallbacks {
    @InjectPresenter
    AdvertPresenter adPresenter;
    @InjectPresenter
    AppInfoPresenter versionPresenter;
    @InjectPresenter
    AdQueryPresenter configPresenter;
    @InjectPresenter
    private LoginPresenter userInfoPresenter; //用户信息
    @InjectPresenter
    private AppCustomConfigPresenter startPresenter;//应用启动接口

    /** 广告文件存放目录 */
    public final static String adDir = AdManager.getAdStoragePath(App.getContext()) + File.separator + "Ad";
    // Also passed to adPresenter.onAdResult as the name of the subfolder inside adDir.
    private static final String adDataDirName = "addata";
    // Static initialisers run in source order, so adDir is already set when this is built; adDir
    // itself is computed once at class initialisation and needs App.getContext() to be usable by
    // then.
    private static final String adDataPath = adDir+ File.separator + adDataDirName;
    @BindView(R.id.splash_iv)
    ImageView splashIv;
    // Stays null until showAppCustomConfig gets data, and buildAgreementText then falls back to
    // the initial field values below.
    private AppCustomConfigRsBean.DataBean appCustomConfig;
    // Number of retries after a failed version request: with 6 there are up to 7 requests in all.
    private int maxCheckRetries = 6;
    // Counted down in onAppInfoFailed and reset to maxCheckRetries by initView and showAppInfo.
    private int checkRetryTimes = 0;
    private final String defaultFlag = "1";
    private final boolean defaultEnabled = true;
    // Only "1" lets checkLoginAndGo open the guide; the config may replace it, and a null from the
    // config fails the "1".equals test, so no guide is shown.
    private String leadPageShowStatus = "1";
    // Keeps the flag of the dialog being shown, so the cancel-download callback can tell a forced
    // update ("2") from an optional one.
    private String downloadFlag = "0";
    // Kept so onPermissionsDenied can dismiss an earlier settings dialog before it shows another.
    private CommomDialog commonDialog = null;
    private AppUpdater updateDialog = null;
    private String agreementName = "用户协议";
    private String agreementRichTextUrl = "";
    private String allianceName = "";
    private String createTime = "";
    private String privacyPolicyName = "隐私政策";
    private String diyAgreementTitle = "";
    private String agreementRichTextCache = "";
    private String privacyPolicyTitle = "";
    private String agreementUrl = "";

    // Builds and shows the update dialog. Cancel resumes the launch chain, confirm first asks for
    // storage permission, and cancelling the download exits the app only for flag "2".
    private void showUpdateDialog(String updateFlag,String url,String remark) {
        downloadFlag = updateFlag;
        updateDialog = AppUpdater.builder(mContext)
                .setUpdateFlag(updateFlag)
                .setFinishOnDownload(true)
                .setDownloadUrl(url)
                .setVerDesc(remark)
                .setCancelCallback(new AppUpdater.CancelCallback() {
                    @Override
                    public void onCancel() {
                        afterCheckVersion2();
                    }
                }).setConfirmCallback(new AppUpdater.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        checkStoragePermission();
                    }
                }).setCancelDownloadCallback(new AppUpdater.CancelDownloadCallback() {
                    @Override
                    public void onCancelDownload() {
                        Logger.d("=================取消下载的回调");
                        if ("2".equals(downloadFlag)) { //强制更新
                            ActivityStackManager.getInstance().exitApp(mContext);
                        } else { // 忽略更新
                            afterCheckVersion2();
                        }
                    }
                }).build();
        updateDialog.showUpdateDialog();
    }

    // Ends the version stage: every branch that does not exit or wait on the update dialog comes
    // here to request the start-up config.
    private void afterCheckVersion2() {
        Logger.d("========afterCheckVersion()");
        startPresenter.reqAppCustomConfig();
    }

    // Used when storage permission is refused: a forced update ("2") exits the app, anything else,
    // or having no dialog, continues the launch.
    private void handleUpdateCancel() {
        if (updateDialog != null) {
            if (!TextUtils.isEmpty(updateDialog.getUpdateFlag()) && "2".equals(updateDialog.getUpdateFlag())) {
                ActivityStackManager.getInstance().exitApp(mContext);
            } else {
                afterCheckVersion2();
            }
        } else {
            afterCheckVersion2();
        }
    }

    private boolean isAlwaysAllowed() {
        return true;
    }

    // Reached once storage permission is held; it starts the download, or continues the launch if
    // the dialog was released in onDestroy.
    private void handleUpdateOrSkip() {
        if (updateDialog == null) {
            afterCheckVersion2();
        } else {
            startUpdateDownload();
        }
    }

    // A missing "isfirst" key counts as a first launch.
    private boolean isFirstLaunch() {
        return SharedPrefsUtils.getBoolean("isfirst", true);
    }

    // The default "1.0" applies when no name is cached, so with nothing cached an installed
    // version "1.0" does not count as changed; checkLoginAndGo writes the current name.
    private boolean isAppVersionChanged() {
        String cachedVersionName = SharedPrefsUtils.getString("app_version_name", "1.0");
        String currentVersionName = VersionUtils.getVersionName(mContext);
        return !currentVersionName.equals(cachedVersionName);
    }

    private void requestCheckVersion() {
        versionPresenter.checkVersion();
    }

    // Exceptions, including a failed package lookup, go to the catch in showAppInfo. Example:
    // current 2.0 and server 2.1 give a positive comparison; if lowest is also above 2.0 the
    // update is forced with "2" whatever the server flag says; otherwise flag "0" skips the dialog
    // and any other flag is shown as sent.
    private void checkVersionInfo(String updateFlag, String url, String remark, String serverVersion, String lowestVersion) throws Exception {
        String currentVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        int compareWithServer = AppUtils.compareVersion(serverVersion, currentVersion);

        if (compareWithServer > 0) {
            int compareWithLowest = AppUtils.compareVersion(lowestVersion, currentVersion);
            if (compareWithLowest > 0) {
                showUpdateDialog("2", url, remark);
            } else if (!updateFlag.equals("0")) {
                showUpdateDialog(updateFlag, url, remark);
            } else {
                afterCheckVersion2();
            }
        } else {
            afterCheckVersion2();
        }
    }

    // Fills the agreement fields from appCustomConfig when present and builds the consent message,
    // with two clickable titles between plain segments; the click handlers read the fields when
    // clicked, not when the text is built.
    private SpannableStringBuilder buildAgreementText(Activity activity) {
        if (appCustomConfig != null) {
            agreementName = appCustomConfig.getDiyAgreementName();
            agreementRichTextUrl = appCustomConfig.getCommonRichTextUrl();
            allianceName = appCustomConfig.getAllianceName();
            createTime = appCustomConfig.getCreateTime();

            if (!TextUtils.isEmpty(agreementName)) {
                diyAgreementTitle = "《" + agreementName + "》";
            }
            if (!TextUtils.isEmpty(agreementRichTextUrl)) {
                agreementRichTextCache = agreementRichTextUrl;
            }

            privacyPolicyTitle = "《" + privacyPolicyName + "》";
            agreementUrl = appCustomConfig.getAgreementUrl();
        }

        String appName = activity.getResources().getString(R.string.lib_app_name);
        String content = String.format("亲爱的用户，感谢您对%s一直以来的信任！我们依据最新的监管要求更新了", appName);

        // In this SpanUtils chain each colour, size or click setter styles the segment appended
        // just before it.
        return new SpanUtils()
                .append(content)
                .setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy))
                .setFontSize(14, true)
                .append(diyAgreementTitle)
                /** 设置点击事件*/
                .setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        Logger.d("========点击了用户服务协议");
                        Bundle bundle = new Bundle();
                        // Uses the configured agreement name, which the assignment above
                        // overwrites even when empty, while the displayed title only changes for a
                        // non-empty name.
                        bundle.putString("title", SplashActivity.this.agreementName);
                        bundle.putString("canps_query", SplashActivity.this.agreementRichTextCache);
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance()
                                .build("/config/path/WebViewRichTxtAct")
                                .with(bundle)
                                .navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    // The empty override skips ClickableSpan's default link colour and underline,
                    // so the title keeps the colour set by setForegroundColor.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) { }
                })
                .setForegroundColor(activity.getResources().getColor(R.color.unify_bg))
                .setFontSize(13, true)
                .append("和")
                .setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy))
                .setFontSize(14, true)
                .append(privacyPolicyTitle)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        Logger.d("========点击了隐私政策");
                        Bundle bundle = new Bundle();
                        bundle.putString("title", privacyPolicyName);
                        bundle.putString("canps_query", SplashActivity.this.agreementUrl);
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance()
                                .build("/config/path/WebViewRichTxtAct")
                                .with(bundle)
                                .navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) { }
                })
                .setForegroundColor(activity.getResources().getColor(R.color.unify_bg))
                .setFontSize(14, true)
                .append(String.format("，%s客户端所采集的信息仅用于为您提供优质的服务体验，请您在使用%s前务必仔细阅读。", appName,appName))
                .setForegroundColor(activity.getResources().getColor(R.color.unify_text_dialogcolor))
                .setFontSize(14, true)
                .create();
    }

    // finish() removes the splash from the back stack, so Back from the guide does not return
    // here.
    private void goGuidePage() {
        goTopActivity("/config/GuidePageActivity");
        finish();
    }

    // Runs only after consent or when no consent dialog is needed, and flips
    // "app_registerid_value" back to true after initData set it false.
    private void initPushAndWeixin() {
        initJPush();
        WeiXinAuthApi.getWXAPI();
        SharedPrefsUtils.putBoolean("app_registerid_value", true);
        initPrivacyAuth();
    }

    private void initAnalytics() {
        ImageLoaderHelper.getLoader(getApplicationContext());
    }

    private void initJPush() {
        // Turns on the collection consent that getContentView switched off before the privacy
        // decision.
        JCollectionAuth.setAuth(mContext, true);
        JPushInterface.setDebugMode(true);

        JPushUPSManager.registerToken(this, getResources().getString(R.string.lib_jpush_key),
                null, null, result -> {
                    Logger.d("tokenresult=" + result.toString());
                });

        // Clears any app-icon badge count at launch.
        JPushInterface.setBadgeNumber(SplashActivity.this, 0);
    }

    private void initPrivacyAuth() {
        if (AppVariant.isLtbApp()) {
            SensorsAnalytics.start(this);
        }
    }

    // Consent is asked again after each version change as well as on a first launch.
    private boolean needShowPrivacyDialog() {
        if (isFirstLaunch()) return true;
        if (isAppVersionChanged()) return true;
        return false;
    }

    // 是否为 gif 或图片类型的开屏广告
    private boolean isMediaAdType(String type) {
        return TextUtils.equals(type, "gif") || TextUtils.equals(type, "pic");
    }

    // Navigation is posted on splashIv with a 500 ms delay, so it depends on the view being bound.
    private void startAfterSplashDelay() {
        initAnalytics();
        initPushAndWeixin();

        if (splashIv != null) {
            splashIv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkLoginAndGo();
                }
            }, 500L);
        }
    }

    // A first launch or a version change opens the guide when leadPageShowStatus is "1". Otherwise
    // a stored status code of 401 or a missing or empty login token opens login, and a stored
    // token triggers a user-info request whose callbacks decide between advert and main.
    private void checkLoginAndGo() {
        if (isFirstLaunch() && "1".equals(leadPageShowStatus)) {
            goGuidePage();
        } else if (isAppVersionChanged() && "1".equals(leadPageShowStatus)) {
            goGuidePage();
        } else {
            int code = SharedPrefsUtils.getInt("status_code", 0);
            if (401 == code) {
                goLoginPage();
                return;
            }

            UserData userData = UserData.getUserDataInSP();
            if (userData != null) {
                if (TextUtils.isEmpty(userData.getLoginToken())) {
                    goLoginPage();
                } else {
                    autoRequestUserInfo();
                }
            } else {
                goLoginPage();
            }
        }

        // Saving the version here means the next launch will not count as changed; the 401 branch
        // returns before this line and leaves the stored name as it was.
        SharedPrefsUtils.putString("app_version_name", VersionUtils.getVersionName(mContext));
    }

    // Chooses the video URL for "video" ads and the image URL otherwise; showAdQuery only calls
    // this for gif and pic ads, so the image URL is used on that path.
    private void downloadAdData(AdQueryRsBean.Data adData) {
        String downAdUrl = "";
        if ("video".equals(adData.getType())) {
            downAdUrl = adData.getVideo();
        } else {
            downAdUrl = adData.getImg();
        }

        String downAdFileDir = adDir;
        Logger.d("================toDownAdData:downAdFileDir:" + downAdFileDir);
        adPresenter.onAdResult(downAdUrl, adData, downAdFileDir, adDataDirName);
    }

    private void startUpdateDownload() {
        if (updateDialog != null) {
            updateDialog.showDownloadDialog(SplashActivity.this);
        } else {
            afterCheckVersion2();
        }
    }

    // Runs beside the version check, only for the variant that AppVariant.isLtbApp() selects; the
    // result arrives in showAdQuery.
    private void uploadDeviceInfo() {
        if (AppVariant.isLtbApp()) {
            String adQueryUrl = AdQueryUrls.getAdQueryUrl();
            configPresenter.onNotice(adQueryUrl);
        }
    }

    /**
     * rounter是否登陆跳转
     */
    private void goLoginPage() {
        // An advert screen is only possible for that variant with a stored advert path and
        // AdManager reporting the ad ready; otherwise this goes straight to login.
        String advertPath = SharedPrefsUtils.getString("advert_path");
        Logger.d("===============path:" + advertPath);
        if (!TextUtils.isEmpty(advertPath) && AppVariant.isLtbApp()) {
            if (AdManager.isAdReady()) {
                goTopActivity("/advert/AdvertPageAct");
                Bundle bundle = new Bundle();
                bundle.putString("AdvertRounterKey", "0");
                finish();
            } else {
                goTopActivity("/login/loginapp_act");
                finish();
            }
        } else {
            goTopActivity("/login/loginapp_act");
            finish();
        }
    }

    /**
     * rounter是否登陆跳转
     */
    private void goAdvertOrMain() {
        // Same checks as goLoginPage, but for logged-in users: "AdvertRounterKey" "1" goes to the
        // advert screen, and every other case opens main.
        String advertPath = SharedPrefsUtils.getString("advert_path");
        Logger.d("===============path:" + advertPath);
        if (!TextUtils.isEmpty(advertPath) && AppVariant.isLtbApp()){
            if (AdManager.isAdReady()) {
                Bundle bundle = new Bundle();
                bundle.putString("AdvertRounterKey", "1");
                goTopActivity("/advert/AdvertPageAct", bundle);
                finish();
            } else {
                goTopActivity("/config/path/main");
                finish();
            }
        } else {
            goTopActivity("/config/path/main");
            finish();
        }
    }

    private void startVersionCheck() {
        requestCheckVersion();
    }


    //内部存储授权
    private void checkStoragePermission() {
        // Request code 40 is matched in onPermissionsGranted; a refusal shows the settings dialog
        // in onPermissionsDenied.
        String write = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        String read = Manifest.permission.READ_EXTERNAL_STORAGE;
        String[] permissionList = {write, read};

        // 检查权限是否已授予
        if (!EasyPermissions.hasPermissions(mContext, permissionList)) {
            EasyPermissions.requestPermissions(this, "APP需要获取存储权限，否则无法正常使用", 40, permissionList);
        } else {
            // 权限已授予，直接执行逻辑
            handleUpdateOrSkip();
        }
    }

    @Override
    protected void eventOnClick() {

    }


    @Override
    protected int getContentView() {
        // Push collection consent and location privacy consent are switched off before any privacy
        // decision; initJPush turns collection back on after consent.
        JCollectionAuth.setAuth(mContext, false); //极光推送
        LocationClient.setAgreePrivacy(false);//百度定位
        //初始化敏感操作
        JPushData.getInstance();
        //加载启动页布局
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return R.layout.activity_splash;
    }


    /**************************************************  展示Mvp接口数据 ****************************************************/
    @Override
    public void showAdvertMessage(String message) {
        // Ad download errors are passed to showError without their message.
        showError("");
    }
    @Override
    public void showAppInfo(GetAppInfoRsBean.DataBean mDataBean) {
        //获取版本信息
        Logger.d("========showCheckVersionInfo");
        // A reply has arrived, so the retry budget is restored.
        checkRetryTimes = maxCheckRetries;
        if (mDataBean == null) {
            afterCheckVersion2();
        } else {
            try {
                String updateFlag = String.valueOf(mDataBean.getUpdateFlag());
                String url = mDataBean.getAppUrl();
                String remark = mDataBean.getUpdateRemark();
                String version = mDataBean.getVersion();
                String lowestVersion = mDataBean.getLowestVersion();//最低版本号
                String hostMap = mDataBean.getHostMap();//获取用户域名接口

                Logger.d("===========获对应环境的联盟编号 allianceNo---> " + AdQueryUrls.getAllianceNoOnlineText());
                String hostCert = mDataBean.getHostCert();
                // Host map and certificate are stored before NetUtil.setHostNameArray runs.
                SharedPrefsUtils.putString("key_hostmap", hostMap);
                SharedPrefsUtils.putString("key_hostCert", hostCert);
                NetUtil.setHostNameArray();
                checkVersionInfo(updateFlag, url, remark, version, lowestVersion);
            } catch (Exception e) {
                Logger.d("===========showCheckVersionInfo e" + e.toString());
                showError("数据异常，请重试");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAppInfoFailed() {
        //获取版本信息失败
        Logger.d("========showCheckVersionInfoFailed()");
        // Example: starting from 6, failures retry at 6, 5, 4, 3, 2 and 1; the seventh failure
        // sees 0 and continues without version info.
        if (checkRetryTimes > 0) {
            checkRetryTimes--;
            Logger.d("========showCheckVersionInfoFailed() appRequestTimes:" + checkRetryTimes);
            requestCheckVersion();
        } else {
            Logger.d("========showCheckVersionInfoFailed() appRequestTimes<0");
            afterCheckVersion2();
        }
    }

    @Override
    public void showLoginSuccess(LoginInfo.DataBean loginInfo) {
        //获取用户信息
        Logger.d("========showUserInfoData");
        // Links analytics to the user number before leaving the splash.
        SensorsAnalytics.login2(loginInfo.getUserNo());
        goAdvertOrMain();
    }

    @Override
    public void showLoginError(String errorMsg) {
        Logger.d("========showUserInfoFailed");
        // A failed user-info request still opens the advert or main screen and does not send the
        // user to login.
        goAdvertOrMain();
    }

    @Override
    public void showCustomConfigError(String message) {
        // A config failure continues with the default values, through the privacy dialog when
        // needed.
        showPrivacyDialogOrStart();
        Logger.d("========showAppCustomConfigDataFailed");
        ToastUtils.showToast("初始化app数据失败,请重试！");
    }

    @Override
    public void showAppCustomConfig(AppCustomConfigRsBean.DataBean mDataBeans, int msg) {
        //获取app启动/基础Json
        if (mDataBeans != null) {
            // A null result keeps the default leadPageShowStatus and leaves appCustomConfig null.
            appCustomConfig = mDataBeans;
            leadPageShowStatus = mDataBeans.getLeadPageShowStatus();
        }
        Log.d("AppConfigData", "====showAppCustomConfigData:" + new Gson().toJson(mDataBeans));
        // Gson writes the text "null" here when mDataBeans is null.
        SharedPrefsUtils.putString("home_data", new Gson().toJson(mDataBeans));

        showPrivacyDialogOrStart();
    }

    private void showPrivacyDialogOrStart() {
        if (needShowPrivacyDialog()) {
            // Disagreeing closes the splash before any push, sign-in or analytics set-up runs.
            AgreementDialogUtil.showPermissionDialog(SplashActivity.this, buildAgreementText(SplashActivity.this), new AgreementDialogUtil.AgreementClickListener() {
                @Override
                public void onAgree(View agreementView) {
                    startAfterSplashDelay();
                }

                @Override
                public void onDisagree(View disagreementView) {
                    finish();
                }
            });
        } else {
            startAfterSplashDelay();
        }
    }


    /**
     * 广告中心
     */
    @Override
    public void showAdQuery(AdQueryRsBean mAdQueryRsBean) {
        // Image and gif ads are downloaded unless the same ad index is already cached with a valid
        // ad; any other type, or a false status, clears the stored ad data.
        if(mAdQueryRsBean==null) return;
        Logger.d("===========showAdData:" + new Gson().toJson(mAdQueryRsBean));
        if(mAdQueryRsBean.isStatus()){
            AdQueryRsBean.Data mData = mAdQueryRsBean.getData();
            if (isMediaAdType(mData.getType())) { // gif /pic ;handle gif/pic ad logic
                if (!AdManager.isNewAdIndex(mData) && AdManager.hasValidAd()) {
                    Logger.d("+==================开屏广告 不满足下载条件");
                } else {
                    Logger.d("+==================开屏广告 满足下载条件");
                    downloadAdData(mData);
                }

            }else {
                cacheAdPath(adDataPath);
            }
        }else {
            cacheAdPath(adDataPath);
        }

    }

    // Deletes the ad data at path through AdManager.
    public void cacheAdPath(String path){
        AdManager.clearAdData(path);
    }

    /**************************************************  下面是生命周期 ****************************************************/

    @Override
    protected void initView() {
        // Sets the retry budget before initData starts the first version request.
        checkRetryTimes = maxCheckRetries;
    }

    @Override
    protected String setTitle() {
        return null;
    }


    @Override
    protected void initData() {
        //初始化 注册极光ID false
        if (needShowPrivacyDialog()) {
            // Marks push registration as not yet allowed until consent; initPushAndWeixin sets it
            // back to true.
            SharedPrefsUtils.putBoolean("app_registerid_value", false);
        }
        //版本更新
        startVersionCheck();
        //自动上传设备信息
        uploadDeviceInfo();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the settings screen opened from the permission dialog; on return the permission
        // is checked again.
        if (requestCode == 102) {
            checkStoragePermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the dialog; a later handleUpdateOrSkip then continues the launch instead of
        // downloading.
        updateDialog = null;
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the storage request made with code 40 in checkStoragePermission is handled.
        if (requestCode == 40) handleUpdateOrSkip();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (!isFinishing()) {
            // Dismisses any earlier dialog so repeated refusals do not stack dialogs.
            if (commonDialog != null && commonDialog.isShowing()) {
                commonDialog.dismiss();
                commonDialog = null;
            }

            commonDialog = CommomDialog.with(mContext)
                    .setTitle(getString(R.string.permission_title))
                    .setMessage("APP需要获取存储权限，否则无法正常使用，是否打开设置?")
                    .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                        @Override
                        public void onNegativeClick(View v) {
                            if (commonDialog != null && commonDialog.isShowing()) {
                                commonDialog.dismiss();
                            }
                            // Refusing settings follows the same rule as cancelling an update:
                            // exit when forced, otherwise continue.
                            handleUpdateCancel();
                        }

                        @Override
                        public void onPositiveClick(View v) {
                            if (commonDialog != null && commonDialog.isShowing()) {
                                commonDialog.dismiss();
                            }
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package",
                                    getPackageName(), null));
                            // The result returns to onActivityResult under code 102.
                            startActivityForResult(intent, 102);
                        }

                    });
            commonDialog.show();

        }

    }


    public void autoRequestUserInfo() { // login
        Logger.d("========autoRequestUserInfo");
        // Its result arrives in showLoginSuccess or showLoginError.
        userInfoPresenter.reqUserInfo();
    }
}
