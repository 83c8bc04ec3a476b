/*
 * Each nested DataBean describes one market tab: a name, an image, a type and a status, all as
 * text.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * The answer of extendRewardNew/selectMarketShowConfigTab, as the screens read it.
 */
public class SelectMarketShowConfigTabRsBean {

    /**
     * Serializable with only String fields, so whole instances serialize. No serialVersionUID is
     * declared, so the runtime derives one from the class shape, and changing the fields changes
     * it.
     */
    public static class DataBean implements Serializable {
        private String marketName;
        private String showImg;
        private String marketType;
        private String marketStatus;

        public String getMarketName() {
            return marketName;
        }

        public String getShowImg() {
            return showImg;
        }

        public String getMarketType() {
            return marketType;
        }

        public String getMarketStatus() {
            return marketStatus;
        }
    }
}
