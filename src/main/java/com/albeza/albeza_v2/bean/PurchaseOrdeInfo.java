/*
 * Holds a list of purchase orders from one response. The outer object carries code, message, count
 * and success, and data is a List of DataBean entries. Those entries share many fields with the
 * detail bean but not all: batchNo, inviteCode and buyerUserName exist only here. Defaults differ
 * from field to field. Most strings start empty, num starts at "0", transAmount at "0.00", and
 * goodsType and subType start null. Code reading a list entry must therefore handle null for those
 * two.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The data field starts null, not as an empty list, so a loop over getData() needs a null check.
 * The count is held separately, and nothing ties it to the list's size.
 */
public class PurchaseOrdeInfo implements Serializable {

    private int code;
    private String message;
    private int count;
    /**
     * The List reference is stored as given, with no copy, so changes made through getData() or by
     * whoever passed the list to setData show up in this object. For serialization to succeed, the
     * list implementation itself must be serializable, because the List interface does not require
     * it.
     */
    private List<DataBean> data;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * One order entry in the list. It implements Serializable so the whole list can be serialized
     * along with the outer object.
     */
    public static class DataBean implements Serializable{

        private String goodsNo="";
        /**
         * Unlike the other strings, goodsType and subType have no initializer, so they stay null
         * until set. On an unfilled entry, getGoodsType().equals("x") throws NullPointerException,
         * while "x".equals(getGoodsType()) simply returns false.
         */
        private String goodsType;
        private String subType;
        private String goodsDetailNo="";
        private String goodsName="";
        private String mainImg="";
        private String distributionMode="";
        private String size="";
        private String color="";
        private String price="";
        private String totalPrice="";
        /**
         * Defaults to "0" rather than "", so parsing the quantity of an unfilled entry gives 0
         * instead of failing: Integer.parseInt(getNum()) returns 0.
         */
        private String num = "0";
        private String freightCharges="";
        private String buyerUserNo="";
        private String orderNo="";
        private String logisticsCompany="";
        private String logisticsOrderNo="";
        private String receiver="";
        private String receiverPhone="";
        private String receiveAddress="";
        private String orderStatus="";
        private String transType="";
        /**
         * Defaults to a two-decimal zero, so new BigDecimal(getTransAmount()) on an unfilled entry
         * gives 0.00 with scale 2.
         */
        private String transAmount = "0.00";
        private String transStatus="";
        private String transTime="";
        private String remark="";
        private String recoverTime="";
        private String createTime="";
        private String deliverTime="";
        /**
         * cashMode and cashModeName are separate fields; setting the mode does not fill in the
         * name.
         */
        private String cashMode="";
        private String cashModeName="";
        private String transIntegral = "";
        private String totalIntegral = "";
        /**
         * The getters and setters for these later fields sit at the end of the class, after the
         * main setter block.
         */
        private String inviteCode = "";
        private String buyerUserName = "";
        private String totalDiscountAmount = "";
        private String deliverUserName="";
        private String integralExchangeMode="";
        private String batchNo = "";

        /**
         * Getters return the stored values unchanged, including null for goodsType and subType
         * when they were never set.
         */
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
        public String getCashModeName() {
            return cashModeName;
        }
        public String getDeliverUserName() {
            return deliverUserName;
        }
        public String getIntegralExchangeMode() {
            return integralExchangeMode;
        }

        /**
         * Setters only assign. Passing null overwrites the non-null defaults, so the "0" and
         * "0.00" values hold only until something else is stored.
         */
        public void setTransType(String transType) {
            this.transType = transType;
        }
        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public void setRecoverTime(String recoverTime) {
            this.recoverTime = recoverTime;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setCashModeName(String cashModeName) {
            this.cashModeName = cashModeName;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        public void setIntegralExchangeMode(String integralExchangeMode) {
            this.integralExchangeMode = integralExchangeMode;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setTransStatus(String transStatus) {
            this.transStatus = transStatus;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setDistributionMode(String distributionMode) {
            this.distributionMode = distributionMode;
        }
        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public void setGoodsDetailNo(String goodsDetailNo) {
            this.goodsDetailNo = goodsDetailNo;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        public void setDeliverUserName(String deliverUserName) {
            this.deliverUserName = deliverUserName;
        }
        public void setFreightCharges(String freightCharges) {
            this.freightCharges = freightCharges;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setLogisticsOrderNo(String logisticsOrderNo) {
            this.logisticsOrderNo = logisticsOrderNo;
        }

        public void setCashMode(String cashMode) {
            this.cashMode = cashMode;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setBuyerUserNo(String buyerUserNo) {
            this.buyerUserNo = buyerUserNo;
        }

        public void setLogisticsCompany(String logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getTotalIntegral() {
            return totalIntegral;
        }

        public String getTransIntegral() {
            return transIntegral;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getBuyerUserName() {
            return buyerUserName;
        }

        public String getTotalDiscountAmount() {
            return totalDiscountAmount;
        }

        public void setTotalIntegral(String totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        public void setTransIntegral(String transIntegral) {
            this.transIntegral = transIntegral;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setBuyerUserName(String buyerUserName) {
            this.buyerUserName = buyerUserName;
        }

        public void setTotalDiscountAmount(String totalDiscountAmount) {
            this.totalDiscountAmount = totalDiscountAmount;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }
    }
}
