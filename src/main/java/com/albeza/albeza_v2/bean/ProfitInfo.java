/*
 * Groups one account record, id plus two balance strings, under the nested DataBean, since the
 * outer class has no fields of its own.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ProfitInfo implements Serializable {

    public static class DataBean implements Serializable{
        /**
         * profit_money : 0.000 手刷账户余额
         * profit : 0.000 断连贷账户余额
         * id : 3890
         */

        private String profit_money;
        private String profit;
        /**
         * The only int field: it defaults to 0 when absent, where the strings default to null.
         */
        private int id;

        public int getId() {
            return id;
        }

        public String getProfit() {
            return profit;
        }

        public String getProfit_money() {
            return profit_money;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public void setProfit_money(String profit_money) {
            this.profit_money = profit_money;
        }
    }
}
