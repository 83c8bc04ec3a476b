/*
 * Keeps the user's level as a text and value pair, a level adjustment limit and the selectable
 * levels, all as strings behind getters only.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of teamNew/levelManagement, as the screens read it.
 */
public class UserleveldataRsBean {

    public static class DataBean {
        private String userLevelText;
        private String userLevel;
        private String levelAdjustLimit;
        private List<LevelsBean> levels;

        public String getUserLevelText() {
            return userLevelText;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public String getLevelAdjustLimit() {
            return levelAdjustLimit;
        }

        public List<LevelsBean> getLevels() {
            return levels;
        }

        /**
         * One level entry as a text and value pair of strings, both null until filled; any match
         * against userLevel compares strings, not numbers.
         */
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
