/*
 * Holds a terminal list response as plain mutable data: an outer object with code, count, message,
 * success flag and a list of DataBean rows of String values. Unlike rows that start their fields
 * as "", every row field here starts as null. Getters return the stored fields and setters replace
 * them without checks, and field names follow the keys of the sample response in the class
 * comment.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class TerminalListRsBean {

    /**
     * code : 0
     * count : 23
     * data : [{"activityName":"竞争P","activityNo":"110","changeActivity":"","changeRate":"","hardwareModel":"","haveDeposit":"","merchantNo":"18081523417286","outMerchantName":"","outMerchantNo":"89","sn":"K57","status":"1","useStatus":"1"}]
     * message : 列表获取成功！
     * success : true
     */

    private int code;
    /**
     * The sample lists count 23 beside a single data row, so count is not the length of data; the
     * two are set independently.
     */
    private int count;
    private String message;
    /**
     * Defaults to false until setSuccess is called.
     */
    private boolean success;
    /**
     * Stays null until setData runs; getData() returns this same reference, not a copy.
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

    public List<DataBean> getData() {
        return data;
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * None of these fields has an initializer, so every getter returns null until the matching
     * setter runs; code that calls equals or isEmpty on a value must check for null first.
     */
    public static class DataBean {
        /**
         * activityName : 竞争P
         * activityNo : 110
         * changeActivity :
         * changeRate :
         * hardwareModel :
         * haveDeposit :
         * merchantNo : 18081523417286
         * outMerchantName :
         * outMerchantNo : 89
         * sn : K57
         * status : 1
         * useStatus : 1
         */

        private String activityName;
        private String activityNo;
        private String changeActivity ;
        private String changeRate ;
        private String hardwareModel ;
        private String haveDeposit;
        private String merchantNo;
        private String outMerchantName;
        private String outMerchantNo;
        private String sn ;
        /**
         * A String even though the sample value is "1", so comparisons are text comparisons.
         */
        private String status;
        private String useStatus;

        public String getActivityName() {
            return activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public String getChangeRate() {
            return changeRate;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getHaveDeposit() {
            return haveDeposit;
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

        public String getSn() {
            return sn;
        }

        public String getStatus() {
            return status;
        }

        public String getUseStatus() {
            return useStatus;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        public void setChangeRate(String changeRate) {
            this.changeRate = changeRate;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setHaveDeposit(String haveDeposit) {
            this.haveDeposit = haveDeposit;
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

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }
    }
}
