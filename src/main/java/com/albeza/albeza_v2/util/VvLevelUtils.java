/*
 * Compares the stored vvLevelFlag with "1" or "2" on every call; a null or other flag makes both
 * checks false.
 */
package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.api.UserData;

/**
 * 当前用户的 VV 级别标志 (vvLevelFlag)。
 */
public class VvLevelUtils {

    public static boolean isLevelOne() {
        return "1".equals(UserData.getUserDataInSP().getVvLevelFlag());
    }

    public static boolean isLevelTwo() {
        return "2".equals(UserData.getUserDataInSP().getVvLevelFlag());
    }
}
