/*
 * Turns base64 text into a Bitmap by decoding the text to bytes and handing those bytes to
 * BitmapFactory.
 */
package com.albeza.common.lib.view.cardgallery.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class BitmapUtils {

    /**
     * The image in base64 text (without a data: prefix); null when it isn't an image.
     */
    public static Bitmap decodeBse64Image(String base64) {
        // Base64.decode throws IllegalArgumentException on text that is not valid base64, rather
        // than returning null.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
