/*
 * Reads an image file, scales it down and decodes a QR code from it with ZXing, returning the
 * Result, or null when the path is empty or no valid code is found.
 */
package com.albeza.albeza_v2.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.albeza.albeza_v2.qrcode.decode.BitmapLuminanceSource;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Hashtable;

public class QrCodeDecoder {

    public static Result decode(String filePath) {

        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        Bitmap bitmap = null;

        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
        // Byte-mode text in the code is decoded as UTF-8.
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 先只读取图片尺寸，用于计算采样率
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
        // outHeight.
        bitmap = BitmapFactory.decodeFile(filePath, options);
        options.inJustDecodeBounds = false;
        // The sample size aims at about 200 pixels of height: 1000 gives 5, while 150 gives 0,
        // which is raised to 1 so small images load at full size.
        int sampleSize = (int) (options.outHeight / (float) 200);
        if (sampleSize <= 0)
            sampleSize = 1;
        options.inSampleSize = sampleSize;
        bitmap = BitmapFactory.decodeFile(filePath, options);

        BitmapLuminanceSource luminanceSource = new BitmapLuminanceSource(bitmap);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(luminanceSource));
        QRCodeReader reader = new QRCodeReader();
        try {
            // Not-found, checksum and format errors are logged and turned into a null return;
            // other runtime errors are not caught here.
            return reader.decode(binaryBitmap, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }

}
