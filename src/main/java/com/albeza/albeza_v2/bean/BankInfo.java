/*
 * Pairs a bank code with its logo and background image as read-only Strings in a nested DataBean,
 * which the outer class only wraps.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of common/listBankInfo, as the screens read it.
 */
public class BankInfo {

    public static class DataBean {
        private String bankCode;
        private String logo;
        private String backgroundImg;

        public String getBankCode() {
            return bankCode;
        }

        public String getLogo() {
            return logo;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }
    }
}
