/*
 * Holds one list reply: code, count, message, success and total, plus a list of Data rows that
 * each carry nine text fields such as merchantNo, mobileNo and inviteCode. Both classes only store
 * and return values, and both implement Serializable for Java serialization.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantServiceProvideInfo implements Serializable {

    /**
     * The numeric and boolean fields default to 0 and false, while message and data default to
     * null.
     */
    private int code;
    private int count;
    private String message;
    private boolean success;
    private int total;
    private List<Data> data;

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
     * Returns the stored list reference rather than a copy, or null before setData is called.
     */
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * Each String starts as "", so getters on a fresh row never return null unless a setter
         * was given null.
         */
        private String toUserNo = "";
        private String inviteCode = "";
        private String userName = "";
        private String mobilePhone = "";
        private String hardwareNo = "";
        private String merchantNo = "";
        /**
         * mobileNo and mobilePhone are separate fields with their own accessors, so setting one
         * leaves the other unchanged.
         */
        private String mobileNo = "";
        private String merchantName = "";
        private String sn = "";

        public String getHardwareNo() {
            return hardwareNo;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getSn() {
            return sn;
        }

        public String getToUserNo() {
            return toUserNo;
        }

        public String getUserName() {
            return userName;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setToUserNo(String toUserNo) {
            this.toUserNo = toUserNo;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
