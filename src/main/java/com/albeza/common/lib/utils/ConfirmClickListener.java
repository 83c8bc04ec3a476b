/*
 * Handles the confirm button of the dialog built by DatePickerClickListener: copies the picker
 * values into that listener's DateTimeSelector and writes the formatted text to its TextView,
 * where the next opening reads them back as its starting value.
 */
package com.albeza.common.lib.utils;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

class ConfirmClickListener implements View.OnClickListener {

    final DatePickerClickListener outer;
    final DatePicker datePicker;
    final TimePicker timePicker;

    ConfirmClickListener(DatePickerClickListener outer, DatePicker datePicker, TimePicker timePicker) {

        this.outer = outer;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
    }

    @Override
    public void onClick(View v) {

        outer.dateTimeSelector.setYear(datePicker.getYear());// 获取年
        // DatePicker months run 0–11, so one is added to store a 1-based month; picking March
        // stores 3, and DatePickerClickListener subtracts it again when reseeding.
        outer.dateTimeSelector.setMonth((datePicker.getMonth() + 1));// 获取月
        outer.dateTimeSelector.setDay(datePicker.getDayOfMonth());// 获取日

        String timeStr;
        if (outer.mode == DateUtils.MODE_DATE_TIME) {
            outer.dateTimeSelector.setHour(timePicker.getCurrentHour());// 获取时
            outer.dateTimeSelector.setMinute(timePicker.getCurrentMinute());// 获取分

            timeStr = outer.dateTimeSelector.getDateTimeText();
        } else {
            timeStr = outer.dateTimeSelector.getDateText();
        }

        outer.textView.setText(timeStr); // 将当前选择的时间显示到view上
    }
}
