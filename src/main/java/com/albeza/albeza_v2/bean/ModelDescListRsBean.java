/*
 * Holds a reply of code, count, message and success plus a list of DataBean entries, each with
 * five text fields for a title, an image and jump details. Neither class implements Serializable,
 * so unlike the sibling beans their instances make ObjectOutputStream throw
 * NotSerializableException.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class ModelDescListRsBean {

    private int code;
    private int count;
    private String message;
    private boolean success;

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

    /**
     * This is an ordinary field even though it is declared after the status accessors; it is null
     * until setData is called, and getData returns this same list reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The text fields start as "", so a fresh DataBean returns empty strings rather than null.
         */
        private String contentImg = "";
        private String jumpAppletId = "";
        private String jumpContent = "";
        private String jumpType = "";
        private String title = "";

        public String getContentImg() {
            return contentImg;
        }

        public String getJumpAppletId() {
            return jumpAppletId;
        }

        public String getJumpContent() {
            return jumpContent;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getTitle() {
            return title;
        }

        public void setContentImg(String contentImg) {
            this.contentImg = contentImg;
        }

        public void setJumpAppletId(String jumpAppletId) {
            this.jumpAppletId = jumpAppletId;
        }

        public void setJumpContent(String jumpContent) {
            this.jumpContent = jumpContent;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
