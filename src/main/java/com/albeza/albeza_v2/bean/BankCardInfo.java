package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class BankCardInfo {

    public static class DataBean implements Serializable {
        private String bankCode;
        private String bankName;
        private String accountName;
        private String accountNo;
        private String iconUrl;
        private String id;
        private boolean selected;
        private String beDefault;
        private String bgUrl;
        private String cardType;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNo() {
            return accountNo;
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
