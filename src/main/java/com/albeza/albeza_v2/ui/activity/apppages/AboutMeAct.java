/*
 * Shows the About page. It sets a version label, asks AboutUsPresenter for about-us data and reads
 * a cached config JSON for the privacy link. Row clicks then lead to web pages, a phone call or
 * other screens. Results come back through showAboutUs and showAppInfo/onAppInfoFailed, and most
 * rows refuse to act until aboutUsData is non-null. Checking for updates compares server, lowest
 * and installed versions to pick a flag for AppUpdater's dialog. Calling and downloading each pass
 * through an EasyPermissions request whose code (30 call, 40 storage) routes the grant or denial
 * back to the right step.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppUtils;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.common.lib.utils.ToastHelper;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.presenter.mine.AboutUsPresenter;
import com.albeza.albeza_v2.presenter.mine.AboutUsView;
import com.albeza.albeza_v2.appinfo.AppInfoPresenter;
import com.albeza.albeza_v2.appinfo.AppInfoView;
import com.albeza.albeza_v2.util.AppUpdater;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 关于我们页面
 */
@RequiresPresenter(presenter = {AboutUsPresenter.class, AppInfoPresenter.class})
@Route(path = "/apppages/AboutMeAct")
public class AboutMeAct extends BaseMvpActivity implements AboutUsView, AppInfoView, EasyPermissions.PermissionCallbacks, View.OnClickListener {

    //region Views
    @BindView(R.id.rl_about_permiss_management)
    RelativeLayout rlAboutPermissManagement;  // 权限管理
    @BindView(R.id.tv_call_no)
    TextView tvCallNo;     // 客服电话
    @BindView(R.id.tv_useragreement)
    TextView tvUseragreement; // 用户协议
    @BindView(R.id.tv_checkversion_no)
    TextView tvCheckversionNo; // 版本号
    @BindView(R.id.rl_about_checkversion)
    RelativeLayout rlAboutCheckversion; // 检查更新
    @BindView(R.id.tv_to_checkversion)
    TextView tvToCheckversion; // 查看最新版本
    @BindView(R.id.iv_back)
    TextView ivBack;  // 返回键
    @BindView(R.id.tv_title)
    TextView tvTitle; // 头标题文字
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle; // 中部标题文字
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;  // 右部标题文字
    @BindView(R.id.toolbar)
    Toolbar toolbar;  // 顶部工具条
    @BindView(R.id.rl_about_aboutme)
    RelativeLayout rlAboutAboutme;  // 关于我们
    @BindView(R.id.rl_about_useragrement)
    RelativeLayout rlAboutUseragrement; // 用户协议
    @BindView(R.id.rl_about_ysagreement)
    RelativeLayout rlAboutYsagreement; // 隐私政策
    @BindView(R.id.rl_about_call)
    RelativeLayout rlAboutCall; // 客服电话
    @BindView(R.id.rl_about_gzh)
    RelativeLayout rl_about_gzh; // 关注公众号
    @BindView(R.id.rl_about_cancellation)
    RelativeLayout rl_about_cancellation; // 注销账户
    @BindView(R.id.loginpage)
    LinearLayout loginpage;
    //endregion

