/*
 * Resolves a color resource id to its color int through ContextCompat.
 */
package com.albeza.common.lib.utils;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class ResourceUtils {

    public static int getColor(Context context, @ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
