package com.bigkoo.pickerview.listener;

import android.view.View;

import com.bigkoo.pickerview.e.e_2;

/** Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served): OnOptionsSelectListener, the same listener as e.e_2 under its readable name. */
public interface OnOptionsSelectListener extends e_2 {
    void onOptionsSelect(int options1, int options2, int options3, View v);

    @Override
    default void a(int options1, int options2, int options3, View v) {
        onOptionsSelect(options1, options2, options3, v);
    }
}
