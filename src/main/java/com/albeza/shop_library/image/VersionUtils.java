/*
 * getVersionName reads the installed package's versionName and returns an empty string when the
 * package cannot be found. The four merchant methods all return the same test: both flags equal to
 * "Y".
 */
package com.albeza.shop_library.image;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name, and the version switch of merchant ordering: it is on when the user's
 * level flag is "Y" and the platform supports merchant purchase ("Y").
 */
public class VersionUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Callers get an empty string rather than an exception.
            return "";
        }
    }

    public static boolean isMerchantPurchase(String vvLevelFlag, String supportMerchantPurchase) {
        // "Y".equals is null-safe, so a null flag gives false. The test is case-sensitive, so "y"
        // is also false.
        return "Y".equals(vvLevelFlag) && "Y".equals(supportMerchantPurchase);
    }

    public static boolean isMerchantOrder(String vvLevelFlag, String supportMerchantPurchase) {
        return isMerchantPurchase(vvLevelFlag, supportMerchantPurchase);
    }

    public static boolean showMerchantOrders(String vvLevelFlag, String supportMerchantPurchase) {
        return isMerchantPurchase(vvLevelFlag, supportMerchantPurchase);
    }

    public static boolean isFeatureSupported(String vvLevelFlag, String supportMerchantPurchase) {
        return isMerchantPurchase(vvLevelFlag, supportMerchantPurchase);
    }
}
