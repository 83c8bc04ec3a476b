/*
 * Three int status codes, 1 through 3, with a source-only IntDef marker. Lint flags other ints
 * supplied where the marker annotates a value, but nothing checks them at runtime.
 */
package com.albeza.albeza_v2.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 常用状态码
 */
public class StatusIntCodes {

    /** 状态码注解引入 */
    @IntDef({
            intOne,
            intTwo,
            intThree
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusIntCodeMarker{}

    /**
     * 通用状态码，值为1
     */
    public final static int intOne = 1;

    /**
     * 通用状态码，值为2
     */
    public final static int intTwo = 2;

    /**
     * 通用状态码，值为3
     */
    public final static int intThree = 3;
}
