/*
 * Collects money helpers built on BigDecimal: truncating or rounding to a fixed scale, stripping
 * trailing zeros, grouping thousands, parsing with zero defaults, and arithmetic that goes through
 * Double.toString so 0.1 + 0.2 yields 0.3 rather than 0.30000000000000004. Display formatting is a
 * chain: formatBalance calls formatAmount, which truncates with parseAmount and strips zeros with
 * toPlainAmount, then groupThousands inserts separators. Several string helpers return "0" or
 * "0.00" on null or empty input and hand back the input unchanged when it fails to parse.
 * formatMoney, truncateTwo, round and the string arithmetic let NumberFormatException escape
 * instead.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额相关工具
 **/
public class MoneyUtils {


    //默认除法运算精度
    private static final int DEFAULT_DIV_SCALE = 10;

    /**
     * Used by roundToDouble2, truncateTwo and round; formatMoney, parseAmount and the format
     * helpers pass 2 literally.
     */
    private static final int DEFAULT_SCALE = 2;
    /**
     * 格式化金额:截取两位小数后干掉末尾的0
     * 1300.00 --> 1300  43.00-->43   0.00-->0
     * @param moneyStr
     * @return
     */
    public static String formatAmount(String moneyStr) {
        // TextUtils.isEmpty is also true for null, so null gives "0" as well.
        if (TextUtils.isEmpty(moneyStr)) {
            return "0";
        }
        try {
            // Truncate, then strip: "1300.456" becomes "1300.45" and stays so, while "43.00" stays
            // "43.00" and then becomes "43".
            return toPlainAmount(parseAmount(moneyStr));
        } catch (Exception e) {
        }
        // Both inner helpers already catch parse failures and return their input, so "abc" comes
        // back as "abc" on either path.
        return moneyStr;
    }

    /**
     * 格式化金额:截取两位小数后干掉末尾的0
     * 干掉末尾的0后 加,
     *
     * @param moneyStr
     * @return
     */
    public static String formatBalance(String moneyStr) {
        if (TextUtils.isEmpty(moneyStr)) {
            return "0";
        }
        try {
            // "1234567.50" becomes "1234567.5" from formatAmount; groupThousands then picks its
            // one-decimal pattern and gives "1,234,567.5".
            return groupThousands(formatAmount(moneyStr));
        } catch (Exception e) {
        }
        return moneyStr;
    }

    public static  double toDouble(String doubleStr){
        if (TextUtils.isEmpty(doubleStr)) {
            return 0d;
        }
        try {
            // Parsed exactly as decimal text before converting; non-numeric text throws and falls
            // to the 0 below.
            return new BigDecimal(doubleStr).doubleValue();
        } catch (Exception e) {
        }
        return 0d;

    }

