/*
 * Keeps an initial level as a text and value pair, the level adjustment limit and a list of
 * selectable levels, all as strings behind getters only.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of team/memberList/{pageNo}/{pageSize}, as the screens read it.
 */
public class ViplevelRsBean {

    public static class DataBean {
        private String initLevelText;
        private String initLevel;
        private List<LevelsBean> levels;
        private String levelAdjustLimit;

        public String getInitLevelText() {
            return initLevelText;
        }

        public String getInitLevel() {
            return initLevel;
        }

        public List<LevelsBean> getLevels() {
            return levels;
        }

        public String getLevelAdjustLimit() {
            return levelAdjustLimit;
        }

        /**
         * Has the same shape as the level entry in UserleveldataRsBean but is a separate nested
         * type, so an entry of one cannot be passed where the other is expected.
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
