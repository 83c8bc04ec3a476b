/*
 * Hosts a campaign H5 page in a WebView and bridges it to native features: page script calls the
 * JsBridge methods registered as "xlkc" to open app screens, copy text, save images or videos and
 * share, and native results go back by loading "javascript:" URLs (getLocation, getScanSn,
 * uploadImg) posted through mainHandler. Most features first check runtime permissions with
 * EasyPermissions, and the granted or denied callback, keyed by request code, either re-runs the
 * feature or shows a settings dialog. The fields imageUrl, base64Image, videoUrl and certType
 * carry a pending request across that permission round trip, so they must be set before saveMedia
 * or captureCertImage runs. Photos flow through ABPhotoActivity into onImageCompressed, then
 * uploadFile, the presenter and showUploadResult.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.albeza.common.lib.permission.PermissionGroups;
import com.albeza.common.lib.d.Base64Util;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.BitmapSaver;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.view.cardgallery.util.BitmapUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.CommonUploadFileInfo;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.h.agreement.CommonUploadPresenter;
import com.albeza.albeza_v2.h.agreement.CommonUploadView;
import com.albeza.albeza_v2.util.LocationHelper;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.StorageUtil;
import com.albeza.albeza_v2.util.MediaCatalogRouter;
import com.albeza.albeza_v2.util.BitmapUtils2;
import com.albeza.albeza_v2.util.MediaFileHelper;
import com.albeza.albeza_v2.util.WebShareHelper;
import com.albeza.albeza_v2.util.VideoDownloader;
import com.albeza.albeza_v2.util.VideoDownloadListener;
import com.albeza.albeza_v2.ui.activity.webview.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rmondjone.camera.CameraActivity;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 活动H5页面
 */
@RequiresPresenter(presenter = CommonUploadPresenter.class)
@Route(path = "/config/path/WebViewCampaignPageAct")
public class WebViewCampaignPageAct extends ABPhotoActivity implements CommonUploadView {
    /**
     * Root layout; initView gives it a 25dp top padding when the toolbar is hidden.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Request codes are all distinct so onPermissionsDenied, onPermissionsGranted and
     * onActivityResult can tell which feature asked; REQUEST_SCAN serves both the camera
     * permission request and the scanner activity result.
     */
    private final static int REQUEST_CAMERA_UPLOAD = 128;
    private final static int REQUEST_STORAGE = 129;
    private final static int REQUEST_SCAN = 130;
    private final static int REQUEST_LOCATION = 131;
    private final static int REQUEST_SAVE_IMAGE = 132;
    //保存base64图片
    private final static int REQUEST_SAVE_BASE64 = 133;
    //保存视频
    private final static int REQUEST_SAVE_VIDEO = 134;
    //实名认证
    private final static int REQUEST_AUTH_CARD = 135;
    //保存类型：链接图片、视频、base64图片
    private final static int SAVE_TYPE_URL_IMAGE = 1001;
    /**
     * Save types are separate from request codes; saveMedia maps each type to its own request code
     * and permission hint.
     */
    private final static int SAVE_TYPE_VIDEO = 1002;
    private final static int SAVE_TYPE_BASE64_IMAGE = 1003;

    /**
     * Returned by getWebView so the base activity works on this same instance.
     */
    @BindView(R.id.web_view)
    OriginalWebView webView;
    @BindView(R.id.iv_back)
    TextView ivBack;
    /**
     * Injected presenter that uploads the captured file and reports back through showUploadResult.
     */
    @InjectPresenter
    CommonUploadPresenter presenter;
    /**
     * The value "canps_query" selects the first WebViewClient branch in initView; any other value,
     * including null, selects the second.
     */
    private String intentFlag;
    /**
     * Holds the "title" extra; the title bar itself is set from the bundle directly.
     */
    private String title = "";
    /**
     * Created while the activity is constructed on the main thread, so posted Runnables run on the
     * UI thread; every javascript: call goes through it because bridge, location and upload
     * callbacks may arrive on other threads.
     */
    private Handler mainHandler = new Handler();
    /**
     * Reused for every upload and holds at most one path, since uploadFile clears it before
     * adding.
     */
    private List<String> uploadPaths = new ArrayList<>();
    /**
     * Chooses the camera overlay in captureCertImage and is sent with each upload; when empty,
     * capture falls through to the plain captureImage branch.
     */
    private String certType = "";
    /**
     * URL taken from the "canps_query" extra; it is both the page loaded and the reference origin
     * for geolocation prompts.
     */
    private String contentUrl;

