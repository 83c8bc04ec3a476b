/*
 * Maps the device manufacturer to a push channel name. getBrandCode normalises Build.MANUFACTURER,
 * and getPushChannel switches on that code, folding sub-brands into their parent's channel.
 */
package com.albeza.albeza_v2.util;

import android.os.Build;

import java.util.Locale;

/**
 * 按手机厂商区分的推送通道和品牌代码, 用于打开对应厂商的设置指引。
 */
public class DeviceUtils {

    /** 厂商推送通道: huawei / xiaomi / oppo / vivo / meizu, 其他为 jpush */
    public static String getPushChannel() {
        String brand = getBrandCode();
        // A string switch needs a non-null value, which getBrandCode guarantees; an unknown or
        // empty brand falls through to "jpush".
        switch (brand) {
            case "huawei":
            case "honor":
                return "huawei";
            case "xiaomi":
            case "redmi":
                return "xiaomi";
            case "oppo":
            case "oneplus":
            case "realme":
                return "oppo";
            case "vivo":
                return "vivo";
            case "meizu":
                return "meizu";
            default:
                return "jpush";
        }
    }

    /** 小写的厂商名 */
    public static String getBrandCode() {
        // Locale.ROOT keeps the lowercasing independent of the device language, so "HONOR" always
        // becomes "honor".
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    }
}
