/*
 * Holds a time picker's settings as public mutable fields with defaults. The builder fills them in
 * and the picker reads them when it builds its views. Nothing here is checked or copied, so the
 * picker uses whatever the fields hold.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * What TimePickerBuilder2 sets and TimePickerView2 reads, with the picker library's defaults.
 * type shows the year, month, day, hour, minute and second wheels; date is the time shown first
 * (now when unset); startDate/endDate bound the years (1900-2100 when unset).
 */
public class PickerOptions2 {
    /**
     * Set only by the constructor and never changed afterwards; every other field can be
     * reassigned at any time.
     */
    public final int buildType;
    public Context context;
    public ViewGroup decorView;
    public OnTimeSelectListener2 timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public CustomListener customListener;
    public View.OnClickListener cancelListener;
    public int layoutRes;
    public boolean isDialog;
    public boolean cancelable = true;
    public boolean cyclic;
    public boolean isCenterLabel = true;
    public boolean isLunarCalendar;
    /**
     * Six flags in wheel order: year, month, day, hour, minute, second. The default shows year,
     * month and day. TimePickerView3 reads index 2 (day) to choose its starting type.
     */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /**
     * Unit labels for each wheel; all are null until set.
     */
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;
    public int x_offset_year, x_offset_month, x_offset_day, x_offset_hours, x_offset_minutes, x_offset_seconds;
    /**
     * Default confirm and cancel button texts.
     */
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public String textContentTitle = "";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    public int outSideColor = -1;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int textGravity = Gravity.CENTER;
    /**
     * Number of rows visible on each wheel at once.
     */
    public int itemsVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6f;

    /**
     * Stores buildType as given; every other field keeps its default above until the builder
     * overwrites it.
     */
    public PickerOptions2(int buildType) {
        this.buildType = buildType;
    }
}
