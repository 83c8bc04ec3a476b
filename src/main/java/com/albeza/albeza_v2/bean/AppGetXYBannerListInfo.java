/*
 * Read-only banner entry. The jump type, target URL and image URL are all strings, null when
 * absent.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of app/getXYBannerList, as the screens read it.
 */
public class AppGetXYBannerListInfo {

    public static class Data {
        private String jumpType;
        private String jumpUrl;
        private String showImg;

        public String getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getShowImg() {
            return showImg;
        }
    }
}
