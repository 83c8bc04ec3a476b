/*
 * Callback for a TimePickerView2 submit, receiving the chosen date and the picker.
 */
package com.albeza.common.lib.view;

import java.util.Date;

public interface OnTimeSelectListener2 {
    /**
     * The picker passes itself along with the chosen date.
     */
    void onTimeSelect(Date date, TimePickerView2 v);
}
