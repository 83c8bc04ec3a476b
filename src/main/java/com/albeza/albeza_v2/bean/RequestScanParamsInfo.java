/*
 * Holds six string values for one request as a serializable bean, each with a plain getter and
 * setter. Every field starts as an empty string, so a fresh instance returns "" instead of null
 * from each getter until a setter overwrites it.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class RequestScanParamsInfo implements Serializable {


    /**
     * 设备序列号
     */
    private String sn = "";

    private String inGroup = "";

    /**
     * 硬件号
     */
    private String hardwareNo = "";


    /**
     * 活动代码
     */
    private String activityNo = "";

    private String groupNo = "";

    private String firstTime = "";


    public String getActivityNo() {
        return activityNo;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public String getHardwareNo() {
        return hardwareNo;
    }

    public String getInGroup() {
        return inGroup;
    }

    public String getSn() {
        return sn;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setHardwareNo(String hardwareNo) {
        this.hardwareNo = hardwareNo;
    }

    public void setInGroup(String inGroup) {
        this.inGroup = inGroup;
    }

    /**
     * Stores the argument unchanged; passing null replaces the empty-string default, after which
     * getSn returns null.
     */
    public void setSn(String sn) {
        this.sn = sn;
    }
}
