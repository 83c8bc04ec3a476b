/*
 * A flat bean with no nested class: two Strings, deliverSn and sn, and a boolean
 * exitConfirmStatus.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of terminal/listTerminalChangeRateLog/{pageNo}/{pageSize}, as the screens read it.
 */
public class ListTransferSnAndDeliverDataBean {
    private String deliverSn;
    private String sn;
    /**
     * Defaults to false when the answer leaves it out.
     */
    private boolean exitConfirmStatus;

    public String getDeliverSn() {
        return deliverSn;
    }

    public String getSn() {
        return sn;
    }

    public boolean isExitConfirmStatus() {
        return exitConfirmStatus;
    }
}
