/*
 * Shows rich content in a WebView, loaded either as a web address or as an HTML string passed in
 * the launch bundle, and lets page scripts call into the app through a JavaScript bridge. initData
 * reads the bundle and picks the load mode, initView installs the bridge and settings, and
 * eventOnClick wires back navigation, URL interception, the loading spinner and downloads. Bridge
 * save requests park the image URL or base64 text in a field, then go through
 * checkStoragePermissionAndSave, which either saves at once or asks for permission and resumes in
 * onRequestPermissionsResult via saveByType. File-picker results return through onActivityResult
 * to the stored WebView callback.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.BitmapSaver;
import com.albeza.common.lib.view.cardgallery.util.BitmapUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.RequestCallback;
import com.albeza.albeza_v2.util.MediaCatalogRouter;
import com.albeza.albeza_v2.util.MediaFileHelper;
import com.albeza.albeza_v2.util.WebShareHelper;
import com.albeza.albeza_v2.ui.activity.webview.BaseWebViewAct;
import com.albeza.albeza_v2.ui.view.OriginalWebView;

import com.orhanobut.logger.Logger;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import com.albeza.albeza_v2.util.VideoDownloader;

/**
 * 富文本展示
 */
@Route(path = "/config/path/WebViewRichTxtAct")
public class WebViewRichTxtAct extends BaseWebViewAct {

    @BindView(R.id.web_view)
    OriginalWebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Load mode read from the bundle: 1, the default, loads url as an address; 0 treats url as
     * HTML markup.
     */
    private int contentType3 = 1;
    private String title = "";
    private String placeholder = "";
    private String intentFlag = "";
    private String imageUrl = "";
    private String videoUrl = "";
    private String base64Image = "";
    /**
     * Stays false while a video download runs and is set back to true by both the success and the
     * error callbacks, so repeated taps start only one download.
     */
    private boolean videoDownloadIdle = true;//防止多次连续点击没有处理完成

    /**
     * Request codes passed to startActivityForResult or to permission requests, and matched again
     * in onActivityResult and onRequestPermissionsResult.
     */
    private static final int REQUEST_RESERVED_128 = 128;
    private static final int REQUEST_FILE_CHOOSER = 129;
    private static final int REQUEST_RESERVED_130 = 130;
    private static final int REQUEST_RESERVED_131 = 131;
    private static final int REQUEST_SAVE_IMAGE = 132;
    private static final int REQUEST_SAVE_BASE64_IMAGE = 133;
    private static final int REQUEST_SAVE_VIDEO = 134;
    private static final int REQUEST_REAL_NAME_AUTH = 135;

    /**
     * Save kinds: saveByType picks the saver from them, and checkStoragePermissionAndSave maps
     * each one to its permission request code.
     */
    private static final int SAVE_TYPE_IMAGE = 1001;
    private static final int SAVE_TYPE_VIDEO = 1002;
    private static final int SAVE_TYPE_BASE64_IMAGE = 1003;

    /**
     * Pending WebView file-chooser callbacks; each is nulled after it delivers one result, so a
     * waiting page gets exactly one answer.
     */
    private ValueCallback<Uri> singleFileCallback;
    private ValueCallback<Uri[]> multipleFileCallback;

    @Override
    protected String setTitle() {
        return " ";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_webview_rich;
    }


    @Override
    protected WebView getWebView() {
        return webView;
    }

