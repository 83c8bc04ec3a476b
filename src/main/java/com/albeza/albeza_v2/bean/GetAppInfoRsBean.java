/*
 * Holds one app version check in a nested DataBean: the update flag, app address, update remark,
 * current and lowest versions, plus hostMap and hostCert Strings.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of app/getAppInfo, settleAccount/settleCardList, as the screens read it.
 */
public class GetAppInfoRsBean {

    public static class DataBean {
        private String updateFlag;
        private String appUrl;
        private String updateRemark;
        /**
         * Both versions are Strings, so comparing them with another version needs parsing first; a
         * plain string compare would put "10" before "9".
         */
        private String version;
        private String lowestVersion;
        private String hostMap;
        private String hostCert;

        public String getUpdateFlag() {
            return updateFlag;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public String getUpdateRemark() {
            return updateRemark;
        }

        public String getVersion() {
            return version;
        }

        public String getLowestVersion() {
            return lowestVersion;
        }

        public String getHostMap() {
            return hostMap;
        }

        public String getHostCert() {
            return hostCert;
        }
    }
}
