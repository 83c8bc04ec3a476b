package com.albeza.albeza_v2.utils;

import android.content.Context;

import com.albeza.albeza_v2.util.TipsUtils;

/**
 * 说明提示框, 同 TipsUtils.show。
 */
public class ExplainTipUtils {

    public static void showTip(Context context, String content) {
        TipsUtils.show(context, content);
    }
}
