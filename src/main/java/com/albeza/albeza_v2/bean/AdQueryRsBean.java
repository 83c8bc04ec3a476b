/*
 * Read-only ad answer: a status flag and one data object of strings. status defaults to false and
 * data to null when absent, so check both before reading the ad fields.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of the ad query (AdApi.fetchAd), as the screens read it.
 */
public class AdQueryRsBean {
    private boolean status;
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String indexNumber;
        private String link;
        private String secondTtype;
        /**
         * The field keeps this spelling because Gson matches JSON keys to field names by default.
         * Renaming it would leave it null.
         */
        private String type;
        private String video;
        private String img;
        private String title;
        /**
         * The number-named fields are strings, so they must be parsed before being used as counts.
         */
        private String effNumber;
        private String timeNumber;

        public String getIndexNumber() {
            return indexNumber;
        }

        public String getLink() {
            return link;
        }

        public String getSecondTtype() {
            return secondTtype;
        }

        public String getType() {
            return type;
        }

        public String getVideo() {
            return video;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getEffNumber() {
            return effNumber;
        }

        public String getTimeNumber() {
            return timeNumber;
        }
    }
}
