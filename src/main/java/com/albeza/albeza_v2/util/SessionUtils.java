/*
 * clearLoginData delegates to UserData.getInstance().removeUserInfo(); which data goes is decided
 * there.
 */
package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.api.UserData;

/**
 * 退出登录: 清掉保存的用户信息。
 */
public class SessionUtils {

    public static void clearLoginData() {
        UserData.getInstance().removeUserInfo();
    }
}
