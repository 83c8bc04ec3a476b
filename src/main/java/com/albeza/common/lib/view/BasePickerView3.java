/*
 * Gives the base picker a constructor that takes only PickerOptions3, for pickers such as
 * TimePickerView3.
 */
package com.albeza.common.lib.view;

/**
 * BasePickerView2 over PickerOptions3.
 */
public abstract class BasePickerView3 extends BasePickerView2 {

    protected BasePickerView3(PickerOptions3 options) {
        super(options);
    }
}
