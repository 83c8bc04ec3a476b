/*
 * Holds four lookup tables in a Serializable DataBean, one per kind of code: discount service
 * types, points change types, points service types and logistics companies. Each table is a list
 * of value and text pairs, so a code is turned into display text by finding the entry whose value
 * equals it, e.g. an entry with value "A" yields its own text. The four entry classes share a
 * shape but are separate types.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * The answer of common/getTranslateParam, as the screens read it.
 */
public class GetTranslateParamInfo {

    public static class DataBean implements Serializable {
        /**
         * Each getter returns the stored list itself, or null if never set; the class offers no
         * lookup, so callers search the lists.
         */
        private List<DiscountServiceTypeBean> discountServiceType;
        private List<IntegralChangeTypeBean> integralChangeType;
        private List<IntegralServiceTypeBean> integralServiceType;
        private List<LogisticsCompanyBean> logisticsCompany;

        public List<DiscountServiceTypeBean> getDiscountServiceType() {
            return discountServiceType;
        }

        public List<IntegralChangeTypeBean> getIntegralChangeType() {
            return integralChangeType;
        }

        public List<IntegralServiceTypeBean> getIntegralServiceType() {
            return integralServiceType;
        }

        public List<LogisticsCompanyBean> getLogisticsCompany() {
            return logisticsCompany;
        }

        /**
         * Serializable like its parent, so the whole DataBean with its lists serializes together.
         */
        public static class DiscountServiceTypeBean implements Serializable {
            private String value;
            private String text;

            public String getValue() {
                return value;
            }

            public String getText() {
                return text;
            }
        }

        public static class IntegralChangeTypeBean implements Serializable {
            private String value;
            private String text;

            public String getValue() {
                return value;
            }

            public String getText() {
                return text;
            }
        }

        public static class IntegralServiceTypeBean implements Serializable {
            private String value;
            private String text;

            public String getValue() {
                return value;
            }

            public String getText() {
                return text;
            }
        }

        public static class LogisticsCompanyBean implements Serializable {
            private String value;
            private String text;

            public String getValue() {
                return value;
            }

            public String getText() {
                return text;
            }
        }
    }
}
