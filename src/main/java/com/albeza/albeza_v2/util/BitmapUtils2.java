/*
 * Image byte and temporary-file helpers. compressToBytes re-encodes a bitmap as JPEG at falling
 * quality until it fits a byte limit. deleteFiles removes the listed files and skips any path that
 * isFileExists rejects.
 */
package com.albeza.albeza_v2.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

/**
 * 图片文件工具
 */
public class BitmapUtils2 {

    /**
     * 按 JPEG 质量逐步压缩, 直到不超过 maxBytes (质量降到 10 为止)
     */
    public static byte[] compressToBytes(Bitmap bitmap, int maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps go 100, 90 … 10, so there are at most ten encodings. If even quality 10 is
        // over maxBytes, that last, still-too-large result is returned.
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            // reset empties the stream so the bytes hold only the latest encoding, not every
            // attempt stacked together.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * A null or empty path is false without touching the file system.
     */
    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * 删除上传用的临时文件
     */
    public static void deleteFiles(List<String> paths) {
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            if (isFileExists(path)) {
                // The delete result is ignored; a file that cannot be removed is left where it is.
                new File(path).delete();
            }
        }
    }
}
