/*
 * Type codes "1" and "2" under a StringDef marker with default CLASS retention. The values
 * coincide with CommonCodes, so a value alone cannot tell which set it came from.
 */
package com.albeza.albeza_v2.constant;

import androidx.annotation.StringDef;

/**
 * 常用类型码
 */
public class TypeCodes {


    /**
     * 类型码注解
     */
    @StringDef({
            codeOne,
            codeTwo
    })
    public @interface TypeCodeMarker {}

    /**
     * 通用标志位(类型码)值为1
     */
    public final static String codeOne = "1";

    /**
     * 通用标志位(类型码)值为2
     */
    public final static String codeTwo = "2";
}
