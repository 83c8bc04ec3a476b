/*
 * Holds one DataBean under the field data, read through getData. Every value inside is a String
 * that stays null when the answer leaves it out, and with no setters the screens can only read it.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of user/getVvInfo, as the screens read it.
 */
public class GetVVInfoRsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String headText;
        private String fullText;
        private String userNo;
        private String vvLevelFlag;
        private String setText;
        /**
         * showDialog and vvLevelFlag are text, not booleans, so callers compare their String
         * values and must allow for null.
         */
        private String showDialog;

        public String getHeadText() {
            return headText;
        }

        public String getFullText() {
            return fullText;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getVvLevelFlag() {
            return vvLevelFlag;
        }

        public String getSetText() {
            return setText;
        }

        public String getShowDialog() {
            return showDialog;
        }
    }
}
