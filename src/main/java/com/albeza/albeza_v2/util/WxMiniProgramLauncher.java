/*
 * Creates an IWXAPI for appId on every call and sends a launch request for the release build of
 * the mini program whose original id is ghId, opening pageUrl. The return value is what sendReq
 * reports.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 通过微信打开小程序 (正式版)。没有装微信时 sendReq 返回 false, 什么也不打开。
 */
public class WxMiniProgramLauncher {

    public static boolean launchMiniProgram(Context context, String appId, String ghId, String pageUrl) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // userName carries the gh id, not a display name.
        req.userName = ghId;
        req.path = pageUrl;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api.sendReq(req);
    }
}
