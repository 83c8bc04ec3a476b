/*
 * The nested DataBean holds six terminal counts, from total to directlyPurchaseNum, each stored as
 * a string.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of terminalCount/showTerminalNum/{personTeamType}, as the screens read it.
 */
public class ShowTerminalNumRsBean {

    /**
     * There are no setters, so values can't be changed through this type once they are stored.
     */
    public static class DataBean {
        /**
         * The counts are strings, so arithmetic needs parsing. Nothing here checks that total
         * equals the sum of the other counts.
         */
        private String total;
        private String waitActiveNum;
        private String standatdingNum;
        private String standatdEndNum;
        private String activeNum;
        private String directlyPurchaseNum;

        public String getTotal() {
            return total;
        }

        public String getWaitActiveNum() {
            return waitActiveNum;
        }

        public String getStandatdingNum() {
            return standatdingNum;
        }

        public String getStandatdEndNum() {
            return standatdEndNum;
        }

        public String getActiveNum() {
            return activeNum;
        }

        public String getDirectlyPurchaseNum() {
            return directlyPurchaseNum;
        }
    }
}
