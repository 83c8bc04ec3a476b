/*
 * Holds one result of an activation query. It has a status envelope of code, message and success,
 * a count, and a list of DataBean rows. The class only stores values: each getter returns exactly
 * what the matching setter last stored, and nothing checks that count agrees with the list. Fields
 * start at Java defaults, so before any setter runs the strings and the list are null, the ints
 * are 0 and success is false.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * Does not implement Serializable, so Java object serialization of it fails, unlike
 * AgreementListInfo and AppCustomConfigRsBean in the same package.
 */
public class ActiveQueryListRsData {
    /**
     * code, message and success are independent fields, and nothing keeps success consistent with
     * code, so a caller must choose which one to test.
     */
    private int code;
    /**
     * count is stored apart from data and is never derived from it. Nothing stops count being 40
     * while data holds 10 rows, or count being 0 while data is null.
     */
    private int count;
    /**
     * There is no empty-list default, so this is null until setData runs, and callers must check
     * for null before iterating.
     */
    private List<DataBean> data;

    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored list reference itself, so adding or removing rows through the result
     * changes this object's data.
     */
    public List<DataBean> getData() {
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

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
    /**
     * Static nested, so rows hold no reference to an outer instance and can be created alone. It
     * is a separate type from ActiverewardinfoRsBean.DataBean. It has companyNo and outMerchantNo
     * but no ownselfIntegralReward, so values must be copied field by field between them.
     */
    public static class DataBean {
        /**
         * Every field except validityDays is a String, including the status, flag and time fields.
         * Tests on them are therefore string comparisons, and no date or number parsing happens
         * here.
         */
        private String activeOrderNo;
        private String activeRewardStatus;
        private String activeSn;
        private String activeTime;
        private String activityName;
        private String activityNo;
        private String beRepeat;
        private String changeActivity;
        private String companyName;
        private String companyNo;
        private String endTime;
        /**
         * The four examine reward statuses are four numbered fields rather than a list, so code
         * that walks them needs all four getters.
         */
        private String examineRewardStatus1;
        private String examineRewardStatus2;
        private String examineRewardStatus3;
        private String examineRewardStatus4;
        private String hardwareModel;
        private String haveDeposit;
        private String merchantCreateTime;
        private String merchantNo;
        private String outMerchantName;
        private String outMerchantNo;
        private String outMobileNo;
        private String ownselfReward;
        private String unstandReduceStatus;
        private String validDay;
        /**
         * validityDays is a primitive int, so a missing value and a real 0 both read as 0.
         * validDay beside it stays a String that is null when unset.
         */
        private int validityDays;


        public String getActiveOrderNo() {
            return activeOrderNo;
        }

        public String getActiveRewardStatus() {
            return activeRewardStatus;
        }

        public String getActiveSn() {
            return activeSn;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public String getBeRepeat() {
            return beRepeat;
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

        public String getEndTime() {
            return endTime;
        }

        public String getExamineRewardStatus1() {
            return examineRewardStatus1;
        }

        public String getExamineRewardStatus2() {
            return examineRewardStatus2;
        }

        public String getExamineRewardStatus3() {
            return examineRewardStatus3;
        }

        public String getExamineRewardStatus4() {
            return examineRewardStatus4;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getHaveDeposit() {
            return haveDeposit;
        }

        public String getMerchantCreateTime() {
            return merchantCreateTime;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getOutMerchantNo() {
            return outMerchantNo;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public String getOwnselfReward() {
            return ownselfReward;
        }

        public String getUnstandReduceStatus() {
            return unstandReduceStatus;
        }

        public String getValidDay() {
            return validDay;
        }

        public int getValidityDays() {
            return validityDays;
        }

        public void setActiveOrderNo(String activeOrderNo) {
            this.activeOrderNo = activeOrderNo;
        }

        public void setActiveRewardStatus(String activeRewardStatus) {
            this.activeRewardStatus = activeRewardStatus;
        }

        public void setActiveSn(String activeSn) {
            this.activeSn = activeSn;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setBeRepeat(String beRepeat) {
            this.beRepeat = beRepeat;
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

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setExamineRewardStatus1(String examineRewardStatus1) {
            this.examineRewardStatus1 = examineRewardStatus1;
        }

        public void setExamineRewardStatus2(String examineRewardStatus2) {
            this.examineRewardStatus2 = examineRewardStatus2;
        }

        public void setExamineRewardStatus3(String examineRewardStatus3) {
            this.examineRewardStatus3 = examineRewardStatus3;
        }

        public void setExamineRewardStatus4(String examineRewardStatus4) {
            this.examineRewardStatus4 = examineRewardStatus4;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setHaveDeposit(String haveDeposit) {
            this.haveDeposit = haveDeposit;
        }

        public void setMerchantCreateTime(String merchantCreateTime) {
            this.merchantCreateTime = merchantCreateTime;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public void setOutMerchantNo(String outMerchantNo) {
            this.outMerchantNo = outMerchantNo;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
        }

        public void setOwnselfReward(String ownselfReward) {
            this.ownselfReward = ownselfReward;
        }

        public void setUnstandReduceStatus(String unstandReduceStatus) {
            this.unstandReduceStatus = unstandReduceStatus;
        }

        public void setValidDay(String validDay) {
            this.validDay = validDay;
        }

        /**
         * Accepts any int, including negatives; no range is checked.
         */
        public void setValidityDays(int validityDays) {
            this.validityDays = validityDays;
        }
    }
}
