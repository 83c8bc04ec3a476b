/*
 * Holds one page's answer as nested read-only data. DataBean keeps the parent's name, an invite
 * code, merchant counts and transaction amounts as strings, plus a list of history entries. Only
 * getters exist, and each returns null until its field is filled, so counts and amounts must be
 * parsed before any arithmetic.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of trans/treeTransList/{pageNo}/{pageSize}, as the screens read it.
 */
public class TreeTransListRsBean {

    public static class DataBean {
        private String parentName;
        private String directly;
        private String inviteCode;
        private String totalMerchantNum;
        private String activeMerchantNum;
        private String monthTransAmount;
        private String threeMonthTransAmount;
        /**
         * Null until filled, so a screen iterating it must check for null as well as for an empty
         * list.
         */
        private List<HistTransAmountListBean> histTransAmountList;

        public String getParentName() {
            return parentName;
        }

        public String getDirectly() {
            return directly;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getTotalMerchantNum() {
            return totalMerchantNum;
        }

        public String getActiveMerchantNum() {
            return activeMerchantNum;
        }

        public String getMonthTransAmount() {
            return monthTransAmount;
        }

        public String getThreeMonthTransAmount() {
            return threeMonthTransAmount;
        }

        public List<HistTransAmountListBean> getHistTransAmountList() {
            return histTransAmountList;
        }

        public static class HistTransAmountListBean {
            private String t1;
            private String t2;

            public String getT1() {
                return t1;
            }

            public String getT2() {
                return t2;
            }
        }
    }
}
