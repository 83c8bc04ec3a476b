/*
 * Holds a response for the monthly wage reward screen. It has the status fields code, count,
 * message and success at the top level, and a data object that pairs one month's wage summary with
 * a list of direct-team entries. Every class has only plain getters and setters with no checks, so
 * unset fields stay null, 0 or false and callers must handle those values. Amounts and counts in
 * the nested classes are strings, so any arithmetic or comparison needs parsing by the caller.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * 月添加工资 奖励信息
 */
public class WageRewardInfoRsBean {

    /**
     * Primitive, so it reads 0 when never set and cannot tell a missing value from a real zero.
     */
    private int code;
    private DataBean data;
    private int count;
    private String message;
    /**
     * Likewise false when unset, which looks the same as an explicit failure.
     */
    private boolean success;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    /**
     * Payload of the response; either member may be null when it is not supplied.
     */
    public static class DataBean {

        /**
         * A single summary object for the month, unlike directTeamDataList, which holds many
         * entries.
         */
        private MonthWageBean monthWage;
        /**
         * May be null as well as empty, so check both before iterating.
         */
        private List<DirectTeamDataListBean> directTeamDataList;

        public MonthWageBean getMonthWage() {
            return monthWage;
        }

        public void setMonthWage(MonthWageBean monthWage) {
            this.monthWage = monthWage;
        }

        public List<DirectTeamDataListBean> getDirectTeamDataList() {
            return directTeamDataList;
        }

        public void setDirectTeamDataList(List<DirectTeamDataListBean> directTeamDataList) {
            this.directTeamDataList = directTeamDataList;
        }

        /**
         * Month-level figures kept as text. wageMonth and wageMonthText are separate fields, so
         * the display text is not derived from wageMonth here.
         */
        public static class MonthWageBean {

            private String lastUpdateTime;
            /**
             * Every amount field here is a String, for example "1200.50", so sums need conversion
             * first.
             */
            private String rechargeAmount;
            private String rewardName;
            private String standardNum;
            private String targetDirectTransAmount;
            private String teamMonthTransAmount;
            private String totalTransAmount;
            private String wageMonth;
            /**
             * Stored next to wageMonth; nothing here keeps the two consistent.
             */
            private String wageMonthText;

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public String getRechargeAmount() {
                return rechargeAmount;
            }

            public void setRechargeAmount(String rechargeAmount) {
                this.rechargeAmount = rechargeAmount;
            }

            public String getRewardName() {
                return rewardName;
            }

            public void setRewardName(String rewardName) {
                this.rewardName = rewardName;
            }

            public String getStandardNum() {
                return standardNum;
            }

            public void setStandardNum(String standardNum) {
                this.standardNum = standardNum;
            }

            public String getTargetDirectTransAmount() {
                return targetDirectTransAmount;
            }

            public void setTargetDirectTransAmount(String targetDirectTransAmount) {
                this.targetDirectTransAmount = targetDirectTransAmount;
            }

            public String getTeamMonthTransAmount() {
                return teamMonthTransAmount;
            }

            public void setTeamMonthTransAmount(String teamMonthTransAmount) {
                this.teamMonthTransAmount = teamMonthTransAmount;
            }

            public String getTotalTransAmount() {
                return totalTransAmount;
            }

            public void setTotalTransAmount(String totalTransAmount) {
                this.totalTransAmount = totalTransAmount;
            }

            public String getWageMonth() {
                return wageMonth;
            }

            public void setWageMonth(String wageMonth) {
                this.wageMonth = wageMonth;
            }

            public String getWageMonthText() {
                return wageMonthText;
            }

            public void setWageMonthText(String wageMonthText) {
                this.wageMonthText = wageMonthText;
            }
        }

        /**
         * One direct-team entry with its month amount, reward name and user number, all stored as
         * strings.
         */
        public static class DirectTeamDataListBean {

            private String monthTransAmount;
            /**
             * Same field name as MonthWageBean.rewardName, but it belongs to this single entry.
             */
            private String rewardName;
            private String userNum;

            public String getMonthTransAmount() {
                return monthTransAmount;
            }

            public void setMonthTransAmount(String monthTransAmount) {
                this.monthTransAmount = monthTransAmount;
            }

            public String getRewardName() {
                return rewardName;
            }

            public void setRewardName(String rewardName) {
                this.rewardName = rewardName;
            }

            public String getUserNum() {
                return userNum;
            }

            public void setUserNum(String userNum) {
                this.userNum = userNum;
            }
        }
    }
}
