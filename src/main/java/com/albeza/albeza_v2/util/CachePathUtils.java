/*
 * Returns the absolute path of StorageUtil's cache directory. That is the external app cache, or
 * the internal one when the external cache is unavailable.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

/**
 * 下载缓存目录的路径
 */
public class CachePathUtils {

    public static String getCachePath(Context context) {
        return StorageUtil.getCacheDirectory(context).getAbsolutePath();
    }
}
