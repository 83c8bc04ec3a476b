/*
 * Opens the URL with ACTION_VIEW. NEW_TASK lets a non-Activity context start the intent, and if no
 * installed app handles the link, startActivity throws ActivityNotFoundException.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 安装包链接交给系统浏览器下载。
 */
public class ApkDownloadUtil {

    public static void download(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
