/*
 * Wraps one DataBean in a code, count, message and success envelope; that DataBean pairs a single
 * InfoBean with a List of ListBean rows. InfoBean has the same nine String field names as
 * LimitedTimeRewardListRsBean.DataBean, yet the two are separate classes, so converting one into
 * the other means copying field by field. The nested classes implement Serializable and the outer
 * one does not. Every value is stored and returned as given, with no checks.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class LimitedTimeRewardDetailRsBean {

    /**
     * Starts at 0, like count, until its setter runs, and success starts as false.
     */
    private int code;
    private int count;
    /**
     * Null until setData is called, and info and list inside it can each be null on their own, so
     * reaching a ListBean needs checks on data, then list, then the element.
     */
    private DataBean data;
    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored reference, so edits to the returned object change this envelope.
     */
    public DataBean getData() {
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

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Serializing it also writes info and every ListBean in list, which works because both nested
     * types are Serializable and hold only Strings, as long as the List implementation is
     * serializable too.
     */
    public static class DataBean implements Serializable{

        private InfoBean info;
        /**
         * Nothing here relates the number of rows to count in the envelope or to standardNum in
         * info; each is set separately.
         */
        private List<ListBean> list;

        public InfoBean getInfo() {
            return info;
        }

        /**
         * The list itself, not a copy, so adding or removing rows through it changes this
         * DataBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The single record held next to list; fields such as firstRegistOwnselfAmount and
         * standardNum are Strings, so arithmetic on them needs parsing first.
         */
        public static class InfoBean implements Serializable{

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

        /**
         * One row of list; sn and standardTime are plain Strings with no format check.
         */
        public static class ListBean implements Serializable{

            private String outMerchantName;
            private String outMobileNo;
            private String sn;
            private String standardTime;

            public String getOutMerchantName() {
                return outMerchantName;
            }

            public String getOutMobileNo() {
                return outMobileNo;
            }

            public String getSn() {
                return sn;
            }

            public String getStandardTime() {
                return standardTime;
            }

            public void setOutMerchantName(String outMerchantName) {
                this.outMerchantName = outMerchantName;
            }

            public void setOutMobileNo(String outMobileNo) {
                this.outMobileNo = outMobileNo;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStandardTime(String standardTime) {
                this.standardTime = standardTime;
            }
        }
    }
}
