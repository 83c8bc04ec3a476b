package com.contrarywind.adapter;

/** Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served): what a WheelView shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
