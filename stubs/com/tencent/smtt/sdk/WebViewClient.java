package com.tencent.smtt.sdk;

/** Stand-in for Tencent X5's WebViewClient: the X5 web view stand-in asks it where a link may go. */
public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
