/*
 * Holds one team member row per nested DataBean: a user name plus amount, terminal, merchant and
 * activation counts.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of count/teamCountList/{pageNo}/{pageSize}, as the screens read it.
 */
public class TeamCountListRsBean {

    public static class DataBean {
        private String userName;
        /**
         * All counts are strings. Sorting or summing them needs parsing, and a null means the
         * value was never set.
         */
        private String countAmount;
        private String countTerminal;
        private String countMerchant;
        private String countActive;

        public String getUserName() {
            return userName;
        }

        public String getCountAmount() {
            return countAmount;
        }

        public String getCountTerminal() {
            return countTerminal;
        }

        public String getCountMerchant() {
            return countMerchant;
        }

        public String getCountActive() {
            return countActive;
        }
    }
}
