/*
 * Hosts a WebView page and bridges it to native features: page scripts call the WebJsBridge
 * methods under the name "xlkc" to take photos, pick images, scan codes, get a location, save
 * media, share, copy text or open other screens. Each feature first checks its runtime permission
 * and, when it is missing, requests it with its own request code; onPermissionsGranted then calls
 * the same action again, and onPermissionsDenied offers the app settings screen. Results go back
 * to the page as javascript: URLs passed to loadUrl (getLocation, uploadImg, getScanSn), always
 * posted through mainHandler. The bridge stores the pending media URL, base64 data or image type
 * in fields before asking for permission, so the later grant callback can still read them.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.albeza.common.lib.d.Base64Util;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.permission.PermissionGroups;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.BitmapSaver;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.cardgallery.util.BitmapUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CommonUploadFileInfo;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.h.agreement.CommonUploadPresenter;
import com.albeza.albeza_v2.h.agreement.CommonUploadView;
import com.albeza.albeza_v2.util.BitmapUtils2;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.LocationHelper;
import com.albeza.albeza_v2.util.MediaFileHelper;
import com.albeza.albeza_v2.util.RequestCallback;
import com.albeza.albeza_v2.util.StorageUtil;
import com.albeza.albeza_v2.util.VideoDownloader;
import com.albeza.albeza_v2.util.WebShareHelper;
import com.albeza.albeza_v2.ui.activity.webview.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rmondjone.camera.CameraActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/config/path/WebViewActivity")
@RequiresPresenter(presenter = CommonUploadPresenter.class)
public class WebViewActivity extends ABPhotoActivity implements CommonUploadView {
    /**
     * Save kinds handled by saveWithPermission and saveMediaByType; each one maps to its own
     * permission request code below, so the grant callback knows which save to resume.
     */
    private static final int SAVE_IMAGE_TYPE = 1001;
    private static final int SAVE_VIDEO_TYPE = 1002;
    private static final int SAVE_BASE64_IMAGE_TYPE = 1003;

    /**
     * Request codes used by EasyPermissions; SCAN_PERMISSION_CODE also serves as the activity
     * result code for the scanner screen, so onActivityResult matches on it as well.
     */
    private static final int CAMERA_PERMISSION_CODE = 128;

    private static final int STORAGE_PERMISSION_CODE = 129;

    private static final int SCAN_PERMISSION_CODE = 130;

    private static final int LOCATION_PERMISSION_CODE = 131;

    private static final int SAVE_IMAGE_PERMISSION_CODE = 132;

    private static final int SAVE_BASE64_PERMISSION_CODE = 133;

    private static final int SAVE_VIDEO_PERMISSION_CODE = 134;

    @BindView(R.id.web_view)
    OriginalWebView webView;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.iv_back)
    TextView ivBack;
    /**
     * The URL read from the "canps_query" extra and loaded first; it is also the reference origin
     * for the geolocation check in onGeolocationPermissionsShowPrompt.
     */
    private String canpsUrl;
    private String intentFlag;
    private String pageTitle = "";
    /**
     * Created on the thread that builds the activity, the main thread, so runnables posted here
     * can call webView.loadUrl; bridge methods and some callbacks run on other threads.
     */
    private Handler mainHandler = new Handler();
    /**
     * Holds the path of the file being uploaded; it is cleared and refilled for each upload, and
     * the files are deleted once showUploadResult has passed the result to the page.
     */
    private List<String> uploadFiles = new ArrayList<>();
    /**
     * Set by xlkcPhoto or xlkcPhotoAlbum; it selects the camera overlay in openCamera and is sent
     * with the upload. An empty argument keeps the previous value.
     */
    private String imageType = "";
    /**
     * imageUrl, videoUrl and base64Image are written by the bridge before saveWithPermission, so
     * saves resumed after a permission grant read the same values.
     */
    private String imageUrl = "";
    private String videoUrl = "";
    private String base64Image = "";
    /**
     * False while a video download runs, so a second request only shows a toast; it is set back to
     * true on error, on success and in onDestroy.
     */
    private boolean videoDownloadIdle = true;
    /**
     * Set and created in onStart on every start.
     */
    private File cacheDir;

    @InjectPresenter
    CommonUploadPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        // A single space rather than an empty title; initView then sets the real title from the
        // "title" extra, and onReceivedTitle sets it again from the page.
        return " ";
    }

    /**
     * Without camera permission this only asks for it, and the grant callback calls it again. With
     * permission, imageType selects the overlay: the listed codes use cameraWithPermission with a
     * matching MongolianLayerType, "16" uses the openCamera overload with modeCamera, and any
     * other value, the empty default included, uses a plain captureImage.
     */
    public void openCamera() {
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions("android.permission-group.CAMERA"))) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现图片的上传权限等功能，否则无法正常使用", CAMERA_PERMISSION_CODE, PermissionGroups.getPermissions("android.permission-group.CAMERA"));
        } else {
            if (TextUtils.equals("A001", imageType)) {//营业执照正面
                cameraWithPermission(true, 0, CameraActivity.MongolianLayerType.BUSINESS_LICENSE);
            } else if (TextUtils.equals("A002", imageType) ||//法人身份证正面
                    TextUtils.equals("A013", imageType)) {//结算人身份证正面
                cameraWithPermission(true, 0, CameraActivity.MongolianLayerType.IDCARD_POSITIVE);
            } else if (TextUtils.equals("A003", imageType) ||//法人身份证反面
                    TextUtils.equals("A014", imageType)) {//结算人身份证反面
                cameraWithPermission(true, 0, CameraActivity.MongolianLayerType.IDCARD_NEGATIVE);
            } else if (TextUtils.equals("A004", imageType)) {//结算银行卡照片
                cameraWithPermission(true, 0, CameraActivity.MongolianLayerType.BANK_CARD);
            } else if (TextUtils.equals("16", imageType)){//活体图片
                openCamera(true, 0 , CameraActivity.MongolianLayerType.LIVENESS ,modeCamera);
            }else {
                captureImage(true, 0);
            }
        }
    }

    /**
     * Same pattern as openCamera: ask for storage permission first, and after the grant pick an
     * image; the picked file reaches onImageCompressed and is uploaded.
     */
    private void openAlbum() {
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions("android.permission-group.STORAGE"))) {
            EasyPermissions.requestPermissions(this, "允许APP访问相册权限,实现图片的上传权限等功能，否则无法正常使用", STORAGE_PERMISSION_CODE, PermissionGroups.getPermissions("android.permission-group.STORAGE"));
        } else {
            pickImageWithPermission(true);
        }
    }

    /**
     * A runtime check is done only on API 23 and above; on older versions the save runs at once.
     */
    private void saveWithPermission(int saveType) {//保存图片视频，先判断是否具有权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(mContext, perms)) {
                saveMediaByType(saveType);
            } else {
                // The type decides the request code and message. For example SAVE_VIDEO_TYPE
                // (1002) gives code 134 and the video message, while SAVE_BASE64_IMAGE_TYPE keeps
                // the image message with code 133. An unknown type requests with code -1 and an
                // empty message.
                int requestCode = -1;
                String msg = "保存图片需要存储权限";
                if (saveType == SAVE_IMAGE_TYPE) {
                    requestCode = SAVE_IMAGE_PERMISSION_CODE;
                } else if (saveType == SAVE_VIDEO_TYPE) {
                    requestCode = SAVE_VIDEO_PERMISSION_CODE;
                    msg = "保存视频需要存储权限";
                } else if (saveType == SAVE_BASE64_IMAGE_TYPE) {
                    requestCode = SAVE_BASE64_PERMISSION_CODE;
                } else {
                    msg = "";
                }
                EasyPermissions.requestPermissions(this, msg, requestCode, perms);
            }
        } else {
            saveMediaByType(saveType);
        }
    }

    /**
     * Dispatches by save type; a type not listed does nothing.
     */
    private void saveMediaByType(int saveType) {
        if (saveType == SAVE_IMAGE_TYPE) {
            saveRemoteImage();
        } else if (saveType == SAVE_VIDEO_TYPE) {
            startVideoDownload();
        } else if (saveType == SAVE_BASE64_IMAGE_TYPE) {
            saveBase64Image();
        }
    }

    /**
     * Glide loads the bitmap asynchronously and saves it in onResourceReady; no failure callback
     * is overridden here, so a failed load saves nothing and shows nothing.
     */
    private void saveRemoteImage() {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        Glide.with(this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                saveBitmapToAlbum(resource);
            }
        });
    }

    private void saveBitmapToAlbum(Bitmap image) {
        BitmapSaver.saveToAlbum(mContext, image);
    }

    /**
     * An empty videoUrl shows a network error toast; otherwise the download runs on a new thread
     * while a dialog that cannot be cancelled stays shown.
     */
    private void startVideoDownload() {
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.showToast("网络异常，请稍后重试");
        } else {
            if (!videoDownloadIdle) {
                ToastUtils.showToast("视频正在下载中");
                return;
            }
            // The flag is cleared before the thread starts, so a second call that arrives during
            // the download hits the busy check above.
            videoDownloadIdle = false;
            showWaitDialog("视频下载中...").setCancelable(false);
            Logger.t(tag).d("视频链接-->" + videoUrl);
            new Thread(() -> {
                downloadVideo();
            }).start();
        }
    }

    /**
     * Decodes the stored base64 text, which the bridge has already cut; a null bitmap from a
     * failed decode saves nothing.
     */
    private void saveBase64Image() {
        if (TextUtils.isEmpty(base64Image)) {
            return;
        }
        Bitmap bitmap = BitmapUtils.decodeBse64Image(base64Image);
       Logger.i("=====xlkcSaveImageAlbumy tempBitmap:" + bitmap);
        if (bitmap != null) {
            saveBitmapToAlbum(bitmap);
        }
    }

    /**
     * Starts VideoDownloader with callbacks. Both the error and success paths hide the dialog and
     * set videoDownloadIdle back to true; on success the downloaded file is copied into the album,
     * and the toast reflects the boolean from MediaFileHelper.
     */
    private void downloadVideo() {
        new VideoDownloader(mContext, videoUrl).setCallback(new RequestCallback() {
            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                ToastUtils.showToast("视频下载失败，请重新下载！");
                Logger.t(tag).d("downloadVideo-->视频下载失败-->" + throwable);
                videoDownloadIdle = true;
            }

            @Override
            public void onPrepare() {
                Logger.t(tag).d("downloadVideo-->视频开始下载");
            }

            @Override
            public void onSuccess(String targetFilePath) {
                hideLoading();
                videoDownloadIdle = true;
                Logger.t(tag).d("downloadVideo-->视频下载完成-->" + targetFilePath);
                if (MediaFileHelper.saveVideoToAlbum(mContext, targetFilePath)) {
                    ToastUtils.showToast("视频保存成功");
                } else {
                    ToastUtils.showToast("视频保存失败");
                }
            }
        }).start();
    }


    /**
     * Opens the capture screen with isReqScanCode set to false; the scanned text comes back in
     * onActivityResult under SCAN_PERMISSION_CODE and is passed to the page's getScanSn.
     */
    private void openScanner() {
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions("android.permission-group.CAMERA"))) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现扫码权限等功能，否则无法正常使用", SCAN_PERMISSION_CODE, PermissionGroups.getPermissions("android.permission-group.CAMERA"));
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", false);
            goActivityForResult("/me/CaptureActivity", bundle, SCAN_PERMISSION_CODE);
        }
    }

    /**
     * After location permission is granted, attaches a listener to the shared LocationHelper and
     * starts its client; every fix is sent to the page's getLocation.
     */
    private void requestLocation() {
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions("android.permission-group.LOCATION"))) {
            EasyPermissions.requestPermissions(this, "是否允许获取定位权限！", LOCATION_PERMISSION_CODE, PermissionGroups.getPermissions("android.permission-group.LOCATION"));
        } else {
            LocationHelper locationHelper = LocationHelper.getInstance();
            locationHelper.setLocationListener(new LocationHelper.LocationListener() {
                @Override
                public void onLocation(String latitude, String longitude) {
                    // Longitude comes first: latitude "30.1" and longitude "120.2" give
                    // "120.2,30.1".
                    String location = longitude + "," + latitude;
                    // Posted to the main thread because loadUrl has to run on the WebView's UI
                    // thread.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            String jsLocationUrl = "javascript:getLocation('" + location + "')";
                            webView.loadUrl(jsLocationUrl);
                            JSHookAop.loadUrl(webView,jsLocationUrl);
                        }
                    });
                }
            });
            // The listener is attached before init and start, so the first fix is delivered to it.
            locationHelper.init();
            locationHelper.getClient().start();
        }
    }

    /**
     * Builds a confirm dialog whose positive button opens this package's app details screen in
     * system settings; it is shown only when the activity is not finishing and the dialog is not
     * already showing.
     */
    private void showPermissionSettingsDialog(String message) {//跳到权限设置界面
        Dialog dialog = DialogUtils.createConfirmDialog(mContext, "温馨提示", message, "取消", "去设置", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (dialog != null && !isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Matches on request code; scanning reuses the camera hint text, and a code without a branch
     * shows nothing.
     */
    @SuppressLint("StringFormatInvalid")
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {//权限被拒绝回调
        if (requestCode == CAMERA_PERMISSION_CODE) {
            // Each hint string is formatted with the app name as its argument.
            showPermissionSettingsDialog(String.format(getString(R.string.permission_camera_check_hint), getString(R.string.app_name)));
        } else if (requestCode == STORAGE_PERMISSION_CODE) {
            showPermissionSettingsDialog(String.format(getString(R.string.permission_phone_check_hint), getString(R.string.app_name)));
        } else if (requestCode == SCAN_PERMISSION_CODE) {
            showPermissionSettingsDialog(String.format(getString(R.string.permission_camera_check_hint), getString(R.string.app_name)));
        } else if (requestCode == LOCATION_PERMISSION_CODE) {
            showPermissionSettingsDialog(String.format(getString(R.string.permission_location_check_hint), getString(R.string.app_name)));
        } else if (requestCode == SAVE_IMAGE_PERMISSION_CODE) {
            showPermissionSettingsDialog(String.format(getString(R.string.permission_code_save_img), getString(R.string.app_name)));
        } else if (requestCode == SAVE_VIDEO_PERMISSION_CODE) {
            showPermissionSettingsDialog(String.format(getString(R.string.permission_code_save_video), getString(R.string.app_name)));
        }
    }

    /**
     * Each grant calls the action that asked for it again; that action now passes its permission
     * check. The save branches call the save methods directly and read the fields the bridge
     * filled in earlier.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {//相机权限、打开系统相册、扫码、定位权限被允许后的回调函数
        if (requestCode == CAMERA_PERMISSION_CODE) {//相机权限被允许后的回调函数
            openCamera();
        } else if (requestCode == STORAGE_PERMISSION_CODE) {//读取权限被允许后的回调函数
            openAlbum();
        } else if (requestCode == SCAN_PERMISSION_CODE) {//扫码权限被允许后的回调函数
            openScanner();
        } else if (requestCode == LOCATION_PERMISSION_CODE) {//定位权限被允许后的回调函数
            requestLocation();
        } else if (requestCode == SAVE_IMAGE_PERMISSION_CODE) {//保存图片
            saveRemoteImage();
        } else if (requestCode == SAVE_BASE64_PERMISSION_CODE) {//保存base64的图片
            saveBase64Image();
        } else if (requestCode == SAVE_VIDEO_PERMISSION_CODE) {//保存视频
            startVideoDownload();
        }
    }

    /**
     * 处理返回键，使web返回上一级
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the ACTION_DOWN of a back key is consumed, and only while the page has history; the
        // matching ACTION_UP and all other keys go to the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
            webView.goBack();  //后退
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void eventOnClick() {
        super.eventOnClick();
        // When the page has history, caching is switched to LOAD_NO_CACHE before going back, so
        // the earlier page is fetched again instead of served from cache; with no history the
        // activity closes.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webView.goBack();
                } else {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Serializes the upload result, encodes it as Base64 and hands it to the page's uploadImg; a
     * null response sends nothing to the page.
     */
    @Override
    public void showUploadResult(CommonUploadFileInfo.Data response) {//上传图片
        if (response == null) {
            return;
        }
        try {
            Gson gson = new GsonBuilder()
                    .disableHtmlEscaping()
                    .create();
            String jsonString2 = gson.toJson(response);
           Logger.i("--->jsonString2-->" + jsonString2);
            // Base64 text contains no quote or backslash, so the payload cannot break out of the
            // single-quoted JavaScript literal below.
            byte[] encode = Base64Util.encode(jsonString2.getBytes());
            String base64 = new String(encode);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    String jsUploadImgUrl = "javascript:uploadImg('" + base64 + "')";
                    webView.loadUrl(jsUploadImgUrl);
                    JSHookAop.loadUrl(webView,jsUploadImgUrl);
                }
            });
            // The temporary upload files are deleted after the result has been queued for the
            // page.
            if (uploadFiles.size() > 0) {
                BitmapUtils2.deleteFiles(uploadFiles);
            }
        } catch (Exception e) {
            e.printStackTrace();
           Logger.i(String.valueOf(e.getMessage()));
        }
    }

    @Override
    protected WebView getWebView() {
        // Gives the superclass the bound WebView.
        return webView;
    }

    @Override
    protected void initView() {
        // The bridge is registered under the name "xlkc" before any URL is loaded, so scripts on
        // the first page can already call it.
        webView.addJavascriptInterface(new WebJsBridge(), "xlkc");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);//设置是否支持变焦
        webSettings.setBuiltInZoomControls(false);
        // Cached copies are used even when stale; back navigation switches to LOAD_NO_CACHE to
        // refresh the page.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDefaultTextEncodingName("utf-8");
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置布局，适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);// 设置dom storage 可用
        webSettings.setBlockNetworkImage(false);//允许加载网络图片
        // The mixed content setting exists only from API 21 on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Loading, the WebViewClient and the WebChromeClient are all set up only when extras are
        // present; with no extras the view stays empty.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // "closeJFWin" defaults to "1"; only "0" hides the toolbar and adds 25dp of top
            // padding to the root layout.
            String isShowToolbar = extras.getString("closeJFWin", "1");
            if (TextUtils.equals(isShowToolbar, "0")) {
                ll_root.setPadding(0, DensityUtils.dp2px(25f), 0, 0);
            }
            isShowToolbar(!TextUtils.equals(isShowToolbar, "0"));
            pageTitle = extras.getString("title");
            setTitle(extras.getString("title"));
            intentFlag = extras.getString("intent_flag");
            // Both branches load the same "canps_query" extra with zoom enabled. The "canps_query"
            // branch's client does not hide the loading dialog on page finish and does not
            // override onReceivedSslError.
            if ("canps_query".equals(intentFlag)) {
                webView.getSettings().setSupportZoom(true);
                canpsUrl = extras.getString("canps_query");
               Logger.i("content = " + canpsUrl);
                String jsUrl = canpsUrl;
                webView.loadUrl(jsUrl);
                JSHookAop.loadUrl(webView,jsUrl);
                webView.setWebViewClient(new WebViewClient() {
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    }

                    public void onPageFinished(WebView view, String url) {
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // handleShareUrl comes from the superclass; when it takes the URL, nothing
                        // else is done.
                        if (handleShareUrl(url)) {
                            return true;
                        }
                        // URLs that start with "tel" open the dialer with the number filled in;
                        // every other URL loads in this same WebView, and returning true keeps the
                        // system from handing it to another app.
                        if (url.startsWith("tel")) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                            startActivity(intent);
                        } else {
                            String jsUrl = url;
                            view.loadUrl(jsUrl);
                            JSHookAop.loadUrl(view,jsUrl);


                        }
                        return true;
                    }
                });
            } else {
                webView.getSettings().setSupportZoom(true);
                canpsUrl = extras.getString("canps_query");
               Logger.i("content = " + canpsUrl);
                String jsUrl = canpsUrl;
                webView.loadUrl(jsUrl);
                JSHookAop.loadUrl(webView,jsUrl);

                webView.setWebViewClient(new WebViewClient() {
                    //在页面开始加载时被调用
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    }

                    //在页面加载结束时被调用
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // One of several places that hide the loading dialog; it may be called
                        // more than once per page.
                        hideLoading();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (handleShareUrl(url)) {
                            return true;
                        }
                        if (url.startsWith("tel")) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                            startActivity(intent);
                        } else {
                            String jsUrl = url;
                            view.loadUrl(jsUrl);
                            JSHookAop.loadUrl(view,jsUrl);


                        }

                        return true;
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        ToastUtils.showToast("onReceivedSslError");
                    }


                });
            }

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view1, int newProgress) {
                    // The dialog is hidden once progress reaches 80, before the page has fully
                    // loaded.
                    if (newProgress >= 80) {
                        hideLoading();
                    }
                }

                @Override
                public void onReceivedTitle(WebView view1, String shareTitle) {
                    super.onReceivedTitle(view1, shareTitle);
                    // With no "title" extra, the view's current title is shown; otherwise the
                    // title the page reports replaces the extra's title once it arrives.
                    if (TextUtils.isEmpty(extras.getString("title"))) {
                        setTitle(view1.getTitle());
                    } else {
                        setTitle(shareTitle);
                    }
                    hideLoading();
                }

                @Override
                public void onReceivedIcon(WebView view, Bitmap icon) {
                    super.onReceivedIcon(view, icon);
                }

                @Override
                public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                    // Location is allowed only when the requesting origin has the same scheme and
                    // host as canpsUrl. For example, an https origin on the loaded host is
                    // allowed, while an http origin on that host, or any origin when canpsUrl is
                    // null, is refused.
                    Uri originUri = Uri.parse(origin);
                    Uri pageUri = canpsUrl != null ? Uri.parse(canpsUrl) : null;
                    boolean allow = pageUri != null
                            && TextUtils.equals(originUri.getScheme(), pageUri.getScheme())
                            && TextUtils.equals(originUri.getHost(), pageUri.getHost());
                    // The false third argument means the decision is not retained, so every later
                    // request goes through this check again.
                    callback.invoke(origin, allow, false);
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }
            });
        }
    }


    @Override
    protected void onImageCompressed(File imgFile, Bitmap bitmap, int itemid) {//拍照，选取图片后的回调函数
        uploadImageFile(imgFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan is forwarded; a cancelled scan sends nothing to the page.
        if (SCAN_PERMISSION_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            String scanResult = data.getStringExtra("codedContent");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The scanned text is escaped first so quotes or line breaks in it cannot end
                    // the JavaScript string early.
                    String jsGetScanSnUrl = "javascript:getScanSn('" + escapeJsString(scanResult) + "')";
                    webView.loadUrl(jsGetScanSnUrl);
                    JSHookAop.loadUrl(webView,jsGetScanSnUrl);
                }
            });
        }

    }

    /**
     * 转义后放入JS单引号字符串
     */
    private static String escapeJsString(String value) {
        // A null value returns null, which string concatenation then writes as the text "null".
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added by the later replacements are not
        // doubled again; for example it's becomes it\'s, and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }


    /**
     * 上传图片到服务器
     *
     * @param newUpFile 图片文件
     */
    private void uploadImageFile(File newUpFile) {
        // Sends a one-element list with imageType to the presenter; the result comes back in
        // showUploadResult, which then deletes these paths.
        String filesPic = newUpFile.getAbsolutePath();
        uploadFiles.clear();
        uploadFiles.add(filesPic);
        presenter.reqCommonUploadFile(imageType, uploadFiles);
    }

    /**
     * Hands a download URL to the system with ACTION_VIEW instead of downloading it inside the
     * WebView.
     */
    private class WebViewDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        }
    }

    @Override
    protected void onDestroy() {
        // Hides the dialog, resets the download flag, clears the WebView's state and destroys it,
        // and releases the shared LocationHelper, all before super.onDestroy.
        hideLoading();
        videoDownloadIdle = true;
        webView.freeMemory();
        webView.clearSslPreferences();
        webView.clearView();
        webView.clearFormData();
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearMatches();
        webView.removeAllViews();
        webView.destroy();
        LocationHelper.getInstance().release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key as the back button does: caching is disabled before going back, and
        // without history the superclass handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected String getPhotoTag() {
        // Tag that the photo superclass receives from this activity.
        return "albeza";
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start so the cache directory exists even if it was removed while the
        // activity was stopped; mkdirs also creates missing parent directories.
        cacheDir = StorageUtil.getCacheDirectory(this);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    /**
     * Methods exposed to page scripts under the name "xlkc"; they run on a WebView background
     * thread, not the UI thread. Each one takes a JSON string or a plain argument, and a malformed
     * payload is caught and only logged.
     */
    public final class WebJsBridge {

        @JavascriptInterface
        public void xlkcSaveVideo(String resultJson) {
           Logger.i("保存视频" + resultJson);
            try {
                // A missing "videoUrl" key gives an empty string, so nothing is saved.
                JSONObject jsonObject = new JSONObject(resultJson);
                String url = jsonObject.optString("videoUrl");
                if (!TextUtils.isEmpty(url)) {
                    videoUrl = url;
                    saveWithPermission(SAVE_VIDEO_TYPE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //保存图片到相册，imgUrl:图片地址，imageBaseUrl:图片base64数据
        @JavascriptInterface
        public void xlkcSaveImageAlbumy(String resultJson) {
           Logger.i("=====xlkcSaveImageAlbumy resultJson:" + resultJson);
            if (TextUtils.isEmpty(resultJson)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(resultJson);
               Logger.i("=====xlkcSaveImageAlbumy jsonObject:" + jsonObject);
                // The "imgUrl" value goes into imageBaseUrl and the "imageBaseUrl" value into
                // base64Data. A URL wins; base64 data is used only when no URL is given and it is
                // longer than 22 characters, and its first 22 characters are dropped before it is
                // stored.
                String imageBaseUrl = jsonObject.optString("imgUrl");
                String base64Data = jsonObject.optString("imageBaseUrl");
                if (!TextUtils.isEmpty(imageBaseUrl)) {
                    imageUrl = imageBaseUrl;
                    saveWithPermission(SAVE_IMAGE_TYPE);
                } else if (!TextUtils.isEmpty(base64Data) && base64Data.length() > 22) {
                    base64Image = base64Data.substring(22);
                    saveWithPermission(SAVE_BASE64_IMAGE_TYPE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public void xlkcEnterAppPage(String resultJson) {
           Logger.i("=====xlkcEnterAppPage resultJson:" + resultJson);
            if (TextUtils.isEmpty(resultJson)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(resultJson);
                String pageTag = jsonObject.optString("pageTag");
                String type = jsonObject.optString("type");
                // Only pageTag "9" navigates; "type" is parsed as an integer, so an empty or
                // non-numeric type throws and is caught below without opening anything.
                if (!TextUtils.isEmpty(pageTag) && "9".equals(pageTag)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", Integer.valueOf(type));
                    goActivity("/home/ActivesProgressAct", bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void xlkcShareWechat(String resultJson) {
            Logger.t(tag).d("转发分享" + resultJson);
            if (TextUtils.isEmpty(resultJson)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(resultJson);
                String base64Data = jsonObject.optString("imageBaseUrl");
                jsonObject.optString("shareType");
                String wxType = jsonObject.optString("wxType");
                // As in xlkcSaveImageAlbumy, base64 data is used only when it is longer than 22
                // characters, and its first 22 characters are dropped before decoding.
                if (!TextUtils.isEmpty(base64Data) && base64Data.length() > 22) {
                    Bitmap bitmap = BitmapUtils.decodeBse64Image(base64Data.substring(22));
                    if (bitmap != null) {
                        // wxType "1" gives scene 0 and "2" gives scene 1; any other value passes
                        // -1 on unchanged.
                        int scene = -1;
                        if ("1".equals(wxType)) {
                            scene = 0;
                        } else if ("2".equals(wxType)) {
                            scene = 1;
                        }
                        ShareWebPageBean bean = new ShareWebPageBean();
                        // Shares the decoded bitmap with an empty ShareWebPageBean and type 0.
                        WebShareHelper.shareBitmap(WebViewActivity.this, 0, scene, bitmap, bean);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void xlkcUnsubscribeSuccess(String resultJson) {
           Logger.i("注销成功-->resultContent:" + resultJson);
            // Clears the stored bank list and user info and sets the flag, opens the login page at
            // the top of the stack, finishes every other activity except LoginAppAct, then
            // finishes this one; the login screen is started before the others close.
            SharedPrefsUtils.remove("bankInfoList");
            SharedPrefsUtils.putBoolean("data_opt_olume_total", true);
            UserData.getInstance().removeUserInfo();
            goTopActivity("/login/loginapp_act");
            ActivityStackManager.getInstance().finishAllExcept(LoginAppAct.class);
            finish();
        }


        @JavascriptInterface
        public void xlkcUnsubscribeFail(String resultJson) {
           // A failure only logs the payload and closes this page.
           Logger.i("注销失败-->resultContent:" + resultJson);
            finish();
        }


        @JavascriptInterface
        public void xlkcRouterVoice(String resultJson) {
           Logger.i("=====xlkcRouterVoice resultJson:" + resultJson);
            // The argument is only logged; any failure to navigate is caught.
            try {
                goActivity("/setting/VoicePlaySwitchSettingActivity");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void xlkcCopy(String resultContent) {
            Logger.t(tag).d("复制文案-->resultContent:" + resultContent);
            if (TextUtils.isEmpty(resultContent)) {
                return;
            }
            try {
                JSONObject urlObject = new JSONObject(resultContent);
                String urlStr = urlObject.optString("urlStr");
                if (!TextUtils.isEmpty(urlStr)) {
                    // Copies "urlStr" to the clipboard with the label "Simple text"; a missing or
                    // empty value copies nothing and shows no toast.
                    ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip;
                    clip = ClipData.newPlainText("Simple text", urlStr);
                    myClipboard.setPrimaryClip(clip);

                    // Notify the user
                    Toast.makeText(getApplicationContext(), "复制成功！", Toast.LENGTH_SHORT).show();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // 定位
        @JavascriptInterface
        public void xlkcLocation() {
            requestLocation();
        }

        //  扫码：@JavascriptInterface 传入的参数是 JS 传递过来的
        @JavascriptInterface
        public void xlkcScan(String type) {
            // The type argument is ignored; scanning always uses the same screen.
            openScanner();
        }

        //相册图片：@JavascriptInterface 传入的参数是 JS 传递过来的
        @JavascriptInterface
        public void xlkcPhotoAlbum(String imagetype) {
            // An empty or null argument keeps the previous imageType, which then decides the
            // upload type again.
            if (!TextUtils.isEmpty(imagetype)) {
                imageType = imagetype;
            }
            openAlbum();
        }

        //拍照：@JavascriptInterface 传入的参数是 JS 传递过来的
        @JavascriptInterface
        public void xlkcPhoto(String imagetype) {
            if (!TextUtils.isEmpty(imagetype)) {
                imageType = imagetype;
            }
            openCamera();
        }

        // 查看机具
        @JavascriptInterface
        public void xlkcMachineTotal() {
            // Both machine actions open the same list; xlkcMachineTotal selects tab 0 and
            // xlkcMachineBeActive selects tab 1.
            openMachineList(0);
        }

        //查看机具
        @JavascriptInterface
        public void xlkcMachineBeActive() {
            openMachineList(1);

        }


    }

    /**
     * 机具列表
     */
    private void openMachineList(int selectTab) {
        // Opens the machine list screen with the chosen tab index passed as "selectTab".
        Bundle bundle = new Bundle();
        bundle.putInt("selectTab", selectTab);
        goActivity("/dev/DevMineAllAct", bundle);
    }
}
