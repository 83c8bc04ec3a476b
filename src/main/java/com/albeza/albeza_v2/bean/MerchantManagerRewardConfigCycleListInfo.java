package com.albeza.albeza_v2.bean;

public class MerchantManagerRewardConfigCycleListInfo {

    public static class Data {
        private String examineCycle;
        private String examineName;

        public String getExamineCycle() {
            return examineCycle;
        }

        public String getExamineName() {
            return examineName;
        }
    }
}
