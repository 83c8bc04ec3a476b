package com.bigkoo.pickerview.c;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.e.e_2;
import com.bigkoo.pickerview.view.OptionsPickerView;

/** Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served): OptionsPickerBuilder under its shortened names (each setter notes its own name). */
public class a_2 {
    final PickerOptions options;

    public a_2(Context context, e_2 listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    /** setTitleText */
    public a_2 I(String title) {
        options.textContentTitle = title;
        return this;
    }

    /** setDividerColor */
    public a_2 n(int color) {
        options.dividerColor = color;
        return this;
    }

    /** setTextColorCenter */
    public a_2 C(int color) {
        options.textColorCenter = color;
        return this;
    }

    /** setTitleColor */
    public a_2 G(int color) {
        options.textColorTitle = color;
        return this;
    }

    /** setTitleBgColor */
    public a_2 F(int color) {
        options.bgColorTitle = color;
        return this;
    }

    /** setSubmitColor */
    public a_2 A(int color) {
        options.textColorConfirm = color;
        return this;
    }

    /** setCancelColor */
    public a_2 i(int color) {
        options.textColorCancel = color;
        return this;
    }

    /** setContentTextSize */
    public a_2 k(int size) {
        options.textSizeContent = size;
        return this;
    }

    /** setLineSpacingMultiplier */
    public a_2 s(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    /** setOutSideCancelable */
    public a_2 u(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    /** isRestoreItem: a turned first wheel puts the later ones back on their first item */
    public a_2 f(boolean restore) {
        options.isRestoreItem = restore;
        return this;
    }

    /** isDialog */
    public a_2 e(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    /** build */
    public OptionsPickerView b() {
        return build();
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(options);
    }
}
