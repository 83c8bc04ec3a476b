package com.albeza.albeza_v2.utils;

import com.albeza.albeza_v2.util.AppVariant;

/**
 * 广告查询是否开启: 与开屏广告一样, 只在支持广告的版本开启。
 */
public class AdConfigUtils {

    public static boolean isAdQueryEnabled() {
        return AppVariant.supportAdvert();
    }
}
