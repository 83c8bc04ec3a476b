package com.albeza.albeza_v2.utils.user;

import com.albeza.albeza_v2.analytics.SensorsAnalytics;

/**
 * 登录后设置统计用的登录 ID, 同 SensorsAnalytics.login2。
 */
public class UserLoginHelper {

    public static void login2(String userNo) {
        SensorsAnalytics.login2(userNo);
    }
}
