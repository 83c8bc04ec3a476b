/*
 * Configures settings only in the two-argument constructor. The one-argument form delegates to it
 * with null attributes, so both get the same setup, and all other settings and clients keep their
 * defaults.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.tencent.smtt.sdk.WebView;

/**
 * 腾讯 X5 内核的 WebView, 打开 JS 和 DOM 存储。
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
