/*
 * The nested DataBean holds three totals: transactions, team members and merchants. Each is a
 * string, null until set. The outer class declares nothing.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of app/totalPerformance, as the screens read it.
 */
public class TotalPerformanceRsBean {

    public static class DataBean {
        private String transCount;
        private String teamNumber;
        private String merchantNumber;

        public String getTransCount() {
            return transCount;
        }

        public String getTeamNumber() {
            return teamNumber;
        }

        public String getMerchantNumber() {
            return merchantNumber;
        }
    }
}
