/*
 * Holds the result of an order query. The outer status fields wrap one DataBean carrying the
 * payment result, amount, status, time, goods type, integral total, batch number and the list of
 * payment methods the order supports. Unlike the purchase-order beans, code and count are Strings
 * here, so comparisons need equals rather than ==. Each SupportPayMethodBean carries a mutable
 * checked flag that callers can set to mark a chosen method.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * code, message and count start null and success starts false; data is null until set.
 */
public class QueryOrderInfo implements Serializable {

    private String code;
    private String message;
    private String count;
    private DataBean data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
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

    public static class DataBean implements Serializable{

        /**
         * Every String in this bean starts empty, and each getter returns the stored value
         * unchanged.
         */
        private String payType = "";
        private String result = "";
        private String transAmount = "";
        private String transStatus = "";
        private String transTime = "";
        /**
         * A primitive flag that defaults to false, so an unfilled bean reads as not allowing a
         * transaction type choice.
         */
        private boolean canChooseTransType = false;
        private String goodsType= "";
        /**
         * The only field in this bean with no initializer, so getSupportPayMethod() returns null
         * until set. The list is stored without copying.
         */
        private List<SupportPayMethodBean> supportPayMethod;
        private String totalIntegral = "";
        private String batchNo = "";

        public String getPayType() {
            return payType;
        }

        public boolean isCanChooseTransType() {
            return canChooseTransType;
        }

        public String getResult() {
            return result;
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
        public List<SupportPayMethodBean> getSupportPayMethod() {
            return supportPayMethod;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getTotalIntegral() {
            return totalIntegral;
        }
        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setTotalIntegral(String totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSupportPayMethod(List<SupportPayMethodBean> supportPayMethod) {
            this.supportPayMethod = supportPayMethod;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public void setTransStatus(String transStatus) {
            this.transStatus = transStatus;
        }
        public void setCanChooseTransType(boolean canChooseTransType) {
            this.canChooseTransType = canChooseTransType;
        }

        /**
         * One payment option. It implements Serializable so it can be serialized along with the
         * enclosing beans.
         */
        public static class SupportPayMethodBean implements Serializable{

            /**
             * Defaults to "0.00", so an unfilled option shows a zero balance. Because it is text,
             * it must be parsed before any arithmetic.
             */
            private String balance = "0.00";
            private String payName = "";
            private String payType = "";
            private String payMode = "";
            /**
             * setChecked on one item does not clear the flag on the others, so keeping a single
             * selection is up to the caller.
             */
            private boolean checked = false;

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

            public void setBalance(String balance) {
                this.balance = balance;
            }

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
