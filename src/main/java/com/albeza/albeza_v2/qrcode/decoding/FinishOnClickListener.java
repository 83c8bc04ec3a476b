/*
 * Both callbacks finish the same activity, so one instance can serve as a dialog's button listener
 * and its cancel listener; the dialog and the button index are ignored.
 */
package com.albeza.albeza_v2.qrcode.decoding;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * 相机打不开时的提示框: 点按钮或取消都关掉扫码页。
 */
public final class FinishOnClickListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    private final Activity activityToFinish;

    public FinishOnClickListener(Activity activityToFinish) {
        this.activityToFinish = activityToFinish;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activityToFinish.finish();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activityToFinish.finish();
    }
}
