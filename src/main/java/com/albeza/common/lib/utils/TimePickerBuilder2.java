/*
 * Collects configuration for a TimePickerView2 in one PickerOptions2 object. The constructor
 * creates that object with the value 2 and stores the context and the selection listener in it.
 * Each setter writes one or a few fields and returns this so calls chain, and a repeated call
 * overwrites the earlier value. build hands the builder's own options object to the
 * TimePickerView2 constructor rather than a new one, so settings meant for the view belong before
 * build.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.contrarywind.view.WheelView;
import com.albeza.common.lib.view.OnTimeSelectListener2;
import com.albeza.common.lib.view.PickerOptions2;
import com.albeza.common.lib.view.TimePickerView2;

import java.util.Calendar;

public class TimePickerBuilder2 {

    private PickerOptions2 options;

    /**
     * The listener given here is the only way this builder sets timeSelectListener; no setter
     * replaces it later.
     */
    public TimePickerBuilder2(Context context, OnTimeSelectListener2 listener) {
        options = new PickerOptions2(2);
        options.context = context;
        options.timeSelectListener = listener;
    }

    public TimePickerBuilder2 setTextColorOut(@ColorInt int textColorOut) {
        options.textColorOut = textColorOut;
        return this;
    }

    /**
     * Takes a color value, as the annotation requires, not a resource id, despite the parameter
     * name.
     */
    public TimePickerBuilder2 setTextColorCenter(@ColorInt int textColorCenterRes) {
        options.textColorCenter = textColorCenterRes;
        return this;
    }

    /**
     * Six offsets in fixed column order: year, month, day, hours, minutes and seconds, each stored
     * in its own field.
     */
    public TimePickerBuilder2 setXOffsets(int x_offset_year, int x_offset_month, int x_offset_day,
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
    public TimePickerBuilder2 setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        options.timeSelectChangeListener = listener;
        return this;
    }

    //标题背景颜色
    public TimePickerBuilder2 setBgColorTitle(int bgColorTitle) {
        options.bgColorTitle = bgColorTitle;
        return this;
    }

    //标题文字颜色
    public TimePickerBuilder2 setTextColorTitle(int textColorTitle) {
        options.textColorTitle = textColorTitle;
        return this;
    }

    //标题文字大小
    public TimePickerBuilder2 setTextSizeTitle(int textSizeTitle) {
        options.textSizeTitle = textSizeTitle;
        return this;
    }

    //标题文字内容
    public TimePickerBuilder2 setTextContentTitle(String textContentTitle) {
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
    public TimePickerBuilder2 setType(boolean[] type) {
        // The array reference is stored as given, so later changes to the caller's array show in
        // options.type.
        options.type = type;
        return this;
    }

    //取消按钮回调
    public TimePickerBuilder2 setCancelListener(View.OnClickListener cancelListener) {
        options.cancelListener = cancelListener;
        return this;
    }

    /**
     * Each call creates a new view from the same options object, so two views built by one builder
     * share it.
     */
    public TimePickerView2 build() {
        return new TimePickerView2(options);
    }

    /**
     * 设置选项的单位
     *
     * @param isCenterLabel
     *            是否只显示中间选中项的label文字
     * @return
     */
    public TimePickerBuilder2 setCenterLabel(boolean isCenterLabel) {
        options.isCenterLabel = isCenterLabel;
        return this;
    }

    /**
     * 是否循环滚动
     *
     * @param cyclic 是否循环滚动
     * @return
     */
    public TimePickerBuilder2 setCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    /**
     * 设置对话框模式
     * @param isDialog
     * @return
     */
    public TimePickerBuilder2 setDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    /**
     * Writes the same field as setOutSideColor, so whichever of the two runs last decides the
     * color.
     */
    @Deprecated
    public TimePickerBuilder2 setBackgroundColor(int backgroundId) {
        options.outSideColor = backgroundId;
        return this;
    }

    public TimePickerBuilder2 setBgColorWheel(int bgColorContent) {
        options.bgColorWheel = bgColorContent;
        return this;
    }

    public TimePickerBuilder2 setTextColorCancel(int textColorCancel) {
        options.textColorCancel = textColorCancel;
        return this;
    }

    public TimePickerBuilder2 setTextContentCancel(String textContentCancel) {
        options.textContentCancel = textContentCancel;
        return this;
    }

    /**
     * 滚轮文字大小
     * @param textSizeContent
     * @return
     */
    public TimePickerBuilder2 setTextSizeContent(int textSizeContent) {
        options.textSizeContent = textSizeContent;
        return this;
    }

    /**
     * 设置默认时间
     *
     * @param date 默认时间
     * @return
     */
    public TimePickerBuilder2 setDate(Calendar date) {
        // Stored apart from setRange; this builder does not compare the default date with the
        // range.
        options.date = date;
        return this;
    }

    public TimePickerBuilder2 setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    public TimePickerBuilder2 setDividerColor(@ColorInt int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder2 setDividerType(WheelView.DividerType dividerType) {
        options.dividerType = dividerType;
        return this;
    }

    public TimePickerBuilder2 setTextGravity(int gravity) {
        options.textGravity = gravity;
        return this;
    }

    /**
     * The mins parameter is stored in label_minutes; the six labels follow the same column order
     * as setXOffsets.
     */
    public TimePickerBuilder2 setLabels(String label_year, String label_month, String label_day,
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
     * Sets the layout resource and its CustomListener in one call, so both always come from the
     * same caller.
     */
    public TimePickerBuilder2 setLayout(int res, CustomListener customListener) {
        options.layoutRes = res;
        options.customListener = customListener;
        return this;
    }

    public TimePickerBuilder2 setLineSpacingMultiplier(float lineSpacingMultiplier) {
        options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public TimePickerBuilder2 setLunarCalendar(boolean lunarCalendar) {
        options.isLunarCalendar = lunarCalendar;
        return this;
    }

    public TimePickerBuilder2 setCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    //滚轮外的颜色
    public TimePickerBuilder2 setOutSideColor(@ColorInt int outSideColor) {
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
    public TimePickerBuilder2 setRange(Calendar startDate, Calendar endDate) {
        // Both ends are stored as given, without comparing them here.
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder2 setTextSizeSubmitCancel(int textSizeSubmitCancel) {
        options.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    public TimePickerBuilder2 setTextColorConfirm(int textColorConfirm) {
        options.textColorConfirm = textColorConfirm;
        return this;
    }

    public TimePickerBuilder2 setTextContentConfirm(String textContentConfirm) {
        options.textContentConfirm = textContentConfirm;
        return this;
    }
}
