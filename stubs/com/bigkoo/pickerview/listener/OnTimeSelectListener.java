package com.bigkoo.pickerview.listener;

import android.view.View;

import com.bigkoo.pickerview.e.g_2;

import java.util.Date;

/** Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served): OnTimeSelectListener, the same listener as e.g_2 under its readable name. */
public interface OnTimeSelectListener extends g_2 {
    void onTimeSelect(Date date, View v);

    @Override
    default void a(Date date, View v) {
        onTimeSelect(date, v);
    }
}
