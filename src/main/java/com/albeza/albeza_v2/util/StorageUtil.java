/*
 * Resolves app-private directories. The cache root prefers the external app cache, and the image
 * and camera directories sit under that root.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

import java.io.File;

/**
 * 应用私有目录: 缓存、图片、拍照目录, 以及 files 下的子目录。
 */
public class StorageUtil {

    /** files/dirName/ 的路径 (以分隔符结尾) */
    public static String getAppFilesDirPath(Context context, String dirName) {
        // Creates files/dirName on demand. A mkdirs failure is not reported, so the returned path
        // may not exist.
        File dir = new File(context.getFilesDir(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The trailing separator lets callers append a file name directly.
        return dir.getAbsolutePath() + File.separator;
    }

    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache is used then.
        return dir != null ? dir : context.getCacheDir();
    }

    public static File getImageDir(Context context) {
        // This only builds the File; the directory is not created here.
        return new File(getCacheDirectory(context), "image");
    }

    public static File getCameraDir(Context context) {
        return new File(getCacheDirectory(context), "camera");
    }
}
