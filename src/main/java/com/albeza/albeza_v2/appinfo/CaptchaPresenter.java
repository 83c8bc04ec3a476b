/*
 * Fetches a captcha image for a given uuid and hands its raw bytes to a CaptchaView.
 * getLoadCaptcha starts the request through LoadCaptchaPresenter. On success, readStreamBytes
 * drains the body stream into a byte array. On failure, the error is shown and onCaptchaFailed is
 * called.
 */
package com.albeza.albeza_v2.appinfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.presenter.common.LoadCaptchaPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.mvp.contract.CaptchaContract;

import okhttp3.ResponseBody;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class CaptchaPresenter extends BasePresenter<CaptchaView> implements CaptchaContract {
    private LoadCaptchaPresenter captchaRequest;

    @Override
    public void getLoadCaptcha(String uuid) {
        // Nothing is requested while no view is attached.
        if (!isViewAttached()) {
            return;
        }
        captchaRequest = new LoadCaptchaPresenter(view);
        // The response body arrives as ResponseBody, read here through its byteStream.
        captchaRequest.loadCaptcha(uuid, new SimpleCallback<ResponseBody>() {
            @Override
            public void onFailure(String tag, String errMsg) {
                view.showError(errMsg);
                view.onCaptchaFailed();
            }

            @Override
            public void onSuccess(String tag, ResponseBody response) {
                // If reading the body throws, the stack trace is printed and neither showCaptcha
                // nor onCaptchaFailed is called.
                try {
                    byte[] byteArray = readStreamBytes(response.byteStream());
                    view.showCaptcha(byteArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    // 将输入流转换成字节数组
    public static byte[] readStreamBytes(InputStream inStream) throws Exception {
        // Copies the stream in chunks of up to 1024 bytes until read returns -1. For example, a
        // 2500-byte body could arrive as 1024, 1024 and 452 bytes, and an empty stream gives an
        // empty array.
        byte buffer[] = new byte[1024];
        int len = 0;
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        while ((len = inStream.read(buffer)) != -1) {
            bout.write(buffer, 0, len);
        }
        byte[] data = bout.toByteArray();
        // Both streams are closed here, so the caller's input stream cannot be read again
        // afterwards.
        bout.close();
        inStream.close();
        return data;
    }

    private Bitmap decodeBitmap(byte[] imgBytes) {
        Bitmap bitmap = null;
        if (imgBytes.length != 0) {
            bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
        }
        return bitmap;
    }

}
