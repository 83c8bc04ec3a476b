/*
 * Shows a page in an OriginalWebView, either by loading a URL or by rendering the passed string as
 * HTML, as chosen by the "contentType" bundle value in initData. The base activity calls the hooks
 * that do the work: getContentView supplies the layout, initView sets WebView options, initData
 * reads the bundle and loads the page, and eventOnClick wires up back navigation, URL
 * interception, loading indicators, file choosing and downloads. A page's file-chooser request is
 * kept in multiFileCallback until onActivityResult answers it. Saving images, base64 images and
 * videos first checks storage permission, and a later grant comes back through
 * onRequestPermissionsResult to saveByType.
 */
package com.albeza.albeza_v2.ui.activity;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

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
import com.albeza.albeza_v2.util.RequestCallback;
import com.albeza.albeza_v2.util.MediaFileHelper;
import com.albeza.albeza_v2.util.VideoDownloader;
import com.albeza.albeza_v2.ui.activity.webview.BaseWebViewAct;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import com.orhanobut.logger.Logger;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 富文本
 */
@Route(path = "/config/path/WebViewMainAct")
public class WebViewMainActivity extends BaseWebViewAct {
    /**
     * Filled in by WebViewMainActivity_ViewBinding when the views are bound, so it is non-null
     * only between binding and unbind.
     */
    @BindView(R.id.web_view)
    OriginalWebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * A value of 1 loads url as an address and 0 renders url as an HTML string; any other value
     * loads nothing.
     */
    private int contentType2 = 1;
    /**
     * When non-empty, titles reported by the page through onTitle are ignored, so a
     * caller-supplied title is kept.
     */
    private String pageTitle="";
    private String placeholder="";
    private String intentFlag = "";

    /**
     * Passes every download URL to the system as an ACTION_VIEW intent, so another app handles it;
     * the user agent, disposition, MIME type and length are ignored.
     */
    private class DownloadStarter implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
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
    protected String setTitle() {
        return " ";
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN is consumed, so one press moves back one history entry; with no
        // history, the event goes to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack()) {
                webView.goBack();//返回上一页面
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void eventOnClick() {
        super.eventOnClick();
        // Mirrors the hardware back key: it steps back through WebView history first and closes
        // the activity only when there is none.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (webView.canGoBack()) {
                    webView.goBack();//返回上一页面
                } else {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // webview点击
        webView.setOnOverrideUrlListener(new OriginalWebView.onOverrideUrlListener() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("shouldOverrideUrlLoading=" + url);
                // If either helper returns true, the WebView is told the URL is handled and does
                // not load it; otherwise false lets the WebView load it itself.
                if (handleApkDownload(url)) return true;
                if (handleShareUrl(url)) return true;
                if (URLUtil.isNetworkUrl(url)) {

                }
                return false;
            }
        });

