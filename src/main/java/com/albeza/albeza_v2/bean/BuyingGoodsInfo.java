/*
 * Models the result of creating an order as an envelope (String code, String count, message,
 * success flag) around one DataBean, which pairs a PurchaseOrderBean with a list of
 * SupportPayMethodBean entries. Every value is stored and returned as given, with no validation or
 * derived fields, so prices and quantities stay strings that callers must parse.
 * SupportPayMethodBean is also reused by BuyingGroupGoodsInfo.Data, so its fields and defaults
 * serve both order results. Every class here implements Serializable, so a whole result can be
 * serialized in one piece.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 创建订单的返回结果
 */

public class BuyingGoodsInfo implements Serializable {

    /**
     * Kept as a String, unlike the int code in BuyingGroupGoodsInfo and
     * BeforeTerminalChangeActiveRsBean, so checks on it are text comparisons; null until set.
     */
    private String code;
    /**
     * Also a String, null until set; it is not tied to any list size.
     */
    private String count;
    /**
     * Null until setData is called; callers reading the order or pay methods must check it first.
     */
    private DataBean data;
    private String message;
    /**
     * Defaults to false, so an unfilled result reads as unsuccessful.
     */
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(String count) {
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
     * Holds the created order together with the payment methods offered for it; both start as
     * null.
     */
    public static class DataBean implements Serializable {

        private PurchaseOrderBean purchaseOrder;
        /**
         * Has no initializer, so it stays null until set, unlike the list in
         * BuyingGroupGoodsInfo.Data that starts empty; the setter and getter share one list
         * reference.
         */
        private List<SupportPayMethodBean> supportPayMethod;

        public PurchaseOrderBean getPurchaseOrder() {
            return purchaseOrder;
        }

        public List<SupportPayMethodBean> getSupportPayMethod() {
            return supportPayMethod;
        }

        public void setPurchaseOrder(PurchaseOrderBean purchaseOrder) {
            this.purchaseOrder = purchaseOrder;
        }

        public void setSupportPayMethod(List<SupportPayMethodBean> supportPayMethod) {
            this.supportPayMethod = supportPayMethod;
        }

        /**
         * All of its fields, the id included, are Strings that start as null and are never parsed
         * or checked here.
         */
        public static class PurchaseOrderBean implements Serializable {

            private String allianceNo;
            private String buyerUserNo;
            /**
             * A separate field from buyerUserNo, with its own getter and setter.
             */
            private String buyerUserNode;
            private String cashMode;
            private String color;
            private String companyName;
            private String companyNo;
            /**
             * costPrice, price, totalDiscountAmount, totalPrice and transAmount are independent
             * strings; none is computed from another, so for example totalPrice is not price times
             * num.
             */
            private String costPrice;
            private String createTime;
            private String deliverTime;
            private String deliverUserNo;
            private String deliverUserRole;
            private String goodsDetailNo;
            private String goodsNo;
            private String goodsType;
            private String hardwareModel;
            private String hardwareNo;
            private String id;
            private String lastUpdateTime;
            private String logisticsCompany;
            private String logisticsOrderNo;
            /**
             * A quantity kept as text; a caller needing arithmetic must parse it and handle null
             * or non-numeric values.
             */
            private String num;
            private String orderNo;
            private String orderStatus;
            private String price;
            private String receiveAddress;
            private String receiver;
            private String receiverPhone;
            private String recoverTime;
            private String remark;
            private String size;
            private String totalDiscountAmount;
            /**
             * Stored as given and not derived from price or num.
             */
            private String totalIntegral;
            private String totalPrice;
            private String transAmount;

            public String getAllianceNo() {
                return allianceNo;
            }

            public String getBuyerUserNo() {
                return buyerUserNo;
            }

            public String getBuyerUserNode() {
                return buyerUserNode;
            }

            public String getCashMode() {
                return cashMode;
            }

            public String getColor() {
                return color;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyNo() {
                return companyNo;
            }

            public String getCostPrice() {
                return costPrice;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDeliverTime() {
                return deliverTime;
            }

            public String getDeliverUserNo() {
                return deliverUserNo;
            }

            public String getDeliverUserRole() {
                return deliverUserRole;
            }

            public String getGoodsDetailNo() {
                return goodsDetailNo;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public String getHardwareNo() {
                return hardwareNo;
            }

            public String getId() {
                return id;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public String getLogisticsCompany() {
                return logisticsCompany;
            }

            public String getLogisticsOrderNo() {
                return logisticsOrderNo;
            }

            public String getNum() {
                return num;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getPrice() {
                return price;
            }

            public String getReceiveAddress() {
                return receiveAddress;
            }

            public String getReceiver() {
                return receiver;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public String getRecoverTime() {
                return recoverTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getSize() {
                return size;
            }

            public String getTotalDiscountAmount() {
                return totalDiscountAmount;
            }

            public String getTotalIntegral() {
                return totalIntegral;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setAllianceNo(String allianceNo) {
                this.allianceNo = allianceNo;
            }

            public void setBuyerUserNo(String buyerUserNo) {
                this.buyerUserNo = buyerUserNo;
            }

            public void setBuyerUserNode(String buyerUserNode) {
                this.buyerUserNode = buyerUserNode;
            }

            public void setCashMode(String cashMode) {
                this.cashMode = cashMode;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setCompanyNo(String companyNo) {
                this.companyNo = companyNo;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeliverTime(String deliverTime) {
                this.deliverTime = deliverTime;
            }

            public void setDeliverUserNo(String deliverUserNo) {
                this.deliverUserNo = deliverUserNo;
            }

            public void setDeliverUserRole(String deliverUserRole) {
                this.deliverUserRole = deliverUserRole;
            }

            public void setGoodsDetailNo(String goodsDetailNo) {
                this.goodsDetailNo = goodsDetailNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public void setHardwareNo(String hardwareNo) {
                this.hardwareNo = hardwareNo;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setLogisticsCompany(String logisticsCompany) {
                this.logisticsCompany = logisticsCompany;
            }

            public void setLogisticsOrderNo(String logisticsOrderNo) {
                this.logisticsOrderNo = logisticsOrderNo;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setReceiveAddress(String receiveAddress) {
                this.receiveAddress = receiveAddress;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public void setRecoverTime(String recoverTime) {
                this.recoverTime = recoverTime;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public void setTotalDiscountAmount(String totalDiscountAmount) {
                this.totalDiscountAmount = totalDiscountAmount;
            }

            public void setTotalIntegral(String totalIntegral) {
                this.totalIntegral = totalIntegral;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }
        }

        /**
         * Shared with BuyingGroupGoodsInfo.Data, so any field or default changed here changes both
         * order results.
         */
        public static class SupportPayMethodBean implements Serializable {

            /**
             * Starts as "0.00" rather than null, so a new entry shows a zero balance; as a String
             * it must be parsed before any arithmetic.
             */
            private String balance = "0.00";
            /**
             * payName, payType and payMode start as empty strings, so getters on a new entry
             * return "" rather than null until set.
             */
            private String payName = "";
            private String payType = "";
            private String payMode = "";
            /**
             * A per-entry flag defaulting to false; this class does nothing across the entries of
             * a list, so keeping track of which entries are checked is left to callers.
             */
            private boolean checked=false;

            public String getBalance() {
                return balance;
            }

            public String getPayMode() {
                return payMode;
            }

            public String getPayName() {
                return payName;
            }

            public String getPayType() {
                return payType;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * Stores whatever is passed, null included, which replaces the "0.00" default.
             */
            public void setBalance(String balance) {
                this.balance = balance;
            }

            /**
             * Changes only this entry; other entries in the same list are not touched.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public void setPayMode(String payMode) {
                this.payMode = payMode;
            }

            public void setPayName(String payName) {
                this.payName = payName;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }
        }
    }
}
