/*
 * Formats money strings with BigDecimal, so no binary rounding enters. Every method goes through
 * parse, which turns null, empty or non-numeric text into zero; it then scales or divides and
 * prints without exponent notation.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 价格与交易量的展示格式。
 */
public class MoneyUtils2 {
    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);

    private static BigDecimal parse(String value) {
        try {
            // Trimming lets " 12.5 " parse; "abc" or "1,000" fall back to zero instead of
            // throwing.
            return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static double toDouble(String value) {
        return parse(value).doubleValue();
    }

    /** 两位小数, 四舍五入: 12.5 --> 12.50 */
    public static String formatPrice(String value) {
        // Rounds half-up: "12.345" gives "12.35", and "" gives "0.00".
        return parse(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String formatMoney(String value) {
        return formatPrice(value);
    }

    /** 去掉末尾的 0: 12.50 --> 12.5 */
    public static String formatAmount(String value) {
        // Truncates to two places first: "12.349" gives "12.34", and "12.50" gives "12.5".
        BigDecimal amount = parse(value).setScale(2, BigDecimal.ROUND_DOWN);
        // Any zero prints as "0". toPlainString keeps "10.00" as "10" rather than "1E+1".
        return amount.signum() == 0 ? "0" : amount.stripTrailingZeros().toPlainString();
    }

    /** 以万为单位, 两位小数: 123456 --> 12.35 */
    public static String toTenThousand(String value) {
        // Divides by 10000 and rounds half-up to two places.
        return parse(value).divide(TEN_THOUSAND, 2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** 交易量: 满一万以 "万" 为单位, 否则两位小数 */
    public static String formatTransAmount(String value) {
        // The threshold is inclusive: "10000" gives "1.00万", while "9999.99" stays "9999.99".
        if (parse(value).compareTo(TEN_THOUSAND) >= 0) {
            return toTenThousand(value) + "万";
        }
        return formatPrice(value);
    }
}
