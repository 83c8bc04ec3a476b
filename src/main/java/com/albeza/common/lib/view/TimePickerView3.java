/*
 * Adds a day/month radio row to the base picker's layout and tracks the checked button in
 * timeType. The base constructor runs first, so contentContainer already exists when the row is
 * inserted. returnData reads the PickerOptions3 listener.
 */
package com.albeza.common.lib.view;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Time picker with a choice over the wheels between picking a day (type 0: year, month, day) and
 * a month (type 1: year, month). A change of choice goes to the OnTimeTypeSelectChangeListener,
 * which sets options.type, and the wheels follow; submit hands the type and the date to
 * options.timeSelectListener.
 */
public class TimePickerView3 extends BasePickerView3 {

    public interface OnTimeTypeSelectChangeListener {
        void onTimeTypeSelectChanged(int timeType);
    }

    /**
     * 0 for day, 1 for month; it is the checked button's id minus one.
     */
    private int timeType;

    public TimePickerView3(PickerOptions3 options, OnTimeTypeSelectChangeListener typeListener) {
        super(options);
        // Starts as day when the day wheel is on in options.type, otherwise as month.
        timeType = options.type[2] ? 0 : 1;
        RadioGroup group = new RadioGroup(options.context);
        group.setOrientation(LinearLayout.HORIZONTAL);
        String[] names = {"按日", "按月"};
        for (int i = 0; i < names.length; i++) {
            RadioButton button = new RadioButton(options.context);
            // Ids are 1 and 2, so checkedId - 1 gives the type; for example, checking button 2
            // gives type 1.
            button.setId(i + 1);
            button.setText(names[i]);
            group.addView(button);
        }
        group.check(timeType + 1);
        group.setOnCheckedChangeListener((g, checkedId) -> {
            timeType = checkedId - 1;
            typeListener.onTimeTypeSelectChanged(timeType);
            // Runs after the callback, so the wheels follow whatever type array the callback left
            // in the options.
            showWheels(this.options.type);
        });
        // Only the default layout gets the row, inserted as the second child of the container's
        // first child.
        if (options.customListener == null) {
            ((LinearLayout) contentContainer.getChildAt(0)).addView(group, 1);
        }
    }

    @Override
    protected void returnData() {
        // The cast is needed because this listener field hides the one declared in PickerOptions2.
        OnTimeSelectListener3 listener = ((PickerOptions3) options).timeSelectListener;
        if (listener != null) {
            listener.onTimeSelect(timeType, getTime(), this);
        }
    }
}
