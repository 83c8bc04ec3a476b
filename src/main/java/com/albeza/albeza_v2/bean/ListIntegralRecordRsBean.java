/*
 * Holds one page of points records returned by a query: a status envelope (code, message, success,
 * count) plus a list of DataBean rows, each a flat set of record fields. It has no logic beyond
 * getters and setters and, unlike the BP reply bean, does not implement Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * ClassName: ListIntegralRecordRsBean
 * Description: 积分记录返回对象
 */
public class ListIntegralRecordRsBean {

    /**
     * code and count start at 0 and success at false; count is held on its own and is not derived
     * from the size of data.
     */
    private int code;
    private String message;
    private boolean success;
    private int count;
    /**
     * Null until setData runs, so a caller must tell an unset list (null) apart from an empty one;
     * getData returns this same reference.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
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

    public void setMessage(String message) {
        this.message = message;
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
     * One record row. Every field except id is a String, so num, numFront and numBehind reach
     * callers as text, with no conversion or format check done here.
     */
    public static class DataBean {

        private String createTime;
        /**
         * id is the only primitive field and reads as 0 when it was never set.
         */
        private int id;
        private String lastUpdateTime;
        private String num;
        private String recordNo;
        private String serviceOrderNo;
        private String serviceType;
        private String serviceTypeName;
        private String type;
        private String typeName;
        private String userNo;
        private String userNode;
        private String numBehind;
        private String numFront;

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getNum() {
            return num;
        }

        public String getRecordNo() {
            return recordNo;
        }

        public String getServiceOrderNo() {
            return serviceOrderNo;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getUserNode() {
            return userNode;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setRecordNo(String recordNo) {
            this.recordNo = recordNo;
        }

        public void setServiceOrderNo(String serviceOrderNo) {
            this.serviceOrderNo = serviceOrderNo;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public void setUserNode(String userNode) {
            this.userNode = userNode;
        }

        /**
         * The accessors for numBehind and numFront sit apart from the others but behave the same
         * way: no default, so each is null until set, and the setter stores the value as given.
         */
        public String getNumBehind() {
            return numBehind;
        }

        public void setNumBehind(String numBehind) {
            this.numBehind = numBehind;
        }

        public String getNumFront() {
            return numFront;
        }

        public void setNumFront(String numFront) {
            this.numFront = numFront;
        }

    }
}
