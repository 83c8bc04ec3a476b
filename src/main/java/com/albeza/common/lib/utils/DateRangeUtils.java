/*
 * Static helpers for date strings: comparing two yyyy-MM-dd dates, the first and last days of a
 * month some months back, cutting the date or month-day out of a date-time string, and today
 * shifted by a number of days. No state is kept between calls; each method creates any Calendar or
 * SimpleDateFormat it needs, so calls can come in any order. The RELATIVE_* constants choose the
 * direction for the two offset methods.
 */
package com.albeza.common.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateRangeUtils {
    public static final int RELATIVE_TODAY = 0;
    public static final int RELATIVE_PAST = 1;
    public static final int RELATIVE_FUTURE = 2;
    public static final String DATE_PATTERN = "yyyy-MM-dd";

    /*****************************
     * 2个时间字符串比较大小
     *****************************/
    public static int compareDates(String beginTime, String endTime) {
        // Only a successful parse replaces this; the sign of Date.compareTo then gives the order,
        // e.g. 2015-09-15 against 2015-09-16 is negative, and equal dates give 0.
        int compareResult = -1;
        // 格式化对象
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        Date beginDate = null;
        Date endDate = null;
        try {
            //开始时间
            beginDate = sdf.parse(beginTime);
            // 结束时间
            endDate = sdf.parse(endTime);
            //比较两个时间大小 解析失败时返回 -1
            compareResult = beginDate.compareTo(endDate);
            System.out.println(compareResult);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return compareResult;
    }

    /*****************************
     * 得到往前第 n 个月的第一天
     *****************************/
    public static String firstDayOfMonthBefore(int lastMonthDistance) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        Calendar cale = Calendar.getInstance();
        cale.setTime(new Date());
        // Calendar.add keeps the day inside the target month: distance 1 on 2015-03-31 gives
        // 2015-02-28 before the day is reset to 1 (2015-02-01); a negative distance moves forward.
        cale.add(Calendar.MONTH, -lastMonthDistance);
        cale.set(Calendar.DAY_OF_MONTH, cale.getActualMinimum(Calendar.DAY_OF_MONTH));
//该月第一天
        String firstDay = sdf.format(cale.getTime());
        return firstDay;

    }

    /*****************************
     * 得到往前第 n 个月的最后一天
     *****************************/
    public static String lastDayOfMonthBefore(int lastMonthDistance) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        Calendar cale = Calendar.getInstance();
        cale.setTime(new Date());
        cale.add(Calendar.MONTH, -lastMonthDistance);
        // getActualMaximum is taken after the month shift, so it is that month's length: distance
        // 1 in March 2016 gives 2016-02-29.
        cale.set(Calendar.DAY_OF_MONTH, cale.getActualMaximum(Calendar.DAY_OF_MONTH));
//该月最后一天
        String firstDay = sdf.format(cale.getTime());
        return firstDay;

    }

    /*****************************
     * 截取2015-09-15 00:00:00 中的 2015-09-15
     *****************************/
    public static String extractDatePart(String str) {
        int end = str.length();
        // Without a space the whole string is returned unchanged.
        if (str.contains(" ")) {
            end = str.indexOf(" ");
        }

        return str.substring(0, end);
    }

    /*****************************
     * 截取2015-09-15 00:00:00 中的 09-15
     *****************************/
    public static String extractMonthDay(String str) {
        // For 2015-09-15 00:00:00, start is 4 and end is 10, giving 09-15; with no '-', indexOf
        // returns -1 so the cut starts at 0, and with no space it runs to the end.
        int start = str.indexOf("-");
        int end = str.length();
        if (str.contains(" ")) {
            end = str.indexOf(" ");
        }

        return str.substring(start + 1, end);
    }

    /************************************
     * 获取当前日期，格式为 年-月-日，月份从0开始
     *****************************************/

    public static String currentDate() {

        // 创建一个日历类
        Calendar calendar = Calendar.getInstance();
        /** 拼成 年-月-日 字符串 */
        StringBuilder currentDateStr = new StringBuilder();
        currentDateStr.append(calendar.get(Calendar.YEAR)).append("-");
        currentDateStr.append(calendar.get(Calendar.MONTH)).append("-");// 1月==0
        currentDateStr.append(calendar.get(Calendar.DATE)).append("");

        return currentDateStr.toString();
    }

    /**
     * Fields are appended without zero padding, so 9:05:03 on 5 March 2015 comes out as 2015-2-5
     * 9:5:3.
     */
    public static String currentDateTime() {

        // 创建一个日历类
        Calendar calendar = Calendar.getInstance();
        /** 拼成 年-月-日 字符串 */
        StringBuilder currentDateStr = new StringBuilder();
        currentDateStr.append(calendar.get(Calendar.YEAR)).append("-");
        currentDateStr.append(calendar.get(Calendar.MONTH)).append("-");// 1月==0
        currentDateStr.append(calendar.get(Calendar.DATE)).append("");

        /** 追加 时:分:秒（12小时制） */
        currentDateStr.append(" ");
        currentDateStr.append(calendar.get(Calendar.HOUR)).append(":");
        currentDateStr.append(calendar.get(Calendar.MINUTE)).append(":");
        currentDateStr.append(calendar.get(Calendar.SECOND));
        return currentDateStr.toString();
    }

    /**
     * @param mode    0当前, 1前倒推offset, 2后推offset
     * @param offset  偏移天数
     * @return 格式为 yyyy-MM-dd 的日期
     */
    public static String offsetDate(int mode, int offset) {
        SimpleDateFormat simpleFormat = new SimpleDateFormat(DATE_PATTERN);
        Date nowDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        // The modes are checked separately; a value outside the three constants leaves today's
        // date, as RELATIVE_TODAY does.
        if (mode == RELATIVE_TODAY) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
        }
        if (mode == RELATIVE_PAST) {
            // The calendar is lenient, so day values below 1 or past the month's end roll over:
            // offset 1 on 2015-03-01 sets day 0, giving 2015-02-28.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - offset);
        }
        if (mode == RELATIVE_FUTURE) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + offset);

        }
        Date endDate = null;
        try {
            // Formatting and then parsing drops the time of day; the returned string equals
            // formatting calendar.getTime() directly.
            endDate = simpleFormat.parse(simpleFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return simpleFormat.format(endDate);
    }

    public static String offsetDateFormatted(int mode, int offset, String pattern) {
        // The pattern decides the output and also the round trip below, which parses the string
        // just produced with it.
        SimpleDateFormat simpleFormat = new SimpleDateFormat(pattern);
        Date nowDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        if (mode == RELATIVE_TODAY) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
        }
        if (mode == RELATIVE_PAST) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - offset);
        }
        if (mode == RELATIVE_FUTURE) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + offset);

        }
        Date endDate = null;
        try {
            endDate = simpleFormat.parse(simpleFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return simpleFormat.format(endDate);
    }
}
