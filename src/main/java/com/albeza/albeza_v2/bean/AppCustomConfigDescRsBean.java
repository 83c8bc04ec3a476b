/*
 * Holds a list response of configured entries: a status envelope of code, message and success, a
 * count, and a list of DataBean items. Each item's string fields default to empty strings, so
 * reading a field that was never set yields "" rather than null. The envelope's message and the
 * list itself start null. No method does more than store or return a field.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * Unlike AppCustomConfigRsBean, it does not implement Serializable, and neither does its DataBean.
 */
public class AppCustomConfigDescRsBean {
    /**
     * code : 0
     * message : success
     * success : true
     * count : 0
     * data : [{"allianceNo":"","createTime":"","id":1,"jumpAppletId":"","jumpContent":"","jumpType":"","lastUpdateTime":"","moduleNo":"","orderSeq":"","showImg":"","subTitle":"","title":""}]
     */

    private int code;
    private String message;
    private boolean success;
    /**
     * count is stored separately and never computed from data, so it can differ from data.size().
     */
    private int count;
    /**
     * Has no default, so it is null until setData runs; iterate only after a null check.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so items need no outer instance. It shares no type with the DataBean classes
     * of the other responses.
     */
    public static class DataBean {
        /**
         * allianceNo :
         * createTime :
         * id : 1
         * jumpAppletId :
         * jumpContent :
         * jumpType :
         * lastUpdateTime :
         * moduleNo :
         * orderSeq :
         * showImg :
         * subTitle :
         * title :
         */

        private String allianceNo="";
        private String createTime="";
        /**
         * id is a primitive int defaulting to 0, so an item without an id reads as id 0.
         */
        private int id;
        private String jumpAppletId="";
        private String jumpContent="";
        private String jumpType="";
        private String lastUpdateTime="";
        private String moduleNo="";
        /**
         * orderSeq is text, so comparing it directly is lexical: "10" sorts before "9" unless the
         * values are parsed as numbers first.
         */
        private String orderSeq="";
        private String showImg="";
        private String subTitle="";
        private String title="";

        public String getAllianceNo() {
            return allianceNo;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getJumpAppletId() {
            return jumpAppletId;
        }

        public void setJumpAppletId(String jumpAppletId) {
            this.jumpAppletId = jumpAppletId;
        }

        public String getJumpContent() {
            return jumpContent;
        }

        public void setJumpContent(String jumpContent) {
            this.jumpContent = jumpContent;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public String getModuleNo() {
            return moduleNo;
        }

        public void setModuleNo(String moduleNo) {
            this.moduleNo = moduleNo;
        }

        public String getOrderSeq() {
            return orderSeq;
        }

        public void setOrderSeq(String orderSeq) {
            this.orderSeq = orderSeq;
        }

        public String getShowImg() {
            return showImg;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
