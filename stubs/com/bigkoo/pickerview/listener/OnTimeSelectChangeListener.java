package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served): told of the time under the wheels as they turn. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
