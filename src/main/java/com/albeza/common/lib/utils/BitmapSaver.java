/*
 * Saves a bitmap into the device photo album as a JPEG at quality 100 via utilcode's ImageUtils,
 * either telling the user the outcome with a long toast or silently returning the saved File.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

/**
 * 保存Bitmap
 */

public final class BitmapSaver {
    public static void saveToAlbum(Context mContext, Bitmap resource) {
        try {
            File file = ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG, 100, true);
            // A null File means the save failed, while a thrown exception instead shows the retry
            // message below.
            if (null != file) {
                Toast.makeText(mContext, "已保存到相册", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(mContext, "保存相册失败", Toast.LENGTH_LONG).show();
            }
        } catch (final Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "图片保存失败，请稍后重试", Toast.LENGTH_LONG).show();
        }
    }

    public static File saveBitmapToFile(Context mContext, Bitmap resource) {
        try {
            // No toast here: a failed save and an exception both yield null.
            File file = ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG, 100, true);
            if (null != file) {
                return file;
            }
            return null;
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
