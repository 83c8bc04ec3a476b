/*
 * Holds the response for one activation reward record. It has a status envelope of code, message
 * and success, a count, and a single DataBean in data rather than a list. The Javadoc samples list
 * the key names that the fields mirror, with validityDays shown as a number. Getters return what
 * setters stored, fields start at Java defaults, and nothing links count to data.
 */
package com.albeza.albeza_v2.bean;

/**
 * Does not implement Serializable, so Java object serialization of it fails.
 */
public class ActiverewardinfoRsBean {

    /**
     * code : 0
     * message : SUCCESS
     * success : true
     * data : {"activityName":"活动名称","activeSn":"机具SN","activeOrderNo":"激活流水号","ownselfReward":"本级激活奖励","activeTime":"激活时间","merchantNo":"商户编号","merchantCreateTime":"商户注册时间","companyName":"邀请人商户名称","beRepeat":"是否重复","haveDeposit":"是否有押金","unstandReduceStatus":"不达标扣减状态","activeRewardStatus":"激活奖励状态","examineRewardStatus1":"考核奖励1","examineRewardStatus2":"考核奖励2","examineRewardStatus3":"考核奖励3","examineRewardStatus4":"考核奖励4","changeActivity":"改激活","hardwareModel":"硬件型号","outMobileNo":"外部商户手机号","outMerchantName":"外部商户名称","endTime":"截止时间","validDay":"有效期","validityDays":100,"ownselfIntegralReward":"本级积分奖励"}
     */

    private int code;
    /**
     * message has no default and reads null until set. code starts at 0 and success at false, so
     * an untouched object looks like code 0 with success false.
     */
    private String message;
    private boolean success;
    /**
     * A single object, null until setData runs, so calling getData().getActiveSn() on an unset
     * response throws NullPointerException.
     */
    private DataBean data;
    /**
     * count is absent from the sample above and is never set from data, so it stays 0 unless
     * setCount is called.
     */
    private int count;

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

    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the given object reference, so later changes to that DataBean are visible through
     * getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Differs from ActiveQueryListRsData.DataBean: it adds ownselfIntegralReward and lacks
     * companyNo and outMerchantNo. The two types are not interchangeable, and no conversion
     * between them is given here.
     */
    public static class DataBean {
        /**
         * activityName : 活动名称
         * activeSn : 机具SN
         * activeOrderNo : 激活流水号
         * ownselfReward : 本级激活奖励
         * activeTime : 激活时间
         * merchantNo : 商户编号
         * merchantCreateTime : 商户注册时间
         * companyName : 邀请人商户名称
         * beRepeat : 是否重复
         * haveDeposit : 是否有押金
         * unstandReduceStatus : 不达标扣减状态
         * activeRewardStatus : 激活奖励状态
         * examineRewardStatus1 : 考核奖励1
         * examineRewardStatus2 : 考核奖励2
         * examineRewardStatus3 : 考核奖励3
         * examineRewardStatus4 : 考核奖励4
         * changeActivity : 改激活
         * hardwareModel : 硬件型号
         * outMobileNo : 外部商户手机号
         * outMerchantName : 外部商户名称
         * endTime : 截止时间
         * validDay : 有效期
         * validityDays : 100
         * ownselfIntegralReward : 本级积分奖励
         */

