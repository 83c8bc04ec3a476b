package com.bigkoo.pickerview.c;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.e.a_2;
import com.bigkoo.pickerview.e.g_2;

/** Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served): TimePickerBuilder under its shortened names (each setter notes its own name). */
public class b_2 {
    private final PickerOptions options;

    public b_2(Context context, g_2 listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /** setLayoutRes: a custom layout (holding the library's wheel ids) and what binds it */
    public b_2 s(int layoutRes, a_2 customListener) {
        options.layoutRes = layoutRes;
        options.customListener = customListener;
        return this;
    }

    /** setType: which of year, month, day, hour, minute, second show */
    public b_2 J(boolean[] type) {
        options.type = type;
        return this;
    }

    /** setCancelColor */
    public b_2 i(int color) {
        options.textColorCancel = color;
        return this;
    }

    /** setSubmitColor */
    public b_2 z(int color) {
        options.textColorConfirm = color;
        return this;
    }

    /** setBgColor (behind the wheels) */
    public b_2 h(int color) {
        options.bgColorWheel = color;
        return this;
    }

    /** setTitleBgColor */
    public b_2 F(int color) {
        options.bgColorTitle = color;
        return this;
    }

    /** setItemVisibleCount */
    public b_2 q(int count) {
        options.itemsVisibleCount = count;
        return this;
    }

    /** setLineSpacingMultiplier */
    public b_2 t(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    /** setSubCalSize (submit and cancel text size) */
    public b_2 y(int size) {
        options.textSizeSubmitCancel = size;
        return this;
    }

    /** isDialog */
    public b_2 f(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    /** build */
    public com.bigkoo.pickerview.g.c_2 b() {
        return new com.bigkoo.pickerview.g.c_2(options);
    }
}
