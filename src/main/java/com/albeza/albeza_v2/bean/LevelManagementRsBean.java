/*
 * Holds one response envelope (an int code, a count, a total, a message and a success flag) plus a
 * list of DataBean rows, each carrying six String values. The outer class and the nested DataBean
 * both implement Serializable, so a filled instance can go through Java serialization whole,
 * provided the List assigned to data is itself serializable. Each field is read and written only
 * through its own getter and setter, and no method checks or derives any value.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class LevelManagementRsBean implements Serializable {

    /**
     * Stays 0 until setCode is called, and nothing here relates it to success, which starts as
     * false.
     */
    private int code;
    private int count;
    private String message;
    private boolean success;
    /**
     * Kept apart from count with no check between them, so a caller can't assume total equals
     * count or the size of data.
     */
    private int total;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing it changes this bean;
     * it is null when setData was never called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every value is a String, including protectDay and vipLevel, so any numeric use needs parsing
     * by the caller.
     */
    public static class DataBean implements Serializable{

        private String allianceNo;
        private String levelName;
        private String protectDay;
        private String rateShowName;
        private String showName;
        private String vipLevel;

        public String getAllianceNo() {
            return allianceNo;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getProtectDay() {
            return protectDay;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public String getShowName() {
            return showName;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setProtectDay(String protectDay) {
            this.protectDay = protectDay;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }
    }
}
