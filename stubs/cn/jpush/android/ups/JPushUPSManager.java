package cn.jpush.android.ups;

import android.content.Context;

/** Stand-in for JPush's JPushUPSManager: no push service here, so no token is asked for and the callback is never called. */
public class JPushUPSManager {
    public static void registerToken(Context context, String appKey, String appSecret, String extra, UPSRegisterCallBack callback) {
    }
}
