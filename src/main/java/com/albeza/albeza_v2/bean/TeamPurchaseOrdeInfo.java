/*
 * Serves both the order detail and the order list row with one DataBean, so both share every
 * field. Any field never filled reads as null, or as false for hasMoreSn. Every other field is a
 * string, including prices, counts and times.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * The answer of goods/getTeamPurchaseOrderDetails/{orderNo}, goods/listTeamPurchaseOrder/{pageNo}/{pageSize}, as the screens read it.
 */
public class TeamPurchaseOrdeInfo {

    /**
     * Serializable with only String and boolean fields, so an order can be passed whole. With no
     * serialVersionUID declared, adding or removing a field changes the derived one, and older
     * serialized copies no longer load.
     */
    public static class DataBean implements Serializable {
        /**
         * goodsType, cashMode, integralExchangeMode and saleTarget are codes kept as text.
         * cashModeName holds a separate shown name, and nothing here maps one to the other.
         */
        private String goodsType;
        private String cashMode;
        private String integralExchangeMode;
        private String saleTarget;
        private String orderNo;
        private String goodsName;
        private String color;
        private String size;
        private String belongCompanyName;
        private String hardwareModel;
        /**
         * num, price, totalPrice, transIntegral, transAmount and totalIntegral are strings.
         * Nothing here checks that totalPrice equals price times num, so callers must parse the
         * values and not assume it.
         */
        private String num;
        /**
         * The receiver name, phone and address are returned as stored, with no formatting or
         * checks.
         */
        private String receiver;
        private String receiverPhone;
        private String receiveAddress;
        /**
         * This is a text code with no enum behind it here, so any comparison is by string.
         */
        private String orderStatus;
        private String mainImg;
        private String price;
        private String cashModeName;
        private String payType;
        /**
         * createTime, transTime and deliverTime are text, not parsed dates, so ordering or
         * formatting them needs parsing first.
         */
        private String createTime;
        private String transTime;
        /**
         * distributionMode and showFreightCharges sit beside freightChargesTypeText, which is a
         * shown label. All three are plain strings.
         */
        private String distributionMode;
        private String showFreightCharges;
        private String freightChargesTypeText;
        private String totalPrice;
        private String transIntegral;
        private String transAmount;
        private String logisticsCompanyName;
        private String logisticsOrderNo;
        private String deliverTime;
        /**
         * sn is a single string. hasMoreSn is a separate flag that is false when never set, and
         * nothing here relates it to the content of sn.
         */
        private String sn;
        private boolean hasMoreSn;
        /**
         * deliverUserRole and the buyer number, nickname and mobile are strings returned
         * unchanged.
         */
        private String deliverUserRole;
        private String buyerUserNo;
        private String buyerUserNickName;
        private String buyerUserMobileNo;
        private String totalIntegral;

        public String getGoodsType() {
            return goodsType;
        }

        public String getCashMode() {
            return cashMode;
        }

        public String getIntegralExchangeMode() {
            return integralExchangeMode;
        }

        public String getSaleTarget() {
            return saleTarget;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getColor() {
            return color;
        }

        public String getSize() {
            return size;
        }

        public String getBelongCompanyName() {
            return belongCompanyName;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getNum() {
            return num;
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

        public String getMainImg() {
            return mainImg;
        }

        public String getPrice() {
            return price;
        }

        public String getCashModeName() {
            return cashModeName;
        }

        public String getPayType() {
            return payType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTransTime() {
            return transTime;
        }

        public String getDistributionMode() {
            return distributionMode;
        }

        public String getShowFreightCharges() {
            return showFreightCharges;
        }

        public String getFreightChargesTypeText() {
            return freightChargesTypeText;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getTransIntegral() {
            return transIntegral;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }

        public String getLogisticsOrderNo() {
            return logisticsOrderNo;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public String getSn() {
            return sn;
        }

        /**
         * Follows the boolean getter form of "is" plus the field name, which gives isHasMoreSn.
         */
        public boolean isHasMoreSn() {
            return hasMoreSn;
        }

        public String getDeliverUserRole() {
            return deliverUserRole;
        }

        public String getBuyerUserNo() {
            return buyerUserNo;
        }

        public String getBuyerUserNickName() {
            return buyerUserNickName;
        }

        public String getBuyerUserMobileNo() {
            return buyerUserMobileNo;
        }

        public String getTotalIntegral() {
            return totalIntegral;
        }
    }
}
