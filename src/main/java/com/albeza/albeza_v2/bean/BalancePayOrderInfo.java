/*
 * Carries the reply to a balance-payment order as a tree of three plain data holders: the outer
 * envelope with status values, DataBean with the values needed to carry on with payment, and
 * TransOrderBean with the transaction record. A reader goes from the envelope through getData()
 * and then getTransOrder(), and either step returns null when that part was never set. All values,
 * code and count included, are kept as String, so nothing here parses or checks them. Every type
 * implements Serializable so the whole tree can be written with Java object serialization.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * The class declares no serialVersionUID, so Java derives one from the class shape; adding,
 * removing or retyping a field makes instances written before the change fail to deserialize.
 */
public class BalancePayOrderInfo implements Serializable {

    /**
     * Unlike BannerInfo and BaseGoodsInfo, which keep code and count as int, this class keeps them
     * as text, so status checks must use equals() on the string rather than == on a number.
     */
    private String code;
    private String count;
    private DataBean data;
    private String message;
    /**
     * success is a primitive, so it reads false until setSuccess(true) is called, and an absent
     * value cannot be told apart from an explicit false.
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
     * None of these six fields has a default, so any value not set stays null and each reader must
     * handle null on its own.
     */
    public static class DataBean implements Serializable {

        private String alipayForm;
        private String appId;
        private String codeUrl;
        private String mwebUrl;
        private String prepayId;
        /**
         * getTransOrder() hands back the same object that was stored, so a change made through it
         * is seen by every holder of this DataBean.
         */
        private TransOrderBean transOrder;

        public String getAlipayForm() {
            return alipayForm;
        }

        public String getAppId() {
            return appId;
        }

        public String getCodeUrl() {
            return codeUrl;
        }

        public String getMwebUrl() {
            return mwebUrl;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public TransOrderBean getTransOrder() {
            return transOrder;
        }

        public void setAlipayForm(String alipayForm) {
            this.alipayForm = alipayForm;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setCodeUrl(String codeUrl) {
            this.codeUrl = codeUrl;
        }

        public void setMwebUrl(String mwebUrl) {
            this.mwebUrl = mwebUrl;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public void setTransOrder(TransOrderBean transOrder) {
            this.transOrder = transOrder;
        }

        /**
         * Plain transaction record of nineteen String fields, so times, amounts and status all
         * arrive as text and any date or number handling happens in the code that reads them.
         */
        public static class TransOrderBean implements Serializable {

            private String acqOrderNo;
            private String allianceNo;
            private String channelCode;
            /**
             * createTime, lastUpdateTime and transTime are opaque strings; the setters accept any
             * text and no date format is enforced.
             */
            private String createTime;
            private String id;
            private String lastUpdateTime;
            private String orderNo;
            private String payMerchantNo;
            private String payType;
            private String service;
            private String serviceOrderNo;
            /**
             * Amount, fees and rates are text; parsing them with BigDecimal keeps decimals exact,
             * and a non-numeric value makes that constructor throw NumberFormatException.
             */
            private String transAmount;
            private String transCostFee;
            private String transCostRate;
            private String transFee;
            private String transRate;
            /**
             * transStatus is stored as given, with no list of allowed values checked here, so
             * callers must compare it as a string.
             */
            private String transStatus;
            private String transTime;
            private String userNo;

            public String getAcqOrderNo() {
                return acqOrderNo;
            }

            public String getAllianceNo() {
                return allianceNo;
            }

            public String getChannelCode() {
                return channelCode;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getPayMerchantNo() {
                return payMerchantNo;
            }

            public String getPayType() {
                return payType;
            }

            public String getService() {
                return service;
            }

            public String getServiceOrderNo() {
                return serviceOrderNo;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public String getTransCostFee() {
                return transCostFee;
            }

            public String getTransCostRate() {
                return transCostRate;
            }

            public String getTransFee() {
                return transFee;
            }

            public String getTransRate() {
                return transRate;
            }

            public String getTransStatus() {
                return transStatus;
            }

            public String getTransTime() {
                return transTime;
            }

            public String getUserNo() {
                return userNo;
            }

            public void setAcqOrderNo(String acqOrderNo) {
                this.acqOrderNo = acqOrderNo;
            }

            public void setAllianceNo(String allianceNo) {
                this.allianceNo = allianceNo;
            }

            public void setChannelCode(String channelCode) {
                this.channelCode = channelCode;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setPayMerchantNo(String payMerchantNo) {
                this.payMerchantNo = payMerchantNo;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void setService(String service) {
                this.service = service;
            }

            public void setServiceOrderNo(String serviceOrderNo) {
                this.serviceOrderNo = serviceOrderNo;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }

            public void setTransCostFee(String transCostFee) {
                this.transCostFee = transCostFee;
            }

            public void setTransCostRate(String transCostRate) {
                this.transCostRate = transCostRate;
            }

            public void setTransFee(String transFee) {
                this.transFee = transFee;
            }

            public void setTransRate(String transRate) {
                this.transRate = transRate;
            }

            public void setTransStatus(String transStatus) {
                this.transStatus = transStatus;
            }

            public void setTransTime(String transTime) {
                this.transTime = transTime;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }
        }
    }
}
