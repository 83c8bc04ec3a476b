package com.albeza.albeza_v2.bean;

import java.util.List;

public class ShowTeamLeaderListRsBean {

    public static class DataBean {
        private String currentLevel;
        private String currentLevelName;
        private String currentRateShowName;
        private List<ShowTeamLeaderListRsBean.DataBean.TeamLeaderListBean> levels;

        public String getCurrentLevel() {
            return currentLevel;
        }

        public String getCurrentLevelName() {
            return currentLevelName;
        }

        public String getCurrentRateShowName() {
            return currentRateShowName;
        }

        public List<ShowTeamLeaderListRsBean.DataBean.TeamLeaderListBean> getLevels() {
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
