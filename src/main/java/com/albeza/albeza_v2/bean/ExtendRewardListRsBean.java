/*
 * Holds one user's reward progress in a nested DataBean: purchase and active counts, a user name
 * and a standard status, all Strings.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of extendReward/extendRewardList/{pageNo}/{pageSize}, as the screens read it.
 */
public class ExtendRewardListRsBean {

    public static class DataBean {
        /**
         * Counts are Strings, so comparing them needs parsing.
         */
        private String purchaseNum;
        private String activeNum;
        private String userName;
        private String standardStatus;

        public String getPurchaseNum() {
            return purchaseNum;
        }

        public String getActiveNum() {
            return activeNum;
        }

        public String getUserName() {
            return userName;
        }

        public String getStandardStatus() {
            return standardStatus;
        }
    }
}
