/*
 * Holds a wage reward response with the same code, count, message and success envelope as the
 * other reward bean. Its data object carries the user's current figures, targets and total reward,
 * plus one user-reward summary, a list of direct-team amounts and a list of past rewards. All
 * classes have only plain getters and setters with no validation. Most figures are strings, but
 * HisRewardsBean stores its direct count and target amounts as int, so values moved between these
 * classes need conversion and a choice of rounding.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class WagerewardRsBean {

    private int code;
    private DataBean data;
    /**
     * A primitive int, so a missing count reads as 0.
     */
    private int count;
    private String message;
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
     * Current-period data for the user; every member may be null except topLevel.
     */
    public static class DataBean {

        /**
         * Stored as text here, whereas HisRewardsBean.directNum is an int, for example "12" versus
         * 12.
         */
        private String directNum;
        private String monthTransAmount;
        private String standardNum;
        private String targetDirectTransAmount;
        private String targetMonthTransAmount;
        /**
         * The only field with an initial value: getTopLevel returns an empty string rather than
         * null until it is set, though setTopLevel(null) can still store null.
         */
        private String topLevel = "";
        /**
         * Total reward as text; no sum over hisRewards is computed here.
         */
        private String totalReward;

        /**
         * A single summary object. Its directNum and wageMonth fields are separate from the outer
         * DataBean's and are not kept in step with them.
         */
        private UserRewardBean userReward;
        /**
         * These lists may be null as well as empty, so check both before use.
         */
        private List<DirectTeamAmountsBean> directTeamAmounts;
        private List<HisRewardsBean> hisRewards;

        public String getDirectNum() {
            return directNum;
        }

        public void setDirectNum(String directNum) {
            this.directNum = directNum;
        }

        public String getMonthTransAmount() {
            return monthTransAmount;
        }

        public void setMonthTransAmount(String monthTransAmount) {
            this.monthTransAmount = monthTransAmount;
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

        public String getTargetMonthTransAmount() {
            return targetMonthTransAmount;
        }

        public void setTargetMonthTransAmount(String targetMonthTransAmount) {
            this.targetMonthTransAmount = targetMonthTransAmount;
        }

        public String getTopLevel() {
            return topLevel;
        }

        public void setTopLevel(String topLevel) {
            this.topLevel = topLevel;
        }

        public String getTotalReward() {
            return totalReward;
        }

        public void setTotalReward(String totalReward) {
            this.totalReward = totalReward;
        }

        public UserRewardBean getUserReward() {
            return userReward;
        }

        public void setUserReward(UserRewardBean userReward) {
            this.userReward = userReward;
        }

        public List<DirectTeamAmountsBean> getDirectTeamAmounts() {
            return directTeamAmounts;
        }

        public void setDirectTeamAmounts(List<DirectTeamAmountsBean> directTeamAmounts) {
            this.directTeamAmounts = directTeamAmounts;
        }

        public List<HisRewardsBean> getHisRewards() {
            return hisRewards;
        }

        public void setHisRewards(List<HisRewardsBean> hisRewards) {
            this.hisRewards = hisRewards;
        }

        /**
         * Per-user reward summary that holds the month both as raw wageMonth and as display
         * wageMonthText, both strings.
         */
        public static class UserRewardBean {

            private String directNum;
            private String rewardName;
            private String wageMonth;
            private String wageMonthText;

            public String getDirectNum() {
                return directNum;
            }

            public void setDirectNum(String directNum) {
                this.directNum = directNum;
            }

            public String getRewardName() {
                return rewardName;
            }

            public void setRewardName(String rewardName) {
                this.rewardName = rewardName;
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
         * Pairs one direct-team member's user name with that user's month amount, both as text.
         */
        public static class DirectTeamAmountsBean {

            private String monthTransAmount;
            private String userName;

            public String getMonthTransAmount() {
                return monthTransAmount;
            }

            public void setMonthTransAmount(String monthTransAmount) {
                this.monthTransAmount = monthTransAmount;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * One past reward record. Three of its fields are int, so missing values read as 0 and
         * fractional amounts cannot be held. rechargeAmount stays a String, so a recharge of
         * "99.5" is kept exactly, but a target of 99.5 could not be.
         */
        public static class HisRewardsBean {

            private int directNum;
            private String rechargeAmount;
            private String rewardName;
            /**
             * The int range tops out at 2147483647, so larger targets would not fit.
             */
            private int targetDirectTransAmount;
            private int targetTotalTransAmount;
            /**
             * The month is kept as text, unlike the int counts beside it.
             */
            private String wageMonth;

            public int getDirectNum() {
                return directNum;
            }

            public void setDirectNum(int directNum) {
                this.directNum = directNum;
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

            public int getTargetDirectTransAmount() {
                return targetDirectTransAmount;
            }

            public void setTargetDirectTransAmount(int targetDirectTransAmount) {
                this.targetDirectTransAmount = targetDirectTransAmount;
            }

            public int getTargetTotalTransAmount() {
                return targetTotalTransAmount;
            }

            public void setTargetTotalTransAmount(int targetTotalTransAmount) {
                this.targetTotalTransAmount = targetTotalTransAmount;
            }

            public String getWageMonth() {
                return wageMonth;
            }

            public void setWageMonth(String wageMonth) {
                this.wageMonth = wageMonth;
            }
        }
    }
}
