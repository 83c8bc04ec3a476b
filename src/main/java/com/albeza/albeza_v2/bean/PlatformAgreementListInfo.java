package com.albeza.albeza_v2.bean;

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
