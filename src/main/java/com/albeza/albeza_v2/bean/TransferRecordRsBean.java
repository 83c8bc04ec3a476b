/*
 * Holds a result made of a code, a success flag, a count, a message and a list of DataBean
 * records, each record being a flat set of mostly String properties with a getter and setter for
 * each. No method computes or checks anything: getters return the field as last stored and setters
 * overwrite it, so whoever fills an instance decides every value. Two record fields start with
 * non-null defaults; the rest begin as null, zero or false until set.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class TransferRecordRsBean {

    /**
     * code, count and success are primitives, so an instance that never had them set reports 0, 0
     * and false rather than null.
     */
    private int code;
    private boolean success;
    /**
     * Nothing here ties count to the size of data; the two are set independently and can disagree.
     */
    private int count;
    private String message;
    /**
     * Stays null until setData is called; getData hands back the same list object that was passed
     * in, not a copy, so changes to it show through this bean.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so records can be created without an outer TransferRecordRsBean
     * instance.
     */
    public static class DataBean {

        private String orderNo;
        private String inviteCode;
        private String rejectionReason;
        private String nickName;
        /**
         * num is a String here, unlike the int num in TransferSnRateRsBean.Data, so numeric use
         * means parsing by the caller.
         */
        private String num;
        private String mobileNo;
        private String userName;
        /**
         * Starts as the empty string so getDeliverSn returns non-null before any set;
         * setDeliverSn(null) still replaces it with null.
         */
        private String deliverSn="";
        private String type;
        private String createTime;
        private String orderStatus;
        private String sn;
        private String hardwareName;

        public String getHardwareName() {
            return hardwareName;
        }

        public void setHardwareName(String hardwareName) {
            this.hardwareName = hardwareName;
        }

        /**
         * Reads hardwareModel, which is declared further down; field order does not matter to
         * Java.
         */
        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        private String hardwareModel;

        public boolean isHasMoreSn() {
            return hasMoreSn;
        }

        public void setHasMoreSn(boolean hasMoreSn) {
            this.hasMoreSn = hasMoreSn;
        }

        /**
         * Primitive, so unset means false and null cannot be stored.
         */
        private boolean hasMoreSn;

        /**
         * Boxed Boolean with a false default: unlike hasMoreSn it can be set to null, and
         * getHasMoreDeliverSn would then return null, which throws if unboxed into a boolean.
         */
        private Boolean hasMoreDeliverSn=false;

        private String transferType;

        public String getTransferType() {
            return transferType;
        }

        public void setTransferType(String transferType) {
            this.transferType = transferType;
        }

        public Boolean getHasMoreDeliverSn() {
            return hasMoreDeliverSn;
        }

        public void setHasMoreDeliverSn(Boolean hasMoreDeliverSn) {
            this.hasMoreDeliverSn = hasMoreDeliverSn;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getRejectionReason() {
            return rejectionReason;
        }

        public String getNickName() {
            return nickName;
        }

        public String getNum() {
            return num;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getUserName() {
            return userName;
        }

        public String getDeliverSn() {
            return deliverSn;
        }

        public String getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getSn() {
            return sn;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setRejectionReason(String rejectionReason) {
            this.rejectionReason = rejectionReason;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setDeliverSn(String deliverSn) {
            this.deliverSn = deliverSn;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
