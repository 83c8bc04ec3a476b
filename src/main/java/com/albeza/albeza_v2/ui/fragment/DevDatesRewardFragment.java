/*
 * Shows a reward web page in a WebView and can save that whole page as one long image. The page
 * address comes from a RewardInfoBean passed in the arguments by newInstance, and initView
 * configures the WebView and loads it. A save can be triggered either by a "reqDevDatesReward"
 * event on the event bus or by a "dev_dates_reward_fragment" broadcast; both go through
 * requestStoragePermission, which saves at once when storage access is held and otherwise asks for
 * it. The permission callbacks, onRequestPermissionsResult and onActivityResult then either call
 * saveImage or show a dialog that leads to the app's settings page.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.utils.ScreenShotUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import com.squareup.otto.Subscribe;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class DevDatesRewardFragment extends MvpFragment implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code shared by the storage permission request and the result handlers, which match
     * on it to decide whether to save the image.
     */
    private static final int REQUEST_CODE_STORAGE = 132;
    @BindView(R.id.tv_device_explain)
    OriginalWebView webView;
    /**
     * Stays null when the arguments carry no reward info, in which case no page is loaded.
     */
    private GoodsDetailsInfo.DataBean.RewardInfoBean rewardInfo = null;
    /**
     * Kept so onDestroy unregisters the same receiver instance that initView registered.
     */
    private RewardReceiver receiver = null;


    @Override
    protected void initView() {
        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("dev_dates_reward_fragment");
        // Registered once per instance and unregistered in onDestroy; initView runs again with each
        // new view.
        if (receiver == null) {
            receiver = new RewardReceiver();
            mContext.registerReceiver(receiver, filter);
        }


        // Read under the same "rewardInfo" key newInstance writes; getArguments() is non-null only
        // when the fragment was created through newInstance.
        rewardInfo = (GoodsDetailsInfo.DataBean.RewardInfoBean) getArguments().getSerializable("rewardInfo");
        //支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false); //垂直不显示滚动条
        webView.setHorizontalScrollBarEnabled(false); //水平不显示滚动条
        // SINGLE_COLUMN together with overview mode fits the page to the screen width.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //缩放至屏幕大小
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true); // 开启 DOM storage API 功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http content instead of blocking all
            // of it.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //tel: 链接交给拨号界面处理
        webView.setWebViewClient(webViewClient);

        // A null bean or an empty URL leaves the WebView blank.
        if (rewardInfo != null && !TextUtils.isEmpty(rewardInfo.getRewardUrl())) {
            String rewardUrl = rewardInfo.getRewardUrl();
            Logger.d("=====rewardUrl:" + rewardUrl);
            webView.loadUrl(rewardUrl);
            // Reports the same load to the Sensors Data JS bridge hook after the WebView starts
            // it.
            JSHookAop.loadUrl(webView,rewardUrl);
        }

        // Marks the fragment visible to the user as soon as its view is set up.
        setUserVisibleHint(true);
    }



    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }



    //为有内容的 img 标签设置宽度100%、高度自适应
    private String formatHtmlImages(String htmltext) {
        // Parses the HTML with jsoup, sets width 100% and height auto on each img element whose
        // inner HTML is non-empty, and returns the re-serialized document.
        org.jsoup.nodes.Document doc = org.jsoup.Jsoup.parse(htmltext);
        for (org.jsoup.nodes.Element imgElement : doc.select("img")) {
            if (imgElement.html() != null && imgElement.html().length() > 0) {
                imgElement
                        .attr("width", "100%")
                        .attr("height", "auto");
            }
        }
        htmltext = doc.toString();
        return htmltext;
    }

    /**
     * Keeps link navigation inside this WebView, except for tel links.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL whose scheme begins with "tel" opens the dialer with the number filled in
            // rather than loading it as a page.
            if (url.startsWith("tel")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
            } else {
                view.loadUrl(url);
                JSHookAop.loadUrl(view,url);
            }
            // Returning true tells the WebView this client has handled the URL, whichever branch
            // ran.
            return true;
        }
    };

    /**
     * Packs the bean into the arguments Bundle so initView can read it back, including after the
     * fragment is recreated.
     */
    public static DevDatesRewardFragment newInstance(GoodsDetailsInfo.DataBean.RewardInfoBean rewardInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("rewardInfo", rewardInfoBean);
        DevDatesRewardFragment devDatesRewardFragment = new DevDatesRewardFragment();
        devDatesRewardFragment.setArguments(bundle);
        return devDatesRewardFragment;
    }


    @Override
    public int getLayoutId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//截长图需要绘制整个页面
            // enableSlowWholeDocumentDraw must run before any WebView is created, which is why it
            // is called here, before the layout holding the WebView is inflated; without it
            // captureWebView would draw only the part of the page on screen.
            WebView.enableSlowWholeDocumentDraw();
        }
        return R.layout.fragment_dev_reward_webview;
    }


    /**
     * 请求读写权限
     */
    private void requestStoragePermission() {
        // Below Android 6.0 storage permissions are granted at install time, so the image is saved
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(mContext, perms)) {
                saveImage();
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(this, "保存图片需要存储权限", REQUEST_CODE_STORAGE, perms);
            }
        } else {
            saveImage();
        }
    }


    /**
     * 截取 WebView 的完整内容为长图
     */
    private Bitmap captureWebView(WebView webView) {
        // Height is the page's content height scaled to pixels and rounded: a content height of
        // 1000 at scale 1.5 gives (int)(1500 + 0.5) = 1500, while 1001 gives (int)(1501.5 + 0.5) =
        // 1502.
        float scale = webView.getScale(); //得到缩放倍数
        int width = webView.getWidth();
        int height = (int) (webView.getContentHeight() * scale + 0.5);
        // RGB_565 has no alpha channel, so the canvas is filled white first; transparent parts of
        // the page come out white rather than black.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawARGB(255, 255, 255, 255);
        webView.draw(canvas);
        return bitmap;
    }

    private void saveImage() {

        // Captures the full page at the moment of the call, so the result reflects whatever has
        // loaded so far.
        Bitmap bitmap1 = captureWebView(webView);
        Logger.d("bitmap:------>" + bitmap1);
        try {
            // The context is cast to Activity, so this fragment must be attached to an Activity.
            ScreenShotUtils.saveBitmap((Activity) mContext, bitmap1, new ScreenShotUtils.ResultCallback() {
                @Override
                public void onSuccess(File file) {
                    hideLoading();
                    ToastUtils.showToast("已保存到相册");
                }

                @Override
                public void onFailure(String msg) {
                    hideLoading();
                    ToastUtils.showToast(msg);
                }
            });
        } catch (Exception e) {
            hideLoading();
            e.printStackTrace();
            ToastUtils.showToast("保存失败，请稍后重试");
        }
    }



    /**
     * 跳转应用设置中授权页面dialog
     */
    private void showPermissionSettingsDialog(String message) {
        // Two-button dialog; only the "去设置" button has a listener here, and it opens the system
        // settings page for this app.
        Dialog dialog = DialogUtils.createDialogWithButtons(
                mContext, 
                "温馨提示", 
                message, 
                "取消", 
                "去设置", 
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Opens the app details settings of this app's own package.
                        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
        );

        // The dialog is shown only when one was created and it is not already on screen.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a denied storage request leads to the settings dialog; other request codes are
        // ignored.
        if (requestCode == REQUEST_CODE_STORAGE) {
            // The message is a string resource with one format slot, filled with the app name.
            showPermissionSettingsDialog(String.format(getString(R.string.permission_code_save_img), getString(R.string.app_name)));
        }
    }


    /**
     * Otto event bus subscriber; it receives events only while this fragment is registered on the
     * bus.
     */
    @Subscribe
    public void onDevRewardRequested(ReqEvent data) {
        // Only the "reqDevDatesReward" event starts a save; any other event on this type is
        // ignored.
        if (TextUtils.equals(data.getEvent(), "reqDevDatesReward")) {
            requestStoragePermission();
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.e("ShareActionActivity", "onPermissionsGranted(ShareActionActivity.java:221)" + "onPermissionsGranted:" + requestCode + ":" + perms.size());
        if (requestCode == REQUEST_CODE_STORAGE) {
            saveImage();
        } else if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            saveImage();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // saveImage runs for either code regardless of resultCode, so the permissions are not
        // checked again here.
        if (requestCode == REQUEST_CODE_STORAGE) {
            saveImage();
        } else if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            Logger.d("ShareActionActivity:onPermissionsDenied:------>自定义设置授权后返回APP");
            saveImage();
        }
    }

    private class RewardReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            Logger.d("intent.getAction()-->" + intent.getAction());
            // The filter registers only this action, but the check keeps any other intent from
            // starting a save.
            if ("dev_dates_reward_fragment".equals(intent.getAction())) {
                requestStoragePermission();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initView; onDestroy runs once per fragment
        // instance, matching the single registration.
        mContext.unregisterReceiver(receiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.d("onRequestPermissionsResult:" + requestCode);
        // Checks the permissions again rather than reading grantResults, so the outcome reflects
        // the current state for both permissions together.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            if (requestCode == REQUEST_CODE_STORAGE) {
                saveImage();
            } else if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
                Logger.d("ShareActionActivity:onPermissionsDenied:------>自定义设置授权后返回APP");
                saveImage();
            }
        } else {
            // When access is still missing, only the storage request code shows the settings
            // dialog; other codes do nothing.
            if (requestCode == REQUEST_CODE_STORAGE) {
                showPermissionSettingsDialog(String.format(getString(R.string.permission_code_save_img), getString(R.string.app_name)));
            }
        }
    }
}
