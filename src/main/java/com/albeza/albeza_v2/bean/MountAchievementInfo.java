/*
 * The nested Data holds six figures, all kept as Strings: tradeAmount, tradeCount, userCount and
 * three terminal counts.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of dataCount/mountAchievement, as the screens read it.
 */
public class MountAchievementInfo {

    public static class Data {
        /**
         * Text, not numbers: a caller doing arithmetic or comparing values must parse them and
         * handle null for any field the answer omits.
         */
        private String tradeAmount;
        private String tradeCount;
        private String userCount;
        private String activeTerminalCount;
        private String assessedTerminalCount;
        private String newTerminalCount;

        public String getTradeAmount() {
            return tradeAmount;
        }

        public String getTradeCount() {
            return tradeCount;
        }

        public String getUserCount() {
            return userCount;
        }

        public String getActiveTerminalCount() {
            return activeTerminalCount;
        }

        public String getAssessedTerminalCount() {
            return assessedTerminalCount;
        }

        public String getNewTerminalCount() {
            return newTerminalCount;
        }
    }
}
