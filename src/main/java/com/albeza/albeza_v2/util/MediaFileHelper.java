/*
 * Copies a local video file into the shared video collection. It inserts a MediaStore row named
 * after the file, opens an output stream on the returned URI and streams the file bytes into it.
 * It returns true only when every step completes.
 */
package com.albeza.albeza_v2.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把本地视频文件存进系统相册 (媒体库)。
 */
public class MediaFileHelper {

    public static boolean saveVideoToAlbum(Context context, String path) {
        // A null or missing path returns false before any MediaStore row is created.
        File file = path == null ? null : new File(path);
        if (file == null || !file.exists()) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        // The MIME type is always video/mp4, whatever the file's extension.
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // A null URI means the insert was refused.
            if (uri == null) {
                return false;
            }
            // Both streams close on exit, including when a read or write throws.
            try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
