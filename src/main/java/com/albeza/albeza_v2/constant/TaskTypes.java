/*
 * Three upper-case task query codes with a StringDef marker that keeps default CLASS retention;
 * any value outside the three matches none of them.
 */
package com.albeza.albeza_v2.constant;

import androidx.annotation.StringDef;

/**
 * 查询类型（任务类型）
 */
public class TaskTypes {

    /**
     * 任务类型注解
     */
    @StringDef({
            dclType,
            yclType,
            qbType
    })
    public @interface TaskTypeMarker {}

    /**
     * 待处理
     */
    public final static String dclType = "DCL";
    /**
     * 已处理
     */
    public final static String yclType = "YCL";
    /**
     * 全部
     */
    public final static String qbType = "QB";
}
