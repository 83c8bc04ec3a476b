/*
 * Holds one string flag, "1", and a source-only StringDef marker whose single allowed value is
 * that flag; compare with equals.
 */
package com.albeza.albeza_v2.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 常用标志位代码
 */
public class FlagCodes {


    /**
     * 标志码注解
     */
    @StringDef({
            flagOne
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlagCodeMarker{}

    /**
     * 通用标志位值为1
     */
    public final static String flagOne = "1";
}
