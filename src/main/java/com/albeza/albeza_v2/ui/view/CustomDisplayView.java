/*
 * Shows a paging banner with a row of radio-button dots and moves it to the next page every three
 * seconds. setAdapter or setDatas build the dots, and each dot's id equals its page index, so the
 * two listeners set in InitListener keep the pager and the radio group in step. A worker thread
 * sends page indexes to a Handler created on the calling thread. Attach, detach and setAdapter
 * start or interrupt that thread, and countPager, which the worker reads, bounds the cycle. Height
 * reports from the pager are passed on to an optional onGetViewHeightListener.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.BannerPagerAdapter;
import com.albeza.albeza_v2.bean.BannerInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CustomDisplayView extends RelativeLayout {

    private View view;
    private CustomViewPager disPager;
    private RadioGroup vpRadioGroup;
    private BannerPagerAdapter adapter;

    /**
     * Page count the worker thread reads to wrap its index; setAdapter and setDatas refresh it.
     */
    private int countPager;
    private onGetViewHeightListener listener;
    /**
     * The running auto-switch thread, or null when detached or not yet started; onAttachedToWindow
     * checks for null so it does not start a second one.
     */
    private Thread switchThread;

    public CustomDisplayView(Context context) {
        super(context);
        InitView(context);
    }

    private void InitListener() {
        disPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                ((RadioButton) vpRadioGroup.getChildAt(i)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        vpRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Works because each radio button's id is set to its page index in setAdapter and
                // setDatas, so checkedId 2 selects page 2.
                disPager.setCurrentItem(checkedId);
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    private void InitView(Context context) {
        view = View.inflate(getContext(), R.layout.sale_viewpager, this);
        disPager = view.findViewById(R.id.display_viewpager);
        vpRadioGroup = view.findViewById(R.id.vp_radiogroup);
        InitListener();
    }


    private void SwitchViewPager() {
        // Jumps back to the first page whenever the cycle is started again, matching the first
        // index the worker sends.
        if (adapter != null && adapter.getCount() > 0) {
            disPager.setCurrentItem(0);
        }
        // Created on the thread that calls setAdapter or attaches the view, so setCurrentItem runs
        // on that thread's looper rather than on the worker thread below.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Integer indx = (Integer) msg.obj;
                disPager.setCurrentItem(indx);
            }
        };
        // 每3秒切换到下一页，到末尾后回到第一页
        if (switchThread != null) {
            switchThread.interrupt();
        }
        switchThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Index of the next page to show. The first message carries 0, and with countPager
                // 3 the sequence is 0, 1, 2, 0, 1 and so on.
                int i = 0;
                // The loop runs until the thread is interrupted, which happens when the view is
                // detached or when setAdapter starts a replacement thread.
                while (!Thread.currentThread().isInterrupted()) {
                    Message msg = Message.obtain();
                    msg.obj = i;
                    i = i + 1;
                    // Wraps before the next send; when countPager is 0 or 1, every message carries
                    // 0.
                    if (i >= countPager) {
                        i = 0;
                    }
                    handler.sendMessage(msg);
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        // the view was detached or a replacement thread started: this one ends
                        return;
                    }
                }

            }
        });
        switchThread.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After re-attachment, restarts the cycle only when an adapter exists and no thread is
        // running.
        if (adapter != null && switchThread == null) {
            SwitchViewPager();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The interrupt wakes the worker from its sleep so it returns; clearing the field lets the
        // next attach start a new one.
        if (switchThread != null) {
            switchThread.interrupt();
            switchThread = null;
        }
    }

    public CustomViewPager getDisPager() {
        return disPager;
    }

    public void setAdapter(BannerPagerAdapter adapter) {
        this.adapter = adapter;
        // Adds one dot per page to whatever the group already holds, with ids 0 to count-1; the
        // first dot is checked so the indicator starts on page 0.
        countPager = adapter.getCount();
        for (int i = 0; i < countPager; i++) {
            RadioButton radioId = new RadioButton(getContext());
            radioId.setButtonDrawable(R.drawable.radio_selector);
            radioId.setId(i);
            radioId.setPadding(7, 0, 7, 0);
            vpRadioGroup.addView(radioId);
            if (i == 0) {
                radioId.setChecked(true);
                vpRadioGroup.check(radioId.getId());
            }
        }
        disPager.setAdapter(this.adapter);
        // Passes each height the pager reports to the outer listener, if one has been set by then.
        disPager.setIGetViewHeight(new CustomViewPager.IGetViewHeightListener() {
            @Override
            public void getViewHeight(int height) {
                if (null != listener) {
                    listener.getHeight(height);
                }
            }
        });
        // When the view is not yet attached, onAttachedToWindow starts the cycle instead.
        if (isAttachedToWindow()) {
            SwitchViewPager();
        }
    }

    public void setDatas(List<BannerInfo.DataBean> bannerMsgs) {
        // Rebuilds the dots from scratch; they appear only when there are at least two banners,
        // and check(0) works because the first dot's id is 0.
        vpRadioGroup.removeAllViews();
        if (!bannerMsgs.isEmpty() && bannerMsgs.size() > 1) {
            for (int i = 0; i < bannerMsgs.size(); i++) {
                RadioButton radioId = new RadioButton(getContext());
                radioId.setButtonDrawable(R.drawable.radio_selector);
                radioId.setId(i);
                radioId.setPadding(7, 0, 7, 0);
                vpRadioGroup.addView(radioId);
            }
            vpRadioGroup.check(0);
        }

        // Needs setAdapter to have been called first, since adapter is used directly; the new
        // count bounds the worker's cycle from its next wrap.
        adapter.setBanners(bannerMsgs);
        countPager = adapter.getCount();
    }

    public interface onGetViewHeightListener {
        void getHeight(int heigth);
    }

    public void setOnGetViewHeightListener(onGetViewHeightListener listener) {
        this.listener = listener;
    }

}
