/*
 * Forwards rounding to NumberFormatUtils and the maximum to UuidUtils; getMaxValue and getMax are
 * the same call.
 */
package com.albeza.common.lib.utils;

/**
 * Number helpers for chart values.
 */
public class NumberUtils {

    /**
     * Rounds half up to two decimals.
     */
    public static String format(String value) {
        return NumberFormatUtils.toTwoDecimals(value);
    }

    public static double getMaxValue(String[] values) {
        return UuidUtils.getMaxValue(values);
    }

    public static double getMax(String[] values) {
        return UuidUtils.getMaxValue(values);
    }
}
