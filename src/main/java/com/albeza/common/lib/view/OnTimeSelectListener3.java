/*
 * Callback taking an int type, a Date and a TimePickerView3 for a time selection.
 */
package com.albeza.common.lib.view;

import java.util.Date;

public interface OnTimeSelectListener3 {
    void onTimeSelect(int type, Date date, TimePickerView3 v);
}
