/*
 * Read-only holder of about-us strings. With no setters or constructor arguments, values can only
 * be filled by reflection such as Gson's, and a field missing from the JSON stays null.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of user/aboutUs, as the screens read it.
 */
public class AboutUsRsBean {

    public static class DataBean {
        private String customerPhone;
        private String allianceName;
        private String diyAgreementName;
        private String aboutUsUrl;
        private String diyAgreementContent;
        /**
         * Kept as raw text. Any date parsing or formatting is up to the reader.
         */
        private String createTime;
        private String promoteRule;

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getAllianceName() {
            return allianceName;
        }

        public String getDiyAgreementName() {
            return diyAgreementName;
        }

        public String getAboutUsUrl() {
            return aboutUsUrl;
        }

        public String getDiyAgreementContent() {
            return diyAgreementContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPromoteRule() {
            return promoteRule;
        }
    }
}
