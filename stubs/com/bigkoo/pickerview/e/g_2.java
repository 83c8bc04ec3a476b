package com.bigkoo.pickerview.e;

import java.util.Date;

/** Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served): OnTimeSelectListener under its shortened name (a is onTimeSelect). */
public interface g_2 {
    void a(Date date, android.view.View v);
}
