package com.albeza.albeza_v2.bean;

public class StationMessageInfoListRsBean {

    public static class DataBean {
        private String content;
        private String createTime;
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
