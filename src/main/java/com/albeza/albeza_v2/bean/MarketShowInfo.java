/*
 * Each DataBean holds four Strings: marketName, showImg, showButton and marketType.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of extendReward/marketShowList, as the screens read it.
 */
public class MarketShowInfo {

    public static class DataBean {
        private String marketName;
        private String showImg;
        /**
         * showButton is text rather than a boolean, so callers compare its value and handle null.
         */
        private String showButton;
        private String marketType;

        public String getMarketName() {
            return marketName;
        }

        public String getShowImg() {
            return showImg;
        }

        public String getShowButton() {
            return showButton;
        }

        public String getMarketType() {
            return marketType;
        }
    }
}
