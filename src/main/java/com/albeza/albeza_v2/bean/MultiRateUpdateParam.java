/*
 * Built only through its seven-argument constructor; with no setters, the values are fixed once it
 * is made.
 */
package com.albeza.albeza_v2.bean;

/**
 * One product's rate change in a merchant rate update request.
 */
public class MultiRateUpdateParam {
    private String bpId;
    private String bpName;
    private String serviceType;
    private String checkRateCodeOld;
    private String checkRateCode;
    private String rateStr;
    private String checkRateName;

    /**
     * All seven parameters are Strings, so swapping two, such as checkRateCodeOld and
     * checkRateCode, still compiles. Each is stored as given with no null check.
     */
    public MultiRateUpdateParam(String bpId, String bpName, String serviceType, String checkRateCodeOld, String checkRateCode, String rateStr, String checkRateName) {
        this.bpId = bpId;
        this.bpName = bpName;
        this.serviceType = serviceType;
        this.checkRateCodeOld = checkRateCodeOld;
        this.checkRateCode = checkRateCode;
        this.rateStr = rateStr;
        this.checkRateName = checkRateName;
    }
}
