/*
 * Passes the submitted date to the OnTimeSelectListener2 stored in the options.
 */
package com.albeza.common.lib.view;

/**
 * Time picker that hands the chosen date to options.timeSelectListener on submit.
 */
public class TimePickerView2 extends BasePickerView2 {

    public TimePickerView2(PickerOptions2 options) {
        super(options);
    }

    @Override
    protected void returnData() {
        // Submit does nothing when no listener is set.
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getTime(), this);
        }
    }
}
