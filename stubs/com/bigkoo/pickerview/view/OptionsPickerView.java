package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.g.b_2;

/** Stand-in for Android-PickerView 4.1.x (not served): OptionsPickerView under its readable name; see g.b_2. */
public class OptionsPickerView extends b_2 {
    public OptionsPickerView(PickerOptions options) {
        super(options);
    }
}
