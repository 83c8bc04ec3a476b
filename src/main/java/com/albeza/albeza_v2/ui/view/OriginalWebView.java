/*
 * Configures a platform WebView once in its constructor and routes its WebViewClient and
 * WebChromeClient callbacks to two optional listeners held in fields. The clients read those
 * fields at each callback, so the listeners can be set or swapped after construction, and either
 * can be null. Page start and finish reach the listener without the URL or favicon, and the title
 * arrives without the view.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 系统 WebView: 打开 JS 和 DOM 存储, 页面开始/结束/进度/标题/出错/选文件交给 onAutoWebViewListener,
 * 链接跳转先问 onOverrideUrlListener (返回 true 表示已处理)。
 */
public class OriginalWebView extends WebView {
    private onAutoWebViewListener webViewListener;
    private onOverrideUrlListener overrideUrlListener;

    public OriginalWebView(Context context) {
        this(context, null);
    }

    public OriginalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lays the page out at the width its viewport
        // declares, then zooms out to fit the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the URL itself. That is what happens when
                // no override listener is set or when the listener returns false.
                return overrideUrlListener != null && overrideUrlListener.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (webViewListener != null) {
                    webViewListener.onPageStarted(view);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (webViewListener != null) {
                    webViewListener.onPageFinish(view);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload is called for failing subresource requests too, not only the main
                // page. A listener that cares only about the page can check
                // request.isForMainFrame().
                super.onReceivedError(view, request, error);
                if (webViewListener != null) {
                    webViewListener.onReceivedError(view, request, error);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (webViewListener != null) {
                    webViewListener.onProgressChange(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (webViewListener != null) {
                    webViewListener.onTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // With no listener, returning false tells the WebView the chooser was not handled.
                // With a listener, returning true hands over filePathCallback, which the listener
                // must complete with onReceiveValue, passing null to cancel.
                if (webViewListener == null) {
                    return false;
                }
                webViewListener.onShowFileChooser(view, filePathCallback, fileChooserParams);
                return true;
            }
        });
    }

    public void setOnWebViewListener(onAutoWebViewListener listener) {
        this.webViewListener = listener;
    }

    public void setOnOverrideUrlListener(onOverrideUrlListener listener) {
        this.overrideUrlListener = listener;
    }

    public interface onAutoWebViewListener {
        void onPageStarted(WebView view);

        void onPageFinish(WebView view);

        void onProgressChange(WebView view, int newProgress);

        void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

        void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

        void onTitle(String title);
    }

    public interface onOverrideUrlListener {
        boolean shouldOverrideUrlLoading(WebView view, String url);
    }
}
