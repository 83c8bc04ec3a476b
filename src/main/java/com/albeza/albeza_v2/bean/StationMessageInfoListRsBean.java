/*
 * Holds one site message per nested DataBean: a body, a creation time and a read state, all as
 * text.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of notice/stationMessageInfoList/{pageNo}/{pageSize}, as the screens read it.
 */
public class StationMessageInfoListRsBean {

    public static class DataBean {
        private String content;
        private String createTime;
        /**
         * This is a string, not a boolean, so callers decide the read state by comparing its text.
         */
        private String readStatus;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReadStatus() {
            return readStatus;
        }
    }
}
