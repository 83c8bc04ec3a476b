package com.bigkoo.pickerview.listener;

/** Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served): OnDismissListener (onDismiss is given the picker). */
public interface OnDismissListener {
    void onDismiss(Object o);
}
