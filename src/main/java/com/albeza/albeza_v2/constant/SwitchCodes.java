/*
 * An on/off switch stored as the strings "1" and "0". Compare with equals, since a parsed String
 * need not be the same object as the literal.
 */
package com.albeza.albeza_v2.constant;

import androidx.annotation.StringDef;

/**
 * 开关标志代码
 */
public class SwitchCodes {

    /**
     * 开关代码注解
     */
    @StringDef({
            enabledCode,
            disabledCode
    })
    public @interface SwitchCodeMarker {}

    /**
     * 开关代码：启用
     */
    public final static String enabledCode = "1";

    /**
     * 开关代码：未启用
     */
    public final static String disabledCode = "0";
}
