/*
 * One DataBean of five Strings: totalExtendAmount, the counts inviteNum and standardNum, plus
 * startTime and endTime.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of extendReward/invitePerformance, as the screens read it.
 */
public class InvitePerformanceRsBean {

    public static class DataBean {
        private String totalExtendAmount;
        private String startTime;
        private String endTime;
        /**
         * Counts arrive as text, so parse them before any arithmetic and expect null when a value
         * is missing.
         */
        private String inviteNum;
        private String standardNum;

        public String getTotalExtendAmount() {
            return totalExtendAmount;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getInviteNum() {
            return inviteNum;
        }

        public String getStandardNum() {
            return standardNum;
        }
    }
}
