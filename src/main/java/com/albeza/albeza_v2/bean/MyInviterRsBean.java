/*
 * DataBean describes one person with seven Strings, including itocName, userRole, mobileNo and two
 * image fields, headImg and headImgShowName.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of team/myInviter, teamNew/myInviter, as the screens read it.
 */
public class MyInviterRsBean {

    public static class DataBean {
        private String itocName;
        private String userName;
        private String headImg;
        /**
         * teamLeaderFlag is text, not a boolean, so callers compare its String value. Like every
         * field here, it is null when the answer omits it and has no setter.
         */
        private String teamLeaderFlag;
        private String headImgShowName;
        private String userRole;
        private String mobileNo;

        public String getItocName() {
            return itocName;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public String getHeadImgShowName() {
            return headImgShowName;
        }

        public String getUserRole() {
            return userRole;
        }

        public String getMobileNo() {
            return mobileNo;
        }
    }
}
