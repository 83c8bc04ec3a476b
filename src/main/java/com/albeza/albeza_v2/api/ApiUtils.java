/*
 * Builds the public request fields: the stored user's login token, the device id from UuidUtils, a
 * fixed platform name and the installed versionName. RetrofitManager's header interceptor calls
 * getPubParams for every request, so these values are read afresh each time.
 */
package com.albeza.albeza_v2.api;

import android.content.Context;
import android.content.pm.PackageManager;

import com.albeza.common.lib.utils.UuidUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The public parameters that every request carries.
 */
public class ApiUtils {

    /**
     * A new map on each call, so a caller may add its own fields to it: the login token, the
     * device id, the platform and the app's version.
     */
    public static Map<String, Object> getPubParams() {
        Map<String, Object> params = new HashMap<>();
        // The token is read from stored user data on every call, so a login or logout shows in the
        // next request. A null token is put in the map as null, and the header interceptor leaves
        // it out.
        params.put("LOGIN_TOKEN", UserData.getUserDataInSP().getLoginToken());
        params.put("deviceId", UuidUtils.getUuid());
        params.put("platform", "android");
        params.put("appVersion", getVersionName());
        return params;
    }

    /** The installed package's versionName, or "" when it can't be read. */
    public static String getVersionName() {
        Context context = UuidUtils.getApp();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return "";
        }
    }
}
