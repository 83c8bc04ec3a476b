/*
 * In VideoDownloader, onPrepare comes first, then exactly one of onSuccess or onError.
 */
package com.albeza.albeza_v2.util;

/**
 * 下载等异步请求的回调 (在主线程调用)。
 */
public interface RequestCallback {
    void onPrepare();

    void onSuccess(String result);

    void onError(Throwable e);
}
