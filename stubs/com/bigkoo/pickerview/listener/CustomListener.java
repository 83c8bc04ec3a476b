package com.bigkoo.pickerview.listener;

import android.view.View;

import com.bigkoo.pickerview.e.a_2;

/** Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served): CustomListener, the same listener as e.a_2 under its readable name. */
public interface CustomListener extends a_2 {
    void customLayout(View v);

    @Override
    default void a(View v) {
        customLayout(v);
    }
}
