/*
 * Holds one page of log rows returned by a query, each recording an activity change. It has a
 * status envelope (code, count, message, success) plus a list of DataBean rows. Each row
 * identifies a device by sn and hardware fields, pairs the old activity fields with the new ones,
 * and keeps the uptate fields. There is no logic beyond getters and setters, and the class is not
 * Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class ListTerminalChangeActivesLogRsBean {

    private int code;
    /**
     * code and count start at 0 and success at false; count stands apart from data and is not
     * checked against its size.
     */
    private int count;
    private String message;
    private boolean success;
    /**
     * Null until setData runs; getData returns that same list, so changes through it affect this
     * bean.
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
     * One change row. Every field is a String except id, which reads 0 when never set.
     */
    public static class DataBean {

        private String allianceNo;
        private String batchNo;
        private String belongCompanyName;
        private String belongCompanyNo;
        private String createTime;
        private String hardwareModel;
        private String hardwareNo;
        private int id;
        private String lastUpdateTime;
        /**
         * The new and old groups mirror each other field for field (name, number, pay number), so
         * a change is read by comparing the two sets; nothing here checks that they differ.
         */
        private String newActivityName;
        private String newActivityNo;
        private String newPayActivityNo;
        private String oldActivityName;
        private String oldActivityNo;
        private String oldPayActivityNo;
        private String remark;
        private String sn;
        /**
         * status is a free String with no fixed set of values checked here.
         */
        private String status;
        /**
         * The three uptate fields are independent Strings; nothing ties uptaterUserNo to uptater
         * or uptateRole.
         */
        private String uptateRole;
        private String uptater;
        private String uptaterUserNo;

        public String getAllianceNo() {
            return allianceNo;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public String getBelongCompanyName() {
            return belongCompanyName;
        }

        public String getBelongCompanyNo() {
            return belongCompanyNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public int getId() {
            return id;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getNewActivityName() {
            return newActivityName;
        }

        public String getNewActivityNo() {
            return newActivityNo;
        }

        public String getNewPayActivityNo() {
            return newPayActivityNo;
        }

        public String getOldActivityName() {
            return oldActivityName;
        }

        public String getOldActivityNo() {
            return oldActivityNo;
        }

        public String getOldPayActivityNo() {
            return oldPayActivityNo;
        }

        public String getRemark() {
            return remark;
        }

        public String getSn() {
            return sn;
        }

        public String getStatus() {
            return status;
        }

        public String getUptateRole() {
            return uptateRole;
        }

        public String getUptater() {
            return uptater;
        }

        public String getUptaterUserNo() {
            return uptaterUserNo;
        }

        /**
         * Like every setter in this row, it stores the value as given, with no trimming or
         * validation, and a null overwrites the previous value.
         */
        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public void setBelongCompanyName(String belongCompanyName) {
            this.belongCompanyName = belongCompanyName;
        }

        public void setBelongCompanyNo(String belongCompanyNo) {
            this.belongCompanyNo = belongCompanyNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setNewActivityName(String newActivityName) {
            this.newActivityName = newActivityName;
        }

        public void setNewActivityNo(String newActivityNo) {
            this.newActivityNo = newActivityNo;
        }

        public void setNewPayActivityNo(String newPayActivityNo) {
            this.newPayActivityNo = newPayActivityNo;
        }

        public void setOldActivityName(String oldActivityName) {
            this.oldActivityName = oldActivityName;
        }

        public void setOldActivityNo(String oldActivityNo) {
            this.oldActivityNo = oldActivityNo;
        }

        public void setOldPayActivityNo(String oldPayActivityNo) {
            this.oldPayActivityNo = oldPayActivityNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUptateRole(String uptateRole) {
            this.uptateRole = uptateRole;
        }

        public void setUptater(String uptater) {
            this.uptater = uptater;
        }

        public void setUptaterUserNo(String uptaterUserNo) {
            this.uptaterUserNo = uptaterUserNo;
        }
    }
}
