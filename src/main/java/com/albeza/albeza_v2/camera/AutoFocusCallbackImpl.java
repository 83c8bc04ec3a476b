/*
 * Forwards a camera auto-focus result to a registered Handler as a delayed message. setHandler
 * must be called before each focus request, because each registration delivers at most one
 * message.
 */
package com.albeza.albeza_v2.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 自动聚焦
 */

final class AutoFocusCallbackImpl implements Camera.AutoFocusCallback {

    private static final String TAG = AutoFocusCallbackImpl.class.getSimpleName();

    private static final long AUTO_FOCUS_DELAY_MS = 1500L;

    private Handler handler;
    private int message;

    void setHandler(Handler handler, int message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (handler != null) {
            Message msg = handler.obtainMessage(message, success);
            handler.sendMessageDelayed(msg, AUTO_FOCUS_DELAY_MS);
            // Clearing the handler makes any later callback only log until setHandler registers a
            // handler again.
            handler = null;
        } else {
            Log.d(TAG, "Got auto-focus callback, but no handler for it");
        }
    }

}
