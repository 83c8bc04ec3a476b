package com.bigkoo.pickerview.e;

/** Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served): OnDismissListener under its shortened name (a is onDismiss, given the picker). */
public interface c_2 {
    void a(Object o);
}
