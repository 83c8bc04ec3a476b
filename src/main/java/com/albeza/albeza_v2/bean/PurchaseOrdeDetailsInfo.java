/*
 * Holds one purchase order's full detail from a single response. The outer object carries the
 * status fields code, message, count and success, and its nested DataBean holds the goods, price,
 * buyer, receiver, logistics, payment, integral and discount fields for that one order. Neither
 * class has logic beyond getting and setting, so no field is derived from or checked against
 * another. Callers read success or code before trusting data. Both classes implement Serializable,
 * so the outer object and its nested bean can be serialized together.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Status wrapper around a single DataBean. The data field stays null until set, so callers should
 * check it before reading any detail field.
 */
public class PurchaseOrdeDetailsInfo implements Serializable {

    /**
     * An int field that was never set reads as 0, and readers cannot tell that apart from a real
     * 0.
     */
    private int code;
    private String message;
    /**
     * The record count is stored as given; nothing here relates it to the single data bean.
     */
    private int count;
    private DataBean data;
    /**
     * Defaults to false, so an object that was never filled reads as an unsuccessful response.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A static nested class, so it can be built on its own without an outer instance. It must also
     * implement Serializable: otherwise serializing the outer object would throw
     * NotSerializableException when it reached the data field.
     */
    public static class DataBean implements Serializable{

        /**
         * Every String field starts as "" rather than null, so getters return an empty string
         * until something is stored. A setter given null still stores null, so the empty default
         * is only a starting value, not a guarantee.
         */
        private String goodsNo="";
        private String goodsType="";
        private String subType="";
        private String goodsDetailNo="";
        private String goodsName="";
        private String mainImg="";
        private String distributionMode="";
        private String size="";
        private String color="";
        /**
         * Prices, quantities and amounts are all held as text, so any arithmetic needs parsing
         * first. For example, price "12.50" and num "2" must be parsed before multiplying. Parsing
         * the empty default with Integer.parseInt or new BigDecimal throws NumberFormatException.
         * Nothing here checks that totalPrice matches price times num.
         */
        private String price="";
        private String totalPrice="";
        private String num="";
        /**
         * freightCharges, showFreightCharges and freightChargesTypeText are independent fields,
         * and setting one leaves the others unchanged.
         */
        private String freightCharges="";
        private String buyerUserNo="";
        private String orderNo="";
        private String logisticsCompany="";
        private String logisticsOrderNo="";
        private String receiver="";
        private String receiverPhone="";
        private String receiveAddress="";
        /**
         * Status and type codes are opaque strings; no constants or checks limit which values they
         * may hold.
         */
        private String orderStatus="";
        private String transType="";
        private String payType="";
        private String transAmount="";
        private String transStatus="";
        private String transTime="";
        private String remark="";
        private String recoverTime="";
        private String createTime="";
        private String deliverTime="";
        private String showFreightCharges = "";
        private String freightChargesTypeText = "";
        private String logisticsCompanyName = "";
        private String cashMode="";
        private String cashModeName="";
        private String buyerUserNickName="";
        private String buyerUserMobileNo="";
        private String deliverUserName="";
        private String integralExchangeMode="";
        /**
         * The integral totals sit beside the money amounts but are separate strings; nothing here
         * converts between them.
         */
        private String totalIntegral = "";
        private String transIntegral = "";

        /**
         * Stored independently of the gold and itoc amounts below; nothing here checks that it
         * equals their sum.
         */
        private String totalDiscountAmount = "";
        private String goldDiscountAmount = "";//已用金点
        private String itocDiscountAmount = "";//已用畅码

        /**
         * A primitive boolean, so it reads false when never set, while sn starts empty.
         */
        private boolean hasMoreSn = false;
        private String sn = "";

        /**
         * Each getter returns the field exactly as stored, with no copy or formatting. The empty
         * default, or a null set later, passes straight through to the caller.
         */
        public String getPayType() {
            return payType;
        }

