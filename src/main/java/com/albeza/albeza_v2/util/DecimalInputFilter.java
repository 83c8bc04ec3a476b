/*
 * InputFilter for a decimal amount field. filter builds the text as it would read after the edit
 * and accepts the edit only if that whole text matches a pattern whose fraction length comes from
 * digits. setDigits and setDecimalLength both set digits and return the filter for chaining.
 */
package com.albeza.albeza_v2.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 只允许输入数字和一个小数点, 小数位数不超过 digits (默认 2 位)。
 */
public class DecimalInputFilter implements InputFilter {
    private int digits = 2;

    public DecimalInputFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    public DecimalInputFilter setDecimalLength(int digits) {
        return setDigits(digits);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The prospective text is the kept prefix, the inserted characters and the kept suffix, so
        // pastes and mid-text edits are checked as a whole.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // Clearing the field is always allowed.
        if (result.isEmpty()) {
            return null;
        }
        // With digits 2, "12.", ".5" and "12.34" match, but "12.345" and "1.2.3" do not. With
        // digits 0 or less, only integers match.
        String pattern = digits > 0 ? "\\d*(\\.\\d{0," + digits + "})?" : "\\d*";
        // Returning null keeps the edit as typed; returning "" replaces the inserted characters
        // with nothing, so a rejected insertion is dropped.
        return result.matches(pattern) ? null : "";
    }
}
