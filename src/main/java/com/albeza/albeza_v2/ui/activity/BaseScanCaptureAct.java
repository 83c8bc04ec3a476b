/*
 * Abstract activity base that obliges scan screens to draw a ZXing Result with its bitmap, expose
 * their ViewfinderView and Handler, and restart their preview.
 */
package com.albeza.albeza_v2.ui.activity;

import android.graphics.Bitmap;
import android.os.Handler;

import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.zxing.view.ViewfinderView;

import com.google.zxing.Result;

/**
 * 扫描页的父类
 */
public abstract class BaseScanCaptureAct extends BaseMvpActivity {
    public abstract void drawResult(Result result, Bitmap bitmap);
    public abstract ViewfinderView getViewfinderView();
    public abstract Handler getHandler();
    public abstract void restartPreview();


}