    @Override
    protected void initData() {
        // bundle and url are inherited fields. An empty url loads nothing, and a contentType other
        // than 0 or 1 matches no case, so nothing is loaded either.
        contentType3 = bundle.getInt("contentType", 1);
        intentFlag = bundle.getString("intent_flag");
        title = bundle.getString("title");
        tvTitle.setText(title);
        webView.getSettings().setSupportZoom(true);
        if (!TextUtils.isEmpty(url)) {
            switch (contentType3) {
                case 1:
                    // 链接
                    webView.loadUrl(url);
                    break;
                case 0:
                    // 代码
                    webView.getSettings().setSupportZoom(false);
                    // With a null base URL, relative links in the markup resolve against
                    // about:blank rather than any site.
                    webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        // Page scripts reach the JavaScriptBridge methods through the global object named "xlkc".
        webView.addJavascriptInterface(new JavaScriptBridge(), "xlkc");
        WebSettings settings = getWebView().getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setBlockNetworkImage(false);
    }

    @Override
    protected void eventOnClick() {
        super.eventOnClick();
        // The title-bar back button steps back through WebView history and closes the screen only
        // when there is no history left.
        backView.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });

        // Returning true stops the WebView from loading the URL. handleApkDownload is tried before
        // handleShareUrl and the first one that claims the URL wins; every other URL, network or
        // not, gets false and loads normally.
        webView.setOnOverrideUrlListener(new OriginalWebView.onOverrideUrlListener() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("shouldOverrideUrlLoading=" + url);
                if (handleApkDownload(url)) {
                    return true;
                }
                if (handleShareUrl(url)) {
                    return true;
                }
                if (URLUtil.isNetworkUrl(url)) {
                }
                return false;
            }
        });
        webView.setOnWebViewListener(new OriginalWebView.onAutoWebViewListener() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Logger.d("加载失败");
            }

            @Override
            public void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                          WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is kept until onActivityResult returns the picked image;
                // handleFileChooserResult then answers it and clears it.
                multipleFileCallback = filePathCallback;
                openFileChooser();
            }

            @Override
            public void onPageStarted(WebView view) {
                showLoading();
            }

            @Override
            public void onPageFinish(WebView view) {
                hideLoading();
            }

            @Override
            public void onProgressChange(WebView view, int newProgress) {

            }

            @Override
            public void onTitle(String webTitle) {
                // A page title replaces the header only when the bundle gave no title;
                // TextUtils.isEmpty also covers a null title.
                if (TextUtils.isEmpty(title)) {
                    setTitle(webTitle);
                }
            }

        });

        getWebView().setDownloadListener(new DownloadHandler());
    }


    private class DownloadHandler implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {

            // Downloads are not fetched here: the link is handed to whichever app handles
            // ACTION_VIEW for it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN is acted on, so one press of the hardware back key moves back one page;
        // with no history the key falls through to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (getWebView().canGoBack()) {
                getWebView().goBack();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // The result comes back to onActivityResult under REQUEST_FILE_CHOOSER.
        Intent chooserIntent = Intent.createChooser(intent, "Image Chooser");
        startActivityForResult(chooserIntent, REQUEST_FILE_CHOOSER);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Returns early unless this is a chooser result and a multi-file callback is still
        // waiting.
        if (requestCode != REQUEST_FILE_CHOOSER || multipleFileCallback == null) {
            return;
        }

        Uri[] results = null;

        // A cancelled picker or missing data leaves results null, which tells the WebView that
        // nothing was chosen.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();

            // A multi-select result comes as ClipData, and each item becomes one array entry.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            // When the intent also has a single data URI, it replaces the clip list; picking one
            // image thus yields an array of length one.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }

        // The callback is answered on every path, even with null, and then cleared so a later
        // chooser can open.
        multipleFileCallback.onReceiveValue(results);
        multipleFileCallback = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (singleFileCallback == null && multipleFileCallback == null) {
                return;
            }

            // Computed for the single-file callback; the multi-file path reads the intent itself.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();

            if (multipleFileCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
                return;
            }

            if (singleFileCallback != null) {
                singleFileCallback.onReceiveValue(result);
                singleFileCallback = null;
            }
        } else if (requestCode == REQUEST_REAL_NAME_AUTH) {
            // Only a successful return from the authentication screen reloads the page, so it is
            // fetched again after that flow.
            if (resultCode == Activity.RESULT_OK) {
                Logger.d("========onActivityResult 实名认证成功 加载页面");
                getWebView().reload();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array means the request was interrupted, and hasPermissions requires
        // every requested permission, so partial or denied grants do nothing.
        if (grantResults.length == 0 || !EasyPermissions.hasPermissions(mContext, permissions)) {
            return;
        }
        // Maps the request code back to its save kind, e.g. 132 to SAVE_TYPE_IMAGE, and resumes
        // with the URL or base64 text parked before the request.
        if (requestCode == REQUEST_SAVE_IMAGE) {
            saveByType(SAVE_TYPE_IMAGE);
        } else if (requestCode == REQUEST_SAVE_VIDEO) {
            saveByType(SAVE_TYPE_VIDEO);
        } else if (requestCode == REQUEST_SAVE_BASE64_IMAGE) {
            saveByType(SAVE_TYPE_BASE64_IMAGE);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any loading indicator before the base class tears the screen down.
        hideLoading();
        super.onDestroy();
    }

    public final class JavaScriptBridge {
        @JavascriptInterface
        public void xlkcCopy(String resultContent) {

            Logger.t(tag).d("复制文案-->resultContent:" + resultContent);
            if (TextUtils.isEmpty(resultContent)) {
                return;
            }
            try {
                // Only the "urlStr" field is copied; malformed JSON is caught and just printed.
                JSONObject json = new JSONObject(resultContent);
                String urlStr = json.optString("urlStr");
                if (!TextUtils.isEmpty(urlStr)) {
                    //获取剪贴板管理器
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Simple text", urlStr);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    Toast.makeText(getApplicationContext(), "复制成功！", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void xlkcShareWechat(String resultContent) {

            Logger.t(tag).d("====xlkcShareWechat转发分享" + resultContent);
            if (TextUtils.isEmpty(resultContent)) {
                return;
            }
            try {
                JSONObject json = new JSONObject(resultContent);
                String imageUrl = json.optString("imageUrl");
                String shareType = json.optString("shareType");
                String wxType = json.optString("wxType");
                // wxType "1" becomes 0, "2" becomes 1 and any other value -1; this is passed as
                // the share target, with the same image URL used for both thumbnail and image.
                int shareto = -1;
                if ("1".equals(wxType)) {
                    shareto = 0;
                } else if ("2".equals(wxType)) {
                    shareto = 1;
                }
                ShareWebPageBean shareWebPageBean = new ShareWebPageBean();
                shareWebPageBean.setThumbUrl(imageUrl);
                shareWebPageBean.setImageUrl(imageUrl);
                WebShareHelper.share(WebViewRichTxtAct.this, 1, shareto, null, shareWebPageBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void xlkcSaveImageAlbumy(String resultJson) {
            Logger.d("=====xlkcSaveImageAlbumy resultJson:" + resultJson);
            if (TextUtils.isEmpty(resultJson)) return;
            try {
                JSONObject jsonObject = new JSONObject(resultJson);
                Logger.d("=====xlkcSaveImageAlbumy jsonObject:" + jsonObject);
                // imgUrl wins when both fields are present. Otherwise imageBaseUrl must be longer
                // than 22 characters; the first 22 are dropped and the rest is stored as base64
                // text, so a 30-character value keeps 8.
                String imgUrl = jsonObject.optString("imgUrl");
                String imageBaseUrl = jsonObject.optString("imageBaseUrl");
                if (!TextUtils.isEmpty(imgUrl)) {
                    imageUrl = imgUrl;
                    checkStoragePermissionAndSave(SAVE_TYPE_IMAGE);
                } else if (!TextUtils.isEmpty(imageBaseUrl) && imageBaseUrl.length() > 22) {
                    base64Image = imageBaseUrl.substring(22);
                    checkStoragePermissionAndSave(SAVE_TYPE_BASE64_IMAGE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void xlkcEnterAppPage(String resultJson) {
            Logger.d("=====xlkcEnterAppPage resultJson:" + resultJson);
            JSONObject jsonObject;
            String pageTag = "";
            String queryNo = "";
            try {
                // Malformed JSON leaves pageTag empty, so no branch below matches and no screen
                // opens.
                jsonObject = new JSONObject(resultJson);
                pageTag = jsonObject.optString("pageTag");
                queryNo = jsonObject.optString("queryNo");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // pageTag picks the target screen, and queryNo goes into its bundle under a different
            // key for each screen.
            if ("1".equals(pageTag)) {//分享记录 -我的伙伴
                Bundle bundle = new Bundle();
                bundle.putString("singleString", queryNo);
                goActivity("/teammanager/MemberInfoAct", bundle);
            } else if ("2".equals(pageTag)) {//分享记录-商户信息
                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", queryNo);
                bundle.putString("sn", "");
                // Special app builds open a different merchant detail screen with the same bundle.
                if (AppVariant.isSpecialVariant()) {
                    goActivity("/datasanalysis/MerchantManagerDetailSpecialAct", bundle);
                } else {
                    goActivity("/datasanalysis/MerchantManagerDetail", bundle);
                }
            } else if ("3".equals(pageTag)) {//分享记录-购买记录
                goActivity("/home/PurchaseOrderActs");
            } else if ("4".equals(pageTag)) {//立即开通
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "h5_activity_pages");
                // Opened for a result, so a successful return reloads this page through
                // onActivityResult.
                goActivityForResult("/me/AuthBindCardAct", bundle, REQUEST_REAL_NAME_AUTH);
            } else if ("5".equals(pageTag)) {
                openAppPage();
            } else if ("6".equals(pageTag)) {//立即推广
                Bundle bundle = new Bundle();
                bundle.putString("title", "分享推广");
                goActivity("/home/ShowBillAct", bundle);
            } else if ("7".equals(pageTag)) {//分享记录-充值记录
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "query_pay");
                bundle.putString("order_id", queryNo);
                goActivity("/home/OrderDetailsAct", bundle);
            }
        }
    }

    private void checkStoragePermissionAndSave(int saveType) {
        // Before API 23, storage permissions are granted at install, so the save runs at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            saveByType(saveType);
        } else {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(mContext, perms)) {
                saveByType(saveType);
            } else {
                // requestCode stays -1 and tip stays empty for an unknown save kind.
                int requestCode = -1;
                //没有权限
                String tip = "";
                if (saveType == SAVE_TYPE_IMAGE) {
                    requestCode = REQUEST_SAVE_IMAGE;
                    tip = "保存图片需要存储权限";
                } else if (saveType == SAVE_TYPE_VIDEO) {
                    requestCode = REQUEST_SAVE_VIDEO;
                    tip = "保存视频需要存储权限";
                } else if (saveType == SAVE_TYPE_BASE64_IMAGE) {
                    requestCode = REQUEST_SAVE_BASE64_IMAGE;
                    tip = "保存图片需要存储权限";
                }
                // EasyPermissions shows the tip if needed, and the answer arrives in
                // onRequestPermissionsResult, which resumes the save.
                EasyPermissions.requestPermissions(WebViewRichTxtAct.this, tip, requestCode, perms);
            }
        }
    }

    private void saveByType(int saveType) {
        if (saveType == SAVE_TYPE_IMAGE) {
            saveImageFromUrl();
        } else if (saveType == SAVE_TYPE_VIDEO) {
            downloadVideo();
        } else if (saveType == SAVE_TYPE_BASE64_IMAGE) {
            saveBase64ImageToAlbum();
        }
    }

    private void saveBitmapToAlbum(Bitmap tempBitmap) {
        BitmapSaver.saveToAlbum(mContext, tempBitmap);
    }

    private void saveBase64ImageToAlbum() {
        if (TextUtils.isEmpty(base64Image)) return;
        // A failed decode gives null and nothing is saved.
        Bitmap tempBitmap = BitmapUtils.decodeBse64Image(base64Image);

        Logger.d("=====xlkcSaveImageAlbumy tempBitmap:" + tempBitmap);
        if (null != tempBitmap) {
            saveBitmapToAlbum(tempBitmap);
        }
    }

    private void saveImageFromUrl() {
        if (TextUtils.isEmpty(imageUrl)) return;
        // Glide loads asynchronously, and the load is tied to this activity's lifecycle; a failed
        // load never reaches onResourceReady, so nothing is saved and no message is shown.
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

    private void downloadVideo() {
        // Without a stored video URL, the user is shown a network error message and no download
        // starts.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.showToast("网络异常，请稍后重试");
            return;
        }

        if (!videoDownloadIdle) {
            ToastUtils.showToast("视频正在下载中");
            return;
        }

        // The flag is cleared before the thread starts, so a second tap arriving during the
        // download sees it busy.
        videoDownloadIdle = false;
        showWaitDialog("视频下载中...").setCancelable(false);
        Logger.t(tag).d("视频链接-->" + videoUrl);
        // The download runs on a new thread so the main thread is not blocked, and the wait dialog
        // cannot be dismissed until it ends.
        new Thread(() -> {
            downloadVideoFile();
        }).start();
    }

    private void openAppPage() {
        MediaCatalogRouter.openMediaCatalog(this);
    }

    /**
     * 通知媒体库扫描指定图片文件
     */
    private void scanMediaFile(String imagePath) {
        Intent scanImgIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri imgUri = Uri.fromFile(new File(imagePath));
        scanImgIntent.setData(imgUri);
        sendBroadcast(scanImgIntent);
    }

    //下载视频文件
    private void downloadVideoFile() {
        // The result string from onSuccess is handed to MediaFileHelper.saveVideoToAlbum, and both
        // outcomes hide the dialog and reopen the guard for the next download.
        VideoDownloader videoDownloader = new VideoDownloader(mContext, videoUrl);
        videoDownloader.setCallback(new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                hideLoading();
                ToastUtils.showToast("视频下载失败，请重新下载！");
                Logger.t(tag).d("downloadVideo-->视频下载失败-->" + e);
                videoDownloadIdle = true;
            }

            @Override
            public void onPrepare() {
                Logger.t(tag).d("downloadVideo-->视频开始下载");
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                videoDownloadIdle = true;
                Logger.t(tag).d("downloadVideo-->视频下载完成-->" + result);
                if (MediaFileHelper.saveVideoToAlbum(mContext, result)) {
                    ToastUtils.showToast("视频保存成功");
                } else {
                    ToastUtils.showToast("视频保存失败");
                }
            }
        }).start();
    }
}
