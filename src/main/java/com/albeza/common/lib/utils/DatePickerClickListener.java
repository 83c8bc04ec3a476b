/*
 * Opens a dialog for choosing a date, or a date and 24-hour time, when the bound TextView is
 * clicked. Each click inflates a new picker layout and seeds it from the current system time when
 * the TextView is empty, or else from the DateTimeSelector shared with the caller. It then
 * attaches a ConfirmClickListener that reads the pickers on confirm. The selector, context,
 * TextView and mode are fixed at construction and read by that confirm listener through its outer
 * reference.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.albeza.common.lib.R;
import com.albeza.common.lib.view.dialog.CustomDialog;

import java.util.Calendar;

import me.jessyan.autosize.utils.LogUtils;

class DatePickerClickListener implements View.OnClickListener {

    final DateTimeSelector dateTimeSelector;
    final Context context;
    final TextView textView;
    /**
     * Only DateUtils.MODE_DATE_TIME is tested; any other value shows the date spinner alone.
     */
    final int mode;

    DatePickerClickListener(DateTimeSelector dateTimeSelector, Context context, TextView textView, int mode) {
        this.dateTimeSelector = dateTimeSelector;
        this.context = context;
        this.textView = textView;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        LogUtils.d("time = "+dateTimeSelector.toString());
        // ------------------------加载初始化视图
        View timeView = View.inflate(context, R.layout.time_select_layout, null);

        // ------------------------获取试图控件
        final DatePicker datePicker = timeView.findViewById(R.id.new_act_date_picker);
        final TimePicker timePicker = timeView.findViewById(R.id.new_act_time_picker);

        datePicker.setSpinnersShown(true);// 设置日期滚轮是否显示
        datePicker.setCalendarViewShown(false);// 设置日历控件是否显示

        // ------------------------文本为空时取当前系统时间，否则取已选时间
        int year, month, date;
        // The emptiness of the displayed text, not the selector's state, decides the seed, so
        // clearing the TextView restarts from today.
        if (TextUtils.isEmpty(textView.getText().toString())) {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            date = calendar.get(Calendar.DATE);
        } else {
            year = dateTimeSelector.getYear();
            // The selector stores 1-based months and DatePicker takes 0-based ones: a stored 3
            // (March) becomes 2.
            month = dateTimeSelector.getMonth() - 1;
            date = dateTimeSelector.getDay();
        }

        // ------------------------设置日期初始值
        datePicker.init(year, month, date, null);


        // ------------------------设置时间初始值
        if (mode == DateUtils.MODE_DATE_TIME) {
            timePicker.setVisibility(View.VISIBLE);
            int hour, minute;
            if (TextUtils.isEmpty(textView.getText().toString())) {
                Calendar calendar = Calendar.getInstance();
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                minute = calendar.get(Calendar.MINUTE);
            } else {
                hour = dateTimeSelector.getHour();
                minute = dateTimeSelector.getMinute();
            }

            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(hour);
            timePicker.setCurrentMinute(minute);
        } else {
            timePicker.setVisibility(View.GONE);
        }

        //用自定义dialog显示日期时间选择器
        CustomDialog timeDialog = new CustomDialog(context);
        timeDialog.setTitles("选择时间");
        timeDialog.setView(timeView);
        timeDialog.setPositiveButton(context.getResources().getString(R.string.ok), new ConfirmClickListener(this,datePicker,timePicker));
        timeDialog.show();
    }
}
