/*
 * Each nested DataBean carries only a notice title, which is null until set.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of notice/scrollNoticeList, as the screens read it.
 */
public class ScrollNoticeListRsBean {

    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
