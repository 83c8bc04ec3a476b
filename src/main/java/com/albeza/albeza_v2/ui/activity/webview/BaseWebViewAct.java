/*
 * Base for web-view screens. It reads a content type and URL from the bundle, intercepts APK links
 * and encoded share links, and offers to save a long-pressed image to the gallery. A long press on
 * an image opens an action sheet whose item checks storage permissions under request code 40. If
 * they are granted, saveHitImage reads the WebView hit test again and gives the image URL to
 * ImageSaver; if they are denied, a dialog leads to the app's settings. Subclasses supply
 * getWebView, which must already return a view when eventOnClick registers the long-press
 * listener.
 */
package com.albeza.albeza_v2.ui.activity.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.albeza.common.lib.d.Base64Util;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.util.SharePopupHelper;
import com.albeza.albeza_v2.util.ApkDownloadUtil;
import com.albeza.albeza_v2.util.ImageSaver;
import com.albeza.albeza_v2.util.WebShareHelper;
import com.albeza.albeza_v2.ui.view.ActionSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseWebViewAct extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Requested under code 40, which is the only code the permission callbacks here react to.
     */
    private static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Kept in a field so that its own button listeners can dismiss it.
     */
    private CommomDialog permissionDialog = null;
    /**
     * Only the default value 1 makes eventOnClick rewrite the URL.
     */
    private int contentType = 1;

    /**
     * Overwritten by eventOnClick and may become null when the bundle has no "canps_query" entry.
     */
    public String url = "";

    /**
     * 弹出保存图片弹窗
     */
    private void showSaveImageSheet() {
        try {
            new ActionSheetDialog(this).builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("保存到相册",
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    saveImageWithPermission();
                                }
                            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //处理权限被禁止
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial of the storage request, permanent or not, shows this dialog; other request
        // codes are ignored here.
        if (requestCode == 40) {
            permissionDialog = CommomDialog.with(mContext)
                    .setTitle(getString(R.string.permission_title))
                    .setMessage(mContext.getString(R.string.permission_storage_setting_hint))
                    .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                        @Override
                        public void onNegativeClick(View v) {
                            if (permissionDialog != null && permissionDialog.isShowing()) {
                                permissionDialog.dismiss();
                            }
                        }

                        @Override
                        public void onPositiveClick(View v) {
                            //去设置中打开权限
                            if (permissionDialog != null && permissionDialog.isShowing()) {
                                permissionDialog.dismiss();
                            }
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            // Opens this app's system details page, where the user can turn the
                            // permission on.
                            startActivityForResult(intent, 102);
                        }
                    });
            permissionDialog.show();
        }
    }

    /**
     * Takes only http or https URLs whose text ends exactly in ".apk"; a URL ending in ".apk?v=2"
     * or ".APK" is not taken, and the caller loads it normally.
     */
    protected boolean handleApkDownload(@NonNull String url) {
        if (TextUtils.isEmpty(url) || !URLUtil.isNetworkUrl(url) || !url.endsWith(".apk")) {
            return false;
        }
        ApkDownloadUtil.download(mContext, url);
        return true;
    }

    protected boolean handleShareUrl(@NonNull String url) {
        if (url.contains("albezaWxFenXiang?")) {
            // Adding the marker's 17 characters puts start just past its '?'; everything after it
            // is Base64 text decoding to JSON with shareType, imageUrl, shareUrl, shareTitle and
            // shareDesc.
            int start = url.indexOf("albezaWxFenXiang?") + 17;
            String str = url.substring(start);
            try {
                String decoded = new String(Base64Util.decode(str));
                JSONObject object = new JSONObject(decoded);
                final String shareType = object.optString("shareType");
                final String imageUrl = object.optString("imageUrl");
                final String shareUrl = object.optString("shareUrl");
                final String shareTitle = object.optString("shareTitle");
                final String shareDesc = object.optString("shareDesc");
                // Only types "1" and "2" show the popup and return true; any other type, or a
                // decode or JSON failure, returns false so the URL is treated normally.
                if (TextUtils.equals(shareType, "1") || TextUtils.equals(shareType, "2")) {
                    HashMap<String, View.OnClickListener> onClickListenerHashMap = new HashMap<>();
                    SharePopupHelper.showSharePopup(mContext,
                            getWebView(),
                            new View.OnClickListener() {

                                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.share_pyq:
                                            //分享朋友圈
                                            ShareWebPageBean bean = new ShareWebPageBean();
                                            // Type "1" shares imageUrl as the page link and type
                                            // "2" shares shareUrl; imageUrl is the thumbnail in
                                            // both cases.
                                            if (TextUtils.equals(shareType, "1")) {
                                                bean.setWebpageUrl(imageUrl);
                                            } else if (TextUtils.equals(shareType, "2")) {
                                                bean.setWebpageUrl(shareUrl);
                                            }
                                            bean.setThumbUrl(imageUrl);  //分享的大缩略图
                                            bean.setTitle(shareTitle);      //标题
                                            bean.setContent(shareDesc);   //描述
                                            // shareType is known to be "1" or "2" here, so
                                            // parseInt gives 1 or 2; the fourth argument is 1 for
                                            // the share_pyq button and 0 for share_wx.
                                            WebShareHelper.share((Activity) mContext,
                                                    Integer.parseInt(shareType),
                                                    1,
                                                    null,
                                                    bean);
                                            break;
                                        case R.id.share_wx:
                                            //分享微信
                                            ShareWebPageBean bean1 = new ShareWebPageBean();
                                            if (TextUtils.equals(shareType, "1")) {
                                                bean1.setWebpageUrl(imageUrl);
                                            } else if (TextUtils.equals(shareType, "2")) {
                                                bean1.setWebpageUrl(shareUrl);
                                            }
                                            bean1.setThumbUrl(imageUrl);  //分享的大缩略图
                                            bean1.setTitle(shareTitle);      //标题
                                            bean1.setContent(shareDesc);   //描述
                                            WebShareHelper.share((Activity) mContext,
                                                    Integer.parseInt(shareType),
                                                    0,
                                                    null,
                                                    bean1);
                                            break;
                                    }
                                    // Records every click for analytics, including views whose id
                                    // matches neither case.
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                    return true;
                }
                return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /** An apk link or a share link is handled here rather than loaded. */
    protected boolean shouldInterceptUrl(@NonNull String url) {
        // The APK check runs first, so a URL matching both is only downloaded.
        return handleApkDownload(url) || handleShareUrl(url);
    }

    /** Shows or hides the title bar ("closeJFWin" 0 hides it). */
    protected void isShowToolbar(boolean show) {
        // toolbar comes from the base activity and may be null, so the call is skipped then.
        if (toolbar != null) {
            toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * ImageSaver's success and failure messages are both shown through showError.
     */
    public void saveImageFromUrl(String url) {
        ImageSaver.with(mContext).setUrl(url).setCallback(new ImageSaver.ResultCallback() {
            @Override
            public void onSuccess(String data) {
                showError(data);
            }

            @Override
            public void onFailure(String msg) {
                showError(msg);
            }
        }).build().save();
    }

    /**
     * 判断用户长按的内容是否是图片>>>保存
     */
    public void saveHitImage() {
        // The hit test is read at save time, not at the long press, so it reflects the WebView's
        // latest touch; only image hits go on, and getExtra then holds the image URL.
        WebView.HitTestResult hit = getWebView().getHitTestResult();
        if (hit != null) {
            int type = hit.getType();
            if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                String imageUrl = hit.getExtra();
                ImageSaver.with(mContext).setUrl(imageUrl).setCallback(new ImageSaver.ResultCallback() {
                    @Override
                    public void onSuccess(String data) {
                        showError(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        showError(msg);
                    }
                }).build().save();
            }
        }
    }

    /**
     * When permissions are missing, the outcome comes back through onPermissionsGranted or
     * onPermissionsDenied with code 40; any exception is only logged.
     */
    protected void saveImageWithPermission() {
        try {
            if (!EasyPermissions.hasPermissions(mContext, storagePermissions)) {
                EasyPermissions.requestPermissions(this, mContext.getString(R.string.permission_storage_hint), 40,
                        storagePermissions);
            } else {
                saveHitImage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 给webView设置长按监听
     */
    protected void registerImageLongClick() {
        // Returns true only for image hits, so the save sheet takes the place of the default
        // long-press handling; for any other content it returns false and the WebView goes on as
        // usual.
        getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 弹出保存图片的对话框
                    showSaveImageSheet();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Resumes the save that was waiting for the storage grant.
        if (requestCode == 40) {
            saveHitImage();
        }
    }


    /**
     * 设置WebView
     *
     * @return WebView
     */
    protected abstract WebView getWebView();

    @Override
    protected void eventOnClick() {
        try {
            // bundle comes from the base activity; any failure here, such as a missing bundle, is
            // only logged, and the listener is still registered below.
            contentType = bundle.getInt("contentType", 1);
            url = bundle.getString("canps_query");
            if (contentType == 1 && !TextUtils.isEmpty(url)) {
                Logger.d("=========== WebViewRichTxtAct url 替换之前---> " + url);
                // Only non-empty URLs of content type 1 are rewritten by NetUtil.getReplaceUrl.
                url = NetUtil.getReplaceUrl(url);
                Logger.d("=========== WebViewRichTxtAct content 替换之后---> " + url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        registerImageLongClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
