/*
 * Date helpers plus the entry points for date-picking UI. The string helpers repeat the
 * DateRangeUtils ones with a fixed yyyy-MM-dd pattern. setDatePickerOnClick wires a TextView so
 * that each click opens a picker dialog whose confirmed value is written back into that TextView.
 * showDatePicker instead hands the choice to a caller-supplied listener. The MODE_* constants
 * choose what the click-bound dialog shows.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @Description: 时间工具类
 */
public class DateUtils {
    /*****************************
     * 2个时间字符串比较大小
     *****************************/
    public static int compareDates(String beginTime, String endTime) {
        // For 2015-09-16 against 2015-09-15 the result is positive; equal dates give 0.
        int compareResult = -1;
        // 格式化对象
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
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
     * 截取2015-09-15 00:00:00 中的 2015-09-15
     *****************************/
    public static String extractDatePart(String str) {
        int end = str.length();
        if (str.contains(" ")) {
            end = str.indexOf(" ");
        }

        return str.substring(0, end);
    }

    /*****************************
     * 截取2015-09-15 00:00:00 中的 09-15
     *****************************/
    public static String extractMonthDay(String str) {
        // start is the first '-' (4 in 2015-09-15 00:00:00), so the year and its dash are cut off.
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

    public static final int MODE_DATE = 0;// 选择日期，不带时间
    public static final int MODE_MONTH = 1;// 选择月份
    /**
     * Only MODE_DATE_TIME changes behaviour in DatePickerClickListener and ConfirmClickListener;
     * MODE_DATE and MODE_MONTH both give a date-only dialog there.
     */
    public static final int MODE_DATE_TIME = 2;// 选择日期，时间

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

    public static String currentDateTime() {

        // 创建一个日历类
        Calendar calendar = Calendar.getInstance();
        /** 拼成 年-月-日 字符串 */
        StringBuilder currentDateStr = new StringBuilder();
        currentDateStr.append(calendar.get(Calendar.YEAR)).append("-");
        currentDateStr.append(calendar.get(Calendar.MONTH)).append("-");// 1月==0
        // Day and month are not zero-padded: 5 March 2015 gives 2015-2-5.
        currentDateStr.append(calendar.get(Calendar.DATE)).append("");

        /** 追加 时:分:秒（12小时制） */
        currentDateStr.append(" ");
        currentDateStr.append(calendar.get(Calendar.HOUR)).append(":");
        currentDateStr.append(calendar.get(Calendar.MINUTE)).append(":");
        currentDateStr.append(calendar.get(Calendar.SECOND));
        return currentDateStr.toString();
    }

    /**********************************
     * 设置日期选择器
     *******************************************/
    public static void setDatePickerOnClick(final Context context, final TextView textView, final int mode) {

        // One selector per TextView, shared by the click listener and every confirm listener it
        // creates, so the last confirmed value seeds the next opening.
        final DateTimeSelector dateTimeSelector = new DateTimeSelector();//时间选择类

        textView.setOnClickListener(new DatePickerClickListener(dateTimeSelector,context,textView,mode));
    }

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat is built on each call; an invalid pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Year-month-day picker; the chosen date goes to the listener.
     */
    public static void showDatePicker(Context context, OnTimeSelectListener listener) {
        // No TextView or DateTimeSelector is involved; the caller gets the result only through the
        // listener.
        PickerUtils.showTimePicker(context, listener);
    }
}
