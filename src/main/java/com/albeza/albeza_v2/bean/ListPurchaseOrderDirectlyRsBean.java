/*
 * Holds one page of purchase-order rows returned by a query, as a status envelope (code, count,
 * message, success) and a list of DataBean rows. Each row carries buyer, goods, delivery,
 * logistics and transaction fields. Counts and amounts are ints, while times, statuses, codes and
 * freightCharges are Strings. There is no logic beyond getters and setters, so no relation between
 * fields, such as a total against its parts, is computed or checked here.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The envelope sits on the outer class and the rows on the nested DataBean; neither implements
 * Serializable.
 */
public class ListPurchaseOrderDirectlyRsBean {

    private int code;
    /**
     * count is stored separately from data and is not checked against the list size.
     */
    private int count;
    private String message;
    private boolean success;
    /**
     * Null until setData is called; getData hands back that same list, so a caller that modifies
     * it modifies this bean.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order row. Unset int fields read 0 and hasMoreSn reads false, so a zero price or
     * quantity cannot be told apart from one that was never set. Unset String fields read null.
     */
    public static class DataBean {

        private String buyerUserNo;
        private String cashMode;
        private String cashModeName;
        private String color;
        private String createTime;
        private String deliverTime;
        private String distributionMode;
        /**
         * freightCharges is a String while price, totalPrice and transAmount are ints, so any sum
         * of them needs a conversion step outside this class.
         */
        private String freightCharges;
        private String goodsDetailNo;
        private String goodsName;
        private String goodsNo;
        private String goodsType;
        /**
         * sn holds a single String, and hasMoreSn is a separate flag that defaults to false;
         * nothing here links the two.
         */
        private boolean hasMoreSn;
        /**
         * integralRatio, totalIntegral and transIntegral are independent ints; this class computes
         * nothing from the ratio.
         */
        private int integralRatio;
        private String inviteCode;
        private String logisticsCompanyName;
        private String logisticsCompanyNo;
        private String logisticsOrderNo;
        private String mainImg;
        private int num;
        private String orderNo;
        private String orderStatus;
        private String payType;
        /**
         * As an int, price holds whole numbers only, up to 2147483647, and the setter stores
         * whatever it is given without a range check.
         */
        private int price;
        private String receiveAddress;
        private String receiver;
        private String receiverPhone;
        private String recoverTime;
        private String remark;
        private String size;
        private String sn;
        private int totalIntegral;
        /**
         * Stored as given; totalPrice is not computed from price and num, so the two can disagree.
         */
        private int totalPrice;
        private int transAmount;
        private int transIntegral;
        /**
         * transStatus and transTime are free Strings with no format or value check, and stay null
         * in a row where they were never set.
         */
        private String transStatus;
        private String transTime;

        public String getBuyerUserNo() {
            return buyerUserNo;
        }

        public String getCashMode() {
            return cashMode;
        }

        public String getCashModeName() {
            return cashModeName;
        }

        public String getColor() {
            return color;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public String getDistributionMode() {
            return distributionMode;
        }

        public String getFreightCharges() {
            return freightCharges;
        }

        public String getGoodsDetailNo() {
            return goodsDetailNo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public int getIntegralRatio() {
            return integralRatio;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }

        public String getLogisticsCompanyNo() {
            return logisticsCompanyNo;
        }

        public String getLogisticsOrderNo() {
            return logisticsOrderNo;
        }

        public String getMainImg() {
            return mainImg;
        }

        public int getNum() {
            return num;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPayType() {
            return payType;
        }

        public int getPrice() {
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

        public String getSn() {
            return sn;
        }

        public int getTotalIntegral() {
            return totalIntegral;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public int getTransAmount() {
            return transAmount;
        }

        public int getTransIntegral() {
            return transIntegral;
        }

        public String getTransStatus() {
            return transStatus;
        }

        public String getTransTime() {
            return transTime;
        }

        /**
         * The is-prefix getter for the hasMoreSn field gives the name isHasMoreSn, which pairs
         * with setHasMoreSn.
         */
        public boolean isHasMoreSn() {
            return hasMoreSn;
        }

        public void setBuyerUserNo(String buyerUserNo) {
            this.buyerUserNo = buyerUserNo;
        }

        public void setCashMode(String cashMode) {
            this.cashMode = cashMode;
        }

        public void setCashModeName(String cashModeName) {
            this.cashModeName = cashModeName;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        public void setDistributionMode(String distributionMode) {
            this.distributionMode = distributionMode;
        }

        public void setFreightCharges(String freightCharges) {
            this.freightCharges = freightCharges;
        }

        public void setGoodsDetailNo(String goodsDetailNo) {
            this.goodsDetailNo = goodsDetailNo;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setHasMoreSn(boolean hasMoreSn) {
            this.hasMoreSn = hasMoreSn;
        }

        public void setIntegralRatio(int integralRatio) {
            this.integralRatio = integralRatio;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setLogisticsCompanyName(String logisticsCompanyName) {
            this.logisticsCompanyName = logisticsCompanyName;
        }

        public void setLogisticsCompanyNo(String logisticsCompanyNo) {
            this.logisticsCompanyNo = logisticsCompanyNo;
        }

        public void setLogisticsOrderNo(String logisticsOrderNo) {
            this.logisticsOrderNo = logisticsOrderNo;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        /**
         * Stores the quantity as given; zero or negative values are not rejected.
         */
        public void setNum(int num) {
            this.num = num;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPrice(int price) {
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

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setTotalIntegral(int totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        /**
         * Overwrites the stored total with no check against price or num.
         */
        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setTransAmount(int transAmount) {
            this.transAmount = transAmount;
        }

        public void setTransIntegral(int transIntegral) {
            this.transIntegral = transIntegral;
        }

        public void setTransStatus(String transStatus) {
            this.transStatus = transStatus;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }
    }
}
