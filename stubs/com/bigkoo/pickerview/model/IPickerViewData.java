package com.bigkoo.pickerview.model;

/** Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served): an item that gives the wheel its own text. */
public interface IPickerViewData {
    String getPickerViewText();
}
