/*
 * Holds a paged result envelope (code, count, total, message, success) and a list of Data log
 * entries. Each entry records a transfer between a from-user and a to-user, with operator details,
 * a batch number, level fields and a list of sn strings. The outer and inner classes implement
 * Serializable and only store and return values. Every string field in Data defaults to "", while
 * the sn list and the outer data list default to null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class TransferMerchantLogBean implements Serializable{
    private int code;
    private int count;
    /**
     * count and total are separate ints; nothing here derives one from the other or from the size
     * of data.
     */
    private int total;
    private String message;
    private boolean success;
    /**
     * No initializer, so getData() is null until setData runs; an empty list and a missing one
     * look different to callers.
     */
    private List<Data> data;


    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<Data> getData() {
        return data;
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

    public void setData(List<Data> data) {
        this.data = data;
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
     * No serialVersionUID is declared, so the runtime computes one from the class structure;
     * adding or removing a field changes it and stops earlier serialized forms from being read.
     */
    public static class Data implements Serializable{

        /**
         * id is a primitive int, so an entry whose id was never set reads 0, which cannot be told
         * apart from a real id of 0.
         */
        private int id;
        private String merchantNo = "";
        //商户名称
        private String outMerchantName = "";
        //调出方编号
        private String fromUserNo = "";
        //调入方编号
        private String toUserNo = "";

        /**
         * fromUserName pairs with fromUserNo as toUserName pairs with toUserNo; the bean never
         * checks that a name matches its number.
         */
        private String fromUserName = "";
        //调入方名称
        private String toUserName = "";

        private String transferType = "";

        /**
         * operator, operatorUserNo, operatorUserId and operatorUserRole are four separate strings,
         * and none is filled from another.
         */
        private String operator = "";
        //操作人用户编号
        private String operatorUserNo = "";
        private String operatorUserId = "";
        //操作人角色
        private String operatorUserRole = "";
        private String remark = "";
        /**
         * Kept as a string, so no time parsing happens here; sorting entries by it compares text.
         */
        private String operatorTime = "";

        /**
         * direction and transferType are free strings; this class enforces no set of allowed
         * values for them.
         */
        private String direction = "";
        private String batchNo = "";

        /**
         * Unlike the other fields it is a list and has no default, so getSn() returns null until
         * setSn runs; the getter returns the stored list, not a copy.
         */
        private List<String> sn;

        /**
         * The three level fields are independent strings; vnLevelRate is kept as text, so nothing
         * here parses or validates it.
         */
        private String vnLevel = "";
        private String vnLevelName = "";
        private String vnLevelRate = "";

        public String getBatchNo() {
            return batchNo;
        }

        public String getDirection() {
            return direction;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public String getFromUserNo() {
            return fromUserNo;
        }

        public int getId() {
            return id;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getOperator() {
            return operator;
        }

        public String getOperatorTime() {
            return operatorTime;
        }

        public String getOperatorUserId() {
            return operatorUserId;
        }

        public String getOperatorUserNo() {
            return operatorUserNo;
        }

        public String getOperatorUserRole() {
            return operatorUserRole;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getRemark() {
            return remark;
        }

        public List<String> getSn() {
            return sn;
        }

        public String getToUserName() {
            return toUserName;
        }

        public String getToUserNo() {
            return toUserNo;
        }

        public String getTransferType() {
            return transferType;
        }

        public String getVnLevel() {
            return vnLevel;
        }

        public String getVnLevelName() {
            return vnLevelName;
        }

        public String getVnLevelRate() {
            return vnLevelRate;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public void setFromUserName(String fromUserName) {
            this.fromUserName = fromUserName;
        }

        public void setFromUserNo(String fromUserNo) {
            this.fromUserNo = fromUserNo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setOperatorTime(String operatorTime) {
            this.operatorTime = operatorTime;
        }

        public void setOperatorUserId(String operatorUserId) {
            this.operatorUserId = operatorUserId;
        }

        public void setOperatorUserNo(String operatorUserNo) {
            this.operatorUserNo = operatorUserNo;
        }

        public void setOperatorUserRole(String operatorUserRole) {
            this.operatorUserRole = operatorUserRole;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSn(List<String> sn) {
            this.sn = sn;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public void setToUserNo(String toUserNo) {
            this.toUserNo = toUserNo;
        }

        public void setTransferType(String transferType) {
            this.transferType = transferType;
        }

        public void setVnLevel(String vnLevel) {

            this.vnLevel = vnLevel;
        }

        public void setVnLevelName(String vnLevelName) {
            this.vnLevelName = vnLevelName;
        }

        public void setVnLevelRate(String vnLevelRate) {
            this.vnLevelRate = vnLevelRate;
        }
    }
}
