/*
 * DataBean holds myIncome and teamIncome and two balances, profitBalance and otherBalance, each
 * beside a matching No field.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of account/myAccount, as the screens read it.
 */
public class MyAccountRsBean {

    public static class DataBean {
        private String myIncome;
        private String teamIncome;
        /**
         * Amounts are text, so parse them before arithmetic and expect null when omitted.
         * profitBalance and profitBalanceNo are separate fields, set and read independently.
         */
        private String profitBalance;
        private String otherBalance;
        private String profitBalanceNo;
        private String otherBalanceNo;

        public String getMyIncome() {
            return myIncome;
        }

        public String getTeamIncome() {
            return teamIncome;
        }

        public String getProfitBalance() {
            return profitBalance;
        }

        public String getOtherBalance() {
            return otherBalance;
        }

        public String getProfitBalanceNo() {
            return profitBalanceNo;
        }

        public String getOtherBalanceNo() {
            return otherBalanceNo;
        }
    }
}