        private String activityName;
        /**
         * activityNo is a field here although the sample above lists no such key, and it stays
         * null when none is set.
         */
        private String activityNo;
        private String activeSn;
        private String activeOrderNo;
        private String ownselfReward;
        private String activeTime;
        /**
         * merchantNo, merchantCreateTime, activeTime and endTime are plain strings with no format
         * enforced, so any date ordering or arithmetic needs parsing by the caller.
         */
        private String merchantNo;
        private String merchantCreateTime;
        private String companyName;
        /**
         * beRepeat and haveDeposit are held as String, not boolean, so any check on them is a text
         * comparison that must also handle null.
         */
        private String beRepeat;
        private String haveDeposit;
        private String unstandReduceStatus;
        private String activeRewardStatus;
        /**
         * The four examine reward statuses are four numbered fields rather than a list, so code
         * that walks them needs all four getters.
         */
        private String examineRewardStatus1;
        private String examineRewardStatus2;
        private String examineRewardStatus3;
        private String examineRewardStatus4;
        private String changeActivity;
        private String hardwareModel;
        /**
         * outMobileNo is text, so leading zeros or a plus sign survive exactly as stored.
         */
        private String outMobileNo;
        private String outMerchantName;
        private String endTime;
        private String validDay;
        /**
         * A primitive int, matching the sample's numeric value. An unset value reads 0, which
         * cannot be told apart from a real 0, while validDay next to it is text.
         */
        private int validityDays;
        /**
         * ownselfIntegralReward is a String like ownselfReward, so any arithmetic combining the
         * two needs parsing first; none is done here.
         */
        private String ownselfIntegralReward;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public String getActiveSn() {
            return activeSn;
        }

        public void setActiveSn(String activeSn) {
            this.activeSn = activeSn;
        }

        public String getActiveOrderNo() {
            return activeOrderNo;
        }

        public void setActiveOrderNo(String activeOrderNo) {
            this.activeOrderNo = activeOrderNo;
        }

        public String getOwnselfReward() {
            return ownselfReward;
        }

        public void setOwnselfReward(String ownselfReward) {
            this.ownselfReward = ownselfReward;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getMerchantCreateTime() {
            return merchantCreateTime;
        }

        public void setMerchantCreateTime(String merchantCreateTime) {
            this.merchantCreateTime = merchantCreateTime;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getBeRepeat() {
            return beRepeat;
        }

        public void setBeRepeat(String beRepeat) {
            this.beRepeat = beRepeat;
        }

        public String getHaveDeposit() {
            return haveDeposit;
        }

        public void setHaveDeposit(String haveDeposit) {
            this.haveDeposit = haveDeposit;
        }

        public String getUnstandReduceStatus() {
            return unstandReduceStatus;
        }

        public void setUnstandReduceStatus(String unstandReduceStatus) {
            this.unstandReduceStatus = unstandReduceStatus;
        }

        public String getActiveRewardStatus() {
            return activeRewardStatus;
        }

        public void setActiveRewardStatus(String activeRewardStatus) {
            this.activeRewardStatus = activeRewardStatus;
        }

        public String getExamineRewardStatus1() {
            return examineRewardStatus1;
        }

        public void setExamineRewardStatus1(String examineRewardStatus1) {
            this.examineRewardStatus1 = examineRewardStatus1;
        }

        public String getExamineRewardStatus2() {
            return examineRewardStatus2;
        }

        public void setExamineRewardStatus2(String examineRewardStatus2) {
            this.examineRewardStatus2 = examineRewardStatus2;
        }

        public String getExamineRewardStatus3() {
            return examineRewardStatus3;
        }

        public void setExamineRewardStatus3(String examineRewardStatus3) {
            this.examineRewardStatus3 = examineRewardStatus3;
        }

        public String getExamineRewardStatus4() {
            return examineRewardStatus4;
        }

        public void setExamineRewardStatus4(String examineRewardStatus4) {
            this.examineRewardStatus4 = examineRewardStatus4;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getValidDay() {
            return validDay;
        }

        public void setValidDay(String validDay) {
            this.validDay = validDay;
        }

        public int getValidityDays() {
            return validityDays;
        }

        public void setValidityDays(int validityDays) {
            this.validityDays = validityDays;
        }

        public String getOwnselfIntegralReward() {
            return ownselfIntegralReward;
        }

        /**
         * Stores the value as given, including null.
         */
        public void setOwnselfIntegralReward(String ownselfIntegralReward) {
            this.ownselfIntegralReward = ownselfIntegralReward;
        }
    }
}
