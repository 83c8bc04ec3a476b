/*
 * Reads the int stored under "test_key" in shared preferences, defaulting to 0, and reports a test
 * account only for 1 and 4.
 */
package com.albeza.albeza_v2.util;

import com.albeza.common.lib.utils.SharedPrefsUtils;

/**
 * 当前是否连着测试环境的账号 ("test_key": 1 测试, 4 测试环境; 见 TestUpdateIPAct)。
 */
public class TestAccountChecker {

    public static boolean isTestAccount() {
        int type = SharedPrefsUtils.getInt("test_key", 0);
        return type == 1 || type == 4;
    }
}
