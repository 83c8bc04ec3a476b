/*
 * Reads the two theme colours from resources and converts colours: darkening in HSV, swapping
 * alpha, blending channels and formatting as hex. The many one-line getters are aliases that
 * return exactly what getThemeColor, getTitleBgColor, darken or toHex return.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.Color;

import com.albeza.albeza_v2.R;

/**
 * 主题色与颜色换算。主题色取 R.color.unify_bg, 标题栏底色取 R.color.unify_title_bg。
 */
public class ColorUtils {

    public static int getThemeColor(Context context) {
        return context.getResources().getColor(R.color.unify_bg);
    }

    public static int getMainColor(Context context) {
        return getThemeColor(context);
    }

    public static int getPrimaryColor(Context context) {
        return getThemeColor(context);
    }

    public static int getNormalColor(Context context) {
        return getThemeColor(context);
    }

    /** 主题色加深 20%, 用于按下和不可用 */
    public static int getPressedColor(Context context) {
        // Gives the same value as getThemeDarkColor.
        return darken(getThemeColor(context), 0.2f);
    }

    public static int getThemeDarkColor(Context context) {
        return darken(getThemeColor(context), 0.2f);
    }

    public static int getTitleBgColor(Context context) {
        return context.getResources().getColor(R.color.unify_title_bg);
    }

    public static int getTitleBgValue(Context context) {
        return getTitleBgColor(context);
    }

    /** alpha: 0~255 */
    public static int applyAlpha(int color, int alpha) {
        // Keeps red, green and blue and replaces only alpha, e.g. 0xFF336699 with 128 gives
        // 0x80336699.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Scales the HSV value (brightness) by 1 - ratio while hue, saturation and the original alpha
     * stay; with ratio 0.2 a value of 1.0 becomes 0.8.
     */
    private static int darken(int color, float ratio) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 1f - ratio;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /** 颜色拆成 r, g, b (0~255) */
    public static float[] toHsl(int color) {
        // No conversion happens: the array is the raw 0–255 channels as floats, which is the form
        // blend expects.
        return new float[]{Color.red(color), Color.green(color), Color.blue(color)};
    }

    public static float[] normalizeColor(int color) {
        return toHsl(color);
    }

    /** 把 ratio 比例的 other 色混入颜色 rgb */
    public static int blend(float[] rgb, int other, float ratio) {
        // Each channel is rgb * (1 - ratio) + other * ratio, rounded. Red {255, 0, 0} blended with
        // black at 0.25 gives 255 * 0.75 = 191.25, so 191. The result is always opaque because
        // Color.rgb sets alpha to 255.
        float keep = 1f - ratio;
        return Color.rgb(Math.round(rgb[0] * keep + Color.red(other) * ratio),
                Math.round(rgb[1] * keep + Color.green(other) * ratio),
                Math.round(rgb[2] * keep + Color.blue(other) * ratio));
    }

    public static int blendColor(float[] rgb, int other, float ratio) {
        return blend(rgb, other, ratio);
    }

    /** "#RRGGBB" */
    public static String toHex(int color) {
        // The mask drops alpha so the string always has six hex digits: 0x80FF0000 becomes
        // "#FF0000".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    public static String toHexColor(int color) {
        return toHex(color);
    }

    public static String colorToHex(int color) {
        return toHex(color);
    }

    public static String toColorString(int color) {
        return toHex(color);
    }
}
