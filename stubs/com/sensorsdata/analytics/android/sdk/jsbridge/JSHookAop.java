package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

/**
 * Stand-in for SensorsData's web view hooks. The instrumented code calls these after the web view's
 * own loadUrl/loadDataWithBaseURL, only so the SDK can join its JS bridge: here they do nothing.
 */
public class JSHookAop {
    public static void loadUrl(View webView, String url) {
    }

    public static void loadDataWithBaseURL(View webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
    }
}
