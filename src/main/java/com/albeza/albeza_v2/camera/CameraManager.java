/*
 * Drives one android.hardware.Camera for scanning. openDriver opens the camera and attaches it to
 * a surface, startPreview and stopPreview flip the previewing flag that every frame and focus
 * request checks, and closeDriver releases the camera. Frames and focus results reach callers only
 * as Handler messages. The required order is init, then openDriver, startPreview and the requests;
 * a call made before a camera is open, or while it is not previewing, does nothing.
 */
package com.albeza.albeza_v2.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 扫码用的相机: 打开/关闭相机、预览、取一帧预览数据、自动对焦, 以及屏幕中间的扫描框。
 * 由 init 创建唯一实例, get 取用。
 */
public final class CameraManager {
    private static final int MIN_FRAME_SIZE = 240;
    private static final int MAX_FRAME_SIZE = 720;

    /**
     * Process-wide instance. get returns null until init has run, and later init calls keep the
     * first context.
     */
    private static CameraManager cameraManager;

    private final Context context;
    private final AutoFocusCallbackImpl autoFocusCallback = new AutoFocusCallbackImpl();
    private Camera camera;
    private Rect framingRect;
    private boolean previewing;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder, int cameraId) throws IOException {
        if (camera == null) {
            camera = Camera.open(cameraId);
            if (camera == null) {
                throw new IOException("camera " + cameraId + " not available");
            }
            camera.setPreviewDisplay(holder);
            // Rotates only the on-screen preview by 90 degrees for portrait display; the frame
            // bytes handed to callbacks are not rotated.
            camera.setDisplayOrientation(90);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            // Cleared here too, so a later startPreview on a reopened camera is not skipped.
            previewing = false;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Drops any pending one-shot frame callback and the focus handler, so no message
            // arrives after the stop.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            autoFocusCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    /**
     * 取一帧预览数据, 以 message 发给 handler (obj 为数据, arg1/arg2 为预览宽高)
     */
    public void requestPreviewFrame(final Handler handler, final int message) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback((data, cam) -> {
                Camera.Size size = cam.getParameters().getPreviewSize();
                if (handler != null) {
                    handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
                }
            });
        }
    }

    public void requestAutoFocus(Handler handler, int message) {
        if (camera != null && previewing) {
            autoFocusCallback.setHandler(handler, message);
            camera.autoFocus(autoFocusCallback);
        }
    }

    /**
     * 屏幕中间的正方形扫描框, 边长取屏幕宽度的 5/8 (限制在 240~720 像素)
     */
    public Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            Point screen = new Point(dm.widthPixels, dm.heightPixels);
            // Example: a 1080x1920 screen gives 1080*5/8 = 675, so left = (1080-675)/2 = 202 and
            // top = (1920-675)/3 = 415. A 320-wide screen gives 200, which is raised to 240.
            int size = Math.max(MIN_FRAME_SIZE, Math.min(MAX_FRAME_SIZE, screen.x * 5 / 8));
            int left = (screen.x - size) / 2;
            int top = (screen.y - size) / 3;
            framingRect = new Rect(left, top, left + size, top + size);
        }
        return framingRect;
    }
}
