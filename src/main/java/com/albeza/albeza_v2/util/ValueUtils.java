/*
 * Null-tolerant string tests and parsers. The empty tests use TextUtils, the blank tests also
 * reject whitespace and "null", and the parse methods turn any failure into a default instead of
 * throwing.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

/**
 * 字符串取值工具
 */
public class ValueUtils {

    public static boolean isEmpty(String s) {
        // Whitespace-only text is not empty here; isBlank covers that case.
        return TextUtils.isEmpty(s);
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /**
     * 空、纯空白或 "null" 都算空
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim());
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    public static boolean hasValue(String s) {
        return isNotBlank(s);
    }

    /**
     * 取出文本中的数字部分(数字和小数点), 如 "收款12.50元" --> "12.50"
     */
    public static String extractNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Every character except digits and dots is removed, so "-5" gives "5" and "v1.2.3" gives
        // "1.2.3". The result may not be a valid number.
        return text.replaceAll("[^0-9.]", "");
    }

    public static int parseIntSafe(String s) {
        try {
            // Null throws NullPointerException at trim and is caught with everything else, so
            // null, "", "12.5" and overflow all give 0.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLongSafe(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static float parseFloatSafe(String s, float defValue) {
        try {
            // Uses the same catch-all as above, but here the caller chooses the fallback.
            return Float.parseFloat(s.trim());
        } catch (Exception e) {
            return defValue;
        }
    }
}
