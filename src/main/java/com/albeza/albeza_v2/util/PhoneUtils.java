/*
 * formatMobile delegates to TextFormatUtils.maskPhoneNumber, so null or non-11-character input
 * comes back unchanged.
 */
package com.albeza.albeza_v2.util;

/**
 * 手机号展示: 中间四位打码, 同 TextFormatUtils.maskPhoneNumber。
 */
public class PhoneUtils {

    public static String formatMobile(String mobile) {
        return TextFormatUtils.maskPhoneNumber(mobile);
    }
}
