package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

/** Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served): a wheel over the numbers min..max. */
public class NumericWheelAdapter implements WheelAdapter<Integer> {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public Integer getItem(int index) {
        // Unchecked here; the library gives 0 for an out-of-range index.
        return minValue + index;
    }
}