    /**
     * 刷新图库相册
     */
    private void scanMediaFile(String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);
    }

    /**
     * Re-entrant: without location permission it only asks, and onPermissionsGranted calls this
     * method again with REQUEST_LOCATION, which then takes the else branch.
     */
    private void requestLocation() {
        boolean has = EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions(Manifest.permission_group.LOCATION));
        if (!has) {
            EasyPermissions.requestPermissions(this, "是否允许获取定位权限！", REQUEST_LOCATION, PermissionGroups.getPermissions(Manifest.permission_group.LOCATION));
        } else {
            LocationHelper locationHelper = LocationHelper.getInstance();
            locationHelper.setOnLocationListener(new LocationHelper.OnLocationListener() {
                @Override
                public void onLocation(String latitude, String longitude) {
                    // Longitude comes first: latitude "30.1" and longitude "120.2" give
                    // "120.2,30.1".
                    final String loInfoStr = longitude + "," + latitude;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The page receives the pair as one string argument, for example
                            // getLocation('120.2,30.1').
                            final String methodStr = "javascript:getLocation('" + loInfoStr + "')";
                            webView.loadUrl(methodStr);
                            JSHookAop.loadUrl(webView, methodStr);
                        }
                    });
                }
            });
            // The listener is attached before init and start so the first fix is already delivered
            // to this page; the shared helper is released in onDestroy.
            locationHelper.init();
            locationHelper.getLocationClient().start();
        }
    }

    /**
     * Builds a downloader for the current videoUrl; both outcomes set videoDownloadIdle back to
     * true, which reopens the guard in downloadVideoFile, and close the wait dialog it opened.
     */
    private void downloadVideo() {
        new VideoDownloader(mContext, videoUrl).setListener(new VideoDownloadListener() {
            @Override
            public void onFailure(Throwable throwable) {
                hideLoading();
                ToastUtils.showShort("视频下载失败，请重新下载！");
                Logger.t(tag).d("downloadVideo-->视频下载失败-->" + throwable);
                videoDownloadIdle = true;
            }

            @Override
            public void onPrepare() {
                Logger.t(tag).d("downloadVideo-->视频开始下载");
            }

            @Override
            public void onSuccess(String path) {
                hideLoading();
                videoDownloadIdle = true;
                Logger.t(tag).d("downloadVideo-->视频下载完成-->" + path);
                // The downloaded file is copied into the album, and the toast reflects only the
                // boolean returned by MediaFileHelper.
                if (MediaFileHelper.saveVideoToAlbum(mContext, path)) {
                    ToastUtils.showShort("视频保存成功");
                } else {
                    ToastUtils.showShort("视频保存失败");
                }
            }
        }).start();
    }

    /**
     * Without camera permission this only asks, and the granted callback returns here; with it,
     * the capture screen opens under REQUEST_SCAN and its "codedContent" extra is read in
     * onActivityResult.
     */
    private void openScanner() {
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions(Manifest.permission_group.CAMERA))) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现扫码权限等功能，否则无法正常使用", REQUEST_SCAN, PermissionGroups.getPermissions(Manifest.permission_group.CAMERA));
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", false);
            goActivityForResult("/me/CaptureActivity", bundle, REQUEST_SCAN);
        }
    }

    /**
     * Single gate for all three save types; when permission is missing, the request code chosen
     * here tells the callback which save to resume, for example SAVE_TYPE_URL_IMAGE asks under
     * REQUEST_SAVE_IMAGE with the image hint.
     */
    private void saveMedia(int saveType) {
        //小于23采用安装时权限，大于23需要动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permissions[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!EasyPermissions.hasPermissions(mContext, permissions)) {
                int requestCode = -1;
                String hint = "";
                if (saveType == SAVE_TYPE_URL_IMAGE) {
                    requestCode = REQUEST_SAVE_IMAGE;
                    hint = "保存图片需要存储权限";
                } else if (saveType == SAVE_TYPE_VIDEO) {
                    requestCode = REQUEST_SAVE_VIDEO;
                    hint = "保存视频需要存储权限";
                } else if (saveType == SAVE_TYPE_BASE64_IMAGE) {
                    requestCode = REQUEST_SAVE_BASE64;
                    hint = "保存图片需要存储权限";
                }
                EasyPermissions.requestPermissions(this, hint, requestCode, permissions);
            } else {
                // Permissions are already held, so the save runs at once through the same
                // dispatcher used below API 23.
                dispatchSaveType(saveType);
            }
        } else {
            dispatchSaveType(saveType);
        }
    }

    /**
     * 保存图片到相册
     */
    private void saveBitmapToAlbum(Bitmap tempBitmap) {
        // Every image save, from a URL or from Base64, ends in this one call.
        BitmapSaver.saveToAlbum(mContext, tempBitmap);
    }

    /**
     * Builds a tip dialog whose confirm button opens this app's system details page, built from
     * the package name, so the user can grant a permission that was denied.
     */
    private void showPermissionDialog(String hint) {
        Dialog dialog = DialogUtils.createTipDialog(mContext, "温馨提示", hint, "取消",
                "去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                });
        // Skips showing when the dialog is null, the activity is finishing or the dialog is
        // already visible, so no window is attached to a dying activity.
        if (dialog != null && !isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }


    /**
     * Same re-entry pattern as the other requests: REQUEST_STORAGE granted calls this again, which
     * then hands off to the base class picker.
     */
    private void requestStoragePermission() {
        boolean hasPermission = EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions(Manifest.permission_group.STORAGE));
        if (!hasPermission) {
            EasyPermissions.requestPermissions(this, "允许APP访问相册权限,实现图片的上传权限等功能，否则无法正常使用", REQUEST_STORAGE, PermissionGroups.getPermissions(Manifest.permission_group.STORAGE));
        } else {
            this.pickImageWithPermission(true);
        }
    }

    /**
     * Opens the "/dev/DevMineAllAct" route with the given tab index in the "selectTab" extra.
     */
    private void openDevMine(int selectTab) {
        Bundle bundle = new Bundle();
        bundle.putInt("selectTab", selectTab);
        goActivity("/dev/DevMineAllAct", bundle);
    }

    /**
     * 保存base64图片
     */
    private String base64Image = "";

    /**
     * Reads the payload stored by xlkcSaveImageAlbumy, already cut past its first 22 characters;
     * an empty payload or a null decode result ends quietly with nothing saved and no toast.
     */
    private void saveBase64Image() {
        if (TextUtils.isEmpty(base64Image)) {
            return;
        }
        Bitmap tempBitmap = BitmapUtils.decodeBse64Image(base64Image);
        Logger.d("=====xlkcSaveImageAlbumy tempBitmap:" + tempBitmap);
        if (tempBitmap != null) {
            saveBitmapToAlbum(tempBitmap);
        }
    }

    /**
     * 保存链接图片
     */
    private String imageUrl = "";

    /**
     * Glide loads the image asynchronously under this activity's lifecycle and saves it in
     * onResourceReady; a failed load only runs the target's default failure handling, so nothing
     * is saved and no message is shown.
     */
    private void saveUrlImage() {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        saveBitmapToAlbum(resource);
                    }
                });
    }

    /**
     * 保存视频
     */
    private String videoUrl = "";
    //视频是否空闲
    private boolean videoDownloadIdle = true;

    /**
     * Two guards run before any work: an empty URL shows a network toast, and a download already
     * in progress shows a busy toast.
     */
    private void downloadVideoFile() {
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.showShort("网络异常，请稍后重试");
            return;
        }
        if (!videoDownloadIdle) {
            ToastUtils.showShort("视频正在下载中");
            return;
        }
        // Cleared before the thread starts, so a second tap during the download hits the busy
        // guard instead of starting a parallel download.
        videoDownloadIdle = false;
        // The dialog cannot be cancelled; only the downloader callbacks close it.
        showWaitDialog("视频下载中...").setCancelable(false);
        Logger.t(tag).d("视频链接-->" + videoUrl);
        // The download is started from a new background thread, which calls downloadVideo.
        new Thread(() -> {
            //开始下载
            downloadVideo();
        }).start();

    }

    /**
     * Sharing the app is delegated entirely to MediaCatalogRouter.
     */
    private void shareApp() {
        MediaCatalogRouter.open(this);
    }

    /**
     * Runs once storage permission is known to be held; a type outside the three constants does
     * nothing.
     */
    private void dispatchSaveType(int saveType) {
        if (saveType == SAVE_TYPE_URL_IMAGE) {
            saveUrlImage();
        } else if (saveType == SAVE_TYPE_VIDEO) {
            downloadVideoFile();
        } else if (saveType == SAVE_TYPE_BASE64_IMAGE) {
            saveBase64Image();
        }
    }

    //点击监听
    @Override
    protected void eventOnClick() {
        // The base listeners are set first, then the back button walks the web history and
        // finishes only when there is no earlier page.
        super.eventOnClick();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    // The cache mode is set to LOAD_NO_CACHE before goBack so the previous page is
                    // fetched again; the setting stays on the shared WebSettings for every later
                    // load.
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        // The layout must contain ll_root, web_view and iv_back for the bindings above.
        return R.layout.activity_webview;

    }

    @Override
    protected String setTitle() {
        // Returns a single space; the real title is set later from the extras or from the page's
        // own title.
        return " ";
    }

    /**
     * Left empty; all page setup happens in initView.
     */
    @Override
    protected void initData() {

    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_CAMERA_UPLOAD) {
            showPermissionDialog(String.format(
                    getString(R.string.permission_camera_check_hint),
                    getString(R.string.app_name)));
        } else if (requestCode == REQUEST_STORAGE) {
            showPermissionDialog(String.format(
                    getString(R.string.permission_phone_check_hint),
                    getString(R.string.app_name)));
        } else if (requestCode == REQUEST_SCAN) {
            showPermissionDialog(String.format(
                    getString(R.string.permission_camera_check_hint),
                    getString(R.string.app_name)));
        } else if (requestCode == REQUEST_LOCATION) {
            showPermissionDialog(String.format(
                    getString(R.string.permission_location_check_hint),
                    getString(R.string.app_name)));
        } else if (requestCode == REQUEST_SAVE_IMAGE) {
            showPermissionDialog(String.format(
                    getString(R.string.permission_code_save_img),
                    getString(R.string.app_name)));
        } else if (requestCode == REQUEST_SAVE_VIDEO) {
            showPermissionDialog(String.format(
                    getString(R.string.permission_code_save_video),
                    getString(R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == REQUEST_CAMERA_UPLOAD) {
            captureCertImage();
        } else if (requestCode == REQUEST_STORAGE) {
            requestStoragePermission();
        } else if (requestCode == REQUEST_SCAN) {
            openScanner();
        } else if (requestCode == REQUEST_LOCATION) {
            requestLocation();
        } else if (requestCode == REQUEST_SAVE_IMAGE) {
            saveUrlImage();
        } else if (requestCode == REQUEST_SAVE_BASE64) {
            saveBase64Image();
        }
    }

    @Override
    protected WebView getWebView() {
        // The base activity works on this instance for its page and photo handling.
        return webView;
    }

    /**
     * After the camera check, certType picks the capture mode; for example "A013" gets the same
     * IDCARD_POSITIVE overlay as "A002", "16" goes through openCamera with modeCamera, and any
     * other value uses the plain captureImage; the compressed result arrives in onImageCompressed.
     */
    public void captureCertImage() {
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions(Manifest.permission_group.CAMERA))) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现图片的上传权限等功能，否则无法正常使用", REQUEST_CAMERA_UPLOAD, PermissionGroups.getPermissions(Manifest.permission_group.CAMERA));
        } else {
            if (TextUtils.equals("A001", certType)) {
                //拍摄营业执照
                this.cameraWithPermission(true, 0, CameraActivity.MongolianLayerType.BUSINESS_LICENSE);
            } else if (TextUtils.equals("A002", certType) || TextUtils.equals("A013", certType)) {
                //拍摄身份证正面
                this.cameraWithPermission(true, 0, CameraActivity.MongolianLayerType.IDCARD_POSITIVE);
            } else if (TextUtils.equals("A003", certType) || TextUtils.equals("A014", certType)) {
                //拍摄身份证反面
                this.cameraWithPermission(true, 0, CameraActivity.MongolianLayerType.IDCARD_NEGATIVE);
            } else if (TextUtils.equals("A004", certType)) {
                //拍摄银行卡正面
                this.cameraWithPermission(true, 0, CameraActivity.MongolianLayerType.BANK_CARD);
            } else if (TextUtils.equals("16", certType)) {
                //拍摄活体检测照
                this.openCamera(true, 0, CameraActivity.MongolianLayerType.LIVENESS, ABPhotoActivity.modeCamera);
            } else {
                //拍摄其他
                this.captureImage(true, 0);
            }
        }
    }

    public final class JsBridge {
        //跳转页面
        @JavascriptInterface
        public void xlkcEnterAppPage(String resultJson) {
            Logger.d("=====xlkcEnterAppPage resultJson:" + resultJson);
            // Both values come from optString, so missing keys give "", and after a parse failure
            // both stay "" and no branch below matches; unknown tags are ignored.
            String pageTag = "";
            //参数字段单一
            String singleStr = "";
            try {
                JSONObject jsonObject = new JSONObject(resultJson);
                pageTag = jsonObject.optString("pageTag");
                singleStr = jsonObject.optString("queryNo");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //团队管理-我的直推
            if ("1".equals(pageTag)) {
                Bundle bundle = new Bundle();
                bundle.putString("singleString", singleStr);
                // The "queryNo" value is passed on as "singleString".
                goActivity("/teammanager/MemberInfoAct", bundle);
            } else if ("2".equals(pageTag)) {
                //商户管理-详情
                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", singleStr);
                bundle.putString("sn", "");
                // AppVariant.isSpecial picks between two detail routes, and "sn" is always sent
                // empty.
                if (AppVariant.isSpecial()) {
                    goActivity("/datasanalysis/MerchantManagerDetailSpecialAct", bundle);
                } else {
                    goActivity("/datasanalysis/MerchantManagerDetail", bundle);
                }
            } else if ("3".equals(pageTag)) {
                //订货-订单记录
                goActivity("/home/PurchaseOrderActs");
            } else if ("4".equals(pageTag)) {
                //我的-实名认证绑卡页面
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "h5_activity_pages");
                // The result comes back under REQUEST_AUTH_CARD, and onActivityResult reloads the
                // page on RESULT_OK.
                goActivityForResult("/me/AuthBindCardAct", bundle, REQUEST_AUTH_CARD);
            } else if ("5".equals(pageTag)) {
                //分享推广
                shareApp();
            } else if ("6".equals(pageTag)) {
                //免费海报
                Bundle bundle = new Bundle();
                bundle.putString("title", "分享推广");
                goActivity("/home/ShowBillAct", bundle);
            } else if ("7".equals(pageTag)) {
                //收款、交易跳转详情
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "query_pay");
                bundle.putString("order_id", singleStr);
                // The shared "queryNo" field is passed on as "order_id".
                goActivity("/home/OrderDetailsAct", bundle);
            }
        }

        @JavascriptInterface
        public void xlkcCopy(String resultContent) {
            // Expects JSON with "urlStr"; empty input, a missing key or invalid JSON copies
            // nothing, and success is confirmed by a toast on the application context.
            Logger.t(tag).d("复制文案-->resultContent:" + resultContent);
            if (TextUtils.isEmpty(resultContent)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(resultContent);
                String copyStr = jsonObject.optString("urlStr");
                if (!TextUtils.isEmpty(copyStr)) {
                    ClipboardManager copy = (ClipboardManager) mContext.getSystemService(
                            Context.CLIPBOARD_SERVICE);
                    copy.setPrimaryClip(ClipData.newPlainText("Simple text", copyStr));
                    Toast.makeText(getApplicationContext(), "复制成功！", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void xlkcSaveImageAlbumy(String resultJson) {
            // "imgUrl" takes precedence over "imageBaseUrl"; the chosen value is stored in a field
            // before saveMedia because a permission request may defer the save, so a later call
            // replaces a save that is still pending.
            Logger.d("=====xlkcSaveImageAlbumy resultJson:" + resultJson);
            if (!TextUtils.isEmpty(resultJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(resultJson);
                    Logger.d("=====xlkcSaveImageAlbumy jsonObject:" + jsonObject);
                    //imgUrl 是用于下载图片 imageBaseUrl 是用于下载base64
                    String imgUrl = jsonObject.optString("imgUrl");
                    String imageBaseUrl = jsonObject.optString("imageBaseUrl");
                    if (!TextUtils.isEmpty(imgUrl)) {
                        imageUrl = imgUrl;
                        //链接图片
                        saveMedia(SAVE_TYPE_URL_IMAGE);
                    } else {
                        // Only strings longer than 22 characters are used, and the first 22
                        // characters are dropped; a 30-character value keeps its last 8.
                        if (!TextUtils.isEmpty(imageBaseUrl) && imageBaseUrl.length() > 22) {
                            base64Image = imageBaseUrl.substring(22);
                            //base64图片
                            saveMedia(SAVE_TYPE_BASE64_IMAGE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @JavascriptInterface
        public void xlkcShareWechat(String shareDesc) {
            // "wxType" "1" maps to scene 0, "2" to scene 1 and anything else to -1; the local
            // imageUrl shadows the field, so a share never changes a pending image save.
            Logger.t(tag).d("====xlkcShareWechat转发分享" + shareDesc);
            if (TextUtils.isEmpty(shareDesc)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(shareDesc);
                String imageUrl = jsonObject.optString("imageUrl");
                jsonObject.optString("shareType");
                String wxType = jsonObject.optString("wxType");
                int shareScenes = 0;
                //发送场景1：微信2：朋友圈
                if ("1".equals(wxType)) {
                    shareScenes = 0;
                } else if ("2".equals(wxType)) {
                    shareScenes = 1;
                } else {
                    shareScenes = -1;
                }
                ShareWebPageBean shareWebPageBean = new ShareWebPageBean();
                // The same URL is used as both the thumbnail and the image of the share bean.
                shareWebPageBean.setThumbUrl(imageUrl);
                shareWebPageBean.setImageUrl(imageUrl);
                WebShareHelper.share(WebViewCampaignPageAct.this, 1, shareScenes, null, shareWebPageBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Hands any download URL to an ACTION_VIEW intent, leaving it to another app; the user agent,
     * content disposition, MIME type and length are ignored.
     */
    private class ExternalDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    @Override
    protected void initView() {
        // Registered before the first loadUrl because a JavaScript interface only becomes visible
        // to pages loaded after it is added.
        webView.addJavascriptInterface(new JsBridge(), "xlkc");

        WebSettings webSettings = webView.getSettings();
        //允许执行JavaScript
        webSettings.setJavaScriptEnabled(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        //关闭内置缩放装置
        webSettings.setBuiltInZoomControls(false);
        //设置缓存的模式   从任何来源加载内容，即使该内容已过期
        webSettings.setCacheMode(1);
        //设置编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置可以支持 window.open() 方法
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //缩小内容以适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //是否阻塞网络图片，如果是直接显示图片设置为false，否则为true
        webSettings.setBlockNetworkImage(false);
        //混合内容按兼容模式处理: 不加载不安全的脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // All page setup depends on the extras; without them no URL is loaded and no clients are
        // set.
        final Bundle bundle = getIntent().getExtras();
        //closeJFWin=0时不显示Toolbar
        if (bundle != null) {
            // Defaults to "1", so the toolbar is hidden only when the extra is exactly "0".
            String closeJFWin = bundle.getString("closeJFWin","1");
            //不显示Toolbar时顶部留出25dp状态栏的高度
            if (TextUtils.equals(closeJFWin,"0")) {
                ll_root.setPadding(0, DensityUtils.dp2px(25f), 0, 0);
            }
            isShowToolbar(!TextUtils.equals(closeJFWin,"0"));
            title = bundle.getString("title");
            setTitle(bundle.getString("title"));

            // Both branches load the "canps_query" URL and turn zoom back on; they differ only in
            // their WebViewClient: this one never hides loading on page finish and does not
            // override SSL errors.
            intentFlag = bundle.getString("intent_flag");
            if ("canps_query".equals(intentFlag)) {
                //是否可以缩放显示网页
                webView.getSettings().setSupportZoom(true);
                contentUrl = bundle.getString("canps_query");
                Logger.d("content = " + contentUrl);
                webView.loadUrl(contentUrl);
                JSHookAop.loadUrl(webView,contentUrl);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // shouldInterceptUrl from the base class decides first; otherwise tel
                        // links open the dialer and all other URLs load in this same view, and
                        // returning true means the WebView never navigates on its own.
                        if (!shouldInterceptUrl(url)) {
                            if (url.startsWith("tel")) {
                                // The DIAL action only pre-fills the dialer, so no call permission
                                // is needed.
                                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                                WebViewCampaignPageAct.this.startActivity(intent);
                            } else {
                                view.loadUrl(url);
                                JSHookAop.loadUrl(view,url);
                            }
                        }

                        return true;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                    }
                });
            } else {
                //直接进入页面
                //是否可以缩放显示网页
                webView.getSettings().setSupportZoom(true);
                contentUrl = bundle.getString("canps_query");
                Logger.d("content = " + contentUrl);
                webView.loadUrl(contentUrl);
                JSHookAop.loadUrl(webView,contentUrl);

                webView.setWebViewClient(new WebViewClient() {

                    // These two methods have no @Override, yet their signatures match
                    // WebViewClient, so they still override; onPageFinished closes the loading
                    // dialog.
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    }

                    public void onPageFinished(WebView view, String url) {
                        hideLoading();
                    }

                    //拦截请求url，可以做特殊处理
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (!shouldInterceptUrl(url)) {
                            if (url.startsWith("tel")) {
                                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                                WebViewCampaignPageAct.this.startActivity(intent);
                            } else {
                                view.loadUrl(url);
                                JSHookAop.loadUrl(view,url);
                            }
                        }

                        return true;
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // The error is only reported with a toast.
                        ToastUtils.showShort("onReceivedSslError");
                    }
                });
            }
            // Shared by both branches; loading is hidden on whichever fires first, progress at 80
            // or the page title arriving.
            webView.setWebChromeClient(new WebChromeClient() { //设置网页标题

                //申请地理位置读取权限
                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    // Location is granted only when the origin's scheme and host equal those of
                    // contentUrl; an http origin for an https page with the same host is refused,
                    // and so is any origin when contentUrl is null.
                    Uri originUri = Uri.parse(origin);
                    Uri pageUri = contentUrl != null ? Uri.parse(contentUrl) : null;
                    boolean allow = pageUri != null
                            && TextUtils.equals(originUri.getScheme(), pageUri.getScheme())
                            && TextUtils.equals(originUri.getHost(), pageUri.getHost());
                    // Passing false for retain means the choice is not remembered, so the prompt
                    // comes back on the next request.
                    callback.invoke(origin, allow, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }

                @Override
                public void onReceivedIcon(WebView view, Bitmap icon) {
                     super.onReceivedIcon(view, icon);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Loading is hidden at 80 percent, before the page has fully loaded.
                    if (newProgress >= 80) {
                        //加载完成
                        hideLoading();
                    }
                }
                //加载标题
                @Override
                public void onReceivedTitle(WebView view, String title1) {
                    super.onReceivedTitle(view, title1);
                    //如果没有标题给title 赋值
                    if (TextUtils.isEmpty(bundle.getString("title"))) {
                        setTitle(view.getTitle());
                    } else {
                        setTitle(title1);
                    }
                    //加载完成
                    hideLoading();
                }
            });
        }
    }

    @Override
    protected void onImageCompressed(File cmpreFile, Bitmap cmpreBimap, int orientation) {
        // The base class hands over the compressed file; only the file is used, while the bitmap
        // and orientation are ignored.
        uploadFile(cmpreFile);
    }

    /**
     * Sends exactly one path with the current certType; the file is deleted in showUploadResult
     * after a successful upload.
     */
    private void uploadFile(File newUpFile){
        String certPath = newUpFile.getAbsolutePath();
        uploadPaths.clear();
        uploadPaths.add(certPath);
        //上传图片
        presenter.reqCommonUploadFile(certType, uploadPaths);
    }
    /**
     * 保存图片文件
     */
    private File cacheDir;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base activity still handles its own photo results.
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_SCAN == requestCode) {
            if (RESULT_OK == resultCode) {
                // On RESULT_OK the intent is assumed to be present and to carry "codedContent".
                final String codedContent = data.getStringExtra("codedContent");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //扫码内容转义为JS字符串字面量
                        final String methodStr = "javascript:getScanSn(" + JSONObject.quote(codedContent) + ")";
                        webView.loadUrl(methodStr);
                        JSHookAop.loadUrl(webView,methodStr);
                    }
                });

            }
        } else if (requestCode == REQUEST_AUTH_CARD) {
            if (resultCode == RESULT_OK) {
                Logger.d("========onActivityResult 实名认证成功 加载页面");
                // A completed auth flow reloads the current page so it reflects the new state.
                webView.reload();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Resets the download guard and tears the WebView down with destroy called last, after its
        // state is cleared; the shared LocationHelper set up by requestLocation is released before
        // super.onDestroy.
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
        // dispatchKeyEvent below already consumes back key presses while history exists, so this
        // branch is reached only when that one does not return early, and its LOAD_NO_CACHE switch
        // does not apply to those presses.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start so the image directory exists before any capture; the result of
        // mkdirs is not checked.
        cacheDir = StorageUtil.getImageDir(this);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Runs before onKeyDown: a back key press steps back in web history without touching the
        // cache mode and is consumed; with no history the event continues to super and the
        // activity closes normally.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (webView.canGoBack()) {
                    webView.goBack();

                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void showUploadResult(CommonUploadFileInfo.Data response) {
        // A null response is ignored; otherwise the data is turned into JSON with HTML escaping
        // off, so characters such as < and = stay literal, then Base64-encoded, and the page
        // receives that string in uploadImg and must decode it.
        if (response == null) {
            return;
        }
        try {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            final String jsonString2 = gson.toJson(response);
            Logger.d("--->jsonString2-->" + jsonString2);
            //base64 格式转换
            final String encoded = new String(Base64Util.encode(jsonString2.getBytes()));
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    final String methodStr = "javascript:uploadImg('" + encoded + "')";
                    webView.loadUrl(methodStr);
                    JSHookAop.loadUrl(webView,methodStr);
                }
            });
            //上传完成后，清空图片位图及路径内容
            if (uploadPaths.size() > 0) {
                // The uploaded temp file is deleted once its result is posted; the path stays in
                // uploadPaths until the next uploadFile clears it.
                BitmapUtils2.deleteFiles(uploadPaths);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(e.getMessage());
        }

    }

    @Override
    protected String getPhotoTag() {
        // Supplies the fixed tag "albeza" that ABPhotoActivity asks for.
        return "albeza";
    }
}
