/*
 * Holds a List of DataBean records inside a code, count, message and success envelope, each record
 * made of nine String fields. Neither the outer class nor DataBean implements Serializable, unlike
 * the InfoBean in LimitedTimeRewardDetailRsBean that has the same fields. No method validates or
 * converts anything, and each getter returns what its setter stored.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class LimitedTimeRewardListRsBean {

    /**
     * code, count and success stay at 0, 0 and false until set.
     */
    private int code;
    private int count;
    private String message;
    private boolean success;
    /**
     * Null until setData runs; count is set separately and is not checked against this list's
     * size, so a caller should size loops from the list itself.
     */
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

    /**
     * Returns the stored list without copying, so changes through it alter this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * All nine fields are Strings, so firstRegistOwnselfAmount, standardNum and rechargeTime need
     * parsing before any numeric or date use.
     */
    public static class DataBean {

        private String firstRegistOwnselfAmount;
        private String firstRegistOwnselfIntegral;
        private String hardwareModel;
        private String id;
        private String orderNo;
        private String rechargeStatus;
        private String rechargeTime;
        private String serialNo;
        private String standardNum;

        public String getFirstRegistOwnselfAmount() {
            return firstRegistOwnselfAmount;
        }

        public String getFirstRegistOwnselfIntegral() {
            return firstRegistOwnselfIntegral;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getRechargeStatus() {
            return rechargeStatus;
        }

        public String getRechargeTime() {
            return rechargeTime;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getStandardNum() {
            return standardNum;
        }

        public void setFirstRegistOwnselfAmount(String firstRegistOwnselfAmount) {
            this.firstRegistOwnselfAmount = firstRegistOwnselfAmount;
        }

        public void setFirstRegistOwnselfIntegral(String firstRegistOwnselfIntegral) {
            this.firstRegistOwnselfIntegral = firstRegistOwnselfIntegral;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRechargeStatus(String rechargeStatus) {
            this.rechargeStatus = rechargeStatus;
        }

        public void setRechargeTime(String rechargeTime) {
            this.rechargeTime = rechargeTime;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public void setStandardNum(String standardNum) {
            this.standardNum = standardNum;
        }
    }
}
