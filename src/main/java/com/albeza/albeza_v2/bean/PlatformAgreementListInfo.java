/*
 * Keeps one agreement row in the nested Data type: a display name, the address to open and an icon
 * address, all as text. The outer class holds nothing.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of agreement/platformAgreementList, as the screens read it.
 */
public class PlatformAgreementListInfo {

    public static class Data {
        private String agreementName;
        private String agreementUrl;
        private String iconUrl;

        public String getAgreementName() {
            return agreementName;
        }

        public String getAgreementUrl() {
            return agreementUrl;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
