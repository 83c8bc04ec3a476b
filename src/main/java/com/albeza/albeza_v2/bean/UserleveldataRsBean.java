package com.albeza.albeza_v2.bean;

import java.util.List;

public class UserleveldataRsBean {

    public static class DataBean {
        private String userLevelText;
        private String userLevel;
        private String levelAdjustLimit;
        private List<UserleveldataRsBean.DataBean.LevelsBean> levels;

        public String getUserLevelText() {
            return userLevelText;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public String getLevelAdjustLimit() {
            return levelAdjustLimit;
        }

        public List<UserleveldataRsBean.DataBean.LevelsBean> getLevels() {
            return levels;
        }

        public static class LevelsBean {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
