/*
 * Runs the scan loop on the UI thread together with DecodeThread. Each requested preview frame
 * goes to the decode thread, whose success or failure message comes back here. A failure asks for
 * the next frame, while a success stops the loop and hands the result to the activity. The
 * scanning flag gates both the focus loop and restarts.
 */
package com.albeza.albeza_v2.qrcode.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.camera.CameraManager;
import com.albeza.albeza_v2.ui.activity.BaseScanCaptureAct;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

/**
 * 扫码页的消息处理: 打开预览后不断取帧交给解码线程并自动对焦; 解出结果交给页面的 drawResult,
 * 没解出就取下一帧; restart_preview 重新开始扫描。
 */
public final class CaptureActivityHandler2 extends Handler {
    private final BaseScanCaptureAct activity;
    private final DecodeThread decodeThread;
    private boolean scanning;

    public CaptureActivityHandler2(BaseScanCaptureAct activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.activity = activity;
        // The decode thread is started before any frame is requested, and getHandler waits for
        // that thread's handler, so the first request does not find it missing.
        decodeThread = new DecodeThread(activity, decodeFormats, characterSet);
        decodeThread.start();
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.auto_focus) {
            // 持续对焦: 上一次对焦完成后再发下一次
            if (scanning) {
                CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            }
        } else if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            scanning = false;
            // If the bundle holds no bitmap under that key, null reaches drawResult.
            Bitmap barcode = message.getData() == null ? null
                    : (Bitmap) message.getData().getParcelable(DecodeThread.BARCODE_BITMAP);
            activity.drawResult((Result) message.obj, barcode);
        } else if (message.what == R.id.decode_failed) {
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    public void quitSynchronously() {
        scanning = false;
        CameraManager.get().stopPreview();
        // Preview stops first so that no new frame is queued to the ending thread. join then waits
        // at most 500 ms, and the removals drop results that were already posted.
        Message.obtain(decodeThread.getHandler(), R.id.quit).sendToTarget();
        try {
            decodeThread.join(500);
        } catch (InterruptedException ignored) {
        }
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        if (!scanning) {
            scanning = true;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            activity.restartPreview();
        }
    }
}
