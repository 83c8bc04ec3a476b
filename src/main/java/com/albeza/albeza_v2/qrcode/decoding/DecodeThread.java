/*
 * Owns a Looper thread with one MultiFormatReader, configured from the given formats and charset.
 * The UI side gets the thread's handler through getHandler and sends frames to it. Results come
 * back as decode_succeeded or decode_failed on the activity's handler, and a quit message ends the
 * loop. The reader is created and used only on this thread.
 */
package com.albeza.albeza_v2.qrcode.decoding;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.camera.CameraManager;
import com.albeza.albeza_v2.ui.activity.BaseScanCaptureAct;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * 解码线程: 收到一帧预览数据 (R.id.decode) 就在扫描框范围内解码, 结果以 decode_succeeded
 * (带条码灰度图) 或 decode_failed 发回 CaptureActivityHandler2。
 */
final class DecodeThread extends Thread {
    static final String BARCODE_BITMAP = "barcode_bitmap";

    private final BaseScanCaptureAct activity;
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    /**
     * Released once run has created the handler, so getHandler callers on other threads wait
     * instead of seeing null.
     */
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    DecodeThread(BaseScanCaptureAct activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.activity = activity;
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
    }

    /**
     * If the wait is interrupted, the handler is returned as it is, and it can still be null.
     */
    Handler getHandler() {
        try {
            handlerInitLatch.await();
        } catch (InterruptedException ignored) {
        }
        return handler;
    }

    @Override
    public void run() {
        // A Looper must exist on this thread before the Handler below is built, or that
        // constructor throws.
        Looper.prepare();
        final MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message.what == R.id.decode) {
                    decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == R.id.quit) {
                    // Quitting the looper lets run return and the thread end; quitSynchronously
                    // waits on this with join.
                    Looper.myLooper().quit();
                }
            }
        };
        handlerInitLatch.countDown();
        Looper.loop();
    }

    private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
        Result rawResult = null;
        PlanarYUVLuminanceSource source = null;
        Rect frame = CameraManager.get().getFramingRect();
        // Clamps the framing rect to the frame. A 1280x720 frame with a rect at left 202, top 415
        // and size 675 gives left 202, top 415, width min(675, 1078) = 675 and height min(675,
        // 305) = 305.
        int left = Math.max(0, Math.min(frame.left, width - 1));
        int top = Math.max(0, Math.min(frame.top, height - 1));
        try {
            source = new PlanarYUVLuminanceSource(data, width, height, left, top,
                    Math.min(frame.width(), width - left), Math.min(frame.height(), height - top), false);
            rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException ignored) {
        } finally {
            // Reset after every attempt so that no state carries over to the next frame.
            reader.reset();
        }
        Handler target = activity.getHandler();
        // With no activity handler the result is dropped, and no further frame is requested from
        // here.
        if (target == null) {
            return;
        }
        if (rawResult != null) {
            Message message = Message.obtain(target, R.id.decode_succeeded, rawResult);
            Bundle bundle = new Bundle();
            int[] pixels = source.renderThumbnail();
            bundle.putParcelable(BARCODE_BITMAP, Bitmap.createBitmap(pixels, source.getThumbnailWidth(),
                    source.getThumbnailHeight(), Bitmap.Config.ARGB_8888));
            message.setData(bundle);
            message.sendToTarget();
        } else {
            Message.obtain(target, R.id.decode_failed).sendToTarget();
        }
    }
}
