/*
 * Options whose listener also receives the time type.
 */
package com.albeza.common.lib.view;

/**
 * PickerOptions2 for TimePickerView3, whose listener also gets the time type.
 */
public class PickerOptions3 extends PickerOptions2 {
    /**
     * Hides the inherited field, so code that reads it through a PickerOptions2 reference gets the
     * parent's field instead.
     */
    public OnTimeSelectListener3 timeSelectListener;

    public PickerOptions3(int buildType) {
        super(buildType);
    }
}
