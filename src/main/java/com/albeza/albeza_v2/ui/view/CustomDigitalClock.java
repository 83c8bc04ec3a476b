/*
 * A countdown display built on DigitalClock. While the view is attached, a ticker runs once per
 * uptime second and compares the wall clock with endTime. It renders the remaining days, hours,
 * minutes and seconds as colored span text, and calls the listener at the five-minute mark and
 * when the time runs out. A settings observer re-reads the 12/24-hour choice into mFormat.
 * setEndTime and setClockListener need to be called before attaching, because the first tick runs
 * at once inside onAttachedToWindow.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.DigitalClock;

import com.blankj.utilcode.util.SpanUtils;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.R;

import java.util.Calendar;

public class CustomDigitalClock extends DigitalClock {
    private static final String FORMAT_24_HOUR = "k:mm";
    private static final String FORMAT_12_HOUR = "h:mm aa";

    /**
     * Runnable for the thread that updates the clock.
     */
    private Runnable mTicker;
    private boolean mTickerStopped = false;
    private Handler mHandler;
    /**
     * The deadline in epoch milliseconds, compared with System.currentTimeMillis on every tick.
     */
    private long endTime;
    private String mFormat;
    Calendar mCalendar;
    private FormatChangeObserver mFormatChangeObserver;
    private ClockListener mClockListener;

    public CustomDigitalClock(Context context) {
        super(context);
        initClock(context);
    }

    public CustomDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClock(context);
    }

    private void initClock(Context context) {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }

        mFormatChangeObserver = new FormatChangeObserver();

        setFormat();
    }

    private void setFormat() {
        if (get24HourMode()) {
            mFormat = FORMAT_24_HOUR;
        } else {
            mFormat = FORMAT_12_HOUR;
        }
    }

    private boolean get24HourMode() {
        return DateFormat.is24HourFormat(getContext());
    }

    @Override
    protected void onAttachedToWindow() {
        // Cleared here so that a view detached and attached again starts ticking anew; each attach
        // also creates a fresh Handler on the current thread.
        mTickerStopped = false;
        super.onAttachedToWindow();
        getContext().getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, mFormatChangeObserver);
        mHandler = new Handler();

        /**
         * requests a tick on the next hard-second boundary
         */
        mTicker = new Runnable() {
            public void run() {
                if (mTickerStopped) return;
                // 当前时间
                long currentTimeMillis = System.currentTimeMillis();
                // Compares whole seconds. With endTime 1,000,000 ms the listener fires while
                // currentTimeMillis lies in 700,000 to 700,999, which is the five-minute mark of
                // the per-second ticks.
                if (currentTimeMillis / 1000 == endTime / 1000 - 300) {
                    mClockListener.remainFiveMinutes();
                }
                // Long division truncates toward zero, so any difference from -999 to 999 ms gives
                // 0 and ends the countdown. A difference of -1000 ms or less shows zeros without
                // calling timeEnd.
                long remainTime = (endTime - currentTimeMillis) / 1000;
                if (remainTime == 0L) {   // 当等于0时停止倒计时
                    CustomDigitalClock.this.setInitTextData();
                    // This sets mTickerStopped and unregisters the observer, so the tick posted
                    // below returns at once and the countdown halts.
                    CustomDigitalClock.this.onDetachedFromWindow();
                    mClockListener.timeEnd();
                } else if (remainTime < 0) {
                    setInitTextData();
                } else {
                    dealTime2(remainTime);
                }
                CustomDigitalClock.this.invalidate();
                long now = SystemClock.uptimeMillis();
                // Schedules the next tick on the next whole uptime second: now 12,345 gives
                // 13,000.
                long next = now + (1000 - now % 1000);
                mHandler.postAtTime(mTicker, next);
            }
        };
        mTicker.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mTickerStopped = true;
        getContext().getContentResolver().unregisterContentObserver(mFormatChangeObserver);
    }

    /**
     * 设置1s的倒计时刷新
     */
    public void dealTime2(long timeSend) {
        // Splits the seconds into fields: 90,061 gives day 1 and 01, 01, 01 after padding; the day
        // count is never padded.
        long seconds = timeSend;
        long day = seconds / (24 * 3600);
        long hour = seconds % (24 * 3600) / 3600;
        long minute = seconds % 3600 / 60;
        seconds = seconds % 60;
        setTextData(String.valueOf(day), timeStrFormat(String.valueOf(hour)),
                timeStrFormat(String.valueOf(minute)), timeStrFormat(String.valueOf(seconds)));
    }

    /**
     * 格式化时间  比如是3那么会显示03  如果是30那么会显示30
     *
     * @param timeStr
     * @return
     */
    private static String timeStrFormat(String timeStr) {
        // Strings of two or more characters pass through unchanged, so 123 stays 123.
        if (timeStr.length() == 1) {
            return "0" + timeStr;
        }
        return timeStr;
    }

    /**
     * 设置显示的文本数据
     *
     * @param d  天
     * @param h  时
     * @param m  分
     * @param s  秒
     */
    public void setTextData(String d, String h, String m, String s) {
        setText(getSpannableStringBuilder(d, h, m, s));
    }

    private void setInitTextData() {
        setTextData("0", "00", "00", "00");
    }

    /**
     * Formats a second count as the day count with the day character, then HH : MM : SS; for
     * example, 3661 gives 0天 01 : 01 : 01.
     */
    public static String dealTime(long time) {
        long day = 0; // 天
        long hour = 0; // 小时
        long min = 0; // 分钟
        long sec = 0; // 秒

        StringBuffer stringBuffer = new StringBuffer();
        day = time / 3600 / 24;
        hour = time / 3600 % 24;
        min = time / 60 % 60;
        sec = time % 60;

        String dayStr = String.valueOf(day);
        String hourStr = String.valueOf(hour);
        String minStr = String.valueOf(min);
        String secStr = String.valueOf(sec);

        if (hourStr.length() == 1) {
            hourStr = "0" + hourStr;
        }

        if (minStr.length() == 1) {
            minStr = "0" + minStr;
        }

        if (secStr.length() == 1) {
            secStr = "0" + secStr;
        }


        return stringBuffer.append(dayStr + "天").append(" ").append(hourStr).append(" : ").append(minStr).append(" : ").append(secStr)
                .toString();
    }

    /**
     * 为TextView设置多字体文本
     */
    private static SpannableStringBuilder getSpannableStringBuilder(String d, String h,
                                                                    String m,
                                                                    String s) {
        // The day and each time field use unify_bg and the separators use color_9197A6, all at 14
        // sp. Because the day part ends with a space and is then followed by a separator, the text
        // reads like 1天  : 01 : 01 : 01. The colors are looked up from the App instance's
        // resources on every call, so on every tick.
        return new SpanUtils()
                .append(d + "天" + " ") // 天
                .setForegroundColor((App.getInstance().getResources().getColor(R.color.unify_bg))) // 天的颜色
                .setFontSize(14, true) // sp
                .append(" : ")
                .setForegroundColor((App.getInstance().getResources().getColor(R.color.color_9197A6)))
                .setFontSize(14,true)
                .append(h).setForegroundColor((App.getInstance().getResources().getColor(R.color.unify_bg)))//小时的颜色
                .setFontSize(14, true)
                .append(" : ").setForegroundColor(App.getInstance().getResources().getColor(R.color.color_9197A6))
                .setFontSize(14, true)
                .append(m).setForegroundColor((App.getInstance().getResources().getColor(R.color.unify_bg)))//分钟的颜色
                .setFontSize(14, true)
                .setFontSize(14, true)
                .append(" : ").setForegroundColor(App.getInstance().getResources().getColor(R.color.color_9197A6))
                .setFontSize(14, true)
                .append(s).setForegroundColor((App.getInstance().getResources().getColor(R.color.unify_bg)))//秒的颜色
                .setFontSize(14, true)
                .setFontSize(14, true)
                .create();
    }


    /**
     * Registered with descendants included, so any change under Settings.System re-runs setFormat.
     * Its Handler belongs to the thread that constructed the view.
     */
    private class FormatChangeObserver extends ContentObserver {
        public FormatChangeObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            setFormat();
        }
    }

    /**
     * Both callbacks are invoked from the ticker on the handler's thread: remainFiveMinutes at the
     * five-minute second, and timeEnd once the remaining time truncates to zero.
     */
    public interface ClockListener { // ==============>倒计时还剩5分钟时回调<==============
        void remainFiveMinutes();
        void timeEnd();
    }

    public void setClockListener(ClockListener clockListener) {
        this.mClockListener = clockListener;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
