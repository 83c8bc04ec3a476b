/*
 * Converts between number strings and numbers for display, treating null or empty text as zero and
 * using BigDecimal to round to SCALE decimal places half-up; non-numeric text throws from the
 * parsers, except in stripTrailingZeros2, which returns "0".
 */
package com.albeza.common.lib.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatUtils {

    private static final int RADIX = 10;

    private static final int SCALE = 2;

    private static final DecimalFormat MONEY_FORMAT = new DecimalFormat("##,##0.00");

    /**
     * 字符串转float，空字符串返回0
     * @return
     */
    public static float toFloat(String source) {
        if (TextUtils.isEmpty(source)) {
            return 0.0f;
        }
        return Float.parseFloat(source);
    }
    /**
     * 强转float会丢失精度
     * @return
     */
    public static int toInt(String source) {
        if (TextUtils.isEmpty(source)) {
            return 0;
        }
        int result;
        // A decimal string is parsed as a float and truncated toward zero, so "3.99" gives 3 and
        // "-2.7" gives -2.
        if (source.contains(".")) {
            result = (int) Float.parseFloat(source);
        } else {
            result = Integer.parseInt(source);
        }
        return result;
    }

    /**
     * 将源字符串以0.00的金钱格式输出
     * @return 为空返回0.00；其他返回千分位格式的金额
     */
    public static String formatMoney(String source) {
        if (TextUtils.isEmpty(source)) {
            return "0.00";
        }
        // BigDecimal rejects commas, so already formatted text like "1,234.00" throws here;
        // "1234567.891" formats as "1,234,567.89".
        BigDecimal decimal = new BigDecimal(source);
        return MONEY_FORMAT.format(decimal);
    }

    /**
     * 去除多余的0：如：25.000 和 25.00和25.01
     * 输出：25；25;25.01
     */
    public static String stripTrailingZeros2(String source) {
        if (TextUtils.isEmpty(source)) {
            return "0";
        }
        try {
            // toPlainString avoids exponent form: "2500" strips to 2.5E+3 but prints as "2500".
            return new BigDecimal(source).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
        }
        return "0";
    }

    /**
     * 输入的数字是否为数字类型 “.” 只能有一个 不能单独存在
     */
    public static boolean isNumeric(String source) {
        // Digits are required on both sides of a dot, so "-12.5" passes while ".5" and "5." fail;
        // a null source throws.
        return source.matches("^[-\\+]?([0-9]+\\.?)?[0-9]+$");
    }

    /**
     * 四舍五入。double 转 0.00
     * @param value
     * @return
     */
    public static String formatDouble(double value) {
        // Going through Double.toString rounds the shortest decimal form, so 2.675 becomes "2.68"
        // rather than its binary expansion rounding down to 2.67.
        return new BigDecimal(Double.toString(value)).setScale(SCALE, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 四舍五入。float 转 0.00
     * @param value
     * @return
     */
    public static String formatFloat(float value) {
        return new BigDecimal(Float.toString(value)).setScale(SCALE, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 四舍五入。int 转 0.00
     * @param value
     * @return
     */
    public static String formatInt(int value) {
        // For example, 7 gives "7.00".
        return new BigDecimal(Integer.toString(value)).setScale(SCALE, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 空字符转0.00
     * @param value
     * @return
     */
    public static String defaultIfEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }
        return value;
    }

    /**
     * 四舍五入保留两位小数，空字符转0.00
     */
    public static String toTwoDecimals(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }
        // "1.005" gives "1.01"; non-numeric text throws NumberFormatException.
        return new BigDecimal(value).setScale(SCALE, BigDecimal.ROUND_HALF_UP).toString();
    }


    /**
     * The number text without thousands separators, e.g. "1,234.50" gives "1234.50"; empty gives "0".
     */
    public static String parseNumber(String source) {
        if (TextUtils.isEmpty(source)) {
            return "0";
        }
        return source.replace(",", "").trim();
    }
}
