/*
 * show opens a CommonCustomDialog titled "说明" with the notice and a single "我知道了" button, passing
 * null as that button's listener.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

import com.albeza.albeza_v2.ui.view.CommonCustomDialog;

/**
 * 说明提示框: 一段说明和“我知道了”。
 */
public class TipsUtils {

    public static void show(Context context, String notice) {
        CommonCustomDialog.with(context).setTitles("说明").setMessage(notice).setOneButton("我知道了", null).show();
    }
}
