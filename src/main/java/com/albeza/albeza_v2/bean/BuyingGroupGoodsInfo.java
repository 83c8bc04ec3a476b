/*
 * Models the result of creating a group-purchase order as an envelope (int code, int count, int
 * total, message, success flag) around one Data object, which pairs a PurchaseOrder with a list of
 * payment methods. The payment-method type is taken from
 * BuyingGoodsInfo.DataBean.SupportPayMethodBean, so both order results share one definition.
 * PurchaseOrder has every field of BuyingGoodsInfo.DataBean.PurchaseOrderBean plus seven more, yet
 * the two classes are unrelated types. All values are stored and returned as given with no checks,
 * and every class here implements Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建团购订单的结果
 */

public class BuyingGroupGoodsInfo implements Serializable {
    /**
     * An int defaulting to 0, whereas BuyingGoodsInfo keeps code as a String; code that compares
     * codes across both results must convert one side.
     */
    private int code;
    /**
     * An int defaulting to 0, a String in BuyingGoodsInfo.
     */
    private int count;
    private Data data;
    private String message;
    /**
     * A field BuyingGoodsInfo lacks; it defaults to 0 and nothing here relates it to count.
     */
    private int total;
    /**
     * Defaults to false, so an unfilled result reads as unsuccessful.
     */
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Null until setData is called, so callers must check it before reading the order or payment
     * methods.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Serializable like its outer class; it starts with a null purchaseOrder and an empty
     * payment-method list.
     */
    public static class Data implements Serializable{
        private PurchaseOrder purchaseOrder;
        /**
         * Starts as an empty ArrayList, so a new Data returns an empty, modifiable list instead of
         * null; a later setSupportPayMethod(null) brings null back.
         */
        private List<BuyingGoodsInfo.DataBean.SupportPayMethodBean> supportPayMethod = new ArrayList<>();

        public PurchaseOrder getPurchaseOrder() {
            return purchaseOrder;
        }

        public void setPurchaseOrder(PurchaseOrder purchaseOrder) {
            this.purchaseOrder = purchaseOrder;
        }

        /**
         * Returns the live list, so entries added through it, or checked flags changed on them,
         * are seen by every holder of this Data.
         */
        public List<BuyingGoodsInfo.DataBean.SupportPayMethodBean> getSupportPayMethod() {
            return supportPayMethod;
        }

        public void setSupportPayMethod(List<BuyingGoodsInfo.DataBean.SupportPayMethodBean> supportPayMethod) {
            this.supportPayMethod = supportPayMethod;
        }

        /**
         * Holds every field of BuyingGoodsInfo.DataBean.PurchaseOrderBean plus batchNo,
         * deliverAllianceUserId, integralExchangeMode, integralRatio, lastTransOrderNo, saleTarget
         * and subType, all as null-initialised Strings. No inheritance links the two classes, so
         * converting one into the other means copying field by field.
         */
        public static class PurchaseOrder implements Serializable{
            private String allianceNo;
            /**
             * One of the seven fields absent from BuyingGoodsInfo's order bean; it is stored as
             * given.
             */
            private String batchNo;
            private String buyerUserNo;
            private String buyerUserNode;
            private String cashMode;
            private String color;
            private String companyName;
            private String companyNo;
            private String costPrice;
            private String createTime;
            /**
             * Separate from deliverUserNo and deliverUserRole; nothing here keeps them consistent.
             */
            private String deliverAllianceUserId;
            private String deliverTime;
            private String deliverUserNo;
            private String deliverUserRole;
            private String goodsDetailNo;
            private String goodsNo;
            private String goodsType;
            private String hardwareModel;
            private String hardwareNo;
            private String id;
            private String integralExchangeMode;
            /**
             * Stored as text and never applied here; totalIntegral is not computed from it, from
             * price or from num.
             */
            private String integralRatio;
            /**
             * Kept independently of orderNo; the bean does not relate the two.
             */
            private String lastTransOrderNo;
            private String lastUpdateTime;
            private String logisticsCompany;
            private String logisticsOrderNo;
            private String num;
            private String orderNo;
            private String orderStatus;
            /**
             * Prices, amounts and the quantity in num are strings, so any arithmetic needs parsing
             * by the caller, which must handle null and non-numeric text.
             */
            private String price;
            private String receiveAddress;
            private String receiver;
            private String receiverPhone;
            private String recoverTime;
            private String remark;
            private String saleTarget;
            private String size;
            private String subType;
            private String totalDiscountAmount;
            private String totalIntegral;
            private String totalPrice;
            private String transAmount;

