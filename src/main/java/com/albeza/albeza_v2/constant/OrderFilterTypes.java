/*
 * Nine distinct upper-case filter codes with a StringDef marker that keeps default CLASS
 * retention, since it declares none. The last three are sort choices for the user's own orders.
 * Because every value differs, each one identifies a single filter.
 */
package com.albeza.albeza_v2.constant;

import androidx.annotation.StringDef;

/**
 * 订单筛选类型
 */
public class OrderFilterTypes {

    /**
     * 订单筛选类型注解
     */
    @StringDef({
            allType,
            officialType,
            childrenType,
            queryType,
            selfType,
            otherAllType,
            defaultOrderType,
            qualityType,
            curMonthTransDescType
    })
    public @interface OrderFilterTypeMarker {}

    /**
     * 团队订单所有的筛选类型
     */
    public final static String allType = "ALL";
    /**
     * The stored value reads OFFICAL. Matching is by exact string, so compare through this
     * constant rather than a retyped literal.
     */
    public final static String officialType = "OFFICAL";
    /**
     * 团队订单下属
     */
    public final static String childrenType = "CHILDREN";
    public final static String queryType = "QUERY";
    public final static String selfType = "SELF";
    /**
     * Distinct from allType's "ALL", so neither value ever matches the other.
     */
    public final static String otherAllType = "OTHERALL";
    /**
     * 我的订单默认排序筛选类型
     */
    public final static String defaultOrderType = "DEFAULT_ORDER";
    /**
     * 我的订单品质排序筛选类型
     */
    public final static String qualityType = "QUALITY";
    /**
     * 我的订单本月交易排序筛选类型
     */
    public final static String curMonthTransDescType = "CUR_MONTH_TRANS_DESC";
}
