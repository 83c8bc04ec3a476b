/*
 * Response envelope for one standard-reward assessment: message, code, success and count around a
 * single DataBean. DataBean holds the assessment's counting method, cycle, start and end times,
 * type, registration amounts, requirement and remark text, status and both target and achieved
 * amounts, each as a String. The Javadoc blocks show a sample payload shape; the classes
 * themselves only store and return values.
 */
package com.albeza.albeza_v2.bean;

public class StandardRewardInfoRsBean {

    /**
     * message : string
     * code : 0
     * data : {"censusType":"string","examineCycle":"string","examineEndTime":0,"examineStartTime":0,"examineType":"string","firstRegistOwnselfAmount":"string","repeatRegistOwnselfAmount":"string","require":"string","rewardRemark":"string","standardStatus":"string","targetTransAmount":"string","transAmount":"string"}
     * success : true
     * count : 0
     */

    private String message;
    /**
     * Primitive int, so a response that never sets it reads as 0; success likewise defaults to
     * false.
     */
    private int code;
    /**
     * Null until setData is called, so getData callers must handle null before reading any
     * assessment field.
     */
    private DataBean data;
    private boolean success;
    private int count;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    /**
     * The sample above shows examineEndTime and examineStartTime as numbers, yet both fields here
     * are Strings; any ordering or date math on them needs a parse first, and text comparison only
     * orders them correctly when both share one fixed-width format.
     */
    public static class DataBean {
        /**
         * censusType : string
         * examineCycle : string
         * examineEndTime : 0
         * examineStartTime : 0
         * examineType : string
         * firstRegistOwnselfAmount : string
         * repeatRegistOwnselfAmount : string
         * require : string
         * rewardRemark : string
         * standardStatus : string
         * targetTransAmount : string
         * transAmount : string
         */

        private String censusType;     //统计方式
        private String examineCycle;   //考核周期
        private String examineEndTime; //考核截至日期
        /**
         * The only field in this class without an inline note; it is stored and returned exactly
         * as given, like examineEndTime.
         */
        private String examineStartTime;
        private String examineType;    //考核方式
        /**
         * Both registration amounts are Strings and are not summed or compared with transAmount
         * anywhere in this class.
         */
        private String firstRegistOwnselfAmount;   //首次注册自提流水
        private String repeatRegistOwnselfAmount;  //重复注册流水
        /**
         * Requirement and remark texts are kept verbatim, with no trimming or length check.
         */
        private String require;        //考核要求
        private String rewardRemark;   //考核说明
        /**
         * Compare with String values such as "1", not int literals; a null status matches none of
         * the three listed cases.
         */
        private String standardStatus;  //0: 未达标 1 : 达标 2 : 已取消
        /**
         * Compared as text, "900" ranks above "1000", so parse both this and transAmount before
         * testing whether the target is reached.
         */
        private String targetTransAmount; //目标启动量
        private String transAmount;     //达标流水

        public String getCensusType() {
            return censusType;
        }

        public void setCensusType(String censusType) {
            this.censusType = censusType;
        }

        public String getExamineCycle() {
            return examineCycle;
        }

        public void setExamineCycle(String examineCycle) {
            this.examineCycle = examineCycle;
        }

        public String getExamineEndTime() {
            return examineEndTime;
        }

        public void setExamineEndTime(String examineEndTime) {
            this.examineEndTime = examineEndTime;
        }

        public String getExamineStartTime() {
            return examineStartTime;
        }

        public void setExamineStartTime(String examineStartTime) {
            this.examineStartTime = examineStartTime;
        }

        public String getExamineType() {
            return examineType;
        }

        public void setExamineType(String examineType) {
            this.examineType = examineType;
        }

        public String getFirstRegistOwnselfAmount() {
            return firstRegistOwnselfAmount;
        }

        public void setFirstRegistOwnselfAmount(String firstRegistOwnselfAmount) {
            this.firstRegistOwnselfAmount = firstRegistOwnselfAmount;
        }

        public String getRepeatRegistOwnselfAmount() {
            return repeatRegistOwnselfAmount;
        }

        public void setRepeatRegistOwnselfAmount(String repeatRegistOwnselfAmount) {
            this.repeatRegistOwnselfAmount = repeatRegistOwnselfAmount;
        }

        public String getRequire() {
            return require;
        }

        public void setRequire(String require) {
            this.require = require;
        }

        public String getRewardRemark() {
            return rewardRemark;
        }

        public void setRewardRemark(String rewardRemark) {
            this.rewardRemark = rewardRemark;
        }

        public String getStandardStatus() {
            return standardStatus;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }

        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }
    }
}
