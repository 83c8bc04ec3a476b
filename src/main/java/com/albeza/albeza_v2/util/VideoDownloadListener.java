/*
 * VideoDownloader adapts this to RequestCallback, mapping onError to onFailure.
 */
package com.albeza.albeza_v2.util;

/**
 * 视频下载的回调 (在主线程调用); onSuccess 给出下载好的文件路径。
 */
public interface VideoDownloadListener {
    void onPrepare();

    void onSuccess(String path);

    void onFailure(Throwable throwable);
}
