/*
 * Holds only an entrance URL string, which is null when the answer lacks it.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of app/allianceNoHasXY, as the screens read it.
 */
public class AllianceNoHasXYInfo {

    public static class Data {
        private String productEntranceUrl;

        public String getProductEntranceUrl() {
            return productEntranceUrl;
        }
    }
}
