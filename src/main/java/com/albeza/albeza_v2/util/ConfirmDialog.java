/*
 * Shows a modal confirmation before the app hands off to WeChat, with message text chosen by type,
 * and runs the given callback only when the user confirms.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ConfirmDialog {

    public static void show(Context mContext, String type, ConfirmCallback callback) {
        // type must be non-null; "1" gives the share message, "2" the view message, and any other
        // value leaves the message empty.
        String content = "";
        if (type.equals("1")) {
            content = "您将离开APP，打开微信，请确认是否继续分享。";
        } else if (type.equals("2")) {
            content = "您将离开APP，打开微信，请确认是否继续查看。";
        }

        CommonNormalDialog dialog = new CommonNormalDialog(mContext);
        // With both flags off, neither an outside touch nor the back key closes the dialog; only
        // the two buttons do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitles("温馨提示").
                setMessage(content);
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, and a null callback only
                // closes it.
                dialog.dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
                // Click tracking runs after the callback, so it is skipped if onConfirm throws.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
