/*
 * Describes the current level with its name and rate text, plus the list of all levels. Each level
 * is a TeamLeaderListBean with a name, a vipLevel and rate text.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of pay/queryOrder/{purchaseOrderNo}, as the screens read it.
 */
public class ShowTeamLeaderListRsBean {

    public static class DataBean {
        private String currentLevel;
        private String currentLevelName;
        private String currentRateShowName;
        /**
         * Null rather than empty when never set. The current-level fields are kept apart from this
         * list, and nothing here ties them to an entry.
         */
        private List<TeamLeaderListBean> levels;

        public String getCurrentLevel() {
            return currentLevel;
        }

        public String getCurrentLevelName() {
            return currentLevelName;
        }

        public String getCurrentRateShowName() {
            return currentRateShowName;
        }

        public List<TeamLeaderListBean> getLevels() {
            return levels;
        }

        public static class TeamLeaderListBean {
            private String levelName;
            private String vipLevel;
            private String rateShowName;

            public String getLevelName() {
                return levelName;
            }

            public String getVipLevel() {
                return vipLevel;
            }

            public String getRateShowName() {
                return rateShowName;
            }
        }
    }
}
