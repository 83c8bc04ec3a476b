package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

public class GetTranslateParamInfo {

    public static class DataBean implements Serializable {
        private List<GetTranslateParamInfo.DataBean.DiscountServiceTypeBean> discountServiceType;
        private List<GetTranslateParamInfo.DataBean.IntegralChangeTypeBean> integralChangeType;
        private List<GetTranslateParamInfo.DataBean.IntegralServiceTypeBean> integralServiceType;
        private List<GetTranslateParamInfo.DataBean.LogisticsCompanyBean> logisticsCompany;

        public List<GetTranslateParamInfo.DataBean.DiscountServiceTypeBean> getDiscountServiceType() {
            return discountServiceType;
        }

        public List<GetTranslateParamInfo.DataBean.IntegralChangeTypeBean> getIntegralChangeType() {
            return integralChangeType;
        }

        public List<GetTranslateParamInfo.DataBean.IntegralServiceTypeBean> getIntegralServiceType() {
            return integralServiceType;
        }

        public List<GetTranslateParamInfo.DataBean.LogisticsCompanyBean> getLogisticsCompany() {
            return logisticsCompany;
        }

        public static class DiscountServiceTypeBean implements Serializable {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }
        }

        public static class IntegralChangeTypeBean implements Serializable {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }
        }

        public static class IntegralServiceTypeBean implements Serializable {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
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
