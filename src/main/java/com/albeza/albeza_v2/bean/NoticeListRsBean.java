/*
 * Holds one notice row in the nested DataBean: a title, a creation time and a body, all as text.
 * The outer class declares no fields of its own.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of notice/noticeList/{pageNo}/{pageSize}, as the screens read it.
 */
public class NoticeListRsBean {

    public static class DataBean {
        private String title;
        private String createTime;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
