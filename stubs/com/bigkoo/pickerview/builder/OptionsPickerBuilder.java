package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.c.a_2;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/** Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served): OptionsPickerBuilder under its readable name; its setters are those of c.a_2. */
public class OptionsPickerBuilder extends a_2 {
    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context, listener);
    }
}
