/*
 * Each DataBean holds one notice's content, title, startTime and allianceName, all Strings with
 * getters only.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of notice/noticeList/{pageNo}/{pageSize}, as the screens read it.
 */
public class NoticeDetailsRsBean {

    public static class DataBean {
        /**
         * Stored exactly as received; this class does no formatting or parsing of it.
         */
        private String content;
        private String title;
        private String startTime;
        private String allianceName;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getAllianceName() {
            return allianceName;
        }
    }
}
