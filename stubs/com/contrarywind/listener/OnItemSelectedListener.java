package com.contrarywind.listener;

/** Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served): told of the item a WheelView stops on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
