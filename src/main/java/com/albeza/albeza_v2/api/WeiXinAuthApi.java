/*
 * Lazily creates one shared WeChat API client for the app from the application context and the
 * str_appid string resource, and registers that id on creation. WeiXinShareApi sends through
 * getWXAPI. isCheckWXAPPInstalled also goes through getWXAPI and shows a toast when WeChat is not
 * installed.
 */
package com.albeza.albeza_v2.api;

import android.content.Context;

import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiXinAuthApi {

    private static IWXAPI mWXAPI;
    private static String mWXAPPID;

    public static IWXAPI getWXAPI() {
        if (mWXAPI == null) {
            mWXAPPID = SuperApplication.getContext().getResources().getString(R.string.str_appid);
            registerToWeiXin(SuperApplication.getContext());
        }
        return mWXAPI;
    }

    public static boolean isCheckWXAPPInstalled() {
        IWXAPI wxapi = getWXAPI();
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showToast(R.string.threepartybase_weixin_register_fail);
            return false;
        }
        return true;
    }

    private static void registerToWeiXin(Context mContext) {
        mWXAPI = WXAPIFactory.createWXAPI(mContext, mWXAPPID, true);
        mWXAPI.registerApp(mWXAPPID);
    }
}
