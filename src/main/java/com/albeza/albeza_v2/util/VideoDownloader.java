/*
 * Downloads one URL into the video folder of StorageUtil's cache directory and reports through a
 * RequestCallback. setListener(VideoDownloadListener) wraps a listener into that callback. Set the
 * callback before start, which calls onPrepare at once on the calling thread, runs download on a
 * new thread, then posts onSuccess with the absolute path, or onError, to the main looper. Each
 * start makes its own thread and OkHttpClient, and nothing cancels a running download.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 把视频下载到应用缓存目录 (video/), 完成后交回文件路径。下载在后台线程, 回调在主线程。
 */
public class VideoDownloader {
    private final Context context;
    private final String url;
    /**
     * Bound to the main looper, so results land on the UI thread whatever thread start ran on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The field is read when a result is posted and run, not when start runs, so replacing it
     * mid-download changes who hears the result.
     */
    private RequestCallback callback;

    public VideoDownloader(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public VideoDownloader setCallback(RequestCallback callback) {
        this.callback = callback;
        return this;
    }

    public VideoDownloader setListener(RequestCallback callback) {
        return setCallback(callback);
    }

    public VideoDownloader setListener(final VideoDownloadListener listener) {
        // Translates RequestCallback calls into the listener's method names.
        return setCallback(new RequestCallback() {
            @Override
            public void onPrepare() {
                listener.onPrepare();
            }

            @Override
            public void onSuccess(String result) {
                listener.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }
        });
    }

    public void start() {
        // Without a callback the download still runs, and post drops the result.
        if (callback != null) {
            callback.onPrepare();
        }
        new Thread(() -> {
            try {
                String path = download();
                // onSuccess follows only a full copy. Any exception from download, including the
                // IOException for a bad response, goes to onError instead.
                post(() -> callback.onSuccess(path));
            } catch (Exception e) {
                post(() -> callback.onError(e));
            }
        }).start();
    }

    private void post(Runnable r) {
        if (callback != null) {
            mainHandler.post(r);
        }
    }

    private String download() throws IOException {
        File dir = new File(StorageUtil.getCacheDirectory(context), "video");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The last path segment names the file: ".../clip.mp4" gives "clip.mp4".
        String name = url.substring(url.lastIndexOf('/') + 1);
        // A URL ending in "/" or carrying a query gets a name made of the current millis plus
        // ".mp4". An existing file with the same name is overwritten.
        if (name.isEmpty() || name.contains("?")) {
            name = System.currentTimeMillis() + ".mp4";
        }
        File file = new File(dir, name);
        // try-with-resources closes the response and its connection on every path.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                // A non-2xx status or a missing body ends as an IOException carrying the HTTP
                // code.
                throw new IOException("download failed: " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return file.getAbsolutePath();
    }
}
