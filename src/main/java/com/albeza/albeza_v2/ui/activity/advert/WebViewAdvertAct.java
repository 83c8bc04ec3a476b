/*
 * Shows an advert web page in an OriginalWebView on top of BaseWebViewAct, loading the inherited
 * url either as a web address or as inline HTML depending on the contentType extra. Back presses
 * first walk back through the page history and only then leave for the main or login page chosen
 * by the router key passed from AdvertPageAct. When the page asks for an image upload, a system
 * file chooser opens, and onActivityResult returns its result to the WebView callback. Downloads
 * are handed to another app through an ACTION_VIEW intent.
 */
package com.albeza.albeza_v2.ui.activity.advert;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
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

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.activity.webview.BaseWebViewAct;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import com.orhanobut.logger.Logger;

/**
 * @description：html页面加载
 */
@Route(path = "/advert/WebViewAdvertAct")
public class WebViewAdvertAct extends BaseWebViewAct {

    @BindView(R.id.web_view)
    OriginalWebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending file-chooser callback from the WebView; it is kept until the chooser returns,
     * answered once in handleFileChooserResult and then cleared.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private final static int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * 1 loads url as a web address and 0 loads it as HTML text; any other value loads nothing.
     */
    private int contentType4 = 1;
    /**
     * Title passed in the bundle; when it is empty, the page's own title is shown instead.
     */
    private String pageTitle = "";
    private String extraText = "";
    private String intentFlag = "";
    /**
     * "1" leaves to the main page; anything else leaves to login.
     */
    private String routerKey = "";

    @Override
    protected WebView getWebView() {
        return webView;
    }

    @Override
    protected String setTitle() {
        return " ";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_webview_lancher_advert;
    }

    @Override
    protected void initView() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back with history goes one page back and consumes the event; otherwise the key continues
        // through normal dispatch to onKeyDown, which leaves the page.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void eventOnClick() {
        super.eventOnClick();
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    navigateBack();
                }
            }
        });


        webView.setOnOverrideUrlListener(new OriginalWebView.onOverrideUrlListener() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Logger.d("shouldOverrideUrlLoading=" + url);
                // The first handler that claims the URL ends the check; returning false lets the
                // WebView load the URL itself.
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
            public void onProgressChange(WebView view, int newProgress) {
            }

            @Override
            public void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openFileChooser();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Logger.d("加载失败");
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
            public void onTitle(String title) {
                if (TextUtils.isEmpty(pageTitle)) {
                    setTitle(title);
                }
            }
        });
        /** 文件下载 */
        webView.setDownloadListener(new DownloadStartListener());
    }

    @Override
    protected void initData() {
        contentType4 = bundle.getInt("contentType", 1);
        if (bundle != null) {
            // A missing key falls back to "0", which means login.
            routerKey = bundle.getString("AdvertRounterKey", "0");
        }
        intentFlag = bundle.getString("intent_flag");
        pageTitle = bundle.getString("title");
        tvTitle.setText(pageTitle);
        WebSettings ws = webView.getSettings();
        // Zoom is on for web addresses and turned off again for inline HTML.
        ws.setSupportZoom(true);

        if (!TextUtils.isEmpty(url)) {
            if (contentType4 == 1) {
                webView.loadUrl(url);
                JSHookAop.loadUrl(webView, url);
            } else if (contentType4 == 0) {
                ws.setSupportZoom(false);
                // With a null base URL, the string in url is rendered as the page itself rather
                // than fetched.
                webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                JSHookAop.loadDataWithBaseURL(webView, null, url, "text/html", "utf-8", null);
            }
        }
    }

    private void navigateBack() {
        if(routerKey.equals("1")){
            gotoMain();
        }else{
            gotoLogin();
        }
    }

    /**
     * 进入主页面
     */
    private void gotoMain() {
        goTopActivity("/config/path/main");
        finish();
    }

    private void gotoLogin() {
        goTopActivity("/login/loginapp_act");
        finish();
    }

    /**
     * 文件下载回调，用系统浏览器打开
     */
    private class DownloadStartListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // The download is not handled in the WebView; the URL goes to whichever app handles
            // ACTION_VIEW for it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // There is nothing to answer when no chooser callback is pending.
            if (uploadMessage == null && uploadMessageAboveL == null)
                return;

            Uri result = null;

            // A cancelled pick leaves result null, and null is still delivered to the callback.
            if (data != null && resultCode == RESULT_OK) {
                result = data.getData();
            }

            // The array callback takes precedence and is answered by handleFileChooserResult; the
            // single-Uri callback gets result directly and is then cleared.
            if (uploadMessageAboveL != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // WebView state is cleared and the view destroyed before super.onDestroy runs.
        hideLoading();
        webView.freeMemory();
        webView.clearSslPreferences();
        webView.clearView();
        webView.clearFormData();
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearMatches();
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || uploadMessageAboveL == null)
            return;

        Uri[] results = null;

        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();

                // A multi-item pick gives one Uri per ClipData item, but if the intent also has a
                // data string, that single Uri replaces the list. For example, two picked images
                // with no data string give an array of two, while a pick with a data string gives
                // an array of one.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }

        // Cancelled or empty picks deliver null; the callback is cleared so that a later chooser
        // request starts fresh.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    private void openFileChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        // Only images are offered, and CATEGORY_OPENABLE limits the choice to content that can be
        // opened as a stream.
        i.setType("image/*");

        WebViewAdvertAct.this.startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here instead of by the default finish, so this path goes to the main or
        // login page rather than just closing.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            navigateBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
