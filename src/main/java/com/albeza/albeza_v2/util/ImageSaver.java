/*
 * Saves an image to the device either from a Bitmap held in memory or by downloading it from a
 * network URL, and reports the outcome through ResultCallback. Callers configure it with the
 * builder (with or newBuilder, then the setters, then build) and call save, which takes the URL
 * path when a URL was set and the bitmap path otherwise. The bitmap path compresses to JPEG,
 * writes a time-named file into a folder under external storage and asks the media scanner to
 * index it. The URL path downloads through Glide and hands the result to BitmapSaver.saveToAlbum.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.albeza.common.lib.utils.BitmapSaver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/*****
 *
 *  图片保存器
 *
 * */
public final class ImageSaver {
    /**
     * Required by both save paths; each path checks it before starting.
     */
    private ResultCallback callback;
    private Context context;
    private String url;
    private Bitmap bitmap;
    /**
     * Read only by saveBytes, so it affects the bitmap path and not the download path.
     */
    private String folderName;

    /**
     * 构建图片保存对象的建造者
     *
     * @param context 上下文对象,必须
     * @return
     */
    public static ImageSaverBuilder with(Context context) {
        return newBuilder(context);
    }

    /** 有链接就下载链接的图片保存, 否则保存给定的 bitmap */
    public void save() {
        // Only null chooses the bitmap path; an empty or non-network URL still goes to saveFromUrl
        // and throws there.
        if (url != null) {
            saveFromUrl();
        } else {
            saveBitmap();
        }
    }

    public static ImageSaverBuilder newBuilder(Context context) {
        return new ImageSaverBuilder(context);
    }

    /**
     * 对bitmap 进行保存操作
     */
    public void saveBitmap() {

        // These checks throw IllegalStateException before any work, so configuration errors never
        // reach the callback.
        if (callback == null) {
            throw new IllegalStateException("===ResultCallBack is null,you can must implement.===");
        }
        if (context == null) {
            throw new IllegalStateException("===mContext is null,you can must implement.===");
        }
        if (bitmap == null) {
            throw new IllegalStateException("===bitmap is null.===");
        }
        // The current time in milliseconds plus .jpg; two saves in the same millisecond into one
        // folder get the same name, and the second overwrites the first.
        String imageName = System.currentTimeMillis() + ".jpg";
        compressAndSave(imageName, bitmap);
    }


    /**
     * 下载图片并保存
     */
    public void saveFromUrl() {

        if (callback == null) {
            throw new IllegalStateException("===ResultCallBack is null,you can must implement.===");
        }
        if (context == null) {
            throw new IllegalStateException("===mContext is null,you can must implement.===");
        }
        // URLUtil.isNetworkUrl accepts only http and https addresses, so file or content URIs are
        // rejected here.
        if (TextUtils.isEmpty(url) || !URLUtil.isNetworkUrl(url)) {
            throw new IllegalStateException("===url is null or Illegal address");
        }
        String imageName = System.currentTimeMillis() + ".jpg";
        downloadAndSave(imageName, url);
    }

    /**
     * 保存文件
     *
     * @param fileName 文件名称
     * @param bytes    文件数据
     */
    private void saveBytes(String fileName, byte[] bytes) throws Exception {
        // Only the mounted state counts as writable; a read-only mount or a missing card goes to
        // onFailure with the storage message.
        boolean isExternalStorageAvailable = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (isExternalStorageAvailable) {
            try {
                // The folder sits directly under the external storage root, e.g.
                // <root>/WebViewImageLongSave with the builder default.
                String dir = Environment.getExternalStorageDirectory().getCanonicalPath() + File.separator + folderName;
                File file = new File(dir);
                if (!file.exists()) {
                    // If the folder cannot be made, the FileOutputStream below throws and the
                    // catch reports the generic failure.
                    file.mkdirs();
                }
                String path = dir + "/" + fileName;
                FileOutputStream out;
                out = new FileOutputStream(path);
                out.write(bytes);
                out.flush();
                out.close();
                // The scan broadcast lets gallery apps list the new file; success is reported with
                // the folder path, not the file path.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                callback.onSuccess("图片已成功保存到" + dir);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onFailure("图片保存失败，请稍后重试");
            }
        } else {
            callback.onFailure("SD卡不存在或者不可读写");
        }


    }

    /**
     * 将bitmap 压缩成jpeg 格式 并保存
     *
     * @param fileName
     * @param bitmap
     */
    private void compressAndSave(final String fileName, Bitmap bitmap) {
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            // Quality 100 keeps the most detail at the largest JPEG size, and the whole encoded
            // image is held in memory before writing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] data = bos.toByteArray();
            // saveBytes catches and reports its own I/O errors, so this catch mainly sees
            // compression failures.
            saveBytes(fileName, data);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("图片保存失败，请稍后重试");
        }
    }

    /**
     * 下载并保存图片
     *
     * @param fileName 文件名称
     * @param url      网络地址
     */
    private void downloadAndSave(final String fileName, String url) {

        // The download is asynchronous. onResourceReady runs later on the main thread, and a
        // failed load reports through onLoadFailed.
        Glide.with(context).asBitmap().load(url).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource,  @Nullable Transition<? super Bitmap> transition) {
                try {

                    // saveToAlbum reports its own outcome by toast, so this path never calls
                    // callback.onSuccess; only an exception reaches the callback.
                    BitmapSaver.saveToAlbum(context, resource);

                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure("图片保存失败，请稍后重试");
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed download reports the same generic message as a failed save.
                callback.onFailure("图片保存失败，请稍后重试");
            }
        });
    }

    public interface ResultCallback {
        void onSuccess(String message);

        void onFailure(String message);
    }

    /**
     * Copies the builder's fields once, so later builder changes do not affect this instance.
     */
    private ImageSaver(ImageSaverBuilder b) {
        callback = b.callback;
        context = b.context;
        url = b.url;
        bitmap = b.bitmap;
        folderName = b.folderName;
    }

    public static class ImageSaverBuilder {
        private ResultCallback callback;
        private Context context;
        private String url;
        private Bitmap bitmap;
        /**
         * Folder name used when setFolderName is not called.
         */
        private String folderName = "WebViewImageLongSave";

        public ImageSaverBuilder(Context context) {
            this.context = context;
        }

        public ImageSaver build() {
            return new ImageSaver(this);
        }

        public ImageSaverBuilder setBitmap(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public ImageSaverBuilder setFolderName(@NonNull String folderName) {
            this.folderName = folderName;
            return this;
        }


        /**
         * Alias of setResultCallback.
         */
        public ImageSaverBuilder setCallback(@NonNull ResultCallback resultCallback) {
            return setResultCallback(resultCallback);
        }

        public ImageSaverBuilder setResultCallback(@NonNull ResultCallback resultCallback) {
            this.callback = resultCallback;
            return this;
        }

        public ImageSaverBuilder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }


    }
}
