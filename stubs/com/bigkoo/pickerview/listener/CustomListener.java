package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served): CustomListener (customLayout binds a custom picker layout). */
public interface CustomListener {
    void customLayout(View v);
}
