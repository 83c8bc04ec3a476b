/*
 * Configures a TimePickerView3 the same way. The constructor creates a PickerOptions3 with the
 * value 2 and stores the context and listener, and each chained setter writes fields of that one
 * object. It adds setItemsVisibleCount. build also passes a listener that rewrites the wheel type
 * through setType when the view reports a time type change, so the column flags in options can
 * change after build.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.contrarywind.view.WheelView;
import com.albeza.common.lib.view.OnTimeSelectListener3;
import com.albeza.common.lib.view.PickerOptions3;
import com.albeza.common.lib.view.TimePickerView3;

import java.util.Calendar;

public class TimePickerBuilder3 {

    /**
     * One options object for the builder's whole life; build passes it to each view it creates,
     * and the type-change listener writes back into it.
     */
    private PickerOptions3 options;

    public TimePickerBuilder3(Context context, OnTimeSelectListener3 listener) {
        options = new PickerOptions3(2);
        options.context = context;
        options.timeSelectListener = listener;
    }

    /**
     * Takes a color value, not a resource id, despite the parameter name.
     */
    public TimePickerBuilder3 setTextColorCenter(@ColorInt int textColorCenterRes) {
        options.textColorCenter = textColorCenterRes;
        return this;
    }

    public TimePickerBuilder3 setTextColorOut(@ColorInt int textColorOut) {
        options.textColorOut = textColorOut;
        return this;
    }

    /**
     * Six offsets in column order: year, month, day, hours, minutes and seconds.
     */
    public TimePickerBuilder3 setXOffsets(int x_offset_year, int x_offset_month, int x_offset_day,
                                          int x_offset_hours, int x_offset_minutes, int x_offset_seconds) {
        options.x_offset_year = x_offset_year;
        options.x_offset_month = x_offset_month;
        options.x_offset_day = x_offset_day;
        options.x_offset_hours = x_offset_hours;
        options.x_offset_minutes = x_offset_minutes;
        options.x_offset_seconds = x_offset_seconds;
        return this;
    }

    /**
     * 中间滚动item选中的状态监听
     * @param listener
     * @return
     */
    public TimePickerBuilder3 setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        options.timeSelectChangeListener = listener;
        return this;
    }

    //标题背景颜色
    public TimePickerBuilder3 setBgColorTitle(int bgColorTitle) {
        options.bgColorTitle = bgColorTitle;
        return this;
    }

    //标题文字颜色
    public TimePickerBuilder3 setTextColorTitle(int textColorTitle) {
        options.textColorTitle = textColorTitle;
        return this;
    }

    //标题文字大小
    public TimePickerBuilder3 setTextSizeTitle(int textSizeTitle) {
        options.textSizeTitle = textSizeTitle;
        return this;
    }

    //标题文字内容
    public TimePickerBuilder3 setTextContentTitle(String textContentTitle) {
        options.textContentTitle = textContentTitle;
        return this;
    }

    /**
     * 滚轮显示的模式
     * @param type
     *            {year:true,month:true,day:true,hours:true,minutes:true,seconds:true}
     *
     * @return
     */
    public TimePickerBuilder3 setType(boolean[] type) {
        // The array reference is stored, not copied, so later changes to the caller's array, or a
        // later setType call from the build listener, change what options.type holds.
        options.type = type;
        return this;
    }

    //取消按钮回调
    public TimePickerBuilder3 setCancelListener(View.OnClickListener cancelListener) {
        options.cancelListener = cancelListener;
        return this;
    }

    public TimePickerView3 build() {
        // The anonymous listener calls this builder's setType, so it writes into the same options
        // object that the view was just given.
        return new TimePickerView3(options, new TimePickerView3.OnTimeTypeSelectChangeListener() {
            @Override
            public void onTimeTypeSelectChanged(int timeType) {
                // Type 0 turns on year, month and day; type 1 turns on year and month; all three
                // time columns are off in both cases. Any other value leaves options.type as it
                // was, so 2 keeps whatever setType stored before.
                if (timeType == 0) {//年月日
                    setType(new boolean[]{true, true, true, false, false, false});
                } else if (1 == timeType) {//年月
                    setType(new boolean[]{true, true, false, false, false, false});
                }
            }
        });
    }

    /**
     * 设置选项的单位
     *
     * @param isCenterLabel
     *            是否只显示中间选中项的label文字
     * @return
     */
    public TimePickerBuilder3 setCenterLabel(boolean isCenterLabel) {
        options.isCenterLabel = isCenterLabel;
        return this;
    }

    /**
     * 是否循环滚动
     *
     * @param cyclic 是否循环滚动
     * @return
     */
    public TimePickerBuilder3 setCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    /**
     * 设置对话框模式
     * @param isDialog
     * @return
     */
    public TimePickerBuilder3 setDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    /**
     * Writes the same field as setOutSideColor, so the later of the two calls wins.
     */
    @Deprecated
    public TimePickerBuilder3 setBackgroundColor(int backgroundId) {
        options.outSideColor = backgroundId;
        return this;
    }

    public TimePickerBuilder3 setBgColorWheel(int bgColorContent) {
        options.bgColorWheel = bgColorContent;
        return this;
    }

    public TimePickerBuilder3 setTextColorCancel(int textColorCancel) {
        options.textColorCancel = textColorCancel;
        return this;
    }

    public TimePickerBuilder3 setTextContentCancel(String textContentCancel) {
        options.textContentCancel = textContentCancel;
        return this;
    }

    /**
     * 滚轮文字大小
     * @param textSizeContent
     * @return
     */
    public TimePickerBuilder3 setTextSizeContent(int textSizeContent) {
        options.textSizeContent = textSizeContent;
        return this;
    }

    /**
     * 设置默认时间
     *
     * @param date 默认时间
     * @return
     */
    public TimePickerBuilder3 setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerBuilder3 setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    public TimePickerBuilder3 setDividerColor(@ColorInt int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder3 setDividerType(WheelView.DividerType dividerType) {
        options.dividerType = dividerType;
        return this;
    }

    public TimePickerBuilder3 setTextGravity(int gravity) {
        options.textGravity = gravity;
        return this;
    }

    public TimePickerBuilder3 setItemsVisibleCount(int itemsVisibleCount) {
        options.itemsVisibleCount = itemsVisibleCount;
        return this;
    }

    /**
     * The mins parameter is stored in label_minutes; the six labels follow the column order of
     * setXOffsets.
     */
    public TimePickerBuilder3 setLabels(String label_year, String label_month, String label_day,
                                        String label_hours, String label_mins, String label_seconds) {
        options.label_year = label_year;
        options.label_month = label_month;
        options.label_day = label_day;
        options.label_hours = label_hours;
        options.label_minutes = label_mins;
        options.label_seconds = label_seconds;
        return this;
    }

    /**
     * The layout resource and its CustomListener are set in one call, so they always come from the
     * same caller.
     */
    public TimePickerBuilder3 setLayout(int res, CustomListener customListener) {
        options.layoutRes = res;
        options.customListener = customListener;
        return this;
    }

    public TimePickerBuilder3 setLineSpacingMultiplier(float lineSpacingMultiplier) {
        options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public TimePickerBuilder3 setLunarCalendar(boolean lunarCalendar) {
        options.isLunarCalendar = lunarCalendar;
        return this;
    }

    public TimePickerBuilder3 setCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    //滚轮外的颜色
    public TimePickerBuilder3 setOutSideColor(@ColorInt int outSideColor) {
        options.outSideColor = outSideColor;
        return this;
    }

    /**
     * 设置起始时间
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public TimePickerBuilder3 setRange(Calendar startDate, Calendar endDate) {
        // Both ends are stored as given, without comparing them or checking them against setDate
        // here.
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder3 setTextSizeSubmitCancel(int textSizeSubmitCancel) {
        options.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    public TimePickerBuilder3 setTextColorConfirm(int textColorConfirm) {
        options.textColorConfirm = textColorConfirm;
        return this;
    }

    public TimePickerBuilder3 setTextContentConfirm(String textContentConfirm) {
        options.textContentConfirm = textContentConfirm;
        return this;
    }
}
