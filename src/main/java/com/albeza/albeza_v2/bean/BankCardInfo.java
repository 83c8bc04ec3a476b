/*
 * Holds one settlement card in the nested DataBean, with plain getters and two setters that let
 * the icon and background image URLs be replaced after the object is filled; the outer class only
 * wraps the nested type.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * The answer of settleAccount/settleCardList, as the screens read it.
 */
public class BankCardInfo {

    /**
     * Serializable, so a whole card can go through Java serialization; every field is a String or
     * a boolean, and both serialize without extra handling.
     */
    public static class DataBean implements Serializable {
        private String accountNo;
        private String bankName;
        private String bankCode;
        private String accountName;
        private String iconUrl;
        private String id;
        /**
         * Primitive, so it is false until set and never null; the class has no setter for it, so
         * outside code can only read it.
         */
        private boolean selected;
        private String beDefault;
        private String bgUrl;
        private String cardType;

        public String getAccountNo() {
            return accountNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getId() {
            return id;
        }

        public boolean isSelected() {
            return selected;
        }

        public String getBeDefault() {
            return beDefault;
        }

        public String getBgUrl() {
            return bgUrl;
        }

        public void setBgUrl(String bgUrl) {
            this.bgUrl = bgUrl;
        }

        public String getCardType() {
            return cardType;
        }
    }
}