        public String getGoodsType() {
            return goodsType;
        }
        public String getSubType() {
            return subType;
        }
        public String getGoodsNo() {
            return goodsNo;
        }
        public String getGoodsDetailNo() {
            return goodsDetailNo;
        }
        public String getGoodsName() {
            return goodsName;
        }
        public String getMainImg() {
            return mainImg;
        }
        public String getDistributionMode() {
            return distributionMode;
        }
        public String getSize() {
            return size;
        }
        public String getColor() {
            return color;
        }
        public String getPrice() {
            return price;
        }
        public String getTotalPrice() {
            return totalPrice;
        }
        public String getNum() {
            return num;
        }
        public String getFreightCharges() {
            return freightCharges;
        }
        public String getBuyerUserNo() {
            return buyerUserNo;
        }
        public String getOrderNo() {
            return orderNo;
        }
        public String getLogisticsCompany() {
            return logisticsCompany;
        }
        public String getLogisticsOrderNo() {
            return logisticsOrderNo;
        }
        public String getReceiver() {
            return receiver;
        }
        public String getReceiverPhone() {
            return receiverPhone;
        }
        public String getReceiveAddress() {
            return receiveAddress;
        }
        public String getOrderStatus() {
            return orderStatus;
        }
        public String getTransType() {
            return transType;
        }
        public String getTransAmount() {
            return transAmount;
        }
        public String getTransStatus() {
            return transStatus;
        }
        public String getTransTime() {
            return transTime;
        }
        public String getRemark() {
            return remark;
        }
        public String getRecoverTime() {
            return recoverTime;
        }
        public String getCreateTime() {
            return createTime;
        }
        public String getDeliverTime() {
            return deliverTime;
        }
        public String getCashMode() {
            return cashMode;
        }
        public String getBuyerUserNickName() {
            return buyerUserNickName;
        }
        public String getBuyerUserMobileNo() {
            return buyerUserMobileNo;
        }
        public String getDeliverUserName() {
            return deliverUserName;
        }
        public String getIntegralExchangeMode() {
            return integralExchangeMode;
        }
        public String getShowFreightCharges() {
            return showFreightCharges;
        }
        public String getFreightChargesTypeText() {
            return freightChargesTypeText;
        }
        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }
        public String getCashModeName() {
            return cashModeName;
        }
        public String getTotalDiscountAmount() {
            return totalDiscountAmount;
        }

        /**
         * The setters appear in a different order from the getters but cover the same fields. Each
         * one only assigns, with no validation, trimming or null check.
         */
        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public void setLogisticsCompanyName(String logisticsCompanyName) {
            this.logisticsCompanyName = logisticsCompanyName;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public void setCashModeName(String cashModeName) {
            this.cashModeName = cashModeName;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setRecoverTime(String recoverTime) {
            this.recoverTime = recoverTime;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setLogisticsOrderNo(String logisticsOrderNo) {
            this.logisticsOrderNo = logisticsOrderNo;
        }

        public void setIntegralExchangeMode(String integralExchangeMode) {
            this.integralExchangeMode = integralExchangeMode;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public void setTransStatus(String transStatus) {
            this.transStatus = transStatus;
        }

        public void setBuyerUserNo(String buyerUserNo) {
            this.buyerUserNo = buyerUserNo;
        }

        public void setCashMode(String cashMode) {
            this.cashMode = cashMode;
        }

        public void setFreightCharges(String freightCharges) {
            this.freightCharges = freightCharges;
        }

        public void setDistributionMode(String distributionMode) {
            this.distributionMode = distributionMode;
        }

        public void setLogisticsCompany(String logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setDeliverUserName(String deliverUserName) {
            this.deliverUserName = deliverUserName;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setGoodsDetailNo(String goodsDetailNo) {
            this.goodsDetailNo = goodsDetailNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setShowFreightCharges(String showFreightCharges) {
            this.showFreightCharges = showFreightCharges;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setBuyerUserMobileNo(String buyerUserMobileNo) {
            this.buyerUserMobileNo = buyerUserMobileNo;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setFreightChargesTypeText(String freightChargesTypeText) {
            this.freightChargesTypeText = freightChargesTypeText;
        }

        public void setBuyerUserNickName(String buyerUserNickName) {
            this.buyerUserNickName = buyerUserNickName;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * The integral and discount accessors follow the same plain assign-and-return pattern as
         * the rest.
         */
        public String getTotalIntegral() {
            return totalIntegral;
        }

        public String getTransIntegral() {
            return transIntegral;
        }

        public String getGoldDiscountAmount() {
            return goldDiscountAmount;
        }

        public String getItocDiscountAmount() {
            return itocDiscountAmount;
        }

        public void setTotalIntegral(String totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        public void setTransIntegral(String transIntegral) {
            this.transIntegral = transIntegral;
        }

        public void setTotalDiscountAmount(String totalDiscountAmount) {
            this.totalDiscountAmount = totalDiscountAmount;
        }

        public void setGoldDiscountAmount(String goldDiscountAmount) {
            this.goldDiscountAmount = goldDiscountAmount;
        }

        public void setItocDiscountAmount(String itocDiscountAmount) {
            this.itocDiscountAmount = itocDiscountAmount;
        }

        /**
         * A boolean getter named isHasMoreSn, so bean-style tools map it to the property
         * hasMoreSn.
         */
        public boolean isHasMoreSn() {
            return hasMoreSn;
        }

        public void setHasMoreSn(boolean hasMoreSn) {
            this.hasMoreSn = hasMoreSn;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
