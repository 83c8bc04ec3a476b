/*
 * Holds a status envelope and a list of Data records, each a flat set of eleven String fields with
 * no nesting. Every Data field starts as an empty string, so a record that was never filled
 * returns "" from each getter rather than null. A null appears only if a setter is passed null.
 * The envelope's own fields have no such defaults, so data stays null until setData runs. Both
 * classes implement Serializable and only store and return values.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 达标明细
 */
public class PersonStandardCountDetailInfo implements Serializable{
    private int code;
    private boolean success;
    private String message;
    /**
     * Kept as text. Reads null until setCount is called.
     */
    private String count;
    /**
     * Null until set. The getter returns this same list, so changes a caller makes to it change
     * the bean.
     */
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }


    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class Data implements Serializable{
        /**
         * With these empty-string seeds, calls such as equals or length work on an untouched
         * record without a null check. This holds unless a setter was passed null.
         */
        private String hardwareNo = "";
        private String hardwareModel = "";
        private String activeSn = "";
        private String examineCycle = "";
        private String activityNo = "";
        private String activityName = "";
        /**
         * The time is stored as raw text, and no parsing or format check happens here.
         */
        private String standardTime = "";
        private String examineName = "";
        private String merchantNo = "";
        private String outMerchantName = "";
        /**
         * Stored as a String, not a boolean, so it holds whatever text the setter receives.
         */
        private String beRepeat = "";

        public String getActiveSn() {
            return activeSn;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public String getBeRepeat() {
            return beRepeat;
        }

        public String getExamineCycle() {
            return examineCycle;
        }

        public String getExamineName() {
            return examineName;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getStandardTime() {
            return standardTime;
        }

        public void setActiveSn(String activeSn) {
            this.activeSn = activeSn;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setBeRepeat(String beRepeat) {
            this.beRepeat = beRepeat;
        }

        public void setExamineCycle(String examineCycle) {
            this.examineCycle = examineCycle;
        }

        public void setExamineName(String examineName) {
            this.examineName = examineName;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public void setStandardTime(String standardTime) {
            this.standardTime = standardTime;
        }
    }
}
