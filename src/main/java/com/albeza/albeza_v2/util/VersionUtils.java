/*
 * All four public methods are aliases of one check and give the same answer for the same two
 * strings.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

/**
 * 后台按代理商级别控制的功能: supportMerchantPurchase 是支持商户采购 (商户订单) 的级别列表,
 * 以逗号分隔, 当前级别在列表中即有此功能。
 */
public class VersionUtils {

    public static boolean isMerchantPurchase(String vvLevelFlag, String supportMerchantPurchase) {
        // A null or empty flag or list means no access.
        if (TextUtils.isEmpty(vvLevelFlag) || TextUtils.isEmpty(supportMerchantPurchase)) {
            return false;
        }
        // Entries are trimmed but vvLevelFlag is not: "2" matches "1, 2,3", while " 2" matches
        // nothing.
        for (String level : supportMerchantPurchase.split(",")) {
            if (vvLevelFlag.equals(level.trim())) {
                return true;
            }
        }
        return false;
    }

    public static boolean showMerchantOrders(String vvLevelFlag, String supportMerchantPurchase) {
        return isMerchantPurchase(vvLevelFlag, supportMerchantPurchase);
    }

    public static boolean isFeatureSupported(String vvLevelFlag, String supportMerchantPurchase) {
        return isMerchantPurchase(vvLevelFlag, supportMerchantPurchase);
    }

    public static boolean isMerchantOrder(String userRole, String supportPurchase) {
        return isMerchantPurchase(userRole, supportPurchase);
    }
}
