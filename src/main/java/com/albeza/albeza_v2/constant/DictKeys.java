/*
 * Seven distinct upper-case, underscore-separated key strings, plus a StringDef marker that limits
 * annotated values to exactly these seven. The marker declares no @Retention, so it keeps Java's
 * default CLASS retention. The values are Strings, so compare them with equals rather than
 * identity.
 */
package com.albeza.albeza_v2.constant;

import androidx.annotation.StringDef;

/**
 * 字典键
 */
public class DictKeys {

    /**
     * 字典key注解
     */
    @StringDef({
            // A key added as a field is accepted where this marker annotates a value only after it
            // is also listed here.
            orderTypeCodeKey,
            orderServiceCodeKey,
            replyStatusCodeKey,
            orderDealStatusKey,
            payMethodTypeKey,
            transStatusKey,
            orderReplyResultKey
    })
    public @interface DictKeyMarker {}

    /**
     * 订单类型：ORDER_TYPE_CODE
     */
    public final static String orderTypeCodeKey = "ORDER_TYPE_CODE";
    /**
     * 订单服务类型：ORDER_SERVICE_CODE
     */
    public final static String orderServiceCodeKey = "ORDER_SERVICE_CODE";
    /**
     * 回复状态码：REPLY_STATUS_CODE
     */
    public final static String replyStatusCodeKey = "REPLY_STATUS_CODE";
    /**
     * 订单处理状态：ORDER_DEAL_STATUS
     */
    public final static String orderDealStatusKey = "ORDER_DEAL_STATUS";
    /**
     * 支付方式类型：PAY_METHOD_TYPE
     */
    public final static String payMethodTypeKey = "PAY_METHOD_TYPE";
    /**
     * 交易状态：TRANS_STATUS
     */
    public final static String transStatusKey = "TRANS_STATUS";
    /**
     * 订单回复结果：ORDER_REPLY_RESULT
     */
    public final static String orderReplyResultKey = "ORDER_REPLY_RESULT";


}
