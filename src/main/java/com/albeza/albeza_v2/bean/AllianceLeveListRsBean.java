/*
 * Read-only level entry of three strings. vipLevel is text, so ordering by it needs parsing.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of teamNew/allianceLevelList, as the screens read it.
 */
public class AllianceLeveListRsBean {

    public static class DataBean {
        private String rateShowName;
        private String levelName;
        private String vipLevel;

        public String getRateShowName() {
            return rateShowName;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getVipLevel() {
            return vipLevel;
        }
    }
}
