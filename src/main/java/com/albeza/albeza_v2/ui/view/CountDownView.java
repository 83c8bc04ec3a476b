/*
 * Displays a remaining time as separate day, hour, minute and second text views and can drive them
 * from a CountDownTimer. Every constructor inflates the layout into this LinearLayout through init
 * and caches the text views; only the two-argument form also reads cdv_timeTextSize.
 * startCountDown replaces any running timer with one that ticks each second, writes the remaining
 * milliseconds through longToDate, and calls the caller's callback when the time runs out.
 * stopCountDown cancels the timer.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.albeza.albeza_v2.R;

import com.orhanobut.logger.Logger;

/**
 * Desc:倒计时自定义View
 */
public class CountDownView extends LinearLayout {

    private Context mContext;
    private TextView tvDay, tvLabelDay, tvHour, tvMinute, tvSecond;
    private long day;
    private long hour;
    private long minute;
    private long second;
    private int timeTextSize;
    private CountDownTimer timer;

    /**
     * 倒计时结束回调
     */
    public interface TimerOnFinish {
        void onFinish();
    }

    public CountDownView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }


    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        // Reads cdv_timeTextSize as a pixel size, defaulting to 0. The
        // TypedArray is not recycled here, and timeTextSize is not applied to the text views.
        timeTextSize = ta.getDimensionPixelSize(R.styleable.CountDownView_cdv_timeTextSize, 0);
        init();
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    @RequiresApi(api = 21)
    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated views become children of this layout, and the
        // findViewById calls below can find them.
        LayoutInflater.from(mContext).inflate(R.layout.layout_count_down_view, this, true);
        tvDay = findViewById(R.id.tv_day);
        tvLabelDay = (TextView) findViewById(R.id.tv_day_label);
        tvHour = (TextView) findViewById(R.id.tv_hour);
        tvMinute = (TextView) findViewById(R.id.tv_minute);
        tvSecond = (TextView) findViewById(R.id.tv_second);
    }

    /**
     * 将毫秒转化为天、时、分、秒
     * @param time
     */
    public void longToDate(long time) {
        // Integer division splits the milliseconds into whole units and drops any fractions. For
        // example, 90061000 ms gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute and 90061 % 60
        // = 1 second.
        day = time / (1000 * 60 * 60 * 24);
        hour = (time / (1000 * 60 * 60) % 24);
        minute = (time / (1000 * 60) % 60);
        second = (time / 1000 % 60);
        tvDay.setText(String.valueOf(day));
        tvHour.setText(String.valueOf(hour));
        tvMinute.setText(String.valueOf(minute));
        tvSecond.setText(String.valueOf(second));
        Logger.d("restTime = " + day + "日" + hour + "时" + minute + "分" + second + "秒");
    }

    /**
     * Takes a View visibility constant and applies it to the day number and its label together.
     */
    public void showDay(int visibility) {
        tvDay.setVisibility(visibility);
        tvLabelDay.setVisibility(visibility);
    }

    /**
     * 开始倒计时
     * @param restTime  剩余时间
     * @param timerOnFinish 倒计时结束回调
     */
    public void startCountDown(long restTime, final TimerOnFinish timerOnFinish){
        // A zero value returns before stopCountDown is called, so a timer that is already running
        // keeps going.
        if (restTime == 0){
            return;
        }
        // Ticks every 1000 ms. Starting again cancels any timer that is still running, so only
        // one timer updates the views.
        stopCountDown();
        timer = new CountDownTimer(restTime,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                longToDate(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                try{
                    // Any exception from the callback, including one caused by a null
                    // timerOnFinish, is caught and printed, so the finish never throws back into
                    // the timer.
                    timerOnFinish.onFinish();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 停止倒计时
     */
    public void stopCountDown(){
        // The cancelled timer stays referenced, and calling stop again only cancels it again.
        if (timer != null){
            timer.cancel();
        }
    }

}
