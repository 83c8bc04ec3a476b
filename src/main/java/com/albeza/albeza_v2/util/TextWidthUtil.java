/*
 * Adds up each character's width from Paint.getTextWidths into an int; every compound addition
 * truncates, so widths 3.6 and 3.6 give 6.
 */
package com.albeza.albeza_v2.util;

import android.graphics.Paint;

public class TextWidthUtil {

    /**
     * 得到paint在水平方向中的长度
     */
    public static int measureTextWidth(Paint thePaint, String text) {
        int len = text.length();
        float[] widths = new float[len];
        thePaint.getTextWidths(text, widths);
        int wd = 0;
        for (int j = 0; j < len; j++) {
            wd += widths[j];
        }
        return wd;
    }

}
