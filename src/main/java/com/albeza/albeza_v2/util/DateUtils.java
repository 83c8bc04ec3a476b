/*
 * Formats dates relative to now. Each relative method starts from Calendar.getInstance() in the
 * default zone, shifts it with Calendar.add and formats it with a fresh SimpleDateFormat, so
 * results follow the device clock and zone. toUnixTimeString parses text back into epoch
 * milliseconds, and isSameDay compares two instants' calendar days in a given zone.
 */
package com.albeza.albeza_v2.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具: 以今天为基准前后推算的日期 (yyyy-MM-dd) 和月份 (yyyy-MM)。
 */
public class DateUtils {
    private static final String DAY = "yyyy-MM-dd";
    private static final String MONTH = "yyyy-MM";

    private static String format(Calendar c, String pattern) {
        // A new formatter per call keeps this usable from any thread, since SimpleDateFormat
        // instances are not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(c.getTime());
    }

    private static String shifted(int field, int amount, String pattern) {
        Calendar c = Calendar.getInstance();
        // Adding to MONTH clamps to the last valid day: from the 31st, -1 month into a 30-day
        // month gives the 30th.
        c.add(field, amount);
        return format(c, pattern);
    }

    public static String getToday() {
        // A shift of 0 just formats the current day.
        return shifted(Calendar.DAY_OF_MONTH, 0, DAY);
    }

    /** 含今天在内的 7 天的第一天 */
    public static String getDateSixDaysAgo() {
        return shifted(Calendar.DAY_OF_MONTH, -6, DAY);
    }

    public static String getDateSixDaysLater() {
        return shifted(Calendar.DAY_OF_MONTH, 6, DAY);
    }

    public static String getLastMonthDate() {
        return shifted(Calendar.MONTH, -1, DAY);
    }

    public static String getNextMonthDate() {
        return shifted(Calendar.MONTH, 1, DAY);
    }

    public static String getDateThreeMonthsAgo() {
        return shifted(Calendar.MONTH, -3, DAY);
    }

    public static String getDateThreeMonthsLater() {
        return shifted(Calendar.MONTH, 3, DAY);
    }

    /** 今天前后推 months 个月、days 天的日期 */
    public static String getRelativeDate(int months, int days) {
        Calendar c = Calendar.getInstance();
        // Months go before days, and the order matters. From the 30th of a month that follows a
        // 28-day February, months first gives the 28th and then the 1st. Days first would give the
        // 31st and then February's last day.
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return format(c, DAY);
    }

    public static String formatRelativeDay(int months, int days) {
        return getRelativeDate(months, days);
    }

    /** 本月前后推 years 年、months 个月的月份 */
    public static String getRelativeMonth(int years, int months) {
        Calendar c = Calendar.getInstance();
        // Years and months combine: (1, -7) lands six months before the current month.
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        return format(c, MONTH);
    }

    public static String getDateStr(int years, int months) {
        return getRelativeMonth(years, months);
    }

    public static String formatNow(String pattern) {
        // The pattern is used as given; a malformed one makes SimpleDateFormat throw
        // IllegalArgumentException.
        return shifted(Calendar.DAY_OF_MONTH, 0, pattern);
    }

    /** 按 pattern 解析的时间 (毫秒) 的字符串, 解析失败为 "0" */
    public static String toUnixTimeString(String time, String pattern) {
        try {
            // The result is epoch milliseconds as a decimal string. Text that does not match the
            // pattern, or a null argument, gives "0".
            return String.valueOf(new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime());
        } catch (ParseException | NullPointerException e) {
            return "0";
        }
    }

    public static boolean isSameDay(long millis1, long millis2, TimeZone zone) {
        Calendar c1 = Calendar.getInstance(zone);
        c1.setTimeInMillis(millis1);
        Calendar c2 = Calendar.getInstance(zone);
        c2.setTimeInMillis(millis2);
        // Year and day-of-year are taken in the given zone. Two instants a minute apart can differ
        // across local midnight, and the same pair can match in one zone but not another.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