    //region Members
    // 版本检查
    @InjectPresenter
    AppInfoPresenter versionPresenter;
    // Both hasPermissions and requestPermissions use this one array, so the check and the request
    // always cover the same permission.
    private static final String[] callPermissions = new String[]{Manifest.permission.CALL_PHONE};
    // Built in checkVersionAndUpdate only when the server reports a newer version and null until
    // then; proceedWithUpdate, showUpdateDialog and onUpdateDeclined all check it before use.
    private AppUpdater updateDialog = null;
    // Kept so a dialog that is already showing can be dismissed before a new one is made, and so
    // its own buttons can dismiss it.
    private CommomDialog commonDialog = null;
    @InjectPresenter
    private AboutUsPresenter aboutUsPresenter;
    // Null until showAboutUs receives a non-null result; while null, the about, call,
    // user-agreement and privacy rows only show a retry toast.
    private AboutUsRsBean.DataBean aboutUsData;
    // Read from the cached config in initData; stays empty when nothing is cached or the JSON
    // fails to parse.
    private String agreementUrl = "";
    // Stored at click time so the grant callback for request 30, which has no access to the click,
    // can still dial the same number.
    private String servicePhone; // 客服电话
    private boolean publicAccountStatus = false; // 公众号状态：true：启用，false：禁用
    // Loaded in initView; an empty value hides the cancellation row and makes its click do
    // nothing.
    private String officialAccountUrl = "";
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through AboutMeAct_ViewBinding, which throws if any bound id
        // is missing from the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected String setTitle() {
        return "关于我们";
    }

    // Empty placeholder used by the branches that take no action, such as cancelling the update
    // dialog.
    private void doNothing() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_about_me;
    }

    @Override
    protected void eventOnClick() {
        // Every row sends its clicks to the single onClick below, which switches on the view id.
        rlAboutUseragrement.setOnClickListener(this);
        rlAboutYsagreement.setOnClickListener(this);
        tvCallNo.setOnClickListener(this);
        rlAboutAboutme.setOnClickListener(this);
        tvToCheckversion.setOnClickListener(this);
        rl_about_gzh.setOnClickListener(this);
        rl_about_cancellation.setOnClickListener(this);
        rlAboutPermissManagement.setOnClickListener(this);
        // Reads values that initView loads; while they still hold their defaults (false and
        // empty), both the follow row and the cancellation row stay hidden.
        if(publicAccountStatus){
            rl_about_gzh.setVisibility(View.VISIBLE);
        }else{
            rl_about_gzh.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(officialAccountUrl)){
            rl_about_cancellation.setVisibility(View.GONE);
        }else{
            rl_about_cancellation.setVisibility(View.VISIBLE);
        }

    }

    /*
     *  进入当前页面就去请求关于我们的数据
     * */
    @Override
    protected void initData() {
        tvCheckversionNo.setText("版本号 V" + ApiUtils.getVersionName());
        // Asynchronous; the result arrives later in showAboutUs.
        aboutUsPresenter.reqAboutUs();
        try {
            // The cached config is JSON under "home_data"; an empty string skips parsing, and bad
            // JSON is caught below, leaving agreementUrl unchanged.
            String data = SharedPrefsUtils.getString("home_data", "");
            if (!TextUtils.isEmpty(data)) {
                AppCustomConfigRsBean.DataBean dataBean = new Gson().fromJson(data, AppCustomConfigRsBean.DataBean.class);
                if (dataBean != null) {
                    agreementUrl = dataBean.getAgreementUrl();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        // Both values come from user data stored in shared preferences and decide whether two rows
        // are visible in eventOnClick.
        publicAccountStatus = UserData.getUserDataInSP().getPubDataBean().isPublicAccountStatus(); // 公众号功能开关
        officialAccountUrl = UserData.getUserDataInSP().getPubDataBean().getAttentionOfficialAccountUrl();
    }

    @Override
    public void showAboutUs(AboutUsRsBean.DataBean result) {
        // Stored even when null, so a null result keeps the data-dependent rows blocked.
        aboutUsData = result;
        if (null != result) {
            // 客服电话
            String phone = result.getCustomerPhone();
            tvUseragreement.setText("" + aboutUsData.getDiyAgreementName());
        }
    }

    @Override
    public void showAppInfo(GetAppInfoRsBean.DataBean dataBean) {
        // The loading indicator was shown by the check-update click and is hidden on both the
        // success and failure paths.
        hideLoading();
        // A null payload is treated as no update being available.
        if (dataBean == null) {
            showToast("当前已是最新版本");
            return;
        }
        // Any exception, including a failed package lookup, is only printed, so neither a dialog
        // nor a toast appears.
        try {
            // The server's numeric update flag is turned into a string and passed in the
            // currentVersion slot, followed by the download URL, notes, server version and lowest
            // supported version.
            checkVersionAndUpdate(String.valueOf(dataBean.getUpdateFlag()),
                    dataBean.getAppUrl(),
                    dataBean.getUpdateRemark(),
                    dataBean.getVersion(), dataBean.getLowestVersion());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAppInfoFailed() {
        hideLoading();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.rl_about_aboutme:// 关于我们
                // Early returns skip the tracking call at the end of onClick, so each one records
                // the click itself before returning.
                if (aboutUsData == null) {
                    ToastHelper.showShort("数据异常请重试");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                bundle = new Bundle();
                bundle.putString("title", "关于我们");
                bundle.putString("content", aboutUsData.getAboutUsUrl());
                goActivity("/apppages/AboutUsAct", bundle);
                break;
            case R.id.tv_call_no://客服电话
                // 拨打电话
                if (aboutUsData == null) {
                    ToastHelper.showShort("数据异常请重试");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Copied into the field before checkCallPermission so the direct path and the
                // later permission callback dial the same number.
                servicePhone = aboutUsData.getCustomerPhone();
                checkCallPermission();
                break;
            case R.id.rl_about_useragrement:// 用户协议
                if (aboutUsData == null) {
                    ToastHelper.showShort("数据异常请重试");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String aboutname = aboutUsData.getDiyAgreementName();
                String url = aboutUsData.getDiyAgreementContent();
                bundle = new Bundle();
                bundle.putString("title", aboutname);
                // The rich-text web screen receives the page under "canps_query", and
                // "intent_flag" names that key.
                bundle.putString("canps_query", url);
                bundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", bundle);
                break;
            case R.id.rl_about_ysagreement:// 隐私政策
                if (aboutUsData == null) {
                    ToastHelper.showShort("数据异常请重试");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The privacy link comes from the cached config, not from aboutUsData, but the
                // null check above still blocks it until about-us data has loaded.
                String agreementContent = agreementUrl;
                String agentName = aboutUsData.getAllianceName();
                String time = aboutUsData.getCreateTime();
                bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("canps_query", agreementContent);
                bundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", bundle);
                break;
            case R.id.tv_to_checkversion:// 检查更新
                // The loading indicator stays until showAppInfo or onAppInfoFailed hides it.
                showLoading();
                versionPresenter.checkVersion();
                break;
            case R.id.rl_about_gzh:// 关注公众号
                goActivity("/apppages/PublicQrcodeAct");
                break;
            case R.id.rl_about_cancellation:// 注销账户
                // Same empty check that hides this row in eventOnClick.
                if(TextUtils.isEmpty(officialAccountUrl)){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                try {
                    Logger.d("=======getResources().getColor(R.color.unify_bg)："+getResources().getColor(R.color.unify_bg));
                    // The theme background colour is turned into hex, the '#' is dropped, and the
                    // result is appended as an h5Color parameter. If the conversion throws, the
                    // URL opens without it.
                    String colorStr  = ColorUtils.colorToHex( getResources().getColor(R.color.unify_bg));
                    Logger.d("=======mThemeColor："+colorStr);
                    String mThemeColor = colorStr.replace("#", "");
                    officialAccountUrl = officialAccountUrl + "&h5Color=" + mThemeColor;
                }catch (Exception e){
                    e.printStackTrace();
                }

                bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("canps_query", officialAccountUrl);
                bundle.putString("intent_flag", "canps_query");
                // Unlike the agreement rows, this one opens the plain web view screen with an
                // empty title.
                goActivity("/config/path/WebViewActivity", bundle);
                break;
            case R.id.rl_about_permiss_management:// 权限管理
                goActivity("/apppages/PermissionManagementAct");
                break;
        }
        // Reached by every case that breaks rather than returns, and by any id not listed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showToast(String aVoid) {
        ToastUtils.showToast(mContext, aVoid);
    }

    /**
     * 检查更新
     */
    private void checkVersionAndUpdate(String currentVersion, String updateUrl, String updateRemark, String serverVersion, String minVersionStr) throws Exception {
        // The installed versionName; getPackageInfo throws if the package is not found, and the
        // caller catches that.
        String localVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        //// serverVersion 比 localVersion 新
        if (AppUtils.compareVersion(serverVersion, localVersion) > 0) {
            // A server flag of "0" still means update when the server version is newer, so it is
            // raised to "1".
            if (currentVersion.equals("0")) {
                currentVersion = "1";
            }
            // localVersion < minVersion 强制更新
            if (AppUtils.compareVersion(minVersionStr, localVersion) > 0) {
                currentVersion = "2";
            }
            updateDialog = AppUpdater.builder(mContext)
                    .setUpdateFlag(currentVersion)                              //更新标记
                    .setFinishOnDownload(true)
                    .setDownloadUrl(updateUrl)       //更新路径
                    .setVerDesc(updateRemark)                       //更新描述
                    .setCancelCallback(new AppUpdater.CancelCallback() {
                        @Override
                        public void onCancel() {
                            doNothing();
                        }
                    })
                    .setConfirmCallback(new AppUpdater.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // Confirming does not download at once; checkStoragePermission either
                            // goes on to the download dialog or requests storage with code 40.
                            checkStoragePermission();
                        }
                    })
                    .build();
            updateDialog.showUpdateDialog();
        } else {
            // Also reached when the server and installed versions are equal.
            showToast("当前已是最新版本");
        }
    }

    private void showCallDialog(final String phone) {
        // Only the positive button calls callPhone; the negative button does nothing.
        CommomDialog.with(mContext)
                .setTitleVisible(false)
                .setMessage("是否拨打服务热线:" + phone)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        callPhone(phone);
                    }

                    @Override
                    public void onNegativeClick(View view) {
                    }
                }).show();
    }

    private void callPhone(String cs) {
        // A null or empty number ends the call attempt silently.
        if (TextUtils.isEmpty(cs)) {
            return;
        }
        String replace = cs.replaceAll(" ", "");
        // Example: "400-123-4567" becomes "4001234567" before it goes into the tel: URI.
        if (replace.contains("-")) {
            cs = replace.replaceAll("-", "").trim();
        }
        // Checked again at dial time. If CALL_PHONE is not granted, an error shows and this app's
        // settings page opens instead of dialling.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            showError("请先设置拨打电话权限");
            Intent msettings = new Intent();
            msettings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The settings page of this app's own package.
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            msettings.setData(uri);
            startActivity(msettings);
        } else {
            // ACTION_CALL places the call directly rather than opening the dialer, which is why
            // CALL_PHONE is required.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + cs));
            mContext.startActivity(intent);
        }
    }

    /**
     * 检查拨打电话权限
     */
    private void checkCallPermission() {
        if (!EasyPermissions.hasPermissions(mContext, callPermissions)) {
            // Request code 30 links this request to the call branches of onPermissionsGranted and
            // onPermissionsDenied.
            EasyPermissions.requestPermissions(this, getString(R.string.permission_call_phone_title), 30, callPermissions);
        } else {
            showCallDialog(servicePhone);
        }
    }



    /**
     * 弹出权限引导设置框
     */
    private void showPermissionSettingsDialog() {
        // Dismisses and drops any dialog already showing, so guidance dialogs never stack.
        if (null != commonDialog && commonDialog.isShowing()) {
            commonDialog.dismiss();
            commonDialog = null;
        }

        commonDialog = CommomDialog.with(mContext)
                .setTitle(getString(R.string.permission_title))
                .setMessage("APP需要获取存储权限，否则无法正常使用，是否打开设置?")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        if (null != commonDialog && commonDialog.isShowing()) {
                            commonDialog.dismiss();
                        }
                        Intent msettings = new Intent();
                        msettings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        msettings.setData(uri);
                        // Opens this app's settings page, tagged with request code 102.
                        startActivityForResult(msettings, 102);
                    }

                    @Override
                    public void onNegativeClick(View view) {
                        if (null != commonDialog && commonDialog.isShowing()) {
                            commonDialog.dismiss();
                        }
                        // Declining to open settings is handled as declining the update.
                        onUpdateDeclined();
                    }
                });

        commonDialog.show();
    }

    //region 更新开关逻辑
    private void onUpdateDeclined() {
        if (updateDialog != null) {
            // Every path here ends with no action: a missing or non-"2" flag calls doNothing, and
            // a flag of "2" skips the if body.
            if (TextUtils.isEmpty(updateDialog.getUpdateFlag()) || !"2".equals(updateDialog.getUpdateFlag())) {
                doNothing();
            }
        } else {
            doNothing();
        }
    }

    private void proceedWithUpdate() {
        if (updateDialog != null) {
            // Reached from a storage grant (code 40) or when storage permission is already held.
            showUpdateDialog();
        } else {
            doNothing();
        }
    }

    private void showUpdateDialog() {
        if (updateDialog != null) {
            // The download dialog receives this activity as its host.
            updateDialog.showDownloadDialog(this);
        } else {
            doNothing();
        }
    }
    //endregion


    /**
     * 检查SD读写权限
     */
    private void checkStoragePermission() {
        // Read and write storage are requested together under code 40.
        String location[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(mContext, location)) {
            EasyPermissions.requestPermissions(this, "APP需要获取存储权限，否则无法正常使用", 40, location);
        } else {
            proceedWithUpdate();
        }
    }


    // 通过请求回调处理
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The codes match those given to requestPermissions: 30 shows the call dialog for the
        // stored servicePhone, and 40 continues the update.
        if (requestCode == 30) {
            showCallDialog(servicePhone);
        } else if (requestCode == 40) {
            proceedWithUpdate();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 30) {
            // A call denial shows a dialog built from string resources with the app name formatted
            // in. A storage denial opens the settings guidance dialog, whose decline button runs
            // onUpdateDeclined.
            DialogUtils.createDefaultDialog(mContext,
                    getString(R.string.permission_call_phone_title),
                    String.format(getString(R.string.permission_ccall_phone_hint), getString(R.string.app_name)));
        } else if (requestCode == 40) {
            showPermissionSettingsDialog();
        }
    }
}
