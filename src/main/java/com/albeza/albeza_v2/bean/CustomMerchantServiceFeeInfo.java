package com.albeza.albeza_v2.bean;

import java.util.List;

public class CustomMerchantServiceFeeInfo {

    public static class Data {
        private String hardwareNo;
        private List<CustomMerchantServiceFeeInfo.Data.RateListBean> rateList;
        private String hardwareModel;
        private String count;
        private String imgUrl;

        public String getHardwareNo() {
            return hardwareNo;
        }

        public List<CustomMerchantServiceFeeInfo.Data.RateListBean> getRateList() {
            return rateList;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getCount() {
            return count;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public static class RateListBean {
            private String rate;
            private String rateShowName;

            public String getRate() {
                return rate;
            }

            public String getRateShowName() {
                return rateShowName;
            }
        }
    }
}
