/*
 * Wraps a single transaction, not a list, together with a success flag and a message.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of trans/transListByOrderNo, as the screens read it.
 */
public class TransListByOrderNoRsBean {
    private boolean success;
    private String message;
    /**
     * Reuses TransListDayMonthRsBean.DataBean.TransInfoListBean, so a change to that type changes
     * this answer too. It is null when never set.
     */
    private TransListDayMonthRsBean.DataBean.TransInfoListBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public TransListDayMonthRsBean.DataBean.TransInfoListBean getData() {
        return data;
    }
}
