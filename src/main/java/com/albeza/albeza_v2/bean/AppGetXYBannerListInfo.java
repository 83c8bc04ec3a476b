package com.albeza.albeza_v2.bean;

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