        // webview状态监听
        webView.setOnWebViewListener(new OriginalWebView.onAutoWebViewListener() {
            @Override
            public void onPageFinish(WebView view) {
                hideLoading();
            }

            @Override
            public void onPageStarted(WebView view) {
                showLoading();
            }

            @Override
            public void onProgressChange(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Logger.d("加载失败");
            }

            @Override
            public void onTitle(String title) {
                // pageTitle may be null when the bundle has no "title"; isEmpty treats null as
                // empty, so the page title is then used.
                if (TextUtils.isEmpty(pageTitle)) setTitle(title);
            }

            // 文件上传回调
            @Override
            public void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is kept until onActivityResult delivers the pick, because the
                // WebView waits on it for the chosen files.
                multiFileCallback = filePathCallback;
                openImageChooser();
            }
        });

        // webview下载文件回调
        webView.setDownloadListener(new DownloadStarter());
    }


    @Override
    protected void initData() {
        // Defaults to 1, so a missing "contentType" loads url as an address.
        contentType2=bundle.getInt("contentType",1);
        intentFlag=bundle.getString("intent_flag");
        pageTitle=bundle.getString("title");
        tvTitle.setText(bundle.getString("title"));
        webView.getSettings().setSupportZoom(true);
        // With an empty url nothing is loaded, and the WebView stays blank.
        if(!TextUtils.isEmpty(url)){
           if(contentType2==1){
               webView.loadUrl(url);
               // Each load is repeated to the Sensors Data JSHookAop hook with the same arguments.
               JSHookAop.loadUrl(webView, url);
           }else if(contentType2==0){
               webView.getSettings().setSupportZoom(false);
               // With a null base URL, the string is rendered as UTF-8 HTML and has no origin to
               // resolve relative links against.
               webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
               JSHookAop.loadDataWithBaseURL(webView, null, url, "text/html", "utf-8", null);
           }

        }
    }

    @Override
    protected void initView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setBlockNetworkImage(false);
    }


    /**
     * Code 129 belongs to the file chooser, 132 to 134 to the storage-permission requests of each
     * save type, and 135 to the real-name result that triggers a reload.
     */
    private static final int REQUEST_CODE_128 = 128;
    private static final int REQUEST_CHOOSE_FILE = 129;
    private static final int REQUEST_CODE_130 = 130;
    private static final int REQUEST_CODE_131 = 131;
    private static final int REQUEST_PERMISSION_IMAGE = 132;
    private static final int REQUEST_PERMISSION_BASE64 = 133;
    private static final int REQUEST_PERMISSION_VIDEO = 134;
    /** 实名认证标记 */
    private static final int REQUEST_REAL_NAME_AUTH = 135;

    /** 选择文件的回调 */
    private ValueCallback<Uri> singleFileCallback;
    /** 选择文件的回调 - 5.0以上 */
    private ValueCallback<Uri[]> multiFileCallback;




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == REQUEST_CHOOSE_FILE) {
            // Both callbacks null means no page is waiting for a file, so the result is dropped.
            if (singleFileCallback == null && multiFileCallback == null) return;

            // Cancelling or a missing intent gives null, which tells a waiting single-file
            // callback that nothing was chosen.
            Uri result = intent == null || resultCode != RESULT_OK? null: intent.getData();
            // The multi-file callback takes precedence; the single-file callback is used only when
            // it is the only one set.
            if(multiFileCallback != null) {
                handleChooserResult(requestCode, resultCode, intent);
            }else if(singleFileCallback != null) {
                singleFileCallback.onReceiveValue(result);
                singleFileCallback = null;
            }
        }else if(requestCode == REQUEST_REAL_NAME_AUTH){
            if(resultCode == RESULT_OK){
                Logger.d("========onActivityResult 实名认证成功 加载页面");
                // Reloads so the page reflects the completed verification; any other result code
                // leaves the page as it is.
                webView.reload();
            }
        }
    }

    @TargetApi(21)
    private void handleChooserResult(int requestCode, int resultCode, Intent data) {
        // Returns without answering when no multi-file request is pending or the code differs.
        if (requestCode != REQUEST_CHOOSE_FILE || multiFileCallback == null) return;

        Uri[] results = null;
        if ((resultCode == RESULT_OK) && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

            // Example: picking three images gives a ClipData of three items and a three-element
            // array.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            // A non-null data string replaces any ClipData results, so a single pick reported both
            // ways gives a one-element array.
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }

        // Cancelling passes null. Clearing the field afterwards lets the next chooser request be
        // stored, and a second answer is never sent.
        multiFileCallback.onReceiveValue(results);
        multiFileCallback = null;
    }

    private void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Only image types are offered, whatever accept types the page asked for.
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), REQUEST_CHOOSE_FILE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array comes from an interrupted request; in that case, or when any
        // permission is still missing, nothing is saved.
        if (grantResults.length == 0 || !EasyPermissions.hasPermissions(mContext, permissions)) {
            return;
        }
        if (requestCode == REQUEST_PERMISSION_IMAGE) {
            saveByType(SAVE_TYPE_IMAGE);
        } else if (requestCode == REQUEST_PERMISSION_VIDEO) {
            saveByType(SAVE_TYPE_VIDEO);
        } else if (requestCode == REQUEST_PERMISSION_BASE64) {
            saveByType(SAVE_TYPE_BASE64);
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }


    // ================================================== 保存视频、图片操作 ==================================================

    private static final int SAVE_TYPE_IMAGE = 1001;
    private static final int SAVE_TYPE_VIDEO = 1002;
    private static final int SAVE_TYPE_BASE64 = 1003; // 保存的图片方式（base64格式）
    /** base64格式的图片 */
    private String base64Image = "";

    /**
     * 根据类型保存图片，视频
     *
     * @param saveType 保存类型
     */
    private void saveByType(int saveType) {
        if (saveType == SAVE_TYPE_IMAGE) {
            saveImageFromUrl();
        } else if (saveType == SAVE_TYPE_VIDEO) {
            saveVideo();
        } else if (saveType == SAVE_TYPE_BASE64) {
            saveBase64Image();
        }
    }

    /**
     * 检查存储权限，已授权则按类型保存，否则申请权限
     *
     * @param saveType 保存类型
     */
    private void requestPermissionAndSave(int saveType) {
        // Below API 23, storage permissions are granted at install time, so saving proceeds
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            if (EasyPermissions.hasPermissions(mContext, perms)) {
                saveByType(saveType);
            } else {
                // An unknown save type keeps code -1 and gets an empty rationale, so its result
                // matches no branch in onRequestPermissionsResult.
                int requestCode = -1;
                String rationale = "保存图片需要存储权限";
                if (saveType == SAVE_TYPE_IMAGE) {
                    requestCode = REQUEST_PERMISSION_IMAGE;
                } else if (saveType == SAVE_TYPE_VIDEO) {
                    requestCode = REQUEST_PERMISSION_VIDEO;
                    rationale = "保存视频需要存储权限";
                } else if (saveType == SAVE_TYPE_BASE64) {
                    requestCode = REQUEST_PERMISSION_BASE64;
                } else {
                    rationale = "";
                }
                EasyPermissions.requestPermissions(this, rationale, requestCode, perms);
            }
        } else {
            saveByType(saveType);
        }
    }

    /**
     * 保存图片后通知更新本地相册
     *
     * @param sourcePath 图片路径
     */
    private void scanMediaFile(String sourcePath) {
        // Broadcasts a scan request for the file so the system gallery indexes the newly written
        // media.
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(sourcePath));
        scannerIntent.setData(contentUri);
        sendBroadcast(scannerIntent);
    }


    /**
     * 保存视频
     */
    private void downloadVideo() {
        // Called from the background thread that saveVideo starts; both result callbacks reset
        // videoDownloadIdle so another download can begin.
        VideoDownloader videoDownloader = new VideoDownloader(mContext, videoUrl);
        videoDownloader.setListener(new RequestCallback() {
            @Override
            public void onPrepare() {
                Logger.d(tag, "downloadVideo-->视频开始下载");
            }
            @Override
            public void onSuccess(String data) {
                hideLoading();
                videoDownloadIdle = true;
                Logger.d(tag, "downloadVideo-->视频下载完成-->" + data);
                // data is the downloaded file's path, which is copied into the album; the toast
                // reports whether that copy succeeded.
                if (MediaFileHelper.saveVideoToAlbum(mContext, data)) {
                    ToastUtils.show("视频保存成功");
                } else {
                    ToastUtils.show("视频保存失败");
                }
            }
            @Override
            public void onError(Throwable e) {
                hideLoading();
                ToastUtils.show("视频下载失败，请重新下载！");
                Logger.d(tag, "downloadVideo-->视频下载失败-->" + e);
                videoDownloadIdle = true;
            }
        }).start();
    }

    private String imageUrl = "";
    /**
     * An empty imageUrl returns silently. Otherwise Glide decodes the image asynchronously and
     * saves the bitmap only when loading succeeds.
     */
    private void saveImageFromUrl() {
        if (TextUtils.isEmpty(imageUrl)) return;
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

    private String videoUrl = "";
    /**
     * Blocks overlapping downloads: it is cleared in saveVideo before the thread starts and set
     * back in each downloadVideo callback.
     */
    private boolean videoDownloadIdle = true;
    private void saveVideo() {
        // Nothing is downloaded without a video address; the user sees a network message instead.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.show("网络异常，请稍后重试");
            return;
        }

        if (!videoDownloadIdle) {
            ToastUtils.show("视频正在下载中");
            return;
        }

        videoDownloadIdle = false;
        // The wait dialog cannot be dismissed by the user, so it stays up until the download ends.
        showWaitDialog("视频下载中...").setCancelable(false);
        Logger.d(tag, "视频链接-->" + videoUrl);
        new Thread(() -> downloadVideo()).start();
    }

    /**
     * 保存bitmap到相册
     * @param bitmap
     */
    private void saveBitmapToAlbum(Bitmap bitmap) {
        BitmapSaver.saveToAlbum(mContext, bitmap);
    }

    /**
     * 处理Base64图片，保存到本地相簿
     */
    private void saveBase64Image() {
        // Returns silently when there is no base64 data; if decoding yields null, nothing is saved
        // and no message is shown.
        if (TextUtils.isEmpty(base64Image)) return;

        Bitmap tempBitmap = BitmapUtils.decodeBse64Image(base64Image);
        Logger.d("=====xlkcSaveImageAlbumy tempBitmap:" + tempBitmap);
        // 直接保存bitmap
        if (tempBitmap != null) saveBitmapToAlbum(tempBitmap);
    }



}
