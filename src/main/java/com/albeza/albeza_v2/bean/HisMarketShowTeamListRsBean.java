/*
 * One DataBean per listed row, with four Strings: userName, condition, rewardAmount and
 * rechargeTime.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of extendRewardNew/hisMarketShowTeamList/{pageNo}/{pageSize}, as the screens read it.
 */
public class HisMarketShowTeamListRsBean {

    public static class DataBean {
        private String userName;
        private String condition;
        /**
         * Kept as text, so a caller that sums or compares amounts must parse it first and handle
         * null.
         */
        private String rewardAmount;
        private String rechargeTime;

        public String getUserName() {
            return userName;
        }

        public String getCondition() {
            return condition;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public String getRechargeTime() {
            return rechargeTime;
        }
    }
}