    public static String formatNumber( double doubleStr){
        // Double.toString rounds the printed digits rather than the binary value: 2.675 as a
        // double lies just below 2.675, yet "2.675" rounds HALF_UP to "2.68".
        return new BigDecimal(Double.toString(doubleStr)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String formatPercent( float floatStr){
        // Same approach through Float.toString; 12.5f gives "12.50".
        return new BigDecimal(Float.toString(floatStr)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String formatInt2( int intStr){
        // Integers only gain two zero decimals: 7 gives "7.00".
        return new BigDecimal(Integer.toString(intStr)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Double类型钱处理，小数点两位
     */
    public static String formatMoney(String double1) {
        if (double1 == null || TextUtils.isEmpty(double1)) {
            return "0.00";
        }
        // No catch here, so non-numeric text throws NumberFormatException; HALF_UP turns "2.005"
        // into "2.01" and pads "3" to "3.00".
        String trueMoney = new BigDecimal(double1).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        return trueMoney;
    }

    /**
     * 数据类型钱处理，小数点后2位四舍五入
     */
    public static double roundToDouble2(String double1) {
        if (TextUtils.isEmpty(double1)) {
            return 0d;
        }
        try {
            // "3.14159" gives 3.14; any parse failure returns 0 from the catch.
            double trueMoney = new BigDecimal(double1).setScale(DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
            return trueMoney;
        } catch (Exception e) {
            return 0d;
        }
    }

    /**
     * 只舍不入,保留2位
     *
     * @param amount
     * @return
     */
    public static String truncateTwo(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        // ROUND_DOWN truncates toward zero: "9.999" gives "9.99" and "-1.239" gives "-1.23";
        // non-numeric text throws.
        String trueMoney = new BigDecimal(amount).setScale(DEFAULT_SCALE, BigDecimal.ROUND_DOWN).toString();
        return trueMoney;
    }

    /**
     * 四舍五入,保留2位,补齐2位小数
     *
     * @param amount
     * @return
     */
    public static String round(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        // HALF_UP with padding: "9.995" gives "10.00" and "5" gives "5.00"; non-numeric text
        // throws.
        String trueMoney = new BigDecimal(amount).setScale(DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP).toString();
        return trueMoney;
    }

    /**
     * 干掉末尾的无效的0
     *
     * @param moneyStr 23.00-->23
     * @return
     */
    public static String toPlainAmount(String moneyStr) {
        if (TextUtils.isEmpty(moneyStr)) {
            return "0";
        }
        try {
            // Every zero value, such as "0.000" or "-0", returns "0" directly instead of going
            // through the strip.
            if ((new BigDecimal(moneyStr).compareTo(BigDecimal.ZERO)==0)){
                return "0";
            }
            // toPlainString avoids exponent form: "1300.00" strips to 13E+2 internally but prints
            // "1300"; unparseable text is left as given.
            moneyStr = new BigDecimal(moneyStr).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
        }
        return moneyStr;
    }

    public static String parseAmount(String moneyStr) {
        if (TextUtils.isEmpty(moneyStr)) {
            return "0";
        }
        try {
            // Truncates and pads to two decimals: "12.3456" gives "12.34" and "12" gives "12.00";
            // unparseable text is returned as given.
            moneyStr = new BigDecimal(moneyStr).setScale(2, BigDecimal.ROUND_DOWN).toString();
        } catch (Exception e) {
        }
        return moneyStr;
    }


    /**
     * 字符串转intt
     *
     * @param moneyStr
     * @return
     */
    public static int parseIntSafe(String moneyStr) {
        if (moneyStr == null || TextUtils.isEmpty(moneyStr)) {
            return 0;
        }
        try {
            // Accepts only whole-number text within int range; "12.5" or "3000000000" throw and
            // fall to 0.
            return Integer.valueOf(moneyStr);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * 字符串转long
     *
     * @param moneyStr
     * @return
     */
    public static long parseLongSafe(String moneyStr) {
        if (moneyStr == null || TextUtils.isEmpty(moneyStr)) {
            return 0;
        }
        try {
            // Same rule for long; decimal text such as "9.0" also yields 0.
            return Long.valueOf(moneyStr);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */

    public static double add2(double v1, double v2) {
        // Both doubles go through their shortest decimal text before adding, so 0.1 + 0.2 returns
        // 0.3.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }


    /**
     * Throws on null, empty or non-numeric input; the result keeps the larger input scale, so
     * "1.50" + "2" gives "3.50".
     */
    public static String add(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).toString();
    }



    public static String groupThousands(String moneyStr) {
        if (moneyStr == null || TextUtils.isEmpty(moneyStr)) {
            return "0.00";
        }
        DecimalFormat df;
        // Requires the dot after the first character, so ".5" takes the integer pattern and prints
        // "0" under DecimalFormat's default HALF_EVEN rounding.
        if (moneyStr.indexOf(".") > 0) {
            // The count of digits after the dot picks the pattern: "12." has 0, "12.5" has 1, and
            // two or more use two places, so "1234.567" prints "1,234.57".
            if (moneyStr.length() - moneyStr.indexOf(".") - 1 == 0) {
                df = new DecimalFormat("###,##0.");
            } else if (moneyStr.length() - moneyStr.indexOf(".") - 1 == 1) {
                df = new DecimalFormat("###,##0.0");
            } else {
                df = new DecimalFormat("###,##0.00");
            }
        } else {
            df = new DecimalFormat("###,##0");
        }
        double number = 0.0;
        try {
            // Text that is not a number formats as zero, so "abc", which has no dot, prints "0".
            number = Double.parseDouble(moneyStr);
        } catch (Exception e) {
            number = 0.0;
        }
        return df.format(number);
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到
     * 小数点以后10位，以后的数字四舍六入五成双。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static double divideDefault(double v1, double v2) {
        // Ten places with HALF_EVEN: 1 / 3 gives 0.3333333333.
        return divide2(v1, v2, DEFAULT_DIV_SCALE);
    }

    public static double divide2(double v1, double v2, int scale) {
        return divideWithMode(v1, v2, scale, BigDecimal.ROUND_HALF_EVEN);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字按指定的舍入模式处理。
     *
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @param round_mode 指定的舍入模式
     * @return 两个参数的商
     */
    public static double divideWithMode(double v1, double v2, int scale, int round_mode) {
        if (scale < 0) {
            // Scale 0 is allowed; a zero divisor is not checked, so divide throws
            // ArithmeticException to the caller.
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // With HALF_EVEN, 1 / 8 at scale 2 is 0.125 and rounds to 0.12.
        return b1.divide(b2, scale, round_mode).doubleValue();
    }

    public static String divideStringsDefault(String v1, String v2) {
        return divideStrings(v1, v2, DEFAULT_DIV_SCALE);
    }

    public static String divideStrings(String v1, String v2, int scale) {
        return divideStringsWithMode(v1, v2, scale, BigDecimal.ROUND_HALF_EVEN);
    }

    public static String divideStringsWithMode(String v1, String v2, int scale, int round_mode) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Exact string division: "10" / "4" at scale 2 gives "2.50"; a zero divisor throws
        // ArithmeticException.
        return b1.divide(b2, scale, round_mode).toString();
    }

    private String appendPercent(String v) {
        // Adds "%" only above zero: "12" gives "12%", while "0", negatives and non-numbers (read
        // as 0) stay bare.
        return MoneyUtils.toDouble(v) > 0d ? v + "%" : v;
    }

    public static boolean isNumeric(String str) {
        try {
            // Accepts anything Double.parseDouble does, including "NaN", "1e3" and surrounding
            // spaces; null throws NullPointerException, which is not caught here.
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的乘积
     */
    public static double multiply2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Going through decimal text makes 0.1 * 3 return 0.3.
        return b1.multiply(b2).doubleValue();
    }

    public static String multiply(String v1, String v2) {
        // The only arithmetic helper with an empty-input guard; non-numeric text still throws.
        if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
            return "0";
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The result's scale is the sum of the inputs' scales: "1.50" * "2.0" gives "3.000".
        return b1.multiply(b2).toString();
    }
    /**
     * 提供精确的小数位舍入处理（四舍六入五成双）。
     *
     * @param v 需要舍入的数字
     * @param scale 小数点后保留几位
     * @return 舍入后的结果
     */

    public static double roundDouble(double v, int scale) {
        // HALF_EVEN rounds ties to the even digit: 2.345 gives 2.34 and 2.355 gives 2.36 at scale
        // 2.
        return roundDoubleWithMode(v, scale, BigDecimal.ROUND_HALF_EVEN);
    }

    /**
     * 提供精确的小数位舍入处理。
     *
     * @param v 需要舍入的数字
     * @param scale 小数点后保留几位
     * @param round_mode 指定的舍入模式
     * @return 舍入后的结果
     */
    public static double roundDoubleWithMode(double v, int scale, int round_mode) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        // Rounds the Double.toString text, so a value printed as 2.345 is treated as exactly
        // 2.345.
        b = b.setScale(scale, round_mode);
        return b.doubleValue();
    }

    public static String roundString(String v, int scale) {
        return roundStringWithMode(v, scale, BigDecimal.ROUND_HALF_EVEN);
    }

    public static String roundStringWithMode(String v, int scale, int round_mode) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(v);
        b = b.setScale(scale, round_mode);
        // Under HALF_EVEN, "2.5" at scale 0 gives "2" and "3.5" gives "4"; null or non-numeric
        // text throws.
        return b.toString();
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */

    public static double subtract2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Subtracting through decimal text makes 0.3 - 0.1 return 0.2.
        return b1.subtract(b2).doubleValue();
    }

    public static String subtract(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Keeps the larger scale: "5.00" - "1.5" gives "3.50"; non-numeric text throws.
        return b1.subtract(b2).toString();
    }


    /**
     * 返回的值只有两种类型，一种是0.00，一种是原值
     * @param moneyStr
     * @return
     */
    public static String defaultIfZero(String moneyStr){
        // Only null, empty and the exact text "0" map to "0.00"; "0.0" or "00" come back
        // unchanged.
        if (TextUtils.isEmpty(moneyStr)|| "0".equals(moneyStr)){
            return "0.00";
        }
        return moneyStr;
    }


    /**
     *1：小数点后 最多 保留四位。
     *2：不进行四舍五入。
     *3：整数保留两位
     */
    public static String formatUpToFourDecimals(String moneyStr) {
        if (TextUtils.isEmpty(moneyStr)|| "0".equals(moneyStr)) {
            return "0.00";
        }
        try {
            String trueMoney = "";
            // The digits supplied set the scale, capped at four and floored at two, always
            // truncating: "1.23456" gives "1.2345", "1.234" stays "1.234", "1.2" gives "1.20" and
            // "5" gives "5.00".
            if (moneyStr.contains(".")) {//判断是否是小数 调用截取方法进行截取
                String pricePoint = moneyStr.substring(0,moneyStr.indexOf("."));//获取 . 之前的字符串 整数部分
                // The start index is the integer part's length plus one, which is the first
                // character after the dot.
                String afterPoint = moneyStr.substring(pricePoint.length()+1,moneyStr.length());//获取 . 之后的字符串  小数部分
                if (afterPoint.length() >= 4){//判断 . 后的字符串是否大于等于4
                    trueMoney = new BigDecimal(moneyStr).setScale(4, BigDecimal.ROUND_DOWN).toString();
                }else if (afterPoint.length() == 3){//判断 . 后的字符串是否等于3
                    trueMoney = new BigDecimal(moneyStr).setScale(3, BigDecimal.ROUND_DOWN).toString();
                }else if (afterPoint.length() <= 2){//判断 . 后的字符串是否小于等于2
                    trueMoney = new BigDecimal(moneyStr).setScale(2, BigDecimal.ROUND_DOWN).toString();
                }
            } else {//只舍不入保留两位小数
                trueMoney = new BigDecimal(moneyStr).setScale(2,BigDecimal.ROUND_DOWN).toString();
            }

            return trueMoney;
        } catch (Exception e) {
        }
        // Only reached when parsing throws, so text such as "abc" comes back unchanged.
        return moneyStr;
    }

    /**
     * 只舍不入,保留4位
     * */
    public static String truncateFour(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0";
        }
        try {
            // Truncates and pads to four places: "3.14159" gives "3.1415" and "2" gives "2.0000",
            // while empty input returns "0" above.
            amount = new BigDecimal(amount).setScale(4, RoundingMode.DOWN).toString();
        } catch (Exception e) {
        }

        return amount;
    }

    // The names below are the same helpers as called from other screens.
    public static String toAmount(String moneyStr) { return parseAmount(moneyStr); }
    public static String normalizeAmount(String moneyStr) { return parseAmount(moneyStr); }
    public static String parse(String moneyStr) { return parseAmount(moneyStr); }
    public static String parseMoney(String moneyStr) { return parseAmount(moneyStr); }
    public static String formatPlain(String moneyStr) { return parseAmount(moneyStr); }
    public static String formatValue(String moneyStr) { return parseAmount(moneyStr); }
    public static String toBalanceAmount(String moneyStr) { return parseAmount(moneyStr); }
    public static String toAmountString(String moneyStr) { return parseAmount(moneyStr); }
    public static String parseCount(String moneyStr) { return parseAmount(moneyStr); }
    public static String parseTransCount(String moneyStr) { return parseAmount(moneyStr); }
    public static String format(String moneyStr) { return formatAmount(moneyStr); }
    public static String formatDisplayAmount(String moneyStr) { return formatMoney(moneyStr); }
    public static String formatMoneyAmount(String moneyStr) { return formatMoney(moneyStr); }
    public static String roundMoney(String amount) { return round(amount); }
    public static String normalize(String amount) { return round(amount); }
    public static double parseDouble(String doubleStr) { return toDouble(doubleStr); }
}
