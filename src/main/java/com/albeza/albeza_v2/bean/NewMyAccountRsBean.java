/*
 * DataBean holds fourteen Strings: four balances (itoc, other, profit, collect), each with a
 * matching No field, plus accountBalance, integralNum, goldAmount, monthIncome, monthTeamIncome
 * and itocRoleName.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * The answer of accountNew/myAccount, as the screens read it.
 */
public class NewMyAccountRsBean {

    /**
     * Serializable with only String fields, so an instance can be serialized whole. It offers
     * getters only, so from outside the class it is read-only after loading.
     */
    public static class DataBean implements Serializable {
        private String itocBalance;
        private String itocBalanceNo;
        private String otherBalance;
        private String otherBalanceNo;
        private String profitBalance;
        private String profitBalanceNo;
        private String collectBalance;
        private String collectBalanceNo;
        /**
         * accountBalance, integralNum and goldAmount have no No partner, unlike the four balances
         * above.
         */
        private String accountBalance;
        private String integralNum;
        private String goldAmount;
        /**
         * All amounts are text, so callers parse them before summing or comparing and must handle
         * null for any value the answer omits.
         */
        private String monthIncome;
        private String monthTeamIncome;
        private String itocRoleName;

        public String getItocBalance() {
            return itocBalance;
        }

        public String getItocBalanceNo() {
            return itocBalanceNo;
        }

        public String getOtherBalance() {
            return otherBalance;
        }

        public String getOtherBalanceNo() {
            return otherBalanceNo;
        }

        public String getProfitBalance() {
            return profitBalance;
        }

        public String getProfitBalanceNo() {
            return profitBalanceNo;
        }

        public String getCollectBalance() {
            return collectBalance;
        }

        public String getCollectBalanceNo() {
            return collectBalanceNo;
        }

        public String getAccountBalance() {
            return accountBalance;
        }

        public String getIntegralNum() {
            return integralNum;
        }

        public String getGoldAmount() {
            return goldAmount;
        }

        public String getMonthIncome() {
            return monthIncome;
        }

        public String getMonthTeamIncome() {
            return monthTeamIncome;
        }

        public String getItocRoleName() {
            return itocRoleName;
        }
    }
}
