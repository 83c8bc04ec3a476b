/*
 * Answers whether the logistics entry is shown. All three methods read
 * UserData.getUserDataInSP().getPubDataBean() on every call and return the same value, so the
 * answer follows any later update of that data.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;

/**
 * 物流入口是否展示: 由公共数据的 logisticsStatus 决定 (没有公共数据时不展示)。
 */
public class LogisticsUtils {

    public static boolean isLogisticsEnabled(Context context) {
        PubDataInfo.DataBean pubData = UserData.getUserDataInSP().getPubDataBean();
        // Null pub data counts as off, so the entry stays hidden until the data has been stored.
        return pubData != null && pubData.isLogisticsStatus();
    }

    public static boolean isAvailable(Context context) {
        return isLogisticsEnabled(context);
    }

    public static boolean canShowLogistics(Context context) {
        return isLogisticsEnabled(context);
    }
}
