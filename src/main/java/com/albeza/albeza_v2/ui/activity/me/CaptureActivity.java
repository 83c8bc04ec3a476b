/*
 * Lets the user scan a code with the camera, or pick an image and decode the code in it, then
 * hands the text back to the caller. The camera opens only once a preview surface exists. onResume
 * opens it at once when hasSurface says the surface is still alive; otherwise it registers this
 * activity as the holder's callback, and surfaceCreated opens it later. onPause stops the decode
 * handler and closes the driver, so every resume reopens both. Both the camera path and the image
 * path end in returnContent.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.camera.CameraManager;
import com.albeza.albeza_v2.qrcode.decode.BitmapLuminanceSource;
import com.albeza.albeza_v2.qrcode.decoding.CaptureActivityHandler2;
import com.albeza.albeza_v2.ui.activity.BaseScanCaptureAct;
import com.albeza.albeza_v2.zxing.view.ViewfinderView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

/**
 * 扫一扫: scans a code with the camera, or decodes a QR image picked from the album ("相册"), and
 * returns its text to the caller as "codedContent".
 */
@Route(path = "/me/CaptureActivity")
public class CaptureActivity extends BaseScanCaptureAct implements SurfaceHolder.Callback {
    /**
     * Request code for the image chooser; onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_PICK_IMAGE = 11;
    private ViewfinderView viewfinderView;
    private CaptureActivityHandler2 captureHandler;
    /**
     * True from surfaceCreated until surfaceDestroyed; onResume uses it to decide whether it can
     * open the camera directly.
     */
    private boolean hasSurface;

    @Override
    protected String setTitle() {
        return "扫一扫";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initView() {
        // CameraManager.init must run before the CameraManager.get() calls in initCamera and
        // onPause.
        CameraManager.init(getApplication());
        viewfinderView = findViewById(R.id.viewfinder_view);
        rightTitleView.setText("相册");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        rightTitleView.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("image/*");
            startActivityForResult(Intent.createChooser(pick, "选择二维码图片"), REQUEST_PICK_IMAGE);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
        // After a pause with the surface still alive, surfaceCreated will not fire again, so the
        // camera has to be opened here.
        if (hasSurface) {
            initCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The handler is stopped and nulled before the driver closes; the null lets initCamera
        // build a fresh handler on the next open.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    private void initCamera(SurfaceHolder holder) {
        try {
            // On failure the method returns before creating a handler, so getHandler stays null
            // until a later open succeeds.
            CameraManager.get().openDriver(holder, 0);
        } catch (Exception e) {
            ToastUtils.showToast("无法打开相机");
            return;
        }
        // The guard keeps a single handler per open session.
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler2(this, null, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a Uri is ignored, and the scan screen stays open.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String content = decodeImage(data.getData());
            if (content == null) {
                ToastUtils.showToast("二维码有误");
            } else {
                returnContent(content);
            }
        }
    }

    /** Decodes the code in the image at uri; null when the image holds none or can't be read. */
    String decodeImage(Uri uri) {
        // try-with-resources closes the stream. Any exception becomes null, including zxing's
        // NotFoundException when the image holds no code.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            // HybridBinarizer turns the bitmap's luminance into black and white, which
            // MultiFormatReader needs to find a code of any supported format.
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(bitmap)));
            return new MultiFormatReader().decode(binary).getText();
        } catch (Exception e) {
            return null;
        }
    }

    private void returnContent(String content) {
        // Empty or null text from either path only shows a toast; the activity stays open.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("返回内容为空");
            return;
        }
        // Reuses the launching intent as the result, so the caller gets back the extras it sent
        // along with codedContent.
        Intent result = getIntent();
        result.putExtra("codedContent", content);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void drawResult(Result result, Bitmap bitmap) {
        // A null result maps to null text, which returnContent reports as empty.
        returnContent(result == null ? null : result.getText());
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public Handler getHandler() {
        return captureHandler;
    }

    @Override
    public void restartPreview() {
        // Restarting only redraws the viewfinder; the camera is not reopened here.
        viewfinderView.drawViewfinder();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard keeps repeated surfaceCreated calls from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume wait for the callback instead of opening the
        // camera on a dead surface.
        hasSurface = false;
    }
}
