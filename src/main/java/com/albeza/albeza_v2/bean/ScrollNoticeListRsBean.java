package com.albeza.albeza_v2.bean;

public class ScrollNoticeListRsBean {

    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
