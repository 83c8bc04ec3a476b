package com.tencent.smtt.export.external.extension.interfaces;

/** Stand-in for Tencent X5's web view extension: only the call the code makes. */
public interface IX5WebViewExtension {
    void setScrollBarFadingEnabled(boolean enabled);
}
