/*
 * Holds stateless static helpers. copyText is only an alias of copyToClipboard, and getPathFromUri
 * never throws for a bad or unreadable Uri.
 */
package com.albeza.albeza_v2.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

/**
 * 复制到剪贴板, 以及由图片 Uri 得到文件路径。
 */
public class AppUtils {

    public static void copyText(Context context, String text) {
        copyToClipboard(context, text);
    }

    /** 复制并提示“复制成功” */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "text" is only a description. The toast appears on every call, even for empty
        // text.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /** file: 直接取路径; content: 查媒体库的 DATA 列, 查不到为 null */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor on every path, and it accepts a null cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