            public String getAllianceNo() {
                return allianceNo;
            }

            public void setAllianceNo(String allianceNo) {
                this.allianceNo = allianceNo;
            }

            public String getBatchNo() {
                return batchNo;
            }

            public void setBatchNo(String batchNo) {
                this.batchNo = batchNo;
            }

            public String getBuyerUserNo() {
                return buyerUserNo;
            }

            public void setBuyerUserNo(String buyerUserNo) {
                this.buyerUserNo = buyerUserNo;
            }

            public String getBuyerUserNode() {
                return buyerUserNode;
            }

            public void setBuyerUserNode(String buyerUserNode) {
                this.buyerUserNode = buyerUserNode;
            }

            public String getCashMode() {
                return cashMode;
            }

            public void setCashMode(String cashMode) {
                this.cashMode = cashMode;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyNo() {
                return companyNo;
            }

            public void setCompanyNo(String companyNo) {
                this.companyNo = companyNo;
            }

            public String getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDeliverAllianceUserId() {
                return deliverAllianceUserId;
            }

            public void setDeliverAllianceUserId(String deliverAllianceUserId) {
                this.deliverAllianceUserId = deliverAllianceUserId;
            }

            public String getDeliverTime() {
                return deliverTime;
            }

            public void setDeliverTime(String deliverTime) {
                this.deliverTime = deliverTime;
            }

            public String getDeliverUserNo() {
                return deliverUserNo;
            }

            public void setDeliverUserNo(String deliverUserNo) {
                this.deliverUserNo = deliverUserNo;
            }

            public String getDeliverUserRole() {
                return deliverUserRole;
            }

            public void setDeliverUserRole(String deliverUserRole) {
                this.deliverUserRole = deliverUserRole;
            }

            public String getGoodsDetailNo() {
                return goodsDetailNo;
            }

            public void setGoodsDetailNo(String goodsDetailNo) {
                this.goodsDetailNo = goodsDetailNo;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public String getHardwareNo() {
                return hardwareNo;
            }

            public void setHardwareNo(String hardwareNo) {
                this.hardwareNo = hardwareNo;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIntegralExchangeMode() {
                return integralExchangeMode;
            }

            public void setIntegralExchangeMode(String integralExchangeMode) {
                this.integralExchangeMode = integralExchangeMode;
            }

            public String getIntegralRatio() {
                return integralRatio;
            }

            public void setIntegralRatio(String integralRatio) {
                this.integralRatio = integralRatio;
            }

            public String getLastTransOrderNo() {
                return lastTransOrderNo;
            }

            public void setLastTransOrderNo(String lastTransOrderNo) {
                this.lastTransOrderNo = lastTransOrderNo;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public String getLogisticsCompany() {
                return logisticsCompany;
            }

            public void setLogisticsCompany(String logisticsCompany) {
                this.logisticsCompany = logisticsCompany;
            }

            public String getLogisticsOrderNo() {
                return logisticsOrderNo;
            }

            public void setLogisticsOrderNo(String logisticsOrderNo) {
                this.logisticsOrderNo = logisticsOrderNo;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getReceiveAddress() {
                return receiveAddress;
            }

            public void setReceiveAddress(String receiveAddress) {
                this.receiveAddress = receiveAddress;
            }

            public String getReceiver() {
                return receiver;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public String getRecoverTime() {
                return recoverTime;
            }

            public void setRecoverTime(String recoverTime) {
                this.recoverTime = recoverTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSaleTarget() {
                return saleTarget;
            }

            public void setSaleTarget(String saleTarget) {
                this.saleTarget = saleTarget;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getSubType() {
                return subType;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }

            public String getTotalDiscountAmount() {
                return totalDiscountAmount;
            }

            public void setTotalDiscountAmount(String totalDiscountAmount) {
                this.totalDiscountAmount = totalDiscountAmount;
            }

            public String getTotalIntegral() {
                return totalIntegral;
            }

            public void setTotalIntegral(String totalIntegral) {
                this.totalIntegral = totalIntegral;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }
        }
    }
}
