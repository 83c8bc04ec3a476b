/*
 * Opens a mini program only after the user confirms. openMiniProgram shows a ConfirmDialog, and
 * its confirm callback calls launchMiniProgram, which reads the app id from string resources and
 * passes it with ghId and pageUrl to WxMiniProgramLauncher.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.albeza_v2.R;
import com.orhanobut.logger.Logger;

public class MiniProgramUtil {

    public static void openMiniProgram(Context mContext, String ghId, String pageUrl) {
        ConfirmDialog.show(mContext, "2", new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                launchMiniProgram(mContext, ghId, pageUrl);
            }
        });

    }

    private static void launchMiniProgram(Context mContext, String ghId, String pageUrl) {
        // 小程序 appId
        String appId = mContext.getResources().getString(R.string.str_appid);
        Logger.d("===appId:"+appId +
                "====ghId:"+ghId+"===pageUrl:"+pageUrl);
        // An empty ghId stops the launch after the values are logged.
        if (TextUtils.isEmpty(ghId)){
            return;
        }
        WxMiniProgramLauncher.launchMiniProgram(mContext,appId,ghId,pageUrl);
    }
}
