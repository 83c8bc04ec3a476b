/*
 * Holds a reply that lists banner entries: status values on the outer object and a List of
 * DataBean, one per banner. A reader iterates getData(); the list is whatever was passed to
 * setData, so it may be null or empty and keeps the order it was built in. Every type is
 * Serializable so a BannerInfo and its entries can be written with Java serialization, which
 * succeeds only if the stored list implementation is serializable too.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class BannerInfo implements Serializable {

    private int code;
    private int count;
    private String message;
    private boolean success;
    /**
     * The list is held by reference: getData() returns the same instance, so adding or removing
     * entries through it changes this object.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One banner. Most field names use snake_case while jumpData and jumpType use camelCase, so
     * any mapping done by field name must use the names exactly as declared here.
     */
    public static class DataBean implements Serializable {

        private String app_no;
        private String banner_attachment;
        private String banner_content;
        /**
         * banner_id, banner_position and weight are int, so an unset value reads 0 and cannot be
         * told apart from an explicit 0.
         */
        private int banner_id;
        private String banner_link;
        private String banner_name;
        private int banner_position;
        /**
         * banner_status is free text; no allowed values are checked, so callers compare it as a
         * string.
         */
        private String banner_status;
        private String jumpData;
        private String jumpType;
        /**
         * online_time and offline_time are raw strings; nothing here compares them with the
         * current time or with each other, so any display window has to be worked out by the
         * reader.
         */
        private String offline_time;
        private String online_time;
        private String team_id;
        private String type;
        /**
         * weight is stored as given; no sorting by weight or by banner_position happens in this
         * class, so the list order is the only order it keeps.
         */
        private int weight;

        public String getApp_no() {
            return app_no;
        }

        public String getBanner_attachment() {
            return banner_attachment;
        }

        public String getBanner_content() {
            return banner_content;
        }

        public int getBanner_id() {
            return banner_id;
        }

        public String getBanner_link() {
            return banner_link;
        }

        public String getBanner_name() {
            return banner_name;
        }

        public int getBanner_position() {
            return banner_position;
        }

        public String getBanner_status() {
            return banner_status;
        }

        public String getJumpData() {
            return jumpData;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getOffline_time() {
            return offline_time;
        }

        public String getOnline_time() {
            return online_time;
        }

        public String getTeam_id() {
            return team_id;
        }

        public String getType() {
            return type;
        }

        public int getWeight() {
            return weight;
        }

        public void setApp_no(String app_no) {
            this.app_no = app_no;
        }

        public void setBanner_attachment(String banner_attachment) {
            this.banner_attachment = banner_attachment;
        }

        public void setBanner_content(String banner_content) {
            this.banner_content = banner_content;
        }

        public void setBanner_id(int banner_id) {
            this.banner_id = banner_id;
        }

        public void setBanner_link(String banner_link) {
            this.banner_link = banner_link;
        }

        public void setBanner_name(String banner_name) {
            this.banner_name = banner_name;
        }

        public void setBanner_position(int banner_position) {
            this.banner_position = banner_position;
        }

        public void setBanner_status(String banner_status) {
            this.banner_status = banner_status;
        }

        public void setJumpData(String jumpData) {
            this.jumpData = jumpData;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public void setOffline_time(String offline_time) {
            this.offline_time = offline_time;
        }

        public void setOnline_time(String online_time) {
            this.online_time = online_time;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }
}
