package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served):
 * TimePickerView. Six wheels (year 1900-2100, month,
 * day, hour, minute, second), shown as the options' type says, start on the options' date or now;
 * the day wheel follows the month's length.
 */
public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private final WheelView[] wheels = new WheelView[6];
    private View clickView;

    public TimePickerView(PickerOptions options) {
        super(options);
        inflateContent(R.layout.pickerview_time);
        findViewById(R.id.timepicker).setBackgroundColor(options.bgColorWheel);
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        int[] labels = {R.string.pickerview_year, R.string.pickerview_month, R.string.pickerview_day,
                R.string.pickerview_hours, R.string.pickerview_minutes, R.string.pickerview_seconds};
        for (int i = 0; i < 6; i++) {
            wheels[i] = findViewById(ids[i]);
            style(wheels[i]);
            wheels[i].setLabel(context.getString(labels[i]));
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        set(0, START_YEAR, END_YEAR, date.get(Calendar.YEAR));
        set(1, 1, 12, date.get(Calendar.MONTH) + 1);
        set(2, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
        set(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        set(4, 0, 59, date.get(Calendar.MINUTE));
        set(5, 0, 59, date.get(Calendar.SECOND));
        // Turning a wheel only refits the day wheel here and tells no one; the library reports
        // each change to an OnTimeSelectChangeListener.
        wheels[0].setOnItemSelectedListener(index -> fitDays());
        wheels[1].setOnItemSelectedListener(index -> fitDays());
    }

    private void set(int wheel, int min, int max, int value) {
        wheels[wheel].setAdapter(new NumericWheelAdapter(min, max));
        wheels[wheel].setCurrentItem(value - min);
    }

    /** Refills the day wheel for the chosen year and month, keeping the day where it still exists. */
    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(START_YEAR + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        set(2, 1, days, Math.min(wheels[2].getCurrentItem() + 1, days));
    }

    /** Hands the time under the wheels to the listener. */
    public void returnData() {
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(START_YEAR + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        options.timeSelectListener.onTimeSelect(time.getTime(), clickView);
    }

    @Override
    protected void returnData(View v) {
        clickView = v;
        returnData();
    }
}
