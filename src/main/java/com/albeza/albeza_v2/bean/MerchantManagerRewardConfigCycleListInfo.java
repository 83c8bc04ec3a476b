/*
 * The nested Data holds an examineName and an examineCycle, both Strings, null where omitted and
 * readable only through getters.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of goods/getLogisticsInformation/{orderNo}, as the screens read it.
 */
public class MerchantManagerRewardConfigCycleListInfo {

    public static class Data {
        private String examineName;
        private String examineCycle;

        public String getExamineName() {
            return examineName;
        }

        public String getExamineCycle() {
            return examineCycle;
        }
    }
}
