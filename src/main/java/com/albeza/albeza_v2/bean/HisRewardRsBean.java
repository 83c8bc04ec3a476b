/*
 * Each DataBean is one row of four Strings, read-only through getters and null where the answer
 * omits them.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of extendReward/hisReward/{pageNo}/{pageSize}, as the screens read it.
 */
public class HisRewardRsBean {

    public static class DataBean {
        /**
         * wageMonth and wageMonthText are separate fields; neither is derived from the other here.
         */
        private String wageMonth;
        private String wageMonthText;
        private String rewardName;
        private String rechargeAmount;

        public String getWageMonth() {
            return wageMonth;
        }

        public String getWageMonthText() {
            return wageMonthText;
        }

        public String getRewardName() {
            return rewardName;
        }

        public String getRechargeAmount() {
            return rechargeAmount;
        }
    }
}
