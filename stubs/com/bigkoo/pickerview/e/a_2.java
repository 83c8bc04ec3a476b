package com.bigkoo.pickerview.e;

/** Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served): CustomListener under its shortened name (a is customLayout: binds a custom picker layout). */
public interface a_2 {
    void a(android.view.View v);
}
