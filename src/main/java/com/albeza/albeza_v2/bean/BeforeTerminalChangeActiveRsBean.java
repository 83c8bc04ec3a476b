/*
 * Holds a three-level object graph: an outer envelope with an int code, an int count, a message
 * and a success flag wraps one DataBean, which carries identifying strings and a list of
 * ActiveConfigListBean entries. Each level is a plain mutable bean whose getters return exactly
 * what the matching setter last stored, with no checks, conversion or copying. The outer class and
 * both nested classes implement Serializable, so the whole graph can go through Java serialization
 * together, provided any List passed in is itself serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class BeforeTerminalChangeActiveRsBean implements Serializable {

    /**
     * A primitive, so it reads 0 until setCode is called and cannot show absence the way a null
     * reference can.
     */
    private int code;
    /**
     * Also a primitive defaulting to 0; nothing here ties it to the size of activeConfigList.
     */
    private int count;
    /**
     * Null until setData is called, so callers must check it before reaching any nested field.
     */
    private DataBean data;
    private String message;
    /**
     * Defaults to false, so an envelope that was never filled in reads as unsuccessful.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this envelope.
     */
    public DataBean getData() {
        return data;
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so it can be built without an outer instance and set onto any envelope
     * through setData.
     */
    public static class DataBean implements Serializable {

        /**
         * A field separate from ActiveConfigListBean.allianceNo; nothing in these classes keeps
         * the two equal.
         */
        private String allianceNo;
        private String changeActivity;
        private String companyName;
        private String companyNo;
        private String hardwareModel;
        private String hardwareNo;
        /**
         * Null until set; the setter keeps the caller's list and the getter hands back that same
         * list, so adding to or removing from it changes this bean.
         */
        private List<ActiveConfigListBean> activeConfigList;

        public List<ActiveConfigListBean> getActiveConfigList() {
            return activeConfigList;
        }

        public String getAllianceNo() {
            return allianceNo;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public void setActiveConfigList(List<ActiveConfigListBean> activeConfigList) {
            this.activeConfigList = activeConfigList;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        /**
         * One entry of activeConfigList; the times and statuses stay as raw strings, so any
         * parsing, ordering or status matching is left to callers.
         */
        public static class ActiveConfigListBean implements Serializable {

            private String activeRewardStatus;
            private String activityName;
            private String activityNo;
            private String allianceNo;
            /**
             * Times are held as plain strings with no parsing here, so startTime, endTime and the
             * other time fields are not checked against each other.
             */
            private String createTime;
            private String endTime;
            /**
             * An int defaulting to 0, unlike the String ids used by the order beans in this
             * package.
             */
            private int id;
            private String lastUpdateTime;
            private String standardRewardExamineType;
            private String standardRewardStatus;
            private String startTime;
            private String unstandardReduceStatus;
            /**
             * A primitive defaulting to 0; it is stored as given and not derived from startTime or
             * endTime.
             */
            private int validityDays;

            public String getActiveRewardStatus() {
                return activeRewardStatus;
            }

            public String getActivityName() {
                return activityName;
            }

            public String getActivityNo() {
                return activityNo;
            }

            public String getAllianceNo() {
                return allianceNo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getId() {
                return id;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public String getStandardRewardExamineType() {
                return standardRewardExamineType;
            }

            public String getStandardRewardStatus() {
                return standardRewardStatus;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getUnstandardReduceStatus() {
                return unstandardReduceStatus;
            }

            public int getValidityDays() {
                return validityDays;
            }

            public void setActiveRewardStatus(String activeRewardStatus) {
                this.activeRewardStatus = activeRewardStatus;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public void setAllianceNo(String allianceNo) {
                this.allianceNo = allianceNo;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setStandardRewardExamineType(String standardRewardExamineType) {
                this.standardRewardExamineType = standardRewardExamineType;
            }

            public void setStandardRewardStatus(String standardRewardStatus) {
                this.standardRewardStatus = standardRewardStatus;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setUnstandardReduceStatus(String unstandardReduceStatus) {
                this.unstandardReduceStatus = unstandardReduceStatus;
            }

            public void setValidityDays(int validityDays) {
                this.validityDays = validityDays;
            }
        }
    }
}
