/*
 * Holds one discount detail: an envelope of code, count, success flag, message and total around a
 * single Data with a user number, amount, expiry message and rule address, all Strings. Values
 * pass through getters and setters unchanged.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class DiscountGetGoodsDetailsInfo implements Serializable {

    /**
     * Null until setData is called, unlike the Data fields, which start as empty strings.
     */
    private Data data;
    private int code;
    /**
     * count and total are separate ints, both 0 until set, and nothing here relates them.
     */
    private int count;
    private boolean success;
    private String message;
    private int total;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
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

    public static class Data implements Serializable{

        /**
         * Data fields start as empty strings, so a fresh object's getters return "" rather than
         * null until a setter overwrites them, possibly with null.
         */
        private String userNo="";
        /**
         * amount is text, so it must be parsed before any arithmetic.
         */
        private String amount="";
        private String expireMessage="";
        private String discountRuleUrl="";

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getExpireMessage() {
            return expireMessage;
        }

        public void setExpireMessage(String expireMessage) {
            this.expireMessage = expireMessage;
        }

        public String getDiscountRuleUrl() {
            return discountRuleUrl;
        }

        public void setDiscountRuleUrl(String discountRuleUrl) {
            this.discountRuleUrl = discountRuleUrl;
        }
    }
}
