package com.bigkoo.pickerview.e;

/** Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served): OnOptionsSelectListener under its shortened name (a is onOptionsSelect). */
public interface e_2 {
    void a(int options1, int options2, int options3, android.view.View v);
}
